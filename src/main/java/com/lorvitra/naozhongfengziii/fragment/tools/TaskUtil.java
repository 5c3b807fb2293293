/*
 * Reads and rewrites the task list, stored as JSON under "param_task_list" in the MMKV of
 * SettingsStore. loadTasks parses the list and marks each task whose time has passed as done.
 * delete cancels a task's alarm through AlarmUtil and writes the list back without that task.
 */
package com.lorvitra.naozhongfengziii.fragment.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.lorvitra.naozhongfengziii.bean.TaskBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import alarm.AlarmUtil;

import store.SettingsStore;

public abstract class TaskUtil {
    public static List<TaskBean> loadTasks() {
        SettingsStore store = SettingsStore.getInstance();
        MMKV mmkv = store.mmkv;
        String json = mmkv.decodeString("param_task_list", null);
        List<TaskBean> beanList;
        // A missing or empty value gives a new empty list, and a null parse result passes the null
        // check and is returned as is.
        if (TextUtils.isEmpty(json)) {
            beanList = new ArrayList<>();
        } else {
            beanList = JSON.parseArray(json, TaskBean.class);
        }
        if (beanList != null && !beanList.isEmpty()) {
            long nowTime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            for (TaskBean taskBean : beanList) {
                try {
                    long taskTime = sdf.parse(taskBean.time).getTime();
                    // A time equal to now already counts as done, while unparseable times are
                    // logged and left unchanged.
                    if (taskTime <= nowTime) {
                        taskBean.isSuccess = true;
                    }
                } catch (ParseException e) {
                    Log.e("TaskTimeUtil", "时间解析失败：" + taskBean.time);
                }
            }
        }
        return beanList;
    }

    public static void delete(Context context, TaskBean task) {
        List<TaskBean> taskList = TaskUtil.loadTasks();

        int index = -1;
        for (int i = 0; i < taskList.size(); i++) {
            TaskBean storedTask = taskList.get(i);
            // Matching is by id, and only the first match is removed.
            if (storedTask.id == task.id) {
                index = i;
                break;
            }
        }

        // The alarm is cancelled even when the task is no longer in the list.
        AlarmUtil.cancelAlarm(context, task.alarmBean);

        if (index != -1) {
            taskList.remove(index);
        }
        // The saved list also carries the isSuccess flags that loadTasks just set.
        String json = JSON.toJSONString(taskList);
        SettingsStore.getInstance().putString("param_task_list", json);
    }
}
