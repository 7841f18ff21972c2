// Stand-in for the conference core's sign-interpretation manager (the engine is not rebuilt here).
package com.belrozo.videobox.confapp;

import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Keeps each user's sign-language interpreter status options as the conference reports them.
 */
public class SignInterpretationMgr {

    private final HashMap<Long, Long> mUserOptions = new HashMap<>();

    public synchronized void onBatchSignLanguageInterpreterUserStatusChanged(long userId, long options) {
        mUserOptions.put(userId, options);
    }

    @Nullable
    public synchronized Long getUserOptions(long userId) {
        return mUserOptions.get(userId);
    }
}
