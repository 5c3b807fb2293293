package com.lorvitra.naozhongfengziii.fragment.wode;

import com.hfd.common.model.PublicData;
import com.hfd.common.net.GenericsCallback;
import com.lorvitra.naozhongfengziii.LCAppcation;

import callback.AdEventCallback;
import okhttp3.Call;
import toast.ToastUtil;

/**
 * Handles the feedback POST result. Both paths dismiss the progress dialog that was shown before
 * the request.
 */
class FeedBackActivity$3 extends GenericsCallback<PublicData> {

    public final FeedBackActivity activity;

    public FeedBackActivity$3(FeedBackActivity activity, AdEventCallback callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        activity.dissmiss();
        ToastUtil.show(e.getMessage());
    }


    @Override
    public void onResponse(PublicData response, int id) {
        activity.dissmiss();
        ToastUtil.show(response.getMsg());
        // Only code 0 closes the screen. Any other code just shows the server message and leaves
        // the input in place.
        if (response.getCode() == 0) {
            if (activity.feedbackType == 1) {
                LCAppcation.defaultFlag = 4;
                LCAppcation.app.adCompliant = true;
            }
            activity.finish();
        }
    }
}
