/*
 * Shows the full-screen page that appears when an alarm rings. init hides the system bars through
 * ImmersionBar and reads the AlarmBean from the "alarm_bean" extra. It then picks an
 * AlarmStopFragment setup from the bean's taskType and places the fragment in flContent through
 * showFragment. Back is ignored while this page is open.
 */
package com.lorvitra.naozhongfengziii.ui.alarm.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.activity.BaseBindActivity;
import com.lorvitra.naozhongfengziii.base.fragment.BaseBindFragment;
import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.databinding.ActivityAlarmStopBinding;

import app.alarm.ui.AlarmStopFragment;

/**
 * 闹钟响铃page
 */
public class AlarmStopActivity extends BaseBindActivity<ActivityAlarmStopBinding> {

    public AlarmBean alarmBean;

    /**
     * Each call replaces whatever fragment is in flContent. The commit is asynchronous, so the new
     * fragment appears only after the main thread runs the transaction.
     */
    public final void showFragment(BaseBindFragment nextFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.flContent,nextFragment);
        fragmentTransaction.commit();
    }

    @Override
    public final void init() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentNavigationBar();
        immersionBar.statusBarDarkFont();
        immersionBar.barParams.barHide = BarHide.FLAG_HIDE_BAR;
        // On EMUI 3.x the navigation bar is hidden by a separate flag. Since barHide was just set
        // to FLAG_HIDE_BAR, this always evaluates to true here.
        if (OSUtils.isEMUI3_x()) {
            BarParams barParams = immersionBar.barParams;
            int barHide = barParams.barHide;
            barParams.hideNavigationBar = barHide == 2 || barHide == BarHide.FLAG_HIDE_BAR;
        }
        immersionBar.init();

        Intent intent = getIntent();
        // The key here is "alarm_bean", while the fragment's arguments use "alarmBean".
        alarmBean = (AlarmBean) intent.getSerializableExtra("alarm_bean");


        // showStopFragment needs a non-null bean with a non-null taskType, or the switch throws
        // NullPointerException.
        showStopFragment(alarmBean);
    }

    private void showStopFragment(AlarmBean alarmBean) {
        // Only "question_none" passes the bean to the fragment. Every other taskType goes to the
        // default branch.
        switch (alarmBean.taskType) {
            case "question_none": {
                // 不是任务闹钟
                AlarmBean bean = this.alarmBean;
                Bundle bundle = new Bundle();
                if (bean!=null){
                    bundle.putSerializable("alarmBean",bean);
                }
                AlarmStopFragment fragment = new AlarmStopFragment();
                fragment.setArguments(bundle);
                showFragment(fragment);

                break;
            }
            default: {
                // 是任务闹钟
                Bundle bundle = new Bundle();
                // Task alarms get an empty Bundle, so this fragment has no alarmBean argument.
                AlarmStopFragment fragment = new AlarmStopFragment();
                fragment.setArguments(bundle);
                showFragment(fragment);
                break;
            }
        }
    }

    /**
     * Because super is never called, Back does not finish the ringing page.
     */
    @Override
    public final void onBackPressed() {
        // 屏蔽返回事件
    }
}
