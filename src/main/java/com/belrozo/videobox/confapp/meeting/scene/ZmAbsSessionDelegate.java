/*
 * Base for the objects that carry out native rendering on behalf of one ZmBaseRenderUnit. A
 * subclass implements the renderer lifecycle: create it with initRender, update its size and area,
 * set the background, manage overlay images by id and z-order, and destroy it with releaseRender.
 */
package com.belrozo.videobox.confapp.meeting.scene;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public abstract class ZmAbsSessionDelegate {
    private static final String TAG = "ZmAbsRenderSession";

    /**
     * The unit whose size, area, group index and render-info handle the implementations read.
     */
    @NonNull
    protected ZmBaseRenderUnit mRenderUnit;

    public ZmAbsSessionDelegate(@NonNull ZmBaseRenderUnit renderUnit) {
        mRenderUnit = renderUnit;
    }

    public abstract long initRender();

    public abstract void associatedSurfaceSizeChanged(int width, int height);

    public abstract void updateRenderInfo();

    public abstract boolean setAspectMode(int mode);

    public abstract void setRenderBGColor(int color);

    public abstract long addRenderImage(@NonNull Bitmap bitmap, @NonNull Rect destRect, int id, int zOrder);

    public abstract long updateRenderImage(int id, @NonNull Rect newDestRect);

    public abstract boolean removeRenderImage(int id, int zOrder);

    public abstract boolean releaseRender();
}
