/*
 * Shows the stored task list in a load-more list, with a header that summarises today's tasks.
 * onLoad reads every task through TaskUtil.loadTasks, passes them to setListLoad and then calls
 * refreshTaskSummary. refreshTaskSummary reads adapter.data, so getAdapter must have run and
 * filled the adapter field before the first load. A reload through initLoadData is triggered on
 * each resume, on every MessageEvent, and after a confirmed delete in deleteTask. Marking a task
 * done updates both the adapter item and the JSON list stored under "param_task_list".
 */
package com.lorvitra.naozhongfengziii.fragment.tools;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.fragment.BaseLoadMoreFragment;
import com.lorvitra.naozhongfengziii.bean.TaskBean;
import com.lorvitra.naozhongfengziii.databinding.FragmentTaskBinding;

import event.MessageEvent;
import event.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupHelper;

import adapter2.BaseAlarmAdapter;
import dialog.DialogBuilder;
import dialog.DialogBuilders;
import adapter.AlarmListAdapter;
import listener.OnItemChildClickListener;
import listener.TodoClickListener;
import loadmore.BaseLoadMoreAdapter;
import store.SettingsStore;
import time.TimeUtil;

public class TaskListFragment extends BaseLoadMoreFragment<FragmentTaskBinding> implements OnItemChildClickListener {

    /**
     * Set only by getAdapter. refreshTaskSummary reads its data, so the summary always reflects
     * what the list shows, not what is stored.
     */
    public AlarmListAdapter adapter;

    // Builds the popup for adding a task and shows it.
    public static void showAddTaskPop(TaskListFragment fragment) {
        // The fragment is passed in only for its context. level starts at 0 until one of the three
        // level views is clicked.
        TaskAddPop pop = new TaskAddPop(fragment.mContext);
        pop.level = 0;
        pop.popupHelper.popupGravity = Gravity.BOTTOM;
        pop.setContentView(R.layout.pop_task_add);
        pop.titleInput = (EditText) pop.findViewById(R.id.et_title);
        pop.remarkInput = (EditText) pop.findViewById(R.id.et_remark);
        TextView timeView = (TextView) pop.findViewById(R.id.tv_time);
        pop.timeText = timeView;
        TextView dateView = (TextView) pop.findViewById(R.id.tv_date);
        pop.dateText = dateView;
        TextView firstOptionView = pop.level1Button = (TextView) pop.findViewById(R.id.tv_level1);
        TextView secondOptionView = pop.level2Button = (TextView) pop.findViewById(R.id.tv_level2);
        TextView thirdOptionView = pop.level3Button = (TextView) pop.findViewById(R.id.tv_level3);
        // All seven clickable views share the popup itself as listener, so TaskAddPop must tell
        // them apart by view.
        pop.findViewById(R.id.tv_cancel).setOnClickListener(pop);
        pop.findViewById(R.id.tv_submit).setOnClickListener(pop);
        timeView.setOnClickListener(pop);
        dateView.setOnClickListener(pop);
        firstOptionView.setOnClickListener(pop);
        secondOptionView.setOnClickListener(pop);
        thirdOptionView.setOnClickListener(pop);
        // The time and date fields start at the current moment, in the same patterns that the task
        // time string combines.
        timeView.setText(TimeUtil.formatNow("HH:mm"));
        dateView.setText(TimeUtil.formatNow("yyyy-MM-dd"));
        // clear flag 0x200 on the popup helper before showing
        BasePopupHelper helper = pop.popupHelper;
        helper.flag &= ~0x200;
        pop.showPopupWindow();
    }

    // Runs once the deletion has been confirmed.
    public static void deleteTask(TaskListFragment fragment, TaskBean bean, DialogInterface dialogInterface) {
        // The dialog is dismissed first. After the delete, initLoadData reloads both the list and
        // the summary header from storage.
        dialogInterface.dismiss();
        TaskUtil.delete(fragment.mContext, bean);
        fragment.initLoadData();
    }

    @Override
    public final void initViewData() {
        // None of these bar settings take effect until init() runs at the end.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(mBinding.view);
        immersionBar.transparentNavigationBar();
        immersionBar.statusBarDarkFont();
        immersionBar.init();
        mBinding.ivAdd.setOnClickListener(new TodoClickListener(this, 1));
    }

    @Override
    public final void onLoad(int page) {
        // loadTasks takes no page, so every call returns the full stored list; page only tells
        // setListLoad how to merge it.
        List<TaskBean> tasks = TaskUtil.loadTasks();
        setListLoad(page, tasks);
        // This must come after setListLoad, because the summary is computed from the adapter's
        // data and not from tasks.
        refreshTaskSummary();
    }

    @Override
    public final void onItemChildClick(BaseAlarmAdapter baseAlarmAdapter, View view, int position) {
        // position indexes the adapter's data, not the stored list.
        TaskBean bean = (TaskBean) baseAlarmAdapter.data.get(position);
        int id = view.getId();
        // Deleting only opens a confirmation dialog here; the removal itself happens in
        // TaskDeleteListener once it is confirmed.
        if (id == R.id.ivDelete) {
            DialogBuilder dialogBuilder = DialogBuilders.create(mContext);
            dialogBuilder.message = "确定要删除吗？";
            TaskDeleteListener deleteListener = new TaskDeleteListener(this, bean);
            dialogBuilder.positiveText = "确定";
            dialogBuilder.positiveListener = deleteListener;
            dialogBuilder.build().show();
        } else if (id == R.id.ivSuccess) {
            // The adapter's own bean is changed and redrawn at once, so the row updates without a
            // reload.
            bean.isSuccess = true;
            baseAlarmAdapter.notifyItemChanged(position);
            // The stored list is reloaded and marked at the same position. Its order and size must
            // match the adapter's. The whole list is then written back as JSON under
            // "param_task_list".
            List<TaskBean> storedTasks = TaskUtil.loadTasks();
            storedTasks.get(position).isSuccess = true;
            String json = JSON.toJSONString(storedTasks);
            SettingsStore.getInstance().putString("param_task_list", json);
            refreshTaskSummary();
        }
    }

    @Override
    public final BaseLoadMoreAdapter getAdapter() {
        // Each call builds a new adapter and replaces the field. Setting listener to this routes
        // row child clicks to onItemChildClick.
        AlarmListAdapter alarmListAdapter = new AlarmListAdapter(1);
        this.adapter = alarmListAdapter;
        alarmListAdapter.listener = this;
        return alarmListAdapter;
    }

    /**
     * Any MessageEvent triggers a full reload, whatever it carries. With POSTING, the handler runs
     * on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(MessageEvent event) {
        initLoadData();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume picks up tasks that were added or changed while another screen
        // was on top.
        initLoadData();
    }

    /**
     * Fills tvNumber, tvTitle and tvRemark in one of three ways: no tasks, everything for today
     * done, or a pending count plus the nearest upcoming unfinished task.
     */
    public final void refreshTaskSummary() {
        List<TaskBean> adapterData = adapter.data;
        // A null or empty list shows "无" and clears title and remark.
        if (adapterData == null || adapterData.isEmpty()) {
            mBinding.tvNumber.setText("无");
            mBinding.tvTitle.setText("");
            mBinding.tvRemark.setText("");
        } else {
            int allNumber = 0;
            int finishNumber = 0;
            // Only tasks whose time parses as yyyy-MM-dd HH:mm:ss and falls on the current
            // calendar day in the default zone are counted; a task whose time fails to parse is
            // left out. Example: three tasks today with one done gives allNumber 3 and
            // finishNumber 1.
            for (TaskBean task : adapterData) {

                boolean isToday = false;
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(task.time);
                    Calendar taskCalendar = Calendar.getInstance();
                    taskCalendar.setTime(date);
                    Calendar nowCalendar = Calendar.getInstance();
                    if (taskCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
                        if (taskCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)) {
                            if (taskCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)) {
                                isToday = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isToday) {
                    allNumber++;
                    if (task.isSuccess) {
                        finishNumber++;
                    }
                }
            }
            // This is also true when no task falls on today (0 == 0), so a list holding only other
            // days' tasks shows "已全部完成".
            if (allNumber == finishNumber) {
                mBinding.tvNumber.setText("已全部完成");
                mBinding.tvTitle.setText("");
                mBinding.tvRemark.setText("");
            } else {
                // The nearest task is searched across every adapter item, not just today's. A
                // parse failure here skips that task through continue.
                long nowTimeStamp = System.currentTimeMillis();
                TaskBean nearestTask = null;
                long absTimeDifference = Long.MAX_VALUE;
                for (TaskBean task : (List<TaskBean>) adapter.data) {
                    long taskTime;
                    try {
                        taskTime = TimeUtil.fromDateStringToLong(task.time);
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    // Tasks at or before now, and finished tasks, are skipped. The strict < keeps
                    // the earlier list entry when two times tie. Example: at 10:00 with unfinished
                    // tasks at 09:00, 10:30 and 11:00, the 10:30 task wins with a 30-minute
                    // difference.
                    if (!(taskTime <= nowTimeStamp || task.isSuccess)) {
                        long currentDifference = taskTime - nowTimeStamp;
                        if (currentDifference < absTimeDifference) {
                            nearestTask = task;
                            absTimeDifference = currentDifference;
                        }
                    }
                }
                // If no future unfinished task exists, the header is left as it was. It keeps its
                // previous text rather than being cleared.
                if (nearestTask != null) {
                    // Shows pending over total for today. Example: allNumber 3 and finishNumber 1
                    // gives "2/3".
                    mBinding.tvNumber.setText((allNumber - finishNumber) + "/" + allNumber);
                    mBinding.tvTitle.setText(nearestTask.title);
                    mBinding.tvRemark.setText(nearestTask.remark);
                }
            }
        }
    }
}
