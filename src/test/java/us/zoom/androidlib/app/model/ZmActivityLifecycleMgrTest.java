/*
 * Robolectric tests drive activities through their lifecycle with ActivityController and check
 * what the ZmActivityLifecycleMgr singleton reports. They check the foreground and background
 * notices sent to a listener, the front flag, the lookup of an activity by class name, and which
 * activities finishAllActivity finishes. The manager is shared by the whole process, so every
 * controller made through build is recorded, and tearDown unregisters the listener and hands all
 * controllers to ActivityTeardown.takeDown. That way no activity or listener outlives its test.
 * Background notices come only after a delay, so tests move the main looper's clock with idleFor
 * and assert before and after that point.
 */
package us.zoom.androidlib.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.LauncherActivity;

import com.belrozo.videobox.host.ActivityTeardown;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZmActivityLifecycleMgrTest {

    public static class OtherActivity extends FragmentActivity { }

    public static class ThirdActivity extends FragmentActivity { }

    /**
     * Notices in arrival order, as "front <simple class name>" or "back", so a test can compare
     * the whole sequence with one assertEquals.
     */
    private final List<String> events = new ArrayList<>();

    private final IUIStateListener listener = new IUIStateListener() {
        @Override
        public void onUIMoveToForegroundInStable(Activity activity) {
            events.add("front " + activity.getClass().getSimpleName());
        }

        @Override
        public void onUIMoveToBackgroundInStable() {
            events.add("back");
        }
    };

    private final List<ActivityController<? extends FragmentActivity>> controllers = new ArrayList<>();

    /**
     * Use this instead of Robolectric.buildActivity so the controller is in the list tearDown
     * takes down; an activity built directly would stay alive in the singleton for later tests.
     */
    private <T extends FragmentActivity> ActivityController<T> build(Class<T> activityClass) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass);
        controllers.add(controller);
        return controller;
    }

    @After
    public void tearDown() {
        // Without this the singleton would keep calling this finished test's listener from later
        // tests.
        ZmActivityLifecycleMgr.getInstance().removeUIStateListener(listener);
        ActivityTeardown.takeDown(controllers);
    }

    @Test
    public void launcherMovesAppToForegroundAndBackAfterDelay() {
        ZmActivityLifecycleMgr mgr = ZmActivityLifecycleMgr.getInstance();
        mgr.addUIStateListener(listener);

        ActivityController<LauncherActivity> controller = build(LauncherActivity.class).setup();
        // Runs the pending main-looper tasks so the foreground notice has been delivered before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("front LauncherActivity"), events);
        assertTrue(mgr.isAtFront());
        assertSame(controller.get(), mgr.getActivity(LauncherActivity.class.getName()));

        // After the stop, 400 ms gives no new notice and 200 ms more (600 ms in all) brings
        // "back", so the expected delay lies between 400 and 600 ms.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1, events.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("front LauncherActivity", "back"), events);
        assertFalse(mgr.isAtFront());
    }

    @Test
    public void switchingActivitiesWithinDelaySendsNoBackgroundNotice() {
        ZmActivityLifecycleMgr.getInstance().addUIStateListener(listener);
        ActivityController<LauncherActivity> first = build(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Pause, start the next activity, then stop the old one: the order Android uses when one
        // activity replaces another, so the app never counts as backgrounded and a full second
        // passes with no "back".
        first.pause();
        build(OtherActivity.class).setup();
        first.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(events.contains("back"));
    }

    @Test
    public void finishAllActivityHonoursKeepTopExcludeAndStopSets() {
        ZmActivityLifecycleMgr mgr = ZmActivityLifecycleMgr.getInstance();
        // Created in this order, so third is the newest and launcher the oldest.
        Activity launcher = build(LauncherActivity.class).setup().get();
        Activity other = build(OtherActivity.class).setup().get();
        Activity third = build(ThirdActivity.class).setup().get();

        // Newest first: the walk stops at OtherActivity, so LauncherActivity below it stays.
        mgr.finishAllActivity(new HashSet<>(), new HashSet<>(Arrays.asList(OtherActivity.class.getName())));
        assertTrue(third.isFinishing());
        assertFalse(other.isFinishing());
        assertFalse(launcher.isFinishing());

        // The one-set form keeps only LauncherActivity; other, no longer shielded by a stop set,
        // is finished now.
        mgr.finishAllActivity(new HashSet<>(Arrays.asList(LauncherActivity.class.getName())));
        assertTrue(other.isFinishing());
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void finishAllActivityKeepsOnlyTheLastResumedOne() {
        ZmActivityLifecycleMgr mgr = ZmActivityLifecycleMgr.getInstance();
        Activity launcher = build(LauncherActivity.class).setup().get();
        Activity other = build(OtherActivity.class).setup().get();

        // other was set up last, so it is the last resumed: true keeps it and finishes launcher,
        // then false finishes it as well.
        mgr.finishAllActivity(true);
        assertTrue(launcher.isFinishing());
        assertFalse(other.isFinishing());
        mgr.finishAllActivity(false);
        assertTrue(other.isFinishing());
    }

    @Test
    public void inMultiWindowModeStartedActivityCountsAsActive() {
        ZmActivityLifecycleMgr.getInstance().addUIStateListener(listener);
        ActivityController<LauncherActivity> controller = build(LauncherActivity.class);
        // Multi-window mode is set before create so the manager sees it from the first callback;
        // in that mode start alone, with no resume, is expected to bring the foreground notice.
        shadowOf(controller.get()).setInMultiWindowMode(true);
        controller.create().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("front LauncherActivity"), events);

        // Paused but still visible: no background notice until it stops.
        controller.resume().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(events.contains("back"));
        // Stopping ends the visibility; one second is past the delay, so "back" must arrive now.
        controller.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(events.contains("back"));
    }
}
