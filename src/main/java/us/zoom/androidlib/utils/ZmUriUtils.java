/*
 * Checks that a string contains "http" and that the text from that point on URL-decodes as UTF-8
 * to a non-empty result.
 */
package us.zoom.androidlib.utils;

import androidx.annotation.Nullable;

import java.net.URLDecoder;

import us.zoom.androidlib.util.ZMLog;

public class ZmUriUtils {
    private static final String TAG = ZmUriUtils.class.getSimpleName();

    private static final String HTTP = "http";

    @SuppressWarnings("SpellCheckingInspection")
    private static final String UTF_8 = "UTF-8";

    public static boolean isValidUri(@Nullable String unSafeUri) {
        if (ZmStringUtils.isEmptyOrNull(unSafeUri)) {
            return false;
        }

        // The match is case-sensitive and may fall anywhere, so "xhttpy" passes this step;
        // everything before the match is dropped.
        int httpIndex = unSafeUri.indexOf(HTTP);
        if (httpIndex == -1) {
            return false;
        }

        String url = "";
        try {
            // URLDecoder throws IllegalArgumentException on a malformed escape such as "%zz",
            // which the catch turns into false.
            url = URLDecoder.decode(unSafeUri.substring(httpIndex), UTF_8);
        } catch (Exception e) {
            ZMLog.i(TAG, "url decode UnsupportedEncodingException");
            return false;
        }

        if (ZmStringUtils.isEmptyOrNull(url)) {
            return false;
        }
        return true;
    }
}
