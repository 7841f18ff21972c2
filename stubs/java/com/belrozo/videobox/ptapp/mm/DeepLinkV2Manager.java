/*
 * Stand-in for the Java face of the messenger core's deep-link manager: it remembers whether the
 * join-request notify handler (DeepLinkV2ManagerUI, the sink the core calls) was registered.
 */
package com.belrozo.videobox.ptapp.mm;

public class DeepLinkV2Manager {

    private boolean mNotifyRequestHandlerSet;

    public void setNotifyRequestHandler() {
        mNotifyRequestHandlerSet = true;
    }

    public boolean isNotifyRequestHandlerSet() {
        return mNotifyRequestHandlerSet;
    }
}
