/*
 * Receives the adapter, the switch view and the row position.
 */
package listener;

import android.view.View;

import adapter2.BaseAlarmAdapter;

/**
 * Tap on a row's on/off switch.
 */
public interface OnItemSwitchListener {
    void onItemSwitchChanged(BaseAlarmAdapter adapter, View view, int position);
}
