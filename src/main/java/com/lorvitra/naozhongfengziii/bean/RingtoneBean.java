/*
 * Pairs a ringtone's display title with its URI string; the no-argument constructor leaves both
 * null.
 */
package com.lorvitra.naozhongfengziii.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RingtoneBean {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "uri")
    public String uri;

    public RingtoneBean() {
    }

    public RingtoneBean(String title, String uri) {
        this.title = title;
        this.uri = uri;
    }
}
