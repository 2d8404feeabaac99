/*
 * Holds one reply as a status code, a message and a list of resident rows, each row a DataBean of
 * 37 fields. Every accessor only stores or returns its field, with no check, conversion or copy,
 * so the object carries values exactly as they were set. Values come in through the setters and
 * leave through the getters. The class keeps no other state and needs no order of calls.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Reply of resident/listbytagnum.do: the residents that carry a tag number.
 */
public class TieqianInfo {

    /**
     * Status number of the reply. It is an int, so it reads 0 if it was never set, and that can't
     * be told apart from a reply that set 0.
     */
    private int code;
    /**
     * Message text of the reply, null until set.
     */
    private String msg;
    /**
     * Resident rows, null until setData is called, so callers must check for null before looping.
     * An empty list stays empty rather than turning into null.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Stores the number as given; no set of allowed codes is checked here.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing rows through the result
     * changes this reply.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too. Null is accepted.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a row can be built without an outer TieqianInfo. It has the same 37 fields with
     * the same types as TieqianXxLbData, so values can be moved field by field between the two
     * without conversion.
     */
    public static class DataBean {

        /**
         * The ids below are ints, so an absent id reads as 0. The name, number, date and phone
         * fields are Strings and read as null when absent.
         */
        private int gid;
        private String name;
        private int arid;
        private int areaId;
        private int roadId;
        private int communityId;
        private int buildingId;
        /**
         * Floor, unit, resident and room numbers are kept as text, so leading zeros or letters
         * pass through unchanged and no numeric order applies.
         */
        private String floorNo;
        private String unitNo;
        private String residentNo;
        private String roomNo;
        private String phoneNumber1;
        private String phoneNumber2;
        private String meterNo;
        /**
         * gasStatus, meterType, residentType and meterDirection are plain int codes; nothing here
         * limits their range or names their values.
         */
        private int gasStatus;
        /**
         * All date and time fields are held as text with no parsing or format check, so any format
         * given is kept as is.
         */
        private String instMeterDate;
        private String lightDate;
        private String changeDate;
        private String meterModel;
        private int meterType;
        private int residentType;
        private int meterDirection;
        private String address;
        private String memo;
        private String lastCheckDate;
        private String tagPerson;
        /**
         * tagNum is text, so two rows whose numbers differ only in leading zeros or spaces hold
         * different values here.
         */
        private String tagNum;
        private String tagTime;
        private String pauseGasTime;
        private String pauseGasFor;
        private String buildNo;
        private String communityName;
        private String areaName;
        private String roadName;
        /**
         * taskStatus, scenterId and tagFlag are ints, 0 when unset.
         */
        private int taskStatus;
        private int scenterId;
        private int tagFlag;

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

        public int getArid() {
            return arid;
        }

        public void setArid(int arid) {
            this.arid = arid;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public int getRoadId() {
            return roadId;
        }

        public void setRoadId(int roadId) {
            this.roadId = roadId;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(int buildingId) {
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

        public String getMeterNo() {
            return meterNo;
        }

        public void setMeterNo(String meterNo) {
            this.meterNo = meterNo;
        }

        public int getGasStatus() {
            return gasStatus;
        }

        public void setGasStatus(int gasStatus) {
            this.gasStatus = gasStatus;
        }

        public String getInstMeterDate() {
            return instMeterDate;
        }

        public void setInstMeterDate(String instMeterDate) {
            this.instMeterDate = instMeterDate;
        }

        public String getLightDate() {
            return lightDate;
        }

        public void setLightDate(String lightDate) {
            this.lightDate = lightDate;
        }

        public String getChangeDate() {
            return changeDate;
        }

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public String getMeterModel() {
            return meterModel;
        }

        public void setMeterModel(String meterModel) {
            this.meterModel = meterModel;
        }

        public int getMeterType() {
            return meterType;
        }

        public void setMeterType(int meterType) {
            this.meterType = meterType;
        }

        public int getResidentType() {
            return residentType;
        }

        public void setResidentType(int residentType) {
            this.residentType = residentType;
        }

        public int getMeterDirection() {
            return meterDirection;
        }

        public void setMeterDirection(int meterDirection) {
            this.meterDirection = meterDirection;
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

        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public int getScenterId() {
            return scenterId;
        }

        public void setScenterId(int scenterId) {
            this.scenterId = scenterId;
        }

        /**
         * Returns the stored flag as is; no other field is derived from it or kept in step with
         * it.
         */
        public int getTagFlag() {
            return tagFlag;
        }

        /**
         * Any int is accepted, negative ones included.
         */
        public void setTagFlag(int tagFlag) {
            this.tagFlag = tagFlag;
        }
    }
}
