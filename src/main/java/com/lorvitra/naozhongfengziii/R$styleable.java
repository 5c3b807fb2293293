/*
 * Gives indices into the attribute arrays that a styled-attribute lookup returns for each custom
 * view, plus the id array for TitleView. An index constant reads the value at that slot of the
 * returned TypedArray, so the order of TitleViewAttributeIds and the TitleView_ numbers must stay
 * in step.
 */
package com.lorvitra.naozhongfengziii;

public final class R$styleable {
    /**
     * GroupRecyclerView_ indices 0 to 8 follow the group_ attributes of R$attr in value order,
     * from group_background to group_text_size.
     */
    public static final int GroupRecyclerView_group_background = 0;
    public static final int GroupRecyclerView_group_center = 1;
    public static final int GroupRecyclerView_group_child_offset = 2;
    public static final int GroupRecyclerView_group_has_header = 3;
    public static final int GroupRecyclerView_group_height = 4;
    public static final int GroupRecyclerView_group_padding_left = 5;
    public static final int GroupRecyclerView_group_padding_right = 6;
    public static final int GroupRecyclerView_group_text_color = 7;
    public static final int GroupRecyclerView_group_text_size = 8;
    public static final int TitleView_backImageVisible = 0;
    public static final int TitleView_leftBackListen = 1;
    public static final int TitleView_leftBackground = 2;
    public static final int TitleView_leftButtonInVisible = 3;
    public static final int TitleView_leftText = 4;
    public static final int TitleView_leftTextColor = 5;
    public static final int TitleView_leftTextSize = 6;
    public static final int TitleView_leftType = 7;
    public static final int TitleView_middleBackground = 8;
    public static final int TitleView_middleText = 9;
    public static final int TitleView_middleTextColor = 10;
    public static final int TitleView_middleTextSize = 11;
    public static final int TitleView_rightBackground = 12;
    public static final int TitleView_rightText = 13;
    public static final int TitleView_rightTextColor = 14;
    public static final int TitleView_rightTextSize = 15;
    public static final int TitleView_rightType = 16;
    public static final int TitleView_statusBarTransform = 17;
    /**
     * Holds the eighteen R$attr ids in ascending order, matching indices 0 to 17: slot 0 is
     * backImageVisible (2130903123), slot 1 leftBackListen (2130904096) and slot 17
     * statusBarTransform (2130904800).
     */
    public static final int[] TitleViewAttributeIds = new int[]{2130903123, 2130904096, 2130904097, 2130904098, 2130904099,
            2130904100, 2130904101, 2130904102, 2130904194, 2130904195, 2130904196, 2130904197, 2130904715, 2130904716,
            2130904717, 2130904718, 2130904719, 2130904800};
}
