/*
 * Click listener that only dismisses the wrapper's dialog; wrapper.dialog must be set before the
 * first click.
 */
package listener;

import android.view.View;

import dialog.DialogWrapper;

public final class CancelClickListener implements View.OnClickListener {
    public final DialogWrapper wrapper;

    public CancelClickListener(DialogWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View view) {
        wrapper.dialog.dismiss();
    }
}
