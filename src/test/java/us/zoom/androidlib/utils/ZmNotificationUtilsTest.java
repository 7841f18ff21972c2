/*
 * Robolectric tests of ZmNotificationUtils cover badge counts, sent either as a broadcast or as a
 * call to the launcher's content provider depending on the faked device. They also check that
 * setBadgeNumForEMUI skips a positive count while an activity is in front. The rest reads channel
 * state and do-not-disturb mode from NotificationManager. ShadowBuild and ShadowSystemProperties
 * fake the device, and BadgeProvider records the provider calls under the launcher's authority.
 */
package us.zoom.androidlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.belrozo.videobox.LauncherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZmNotificationUtilsTest {

    /** The launcher's badge provider: records each badge call it gets. */
    public static class BadgeProvider extends ContentProvider {
        /**
         * Static so it collects calls from whatever provider instance the framework creates;
         * tearDown clears it so one test's calls don't show up in the next.
         */
        static final List<String> calls = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // One string per call, in the form "method package class number" that the asserts
            // compare against.
            calls.add(method + " " + extras.getString("package") + " " + extras.getString("class")
                    + " " + extras.getInt("badgenumber"));
            return null;
        }

        /**
         * Only call is used; the other abstract methods return empty values.
         */
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<LauncherActivity> controller;

    @After
    public void tearDown() {
        BadgeProvider.calls.clear();
        if (controller != null) {
            // controller is null when the test already destroyed it itself, which avoids a second
            // destroy here.
            controller.pause().stop().destroy();
        }
    }

    private void setUpEmuiDevice() {
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_10.0.0");
        // Attaches the provider under this authority so the resolver routes the badge calls to it.
        Robolectric.setupContentProvider(BadgeProvider.class, "com.huawei.android.launcher.settings");
    }

    @Test
    public void badgeCountGoesToSamsungBroadcastOrEmuiLauncher() {
        ShadowBuild.setManufacturer("samsung");
        // With null as the second argument both paths still name LauncherActivity as the class.
        assertTrue(ZmNotificationUtils.setNotificationMessageCount(app, null, 5));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast is taken because others may have been sent before it.
        Intent badge = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(5, badge.getIntExtra("badge_count", -1));
        assertEquals(app.getPackageName(), badge.getStringExtra("badge_count_package_name"));
        assertEquals(LauncherActivity.class.getName(), badge.getStringExtra("badge_count_class_name"));

        // Switching the same test to the device set up by setUpEmuiDevice sends the count as a
        // change_badge provider call instead.
        setUpEmuiDevice();
        assertTrue(ZmNotificationUtils.setNotificationMessageCount(app, null, 3));
        assertEquals(List.of("change_badge " + app.getPackageName() + " "
                + LauncherActivity.class.getName() + " 3"), BadgeProvider.calls);
    }

    @Test
    public void emuiSkipsAPositiveCountOnlyWhileAnActivityIsInFront() {
        setUpEmuiDevice();
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();

        // setup leaves the activity resumed, so 2 is skipped and returns false, 0 still goes
        // through, and after pause 2 goes through: two calls in all, the second ending in 2.
        assertFalse(ZmNotificationUtils.setBadgeNumForEMUI(app, 2));
        assertTrue(ZmNotificationUtils.setBadgeNumForEMUI(app, 0));
        controller.pause();
        assertTrue(ZmNotificationUtils.setBadgeNumForEMUI(app, 2));
        controller.stop().destroy();
        controller = null;

        assertEquals(2, BadgeProvider.calls.size());
        assertTrue(BadgeProvider.calls.get(1).endsWith(" 2"));
    }

    @Test
    public void channelAndDoNotDisturbAnswerFromTheNotificationManager() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("muted", "Muted", NotificationManager.IMPORTANCE_NONE));
        manager.createNotificationChannel(new NotificationChannel("chat", "Chat", NotificationManager.IMPORTANCE_LOW));
        assertFalse(ZmNotificationUtils.isChannelEnabled(app, "muted"));
        assertTrue(ZmNotificationUtils.isChannelEnabled(app, "chat"));
        // A channel id with no channel counts as enabled.
        assertTrue(ZmNotificationUtils.isChannelEnabled(app, "unknown"));

        // A null context answers false.
        assertFalse(ZmNotificationUtils.isInDnDMode(null));
        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        assertFalse(ZmNotificationUtils.isInDnDMode(app));
        // The PRIORITY filter counts as do-not-disturb, while ALL does not.
        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        assertTrue(ZmNotificationUtils.isInDnDMode(app));
    }
}
