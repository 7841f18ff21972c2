/*
 * Checks that video unit sizes follow the configured screen and its density.
 */
package com.belrozo.videobox.confapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class VideoUnitConstantsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void sizesComeFromTheScreenAndItsDensity() {
        // At xhdpi one dp is two pixels, so 360 by 640 dp gives 720 by 1280 pixels, 921600 in all;
        // the pixel expectations hold only for these qualifiers.
        assertEquals(720 * 1280, VideoUnitConstants.SCREEN_AREA);
        assertEquals(8, VideoUnitConstants.NAME_TAG_MARGIN_PX);
        assertEquals(16, VideoUnitConstants.NAME_TAG_CONTAINER_PADDING_1_PX);
        assertEquals(40, VideoUnitConstants.NAME_TAG_BOTTOM_MARGIN_INCLUDING_LABEL);
    }
}
