/*
 * A render unit bound to one user in a conference instance, with the subscription started by the
 * subclass's startRunning. The getters report the stored values, which start at instance type 1
 * and user id 0.
 */
package com.belrozo.videobox.confapp.meeting.scene;

public abstract class ZmUserSubscribingRenderUnit extends ZmBaseRenderUnit {
    private static final String TAG = "ZmUserSubscribingRender";

    /**
     * This class never writes these fields after initialization; only subclasses can change them.
     */
    protected int mConfInstType = 1;
    protected long mUserId = 0L;

    public ZmUserSubscribingRenderUnit(boolean isKeyUnit, int groupIndex, int viewWidth, int viewHeight) {
        super(isKeyUnit, groupIndex, viewWidth, viewHeight);
    }

    public ZmUserSubscribingRenderUnit(boolean isKeyUnit, int groupIndex, int viewWidth, int viewHeight, int unitIndex) {
        super(isKeyUnit, groupIndex, viewWidth, viewHeight, unitIndex);
    }

    public abstract void startRunning(int confInstType, long userId);

    public long getUserId() {
        return mUserId;
    }

    public int getConfInstType() {
        return mConfInstType;
    }
}
