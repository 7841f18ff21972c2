package us.zoom.androidlib.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;

public class ZmGestureDetector {
    private enum TouchMode {
        NONE,
        DRAG,
        ZOOM,
        LONG_CLICK
    }

    private static final String TAG = "ZmGestureDetector";

    @NonNull
    private GestureDetector mGestureDetector;
    @NonNull
    private ScaleGestureDetector mScaleGestureDetector;

    @NonNull
    private IZmOnGestureListener  mListener;

    private float mVelocityX;
    private float mVelocityY;

    private float mDownX;
    private float mDownY;
    private float mLastDragRawX;
    private float mLastDragRawY;

    private boolean mIsMultiPointer;

    @NonNull
    private TouchMode mTouchMode = TouchMode.NONE;

    public ZmGestureDetector(@NonNull Context context) {
        mGestureDetector = new GestureDetector(context, new OnGestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(context, new OnScaleGestureListener());

        mListener = new SimpleZmOnGestureListener();
    }

    public void setOnGestureListener(@NonNull IZmOnGestureListener listener) {
        mListener = listener;
    }

    /**
     * Runs the scale detector only once a second pointer has gone down and no drag or long press
     * owns the gesture. The plain detector runs only while a single pointer is down and no zoom is
     * in progress, and is also handed each further pointer going down. The return value is the
     * result of the detector that the guards pick.
     */
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // State from ACTION_DOWN and ACTION_POINTER_DOWN must be recorded before dispatch, because
        // the guards above and the callbacks read it.
        processEventBeforePassToDetector(ev);
        boolean consumed = false;
        //Consume scale gesture, if it is pointer after pointer 1.
        if (mIsMultiPointer && mTouchMode != TouchMode.DRAG && mTouchMode != TouchMode.LONG_CLICK) {
            consumed = mScaleGestureDetector.onTouchEvent(ev);
        }
        // Make sure only consume gesture when single pointer and no scale gesture is processing.
        if (!mIsMultiPointer && mTouchMode != TouchMode.ZOOM) {
            consumed = mGestureDetector.onTouchEvent(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            // Cancels the plain detector's pending tap and long press.
            mGestureDetector.onTouchEvent(ev);
        }
        // The reset on up or cancel must run after dispatch, so callbacks fired by the final event
        // still see the current mode and velocity.
        processEventAfterPassToDetector(ev);
        return consumed;
    }

    /**
     * Resets velocity on each new touch so a drag with no fling ends with zero velocity, not the
     * previous gesture's speed.
     */
    private void processEventBeforePassToDetector(@NonNull MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mVelocityX = 0;
                mVelocityY = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Stays true until the gesture ends, even if the extra pointer lifts early. A
                // two-finger touch never falls back to tap or drag handling.
                mIsMultiPointer = true;
                break;
        }
    }

    private void processEventAfterPassToDetector(@NonNull MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onDragFinished fires only for drags. A long press or zoom ends silently here,
                // and zoom is finished in onScaleEnd instead.
                if (mTouchMode == TouchMode.DRAG){
                    mListener.onDragFinished(mVelocityX, mVelocityY);
                }
                mDownX = 0;
                mDownY = 0;
                mVelocityX = 0;
                mVelocityY = 0;
                mIsMultiPointer = false;
                mTouchMode = TouchMode.NONE;
                break;
        }
    }

    /**
     * Tap, double tap and long press are reported only in NONE mode with one pointer, so they
     * never overlap a drag, zoom or earlier long press.
     */
    private class OnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
            if (!mIsMultiPointer && mTouchMode == TouchMode.NONE) {
                mListener.onClick(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent e) {
            if (!mIsMultiPointer && mTouchMode == TouchMode.NONE) {
                mListener.onLongClick(e.getX(), e.getY());
                // Setting LONG_CLICK blocks onScroll from starting a drag and blocks scaling for
                // the rest of this touch.
                mTouchMode = TouchMode.LONG_CLICK;
            }
        }

        @Override
        public boolean onDoubleTap(@NonNull MotionEvent e) {
            if (!mIsMultiPointer && mTouchMode == TouchMode.NONE) {
                mListener.onDoubleClick(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The first scroll of a touch starts the drag at the down event e1. After a long
            // press, the mode is no longer NONE, so no drag starts.
            if (mTouchMode == TouchMode.NONE) {
                mListener.onDragBegan(e1.getX(), e1.getY());

                mLastDragRawX = e1.getRawX();
                mLastDragRawY = e1.getRawY();

                mTouchMode = TouchMode.DRAG;
            }
            if (mTouchMode == TouchMode.DRAG) {
                // Deltas use raw screen coordinates, so they stay correct if the view moves during
                // the drag. Example: down at raw x 100, previous move at 130, current move at 150
                // gives dxFromBegin 50 and dxFromLast 20.
                float beganDragRawX = e1.getRawX();
                float beganDragRawY = e1.getRawY();

                float dragRawX = e2.getRawX();
                float dragRawY = e2.getRawY();

                mListener.onDragging(
                        dragRawX - beganDragRawX,
                        dragRawY - beganDragRawY,
                        dragRawX - mLastDragRawX,
                        dragRawY - mLastDragRawY);
                mLastDragRawX = dragRawX;
                mLastDragRawY = dragRawY;
            }
            return true;
        }

        @Override
        public boolean onFling(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
            // Only stores the fling velocity. It is reported through onDragFinished when the touch
            // ends, after the fling callback for that ACTION_UP.
            mVelocityX = velocityX;
            mVelocityY = velocityY;
            return true;
        }
    }

    private class OnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
            mListener.onZoomBegan(detector.getFocusX(), detector.getFocusY());
            mTouchMode = TouchMode.ZOOM;
            return true;
        }

        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // Ignores changes under 1% in either direction. Returning false makes the detector
            // keep its previous span, so small steps add up until one crosses the threshold.
            // Example: 1.005 is dropped, and a span later reaching 1.012 of the base is delivered
            // as one step.
            if (scaleFactor >= 1.01f || scaleFactor <= 0.99f) {
                mListener.onZooming(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
            return false;
        }

        @Override
        public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
            mListener.onZoomFinished();
            // Returning to NONE lets a later drag begin if one finger is still down. Tap and long
            // press stay blocked because mIsMultiPointer remains true.
            mTouchMode = TouchMode.NONE;
        }
    }

    /**
     * Default listener used until setOnGestureListener is called. It only logs, so callbacks never
     * hit a null listener.
     */
    public static class SimpleZmOnGestureListener implements IZmOnGestureListener {

        @Override
        public void onClick(float x, float y) {
            ZMLog.d(TAG, "onClick() called with: x = [" + x + "], y = [" + y + "]");
        }

        @Override
        public void onDoubleClick(float x, float y) {
            ZMLog.d(TAG, "onDoubleClick() called with: x = [" + x + "], y = [" + y + "]");
        }

        @Override
        public void onLongClick(float x, float y) {
            ZMLog.d(TAG, "onLongClick() called with: x = [" + x + "], y = [" + y + "]");
        }

        @Override
        public void onDragBegan(float startX, float startY) {
            ZMLog.d(TAG, "onDragBegan() called with: startX = [" + startX + "], startY = [" + startY + "]");
        }

        @Override
        public void onDragging(float dxFromBegin, float dyFromBegin, float dxFromLast, float dyFromLast) {
            ZMLog.d(TAG, "onDragging() called with: dxFromBegin = [" + dxFromBegin + "], dyFromBegin = [" + dyFromBegin + "], dxFromLast = [" + dxFromLast + "], dyFromLast = [" + dyFromLast + "]");
        }

        @Override
        public void onDragFinished(float velocityX, float velocityY) {
            ZMLog.d(TAG, "onDragFinished() called with: velocityX = [" + velocityX + "], velocityY = [" + velocityY + "]");
        }

        @Override
        public void onZoomBegan(float startX, float startY) {
            ZMLog.d(TAG, "onZoomBegan() called with: startX = [" + startX + "], startY = [" + startY + "]");
        }

        @Override
        public void onZooming(float scale, float centerX, float centerY) {
            ZMLog.d(TAG, "onZooming() called with: scale = [" + scale + "], centerX = [" + centerX + "], centerY = [" + centerY + "]");
        }

        @Override
        public void onZoomFinished() {
            ZMLog.d(TAG, "onZoomFinished() called");
        }
    }

    public interface IZmOnGestureListener {

        /**
         * Notified of single confirmed tap
         *
         * @param x
         * @param y
         */
        void onClick(float x, float y);

        /**
         * Notified of double tap
         * @param x
         * @param y
         */
        void onDoubleClick(float x, float y);

        /**
         * Notified of long press
         * @param x
         * @param y
         */
        void onLongClick(float x, float y);

        /**
         * Notified when dragging stated
         *
         * @param startX start point x
         * @param startY start point y
         */
        void onDragBegan(float startX, float startY);

        /**
         * Notified when dragging
         *
         * @param dxFromBegin moving distance on x axis, base on start point x
         * @param dyFromBegin moving distance on y axis, base on start point y
         * @param dxFromLast  moving distance on x axis, base on last moving point x
         * @param dyFromLast  moving distance on y axis, base on last moving point y
         */
        void onDragging(float dxFromBegin, float dyFromBegin, float dxFromLast, float dyFromLast);

        /**
         * Notified when dragging finished.
         *
         * @param velocityX speed on x axis, unit px/s
         * @param velocityY speed on y axis, unit px/s
         */
        void onDragFinished(float velocityX, float velocityY);

        /**
         * Notified when scaling start.
         *
         * @param startX focus point x
         * @param startY focus point y
         */
        void onZoomBegan(float startX, float startY);

        /**
         * Notified when scaling
         *
         * @param scale   scale factor
         * @param centerX scale center point x
         * @param centerY scale center point y
         */
        void onZooming(float scale, float centerX, float centerY);

        /**
         * Notified when scaling finished.
         */
        void onZoomFinished();
    }

}
