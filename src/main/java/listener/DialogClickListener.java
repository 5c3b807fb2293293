/*
 * One listener class for three buttons, picked by kind. Each click dismisses the dialog.
 */
package listener;

import android.view.View;

import dialog.DialogWrapper;

/**
 * Buttons of the complaint dialog: 0 cancel, 1 sure (opens the complaint), 2 close.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final DialogWrapper wrapper;
    public final int kind;

    public DialogClickListener(DialogWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        wrapper.dialog.dismiss();
        // Kinds 0 and 2 act the same: dismiss only. Kind 1 also notifies, and only when the
        // wrapper holds a callback.
        if (kind == 1 && wrapper.callback != null) {
            wrapper.callback.onComplaintSure();
        }
    }
}
