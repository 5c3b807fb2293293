/*
 * Receives the adapter, the tapped child view and the position of its row.
 */
package listener;

import android.view.View;

import adapter2.BaseAlarmAdapter;

/**
 * Tap on a button inside a row.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(BaseAlarmAdapter adapter, View view, int position);
}
