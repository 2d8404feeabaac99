/*
 * Holds a result code, a message and a list of records, each a DataBean with the same fifteen
 * field names as RHloufangData. Here the ids and counts are typed int instead of String. All
 * classes are plain mutable holders with getter/setter pairs and no validation or derived values.
 * A caller fills the wrapper, reads getData and walks each DataBean. The list is stored and
 * returned as the same instance the caller supplies.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

public class RHloufanginfoData {
    /**
     * code defaults to 0 when never set, which is indistinguishable from a real zero code.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called. setData keeps the passed list itself, not a copy, so
     * later changes by the caller show through getData.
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
     * gid, communityId, creUserId, isAssign, residentNum and scenterId are ints that default to 0.
     * A record built without them reads as id 0 or count 0 rather than as missing, unlike the
     * String fields, which stay null.
     */
    public static class DataBean {
        private int gid;
        private String buildNo;
        private String floorNum;
        private String unitNum;
        private int communityId;
        private String creDate;
        private int creUserId;
        private String theGeom;
        private String memo;
        private int isAssign;
        /**
         * creUserName is the only field typed Object, so any value fits. Callers must check its
         * runtime type before treating it as text.
         */
        private Object creUserName;
        private String communityName;
        private String dataType;
        /**
         * residentNum is a bare count. Unlike Quyueinfo's records, this class has no residents
         * field to check the count against.
         */
        private int residentNum;
        private int scenterId;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getBuildNo() {
            return buildNo;
        }

        public void setBuildNo(String buildNo) {
            this.buildNo = buildNo;
        }

        public String getFloorNum() {
            return floorNum;
        }

        public void setFloorNum(String floorNum) {
            this.floorNum = floorNum;
        }

        public String getUnitNum() {
            return unitNum;
        }

        public void setUnitNum(String unitNum) {
            this.unitNum = unitNum;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public String getCreDate() {
            return creDate;
        }

        public void setCreDate(String creDate) {
            this.creDate = creDate;
        }

        public int getCreUserId() {
            return creUserId;
        }

        public void setCreUserId(int creUserId) {
            this.creUserId = creUserId;
        }

        public String getTheGeom() {
            return theGeom;
        }

        public void setTheGeom(String theGeom) {
            this.theGeom = theGeom;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getIsAssign() {
            return isAssign;
        }

        public void setIsAssign(int isAssign) {
            this.isAssign = isAssign;
        }

        public Object getCreUserName() {
            return creUserName;
        }

        public void setCreUserName(Object creUserName) {
            this.creUserName = creUserName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public int getResidentNum() {
            return residentNum;
        }

        public void setResidentNum(int residentNum) {
            this.residentNum = residentNum;
        }

        public int getScenterId() {
            return scenterId;
        }

        public void setScenterId(int scenterId) {
            this.scenterId = scenterId;
        }
    }
}
