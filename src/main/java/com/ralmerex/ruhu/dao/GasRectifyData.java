/*
 * Holds one record as forty private fields, each with a plain getter and setter and no other
 * logic. The forty-argument constructor fills every field in declaration order. The empty
 * constructor leaves numeric fields at 0 and strings at null, for callers that fill the object
 * through setters. All identifiers and codes are primitive long or int, so none can be null and an
 * absent value reads as 0. Setters store whatever they receive without checks.
 */
package com.ralmerex.ruhu.dao;

public class GasRectifyData {
    /**
     * Primitive long, unlike the nullable Long id of MeterInfoData, so "no id yet" cannot be told
     * apart from an id of 0.
     */
    private long id;
    private long findUserId;
    private String troubleDesc;
    /**
     * userId, residentId and the other long ids are primitives that default to 0 and are not
     * checked against any other record.
     */
    private long userId;
    private long residentId;
    private String address;
    private String correctNo;
    /**
     * No range is enforced; any int is accepted and stored.
     */
    private int riskLevel;
    private long fillDepartId;
    /**
     * Dates and times here are plain Strings. Nothing parses them, so their format is whatever the
     * caller supplies.
     */
    private String fillDate;
    private long fillUserId;
    /**
     * startTime and endTime are stored independently; nothing checks that one comes before the
     * other.
     */
    private String startTime;
    private String endTime;
    /**
     * status and checkStatus are int codes with no allowed set defined in this class.
     */
    private int status;
    private int checkStatus;
    /**
     * A String, unlike the int status fields beside it, so it can hold null and is not compared
     * numerically.
     */
    private String finishStatus;
    private String repairItem;
    private String leakItem;
    private String memo;
    private String reportTime;
    /**
     * parentId and taskId default to 0 when not set through the constructor or a setter.
     */
    private long parentId;
    private long taskId;
    private long meterPaidErrorId;
    private long areaId;
    private long buildingId;
    private String residentNo;
    private String residentName;
    /**
     * Phone numbers are Strings, so leading zeros and separators are kept exactly as supplied.
     */
    private String phoneNum1;
    private String phoneNum2;
    private String findUserName;
    private String userName;
    /**
     * Each list is held as one String; this class neither splits nor joins entries.
     */
    private String freeStuffList;
    private String nonFreeStuffList;
    /**
     * Picture references are kept as single Strings, not collections, and are not interpreted
     * here.
     */
    private String standardPics;
    private String relatedPics;
    private String downloadStatus;

    /**
     * These four fields follow the others and are also assigned last in the constructor, matching
     * their parameter positions.
     */
    private String buildName;
    /**
     * A String, while every other id in this class is a long.
     */
    private String communityId;
    private String communityName;
    /**
     * Held as an opaque String; this class does not parse or validate its content.
     */
    private String yinhuanjson;
    /**
     * Forty positional parameters, many of them adjacent values of the same type: userId and
     * residentId are both long, as are startTime and endTime both String. Swapping such a pair
     * still compiles and silently stores each value in the other field, so callers must follow the
     * declaration order exactly.
     */
    public GasRectifyData(long id, long findUserId, String troubleDesc, long userId, long residentId, String address,
                          String correctNo, int riskLevel, long fillDepartId, String fillDate, long fillUserId,
                          String startTime, String endTime, int status, int checkStatus, String finishStatus,
                          String repairItem, String leakItem, String memo, String reportTime, long parentId,
                          long taskId, long meterPaidErrorId, long areaId,long buildingId, String residentNo, String residentName,
                          String phoneNum1, String phoneNum2, String findUserName, String userName,
                          String freeStuffList, String nonFreeStuffList, String standardPics, String relatedPics,
                          String downloadStatus, String buildName, String communityId, String communityName,String yinhuanjson) {
        this.id = id;
        this.findUserId = findUserId;
        this.troubleDesc = troubleDesc;
        this.userId = userId;
        this.residentId = residentId;
        this.address = address;
        this.correctNo = correctNo;
        this.riskLevel = riskLevel;
        this.fillDepartId = fillDepartId;
        this.fillDate = fillDate;
        this.fillUserId = fillUserId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.checkStatus = checkStatus;
        this.finishStatus = finishStatus;
        this.repairItem = repairItem;
        this.leakItem = leakItem;
        this.memo = memo;
        this.reportTime = reportTime;
        this.parentId = parentId;
        this.taskId = taskId;
        this.meterPaidErrorId = meterPaidErrorId;
        this.areaId = areaId;
        this.buildingId = buildingId;
        this.residentNo = residentNo;
        this.residentName = residentName;
        this.phoneNum1 = phoneNum1;
        this.phoneNum2 = phoneNum2;
        this.findUserName = findUserName;
        this.userName = userName;
        this.freeStuffList = freeStuffList;
        this.nonFreeStuffList = nonFreeStuffList;
        this.standardPics = standardPics;
        this.relatedPics = relatedPics;
        this.downloadStatus = downloadStatus;
        // The last four assignments cover the fields declared after the blank line.
        this.buildName=buildName;
        this.communityId=communityId;
        this.communityName=communityName;
        this.yinhuanjson=yinhuanjson;
    }

    /**
     * Used when values arrive through setters; until then every long and int is 0 and every String
     * null.
     */
    public GasRectifyData() {
    }

    /**
     * Accessors are not in field order; each simply returns or replaces its field, with no copying
     * or validation.
     */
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

    public String getFreeStuffList() {
        return freeStuffList;
    }

    public void setFreeStuffList(String freeStuffList) {
        this.freeStuffList = freeStuffList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFindUserName() {
        return findUserName;
    }

    public void setFindUserName(String findUserName) {
        this.findUserName = findUserName;
    }

    public String getPhoneNum2() {
        return phoneNum2;
    }

    public void setPhoneNum2(String phoneNum2) {
        this.phoneNum2 = phoneNum2;
    }

    public String getPhoneNum1() {
        return phoneNum1;
    }

    public void setPhoneNum1(String phoneNum1) {
        this.phoneNum1 = phoneNum1;
    }

    public String getResidentName() {
        return residentName;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    public String getResidentNo() {
        return residentNo;
    }

    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }

    /**
     * Returns 0 if buildingId was never set, because the field is a primitive.
     */
    public long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(long buildingId) {
        this.buildingId = buildingId;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getLeakItem() {
        return leakItem;
    }

    public void setLeakItem(String leakItem) {
        this.leakItem = leakItem;
    }

    public String getRepairItem() {
        return repairItem;
    }

    public void setRepairItem(String repairItem) {
        this.repairItem = repairItem;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(long fillUserId) {
        this.fillUserId = fillUserId;
    }

    public String getFillDate() {
        return fillDate;
    }

    public void setFillDate(String fillDate) {
        this.fillDate = fillDate;
    }

    public long getFillDepartId() {
        return fillDepartId;
    }

    public void setFillDepartId(long fillDepartId) {
        this.fillDepartId = fillDepartId;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getCorrectNo() {
        return correctNo;
    }

    public void setCorrectNo(String correctNo) {
        this.correctNo = correctNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getResidentId() {
        return residentId;
    }

    public void setResidentId(long residentId) {
        this.residentId = residentId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTroubleDesc() {
        return troubleDesc;
    }

    public void setTroubleDesc(String troubleDesc) {
        this.troubleDesc = troubleDesc;
    }

    public long getFindUserId() {
        return findUserId;
    }

    public void setFindUserId(long findUserId) {
        this.findUserId = findUserId;
    }

    /**
     * Returns 0 for an object built with the empty constructor and not yet given an id.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getYinhuanjson() {
        return yinhuanjson;
    }

    public void setYinhuanjson(String yinhuanjson) {
        this.yinhuanjson = yinhuanjson;
    }

    /**
     * Declared after every other accessor, although the field sits among the other ids; the
     * constructor still sets it at position 23.
     */
    public long getMeterPaidErrorId() {
        return meterPaidErrorId;
    }

    public void setMeterPaidErrorId(long meterPaidErrorId) {
        this.meterPaidErrorId = meterPaidErrorId;
    }
}
