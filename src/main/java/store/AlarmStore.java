package store;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lorvitra.naozhongfengziii.LCAppcation;
import com.lorvitra.naozhongfengziii.bean.AlarmBean;

/**
 * Remembers the alarm that fired last, as JSON in SharedPreferences "alarm_prefs".
 */
public abstract class AlarmStore {
    private static final String PREFS = "alarm_prefs";
    private static final String KEY = "current_alarm";

    public static void saveAlarm(Context context, AlarmBean bean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, JSON.toJSONString(bean)).apply();
    }

    /**
     * Null when nothing is stored, for example after cancelAlarm cleared the file.
     */
    public static AlarmBean loadAlarm(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        return json == null ? null : JSON.parseObject(json, AlarmBean.class);
    }

    public static AlarmBean getCurrentAlarm(Context context) {
        return loadAlarm(context);
    }

    public static void showToast(String text) {
        Toast.makeText(LCAppcation.instance, text, Toast.LENGTH_SHORT).show();
    }
}
