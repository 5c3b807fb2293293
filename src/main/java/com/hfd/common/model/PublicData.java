/*
 * Holds the code and msg fields that response bodies are parsed into, with getters for both.
 */
package com.hfd.common.model;

/**
 * Common response envelope: code 0 is success, msg is shown to the user.
 */
public class PublicData {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
