/*
 * Checks the shared SignInterpretationSinkUI instance under Robolectric. Each callback of the sink
 * is driven directly, and the test asserts both what a recording listener hears and what the sink
 * stores in ConfDataHelper and the current conf instance. The sink is a singleton, so every test
 * adds the listener itself and tearDown removes it and resets the breakout and instance-type
 * switches.
 */
package com.belrozo.videobox.confapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.ZmBOHelper;
import us.zoom.proguard.ZmConfInstMgr;
import us.zoom.proguard.ZmConfInstTypeHelper;

@RunWith(RobolectricTestRunner.class)
public class SignInterpretationSinkUITest {

    /**
     * Each heard callback becomes one string, e.g. "status 0->1" or "talk 7=true", so one
     * assertEquals checks both content and order.
     */
    private final List<String> events = new ArrayList<>();

    private final SignInterpretationSinkUI.ISignInterpretationSinkUIListener listener =
            new SignInterpretationSinkUI.SimpleSignInterpretationSinkUIListener() {
                @Override
                public void OnBatchSignLanguageInterpreterUserStatusChanged(long userId, long options) {
                    events.add("user " + userId + " " + options);
                }

                @Override
                public void OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(
                        ConfAppProtos.SignInterpretationUserAllowedToTalkStatusChangedItemList list) {
                    StringBuilder sb = new StringBuilder("talk");
                    for (ConfAppProtos.SignInterpretationUserAllowedToTalkStatusChangedItem item : list.getItemList()) {
                        sb.append(' ').append(item.getUserId()).append('=').append(item.getAllowedToTalk());
                    }
                    events.add(sb.toString());
                }

                @Override
                public void OnSignLanguageInterpretationStatusChange(int oldStatus, int newStatus) {
                    events.add("status " + oldStatus + "->" + newStatus);
                }
            };

    private final SignInterpretationSinkUI sink = SignInterpretationSinkUI.getInstance();

    /**
     * Serializes a one-item list into the byte form the allowed-to-talk callback takes;
     * talkPayload(7, true) is heard as "talk 7=true".
     */
    private static byte[] talkPayload(long userId, boolean allowed) {
        return ConfAppProtos.SignInterpretationUserAllowedToTalkStatusChangedItemList.newBuilder()
                .addItem(ConfAppProtos.SignInterpretationUserAllowedToTalkStatusChangedItem.newBuilder()
                        .setUserId(userId).setAllowedToTalk(allowed))
                .build().toByteArray();
    }

    /**
     * Without this cleanup the listener and switches left by one test would carry into the next,
     * because the sink outlives each test.
     */
    @After
    public void tearDown() {
        sink.removeListener(listener);
        ZmBOHelper.setInNewBOMeeting(false);
        ZmConfInstTypeHelper.setConfInstType(0);
    }

    @Test
    public void eventsReachListenerOnceEach() {
        sink.addListener(listener);
        // Adding the same listener twice must still deliver each event once, which the single
        // entries in the final list prove.
        sink.addListener(listener);
        ConfDataHelper.getInstance().setSignlanguageId("asl");

        // The sign language id survives a change from 0 to 1 but is emptied by the change from 1
        // to 2.
        sink.OnSignLanguageInterpretationStatusChange(0, 1);
        assertEquals("asl", ConfDataHelper.getInstance().getSignlanguageId());
        sink.OnSignLanguageInterpretationStatusChange(1, 2);
        assertEquals("", ConfDataHelper.getInstance().getSignlanguageId());

        // Besides notifying, the sink stores options 3 for user 7 in the current conf instance.
        sink.OnBatchSignLanguageInterpreterUserStatusChanged(7, 3);
        assertEquals(Long.valueOf(3), ZmConfInstMgr.getInstance().getCurrentConfInst().getSignInterpretationObj().getUserOptions(7));

        sink.OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(talkPayload(7, true));

        assertEquals(List.of("status 0->1", "status 1->2", "user 7 3", "talk 7=true"), events);
    }

    @Test
    public void newBreakoutMeetingSilencesListenersButKeepsState() {
        sink.addListener(listener);
        // In a new breakout meeting listeners are silenced, yet the id is still emptied and
        // options 5 for user 8 are still stored.
        ZmBOHelper.setInNewBOMeeting(true);
        ConfDataHelper.getInstance().setSignlanguageId("asl");

        sink.OnSignLanguageInterpretationStatusChange(1, 2);
        sink.OnBatchSignLanguageInterpreterUserStatusChanged(8, 5);
        sink.OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(talkPayload(8, true));

        assertTrue(events.isEmpty());
        assertEquals("", ConfDataHelper.getInstance().getSignlanguageId());
        assertEquals(Long.valueOf(5), ZmConfInstMgr.getInstance().getCurrentConfInst().getSignInterpretationObj().getUserOptions(8));
    }

    @Test
    public void allowedToTalkDroppedInGreenRoomAndOnBadPayload() {
        sink.addListener(listener);
        List<Throwable> uncaught = new ArrayList<>();
        // Collects uncaught exceptions so the test can assert none occurred; the old handler is
        // restored in finally even if a call throws.
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            // Instance type 4 is set for the first payload only; back at 0, the value tearDown
            // also restores, the later payloads are judged by their bytes.
            ZmConfInstTypeHelper.setConfInstType(4);
            sink.OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(talkPayload(9, true));
            ZmConfInstTypeHelper.setConfInstType(0);
            // field 1 claims 5 bytes but only one follows
            sink.OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(new byte[] {0x0A, 0x05, 0x08});
            // Empty and null payloads must be dropped the same way as the unreadable one: no event
            // and no exception.
            sink.OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(new byte[0]);
            sink.OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
        assertTrue(events.isEmpty());
        assertTrue(uncaught.isEmpty());
    }

    @Test
    public void removedListenerHearsNothing() {
        // A listener removed before any event hears none of the three kinds.
        sink.addListener(listener);
        sink.removeListener(listener);
        sink.OnSignLanguageInterpretationStatusChange(0, 1);
        sink.OnBatchSignLanguageInterpreterUserStatusChanged(1, 1);
        sink.OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(talkPayload(1, false));
        assertTrue(events.isEmpty());
    }
}
