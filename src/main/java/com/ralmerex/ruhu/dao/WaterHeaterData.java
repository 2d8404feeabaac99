package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WaterHeaterData {
    @Id(autoincrement = true)
    private Long id;
    private String id1; //接口使用
    private String brand; //品牌
    private String model; //规格型号
    private String buyDate; //购入日期
    private int license; //合格证
    private Long residentId; //居民编号
    private String residentNo; //住户编号
    private String fjList; //附件图片列表
    private String Type;
    private String lltype;

    @Generated(hash = 1570561517)
    public WaterHeaterData(Long id, String id1, String brand, String model, String buyDate, int license,
            Long residentId, String residentNo, String fjList, String Type, String lltype) {
        this.id = id;
        this.id1 = id1;
        this.brand = brand;
        this.model = model;
        this.buyDate = buyDate;
        this.license = license;
        this.residentId = residentId;
        this.residentNo = residentNo;
        this.fjList = fjList;
        this.Type = Type;
        this.lltype = lltype;
    }

    @Generated(hash = -1292776810)
    public WaterHeaterData() {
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

    public Long getResidentId() {
        return this.residentId;
    }

    public void setResidentId(Long residentId) {
        this.residentId = residentId;
    }

    public String getResidentNo() {
        return this.residentNo;
    }

    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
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
