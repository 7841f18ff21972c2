/*
 * Checks that the ZoomMeetingSDKProtectorHelper singleton returns false from isValidCall when
 * given the string "token".
 */
package us.zoom.internal.jni.helper;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomMeetingSDKProtectorHelperTest {

    @Test
    public void noTokenPassesTheCheck() {
        ZoomMeetingSDKProtectorHelper helper = ZoomMeetingSDKProtectorHelper.getInstance();
        assertFalse(helper.isValidCall("token"));
    }
}
