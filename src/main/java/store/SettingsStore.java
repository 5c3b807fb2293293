package store;

import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener;
import com.lorvitra.naozhongfengziii.fragment.tools.TaskAddPop;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Key-value settings on MMKV. Kind 0 is the shared store; kind 2 is TaskAddPop's date listener.
 */
public final class SettingsStore implements OnSingleDatePickListener {
    private static SettingsStore instance;

    public final int kind;
    public final Object host;
    public MMKV mmkv;

    public SettingsStore(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore(null, 0);
            instance.mmkv = MMKV.defaultMMKV();
        }
        return instance;
    }

    public void put(String key, String value) {
        mmkv.encode(key, value);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    @Override
    public void onSingleDatePicked(Date date) {
        // kind 2: the picked day goes into the popup's date text
        ((TaskAddPop) host).dateText.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
    }
}
