/*
 * Dialog button listener that passes the captured fragment and task, together with the clicked
 * dialog, to TaskListFragment.deleteTask.
 */
package com.lorvitra.naozhongfengziii.fragment.tools;

import android.content.DialogInterface;

import com.lorvitra.naozhongfengziii.bean.TaskBean;

public final class TaskDeleteListener implements DialogInterface.OnClickListener {
    public final TaskListFragment fragment;
    public final TaskBean task;

    public TaskDeleteListener(TaskListFragment fragment, TaskBean task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TaskListFragment.deleteTask(fragment, task, dialog);
    }
}
