/*
 * Hosts a GL render view inside a rounded, clipped frame and moves it through the RenderStatus
 * states UnInitialize, Initialized, Running and Released. init builds a GLViewWrapper, takes a
 * group index and builds a ZmVideoRenderer, then attaches the GL view. Subclasses start running
 * and implement the abstract hooks, which this class calls on the first surface size, on later
 * resizes, on stop and on release. Release can be triggered by detaching from the window, by the
 * wrapper's callbacks or by conference cleanup, and the status checks make repeated release calls
 * do nothing.
 */
package com.belrozo.videobox.confapp.meeting.scene;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.util.ConfEventMgr;
import com.belrozo.videobox.view.video.GLRenderView;
import com.belrozo.videobox.view.video.GLViewWrapper;
import com.belrozo.videobox.view.video.RenderGroupAllocator;
import com.belrozo.videobox.view.video.VideoRenderer;

import us.zoom.androidlib.util.ZMLog;

public abstract class ZmAbsRenderView extends FrameLayout implements GLViewWrapper.Listener {
    private static final String TAG = "ZmAbsRenderView";

    @Nullable
    protected GLViewWrapper mGLViewWrapper;

    @Nullable
    protected ZmVideoRenderer mVideoRenderer;

    /**
     * Surface area in view pixels; it is set at origin (0, 0) from the first positive size and
     * reset on release.
     */
    @NonNull
    protected ZmRenderUnitArea mGLViewArea = new ZmRenderUnitArea();

    protected int mGroupIndex = 0;

    private float mRoundRadius = 0.0f;
    @ColorInt
    private int mBackgroundColor = Color.BLACK;

    /**
     * Only init, stopRunning and release change this here; subclasses move it to Running once
     * rendering has started.
     */
    protected RenderStatus mRenderStatus = RenderStatus.UnInitialize;

    public ZmAbsRenderView(@NonNull Context context) {
        super(context);
    }

    public ZmAbsRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmAbsRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach so that conference cleanup can release this view while it is in a
        // window.
        ConfEventMgr.getInstance().addListener(mConfEventListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases before unregistering, so the conference listener stays registered until the
        // release has finished.
        release();
        ConfEventMgr.getInstance().removeListener(mConfEventListener);
        super.onDetachedFromWindow();
    }

    public void init(@NonNull Context context, @NonNull VideoRenderer.Type rendererType) {
        init(context, rendererType, false, false);
    }

    public void init(@NonNull Context context, @NonNull VideoRenderer.Type rendererType, boolean supportOpenGLES3) {
        init(context, rendererType, supportOpenGLES3, false);
    }

    public void init(
            @NonNull Context context,
            @NonNull VideoRenderer.Type rendererType,
            boolean supportOpenGLES3,
            boolean keepContextWhenDetached
    ) {
        // A second init while Initialized or Running is ignored, but init is allowed again after
        // release.
        if (mRenderStatus != RenderStatus.UnInitialize && mRenderStatus != RenderStatus.Released) {
            return;
        }

        ZMLog.d(TAG, getClass().getSimpleName() + "->init: start");

        // Clears any GL view left from an earlier init, so only one GL child is hosted at a time.
        removeAllViews();

        mGLViewWrapper = new GLViewWrapper(context, this, supportOpenGLES3, keepContextWhenDetached);
        mGroupIndex = RenderGroupAllocator.allocateGroupIndex();
        mVideoRenderer = new ZmVideoRenderer(this, mGLViewWrapper, rendererType, mGroupIndex);
        mGLViewWrapper.setRenderer(mVideoRenderer);
        attachGLView();

        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(
                        new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()),
                        mRoundRadius
                );
            }
        });
        // Clipping to the outline is what makes the round radius visible on the GL content.
        setClipToOutline(true);
        // Reapplies the stored color, so a color set before init, or black by default, takes
        // effect.
        setBackgroundColor(mBackgroundColor);

        mRenderStatus = RenderStatus.Initialized;
        ZMLog.d(TAG, getClass().getSimpleName() + "->init: end");
    }

    public void stopRunning() {
        stopRunning(true);
    }

    public void stopRunning(boolean showLastFrame) {
        // Only a Running view is stopped, and afterwards it is back in Initialized so it can be
        // started again.
        if (mRenderStatus != RenderStatus.Running) {
            return;
        }

        ZMLog.d(TAG, getClass().getSimpleName() + "->stopRunning: start");
        // The subclass hook runs before the wrapper is paused and render requests stop, while
        // rendering is still active.
        onStopRunning(showLastFrame);
        if (mGLViewWrapper != null) {
            mGLViewWrapper.pause();
        }
        if (mVideoRenderer != null) {
            mVideoRenderer.stopRequestRender();
        }
        mRenderStatus = RenderStatus.Initialized;
        ZMLog.d(TAG, getClass().getSimpleName() + "->stopRunning: end");
    }

    public void release() {
        if (mRenderStatus == RenderStatus.UnInitialize) {
            return;
        }

        if (mRenderStatus == RenderStatus.Released) {
            return;
        }

        // A running view is stopped first, keeping its last frame, so that the stop hook always
        // runs before the release hook.
        if (mRenderStatus == RenderStatus.Running) {
            stopRunning();
        }

        ZMLog.d(TAG, getClass().getSimpleName() + "->release: start");

        // The wrapper is cleared before onRelease, so subclass release code sees it as null, and
        // the renderer is released after the hook.
        mGLViewWrapper = null;
        onRelease();
        if (mVideoRenderer != null) {
            mVideoRenderer.release();
            mVideoRenderer = null;
        }
        mGroupIndex = 0;
        // Only the stored radius is reset; the outline is not invalidated here, and the background
        // color is kept.
        mRoundRadius = 0;
        mGLViewArea.reset();

        mRenderStatus = RenderStatus.Released;
        ZMLog.d(TAG, getClass().getSimpleName() + "->release: end");
    }

    public boolean isInitialized() {
        // True in both Initialized and Running.
        return mRenderStatus == RenderStatus.Initialized || mRenderStatus == RenderStatus.Running;
    }

    public int getGroupIndex() {
        return mGroupIndex;
    }

    public void setRoundRadius(float roundRadius) {
        // Negative radii are ignored; invalidateOutline makes the provider from init run again
        // with the new radius.
        if (roundRadius < 0) {
            return;
        }

        mRoundRadius = roundRadius;
        invalidateOutline();
    }

    @Override
    public void setBackgroundColor(@ColorInt final int color) {
        // Stores the color so that init can reapply it.
        mBackgroundColor = color;
        super.setBackgroundColor(mBackgroundColor);
    }

    @NonNull
    public ZmRenderUnitArea getGLViewArea() {
        return mGLViewArea;
    }

    public void onGLViewSizeChanged(int width, int height) {
        // Non-positive sizes are ignored. For example, a first call with 1280x720 sets the area to
        // (0, 0, 1280, 720) and fires the first-available hook. A later call with 640x360 updates
        // only the width and height, keeping left and top, and fires the size-changed hook.
        if (width <= 0 || height <= 0) {
            return;
        }

        if (mGLViewArea.isNotSet()) {
            mGLViewArea.setArea(0, 0, width, height);
            ZMLog.i(TAG, getClass().getSimpleName() + "->onGLSurfaceFirstAvaliable");
            onGLSurfaceFirstAvaliable(width, height);
            return;
        }

        mGLViewArea.setWidth(width);
        mGLViewArea.setHeight(height);
        ZMLog.i(TAG, getClass().getSimpleName() + "->onGLSurfaceSizeChanged");
        onGLSurfaceSizeChanged(width, height);
    }

    @Override
    public void beforeGLViewDetachedFromWindow(@NonNull GLViewWrapper glViewWrapper) {
        // Callbacks from a wrapper that is no longer the current one, such as one replaced by a
        // later init, are ignored.
        if (glViewWrapper != mGLViewWrapper) {
            return;
        }

        // Call release synchronously to correctly clean up resources.
        release();
    }

    @Override
    public void beforeGLContextDestroyed(@NonNull GLViewWrapper glViewWrapper) {
        ZMLog.i(TAG, getClass().getSimpleName() + "->beforeGLContextDestroyed");
        releaseDueToEnvironmentLost(glViewWrapper);
    }

    @Override
    public void beforeGLSurfaceDestroyed(@NonNull GLViewWrapper glViewWrapper) {
        ZMLog.i(TAG, getClass().getSimpleName() + "->beforeGLSurfaceDestroyed");
    }

    private void releaseDueToEnvironmentLost(@NonNull GLViewWrapper glViewWrapper) {
        if (glViewWrapper != mGLViewWrapper) {
            return;
        }

        // Defer release to the view's message queue.
        post(new Runnable() {
            @Override
            public void run() {
                release();
            }
        });
    }

    private void attachGLView() {
        if (mGLViewWrapper == null) {
            return;
        }

        GLRenderView glView = mGLViewWrapper.getGLView();
        // Only a GL view that is an actual View can be added as a child.
        if (!(glView instanceof View)) {
            return;
        }

        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // addView without explicit params gives the child FrameLayout's default params, which fill
        // the parent.
        addView((View)glView);
    }

    /**
     * Called once a positive size first arrives and the area has been set.
     */
    public abstract void onGLSurfaceFirstAvaliable(int width, int height);

    public abstract void onGLSurfaceSizeChanged(int width, int height);

    /**
     * Called while the view is still Running, before the wrapper is paused.
     */
    public abstract void onStopRunning(boolean showLastFrame);

    /**
     * Called after the wrapper reference has been cleared and before the renderer is released.
     */
    public abstract void onRelease();

    @NonNull
    private final ConfEventMgr.ConfEventListener mConfEventListener = new ConfEventMgr.ConfEventListener() {

        @Override
        public void beforeConfCleanedUp() {
            // Releases before the conference is cleaned up.
            release();
        }
    };

}
