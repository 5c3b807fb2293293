package com.lorvitra.naozhongfengziii.fragment.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.hfd.common.base.BaseActivity;
import com.lorvitra.naozhongfengziii.LCAppcation;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.widget.TitleView;

import app.dispatch.ClickDispatcher;

/**
 * Feedback form. With type 1 it also shows the ad complaint selector and a different title.
 */
public class FeedBackActivity extends BaseActivity {

    /**
     * 0 means general feedback and 1 means ad feedback. FeedBackSubmitAction and
     * FeedBackActivity$3 both read it.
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
        ImmersionBar immersionBar = ImmersionBar.n(this);
        View statusView = fvbi(R.id.statusView);
        // use statusView as the bar's status view
        if (statusView != null) {
            immersionBar.x.v = statusView;
            if (immersionBar.C == 0) {
                immersionBar.C = 3;
            }
        }
        immersionBar.k();
        immersionBar.e();
        contentEdit = (EditText) fvbi(R.id.contentEdit);
        contactEdit = (EditText) fvbi(R.id.contactEdit);
        adComplainLayout = (LinearLayout) fvbi(R.id.adComplainLayout);
        adComplainText = (TextView) fvbi(R.id.adComplainText);
        titleView = (TitleView) fvbi(R.id.titleView);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, feedbackType stays 0, and the layout's own visibility and title are
        // kept.
        if (bundle != null) {
            feedbackType = intent.getIntExtra("type", 0);
            if (feedbackType == 1) {
                adComplainLayout.setVisibility(View.VISIBLE);
                titleView.setMiddleText("广告问题反馈");
                // defaultFlag becomes 4 as soon as the ad form opens, not only after a successful
                // submit.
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
        // Submitting goes through FeedBackSubmitAction type 0, which checks the fields before
        // sending.
        fvbi(R.id.submitButton).setOnClickListener(new FeedBackSubmitAction(this,0));
    }
}
