package us.zoom.proguard;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

/**
 * Reaches the messenger of the signed-in user.
 */
public class ZoomMessengerHelper {

    @Nullable
    public static ZoomMessenger getZoomMessenger() {
        // Null when no messenger is there; every caller shown here checks for it.
        return ZoomMessenger.getInstance();
    }

    /**
     * Whether the signed-in user has a common (basic) account; false when nobody is signed in.
     */
    public static boolean isCommonUser() {
        ZoomMessenger messenger = getZoomMessenger();
        // Both the messenger and the user's own buddy may be missing, and either gives false.
        ZoomBuddy myself = messenger == null ? null : messenger.getMyself();
        return myself != null && myself.isCommonUser();
    }
}
