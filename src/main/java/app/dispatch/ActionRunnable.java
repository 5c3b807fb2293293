/*
 * A Runnable that does one of several jobs, chosen by the integer kind and carried out on the
 * object in target. run() casts target to the type its branch expects, so a kind paired with the
 * wrong target fails with a ClassCastException. The no-argument constructor gives kind 4, the
 * one-argument constructor builds an ImmersionBar for kind 1, and the popup constructor gives kind
 * 9. Every other kind comes from the (target, kind) constructor. Kind 10 and the default branch
 * post this same instance again on a Handler, so one object drives a repeating loop. The
 * ImmersionBar methods at the end read target as a kind-1 bar, and releaseImmersion clears target,
 * which turns later calls into no-ops.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.gyf.immersionbar.BarConfig;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.BarRegistry;
import com.gyf.immersionbar.FitsKeyboard;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.lorvitra.naozhongfengziii.databinding.FragmentAlarmStopBinding;

import app.alarm.ui.AlarmStopFragment;
import app.media.AlarmPlayer;

import calendar.CalendarAdapter;

import util.DateUtil;

import util.DensityUtil;

import printer.ActionCallback;
import event.ClickLock;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import loadmore.OnLoadMoreListener;

import razerdp.basepopup.AnchorViewInfo;
import razerdp.basepopup.BasePopupHelper;
import razerdp.basepopup.ConfigurationOwner;
import razerdp.basepopup.DelayedShow;

import report.Reporter;

import state.StateHolder;

import time.TimeUtil;

import widget.FloatingView;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(). It is final, so one instance always does the same job each time
     * it is posted.
     */
    public final int kind;
    /**
     * The object the selected branch works on. Its required type depends on kind, and
     * releaseImmersion sets it back to null.
     */
    public Object target;

    /**
     * Kind 4, the network-state report. target stays null until a caller assigns a Context; with a
     * null context the lookup throws inside the inner try and is reported as no network.
     */
    public ActionRunnable() {
        this.kind = 4;
    }

    /**
     * General form: the caller pairs a kind with a target of the matching type, as LoadMoreState
     * does with (this, 0) before posting to the RecyclerView.
     */
    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 1 wraps an Activity, an androidx Fragment or DialogFragment, or a platform Fragment or
     * DialogFragment in an ImmersionBar. Any other host leaves target null.
     */
    public ActionRunnable(Object host) {
        this.kind = 1;
        if (host instanceof Activity) {
            if (target == null) {
                target = new ImmersionBar((Activity) host);
            }
        } else if (host instanceof Fragment) {
            if (target == null) {
                // DialogFragment is tested before Fragment because it is a subclass, so the more
                // specific ImmersionBar constructor is chosen.
                if (host instanceof DialogFragment) {
                    target = new ImmersionBar((DialogFragment) host);
                } else {
                    target = new ImmersionBar((Fragment) host);
                }
            }
        } else if (host instanceof android.app.Fragment && target == null) {
            if (host instanceof android.app.DialogFragment) {
                target = new ImmersionBar((android.app.DialogFragment) host);
            } else {
                target = new ImmersionBar((android.app.Fragment) host);
            }
        }
    }

    /**
     * The Configuration argument is not kept. Only the popup owner is stored, for the kind-9
     * update.
     */
    public ActionRunnable(ConfigurationOwner popup, Configuration configuration) {
        this.kind = 9;
        this.target = popup;
    }

    @Override
    public final void run() {
        // Used only by kind 9, and it stays null when the popup helper has no anchor info.
        View view = null;
        switch (kind) {
            case 0:
                // Kind 0 runs the load-more listener held in state.data. Callers set status to 2
                // before posting this, so it runs later on the RecyclerView's thread, after the
                // footer has been rebound.
                LoadMoreState state = (LoadMoreState) target;
                OnLoadMoreListener listener = (OnLoadMoreListener) state.data;
                if (listener != null) {
                    listener.onLoadMore();
                    return;
                }
                return;
            case 1:
                // Returns early when the one-argument constructor got a host of an unsupported
                // type, which leaves target null, or when the bar has no activity.
                ImmersionBar bar = (ImmersionBar) target;
                if (bar == null || bar.getActivity() == null) {
                    return;
                }
                // Applies the bar with the screen's current status bar height.
                bar.statusBarHeight = new BarConfig(bar.getActivity()).statusBarHeight;
                bar.setBar();
                bar.fitsWindows();
                return;
            case 2:
                // Kind 2 computes the largest x and y the floating view may take inside its parent
                // while keeping margin from the right and bottom edges. For example, a 1080x1920
                // parent, a 200x200 view and a margin of 30 give maxX 850 and maxY 1690. A view
                // with no parent keeps its old bounds.
                FloatingView floatingView = (FloatingView) target;
                View frameLayout = (View) floatingView.getParent();
                if (frameLayout != null) {
                    int layoutW = frameLayout.getWidth();
                    int layoutH = frameLayout.getHeight();
                    floatingView.maxY = (layoutH - floatingView.getHeight()) - floatingView.margin;
                    floatingView.maxX = (layoutW - floatingView.getWidth()) - floatingView.margin;
                    return;
                }
                return;
            case 3:
                // Kind 3 finds the index in adapter.months of the month that holds selectedDate,
                // then scrolls the picker's list so that month sits at the top with zero offset.
                CalendarPicker calendarPicker = (CalendarPicker) target;
                CalendarAdapter adapter = calendarPicker.calendarAdapter;
                Date date = calendarPicker.selectedDate;
                ArrayList<Date> arrayList = adapter.months;
                int count = arrayList.size();
                int tempIdx = 0;
                // With fewer than two months, or no selected date, or a date at or before the
                // first month's start, the index stays 0.
                if (count > 1 && date != null) {
                    long curTime = date.getTime();
                    if (curTime > arrayList.get(0).getTime()) {
                        // later than every month start: default to the last month
                        tempIdx = count - 1;
                        // A date at or after the last month's start keeps count - 1. Only dates
                        // strictly between the first and the last month starts are searched.
                        if (curTime < arrayList.get(count - 1).getTime()) {
                            int found = -1;
                            // Each month's date is widened to the range from the first day at
                            // 00:00:00.000 to the last day at 23:59:59.999, in the calendar
                            // DateUtil returns. The first range that holds the time wins.
                            for (int i = 0; i <= count - 1; i++) {
                                Date date2 = new Date(arrayList.get(i).getTime());
                                Calendar leftLimit = DateUtil.toCalendar(date2);
                                leftLimit.set(Calendar.DAY_OF_MONTH, leftLimit.getActualMinimum(Calendar.DAY_OF_MONTH));
                                leftLimit.set(Calendar.HOUR_OF_DAY, leftLimit.getActualMinimum(Calendar.HOUR_OF_DAY));
                                leftLimit.set(Calendar.MINUTE, leftLimit.getActualMinimum(Calendar.MINUTE));
                                leftLimit.set(Calendar.SECOND, leftLimit.getActualMinimum(Calendar.SECOND));
                                leftLimit.set(Calendar.MILLISECOND, leftLimit.getActualMinimum(Calendar.MILLISECOND));
                                Date date3 = new Date(arrayList.get(i).getTime());
                                Calendar rightLimit = DateUtil.toCalendar(date3);
                                rightLimit.set(Calendar.DAY_OF_MONTH, DateUtil.getDaysInMonth(rightLimit.getTime()));
                                rightLimit.set(Calendar.HOUR_OF_DAY, 23);
                                rightLimit.set(Calendar.MINUTE, 59);
                                rightLimit.set(Calendar.SECOND, 59);
                                rightLimit.set(Calendar.MILLISECOND, 999);
                                if (curTime >= leftLimit.getTime().getTime() && curTime <= rightLimit.getTime().getTime()) {
                                    found = i;
                                    break;
                                }
                            }
                            // found stays -1 when no month range holds the date. The clamp below
                            // then turns it into 0.
                            tempIdx = found;
                        }
                    }
                }
                // Keeps the index within 0 and size - 1. For example, with twelve months and a
                // selection inside the third one, the loop finds i = 2 and the list scrolls to
                // position 2.
                int minIdx = Math.min(Math.max(tempIdx, 0), calendarPicker.calendarAdapter.months.size() - 1);
                calendarPicker.calendarView.getLayoutManager().scrollToPositionWithOffset(minIdx, 0);
                return;
            case 4:
                // Kind 4 checks connectivity and hands the result to a new ActionCallback. The
                // finally block flushes the Reporter for DensityUtil.current() whether the check
                // returns normally or throws. Any Throwable from the callback is swallowed.
                Context context = (Context) target;
                try {
                    ActionCallback baseEventStat = new ActionCallback();
                    baseEventStat.context = context;
                    boolean networkAvailable = false;
                    // reports whether an active network is available
                    try {
                        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A missing
                        // manager, a missing active network, a network that is not available, or
                        // any exception all count as no network.
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        if (connectivityManager == null) { networkAvailable = false; }
                        else {
                            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                            if (netInfo == null || !netInfo.isAvailable()) { networkAvailable = false; }
                            else { networkAvailable = true; }
                        }
                    } catch (Exception e) { networkAvailable = false; }
                    baseEventStat.onNetworkState(networkAvailable);
                    return;
                } catch (Throwable th) {
                } finally {
                    Reporter.of(DensityUtil.current()).flush();
                }
                return;
            case 5:
                // Kind 5 passes the holder's own current value back through apply, which
                // re-applies its present state.
                StateHolder holder = (StateHolder) target;
                holder.apply(holder.current);
                return;
            case 6:
                // Kind 6 shows the soft keyboard. If the view does not have focus, it first
                // requests focus, using requestFocusFromTouch in touch mode, where a plain
                // requestFocus may not take focus. The focused descendant found by findFocus then
                // becomes the view the keyboard is shown for.
                View view2 = (View) target;
                if (!view2.hasFocus()) {
                    if (view2.isInTouchMode()) {
                        view2.requestFocusFromTouch();
                    } else {
                        view2.requestFocus();
                    }
                    View focusView = view2.findFocus();
                    if (focusView != null) { view2 = focusView; }
                }
                InputMethodManager imm = (InputMethodManager) view2.getContext().getSystemService("input_method");
                if (imm != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    imm.showSoftInput(view2, 1);
                    return;
                }
                return;
            case 7:
                // Kind 7 clears the lock flag, so the ClickLock accepts clicks again once this
                // runs.
                ClickLock clickLock = (ClickLock) target;
                clickLock.locked = false;
                return;
            case 8:
                // Kind 8 shows the popup held by the DelayedShow at the moment this runnable
                // executes, not when it was created.
                DelayedShow delayedShow = (DelayedShow) target;
                delayedShow.popup.showPopupWindow();
                return;
            case 9:
                // Kind 9 calls update again with the anchor view and the heightLimited flag from
                // the helper's anchor info. Without anchor info it passes null and false, and
                // without a helper it does nothing.
                ConfigurationOwner owner = (ConfigurationOwner) target;
                BasePopupHelper baseQuickPopup = owner.popupHelper;
                if (baseQuickPopup != null) {
                    AnchorViewInfo anchorViewInfo = baseQuickPopup.anchorViewInfo;
                    boolean heightLimited = false;
                    if (anchorViewInfo != null) {
                        view = anchorViewInfo.view;
                    }
                    if (anchorViewInfo != null) {
                        heightLimited = anchorViewInfo.heightLimited;
                    }
                    baseQuickPopup.update(view, heightLimited);
                    return;
                }
                return;
            case 10:
                // Kind 10 writes the current time as HH:mm and the date line into the alarm-stop
                // screen's binding. It then posts itself again on fragment.handler after 1000 ms,
                // so the clock keeps ticking for as long as that handler keeps running the
                // callback.
                AlarmStopFragment fragment = (AlarmStopFragment) target;
                ((FragmentAlarmStopBinding) AlarmStopFragment.getBinding(fragment)).tvTime.setText(TimeUtil.formatNow("HH:mm"));
                String str = TimeUtil.formatNow("MM月dd日");
                TextView textView = ((FragmentAlarmStopBinding) AlarmStopFragment.getViewBinding(fragment)).tvDate;
                // The date line is the month and day pattern followed by a space and a weekday
                // label.
                StringBuilder sb = new StringBuilder(str).append(" ");
                LocalDateTime now = LocalDateTime.now();
                // Maps each of the seven DayOfWeek values to a short Chinese weekday label. The
                // default label is only a fallback.
                switch(now.getDayOfWeek()) {
                    case MONDAY:
                        str = "周一";
                        break;
                    case TUESDAY:
                        str = "周二";
                        break;
                    case WEDNESDAY:
                        str = "周三";
                        break;
                    case THURSDAY:
                        str = "周四";
                        break;
                    case FRIDAY:
                        str = "周五";
                        break;
                    case SATURDAY:
                        str = "周六";
                        break;
                    case SUNDAY:
                        str = "周日";
                        break;
                    default:
                        str = "未知";
                }
                textView.setText(sb.append(str).toString());
                // refresh the clock every second
                fragment.handler.postDelayed(this, 1000);
                return;
            default:
                // The default branch covers kind 11 and any unlisted kind. While the player is
                // playing and has a ringtone, it posts itself again on the player's handler every
                // 100 ms. It stops posting as soon as either condition fails.
                AlarmPlayer alarmPlayer = (AlarmPlayer) target;
                if (alarmPlayer.isPlaying && alarmPlayer.ringtone != null) {
                    alarmPlayer.handler.postDelayed(this, 100L);
                    return;
                }
                return;
        }
    }

    /**
     * Valid only when target is an ImmersionBar or null, as set up for kind 1. Any other target fails the
     * cast.
     */
    public void onConfigChanged() {
        // The config is refreshed first so that init or fitsWindows work with the new dimensions.
        // onHide runs last.
        ImmersionBar bar = (ImmersionBar) target;
        if (bar != null) {
            bar.updateBarConfig();
            // On EMUI 3.x, bar.init() is taken only for an initialized bar that is not a dialog's
            // and whose params ask to re-init on a configuration change. Every other case uses
            // bar.fitsWindows().
            if (!OSUtils.isEMUI3_x()) {
                bar.fitsWindows();
            } else if (bar.initialized && !bar.isDialog && bar.barParams.reinitOnConfigChange) {
                bar.init();
            } else {
                bar.fitsWindows();
            }
            onHide();
        }
    }

    public void onHide() {
        ImmersionBar bar = (ImmersionBar) target;
        if (bar != null && bar.initialized) {
            bar.barParams.getClass();
        }
    }

    /**
     * Tears down a kind-1 bar. It unhooks the keyboard fitter's global-layout listener, drops the
     * fitter, and removes the bar from BarRegistry.bars. It then restores a fragment bar's parent,
     * marks the bar uninitialized and nulls target. After this, kind-1 run, onConfigChanged,
     * onHide and handleHide all find no bar and do nothing.
     */
    public void releaseImmersion() {
        ImmersionBar bar = (ImmersionBar) target;
        if (bar != null) {
            if (bar.activity != null) {
                FitsKeyboard keyboardFitter = bar.fitsKeyboard;
                if (keyboardFitter != null) {
                    // The registered flag prevents removing a listener that was never added, and
                    // it is reset so that a second release skips this step.
                    if (keyboardFitter.registered) {
                        keyboardFitter.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardFitter);
                        keyboardFitter.registered = false;
                    }
                    bar.fitsKeyboard = null;
                }
                BarRegistry.bars.remove(bar);
                bar.barParams.getClass();
            }
            // A fragment's bar hands the parent's saved keyboard flag back to its params and
            // re-applies the parent unless barHide is 4.
            if (bar.isFragment) {
                ImmersionBar parentImmersionBar = bar.parentBar;
                if (parentImmersionBar != null) {
                    BarParams barParams = parentImmersionBar.barParams;
                    barParams.keyboardEnable = parentImmersionBar.parentKeyboardEnable;
                    if (barParams.barHide != 4) {
                        parentImmersionBar.setBar();
                    }
                }
            }
            bar.initialized = false;
            target = null;
        }
    }

    /**
     * Refreshes the bar config and then re-applies the bar when it is shown again. A null target,
     * a dialog's bar, or an uninitialized bar is left untouched.
     */
    public void handleHide() {
        ImmersionBar bar = (ImmersionBar) target;
        if (bar != null) {
            bar.updateBarConfig();
            // Re-applies only for an initialized bar that is not a dialog's and has params. On
            // EMUI 3.x with reinitOnShow set it takes init().
            if (!bar.isDialog && bar.initialized && bar.barParams != null) {
                if (OSUtils.isEMUI3_x() && bar.barParams.reinitOnShow) {
                    bar.init();
                } else if (bar.barParams.barHide != 4) {
                    bar.setBar();
                }
            }
        }
    }
}
