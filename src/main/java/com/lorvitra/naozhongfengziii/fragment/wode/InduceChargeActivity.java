/*
 * Shows two rows that both open InduceChargeWxCfbActivity through InduceChargeClickAction. Row 0
 * sends no extras, so the default layout is shown; row 1 sends "type" = 1, which selects the other
 * layout. setView binds the rows that setClick needs, and applies the same white status bar with
 * dark font as the other menu screens.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.hfd.common.base.BaseActivity;
import com.lorvitra.naozhongfengziii.R;

public class InduceChargeActivity extends BaseActivity {

    public LinearLayout chargeLayout;
    public LinearLayout chargeTypeLayout;

    @Override
    public final int setLayout() {
        return R.layout.activity_charge;
    }

    @Override
    public final void setView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows();
        int color = ContextCompat.getColor(immersionBar.activity, com.kwad.sdk.R.color.white);
        immersionBar.barParams.statusBarColor = color;
        immersionBar.statusBarDarkFont();
        immersionBar.init();
        chargeLayout = (LinearLayout) fvbi(R.id.chargeLayout);
        chargeTypeLayout = (LinearLayout) fvbi(R.id.chargeTypeLayout);
    }

    @Override
    public final void setData() {

    }

    @Override
    public final void setClick() {
        chargeLayout.setOnClickListener(new InduceChargeClickAction(this, 0));
        chargeTypeLayout.setOnClickListener(new InduceChargeClickAction(this, 1));
    }
}
