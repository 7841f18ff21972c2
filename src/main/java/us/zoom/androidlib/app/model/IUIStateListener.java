package us.zoom.androidlib.app.model;

import android.app.Activity;

/**
 * Receives debounced foreground and background changes of the UI, delivered on the main thread.
 */
public interface IUIStateListener{
    /**
     * Called when the app has stably moved to the foreground.
     *
     * @param activity an active activity of the app.
     */
    void onUIMoveToForegroundInStable(Activity activity);

    /**
     * Called when no active, unfinished activity remains after the background delay.
     */
    void onUIMoveToBackgroundInStable();
}
