/*
 * Notify_JoinRequest decodes its byte payload into a GroupCallBackInfo before dispatch, while
 * Update_JoinRequest forwards its eleven fields untouched. Both dispatch methods walk a copy of
 * the one shared ListenerList, so a listener may unregister itself during a callback without
 * disturbing the loop. The instance is created lazily under the class lock.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.Nullable;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.core.data.ListenerList;
import us.zoom.core.interfaces.IListener;

/**
 * Singleton sink of the messenger core's deep-link join-request callbacks; hands each event to
 * every registered listener.
 */
public class DeepLinkV2ManagerUI {

    private static final String TAG = "DeepLinkV2ManagerUI";

    @Nullable
    private static DeepLinkV2ManagerUI instance;

    private final ListenerList mListenerList = new ListenerList();

    /**
     * Because the method is synchronized, two first calls on different threads share one instance
     * instead of each building its own.
     */
    public static synchronized DeepLinkV2ManagerUI getInstance() {
        if (instance == null) {
            instance = new DeepLinkV2ManagerUI();
        }
        return instance;
    }

    public void addListener(@Nullable DeepLinkV2ManagerUIListener listener) {
        if (listener == null) {
            return;
        }
        // Removing before adding keeps each listener in the list at most once, so adding it twice
        // does not double its callbacks; a re-added listener moves to the end of the dispatch
        // order.
        mListenerList.remove(listener);
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable DeepLinkV2ManagerUIListener listener) {
        // A null or unregistered listener leaves the list unchanged.
        mListenerList.remove(listener);
    }

    /**
     * Called by the core with a serialized GroupCallBackInfo; a malformed payload reaches the
     * listeners as null.
     */
    public void Notify_JoinRequest(@Nullable byte[] data, int callBackType) {
        // Stays null when data is null or parsing fails; listeners then get null together with the
        // unchanged callBackType.
        IMProtos.GroupCallBackInfo info = null;
        if (data != null) {
            try {
                info = IMProtos.GroupCallBackInfo.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                ZMLog.e(TAG, e, "Notify_JoinRequest: bad payload");
            }
        }
        // The cast holds because addListener is the only way into the private list, and it accepts
        // only DeepLinkV2ManagerUIListener.
        for (IListener listener : mListenerList.getAll()) {
            ((DeepLinkV2ManagerUIListener) listener).Notify_JoinRequest(info, callBackType);
        }
    }

    public void Update_JoinRequest(@Nullable String actionOwner, @Nullable String sessionId, @Nullable String xmppGuid,
                                   long messageTime, long serverTime, boolean isValid, boolean isJoinRequestUpdate,
                                   int updateType, @Nullable String operator, @Nullable String operatorName, int fromAccountAdm) {
        for (IListener listener : mListenerList.getAll()) {
            ((DeepLinkV2ManagerUIListener) listener).Update_JoinRequest(actionOwner, sessionId, xmppGuid, messageTime,
                    serverTime, isValid, isJoinRequestUpdate, updateType, operator, operatorName, fromAccountAdm);
        }
    }

    public interface DeepLinkV2ManagerUIListener extends IListener {

        void Notify_JoinRequest(@Nullable IMProtos.GroupCallBackInfo groupCallbackinfo, int callBackType);

        void Update_JoinRequest(@Nullable String actionOwner, @Nullable String sessionId, @Nullable String xmppGuid,
                                long messageTime, long serverTime, boolean isValid, boolean isJoinRequestUpdate,
                                int updateType, @Nullable String operator, @Nullable String operatorName, int fromAccountAdm);
    }
}
