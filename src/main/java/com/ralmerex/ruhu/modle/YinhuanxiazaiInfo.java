/*
 * Maps a download-list reply into a code, a message and DataBean rows. Each row holds a short
 * summary of one rectification: ids, number, resident, address, building and community names,
 * statuses and fill date. Everything is getters and setters, with no logic.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Reply of correction/downlist.do and correctiongas/downlist.do: rectifications to download.
 */
public class YinhuanxiazaiInfo {

    private int code;
    private String msg;
    /**
     * data is null until set, and getData hands back the same list, so changes to it are seen by
     * this reply.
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
     * This summary row has fewer fields than the full records in YinhuanInfo and
     * YinhuanxiazainewInfo, and it names the building buildingName where YinhuanxiazainewInfo uses
     * buildName.
     */
    public static class DataBean {

        private int id;
        private String correctNo;
        /**
         * downloadStatus is camelCase here, unlike downloadstatus in XiazailbInfo.DataBean, and
         * reads 0 when absent.
         */
        private int downloadStatus;
        private String residentName;
        private String residentNo;
        private String address;
        /**
         * The row carries both buildingId and buildingName, stored independently, so changing one
         * does not change the other.
         */
        private int buildingId;
        private String buildingName;
        private String communityName;
        /**
         * checkStatus and status are ints with no range check, so any number in the reply is
         * stored as is.
         */
        private int checkStatus;
        /**
         * fillDate is raw text and is not parsed.
         */
        private String fillDate;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCorrectNo() {
            return correctNo;
        }

        public void setCorrectNo(String correctNo) {
            this.correctNo = correctNo;
        }

        public int getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
        }

        public String getResidentName() {
            return residentName;
        }

        public void setResidentName(String residentName) {
            this.residentName = residentName;
        }

        public String getResidentNo() {
            return residentNo;
        }

        public void setResidentNo(String residentNo) {
            this.residentNo = residentNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getFillDate() {
            return fillDate;
        }

        public void setFillDate(String fillDate) {
            this.fillDate = fillDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
