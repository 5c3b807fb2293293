package ui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.anythink.core.api.ATSDK;

/**
 * Ad SDK start and the small spinner shown at the bottom of a screen while a native ad loads.
 */
public final class AdUiHelper {
    public static final String LOADING_TAG = "ad_loading";

    public static void prepare(Context context) {
        ATSDK.init(context);
    }

    public static void showLoading(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.findViewWithTag(LOADING_TAG) != null) {
            return;
        }
        ProgressBar bar = new ProgressBar(activity);
        bar.setTag(LOADING_TAG);
        content.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public static void hideLoading(Activity activity) {
        FrameLayout content = activity == null ? null : activity.findViewById(android.R.id.content);
        View bar = content == null ? null : content.findViewWithTag(LOADING_TAG);
        if (bar != null) {
            content.removeView(bar);
        }
    }
}
