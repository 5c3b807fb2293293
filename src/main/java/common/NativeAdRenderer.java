/*
 * Two unrelated callbacks merged into one class and selected by kind. As an ATNativeAdCustomRender
 * it builds a plain TextView for a native ad's material, which needs context set beforehand. As an
 * OnTimePickedListener it writes the picked time into the host TaskAddPop's timeText. Each
 * instance is meant to be used only through the interface matching its kind.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdCustomRender;
import com.anythink.nativead.api.ATNativeMaterial;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.lorvitra.naozhongfengziii.fragment.tools.TaskAddPop;

import java.util.Locale;

/**
 * Kind 1 draws a native-sourced splash ad (set context first); kind 2 writes the picked time of
 * TaskAddPop's time picker as HH:mm.
 */
public final class NativeAdRenderer implements ATNativeAdCustomRender, OnTimePickedListener {
    public final int kind;
    public final Object host;
    /**
     * Must be set before getMediationViewFromNativeAd runs, since the TextView is built from it;
     * it is not taken in either constructor.
     */
    public Context context;

    public NativeAdRenderer(int kind) {
        this(null, kind);
    }

    public NativeAdRenderer(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public View getMediationViewFromNativeAd(ATNativeMaterial material, ATAdInfo info) {
        // The ad is drawn as a single centred TextView with the title and description on two
        // lines, dark grey on light grey; no image or click view is set up.
        TextView view = new TextView(context);
        view.setText(material.getTitle() + "\n" + material.getDescriptionText());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /**
     * host must be a TaskAddPop or the cast fails. Seconds are dropped: 7, 5, 30 gives "07:05".
     */
    @Override
    public void onTimePicked(int hour, int minute, int second) {
        ((TaskAddPop) host).timeText.setText(String.format(Locale.CHINA, "%02d:%02d", hour, minute));
    }
}
