/*
 * Mutable bean for one material entry. Every field is a private member with a matching getter and
 * setter and no validation. Its fields match CailiaoaInfo.DataBean one for one, plus count.
 */
package com.ralmerex.ruhu.modle;

/**
 * A material of the picker (材料), with count the number chosen.
 */
public class CailiaoData {

    private int id;
    private String name;
    private String brand;
    private String spec;
    private String stuffModel;
    private String unit;
    /**
     * price is an int, so an unset value reads as 0 and cannot be told apart from a real zero, and
     * it holds no fraction.
     */
    private int price;
    /**
     * purchCount and curCount are stored separately. No setter here keeps one within the other.
     */
    private int purchCount;
    private int curCount;
    /**
     * beFree is kept as a raw int and this class gives its values no meaning; unset reads as 0.
     */
    private int beFree;
    private String manufacturer;
    /**
     * purchDate stays the text that was set, with no parsing or format check.
     */
    private String purchDate;
    private String purchUser;
    private String memo;
    /**
     * The only field that CailiaoaInfo.DataBean lacks. It starts at 0 and changes only through
     * setCount.
     */
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getStuffModel() {
        return stuffModel;
    }

    public void setStuffModel(String stuffModel) {
        this.stuffModel = stuffModel;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPurchCount() {
        return purchCount;
    }

    public void setPurchCount(int purchCount) {
        this.purchCount = purchCount;
    }

    public int getCurCount() {
        return curCount;
    }

    public void setCurCount(int curCount) {
        this.curCount = curCount;
    }

    public int getBeFree() {
        return beFree;
    }

    public void setBeFree(int beFree) {
        this.beFree = beFree;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getPurchDate() {
        return purchDate;
    }

    public void setPurchDate(String purchDate) {
        this.purchDate = purchDate;
    }

    public String getPurchUser() {
        return purchUser;
    }

    public void setPurchUser(String purchUser) {
        this.purchUser = purchUser;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
