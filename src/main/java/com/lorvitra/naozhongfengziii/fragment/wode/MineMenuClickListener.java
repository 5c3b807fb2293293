/*
 * Maps a menu index to the screen it opens: 0 PermissionActivity, 1 AgreementActivity, 2
 * FeedBackActivity, and any other value ComplaintActivity.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import android.view.View;

import com.lorvitra.naozhongfengziii.ui.other.PermissionActivity;

public final class MineMenuClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public final int menuIndex;

    public MineMenuClickListener(MineFragment fragment, int menuIndex) {
        this.menuIndex = menuIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (menuIndex) {
            case 0:
                this.fragment.toClass(PermissionActivity.class);
                break;
            case 1:
                this.fragment.toClass(AgreementActivity.class);
                break;
            case 2:
                // No bundle is passed, so FeedBackActivity keeps feedbackType 0 and handles it as
                // general feedback.
                this.fragment.toClass(FeedBackActivity.class);
                break;
            default:
                this.fragment.toClass(ComplaintActivity.class);
                break;
        }
    }
}
