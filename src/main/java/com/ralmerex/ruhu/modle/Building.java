/*
 * Holds one building record: identifiers as long values, descriptive and geometry data as strings,
 * two int flags and a list of unit integers. Every accessor reads or writes one field directly.
 * The only initialized state is the units list, which starts as an empty ArrayList, so getUnits
 * returns a list rather than null on a fresh object.
 */
package com.ralmerex.ruhu.modle;

import java.util.ArrayList;
import java.util.List;

public class Building {

    /**
     * Ids here are long, unlike the int ids in the task beans, so copying one into those needs a
     * narrowing cast that drops the high 32 bits.
     */
    private long gid;
    private String buildNo;
    /**
     * floorNum and unitNum are strings, not numbers, so callers parse them if they need
     * arithmetic.
     */
    private String floorNum;
    private String unitNum;
    private long communityId;
    private String creDate;
    private long creUserId;
    private long crePostId;
    /**
     * Geometry is kept as an opaque string that this class neither parses nor validates;
     * communityGeom below is handled the same way.
     */
    private String theGeom;
    private String memo;
    /**
     * isAssign and tagDone are int flags with no range check; an unset value reads as 0.
     */
    private int isAssign;
    private int tagDone;
    private String tagUserName;
    private long roadId;
    private long areaId;
    private long scenterId;
    private String creUserName;
    private String communityName;
    private String communityGeom;
    private String dataType;
    /**
     * A stored count only; it is not kept in step with units or any other field.
     */
    private long residentNum;

    /**
     * Returns the live list, so callers can add to it directly and the change stays in this
     * Building.
     */
    public List<Integer> getUnits() {
        return units;
    }

    /**
     * Replaces the list outright. Passing null makes later getUnits calls return null, which
     * undoes the non-null default.
     */
    public void setUnits(List<Integer> units) {
        this.units = units;
    }

    /**
     * Starts empty rather than null so callers can add units without creating the list first.
     */
    private List<Integer> units = new ArrayList<>();

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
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

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public String getCreDate() {
        return creDate;
    }

    public void setCreDate(String creDate) {
        this.creDate = creDate;
    }

    public long getCreUserId() {
        return creUserId;
    }

    public void setCreUserId(long creUserId) {
        this.creUserId = creUserId;
    }

    public long getCrePostId() {
        return crePostId;
    }

    public void setCrePostId(long crePostId) {
        this.crePostId = crePostId;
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

    public int getIsAssign() {
        return isAssign;
    }

    public void setIsAssign(int isAssign) {
        this.isAssign = isAssign;
    }

    public int getTagDone() {
        return tagDone;
    }

    public void setTagDone(int tagDone) {
        this.tagDone = tagDone;
    }

    public String getTagUserName() {
        return tagUserName;
    }

    public void setTagUserName(String tagUserName) {
        this.tagUserName = tagUserName;
    }

    public long getRoadId() {
        return roadId;
    }

    public void setRoadId(long roadId) {
        this.roadId = roadId;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public long getScenterId() {
        return scenterId;
    }

    public void setScenterId(long scenterId) {
        this.scenterId = scenterId;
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

    public String getCommunityGeom() {
        return communityGeom;
    }

    public void setCommunityGeom(String communityGeom) {
        this.communityGeom = communityGeom;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public long getResidentNum() {
        return residentNum;
    }

    public void setResidentNum(long residentNum) {
        this.residentNum = residentNum;
    }
}
