/*
 * Records each file path once in the duplicatelog table: a path already present is skipped;
 * otherwise the base writer inserts it and older rows are pruned.
 */
package log;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import model.DuplicateLogBean;

public final class DuplicateLogWriter extends LogWriter {
    @Override
    public void insert(SQLiteDatabase db, Object bean) {
        insert(db, (DuplicateLogBean) bean);
    }

    public void insert(SQLiteDatabase db, DuplicateLogBean bean) {
        if (bean == null) {
            return;
        }
        if (exists(db, bean.path)) {
            return;
        }

        super.insert(db, bean);
        // Rows are ranked newest first by insert_time; after the first 500, up to 1000 rows are
        // deleted, so a table of 520 rows loses its 20 oldest. Any failure is ignored.
        try {
            // Drop entries past the newest 500
            db.execSQL("delete from duplicatelog where _id in (select _id from duplicatelog order by insert_time desc limit 1000 offset 500)");
        } catch (Exception ignored) {
        }
    }

    public final boolean exists(SQLiteDatabase db, String path) {
        // A null database, an empty path or a failed query all count as not present.
        if (db != null && !TextUtils.isEmpty(path)) {
            int count = 0;
            try {
                Cursor cursor = db.query("duplicatelog", null, "path=?", new String[]{path}, null, null, null);
                count = cursor.getCount();
                cursor.close();
            } catch (Exception ignored) {
            }
            if (count > 0) {
                return true;
            }
        }
        return false;
    }
}
