/*
 * Holds one reply as a status code, a message and a list of resident rows of 39 fields each. The
 * setters keep values as given and the getters hand them back unchanged. Unlike
 * TieqianInfo.DataBean, most ids and codes here are Strings, the meter fields are absent, and rows
 * carry extra fields such as unitNum, residentTypeText, scenterName, idCardNo and downloadStatus.
 * No accessor checks, converts or copies anything, so the class keeps no rules between fields and
 * needs no call order.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Reply of resident/listbyids.do: the residents to tag, as stored in TieqianxiazaiData.
 */
public class TieqianxiazaiInfo {

    /**
     * code reads 0 when the reply never set it.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, so loop over it only after a null check.
     */
    private List<DataBean> data;

    /**
     * Returns the stored int with no mapping to success or failure.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * msg is returned as set, null if it was never set.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Hands back the stored list itself, so changes made through it alter this reply.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's reference without a copy; null is allowed.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so rows exist without an outer reply object. gid, taskStatus and tagFlag are the
     * only int fields; all others are Strings.
     */
    public static class DataBean {

        private int gid;
        private String name;
        /**
         * arid and the id fields that follow are Strings. A value such as "12" must be parsed, for
         * example with Integer.parseInt, before it can go into the int fields of TieqianXxLbData,
         * and a null or non-numeric text makes that parse throw.
         */
        private String arid;
        private String areaId;
        private String roadId;
        private String communityId;
        private String buildingId;
        private String floorNo;
        private String unitNo;
        /**
         * unitNum sits beside unitNo as a separate field; nothing here derives one from the other.
         */
        private String unitNum;
        private String residentNo;
        private String roomNo;
        private String phoneNumber1;
        private String phoneNumber2;
        /**
         * gasStatus and residentType are text here, not int. residentTypeText is a second field
         * that is not kept in step with residentType.
         */
        private String gasStatus;
        private String residentType;
        private String residentTypeText;
        private String address;
        private String memo;
        /**
         * Dates and times are raw text with no parsing or format check.
         */
        private String lastCheckDate;
        private String tagPerson;
        private String tagNum;
        private String tagTime;
        private String pauseGasTime;
        private String pauseGasFor;
        private String buildNo;
        private String communityName;
        private String areaName;
        private String roadName;
        private int taskStatus;
        /**
         * scenterId is text while scenterName holds its own value, so changing one leaves the
         * other unchanged.
         */
        private String scenterId;
        private String scenterName;
        /**
         * tagFlag stays an int as in the other row types, 0 when unset.
         */
        private int tagFlag;
        /**
         * idCardNo and hasFireplace are plain text with no check of length or allowed values.
         */
        private String idCardNo;
        private String hasFireplace;
        /**
         * playUserId, creUserId and crePostId are ids held as text.
         */
        private String playUserId;
        private String creUserId;
        private String crePostId;
        /**
         * downloadStatus is text, so "1" and "01" are different values when compared with equals.
         */
        private String downloadStatus;

        /**
         * gid is an int, so a row without it reads 0.
         */
        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getArid() {
            return arid;
        }

        public void setArid(String arid) {
            this.arid = arid;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getRoadId() {
            return roadId;
        }

        public void setRoadId(String roadId) {
            this.roadId = roadId;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getFloorNo() {
            return floorNo;
        }

        public void setFloorNo(String floorNo) {
            this.floorNo = floorNo;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getUnitNum() {
            return unitNum;
        }

        public void setUnitNum(String unitNum) {
            this.unitNum = unitNum;
        }

        public String getResidentNo() {
            return residentNo;
        }

        public void setResidentNo(String residentNo) {
            this.residentNo = residentNo;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getPhoneNumber1() {
            return phoneNumber1;
        }

        public void setPhoneNumber1(String phoneNumber1) {
            this.phoneNumber1 = phoneNumber1;
        }

        public String getPhoneNumber2() {
            return phoneNumber2;
        }

        public void setPhoneNumber2(String phoneNumber2) {
            this.phoneNumber2 = phoneNumber2;
        }

        public String getGasStatus() {
            return gasStatus;
        }

        public void setGasStatus(String gasStatus) {
            this.gasStatus = gasStatus;
        }

        public String getResidentType() {
            return residentType;
        }

        public void setResidentType(String residentType) {
            this.residentType = residentType;
        }

        public String getResidentTypeText() {
            return residentTypeText;
        }

        public void setResidentTypeText(String residentTypeText) {
            this.residentTypeText = residentTypeText;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getLastCheckDate() {
            return lastCheckDate;
        }

        public void setLastCheckDate(String lastCheckDate) {
            this.lastCheckDate = lastCheckDate;
        }

        public String getTagPerson() {
            return tagPerson;
        }

        public void setTagPerson(String tagPerson) {
            this.tagPerson = tagPerson;
        }

        public String getTagNum() {
            return tagNum;
        }

        public void setTagNum(String tagNum) {
            this.tagNum = tagNum;
        }

        public String getTagTime() {
            return tagTime;
        }

        public void setTagTime(String tagTime) {
            this.tagTime = tagTime;
        }

        public String getPauseGasTime() {
            return pauseGasTime;
        }

        public void setPauseGasTime(String pauseGasTime) {
            this.pauseGasTime = pauseGasTime;
        }

        public String getPauseGasFor() {
            return pauseGasFor;
        }

        public void setPauseGasFor(String pauseGasFor) {
            this.pauseGasFor = pauseGasFor;
        }

        public String getBuildNo() {
            return buildNo;
        }

        public void setBuildNo(String buildNo) {
            this.buildNo = buildNo;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getRoadName() {
            return roadName;
        }

        public void setRoadName(String roadName) {
            this.roadName = roadName;
        }

        /**
         * taskStatus is one of the three int fields, so it reads 0 rather than null when the reply
         * leaves it out.
         */
        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getScenterId() {
            return scenterId;
        }

        public void setScenterId(String scenterId) {
            this.scenterId = scenterId;
        }

        public String getScenterName() {
            return scenterName;
        }

        public void setScenterName(String scenterName) {
            this.scenterName = scenterName;
        }

        public int getTagFlag() {
            return tagFlag;
        }

        public void setTagFlag(int tagFlag) {
            this.tagFlag = tagFlag;
        }

        /**
         * Returns the stored text as is; no masking or trimming is done.
         */
        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getHasFireplace() {
            return hasFireplace;
        }

        public void setHasFireplace(String hasFireplace) {
            this.hasFireplace = hasFireplace;
        }

        public String getPlayUserId() {
            return playUserId;
        }

        public void setPlayUserId(String playUserId) {
            this.playUserId = playUserId;
        }

        public String getCreUserId() {
            return creUserId;
        }

        public void setCreUserId(String creUserId) {
            this.creUserId = creUserId;
        }

        public String getCrePostId() {
            return crePostId;
        }

        public void setCrePostId(String crePostId) {
            this.crePostId = crePostId;
        }

        public String getDownloadStatus() {
            return downloadStatus;
        }

        /**
         * Accepts any text or null, and nothing else in the row changes when it is set.
         */
        public void setDownloadStatus(String downloadStatus) {
            this.downloadStatus = downloadStatus;
        }
    }
}
