package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.androidlib.util.ZMLog;

/**
 * Reports an unexpected state, such as a module call off the main thread, to the app's log.
 */
public class ErrorReportUtils {

    private static final String TAG = "ErrorReportUtils";

    public static void report(@NonNull String message) {
        // Logged at error level only; nothing is thrown, so the caller carries on.
        ZMLog.e(TAG, message);
    }
}
