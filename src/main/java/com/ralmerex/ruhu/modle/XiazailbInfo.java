/*
 * Maps the task list reply into a code, a message and a list of DataBean rows, each a flat set of
 * task fields with plain getters and setters.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Reply of securitytask/list.do: {code,msg,data:[{id,downloadStatus,residentId,residentName,
 * residentNo,taskMonth}]}. fastjson matches names ignoring case, so downloadStatus fills
 * downloadstatus.
 */
public class XiazailbInfo {

    /**
     * code is an int, so a reply without a code leaves it at 0.
     */
    private int code;
    private String msg;
    /**
     * data stays null when it is never set, and iterating it then throws NullPointerException;
     * getData returns the held list itself.
     */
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

    public static class DataBean {

        private int id;
        /**
         * downloadstatus defaults to 0 when it is never set, so 0 cannot be told apart from a
         * missing value.
         */
        private int downloadstatus;
        private int residentid;
        private String residentname;
        private String residentno;
        /**
         * taskmonth is stored as the raw reply text.
         */
        private String taskmonth;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDownloadstatus() {
            return downloadstatus;
        }

        public void setDownloadstatus(int downloadstatus) {
            this.downloadstatus = downloadstatus;
        }

        public int getResidentid() {
            return residentid;
        }

        public void setResidentid(int residentid) {
            this.residentid = residentid;
        }

        public String getResidentname() {
            return residentname;
        }

        public void setResidentname(String residentname) {
            this.residentname = residentname;
        }

        public String getResidentno() {
            return residentno;
        }

        public void setResidentno(String residentno) {
            this.residentno = residentno;
        }

        public String getTaskmonth() {
            return taskmonth;
        }

        public void setTaskmonth(String taskmonth) {
            this.taskmonth = taskmonth;
        }
    }
}
