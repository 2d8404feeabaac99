/*
 * Carries one tieqian record: the raw tieqianjson text, the resident's number, name and ID,
 * location fields down to room, tag person and number, two status strings, and several item, list
 * and picture fields. All of these are Strings, and they sit beside a Long id. The class only
 * stores and returns values. The all-argument constructor copies its 20 arguments in, and each
 * getter and setter reads or replaces one field.
 */
package com.ralmerex.ruhu.dao;

/**
 * 上传数据存储
 */
public class ShangchuanTieqianData {
    
    /**
     * A nullable Long, so a record made with the no-argument constructor has no id until setId is
     * called.
     */
    private Long id;
    
    private String tieqianjson;
    private String residentNo;//客户口径
    /**
     * The resident's name is stored under name, with accessors getName and setName. The other
     * upload classes in this package call it residentName, so code that copies between them must
     * map the two names by hand.
     */
    private String name;//客户姓名
    private String address;
    private String type;
    private String buildNo;
    private String communityName;
    private String roomNo;
    private String tagPerson;
    private String tagNum;
    /**
     * residentId and residentNo are kept side by side, and nothing here derives one from the other
     * or checks that they agree.
     */
    private String residentId;//客户ID
    private String status;
    private String finishStatus;
    /**
     * Both stuff lists are single Strings, not collections, so any list structure lives inside the
     * text and is not parsed here.
     */
    private String freeStuffList;
    private String nonFreeStuffList;
    private String standardPics;
    private String leakItem;
    private String repairItem;
    private String relatedPics;
    
    /**
     * In the parameter list, relatedPics comes before leakItem and repairItem, while in the fields
     * it is declared after them. Because every parameter after id is a String, passing these in
     * field order compiles and swaps the values.
     */
    public ShangchuanTieqianData(Long id, String tieqianjson, String residentNo, String name,
            String address, String type, String buildNo, String communityName,
            String roomNo, String tagPerson, String tagNum, String residentId,
            String status, String finishStatus, String freeStuffList,
            String nonFreeStuffList, String standardPics, String relatedPics,
            String leakItem, String repairItem) {
        this.id = id;
        this.tieqianjson = tieqianjson;
        this.residentNo = residentNo;
        this.name = name;
        this.address = address;
        this.type = type;
        this.buildNo = buildNo;
        this.communityName = communityName;
        this.roomNo = roomNo;
        this.tagPerson = tagPerson;
        this.tagNum = tagNum;
        this.residentId = residentId;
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
     * All fields start as null. Callers must use the setters for each value that later readers
     * need.
     */
    public ShangchuanTieqianData() {
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResidentNo() {
        return residentNo;
    }

    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }

    public String getTieqianjson() {
        return tieqianjson;
    }

    public void setTieqianjson(String tieqianjson) {
        this.tieqianjson = tieqianjson;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getTagNum() {
        return tagNum;
    }

    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }

    public String getTagPerson() {
        return tagPerson;
    }

    public void setTagPerson(String tagPerson) {
        this.tagPerson = tagPerson;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
