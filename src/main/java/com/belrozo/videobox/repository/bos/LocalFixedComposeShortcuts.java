package com.belrozo.videobox.repository.bos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * The compose shortcuts of the app itself, which every session lists before the messenger's and
 * which are not stored with them.
 */
public enum LocalFixedComposeShortcuts {
    /**
     * Keys must stay unique, because fromKey returns the first constant whose key matches.
     */
    EMOJI("emoji", R.string.zm_compose_shortcut_emoji_437830),
    CALL_BUDDY("call_buddy", R.string.zm_compose_shortcut_call_buddy_437830);

    @NonNull
    private final String mKey;
    @StringRes
    private final int mNameRes;

    LocalFixedComposeShortcuts(@NonNull String key, @StringRes int nameRes) {
        mKey = key;
        mNameRes = nameRes;
    }

    @NonNull
    public String getKey() {
        return mKey;
    }

    @StringRes
    public int getNameRes() {
        return mNameRes;
    }

    /**
     * The fixed shortcuts in the order shown; the call shortcut only for a contact who can be
     * called.
     */
    @NonNull
    public static List<LocalFixedComposeShortcuts> getFixedShortcuts(boolean canCallBuddy) {
        List<LocalFixedComposeShortcuts> list = new ArrayList<>();
        list.add(EMOJI);
        // With canCallBuddy false the list is [EMOJI] alone.
        if (canCallBuddy) {
            list.add(CALL_BUDDY);
        }
        return list;
    }

    @Nullable
    public static LocalFixedComposeShortcuts fromKey(@Nullable String key) {
        for (LocalFixedComposeShortcuts shortcut : values()) {
            // equals is called on the constant's key, so a null key matches nothing and gives
            // null.
            if (shortcut.mKey.equals(key)) {
                return shortcut;
            }
        }
        return null;
    }
}
