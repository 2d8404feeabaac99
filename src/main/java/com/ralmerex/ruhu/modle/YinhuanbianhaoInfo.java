/*
 * Holds a single record of one response: an outer object carrying an int code, a String msg and
 * one nested DataBean. The DataBean holds the record's identifiers, names, phone numbers, status
 * codes and four lists of CorrectionStuff and FuJian items. Every method is a plain getter or
 * setter that reads or writes one field with no checks, conversion or side effects, so the class
 * keeps no invariants and needs no call order. Fields not set keep Java defaults: 0 for each int
 * and null for each String, Object and list, so a reader cannot tell an explicit 0 from a missing
 * value.
 */
package com.ralmerex.ruhu.modle;

import java.util.ArrayList;

/**
 * Outer wrapper: code and msg sit beside data, so a caller reads getCode() and getMsg() separately
 * from the payload. Nothing here ties a particular code value to whether data is present.
 */
public class YinhuanbianhaoInfo {

    /**
     * Stays null until setData is called, so a chain such as getData().getId() throws
     * NullPointerException on an unfilled instance; check getData() for null first.
     */
    private DataBean data;
    /**
     * Primitive int, so an instance whose code was never set reports 0 rather than null.
     */
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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
     * Static nested class, so a DataBean can be created and passed around without any
     * YinhuanbianhaoInfo instance; getData and setData are the only link between the two.
     */
    public static class DataBean {

        private String address;
        private int areaId;
        private int buildingId;
        private int checkStatus;
        private String correctNo;
        private int crePostId;
        private int creUserId;
        private int downloadStatus;
        /**
         * Declared as Object, like the other Object fields below, so it accepts any value. A
         * reader must test with instanceof or cast before using it as a String or number, and a
         * wrong cast fails with ClassCastException.
         */
        private Object endTime;
        private String fillDate;
        private int fillDepartId;
        private Object fillDepartName;
        private int fillUserId;
        private String fillUserName;
        private int findUserId;
        private Object findUserName;
        private Object finishStatus;
        private int id;
        private Object leakItem;
        private String memo;
        private int parentId;
        private String phoneNum1;
        private String phoneNum2;
        private Object repairItem;
        private int residentId;
        private String residentName;
        private String residentNo;
        private int riskLevel;
        private Object startTime;
        private int taskId;
        private int rootId;
        private int status;
        private String troubleDesc;
        private int userId;
        private String userName;
        private Object reportTime;

        /**
         * The four list fields are null until their setters run. An empty list and a missing list
         * are therefore different states, and callers must handle both before iterating.
         */
        private ArrayList<CorrectionStuff> freeStuffList;
        private ArrayList<CorrectionStuff> nonFreeStuffList;
        private ArrayList<FuJian> standardPics;
        private ArrayList<FuJian> relatedPics;

        /**
         * Returns the stored ArrayList itself rather than a copy, so adding or removing elements
         * through the result changes this bean's list; the same holds for the other list getters.
         */
        public ArrayList<CorrectionStuff> getFreeStuffList() {
            return freeStuffList;
        }

        /**
         * Keeps the caller's list reference as given, so later changes the caller makes to that
         * list show up here as well.
         */
        public void setFreeStuffList(ArrayList<CorrectionStuff> freeStuffList) {
            this.freeStuffList = freeStuffList;
        }

        public ArrayList<FuJian> getRelatedPics() {
            return relatedPics;
        }

        public void setRelatedPics(ArrayList<FuJian> relatedPics) {
            this.relatedPics = relatedPics;
        }

        public ArrayList<FuJian> getStandardPics() {
            return standardPics;
        }

        public void setStandardPics(ArrayList<FuJian> standardPics) {
            this.standardPics = standardPics;
        }

        public ArrayList<CorrectionStuff> getNonFreeStuffList() {
            return nonFreeStuffList;
        }

        public void setNonFreeStuffList(ArrayList<CorrectionStuff> nonFreeStuffList) {
            this.nonFreeStuffList = nonFreeStuffList;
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

        /**
         * Plain int with no range check; any value, including negatives, is stored as is, and an
         * unset level reads as 0.
         */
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

        public String getFillDate() {
            return fillDate;
        }

        public void setFillDate(String fillDate) {
            this.fillDate = fillDate;
        }

        public int getFillUserId() {
            return fillUserId;
        }

        public void setFillUserId(int fillUserId) {
            this.fillUserId = fillUserId;
        }

        /**
         * Returns Object while fillDate is a String, so the time values and the fill date need
         * different handling when displayed or compared.
         */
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

        /**
         * downloadStatus exists in this bean but not in YinhuanlbData, so copying a record across
         * to that class drops it.
         */
        public int getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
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

        public Object getFinishStatus() {
            return finishStatus;
        }

        public void setFinishStatus(Object finishStatus) {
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

        /**
         * creUserId and crePostId, like fillUserName and fillDepartName, have no counterpart field
         * in YinhuanlbData.
         */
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

        /**
         * findUserName is typed Object while userName and fillUserName are Strings. YinhuanlbData
         * types the same field as String, so moving it across needs a cast or toString() and a
         * null check.
         */
        public Object getFindUserName() {
            return findUserName;
        }

        public void setFindUserName(Object findUserName) {
            this.findUserName = findUserName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getFillUserName() {
            return fillUserName;
        }

        public void setFillUserName(String fillUserName) {
            this.fillUserName = fillUserName;
        }

        /**
         * fillDepartName is Object while its matching fillDepartId is an int that defaults to 0
         * when unset, so an unset pair reads as 0 and null.
         */
        public Object getFillDepartName() {
            return fillDepartName;
        }

        public void setFillDepartName(Object fillDepartName) {
            this.fillDepartName = fillDepartName;
        }
    }
}
