/*
 * Holds one order record as a plain mutable holder: scalar ids, text, times and status codes. It
 * also holds two lists of CorrectionStuff, two lists of FuJian, and two String creator fields.
 * Unlike PicBean, RelatedPicsInfo and StandardPicsInfo, it implements neither Parcelable nor
 * Serializable. There is no constructor logic and no validation. Every setter stores its argument
 * directly, and list setters keep the caller's own list instance. The long and int fields default
 * to 0 and the others to null until set.
 */
package com.ralmerex.ruhu.modle;

import java.util.ArrayList;

/**
 * 首次派单信息
 */
public class ShoucipaidanInfo {
    /**
     * 排故信息
     */
    private long id;
    /**
     * findUserId is a String, while userId and fillUserId are longs, so comparing these ids needs
     * a conversion.
     */
    private String findUserId;
    private String troubleDesc;
    /**
     * Long ids such as userId, residentId and fillDepartId default to 0, so an unset id reads the
     * same as a real id of 0.
     */
    private long userId;
    private long residentId;
    private String address;
    private String correctNo;
    /**
     * riskLevel accepts any int, and no range is enforced here.
     */
    private int riskLevel;
    private long fillDepartId;
    /**
     * fillDate, startTime, endTime and reportTime are plain strings. Nothing in this class parses
     * or orders them, so an endTime earlier than startTime is not detected.
     */
    private String fillDate;
    private long fillUserId;
    private String startTime;
    private String endTime;
    /**
     * downloadStatus, status, checkStatus and finishStatus are independent ints. Setting one never
     * changes the others, and no allowed values are checked.
     */
    private int downloadStatus;
    private int status;
    private int checkStatus;
    private int finishStatus;
    private String repairItem;
    private String leakItem;
    private String memo;
    private String reportTime;
    /**
     * parentId, taskId and rootId are separate longs defaulting to 0, and nothing in the code
     * links them to one another.
     */
    private long parentId;
    private long taskId;
    private long rootId;
    /**
     * areaId and buildingId are the only fields given explicit initializers. The value 0 is the
     * same as the long default, so these initializers do not change behaviour.
     */
    private long areaId = 0;
    private long buildingId = 0;
    private String residentNo;
    private String residentName;
    /**
     * Both phone numbers are free text with no format check, and either may stay null.
     */
    private String phoneNum1;
    private String phoneNum2;
    private String findUserName;

    /**
     * 工作任务信息
     */
    private ArrayList<CorrectionStuff> freeStuffList;
    /**
     * The free and non-free lists are separate fields, both null until set. Nothing stops a caller
     * from passing the same list instance to both setters.
     */
    private ArrayList<CorrectionStuff> nonFreeStuffList;

    /**
     * 附件标准图片信息
     */
    private ArrayList<FuJian> standardPics;

    /**
     * 附件关联图片信息
     */
    private ArrayList<FuJian> relatedPics;

    /**
     * (创建员工,拓传用)
     */
    private String creUserId;

    /**
     * (创建员工,拓传岗位用)
     */
    private String crePostId;

    public String getCreUserId() {
        return creUserId;
    }

    /**
     * creUserId and crePostId are stored as Strings, while userId and fillUserId are longs.
     */
    public void setCreUserId(String creUserId) {
        this.creUserId = creUserId;
    }

    public String getCrePostId() {
        return crePostId;
    }

    public void setCrePostId(String crePostId) {
        this.crePostId = crePostId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFindUserId() {
        return findUserId;
    }

    public void setFindUserId(String findUserId) {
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

    public int getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(int finishStatus) {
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

    public String getFindUserName() {
        return findUserName;
    }

    public void setFindUserName(String findUserName) {
        this.findUserName = findUserName;
    }

    public ArrayList<CorrectionStuff> getFreeStuffList() {
        return freeStuffList;
    }

    /**
     * Keeps the passed list itself. Later adds or removes by the caller change what
     * getFreeStuffList returns.
     */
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

    /**
     * relatedPics is held separately from standardPics, and each stays null until its own setter
     * runs.
     */
    public void setRelatedPics(ArrayList<FuJian> relatedPics) {
        this.relatedPics = relatedPics;
    }
}
