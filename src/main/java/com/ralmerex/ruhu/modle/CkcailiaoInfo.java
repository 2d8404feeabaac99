/*
 * Reply wrapper with a numeric code, a message and a list of usage entries. Each entry is a
 * DataBean that pairs a material's details with the household and operator fields stored next to
 * it.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Reply of correctionstuff/list.do: the materials used by one rectification.
 */
public class CkcailiaoInfo {

    private int code;
    private String msg;
    /**
     * data stays null until set, so callers must check before iterating it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances need no outer CkcailiaoInfo object. Each element of data is one
     * entry.
     */
    public static class DataBean {

        private int id;
        private int corrId;
        /**
         * The material name is stuffName here, not name as in CailiaoData, so copying between the
         * two must map that field by hand.
         */
        private String stuffName;
        private String brand;
        private String spec;
        private String stuffModel;
        private String unit;
        /**
         * price, stuffCount and stuffMoney are separate ints. stuffMoney is not computed from the
         * other two, so price 5 and stuffCount 3 need not give 15; each reads back exactly as set.
         */
        private int price;
        private int stuffCount;
        private int stuffMoney;
        /**
         * beFree is a raw int that defaults to 0.
         */
        private int beFree;
        private String operatorName;
        /**
         * useTime is kept as text with no parsing.
         */
        private String useTime;
        /**
         * residentId is a primitive int here, unlike the Long in BigualuData, so an unset value
         * reads as 0 rather than null.
         */
        private int residentId;
        private String residentName;
        /**
         * residentName and residentAddr are plain strings and may be null.
         */
        private String residentAddr;
        private String memo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCorrId() {
            return corrId;
        }

        public void setCorrId(int corrId) {
            this.corrId = corrId;
        }

        public String getStuffName() {
            return stuffName;
        }

        public void setStuffName(String stuffName) {
            this.stuffName = stuffName;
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

        public int getStuffCount() {
            return stuffCount;
        }

        public void setStuffCount(int stuffCount) {
            this.stuffCount = stuffCount;
        }

        public int getStuffMoney() {
            return stuffMoney;
        }

        public void setStuffMoney(int stuffMoney) {
            this.stuffMoney = stuffMoney;
        }

        public int getBeFree() {
            return beFree;
        }

        public void setBeFree(int beFree) {
            this.beFree = beFree;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public int getResidentId() {
            return residentId;
        }

        public void setResidentId(int residentId) {
            this.residentId = residentId;
        }

        public String getResidentName() {
            return residentName;
        }

        public void setResidentName(String residentName) {
            this.residentName = residentName;
        }

        public String getResidentAddr() {
            return residentAddr;
        }

        public void setResidentAddr(String residentAddr) {
            this.residentAddr = residentAddr;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
