/*
 * Describes one valve record for a resident: brand, model, maker and date text, a license count, a
 * valve type and an lltype value, and a numeric status. It keeps picture references both as one
 * fjList string and as two lists of paths. Unlike the upload records it mixes types: license and
 * status are primitive ints that start at 0, localPath and bcList are java.util.List references,
 * and the rest are Strings plus a Long id. Each accessor reads or replaces one field. The
 * all-argument constructor takes all 16 values in declaration order.
 */
package com.ralmerex.ruhu.dao;

import java.util.List;

public class StopValveData {
    
    /**
     * Two identifiers sit side by side: id is a nullable Long and id1 is a String, and nothing
     * here derives one from the other.
     */
    private Long id ;
    private String id1 ;//接口使用
    private String brand; //品牌
    private String model; //型号
    private String buyDate; //购买时间
    /**
     * Being a primitive int, license reads 0 when never set, so an unset value cannot be told
     * apart from an entered zero.
     */
    private int license; //使用年限
    private String residentId ;
    private String residentNo ; //口径
    private String manufacturerName ; //生产厂家
    private String manufacturerDate ; //生产日期
    /**
     * fjList is one String, while localPath and bcList are lists. The class does not keep these
     * picture references in step with each other.
     */
    private String fjList ; //附件图片拍照列表
    /**
     * This field starts with a capital T, and the setter's parameter has the same name, so setType
     * and the constructor must write this.Type to reach the field rather than the parameter.
     */
    private String Type; //阀门类型
    private String lltype;
    /**
     * localPath and bcList are stored by reference: the constructor and setters keep the caller's
     * list, and the getters return that same list, so changes made through either side show in
     * both. They are null until assigned.
     */
    private List<String> localPath; //本地存储的图片路径
    private List<String> bcList; //本次采集的阀门图片路径列表
    /**
     * Status is an int here, so it defaults to 0. The upload record classes keep status as a
     * String instead.
     */
    private int status;
    
    public String getManufacturerDate() {
        return manufacturerDate;
    }
    public void setManufacturerDate(String manufacturerDate) {
        this.manufacturerDate = manufacturerDate;
    }
    public String getManufacturerName() {
        return manufacturerName;
    }
    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }
    public String getResidentNo() {
        return residentNo;
    }
    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }
    public String getResidentId() {
        return residentId;
    }
    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }
    public int getLicense() {
        return license;
    }
    public void setLicense(int license) {
        this.license = license;
    }
    public String getBuyDate() {
        return buyDate;
    }
    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }
    public String getModel() {
        return model;
    }
    public void setModel(String model) {
        this.model = model;
    }
    public String getBrand() {
        return brand;
    }
    public void setBrand(String brand) {
        this.brand = brand;
    }
    public String getId1() {
        return id1;
    }
    public void setId1(String id1) {
        this.id1 = id1;
    }
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getFjList() {
        return fjList;
    }
    public void setFjList(String fjList) {
        this.fjList = fjList;
    }
    public List<String> getLocalPath() {
        return localPath;
    }
    public void setLocalPath(List<String> localPath) {
        this.localPath = localPath;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public List<String> getBcList() {
        return bcList;
    }
    public void setBcList(List<String> bcList) {
        this.bcList = bcList;
    }
    public String getLltype() {
        return lltype;
    }
    public void setLltype(String lltype) {
        this.lltype = lltype;
    }
    public String getType() {
        return Type;
    }
    public void setType(String Type) {
        this.Type = Type;
    }
    /**
     * Parameters follow the field declaration order. Many adjacent parameters are Strings, such as
     * residentId and residentNo or manufacturerName and manufacturerDate, so swapping them still
     * compiles.
     */
    public StopValveData(Long id, String id1, String brand, String model,
            String buyDate, int license, String residentId, String residentNo,
            String manufacturerName, String manufacturerDate, String fjList,
            String Type, String lltype, List<String> localPath, List<String> bcList,
            int status) {
        this.id = id;
        this.id1 = id1;
        this.brand = brand;
        this.model = model;
        this.buyDate = buyDate;
        this.license = license;
        this.residentId = residentId;
        this.residentNo = residentNo;
        this.manufacturerName = manufacturerName;
        this.manufacturerDate = manufacturerDate;
        this.fjList = fjList;
        this.Type = Type;
        this.lltype = lltype;
        this.localPath = localPath;
        this.bcList = bcList;
        this.status = status;
    }
    /**
     * Leaves the Long, Strings and both lists null and the two ints at 0.
     */
    public StopValveData() {
    }
    
    
}
