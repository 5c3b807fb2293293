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
import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.d_2;
import com.gyf.immersionbar.e_2;
import com.gyf.immersionbar.g_2;
import com.gyf.immersionbar.h;
import com.gyf.immersionbar.i;
import com.lorvitra.naozhongfengziii.databinding.FragmentAlarmStopBinding;

import app.alarm.ui.AlarmStopFragment;
import app.media.AlarmPlayer;

import calendar.CalendarAdapter;

import util.DateUtil;

import util.DensityUtil;

import printer.ActionCallback;
import event.ClickLock;

import core.AppContextHolder;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import keyboard.KeyboardUtils;

import loadmore.OnLoadMoreListener;

import razerdp.basepopup.q_2;

import report.Reporter;

import state.StateHolder;

import time.TimeUtil;

import widget.FloatingView;

/**
 * One Runnable shared by many posted actions. The kind field picks the branch in run() and fixes
 * the runtime type that target must have.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public Object target;

    public ActionRunnable() {
        // Kind 4 reports network state. Target starts null and must be set to a Context before
        // run().
        this.kind = 4;
    }

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 1 wraps an Activity, an androidx Fragment or DialogFragment, or a platform Fragment or
     * DialogFragment in a g_2. Any other host leaves target null.
     */
    public ActionRunnable(Object host) {
        this.kind = 1;
        if (host instanceof Activity) {
            if (target == null) {
                target = new g_2((Activity) host);
            }
        } else if (host instanceof Fragment) {
            if (target == null) {
                // DialogFragment is tested before Fragment because it is a subclass, so the more
                // specific g_2 constructor is chosen.
                if (host instanceof DialogFragment) {
                    target = new g_2((DialogFragment) host);
                } else {
                    target = new g_2((Fragment) host);
                }
            }
        } else if (host instanceof android.app.Fragment && target == null) {
            // Same subclass-first order for the platform fragment types.
            if (host instanceof android.app.DialogFragment) {
                target = new g_2((android.app.DialogFragment) host);
            } else {
                target = new g_2((android.app.Fragment) host);
            }
        }
    }

    /**
     * Kind 9. The Configuration argument is not stored.
     */
    public ActionRunnable(q_2 popup, Configuration configuration) {
        this.kind = 9;
        this.target = popup;
    }

    @Override
    public final void run() {
        View view = null;
        switch (kind) {
            case 0:
                // Posted from LoadMoreState so onLoadMore runs on a later main-loop turn, outside
                // the click or scroll callback. A null listener makes it a no-op.
                LoadMoreState state = (LoadMoreState) target;
                OnLoadMoreListener listener = (OnLoadMoreListener) state.data;
                if (listener != null) {
                    listener.onLoadMore();
                    return;
                }
                return;
            case 1:
                g_2 bar = (g_2) target;
                // Returns without effect when construction found no supported host or the host has
                // no Activity.
                if (bar == null || bar.getActivity() == null) {
                    return;
                }
                // Applies the bar with the screen's current status bar height.
                bar.statusBarHeight = new com.gyf.immersionbar.a_2(((g_2) target).getActivity()).a;
                bar.i();
                bar.d();
                return;
            case 2:
                FloatingView floatingView = (FloatingView) target;
                View frameLayout = (View) floatingView.getParent();
                // While the view is detached there is no parent, and the previous drag bounds stay
                // in place.
                if (frameLayout != null) {
                    int layoutW = frameLayout.getWidth();
                    int layoutH = frameLayout.getHeight();
                    // Drag limits inside the parent. For example, a parent 1080 wide, a view 200
                    // wide and a margin of 16 give maxX = 864.
                    floatingView.maxY = (layoutH - floatingView.getHeight()) - floatingView.margin;
                    floatingView.maxX = (layoutW - floatingView.getWidth()) - floatingView.margin;
                    return;
                }
                return;
            case 3:
                CalendarPicker calendarPicker = (CalendarPicker) target;
                CalendarAdapter adapter = calendarPicker.A;
                Date date = calendarPicker.G;
                ArrayList<Date> arrayList = adapter.months;
                int count = arrayList.size();
                int tempIdx = 0;
                // With zero or one month, or no selected date, the list scrolls to index 0.
                if (count > 1 && date != null) {
                    long curTime = date.getTime();
                    // A date at or before the first month start keeps index 0.
                    if (curTime > arrayList.get(0).getTime()) {
                        // later than every month start: default to the last month
                        tempIdx = count - 1;
                        // A date at or after the last month start keeps the last index. Only dates
                        // strictly between the first and last month starts are searched.
                        if (curTime < arrayList.get(count - 1).getTime()) {
                            int found = -1;
                            // Each window runs from the first millisecond of that month to
                            // 23:59:59.999 on its last day. For a 30-day month the window ends on
                            // day 30.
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
                            // Found stays -1 when no window matches, and the clamp below turns it
                            // into 0.
                            tempIdx = found;
                        }
                    }
                }
                // Clamps the index into the list's range, so -1 becomes 0.
                int minIdx = Math.min(Math.max(tempIdx, 0), calendarPicker.A.months.size() - 1);
                calendarPicker.z.getLayoutManager().scrollToPositionWithOffset(minIdx, 0);
                return;
            case 4:
                Context context = (Context) target;
                try {
                    ActionCallback baseEventStat = new ActionCallback();
                    baseEventStat.context = context;
                    boolean networkAvailable = false;
                    // reports whether an active network is available
                    try {
                        // Any failure, including a missing service, reports the network as
                        // unavailable instead of aborting the report.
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
                    Context appContext = AppContextHolder.context;
                } finally {
                    // Runs on every path, including a thrown exception, after the callback.
                    Reporter.of(DensityUtil.current()).flush();
                }
                return;
            case 5:
                StateHolder holder = (StateHolder) target;
                holder.apply(holder.current);
                return;
            case 6:
                View view2 = (View) target;
                // Focus is requested first so the keyboard attaches to a focused view. In touch
                // mode, requestFocusFromTouch also reaches views that are not focusable in touch
                // mode.
                if (!view2.hasFocus()) {
                    HashMap hashMap = KeyboardUtils.cache;
                    if (view2.isInTouchMode()) {
                        view2.requestFocusFromTouch();
                    } else {
                        view2.requestFocus();
                    }
                    // A container may pass focus to a descendant, and the keyboard is then shown
                    // for that descendant.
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
                ClickLock clickLock = (ClickLock) target;
                // Reopens the lock so the next click is accepted.
                clickLock.locked = false;
                return;
            case 8:
                razerdp.basepopup.i popupHelper = (razerdp.basepopup.i) target;
                popupHelper.o.j();
                return;
            case 9:
                q_2 owner = (q_2) target;
                razerdp.basepopup.e_2 baseQuickPopup = owner.p;
                if (baseQuickPopup != null) {
                    // Re-anchors using the stored anchor view and flag. With no stored info it
                    // updates with a null view and false.
                    razerdp.basepopup.d_2 anchorViewInfo = baseQuickPopup.F;
                    boolean z_h_limit = false;
                    if (anchorViewInfo != null) {
                        view = anchorViewInfo.a;
                    }
                    if (anchorViewInfo != null) {
                        z_h_limit = anchorViewInfo.b;
                    }
                    baseQuickPopup.update(view, z_h_limit);
                    return;
                }
                return;
            case 10:
                // Self-rescheduling clock tick. The loop runs until this runnable is removed from
                // fragment.handler.
                AlarmStopFragment fragment = (AlarmStopFragment) target;
                ((FragmentAlarmStopBinding) AlarmStopFragment.getBinding(fragment)).tvTime.setText(TimeUtil.formatNow("HH:mm"));
                // Date line is the month-day text, a space, then the short weekday name; Monday
                // appends 周一.
                String str = TimeUtil.formatNow("MM月dd日");
                TextView textView = ((FragmentAlarmStopBinding) AlarmStopFragment.getViewBinding(fragment)).tvDate;
                StringBuilder sb = androidx.activity.a_2.y(str, " ");
                LocalDateTime now = LocalDateTime.now();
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
                    // Unreachable for the seven DayOfWeek values.
                    default:
                        str = "未知";
                }
                textView.setText(sb.append(str).toString());
                // refresh the clock every second
                fragment.handler.postDelayed(this, 1000);
                return;
            default:
                // Polls every 100 ms while playing. Once playing is false or the player is null
                // the chain ends, and it must be posted again to restart.
                AlarmPlayer alarmPlayer = (AlarmPlayer) target;
                if (alarmPlayer.isPlaying && alarmPlayer.ringtone != null) {
                    System.currentTimeMillis();
                    alarmPlayer.handler.postDelayed(this, 100L);
                    return;
                }
                return;
        }
    }

    /**
     * Valid only when target is a g_2 or null, as set up for kind 1. Any other target fails the
     * cast.
     */
    public void onConfigChanged() {
        g_2 bar = (g_2) target;
        if (bar != null) {
            bar.m();
            // On EMUI 3.x, bar.e() is taken only when D is set, u is clear and x.A is set. Every
            // other case uses bar.d().
            if (!OSUtils.isEMUI3_x()) {
                bar.d();
            } else if (bar.D && !bar.u && bar.x.A) {
                bar.e();
            } else {
                bar.d();
            }
            onHide();
        }
    }

    public void onHide() {
        g_2 bar = (g_2) target;
        if (bar != null && bar.D) {
            bar.x.getClass();
        }
    }

    /**
     * Teardown order: detach the layout listener before dropping the fitter, unregister the bar,
     * restore the parent bar's value, then clear target.
     */
    public void releaseImmersion() {
        g_2 bar = (g_2) target;
        if (bar != null) {
            if (bar.n != null) {
                e_2 keyboardFitter = bar.B;
                if (keyboardFitter != null) {
                    // Removes the listener only if it is registered, then marks it unregistered so
                    // a repeat call does not remove it twice.
                    if (keyboardFitter.x) {
                        keyboardFitter.p.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardFitter);
                        keyboardFitter.x = false;
                    }
                    bar.B = null;
                }
                int statusFlag = d_2.d;
                ArrayList arrayList = com.gyf.immersionbar.c.a.a;
                if (arrayList != null) {
                    arrayList.remove(bar);
                }
                int instanceFlag = i.a;
                i instance = h.a;
                bar.x.getClass();
                instance.getClass();
            }
            // A child bar hands the parent's saved E value back to its params and re-applies the
            // parent unless D is 4.
            if (bar.w) {
                g_2 parentImmersionBar = bar.t;
                if (parentImmersionBar != null) {
                    com.gyf.immersionbar.b_2 barParams = parentImmersionBar.x;
                    barParams.x = parentImmersionBar.E;
                    if (barParams.D != 4) {
                        parentImmersionBar.i();
                    }
                }
            }
            bar.D = false;
            // Clearing target turns later calls on this runnable into no-ops.
            target = null;
        }
    }

    public void handleHide() {
        g_2 bar = (g_2) target;
        if (bar != null) {
            bar.m();
            // Re-applies only for a bar that is not u, is D and has params. On EMUI 3.x with x.B
            // set it takes e().
            if (!bar.u && bar.D && bar.x != null) {
                if (OSUtils.isEMUI3_x() && bar.x.B) {
                    bar.e();
                } else if (bar.x.D != 4) {
                    bar.i();
                }
            }
        }
    }
}
