/*
 * Wraps a PublicData response whose Data payload holds one day's weather as strings. Every field,
 * even numeric-looking ones such as humidity or highest, is kept as text, so any arithmetic or
 * formatting needs the caller to parse it and handle null or non-numeric text.
 */
package com.lorvitra.naozhongfengziii.bean;

import com.hfd.common.model.PublicData;

/**
 * 今日天气的基本信息
 */
public class WeatherDay extends PublicData {

    //真正数据
    Data data;

    /**
     * Returns null until setData stores a payload; callers check before reading fields.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner (non-static) class, so each instance is tied to an enclosing WeatherDay; fields are
     * package-private and reached through the plain getter and setter pairs below, which neither
     * trim nor validate.
     */
    public class Data {

        //湿度
        String humidity;
        /**
         * Undocumented fields are carried as raw strings exactly as set; their format is not
         * checked anywhere here.
         */
        String real;
        String wind;
        String lowest;
        String tips;
        String aqi;
        //日期
        String date;
        //地区
        String area;
        //省份
        String province;
        //天气
        String weather;
        // 气温最大
        String highest;
        /**
         * Same raw-string handling as the fields above; a value never set stays null.
         */
        String quality;
        String week;
        String windsc;

        /**
         * Each getter returns its field unchanged, so null comes back for any value that was never
         * set.
         */
        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getReal() {
            return real;
        }

        public void setReal(String real) {
            this.real = real;
        }

        public String getWind() {
            return wind;
        }

        public void setWind(String wind) {
            this.wind = wind;
        }

        public String getLowest() {
            return lowest;
        }

        public void setLowest(String lowest) {
            this.lowest = lowest;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getAqi() {
            return aqi;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getHighest() {
            return highest;
        }

        public void setHighest(String highest) {
            this.highest = highest;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getWindsc() {
            return windsc;
        }

        public void setWindsc(String windsc) {
            this.windsc = windsc;
        }
    }

}
