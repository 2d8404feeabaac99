/*
 * Holds one list row: the six task fields also found in XiazailbInfo.DataBean, plus three int
 * fields that the reply does not carry, all with plain getters and setters.
 */
package com.ralmerex.ruhu.modle;

/**
 * One row of the inspection download lists (not downloaded / downloaded). pross is the download
 * progress, type the row state in the list and nowStatus 1 a download in progress.
 */
public class XiazailbData {

    /**
     * The names and types of the first six fields match XiazailbInfo.DataBean, so a row can be
     * filled from a reply entry one getter and setter pair at a time.
     */
    private int id;
    private int residentid;
    private String residentname;
    private String residentno;
    /**
     * taskmonth is kept as a string, with no parsing or format check.
     */
    private String taskmonth;
    private int downloadstatus;
    /**
     * pross, type and nowStatus are not in the reply, so a new row starts with all three at 0;
     * under the rule in the class comment, a nowStatus of 0 means no download is running.
     */
    private int pross;
    private int type;
    private int nowStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getDownloadstatus() {
        return downloadstatus;
    }

    public void setDownloadstatus(int downloadstatus) {
        this.downloadstatus = downloadstatus;
    }

    public int getPross() {
        return pross;
    }

    public void setPross(int pross) {
        this.pross = pross;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNowStatus() {
        return nowStatus;
    }

    public void setNowStatus(int nowStatus) {
        this.nowStatus = nowStatus;
    }
}
