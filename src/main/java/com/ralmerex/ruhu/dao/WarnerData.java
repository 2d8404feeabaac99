package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WarnerData {
    @Id(autoincrement = true)
    private Long id;
    private String id1; //接口使用
    private String brand; //品牌
    private String model; //规格型号
    private String buyDate; //购入日期
    private int license; //合格证
    private String residentId; //居民编号
    private String residentNo; //住户编号
    private String manufacturerName; //生产厂家
    private String manufacturerDate; //生产日期
    private String fjList; //附件图片列表
    private String Type;
    private String lltype;

    @Generated(hash = 524651284)
    public WarnerData(Long id, String id1, String brand, String model, String buyDate, int license, String residentId,
            String residentNo, String manufacturerName, String manufacturerDate, String fjList, String Type,
            String lltype) {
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
    }

    @Generated(hash = 1638810627)
    public WarnerData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getId1() {
        return this.id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBuyDate() {
        return this.buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public int getLicense() {
        return this.license;
    }

    public void setLicense(int license) {
        this.license = license;
    }

    public String getResidentId() {
        return this.residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getResidentNo() {
        return this.residentNo;
    }

    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }

    public String getManufacturerName() {
        return this.manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getManufacturerDate() {
        return this.manufacturerDate;
    }

    public void setManufacturerDate(String manufacturerDate) {
        this.manufacturerDate = manufacturerDate;
    }

    public String getFjList() {
        return this.fjList;
    }

    public void setFjList(String fjList) {
        this.fjList = fjList;
    }

    public String getType() {
        return this.Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getLltype() {
        return this.lltype;
    }

    public void setLltype(String lltype) {
        this.lltype = lltype;
    }
}
