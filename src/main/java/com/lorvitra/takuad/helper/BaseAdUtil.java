/*
 * Posts each ad impression to the backend as JSON: the ad info, its ecpm and publisher revenue,
 * and the device OAID, with the reply ignored. On the way it counts down the app-wide
 * LCAppcation.defaultFlag. Once the count runs out while the complaint switch is on, it shows a
 * complaint dialog and stores its wrapper in LCAppcation.complaintDialog, so later calls don't
 * stack a second one on top.
 */
package com.lorvitra.takuad.helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.anythink.core.api.ATAdInfo;
import com.hfd.common.model.PublicData;
import com.hfd.common.net.GenericsCallback;
import com.lorvitra.naozhongfengziii.LCAppcation;
import com.lorvitra.naozhongfengziii.R;

import java.util.HashMap;

import settings.AdSettings;
import util.DateUtil;
import net.HttpHelper;
import dialog.DialogWrapper;
import listener.DialogClickListener;
import callback.AdEventCallback;
import okhttp3.Call;

public abstract class BaseAdUtil {

    /**
     * aTAdInfo must be non-null, since its ecpm and revenue are read from it directly.
     */
    public static void reportAdInfo(ATAdInfo aTAdInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", AdSettings.platform != null ? "tencent" : "");
        map.put("weishiAppId", "YOUR_APP_ID");
        map.put("oaid", AdSettings.getOaid());

        map.put("aTAdInfo", JSON.toJSONString(aTAdInfo));
        map.put("ecpm", String.valueOf(aTAdInfo.getEcpm()));
        map.put("publisherRevenue", String.valueOf(aTAdInfo.getPublisherRevenue()));
        // Once the countdown runs out, offer the complaint dialog unless one is already showing
        if (AdSettings.platform != null && LCAppcation.app.isComplaintSwitchOn() && (LCAppcation.defaultFlag = LCAppcation.defaultFlag-1) <=0) {
            DialogWrapper lastWrapper = LCAppcation.complaintDialog;
            // An earlier wrapper blocks a new dialog only while its dialog is showing; a dismissed
            // one is replaced.
            if (lastWrapper == null || lastWrapper.dialog == null || !lastWrapper.dialog.isShowing()) {
                // The dialog is built on the app's recorded current activity, so one must be set
                // there.
                Activity activity = LCAppcation.instance.currentActivity;
                DialogWrapper dialogWrapper = new DialogWrapper();
                Dialog dialog = new Dialog(activity);
                dialogWrapper.dialog = dialog;
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    // The window wraps its content in both directions and gets a
                    // transparent background around the layout.
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    attrs.gravity = Gravity.CENTER;
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setAttributes(attrs);
                }
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips, null);
                dialog.setContentView(view);
                // Back press and outside taps are both disabled, so the dialog's own buttons
                // handle it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The layout must contain all four ids, because each result is used without a null
                // check.
                TextView cancelBtn = dialog.findViewById(R.id.cancel_btn);
                TextView sureBtn = dialog.findViewById(R.id.sure_btn);
                TextView dialogTips = dialog.findViewById(R.id.dialog_tips);
                TextView dialogClose = dialog.findViewById(R.id.dialog_close);
                dialogTips.setText("确定投诉举报弹出的广告？");
                // The three listeners share one wrapper and differ only by the codes 0, 1 and 2.
                cancelBtn.setOnClickListener(new DialogClickListener(dialogWrapper, 0));
                sureBtn.setOnClickListener(new DialogClickListener(dialogWrapper, 1));
                dialogClose.setOnClickListener(new DialogClickListener(dialogWrapper, 2));
                LCAppcation.complaintDialog = dialogWrapper;
                dialog.show();
                // The callback is attached after show(), through the stored wrapper, which is the
                // same object as dialogWrapper.
                LCAppcation.complaintDialog.callback = new AdEventCallback(4);
            }
        }

        // Report the ad impression to the backend
        HttpHelper.postString("https://api.example/center-api/appUser/saveOaIdInfo")
                .content(JSON.toJSONString(map)).build()
                .execute(new GenericsCallback<PublicData>(new AdEventCallback()) {
            // Both outcomes are ignored, so a failed report is neither retried nor surfaced.
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(PublicData response, int i) {
            }
        });
    }

}
