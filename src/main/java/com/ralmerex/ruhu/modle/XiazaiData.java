/*
 * Holds one task record as a flat set of private fields, each with a getter and a setter and no
 * other logic. The id, status and level fields are long or int, so any field never set reads back
 * as 0. The text fields and the SecurityTmpl reference read back as null until their setters run.
 * Besides ids and status codes, the record carries display text such as names, address and two
 * phone numbers. It also carries the check content twice, as a String in content and as a separate
 * SecurityTmpl reference, and nothing here keeps the two in step.
 */
package com.ralmerex.ruhu.modle;

/**
 * No constructor is declared, so the implicit no-argument constructor is the only way to create
 * one, and every value is filled in afterwards through the setters.
 */
public class XiazaiData {
    private long id;
    private long planId;// 检查计划生成表ID
    private long planBuildId;// 楼栋检查计划表id
    private long residentId;// 住户表id
    private long buildId;// 楼栋表id
    private long playUserId;// 执行人ID
    /**
     * Kept as plain text exactly as given; nothing checks its format, so any month string, an
     * empty one or null is accepted.
     */
    private String taskMonth;// 任务月份
    private int status;// 任务状态
    private int downloadStatus;// 是否向手机推送下载过
    private String reason;// 返回整改原因
    /**
     * A long here, while status and downloadStatus above are int, so an int value passed to
     * setCheckStatus widens without a cast.
     */
    private long checkStatus;// 检查完成状态
    private String reportTime;// 填报时间
    private String memo;// 备注
    private long templateId;// 检查模板ID
    /**
     * Stored as raw text; nothing in this class parses it or derives securityTmpl from it, so the
     * two can disagree if only one of them is set.
     */
    private String content;// 检查表json数据
    /**
     * Like reportTime, lastCheckDate and changeDate, this time value is a String rather than a
     * date type, so any ordering or comparison needs the caller's own parsing.
     */
    private String reserveTime;
    private int reserveStatus;
    private int correctionStatus;
    private int riskLevel;
    private String playUserName;
    private String planName;
    private String templateName;
    private String securityName;
    private int planStatus;
    private String residentNo;
    private String residentName;
    private String address;
    private String phoneNumber1;
    private String phoneNumber2;
    private int gasStatus;// 用气状态
    private String lastCheckDate;// 上次检查时间
    private String troubleDesc;// 隐患描述
    /**
     * A long, while riskLevel above is an int, so the two level fields do not share a type and
     * moving a value from this one into riskLevel needs an explicit cast.
     */
    private long troubleLevel;// 隐患等级
    private SecurityTmpl securityTmpl;// 检查表数据
    private  int iscopy;
    private String changeDate;
    private  String  floorNo;
    private String  residentType;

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

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public int getIscopy() {
        return iscopy;
    }

    public void setIscopy(int iscopy) {
        this.iscopy = iscopy;
    }

    public long getId() {
        return id;
    }

    /**
     * Takes a long, so an int id such as Xiazaizz.DataBean's can be passed straight in, because
     * Java widens int to long with no loss.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public long getPlanBuildId() {
        return planBuildId;
    }

    public void setPlanBuildId(long planBuildId) {
        this.planBuildId = planBuildId;
    }

    public long getResidentId() {
        return residentId;
    }

    public void setResidentId(long residentId) {
        this.residentId = residentId;
    }

    public long getBuildId() {
        return buildId;
    }

    public void setBuildId(long buildId) {
        this.buildId = buildId;
    }

    public long getPlayUserId() {
        return playUserId;
    }

    public void setPlayUserId(long playUserId) {
        this.playUserId = playUserId;
    }

    public String getTaskMonth() {
        return taskMonth;
    }

    public void setTaskMonth(String taskMonth) {
        this.taskMonth = taskMonth;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(long checkStatus) {
        this.checkStatus = checkStatus;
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

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public int getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public int getCorrectionStatus() {
        return correctionStatus;
    }

    public void setCorrectionStatus(int correctionStatus) {
        this.correctionStatus = correctionStatus;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getPlayUserName() {
        return playUserName;
    }

    public void setPlayUserName(String playUserName) {
        this.playUserName = playUserName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getSecurityName() {
        return securityName;
    }

    public void setSecurityName(String securityName) {
        this.securityName = securityName;
    }

    public int getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber1() {
        return phoneNumber1;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public int getGasStatus() {
        return gasStatus;
    }

    public void setGasStatus(int gasStatus) {
        this.gasStatus = gasStatus;
    }

    public String getLastCheckDate() {
        return lastCheckDate;
    }

    public void setLastCheckDate(String lastCheckDate) {
        this.lastCheckDate = lastCheckDate;
    }

    public String getTroubleDesc() {
        return troubleDesc;
    }

    public void setTroubleDesc(String troubleDesc) {
        this.troubleDesc = troubleDesc;
    }

    public long getTroubleLevel() {
        return troubleLevel;
    }

    public void setTroubleLevel(long troubleLevel) {
        this.troubleLevel = troubleLevel;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * this record too.
     */
    public SecurityTmpl getSecurityTmpl() {
        return securityTmpl;
    }

    /**
     * Stores the given reference without copying it; null is accepted and makes getSecurityTmpl
     * return null.
     */
    public void setSecurityTmpl(SecurityTmpl securityTmpl) {
        this.securityTmpl = securityTmpl;
    }
}
