/*
 * Reply wrapper with a code, a message and a data object that carries only userIds, as one string.
 */
package com.ralmerex.ruhu.modle;

/**
 * Reply of /hsms/chatgroup/dataById: the group details.
 */
public class ChatgisnewXiugaiInfo {

    private int code;
    private String msg;
    /**
     * data stays null until set, so check it before calling getUserIds.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String userIds;

        public String getUserIds() {
            return userIds;
        }

        public void setUserIds(String userIds) {
            this.userIds = userIds;
        }
    }
}
