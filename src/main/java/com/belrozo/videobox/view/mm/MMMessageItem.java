package com.belrozo.videobox.view.mm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

/**
 * A chat message as a screen shows it; the compose shortcuts screen only holds it for its thread.
 */
public class MMMessageItem {

    /**
     * Private, so items are made only through createFromZoomMessage.
     */
    private MMMessageItem() {
    }

    @NonNull
    public static MMMessageItem createFromZoomMessage(@NonNull ZoomMessage message,
            @NonNull String sessionId, @Nullable ZoomMessenger messenger, boolean isGroup,
            boolean isSelfSend, @NonNull Context context, @Nullable ZmBuddyMetaInfo buddyMetaInfo,
            @Nullable ZmBuddyMetaInfo senderInfo) {
        return new MMMessageItem();
    }
}
