// Stand-in for razerdp's BasePopupWindow: the content view sits in a Dialog placed by the helper p (gravity p.y).
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class BasePopupWindow {
    public final e_2 p;
    private final Activity activity;
    private View content;

    public BasePopupWindow(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = (Activity) context;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // a tap outside or back closes the popup through c(), as an explicit dismiss does
        dialog.setOnCancelListener(d -> c());
        p = new e_2(dialog);
    }

    // sets the content layout
    public void h(int layoutId) {
        content = LayoutInflater.from(activity).inflate(layoutId, null);
        p.dialog.setContentView(content);
    }

    public View d(int id) {
        return content == null ? null : content.findViewById(id);
    }

    // shows the popup
    public void j() {
        d_2 anchor = p.F;
        p.update(anchor == null ? null : anchor.a, anchor != null && anchor.b);
        p.dialog.show();
    }

    // dismisses the popup
    public void c() {
        p.dialog.dismiss();
    }

    public Activity getContext() {
        return activity;
    }
}
