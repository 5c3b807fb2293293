/*
 * Identifies string resources that code turns into text through getString or setText, so the
 * wording lives in resource files and can vary by locale while these ids stay fixed.
 */
package com.lorvitra.naozhongfengziii;

public final class R$string {
    /**
     * The anythink_ strings fall into runs that are not contiguous: the first pair is 2131820572
     * and 2131820573, then anythink_click_to_copy_device_id jumps to 2131820582.
     */
    public static final int anythink_ad_status_loading = 2131820572;
    public static final int anythink_ad_status_not_load = 2131820573;
    public static final int anythink_click_to_copy_device_id = 2131820582;
    public static final int anythink_is_ad_ready = 2131820596;
    public static final int anythink_load_ad = 2131820597;
    public static final int anythink_main_desc_banner = 2131820601;
    public static final int anythink_main_desc_interstitial = 2131820602;
    public static final int anythink_main_desc_native = 2131820603;
    public static final int anythink_main_desc_rewarded_video = 2131820604;
    public static final int anythink_main_desc_splash = 2131820605;
    /**
     * Values run without a gap from 2131820715 to 2131820720 and again from anythink_sdk_version
     * at 2131820732 to anythink_title_splash at 2131820746.
     */
    public static final int anythink_native_draw = 2131820715;
    public static final int anythink_native_express = 2131820716;
    public static final int anythink_native_list = 2131820717;
    public static final int anythink_native_patch = 2131820718;
    public static final int anythink_native_refresh_list = 2131820719;
    public static final int anythink_native_self = 2131820720;
    public static final int anythink_sdk_version = 2131820732;
    public static final int anythink_select_network = 2131820733;
    public static final int anythink_show_ad = 2131820734;
    public static final int anythink_title_banner = 2131820735;
    public static final int anythink_title_draw = 2131820736;
    public static final int anythink_title_fullscreen = 2131820737;
    public static final int anythink_title_interstitial = 2131820738;
    public static final int anythink_title_native = 2131820739;
    public static final int anythink_title_native_draw = 2131820740;
    public static final int anythink_title_native_express = 2131820741;
    public static final int anythink_title_native_list = 2131820742;
    public static final int anythink_title_native_patch = 2131820743;
    public static final int anythink_title_patch = 2131820744;
    public static final int anythink_title_rewarded_video = 2131820745;
    public static final int anythink_title_splash = 2131820746;
    /**
     * Each permission name is followed directly by its _des partner: common_permission_alarm is
     * 2131820782 and common_permission_alarm_des 2131820783, and ignore and notice keep the same
     * rule, so a description id is its name's id plus one.
     */
    public static final int common_permission_alarm = 2131820782;
    public static final int common_permission_alarm_des = 2131820783;
    public static final int common_permission_ignore = 2131820784;
    public static final int common_permission_ignore_des = 2131820785;
    public static final int common_permission_notice = 2131820786;
    public static final int common_permission_notice_des = 2131820787;
    /**
     * The five errcode_ strings are consecutive, 2131820788 to 2131820792, directly after the
     * permission block.
     */
    public static final int errcode_cancel = 2131820788;
    public static final int errcode_deny = 2131820789;
    public static final int errcode_success = 2131820790;
    public static final int errcode_unknown = 2131820791;
    public static final int errcode_unsupported = 2131820792;
}
