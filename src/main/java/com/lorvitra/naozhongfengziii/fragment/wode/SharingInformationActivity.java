/*
 * Shows the sharing information layout. Its only behaviour is wiring jumpButton to ClickDispatcher
 * with code 3, and it is reached from the sharing row of AgreementActivity.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import com.hfd.common.base.BaseActivity;
import com.lorvitra.naozhongfengziii.R;

import app.dispatch.ClickDispatcher;

public class SharingInformationActivity extends BaseActivity {

    @Override
    public final int setLayout() {
        return R.layout.activity_sharing_info;
    }

    @Override
    public final void setView() {

    }

    @Override
    public final void setData() {

    }

    @Override
    public final void setClick() {
        fvbi(R.id.jumpButton).setOnClickListener(new ClickDispatcher(this,3));
    }
}
