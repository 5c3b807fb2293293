/*
 * Task record that nests a full AlarmBean, with level, title, remark, time text and a success
 * flag; JSON keys are pinned to the field names.
 */
package com.lorvitra.naozhongfengziii.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TaskBean {
    @JSONField(name = "id")
    public long id;
    @JSONField(name = "alarmBean")
    public AlarmBean alarmBean;
    @JSONField(name = "level")
    public int level;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "remark")
    public String remark;
    @JSONField(name = "time")
    public String time;

    @JSONField(name = "isSuccess")
    public boolean isSuccess;
}
