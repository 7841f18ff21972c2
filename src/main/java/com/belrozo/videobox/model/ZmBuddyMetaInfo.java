package com.belrozo.videobox.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.mm.ZoomBuddy;

/**
 * A snapshot of a messenger contact, taken from its ZoomBuddy, for screens to read.
 */
public class ZmBuddyMetaInfo {

    @NonNull
    private final String mJid;
    private final boolean mIsZoomRoomContact;
    private final boolean mIsExternalUser;
    @NonNull
    private final ZmBuddyExtendInfo mBuddyExtendInfo;

    /**
     * Values are read from buddy once; the snapshot does not follow later changes to the buddy.
     */
    private ZmBuddyMetaInfo(@NonNull ZoomBuddy buddy) {
        mJid = buddy.getJid();
        mIsZoomRoomContact = buddy.isZoomRoom();
        mIsExternalUser = buddy.isExternalContact();
        // Always non-null; a contact without a number shows as canMakePhoneCall returning false.
        mBuddyExtendInfo = new ZmBuddyExtendInfo(buddy.getPhoneNumber());
    }

    @NonNull
    public static ZmBuddyMetaInfo fromZoomBuddy(@NonNull ZoomBuddy buddy) {
        return new ZmBuddyMetaInfo(buddy);
    }

    @NonNull
    public String getJid() {
        return mJid;
    }

    /**
     * Whether the contact is a room system rather than a person.
     */
    public boolean isZoomRoomContact() {
        return mIsZoomRoomContact;
    }

    /**
     * Whether the contact belongs to another organisation.
     */
    public boolean isExternalUser() {
        return mIsExternalUser;
    }

    @NonNull
    public ZmBuddyExtendInfo getBuddyExtendInfo() {
        return mBuddyExtendInfo;
    }
}
