package printer;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.lorvitra.takuad.helper.NativeAdUtil;

import java.io.PrintWriter;

import report.Reporter;
import ui.AdUiHelper;

/**
 * Kind 10 writes lines to a PrintWriter target; kind 2 is the native ad load listener of a
 * NativeAdUtil target; the no-argument form reports the network state of context.
 */
public final class ActionCallback implements ATNativeNetworkListener {
    public final int kind;
    public final Object target;
    public Context context;

    public ActionCallback() {
        this(null, 4);
    }

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void writeLine(Object line) {
        ((PrintWriter) target).println(line);
    }

    public void onNetworkState(boolean available) {
        Reporter.of(context).add(available ? "network available" : "network unavailable");
    }

    @Override
    public void onNativeAdLoaded() {
        NativeAdUtil owner = (NativeAdUtil) target;
        AdUiHelper.hideLoading(owner.activity);
        owner.showAd();
    }

    @Override
    public void onNativeAdLoadFail(AdError error) {
        AdUiHelper.hideLoading(((NativeAdUtil) target).activity);
    }
}
