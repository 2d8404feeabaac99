/*
 * Holds one task record wrapped in a message string, an integer code and a nested DataBean
 * payload, as plain mutable state with no logic beyond field access. Callers fill it through the
 * setters and read it back through the getters. Nothing is checked, converted or copied on the way
 * in or out. The nested DataBean carries the task's resident, plan, building, status and picture
 * fields, and many of them are loosely typed as Object or List<?>, so readers must cast what they
 * take out.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Top-level wrapper. getData returns null until setData has been called, so callers must check it
 * before reaching into the payload.
 */
public class AnewTaskBean {

    /**
     * Message text paired with the code; it stays null when never set.
     */
    private String msg;
    /**
     * The code is a primitive, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * The payload is held by reference, so changes made through a DataBean obtained from getData
     * also show up in this wrapper.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of one task: identifiers, integer status values, resident contact text and
     * picture lists. Every accessor is a direct read or write of one field, so the bean holds
     * whatever it is given, including null and any integer value.
     */
    public static class DataBean {

        /**
         * This int and the other int flags below (troubleLevel, checkStatus, gasStatus and so on)
         * default to 0. This class attaches no meaning to particular values and enforces no range.
         */
        private int status;
        /**
         * Dates and months are kept as raw strings with no parsing, so format checks belong to
         * whoever reads them.
         */
        private String changeDate;
        private int troubleLevel;
        private int buildId;
        private int reserveStatus;
        private String address;
        private String taskMonth;
        /**
         * Fields typed Object (securityTmpl, communityName, unitNo, lastCheckDate, floorNo,
         * buildName, reportTime, reason, memo, scratchPic) accept any value. AnjianTJData types
         * several of the same names more narrowly, for example floorNo and memo as String, so
         * copying between the two needs a cast or conversion.
         */
        private Object securityTmpl;
        private Object communityName;
        private int correctionStatus;
        private int planId;
        private String templateName;
        private String planName;
        private int checkStatus;
        /**
         * Two separate phone strings; neither is required, and either may be null.
         */
        private String phoneNumber1;
        private String phoneNumber2;
        private Object scratchPic;
        /**
         * The resident number is text while residentId below is an int; the two are independent
         * fields, and this bean never derives one from the other.
         */
        private String residentNo;
        private int gasStatus;
        private Object unitNo;
        private int riskLevel;
        private String residentName;
        private int templateId;
        private int residentId;
        private Object lastCheckDate;
        private Object floorNo;
        /**
         * Record id as an int; 0 is both the default and a value that can be stored.
         */
        private int id;
        private Object buildName;
        private int communityId;
        /**
         * Int flag with no range check; any int can be stored.
         */
        private int iscopy;
        private String securityName;
        private Object reportTime;
        private int planBuildId;
        private int playUserId;
        private String playUserName;
        private String reserveTime;
        private String troubleDesc;
        private String residentType;
        private int downloadStatus;
        private Object reason;
        private Object memo;
        private int creUserId;
        private int crePostId;
        private String content;
        private int planStatus;
        /**
         * The items payload is kept as one unparsed string, and this bean does not decode any
         * structure inside it.
         */
        private String itemsJson;
        private int paidVolumTotal;
        /**
         * These lists are typed List<?>, so callers cannot add elements through them without an
         * unchecked cast and must cast the elements they read. They default to null, not to an
         * empty list.
         */
        private List<?> mrList;
        private List<?> zaojuPics;
        private List<?> ranqibiaoPics;
        private List<?> notMeetPics;
        private List<?> biaodushuPics;
        private List<?> rejectPics;
        private List<?> kehuphotoPics;
        private List<?> otherPics;

        /**
         * The resident type is text, unlike the integer status fields.
         */
        public String getResidentType() {
            return residentType;
        }

        public void setResidentType(String residentType) {
            this.residentType = residentType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
        }

        /**
         * Returns whatever object was set, so callers must check its runtime type before casting.
         */
        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public Object getMemo() {
            return memo;
        }

        public void setMemo(Object memo) {
            this.memo = memo;
        }

        public int getCreUserId() {
            return creUserId;
        }

        public void setCreUserId(int creUserId) {
            this.creUserId = creUserId;
        }

        public int getCrePostId() {
            return crePostId;
        }

        public void setCrePostId(int crePostId) {
            this.crePostId = crePostId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
        }

        public String getItemsJson() {
            return itemsJson;
        }

        public void setItemsJson(String itemsJson) {
            this.itemsJson = itemsJson;
        }

        /**
         * Total kept as an int; no rounding or unit conversion happens in this bean.
         */
        public int getPaidVolumTotal() {
            return paidVolumTotal;
        }

        public void setPaidVolumTotal(int paidVolumTotal) {
            this.paidVolumTotal = paidVolumTotal;
        }

        public String getChangeDate() {
            return changeDate;
        }

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public int getTroubleLevel() {
            return troubleLevel;
        }

        public void setTroubleLevel(int troubleLevel) {
            this.troubleLevel = troubleLevel;
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public int getReserveStatus() {
            return reserveStatus;
        }

        public void setReserveStatus(int reserveStatus) {
            this.reserveStatus = reserveStatus;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTaskMonth() {
            return taskMonth;
        }

        public void setTaskMonth(String taskMonth) {
            this.taskMonth = taskMonth;
        }

        /**
         * The value may be of any type; AnjianTJData stores the same name as a raw List.
         */
        public Object getSecurityTmpl() {
            return securityTmpl;
        }

        public void setSecurityTmpl(Object securityTmpl) {
            this.securityTmpl = securityTmpl;
        }

        public Object getCommunityName() {
            return communityName;
        }

        public void setCommunityName(Object communityName) {
            this.communityName = communityName;
        }

        public int getCorrectionStatus() {
            return correctionStatus;
        }

        public void setCorrectionStatus(int correctionStatus) {
            this.correctionStatus = correctionStatus;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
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

        /**
         * Untyped here, whereas AnjianTJData holds a FjListBean under the same name.
         */
        public Object getScratchPic() {
            return scratchPic;
        }

        public void setScratchPic(Object scratchPic) {
            this.scratchPic = scratchPic;
        }

        public String getResidentNo() {
            return residentNo;
        }

        public void setResidentNo(String residentNo) {
            this.residentNo = residentNo;
        }

        public int getGasStatus() {
            return gasStatus;
        }

        public void setGasStatus(int gasStatus) {
            this.gasStatus = gasStatus;
        }

        public Object getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(Object unitNo) {
            this.unitNo = unitNo;
        }

        public int getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(int riskLevel) {
            this.riskLevel = riskLevel;
        }

        public String getResidentName() {
            return residentName;
        }

        public void setResidentName(String residentName) {
            this.residentName = residentName;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public int getResidentId() {
            return residentId;
        }

        public void setResidentId(int residentId) {
            this.residentId = residentId;
        }

        public Object getLastCheckDate() {
            return lastCheckDate;
        }

        public void setLastCheckDate(Object lastCheckDate) {
            this.lastCheckDate = lastCheckDate;
        }

        public Object getFloorNo() {
            return floorNo;
        }

        public void setFloorNo(Object floorNo) {
            this.floorNo = floorNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getBuildName() {
            return buildName;
        }

        public void setBuildName(Object buildName) {
            this.buildName = buildName;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public int getIscopy() {
            return iscopy;
        }

        public void setIscopy(int iscopy) {
            this.iscopy = iscopy;
        }

        public String getSecurityName() {
            return securityName;
        }

        public void setSecurityName(String securityName) {
            this.securityName = securityName;
        }

        /**
         * Untyped here but a String in AnjianTJData.
         */
        public Object getReportTime() {
            return reportTime;
        }

        public void setReportTime(Object reportTime) {
            this.reportTime = reportTime;
        }

        public int getPlanBuildId() {
            return planBuildId;
        }

        public void setPlanBuildId(int planBuildId) {
            this.planBuildId = planBuildId;
        }

        public int getPlayUserId() {
            return playUserId;
        }

        public void setPlayUserId(int playUserId) {
            this.playUserId = playUserId;
        }

        /**
         * A String here, while AnjianTJData stores playUserName as Object.
         */
        public String getPlayUserName() {
            return playUserName;
        }

        public void setPlayUserName(String playUserName) {
            this.playUserName = playUserName;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        /**
         * A String here, an Object in AnjianTJData.
         */
        public String getTroubleDesc() {
            return troubleDesc;
        }

        public void setTroubleDesc(String troubleDesc) {
            this.troubleDesc = troubleDesc;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller are visible to
         * this bean.
         */
        public List<?> getMrList() {
            return mrList;
        }

        /**
         * Stores the given reference as is; null is accepted and later returned by getMrList.
         */
        public void setMrList(List<?> mrList) {
            this.mrList = mrList;
        }

        public List<?> getZaojuPics() {
            return zaojuPics;
        }

        public void setZaojuPics(List<?> zaojuPics) {
            this.zaojuPics = zaojuPics;
        }

        public List<?> getRanqibiaoPics() {
            return ranqibiaoPics;
        }

        public void setRanqibiaoPics(List<?> ranqibiaoPics) {
            this.ranqibiaoPics = ranqibiaoPics;
        }

        public List<?> getNotMeetPics() {
            return notMeetPics;
        }

        public void setNotMeetPics(List<?> notMeetPics) {
            this.notMeetPics = notMeetPics;
        }

        public List<?> getBiaodushuPics() {
            return biaodushuPics;
        }

        public void setBiaodushuPics(List<?> biaodushuPics) {
            this.biaodushuPics = biaodushuPics;
        }

        public List<?> getRejectPics() {
            return rejectPics;
        }

        public void setRejectPics(List<?> rejectPics) {
            this.rejectPics = rejectPics;
        }

        public List<?> getKehuphotoPics() {
            return kehuphotoPics;
        }

        public void setKehuphotoPics(List<?> kehuphotoPics) {
            this.kehuphotoPics = kehuphotoPics;
        }

        public List<?> getOtherPics() {
            return otherPics;
        }

        /**
         * Like the other picture-list setters, this one keeps the caller's reference without
         * copying it.
         */
        public void setOtherPics(List<?> otherPics) {
            this.otherPics = otherPics;
        }
    }
}
