/*
 * Sets up process-wide hooks when the app process starts and publishes the application as a static
 * instance. The lifecycle manager, once registered, receives every activity's callbacks and
 * reports process changes to the ProcessState object. Both nested classes only write to ZMLog
 * under one tag, so caught exceptions and foreground changes end up in the system log.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.androidlib.app.model.IProcessStateImpl;
import us.zoom.androidlib.app.model.ZmActivityLifecycleMgr;
import us.zoom.androidlib.services.ExceptionDump;
import us.zoom.androidlib.services.ZmContextServices;
import us.zoom.androidlib.util.ZMLog;

/**
 * The app: at start it registers ZmActivityLifecycleMgr for the activity callbacks and gives it
 * the process state implementation, and registers the ExceptionDump service, which logs.
 */
public class VideoBoxApplication extends Application {

    private static final String TAG = "VideoBoxApplication";

    private static VideoBoxApplication sInstance;

    @NonNull
    public static VideoBoxApplication getNonNullInstance() {
        // Any call before the application's onCreate throws instead of returning null, so callers
        // may rely on the non-null result.
        if (sInstance == null) {
            throw new IllegalStateException("VideoBoxApplication is not created");
        }
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getNonNullInstance works for the rest of the process from this point on.
        sInstance = this;
        ZmActivityLifecycleMgr lifecycleMgr = ZmActivityLifecycleMgr.getInstance();
        registerActivityLifecycleCallbacks(lifecycleMgr);
        lifecycleMgr.setProcessStateImpl(new ProcessState());
        // Registering under the ExceptionDump class is what lets other code fetch it with
        // getService(ExceptionDump.class); the registry is a map, so a later registration for the
        // same type replaces this one.
        ZmContextServices.getInstance().registerService(ExceptionDump.class, new LogExceptionDump());
    }

    /**
     * Logs each dumped exception with the thread it was caught on.
     */
    private static class LogExceptionDump implements ExceptionDump {
        @Override
        public void dumpException(@NonNull Thread thread, @NonNull Throwable throwable,
                                  @Nullable String format, Object... args) {
            // The format is applied only when there are arguments, so "50%" with no arguments is
            // logged as is, and a null format stays null; "id %d" with args {7} gives "id 7".
            String message = format == null || args == null || args.length == 0
                    ? format : String.format(format, args);
            // The message is passed as an argument rather than as the format, so percent signs in
            // it are not read a second time; a null message prints as "null".
            ZMLog.e(TAG, throwable, "exception on thread %s: %s", thread.getName(), message);
        }
    }

    /**
     * Logs the process moving to the front or background and the user's interaction.
     */
    private static class ProcessState implements IProcessStateImpl {
        @Override
        public void onUserInteraction() {
            ZMLog.d(TAG, "onUserInteraction");
        }

        @Override
        public void onProcessMoveToFront(@NonNull Activity activity) {
            ZMLog.i(TAG, "process moved to front: %s", activity.getClass().getName());
        }

        @Override
        public void onProcessMoveToBackground(@NonNull Activity activity) {
            ZMLog.i(TAG, "process moved to background: %s", activity.getClass().getName());
        }

        @Override
        public void notifyMoveToFrontInStable(@NonNull Activity activity) {
            ZMLog.i(TAG, "process stably in front: %s", activity.getClass().getName());
        }
    }
}
