package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TieqianxiazaiData {
    @Id(autoincrement = true)
    private Long id;
    private String address;
    private String memo;
    private String buildingId;
    private String residentNo;
    private String gid; //住户id
    private String name;
    private String floorNo;
    private String unitNo; //单元号
    private String roomNo;
    private String idCardNo;
    private String hasFireplace;
    private String phoneNumber1;
    private String phoneNumber2;
    private String gasStatus;
    private String residentType;
    private String residentTypeText;
    private String areaId;
    private String arid;
    private String roadId;
    private String communityId;
    private String communityName;
    private String lastCheckDate;
    private String crePostId;
    private String creUserId;
    private int tagFlag; //1=已贴签
    private String tagNum; //标签号
    private String tagPerson; //贴签人
    private String tagTime;
    private String downloadStatus;
    private String pauseGasFor;
    private String pauseGasTime;
    private String buildNo;
    private String areaName;
    private String roadName;
    private String scenterName;
    private String unitNum;
    private int taskStatus;
    private String playUserId;
    private String scenterId;

    @Generated(hash = 839638087)
    public TieqianxiazaiData(Long id, String address, String memo, String buildingId, String residentNo, String gid,
            String name, String floorNo, String unitNo, String roomNo, String idCardNo, String hasFireplace,
            String phoneNumber1, String phoneNumber2, String gasStatus, String residentType, String residentTypeText,
            String areaId, String arid, String roadId, String communityId, String communityName, String lastCheckDate,
            String crePostId, String creUserId, int tagFlag, String tagNum, String tagPerson, String tagTime,
            String downloadStatus, String pauseGasFor, String pauseGasTime, String buildNo, String areaName,
            String roadName, String scenterName, String unitNum, int taskStatus, String playUserId,
            String scenterId) {
        this.id = id;
        this.address = address;
        this.memo = memo;
        this.buildingId = buildingId;
        this.residentNo = residentNo;
        this.gid = gid;
        this.name = name;
        this.floorNo = floorNo;
        this.unitNo = unitNo;
        this.roomNo = roomNo;
        this.idCardNo = idCardNo;
        this.hasFireplace = hasFireplace;
        this.phoneNumber1 = phoneNumber1;
        this.phoneNumber2 = phoneNumber2;
        this.gasStatus = gasStatus;
        this.residentType = residentType;
        this.residentTypeText = residentTypeText;
        this.areaId = areaId;
        this.arid = arid;
        this.roadId = roadId;
        this.communityId = communityId;
        this.communityName = communityName;
        this.lastCheckDate = lastCheckDate;
        this.crePostId = crePostId;
        this.creUserId = creUserId;
        this.tagFlag = tagFlag;
        this.tagNum = tagNum;
        this.tagPerson = tagPerson;
        this.tagTime = tagTime;
        this.downloadStatus = downloadStatus;
        this.pauseGasFor = pauseGasFor;
        this.pauseGasTime = pauseGasTime;
        this.buildNo = buildNo;
        this.areaName = areaName;
        this.roadName = roadName;
        this.scenterName = scenterName;
        this.unitNum = unitNum;
        this.taskStatus = taskStatus;
        this.playUserId = playUserId;
        this.scenterId = scenterId;
    }

    @Generated(hash = 776260137)
    public TieqianxiazaiData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getResidentNo() {
        return this.residentNo;
    }

    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }

    public String getGid() {
        return this.gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFloorNo() {
        return this.floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public String getUnitNo() {
        return this.unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getRoomNo() {
        return this.roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getIdCardNo() {
        return this.idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getHasFireplace() {
        return this.hasFireplace;
    }

    public void setHasFireplace(String hasFireplace) {
        this.hasFireplace = hasFireplace;
    }

    public String getPhoneNumber1() {
        return this.phoneNumber1;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public String getPhoneNumber2() {
        return this.phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public String getGasStatus() {
        return this.gasStatus;
    }

    public void setGasStatus(String gasStatus) {
        this.gasStatus = gasStatus;
    }

    public String getResidentType() {
        return this.residentType;
    }

    public void setResidentType(String residentType) {
        this.residentType = residentType;
    }

    public String getResidentTypeText() {
        return this.residentTypeText;
    }

    public void setResidentTypeText(String residentTypeText) {
        this.residentTypeText = residentTypeText;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getArid() {
        return this.arid;
    }

    public void setArid(String arid) {
        this.arid = arid;
    }

    public String getRoadId() {
        return this.roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getCommunityId() {
        return this.communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return this.communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getLastCheckDate() {
        return this.lastCheckDate;
    }

    public void setLastCheckDate(String lastCheckDate) {
        this.lastCheckDate = lastCheckDate;
    }

    public String getCrePostId() {
        return this.crePostId;
    }

    public void setCrePostId(String crePostId) {
        this.crePostId = crePostId;
    }

    public String getCreUserId() {
        return this.creUserId;
    }

    public void setCreUserId(String creUserId) {
        this.creUserId = creUserId;
    }

    public int getTagFlag() {
        return this.tagFlag;
    }

    public void setTagFlag(int tagFlag) {
        this.tagFlag = tagFlag;
    }

    public String getTagNum() {
        return this.tagNum;
    }

    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }

    public String getTagPerson() {
        return this.tagPerson;
    }

    public void setTagPerson(String tagPerson) {
        this.tagPerson = tagPerson;
    }

    public String getTagTime() {
        return this.tagTime;
    }

    public void setTagTime(String tagTime) {
        this.tagTime = tagTime;
    }

    public String getDownloadStatus() {
        return this.downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getPauseGasFor() {
        return this.pauseGasFor;
    }

    public void setPauseGasFor(String pauseGasFor) {
        this.pauseGasFor = pauseGasFor;
    }

    public String getPauseGasTime() {
        return this.pauseGasTime;
    }

    public void setPauseGasTime(String pauseGasTime) {
        this.pauseGasTime = pauseGasTime;
    }

    public String getBuildNo() {
        return this.buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getScenterName() {
        return this.scenterName;
    }

    public void setScenterName(String scenterName) {
        this.scenterName = scenterName;
    }

    public String getUnitNum() {
        return this.unitNum;
    }

    public void setUnitNum(String unitNum) {
        this.unitNum = unitNum;
    }

    public int getTaskStatus() {
        return this.taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getPlayUserId() {
        return this.playUserId;
    }

    public void setPlayUserId(String playUserId) {
        this.playUserId = playUserId;
    }

    public String getScenterId() {
        return this.scenterId;
    }

    public void setScenterId(String scenterId) {
        this.scenterId = scenterId;
    }
}
