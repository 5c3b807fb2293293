/*
 * Identifies the mipmap image resources: launcher icons, tab icons, alarm, permission and weather
 * pictures, and backgrounds. Values rise with the sorted order of the names from 2131623936 to
 * 2131624023, with gaps, so only the runs noted below allow arithmetic between names.
 */
package com.lorvitra.naozhongfengziii;

public final class R$mipmap {
    public static final int ad_close = 2131623936;
    /**
     * ic_alarm_add_icon and ic_alarm_add_task are neighbours; ic_alarm_task1 to ic_alarm_task6
     * then run from 2131623940 to 2131623945, so task k is 2131623939 + k, and k = 5 gives
     * 2131623944.
     */
    public static final int ic_alarm_add_icon = 2131623938;
    public static final int ic_alarm_add_task = 2131623939;
    public static final int ic_alarm_task1 = 2131623940;
    public static final int ic_alarm_task2 = 2131623941;
    public static final int ic_alarm_task3 = 2131623942;
    public static final int ic_alarm_task4 = 2131623943;
    public static final int ic_alarm_task5 = 2131623944;
    public static final int ic_alarm_task6 = 2131623945;
    public static final int ic_home_alarm = 2131623946;
    public static final int ic_home_alarm_add = 2131623947;
    /**
     * Each on/un pair sits on adjacent values with on first: ic_home_alarm_item_on is 2131623948
     * and the un entry 2131623949; ic_home_ring_pause and ic_home_ring_player likewise sit at
     * 2131623951 and 2131623952.
     */
    public static final int ic_home_alarm_item_on = 2131623948;
    public static final int ic_home_alarm_item_un = 2131623949;
    public static final int ic_home_icon = 2131623950;
    public static final int ic_home_ring_pause = 2131623951;
    public static final int ic_home_ring_player = 2131623952;
    /**
     * ic_launcher and ic_launcher_round are mipmaps, distinct from the ic_launcher_background and
     * ic_launcher_foreground drawables in R$drawable.
     */
    public static final int ic_launcher = 2131623953;
    public static final int ic_launcher_round = 2131623954;
    public static final int ic_mine_alarm = 2131623955;
    /**
     * The four ic_permission_ icons are consecutive, 2131623956 to 2131623959, and the suffixes
     * alarm, ignore and notice match common_permission_ strings in R$string.
     */
    public static final int ic_permission_alarm = 2131623956;
    public static final int ic_permission_ignore = 2131623957;
    public static final int ic_permission_notice = 2131623958;
    public static final int ic_permission_start = 2131623959;
    public static final int ic_pop_close = 2131623960;
    public static final int ic_ringtone_select = 2131623961;
    public static final int ic_shake_icon = 2131623962;
    /**
     * Tab icons alternate on, un by tab number: for tab N the on icon is 2131623961 + 2N and the
     * un icon one more, so tab 3 gives 2131623967 and 2131623968.
     */
    public static final int ic_tab_1_on = 2131623963;
    public static final int ic_tab_1_un = 2131623964;
    public static final int ic_tab_2_on = 2131623965;
    public static final int ic_tab_2_un = 2131623966;
    public static final int ic_tab_3_on = 2131623967;
    public static final int ic_tab_3_un = 2131623968;
    public static final int ic_tab_4_on = 2131623969;
    public static final int ic_tab_4_un = 2131623970;
    public static final int ic_task_add = 2131623971;
    public static final int ic_task_add_date = 2131623972;
    public static final int ic_task_add_time = 2131623973;
    public static final int ic_task_icon = 2131623974;
    public static final int ic_task_item_delete = 2131623975;
    public static final int ic_task_item_right = 2131623976;
    public static final int ic_task_item_time = 2131623977;
    public static final int img_back = 2131623980;
    public static final int img_d_d = 2131623983;
    public static final int img_d_t = 2131623984;
    public static final int img_default = 2131623985;
    public static final int img_dqbb = 2131623986;
    public static final int img_icon = 2131623987;
    public static final int img_lilv_bg = 2131623988;
    public static final int img_pssb_bg = 2131623989;
    public static final int img_start = 2131623990;
    /**
     * The six img_tianqi_ pictures are consecutive, 2131623992 to 2131623997.
     */
    public static final int img_tianqi_chuifeng = 2131623992;
    public static final int img_tianqi_duoyun = 2131623993;
    public static final int img_tianqi_qingtian = 2131623994;
    public static final int img_tianqi_shidu = 2131623995;
    public static final int img_tianqi_yingtian = 2131623996;
    public static final int img_tianqi_yu = 2131623997;
    /**
     * img_tk_wx1 to img_tk_wx7 occupy 2131623998 to 2131624004 and img_tk_zfb1 to img_tk_zfb7
     * follow at once, 2131624005 to 2131624011, so entry k of either set is its first entry plus k
     * - 1.
     */
    public static final int img_tk_wx1 = 2131623998;
    public static final int img_tk_wx2 = 2131623999;
    public static final int img_tk_wx3 = 2131624000;
    public static final int img_tk_wx4 = 2131624001;
    public static final int img_tk_wx5 = 2131624002;
    public static final int img_tk_wx6 = 2131624003;
    public static final int img_tk_wx7 = 2131624004;
    public static final int img_tk_zfb1 = 2131624005;
    public static final int img_tk_zfb2 = 2131624006;
    public static final int img_tk_zfb3 = 2131624007;
    public static final int img_tk_zfb4 = 2131624008;
    public static final int img_tk_zfb5 = 2131624009;
    public static final int img_tk_zfb6 = 2131624010;
    public static final int img_tk_zfb7 = 2131624011;
    public static final int img_tstk = 2131624012;
    public static final int img_yjfk = 2131624013;
    public static final int img_ysgl = 2131624014;
    public static final int line_tstk = 2131624015;
    public static final int tianqi_bg = 2131624019;
    public static final int tianqi_dingwei = 2131624020;
    public static final int ui_ic_back_black = 2131624021;
    public static final int ui_ic_empty = 2131624022;
    public static final int wode_youjiantou = 2131624023;
}
