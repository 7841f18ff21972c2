/*
 * Base class for modules bound to one conference-instance type, tracking whether they are
 * initialized. A subclass supplies getTag for logging. initialize and unInitialize log the call,
 * send an error report when called off the main thread, and then still set or clear the flag,
 * which isInit reads.
 */
package us.zoom.proguard;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmAppUtils;

public abstract class BaseConfinstModule {
    protected boolean mIsInitialized;
    /**
     * Fixed at construction and exposed both directly and through getConfinstType.
     */
    public final int mConfinstType;

    protected abstract String getTag();

    protected BaseConfinstModule(int confinstType) {
        this.mConfinstType = confinstType;
        // A module counts as initialized only once initialize is called.
        this.mIsInitialized = false;
    }

    public int getConfinstType() {
        return this.mConfinstType;
    }

    public void initialize() {
        ZMLog.i(getTag(), "initialize");
        // A wrong thread is only reported; it does not stop initialization.
        if (!ZmAppUtils.isMainThread()) {
            ErrorReportUtils.report(getTag() + "initialize");
        }
        this.mIsInitialized = true;
    }

    public boolean isInit() {
        return this.mIsInitialized;
    }

    public void unInitialize() {
        ZMLog.i(getTag(), "unInitialize");
        if (!ZmAppUtils.isMainThread()) {
            ErrorReportUtils.report(getTag() + "unInitialize");
        }
        this.mIsInitialized = false;
    }
}
