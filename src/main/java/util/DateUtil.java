package util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DateUtil {
    /**
     * Cached FLAG_DEBUGGABLE of the app; null until PermissionActivity reads it.
     */
    public static Boolean debuggable;

    public static int toInt(String text) {
        return Integer.parseInt(text.trim());
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static int getLastDayOfMonth(Date date) {
        return toCalendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysInMonth(Date date) {
        return getLastDayOfMonth(date);
    }

    /**
     * Fills the self-rendered ad view (a ViewGroup) with title, description and call-to-action
     * texts and hands those views to the prepare info; title and button take the clicks.
     */
    public static void bindAdMaterial(FragmentActivity activity, ATNativeMaterial material, View adView, ATNativePrepareExInfo info) {
        ViewGroup group = (ViewGroup) adView;
        group.removeAllViews();
        TextView title = addText(activity, group, material.getTitle(), 16);
        TextView desc = addText(activity, group, material.getDescriptionText(), 13);
        TextView cta = addText(activity, group, material.getCallToActionText(), 14);
        info.setTitleView(title);
        info.setDescView(desc);
        info.setCtaView(cta);
        List<View> clicks = new ArrayList<>();
        clicks.add(title);
        clicks.add(cta);
        info.setClickViewList(clicks);
    }

    public static TextView addText(FragmentActivity activity, ViewGroup group, String text, int sp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(sp);
        view.setPadding(24, 8, 24, 8);
        group.addView(view);
        return view;
    }
}
