package com.belrozo.videobox.confapp.meeting.confhelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Meeting data the app keeps on its own side, such as the chosen sign-language id.
 */
public class ConfDataHelper {

    /**
     * Created lazily under the class lock; the chosen id lives only as long as the process.
     */
    @Nullable
    private static ConfDataHelper sInstance;

    @Nullable
    private String mSignlanguageId;

    @NonNull
    public static synchronized ConfDataHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ConfDataHelper();
        }
        return sInstance;
    }

    @Nullable
    public String getSignlanguageId() {
        return mSignlanguageId;
    }

    /**
     * Null clears the chosen id.
     */
    public void setSignlanguageId(@Nullable String signlanguageId) {
        mSignlanguageId = signlanguageId;
    }
}
