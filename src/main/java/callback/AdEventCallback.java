/*
 * Callback whose role is fixed by kind at construction, with the no-argument form meaning -1; each
 * owner calls only the methods of its own role. Revenue and interstitial auto-load events are
 * logged. Response bodies are parsed with fastjson into the caller's type. A complaint opens the
 * feedback screen over the activity in front, and a denial becomes a toast. instance is a static
 * slot for the single object one screen shares.
 */
package callback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.lorvitra.naozhongfengziii.LCAppcation;
import com.lorvitra.naozhongfengziii.fragment.wode.FeedBackActivity;

import java.lang.reflect.Type;
import java.util.List;

import permission.Permission;
import toast.ToastUtil;

/**
 * One callback for several owners; kind picks the role. () parses network responses, 0 and 3 log
 * ad revenue (0 for the first splash), 4 answers the complaint dialog, 5 hears the interstitial
 * auto-load, 14 and 15 are the skin handlers of "alpha" and "background", 16 is the shared
 * instance of the complaint sheet, 17 hears denied permissions.
 */
public class AdEventCallback implements ATAdRevenueListener, ATInterstitialAutoLoadListener {
    public static AdEventCallback instance;
    public final int kind;

    public AdEventCallback() {
        this(-1);
    }

    public AdEventCallback(int kind) {
        this.kind = kind;
    }

    public Object parseNetworkResponse(String body, Type type) {
        return JSON.parseObject(body, type);
    }

    @Override
    public void onAdRevenuePaid(ATAdInfo info) {
        Log.i(kind == 0 ? "SplashAdShow1Activity" : "AdRevenue", "onAdRevenuePaid: " + info);
    }

    @Override
    public void onInterstitialAutoLoaded(String placementId) {
        Log.i("InsertAdUtil", "onInterstitialAutoLoaded: " + placementId);
    }

    @Override
    public void onInterstitialAutoLoadFail(String placementId, AdError error) {
        Log.i("InsertAdUtil", "onInterstitialAutoLoadFail: " + placementId + " " + error.getFullErrorInfo());
    }

    /**
     * The user wants to complain about the ad: opens the ad feedback form over the screen in front.
     */
    public void onComplaintSure() {
        // The activity in front as tracked by LCAppcation. It is null once that activity has been
        // destroyed, and then nothing opens.
        Activity activity = LCAppcation.instance.currentActivity;
        if (activity != null) {
            activity.startActivity(new Intent(activity, FeedBackActivity.class).putExtra("type", 1));
        }
    }

    public void onDenied(List<Permission> denied, boolean never) {
        // never selects the message for permissions denied for good, which can then only be
        // granted again in system settings.
        ToastUtil.show(never ? "权限已被永久拒绝，请在系统设置中开启" : "权限被拒绝");
    }
}
