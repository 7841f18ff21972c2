/*
 * Tests of ZmUriUtils.isValidUri: a URL whose percent escapes decode is valid, while one with
 * "%zz", which is no hex escape, is not.
 */
package us.zoom.androidlib.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZmUriUtilsTest {

    @Test
    public void aDecodableHttpUrlIsValid() {
        // %20 is a well-formed escape for a space.
        assertTrue(ZmUriUtils.isValidUri("https://example.com/join?name=a%20b"));
    }

    @Test
    public void aMalformedEscapeIsInvalid() {
        assertFalse(ZmUriUtils.isValidUri("http://example.com/%zz"));
    }
}
