/*
 * Maps a rectification reply into a code, a message and a list of DataBean records. Each DataBean
 * holds one rectification's ids, resident and contact details, people, dates, status codes and
 * text items as plain fields, plus four ArrayLists of materials and pictures. The classes have
 * getters and setters only, with no checks or conversions, so every value reads back exactly as it
 * was stored.
 */
package com.ralmerex.ruhu.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of correction/listbyids.do and correction/list.do: whole rectifications.
 */
public class YinhuanInfo {

    /**
     * An int code reads 0 when never set, so a missing code and a code of 0 look the same.
     */
    private int code;
    private String msg;
    /**
     * The list is stored and returned by reference, so code that changes the returned list changes
     * this reply.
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
     * The scalar fields are the same ones YinhuanxiazainewInfo.DataBean holds; this class adds the
     * material and picture lists and lacks buildName and communityName.
     */
    public static class DataBean {

        /**
         * All id fields are primitive ints, so an absent parentId or rootId reads 0, and a record
         * has no way to mark an id as unknown other than 0.
         */
        private int id;
        private int taskId;
        private int parentId;
        private int rootId;
        private int areaId;
        private int buildingId;
        private int residentId;
        /**
         * address is one free-text string, kept apart from the area and building ids.
         */
        private String address;
        private String residentNo;
        private String residentName;
        /**
         * The two phone numbers are separate strings, and either can be null on its own.
         */
        private String phoneNum1;
        private String phoneNum2;
        /**
         * Each person appears as an int id paired with a name string; the pair is not linked, so
         * setting one does not update the other.
         */
        private int findUserId;
        private String findUserName;
        private int userId;
        private String userName;
        private String troubleDesc;
        private String correctNo;
        /**
         * riskLevel is an int with no range check, so whatever number the reply carries is kept.
         */
        private int riskLevel;
        private int fillDepartId;
        /**
         * fillDate, startTime, endTime and reportTime are text, so any date arithmetic must parse
         * them first.
         */
        private String fillDate;
        private int fillUserId;
        private String startTime;
        private String endTime;
        /**
         * status and checkStatus are ints while finishStatus is a String, so the first two compare
         * with == and finishStatus needs equals.
         */
        private int status;
        private int checkStatus;
        private String finishStatus;
        /**
         * repairItem and leakItem are single strings, not lists, holding whatever text the reply
         * gives.
         */
        private String repairItem;
        private String leakItem;
        private String memo;
        private String reportTime;
        /**
         * The lists are declared as ArrayList rather than List, so a setter accepts only an
         * ArrayList, and a caller holding another List type must copy it first.
         */
        private ArrayList<CorrectionStuff> freeStuffList;
        /**
         * CorrectionStuff entries are kept in two separate lists, and an item counts as free or
         * non-free only by which list holds it.
         */
        private ArrayList<CorrectionStuff> nonFreeStuffList;
        /**
         * standardPics and relatedPics both hold FuJian attachments, kept apart only by the list
         * they sit in.
         */
        private ArrayList<FuJian> standardPics;
        private ArrayList<FuJian> relatedPics;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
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

        public int getFindUserId() {
            return findUserId;
        }

        public void setFindUserId(int findUserId) {
            this.findUserId = findUserId;
        }

        public String getFindUserName() {
            return findUserName;
        }

        public void setFindUserName(String findUserName) {
            this.findUserName = findUserName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTroubleDesc() {
            return troubleDesc;
        }

        public void setTroubleDesc(String troubleDesc) {
            this.troubleDesc = troubleDesc;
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

        /**
         * Returns the held list itself, which is null until set, so adding to it changes this
         * record.
         */
        public ArrayList<CorrectionStuff> getFreeStuffList() {
            return freeStuffList;
        }

        public void setFreeStuffList(ArrayList<CorrectionStuff> freeStuffList) {
            this.freeStuffList = freeStuffList;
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

        public ArrayList<FuJian> getRelatedPics() {
            return relatedPics;
        }

        public void setRelatedPics(ArrayList<FuJian> relatedPics) {
            this.relatedPics = relatedPics;
        }
    }
}
