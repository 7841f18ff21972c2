/*
 * Adds tap handling to a view that renders several units. Each constructor builds a
 * ZmGestureDetector and attaches an inner listener, and onTouchEvent passes every motion event to
 * that detector. When the detector reports a single or double click, the listener asks
 * ZmRenderUnitController for the topmost focusable unit containing the point, passing this view's
 * group index. It then reads the CustomerGestureModel stored on that unit as an extra and passes
 * the click coordinates to it. When no unit or no model is found, the click is only logged.
 */
package com.belrozo.videobox.confapp.meeting.immersive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.immersive.model.CustomerGestureModel;
import com.belrozo.videobox.confapp.meeting.scene.ZmBaseRenderUnit;
import com.belrozo.videobox.confapp.meeting.scene.ZmMultipleRenderView;
import com.belrozo.videobox.confapp.meeting.scene.ZmRenderUnitController;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.util.ZmGestureDetector;

public abstract class ZmImmersiveGestureHandleView extends ZmMultipleRenderView {

  private static final String TAG = "ZmImmersiveGestureHandleView";

  /**
   * Created in every constructor, so it is set before any touch arrives; onTouchEvent calls it
   * without a null check and depends on this.
   */
  @Nullable
  private ZmGestureDetector mGestureDetector;

  public ZmImmersiveGestureHandleView(@NonNull Context context) {
    super(context);
    initGestureDetector(context);
  }

  public ZmImmersiveGestureHandleView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initGestureDetector(context);
  }

  public ZmImmersiveGestureHandleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initGestureDetector(context);
  }

  /**
   * Runs after the superclass constructor has finished, and each view gets its own listener
   * instance.
   */
  private void initGestureDetector(@NonNull Context context) {
    mGestureDetector = new ZmGestureDetector(context);
    mGestureDetector.setOnGestureListener(new OnGestureListener());
  }

  /**
   * Every touch is fed to the gesture detector and consumed, so the detector sees each gesture
   * through to its up event.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    mGestureDetector.onTouchEvent(event);
    return true;
  }

  private class OnGestureListener extends ZmGestureDetector.SimpleZmOnGestureListener {

    @Nullable
    private CustomerGestureModel findTargetModel(float x, float y) {
      // The float point is truncated to ints, so (10.7, 3.2) is searched as (10, 3).
      ZmBaseRenderUnit unit = ZmRenderUnitController.getInstance().getTopFocusableUnitContainsPoint((int) x, (int) y, getGroupIndex());
      if (unit == null) {
        return null;
      }
      // Returns whatever model was stored on the unit under this key; a null extra comes back as
      // null, and the callers then skip the click.
      return (CustomerGestureModel) unit.getExtra("custom_layout_extra_custom_gesture_model");
    }

    /**
     * The target is looked up when the click is reported, so the click goes to the unit under the
     * point at that moment.
     */
    @Override
    public void onClick(float x, float y) {
      ZMLog.d(TAG, "onClick() called with: x = [" + x + "], y = [" + y + "]");
      CustomerGestureModel targetModel = findTargetModel(x, y);
      if (targetModel != null) {
        ZMLog.d(TAG, "onClick() targetModel = [" + targetModel.getId() + "]");
        targetModel.onClick(x, y);
      }
    }

    /**
     * Uses the same lookup as onClick, but the found model receives onDoubleClick.
     */
    @Override
    public void onDoubleClick(float x, float y) {
      ZMLog.d(TAG, "onDoubleClick() called with: x = [" + x + "], y = [" + y + "]");
      CustomerGestureModel targetModel = findTargetModel(x, y);
      if (targetModel != null) {
        ZMLog.d(TAG, "onDoubleClick() targetModel = [" + targetModel.getId() + "]");
        targetModel.onDoubleClick(x, y);
      }
    }

    @Override
    public void onDragBegan(float focusX, float focusY) {
      if (!ZmImmersiveMgr.getInstance().isSceneController()) {

      }
    }

    @Override
    public void onDragging(float focusX, float focusY, float dx, float dy) {
      if (!ZmImmersiveMgr.getInstance().isSceneController()) {

      }
    }

    @Override
    public void onDragFinished(float focusX, float focusY) {
      if (!ZmImmersiveMgr.getInstance().isSceneController()) {

      }
    }

    @Override
    public void onZoomBegan(float focusX, float focusY) {
      if (!ZmImmersiveMgr.getInstance().isSceneController()) {

      }
    }

    @Override
    public void onZooming(float focusX, float focusY, float scale) {
      if (!ZmImmersiveMgr.getInstance().isSceneController()) {

      }
    }

    @Override
    public void onZoomFinished() {
      if (!ZmImmersiveMgr.getInstance().isSceneController()) {

      }
    }
  }
}
