package com.belrozo.videobox.view.mm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

/**
 * A chat message as a screen shows it: where it is, who sent it and whether that was the user.
 */
public class MMMessageItem {

    @NonNull
    public final String sessionId;
    @NonNull
    public final String messageId;
    @Nullable
    public final String senderId;
    public final boolean isGroupMessage;
    public final boolean isMySelf;
    /**
     * The sender, or null when the messenger does not know it.
     */
    @Nullable
    public final ZmBuddyMetaInfo fromBuddy;

    private MMMessageItem(@NonNull String sessionId, @NonNull ZoomMessage message, boolean isGroup,
            boolean isSelfSend, @Nullable ZmBuddyMetaInfo fromBuddy) {
        this.sessionId = sessionId;
        this.messageId = message.getMessageID();
        this.senderId = message.getSenderID();
        this.isGroupMessage = isGroup;
        this.isMySelf = isSelfSend;
        this.fromBuddy = fromBuddy;
    }

    /**
     * @param buddyMetaInfo the other person of a one-to-one session, who sent every message there
     *         that the user did not
     * @param senderInfo the sender when the caller already has it; otherwise the sender is taken
     *         from buddyMetaInfo or looked up in the messenger
     * @param context the screen's context; the item holds no text, so nothing is read from it
     */
    @NonNull
    public static MMMessageItem createFromZoomMessage(@NonNull ZoomMessage message,
            @NonNull String sessionId, @Nullable ZoomMessenger messenger, boolean isGroup,
            boolean isSelfSend, @NonNull Context context, @Nullable ZmBuddyMetaInfo buddyMetaInfo,
            @Nullable ZmBuddyMetaInfo senderInfo) {
        ZmBuddyMetaInfo fromBuddy = senderInfo;
        if (fromBuddy == null && !isGroup && !isSelfSend) {
            fromBuddy = buddyMetaInfo;
        }
        if (fromBuddy == null && messenger != null) {
            ZoomBuddy buddy = isSelfSend ? messenger.getMyself()
                    : messenger.getBuddyWithJID(message.getSenderID());
            if (buddy != null) {
                fromBuddy = ZmBuddyMetaInfo.fromZoomBuddy(buddy);
            }
        }
        return new MMMessageItem(sessionId, message, isGroup, isSelfSend, fromBuddy);
    }
}
