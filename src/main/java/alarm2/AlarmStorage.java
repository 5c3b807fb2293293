/*
 * Keeps the alarm list as one JSON array under the settings key param_alarm_list: loadAlarms
 * parses it, and delete rewrites it after cancelling the alarm.
 */
package alarm2;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvitra.naozhongfengziii.bean.AlarmBean;

import alarm.AlarmUtil;
import store.SettingsStore;

import java.util.ArrayList;
import java.util.List;

public abstract class AlarmStorage {
    public static List<AlarmBean> loadAlarms() {
        String raw = SettingsStore.getInstance().mmkv.decodeString("param_alarm_list", null);
        // A missing or empty string yields a new empty list instead of being parsed.
        return TextUtils.isEmpty(raw) ? new ArrayList() : JSON.parseArray(raw, AlarmBean.class);
    }

    public static void delete(Context context, AlarmBean alarmBean) {
        List alarms = loadAlarms();
        int index = -1;
        for (int i = 0; i < alarms.size(); i++) {
            if (((AlarmBean) alarms.get(i)).alarmId == alarmBean.alarmId) {
                index = i;
                break;
            }
        }

        // The system alarm is cancelled even when no stored alarm has this alarmId; the list is
        // still saved, unchanged in that case.
        AlarmUtil.cancelAlarm(context, alarmBean);
        if (index != -1) {
            alarms.remove(index);
        }
        String json = JSON.toJSONString(alarms);
        SettingsStore.getInstance().putString("param_alarm_list", json);
    }
}
