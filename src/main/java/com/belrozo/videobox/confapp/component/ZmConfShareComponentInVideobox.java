/*
 * Share-related conference component hosted by a ConfActivity. Most lifecycle and mode callbacks
 * are left empty, and the working methods read state through the activity held in mContext. It
 * reports whether the cloud document panel is showing and returns the scene from
 * getAbsVideoSceneMgr() when that scene is an xg0. It also turns a whiteboard permission change
 * into a queued UI event.
 */
package com.belrozo.videobox.confapp.component;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ConfActivity;

import us.zoom.core.event.EventAction;
import us.zoom.core.event.IUIElement;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.c;
import us.zoom.proguard.dz2;
import us.zoom.proguard.ga1;
import us.zoom.proguard.xg0;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmConfShareComponentInVideobox extends ZmBaseConfComponent {
    private static final String TAG = "ZmConfShareComponentInVideobox";

    public ZmConfShareComponentInVideobox(ConfActivity confActivity) {
        super(confActivity);
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
    }

    @Override
    public void onActivityPause() {
    }

    @Override
    public void onActivityResume() {
    }

    @Override
    public void onActivityStop() {
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
    }

    @Override
    public void onModeViewChanged(ZMConfEnumViewMode mode) {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    /**
     * Returns true only when the activity exists, has a view with id panelCloudDocument, and that
     * view is VISIBLE; INVISIBLE and GONE both give false.
     */
    public boolean isCloudViewVisible() {
        FragmentActivity fragmentActivity = this.mContext;
        if (fragmentActivity == null) {
            return false;
        }
        View cloudDocumentPanel = fragmentActivity.findViewById(R.id.panelCloudDocument);
        return cloudDocumentPanel != null && cloudDocumentPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns null when the scene manager is absent (after the dz2.h call) or when its d() result
     * is not an xg0, so callers must null-check the result.
     */
    public xg0 getShareVideoScene() {
        if (getAbsVideoSceneMgr() == null) {
            dz2.h("Please note : Exception happens");
            return null;
        }
        c scene = getAbsVideoSceneMgr().d();
        if (!(scene instanceof xg0)) {
            return null;
        }
        return (xg0) scene;
    }

    public void sinkShareWhiteboardPermissionChanged(int instType, long ret) {
        ZMLog.i(TAG, "sinkShareWhiteboardPermissionChanged：instType=%d,ret=%d", instType, ret);
        ZMActivity activity = this.mContext;
        if (activity == null) {
            return;
        }
        // The work is queued under the name sinkShareWhiteboardPermissionChanged rather than done
        // inline. mContext is read again and null-checked inside run, because it is read when the
        // action runs, not when it is queued.
        activity.getNonNullEventTaskManagerOrThrowException().c("sinkShareWhiteboardPermissionChanged", new EventAction("sinkShareWhiteboardPermissionChanged") {
            @Override
            public void run(IUIElement element) {
                ConfActivity confActivity = ZmConfShareComponentInVideobox.this.mContext;
                if (confActivity == null) {
                    return;
                }
                ga1.b(confActivity, false);
            }
        }, false);
    }
}
