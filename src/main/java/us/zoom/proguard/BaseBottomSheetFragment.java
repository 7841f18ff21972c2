package us.zoom.proguard;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog shown as a sheet across the bottom of the screen; subclasses give its content through
 * onGetContentView.
 */
public abstract class BaseBottomSheetFragment extends DialogFragment {

    /**
     * Closes the sheet shown with that tag, if there is one.
     *
     * @return whether a sheet was found and closed.
     */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager, @NonNull String tag) {
        // A null manager, no fragment under the tag, or a fragment of another type all give false.
        if (fragmentManager == null) {
            return false;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (!(fragment instanceof BaseBottomSheetFragment)) {
            return false;
        }
        ((BaseBottomSheetFragment) fragment).dismiss();
        return true;
    }

    /**
     * Whether a sheet with that tag and arguments may be shown: not while a sheet with that tag is
     * showing, whatever its arguments.
     */
    public static boolean shouldShow(@NonNull FragmentManager fragmentManager, @NonNull String tag,
                                     @Nullable Bundle args) {
        // args is not read: any fragment under that tag, of any type, keeps another from being
        // shown.
        return fragmentManager.findFragmentByTag(tag) == null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so only the content from onGetContentView shows; theme 0 keeps the default
        // theme for that style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onGetContentView(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment does not show as one, and then the layout is left
        // alone.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and as tall as its content, anchored to the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The content of the sheet.
     */
    protected abstract View onGetContentView(LayoutInflater inflater, ViewGroup container);
}
