package us.zoom.proguard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Builds a context menu dialog: a list of a ContextMenuAdapter's entries that closes when one is
 * tapped and tells the listener which.
 */
public class ContextMenuDialogBuilder {

    /**
     * Hears which entry of the menu was tapped.
     */
    public interface OnContextMenuClickListener {
        void onContextMenuClick(@NonNull View view, int position);
    }

    @NonNull
    private final Context mContext;
    @Nullable
    private ContextMenuAdapter<?> mAdapter;
    @Nullable
    private OnContextMenuClickListener mListener;

    private ContextMenuDialogBuilder(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    public static ContextMenuDialogBuilder create(@NonNull Context context) {
        return new ContextMenuDialogBuilder(context);
    }

    @NonNull
    public ContextMenuDialogBuilder setAdapter(@NonNull ContextMenuAdapter<?> adapter,
            @NonNull OnContextMenuClickListener listener) {
        mAdapter = adapter;
        mListener = listener;
        return this;
    }

    @NonNull
    public ContextMenuDialog build() {
        ContextMenuDialog dialog = new ContextMenuDialog();
        ListView list = new ListView(mContext);
        // mAdapter is null when setAdapter was never called; the list then shows no rows.
        list.setAdapter(mAdapter);
        // Copied to a local so a later setAdapter call on this builder does not change what this
        // dialog's clicks report.
        OnContextMenuClickListener listener = mListener;
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissed before the listener runs, so the menu is already closing when the listener
            // acts on the choice.
            dialog.dismiss();
            if (listener != null) {
                listener.onContextMenuClick(view, position);
            }
        });
        dialog.mList = list;
        return dialog;
    }

    /**
     * The menu dialog. After the system re-creates it the list is gone and it shows empty.
     */
    public static class ContextMenuDialog extends DialogFragment {

        @Nullable
        ListView mList;

        public void show(@NonNull FragmentManager fm) {
            // The tag is the class name, so findFragmentByTag with that name finds a menu being
            // shown.
            show(fm, ContextMenuDialog.class.getName());
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext()).setView(mList).create();
        }
    }
}
