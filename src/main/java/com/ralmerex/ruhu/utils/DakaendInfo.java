/*
 * Holds the parsed attendance-list reply as plain fields: a status code, a message and a list of
 * per-day records. Nothing here parses, validates or fills defaults, so any getter may return
 * null, or 0 for the code, when the reply lacked that part.
 */
package com.ralmerex.ruhu.utils;

import java.util.List;

/**
 * Reply of workattendance/list.do: {code:1,data:[{attendDate,startTime,endTime}]}, the clock-in
 * history.
 */
public class DakaendInfo {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One day's record. The date, start time and end time stay raw strings in whatever format the
     * reply used, so callers must parse them themselves.
     */
    public static class DataBean {

        private String attendDate;
        private String startTime;
        private String endTime;

        public String getAttendDate() {
            return attendDate;
        }

        public void setAttendDate(String attendDate) {
            this.attendDate = attendDate;
        }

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
