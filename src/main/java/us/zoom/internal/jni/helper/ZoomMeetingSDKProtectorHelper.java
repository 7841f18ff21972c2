/*
 * Lazily creates one shared helper and passes token checks to a native method along with a fixed
 * second value.
 */
package us.zoom.internal.jni.helper;

public class ZoomMeetingSDKProtectorHelper {

    private static volatile ZoomMeetingSDKProtectorHelper instance;

    /**
     * Double-checked locking: the volatile field plus the second null test inside the lock mean
     * concurrent first calls build only one instance.
     */
    public static ZoomMeetingSDKProtectorHelper getInstance() {
        if (instance == null) {
            synchronized (ZoomMeetingSDKProtectorHelper.class) {
                if (instance == null) {
                    instance = new ZoomMeetingSDKProtectorHelper();
                }
            }
        }
        return instance;
    }

    public final boolean isValidCall(String token) {
        return isValidCallImpl(token, 500L);
    }

    private native boolean isValidCallImpl(String token, long value);
}
