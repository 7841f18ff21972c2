/*
 * Stand-in for the Java face of a chat message in the product's native messenger core: holds what
 * callers put in.
 */
package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZoomMessage {

    @NonNull
    private final String mMessageID;
    @Nullable
    private final String mSenderID;

    public ZoomMessage(@NonNull String messageID, @Nullable String senderID) {
        mMessageID = messageID;
        mSenderID = senderID;
    }

    @NonNull
    public String getMessageID() {
        return mMessageID;
    }

    @Nullable
    public String getSenderID() {
        return mSenderID;
    }
}
