/*
 * Turns ItemTouchHelper gestures on the shortcut rows into list changes. getMovementFlags allows
 * vertical drags and sideways swipes on every row, while the two constructor flags decide whether
 * a long press starts a drag and whether swiping is on at all. onMove and onSwiped pass binding
 * adapter positions to the listener given to setOnItemSwipeListener. Until that listener is set,
 * gestures change nothing.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback for the shortcut rows: rows are dragged up and down, and, where
 * enabled, swiped sideways; the listener makes each change in the list.
 */
public class ShortcutSwipeCallback extends ItemTouchHelper.Callback {

    /**
     * Makes the list follow a drag or a swipe.
     */
    public interface OnItemSwipeListener {

        /**
         * @return whether the row moved
         */
        boolean onItemMove(int fromPosition, int toPosition);

        void onItemSwiped(int position);
    }

    /**
     * With false, a drag starts only through ItemTouchHelper.startDrag, as
     * ShortcutAdapter.startDrag does when a row's drag handle is touched.
     */
    private final boolean mLongPressDragEnabled;
    private final boolean mItemViewSwipeEnabled;
    @Nullable
    private OnItemSwipeListener mListener;

    public ShortcutSwipeCallback(boolean longPressDragEnabled, boolean itemViewSwipeEnabled) {
        mLongPressDragEnabled = longPressDragEnabled;
        mItemViewSwipeEnabled = itemViewSwipeEnabled;
    }

    public void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder) {
        // Every row gets the same flags; keeping header rows in place is left to the listener,
        // whose onItemMove can refuse.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Without a listener this returns false, so ItemTouchHelper treats the row as not moved.
        return mListener != null && mListener.onItemMove(viewHolder.getBindingAdapterPosition(),
                target.getBindingAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (mListener != null) {
            mListener.onItemSwiped(viewHolder.getBindingAdapterPosition());
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return mLongPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mItemViewSwipeEnabled;
    }
}
