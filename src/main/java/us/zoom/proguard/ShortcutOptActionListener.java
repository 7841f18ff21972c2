package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hears what the user does on a row of ShortcutAdapter.
 */
public interface ShortcutOptActionListener {

    /**
     * @param actionType ShortcutAdapter.ACTION_DRAG when the drag handle is touched,
     *         ShortcutAdapter.ACTION_TOGGLE when the shown state is tapped
     */
    void onShortcutOptAction(@NonNull RecyclerView.ViewHolder vh, @NonNull ShortcutItem opt,
            int actionType, int position);
}
