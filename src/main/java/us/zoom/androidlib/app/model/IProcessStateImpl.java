/*
 * Callbacks that ZmActivityLifecycleMgr forwards for user interaction, process front and
 * background changes, and stable arrival in front.
 */
package us.zoom.androidlib.app.model;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface IProcessStateImpl {
    void onUserInteraction();
    void onProcessMoveToFront(@NonNull Activity activity);
    void onProcessMoveToBackground(@NonNull Activity activity);
    void notifyMoveToFrontInStable(@NonNull Activity activity);
}
