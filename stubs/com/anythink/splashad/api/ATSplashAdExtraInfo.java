// Stand-in for the ad SDK's splash dismiss info.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    /** 1: the user closed the ad. */
    public final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }

    /** The placeholder ad offers no splash eye (zoom-out) ad. */
    public ATSplashEyeAd getAtSplashEyeAd() {
        return null;
    }
}
