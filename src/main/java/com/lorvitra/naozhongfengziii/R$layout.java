/*
 * Identifies layout resources that activities pass to setContentView and that fragments, dialogs,
 * list items and popups inflate. Each id names an XML layout, not a view, so it is usable only
 * with inflation calls, and no layout id matches an R$id value: the smallest here is 2131427356
 * while R$id ends at 2131232508.
 */
package com.lorvitra.naozhongfengziii;

public final class R$layout {
    /**
     * The activity_ layouts run from 2131427356 to 2131427370 but skip 2131427363 and 2131427369,
     * so names cannot be reached by offset.
     */
    public static final int activity_alarm_add = 2131427356;
    public static final int activity_alarm_stop = 2131427357;
    public static final int activity_alarm_task = 2131427358;
    public static final int activity_feedback = 2131427359;
    public static final int activity_gxqd = 2131427360;
    public static final int activity_main = 2131427361;
    public static final int activity_permission = 2131427362;
    public static final int activity_start = 2131427364;
    public static final int activity_tk_weixin = 2131427365;
    public static final int activity_tk_zfb = 2131427366;
    public static final int activity_tstk = 2131427367;
    public static final int activity_tstk_type = 2131427368;
    public static final int activity_ysgl = 2131427370;
    public static final int dialog_double = 2131427508;
    public static final int dialog_first = 2131427511;
    public static final int dialog_modfly_name = 2131427519;
    public static final int dialog_permission = 2131427521;
    public static final int dialog_wheelview = 2131427524;
    public static final int empty_view = 2131427525;
    /**
     * fragment_alarm_add to fragment_weather form one unbroken run of ten, 2131427526 to
     * 2131427535, and the item_ entries start two later at 2131427537.
     */
    public static final int fragment_alarm_add = 2131427526;
    public static final int fragment_alarm_stop = 2131427527;
    public static final int fragment_alarm_stop_math = 2131427528;
    public static final int fragment_home = 2131427529;
    public static final int fragment_lilv = 2131427530;
    public static final int fragment_mine = 2131427531;
    public static final int fragment_pssb = 2131427532;
    public static final int fragment_shake = 2131427533;
    public static final int fragment_task = 2131427534;
    public static final int fragment_weather = 2131427535;
    public static final int item_alarm_add_date = 2131427537;
    public static final int item_alarm_task = 2131427538;
    public static final int item_home = 2131427539;
    public static final int item_ringtone_picker = 2131427540;
    public static final int item_task = 2131427541;
    public static final int item_tianqi_list = 2131427542;
    public static final int item_tool = 2131427543;
    public static final int item_tool_head = 2131427544;
    public static final int keyboard_view = 2131427545;
    public static final int navigation_bottom = 2131427777;
    public static final int permission_description_popup = 2131427784;
    public static final int pop_ringtone_picker = 2131427787;
    public static final int pop_task_add = 2131427788;
    /**
     * The four ui_base_ layouts are consecutive, 2131427817 to 2131427820, and sit apart from the
     * other dialog and empty layouts such as dialog_double and empty_view.
     */
    public static final int ui_base_dialog_alert = 2131427817;
    public static final int ui_base_empty_view = 2131427818;
    public static final int ui_base_load_more_recycler = 2131427819;
    public static final int ui_base_refresh_recycler = 2131427820;
}
