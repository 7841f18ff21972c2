/*
 * Empty implementation of both IUIStateListener callbacks, so a subclass overrides only the one it
 * needs.
 */
package us.zoom.androidlib.app.model;

import android.app.Activity;

import androidx.annotation.NonNull;

public class SimpleUIStateListener implements IUIStateListener {
    @Override
    public void onUIMoveToForegroundInStable(@NonNull Activity activity) { }

    @Override
    public void onUIMoveToBackgroundInStable() { }
}
