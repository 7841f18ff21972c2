package us.zoom.androidlib.data;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs doInBackground on a worker thread; what it publishes reaches onProgressUpdate on the main
 * thread, unless the task has been cancelled by then.
 */
public abstract class ZMAsyncTask<Params, Progress, Result> {

    /**
     * Shared by all tasks; the pool adds a thread for each concurrent task, and daemon threads do
     * not keep the JVM alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ZMAsyncTask");
        thread.setDaemon(true);
        return thread;
    });

    @NonNull
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    private Future<?> mFuture;

    /**
     * Volatile because cancel, the worker and the main thread each touch it from their own thread.
     */
    private volatile boolean mCancelled;

    protected abstract Result doInBackground(Params... params);

    protected void onProgressUpdate(Progress... values) {
    }

    /**
     * Starts doInBackground with the given parameters on a worker thread.
     */
    @SafeVarargs
    public final void execute(Params... params) {
        mFuture = EXECUTOR.submit(() -> doInBackground(params));
    }

    /**
     * Stops progress from being delivered; with mayInterruptIfRunning the worker is interrupted too.
     */
    public final void cancel(boolean mayInterruptIfRunning) {
        mCancelled = true;
        if (mFuture != null) {
            mFuture.cancel(mayInterruptIfRunning);
        }
    }

    /**
     * Called from doInBackground: hands the values to onProgressUpdate on the main thread.
     */
    @SafeVarargs
    protected final void publishProgress(Progress... values) {
        // Checked here to avoid posting at all, and again on the main thread, since cancel may
        // come after the post.
        if (mCancelled) {
            return;
        }
        mMainHandler.post(() -> {
            if (!mCancelled) {
                onProgressUpdate(values);
            }
        });
    }
}
