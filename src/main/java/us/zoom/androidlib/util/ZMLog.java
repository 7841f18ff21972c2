/*
 * Every method builds its text through message and hands it to android.util.Log at debug, info or
 * error level; the Throwable overload also passes the exception, so its stack trace is logged.
 */
package us.zoom.androidlib.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's log: a message, or a format with its arguments, optionally after the Throwable that
 * caused it.
 */
public class ZMLog {

    public static void d(@NonNull String tag, @Nullable String format, Object... args) {
        Log.d(tag, message(format, args));
    }

    public static void i(@NonNull String tag, @Nullable String format, Object... args) {
        Log.i(tag, message(format, args));
    }

    public static void e(@NonNull String tag, @Nullable String format, Object... args) {
        Log.e(tag, message(format, args));
    }

    public static void e(@NonNull String tag, @Nullable Throwable t, @Nullable String format, Object... args) {
        Log.e(tag, message(format, args), t);
    }

    @NonNull
    private static String message(@Nullable String format, Object... args) {
        // A null format logs an empty line rather than the word null.
        if (format == null) {
            return "";
        }
        // Without arguments the format is used verbatim, so "50%" is logged as is; with arguments,
        // a bad pattern makes String.format throw.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
