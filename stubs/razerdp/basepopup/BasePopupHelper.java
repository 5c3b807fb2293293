// Stand-in for razerdp's popup helper: where the popup's window sits (gravity popupGravity, flags flag, anchor anchorViewInfo).
package razerdp.basepopup;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BasePopupHelper {
    // flag 0x1: a touch outside dismisses; flag 0x200: the window keeps its content's width, else spans the screen
    public int flag = 0x1 | 0x200;
    public int popupGravity = Gravity.CENTER;
    public AnchorViewInfo anchorViewInfo;
    public final Dialog dialog;

    public BasePopupHelper(Dialog dialog) {
        this.dialog = dialog;
    }

    // Places the window at gravity popupGravity, or just below the anchor; limit keeps it within the space under the anchor.
    public void update(View anchor, boolean limit) {
        Window win = dialog.getWindow();
        if (win == null) return;
        dialog.setCanceledOnTouchOutside((flag & 0x1) != 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = (flag & 0x200) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = popupGravity;
        if (anchor != null) {
            int[] at = new int[2];
            anchor.getLocationOnScreen(at);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = at[0];
            lp.y = at[1] + anchor.getHeight();
            if (limit) lp.height = anchor.getRootView().getHeight() - lp.y;
        }
        win.setAttributes(lp);
    }
}
