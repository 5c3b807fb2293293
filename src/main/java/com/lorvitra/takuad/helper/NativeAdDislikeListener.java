package com.lorvitra.takuad.helper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeView;

/**
 * Handles the close button on a native ad.
 */
public final class NativeAdDislikeListener extends ATNativeDislikeListener {
    public final NativeAdUtil owner;

    public NativeAdDislikeListener(NativeAdUtil nativeAdUtil) {
        this.owner = nativeAdUtil;
    }

    @Override
    public final void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        NativeAdUtil nativeAdUtil = this.owner;
        nativeAdUtil.getClass();
        // Acts only when an ad has been shown. It empties and hides the container (8 is GONE) and
        // destroys and drops the ad.
        if (nativeAdUtil.nativeAd != null) {
            ATNativeView aTNativeView = nativeAdUtil.adContainer;
            aTNativeView.removeAllViews();
            aTNativeView.setVisibility(8);
            nativeAdUtil.nativeAd.destory();
            nativeAdUtil.nativeAd = null;
        }
    }
}
