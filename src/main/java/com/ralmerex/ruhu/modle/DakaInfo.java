/*
 * Maps the day's attendance reply as a String code, a message and a DataBean that holds only start
 * and end times, with no logic.
 */
package com.ralmerex.ruhu.modle;

/**
 * Reply of workattendance/curdateinfo.do: code "1" and the day's record or data null.
 */
public class DakaInfo {

    /**
     * A String, so callers test it with "1".equals(code) rather than ==, which compares
     * references.
     */
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both times stay as text; when data is null there is no DataBean to read them from.
         */
        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
