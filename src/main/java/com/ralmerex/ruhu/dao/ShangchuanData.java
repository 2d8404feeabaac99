/*
 * Holds one upload record as plain mutable fields: a task, user and resident identity, building
 * and community names, status, reason and report time, name1 to name5, three JSON strings and five
 * picture strings. Every field is a String except id, which is a Long. Values go in through the
 * all-argument constructor or the setters and come back unchanged through the getters, with no
 * checks or conversion anywhere. The no-argument constructor leaves every field null, so code that
 * fills the object piece by piece must set each field that later readers rely on.
 */
package com.ralmerex.ruhu.dao;

public class ShangchuanData {
    
    /**
     * A Long rather than a primitive long, so an object built with the no-argument constructor
     * reads null here instead of 0 until setId is called.
     */
    private Long id;
    
    /**
     * The spelling tastid also appears in getTastid and setTastid, so renaming the field means
     * renaming both accessors and every caller.
     */
    private String tastid; //任务ID
    private String scratchpic;
    private String reason;
    private String name5;
    private String name4;
    private String name3;
    private String name2;
    private String name1;
    private String reportTime;
    private String type;
    private String data1;
    private String chaobiao;
    private String status ;
    private String memo; //备注
    /**
     * The five fields ending in 64String are only ever set and read whole; nothing in this class
     * looks inside them or limits their length.
     */
    private String other64String ; //图片
    private String kehuPhoto64String ;
    private String zaoju64String ;
    private String biaodushu64String ;
    private String ranqibiao64String ;
    
    private String autoCreate;
    
    private String address;//客户地址
    private String residentNo;//客户口径
    private String userid; //当前登录人员
    private String residentName;//客户姓名
    
    private String buildName;  //楼名
    private String communityName; //小区名
    /**
     * The three JSON fields hold raw text that is neither parsed nor validated here, so a
     * malformed value is stored and returned exactly as given.
     */
    private String anjianjson;
    private String zhenggaijson ; //整改
    private String tieqianjson ;
    
    /**
     * The parameter order does not follow the field order: it starts with id and the three JSON
     * strings, and it takes the picture strings as ranqibiao, biaodushu, zaoju, kehuPhoto and then
     * other, which is the reverse of their declaration. Every parameter after id is a String, so
     * two swapped arguments still compile and quietly land in the wrong fields. Check each
     * position against this list when calling it or adding a field.
     */
    public ShangchuanData(Long id, String anjianjson, String zhenggaijson, String tieqianjson,
            String residentNo, String residentName, String address,
            String tastid, String userid, String type, String buildName,
            String communityName, String status, String reason, String scratchpic,
            String reportTime, String name1, String name2, String name3,
            String name4, String name5, String autoCreate, String chaobiao,
            String data1, String memo, String ranqibiao64String,
            String biaodushu64String, String zaoju64String, String kehuPhoto64String,
            String other64String) {
        this.id = id;
        this.anjianjson = anjianjson;
        this.zhenggaijson = zhenggaijson;
        this.tieqianjson = tieqianjson;
        this.residentNo = residentNo;
        this.residentName = residentName;
        this.address = address;
        this.tastid = tastid;
        this.userid = userid;
        this.type = type;
        this.buildName = buildName;
        this.communityName = communityName;
        this.status = status;
        this.reason = reason;
        this.scratchpic = scratchpic;
        this.reportTime = reportTime;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.name5 = name5;
        this.autoCreate = autoCreate;
        this.chaobiao = chaobiao;
        this.data1 = data1;
        this.memo = memo;
        this.ranqibiao64String = ranqibiao64String;
        this.biaodushu64String = biaodushu64String;
        this.zaoju64String = zaoju64String;
        this.kehuPhoto64String = kehuPhoto64String;
        this.other64String = other64String;
    }
    /**
     * Leaves all 30 fields null; the setters are then the only way to fill it.
     */
    public ShangchuanData() {
    }
    
    public String getTieqianjson() {
        return tieqianjson;
    }
    public void setTieqianjson(String tieqianjson) {
        this.tieqianjson = tieqianjson;
    }
    public String getZhenggaijson() {
        return zhenggaijson;
    }
    public void setZhenggaijson(String zhenggaijson) {
        this.zhenggaijson = zhenggaijson;
    }
    public String getAnjianjson() {
        return anjianjson;
    }
    public void setAnjianjson(String anjianjson) {
        this.anjianjson = anjianjson;
    }
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getTastid() {
        return tastid;
    }
    public void setTastid(String tastid) {
        this.tastid = tastid;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getResidentName() {
        return residentName;
    }
    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }
    public String getResidentNo() {
        return residentNo;
    }
    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }
    public String getUserid() {
        return userid;
    }
    public void setUserid(String userid) {
        this.userid = userid;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getCommunityName() {
        return communityName;
    }
    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
    public String getBuildName() {
        return buildName;
    }
    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }
    
    public String getName5() {
        return name5;
    }
    public void setName5(String name5) {
        this.name5 = name5;
    }
    public String getName4() {
        return name4;
    }
    public void setName4(String name4) {
        this.name4 = name4;
    }
    public String getName3() {
        return name3;
    }
    public void setName3(String name3) {
        this.name3 = name3;
    }
    public String getName2() {
        return name2;
    }
    public void setName2(String name2) {
        this.name2 = name2;
    }
    public String getName1() {
        return name1;
    }
    public void setName1(String name1) {
        this.name1 = name1;
    }
    public String getReportTime() {
        return reportTime;
    }
    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
    public String getScratchpic() {
        return scratchpic;
    }
    public void setScratchpic(String scratchpic) {
        this.scratchpic = scratchpic;
    }
    public String getReason() {
        return reason;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }
    /**
     * Status is kept as free text here; no set of allowed values is enforced, so any string,
     * including null, is accepted and returned.
     */
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    public String getAutoCreate() {
        return autoCreate;
    }
    public void setAutoCreate(String autoCreate) {
        this.autoCreate = autoCreate;
    }
    public String getData1() {
        return data1;
    }
    public void setData1(String data1) {
        this.data1 = data1;
    }
    public String getChaobiao() {
        return chaobiao;
    }
    public void setChaobiao(String chaobiao) {
        this.chaobiao = chaobiao;
    }
    
    public String getMemo() {
        return memo;
    }
    public void setMemo(String memo) {
        this.memo = memo;
    }
    public String getOther64String() {
        return other64String;
    }
    public void setOther64String(String other64String) {
        this.other64String = other64String;
    }
    public String getKehuPhoto64String() {
        return kehuPhoto64String;
    }
    public void setKehuPhoto64String(String kehuPhoto64String) {
        this.kehuPhoto64String = kehuPhoto64String;
    }
    public String getZaoju64String() {
        return zaoju64String;
    }
    public void setZaoju64String(String zaoju64String) {
        this.zaoju64String = zaoju64String;
    }
    public String getBiaodushu64String() {
        return biaodushu64String;
    }
    public void setBiaodushu64String(String biaodushu64String) {
        this.biaodushu64String = biaodushu64String;
    }
    public String getRanqibiao64String() {
        return ranqibiao64String;
    }
    public void setRanqibiao64String(String ranqibiao64String) {
        this.ranqibiao64String = ranqibiao64String;
    }
    
}
