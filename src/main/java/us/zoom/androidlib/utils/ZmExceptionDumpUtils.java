/*
 * Reports a runtime exception to the ExceptionDump service at most once per key for the life of
 * the process. Each key is kept in a static set that isDumped reads.
 */
package us.zoom.androidlib.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

import us.zoom.androidlib.services.ExceptionDump;
import us.zoom.androidlib.services.ZmContextServices;

public class ZmExceptionDumpUtils {

    public static final String KEY_GL_RUN = "videorenderer.glrun.called.on.wrong.thread";

    /**
     * Gains one entry per distinct key and is never cleared, so a key stays marked until the
     * process ends.
     */
    private static final HashSet<String> sDumpedExceptionSet = new HashSet<>();

    /**
     * Hands a RuntimeException with message to the ExceptionDump service, once for each key.
     */
    public static void dump(@NonNull String key, @Nullable String message) {
        // add returns false for a key already present, so a repeat call returns before the service
        // lookup; a key counts as dumped even when no service is found below.
        if (!sDumpedExceptionSet.add(key)) {
            return;
        }
        ExceptionDump exceptionDump = ZmContextServices.getInstance().getService(ExceptionDump.class);
        if (exceptionDump != null) {
            exceptionDump.dumpException(Thread.currentThread(), new RuntimeException(message), key);
        }
    }

    public static boolean isDumped(@NonNull String key) {
        return sDumpedExceptionSet.contains(key);
    }
}
