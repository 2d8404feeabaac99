/*
 * Plain data holder for one fireplace record, with brand, model, purchase date, resident and
 * attachment fields. It is the entity type that DaoSession pairs with FireplaceDataDao and has no
 * logic beyond field access.
 */
package com.ralmerex.ruhu.dao;

public class FireplaceData {

    /**
     * Nullable Long key, which stays null on an object made by the no-argument constructor; id1
     * below is a separate String identifier with its own accessors.
     */
    private Long id;

    private String id1;

    /**
     * 品牌
     */
    private String brand;

    /**
     * 规格型号
     */
    private String model;

    /**
     * 购入日期
     */
    private String buyDate;

    /**
     * Primitive int, so it defaults to 0 rather than null when unset.
     */
    private int license;

    /**
     * 居民编号
     */
    private String residentId;

    /**
     * 住户编号
     */
    private String residentNo;

    /**
     * 附件ID
     */
    private String fjList;

    /**
     * The field name is capitalised. setType can assign it without this because its parameter is
     * lower-case, while the full constructor must write this.Type because its parameter has the
     * same name.
     */
    private String Type;

    private String lltype;

    public String getLltype() {
        return lltype;
    }

    public void setLltype(String lltype) {
        this.lltype = lltype;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getFjList() {
        return fjList;
    }

    public void setFjList(String fjList) {
        this.fjList = fjList;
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
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Sets all eleven fields in declaration order; values are passed by position, so swapping two
     * String arguments still compiles.
     */
    public FireplaceData(Long id, String id1, String brand, String model, String buyDate, int license, String residentId, String residentNo,
                         String fjList, String Type, String lltype) {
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

    /**
     * Leaves every reference field null and license at 0, ready to be filled through the setters.
     */
    public FireplaceData() {
    }
}
