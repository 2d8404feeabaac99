/*
 * Holds the parsed reply as plain data with no logic of its own: a numeric code, a message and a
 * nested data object. The nested DataBean carries four lists, one per appliance kind, and each
 * list's element type comes from the dao package, so entries need no conversion step here before
 * use.
 */
package com.ralmerex.ruhu.modle;

import com.ralmerex.ruhu.dao.CookToolData;
import com.ralmerex.ruhu.dao.FireplaceData;
import com.ralmerex.ruhu.dao.MeterInfoData;
import com.ralmerex.ruhu.dao.WaterHeaterData;

import java.util.List;

/**
 * Reply of residentrel/download.do: the appliances of one resident, each list in the shape of
 * its local table.
 */
public class ZaoluXiazaiInfo {

    private int code;
    private String msg;
    /**
     * Null until set; the four nested lists are likewise null unless set, so callers should check
     * before iterating.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the per-appliance lists; no list is created here, so an empty list and an absent one
     * look different to callers.
     */
    public static class DataBean {

        private List<MeterInfoData> meterinfo;
        private List<CookToolData> cooktool;
        private List<FireplaceData> fireplace;
        private List<WaterHeaterData> waterheater;

        public List<MeterInfoData> getMeterinfo() {
            return meterinfo;
        }

        public void setMeterinfo(List<MeterInfoData> meterinfo) {
            this.meterinfo = meterinfo;
        }

        public List<CookToolData> getCooktool() {
            return cooktool;
        }

        public void setCooktool(List<CookToolData> cooktool) {
            this.cooktool = cooktool;
        }

        public List<FireplaceData> getFireplace() {
            return fireplace;
        }

        public void setFireplace(List<FireplaceData> fireplace) {
            this.fireplace = fireplace;
        }

        public List<WaterHeaterData> getWaterheater() {
            return waterheater;
        }

        public void setWaterheater(List<WaterHeaterData> waterheater) {
            this.waterheater = waterheater;
        }
    }
}
