package com.lorvitra.takuad.helper;

import android.view.View;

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
        // Acts only when an ad has been shown. It empties and hides the container and
        // destroys and drops the ad.
        if (nativeAdUtil.nativeAd != null) {
            ATNativeView aTNativeView = nativeAdUtil.adContainer;
            aTNativeView.removeAllViews();
            aTNativeView.setVisibility(View.GONE);
            nativeAdUtil.nativeAd.destory();
            nativeAdUtil.nativeAd = null;
        }
    }
}
