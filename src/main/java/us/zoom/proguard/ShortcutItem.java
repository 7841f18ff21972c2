package us.zoom.proguard;

import androidx.annotation.NonNull;

/**
 * A row of the compose shortcuts screen: the shortcut and whether the user shows it.
 */
public class ShortcutItem {

    @NonNull
    private final ComposeShortcutItem mShortcutInfo;
    /**
     * Mutable so a row can be toggled or swiped without making a new item.
     */
    private boolean mIsChecked;

    public ShortcutItem(@NonNull ComposeShortcutItem shortcutInfo, boolean isChecked) {
        mShortcutInfo = shortcutInfo;
        mIsChecked = isChecked;
    }

    @NonNull
    public ComposeShortcutItem getShortcutInfo() {
        return mShortcutInfo;
    }

    /**
     * Whether the shortcut is shown in the compose box.
     */
    public boolean isChecked() {
        return mIsChecked;
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }

    /**
     * A row of the same shortcut whose shown state can change apart from this one.
     */
    @NonNull
    public ShortcutItem copy() {
        // The ComposeShortcutItem is shared, not copied; only the shown state belongs to the copy
        // alone.
        return new ShortcutItem(mShortcutInfo, mIsChecked);
    }
}
