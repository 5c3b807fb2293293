/*
 * Shows one of two fixed layouts and has no other behaviour: setView, setData and setClick are all
 * empty. The status bar setup runs inside setLayout, because that is the only hook with code in
 * it, and the layout choice depends on the launching intent.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.hfd.common.base.BaseActivity;
import com.lorvitra.naozhongfengziii.R;

public class InduceChargeWxCfbActivity extends BaseActivity {

    @Override
    public final int setLayout() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows();
        int color = ContextCompat.getColor(immersionBar.activity, com.kwad.sdk.R.color.white);
        immersionBar.barParams.statusBarColor = color;
        immersionBar.statusBarDarkFont();
        immersionBar.init();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Only an intent carrying extras with "type" = 1 gets activity_cfb_view. A missing bundle
        // or any other value falls back to activity_wx_view.
        if (bundle != null) {
            if (intent.getIntExtra("type", 0) == 1) {
                return R.layout.activity_cfb_view;
            }
        }
        return R.layout.activity_wx_view;
    }

    @Override
    public final void setView() {

    }

    @Override
    public final void setData() {

    }

    @Override
    public final void setClick() {

    }
}
