/*
 * Opens WebActivity with a Bundle chosen by linkType. Every bundle carries the same channel, app
 * id, oaid and agreementTimeoutMode values; only title and linkFlag differ between the three
 * cases.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import android.os.Bundle;
import android.view.View;

import com.hfd.common.activity.WebActivity;
import com.lorvitra.naozhongfengziii.LCAppcation;

public final class AgreementClickListener implements View.OnClickListener {

    public final int linkType;

    public final AgreementActivity activity;

    public AgreementClickListener(AgreementActivity activity, int linkType) {
        this.linkType = linkType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the user agreement and 1 the privacy policy. Any other value, not just 2, falls
        // through to the SDK list.
        switch (linkType) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("linkFlag", "UserAgreement");
                bundle.putString("channel", "tencent");
                bundle.putString("weishiAppId", "YOUR_APP_ID");
                // oaid and agreementTimeoutMode are read from LCAppcation's static fields at click
                // time, so a later change to them shows up on the next click.
                bundle.putString("oaid", LCAppcation.oaid);
                bundle.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, bundle);
                break;
            case 1:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "隐私政策");
                bundle2.putString("linkFlag", "PrivacyPolicy");
                bundle2.putString("channel", "tencent");
                bundle2.putString("weishiAppId", "YOUR_APP_ID");
                bundle2.putString("oaid", LCAppcation.oaid);
                bundle2.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, bundle2);
                break;
            default:
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "SDK共享清单");
                bundle3.putString("linkFlag", "SDKAgreement");
                bundle3.putString("channel", "tencent");
                bundle3.putString("weishiAppId", "YOUR_APP_ID");
                bundle3.putString("oaid", LCAppcation.oaid);
                bundle3.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, bundle3);
                break;
        }
    }
}
