package us.zoom.androidlib.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The service that records an exception the code caught and went on from: the thread it was
 * caught on, the exception, and a message given as a format with its arguments. The app registers
 * its implementation with {@link ZmContextServices}.
 */
public interface ExceptionDump {

    /**
     * format may be null; args are meant to fill it the way String.format arguments would.
     */
    void dumpException(@NonNull Thread thread, @NonNull Throwable throwable, @Nullable String format,
                       Object... args);
}
