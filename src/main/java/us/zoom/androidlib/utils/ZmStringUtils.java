/*
 * Null-tolerant string checks: two nulls count as the same string, a blank " " is not empty, and
 * only a non-empty string reaches the platform email pattern.
 */
package us.zoom.androidlib.utils;

import android.util.Patterns;

import androidx.annotation.Nullable;

public class ZmStringUtils {

    public static boolean isEmptyOrNull(@Nullable String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isSameString(@Nullable String a, @Nullable String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isValidEmail(@Nullable String email) {
        return !isEmptyOrNull(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
