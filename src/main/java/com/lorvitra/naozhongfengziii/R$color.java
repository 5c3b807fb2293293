/*
 * Names the color resources by their integer identifiers, which rise with the sorted order of the
 * names from 2131034141 to 2131035108. Each value is a key for a resource lookup, not an ARGB
 * color, so it must be resolved through a Context or Resources call before anything is drawn with
 * it.
 */
package com.lorvitra.naozhongfengziii;

public final class R$color {
    public static final int anythink_0042DF = 2131034141;
    public static final int anythink_0244E5 = 2131034142;
    public static final int anythink_1E2231 = 2131034143;
    public static final int anythink_369E9E9E = 2131034144;
    public static final int anythink_666666 = 2131034145;
    public static final int anythink_A9A9A9 = 2131034146;
    public static final int anythink_E8E8E8 = 2131034147;
    public static final int anythink_EDEDED = 2131034148;
    public static final int anythink_EFEFEF = 2131034149;
    public static final int anythink_F5F5F5 = 2131034150;
    public static final int black = 2131034176;
    public static final int cle_text = 2131034198;
    public static final int cle_text1 = 2131034199;
    public static final int cle_text2 = 2131034200;
    public static final int cle_text3 = 2131034201;
    public static final int cle_text4 = 2131034202;
    /**
     * colorPrimary (2131034204) and color_primary (2131034206) are different identifiers, so a
     * lookup by one never yields the resource named by the other; the same holds for white and
     * white1.
     */
    public static final int colorPrimary = 2131034204;
    public static final int color_primary = 2131034206;
    public static final int gray = 2131034254;
    public static final int line = 2131034293;
    public static final int tab_select = 2131034995;
    public static final int tab_select1 = 2131034996;
    public static final int text_color_gray = 2131034999;
    public static final int text_gold = 2131035000;
    public static final int text_gray = 2131035001;
    public static final int text_green = 2131035002;
    public static final int text_tab = 2131035003;
    public static final int text_tab_on = 2131035004;
    public static final int text_tab_un = 2131035005;
    public static final int ui_color_transparent = 2131035106;
    public static final int white = 2131035107;
    public static final int white1 = 2131035108;
}
