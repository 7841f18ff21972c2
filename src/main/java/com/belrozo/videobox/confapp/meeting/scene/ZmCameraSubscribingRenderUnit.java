/*
 * A render unit that subscribes to one camera, identified by a string id passed to startRunning.
 * Its rendering session is created as a ZmVideoSessionDelegate.
 */
package com.belrozo.videobox.confapp.meeting.scene;

import androidx.annotation.NonNull;

public abstract class ZmCameraSubscribingRenderUnit extends ZmBaseRenderUnit {
    private static final String TAG = "ZmCameraSubscribingRend";


    public ZmCameraSubscribingRenderUnit(boolean isKeyUnit, int groupIndex, int viewWidth, int viewHeight) {
        super(isKeyUnit, groupIndex, viewWidth, viewHeight);
    }

    public ZmCameraSubscribingRenderUnit(boolean isKeyUnit, int groupIndex, int viewWidth, int viewHeight, int unitIndex) {
        super(isKeyUnit, groupIndex, viewWidth, viewHeight, unitIndex);
    }

    public abstract void startRunning(@NonNull String cameraId);

    @NonNull
    @Override
    public ZmAbsSessionDelegate onCreateSession() {
        // Each call builds a new delegate bound to this unit.
        return new ZmVideoSessionDelegate(this);
    }
}
