/*
 * Panel that stays hidden until a legal-notice question is set. It then shows that text inside an
 * inflated layout and gives it an accessibility description built from a format string.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import us.zoom.videomeetings.R;

/**
 * @brief ZmLegelNoticeQuestionPanel is a panel for showing a legal notice question.
 */
public class ZmLegelNoticeQuestionPanel extends FrameLayout {

    @Nullable
    private TextView legalNoticeQuestionView;

    public ZmLegelNoticeQuestionPanel(Context context) {
        this(context, null);
    }

    public ZmLegelNoticeQuestionPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZmLegelNoticeQuestionPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        View root = View.inflate(context, R.layout.zm_layout_legal_notice_question, this);
        // In layout preview the method returns before the lookup and the hiding, so the panel
        // stays visible and setQuestionText does nothing.
        if (isInEditMode()) {

            return;
        }

        legalNoticeQuestionView = root.findViewById(R.id.tvLegalNoticeQuestion);
        setVisibility(View.GONE);
    }

    public final void setQuestionText(@StringRes int legalNoticeTextId) {
        // The view is null when initView returned early in edit mode, so the call is ignored
        // there.
        if (legalNoticeQuestionView == null) {

            return;
        }
        legalNoticeQuestionView.setText(legalNoticeTextId);

        // The question text is passed as the format argument of the accessibility string resource.
        legalNoticeQuestionView.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142,
                getResources().getString(legalNoticeTextId)));

        setVisibility(View.VISIBLE);
    }
}
