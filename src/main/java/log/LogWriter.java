/*
 * Writes a DuplicateLogBean's path and insert_time as one row of duplicatelog; null arguments or
 * any failure leave the table untouched.
 */
package log;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import model.DuplicateLogBean;

public abstract class LogWriter {
    public void insert(SQLiteDatabase db, Object bean) {
        if (db == null || bean == null) {
            return;
        }
        try {
            // A bean of any other type throws here, and the exception is swallowed, so nothing is
            // inserted.
            DuplicateLogBean logBean = (DuplicateLogBean) bean;
            ContentValues values = new ContentValues();
            values.put("path", logBean.path);
            values.put("insert_time", logBean.insertTime);
            db.insert("duplicatelog", null, values);
        } catch (Exception ignored) {
        }
    }
}
