/*
 * Static entry point that returns a fresh DialogBuilder for the given context on every call.
 */
package dialog;

import android.content.Context;

public final class DialogBuilders {
    private DialogBuilders() {
    }

    public static DialogBuilder create(Context context) {
        return new DialogBuilder(context);
    }
}
