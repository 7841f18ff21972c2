/*
 * Declares the cloud document and whiteboard sharing operations that a module offers through
 * IModuleService. They cover share-state queries, stopping the whiteboard, share permission
 * handling, lifecycle hooks that take a View or Context, and creating and recognising the
 * presenter fragment. No behaviour is defined here, and callers reach an implementation only
 * through this type.
 */
package us.zoom.module.api.annoter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import us.zoom.proguard.IModuleService;

public interface IZmCloudDocService extends IModuleService {

  boolean isSharingActive();

  boolean isSharingCloudWhiteboard();

  /**
   * Overloaded further down by a version that also receives the host activity and the new sharing
   * flag.
   */
  void onShareStatusStatusChanged();

  void updatePageIdList(@NonNull long[] pageIdList);

  void stopCloudWhiteboardAndUI(boolean isNeedToast);

  void setIsVideoOnBeforeShare(boolean isVideoOn);

  void showWBToShareNoHostDialog(@NonNull FragmentActivity fragmentActivity,
      boolean needVideoOn);

  void showDashboard(Activity activity, boolean show);

  void showExpandBtn(ImageView ivExpand, boolean isScrollPage);

  void onAnnoStop(View view);

  boolean isCloudWhiteboardEnabled();

  boolean canStopCloudDocument();

  void onPause(View view);

  void onResume(View view);

  void onActiveSourceChanged();

  void observe(Context context);

  void removeObserve(Context context);

  boolean isCloudWhiteboardSupported();

  void onShareStatusStatusChanged(FragmentActivity fragmentActivity,
      boolean isSharing);

  boolean isPresentingWhiteboard();

  void addToCache(String key, Bitmap bitmap);

  /**
   * Both parameters are loosely typed: shareType is a plain Object and args a raw HashMap, so the
   * compiler checks neither.
   */
  void loadCloudDocModule(Object shareType, HashMap args);

  Fragment getNewZmCloudDocPresenterFragment();

  boolean isZmCloudDocPresenterFragment(
      Fragment fragment);

  void onShareWhiteboardPermissionChanged(FragmentActivity fragmentActivity,
      boolean hasPermission);

  boolean isLockShare();

  void checkShareDoc();

  void onRequestPermission();

  void handleRequestPermissionResult(int requestCode, String permission, int permissionStartRequestCode,
      FragmentActivity activity);

  void initEventSinkUI();

  void initConfUICmdToModel(Object shareActivityType);
}
