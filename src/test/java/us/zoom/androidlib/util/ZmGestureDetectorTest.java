/*
 * Robolectric tests feed synthetic MotionEvents to ZmGestureDetector and record each listener
 * callback as a string. They check how raw touch sequences become clicks, double clicks, long
 * clicks, drags and zooms. touch moves the main looper's clock before each event, so timing rules
 * such as the long-press and double-tap windows see real gaps. It builds multi-pointer events
 * whose pointer ids equal their index. Every pointer sits at y 100, so the expected strings differ
 * only in x and scale.
 */
package us.zoom.androidlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZmGestureDetectorTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Kept as a number, not a string, because its exact value depends on velocity tracking; the
     * test checks only a lower bound.
     */
    private float flingVelocityX;
    private ZmGestureDetector detector;
    /**
     * Set on each ACTION_DOWN and reused for every later event of that touch, since all events of
     * one gesture share the same down time.
     */
    private long downTime;

    @Before
    public void setUp() {
        detector = new ZmGestureDetector(RuntimeEnvironment.getApplication());
        detector.setOnGestureListener(new ZmGestureDetector.IZmOnGestureListener() {
            public void onClick(float x, float y) { events.add("click " + x + "," + y); }
            public void onDoubleClick(float x, float y) { events.add("double " + x + "," + y); }
            public void onLongClick(float x, float y) { events.add("long " + x + "," + y); }
            public void onDragBegan(float x, float y) { events.add("dragBegan " + x + "," + y); }
            public void onDragging(float dx, float dy, float lastDx, float lastDy) {
                events.add("dragging " + dx + "," + dy + " " + lastDx + "," + lastDy);
            }
            public void onDragFinished(float vx, float vy) {
                flingVelocityX = vx;
                events.add("dragFinished vy=" + vy);
            }
            public void onZoomBegan(float x, float y) { events.add("zoomBegan " + x + "," + y); }
            public void onZooming(float scale, float cx, float cy) { events.add("zooming " + scale + " " + cx + "," + cy); }
            public void onZoomFinished() { events.add("zoomFinished"); }
        });
    }

    /** Sends an event after waiting the given time; xs are the pointers' x positions, all at y 100. */
    private void touch(long waitMs, int action, float... xs) {
        // Idling the looper moves SystemClock forward by the wait, so uptimeMillis reflects it and
        // timed tasks such as a long-press check run in time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMs));
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        // The trailing arguments are metaState, buttonState, x and y precision 1, deviceId,
        // edgeFlags, source and flags, all otherwise zero.
        detector.onTouchEvent(MotionEvent.obtain(downTime, now, action, xs.length, props, coords,
                0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Packs pointer index 1 into the action, marking the second finger going down or up while the
     * event carries both pointers.
     */
    private static final int SECOND_POINTER_DOWN = MotionEvent.ACTION_POINTER_DOWN
            | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    private static final int SECOND_POINTER_UP = MotionEvent.ACTION_POINTER_UP
            | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    @Test
    public void motionEventsBecomeClicksDragsAndZooms() {
        // A tap of 50 ms gives a click; two taps 60 ms apart give one double click and no click
        // for the first; a press held 600 ms gives a long click.
        touch(0, MotionEvent.ACTION_DOWN, 50);
        touch(50, MotionEvent.ACTION_UP, 50);
        touch(400, MotionEvent.ACTION_DOWN, 60);
        touch(50, MotionEvent.ACTION_UP, 60);
        touch(60, MotionEvent.ACTION_DOWN, 60);
        touch(50, MotionEvent.ACTION_UP, 60);
        touch(400, MotionEvent.ACTION_DOWN, 70);
        touch(600, MotionEvent.ACTION_UP, 70);

        // Drag from x 100: each dragging call gives the offset from the start (30, then 50) and
        // the step since the last move (30, then 20); moving 50 px in about 20 ms is expected to
        // give a fling velocity above 1000.
        touch(100, MotionEvent.ACTION_DOWN, 100);
        touch(10, MotionEvent.ACTION_MOVE, 130);
        touch(10, MotionEvent.ACTION_MOVE, 150);
        touch(10, MotionEvent.ACTION_UP, 150);

        // Fingers at 100 and 400; the first move to 500 starts the zoom at centre (100+500)/2 =
        // 300 with span 400; the move to 600 reports 500/400 = 1.25 at centre 350.
        touch(100, MotionEvent.ACTION_DOWN, 100);
        touch(10, SECOND_POINTER_DOWN, 100, 400);
        touch(10, MotionEvent.ACTION_MOVE, 100, 500);
        touch(10, MotionEvent.ACTION_MOVE, 100, 600);
        touch(10, SECOND_POINTER_UP, 100, 600);
        touch(10, MotionEvent.ACTION_UP, 100);

        assertEquals(List.of("click 50.0,100.0", "double 60.0,100.0", "long 70.0,100.0",
                "dragBegan 100.0,100.0", "dragging 30.0,0.0 30.0,0.0", "dragging 50.0,0.0 20.0,0.0",
                "dragFinished vy=0.0",
                "zoomBegan 300.0,100.0", "zooming 1.25 350.0,100.0", "zoomFinished"), events);
        // The message shows the actual velocity if the bound fails.
        assertTrue("fling velocity " + flingVelocityX, flingVelocityX > 1000);
    }

    @Test
    public void longPressBlocksDragForTheRestOfTheTouch() {
        // The long click fires during the 600 ms hold, and the 100 px move after it gives no drag,
        // and the up gives no click.
        touch(0, MotionEvent.ACTION_DOWN, 100);
        touch(600, MotionEvent.ACTION_MOVE, 200);
        touch(10, MotionEvent.ACTION_UP, 200);

        assertEquals(List.of("long 100.0,100.0"), events);
    }

    @Test
    public void quickTwoFingerTouchGivesNoCallbackAndTheNextDragIsReported() {
        // A two-finger touch shorter than the long-press time with no move gives no callback; a
        // single-finger drag 600 ms later is still reported in full.
        touch(0, MotionEvent.ACTION_DOWN, 100);
        touch(10, SECOND_POINTER_DOWN, 100, 400);
        touch(10, SECOND_POINTER_UP, 100, 400);
        touch(10, MotionEvent.ACTION_UP, 100);
        touch(600, MotionEvent.ACTION_DOWN, 100);
        touch(10, MotionEvent.ACTION_MOVE, 130);
        touch(10, MotionEvent.ACTION_UP, 130);

        assertEquals(List.of("dragBegan 100.0,100.0", "dragging 30.0,0.0 30.0,0.0",
                "dragFinished vy=0.0"), events);
    }

    @Test
    public void zoomStepsUnderOnePercentAddUpUntilOneCrossesIt() {
        // Span 400 starts the zoom; 402/400 = 1.005 is under 1% and gives nothing; 405/400 =
        // 1.0125 crosses it and is reported at centre 302.5, measured against the last reported
        // span.
        touch(0, MotionEvent.ACTION_DOWN, 100);
        touch(10, SECOND_POINTER_DOWN, 100, 400);
        touch(10, MotionEvent.ACTION_MOVE, 100, 500);
        touch(10, MotionEvent.ACTION_MOVE, 100, 502);
        touch(10, MotionEvent.ACTION_MOVE, 100, 505);

        assertEquals(List.of("zoomBegan 300.0,100.0", "zooming 1.0125 302.5,100.0"), events);
    }
}
