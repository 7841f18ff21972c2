/*
 * Draws a watermark bitmap the size of the unit as the PIC_WATER_MARK_NEW picture of the render
 * instance in mRenderInfo, and removes or repositions it. mPiWaterMarkNew is set after a
 * successful addPic and cleared after a successful removePic or a forced rebuild. showWaterMarkNew
 * does the work; setCanShowWaterMarkNew can force it, removeUser hides the watermark, and
 * updateUnitInfoWaterMark rebuilds it.
 */
package com.belrozo.videobox.confapp;

import android.graphics.Bitmap;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.c;
import us.zoom.proguard.jo;
import us.zoom.proguard.ox1;
import us.zoom.proguard.qy2;
import us.zoom.videomeetings.R;

public abstract class ZmWaterMarkRenderUnit<T> extends qy2<T> {
    private String TAG = "ZmWaterMarkRenderUnit";
    protected long mRenderInfo;
    protected c mVideoScene;

    protected jo.a mPiWaterMarkNew;

    protected boolean mCanShowWaterMarkNew = false;

    public ZmWaterMarkRenderUnit(int type) {
        super(type);
    }

    /**
     * check if watermarkNew has been rendered
     */
    protected boolean hasWaterMarkNew() {
        return mPiWaterMarkNew != null;
    }

    public void setCanShowWaterMarkNew(boolean needShow) {
        setCanShowWaterMarkNew(needShow, false);
    }

    /**
     * Without forceRefresh only the flag is stored; with it the watermark is shown or hidden at
     * once.
     */
    public void setCanShowWaterMarkNew(boolean needShow, boolean forceRefresh) {
        this.mCanShowWaterMarkNew = needShow;
        if (forceRefresh) {
            showWaterMarkNew(needShow, forceRefresh);
        }
    }

    @Override
    public void setUser(int node, long userId) {
        super.setUser(node, userId);
    }

    @Override
    public void removeUser() {
        showWaterMarkNew(false);
    }

    protected void showWaterMarkNew(boolean bShow) {
        showWaterMarkNew(bShow, false);
    }

    /**
     * Set the visibility of render watermark
     */
    protected void showWaterMarkNew(boolean bShow, boolean bForce) {
        if (mVideoScene == null) {
            return;
        }

        if (mIsDestroyed) {
            return;
        }

        // Showing needs a valid user, but hiding goes ahead regardless.
        if (bShow && !isValidUser()) return;

        if (!bShow && mPiWaterMarkNew == null) {
            return;
        }

        T sessionMgr = getSessionMgr();
        if (sessionMgr == null) {
            ZMLog.e(TAG, "showWaterMarkNew: sessionMgr is null");
            return;
        }

        if (!bShow) {
            // The record is cleared only when removal succeeds, so after a failed removal it stays
            // set and the next hide tries again.
            if (removePic(sessionMgr, mRenderInfo, PIC_WATER_MARK_NEW)) {
                mPiWaterMarkNew = null;
            }
            ZMLog.i(TAG, "showWaterMarkNew, remove");
            return;
        }

        if (mPiWaterMarkNew == null) {

            Bitmap bmp = ox1.a(getWidth(), getHeight(), R.color.zm_share_text, 1.0f);
            if (null == bmp)
                return;
            int nWidth = bmp.getWidth();
            int nHeight = bmp.getHeight();

            removePic(sessionMgr, mRenderInfo, PIC_WATER_MARK_NEW);
            long dataHandle = addPic(sessionMgr, mRenderInfo, PIC_WATER_MARK_NEW,
                    bmp, 255, 0, 0,
                    0, nWidth, nHeight);
            // A 0 handle leaves mPiWaterMarkNew null, so the next show tries to add again.
            if (dataHandle != 0) {
                mPiWaterMarkNew = new jo.a(dataHandle, bmp.getWidth(), bmp.getHeight());
            }
            // Recycled whether or not addPic succeeded.
            bmp.recycle();

            ZMLog.i(TAG, "showWaterMarkNew, addPic dataHandle=%d", dataHandle);
        } else {
            // An existing picture is only moved back to the origin at its stored size, not
            // redrawn, so a new unit size needs updateUnitInfoWaterMark.
            int nWidth = mPiWaterMarkNew.b;
            int nHeight = mPiWaterMarkNew.c;
            movePic2(sessionMgr, mRenderInfo, PIC_WATER_MARK_NEW, 0, 0, nWidth, nHeight);
            ZMLog.i(TAG, "showWaterMarkNew, movePic2");
        }

    }

    protected void updateUnitInfoWaterMark(boolean bForce) {

        if (!bForce) {
            return;
        }

        // change bitmap to null, triggering renew bitmap for WaterMark
        if (mCanShowWaterMarkNew && hasWaterMarkNew()) {
            // With the record cleared, the hide call returns at its null check without removing
            // anything. The show call then takes the add path, which removes the old picture
            // before addPic and adds a bitmap sized to the current width and height.
            mPiWaterMarkNew = null;
            showWaterMarkNew(false);
            showWaterMarkNew(true);
        }

    }
}
