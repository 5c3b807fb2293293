/*
 * Maps each custom view attribute name to the integer resource identifier assigned to it, as
 * compile-time constants that other classes read by name. Values rise with the sorted order of the
 * names but skip whole ranges, so no identifier can be worked out from another.
 */
package com.lorvitra.naozhongfengziii;

public final class R$attr {
    public static final int backImageVisible = 2130903123;
    /**
     * The nine group_ values are consecutive, from 2130903833 to 2130903841, in the same order as
     * the GroupRecyclerView_ indices 0 to 8 in R$styleable.
     */
    public static final int group_background = 2130903833;
    public static final int group_center = 2130903834;
    public static final int group_child_offset = 2130903835;
    public static final int group_has_header = 2130903836;
    public static final int group_height = 2130903837;
    public static final int group_padding_left = 2130903838;
    public static final int group_padding_right = 2130903839;
    public static final int group_text_color = 2130903840;
    public static final int group_text_size = 2130903841;
    public static final int leftBackListen = 2130904096;
    public static final int leftBackground = 2130904097;
    public static final int leftButtonInVisible = 2130904098;
    public static final int leftText = 2130904099;
    public static final int leftTextColor = 2130904100;
    public static final int leftTextSize = 2130904101;
    public static final int leftType = 2130904102;
    public static final int middleBackground = 2130904194;
    public static final int middleText = 2130904195;
    public static final int middleTextColor = 2130904196;
    public static final int middleTextSize = 2130904197;
    public static final int rightBackground = 2130904715;
    public static final int rightText = 2130904716;
    public static final int rightTextColor = 2130904717;
    public static final int rightTextSize = 2130904718;
    public static final int rightType = 2130904719;
    public static final int statusBarTransform = 2130904800;
}
