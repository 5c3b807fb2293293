/*
 * Plain Serializable record of one alarm's time, repeat days, linked task, sound and vibration
 * settings, exposed as public mutable fields with no validation, so ranges such as hour or minute
 * are not enforced here.
 */
package com.lorvitra.naozhongfengziii.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 闹钟实体类
 * 用于存储闹钟的基本信息
 */
public class AlarmBean implements Serializable {
    /**
     * 闹钟ID，用于唯一标识每个闹钟
     */
    public int alarmId;

    /**
     * 闹钟的小时时间，表示闹钟的时间点的小时部分
     */
    public int hour;

    /**
     * 闹钟的分钟时间，表示闹钟的时间点的分钟部分
     */
    public int minute;

    /**
     * 重复天数，表示闹钟在一周七天中的重复频率
     * 通常是一个包含整数的列表，用于表示哪几天闹钟会重复
     */
    public List<Integer> repeatDays;
    /**
     * Like repeatDays above, this reference starts null; it pairs with taskLevel to tie the alarm
     * to a task.
     */
    public String taskType;//关联的 taskType

    /**
     * 标签，用于为闹钟添加描述性文本
     */
    public String label;
    /**
     * 关联任务的等级
     */
    public int taskLevel;

    /**
     * 备注，用于记录关于闹钟的额外信息或备注
     */
    public String remark;

    /**
     * 闹钟是否启用，true表示启用，false表示禁用
     */
    public boolean enabled;

    /**
     * 闹钟类型，用于区分不同类型的闹钟
     */
    public int type;

    /**
     * 铃声URI，指定闹钟响起时的铃声文件的位置
     */
    public String ringUri;

    /**
     * 音量大小，表示闹钟响起时的播放音量
     */
    public float volume;

    /**
     * 是否渐变音量，表示闹钟是否在播放时逐渐增大音量
     */
    public boolean fadeIn;

    /**
     * 是否启用震动，表示闹钟响起时是否同时进行震动提醒
     */
    public boolean vibrate;


}
