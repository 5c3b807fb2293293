/*
 * Holds the view identifiers that code passes to findViewById to reach widgets declared in
 * layouts. An identifier says nothing about which layout holds it: the same value can be declared
 * in several layouts, and findViewById returns null when the inflated hierarchy lacks it. As
 * static final int literals these values are inlined into callers at compile time, so a change
 * here reaches other classes only when they are rebuilt.
 */
package com.lorvitra.naozhongfengziii;

public final class R$id {
    /**
     * btn_0 to btn_9 are ten consecutive values, 2131231097 to 2131231106, so btn_0 + n equals
     * btn_n for n from 0 to 9; for n = 4 that gives 2131231101, which is btn_4. The run ends
     * there, since btn_cancel is 2131231108.
     */
    public static final int btn_0 = 2131231097;
    public static final int btn_1 = 2131231098;
    public static final int btn_2 = 2131231099;
    public static final int btn_3 = 2131231100;
    public static final int btn_4 = 2131231101;
    public static final int btn_5 = 2131231102;
    public static final int btn_6 = 2131231103;
    public static final int btn_7 = 2131231104;
    public static final int btn_8 = 2131231105;
    public static final int btn_9 = 2131231106;
    public static final int btn_cancel = 2131231108;
    public static final int btn_confirm = 2131231109;
    public static final int btn_del = 2131231110;
    public static final int btn_submit = 2131231111;
    /**
     * constraint, dialog_line, error_text and the et_ entries are not contiguous with the buttons;
     * et_feedback to et_title do form one consecutive run, 2131231212 to 2131231218.
     */
    public static final int constraint = 2131231140;
    public static final int dialog_line = 2131231176;
    public static final int error_text = 2131231211;
    public static final int et_feedback = 2131231212;
    public static final int et_label = 2131231213;
    public static final int et_name = 2131231214;
    public static final int et_number = 2131231215;
    public static final int et_phone = 2131231216;
    public static final int et_remark = 2131231217;
    public static final int et_title = 2131231218;
    public static final int fl_banner_ad = 2131231233;
    public static final int fl_content = 2131231234;
    public static final int fl_music = 2131231235;
    public static final int image = 2131231276;
    /**
     * img_lilv, img_pssb, img_rili and img_wode are consecutive, 2131231283 to 2131231286, and
     * share their suffixes with tv_lilv, tv_pssb, tv_rili and tv_wode and with the
     * tab_navigation_bottom_ identifiers below, all of which are separate values.
     */
    public static final int img_lilv = 2131231283;
    public static final int img_pssb = 2131231284;
    public static final int img_rili = 2131231285;
    public static final int img_wode = 2131231286;
    public static final int iv_add = 2131231298;
    public static final int iv_delete = 2131231300;
    public static final int iv_enabled = 2131231302;
    public static final int iv_ring_player = 2131231304;
    public static final int iv_select = 2131231305;
    public static final int iv_success = 2131231306;
    public static final int iv_task_img = 2131231307;
    public static final int iv_temp = 2131231308;
    public static final int iv_weather = 2131231309;
    public static final int keyboard = 2131231312;
    /**
     * R$id.line (2131231983) and R$color.line (2131034293) share a name but not a value, so
     * passing one where the other is expected finds a different resource or none.
     */
    public static final int line = 2131231983;
    /**
     * Fourteen line_ identifiers, line_alarm to line_zfb, run without a gap from 2131231986 to
     * 2131231999.
     */
    public static final int line_alarm = 2131231986;
    public static final int line_dqbb = 2131231987;
    public static final int line_ggwtfk = 2131231988;
    public static final int line_gxqd = 2131231989;
    public static final int line_sjgrxx = 2131231990;
    public static final int line_txtk = 2131231991;
    public static final int line_type = 2131231992;
    public static final int line_wx = 2131231993;
    public static final int line_ydhftk = 2131231994;
    public static final int line_yfxy = 2131231995;
    public static final int line_yjfk = 2131231996;
    public static final int line_ysgl = 2131231997;
    public static final int line_ysxy = 2131231998;
    public static final int line_zfb = 2131231999;
    public static final int ll_bottom = 2131232005;
    public static final int ll_content = 2131232006;
    public static final int ll_dialog_bg = 2131232007;
    public static final int ll_title = 2131232010;
    public static final int native_ad_view = 2131232097;
    public static final int native_selfrender_view = 2131232099;
    public static final int progress_bar = 2131232163;
    public static final int recycler = 2131232193;
    public static final int refresh_layout = 2131232194;
    public static final int rl_tab_add = 2131232203;
    public static final int rv = 2131232212;
    public static final int sb_vibrate = 2131232218;
    public static final int scroll_view = 2131232226;
    public static final int seek_bar = 2131232239;
    public static final int sv = 2131232286;
    /**
     * The four tab_navigation_bottom_ identifiers (2131232290 to 2131232293) name views, while the
     * R$drawable entries with the same names name images; each class resolves only its own.
     */
    public static final int tab_navigation_bottom_lilv = 2131232290;
    public static final int tab_navigation_bottom_pssb = 2131232291;
    public static final int tab_navigation_bottom_rili = 2131232292;
    public static final int tab_navigation_bottom_wode = 2131232293;
    public static final int text = 2131232307;
    public static final int titleView = 2131232330;
    public static final int tv_alarm = 2131232364;
    public static final int tv_alarm_add = 2131232365;
    public static final int tv_alarm_apply = 2131232366;
    public static final int tv_alarml = 2131232367;
    public static final int tv_back = 2131232373;
    public static final int tv_cancel = 2131232374;
    public static final int tv_close = 2131232375;
    public static final int tv_confirm = 2131232376;
    public static final int tv_content = 2131232377;
    public static final int tv_count = 2131232378;
    public static final int tv_date = 2131232379;
    public static final int tv_delete = 2131232380;
    /**
     * The tv_dialog_ values skip 2131232382 and 2131232384, so tv_dialog_content is 2131232383 and
     * tv_dialog_ok 2131232385, and none can be reached by offset from another.
     */
    public static final int tv_dialog_cancel = 2131232381;
    public static final int tv_dialog_content = 2131232383;
    public static final int tv_dialog_ok = 2131232385;
    public static final int tv_dialog_title = 2131232386;
    public static final int tv_hard = 2131232391;
    public static final int tv_ignore = 2131232392;
    public static final int tv_ignore_apply = 2131232393;
    public static final int tv_info = 2131232394;
    /**
     * tv_level to tv_level3 are consecutive, 2131232395 to 2131232398, so tv_level + k gives
     * tv_levelk for k from 1 to 3.
     */
    public static final int tv_level = 2131232395;
    public static final int tv_level1 = 2131232396;
    public static final int tv_level2 = 2131232397;
    public static final int tv_level3 = 2131232398;
    public static final int tv_lilv = 2131232399;
    public static final int tv_location = 2131232401;
    public static final int tv_medium = 2131232402;
    public static final int tv_music = 2131232404;
    public static final int tv_name = 2131232405;
    public static final int tv_notice = 2131232406;
    public static final int tv_notice_apply = 2131232407;
    public static final int tv_number = 2131232408;
    public static final int tv_permission_description_message = 2131232411;
    public static final int tv_progress = 2131232413;
    public static final int tv_pssb = 2131232415;
    public static final int tv_question = 2131232416;
    public static final int tv_quit = 2131232417;
    public static final int tv_remark = 2131232418;
    public static final int tv_rili = 2131232420;
    public static final int tv_save = 2131232421;
    public static final int tv_simple = 2131232423;
    public static final int tv_start = 2131232424;
    public static final int tv_start_main = 2131232425;
    public static final int tv_start_shake = 2131232426;
    public static final int tv_starting = 2131232427;
    public static final int tv_submit = 2131232428;
    public static final int tv_submit1 = 2131232429;
    /**
     * tv_tab_1 to tv_tab_4 run from 2131232430 to 2131232433, so tab k has the value 2131232429 +
     * k; for k = 2 that is 2131232431.
     */
    public static final int tv_tab_1 = 2131232430;
    public static final int tv_tab_2 = 2131232431;
    public static final int tv_tab_3 = 2131232432;
    public static final int tv_tab_4 = 2131232433;
    public static final int tv_task = 2131232434;
    public static final int tv_task_info = 2131232435;
    public static final int tv_task_info1 = 2131232436;
    public static final int tv_task_type = 2131232437;
    /**
     * The tv_temp_ identifiers follow tv_temp in one run, 2131232438 to 2131232443; tv_weather,
     * iv_weather and iv_temp lie elsewhere.
     */
    public static final int tv_temp = 2131232438;
    public static final int tv_temp_humidity = 2131232439;
    public static final int tv_temp_quality = 2131232440;
    public static final int tv_temp_type = 2131232441;
    public static final int tv_temp_wind = 2131232442;
    public static final int tv_temp_windsc = 2131232443;
    public static final int tv_time = 2131232444;
    public static final int tv_time_type = 2131232445;
    public static final int tv_title = 2131232446;
    public static final int tv_type = 2131232447;
    public static final int tv_version = 2131232448;
    public static final int tv_weather = 2131232449;
    public static final int tv_week = 2131232450;
    public static final int tv_wode = 2131232451;
    public static final int view = 2131232465;
    public static final int view_pager = 2131232469;
    /**
     * wheel_am_pm, wheel_hour and wheel_minute are consecutive (2131232479 to 2131232481);
     * wheel_view, at 2131232508, is not part of that run.
     */
    public static final int wheel_am_pm = 2131232479;
    public static final int wheel_hour = 2131232480;
    public static final int wheel_minute = 2131232481;
    public static final int wheel_view = 2131232508;
}
