package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.IMProtos;

/**
 * One compose shortcut as the repository gives it: the stored item, and whether it is one of the
 * app's fixed shortcuts rather than one of the messenger's.
 */
public class ComposeShortcutItem {

    @NonNull
    private final IMProtos.CustomizedComposeShortcutItem mItem;
    /**
     * Fixed items are the app's own; the view model leaves them out when the list is saved.
     */
    private final boolean mIsFixed;

    public ComposeShortcutItem(@NonNull IMProtos.CustomizedComposeShortcutItem item, boolean isFixed) {
        mItem = item;
        mIsFixed = isFixed;
    }

    @NonNull
    public IMProtos.CustomizedComposeShortcutItem getItem() {
        return mItem;
    }

    public boolean isFixed() {
        return mIsFixed;
    }

    public int getType() {
        return mItem.getType();
    }
}
