/*
 * Holds one record as twenty private fields, each with a plain getter and setter and no logic. The
 * twenty-argument constructor assigns every field in declaration order. The empty constructor
 * leaves id and the strings null and the numbers 0. Only id is a nullable wrapper; every int,
 * double and long field always has a value.
 */
package com.ralmerex.ruhu.dao;

public class MeterInfoData {
    /**
     * Nullable Long, so an object can carry no key yet; a separate text value is kept in id1.
     */
    private Long id;
    private String id1;
    private String clientId;
    private String residentNo;
    private String meterNo;
    private String corpId;
    private String meterModel;
    /**
     * meterType, meterDirection and status are int codes; no allowed values are defined or checked
     * here.
     */
    private int meterType;
    private int meterDirection;
    private String changeDate;
    private String changeUser;
    /**
     * The three volume fields are doubles, so values such as 0.1 are not exact in binary, and
     * comparing them with == can give false for amounts that print the same.
     */
    private double initVolum;
    private double lastVolum;
    private int status;
    private double leftVolum;
    private String memo;
    private String corpName;
    /**
     * Capitalised field name; setType assigns it without "this." because its parameter is the
     * lowercase type.
     */
    private String Type;
    private String lltype;
    /**
     * A primitive long alongside the String residentNo. The class keeps both forms side by side
     * without checking that they agree.
     */
    private long residentId;

    public long getResidentId() {
        return residentId;
    }

    public void setResidentId(long residentId) {
        this.residentId = residentId;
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

    public void setType(String type) {
        // Works because the field name Type differs in case from the parameter type. If the
        // parameter were renamed Type, this would only assign the parameter to itself.
        Type = type;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public double getLeftVolum() {
        return leftVolum;
    }

    public void setLeftVolum(double leftVolum) {
        this.leftVolum = leftVolum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getLastVolum() {
        return lastVolum;
    }

    public void setLastVolum(double lastVolum) {
        this.lastVolum = lastVolum;
    }

    public double getInitVolum() {
        return initVolum;
    }

    public void setInitVolum(double initVolum) {
        this.initVolum = initVolum;
    }

    public String getChangeUser() {
        return changeUser;
    }

    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public int getMeterDirection() {
        return meterDirection;
    }

    public void setMeterDirection(int meterDirection) {
        this.meterDirection = meterDirection;
    }

    public int getMeterType() {
        return meterType;
    }

    public void setMeterType(int meterType) {
        this.meterType = meterType;
    }

    public String getMeterModel() {
        return meterModel;
    }

    public void setMeterModel(String meterModel) {
        this.meterModel = meterModel;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getResidentNo() {
        return residentNo;
    }

    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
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

    /**
     * Twenty positional parameters. initVolum and lastVolum are adjacent doubles, and several
     * Strings sit next to each other. Swapping such a pair compiles and silently stores each value
     * in the other field, so callers must follow this exact order.
     */
    public MeterInfoData(Long id, String id1, String clientId, String residentNo,
            String meterNo, String corpId, String meterModel, int meterType,
            int meterDirection, String changeDate, String changeUser,
            double initVolum, double lastVolum, int status, double leftVolum,
            String memo, String corpName, String Type, String lltype,
            long residentId) {
        this.id = id;
        this.id1 = id1;
        this.clientId = clientId;
        this.residentNo = residentNo;
        this.meterNo = meterNo;
        this.corpId = corpId;
        this.meterModel = meterModel;
        this.meterType = meterType;
        this.meterDirection = meterDirection;
        this.changeDate = changeDate;
        this.changeUser = changeUser;
        this.initVolum = initVolum;
        this.lastVolum = lastVolum;
        this.status = status;
        this.leftVolum = leftVolum;
        this.memo = memo;
        this.corpName = corpName;
        this.Type = Type;
        this.lltype = lltype;
        this.residentId = residentId;
    }

    /**
     * Leaves id null and residentId 0 until a setter assigns them.
     */
    public MeterInfoData() {
    }

}
