/*
 * Collects a message, positive label and listener in public fields, then turns them into a
 * platform AlertDialog with a fixed "取消" negative button.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirmation dialog: message, a positive button and "取消".
 */
public final class DialogBuilder {
    public final Context context;
    public String message;
    public String positiveText;
    public DialogInterface.OnClickListener positiveListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call creates a new dialog from the fields' current values, so they must be set first.
     * The null negative listener means "取消" just dismisses.
     */
    public AlertDialog build() {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton("取消", null)
                .create();
    }
}
