package us.zoom.proguard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.repository.bos.LocalFixedComposeShortcuts;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * Rows of the compose shortcuts screen: each shows the shortcut's name, whether it is shown and a
 * drag handle. The app's fixed shortcuts lead the list as header rows, which neither move nor
 * change.
 */
public class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.ShortcutViewHolder>
        implements ShortcutSwipeCallback.OnItemSwipeListener {

    /** The drag handle of a row was touched. */
    public static final int ACTION_DRAG = 1;
    /** The shown state of a row was tapped. */
    public static final int ACTION_TOGGLE = 3;

    @NonNull
    private final Context mContext;
    @NonNull
    private final ItemTouchHelper mItemTouchHelper;
    @NonNull
    private final List<ShortcutItem> mItems = new ArrayList<>();
    @Nullable
    private ShortcutOptActionListener mListener;

    public ShortcutAdapter(@NonNull Context context, @NonNull ItemTouchHelper itemTouchHelper) {
        mContext = context;
        mItemTouchHelper = itemTouchHelper;
    }

    public void setOnShortcutOptActionListener(@Nullable ShortcutOptActionListener listener) {
        mListener = listener;
    }

    /**
     * Starts dragging the row; a fling still running would fight the drag, so it stops first.
     */
    public void startDrag(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder vh) {
        recyclerView.stopScroll();
        mItemTouchHelper.startDrag(vh);
    }

    public void onItemOptionToggled(@NonNull ShortcutViewHolder vh, @NonNull ShortcutItem opt,
            boolean checked, int position) {
        opt.setChecked(checked);
        // Binds this holder directly instead of notifying, so only this row is redrawn and no
        // change animation runs.
        onBindViewHolder(vh, position);
    }

    /**
     * The rows in the order shown, header rows first.
     */
    @NonNull
    public List<ShortcutItem> getItems() {
        // The live list, not a copy: onItemMove and onItemSwiped change it in place, so a caller
        // reading it after a drag sees the new order.
        return mItems;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(@NonNull List<ShortcutItem> items) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not reach it; the ShortcutItem objects are shared.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The number of header rows: the fixed shortcuts at the top.
     */
    public int getHeaderCount() {
        int count = 0;
        // Counts only the leading run of fixed rows. Example: fixed, fixed, other, fixed gives 2.
        while (count < mItems.size() && mItems.get(count).getShortcutInfo().isFixed()) {
            count++;
        }
        return count;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        int headerCount = getHeaderCount();
        // Neither end may be a header row, so the fixed rows keep their places and no row moves
        // above them.
        if (fromPosition < headerCount || toPosition < headerCount) {
            return false;
        }
        // Remove then add moves one row and shifts those between; for example [A, B, C] moved from
        // 0 to 2 gives [B, C, A].
        mItems.add(toPosition, mItems.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * A swiped row is hidden.
     */
    @Override
    public void onItemSwiped(int position) {
        // Only the shown state changes; the row stays in the list.
        mItems.get(position).setChecked(false);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ShortcutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.zm_mm_compose_shortcut_item,
                parent, false);
        return new ShortcutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShortcutViewHolder holder, int position) {
        ShortcutItem item = mItems.get(position);
        ComposeShortcutItem info = item.getShortcutInfo();
        boolean fixed = info.isFixed();
        // Where fromKey gives null, the row falls back to the shortcut's own name.
        LocalFixedComposeShortcuts fixedShortcut = fixed
                ? LocalFixedComposeShortcuts.fromKey(info.getItem().getShortcutId()) : null;
        holder.txtName.setText(fixedShortcut != null ? mContext.getString(fixedShortcut.getNameRes())
                : info.getItem().getName());
        holder.chkShown.setChecked(item.isChecked());
        // Fixed rows keep their checkbox state but cannot be toggled.
        holder.chkShown.setEnabled(!fixed);
        // INVISIBLE rather than GONE keeps the handle's space, so fixed and movable rows line up.
        holder.imgDragHandle.setVisibility(fixed ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * One row; it reports a touch on its drag handle and a tap on its shown state to the listener.
     */
    public class ShortcutViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        final TextView txtName;
        @NonNull
        final CheckBox chkShown;
        @NonNull
        final ImageView imgDragHandle;

        @SuppressLint("ClickableViewAccessibility")
        ShortcutViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtShortcutName);
            chkShown = itemView.findViewById(R.id.chkShortcutShown);
            imgDragHandle = itemView.findViewById(R.id.imgDragHandle);
            imgDragHandle.setOnTouchListener((v, event) -> {
                // Reports on ACTION_DOWN only, so one touch gives one report, not one per move
                // event; returning false leaves the event to other handlers.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    report(ACTION_DRAG);
                }
                return false;
            });
            chkShown.setOnClickListener(v -> report(ACTION_TOGGLE));
        }

        private void report(int actionType) {
            // The binding position is NO_POSITION while the row is not bound, for example after it
            // was removed; the report is then dropped.
            int position = getBindingAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onShortcutOptAction(this, mItems.get(position), actionType, position);
            }
        }
    }
}
