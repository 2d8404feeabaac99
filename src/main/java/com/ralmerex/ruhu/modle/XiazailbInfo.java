package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Reply of securitytask/list.do: {code,msg,data:[{id,downloadStatus,residentId,residentName,
 * residentNo,taskMonth}]}. fastjson matches names ignoring case, so downloadStatus fills
 * downloadstatus. result.list is the older reply form that ShangchuanAnjianActivity reads.
 */
public class XiazailbInfo {

    private int code;
    private String msg;
    private List<DataBean> data;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class DataBean {

        private int id;
        private int downloadstatus;
        private int residentid;
        private String residentname;
        private String residentno;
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

    public static class ResultBean {

        private List<XiazailbData> list;

        public List<XiazailbData> getList() {
            return list;
        }

        public void setList(List<XiazailbData> list) {
            this.list = list;
        }
    }
}
