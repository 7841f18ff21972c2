/*
 * Stand-in for the Java face of a chat message in the product's native messenger core; no session
 * of the stand-in holds one.
 */
package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.Nullable;

public class ZoomMessage {

    @Nullable
    public String getSenderID() {
        return null;
    }
}
