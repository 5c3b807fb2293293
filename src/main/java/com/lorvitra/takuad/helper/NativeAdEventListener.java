/*
 * Receives native ad events for NativeAdUtil, which sets it on each ad it shows. Only impressions
 * have an outcome: they pass the ad info to BaseAdUtil.reportAdInfo, which posts it and drives the
 * complaint countdown.
 */
package com.lorvitra.takuad.helper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

public final class NativeAdEventListener implements ATNativeEventExListener {
    public final NativeAdUtil owner;

    public NativeAdEventListener(NativeAdUtil nativeAdUtil) {
        this.owner = nativeAdUtil;
    }

    @Override
    public final void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        // toString() is called on the argument, so a null ad info throws here.
        aTAdInfo.toString();
        this.owner.getClass();
    }

    @Override
    public final void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
        NativeAdUtil nativeAdUtil = this.owner;
        nativeAdUtil.getClass();
        // One report per impression, matching the interstitial listener's show callback.
        BaseAdUtil.reportAdInfo(aTAdInfo);
    }

    @Override
    public final void onDeeplinkCallback(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo, boolean isSuccess) {
        aTAdInfo.toString();
        this.owner.getClass();
    }

    @Override
    public final void onAdVideoStart(ATNativeAdView aTNativeAdView) {
        this.owner.getClass();
    }

    @Override
    public final void onAdVideoEnd(ATNativeAdView aTNativeAdView) {
        this.owner.getClass();
    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView aTNativeAdView, int progress) {
        this.owner.getClass();
    }
}
