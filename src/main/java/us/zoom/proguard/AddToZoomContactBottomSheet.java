/*
 * Bottom sheet that shows a person's name and email and offers to send them a contact request.
 * show puts both values in the arguments bundle and opens the sheet. onViewCreated reads them
 * back, fills the labels, and picks a description that depends on whether the messenger shows
 * presence to external contacts. The send button checks the email, skips the user's own address,
 * asks the messenger to add the buddy, and on success notifies a parent fragment that implements
 * OnContactAddedListener.
 */
package us.zoom.proguard;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import java.util.Locale;

import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.videomeetings.R;

public class AddToZoomContactBottomSheet extends BaseBottomSheetFragment {

    /**
     * Used both as the fragment tag in show and as the lookup key in dismiss, so the two always
     * refer to the same sheet.
     */
    private static final String TAG = "IMAddToZoomContactBottomSheet";

    /**
     * Bundle keys written by show and read back in onViewCreated; the two must stay in step.
     */
    private static final String ARG_USERNAME = "arg_username";
    private static final String ARG_EMAIL = "arg_email";

    /**
     * Implemented by the parent fragment to hear about a contact request that the messenger
     * accepted.
     */
    public interface OnContactAddedListener {
        void onContactAdded(String email);
    }

    /**
     * Hide this dialog if it exists.
     *
     * @param fragmentManager in charge to show the bottom sheet.
     */
    public static boolean dismiss(FragmentManager fragmentManager) {
        // Looks the sheet up by TAG through the base class and returns that call's boolean result.
        return BaseBottomSheetFragment.dismiss(fragmentManager, TAG);
    }

    @Override
    protected View onGetContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.zm_im_add_to_zoom_contact_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        Bundle args = getArguments();
        // With no arguments the labels stay empty and the send button is never wired.
        if (args == null) {
            return;
        }

        String username = args.getString(ARG_USERNAME);
        final String email = args.getString(ARG_EMAIL);

        TextView textContactName = v.findViewById(R.id.textContactName);
        textContactName.setText(username);

        TextView textContactEmail = v.findViewById(R.id.textContactEmail);
        textContactEmail.setText(email);

        String desc;
        ZoomMessenger zoomMessenger = ZoomMessengerHelper.getZoomMessenger();
        // Either branch fills the same format string, and only the inserted phrase changes: it
        // says status is included when presence is shown to external contacts, and excluded
        // otherwise, including when there is no messenger.
        if (zoomMessenger != null && zoomMessenger.isShowPresenceToExternalContacts()) {
            desc = getString(R.string.zm_im_add_to_zoom_contact_send_desc_224840,
                    getString(R.string.zm_mm_lbl_add_contact_include_status_168698));
        } else {
            desc = getString(R.string.zm_im_add_to_zoom_contact_send_desc_224840,
                    getString(R.string.zm_mm_lbl_add_contact_exclude_status_168698));
        }
        TextView textDesc = v.findViewById(R.id.textDesc);
        textDesc.setText(desc);

        Button btnSend = v.findViewById(R.id.btnSend);
        // Tighten the vertical padding once the label wraps onto several lines.
        btnSend.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                // The fragment may already be detached when the posted task runs, so without an
                // activity the padding is left alone.
                if (activity == null) {
                    return;
                }

                int extraVPadding = activity.getResources().getDimensionPixelSize(R.dimen.zm_padding_smallest_minus_size);
                if (btnSend.getLineCount() > 1) {
                    btnSend.setPadding(
                            btnSend.getPaddingLeft(),
                            extraVPadding,
                            btnSend.getCompoundPaddingRight(),
                            extraVPadding);
                }
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid email or the user's own address does nothing, and the sheet stays
                // open.
                if (ZmStringUtils.isValidEmail(email)) {
                    if (!isMyEmail(email)) {
                        ZoomMessenger zoomMessenger = ZoomMessengerHelper.getZoomMessenger();
                        // The listener is told only when the add call returns true.
                        if (zoomMessenger != null
                                && zoomMessenger.addBuddyByEmailToXmpp(email)) {
                            Fragment fragment = getParentFragment();
                            if (fragment instanceof OnContactAddedListener) {
                                ((OnContactAddedListener) fragment).onContactAdded(email);
                            }
                        }

                        // Reached for any valid email that is not the user's own, so the sheet
                        // closes whether or not the add succeeded.
                        dismiss(getFragmentManager());
                    }
                }
            }
        });
    }

    public static void show(@Nullable FragmentManager fragmentManager, String username, String email) {
        // A missing manager or an empty name or email means nothing is shown.
        if (fragmentManager == null || TextUtils.isEmpty(username) || TextUtils.isEmpty(email)) {
            return;
        }

        Bundle args = BundleUtils.bundleOf(
                ARG_USERNAME, username,
                ARG_EMAIL, email);
        // The base class gets the tag and the new arguments and decides whether a new sheet is
        // needed.
        if (!shouldShow(fragmentManager, TAG, args)) {
            return;
        }

        AddToZoomContactBottomSheet fragment = new AddToZoomContactBottomSheet();
        fragment.setArguments(args);
        // showNow commits at once, so the sheet is in the manager when this returns.
        fragment.showNow(fragmentManager, TAG);
    }

    private boolean isMyEmail(String email) {
        ZoomMessenger zoomMessenger = ZoomMessengerHelper.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }

        ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
        if (zoomBuddy == null) {
            return false;
        }

        String myEmail = zoomBuddy.getEmail();
        if (myEmail == null) {
            return false;
        }

        // Both emails are lowercased, so our own email matches in any case.
        return ZmStringUtils.isSameString(email.toLowerCase(Locale.US), myEmail.toLowerCase(Locale.US));
    }
}
