/*
 * Keeps app-wide activity state from lifecycle callbacks and turns it into foreground and
 * background signals. Each callback is passed to a nested tracker that holds the creation stack,
 * the started count, the top activity and the set of active activities. Process-level events go to
 * an optional IProcessStateImpl when the started count goes from 0 to 1 or back to 0. "Stable"
 * events are posted through a Handler: front on the next loop pass, background after 500 ms and
 * only if nothing is active by then, so a quick pause and resume sends no background signal. The
 * singleton must be created on the main thread, and listener registration and dispatch check for
 * it too.
 */
package us.zoom.androidlib.app.model;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.LinkedList;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmAppUtils;
import us.zoom.androidlib.utils.ZmOsUtils;

/**
 * Tracks the lifecycle callbacks of all activities and notifies registered
 * listeners when the app moves between foreground and background.
 */
public class ZmActivityLifecycleMgr implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ZmActivityLifecycleMgr";

    /**
     * Holds all activity state. The outer methods only forward to it or read from it.
     */
    @NonNull
    private ActivityLifecycleCallbackImpl mActivityLifecycleCallbackImpl;

    /**
     * A HashSet, so adding the same listener twice keeps one entry. It is changed and iterated
     * only after main-thread checks.
     */
    private HashSet<IUIStateListener> mUIStateListeners = new HashSet<>();

    /**
     * Created lazily by getInstance. Because the constructor throws off the main thread, the first
     * getInstance call must come from the main thread.
     */
    private static ZmActivityLifecycleMgr sInstance;

    /**
     * When null, process events and user interaction are only logged.
     */
    @Nullable
    private IProcessStateImpl mProcessStateImpl;

    private ZmActivityLifecycleMgr() {
        if (!ZmAppUtils.isMainThread()) {
            // The nested tracker builds its Handler with new Handler(), which binds to the current
            // thread's Looper. Creating it here on the main thread makes the stable notifications
            // run there.
            throw new IllegalThreadStateException("ZmActivityLifecycleMgr");
        }

        mActivityLifecycleCallbackImpl = new ActivityLifecycleCallbackImpl();
    }

    @NonNull
    public static ZmActivityLifecycleMgr getInstance() {
        if (sInstance == null) {
            synchronized (ZmActivityLifecycleMgr.class) {
                if (sInstance == null) {
                    sInstance = new ZmActivityLifecycleMgr();
                }
            }
        }

        return sInstance;
    }

    /**
     * Each lifecycle callback is forwarded unchanged to the tracker.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivityLifecycleCallbackImpl.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        mActivityLifecycleCallbackImpl.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mActivityLifecycleCallbackImpl.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        mActivityLifecycleCallbackImpl.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        mActivityLifecycleCallbackImpl.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        mActivityLifecycleCallbackImpl.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mActivityLifecycleCallbackImpl.onActivityDestroyed(activity);
    }

    /**
     * Is app in front.
     *
     * @return true if app at foreground, visible for user.
     */
    public boolean isAtFront() {
        // True while at least one activity is between onStart and onStop. This can differ from the
        // stable signals, which depend on the active set.
        return mActivityLifecycleCallbackImpl.isAtFront();
    }

    public void addUIStateListener(@NonNull IUIStateListener iUIStateListener) {
        if (!ZmAppUtils.isMainThread()) {
            throw new IllegalThreadStateException("addUIStateListener");
        }
        mUIStateListeners.add(iUIStateListener);
    }

    public void removeUIStateListener(@NonNull IUIStateListener iUIStateListener) {
        if (!ZmAppUtils.isMainThread()) {
            throw new IllegalThreadStateException("removeUIStateListener");
        }
        mUIStateListeners.remove(iUIStateListener);
    }

    /**
     * No thread check. A new value replaces the old one, and null turns process notifications off.
     */
    public void setProcessStateImpl(@Nullable IProcessStateImpl processStateImpl) {
        mProcessStateImpl = processStateImpl;
    }

    /**
     * Dispatch user interaction state.
     */
    public void onUserInteraction() {
        if (!ZmAppUtils.isMainThread()) {
            throw new IllegalThreadStateException("onUserInteraction");
        }

        ZMLog.d(TAG, "onUserInteraction");
        if (mProcessStateImpl != null) {
            mProcessStateImpl.onUserInteraction();
        }
    }

    /**
     * Finish all activities.
     * @param keepTopActivity should keep the top most activity or not.
     */
    public void finishAllActivity(boolean keepTopActivity) {
        // The stack holds the newest activity at its head. Example: stack [C, B, A] with top C and
        // keepTopActivity true finishes B and A. finish does not remove entries here; they leave
        // the stack later in onActivityDestroyed.
        LinkedList<Activity> activityStack = mActivityLifecycleCallbackImpl.getActivityStack();
        Activity topActivity = mActivityLifecycleCallbackImpl.getTopActivity();

        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                if (!keepTopActivity || activity != topActivity) {
                    activity.finish();
                }
            }
        }
    }

    public void finishAllActivity(@NonNull HashSet<String> excludedActivities) {
        LinkedList<Activity> activityStack = mActivityLifecycleCallbackImpl.getActivityStack();

        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // Exclusion matches the fully qualified class name, not the simple name.
                if (!excludedActivities.contains(activity.getClass().getName())) {
                    activity.finish();
                }
            }
        }
    }

    public void finishAllActivity(@NonNull HashSet<String> excludedActivities, @NonNull HashSet<String> stopActivities) {
        LinkedList<Activity> activityStack = mActivityLifecycleCallbackImpl.getActivityStack();

        for (Activity activity : activityStack) {
            if (activity == null) {
                continue;
            }

            // The stop check comes before the finishing check, so even a finishing stop activity
            // ends the walk. Example: stack [D, C, B, A] with B in stopActivities finishes D and C
            // unless excluded, and leaves B and A.
            if (stopActivities.contains(activity.getClass().getName())) {

                break;
            }

            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (!excludedActivities.contains(activity.getClass().getName())) {
                    activity.finish();
                }
            }
        }
    }

    @Nullable
    public Activity getActivity(String name) {
        LinkedList<Activity> activityStack = mActivityLifecycleCallbackImpl.getActivityStack();

        for (Activity item : activityStack) {
            // Walks from the newest activity, so the most recently created instance of that class
            // is returned.
            if (item.getClass().getName().equals(name)) {

                return item;
            }
        }

        return null;
    }

    /**
     * Notify UI state listeners that the app has stably moved to the foreground.
     *
     * @param activity an active activity of the app.
     */
    private void onUIMoveToForegroundInStable(@NonNull Activity activity) {
        if (!ZmAppUtils.isMainThread()) {
            throw new IllegalThreadStateException("onUIMoveToForegroundInStable");
        }

        ZMLog.d(TAG, "onUIMoveToForegroundInStable activity=" + activity);
        // Null entries are skipped and each listener gets the same activity.
        for (IUIStateListener iUIStateListener : mUIStateListeners) {
            if (iUIStateListener == null) {
                continue;
            }
            iUIStateListener.onUIMoveToForegroundInStable(activity);
        }
    }

    /**
     * Notify that the app has stably moved to the foreground.
     *
     * @param activity an active activity of the app.
     */
    private void notifyMoveToFrontInStable(@NonNull Activity activity) {
        ZMLog.d(TAG, "notifyMoveToFrontInStable activity=" + activity);
        // The process implementation is told first, then the UI listeners, which check for the
        // main thread.
        if (mProcessStateImpl != null) {
            mProcessStateImpl.notifyMoveToFrontInStable(activity);
        }

        onUIMoveToForegroundInStable(activity);
    }


    /**
     * Notify app moveToBackground in stable.
     */
    private void notifyMoveToBackgroundInStable() {
        if (!ZmAppUtils.isMainThread()) {
            throw new IllegalThreadStateException("notifyMoveToBackgroundInStable");
        }

        ZMLog.d(TAG, "notifyMoveToBackgroundInStable");
        for (IUIStateListener iUIStateListener : mUIStateListeners) {
            if (iUIStateListener == null) {
                continue;
            }
            iUIStateListener.onUIMoveToBackgroundInStable();
        }
    }

    /**
     * Notify the process state impl that the app moved to the front.
     */
    private void onProcessMoveToFront(@NonNull Activity activity) {
        ZMLog.d(TAG, "onProcessMoveToFront activity=" + activity);
        if (mProcessStateImpl != null) {
            mProcessStateImpl.onProcessMoveToFront(activity);
        }
    }

    /**
     * Notify the process state impl that the app moved to the background.
     */
    private void onProcessMoveToBackground(@NonNull Activity activity) {
        ZMLog.d(TAG, "onProcessMoveToBackground activity=" + activity);
        if (mProcessStateImpl != null) {
            mProcessStateImpl.onProcessMoveToBackground(activity);
        }
    }

    /**
     * Tracks activities for the outer manager. An activity counts as active while resumed, or
     * while started when in multi-window mode. Active status drives the delayed stable signals,
     * and the started count drives the process signals.
     */
    private static class ActivityLifecycleCallbackImpl implements  Application.ActivityLifecycleCallbacks {
        /**
         * Set on every resume, and on start in multi-window mode. It is cleared only when that
         * same activity is destroyed.
         */
        @Nullable
        private Activity mTopActivity;
        /**
         * Activities shown to the user and not yet paused, stopped, saving state or destroyed.
         * Which one the runnables pick follows HashSet iteration order.
         */
        @NonNull
        private HashSet<Activity> mActiveActivities = new HashSet<>();

        /**
         * Every created activity in creation order, newest at the head because of push, until it
         * is destroyed.
         */
        @NonNull
        private LinkedList<Activity> mActivityStack = new LinkedList<>();

        @NonNull
        private Handler mHandler = new Handler();

        /**
         * Set on the first creation and never reset.
         */
        private boolean mHasActivityCreated = false;
        /**
         * Number of started minus stopped activities.
         */
        private volatile int mActivityCount = 0;

        @NonNull
        private final Runnable mForegroundRunnable = new Runnable() {
            @Override
            public void run() {
                // Sends nothing if no live active activity remains when the posted runnable runs.
                Activity activeActivity = getActiveActivity();
                if (activeActivity != null) {
                    ZmActivityLifecycleMgr.getInstance().notifyMoveToFrontInStable(activeActivity);
                }
            }
        };

        @NonNull
        private final Runnable mBackgroundRunnable = new Runnable() {

            @Override
            public void run() {
                // Runs 500 ms after the last pause or stop and reports background only if no live
                // activity became active meanwhile.
                if (getActiveActivity() == null) {
                    ZmActivityLifecycleMgr.getInstance().notifyMoveToBackgroundInStable();
                }
            }
        };

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            ZMLog.d(TAG, "onActivityCreated activity=" + activity);
            mHasActivityCreated = true;

            mActivityStack.push(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            ZMLog.d(TAG, "onActivityStarted activity=" + activity);

            // Going from 0 to 1 started activity signals that the process moved to the front, with
            // this activity.
            mActivityCount ++;
            if (mActivityCount == 1) {
                ZmActivityLifecycleMgr.getInstance().onProcessMoveToFront(activity);
            }

            // In multi-window mode an activity counts as active from onStart to onStop, rather
            // than from onResume to onPause.
            if (isInMultiWindowMode(activity)) {
                mTopActivity = activity;
                mActiveActivities.add(activity);
                performMoveToFront();
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            ZMLog.d(TAG, "onActivityResumed activity=" + activity);
            mTopActivity = activity;

            if (!isInMultiWindowMode(activity)) {
                mActiveActivities.add(activity);
                performMoveToFront();
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            ZMLog.d(TAG, "onActivityPaused activity=" + activity);

            if (!isInMultiWindowMode(activity)) {
                mActiveActivities.remove(activity);
                performMoveToBackground();
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            ZMLog.d(TAG, "onActivityStopped activity=" + activity);
            // Going from 1 to 0 started activities signals that the process moved to the
            // background, with the activity being stopped.
            mActivityCount --;
            if (mActivityCount == 0) {
                ZmActivityLifecycleMgr.getInstance().onProcessMoveToBackground(activity);
            }

            // Removed in both modes. Only in multi-window mode does the stop also schedule the
            // background check, since pause already did it otherwise.
            mActiveActivities.remove(activity);

            if (isInMultiWindowMode(activity)) {
                performMoveToBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            ZMLog.d(TAG, "onActivitySaveInstanceState activity=" + activity);
            // Removes the activity from the active set without scheduling a background check.
            mActiveActivities.remove(activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ZMLog.d(TAG, "onActivityDestroyed activity=" + activity);

            if (mTopActivity == activity) {
                mTopActivity = null;
            }

            mActiveActivities.remove(activity);

            mActivityStack.remove(activity);
        }

        @NonNull
        protected LinkedList<Activity> getActivityStack() {

            return mActivityStack;
        }

        @Nullable
        protected Activity getTopActivity() {

            return mTopActivity;
        }

        /**
         * Get the top-most ZMActivity instance.
         *
         * @note If top activity is the instance of ZMActivity, returns it.
         * @return the top-most ZMActivity.
         */
        @Nullable
        protected ZMActivity getTopZmActivity() {
            if (mTopActivity instanceof ZMActivity) {
                return (ZMActivity) mTopActivity;
            }

            return null;
        }

        protected @Nullable Activity getActiveActivity() {
            if (!mActiveActivities.isEmpty()) {
                for (Activity activity : mActiveActivities) {
                    // Skips activities already finishing or destroyed, so a closing activity does
                    // not keep the app counted as in front.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {

                        return activity;
                    }
                }
            }

            return null;
        }

        @Nullable
        protected ZMActivity getActiveZmActivity() {
            if (!mActiveActivities.isEmpty()) {
                for (Activity activity : mActiveActivities) {
                    if (activity instanceof ZMActivity) {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            return (ZMActivity) activity;
                        }
                    }
                }
            }

            return null;
        }

        protected boolean hasActivityCreated() {

            return mHasActivityCreated;
        }

        protected boolean isAppInForeground() {
            // Based on the active set, while isAtFront uses the started count.
            return getActiveActivity() != null;
        }

        protected boolean isAtFront() {
            return mActivityCount > 0;
        }

        private void performMoveToBackground() {
            ZMLog.d(TAG, "performMoveToBackground");

            // Removing the pending runnable first restarts the 500 ms delay on each call. Example:
            // pause at 0 ms and resume at 100 ms; the check runs at 500 ms, finds an active
            // activity and reports nothing.
            mHandler.removeCallbacks(mBackgroundRunnable);
            mHandler.postDelayed(mBackgroundRunnable, 500);
        }

        private void performMoveToFront() {
            ZMLog.d(TAG, "performMoveToFront");

            mHandler.removeCallbacks(mForegroundRunnable);
            // Posted without delay. Removing first folds several resumes in one loop pass into a
            // single foreground notification.
            mHandler.post(mForegroundRunnable);
        }

        private boolean isInMultiWindowMode(@NonNull Activity activity) {
            // Guards the call to Activity.isInMultiWindowMode on platforms where it is
            // unavailable; there every activity is treated as not in multi-window mode.
            if (!ZmOsUtils.isAtLeastN()) {
                return false;
            }

            return activity.isInMultiWindowMode();
        }
    }

}
