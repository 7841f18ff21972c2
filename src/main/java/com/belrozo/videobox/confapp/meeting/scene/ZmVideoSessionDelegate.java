/*
 * Forwards each rendering operation of one render unit to the conference's video session manager,
 * which is fetched from ConfMgr on every call. If that manager is missing, the method returns 0,
 * false or nothing. initRender builds a native renderer handle from the unit's key flag, group,
 * view size, area and unit index. The other methods pass the unit's render info handle back to the
 * manager. releaseRender tears down both the renderer and its info.
 */
package com.belrozo.videobox.confapp.meeting.scene;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.VideoSessionMgr;

import us.zoom.androidlib.util.ZMLog;

public class ZmVideoSessionDelegate extends ZmAbsSessionDelegate {
    private static final String TAG = "ZmVideoRenderSession";

    public ZmVideoSessionDelegate(@NonNull ZmBaseRenderUnit renderUnit) {
        super(renderUnit);
    }

    @Override
    public long initRender() {
        // The manager is looked up on each call rather than held in a field, so a missing manager
        // only yields 0 here. It does not fail later on a stale reference.
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        if (videoSessionMgr == null) {
            ZMLog.e(getClass().getName(), "onInitRender videoSessionMgr is null");
            return 0;
        }
        // A result of 0 means the native side could not create the renderer info, and the
        // preparation step is then skipped.
        long rendererInfo = videoSessionMgr.nativeCreateRendererInfo(
                mRenderUnit.isKeyUnit(), mRenderUnit.getGroupIndex(),
                mRenderUnit.getViewWidth(), mRenderUnit.getViewHeight(),
                mRenderUnit.getRenderUnitArea(), mRenderUnit.getUnitIndex());
        if (rendererInfo != 0) {
            boolean ret = videoSessionMgr.nativePrepareRenderer(rendererInfo);
            // If preparation fails, the info just created is destroyed so it does not linger. The
            // caller then gets 0, the same as when creation itself failed.
            if (!ret) {
                videoSessionMgr.nativeDestroyRendererInfo(rendererInfo);
                rendererInfo = 0;
            }
        }
        return rendererInfo;
    }

    @Override
    public void associatedSurfaceSizeChanged(int width, int height) {
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        if (videoSessionMgr == null) {
            return;
        }
        // The new surface size goes to the native renderer identified by the unit's current render
        // info handle.
        videoSessionMgr.glViewSizeChanged(mRenderUnit.getRenderInfo(), width, height);
    }

    @Override
    public boolean setAspectMode(int aspectMode) {
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        if (videoSessionMgr == null) {
            ZMLog.e(getClass().getName(), "onInitRender videoSessionMgr is null");
            return false;
        }
        return videoSessionMgr.setAspectMode(mRenderUnit.getRenderInfo(), aspectMode);
    }

    @Override
    public void updateRenderInfo() {
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        if (videoSessionMgr == null) {
            return;
        }
        // Sends the unit's current view size and area to the native side so the existing renderer
        // follows layout changes without being rebuilt.
        videoSessionMgr.nativeUpdateRendererInfo(
                mRenderUnit.getRenderInfo(), mRenderUnit.getViewWidth(),
                mRenderUnit.getViewHeight(), mRenderUnit.getRenderUnitArea());
    }

    @Override
    public void setRenderBGColor(int bgColor) {
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        if (videoSessionMgr == null) {
            return;
        }
        videoSessionMgr.setRendererBackgroudColor(mRenderUnit.getRenderInfo(), bgColor);
    }

    @Override
    public long addRenderImage(
            @NonNull Bitmap bitmap, @NonNull Rect position,
            int index, int layer) {
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        if (videoSessionMgr == null) {
            return 0;
        }

        // Any picture already at this index and layer is removed first, so adding twice to the
        // same slot replaces the image instead of stacking it.
        videoSessionMgr.removePic(mRenderUnit.getRenderInfo(), index, layer);

        // The rectangle is passed as left, top, right, bottom, in that order.
        long ret = videoSessionMgr.addPic(
                mRenderUnit.getRenderInfo(), index, bitmap, 255, 0,
                position.left, position.top, position.right, position.bottom, layer);
        // The bitmap is recycled whether or not addPic succeeded, so callers must not draw it
        // again. It is not recycled on the early return taken when the manager is missing.
        bitmap.recycle();
        return ret;
    }

    @Override
    public long updateRenderImage(int index, @NonNull Rect position) {
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        if (videoSessionMgr == null) {
            return 0;
        }
        // Moves the picture already at this index to the new rectangle.
        return videoSessionMgr.movePic2(
                mRenderUnit.getRenderInfo(), index, position.left, position.top, position.right, position.bottom);
    }

    @Override
    public boolean removeRenderImage(int index, int layer) {
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        if (videoSessionMgr == null) {
            return false;
        }
        return videoSessionMgr.removePic(mRenderUnit.getRenderInfo(), index, layer);
    }

    @Override
    public boolean releaseRender() {
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        if (videoSessionMgr == null) {
            ZMLog.e(getClass().getName(), "release videoSessionMgr is null");
            return false;
        }
        // Clearing and destroying the renderer come before destroying its info, because each call
        // takes that info handle. The method returns true whatever the native calls do.
        videoSessionMgr.clearRenderer(mRenderUnit.getRenderInfo());
        videoSessionMgr.nativeDestroyRenderer(mRenderUnit.getRenderInfo());
        videoSessionMgr.nativeDestroyRendererInfo(mRenderUnit.getRenderInfo());
        return true;
    }
}
