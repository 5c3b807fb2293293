// The app's merged click listener for the to-do screen; kind 1 opens TaskListFragment's add-task popup.
package listener;

import android.view.View;

import com.lorvitra.naozhongfengziii.fragment.tools.TaskListFragment;

/**
 * Click listener that dispatches on kind to an action of the target.
 */
public final class TodoClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TodoClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Other kinds do nothing; for kind 1 the target must be a TaskListFragment.
        if (kind == 1) TaskListFragment.showAddTaskPop((TaskListFragment) target);
    }
}
