// Stand-in for razerdp's BasePopupWindow: the content view sits in a Dialog placed by the helper popupHelper (gravity popupHelper.popupGravity).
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
    public final BasePopupHelper popupHelper;
    private final Activity activity;
    private View content;

    public BasePopupWindow(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = (Activity) context;
        // The content is shown in a Dialog here, while BasePopup itself shows it in a PopupWindow.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // a tap outside or back closes the popup through dismiss(), as an explicit dismiss does
        dialog.setOnCancelListener(d -> dismiss());
        popupHelper = new BasePopupHelper(dialog);
    }

    public void setContentView(int layoutId) {
        content = LayoutInflater.from(activity).inflate(layoutId, null);
        popupHelper.dialog.setContentView(content);
    }

    public View findViewById(int id) {
        return content == null ? null : content.findViewById(id);
    }

    public void showPopupWindow() {
        AnchorViewInfo anchor = popupHelper.anchorViewInfo;
        popupHelper.update(anchor == null ? null : anchor.view, anchor != null && anchor.heightLimited);
        popupHelper.dialog.show();
    }

    public void dismiss() {
        popupHelper.dialog.dismiss();
    }

    public Activity getContext() {
        return activity;
    }
}
