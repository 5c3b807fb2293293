/*
 * Confirm button of a wheel dialog: it writes the wheel's current item into the FeedBackActivity
 * found through the wrapper's helper, then closes the dialog.
 */
package listener;

import android.view.View;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.lorvitra.naozhongfengziii.fragment.wode.FeedBackActivity;

import dialog.DialogWrapper;

/**
 * Puts the wheel's chosen reason into the feedback screen's ad-complaint text.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final DialogWrapper wrapper;
    public final WheelView wheelView;

    public ConfirmClickListener(DialogWrapper wrapper, WheelView wheelView) {
        this.wrapper = wrapper;
        this.wheelView = wheelView;
    }

    @Override
    public void onClick(View view) {
        // wrapper.helper.source.target must be a FeedBackActivity, or the cast throws
        // ClassCastException.
        FeedBackActivity activity = (FeedBackActivity) wrapper.helper.source.target;
        // String.valueOf turns whatever getCurrentItem returns into the text shown; a null item
        // gives "null".
        activity.adComplainText.setText(String.valueOf(wheelView.getCurrentItem()));
        wrapper.dialog.dismiss();
    }
}
