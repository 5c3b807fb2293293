// Stand-in for the ad SDK's cache status.
package com.anythink.core.api;

public class ATAdStatusInfo {
    public final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
