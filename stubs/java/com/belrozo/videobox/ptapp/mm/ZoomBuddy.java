/*
 * Stand-in for the Java face of a contact in the product's native messenger core: holds what
 * callers put in.
 */
package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZoomBuddy {

    @NonNull
    private final String mJid;
    @Nullable
    private final String mEmail;
    @Nullable
    private String mLocalPicturePath;

    public ZoomBuddy(@NonNull String jid, @Nullable String email) {
        mJid = jid;
        mEmail = email;
    }

    @NonNull
    public String getJid() {
        return mJid;
    }

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    @Nullable
    public String getLocalPicturePath() {
        return mLocalPicturePath;
    }

    public void setLocalPicturePath(@Nullable String path) {
        mLocalPicturePath = path;
    }
}
