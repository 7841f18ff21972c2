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
        assertTrue(ZmUriUtils.isValidUri("https://example.com/join?name=a%20b"));
    }

    @Test
    public void onlyTheTextFromHttpOnMustDecode() {
        assertTrue(ZmUriUtils.isValidUri("%zz see http://example.com/"));
        assertFalse(ZmUriUtils.isValidUri("http://example.com/%zz"));
        assertFalse(ZmUriUtils.isValidUri("http://example.com/%2"));
        assertFalse(ZmUriUtils.isValidUri("ftp://example.com/"));
        assertFalse(ZmUriUtils.isValidUri(""));
        assertFalse(ZmUriUtils.isValidUri(null));
    }
}
