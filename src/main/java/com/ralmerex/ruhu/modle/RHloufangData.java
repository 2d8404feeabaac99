/*
 * Holds one record in which every field, ids and counts included, is a String. Its fifteen field
 * names match RHloufanginfoData.DataBean one for one. There, gid, communityId, creUserId,
 * isAssign, residentNum and scenterId are ints and creUserName is an Object. Copying between the
 * two types therefore needs explicit conversion. The class has no constructor logic or validation,
 * and each field stays null until its setter runs.
 */
package com.ralmerex.ruhu.modle;

public class RHloufangData {
    /**
     * gid is a String here and so defaults to null, not 0. Code that copies from the int-typed
     * DataBean gets the text form, for example "12", rather than the number.
     */
    private String gid;
    private String buildNo;
    private String floorNum;
    private String unitNum;
    private String communityId;
    private String creDate;
    private String creUserId;
    /**
     * theGeom is kept as an opaque string, and nothing in this class parses or checks it.
     */
    private String theGeom;
    private String memo;
    /**
     * isAssign and residentNum are text, so numeric checks need parsing. Integer.parseInt throws
     * NumberFormatException on null or on non-digit text such as "", so callers must handle both
     * cases.
     */
    private String isAssign;
    private String creUserName;
    private String communityName;
    private String dataType;
    private String residentNum;
    /**
     * scenterId is a String here but an int in RHloufanginfoData.DataBean.
     */
    private String scenterId;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public String getUnitNum() {
        return unitNum;
    }

    public void setUnitNum(String unitNum) {
        this.unitNum = unitNum;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCreDate() {
        return creDate;
    }

    public void setCreDate(String creDate) {
        this.creDate = creDate;
    }

    public String getCreUserId() {
        return creUserId;
    }

    public void setCreUserId(String creUserId) {
        this.creUserId = creUserId;
    }

    public String getTheGeom() {
        return theGeom;
    }

    public void setTheGeom(String theGeom) {
        this.theGeom = theGeom;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getIsAssign() {
        return isAssign;
    }

    public void setIsAssign(String isAssign) {
        this.isAssign = isAssign;
    }

    public String getCreUserName() {
        return creUserName;
    }

    public void setCreUserName(String creUserName) {
        this.creUserName = creUserName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getResidentNum() {
        return residentNum;
    }

    public void setResidentNum(String residentNum) {
        this.residentNum = residentNum;
    }

    public String getScenterId() {
        return scenterId;
    }

    public void setScenterId(String scenterId) {
        this.scenterId = scenterId;
    }
}
