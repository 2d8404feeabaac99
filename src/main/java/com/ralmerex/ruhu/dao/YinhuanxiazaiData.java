/*
 * Holds one row of the hazard download list as plain strings for the screen. Each getter and
 * setter pair reads or writes its field directly, with no checks or conversion, so any value, null
 * included, is kept exactly as given.
 */
package com.ralmerex.ruhu.dao;

/**
 * 隐患下载列表的一行，只在界面上用，不入库。
 */
public class YinhuanxiazaiData {
    /**
     * A nullable Long. The class carries no greenDAO annotations, so nothing here generates or
     * assigns this id; the code that fills the row must set it.
     */
    private Long id;
    /**
     * This holds text, not a number, so compare it as the string "0" or "1".
     */
    private String downloadStatus; //0未下载，1已下载
    private String address;
    private String buildingId;
    private String residentNo;
    /**
     * Check state and overall status are kept in separate fields, and nothing here ties one to the
     * other.
     */
    private String checkStatus;
    private String buildingName;
    private String residentName;
    private String status;
    private String communityName;
    /**
     * The date is held as text, so any parsing or date ordering is left to the caller.
     */
    private String fillDate;
    /**
     * A string like the other fields, so leading zeros or letters are kept as given.
     */
    private String correctNo;
    /**
     * Any string is accepted here; the set of button states is not checked.
     */
    private String type; //列表按钮状态

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDownloadStatus() {
        return this.downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getResidentNo() {
        return this.residentNo;
    }

    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }

    public String getCheckStatus() {
        return this.checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getResidentName() {
        return this.residentName;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCommunityName() {
        return this.communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getFillDate() {
        return this.fillDate;
    }

    public void setFillDate(String fillDate) {
        this.fillDate = fillDate;
    }

    public String getCorrectNo() {
        return this.correctNo;
    }

    public void setCorrectNo(String correctNo) {
        this.correctNo = correctNo;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
