package log;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import core.AppContextHolder;
import model.DuplicateLogBean;

public abstract class LogWriter {
    /**
     * Writes one duplicatelog row from a DuplicateLogBean. Null arguments are ignored, and any
     * failure, including a bean of another type, is swallowed.
     */
    public void insert(SQLiteDatabase db, Object bean) {
        if (db == null || bean == null) {
            return;
        }
        try {
            DuplicateLogBean dlb = (DuplicateLogBean) bean;
            ContentValues values = new ContentValues();
            values.put("path", dlb.path);
            values.put("insert_time", dlb.insertTime);
            db.insert("duplicatelog", null, values);
        } catch (Exception ignored) {
            Context context = AppContextHolder.context;
        }
    }
}
