/*
 * Tracks the green-room join-or-leave transition on top of a base state class. A caller first
 * stores begin info with setBeginJoinOrLeaveInfo, and showBeginLeaveOrJoin later hands it to
 * GreenRoomTransformActivity. Results come in through setMoveGrResultInfo, and checkResult posts
 * them as a backstage join/leave result command. reset clears both fields and then notifies
 * listeners.
 */
package com.belrozo.videobox.confapp.gr;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.GreenRoomTransformActivity;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import us.zoom.common.model.ZmBaseJoinOrLeaveState;
import us.zoom.proguard.ZmConfInstTypeHelper;
import us.zoom.proguard.i51;
import us.zoom.proguard.n42;
import us.zoom.proguard.pd1;
import us.zoom.proguard.qd1;
import us.zoom.proguard.sw0;
import us.zoom.proguard.vc1;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmJoinOrLeaveGrState extends ZmBaseJoinOrLeaveState {

  private final static String TAG = "ZmJoinOrLeaveGrState";
  @NonNull
  private n42 mMoveGrResultInfo = new n42();

  @Nullable private i51 mBeginJoinOrLeaveInfo = null;

  @Override public void checkResult() {
    // The early return on b() stops repeated posts. a(true) is called before vc1 dispatches the
    // pd1, whose command pairs the current conference instance type with
    // ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT.
    if (mMoveGrResultInfo.b()) {
      return;
    }
    mMoveGrResultInfo.a(true);
    vc1.c().a().a(
        new pd1(new qd1(ZmConfInstTypeHelper.getConfInstType(), ZmConfUICmdType.ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT),
            mMoveGrResultInfo));
  }

  @Nullable
  public i51 getBeginJoinOrLeaveInfo() {
    return mBeginJoinOrLeaveInfo;
  }

  @Override protected boolean hasTransformActivity() {
    // True when sw0 finds an entry stored under the fully qualified class name string of
    // GreenRoomTransformActivity.
    return sw0.b().a(GreenRoomTransformActivity.class.getName()) != null;
  }

  @Override public void onConfUIReceiveJoinOrLeaveEnd(@Nullable FragmentActivity activity) {
    // A null activity fails instanceof, so only an active ZMActivity gets onConfUIStarted; the
    // base handler still runs afterwards in every case.
    if (activity instanceof ZMActivity && ((ZMActivity) activity).isActive()) {
      onConfUIStarted(activity);
    }
    super.onConfUIReceiveJoinOrLeaveEnd(activity);
  }

  @Override public void reset() {
    super.reset();
    mMoveGrResultInfo.e();
    mBeginJoinOrLeaveInfo = null;

    // Listeners are notified only after both the base state and the local fields are cleared, so
    // they never see a half-reset state.
    onStateOrUIStateChanged();
  }

  public void setBeginJoinOrLeaveInfo(@Nullable i51 beginJoinOrLeaveInfo) {
    this.mBeginJoinOrLeaveInfo = beginJoinOrLeaveInfo;
  }

  public void setMoveGrResultInfo(@Nullable n42 result) {
    // The field keeps its existing instance; the incoming result, possibly null, is passed into
    // that object's a method instead of replacing it.
    this.mMoveGrResultInfo.a(result);
  }

  @Override protected void showBeginLeaveOrJoin(@NonNull Activity activity) {
    // Without begin info nothing is shown, so setBeginJoinOrLeaveInfo has to run before this is
    // triggered.
    if (mBeginJoinOrLeaveInfo != null) {
      GreenRoomTransformActivity.a(activity, mBeginJoinOrLeaveInfo);
    }
  }

  @NonNull
  public String toString() {
    return super.toString() + "mMoveGrResultInfo="
        + mMoveGrResultInfo
        + ", mBeginJoinOrLeaveInfo="
        + mBeginJoinOrLeaveInfo
        + "}";
  }

  @Override protected String getTag() {
    return TAG;
  }
}
