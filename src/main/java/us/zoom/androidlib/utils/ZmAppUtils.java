/*
 * Compares the calling thread's Looper with the main one; threads without a Looper get false.
 */
package us.zoom.androidlib.utils;

import android.os.Looper;

public class ZmAppUtils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
