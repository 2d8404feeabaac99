/*
 * Holds one task record as mutable fields with getters and setters. It is close to
 * AnewTaskBean.DataBean but uses narrower types for several of the same names: String memo,
 * floorNo, reason and reportTime; a FjListBean scratch picture; FjListBean picture lists; and a
 * mrList of ChaobiaoInfo.MrListBean. Each accessor reads or writes exactly one field, with no
 * checks or copies. setNotMeetPics and setFjList both write the notMeetPics field, so either can
 * fill it and the later call wins.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Fields are declared in several places in the class, but all are instance state of the one
 * record. Primitive fields default to 0 and object fields to null.
 */
public class AnjianTJData {

    private int id;
    private String taskMonth;
    private int residentId;
    private int status;
    private String memo;
    private int buildId;
    private int planBuildId;
    private int checkStatus;
    private String residentName;
    private String address;
    private String phoneNumber1;
    private String phoneNumber2;
    private int downloadStatus;
    private String floorNo;
    private String reason;
    /**
     * The meter record list is typed with ChaobiaoInfo.MrListBean, so it only accepts entries of
     * that type.
     */
    private List<ChaobiaoInfo.MrListBean> mrList;

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the stored list reference, so edits made by the caller change this record's list.
     */
    public List<ChaobiaoInfo.MrListBean> getMrList() {
        return mrList;
    }

    /**
     * The parameter name differs from the field, but the value is stored in mrList unchanged.
     */
    public void setMrList(List<ChaobiaoInfo.MrListBean> meterRecord) {
        this.mrList = meterRecord;
    }

    /**
     * One attachment entry holding only a picture name. It is used on its own as scratchPic and as
     * the element type of the rejectPics and notMeetPics lists.
     */
    public static class FjListBean {

        private String picName;

        public String getPicName() {
            return picName;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }
    }

    /**
     * Writes the same field as setFjList below; whichever runs last sets the list.
     */
    public void setNotMeetPics(List<FjListBean> notMeetPics) {
        this.notMeetPics = notMeetPics;
    }


    public List<FjListBean> getRejectPics() {
        return rejectPics;
    }

    public void setRejectPics(List<FjListBean> rejectPics) {
        this.rejectPics = rejectPics;
    }

    /**
     * A single picture rather than a list; null until set.
     */
    public FjListBean getScratchPic() {
        return scratchPic;
    }

    public void setScratchPic(FjListBean scratchPic) {
        this.scratchPic = scratchPic;
    }

    /**
     * The scratch picture is one FjListBean, while rejectPics and notMeetPics are lists of them.
     */
    private FjListBean scratchPic;
    private List<FjListBean> rejectPics;

    public List<FjListBean> getNotMeetPics() {
        return notMeetPics;
    }

    /**
     * Stores into notMeetPics, the same field that setNotMeetPics writes; there is no separate
     * fjList field.
     */
    public void setFjList(List<FjListBean> notMeetPics) {
        this.notMeetPics = notMeetPics;
    }

    private List<FjListBean> notMeetPics;
    private int planId;
    private String content;
    private String reserveTime;
    private int reserveStatus;
    private int correctionStatus;
    private int riskLevel;
    /**
     * playUserName is an Object here but a String in AnewTaskBean.DataBean, so values moved
     * between the two need a cast.
     */
    private Object playUserName;
    private String planName;
    private String templateName;
    private String securityName;
    private int planStatus;
    private String residentNo;
    private String reportTime;

    private int gasStatus;
    /**
     * lastCheckDate and troubleDesc accept any object, so readers must check the runtime type.
     */
    private Object lastCheckDate;
    private Object troubleDesc;

    private int troubleLevel;
    /**
     * Raw List with no element type, so anything can be added and reads return Object.
     */
    private List securityTmpl;
    private int playUserId;
    private int templateId;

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

    /**
     * The reason is a String here but an Object in AnewTaskBean.DataBean.
     */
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

    /**
     * The report time is kept as an unparsed String.
     */
    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
     * Returns the raw list reference; assigning it to a typed list variable is an unchecked
     * conversion.
     */
    public List getSecurityTmpl() {
        return securityTmpl;
    }

    public void setSecurityTmpl(List securityTmpl) {
        this.securityTmpl = securityTmpl;
    }


}
