/*
 * Holds one record in flat form, with a getter and setter per field and no logic of its own. It
 * mirrors most fields of YinhuanpaidantxlistInfo.DataBean but widens the ids to long and types the
 * time, finish, repair and leak fields as String. It keeps each of the four picture and stuff
 * lists as one String. It has no fillUserName, fillDepartName, creUserId, crePostId or
 * downloadStatus, so those values are lost when a DataBean is copied into it.
 */
package com.ralmerex.ruhu.modle;

/**
 * Does not implement Serializable, unlike DataBean, so Java object serialization of this class, or
 * of any graph that reaches it through a non-transient field, throws NotSerializableException.
 */
public class YinhuanxiazainewData {

    /**
     * Ids are long here, so ids copied from int-typed fields widen without loss.
     */
    private long id;
    private long taskId;
    private long parentId;
    private long rootId;
    private long areaId;
    private long buildingId;
    private long residentId;
    private String address;
    private String residentNo;
    private String residentName;
    private String phoneNum1;
    private String phoneNum2;
    private long findUserId;

    private  String findUserName;        //查找人名字

    private long userId;
    private String userName;           //用户名
    private String troubleDesc;
    private String correctNo;
    /**
     * riskLevel, status and checkStatus stay int, unlike the ids, and read as 0 when unset.
     */
    private int riskLevel;
    private long fillDepartId;
    private String fillDate;
    private long fillUserId;

    /**
     * Times and the finish, repair and leak fields are Strings here while DataBean holds them as
     * Object, so copying across needs a conversion that this class does not perform.
     */
    private String startTime;
    private String endTime;
    private int status;
    private int checkStatus;
    private String finishStatus;
    private String repairItem;
    private String leakItem;
    private String memo;
    private String reportTime;

    /**
     * Each of the four list fields is a single String, not a collection. Nothing in this class
     * builds or parses it, so its format is whatever the writing code puts there.
     */
    private String standardPics;        //标准图片列表

    private String relatedPics;         //相关图片列表

    private String freeStuffList;         //消耗物质1

    private String nonFreeStuffList;         //消耗物质2



    /**
     * Returns the raw stored String, possibly null; callers must parse it themselves to reach
     * individual items.
     */
    public String getFreeStuffList() {
        return freeStuffList;
    }

    public void setFreeStuffList(String freeStuffList) {
        this.freeStuffList = freeStuffList;
    }
    public String getRelatedPics() {
        return relatedPics;
    }

    public void setRelatedPics(String relatedPics) {
        this.relatedPics = relatedPics;
    }

    public String getStandardPics() {
        return standardPics;
    }

    public void setStandardPics(String standardPics) {
        this.standardPics = standardPics;
    }
    public String getNonFreeStuffList() {
        return nonFreeStuffList;
    }

    public void setNonFreeStuffList(String nonFreeStuffList) {
        this.nonFreeStuffList = nonFreeStuffList;
    }
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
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
     * Plain String here, null until set, where DataBean types the same name as Object.
     */
    public String getFindUserName() {
        return findUserName;
    }

    public void setFindUserName(String findUserName) {
        this.findUserName = findUserName;
    }
}
