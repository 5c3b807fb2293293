/*
 * Shows the agreements menu: a white status bar with dark font and four tappable rows. setView
 * binds the rows and setClick attaches their listeners, so setClick relies on setView having run
 * first. The user agreement, privacy policy and SDK list rows go to AgreementClickListener with
 * types 0, 1 and 2. The sharing row goes to FeedBackSubmitAction with type 1, whose non-zero
 * branch casts its host to AgreementActivity and opens SharingInformationActivity.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.hfd.common.base.BaseActivity;
import com.lorvitra.naozhongfengziii.R;

public class AgreementActivity extends BaseActivity {

    public LinearLayout userAgreementLayout;
    public LinearLayout privacyPolicyLayout;
    public LinearLayout sdkListLayout;
    public LinearLayout sharingLayout;

    @Override
    public final int setLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public final void setView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows();
        int color = ContextCompat.getColor(immersionBar.activity, com.kwad.sdk.R.color.white);
        // The color is written straight into barParams rather than through a setter, and it only
        // applies once init() runs.
        immersionBar.barParams.statusBarColor = color;
        immersionBar.statusBarDarkFont();
        immersionBar.init();
        userAgreementLayout = (LinearLayout) fvbi(R.id.userAgreementLayout);
        privacyPolicyLayout = (LinearLayout) fvbi(R.id.privacyPolicyLayout);
        sdkListLayout = (LinearLayout) fvbi(R.id.sdkListLayout);
        sharingLayout = (LinearLayout) fvbi(R.id.sharingLayout);
    }

    @Override
    public final void setData() {

    }

    @Override
    public final void setClick() {
        userAgreementLayout.setOnClickListener(new AgreementClickListener(this,0));
        privacyPolicyLayout.setOnClickListener(new AgreementClickListener(this,1));
        sdkListLayout.setOnClickListener(new AgreementClickListener(this,2));
        sharingLayout.setOnClickListener(new FeedBackSubmitAction(this,1));
    }
}
