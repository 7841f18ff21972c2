/*
 * Draws annotation commands into an off-screen square bitmap on a dedicated HandlerThread and
 * copies that bitmap onto this TextureView's surface. onAnnotateStartedUp, for the presenter only,
 * creates the bitmaps, hands this view to AnnoContentRender and starts the thread. Drawing
 * requests then arrive as Messages through sendContentMessage or sendMessage, and RenderHandler
 * routes each `what` code to a draw method or to refreshToView, which composites the content
 * bitmap and the name-tag bitmap. Bitmaps, canvases, the listener and the name-tag position are
 * shared by the UI, render and Timer threads under mLock. onAnnotateShutDown undoes setup in the
 * order timer, thread, renderer, bitmaps.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrozo.annotate.render.AnnoPath;
import com.belrozo.annotate.render.AnnoRenderData;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.a.a.e;
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.utils.ZmUIUtils;

public class AnnoContentView extends TextureView implements TextureView.SurfaceTextureListener, AnnoContentRender.IAnnoContentListener {
    private static final String TAG = "Annotate_ContentView";
    /**
     * Milliseconds the name tag stays on screen after the latest drawAnnotatorName before the
     * timer hides it.
     */
    private static final int ANNO_NAME_TAG_VISIBLE_INTERVAL = 3000;

    /**
     * Guards every shared field below; it is taken on the UI thread, the render thread and the
     * name-tag Timer thread.
     */
    @NonNull
    private Object mLock = new Object();

    @NonNull
    private AnnoHelper mAnnoHelper;

    /**
     * Draws into mBitmap. Both are null before createBitmap and after destroyBitmap, and each draw
     * method returns early on a null canvas.
     */
    @Nullable
    private Canvas mCanvas;
    @Nullable
    private Bitmap mBitmap;
    /**
     * Draws into the fixed 120x30 name-tag bitmap, which refreshToView places at mNameTagPoint.
     */
    @Nullable
    private Canvas mNameTagCanvas;
    @Nullable
    private Bitmap mNameTagBitmap;
    @Nullable
    private Timer mNameTagTimer;
    /**
     * Union of the name-tag rectangles drawn since the tag was last hidden; the timer resets it to
     * empty.
     */
    @NonNull
    private Rect mNameTagDirty = new Rect();
    /**
     * (-1, -1) means no name tag is showing; refreshToView and isNeedBlendNameTag both test for
     * this value.
     */
    @NonNull
    private Point mNameTagPoint = new Point(-1, -1);

    @NonNull
    private AnnoContentRender mContentRender;

    @Nullable
    private IAnnoContentViewListener mListener;

    /**
     * Created together in startThread and cleared together in stopThread; sendMessage and
     * sendContentMessage drop messages while either is null.
     */
    @Nullable
    private HandlerThread mRenderThread;
    @Nullable
    private Handler mRenderHandler;

    public AnnoContentView(Context context) {
        super(context);
        init();
        // Both are shared singletons, so every instance of this view talks to the same helper and
        // renderer.
        mAnnoHelper = AnnoHelper.getInstance();
        mContentRender = AnnoContentRender.getInstance();
    }

    public AnnoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        mAnnoHelper = AnnoHelper.getInstance();
        mContentRender = AnnoContentRender.getInstance();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull final SurfaceTexture surface, int width, int height) {
        AnnoUtil.log(TAG, "onSurfaceTextureAvailable");
        // Shows the view as soon as a surface exists, so that lockCanvas in refreshToView can
        // return a canvas.
        setEnabled(true);
        setVisibility(VISIBLE);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the TextureView release the surface; a new one comes with the next
        // onSurfaceTextureAvailable.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int
            height) {
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }

    /**
     * On a size or position change, notifies the listener and queues code 16 so the bitmap is
     * copied again onto the resized surface. It holds mLock because the timer thread also calls
     * the listener.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        synchronized (mLock) {
            if (changed) {
                if (mListener != null) {
                    mListener.onContentUpdated();
                }
                sendMessage(16);
            }
        }

    }

    @Override
    public void endDraw() {
        // Queues code 2 for the render thread, replacing any code 2 still pending; the handler's
        // own endDraw then notifies and refreshes.
        sendMessage(2);
    }

    @Override
    public void sendContentMessage(Message msg) {
        // Messages sent before startThread or after stopThread are dropped silently.
        if (mRenderThread != null && mRenderHandler != null) {
            mRenderHandler.sendMessage(msg);
        }
    }

    private void init() {
        setSurfaceTextureListener(this);
    }

    /**
     * Only the presenter gets bitmaps and a render thread; other participants just hide the view.
     * The surface is opaque while a whiteboard is shared because the bitmap is then filled white,
     * and transparent otherwise so the shared screen shows underneath.
     */
    public void onAnnotateStartedUp(@NonNull IAnnoContentViewListener listener) {
        AnnoUtil.log(TAG, "onAnnotateStartedUp");
        AnnotationSession annotationSession = e.a().b(AnnoUIDelegate.getInstance().getConfInstType());
        if (annotationSession == null) {
            AnnoUtil.log(TAG, "onAnnotateStartedUp annotationSession is null");
            return;
        }
        setOpaque(annotationSession.isSharingWhiteboard());
        if (annotationSession.isPresenter()) {
            mListener = listener;
            setVisibility(VISIBLE);
            synchronized (mLock) {
                // Bitmaps are made before the thread starts; handleMessage ignores messages while
                // the canvases are still null.
                createBitmap();
                mContentRender.startAnnotation(this);
                startThread();
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The timer is stopped first so it cannot queue another refresh, and the thread before the
     * bitmaps are recycled. All of this runs under mLock, so a draw already running on the render
     * thread finishes before recycling.
     */
    public void onAnnotateShutDown() {
        AnnoUtil.log(TAG, "stopAnnotation");
        synchronized (mLock) {
            mListener = null;
            stopTimer();
            stopThread();
            mContentRender.stopAnnotation();
            destroyBitmap();
        }
        setVisibility(GONE);
    }

    /**
     * Only in SDK mode and while visible, queues a refresh of the surface from the current bitmap.
     */
    protected void forceRefreshView() {
        if (VideoBoxApplication.isSDKMode()
                && getVisibility() == VISIBLE
                ) {
            sendMessage(16);
        }
    }

    /**
     * For the presenter, the size is the session's screen rect. For others, the current size
     * shrinks by twice the margins: a width of 1080 with left 20 becomes 1040 with 20 on each
     * side, keeping the same outer extent.
     */
    public void updateAnnotateWndSize() {
        AnnotationSession annotationSession = e.a().b(AnnoUIDelegate.getInstance().getConfInstType());
        if (annotationSession == null) {
            AnnoUtil.log(TAG, "updateAnnotateWndSize annotationSession is null");
            return;
        }
        // The parent must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getLayoutParams();
        lp.width = annotationSession.getScreenRect().width();
        lp.height = annotationSession.getScreenRect().height();
        AnnoWindowInfo annoWindowInfo = annotationSession.getAnnoWindowInfo();
        if (!annotationSession.isPresenter()) {
            lp.height = getHeight() - annoWindowInfo.top * 2;
            lp.width = getWidth() - annoWindowInfo.left * 2;
        }
        lp.setMargins(annoWindowInfo.left, annoWindowInfo.top, annoWindowInfo.left, annoWindowInfo.top);
        setLayoutParams(lp);
    }

    /**
     * Removing a pending message with the same code first collapses repeated requests, such as
     * several refreshes, into one. handleMessage drops any message whose bundle lacks an
     * AnnoRenderData under BUNDLE_RENDER_DATA, so even refresh codes need the packed bundle.
     */
    private void sendMessage(int msg) {
        if (mRenderThread == null || mRenderHandler == null) {
            return;
        }
        mRenderHandler.removeMessages(msg);
        Message m = new Message();
        Bundle b = AnnoUtil.packBundle();
        m.setData(b);
        m.what = msg;
        // sendMessage returns false when the handler's looper has quit; a new handler is then
        // built from mRenderThread's looper and the message is sent once more.
        if (!mRenderHandler.sendMessage(m)) {
            AnnoUtil.log(TAG, "sendMessage create handler !!");
            createHandler();
            mRenderHandler.sendMessage(m);
        }
    }

    /**
     * Runs on AnnoRenderThread; each method takes mLock while it touches the shared canvases.
     */
    class RenderHandler extends Handler {

        RenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Bundle b = msg.getData();
            // Ignores messages that arrive before the bitmaps exist, after they are destroyed, or
            // without a bundle.
            if (b == null || mCanvas == null || mNameTagCanvas == null) return;

            AnnoRenderData data = (AnnoRenderData) b.getSerializable("BUNDLE_RENDER_DATA");
            if (data == null) return;

            switch (msg.what) {
                case 16:
                    refreshToView();
                    break;
                case 2:
                    endDraw();
                    break;
                case 3:
                    clear(data);
                    break;
                case 4:
                    strokeLine(data);
                    break;
                case 5:
                    drawEllipse(data);
                    break;
                case 6:
                    drawRectangle(data);
                    break;
                case 7:
                    drawPath(data);
                    break;
                case 8:
                    drawText(data, false);
                    break;
                case 9:
                    drawAnnotatorName(data);
                    break;
                default:
                    break;
            }
        }

        /**
         * Render-thread counterpart of the outer endDraw, which only posts code 2. It skips the
         * refresh when no listener is set, as after shutdown.
         */
        private void endDraw() {
            synchronized (mLock) {
                if (mListener == null) return;
                mListener.onContentUpdated();
                refreshToView();
            }
        }

        /**
         * On a whiteboard the canvas is filled with data.color. Otherwise CLEAR mode wipes it to
         * transparent whatever the color is.
         */
        private void clear(@NonNull AnnoRenderData data) {
            synchronized (mLock) {
                if (mCanvas == null) return;
                AnnotationSession annotationSession = e.a().b(AnnoUIDelegate.getInstance().getConfInstType());
                if (annotationSession == null) {
                    AnnoUtil.log(TAG, "clear annotationSession is null");
                    return;
                }
                if (annotationSession.isSharingWhiteboard()) {
                    mCanvas.drawColor(data.color);
                } else {
                    mCanvas.drawColor(data.color, PorterDuff.Mode.CLEAR);
                }
            }
        }

        /**
         * The endpoints are the rectF's top-left and bottom-right corners, so rectF here holds two
         * points rather than a normalized rectangle.
         */
        private void strokeLine(@NonNull AnnoRenderData data) {
            synchronized (mLock) {
                if (mCanvas == null) return;
                mCanvas.drawLine(data.rectF.left, data.rectF.top, data.rectF.right, data.rectF.bottom, data.drawPaint);
            }
        }

        private void drawEllipse(@NonNull AnnoRenderData data) {
            synchronized (mLock) {
                if (mCanvas == null) return;
                mCanvas.drawOval(data.rectF, data.drawPaint);
            }
        }

        private void drawRectangle(@NonNull AnnoRenderData data) {
            synchronized (mLock) {
                if (mCanvas == null) return;
                mCanvas.drawRect(data.rectF, data.drawPaint);
            }
        }

        /**
         * Builds one Path from all the segments and draws it in a single call; unknown segment
         * types are skipped. Example: [moveTo(0,0), lineTo(10,0), close] draws a line back and
         * forth between the two points.
         */
        private void drawPath(@NonNull AnnoRenderData data) {
            synchronized (mLock) {
                ArrayList<AnnoPath> pathList = data.pathList;
                if (pathList == null) return;
                Path path = new Path();
                for (int i = 0; i < pathList.size(); i++) {
                    AnnoPath annoPath = pathList.get(i);
                    // segment types: 0 reset, 1 close, 2 moveTo, 3 lineTo, 4 quadTo, 5 cubicTo
                    switch (annoPath._type) {
                        case 1:
                            path.close();
                            break;
                        case 5:
                            path.cubicTo(annoPath._point1_x, annoPath._point1_y, annoPath._point2_x, annoPath._point2_y, annoPath._point3_x, annoPath._point3_y);
                            break;
                        case 3:
                            path.lineTo(annoPath._point1_x, annoPath._point1_y);
                            break;
                        case 2:
                            path.moveTo(annoPath._point1_x, annoPath._point1_y);
                            break;
                        case 4:
                            path.quadTo(annoPath._point1_x, annoPath._point1_y, annoPath._point2_x, annoPath._point2_y);
                            break;
                        case 0:
                            path.reset();
                            break;
                    }
                }
                if (mCanvas == null) return;
                mCanvas.drawPath(path, data.drawPaint);
            }
        }

        /**
         * nameTag picks the name-tag canvas instead of the content canvas. Text is laid out with
         * StaticLayout, wrapped to the width of data.rectF.
         */
        private void drawText(@NonNull AnnoRenderData data, boolean nameTag) {
            synchronized (mLock) {
                Canvas canvas;
                if (nameTag) {
                    canvas = mNameTagCanvas;
                } else {
                    canvas = mCanvas;
                }
                if (data.text == null || canvas == null) return;
                RectF r = data.rectF;
                String text = data.text;
                // single-line text is shortened to fit
                if (!data.wordWarp && data.text.length() > 10) {
                    // Example: a 12-character text becomes its first 9 characters plus "...", 12
                    // characters in all; a 10-character text is kept whole.
                    text = data.text.substring(0, 9) + "...";
                }
                // Line spacing is 1.05 times with no extra; wrapped text is left-aligned and
                // single-line text centered.
                StaticLayout layout = new StaticLayout(text, (TextPaint) data.textPaint,
                        (int) r.width(),
                        data.wordWarp ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER,
                        1.05f, 0.f, false);
                // save/restore keeps the translation from affecting later draws on the shared
                // canvas.
                canvas.save();
                if (!data.wordWarp) {
                    // Centers the layout vertically: a rect 30 high holding a 20-high layout gives
                    // h = 15 - 10 = 5. Wrapped text starts at the rect's top-left instead.
                    float h = r.height() / 2.f - layout.getHeight() / 2.f;
                    canvas.translate(r.left, r.top + h);
                } else {
                    canvas.translate(data.rectF.left, data.rectF.top);
                }
                layout.draw(canvas);
                canvas.restore();
            }
        }

        /**
         * Restarting the timer keeps the tag visible for 3000 ms after the latest name. The tag's
         * position comes from data.rectF's top-left, clamped to the screen. data.rectF is replaced
         * by the 120x30 tag rect, so drawText lays the name out within the tag.
         */
        public void drawAnnotatorName(@NonNull AnnoRenderData data) {
            synchronized (mLock) {
                if (mNameTagCanvas == null) {
                    return;
                }

                startNameTagTimer();

                int x = (int) data.rectF.left;
                int y = (int) data.rectF.top;
                updateNameTagPosition(x, y);

                RectF r = new RectF(0, 0, 120, 30);
                float rx = ZmUIUtils.dip2px(mAnnoHelper.getContext(), 3.0f);
                float ry = rx;
                mNameTagCanvas.drawARGB(0, 0, 0, 0);
                mNameTagCanvas.drawRoundRect(r, rx, ry, data.drawPaint);
                data.rectF = r;
                drawText(data, true);
            }
        }

        /**
         * Clamps the tag inside the screen rect. With left 0, right 1000 and x = 950, 950 + 120 >
         * 1000, so x becomes 880. y is clamped the same way against top and bottom - 30.
         */
        private void updateNameTagPosition(int x, int y) {
            synchronized (mLock) {
                AnnotationSession annotationSession = e.a().b(AnnoUIDelegate.getInstance().getConfInstType());
                if (annotationSession == null) {
                    AnnoUtil.log(TAG, "updateNameTagPosition annotationSession is null");
                    return;
                }
                Rect screenRect = annotationSession.getScreenRect();
                mNameTagPoint.y = y;
                if (x < screenRect.left) {
                    mNameTagPoint.x = screenRect.left;
                } else if (x + 120 > screenRect.right) {
                    mNameTagPoint.x = screenRect.right - 120;
                } else {
                    mNameTagPoint.x = x;
                }
                if (y < screenRect.top) {
                    mNameTagPoint.y = screenRect.top;
                } else if (y + 30 > screenRect.bottom) {
                    mNameTagPoint.y = screenRect.bottom - 30;
                }
                updateNameTagDirty(new Rect(mNameTagPoint.x, mNameTagPoint.y, mNameTagPoint.x + 120, mNameTagPoint.y + 30));
            }
        }

        /**
         * An empty dirty rect, as after the timer's reset, is replaced outright; otherwise it
         * grows to the union.
         */
        private void updateNameTagDirty(Rect rect) {
            if (mNameTagDirty.isEmpty()) {
                mNameTagDirty = rect;
            } else {
                mNameTagDirty.left = Math.min(mNameTagDirty.left, rect.left);
                mNameTagDirty.top = Math.min(mNameTagDirty.top, rect.top);
                mNameTagDirty.right = Math.max(mNameTagDirty.right, rect.right);
                mNameTagDirty.bottom = Math.max(mNameTagDirty.bottom, rect.bottom);
            }
        }

        /**
         * Copies to the surface only for the presenter with both bitmaps present. It clears the
         * surface unless a whiteboard is shared, since the white-filled bitmap already covers it,
         * then draws the content at the origin and the tag if shown. unlockCanvasAndPost sits in
         * finally so a locked canvas is always posted.
         */
        private void refreshToView() {
            synchronized (mLock) {
                AnnotationSession annotationSession = e.a().b(AnnoUIDelegate.getInstance().getConfInstType());
                if (annotationSession == null) {
                    AnnoUtil.log(TAG, "refreshToView annotationSession is null");
                    return;
                }
                if (!annotationSession.isPresenter() || mBitmap == null || mNameTagBitmap == null) {
                    return;
                }

                Canvas canvas = null;
                try {
                    canvas = lockCanvas();
                    if (canvas == null) {
                        return;
                    }
                    if (!annotationSession.isSharingWhiteboard()) {
                        canvas.drawColor(0xffffffff, PorterDuff.Mode.CLEAR);
                    }
                    canvas.drawBitmap(mBitmap, 0, 0, null);
                    if (!mNameTagPoint.equals(-1, -1)) {
                        canvas.drawBitmap(mNameTagBitmap, mNameTagPoint.x, mNameTagPoint.y, null);
                    }
                } finally {
                    if (canvas != null) {
                        unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }

    /**
     * onContentUpdated is called from onLayout, from the render thread's endDraw and from the
     * timer thread, so implementations may run on any of these threads.
     */
    public interface IAnnoContentViewListener extends IListener {
        void onContentUpdated();
    }

    /**
     * Returns the live bitmap that the render thread draws into; it is null before createBitmap
     * and after destroyBitmap.
     */
    public Bitmap getContentBitmap() {
        return mBitmap;
    }

    /**
     * Same sentinel test that refreshToView uses to decide whether to draw the tag.
     */
    public boolean isNeedBlendNameTag() {
        return !mNameTagPoint.equals(-1, -1);
    }

    @Nullable
    public Bitmap getNameTagBitmap() {
        return mNameTagBitmap;
    }

    /**
     * Returns the mutable field itself, which the timer resets to (-1, -1).
     */
    @NonNull
    public Point getNameTagPoint() {
        return mNameTagPoint;
    }

    /**
     * The bitmap is a square of the larger display side, so it covers the screen in either
     * orientation. A 1080x2340 display gives 2340x2340 ARGB_8888, 21,902,400 bytes. On
     * OutOfMemoryError, whatever was allocated is released.
     */
    private void createBitmap() {
        try {
            synchronized (mLock) {
                AnnotationSession annotationSession = e.a().b(AnnoUIDelegate.getInstance().getConfInstType());
                if (annotationSession == null) {
                    AnnoUtil.log(TAG, "createBitmap annotationSession is null");
                    return;
                }

                // Releases any bitmaps from an earlier start before making new ones.
                destroyBitmap();
                Context context = mAnnoHelper.getContext();
                if (context == null) {
                    return;
                }

                int scWidth = ZmUIUtils.getDisplayWidth(context);
                int scHeight = ZmUIUtils.getDisplayHeight(context);

                int size = Math.max(scWidth, scHeight);
                mBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                if (mBitmap != null) {
                    mCanvas = new Canvas(mBitmap);
                    if (annotationSession.isSharingWhiteboard()) {
                        mCanvas.drawColor(0xFFFFFFFF);
                    } else {
                        mCanvas.drawColor(0xFFFFFFFF, PorterDuff.Mode.CLEAR);
                    }
                }

                mNameTagBitmap = Bitmap.createBitmap(
                        120,
                        30,
                        Bitmap.Config.ARGB_8888);
                mNameTagBitmap.eraseColor(0);
                if (mNameTagBitmap != null) {
                    mNameTagCanvas = new Canvas(mNameTagBitmap);
                    mNameTagCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                }
            }
        } catch (OutOfMemoryError e) {
            destroyBitmap();
        }
    }

    /**
     * Each canvas is nulled with its bitmap so the draw methods' null checks see it gone; bitmaps
     * already recycled are skipped.
     */
    private void destroyBitmap() {
        synchronized (mLock) {
            if (mBitmap != null && !mBitmap.isRecycled()) {
                AnnoUtil.log(TAG, "destroyBitmap");
                mCanvas = null;
                mBitmap.recycle();
                mBitmap = null;
            }

            if (mNameTagBitmap != null && !mNameTagBitmap.isRecycled()) {
                mNameTagCanvas = null;
                mNameTagBitmap.recycle();
                mNameTagBitmap = null;
            }
        }
    }

    /**
     * Does nothing if a thread already exists.
     */
    private void startThread() {
        AnnoUtil.log(TAG, "startThread");
        if (mRenderThread == null) {
            mRenderThread = new HandlerThread("AnnoRenderThread");
            mRenderThread.start();
            createHandler();
        }
    }

    /**
     * Pending messages are removed before quitting so queued draws never run. Nulling both fields
     * makes later sends drop their messages.
     */
    private void stopThread() {
        AnnoUtil.log(TAG, "stopThread");
        if (mRenderThread != null && mRenderHandler != null) {
            mRenderHandler.removeCallbacksAndMessages(null);
            mRenderThread.quit();
            mRenderThread = null;
            mRenderHandler = null;
        }
    }

    private void createHandler() {
        AnnoUtil.log(TAG, "createHandler");
        if (mRenderThread != null) {
            mRenderHandler = new RenderHandler(mRenderThread.getLooper());
        }
    }

    /**
     * Each call cancels the earlier timer, so the tag hides 3000 ms after the last name drawn. The
     * task runs on the Timer's own thread: it resets the dirty rect and the sentinel, then queues
     * code 16 so the surface is redrawn without the tag.
     */
    private void startNameTagTimer() {
        if (mNameTagTimer != null) {
            mNameTagTimer.cancel();
        }
        mNameTagTimer = new Timer();
        mNameTagTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (mLock) {
                    if (mListener != null) {
                        mListener.onContentUpdated();
                    }
                    mNameTagDirty.set(0, 0, 0, 0);
                    mNameTagPoint.set(-1, -1);
                    sendMessage(16);
                }
            }
        }, ANNO_NAME_TAG_VISIBLE_INTERVAL);
    }

    /**
     * Cancels a pending hide; called on shutdown before the thread and bitmaps go away.
     */
    private void stopTimer() {
        if (mNameTagTimer != null) {
            mNameTagTimer.cancel();
            mNameTagTimer = null;
        }
    }
}
