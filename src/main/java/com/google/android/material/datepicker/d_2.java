// The app's merged click listener for the to-do screen; kind 1 opens TaskListFragment's add-task popup.
package com.google.android.material.datepicker;

import android.view.View;

import com.lorvitra.naozhongfengziii.fragment.tools.TaskListFragment;

public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) TaskListFragment.showAddTaskPop((TaskListFragment) target);
    }
}
