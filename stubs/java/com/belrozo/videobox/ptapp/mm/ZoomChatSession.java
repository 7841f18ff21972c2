/*
 * Stand-in for the Java face of a chat session in the product's native messenger core: its id and
 * kind; nothing puts messages in it.
 */
package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZoomChatSession {

    @NonNull
    private final String mSessionId;
    private final boolean mIsGroup;

    public ZoomChatSession(@NonNull String sessionId, boolean isGroup) {
        mSessionId = sessionId;
        mIsGroup = isGroup;
    }

    @NonNull
    public String getSessionId() {
        return mSessionId;
    }

    public boolean isGroup() {
        return mIsGroup;
    }

    @Nullable
    public ZoomMessage getMessageById(@Nullable String messageId) {
        return null;
    }
}
