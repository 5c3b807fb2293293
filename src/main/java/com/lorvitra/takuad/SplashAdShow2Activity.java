/*
 * Activity that only displays an already loaded splash ad, with no load of its own. onCreate
 * builds an ATSplashAd for the placement id in the intent, wires revenue reporting, and either
 * shows the ad in splash_container or finishes at once. Every end path of the ad finishes the
 * activity: timeout, no ad, or dismissal. onDestroy detaches the container content and the
 * listener.
 */
package com.lorvitra.takuad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.lorvitra.takuad.helper.BaseAdUtil;

import callback.AdEventCallback;

/**
 * Second splash: shows the ad that SplashAdShow1Activity preloaded for placementId, and closes when
 * it is dismissed or there is none.
 */
public class SplashAdShow2Activity extends Activity implements ATSplashAdListener {
    public FrameLayout splashContainer;
    public ATSplashAd splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_splash);
        splashContainer = findViewById(R.id.splash_container);
        // The placement id comes from the "placementId" intent extra, and this activity is the
        // listener for every ad event; a missing extra passes null to the SDK.
        splashAd = new ATSplashAd(this, getIntent().getStringExtra("placementId"), this, 5000);
        // Revenue events go to an AdEventCallback built with kind 3, separately from the show and
        // click callbacks below.
        splashAd.setAdRevenueListener(new AdEventCallback(3));
        // Nothing here starts a load, so isAdReady is the only gate: with no cached ad the screen
        // closes before anything is drawn.
        if (splashAd.isAdReady()) {
            splashAd.show(this, splashContainer);
        } else {
            finish();
        }
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
    }

    @Override
    public void onAdLoadTimeout() {
        finish();
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i("SplashAdShow2Activity", "onNoAdError:" + adError.getFullErrorInfo());
        finish();
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        // Each impression is forwarded to BaseAdUtil.reportAdInfo with the SDK's ad info.
        BaseAdUtil.reportAdInfo(entity);
    }

    @Override
    public void onAdClick(ATAdInfo entity) {
        Log.i("SplashAdShow2Activity", "onAdClick:" + entity);
    }

    @Override
    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extraInfo) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing the container and nulling the listener stops later SDK callbacks from reaching
        // this finished activity.
        super.onDestroy();
        splashContainer.removeAllViews();
        splashAd.setAdListener(null);
    }
}
