package us.zoom.proguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import com.belrozo.videobox.host.ActivityTeardown;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

@RunWith(RobolectricTestRunner.class)
public class AddToZoomContactBottomSheetTest {

    public static class HostActivity extends FragmentActivity { }

    public static class ParentFragment extends Fragment implements AddToZoomContactBottomSheet.OnContactAddedListener {
        /**
         * Emails passed to onContactAdded, in order.
         */
        final List<String> added = new ArrayList<>();

        @Override
        public void onContactAdded(String email) {
            added.add(email);
        }
    }

    private ActivityController<HostActivity> controller;
    private ParentFragment parent;
    private FragmentManager fm;
    private ZoomMessenger messenger;

    @Before
    public void setUp() {
        messenger = new ZoomMessenger();
        messenger.setMyself(new ZoomBuddy("me", "Me@Example.com"));
        // Installed before any sheet exists so the sheet reads this messenger; tearDown installs a
        // fresh one so buddies and flags don't carry over.
        ZoomMessenger.setInstance(messenger);
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        parent = new ParentFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        // Sheets go into the parent's child manager, and the sending test shows the callback
        // reaches this parent.
        fm = parent.getChildFragmentManager();
    }

    @After
    public void tearDown() {
        ActivityTeardown.takeDown(List.of(controller));
        ZoomMessenger.setInstance(new ZoomMessenger());
    }

    /**
     * Finds sheets by type among fm's fragments, without relying on a tag.
     */
    private List<AddToZoomContactBottomSheet> sheets() {
        List<AddToZoomContactBottomSheet> sheets = new ArrayList<>();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof AddToZoomContactBottomSheet) {
                sheets.add((AddToZoomContactBottomSheet) fragment);
            }
        }
        return sheets;
    }

    private AddToZoomContactBottomSheet show(String name, String email) {
        AddToZoomContactBottomSheet.show(fm, name, email);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one sheet with a showing dialog, so callers can use it directly.
        assertEquals(1, sheets().size());
        AddToZoomContactBottomSheet sheet = sheets().get(0);
        assertTrue(sheet.requireDialog().isShowing());
        return sheet;
    }

    private String text(AddToZoomContactBottomSheet sheet, int id) {
        return ((TextView) sheet.requireView().findViewById(id)).getText().toString();
    }

    private void send(AddToZoomContactBottomSheet sheet) {
        sheet.requireView().findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendAddsContactTellsParentAndCloses() {
        // With presence shown to external contacts the description uses the include-status text;
        // the next test leaves the flag false and expects the exclude-status text.
        messenger.setShowPresenceToExternalContacts(true);
        AddToZoomContactBottomSheet sheet = show("Ann Lee", "ann@example.com");
        assertEquals("Ann Lee", text(sheet, R.id.textContactName));
        assertEquals("ann@example.com", text(sheet, R.id.textContactEmail));
        assertEquals(sheet.getString(R.string.zm_im_add_to_zoom_contact_send_desc_224840,
                sheet.getString(R.string.zm_mm_lbl_add_contact_include_status_168698)), text(sheet, R.id.textDesc));

        send(sheet);
        assertNotNull(messenger.getBuddyWithJID("ann@example.com"));
        assertEquals(List.of("ann@example.com"), parent.added);
        assertTrue(sheets().isEmpty());
    }

    @Test
    public void invalidOrOwnEmailInAnyCaseLeavesSheetOpenAndAddsNothing() {
        AddToZoomContactBottomSheet sheet = show("Me", "mE@eXample.COM");
        assertEquals(sheet.getString(R.string.zm_im_add_to_zoom_contact_send_desc_224840,
                sheet.getString(R.string.zm_mm_lbl_add_contact_exclude_status_168698)), text(sheet, R.id.textDesc));
        send(sheet);
        assertNull(messenger.getBuddyWithJID("mE@eXample.COM"));
        assertEquals(1, sheets().size());

        // The open sheet is dismissed first because show opens no second sheet while one is there.
        assertTrue(AddToZoomContactBottomSheet.dismiss(fm));
        shadowOf(Looper.getMainLooper()).idle();
        // No "@", so the email is invalid.
        sheet = show("Bob", "bob-at-example");
        send(sheet);
        assertNull(messenger.getBuddyWithJID("bob-at-example"));
        assertEquals(1, sheets().size());
        assertTrue(parent.added.isEmpty());
    }

    @Test
    public void emptyArgumentsShowNothingSecondShowOpensNoSecondSheetAndDismissCloses() {
        // An empty name or a null email shows nothing.
        AddToZoomContactBottomSheet.show(fm, "", "ann@example.com");
        AddToZoomContactBottomSheet.show(fm, "Ann Lee", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheets().isEmpty());

        AddToZoomContactBottomSheet sheet = show("Ann Lee", "ann@example.com");
        // A show while a sheet is open keeps the first one, so the name is still Ann Lee.
        AddToZoomContactBottomSheet.show(fm, "Bob", "bob@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sheets().size());
        assertEquals("Ann Lee", text(sheets().get(0), R.id.textContactName));

        assertTrue(AddToZoomContactBottomSheet.dismiss(fm));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheets().isEmpty());
        assertFalse(sheet.isAdded());
        // dismiss returns false once no sheet is left.
        assertFalse(AddToZoomContactBottomSheet.dismiss(fm));
    }
}
