// Stands in for the native engine's SDK call check behind
// ZoomMeetingSDKProtectorHelper.isValidCallImpl; it always refuses.
package us.zoom.internal.jni.helper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Shadow of the native SDK call check: no token passes.
 */
@Implements(ZoomMeetingSDKProtectorHelper.class)
public class ShadowZoomMeetingSDKProtectorHelper {

    @Implementation
    protected boolean isValidCallImpl(String token, long value) {
        return false;
    }
}
