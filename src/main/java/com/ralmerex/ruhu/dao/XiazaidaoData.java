/*
 * Holds one record as a mutable bean. Numeric ids point at a plan, a plan building, a resident, a
 * building, a staff user, a template and a community, and beside them sit int and long status
 * codes, free-text results, picture strings and display names. Values go in all at once through
 * the positional constructor, or one at a time through setters after the empty constructor, and
 * come out only through the getters. No method derives, converts or checks anything, and every
 * setter overwrites its field unconditionally. Fields are independent, so setters can be called in
 * any order.
 */
package com.ralmerex.ruhu.dao;

public class XiazaidaoData {
    /**
     * Boxed, unlike every other numeric field, so it is null after the empty constructor or after
     * setId(null). Unboxing it into a long without a null check throws NullPointerException.
     */
    private Long id;

    /**
     * Primitive ids are 0 after the empty constructor, so a stored 0 cannot be told apart from a
     * value that was never set.
     */
    private long planId;
    private long planBuildId;

    private long residentId;
    private long buildId;

    private long playUserId;
    /**
     * Free text with no format check: any string, including null or an empty string, is kept
     * exactly as given.
     */
    private String taskMonth;

    /**
     * A fresh no-arg instance holds 0 here, the first code listed beside the field. setStatus does
     * no range check, so a value such as 7 is stored as is.
     */
    private int status;//0未检查，1已检查
    private int downloadStatus;//0未下载，1已下载

    private String reason;//原因

    /**
     * Declared long while the other status codes are int, so an int argument such as 2 widens to
     * 2L without a cast. Reading it back into an int needs an explicit narrowing cast.
     */
    private long checkStatus;//0未检查，1未齐全，2可用
    /**
     * Kept as a string and never parsed. Ordering or comparing these times as strings only works
     * if every caller writes them in one sortable format.
     */
    private String reportTime;//检查时间

    private String memo;//备注

    private long templateId;//模板

    /**
     * One opaque string that this class neither parses nor splits. Any structure inside it is
     * handled entirely by callers.
     */
    private String content;//记下检查项目的结果

    private int iscopy;
    private String floorNo;//楼号
    private String reserveTime;//预约
    private int reserveStatus;//0未预约，1预约
    private int correctionStatus;//复查


    /**
     * riskLevel (int) and troubleLevel (long) are separate fields. Setting one never changes the
     * other, so code that needs both in step must set both.
     */
    private int riskLevel;//隐患风险等级
    private String playUserName;//工作人员
    private String planName;//计划名
    private String templateName;//模板名
    private String securityName;
    private int planStatus;//计划状态
    private String residentNo;//户人ID
    private String residentName;//户人姓名
    private String buildName;//楼名
    private String address;
    /**
     * The two numbers are independent strings. Nothing requires phoneNumber1 to be filled before
     * phoneNumber2, and no digit or length check is done.
     */
    private String phoneNumber1;//手机
    private String phoneNumber2;//手机
    private int gasStatus;//燃气状态
    private String lastCheckDate;//上次检查时间
    private String troubleDesc;
    private long troubleLevel;//隐患等级
    /**
     * Each picture field is a single string, so several pictures, if present, share one value in
     * whatever form the caller writes. Null is not turned into an empty string.
     */
    private String notMeetPics;
    private String rejectPics;
    private String scratchPic;
    private long communityId;//所在小区
    private String communityName;
    /**
     * Both hold raw text. Nothing here checks that mrList or itemsJson is well-formed JSON, so bad
     * input only fails where a caller parses it.
     */
    private String mrList;//漏损列表
    private String itemsJson;//步骤项目
    private String changeDate;//改造时间
    private String unitNo;//所在单元
    private String residentType;//户别
    /**
     * Independent of templateId and templateName; changing this value leaves both untouched.
     */
    private String backupTemplate;//备用数据

    /**
     * Each getter returns its field directly and each setter overwrites it with no checks. String
     * references are shared with the caller, which cannot leak changes because String is
     * immutable. Setters write plain fields with no synchronization, so an instance shared between
     * threads needs outside coordination.
     */
    public String getResidentType() {
        return residentType;
    }

    public void setResidentType(String residentType) {
        this.residentType = residentType;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public int getIscopy() {
        return iscopy;
    }

    public void setIscopy(int iscopy) {
        this.iscopy = iscopy;
    }

    public String getItemsJson() {
        return itemsJson;
    }

    public void setItemsJson(String itemsJson) {
        this.itemsJson = itemsJson;
    }

    public String getMrList() {
        return mrList;
    }

    public void setMrList(String mrList) {
        this.mrList = mrList;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public String getScratchPic() {
        return scratchPic;
    }

    public void setScratchPic(String scratchPic) {
        this.scratchPic = scratchPic;
    }

    public String getRejectPics() {
        return rejectPics;
    }

    public void setRejectPics(String rejectPics) {
        this.rejectPics = rejectPics;
    }

    public String getNotMeetPics() {
        return notMeetPics;
    }

    public void setNotMeetPics(String notMeetPics) {
        this.notMeetPics = notMeetPics;
    }

    public long getTroubleLevel() {
        return troubleLevel;
    }

    public void setTroubleLevel(long troubleLevel) {
        this.troubleLevel = troubleLevel;
    }

    public String getTroubleDesc() {
        return troubleDesc;
    }

    public void setTroubleDesc(String troubleDesc) {
        this.troubleDesc = troubleDesc;
    }

    public String getLastCheckDate() {
        return lastCheckDate;
    }

    public void setLastCheckDate(String lastCheckDate) {
        this.lastCheckDate = lastCheckDate;
    }

    public int getGasStatus() {
        return gasStatus;
    }

    public void setGasStatus(int gasStatus) {
        this.gasStatus = gasStatus;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public String getPhoneNumber1() {
        return phoneNumber1;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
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

    public int getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
    }

    public String getSecurityName() {
        return securityName;
    }

    public void setSecurityName(String securityName) {
        this.securityName = securityName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlayUserName() {
        return playUserName;
    }

    public void setPlayUserName(String playUserName) {
        this.playUserName = playUserName;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public int getCorrectionStatus() {
        return correctionStatus;
    }

    public void setCorrectionStatus(int correctionStatus) {
        this.correctionStatus = correctionStatus;
    }

    public int getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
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

    public long getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(long checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public String getTaskMonth() {
        return taskMonth;
    }

    public void setTaskMonth(String taskMonth) {
        this.taskMonth = taskMonth;
    }

    public long getPlayUserId() {
        return playUserId;
    }

    public void setPlayUserId(long playUserId) {
        this.playUserId = playUserId;
    }

    public long getBuildId() {
        return buildId;
    }

    public void setBuildId(long buildId) {
        this.buildId = buildId;
    }

    public long getResidentId() {
        return residentId;
    }

    public void setResidentId(long residentId) {
        this.residentId = residentId;
    }

    public long getPlanBuildId() {
        return planBuildId;
    }

    public void setPlanBuildId(long planBuildId) {
        this.planBuildId = planBuildId;
    }

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    /**
     * Returns the boxed value itself, possibly null. Compare ids with equals rather than ==, since
     * == on Long compares references and only matches reliably inside the cached range -128 to
     * 127.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Accepts null, which puts the object back in its no-id state.
     */
    public void setId(Long id) {
        this.id = id;
    }




    /**
     * A plain string like the other dates. setChangeDate stores it without parsing, so an invalid
     * date is only noticed by whoever reads it.
     */
    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }


    public String getBackupTemplate() {
        return backupTemplate;
    }

    public void setBackupTemplate(String backupTemplate) {
        this.backupTemplate = backupTemplate;
    }

    /**
     * Copies each argument into the field of the same name, in declaration order, with no checks.
     * Neighbouring parameters often share a type. For example planId, planBuildId, residentId,
     * buildId and playUserId are five longs in a row, so swapping two arguments still compiles and
     * silently stores ids in the wrong fields. The same holds for the long runs of String
     * parameters.
     */
    public XiazaidaoData(Long id, long planId, long planBuildId, long residentId,
                         long buildId, long playUserId, String taskMonth, int status,
                         int downloadStatus, String reason, long checkStatus, String reportTime,
                         String memo, long templateId, String content, int iscopy,
                         String floorNo, String reserveTime, int reserveStatus,
                         int correctionStatus, int riskLevel, String playUserName,
                         String planName, String templateName, String securityName,
                         int planStatus, String residentNo, String residentName,
                         String buildName, String address, String phoneNumber1,
                         String phoneNumber2, int gasStatus, String lastCheckDate,
                         String troubleDesc, long troubleLevel, String notMeetPics,
                         String rejectPics,
                         String scratchPic,
                         long communityId, String communityName,  String mrList,String itemsJson,
                         String changeDate, String unitNo, String residentType,
                         String backupTemplate) {
        this.id = id;
        this.planId = planId;
        this.planBuildId = planBuildId;
        this.residentId = residentId;
        this.buildId = buildId;
        this.playUserId = playUserId;
        this.taskMonth = taskMonth;
        this.status = status;
        this.downloadStatus = downloadStatus;
        this.reason = reason;
        this.checkStatus = checkStatus;
        this.reportTime = reportTime;
        this.memo = memo;
        this.templateId = templateId;
        this.content = content;
        this.iscopy = iscopy;
        this.floorNo = floorNo;
        this.reserveTime = reserveTime;
        this.reserveStatus = reserveStatus;
        this.correctionStatus = correctionStatus;
        this.riskLevel = riskLevel;
        this.playUserName = playUserName;
        this.planName = planName;
        this.templateName = templateName;
        this.securityName = securityName;
        this.planStatus = planStatus;
        this.residentNo = residentNo;
        this.residentName = residentName;
        this.buildName = buildName;
        this.address = address;
        this.phoneNumber1 = phoneNumber1;
        this.phoneNumber2 = phoneNumber2;
        this.gasStatus = gasStatus;
        this.lastCheckDate = lastCheckDate;
        this.troubleDesc = troubleDesc;
        this.troubleLevel = troubleLevel;
        this.notMeetPics = notMeetPics;
        this.rejectPics = rejectPics;
        this.scratchPic = scratchPic;
        this.communityId = communityId;
        this.communityName = communityName;
        this.mrList = mrList;
        this.itemsJson = itemsJson;
        this.changeDate = changeDate;
        this.unitNo = unitNo;
        this.residentType = residentType;
        this.backupTemplate = backupTemplate;
    }

    /**
     * Leaves id and every String field null and every primitive at 0. A caller filling the object
     * through setters must set each value it later relies on.
     */
    public XiazaidaoData() {
    }



}
