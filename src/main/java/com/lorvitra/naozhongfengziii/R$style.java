/*
 * Identifies the theme and style resources applied to activities, dialogs and title views;
 * Theme_MyBase and Base_Theme_MyBase are separate ids, 2131886813 and 2131886206.
 */
package com.lorvitra.naozhongfengziii;

public final class R$style {
    public static final int Base_Theme_MyBase = 2131886206;
    public static final int QMUITopBar = 2131886504;
    public static final int Theme_MyBase = 2131886813;
    public static final int dialog_style = 2131887328;
    public static final int ui_title_gray_style = 2131887362;
    public static final int ui_title_style = 2131887363;
    public static final int ui_title_white_style = 2131887364;
}
