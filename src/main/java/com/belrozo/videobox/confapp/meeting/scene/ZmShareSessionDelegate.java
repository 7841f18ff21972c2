/*
 * Passes render-unit state to the ShareSessionMgr taken from ShareSessionHolder, using the unit's
 * render-info handle. Every method fetches the manager again on each call and returns quietly when
 * it is null: 0 for the handle methods, false for the boolean methods, and no action for the void
 * methods. initRender creates the handle, the update and image methods use it, and releaseRender
 * tears it down.
 */
package com.belrozo.videobox.confapp.meeting.scene;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ShareSessionMgr;
import com.belrozo.videobox.conference.a.a.ShareSessionHolder;

import us.zoom.androidlib.util.ZMLog;

public class ZmShareSessionDelegate extends ZmAbsSessionDelegate {
    private static final String TAG = "ZmShareSessionDelegate";

    public ZmShareSessionDelegate(@NonNull ZmBaseRenderUnit renderUnit) {
        super(renderUnit);
    }

    @Override
    public long initRender() {
        ShareSessionMgr shareSessionMgr = ShareSessionHolder.getInstance().getShareSessionMgr();
        if (shareSessionMgr == null) {
            ZMLog.e(getClass().getName(), "onInitRender shareSessionMgr is null");
            return 0;
        }

        // Creates the native render info from the unit's key flag, group index, view size, area
        // and unit index.
        long renderInfo = shareSessionMgr.nativeCreateRendererInfo(
                mRenderUnit.isKeyUnit(),
                mRenderUnit.getGroupIndex(),
                mRenderUnit.getViewWidth(),
                mRenderUnit.getViewHeight(),
                mRenderUnit.getRenderUnitArea(),
                mRenderUnit.getUnitIndex()
        );
        // If prepare fails, the new info is destroyed and 0 is returned, so a nonzero result
        // always refers to a prepared renderer.
        if (renderInfo != 0 && !shareSessionMgr.nativePrepareRenderer(renderInfo)) {
            shareSessionMgr.nativeDestroyRendererInfo(renderInfo);
            renderInfo = 0;
        }
        return renderInfo;
    }

    @Override
    public void associatedSurfaceSizeChanged(int surfaceW, int surfaceH) {
        ShareSessionMgr shareSessionMgr = ShareSessionHolder.getInstance().getShareSessionMgr();
        if (shareSessionMgr == null) {
            return;
        }

        // Forwards the new surface size for the unit's handle.
        shareSessionMgr.glViewSizeChanged(mRenderUnit.getRenderInfo(), surfaceW, surfaceH);
    }

    @Override
    public void updateRenderInfo() {
        ShareSessionMgr shareSessionMgr = ShareSessionHolder.getInstance().getShareSessionMgr();
        if (shareSessionMgr == null) {
            return;
        }

        // Sends the view size and area with the render info, then reports the same area again as a
        // destination rectangle in left, top, width and height form.
        shareSessionMgr.nativeUpdateRendererInfo(
                mRenderUnit.getRenderInfo(),
                mRenderUnit.getViewWidth(),
                mRenderUnit.getViewHeight(),
                mRenderUnit.getRenderUnitArea()
        );
        shareSessionMgr.destAreaChanged(
                mRenderUnit.getRenderInfo(),
                mRenderUnit.getRenderUnitArea().getLeft(),
                mRenderUnit.getRenderUnitArea().getTop(),
                mRenderUnit.getRenderUnitArea().getWidth(),
                mRenderUnit.getRenderUnitArea().getHeight()
        );
    }

    @Override
    public boolean setAspectMode(int aspect) {
        return true;
    }

    @Override
    public void setRenderBGColor(int color) {
        ShareSessionMgr shareSessionMgr = ShareSessionHolder.getInstance().getShareSessionMgr();
        if (shareSessionMgr == null) {
            return;
        }

        shareSessionMgr.setRendererBackgroudColor(mRenderUnit.getRenderInfo(), color);
    }

    @Override
    public long addRenderImage(@NonNull Bitmap bitmap, @NonNull Rect destRect, int id, int zOrder) {
        ShareSessionMgr shareSessionMgr = ShareSessionHolder.getInstance().getShareSessionMgr();
        if (shareSessionMgr == null) {
            return 0;
        }

        // Removes any picture already registered under this id and z-order before adding the new
        // one.
        shareSessionMgr.removePic(mRenderUnit.getRenderInfo(), id, zOrder);
        // The picture is added with 255 and 0 in its fourth and fifth arguments, and the rectangle
        // is passed as its left, top, right and bottom edges rather than as a width and height.
        long ret = shareSessionMgr.addPic(
                mRenderUnit.getRenderInfo(),
                id,
                bitmap,
                255,
                0,
                destRect.left,
                destRect.top,
                destRect.right,
                destRect.bottom,
                zOrder
        );
        // The bitmap is recycled after it has been handed over, so callers must not use it again
        // after this call.
        bitmap.recycle();
        return ret;
    }

    @Override
    public long updateRenderImage(int id, @NonNull Rect newDestRect) {
        ShareSessionMgr shareSessionMgr = ShareSessionHolder.getInstance().getShareSessionMgr();
        if (shareSessionMgr == null) {
            return 0;
        }

        // Moves an existing picture by id; the rectangle is passed as its edges.
        return shareSessionMgr.movePic2(
                mRenderUnit.getRenderInfo(),
                id,
                newDestRect.left,
                newDestRect.top,
                newDestRect.right,
                newDestRect.bottom);
    }

    @Override
    public boolean removeRenderImage(int id, int zOrder) {
        ShareSessionMgr shareSessionMgr = ShareSessionHolder.getInstance().getShareSessionMgr();
        if (shareSessionMgr == null) {
            return false;
        }

        return shareSessionMgr.removePic(mRenderUnit.getRenderInfo(), id, zOrder);
    }

    @Override
    public boolean releaseRender() {
        ShareSessionMgr shareSessionMgr = ShareSessionHolder.getInstance().getShareSessionMgr();
        if (shareSessionMgr == null) {
            ZMLog.e(getClass().getName(), "release shareSessionMgr is null");
            return false;
        }

        // Teardown order: clear the renderer, destroy it, then destroy the info handle that the
        // first two calls use.
        shareSessionMgr.clearRenderer(mRenderUnit.getRenderInfo());
        shareSessionMgr.nativeDestroyRenderer(mRenderUnit.getRenderInfo());
        shareSessionMgr.nativeDestroyRendererInfo(mRenderUnit.getRenderInfo());
        return true;
    }

    /**
     * Sets a destination area directly, in width and height form, without changing the unit's
     * stored area.
     */
    public void changeDestArea(int left, int top, int width, int height) {
        ShareSessionMgr shareSessionMgr = ShareSessionHolder.getInstance().getShareSessionMgr();
        if (shareSessionMgr == null) {
            return;
        }

        shareSessionMgr.destAreaChanged(
                mRenderUnit.getRenderInfo(),
                left,
                top,
                width,
                height
        );
    }
}
