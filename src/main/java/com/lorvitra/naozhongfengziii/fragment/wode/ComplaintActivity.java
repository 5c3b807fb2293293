/*
 * Shows a complaint menu with two rows, using the same white status bar with dark font as the
 * other menu screens. setClick wires both rows to ComplaintClickAction: type 0 opens
 * FeedBackActivity in ad-feedback mode and type 1 opens InduceChargeActivity. setView must run
 * before setClick, because it assigns the layouts that setClick uses.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.hfd.common.base.BaseActivity;
import com.lorvitra.naozhongfengziii.R;

public class ComplaintActivity extends BaseActivity {

    public LinearLayout feedbackLayout;
    public LinearLayout inducChargeLayout;

    @Override
    public final int setLayout() {
        return R.layout.activity_complaint;
    }

    @Override
    public final void setView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows();
        int color = ContextCompat.getColor(immersionBar.activity, com.kwad.sdk.R.color.white);
        immersionBar.barParams.statusBarColor = color;
        immersionBar.statusBarDarkFont();
        immersionBar.init();
        feedbackLayout = (LinearLayout) fvbi(R.id.feedbackLayout);
        inducChargeLayout = (LinearLayout) fvbi(R.id.inducChargeLayout);

    }

    @Override
    public final void setData() {

    }

    @Override
    public final void setClick() {
        feedbackLayout.setOnClickListener(new ComplaintClickAction(this,0));
        inducChargeLayout.setOnClickListener(new ComplaintClickAction(this,1));
    }

}
