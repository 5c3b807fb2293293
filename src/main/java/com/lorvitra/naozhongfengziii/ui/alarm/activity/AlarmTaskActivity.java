/*
 * Lets the user choose which task an alarm needs before it can be dismissed, and returns that
 * choice to the caller. init builds a two-column grid of three task types and marks the type
 * passed in the "type" extra as selected. Tapping an item only moves the highlight. The save
 * button sends the highlighted type back as the result and closes the screen.
 */
package com.lorvitra.naozhongfengziii.ui.alarm.activity;

import listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.activity.BaseBindActivity;
import com.lorvitra.naozhongfengziii.databinding.ActivityAlarmTaskBinding;

import adapter.QuestionTypeAdapter;

import adapter2.BaseAlarmAdapter;

import slot.AdSlot;

import java.util.ArrayList;

import callback.AlarmAddCallback;

import listener.ActivityCallback;

/**
 *
 * @description: 添加闹钟-选择任务列表layout
 */
public class AlarmTaskActivity extends BaseBindActivity<ActivityAlarmTaskBinding>
        implements OnItemClickListener, View.OnClickListener,
        AlarmAddCallback, ActivityCallback {

    public QuestionTypeAdapter adapter;
    public ArrayList taskTypes;

    @Override
    public final void init() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows();
        immersionBar.barParams.statusBarColor = ContextCompat.getColor(immersionBar.activity, R.color.colorPrimary);
        immersionBar.transparentNavigationBar();
        immersionBar.statusBarDarkFont();
        immersionBar.init();
        initInsert(AdSlot.AD_INSERT_ALARM_ADD);
        initNative(AdSlot.AD_NATIVE_ALARM_ADD);

        mBinding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new QuestionTypeAdapter(R.layout.layout_scene_choose_item);
        // This default is overwritten a few lines below by the "type" extra. If that extra is
        // missing, selectedType becomes null and no item is highlighted.
        adapter.selectedType = "question_math";
        adapter.onItemClickListener = this;
        mBinding.recycler.setAdapter(adapter);

        String type = getIntent().getStringExtra("type");
        adapter.selectedType = type;
        adapter.notifyDataSetChanged();

        // The list order here is the order of the grid cells, for example math is at position 0
        // and none at position 2.
        taskTypes = new ArrayList<>();
        taskTypes.add("question_math"); // 数学题目可以选择
        taskTypes.add("question_shake"); // 摇一摇可以选择
        taskTypes.add("question_none"); // 无任务可以选择
        adapter.setNewData(taskTypes);

        mBinding.tvSave.setOnClickListener(this);

    }

    @Override
    public final void onItemClick(BaseAlarmAdapter baseAdapter, View view, int position) {
        // Items are assumed to be Strings, which holds because only the strings from init are
        // added.
        String mode = (String) baseAdapter.data.get(position);
        adapter.selectedType = mode;
        adapter.notifyDataSetChanged();
        // When the click comes from this screen's adapter, this repeats the previous refresh.
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * The save button is the only view registered with this listener, so any click here means
     * save.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The caller reads the chosen task type from the "type" extra when the result is
        // RESULT_OK.
        intent.putExtra("type", adapter.selectedType);
        setResult(RESULT_OK, intent);
        finish();
    }

}
