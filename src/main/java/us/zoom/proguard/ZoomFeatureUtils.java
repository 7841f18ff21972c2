package us.zoom.proguard;

import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

/**
 * Feature switches of the signed-in account, as its messenger holds them; all off when nobody is
 * signed in.
 */
public class ZoomFeatureUtils {

    public static boolean isContactsFeatureEnabled() {
        ZoomMessenger messenger = ZoomMessengerHelper.getZoomMessenger();
        // Each check fetches the messenger again, so it follows sign-in and sign-out between
        // calls.
        return messenger != null && messenger.isContactsFeatureEnabled();
    }

    public static boolean isEditMessageEnabled() {
        ZoomMessenger messenger = ZoomMessengerHelper.getZoomMessenger();
        return messenger != null && messenger.isEditMessageEnabled();
    }

    public static boolean isMp4Enabled() {
        ZoomMessenger messenger = ZoomMessengerHelper.getZoomMessenger();
        return messenger != null && messenger.isMp4Enabled();
    }
}
