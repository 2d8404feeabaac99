/*
 * Holds one mutable record about a reported problem. It covers who found and filled it in, which
 * resident, building, area, task and community it belongs to, status codes, repair and leak text,
 * material lists, picture strings and a JSON payload. Data enters through the positional
 * constructor, or through the empty constructor followed by setters, and leaves through getters;
 * nothing is computed, converted or validated on the way. parentId and rootId can link records
 * into a chain, but the class only stores them, so keeping the chain consistent is up to callers.
 */
package com.ralmerex.ruhu.dao;

public class Yinhuanxiazai11Data {

    /**
     * Primitive long, so it is 0 after the empty constructor and can never be null. A stored 0
     * therefore also stands for an id that was never set.
     */
    private long id;
    private long findUserId;//发现人
    private String troubleDesc;//隐患描述
    private long userId;//用户_id
    private long residentId;//户人_Id
    private String address;//地址
    private String correctNo;//整改编号
    /**
     * Any int is accepted; no range or level table is checked here.
     */
    private int riskLevel;//风险级别
    private long fillDepartId;//填报部门
    /**
     * fillDate, startTime and endTime are plain strings. No order between startTime and endTime is
     * enforced, so an endTime earlier than startTime is stored as given.
     */
    private String fillDate;//填报日期
    private long fillUserId;//填报人_Id
    private String startTime;//开始时间
    private String endTime;//结束时间
    /**
     * A fresh no-arg instance holds 0, which is not among the codes listed beside the field, and
     * setStatus accepts any int. The same holds for checkStatus.
     */
    private int status;//隐患状态（1=未发现，2=已发现，3=复查合格，4=返工整改）
    private int checkStatus;//复查状态（1=发现隐患，2=复查合格，3=复查不合格）
    /**
     * Typed as String, so a code is held as text such as "1". Comparing it with an int needs
     * Integer.parseInt, which throws NumberFormatException on null or on non-numeric text such as
     * the word values in the comment.
     */
    private String finishStatus;//完成状态（未完成，已完成，已提交）,后变0=未完成，1=已完成，2=已提交
    private String repairItem;//维修项目
    private String leakItem;//损漏
    private String memo;//备注
    private String reportTime;//上报时间
    /**
     * Only stored: this class does not apply the -1 and root-id rules in the comments. A caller
     * creating a first record must set both itself; for example, a first record with id 50 would
     * carry parentId -1 and rootId 50.
     */
    private long parentId;//父Id，在第一个上报隐患时，值为-1
    private long taskId;//任务_id
    private long rootId;//最顶层Id，在第一个上报隐患时，值为"隐患Id"
    private long areaId;//区域
    private long buildingId;//建楼（楼宇）
    private String residentNo;//户人编号
    private String residentName;//户人名
    private String phoneNum1;//电话1
    private String phoneNum2;//电话2
    private String findUserName;//发现人名
    private String userName;//用户名
    /**
     * Both lists are single strings that are never parsed here. Their item separator and format
     * are set entirely by callers.
     */
    private String freeStuffList;//用赠物
    private String nonFreeStuffList;//用自购物
    /**
     * Each picture field holds all its pictures in one string. No splitting happens in this class,
     * so splitting must use the same separator the writer used.
     */
    private String standardPics;//工艺标准图片（以特殊字符分隔）
    private String relatedPics;//相关图片（以特殊字符分隔）

    /**
     * A String, so a no-arg instance holds null here rather than "0". Callers testing for the
     * not-downloaded state must handle null as well.
     */
    private String downloadStatus;//0.未下载，1.下载
    private String buildName;//楼名
    /**
     * Held as text, so a numeric community id is passed in and compared as a string.
     * setCommunityId does no parsing or trimming.
     */
    private String communityId;//所在小区
    private String communityName;//小区名
    /**
     * Raw JSON text stored without validation; malformed content only fails where a caller parses
     * it.
     */
    private String yinhuanjson;//隐患json




    /**
     * Each getter returns its field directly and each setter overwrites it with no checks. Strings
     * are shared by reference, which is harmless because String is immutable. Nothing is
     * synchronized.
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

    public long getRootId() {
        return rootId;
    }

    public void setRootId(long rootId) {
        this.rootId = rootId;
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
     * Returns the primitive, so a never-set id reads as 0 rather than failing.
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

    /**
     * Copies each argument into the field of the same name, in declaration order, with no checks.
     * Several neighbouring parameters share a type, so swapped arguments compile silently. For
     * example, reportTime is followed by five longs: parentId, taskId, rootId, areaId and
     * buildingId. Likewise startTime and endTime are adjacent Strings, and status and checkStatus
     * adjacent ints.
     */
    public Yinhuanxiazai11Data(long id, long findUserId, String troubleDesc,
            long userId, long residentId, String address, String correctNo, int riskLevel,
            long fillDepartId, String fillDate, long fillUserId, String startTime,
            String endTime, int status, int checkStatus, String finishStatus, String repairItem,
            String leakItem, String memo, String reportTime, long parentId, long taskId,
            long rootId, long areaId, long buildingId, String residentNo, String residentName,
            String phoneNum1, String phoneNum2, String findUserName, String userName,
            String freeStuffList, String nonFreeStuffList, String standardPics,
            String relatedPics, String downloadStatus, String buildName, String communityId,
            String communityName, String yinhuanjson) {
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
        this.rootId = rootId;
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
        this.buildName = buildName;
        this.communityId = communityId;
        this.communityName = communityName;
        this.yinhuanjson = yinhuanjson;
    }

    /**
     * Leaves every String field null and every primitive at 0, including status and checkStatus.
     * Callers must set each value they later read.
     */
    public Yinhuanxiazai11Data() {
    }

    /**
     * Overwrites the JSON text without parsing it. Passing null clears it, and getYinhuanjson then
     * returns null.
     */
    public void setYinhuanjson(String yinhuanjson) {
        this.yinhuanjson = yinhuanjson;
    }
}
