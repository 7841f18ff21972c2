package com.belrozo.videobox.confapp;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.data.ListenerList;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.core.interfaces.IListener;
import us.zoom.proguard.k5;
import us.zoom.proguard.pb1;
import us.zoom.proguard.py0;
import us.zoom.proguard.v0;
import us.zoom.proguard.vz0;

/**
 * Singleton that receives sign-language interpretation callbacks and forwards them to registered
 * listeners.
 */
public class SignInterpretationSinkUI {
    
    private static final String TAG = "SignInterpretationSinkUI";
    
    private long mNativeHandle = 0;

    private ListenerList mListenerList = new ListenerList();

    private static SignInterpretationSinkUI instance;

    /**
     * Each Impl re-checks vz0.u() because it is private and only the public callbacks reach it;
     * returning early means no listener is notified.
     */
    private void OnBatchSignLanguageInterpretationUserStatusChangedImpl(long user_id, long options) {
        if (vz0.u()) {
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
        if (vz0.u()) {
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
        if (vz0.u()) {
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

    /**
     * Synchronized so concurrent first calls cannot create two instances, each with its own
     * listener list.
     */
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
        // Removes any earlier registration of the same object first, so one listener is never
        // notified twice for one event.
        IListener[] listeners = mListenerList.getAll();
        for (IListener l : listeners) {
            if (l == listener) {
                removeListener((ISignInterpretationSinkUIListener)l);
            }
        }
        mListenerList.add(listener);
    }

    public void removeListener(ISignInterpretationSinkUIListener listener) {
        mListenerList.remove(listener);
    }

    @Override
    protected void finalize() throws Throwable {
        // A zero handle means nativeInit never succeeded, so there is nothing native to release.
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

    /**
     * Idempotent: once a non-zero handle is stored, later calls return early. If nativeInit
     * throws, the handle stays zero and a later call tries again.
     */
    public void initialize() {
        ZMLog.i(TAG, "initialize");
        if (initialized())
            return;

        try {
            mNativeHandle = nativeInit();
            ZMLog.d(TAG, "init: ");
            py0.a("init");
        } catch (Throwable e) {
            ZMLog.e(TAG, e, "init SignInterpretationSinkUI failed");
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long paramLong);

    /**
     * Invoked with a serialized list. Events are dropped when vz0.u() is true, when v0.a() reports
     * the green room state, and when data is null or empty.
     */
    public void OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(byte[] data) {
        ZMLog.i(TAG, "OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged is called");
        if (vz0.u()) {
            ZMLog.i(TAG, "OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged ZmBOHelper.isInNewBOMeeting()");
            return;
        }
        // 4 is the green room state
        if (v0.a() == 4) {
            ZMLog.i(TAG, "OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged: current is green room");
            return;
        }
        try {
            if (data != null && data.length != 0) {
                // A malformed payload raises InvalidProtocolBufferException, which is only
                // printed. Any other failure, including one from a listener, goes to the default
                // uncaught handler.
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
     * The manager is updated before the vz0.u() check, so its state is kept even when listeners
     * are not notified.
     */
    public void OnBatchSignLanguageInterpreterUserStatusChanged(long user_id, long options) {
        ZMLog.i(TAG, "OnBatchSignLanguageInterpretationUserStatusChanged: user_id=%d, options=%d", new Object[] { Long.valueOf(user_id), Long.valueOf(options) });
        SignInterpretationMgr signMgr = pb1.m().h().getSignInterpretationObj();
        if (signMgr != null) {
            signMgr.onBatchSignLanguageInterpreterUserStatusChanged(user_id, options);
        }
        if (vz0.u()) {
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
        ZMLog.i(TAG, k5.a("OnSignLanguageInterpretationStatusChange: old_status=", old_status, "  new_status=", new_status));
        // New status 2 clears the stored sign language id. This also happens before the vz0.u()
        // check, so it applies whether or not listeners are told.
        if (new_status == 2) {
            ConfDataHelper.getInstance().setSignlanguageId("");
        }
        if (vz0.u()) {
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
     * Empty adapter; subclasses must still implement all three callbacks.
     */
    public static abstract class SimpleSignInterpretationSinkUIListener implements SignInterpretationSinkUI.ISignInterpretationSinkUIListener {
    }

    public static abstract interface ISignInterpretationSinkUIListener extends IListener {

        void OnBatchSignLanguageInterpreterUserStatusChanged(long userId, long options);

        void OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(
                ConfAppProtos.SignInterpretationUserAllowedToTalkStatusChangedItemList list);

        void OnSignLanguageInterpretationStatusChange(int oldStatus, int newStatus);
    }
}
