/*
 * Models a response envelope made of an int code, a text message and a list of DataBean rows. Each
 * row is a flat task record with its plan, building, resident and contact fields. Both levels are
 * plain mutable beans whose setters store values as given and whose getters hand them back
 * unchanged, with no checks. The rows overlap XiazaiData closely but not exactly. Their ids and
 * several levels are int rather than long, and a number of text fields are typed Object. They also
 * add unit, building name, community, mrList and itemsJson fields that have no matching field in
 * XiazaiData.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * No constructor is declared; instances come from the implicit no-argument constructor and are
 * filled in through the setters.
 */
public class Xiazaizz {

    /**
     * Has no range check and reads 0 until set, so an object whose code was never filled cannot be
     * told apart from one whose code was set to 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; getData does not substitute an empty list, so code that iterates
     * the rows must check for null first.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through it
     * changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so a row can be created and filled without any enclosing Xiazaizz
     * instance.
     */
    public static class DataBean {

        private String floorNo;
        private String unitNo;
        private String changeDate;
        private String buildName;
        /**
         * mrList and itemsJson are both held as unparsed text; nothing in this class reads or
         * checks their contents.
         */
        private String mrList;
        private String itemsJson;
        /**
         * The only long id in this class; every other id below is an int, so a value above
         * 2147483647 (Integer.MAX_VALUE) fits here but would not fit in id or planId.
         */
        private long communityId;
        private String communityName;
        /**
         * An int; copying it into XiazaiData's long id widens with no loss. Copying a long back
         * into this field needs an explicit cast, which keeps only the low 32 bits, so 2147483648
         * becomes -2147483648.
         */
        private int id;
        private int planId;
        private int planBuildId;
        private int residentId;
        private int buildId;
        private int playUserId;
        private String taskMonth;
        private int status;
        private int downloadStatus;
        /**
         * Typed Object, so it accepts any value, including null. A reader must check the runtime
         * type before treating it as text, whereas XiazaiData declares reason as a String.
         */
        private Object reason;
        /**
         * An int here but a long in XiazaiData, so passing this value to XiazaiData.setCheckStatus
         * needs no cast.
         */
        private int checkStatus;
        private Object reportTime;
        private Object memo;
        private int templateId;
        /**
         * An Object here, while XiazaiData keeps content as a String. Moving it across needs a
         * cast or a toString call plus a null check, because calling toString on null throws
         * NullPointerException.
         */
        private Object content;
        private Object reserveTime;
        private int reserveStatus;
        private int correctionStatus;
        private int riskLevel;
        /**
         * Typed Object, unlike the planName, templateName and securityName Strings below, so it
         * needs the same type check as reason before use as text.
         */
        private Object playUserName;
        private String planName;
        private String templateName;
        private String securityName;
        private int planStatus;
        private String residentNo;
        private String residentName;
        private String address;
        private String phoneNumber1;
        private String phoneNumber2;
        private int gasStatus;
        private Object lastCheckDate;
        private Object troubleDesc;
        /**
         * An int here but a long in XiazaiData, so it widens there without a cast.
         */
        private int troubleLevel;
        /**
         * An Object rather than XiazaiData's SecurityTmpl, so a value stored here cannot be used
         * as a SecurityTmpl without a cast. That cast throws ClassCastException if the runtime
         * type is different.
         */
        private Object securityTmpl;
        private  int iscopy;
        private String residentType;

        public String getResidentType() {
            return residentType;
        }

        public void setResidentType(String residentType) {
            this.residentType = residentType;
        }

        public int getIscopy() {
            return iscopy;
        }

        public void setIscopy(int iscopy) {
            this.iscopy = iscopy;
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

        public String getChangeDate() {
            return changeDate;
        }

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getMrList() {
            return mrList;
        }

        public void setMrList(String mrList) {
            this.mrList = mrList;
        }

        public String getItemsJson() {
            return itemsJson;
        }

        public void setItemsJson(String itemsJson) {
            this.itemsJson = itemsJson;
        }

        public long getCommunityId() {
            return communityId;
        }

        public void setCommunityId(long communityId) {
            this.communityId = communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public int getPlanBuildId() {
            return planBuildId;
        }

        public void setPlanBuildId(int planBuildId) {
            this.planBuildId = planBuildId;
        }

        public int getResidentId() {
            return residentId;
        }

        public void setResidentId(int residentId) {
            this.residentId = residentId;
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public int getPlayUserId() {
            return playUserId;
        }

        public void setPlayUserId(int playUserId) {
            this.playUserId = playUserId;
        }

        public String getTaskMonth() {
            return taskMonth;
        }

        public void setTaskMonth(String taskMonth) {
            this.taskMonth = taskMonth;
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

        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public Object getReportTime() {
            return reportTime;
        }

        public void setReportTime(Object reportTime) {
            this.reportTime = reportTime;
        }

        public Object getMemo() {
            return memo;
        }

        public void setMemo(Object memo) {
            this.memo = memo;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(Object reserveTime) {
            this.reserveTime = reserveTime;
        }

        public int getReserveStatus() {
            return reserveStatus;
        }

        public void setReserveStatus(int reserveStatus) {
            this.reserveStatus = reserveStatus;
        }

        public int getCorrectionStatus() {
            return correctionStatus;
        }

        public void setCorrectionStatus(int correctionStatus) {
            this.correctionStatus = correctionStatus;
        }

        public int getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(int riskLevel) {
            this.riskLevel = riskLevel;
        }

        public Object getPlayUserName() {
            return playUserName;
        }

        public void setPlayUserName(Object playUserName) {
            this.playUserName = playUserName;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getSecurityName() {
            return securityName;
        }

        public void setSecurityName(String securityName) {
            this.securityName = securityName;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
        }

        public String getResidentNo() {
            return residentNo;
        }

        public void setResidentNo(String residentNo) {
            this.residentNo = residentNo;
        }

        public String getResidentName() {
            return residentName;
        }

        public void setResidentName(String residentName) {
            this.residentName = residentName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public int getGasStatus() {
            return gasStatus;
        }

        public void setGasStatus(int gasStatus) {
            this.gasStatus = gasStatus;
        }

        public Object getLastCheckDate() {
            return lastCheckDate;
        }

        public void setLastCheckDate(Object lastCheckDate) {
            this.lastCheckDate = lastCheckDate;
        }

        public Object getTroubleDesc() {
            return troubleDesc;
        }

        public void setTroubleDesc(Object troubleDesc) {
            this.troubleDesc = troubleDesc;
        }

        public int getTroubleLevel() {
            return troubleLevel;
        }

        public void setTroubleLevel(int troubleLevel) {
            this.troubleLevel = troubleLevel;
        }

        /**
         * Returns whatever was stored, possibly null, typed only as Object, so callers get no
         * compile-time check of what it holds.
         */
        public Object getSecurityTmpl() {
            return securityTmpl;
        }

        public void setSecurityTmpl(Object securityTmpl) {
            this.securityTmpl = securityTmpl;
        }
    }
}
