/*
 * Stand-in for the Java face of a chat session in the product's native messenger core: holds its
 * messages as callers put them in.
 */
package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ZoomChatSession {

    @NonNull
    private final String mSessionId;
    private final boolean mIsGroup;
    private final Map<String, ZoomMessage> mMessages = new HashMap<>();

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

    public void addMessage(@NonNull ZoomMessage message) {
        mMessages.put(message.getMessageID(), message);
    }

    @Nullable
    public ZoomMessage getMessageById(@Nullable String messageId) {
        return mMessages.get(messageId);
    }
}
