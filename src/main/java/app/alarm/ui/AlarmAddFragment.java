/*
 * Builds the add-or-edit alarm form: wheels for a 12-hour time, a seven-day repeat grid, ringtone,
 * unlock task, difficulty, volume, vibrate, label and remark. init fills the form from an
 * AlarmBean passed as the "bean" argument (edit mode) or from defaults (add mode), and onResume
 * moves the wheels to the current time only when adding. The ringtone and task rows keep their
 * chosen values in view tags. Submit reads those tags, the wheels, the grid and the fields into a
 * new AlarmBean, schedules it and writes the whole list as JSON under "param_alarm_list". Adding
 * then resets part of the form, while editing replaces the stored entry and closes the activity.
 */
package app.alarm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.drawable.DrawableCreator;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.fragment.BaseBindFragment;
import com.lorvitra.naozhongfengziii.bean.AlarmAddDateBean;
import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.bean.RingtoneBean;
import com.lorvitra.naozhongfengziii.databinding.FragmentAlarmAddBinding;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmTaskActivity;
import com.lorvitra.naozhongfengziii.ui.alarm.pop.RingtonePickerPop;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import slot.AdSlot;
import adapter.DateItemAdapter;
import adapter.RingtoneAdapter;
import alarm.AlarmUtil;
import alarm2.AlarmStorage;
import callback.AlarmAddCallback;
import store.AlarmStore;
import dialog.DialogBuilder;
import dialog.DialogBuilders;
import util.DensityUtil;
import helper.TimeWheels;
import store.SettingsStore;
import util.DrawableUtil;
import util.DateUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Handles every button click itself through onClick; the form state lives in the fields below and
 * in the tags of tvMusic and tvTaskType.
 */
public class AlarmAddFragment extends BaseBindFragment<FragmentAlarmAddBinding> implements View.OnClickListener, AlarmAddCallback {

    /**
     * Holds the seven weekday cells, position 0 for Sunday (日) through 6 for Saturday (六); each
     * cell's isSelect flag is the repeat choice read on submit.
     */
    public DateItemAdapter weekAdapter;
    /**
     * The alarm being edited, or null in add mode; its null check picks the branch in init,
     * onResume and submit, and edit mode keeps its alarmId.
     */
    public AlarmBean alarm;
    /**
     * Set once in init, then read by onResume to place the wheels and by submit to build the hour
     * and minute.
     */
    public TimeWheels timeWheels;

    /**
     * Built on the first click of the ringtone row and reused on later clicks.
     */
    public RingtonePickerPop ringtonePicker;
    /**
     * Difficulty 1, 2 or 3 for simple, medium and hard; updateDifficultyButtons highlights the
     * matching button and submit stores the value.
     */
    public int taskLevel = 1;
    // The add form's wheels were put on the current time.
    public boolean timeShown;

    /**
     * The wheels get their data here before the edit branch sets their positions, so this order
     * must stay.
     */
    @Override
    public final void init() {

        // Places the status bar over the mBinding.view placeholder with dark icons and makes the
        // navigation bar transparent.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(mBinding.view);
        immersionBar.transparentNavigationBar();
        immersionBar.statusBarDarkFont();
        immersionBar.init();

        TimeWheels wheels = new TimeWheels();
        wheels.hourWheel = mBinding.wheelHour;
        wheels.minuteWheel = mBinding.wheelMinute;
        wheels.amPmWheel = mBinding.wheelAmPm;
        // Hour items run "01" to "12", so position p shows hour p + 1 and position 11 is "12".
        List<String> hours = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            hours.add(String.format("%02d", i));
        }
        ((WheelView) wheels.hourWheel).setData(hours);
        // Minute items run "00" to "59", so each minute value equals its wheel position.
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format("%02d", i));
        }
        ((WheelView) wheels.minuteWheel).setData(minutes);
        // AM must stay at position 0 and PM at 1; the position mappings in init, onResume and
        // submit all depend on this order.
        List<String> periods = new ArrayList<>();
        periods.add("AM");
        periods.add("PM");
        ((WheelView) wheels.amPmWheel).setData(periods);
        timeWheels = wheels;

        // With no arguments, or no "bean" entry, alarm stays null and the form opens in add mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            alarm = (AlarmBean) bundle.getSerializable("bean");
        }
        if (alarm != null) {
            mBinding.titleView.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.VISIBLE);

            // Hour 0 is shown as 12 AM, hours from 12 as PM
            int hour = alarm.hour;
            int minute = alarm.minute;
            int hourPosition;
            int periodPosition = 0;
            if (hour == 0) {
                hourPosition = 11;
            } else {
                if (hour >= 12) {
                    periodPosition = 1;
                }
                // Hour 12 takes PM and lands on position 11, "12". For example, 15
                // gives position 2 ("03") with PM. This is the inverse of the mapping used on
                // save.
                hourPosition = (hour > 12 ? hour - 12 : hour) - 1;
            }
            ((WheelView) timeWheels.hourWheel).setDefaultPosition(hourPosition);
            ((WheelView) timeWheels.minuteWheel).setDefaultPosition(minute);
            ((WheelView) timeWheels.amPmWheel).setDefaultPosition(periodPosition);
            mBinding.etLabel.setText(alarm.label);
            mBinding.etRemark.setText(alarm.remark);
            taskLevel = alarm.taskLevel;
            updateDifficultyButtons();
            // The tag holds the task code that submit saves and the task screen receives; the text
            // is only a label. An unknown code is shown as "无解锁任务" but the tag keeps it.
            mBinding.tvTaskType.setTag(alarm.taskType);
            switch (alarm.taskType) {
                case "question_math":
                    mBinding.tvTaskType.setText("数学计算");
                    break;
                case "question_shake":
                    mBinding.tvTaskType.setText("大力摇晃");
                    break;
                default:
                    mBinding.tvTaskType.setText("无解锁任务");
                    break;
            }
            // Volume is stored as a 0 to 1 fraction; 0.75 gives progress 75 and "75%". The cast
            // truncates, so 0.759 also shows 75.
            int progress = (int) (alarm.volume * 100.0F);
            mBinding.seekBar.setProgress(progress);
            mBinding.tvProgress.setText(progress + "%");
            mBinding.sbVibrate.setChecked(alarm.vibrate);
            // The ringtone row shows the alarm's sound titled as the picker titles it, and its tag
            // keeps the uri, so saving keeps the sound. The default, or a sound that can't be
            // played (the service then rings the default), shows "系统默认".
            mBinding.tvMusic.setTag(alarm.ringUri);
            Ringtone ringtone = TextUtils.isEmpty(alarm.ringUri)
                    || alarm.ringUri.equals(Settings.System.DEFAULT_ALARM_ALERT_URI.toString()) ? null
                    : RingtoneManager.getRingtone(mContext, Uri.parse(alarm.ringUri));
            mBinding.tvMusic.setText(ringtone == null ? "系统默认" : ringtone.getTitle(mContext));
            mBinding.titleView.setLeftClickListener(v -> getActivity().finish());
        } else {
            mBinding.llTitle.setVisibility(View.VISIBLE);
            resetToDefaults();
        }

        // 设置recyclerView
        mBinding.recycler.setLayoutManager(new GridLayoutManager(mContext, 7));
        // Seven columns put all seven weekdays in one row.
        weekAdapter = new DateItemAdapter(R.layout.adapter_date_item_a);
        mBinding.recycler.setAdapter(weekAdapter);

        List<AlarmAddDateBean> dateList = new ArrayList<>();
        dateList.add(new AlarmAddDateBean("日"));
        dateList.add(new AlarmAddDateBean("一"));
        dateList.add(new AlarmAddDateBean("二"));
        dateList.add(new AlarmAddDateBean("三"));
        dateList.add(new AlarmAddDateBean("四"));
        dateList.add(new AlarmAddDateBean("五"));
        dateList.add(new AlarmAddDateBean("六"));
        // repeatDays holds 1-based day numbers, 1 for Sunday to 7 for Saturday, the same numbering
        // submit writes; day 2 selects position 1, "一".
        if (alarm != null) {
            for (int i : alarm.repeatDays) {
                AlarmAddDateBean bean = dateList.get(i - 1);
                bean.isSelect = true;
            }
        }
        weekAdapter.setList(dateList);
        // A tap flips one cell and redraws only that cell; nothing is saved until submit.
        weekAdapter.onItemClickListener = (adapter, view, position) -> {
            AlarmAddDateBean bean = (AlarmAddDateBean) weekAdapter.data.get(position);
            bean.isSelect = !bean.isSelect;
            weekAdapter.notifyItemChanged(position);
        };

        mBinding.flMusic.setOnClickListener(this);
        mBinding.tvTask.setOnClickListener(this);
        mBinding.tvSimple.setOnClickListener(this);
        mBinding.tvMedium.setOnClickListener(this);
        mBinding.tvHard.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        mBinding.tvSubmit1.setOnClickListener(this);
        mBinding.seekBar.setOnSeekBarChangeListener(new AlarmSeekBarListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only when adding, on the first resume: it puts the wheels on the current time.
        // Later resumes (back from the task screen) keep the time the user chose.
        if (alarm == null && !timeShown) {
            timeShown = true;
            TimeWheels wheels = this.timeWheels;
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            String period;
            // Midnight becomes "12" AM and noon stays "12" PM, matching how submit turns the
            // wheels back into an hour.
            if (hour == 0) {
                hour = 12;
                period = "AM";
            } else if (hour > 12) {
                hour -= 12;
                period = "PM";
            } else {
                period = hour == 12 ? "PM" : "AM";
            }
            // Wheel positions are one less than the shown hour. For 14:05 the hour becomes 2 PM,
            // so hour position 1 ("02"), minute position 5 and period position 1.
            hour--;
            int periodPosition = !period.equals("AM") ? 1 : 0;
            ((WheelView) wheels.hourWheel).setDefaultPosition(hour);
            ((WheelView) wheels.minuteWheel).setDefaultPosition(minute);
            ((WheelView) wheels.amPmWheel).setDefaultPosition(periodPosition);
        }
    }

    /**
     * Takes the task chosen in AlarmTaskActivity, started with request code 0x01 from the task
     * row; a cancelled result leaves the row unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 0x01) {
            String taskType = data.getStringExtra("type");
            mBinding.tvTaskType.setTag(taskType);
            // Unlike init, an unknown code here updates only the tag and keeps the old text.
            switch (taskType) {
                case "question_math":
                    mBinding.tvTaskType.setText("数学计算");
                    break;
                case "question_none":
                    mBinding.tvTaskType.setText("无解锁任务");
                    break;
                case "question_shake":
                    mBinding.tvTaskType.setText("大力摇晃");
                    break;
            }
        }
    }

    /**
     * Returns the fragment's view binding to code that holds only the fragment.
     */
    public static ViewBinding getBinding(AlarmAddFragment fragment) {
        return fragment.mBinding;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Difficulty buttons change taskLevel and the highlight at once; the level is stored only
        // when the alarm is submitted.
        if (id == R.id.tv_medium) {
            taskLevel = 2;
            updateDifficultyButtons();
        } else if (id == R.id.tv_simple) {
            taskLevel = 1;
            updateDifficultyButtons();
        } else if (id == R.id.tv_hard) {
            taskLevel = 3;
            updateDifficultyButtons();
        } else if (id == R.id.fl_music) {
            // Only the first click builds the picker. Its list comes from the JSON cached under
            // "param_ringtone" and is rebuilt from the device only when that cache is empty.
            if (ringtonePicker == null) {
                Context context = mContext;
                TextView tvMusic = mBinding.tvMusic;
                RingtonePickerPop pop = new RingtonePickerPop(context);
                // The picker gets the ringtone row's view; submit later reads the chosen uri from
                // that view's tag.
                pop.titleView = tvMusic;
                pop.popupHelper.popupGravity = Gravity.CENTER;
                pop.setContentView(R.layout.pop_ringtone_picker);
                RecyclerView recyclerView = (RecyclerView) pop.findViewById(R.id.recycler);
                Activity popContext = pop.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(popContext));
                RingtoneAdapter adapter = new RingtoneAdapter(R.layout.item_ringtone_picker);
                // The first row starts selected; both the fresh list and the cached list built
                // from it keep "系统默认" at index 0.
                adapter.selectedPosition = 0;
                pop.adapter = adapter;
                recyclerView.setAdapter(adapter);
                String json = SettingsStore.getInstance().mmkv.decodeString("param_ringtone", null);
                List<RingtoneBean> ringtones;
                if (TextUtils.isEmpty(json)) {
                    ringtones = new ArrayList<>();
                } else {
                    ringtones = JSON.parseArray(json, RingtoneBean.class);
                }
                // Build the alarm ringtone list once and cache it
                if (ringtones == null || ringtones.isEmpty()) {
                    RingtoneManager manager = new RingtoneManager(pop.getContext());
                    manager.setType(RingtoneManager.TYPE_ALARM);
                    Cursor cursor = manager.getCursor();
                    // Each cursor row gives a sound's uri by its position, and the title comes
                    // from a Ringtone made for that uri.
                    while (cursor.moveToNext()) {
                        Uri ringtoneUri = manager.getRingtoneUri(cursor.getPosition());
                        String title = RingtoneManager.getRingtone(pop.getContext(), ringtoneUri)
                                .getTitle(pop.getContext());
                        ringtones.add(new RingtoneBean(title, ringtoneUri.toString()));
                    }
                    String defaultUri = Settings.System.DEFAULT_ALARM_ALERT_URI.toString();
                    // The default alarm uri goes first; resetToDefaults tags the same uri, and
                    // init shows it as "系统默认".
                    ringtones.add(0, new RingtoneBean("系统默认", defaultUri));
                    // Because the list is cached after the first build, sounds added to the device
                    // later do not appear while this entry holds a list.
                    SettingsStore.getInstance().put("param_ringtone", JSON.toJSONString(ringtones));
                }
                adapter.setList(ringtones);
                // The popup itself handles row clicks.
                pop.adapter.onItemClickListener = pop;
                ringtonePicker = pop;
            }
            BasePopupWindow popup = this.ringtonePicker;
            popup.popupHelper.flag &= ~0x200;
            popup.showPopupWindow();
        } else if (id == R.id.tv_task) {
            // Sends the current task code to the task screen, which returns its choice under
            // "type" to onActivityResult.
            String taskType = (String) mBinding.tvTaskType.getTag();
            Context context = mContext;
            Intent intent = new Intent(context, AlarmTaskActivity.class);
            intent.putExtra("type", taskType);
            startActivityForResult(intent, 0x01);
        } else if (id == R.id.tv_submit || id == R.id.tv_submit1) {
            // Positions 0 to 6 become days 1 to 7; Sunday and Wednesday selected give [1, 4]. An
            // empty selection shows a toast and saves nothing.
            List<Integer> selectedDays = new ArrayList<>();
            for (int i = 0; i < weekAdapter.data.size(); i++) {
                AlarmAddDateBean bean = (AlarmAddDateBean) weekAdapter.data.get(i);
                if (bean.isSelect) {
                    selectedDays.add(i + 1);
                }
            }
            if (selectedDays.isEmpty()) {
                AlarmStore.showToast("请选择重复周期");
                return;
            }
            // The ringtone uri and task code come from the view tags, not from their shown text.
            String ringUri = (String) mBinding.tvMusic.getTag();
            String taskType = (String) mBinding.tvTaskType.getTag();
            // A new bean is built even in edit mode; only alarmId is taken from the edited alarm,
            // so every other stored field is replaced.
            AlarmBean alarm = new AlarmBean();
            // Type 1 is the type that stopAndExit schedules again after the alarm is stopped.
            alarm.type = 1;
            String hourItem = (String) ((WheelView) timeWheels.hourWheel).getCurrentItem();
            // "12" counts as 0, and PM adds 12. For example, "03" PM gives 15, "12" PM gives 12
            // and "12" AM gives 0.
            alarm.hour = ((WheelView) timeWheels.amPmWheel).getCurrentPosition() == 0 ? DateUtil.toInt(hourItem) % 12
                    : DateUtil.toInt(hourItem) % 12 + 12;
            // Minute items are "00" to "59", so parsing gives 0 to 59.
            alarm.minute = DateUtil.toInt((String) ((WheelView) timeWheels.minuteWheel).getCurrentItem());
            alarm.repeatDays = selectedDays;
            alarm.vibrate = mBinding.sbVibrate.isChecked();
            // Turns progress into a fraction through BigDecimal with 10 decimals, rounded half up;
            // progress 75 gives 0.75.
            alarm.volume = (float) new BigDecimal(Double.toString(mBinding.seekBar.getProgress()))
                    .divide(new BigDecimal(Double.toString(100.0)), 10, RoundingMode.HALF_UP)
                    .doubleValue();
            alarm.fadeIn = true;
            alarm.enabled = true;
            alarm.ringUri = ringUri;
            alarm.taskType = taskType;
            alarm.taskLevel = taskLevel;
            String edLabel = DrawableUtil.getText(mBinding.etLabel);
            String edRemark = DrawableUtil.getText(mBinding.etRemark);
            alarm.label = edLabel;
            alarm.remark = edRemark;
            initInsert(AdSlot.AD_INSERT_ALARM_SAVE);
            // Add mode makes a new id, schedules the alarm and stores it at the front of the saved
            // list.
            if (this.alarm == null) {
                List<AlarmBean> list = AlarmStorage.loadAlarms();
                // 生成唯一id值
                if (list == null || list.isEmpty()) {
                    // The first alarm gets 10001. After that the id is the newest entry's id plus
                    // one; new alarms go on top, so that is the first entry.
                    alarm.alarmId = 10001;
                } else {
                    alarm.alarmId = list.get(0).alarmId + 1;
                }
                // 设置闹钟 (after the id is set: it is the alarm's request code)
                AlarmUtil.scheduleAlarm(mContext, alarm);
                //插入到顶部
                list.add(0, alarm);
                String jsonString = JSON.toJSONString(list);
                SettingsStore.getInstance().put("param_alarm_list", jsonString);
                AlarmStore.showToast("添加闹钟成功");
                // Only the ringtone, task and difficulty return to defaults and the view scrolls
                // to the top; the wheels, days, volume, vibrate and text fields keep their values
                // for the next alarm.
                resetToDefaults();
            } else {
                // Edit mode keeps the edited alarm's id, and the list entry with that id is
                // replaced where it stands; if no entry has that id, the list is saved unchanged.
                alarm.alarmId = this.alarm.alarmId;
                if (alarm.enabled) {
                    // 设置闹钟
                    AlarmUtil.scheduleAlarm(mContext, alarm);
                    List<AlarmBean> list = AlarmStorage.loadAlarms();
                    int index = -1;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).alarmId == alarm.alarmId) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        list.set(index, alarm);
                    }
                    String jsonString = JSON.toJSONString(list);
                    SettingsStore.getInstance().put("param_alarm_list", jsonString);
                    this.getActivity().finish();
                }
            }
        } else if (id == R.id.tv_delete) {
            // Deletion waits for the dialog's confirm button; AlarmStorage.delete then gets the
            // context and the edited alarm, and the screen closes.
            DialogBuilder builder = DialogBuilders.create(mContext);
            builder.message = "确定要删除闹钟吗？";
            builder.positiveText = "确定";
            builder.positiveListener = (dialog, which) -> {
                dialog.dismiss();
                AlarmStorage.delete(mContext, alarm);
                this.getActivity().finish();
            };
            builder.build().show();
        }
    }

    /**
     * Puts back the add-form defaults: system default sound, math task, simple difficulty, and a
     * scroll to the top. It runs from init in add mode and after each successful add.
     */
    public final void resetToDefaults() {
        mBinding.tvMusic.setText("系统默认");
        mBinding.tvMusic.setTag(Settings.System.DEFAULT_ALARM_ALERT_URI.toString());

        mBinding.tvTaskType.setText("数学计算");
        mBinding.tvTaskType.setTag("question_math");

        taskLevel = 1;
        updateDifficultyButtons();

        mBinding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Sets all three buttons to grey text with no background, then gives only the taskLevel button
     * a green rounded background and white text; a level outside 1 to 3 leaves none highlighted.
     */
    public final void updateDifficultyButtons() {
        mBinding.tvSimple.setTextColor(Color.parseColor("#626366"));
        mBinding.tvSimple.setBackground(null);

        mBinding.tvMedium.setTextColor(Color.parseColor("#626366"));
        mBinding.tvMedium.setBackground(null);

        mBinding.tvHard.setTextColor(Color.parseColor("#626366"));
        mBinding.tvHard.setBackground(null);

        switch (taskLevel) {
            case 1:
                mBinding.tvSimple.setBackground(new DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(5.0F)).setSolidColor(Color.parseColor("#25B195")).build());
                mBinding.tvSimple.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                mBinding.tvMedium.setBackground(new DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(5.0F)).setSolidColor(Color.parseColor("#25B195")).build());
                mBinding.tvMedium.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 3:
                mBinding.tvHard.setBackground(new DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(5.0F)).setSolidColor(Color.parseColor("#25B195")).build());
                mBinding.tvHard.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }
}
