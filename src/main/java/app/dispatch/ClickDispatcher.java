/*
 * A click listener whose action is chosen by kind, with target cast to the type that branch
 * expects. Kind 0 retries or starts a load-more from the list footer and shares LoadMoreState's
 * status rules. Kinds 1 and 3 close their activities. Kind 2 opens the ad-feedback bottom sheet,
 * and kind 4 turns a DayView click into a date passed to the CalendarAdapter. The default branch
 * handles a TitleView's back button. Both fields are fixed at construction, so a listener always
 * performs the same action.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hfd.common.base.BaseActivity;
import com.lorvitra.naozhongfengziii.LCAppcation;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.widget.TitleView;
import com.lorvitra.naozhongfengziii.fragment.wode.FeedBackActivity;
import com.lorvitra.naozhongfengziii.fragment.wode.SharingInformationActivity;

import adapter2.BaseAlarmAdapter;
import callback.AdEventCallback;
import widget.SplashEyeHelper;
import dialog.DialogWrapper;

import calendar.CalendarAdapter;
import calendar.DayEntity;
import calendar.DayView;
import calendar.MonthView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import util.DateUtil;

import listener.CancelClickListener;
import listener.ConfirmClickListener;

import loadmore.OnLoadMoreListener;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * Its type must match kind, or the cast in onClick throws.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the footer click. Status 3 and status 1 both switch to 2 and start the
                // load, while any other status, including 2, is ignored. This stops repeated
                // clicks during a load from starting a second one.
                LoadMoreState state = (LoadMoreState) this.target;
                BaseAlarmAdapter adapter = (BaseAlarmAdapter) state.adapter;
                if (state.status == 3) {
                    if (state.status != 2) {
                        state.status = 2;
                        // The footer row is rebound before the load starts, so it reflects the new
                        // status. The load is posted to the RecyclerView when one is attached and
                        // called directly otherwise.
                        adapter.notifyItemChanged(state.getLastPosition());
                        state.status = 2;
                        View recyclerView = adapter.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.post(new ActionRunnable(state, 0));
                        } else {
                            OnLoadMoreListener listener = (OnLoadMoreListener) state.data;
                            if (listener != null) { listener.onLoadMore(); }
                        }
                    }
                } else if (state.status == 1 && state.status != 2) {
                    state.status = 2;
                    adapter.notifyItemChanged(state.getLastPosition());
                    state.status = 2;
                    View recyclerView = adapter.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.post(new ActionRunnable(state, 0));
                        return;
                    }
                    OnLoadMoreListener listener = (OnLoadMoreListener) state.data;
                    if (listener != null) { listener.onLoadMore(); }
                }
                return;
            case 1:
                // Kind 1 closes the BaseActivity.
                BaseActivity baseActivity = (BaseActivity) target;
                baseActivity.finish();
                return;
            case 2:
                // Kind 2 creates the shared AdEventCallback the first time it is needed, then
                // builds and shows the feedback sheet.
                if (AdEventCallback.instance == null) {
                    AdEventCallback callback = new AdEventCallback(16);
                    AdEventCallback.instance = callback;
                }
                AdEventCallback.instance.getClass();
                // The five fixed complaint reasons become the wheel's items in this order.
                ArrayList<String> strings = new ArrayList<>();
                strings.clear();
                strings.add("虚假广告");
                strings.add("广告内容违规");
                strings.add("广告重复骚扰");
                strings.add("广告质量差");
                strings.add("不感兴趣");
                // The wrapper holds the sheet so the cancel and confirm listeners can reach it.
                // The confirm listener also receives the WheelView.
                DialogWrapper dialogWrapper = new DialogWrapper();
                FeedBackActivity feedBackActivity = (FeedBackActivity) target;
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(feedBackActivity);
                dialogWrapper.dialog = bottomSheetDialog;
                // The inflated layout must contain tvCancel, tvSure, tv_title and WheelView. A
                // missing id leaves a null view, and the setter calls below then throw.
                bottomSheetDialog.setContentView(LayoutInflater.from(feedBackActivity).inflate(R.layout.dialog_feedback_ad_question, null));
                TextView tvCancel = bottomSheetDialog.findViewById(R.id.tvCancel);
                TextView tvSure = bottomSheetDialog.findViewById(R.id.tvSure);
                TextView title = bottomSheetDialog.findViewById(R.id.tv_title);
                WheelView wheelView = bottomSheetDialog.findViewById(R.id.WheelView);
                title.setText("广告问题");
                wheelView.setData(strings);
                tvCancel.setOnClickListener(new CancelClickListener(dialogWrapper));
                tvSure.setOnClickListener(new ConfirmClickListener(dialogWrapper, wheelView));
                bottomSheetDialog.show();
                // Only after show, a SplashEyeHelper that links this dispatcher and the wrapper is
                // attached as the wrapper's helper.
                SplashEyeHelper splashEyeHelper = new SplashEyeHelper();
                splashEyeHelper.source = this;
                splashEyeHelper.wrapper = dialogWrapper;
                dialogWrapper.helper = splashEyeHelper;
                return;
            case 3:
                // Kind 3 closes the sharing page.
                SharingInformationActivity sharingInformationActivity = (SharingInformationActivity) target;
                sharingInformationActivity.finish();
                return;
            case 4:
                // Kind 4 acts only on clicks from a DayView, and only when the MonthView has a
                // dateListener. Every other click is ignored.
                if ((view instanceof DayView)) {
                    MonthView monthView = (MonthView) target;
                    if (monthView.dateListener != null) {
                        try {
                            DayEntity dayEntity = ((DayView) view).getValue();
                            Date date = monthView.month.date;
                            Calendar cal = DateUtil.toCalendar(date);
                            // dayIndex is zero-based, so dayIndex 14 gives day 15 of the month's
                            // date. Hour, minute and second are set to 0, and milliseconds keep
                            // the month date's value.
                            cal.set(Calendar.DAY_OF_MONTH, dayEntity.dayIndex + 1);
                            cal.set(Calendar.HOUR_OF_DAY, 0);
                            cal.set(Calendar.MINUTE, 0);
                            cal.set(Calendar.SECOND, 0);
                            ((CalendarAdapter) monthView.dateListener).onDateSelected(cal.getTime());
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                // The default branch acts only on clicks on backView. It needs backEnabled and an
                // Activity context before it closes the keyboard and sends a back press.
                TitleView titleView = (TitleView) this.target;
                if (view == titleView.backView) {
                    if (titleView.backEnabled && (titleView.context instanceof Activity)) {
                        View backView = new WeakReference<View>(view).get();
                        if (backView != null) {
                            // The app-wide input manager from LCAppcation.instance hides the
                            // keyboard, using the back view's window token, but only when that
                            // manager reports active. The back press follows.
                            Object systemService = LCAppcation.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (!(systemService == null ? false : ((InputMethodManager) systemService).isActive())) {
                                // do nothing
                            } else {
                                ((InputMethodManager) LCAppcation.instance.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(backView.getWindowToken(), 0);
                            }
                        }
                        Context context = titleView.context;
                        if (context instanceof Activity) {
                            ((Activity) context).onBackPressed();
                        }
                    }
                    titleView.getClass();
                    return;
                }
                titleView.getClass();
                return;
        }
    }
}
