/*
 * Holds one record as a flat bean with the same kind of data as YinhuanbianhaoInfo.DataBean: the
 * four CorrectionStuff and FuJian lists, names, phone numbers, status codes and identifiers. Every
 * method only reads or writes one field, with no checks, copying or side effects, so any call
 * order works. Compared with that bean, identifiers are long instead of int and the fields typed
 * Object there are String here. Moving data from it therefore widens ints without loss but needs a
 * cast or toString() for the Object values.
 */
package com.ralmerex.ruhu.modle;

import java.util.ArrayList;

public class YinhuanlbData {
    /**
     * Field declarations are spread between accessors, with relatedPics here and userName further
     * down. Java resolves fields regardless of where they are declared in the class, so this
     * placement changes nothing.
     */
    private ArrayList<FuJian> relatedPics;

    public ArrayList<FuJian> getRelatedPics() {
        return relatedPics;
    }

    public void setRelatedPics(ArrayList<FuJian> relatedPics) {
        this.relatedPics = relatedPics;
    }

    /**
     * Like relatedPics, these lists stay null until set. The getters hand back the stored list
     * itself, so changes made through a returned list reach this object.
     */
    private ArrayList<CorrectionStuff> nonFreeStuffList;
    private ArrayList<FuJian> standardPics;
    private ArrayList<CorrectionStuff> freeStuffList;

    public ArrayList<CorrectionStuff> getNonFreeStuffList() {
        return nonFreeStuffList;
    }

    public void setNonFreeStuffList(ArrayList<CorrectionStuff> nonFreeStuffList) {
        this.nonFreeStuffList = nonFreeStuffList;
    }

    public ArrayList<FuJian> getStandardPics() {
        return standardPics;
    }

    public void setStandardPics(ArrayList<FuJian> standardPics) {
        this.standardPics = standardPics;
    }

    public ArrayList<CorrectionStuff> getFreeStuffList() {
        return freeStuffList;
    }

    public void setFreeStuffList(ArrayList<CorrectionStuff> freeStuffList) {
        this.freeStuffList = freeStuffList;
    }

    /**
     * Reads userName, which is declared after this method; it is null until setUserName runs.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;


    private String findUserName;
    /**
     * Identifier fields from here on are long, so any int id copied in fits exactly. Copying one
     * back into an int field narrows it and silently changes values above Integer.MAX_VALUE.
     */
    private long id;
    private long findUserId;
    private String troubleDesc;
    private long userId;
    private long residentId;
    private String address;
    private String correctNo;
    /**
     * riskLevel, status and checkStatus stay int even though the ids are long, and all three read
     * as 0 when never set.
     */
    private int riskLevel;
    private long fillDepartId;
    private String fillDate;
    private long fillUserId;
    /**
     * startTime, endTime, finishStatus, repairItem, leakItem and reportTime are Strings here but
     * Object in YinhuanbianhaoInfo.DataBean, so values from that bean must be converted before
     * these setters accept them.
     */
    private String startTime;
    private String endTime;
    private int status;
    private int checkStatus;
    private String finishStatus;
    private String repairItem;
    private String leakItem;
    /**
     * memo is a String in both this class and YinhuanbianhaoInfo.DataBean, so it copies across
     * directly.
     */
    private String memo;
    private String reportTime;
    private long parentId;
    private long taskId;
    private long rootId;
    private long areaId;
    private long buildingId;
    /**
     * residentNo, residentName and the two phone numbers use the same names and String types as in
     * YinhuanbianhaoInfo.DataBean.
     */
    private String residentNo;
    private String residentName;
    private String phoneNum1;
    private String phoneNum2;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFindUserId() {
        return findUserId;
    }

    public void setFindUserId(long findUserId) {
        this.findUserId = findUserId;
    }

    public String getTroubleDesc() {
        return troubleDesc;
    }

    public void setTroubleDesc(String troubleDesc) {
        this.troubleDesc = troubleDesc;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getResidentId() {
        return residentId;
    }

    public void setResidentId(long residentId) {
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

    public long getFillDepartId() {
        return fillDepartId;
    }

    public void setFillDepartId(long fillDepartId) {
        this.fillDepartId = fillDepartId;
    }

    public String getFillDate() {
        return fillDate;
    }

    public void setFillDate(String fillDate) {
        this.fillDate = fillDate;
    }

    public long getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(long fillUserId) {
        this.fillUserId = fillUserId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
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

    public String getRepairItem() {
        return repairItem;
    }

    public void setRepairItem(String repairItem) {
        this.repairItem = repairItem;
    }

    public String getLeakItem() {
        return leakItem;
    }

    public void setLeakItem(String leakItem) {
        this.leakItem = leakItem;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getRootId() {
        return rootId;
    }

    public void setRootId(long rootId) {
        this.rootId = rootId;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(long buildingId) {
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

    /**
     * findUserName is declared as a String here, unlike the Object field of the same name in
     * YinhuanbianhaoInfo.DataBean; null is returned until the setter runs.
     */
    public String getFindUserName() {
        return findUserName;
    }

    public void setFindUserName(String findUserName) {
        this.findUserName = findUserName;
    }
}
