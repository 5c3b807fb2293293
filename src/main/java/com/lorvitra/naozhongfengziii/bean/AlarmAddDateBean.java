/*
 * Holds one selectable date label and whether it is selected, with JSON keys pinned to the field
 * names.
 */
package com.lorvitra.naozhongfengziii.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AlarmAddDateBean {
    @JSONField(name = "date")
    public String date;
    @JSONField(name = "isSelect")
    public boolean isSelect;

    /**
     * Leaves isSelect at false.
     */
    public AlarmAddDateBean(String date) {
        this.date = date;
    }

    public AlarmAddDateBean(String date, boolean isSelect) {
        this.date = date;
        this.isSelect = isSelect;
    }
}
