package us.zoom.proguard;

import androidx.annotation.Nullable;

import us.zoom.androidlib.util.ZMLog;

/**
 * Trace of the steps a component goes through, written to the log.
 */
public class ZmStepTracer {

    private static final String TAG = "ZmStepTracer";

    public static void trace(@Nullable String step) {
        // Debug level; a null step is passed to ZMLog as it is.
        ZMLog.d(TAG, step);
    }
}
