// Stand-in for the ad SDK's custom render hook: the app draws a native-sourced ad itself.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeAdCustomRender {
    View getMediationViewFromNativeAd(ATNativeMaterial material, ATAdInfo info);
}
