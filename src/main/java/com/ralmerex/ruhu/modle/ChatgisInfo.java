/*
 * Holds a server reply's numeric code and message as a plain bean; there is no logic beyond the
 * getters and setters.
 */
package com.ralmerex.ruhu.modle;

/**
 * Reply of /hsms/chatgroup/add and /hsms/conversation/delete.
 */
public class ChatgisInfo {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
