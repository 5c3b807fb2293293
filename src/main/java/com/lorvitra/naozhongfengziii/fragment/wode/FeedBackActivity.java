/*
 * Collects feedback text and a contact entry and posts them to a server. setView reads the "type"
 * extra into feedbackType: 1 shows the ad-complaint row, sets the ad title and sets
 * LCAppcation.defaultFlag to 4. setClick wires adComplainText to ClickDispatcher code 2 and the
 * submit button to FeedBackSubmitAction type 0, which validates the form, shows the loading dialog
 * and posts. SubmitCallback then dismisses the dialog and toasts the server message. On code 0 it
 * closes the screen, and in ad mode it also sets defaultFlag and adCompliant.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.hfd.common.base.BaseActivity;
import com.hfd.common.model.PublicData;
import com.hfd.common.net.GenericsCallback;
import com.lorvitra.naozhongfengziii.LCAppcation;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.widget.TitleView;

import app.dispatch.ClickDispatcher;
import callback.AdEventCallback;
import okhttp3.Call;
import toast.ToastUtil;

public class FeedBackActivity extends BaseActivity {

    /**
     * 0 means general feedback and 1 means ad feedback. FeedBackSubmitAction and
     * SubmitCallback both read it.
     */
    public int feedbackType;

    public LinearLayout adComplainLayout;
    public TextView adComplainText;
    public TitleView titleView;
    public EditText contentEdit;
    public EditText contactEdit;

    @Override
    public final int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void setView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        View statusView = fvbi(R.id.statusView);
        // use statusView as the bar's status view
        if (statusView != null) {
            immersionBar.barParams.statusBarView = statusView;
            // fitsMode is changed to 3 only when it is still 0, so a mode set earlier is kept.
            if (immersionBar.fitsMode == 0) {
                immersionBar.fitsMode = 3;
            }
        }
        immersionBar.statusBarDarkFont();
        immersionBar.init();
        contentEdit = (EditText) fvbi(R.id.contentEdit);
        contactEdit = (EditText) fvbi(R.id.contactEdit);
        adComplainLayout = (LinearLayout) fvbi(R.id.adComplainLayout);
        adComplainText = (TextView) fvbi(R.id.adComplainText);
        titleView = (TitleView) fvbi(R.id.titleView);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras at all, feedbackType stays 0 and neither the row visibility nor the title
        // is touched, so both keep their layout defaults.
        if (bundle != null) {
            feedbackType = intent.getIntExtra("type", 0);
            if (feedbackType == 1) {
                adComplainLayout.setVisibility(View.VISIBLE);
                titleView.setMiddleText("广告问题反馈");
                // defaultFlag is set to 4 here on opening, and again in SubmitCallback after a
                // successful ad feedback.
                LCAppcation.defaultFlag = 4;
            } else {
                adComplainLayout.setVisibility(View.GONE);
                titleView.setMiddleText("意见反馈");
            }
        }
    }

    @Override
    public final void setData() {

    }

    @Override
    public final void setClick() {
        adComplainText.setOnClickListener(new ClickDispatcher(this,2));
        fvbi(R.id.submitButton).setOnClickListener(new FeedBackSubmitAction(this,0));
    }

    /**
     * A static nested class, so it holds the activity through its own field. The AdEventCallback
     * is passed to GenericsCallback's constructor.
     */
    static class SubmitCallback extends GenericsCallback<PublicData> {

        public final FeedBackActivity activity;

        public SubmitCallback(FeedBackActivity activity, AdEventCallback callback) {
            super(callback);
            this.activity = activity;
        }

        @Override
        public void onError(Call call, Exception e, int i) {
            // On a network or parse error the dialog closes and the exception message is shown,
            // while the screen stays open so the user can resubmit.
            activity.dissmiss();
            ToastUtil.show(e.getMessage());
        }


        @Override
        public void onResponse(PublicData response, int id) {
            activity.dissmiss();
            ToastUtil.show(response.getMsg());
            // Any code other than 0 only shows the server's message and keeps the form open.
            if (response.getCode() == 0) {
                if (activity.feedbackType == 1) {
                    LCAppcation.defaultFlag = 4;
                    LCAppcation.app.adCompliant = true;
                }
                activity.finish();
            }
        }
    }
}
