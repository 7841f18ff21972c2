/*
 * Keeps the meetings shown by the home-screen widget and schedules the widget's refresh.
 * addMeeting only adds items to a static in-memory list. clearMeetingList then writes that list as
 * JSON to the "meetingList" preferences and empties memory, so items must be added before that
 * call to be published. getMeetingList2 reads the stored JSON back, drops meetings that have ended
 * and sorts the rest by start time. A signed-in flag is stored beside the list, and signing out
 * wipes the stored list.
 */
package us.zoom.proguard;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.widget.MeetingWidgetItem;
import com.belrozo.videobox.widget.MeetingsWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.storage.ZmSharePreferenceHelper;
import us.zoom.videomeetings.R;

public class MeetingsWidgetHelper {

    private static final String TAG = "MeetingsWidgetHelper";

    private static final String MEETINGS_KEY = "meetings";
    private static final String SIGNED_IN_KEY = "is_signed_in";

    /**
     * Static staging list shared by addMeeting, clearMeetingList and setSignedIn. It is not read
     * back from storage, and it is not synchronized.
     */
    private static final List<MeetingWidgetItem> meetingWidgetList = new ArrayList();

    public static void addMeeting(ScheduledMeetingItem scheduledMeetingItem) {

        MeetingWidgetItem meetingWidgetItem = new MeetingWidgetItem(scheduledMeetingItem.getmWidgetsJoinUrl(),
                scheduledMeetingItem.getTopic(), scheduledMeetingItem.getRealStartTime(), scheduledMeetingItem.getDuration());

        meetingWidgetList.add(meetingWidgetItem);
    }

    private static SharedPreferences getPreferences() {
        return ZmSharePreferenceHelper.getSharedPreferences("meetingList");
    }

    public static boolean isSignedIn() {
        SharedPreferences preferences = getPreferences();
        boolean isSignedIn = false;
        if (preferences != null) {
            isSignedIn = preferences.getBoolean(SIGNED_IN_KEY, false);
            // When the preferences are unavailable, false is returned without logging.
            ZMLog.i(TAG, StringConcatHelper.concat("isSignedIn=", isSignedIn));
        }
        return isSignedIn;
    }

    /**
     * Overwrites the stored list with the whole in-memory list; commit writes synchronously.
     */
    private static void saveMeetingList() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        if (edit == null) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(meetingWidgetList);
        edit.putString(MEETINGS_KEY, json);
        ZMLog.i(TAG, "setMeetingList() :" + json);
        edit.commit();
    }

    public static void clearMeetingList() {
        ZMLog.i(TAG, "updateMeetingList() size =" + meetingWidgetList.size());
        // The save has to come before the clear, or an empty list would be written. Calling this
        // twice in a row stores an empty list the second time.
        saveMeetingList();
        meetingWidgetList.clear();
    }

    private static PendingIntent createUpdatePendingIntent(Context context) {
        Intent intent = new Intent(context, MeetingsWidget.class);
        intent.setAction("com.belrozo.videobox.widget.MeetingsWidget.UPDATE");
        // Scheduling and cancelling both build this intent with the same action, target and
        // request code 0, so the cancel can match the alarm that was set.
        return PendingIntentUtils.getBroadcast(context, 0, intent, 0);
    }

    public static void setSignedIn(boolean signedIn) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        if (edit == null) {
            return;
        }
        edit.putBoolean(SIGNED_IN_KEY, signedIn);
        edit.commit();
        // Signing out clears memory first and then saves, so the stored meetings are replaced by
        // an empty list.
        if (!signedIn) {
            meetingWidgetList.clear();
            saveMeetingList();
        }
    }

    public static void scheduleUpdates(Context context) {
        if (context == null) {
            return;
        }
        Object systemService = context.getSystemService(Context.ALARM_SERVICE);
        if (systemService instanceof AlarmManager) {
            AlarmManager alarmManager = (AlarmManager) systemService;
            PendingIntent updateIntent = createUpdatePendingIntent(context);
            // Cancelling first keeps repeated calls from stacking alarms.
            alarmManager.cancel(updateIntent);
            Resources resources = context.getResources();
            // Without resources the old alarm stays cancelled and none is set.
            if (resources == null) {
                return;
            }
            // The first update fires now and then repeats at the resource interval. RTC alarms do
            // not wake the device.
            alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), resources.getInteger(R.integer.zm_widget_refesh_rate), updateIntent);
        }
    }

    public static boolean isMeetingOngoing(MeetingWidgetItem meetingWidgetItem) {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = meetingWidgetItem.getStartTime();
        // The duration is added straight to a millisecond start time, so it is treated as
        // milliseconds. For example, with start 1000 and duration 500, now = 1200 is ongoing,
        // while now = 1600 or now = 900 is not.
        return DateUtils.isToday(currentTimeMillis) && currentTimeMillis - startTime >= 0 && currentTimeMillis <= meetingWidgetItem.getDuration() + startTime;
    }

    public static List<MeetingWidgetItem> getMeetingList2() {
        List meetingWidgetList = new ArrayList();
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            // With no stored JSON, the empty list made above is returned. Malformed JSON is not
            // caught here, and stored JSON that parses to null makes the method return null.
            String json = preferences.getString(MEETINGS_KEY, null);
            if (json != null) {
                meetingWidgetList = new Gson().fromJson(json, new TypeToken<List<MeetingWidgetItem>>() {
                }.getType());
            }
            if (meetingWidgetList != null) {
                Iterator it = meetingWidgetList.iterator();
                long currentTimeMillis = System.currentTimeMillis();
                while (it.hasNext()) {
                    MeetingWidgetItem meetingWidgetItem = (MeetingWidgetItem) it.next();
                    if (meetingWidgetItem != null) {
                        long startTime = meetingWidgetItem.getStartTime();
                        // A meeting is dropped only when its end is strictly before now, so one
                        // ending at exactly now is kept. Null entries are not removed.
                        if (meetingWidgetItem.getDuration() + startTime < currentTimeMillis) {
                            ZMLog.i(TAG, "getMeetingList remove: " + meetingWidgetItem.getTopic());
                            it.remove();
                        }
                    }
                }
                if (!meetingWidgetList.isEmpty()) {
                    try {
                        Collections.sort(meetingWidgetList, new Comparator<MeetingWidgetItem>() {
                            @Override
                            public int compare(MeetingWidgetItem first, MeetingWidgetItem second) {
                                // A null entry makes the sort throw. The catch below only logs,
                                // and the list comes back without a guaranteed order.
                                if (first == null || second == null) {
                                    throw new IllegalArgumentException();
                                }
                                long diff = first.getStartTime() - second.getStartTime();
                                // The sign is returned instead of casting the long difference to
                                // int, because a gap of 4294967296 ms would cast to 0 and wrongly
                                // compare as equal.
                                if (diff < 0) {
                                    return -1;
                                }
                                return diff > 0 ? 1 : 0;
                            }
                        });
                    } catch (Exception e) {
                        ZMLog.e(TAG, "getMeetingList(), sort items failed");
                    }
                }
            }
        }
        return meetingWidgetList;
    }

    public static void cancelUpdates(Context context) {
        if (context == null) {
            return;
        }
        Object systemService = context.getSystemService(Context.ALARM_SERVICE);
        // Has no effect on preferences or the in-memory list; only the repeating refresh stops.
        if (systemService instanceof AlarmManager) {
            ((AlarmManager) systemService).cancel(createUpdatePendingIntent(context));
        }
    }
}
