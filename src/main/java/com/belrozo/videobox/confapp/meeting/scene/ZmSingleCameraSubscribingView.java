/*
 * A single-render view that starts a camera subscription. startRunning resumes the GL wrapper and
 * defers the real start until the renderer reports that it is initialized. Only then does the view
 * enter Running and pass the camera id to its rendering unit.
 */
package com.belrozo.videobox.confapp.meeting.scene;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.androidlib.util.ZMLog;

public abstract class ZmSingleCameraSubscribingView extends ZmSingleRenderView {

    private static final String TAG = "ZmSingleCameraSubscribi";

    public ZmSingleCameraSubscribingView(@NonNull Context context) {
        super(context);
    }

    public ZmSingleCameraSubscribingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmSingleCameraSubscribingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startRunning(@NonNull final String cameraId) {
        // Only an Initialized view can start, so starting a Running or released view does nothing.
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
                    // The renderer is checked again because release may have cleared it before
                    // this callback runs. If the surface is not ready, the status stays
                    // Initialized and startRunning can be called again.
                    if (mVideoRenderer != null && mVideoRenderer.isSurfaceReady()) {
                        mVideoRenderer.requestRenderContinuously();
                        onStartRunning(cameraId);
                        mRenderStatus = RenderStatus.Running;
                        ZMLog.d(TAG, ZmSingleCameraSubscribingView.this.getClass().getSimpleName()
                                + "->startRunning: end (runOnRendererInited)");
                    }
                }
            });
        }
    }

    public void onStartRunning(@NonNull String cameraId) {
        // Forwards only when the current unit subscribes to a camera; otherwise the id is dropped.
        if (mRenderingUnit instanceof ZmCameraSubscribingRenderUnit) {
            ((ZmCameraSubscribingRenderUnit)mRenderingUnit).startRunning(cameraId);
        }
    }

}
