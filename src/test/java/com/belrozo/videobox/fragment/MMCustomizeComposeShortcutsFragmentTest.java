/*
 * Drives the compose-shortcut customising screen end to end against the fake ZoomMessenger
 * singleton. setUp seeds the messenger with the local user, one buddy with a phone number, a
 * one-to-one session with that buddy, and the chat-app shortcuts switch on. Each test then stores
 * a shortcut list, opens the screen with open() and reads it back through rows(), dragOneDown()
 * and saved(). open() goes through the real launch() path from a host fragment and records every
 * controller it builds, so tearDown can take all of them down and reset the messenger.
 */
package com.belrozo.videobox.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.LauncherActivity;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import com.belrozo.videobox.host.ActivityTeardown;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.zoom.videomeetings.R;

@RunWith(RobolectricTestRunner.class)
public class MMCustomizeComposeShortcutsFragmentTest {

    /** The screen that opens the shortcuts screen and hears its result. */
    public static class HostFragment extends Fragment {
        /**
         * Each result delivered to this fragment, as "requestCode:resultCode", so a test can check
         * that the request code passed to launch() comes back with the result.
         */
        final List<String> results = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            results.add(requestCode + ":" + resultCode);
        }
    }

    /**
     * Serves as the buddy's JID, its display name and the ID of its one-to-one session.
     */
    private static final String BUDDY = "buddy@example.com";

    /**
     * Every activity that open() builds, launchers included, so tearDown can take each one down
     * however far its lifecycle got.
     */
    private final List<ActivityController<? extends FragmentActivity>> controllers = new ArrayList<>();
    private ZoomMessenger messenger;
    private ZoomBuddy buddy;
    private HostFragment host;

    @Before
    public void setUp() {
        messenger = new ZoomMessenger();
        ZoomMessenger.setInstance(messenger);
        messenger.setMyself(new ZoomBuddy("me@example.com", "me@example.com"));
        buddy = new ZoomBuddy(BUDDY, BUDDY);
        // With a phone number this buddy gets the fixed "Call" row; the buddy without one in a
        // later test does not.
        buddy.setPhoneNumber("+1 650 555 0100");
        messenger.addBuddy(buddy);
        messenger.addSession(new ZoomChatSession(BUDDY, false));
        messenger.setChatAppsShortcutsEnabled(true);
    }

    @After
    public void tearDown() {
        ActivityTeardown.takeDown(controllers);
        // A fresh messenger replaces the seeded one, so its buddies, sessions and switches do not
        // carry into later tests.
        ZoomMessenger.setInstance(new ZoomMessenger());
    }

    private static IMProtos.CustomizedComposeShortcutItem item(String id, String name, boolean internal,
            int type, boolean hidden) {
        return IMProtos.CustomizedComposeShortcutItem.newBuilder().setShortcutId(id).setName(name)
                .setIsInternal(internal).setType(type).setIsHide(hidden).build();
    }

    private static IMProtos.ChatAppsCustomizedComposeShortcuts list(IMProtos.CustomizedComposeShortcutItem... items) {
        return IMProtos.ChatAppsCustomizedComposeShortcuts.newBuilder()
                .addAllCustomizedComposeShortcuts(Arrays.asList(items)).build();
    }

    private static void settle() {
        // Runs everything due on the main looper within one second of its clock, so posted layout,
        // adapter updates and dialog work finish before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts a host screen and opens the shortcuts screen from it through launch(). */
    private ActivityController<SimpleActivity> open(@Nullable String sessionId) {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        controllers.add(launcher);
        host = new HostFragment();
        // commitNow attaches the host at once, so launch() is handed a fragment that is already
        // attached.
        launcher.get().getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        MMCustomizeComposeShortcutsFragment.launch(host, sessionId, 7);
        // Robolectric records a started activity instead of running it, so the screen is built by
        // hand from the intent that launch() produced.
        Intent intent = shadowOf(launcher.get()).getNextStartedActivity();
        ActivityController<SimpleActivity> screen = Robolectric.buildActivity(SimpleActivity.class, intent).setup();
        controllers.add(screen);
        settle();
        return screen;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.shortcutsRV);
    }

    private static View row(Activity activity, int position) {
        // Throws if the row at that position has no view holder; rows() settles first so every
        // position is bound.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each row as the user reads it: its name, and "(hidden)" when its box is not ticked. */
    private static List<String> rows(Activity activity) {
        settle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list(activity).getAdapter().getItemCount(); i++) {
            View row = row(activity, i);
            CheckBox shown = row.findViewById(R.id.chkShortcutShown);
            rows.add(((TextView) row.findViewById(R.id.txtShortcutName)).getText()
                    + (shown.isChecked() ? "" : " (hidden)"));
        }
        return rows;
    }

    /** Drags a row by its handle one row down, with the touches a finger makes. */
    private static void dragOneDown(Activity activity, int position) {
        RecyclerView rv = list(activity);
        View row = row(activity, position);
        View handle = row.findViewById(R.id.imgDragHandle);
        // The handle's centre in RecyclerView coordinates: the row's offset plus the handle's
        // offset inside the row.
        float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves of a quarter row each, plus one pixel. With a 100-pixel row the finger sits
        // 26, 51, 76 and 101 pixels below the start. Settling after each move lets the drag act on
        // it before the next one.
        for (int step = 1; step <= 4; step++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x,
                    y + row.getHeight() * step / 4f + 1, 0));
            settle();
        }
        // Lifts just over one row height below the start, so the dragged row drops into the next
        // slot.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + row.getHeight() + 1, 0));
        settle();
    }

    private static List<String> saved(ZoomMessenger messenger) {
        List<String> saved = new ArrayList<>();
        for (IMProtos.CustomizedComposeShortcutItem item
                : messenger.getCustomizedComposeShortcuts().getCustomizedComposeShortcutsList()) {
            // Shortcut IDs in stored order, with " (hidden)" marking a hidden item, so order and
            // hidden flag are checked together.
            saved.add(item.getShortcutId() + (item.getIsHide() ? " (hidden)" : ""));
        }
        return saved;
    }

    @Test
    public void launchedScreenEditsAndSavesOnBack() {
        messenger.setCustomizedComposeShortcuts(list(item("snippet", "Code snippet", true, 1, false),
                item("polls", "Polls", false, 0, false), item("gif", "GIF", true, 1, true)));
        ActivityController<SimpleActivity> screen = open(BUDDY);
        SimpleActivity activity = screen.get();
        // Emoji and Call come first and are not in the stored list. The stored items follow in
        // their stored order, with GIF unticked because it was saved hidden.
        assertEquals(Arrays.asList("Emoji", "Call", "Code snippet", "Polls", "GIF (hidden)"), rows(activity));

        row(activity, 4).findViewById(R.id.chkShortcutShown).performClick();
        row(activity, 2).findViewById(R.id.chkShortcutShown).performClick();
        // Row 2 is Code snippet, now unticked; dragging it one down swaps it with Polls.
        dragOneDown(activity, 2);
        assertEquals(Arrays.asList("Emoji", "Call", "Polls", "Code snippet (hidden)", "GIF"), rows(activity));

        activity.onBackPressed();
        settle();
        // Only the stored items are saved, in their new order and with their new hidden flags;
        // Emoji and Call are left out.
        assertEquals(Arrays.asList("polls", "snippet (hidden)", "gif"), saved(messenger));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Hands the screen's result back to the launcher activity, which routes it to the host
        // fragment that started it.
        shadowOf(host.requireActivity()).receiveResult(activity.getIntent(), Activity.RESULT_OK, null);
        assertEquals(List.of("7:" + Activity.RESULT_OK), host.results);
    }

    private static ListView menuEntries(View view) {
        // Depth-first search of the view tree that returns the first ListView found, or null when
        // there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = menuEntries(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void resetToDefaultFromMoreOptionsRestoresDefaultAndReloads() {
        messenger.setCustomizedComposeShortcuts(list(item("snippet", "Code snippet", true, 1, false),
                item("gif", "GIF", true, 1, false)));
        // A saved configuration whose order and hidden flag differ from the stored list; the
        // screen shows this one rather than the stored list.
        messenger.updateCustomizedComposeShortcutsConfig(list(item("gif", "GIF", true, 1, true),
                item("snippet", "Code snippet", true, 1, false)), "earlier");
        SimpleActivity activity = open(BUDDY).get();
        assertEquals(Arrays.asList("Emoji", "Call", "GIF (hidden)", "Code snippet"), rows(activity));

        activity.findViewById(R.id.moreOptionsBtn).performClick();
        settle();
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView entries = menuEntries(menu.getWindow().getDecorView());
        // The more-options menu holds exactly one entry.
        assertEquals(1, entries.getAdapter().getCount());
        View reset = entries.getAdapter().getView(0, null, entries);
        assertEquals("Reset to default", ((TextView) reset).getText().toString());
        entries.performItemClick(reset, 0, 0);
        settle();
        assertFalse(menu.isShowing());
        // After the reset the menu is closed and the rows follow the stored list again, with both
        // items shown.
        assertEquals(Arrays.asList("Emoji", "Call", "Code snippet", "GIF"), rows(activity));
    }

    @Test
    public void fixedShortcutsFollowCanCallBuddyAndAppShortcutsFollowTheirSwitch() {
        messenger.setCustomizedComposeShortcuts(list(item("snippet", "Code snippet", true, 1, false),
                item("polls", "Polls", false, 0, false)));
        messenger.addSession(new ZoomChatSession("group-1", true));
        messenger.addBuddy(new ZoomBuddy("nophone@example.com", "nophone@example.com"));
        messenger.addSession(new ZoomChatSession("nophone@example.com", false));
        // Emoji shows in every session, while Call is missing for a group session and for a buddy
        // without a phone number.
        assertEquals(Arrays.asList("Emoji", "Code snippet", "Polls"), rows(open("group-1").get()));
        assertEquals(Arrays.asList("Emoji", "Code snippet", "Polls"), rows(open("nophone@example.com").get()));

        messenger.setChatAppsShortcutsEnabled(false);
        // With the chat-app switch off, the non-internal Polls item is dropped while the internal
        // Code snippet stays.
        assertEquals(Arrays.asList("Emoji", "Call", "Code snippet"), rows(open(BUDDY).get()));
    }

    @Test
    public void internalTypesFollowEditRightsAndFeatures() {
        messenger.setCustomizedComposeShortcuts(list(item("schedule", "Schedule", true, 2, false),
                item("edit", "Edit", true, 10, false), item("pinned", "Pinned", true, 12, false),
                item("clip", "Clip", true, 8, false), item("snippet", "Snippet", true, 1, false)));
        // An external contact may not edit while the contacts feature is off.
        buddy.setExternalContact(true);
        // Of the internal items only Snippet shows here; Schedule, Edit, Pinned and Clip are all
        // left out.
        assertEquals(Arrays.asList("Emoji", "Call", "Snippet"), rows(open(BUDDY).get()));

        messenger.setContactsFeatureEnabled(true);
        messenger.setEditMessageEnabled(true);
        messenger.setMp4Enabled(true);
        // With the contacts, edit and MP4 features on, Schedule and Edit appear for this buddy,
        // but Pinned and Clip still do not.
        assertEquals(Arrays.asList("Emoji", "Call", "Schedule", "Edit", "Snippet"), rows(open(BUDDY).get()));
        ZoomBuddy studio = new ZoomBuddy("studio.mp4", null);
        messenger.addBuddy(studio);
        messenger.addSession(new ZoomChatSession("studio.mp4", false));
        // This session's buddy has no "Call" row, and Clip shows here although it did not for
        // BUDDY.
        assertEquals(Arrays.asList("Emoji", "Schedule", "Edit", "Clip", "Snippet"), rows(open("studio.mp4").get()));

        buddy.setZoomRoom(true);
        // With setZoomRoom(true) on the buddy, Schedule drops out and Edit stays.
        assertEquals(Arrays.asList("Emoji", "Call", "Edit", "Snippet"), rows(open(BUDDY).get()));
        buddy.setZoomRoom(false);
        messenger.getMyself().setCommonUser(true);
        // Marking the local user with setCommonUser(true) also drops Schedule.
        assertEquals(Arrays.asList("Emoji", "Call", "Edit", "Snippet"), rows(open(BUDDY).get()));
    }

    @Test
    public void backWithNoChangeSavesThePinnedTypeWhereItWas() {
        messenger.setCustomizedComposeShortcuts(list(item("giphy", "Giphy", false, 0, false),
                item("files", "Files", false, 0, false), item("pinned", "Pinned", true, 12, false),
                item("polls", "Polls", false, 0, false)));
        SimpleActivity activity = open(BUDDY).get();
        activity.onBackPressed();
        settle();
        // The pinned item never shows as a row, yet a back with no change saves it at its old
        // index among the others.
        assertEquals(Arrays.asList("giphy", "files", "pinned", "polls"), saved(messenger));

        messenger.setCustomizedComposeShortcuts(list(item("giphy", "Giphy", false, 0, false),
                item("pinned", "Pinned", true, 12, false)));
        activity = open(BUDDY).get();
        activity.onBackPressed();
        settle();
        // The same holds when it is last in the list.
        assertEquals(Arrays.asList("giphy", "pinned"), saved(messenger));
    }

    @Test
    public void withoutSessionOrMessengerBackClosesAndScreenIsNotOpenedTwice() {
        messenger.setCustomizedComposeShortcuts(list(item("snippet", "Code snippet", true, 1, false)));
        SimpleActivity activity = open(null).get();
        // Without a session ID the list stays empty, without even Emoji.
        assertTrue(rows(activity).isEmpty());

        Fragment screen = activity.getSupportFragmentManager()
                .findFragmentByTag(MMCustomizeComposeShortcutsFragment.class.getName());
        // A second launch() from the screen that is already open starts no activity.
        MMCustomizeComposeShortcutsFragment.launch(screen, BUDDY, 8);
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        settle();
        assertTrue(activity.isFinishing());
        // Back with no session closes with RESULT_CANCELED and sends no shortcut request to the
        // messenger.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(messenger.getLastShortcutsRequestId());

        // Without a messenger only the fixed shortcut shows; the failed save still closes with OK.
        ZoomMessenger.setInstance(null);
        // tearDown installs a new messenger, so the null instance lasts only to the end of this
        // test.
        activity = open(BUDDY).get();
        assertEquals(List.of("Emoji"), rows(activity));
        activity.onBackPressed();
        settle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
