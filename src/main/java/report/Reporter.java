package report;

import android.util.Log;

import java.util.ArrayList;

/**
 * Collects short status lines and writes them to the log on flush. One reporter serves every
 * source.
 */
public final class Reporter {
    public static final Reporter shared = new Reporter();
    public final ArrayList<String> pending = new ArrayList<>();

    public static Reporter of(Object source) {
        return shared;
    }

    public synchronized void add(String line) {
        pending.add(line);
    }

    public synchronized void flush() {
        for (String line : pending) {
            Log.i("Reporter", line);
        }
        pending.clear();
    }
}
