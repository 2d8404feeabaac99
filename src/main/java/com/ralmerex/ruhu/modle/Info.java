package com.ralmerex.ruhu.modle;

/**
 * "Info" reply: code is a String ("1" done, "-1" already handled), msg a message and data a String.
 * When the server sends an array or object as data, fastjson puts its JSON text here and the
 * caller parses it again.
 */
public class Info {

    /**
     * code is a String, so compare it with equals. == compares references and may miss a matching
     * value.
     */
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
