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
    private boolean mIsZoomRoom;
    private boolean mIsExternalContact;
    @Nullable
    private String mPhoneNumber;
    private boolean mIsCommonUser;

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

    /**
     * Nothing puts a picture in this stand-in, so there is none.
     */
    @Nullable
    public String getLocalPicturePath() {
        return null;
    }

    public boolean isZoomRoom() {
        return mIsZoomRoom;
    }

    public void setZoomRoom(boolean isZoomRoom) {
        mIsZoomRoom = isZoomRoom;
    }

    /**
     * Whether the contact belongs to another organisation.
     */
    public boolean isExternalContact() {
        return mIsExternalContact;
    }

    public void setExternalContact(boolean isExternalContact) {
        mIsExternalContact = isExternalContact;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    /**
     * Whether the account is a common (basic) one, outside any organisation's plan.
     */
    public boolean isCommonUser() {
        return mIsCommonUser;
    }

    public void setCommonUser(boolean isCommonUser) {
        mIsCommonUser = isCommonUser;
    }
}
