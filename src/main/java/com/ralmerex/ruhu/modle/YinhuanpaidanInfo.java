/*
 * Holds a response whose payload is a list: an outer object with an int code, a String msg and a
 * List of nested DataBean records. Each record carries ids, status codes, resident and contact
 * details and a set of Object-typed fields. Every method is a plain getter or setter with no
 * checks or side effects, so calls can come in any order. Unlike YinhuanbianhaoInfo, which wraps
 * one record, this wraps any number, and the list is null until setData is called.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * code and msg are independent of data; nothing here requires data to be filled for any particular
 * code.
 */
public class YinhuanpaidanInfo {

    private int code;
    private String msg;
    /**
     * Typed as the List interface, so setData accepts any List implementation and getData returns
     * that same object. It is null before setData and possibly empty after, and both cases need
     * handling before indexing with get(0).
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record type, constructible without an outer instance. Its ids are int, like
     * YinhuanbianhaoInfo.DataBean and unlike the long ids of YinhuanlbData.
     */
    public static class DataBean {
        private int id;
        private int planId;
        private int planBuildId;
        private int residentId;
        private int buildId;
        private int playUserId;
        private String taskMonth;
        private int status;
        private int downloadStatus;
        private String reason;
        private int checkStatus;
        private String reportTime;
        /**
         * memo is Object here but a String in the other two record classes, so copying it across
         * needs a cast or toString() and a null check.
         */
        private Object memo;
        private int templateId;
        private int creUserId;
        private int crePostId;
        private String content;
        private String reserveTime;
        private int reserveStatus;
        private int correctionStatus;
        /**
         * riskLevel and troubleLevel are separate ints, each 0 when unset, and no method links one
         * to the other.
         */
        private int riskLevel;
        private Object playUserName;
        private Object planName;
        private String templateName;
        private Object securityName;
        private int planStatus;
        private int communityId;
        private Object communityName;
        private String residentNo;
        private String residentName;
        private Object buildName;
        private String address;
        /**
         * Phone fields are named phoneNumber1 and phoneNumber2 here but phoneNum1 and phoneNum2 in
         * the other record classes, so code copying between them must map the names by hand.
         */
        private String phoneNumber1;
        private String phoneNumber2;
        private int gasStatus;
        private Object lastCheckDate;
        /**
         * troubleDesc is Object here while the other record classes declare it String.
         * getTroubleDesc therefore returns Object, and callers must test and cast before using it
         * as a string.
         */
        private Object troubleDesc;
        private int troubleLevel;
        /**
         * securityTmpl, mrList, notMeetPics, rejectPics and scratchPic are Object, so any value
         * can be stored. Unlike the typed ArrayList fields of the other classes, reading their
         * contents requires an instanceof check and cast.
         */
        private Object securityTmpl;
        private Object mrList;
        private Object notMeetPics;
        private Object rejectPics;
        private Object scratchPic;
        /**
         * genjintype is declared last but its accessors come first; placement has no effect, and
         * it reads as null until setGenjintype runs.
         */
        private String genjintype;

        public String getGenjintype() {
            return genjintype;
        }

        public void setGenjintype(String genjintype) {
            this.genjintype = genjintype;
        }

        /**
         * id is int here, so storing a long id from YinhuanlbData via setId requires an explicit
         * cast that drops everything beyond the low 32 bits.
         */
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

        /**
         * status, downloadStatus, checkStatus, reserveStatus, correctionStatus, planStatus and
         * gasStatus are each plain ints with no range check, so any value is stored and an unset
         * one reads as 0.
         */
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

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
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

        /**
         * reserveTime, reportTime and taskMonth are Strings stored exactly as given. Nothing here
         * parses or validates their format, so comparing them as times needs parsing by the
         * caller.
         */
        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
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

        public Object getPlanName() {
            return planName;
        }

        public void setPlanName(Object planName) {
            this.planName = planName;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public Object getSecurityName() {
            return securityName;
        }

        public void setSecurityName(Object securityName) {
            this.securityName = securityName;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
        }

        /**
         * communityId is an int defaulting to 0 while communityName is Object and defaults to
         * null, so an unset pair reads as 0 and null.
         */
        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public Object getCommunityName() {
            return communityName;
        }

        public void setCommunityName(Object communityName) {
            this.communityName = communityName;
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

        public Object getBuildName() {
            return buildName;
        }

        public void setBuildName(Object buildName) {
            this.buildName = buildName;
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

        /**
         * lastCheckDate is Object, unlike the String reportTime and reserveTime, so it may hold a
         * value of any type.
         */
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

        public Object getSecurityTmpl() {
            return securityTmpl;
        }

        public void setSecurityTmpl(Object securityTmpl) {
            this.securityTmpl = securityTmpl;
        }

        public Object getMrList() {
            return mrList;
        }

        public void setMrList(Object mrList) {
            this.mrList = mrList;
        }

        public Object getNotMeetPics() {
            return notMeetPics;
        }

        public void setNotMeetPics(Object notMeetPics) {
            this.notMeetPics = notMeetPics;
        }

        public Object getRejectPics() {
            return rejectPics;
        }

        public void setRejectPics(Object rejectPics) {
            this.rejectPics = rejectPics;
        }

        /**
         * scratchPic holds whatever object was passed, and the getter returns that same reference.
         */
        public Object getScratchPic() {
            return scratchPic;
        }

        public void setScratchPic(Object scratchPic) {
            this.scratchPic = scratchPic;
        }
    }
}
