/*
 * Row tap callback: receives the adapter, the row's view and its position.
 */
package listener;

import android.view.View;

import adapter2.BaseAlarmAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseAlarmAdapter adapter, View view, int position);
}
