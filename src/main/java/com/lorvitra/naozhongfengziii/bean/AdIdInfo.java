/*
 * Models a server response carrying ad switches: the outer class extends PublicData and wraps one
 * Data object, and Data holds one int per ad slot plus a master adOpen switch. Instances are plain
 * mutable holders filled through the setters and read back through the getters. Nothing here
 * validates or converts a value, so a slot never set keeps the int default 0, which the adOpen
 * comment defines as closed.
 */
package com.lorvitra.naozhongfengziii.bean;

import com.hfd.common.model.PublicData;

/**
 * 广告id的基本信息
 */
public class AdIdInfo extends PublicData {

    //真正数据
    Data data;

    /**
     * Returns the payload as stored; it is null until setData runs, so callers must check before
     * reading a slot.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner (non-static) class, so every Data instance is bound to an enclosing AdIdInfo; creating
     * one outside needs an outer instance, as in info.new Data(). Its fields are package-private
     * and reached only through the accessors below.
     */
    public class Data {

        // 0-关闭 1-开启
        int adOpen;
        // splash_frist1_ad
        int splash_frist1_Ad;
        // splash_frist2_ad
        int splash_frist2_Ad;
        // navite_home_ad
        int navite_home_Ad;
        // navite_second_ad
        int navite_second_Ad;
        // navite_tool_ad
        int navite_tool_Ad;
        // rewardVideo_info_ad
        int rewardVideo_info_Ad;
        // interstitial_tab1_Ad
        int interstitial_tab1_Ad;
        // interstitial_tab2_Ad
        int interstitial_tab2_Ad;
        // interstitial_tab3_Ad
        int interstitial_tab3_Ad;
        // interstitial_tab4_Ad
        int interstitial_tab4_Ad;
        // 我的页面横幅广告
        int banner_wode_Ad;

        /**
         * Master switch read as 0 = closed, 1 = open per the field comment; the value is returned
         * unchecked, so any other number reaches the caller as is.
         */
        public int getAdOpen() {
            return adOpen;
        }

        /**
         * The remaining getters return their slot's raw int with no defaulting; an unset slot
         * reads 0.
         */
        public int getBanner_wode_Ad() {
            return banner_wode_Ad;
        }

        public int getInterstitial_tab1_Ad() {
            return interstitial_tab1_Ad;
        }

        public int getInterstitial_tab2_Ad() {
            return interstitial_tab2_Ad;
        }

        public int getInterstitial_tab3_Ad() {
            return interstitial_tab3_Ad;
        }

        public int getInterstitial_tab4_Ad() {
            return interstitial_tab4_Ad;
        }

        public int getNavite_home_Ad() {
            return navite_home_Ad;
        }

        public int getNavite_second_Ad() {
            return navite_second_Ad;
        }

        public int getNavite_tool_Ad() {
            return navite_tool_Ad;
        }

        public int getRewardVideo_info_Ad() {
            return rewardVideo_info_Ad;
        }

        public int getSplash_frist1_Ad() {
            return splash_frist1_Ad;
        }

        public int getSplash_frist2_Ad() {
            return splash_frist2_Ad;
        }

        /**
         * Setters store their argument without range checks; the caller decides what the numbers
         * mean.
         */
        public void setAdOpen(int adOpen) {
            this.adOpen = adOpen;
        }

        public void setBanner_wode_Ad(int banner_wode_Ad) {
            this.banner_wode_Ad = banner_wode_Ad;
        }

        public void setInterstitial_tab1_Ad(int interstitial_tab1_Ad) {
            this.interstitial_tab1_Ad = interstitial_tab1_Ad;
        }

        public void setInterstitial_tab2_Ad(int interstitial_tab2_Ad) {
            this.interstitial_tab2_Ad = interstitial_tab2_Ad;
        }

        public void setInterstitial_tab3_Ad(int interstitial_tab3_Ad) {
            this.interstitial_tab3_Ad = interstitial_tab3_Ad;
        }

        public void setInterstitial_tab4_Ad(int interstitial_tab4_Ad) {
            this.interstitial_tab4_Ad = interstitial_tab4_Ad;
        }

        public void setNavite_home_Ad(int navite_home_Ad) {
            this.navite_home_Ad = navite_home_Ad;
        }

        public void setNavite_second_Ad(int navite_second_Ad) {
            this.navite_second_Ad = navite_second_Ad;
        }

        public void setNavite_tool_Ad(int navite_tool_Ad) {
            this.navite_tool_Ad = navite_tool_Ad;
        }

        public void setRewardVideo_info_Ad(int rewardVideo_info_Ad) {
            this.rewardVideo_info_Ad = rewardVideo_info_Ad;
        }

        public void setSplash_frist1_Ad(int splash_frist1_Ad) {
            this.splash_frist1_Ad = splash_frist1_Ad;
        }

        public void setSplash_frist2_Ad(int splash_frist2_Ad) {
            this.splash_frist2_Ad = splash_frist2_Ad;
        }
    }

}
