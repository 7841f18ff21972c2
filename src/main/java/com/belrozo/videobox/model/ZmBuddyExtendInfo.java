package com.belrozo.videobox.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * What a contact offers beyond chat: a phone number to call.
 */
public class ZmBuddyExtendInfo {

    @Nullable
    private final String mPhoneNumber;

    public ZmBuddyExtendInfo(@Nullable String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    /**
     * Whether the contact has a number to call.
     */
    public boolean canMakePhoneCall() {
        // A null or an empty number both count as none, so no call is offered.
        return !TextUtils.isEmpty(mPhoneNumber);
    }
}
