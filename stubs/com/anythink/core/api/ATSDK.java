// Stand-in for the AnyThink (Taku) ad SDK: no ad service runs here. Every load answers "no fill" unless setTestFill(true).
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class ATSDK {
    public static Context context;
    static boolean testFill;
    /** Placement ids holding a loaded placeholder ad. */
    static final Set<String> loaded = new HashSet<>();

    /**
     * Only keeps the application context; the SDK's init also takes an app id and key.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Only a test or the start run turns fill on; either switch drops the cached ads. */
    public static void setTestFill(boolean fill) {
        testFill = fill;
        loaded.clear();
    }

    public static boolean isReady(String placementId) {
        return testFill && loaded.contains(placementId);
    }

    /** Takes the cached ad of a placement for showing; false when there is none. */
    public static boolean take(String placementId) {
        return isReady(placementId) && loaded.remove(placementId);
    }

    public static ATAdStatusInfo status(String placementId) {
        return new ATAdStatusInfo(isReady(placementId));
    }

    public static List<ATAdInfo> caches(String placementId) {
        List<ATAdInfo> list = new ArrayList<>();
        if (isReady(placementId)) {
            list.add(new ATAdInfo(placementId));
        }
        return list;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Answers a load on the main looper: a placeholder ad with test fill, else "no fill". */
    public static void load(String placementId, ATAdSourceStatusListener status, Runnable filled, Consumer<AdError> failed) {
        // Answered on a later main-looper turn with no network request, so listeners fire only
        // after the looper runs; the SDK instead fetches ads from its ad networks.
        post(() -> {
            ATAdInfo info = new ATAdInfo(placementId);
            if (status != null) {
                status.onAdSourceAttempt(info);
            }
            if (testFill) {
                loaded.add(placementId);
                if (status != null) {
                    status.onAdSourceLoadFilled(info);
                }
                filled.run();
            } else {
                AdError error = new AdError("4001", "no fill");
                if (status != null) {
                    status.onAdSourceLoadFail(info, error);
                }
                failed.accept(error);
            }
        });
    }

    /** The blank ad: a grey block with one word. */
    public static View placeholder(Context ctx) {
        TextView view = new TextView(ctx);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight((int) (120 * ctx.getResources().getDisplayMetrics().density));
        return view;
    }
}
