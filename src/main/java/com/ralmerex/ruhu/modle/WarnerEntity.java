/*
 * Carries one alarm's fields as boxed numbers, strings and an attachment list, with plain getters
 * and setters and no checks. Because id, license and residentId are wrapper types, a field that
 * was never set stays null rather than 0.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * 报警器 (alarm) as sent to warner/add.do and update.do.
 */
public class WarnerEntity {

    private Long id;
    private String brand;
    private String model;
    /**
     * Dates are held as text and never parsed, so their format is whatever the caller stores.
     */
    private String buyDate;
    private Integer license;
    private Long residentId;
    private String residentNo;
    /**
     * getFjList returns this same list, not a copy, so adding to the returned list changes the
     * entity.
     */
    private List<FuJian> fjList;
    /**
     * The manufacturer fields are the ones WarnerEntity has and ZaojuData lacks; ZaojuData has
     * protect instead.
     */
    private String manufacturerName;
    private String manufacturerDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public Integer getLicense() {
        return license;
    }

    public void setLicense(Integer license) {
        this.license = license;
    }

    public Long getResidentId() {
        return residentId;
    }

    public void setResidentId(Long residentId) {
        this.residentId = residentId;
    }

    public String getResidentNo() {
        return residentNo;
    }

    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }

    public List<FuJian> getFjList() {
        return fjList;
    }

    public void setFjList(List<FuJian> fjList) {
        this.fjList = fjList;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getManufacturerDate() {
        return manufacturerDate;
    }

    public void setManufacturerDate(String manufacturerDate) {
        this.manufacturerDate = manufacturerDate;
    }
}
