/*
 * Brings each recorded activity down through pause, stop and destroy, starting from whatever
 * lifecycle state it reached. It then drains the main looper, so work posted during teardown runs
 * before the next test.
 */
package com.belrozo.videobox.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * ZmActivityLifecycleMgr is a process singleton: tests take down every activity they started, so
 * later tests see a clean state.
 */
public final class ActivityTeardown {

    private ActivityTeardown() {
    }

    public static void takeDown(Iterable<? extends ActivityController<? extends FragmentActivity>> controllers) {
        for (ActivityController<? extends FragmentActivity> controller : controllers) {
            // The state is read once before any step. A resumed activity is therefore paused and
            // stopped, a started one is only stopped, and one that never started is only
            // destroyed.
            Lifecycle.State state = controller.get().getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
