package com.ralmerex.ruhu.dao;

/**
 * ShangchuanAnjianActivity$10 按住户读出、逐条上传的记录。DaoSession 里没有它的 DAO，不单独建表。
 */
public class AjzcxcData {
    private Long id;
    private String id1;
    private String taskno;
    private String userno;
    private String xctime;
    private String xclat;
    private String xccode;
    private String xcmemo;
    private String zctype;
    private String zc1;
    private String zc2;
    private String zc3;
    private String zc4;
    private String zc5;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getId1() {
        return this.id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getTaskno() {
        return this.taskno;
    }

    public void setTaskno(String taskno) {
        this.taskno = taskno;
    }

    public String getUserno() {
        return this.userno;
    }

    public void setUserno(String userno) {
        this.userno = userno;
    }

    public String getXctime() {
        return this.xctime;
    }

    public void setXctime(String xctime) {
        this.xctime = xctime;
    }

    public String getXclat() {
        return this.xclat;
    }

    public void setXclat(String xclat) {
        this.xclat = xclat;
    }

    public String getXccode() {
        return this.xccode;
    }

    public void setXccode(String xccode) {
        this.xccode = xccode;
    }

    public String getXcmemo() {
        return this.xcmemo;
    }

    public void setXcmemo(String xcmemo) {
        this.xcmemo = xcmemo;
    }

    public String getZctype() {
        return this.zctype;
    }

    public void setZctype(String zctype) {
        this.zctype = zctype;
    }

    public String getZc1() {
        return this.zc1;
    }

    public void setZc1(String zc1) {
        this.zc1 = zc1;
    }

    public String getZc2() {
        return this.zc2;
    }

    public void setZc2(String zc2) {
        this.zc2 = zc2;
    }

    public String getZc3() {
        return this.zc3;
    }

    public void setZc3(String zc3) {
        this.zc3 = zc3;
    }

    public String getZc4() {
        return this.zc4;
    }

    public void setZc4(String zc4) {
        this.zc4 = zc4;
    }

    public String getZc5() {
        return this.zc5;
    }

    public void setZc5(String zc5) {
        this.zc5 = zc5;
    }
}
