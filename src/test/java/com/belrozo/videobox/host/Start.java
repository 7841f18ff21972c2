/*
 * Boots the app under Robolectric and prints what came up. main runs this class through JUnitCore,
 * prints the trace of each failure, and exits with 0 when all passed and 1 otherwise. launch()
 * takes LauncherActivity through create, start and resume, then drains the main looper. It prints
 * the application class, the activity's lifecycle state, the front activity with the activity's
 * active flag, and whether the lifecycle manager reports the app at the front.
 */
package com.belrozo.videobox.host;

import android.os.Looper;

import com.belrozo.videobox.LauncherActivity;
import com.belrozo.videobox.VideoBoxApplication;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.model.ZmActivityLifecycleMgr;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric, the host, launches LauncherActivity under VideoBoxApplication and this
 * prints what came up. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Runs the work that start-up posted, so the printed state includes it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("application: " + VideoBoxApplication.getNonNullInstance().getClass().getName());
        System.out.println("started: " + activity.getClass().getName() + " (" + activity.getLifecycle().getCurrentState() + ")");
        System.out.println("front activity: " + ZMActivity.getFrontActivity() + ", active: " + activity.isActive());
        System.out.println("app at front: " + ZmActivityLifecycleMgr.getInstance().isAtFront());
    }
}
