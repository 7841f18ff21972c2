/*
 * Holds one context menu entry as fixed values: an int action id, a label, a flag for whether to
 * show an icon, and a drawable resource id for that icon. The constructor takes all four and each
 * getter returns one of them unchanged.
 */
package us.zoom.proguard;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import us.zoom.videomeetings.R;

/**
 * One entry of a context menu: the action it stands for, its label and its icon.
 */
public class ContextMenuItem {

    /**
     * A ready icon resource id that callers can pass as the icon argument.
     */
    @DrawableRes
    public static final int ICON_REFRESH = R.drawable.zm_ic_refresh;

    private final int mAction;
    @NonNull
    private final String mLabel;
    /**
     * Kept apart from mIcon, so an entry can carry an icon id and still not show it.
     */
    private final boolean mShowIcon;
    @DrawableRes
    private final int mIcon;

    public ContextMenuItem(int action, @NonNull String label, boolean showIcon, @DrawableRes int icon) {
        mAction = action;
        mLabel = label;
        mShowIcon = showIcon;
        mIcon = icon;
    }

    public int getAction() {
        return mAction;
    }

    @NonNull
    public String getLabel() {
        return mLabel;
    }

    public boolean isShowIcon() {
        return mShowIcon;
    }

    @DrawableRes
    public int getIcon() {
        return mIcon;
    }
}
