/*
 * Generic response envelope: a status code, a message and a payload whose type T the caller fixes.
 */
package com.lorvitra.naozhongfengziii.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BaseResponseBean<T> {
    @JSONField(name = "code")
    public int code;
    @JSONField(name = "message")
    public String message;
    @JSONField(name = "data")
    public T data;
}
