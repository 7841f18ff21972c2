package us.zoom.proguard;

import androidx.annotation.Nullable;

import us.zoom.androidlib.util.ZMLog;

/**
 * Trace of the steps a component goes through, written to the log.
 */
public class py0 {

    private static final String TAG = "py0";

    public static void a(@Nullable String step) {
        ZMLog.d(TAG, step);
    }
}
