package us.zoom.proguard;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

/**
 * Reaches the messenger of the signed-in user.
 */
public class ZoomMessengerHelper {

    @Nullable
    public static ZoomMessenger getZoomMessenger() {
        return ZoomMessenger.getInstance();
    }
}
