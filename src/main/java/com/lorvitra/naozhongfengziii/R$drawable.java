/*
 * Identifies the drawable resources, such as backgrounds, tab icons and launcher layers, that
 * views load through a Resources or Context lookup.
 */
package com.lorvitra.naozhongfengziii;

public final class R$drawable {
    public static final int g_bg2_0 = 2131165539;
    public static final int g_bg3_0 = 2131165540;
    public static final int g_bg_0 = 2131165541;
    public static final int g_bg_16 = 2131165542;
    public static final int ic_launcher_background = 2131165549;
    public static final int ic_launcher_foreground = 2131165550;
    public static final int progress_bar_bg = 2131165880;
    public static final int round_corner_line = 2131165916;
    public static final int splash_bg_custom_skip_view = 2131165919;
    /**
     * These four tab_navigation_bottom_ drawables share their names with four entries in R$id but
     * not their values, for example 2131165920 here against 2131232290 there, so the two cannot be
     * swapped.
     */
    public static final int tab_navigation_bottom_lilv = 2131165920;
    public static final int tab_navigation_bottom_pssb = 2131165921;
    public static final int tab_navigation_bottom_rili = 2131165922;
    public static final int tab_navigation_bottom_wode = 2131165923;
    public static final int ui_sp_white_corner8 = 2131166098;
    public static final int w_bg2_10 = 2131166099;
    public static final int w_bg_10 = 2131166100;
    public static final int w_bg_20 = 2131166101;
    public static final int w_bg_3 = 2131166102;
    public static final int wode_bg = 2131166103;
}
