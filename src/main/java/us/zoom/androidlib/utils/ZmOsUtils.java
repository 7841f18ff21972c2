/*
 * Each check compares the running API level with a platform version code, so API 24 passes
 * isAtLeastN and fails isAtLeastO.
 */
package us.zoom.androidlib.utils;

import android.os.Build;

public class ZmOsUtils {

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
