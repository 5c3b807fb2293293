/*
 * Listens to interstitial show events for InsertAdUtil and logs each one under the InsertAdUtil
 * tag. Apart from logging, only the show callback acts: it reports the impression through
 * BaseAdUtil.reportAdInfo.
 */
package com.lorvitra.takuad.helper;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;

public final class InsertAdListener extends ATInterstitialAutoEventListener {
     public InsertAdListener() {
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        Log.i("InsertAdUtil", "onInterstitialAdClicked:" + atAdInfo);
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
        // toString() is called directly, so a null ad info throws here, while the callbacks that
        // only concatenate would log it as null.
        Log.i("InsertAdUtil", "onDeeplinkCallback:\n" + atAdInfo.toString() + "| isSuccess:" + isSuccess);
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo atAdInfo) {
        Log.i("InsertAdUtil", "onInterstitialAdShow1111111111:" + atAdInfo.toString());
        // One report per show. This is how interstitial impressions reach the backend and the
        // complaint countdown.
        BaseAdUtil.reportAdInfo(atAdInfo);
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo atAdInfo) {
        Log.i("InsertAdUtil", "onInterstitialAdClose:" + atAdInfo);
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
        Log.i("InsertAdUtil", "onInterstitialAdVideoStart:" + atAdInfo);
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        Log.i("InsertAdUtil", "onInterstitialAdVideoEnd:" + atAdInfo);
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        // Only the error details are logged; nothing here retries or closes the ad.
        Log.i("InsertAdUtil", "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
        Log.i("InsertAdUtil", "onDownloadConfirm:\n" + atAdInfo);
    }
}
