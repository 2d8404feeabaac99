/*
 * Holds an int code, a String msg and an ArrayList of DataBean records. Each record is a flat set
 * of ids, resident and contact details, status ints and four nested lists of FuJian and
 * CorrectionStuff items. Every member is a plain field with a getter and setter, with no
 * validation, no defaults beyond Java's and no required order of calls. Both the outer class and
 * DataBean implement Serializable, so for Java serialization to succeed the whole graph must be
 * serializable, including each list element and any value held in an Object-typed field.
 */
package com.ralmerex.ruhu.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared here or in DataBean, so Java computes one from the class shape.
 * Adding, removing or retyping a field changes it, and instances serialized before such a change
 * then fail to read back with InvalidClassException.
 */
public class YinhuanpaidantxlistInfo implements Serializable{

    /**
     * Reads as 0 when never set, so an unset code cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers that loop over getData() must check for null first;
     * an absent list and an empty list are different states here.
     */
    private ArrayList<DataBean> data;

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
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object.
     */
    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Being static nested, a DataBean holds no reference to an outer instance and can be built or
     * serialized on its own. It must stay Serializable because the outer data list is serialized
     * through its elements.
     */
    public static class DataBean implements Serializable{

        /**
         * Ids here are int, while YinhuanxiazainewData keeps the same ids as long; a value above
         * 2147483647 fits there but can only come back here through a narrowing cast that wraps
         * it.
         */
        private int id;
        private int taskId;
        private int parentId;
        private int rootId;
        private int areaId;
        private int buildingId;
        private int residentId;
        private String address;
        private String residentNo;
        private String residentName;
        private String phoneNum1;
        private String phoneNum2;
        private int findUserId;
        /**
         * Typed Object, as are fillDepartName, startTime, endTime, finishStatus, repairItem,
         * leakItem and reportTime, so any runtime type can be stored. Readers must check the type
         * before casting, and a non-Serializable value here makes serializing the record throw
         * NotSerializableException.
         */
        private Object findUserName;
        private int userId;
        private String userName;
        private String troubleDesc;
        private String correctNo;
        private int riskLevel;
        private int fillDepartId;
        private Object fillDepartName;
        private String fillDate;
        private int fillUserId;
        private String fillUserName;
        /**
         * fillDate is a String, but the time fields are Object, so one record can carry different
         * representations of a moment; YinhuanxiazainewData holds all of them as String.
         */
        private Object startTime;
        private Object endTime;
        /**
         * status, checkStatus and downloadStatus are ints that default to 0, while finishStatus is
         * an Object that stays null until set.
         */
        private int status;
        private Object finishStatus;
        private Object repairItem;
        private Object leakItem;
        private String memo;
        private Object reportTime;
        private int creUserId;
        private int crePostId;
        private int checkStatus;
        private int downloadStatus;
        /**
         * The two picture lists hold FuJian elements and the two stuff lists hold CorrectionStuff.
         * All four stay null until set, and each element must be Serializable for the record to
         * serialize.
         */
        private ArrayList<FuJian> standardPics;
        private ArrayList<FuJian> relatedPics;
        private ArrayList<CorrectionStuff> freeStuffList;
        private ArrayList<CorrectionStuff> nonFreeStuffList;

        /**
         * Like the other list getters, this returns the stored reference, so changes to the
         * returned list show up in this record and in any other holder of the same list.
         */
        public ArrayList<CorrectionStuff> getFreeStuffList() {
            return freeStuffList;
        }

        /**
         * Keeps the caller's list as given, so later changes the caller makes to that list are
         * seen here too.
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
         * Returns whatever object was stored, possibly null, with no conversion to a time type.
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
         * Returns Object while getUserName and getFillUserName return String, so callers needing
         * text must cast or convert it.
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

        public Object getFillDepartName() {
            return fillDepartName;
        }

        public void setFillDepartName(Object fillDepartName) {
            this.fillDepartName = fillDepartName;
        }

    }
}
