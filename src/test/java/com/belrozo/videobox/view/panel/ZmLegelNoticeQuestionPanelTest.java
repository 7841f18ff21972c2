/*
 * Checks that ZmLegelNoticeQuestionPanel, built from an empty attribute set inside a running
 * LauncherActivity, stays GONE until setQuestionText is called. It then becomes visible, showing
 * the resource's text with a content description that adds ", button" to it.
 */
package com.belrozo.videobox.view.panel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.belrozo.videobox.LauncherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import us.zoom.videomeetings.R;

@RunWith(RobolectricTestRunner.class)
public class ZmLegelNoticeQuestionPanelTest {

    private final ActivityController<LauncherActivity> controller =
            Robolectric.buildActivity(LauncherActivity.class);

    @After
    public void tearDown() {
        // Assumes the test took the controller through setup(), since it pauses, stops and
        // destroys a resumed activity.
        controller.pause().stop().destroy();
    }

    @Test
    public void staysHiddenUntilTheQuestionIsSetThenShowsIt() {
        LauncherActivity activity = controller.setup().get();
        ZmLegelNoticeQuestionPanel panel =
                new ZmLegelNoticeQuestionPanel(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(panel);
        assertEquals(View.GONE, panel.getVisibility());

        panel.setQuestionText(R.string.app_name);

        TextView question = panel.findViewById(R.id.tvLegalNoticeQuestion);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The app_name resource resolves to "VideoBox" under Robolectric's resources.
        assertEquals("VideoBox", question.getText().toString());
        assertEquals("VideoBox, button", question.getContentDescription().toString());
    }
}
