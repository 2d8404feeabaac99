/*
 * Maps the resident download-list reply: an int code, a message and a list of DataBean rows. Each
 * row names a resident with room, building and community, given both by id and by name, along with
 * a download state and a type. Rows can be changed through their setters, and getData returns the
 * stored list itself, so a change made through one reference is seen by every holder of it.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Reply of resident/downloadlist.do: residents to download for tagging. type is the row state
 * in the download lists ("0" / "1").
 */
public class QianqianXiazaiInfo {

    /**
     * An int code, so it is compared numerically; it reads 0 when the reply omits it.
     */
    private int code;
    private String msg;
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

    public static class DataBean {

        private int gid;
        private String name;
        private String residentNo;
        private String roomNo;
        /**
         * downloadStatus is an int while type below is a String, so the two states are compared
         * differently (== versus equals), and this class does not keep them in step.
         */
        private int downloadStatus;
        /**
         * Building and community each come as an id plus a name, and the bean stores both without
         * checking that they agree.
         */
        private int buildingId;
        private String buildingName;
        private int communityId;
        private String communityName;
        /**
         * A String, so "0" and "1" must be compared with equals; a null type matches neither.
         */
        private String type;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getResidentNo() {
            return residentNo;
        }

        public void setResidentNo(String residentNo) {
            this.residentNo = residentNo;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public int getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
