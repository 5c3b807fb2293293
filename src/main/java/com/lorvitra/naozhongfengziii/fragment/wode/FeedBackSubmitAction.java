/*
 * Throttled click handler shared by two screens, and its actionType decides how host is cast. With
 * type 0 the host must be a FeedBackActivity: it checks the ad choice, then the content, then the
 * contact field before posting. Any other type casts host to AgreementActivity and opens
 * SharingInformationActivity.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import com.alibaba.fastjson.JSON;
import com.hfd.common.base.BaseActivity;
import com.lorvitra.naozhongfengziii.LCAppcation;

import java.util.HashMap;

import app.click.ThrottledClickListener;
import callback.AdEventCallback;
import net.HttpHelper;
import toast.ToastUtil;

public final class FeedBackSubmitAction extends ThrottledClickListener {

    public final int actionType;

    public final BaseActivity host;

    public FeedBackSubmitAction(BaseActivity host, int actionType) {
        this.actionType = actionType;
        this.host = host;
    }

    @Override // app.click.ThrottledClickListener
    public final void onThrottledClick() {
        switch (actionType) {
            case 0:
                // The cast fails with ClassCastException if type 0 is used with a host that is not
                // a FeedBackActivity.
                FeedBackActivity activity = (FeedBackActivity) host;
                if (activity.feedbackType == 1) {
                    // In ad mode, submission stops while adComplainText still reads "请选择".
                    if (activity.adComplainText.getText().toString().equals("请选择")) {
                        ToastUtil.show("请选择广告问题");
                        return;
                    }
                }
                // Content is checked before contact, so when both are empty only the content
                // message appears.
                if (activity.contentEdit.getText().toString().isEmpty()) {
                    ToastUtil.show("请先输入反馈内容~");
                    return;
                } else if (!activity.contactEdit.getText().toString().isEmpty()) {
                    // The body is this map serialized by fastjson. adComplain is added only in ad
                    // mode, so general feedback has five keys and ad feedback six.
                    HashMap hashMap = new HashMap();
                    hashMap.put("feedbackContent", activity.contentEdit.getText().toString());
                    hashMap.put("tel", activity.contactEdit.getText().toString());
                    hashMap.put("oaid", LCAppcation.oaid);
                    hashMap.put("channel", "tencent");
                    hashMap.put("weishiAppId", "YOUR_APP_ID");
                    if (activity.feedbackType == 1) {
                        hashMap.put("adComplain", activity.adComplainText.getText().toString());
                    }
                    // The dialog is shown before the request. FeedBackActivity.SubmitCallback
                    // dismisses it on both success and error.
                    activity.showDialog();
                    // The request runs asynchronously. The dialog opened just before stays up
                    // until SubmitCallback's onResponse or onError.
                    HttpHelper.postString("http://feedback.example/center-api/appUserFeedback/add").content(JSON.toJSONString(hashMap)).build().execute(new FeedBackActivity.SubmitCallback(activity, new AdEventCallback()));
                    return;
                } else {
                    ToastUtil.show("请输入联系方式");
                    return;
                }
            default:
                ((AgreementActivity) host).toClass(SharingInformationActivity.class);
                break;
        }
    }
}
