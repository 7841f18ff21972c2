/*
 * Sets launcher badge counts through device-specific channels and answers two notification
 * queries: whether a channel is enabled and whether do-not-disturb filtering is on.
 * setNotificationMessageCount tries the reflective notification-field path first, then the
 * broadcast path, then the content-provider path. Each badge method returns false when its ROM
 * check fails.
 */
package us.zoom.androidlib.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

import us.zoom.androidlib.app.ZMActivity;

public class ZmNotificationUtils {

    /**
     * Returns false only when an exception is thrown, such as a missing class or field on the
     * reflective path; when no device check matches it still returns true. A null notification
     * skips the reflective path and falls through to the other two.
     */
    public static boolean setNotificationMessageCount(Context context, @Nullable Notification notification, int count) {
        try {
            if (ZmRomUtils.isMIUI(context) && notification != null) {
                // Builds the device's notification object by reflection, writes count into its
                // private messageCount field, then stores that object in the notification's public
                // extraNotification field.
                Class<?> miuiNotificationClass = Class.forName("android.app.MiuiNotification");
                Object miuiNotification = miuiNotificationClass.newInstance();
                Field field = miuiNotification.getClass().getDeclaredField("messageCount");
                field.setAccessible(true);
                field.set(miuiNotification, count); // 设置信息数
                field = notification.getClass().getField("extraNotification");
                field.set(notification, miuiNotification);
            } else if (!setBadgeNumForSamsung(context, count)) {
                setBadgeNumForEMUI(context, count);
            }
        } catch (Exception e) {
            // ignore
            return false;
        }
        return true;
    }

    /**
     * 华为的角标逻辑
     */
    public static boolean setBadgeNumForEMUI(Context context, int count) {
        if (!ZmRomUtils.isEMUI(context)) {
            return false;
        }
        // Skip a positive count while the app is in the foreground
        ZMActivity activity = ZMActivity.getFrontActivity();
        // Counts as foreground only when a front activity exists and reports itself active.
        boolean isInForeground = (activity != null && activity.isActive());
        // A count of zero or less is still sent in the foreground, so a badge can be cleared while
        // the app is open.
        if (count > 0 && isInForeground) {
            return false;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("package", context.getPackageName()); // context.getPackageName()包名
            bundle.putString("class", "com.belrozo.videobox.LauncherActivity"); // 桌面 Activity ，注意这里需要完整的路径
            bundle.putInt("badgenumber", count);
            // Calls the launcher's content provider with method change_badge and the bundle as
            // extras; any exception, such as a missing provider, yields false.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Samsung的角标逻辑
     */
    public static boolean setBadgeNumForSamsung(Context context, int count) {
        if (!ZmRomUtils.isSamsung()) {
            return false;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", "com.belrozo.videobox.LauncherActivity");
        // sendBroadcast is asynchronous, so true means only that the intent was sent, not that any
        // receiver handled it.
        context.sendBroadcast(intent);
        return true;
    }

    public static boolean isChannelEnabled(@NonNull Context context, @NonNull String channelId) {
        boolean isEnabled = true;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing manager counts as disabled, unlike the pre-N fallback, which reports enabled.
        if (manager == null) {
            return false;
        }
        // On O and later, a missing channel counts as enabled. Only a channel set to
        // IMPORTANCE_NONE counts as disabled. On N, the app-wide importance decides; before N the
        // channel counts as enabled.
        if (ZmOsUtils.isAtLeastO()) {
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            if (channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }
        } else if (ZmOsUtils.isAtLeastN()) {
            // No channel wide setting
            if (manager.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }
        }
        return isEnabled;
    }

    /**
     * Any filter other than INTERRUPTION_FILTER_ALL counts as do-not-disturb, including
     * priority-only, alarms-only, none and INTERRUPTION_FILTER_UNKNOWN. A null context or an OS
     * below M yields false.
     */
    public static boolean isInDnDMode(@Nullable Context context) {
        boolean isInDnD = false;
        if (context != null && ZmOsUtils.isAtLeastM()) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL) {
                isInDnD = true;
            }
        }
        return isInDnD;
    }
}
