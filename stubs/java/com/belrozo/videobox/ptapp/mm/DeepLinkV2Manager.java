/*
 * Stand-in for the Java face of the messenger core's deep-link manager. The core that would call
 * the join-request handler (DeepLinkV2ManagerUI) is not rebuilt, so registering it does nothing.
 */
package com.belrozo.videobox.ptapp.mm;

public class DeepLinkV2Manager {

    public void setNotifyRequestHandler() {
    }
}
