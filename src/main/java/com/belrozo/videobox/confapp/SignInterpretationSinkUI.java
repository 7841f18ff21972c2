/*
 * Receives sign language interpretation events through its public On... methods and relays them to
 * listeners registered on one shared instance. Each public method logs and may first update
 * meeting state, either the sign interpretation manager or the stored sign language id. It then
 * returns early in a new breakout meeting; otherwise it calls a private Impl that checks that
 * condition again and invokes the matching method on every listener. Any Throwable from the Impl
 * or from a listener goes to the default uncaught exception handler instead of propagating.
 * initialize obtains a native handle that finalize releases.
 */
package com.belrozo.videobox.confapp;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.data.ListenerList;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.core.interfaces.IListener;
import us.zoom.proguard.ZmBOHelper;
import us.zoom.proguard.ZmConfInstMgr;
import us.zoom.proguard.ZmConfInstTypeHelper;
import us.zoom.proguard.ZmLogStringUtils;
import us.zoom.proguard.ZmStepTracer;

public class SignInterpretationSinkUI {
    
    private static final String TAG = "SignInterpretationSinkUI";
    
    /**
     * Zero means there is no native peer; initialize sets it once, and finalize passes a non-zero
     * value to nativeUninit.
     */
    private long mNativeHandle = 0;

    /**
     * Holds only objects added by addListener, which accepts ISignInterpretationSinkUIListener, so
     * the casts in the Impl methods succeed.
     */
    private ListenerList mListenerList = new ListenerList();

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still get one
     * object.
     */
    private static SignInterpretationSinkUI instance;

    /**
     * Each Impl re-checks ZmBOHelper.isInNewBOMeeting() because it is private and only the public
     * callbacks reach it; returning early means no listener is notified.
     */
    private void OnBatchSignLanguageInterpretationUserStatusChangedImpl(long user_id, long options) {
        if (ZmBOHelper.isInNewBOMeeting()) {
            ZMLog.i(TAG, "OnBatchSignLanguageInterpretationUserStatusChangedImpl ZmBOHelper.isInNewBOMeeting()");
            return;
        }
        IListener[] listeners = this.mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((ISignInterpretationSinkUIListener) listener)
                        .OnBatchSignLanguageInterpreterUserStatusChanged(user_id, options);
            }
        }
    }

    private void OnSignLanguageInterpretationStatusChangeImpl(int old_status, int new_status) {
        if (ZmBOHelper.isInNewBOMeeting()) {
            ZMLog.i(TAG, "OnSignLanguageInterpretationStatusChangeImpl ZmBOHelper.isInNewBOMeeting()");
            return;
        }
        IListener[] listeners = this.mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((ISignInterpretationSinkUIListener) listener)
                        .OnSignLanguageInterpretationStatusChange(old_status, new_status);
            }
        }
    }

    private void OnSignLanguageInterpreterAllowedToTalkImpl(ConfAppProtos.SignInterpretationUserAllowedToTalkStatusChangedItemList list) {
        if (ZmBOHelper.isInNewBOMeeting()) {
            ZMLog.i(TAG, "OnSignLanguageInterpreterAllowedToTalkImpl ZmBOHelper.isInNewBOMeeting()");
            return;
        }
        IListener[] listeners = this.mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((ISignInterpretationSinkUIListener) listener)
                        .OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(list);
            }
        }
    }

    public static synchronized SignInterpretationSinkUI getInstance() {
        if (instance == null) {
            instance = new SignInterpretationSinkUI();
        }
        return instance;
    }

    public void addListener(ISignInterpretationSinkUIListener listener) {
        if (listener == null) {
            return;
        }
        // A listener that is already present is removed and then added again, so registering it
        // twice still leaves one entry, and it is notified once per event.
        IListener[] listeners = mListenerList.getAll();
        for (IListener l : listeners) {
            if (l == listener) {
                removeListener(listener);
            }
        }
        mListenerList.add(listener);
    }

    public void removeListener(ISignInterpretationSinkUIListener listener) {
        mListenerList.remove(listener);
    }

    @Override
    protected void finalize() throws Throwable {
        // Only a handle that initialize actually obtained is released.
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
        }
        super.finalize();
    }

    protected long getNativeHandle() {
        return mNativeHandle;
    }

    private boolean initialized() {
        return mNativeHandle != 0;
    }

    public void initialize() {
        ZMLog.i(TAG, "initialize");
        // Once a non-zero handle is stored, repeated calls only log.
        if (initialized())
            return;

        // If nativeInit throws, the error is logged and the handle stays 0, so a later initialize
        // call tries again.
        try {
            mNativeHandle = nativeInit();
            ZMLog.d(TAG, "init: ");
            ZmStepTracer.trace("init");
        } catch (Throwable e) {
            ZMLog.e(TAG, e, "init SignInterpretationSinkUI failed");
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    /**
     * Invoked with a serialized list. Events are dropped when ZmBOHelper.isInNewBOMeeting() is
     * true, when ZmConfInstTypeHelper.getConfInstType() reports the green room state, and when
     * data is null or empty.
     */
    public void OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(byte[] data) {
        ZMLog.i(TAG, "OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged is called");
        if (ZmBOHelper.isInNewBOMeeting()) {
            ZMLog.i(TAG, "OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged ZmBOHelper.isInNewBOMeeting()");
            return;
        }
        // 4 is the green room state
        if (ZmConfInstTypeHelper.getConfInstType() == 4) {
            ZMLog.i(TAG, "OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged: current is green room");
            return;
        }
        try {
            // Null or empty data leads to no parse and no notification.
            if (data != null && data.length != 0) {
                ConfAppProtos.SignInterpretationUserAllowedToTalkStatusChangedItemList list = ConfAppProtos.SignInterpretationUserAllowedToTalkStatusChangedItemList.parseFrom(data);
                if (list == null) {
                    ZMLog.i(TAG, "OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged: list is null");
                    return;
                }
                OnSignLanguageInterpreterAllowedToTalkImpl(list);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * The manager is updated before the ZmBOHelper.isInNewBOMeeting() check, so its state is kept
     * even when listeners are not notified.
     */
    public void OnBatchSignLanguageInterpreterUserStatusChanged(long user_id, long options) {
        ZMLog.i(TAG, "OnBatchSignLanguageInterpretationUserStatusChanged: user_id=%d, options=%d", user_id, options);
        // The manager is looked up from the current conference instance on every call and skipped
        // when it is absent.
        SignInterpretationMgr signMgr = ZmConfInstMgr.getInstance().getCurrentConfInst().getSignInterpretationObj();
        if (signMgr != null) {
            signMgr.onBatchSignLanguageInterpreterUserStatusChanged(user_id, options);
        }
        if (ZmBOHelper.isInNewBOMeeting()) {
            ZMLog.i(TAG, "OnBatchSignLanguageInterpreterUserStatusChanged ZmBOHelper.isInNewBOMeeting()");
            return;
        }
        try{
            OnBatchSignLanguageInterpretationUserStatusChangedImpl(user_id, options);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void OnSignLanguageInterpretationStatusChange(int old_status, int new_status) {
        ZMLog.i(TAG, ZmLogStringUtils.concat("OnSignLanguageInterpretationStatusChange: old_status=", old_status, "  new_status=", new_status));
        // New status 2 clears the stored sign language id. This also happens before the
        // ZmBOHelper.isInNewBOMeeting() check, so it applies whether or not listeners are told.
        if (new_status == 2) {
            ConfDataHelper.getInstance().setSignlanguageId("");
        }
        if (ZmBOHelper.isInNewBOMeeting()) {
            ZMLog.i(TAG, "OnSignLanguageInterpretationStatusChange ZmBOHelper.isInNewBOMeeting()");
            return;
        }
        try {
            OnSignLanguageInterpretationStatusChangeImpl(old_status, new_status);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Declares none of the three callbacks, so a concrete subclass still has to implement all of
     * them.
     */
    public static abstract class SimpleSignInterpretationSinkUIListener implements SignInterpretationSinkUI.ISignInterpretationSinkUIListener {
    }

    /**
     * Extending IListener is what lets implementations be stored in the ListenerList.
     */
    public interface ISignInterpretationSinkUIListener extends IListener {

        void OnBatchSignLanguageInterpreterUserStatusChanged(long userId, long options);

        void OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(
                ConfAppProtos.SignInterpretationUserAllowedToTalkStatusChangedItemList list);

        void OnSignLanguageInterpretationStatusChange(int oldStatus, int newStatus);
    }
}
