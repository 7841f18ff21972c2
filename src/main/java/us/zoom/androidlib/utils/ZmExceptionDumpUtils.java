package us.zoom.androidlib.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

public class ZmExceptionDumpUtils {

    /**
     * Key name for a renderer call made on the wrong thread.
     */
    public static final String KEY_GL_RUN = "videorenderer.glrun.called.on.wrong.thread";

    private static final HashSet<String> sDumpedExceptionSet = new HashSet<>();

    /**
     * Always throws, using message. The key is not recorded.
     */
    public static void dump(@NonNull String key, @Nullable String message) {
        throw new RuntimeException(message);
    }

    public static boolean isDumped(@NonNull String key) {
        return sDumpedExceptionSet.contains(key);
    }
}
