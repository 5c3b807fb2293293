/*
 * Runs a splash-ad screen that shows the ad for the placementId passed in the intent, loading it
 * first if no cached ad is ready. It also preloads a second splash ad sized to 85% of the screen
 * for use when leaving. When the first ad dismisses, fails, or is found missing after loading,
 * jumpToMain runs. It may show a stored splash-eye ad, then opens SplashAdShow2Activity if the
 * second ad is ready, and finishes. The visible, pendingShow and resumed flags defer both showing
 * and leaving until the activity is in the foreground.
 */
package com.lorvitra.takuad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import callback.AdEventCallback;
import adcallback.AdSourceStatusCallback;
import adcallback.SplashLoadListener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import adsource.AdSourceStatusReporter;

import ui.AdUiHelper;

import widget.SplashEyeHelper;

import common.NativeAdRenderer;

import settings.AdSettings;

import com.lorvitra.takuad.helper.BaseAdUtil;

import java.util.HashMap;
import java.util.List;

import app.range.SplashEyeHolder;

public class SplashAdShow1Activity extends Activity implements ATSplashExListener {


    public FrameLayout splashContainer;
    public ATSplashAd splashAd;
    public TextView footerText;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set once jumpToMain has got past its checks, so that later dismiss or error callbacks cannot
     * start the next screen twice.
     */
    public boolean jumped = false;
    //闪屏结束后展示的第二个开屏广告
    public ATSplashAd jumpAd;

    /**
     * Cleared in onPause and set in onResume, and also set by jumpToMain when it is called while
     * paused. That way a jump requested in the background is carried out by the next onResume.
     */
    public boolean resumed;
    /**
     * Set when an ad loads while the screen is not visible, so that onResume shows it instead of
     * onAdLoaded.
     */
    public boolean pendingShow;
    public boolean visible;

    /**
     * Passed as both animation resources to overridePendingTransition to turn off the window
     * animation.
     */
    public static final int NO_TRANSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_splash);


        // Null if the starting intent lacks this extra. It is handed unchecked to the ATSplashAd
        // constructor.
        final String placementId = getIntent().getStringExtra("placementId");

        splashContainer = findViewById(R.id.splash_container);
        footerText = findViewById(R.id.footer_text);
        String text = AdSettings.getFooterText();
        int length = text.length();
        // Shows the last 10 characters of the footer text. The text must be at least 10 characters
        // long, or substring throws StringIndexOutOfBoundsException. For example, a 14-character
        // text shows characters 4 to 13.
        footerText.setText(AdSettings.getFooterText().substring(length - 10, length));
        // This activity is the ad listener, so the load, show and dismiss callbacks below drive
        // navigation. The 5000 is passed as the fourth constructor argument.
        splashAd = new ATSplashAd(this, placementId, this, 5000);
        splashAd.setAdRevenueListener(new AdEventCallback(0));
        NativeAdRenderer splashRenderer = new NativeAdRenderer(1);
        splashRenderer.context = getApplicationContext();
        splashAd.setNativeAdCustomRender(splashRenderer);
        splashAd.setAdSourceStatusListener(new AdSourceStatusCallback(0));

        // A cached ad is shown at once. Otherwise the load result comes back through onAdLoaded or
        // onNoAdError.
        if (splashAd.isAdReady()) {
            Log.i("SplashAdShow1Activity", "SplashAd is ready to show.");
            ATShowConfig.Builder builder = new ATShowConfig.Builder();
            builder.scenarioId("splash_ad_show_1");
            builder.showCustomExt("splash_ad_show_custom_ext");
            splashAd.show(this, splashContainer, null, builder.build());
        } else {
            Log.i("SplashAdShow1Activity", "SplashAd isn't ready to show, start to request.");
            AdUiHelper.prepare(getApplicationContext());
            splashAd.loadAd();
        }

        Configuration configuration = getResources().getConfiguration();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Only one dimension is shrunk, to 85%. Landscape trims the width and portrait trims the
        // height. For example, a 1080x2400 portrait screen gives 1080x2040 (2400 × 0.85 = 2040).
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = (int) (width * 0.85);
        } else {
            width = displayMetrics.widthPixels;
            height = (int) (height * 0.85);
        }

        // 第二个开屏广告的placement id
        final String placementId2 = "b69d756d00cae9";
        // Its listener is a SplashLoadListener, not this activity, so its load results do not call
        // the callbacks in this class.
        jumpAd = new ATSplashAd(this, placementId2, new SplashLoadListener(0), 5000);
        HashMap<String, Object> localParams = new HashMap<>();
        localParams.put("key_width", width);
        localParams.put("key_height", height);
        // Passes the computed size to the ad SDK under key_width and key_height.
        jumpAd.setLocalExtra(localParams);

        jumpAd.setAdSourceStatusListener(new AdSourceStatusReporter());


        jumpAd.setAdRevenueListener(new AdEventCallback(3));

        if (jumpAd != null) {
            NativeAdRenderer jumpRenderer = new NativeAdRenderer(1);
            jumpRenderer.context = getApplicationContext();
            jumpAd.setNativeAdCustomRender(jumpRenderer);

            jumpAd.loadAd();
        }

        // The status and cache checks below only write to the log. They run straight after loadAd
        // and do not change the flow.
        ATAdStatusInfo atAdStatusInfo = jumpAd.checkAdStatus();
        if (atAdStatusInfo.isReady()) {
            Log.i("SplashAdShow1Activity", "SplashAd is ready to show.");
        } else {
            Log.i("SplashAdShow1Activity", "SplashAd isn't ready to show.");
        }

        List<ATAdInfo> validAdCaches = jumpAd.checkValidAdCaches();
        Log.i("SplashAdShow1Activity", "Valid Cahce size:" + (validAdCaches != null ? validAdCaches.size() : 0));
        if (validAdCaches != null) {
            for (ATAdInfo cacheInfo : validAdCaches) {
                Log.i("SplashAdShow1Activity", "\nCahce detail:" + cacheInfo);
            }
        }
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        Log.i("SplashAdShow1Activity", "onAdLoaded---------isTimeout:" + isTimeout);
        // When the screen is in the background, the show is deferred to onResume through
        // pendingShow.
        if (!visible) {
            pendingShow = true;
            return;
        }
        if (splashAd.isAdReady()) {
            ATShowConfig.Builder builder = new ATShowConfig.Builder();
            builder.scenarioId("splash_ad_show_1");
            builder.showCustomExt("splash_ad_show_custom_ext");
            splashAd.show(this, splashContainer, null, builder.build());
        } else {
            Log.e("SplashAdShow1Activity", "onAdLoaded: no cache");
            // A load that reports success but leaves no ready ad is treated like a failed load,
            // and the screen moves on.
            jumpToMain();
        }

    }

    @Override
    public final void onNoAdError(AdError adError) {
        Log.i("SplashAdShow1Activity", "onNoAdError---------:" + adError.getFullErrorInfo());
        jumpToMain();
    }

    @Override
    public final void onAdLoadTimeout() {
        Log.i("SplashAdShow1Activity", "onAdLoadTimeout---------");
        // Only shows a toast. This callback does not navigate.
        Toast.makeText(getApplicationContext(), "onAdLoadTimeout", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdShow(ATAdInfo entity) {
        Log.i("SplashAdShow1Activity", "onAdShow:\n" + entity.toString());
        // Runs for each impression of the first splash ad.
        BaseAdUtil.reportAdInfo(entity);
    }

    @Override
    public final void onAdClick(ATAdInfo entity) {
        Log.i("SplashAdShow1Activity", "onAdClick:\n" + entity);
    }

    @Override
    public final void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {

        Log.i("SplashAdShow1Activity", "onAdDismiss type:" + splashAdExtraInfo.getDismissType() + "\n" + entity.toString());

        // 保存点睛广告，跳转时使用
        SplashEyeHolder.splashEyeAd = splashAdExtraInfo.getAtSplashEyeAd();
        jumpToMain();

    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
        Log.i("SplashAdShow1Activity", "onDeeplinkCallback:" + adInfo.toString() + "--status:" + isSuccess);
    }


    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
    }

    /**
     * Left empty so the back key cannot close the splash screen before the ad flow ends.
     */
    @Override
    public final void onBackPressed() {
        // Do nothing
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing resumed here makes any jumpToMain call during the pause defer itself to the
        // next onResume.
        visible = false;
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        visible = true;
        // True here only if jumpToMain was called while paused, since onPause cleared the flag.
        // The deferred jump is carried out now, before resumed is set again.
        if (resumed) {
            jumpToMain();
        }
        resumed = true;


        // Shows an ad that finished loading while the screen was hidden. If it is no longer ready,
        // the screen leaves instead.
        if (pendingShow) {
            pendingShow = false;
            if (splashAd.isAdReady()){
                splashAd.show(this, splashContainer);
            } else {
                // The ad held for this resume is gone: leave, as onAdLoaded does without a cache.
                jumpToMain();
            }
        }


    }

    public final void jumpToMain() {
        // While paused, this only records the request by setting resumed, and onResume calls this
        // method again. For example, if the ad dismisses after onPause, the jump happens on the
        // next resume.
        if (!resumed) {
            resumed = true;
            return;
        }

        if (jumped) {
            return;
        }
        jumped = true;

        // The splash-eye ad is the one onAdDismiss stored in SplashEyeHolder. Any failure while
        // showing it is only logged, so finishing still goes ahead.
        if (SplashEyeHolder.splashEyeAd != null) {
            try {
                SplashEyeHelper.getInstance(SplashAdShow1Activity.this.getApplicationContext()).showSplashEye(splashContainer.getChildAt(0), getWindow().getDecorView());
            } catch (Throwable throwable) {
                Log.e("SplashAdShow1Activity", "jumpToMainActivity: ------------------------------------------ error");
                throwable.printStackTrace();
            }
            // Turns off the transition animation so the splash-eye view is not covered by the
            // window animation.
            overridePendingTransition(NO_TRANSITION, NO_TRANSITION);
        }

        if (jumpAd != null) {
            // Enters the ad scenario for the second placement before checking whether it is ready.
            ATSplashAd.entryAdScenario("b69d756d00cae9", "splash_ad_show_1");
            if (jumpAd.isAdReady()) {
                // The second activity gets the same placement id that jumpAd was built with,
                // through the same placementId extra this activity reads.
                Intent intent = new Intent(SplashAdShow1Activity.this, SplashAdShow2Activity.class);
                intent.putExtra("placementId", "b69d756d00cae9");
                startActivity(intent);
            } else {
                AdSettings.onJumpAdNotReady();
            }
        }
        // Runs on every path that gets past the resumed and jumped checks, whether or not a next
        // screen was started.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }

        if (splashAd != null) {
            // Detaches the listeners so that ad callbacks arriving after destruction no longer
            // reach this activity.
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
        }

        if (jumpAd != null) {
            jumpAd.setAdListener(null);
            jumpAd.setAdDownloadListener(null);
            jumpAd.setAdSourceStatusListener(null);
            jumpAd.setAdMultipleLoadedListener(null);
        }
    }
}
