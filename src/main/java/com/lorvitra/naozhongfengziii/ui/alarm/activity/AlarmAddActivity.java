/*
 * Shows the screen for creating or editing an alarm. init sets up the interstitial and native ads
 * for this screen first. It then puts the AlarmBean from the launching intent's "bean" extra into
 * the arguments of a new AlarmAddFragment, and shows that fragment in flContent.
 */
package com.lorvitra.naozhongfengziii.ui.alarm.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.activity.BaseBindActivity;
import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.databinding.ActivityAlarmAddBinding;

import app.alarm.ui.AlarmAddFragment;

import callback.AlarmAddCallback;

import listener.ActivityCallback;

import slot.AdSlot;

/**
 * 创建闹钟
 */
public class AlarmAddActivity extends BaseBindActivity<ActivityAlarmAddBinding>
        implements AlarmAddCallback, ActivityCallback {
    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void init() {
        // 广告
        initInsert(AdSlot.AD_INSERT_TASK_LIST);
        initNative(AdSlot.AD_NATIVE_TASK_LIST);

        // If the intent has no "bean" extra this is null, and the fragment receives null under the
        // same key.
        AlarmBean alarmBean = (AlarmBean) getIntent().getSerializableExtra("bean"); // 闹钟实体
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", alarmBean);
        Fragment nextFragment = new AlarmAddFragment();
        nextFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in flContent, so calling init again leaves only one
        // AlarmAddFragment.
        fragmentTransaction.replace(R.id.flContent,nextFragment);
        fragmentTransaction.commit();
    }

    @Override
    public final void onBackPressed() {
        // Calling finish before super makes Back close the activity even while a fragment is
        // showing.
        finish();
        super.onBackPressed();
    }
}
