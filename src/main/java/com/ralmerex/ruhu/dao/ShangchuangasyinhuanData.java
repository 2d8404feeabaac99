/*
 * Stores one yinhuan upload record: the raw yinhuanjson text, the task and resident it belongs to,
 * address and location names, and two status strings. It also has the same item, list and picture
 * fields as the tieqian record, next to a Long id. Its fields and constructor parameter order are
 * the same as those of ShangchuanyinhuanData, so both are filled the same way. Each of the 17
 * fields has one getter and one setter, and none of them checks its value.
 */
package com.ralmerex.ruhu.dao;

/**
 * 上传数据存储
 */
public class ShangchuangasyinhuanData {
    
    /**
     * A Long, so it is null until assigned, never a default 0.
     */
    private Long id;
    
     private String yinhuanjson;
     /**
      * Declared second among the Strings but passed sixth to the all-argument constructor, after
      * address.
      */
     private String tastid;
    private String residentNo;//客户口径
    private String residentName;//客户姓名
    private String address;
    private String type;
    private String buildName;
    private String communityName;
    /**
     * status and finishStatus are separate Strings that are set independently; nothing here keeps
     * them consistent with each other.
     */
    private String status;
    private String finishStatus;
    private String freeStuffList;
    private String nonFreeStuffList;
    private String standardPics;
    /**
     * leakItem and repairItem are plain text like the rest, and any structure inside them is
     * neither read nor checked by this class.
     */
    private String leakItem;
    private String repairItem;
     
    private String relatedPics;

    /**
     * The arguments map to fields by position, and relatedPics comes before leakItem and
     * repairItem even though it is declared last. Since every parameter after id is a String, a
     * misordered call compiles and stores values in the wrong fields.
     */
    public ShangchuangasyinhuanData(Long id, String yinhuanjson, String residentNo,
            String residentName, String address, String tastid, String type,
            String buildName, String communityName, String status,
            String finishStatus, String freeStuffList, String nonFreeStuffList,
            String standardPics, String relatedPics, String leakItem,
            String repairItem) {
        this.id = id;
        this.yinhuanjson = yinhuanjson;
        this.residentNo = residentNo;
        this.residentName = residentName;
        this.address = address;
        this.tastid = tastid;
        this.type = type;
        this.buildName = buildName;
        this.communityName = communityName;
        this.status = status;
        this.finishStatus = finishStatus;
        this.freeStuffList = freeStuffList;
        this.nonFreeStuffList = nonFreeStuffList;
        this.standardPics = standardPics;
        this.relatedPics = relatedPics;
        this.leakItem = leakItem;
        this.repairItem = repairItem;
    }

    /**
     * Every field stays null until its setter is called.
     */
    public ShangchuangasyinhuanData() {
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTastid() {
        return tastid;
    }

    public void setTastid(String tastid) {
        this.tastid = tastid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getYinhuanjson() {
        return yinhuanjson;
    }

    public void setYinhuanjson(String yinhuanjson) {
        this.yinhuanjson = yinhuanjson;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }



}
