/*
 * Declares meeting-side operations that a module offers through IModuleService, mostly around
 * screen sharing. They cover remote control mode and input, toolbar visibility and heights, share
 * scenes and views, camera and flashlight controls, and share status sinks. Most calls take a
 * Context or FragmentActivity to locate the UI they act on. The view accessors are generic, so
 * each caller receives the view type it assigns the result to.
 */
package us.zoom.module.api.meeting;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.proguard.IModuleService;

public interface IZmMeetingServiceForOld extends IModuleService {

  boolean onKeyDown(int keyCode, KeyEvent event);

  void setInRemoteControlMode(boolean isInRemoteControlMode);

  boolean isInRemoteControlMode();

  void switchToDefaultScene();

  void disableToolbarAutoHide(Context context);

  int getConfToolbarHeight(Context context);

  void hideToolbarDefaultDelayed(Context context);

  boolean isToolbarShowing(Context context);

  boolean isToolbarShowingForShareView(Context context);

  /**
   * The share activity type arrives as a plain Object, so its type is not checked at compile time.
   */
  boolean refreshAudioSharing(Object shareActivityType, boolean enable);

  boolean handleMotionEvent(Context context, MotionEvent event, float value);

  void remoteControlKeyInput(int keyCode);

  void remoteControlCharInput(String inputChar);

  void showShareSheet();

  void showZmShareActionSheet(FragmentActivity fragmentActivity);

  void dismissShareActionSheet(FragmentActivity fragmentActivity);

  void sinkShareUserSendingStatus(int sinkShareType, long extendValue);

  void switchToDefaultSceneAndBigShareView(Context context);

  void onStartEdit();

  void stopAllScenes();

  void shareByPathExtension(@NonNull String pathExtension, boolean isFromOutside);

  void onConfShareComponentActivityDestroy();

  /**
   * T is inferred from the caller's assignment and is bounded only by View, and the result may be
   * null. The same holds for the other generic view getters below.
   */
  @Nullable
  <T extends View> T getPanelAudioSharing(@NonNull Context context);

  @Nullable
  <T extends View> T getShareView(@NonNull Context context);

  @Nullable
  <T extends View> T getRCFloatView(Context context);

  void returnToConf(Context context);

  @Nullable
  String getCurrentCameraId(boolean isFront);

  /**
   * Returns a boxed Boolean, while isInShareVideoScene just below returns a primitive.
   */
  Boolean isInNormalVideoScene();

  boolean isInShareVideoScene();

  @Nullable
  <T extends View> T getRCMouseView(Context context);

  void moveRCMouse(FragmentActivity activity);

  Long getShareUnitRenderInfo();

  void startShareWebview(String sharingContent);

  void sinkInMuteVideo(boolean isTurnOnMuteFlag);

  /**
   * The source type, data type and activity type arrive as separate int, long and int values, and
   * their meanings are left to the implementation.
   */
  void onShareSourceContentTypeChanged(int shareSourceType, long shareDataType, int shareActivityType);

  void showRCMouse(FragmentActivity activity, boolean show);

  boolean isInBigShareMode();

  void onBeforeRemoteControlEnabled(boolean enabled);

  void stopShare();

  void startShareScreen(Intent data);

  void setToolBtnVisible(Context context, int index, boolean enable, ImageView btnGroup);

  void showFlashLight(Context context, ImageButton btnFlashlight, boolean enable, boolean isShow);

  void refreshBtnShareCamera(Context context);

  void checkToolbar(Context context);

  void doServiceAction();

  void onShareActiveUser(int shareActivityType, long userId);

  void onShareEdit(boolean canEdit);

  @Nullable
  <T extends View> T getPresentRoomLayer(Context context);

  @Nullable
  <T extends View> T getCloudDocView(Context context);

  void switchToolbar(Context context);

  <T extends View> T getAudioShareInfo(Context context);

  /**
   * The toolbar height queries sit together here, and the PDF view variant is declared separately
   * from this one and from getConfToolbarHeight.
   */
  int getToolbarHeight(Context context);

  int getTopBarHeight(Context context);

  int getToolbarHeightForPDFView(Context context);
}
