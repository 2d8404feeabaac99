/*
 * Holds a result code, a message and a list of groups, with one group per community name. Each
 * group holds a list of flat records with ids, numbers, dates, text and untyped fields. Every
 * class is a plain mutable holder with a no-argument constructor and getter/setter pairs and no
 * validation. Nothing here fills or reads the data itself. A caller sets the fields and walks from
 * getData into each group's getBdList. Lists are stored and returned as the same instances the
 * caller passed in.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

public class Quyueinfo {
    /**
     * An int defaults to 0 when it is never set, so callers cannot tell an unset code from a real
     * code of zero.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called. Callers walking getData must guard against null before
     * iterating.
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

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list by the caller
     * show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group: a communityName paired with its own list of records. bdList is null until set,
     * like data above.
     */
    public static class DataBean {
        private String communityName;
        private List<BdListBean> bdList;

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public List<BdListBean> getBdList() {
            return bdList;
        }

        public void setBdList(List<BdListBean> bdList) {
            this.bdList = bdList;
        }

        /**
         * Flat record whose int fields default to 0 and whose String and Object fields default to
         * null. A missing value and a real 0 therefore look the same for gid, communityId, roadId,
         * areaId, scenterId and the other ints.
         */
        public static class BdListBean {
            private int gid;
            private String buildNo;
            private String floorNum;
            private String unitNum;
            private int communityId;
            private String creDate;
            private int creUserId;
            private int crePostId;
            private String theGeom;
            private String memo;
            /**
             * isAssign and tagDone are plain ints with no range check, so any int value is
             * accepted and kept as is.
             */
            private int isAssign;
            private int tagDone;
            /**
             * tagUserName, creUserName, dataType and residents are typed Object, so any value
             * fits. Code using them must check the runtime type and cast before treating them as
             * text or a list.
             */
            private Object tagUserName;
            private int roadId;
            private int areaId;
            private int scenterId;
            private Object creUserName;
            /**
             * This communityName belongs to the record and is separate from the enclosing
             * DataBean.communityName. Nothing in the code keeps the two equal.
             */
            private String communityName;
            private String communityGeom;
            private Object dataType;
            /**
             * residentNum is its own int and is not derived from residents, so the count and the
             * residents value can disagree.
             */
            private int residentNum;
            private Object residents;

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

            public int getCrePostId() {
                return crePostId;
            }

            public void setCrePostId(int crePostId) {
                this.crePostId = crePostId;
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

            public int getTagDone() {
                return tagDone;
            }

            public void setTagDone(int tagDone) {
                this.tagDone = tagDone;
            }

            public Object getTagUserName() {
                return tagUserName;
            }

            public void setTagUserName(Object tagUserName) {
                this.tagUserName = tagUserName;
            }

            public int getRoadId() {
                return roadId;
            }

            public void setRoadId(int roadId) {
                this.roadId = roadId;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public int getScenterId() {
                return scenterId;
            }

            public void setScenterId(int scenterId) {
                this.scenterId = scenterId;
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

            public String getCommunityGeom() {
                return communityGeom;
            }

            public void setCommunityGeom(String communityGeom) {
                this.communityGeom = communityGeom;
            }

            public Object getDataType() {
                return dataType;
            }

            public void setDataType(Object dataType) {
                this.dataType = dataType;
            }

            public int getResidentNum() {
                return residentNum;
            }

            public void setResidentNum(int residentNum) {
                this.residentNum = residentNum;
            }

            public Object getResidents() {
                return residents;
            }

            public void setResidents(Object residents) {
                this.residents = residents;
            }
        }
    }
}
