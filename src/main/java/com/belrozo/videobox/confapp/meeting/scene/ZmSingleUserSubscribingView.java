/*
 * A single-render view that subscribes to one user's video. It works like the camera view:
 * startRunning resumes the GL wrapper and waits for the renderer to be initialized. It then
 * requests continuous rendering, passes the conference instance type and user id to its unit and
 * enters Running.
 */
package com.belrozo.videobox.confapp.meeting.scene;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.androidlib.util.ZMLog;

public abstract class ZmSingleUserSubscribingView extends ZmSingleRenderView {

    private static final String TAG = "ZmSingleUserSubscribing";

    public ZmSingleUserSubscribingView(@NonNull Context context) {
        super(context);
    }

    public ZmSingleUserSubscribingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmSingleUserSubscribingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startRunning(final int confInstType, final long userId) {
        // Start is ignored unless the view is Initialized.
        if (mRenderStatus != RenderStatus.Initialized) {
            return;
        }

        ZMLog.d(TAG, getClass().getSimpleName() + "->startRunning: start");
        if (mGLViewWrapper != null) {
            mGLViewWrapper.resume();
        }

        if (mVideoRenderer != null) {
            mVideoRenderer.runOnRendererInited(new Runnable() {
                @Override
                public void run() {
                    // Both the renderer and its surface must still be ready when the deferred
                    // callback runs; otherwise nothing changes and the status stays Initialized.
                    if (mVideoRenderer != null && mVideoRenderer.isSurfaceReady()) {
                        mVideoRenderer.requestRenderContinuously();
                        onStartRunning(confInstType, userId);
                        mRenderStatus = RenderStatus.Running;
                        ZMLog.d(TAG, ZmSingleUserSubscribingView.this.getClass().getSimpleName()
                                + "->startRunning: end (runOnRendererInited)");
                    }
                }
            });
        }
    }

    public void onStartRunning(final int confInstType, final long userId) {
        // Does nothing when the current unit is not a user-subscribing unit.
        if (mRenderingUnit instanceof ZmUserSubscribingRenderUnit) {
            ((ZmUserSubscribingRenderUnit)mRenderingUnit).startRunning(confInstType, userId);
        }
    }

}
