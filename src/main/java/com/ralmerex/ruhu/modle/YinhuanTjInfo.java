/*
 * Holds one record with its identifiers, status codes, resident contact details and four attached
 * lists, as a mutable bean whose getters and setters only store and return values. Two lists hold
 * CorrectionStuff and two hold the nested FuJian type, which carries a single picture name.
 * Several time and item fields are typed Object and accept any value; the class never reads or
 * checks them. Any field never set reads as 0 for the ints and as null for the text, Object and
 * list fields.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves all four lists null rather
 * than empty, and callers must null-check them before iterating.
 */
public class YinhuanTjInfo {

    private int id;
    private int findUserId;
    private String troubleDesc;
    private int userId;
    private int residentId;
    private String address;
    private String correctNo;
    private int riskLevel;
    private int fillDepartId;
    /**
     * Typed Object, like startTime, endTime and reportTime, so any value or null is accepted, and
     * a reader must check the runtime type before using it as a date or as text.
     */
    private Object fillDate;
    private int fillUserId;
    private Object startTime;
    private Object endTime;
    private int status;
    private int checkStatus;
    /**
     * A String, while status and checkStatus are int, so comparisons against it need equals,
     * because == would test reference identity rather than content.
     */
    private String finishStatus;
    private Object repairItem;
    private Object leakItem;
    private String memo;
    private Object reportTime;
    private int parentId;
    private int taskId;
    private int rootId;
    private int areaId;
    private int buildingId;
    private String residentNo;
    private String residentName;
    /**
     * Named phoneNum1 and phoneNum2 here but phoneNumber1 and phoneNumber2 in XiazaiData and
     * Xiazaizz.DataBean, so any mapping between these types that matches fields by name will not
     * pair them.
     */
    private String phoneNum1;
    private String phoneNum2;
    private Object findUserName;
    private List<CorrectionStuff> freeStuffList;
    private List<CorrectionStuff> nonFreeStuffList;
    private List<FuJian> relatedPics;
    private List<FuJian> standardPics;


    /**
     * Returns the stored list reference itself, not a copy, and returns null if
     * setNonFreeStuffList was never called.
     */
    public List<CorrectionStuff> getNonFreeStuffList() {
        return nonFreeStuffList;
    }

    public void setNonFreeStuffList(List<CorrectionStuff> nonFreeStuffList) {
        this.nonFreeStuffList = nonFreeStuffList;
    }

    public List<CorrectionStuff> getFreeStuffList() {
        return freeStuffList;
    }

    public void setFreeStuffList(List<CorrectionStuff> freeStuffList) {
        this.freeStuffList = freeStuffList;
    }

    /**
     * Returns the same list reference that was stored, as the other list getters do, so edits made
     * through it change this record.
     */
    public List<FuJian> getStandardPics() {
        return standardPics;
    }

    public void setStandardPics(List<FuJian> standardPics) {
        this.standardPics = standardPics;
    }

    public List<FuJian> getRelatedPics() {
        return relatedPics;
    }

    public void setRelatedPics(List<FuJian> relatedPics) {
        this.relatedPics = relatedPics;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFindUserId() {
        return findUserId;
    }

    public void setFindUserId(int findUserId) {
        this.findUserId = findUserId;
    }

    public String getTroubleDesc() {
        return troubleDesc;
    }

    public void setTroubleDesc(String troubleDesc) {
        this.troubleDesc = troubleDesc;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getResidentId() {
        return residentId;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCorrectNo() {
        return correctNo;
    }

    public void setCorrectNo(String correctNo) {
        this.correctNo = correctNo;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public int getFillDepartId() {
        return fillDepartId;
    }

    public void setFillDepartId(int fillDepartId) {
        this.fillDepartId = fillDepartId;
    }

    public Object getFillDate() {
        return fillDate;
    }

    public void setFillDate(Object fillDate) {
        this.fillDate = fillDate;
    }

    public int getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(int fillUserId) {
        this.fillUserId = fillUserId;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public Object getRepairItem() {
        return repairItem;
    }

    public void setRepairItem(Object repairItem) {
        this.repairItem = repairItem;
    }

    public Object getLeakItem() {
        return leakItem;
    }

    public void setLeakItem(Object leakItem) {
        this.leakItem = leakItem;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Object getReportTime() {
        return reportTime;
    }

    public void setReportTime(Object reportTime) {
        this.reportTime = reportTime;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getRootId() {
        return rootId;
    }

    public void setRootId(int rootId) {
        this.rootId = rootId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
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

    public String getPhoneNum1() {
        return phoneNum1;
    }

    public void setPhoneNum1(String phoneNum1) {
        this.phoneNum1 = phoneNum1;
    }

    public String getPhoneNum2() {
        return phoneNum2;
    }

    public void setPhoneNum2(String phoneNum2) {
        this.phoneNum2 = phoneNum2;
    }

    public Object getFindUserName() {
        return findUserName;
    }

    public void setFindUserName(Object findUserName) {
        this.findUserName = findUserName;
    }

    public static class NonFreeStuffListBean {
    }

    /**
     * A static nested class with one text field and no declared constructor, so it needs no
     * YinhuanTjInfo instance and starts with picName null until setPicName runs.
     */
    public static class FuJian{
        private String picName;

        public String getPicName() {
            return picName;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }
    }

    public static class FreeStuffListBean {
    }
}
