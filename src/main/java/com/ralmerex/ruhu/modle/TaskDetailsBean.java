/*
 * Maps a reply that holds one task record in DataBean: plan, building, resident and user ids,
 * status fields, dates as text, contact data, the inspection items as JSON text, meter rows in
 * MrListBean, and several groups of pictures. DataBean and MrListBean implement Serializable, and
 * so does the picture type FuJian. The whole record can therefore be written by Java
 * serialization, provided the List instances stored in it are serializable implementations such as
 * ArrayList. No serialVersionUID is declared, so the JVM derives one from each class's shape, and
 * any field change breaks reading of data written before that change.
 */
package com.ralmerex.ruhu.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of resident/lastsecuritytask.do: the last task of a resident, or data null.
 * DataBean travels in an Intent (fivePics); id and status are read back as Strings.
 */
public class TaskDetailsBean {

    /**
     * A caller reading getData().getId() without a null check fails with NullPointerException when
     * the reply carries no task.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because it is Serializable, each field must be serializable as well, or writing fails with
     * NotSerializableException. Strings, primitives, FuJian and MrListBean all qualify, while the
     * Lists depend on their concrete class.
     */
    public static class DataBean implements Serializable {

        /**
         * id and status are Strings while the other ids and status fields are ints, so code that
         * compares them must use equals. A numeric comparison needs an explicit parse, which
         * throws NumberFormatException on non-numeric text.
         */
        private String id;
        /**
         * These ids are primitive ints, so one missing from the reply reads 0 and cannot be told
         * apart from an id of 0.
         */
        private int planId;
        private int planBuildId;
        private int residentId;
        private int buildId;
        private int playUserId;
        /**
         * taskMonth, reportTime, reserveTime and lastCheckDate are plain Strings kept exactly as
         * received; nothing here parses or compares them as dates.
         */
        private String taskMonth;
        private String status;
        /**
         * downloadStatus, checkStatus, reserveStatus, correctionStatus and planStatus are ints
         * that hold whatever number the server sends, and this class defines no constants or range
         * for them.
         */
        private int downloadStatus;
        /**
         * Free-text fields such as reason, memo and content are null when absent, not empty.
         */
        private String reason;
        private int checkStatus;
        private String reportTime;
        private String memo;
        /**
         * The template is carried both as templateId and as templateName, and neither is looked up
         * or checked against the other here.
         */
        private int templateId;
        private String content;
        private String reserveTime;
        private int reserveStatus;
        private int correctionStatus;
        /**
         * riskLevel and the later troubleLevel are separate ints, each 0 when absent, and this
         * class does not derive one from the other.
         */
        private int riskLevel;
        private String playUserName;
        private String planName;
        private String templateName;
        private String securityName;
        private int planStatus;
        private String residentNo;
        private String residentName;
        private String address;
        /**
         * Phone numbers are Strings, so leading zeros and separators are kept as sent.
         */
        private String phoneNumber1;
        private String phoneNumber2;
        private int gasStatus;
        private String lastCheckDate;
        private String troubleDesc;
        private int troubleLevel;
        /**
         * Kept as a raw String, so the nested item structure stays unparsed text until a caller
         * parses it; a null or malformed value only fails at that later parse.
         */
        private String itemsJson;
        /**
         * Null when the reply omits it and empty when the reply sends an empty array, so callers
         * must handle both.
         */
        private List<MrListBean> mrList;
        /**
         * A single picture, unlike the picture fields below, which are lists; null when absent.
         */
        private FuJian scratchPic;
        /**
         * Each picture group is a separate list of this package's FuJian, and the getters return
         * the stored list itself, so adding to a returned list changes this record.
         */
        private List<FuJian> ranqibiaoPics;
        private List<FuJian> biaodushuPics;
        private List<FuJian> zaojuPics;
        private List<FuJian> kehuphotoPics;
        private List<FuJian> otherPics;
        private List<FuJian> notMeetPics;

        public String getId() {
            return id;
        }

        /**
         * Stores the String as given, with no trimming or number check, so "007" and "7" remain
         * different ids.
         */
        public void setId(String id) {
            this.id = id;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public int getPlanBuildId() {
            return planBuildId;
        }

        public void setPlanBuildId(int planBuildId) {
            this.planBuildId = planBuildId;
        }

        public int getResidentId() {
            return residentId;
        }

        public void setResidentId(int residentId) {
            this.residentId = residentId;
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public int getPlayUserId() {
            return playUserId;
        }

        public void setPlayUserId(int playUserId) {
            this.playUserId = playUserId;
        }

        public String getTaskMonth() {
            return taskMonth;
        }

        public void setTaskMonth(String taskMonth) {
            this.taskMonth = taskMonth;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public int getReserveStatus() {
            return reserveStatus;
        }

        public void setReserveStatus(int reserveStatus) {
            this.reserveStatus = reserveStatus;
        }

        public int getCorrectionStatus() {
            return correctionStatus;
        }

        public void setCorrectionStatus(int correctionStatus) {
            this.correctionStatus = correctionStatus;
        }

        public int getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(int riskLevel) {
            this.riskLevel = riskLevel;
        }

        public String getPlayUserName() {
            return playUserName;
        }

        public void setPlayUserName(String playUserName) {
            this.playUserName = playUserName;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getSecurityName() {
            return securityName;
        }

        public void setSecurityName(String securityName) {
            this.securityName = securityName;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
        }

        public String getResidentNo() {
            return residentNo;
        }

        public void setResidentNo(String residentNo) {
            this.residentNo = residentNo;
        }

        public String getResidentName() {
            return residentName;
        }

        public void setResidentName(String residentName) {
            this.residentName = residentName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhoneNumber1() {
            return phoneNumber1;
        }

        public void setPhoneNumber1(String phoneNumber1) {
            this.phoneNumber1 = phoneNumber1;
        }

        public String getPhoneNumber2() {
            return phoneNumber2;
        }

        public void setPhoneNumber2(String phoneNumber2) {
            this.phoneNumber2 = phoneNumber2;
        }

        public int getGasStatus() {
            return gasStatus;
        }

        public void setGasStatus(int gasStatus) {
            this.gasStatus = gasStatus;
        }

        public String getLastCheckDate() {
            return lastCheckDate;
        }

        public void setLastCheckDate(String lastCheckDate) {
            this.lastCheckDate = lastCheckDate;
        }

        public String getTroubleDesc() {
            return troubleDesc;
        }

        public void setTroubleDesc(String troubleDesc) {
            this.troubleDesc = troubleDesc;
        }

        public int getTroubleLevel() {
            return troubleLevel;
        }

        public void setTroubleLevel(int troubleLevel) {
            this.troubleLevel = troubleLevel;
        }

        public String getItemsJson() {
            return itemsJson;
        }

        public void setItemsJson(String itemsJson) {
            this.itemsJson = itemsJson;
        }

        public List<MrListBean> getMrList() {
            return mrList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are seen here, and a
         * non-serializable list implementation makes the whole DataBean fail to serialize.
         */
        public void setMrList(List<MrListBean> mrList) {
            this.mrList = mrList;
        }

        public FuJian getScratchPic() {
            return scratchPic;
        }

        public void setScratchPic(FuJian scratchPic) {
            this.scratchPic = scratchPic;
        }

        public List<FuJian> getRanqibiaoPics() {
            return ranqibiaoPics;
        }

        public void setRanqibiaoPics(List<FuJian> ranqibiaoPics) {
            this.ranqibiaoPics = ranqibiaoPics;
        }

        public List<FuJian> getBiaodushuPics() {
            return biaodushuPics;
        }

        public void setBiaodushuPics(List<FuJian> biaodushuPics) {
            this.biaodushuPics = biaodushuPics;
        }

        public List<FuJian> getZaojuPics() {
            return zaojuPics;
        }

        public void setZaojuPics(List<FuJian> zaojuPics) {
            this.zaojuPics = zaojuPics;
        }

        public List<FuJian> getKehuphotoPics() {
            return kehuphotoPics;
        }

        public void setKehuphotoPics(List<FuJian> kehuphotoPics) {
            this.kehuphotoPics = kehuphotoPics;
        }

        public List<FuJian> getOtherPics() {
            return otherPics;
        }

        public void setOtherPics(List<FuJian> otherPics) {
            this.otherPics = otherPics;
        }

        public List<FuJian> getNotMeetPics() {
            return notMeetPics;
        }

        public void setNotMeetPics(List<FuJian> notMeetPics) {
            this.notMeetPics = notMeetPics;
        }

        /**
         * One meter row. It implements Serializable so that it can be written as part of DataBean;
         * without that, serializing a DataBean with a non-empty mrList would fail.
         */
        public static class MrListBean implements Serializable {

            /**
             * id and taskId are ints that read 0 when missing; taskId relates the row to a task
             * only by value, and nothing here checks it against the enclosing DataBean's id, which
             * is a String.
             */
            private int id;
            private int taskId;
            private String residentNo;
            private String meterNo;
            /**
             * Readings come in pairs of one type each: lastCardTime with cardTime, lastCardVolum
             * with cardVolum, and lastLeftVolum with leftVolum. No difference or total is computed
             * here.
             */
            private String lastCardTime;
            private double lastCardVolum;
            private String cardTime;
            private double cardVolum;
            private double lastLeftVolum;
            private double leftVolum;
            /**
             * An int while the other volumes are doubles, so it holds whole numbers only: 12 fits,
             * 12.5 does not.
             */
            private int paidVolum;
            /**
             * paidTime stays text like the other times, and status is an int that reads 0 when the
             * reply omits it.
             */
            private String paidTime;
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTaskId() {
                return taskId;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public String getResidentNo() {
                return residentNo;
            }

            public void setResidentNo(String residentNo) {
                this.residentNo = residentNo;
            }

            public String getMeterNo() {
                return meterNo;
            }

            public void setMeterNo(String meterNo) {
                this.meterNo = meterNo;
            }

            public String getLastCardTime() {
                return lastCardTime;
            }

            public void setLastCardTime(String lastCardTime) {
                this.lastCardTime = lastCardTime;
            }

            public double getLastCardVolum() {
                return lastCardVolum;
            }

            public void setLastCardVolum(double lastCardVolum) {
                this.lastCardVolum = lastCardVolum;
            }

            public String getCardTime() {
                return cardTime;
            }

            public void setCardTime(String cardTime) {
                this.cardTime = cardTime;
            }

            public double getCardVolum() {
                return cardVolum;
            }

            public void setCardVolum(double cardVolum) {
                this.cardVolum = cardVolum;
            }

            public double getLastLeftVolum() {
                return lastLeftVolum;
            }

            public void setLastLeftVolum(double lastLeftVolum) {
                this.lastLeftVolum = lastLeftVolum;
            }

            public double getLeftVolum() {
                return leftVolum;
            }

            public void setLeftVolum(double leftVolum) {
                this.leftVolum = leftVolum;
            }

            public int getPaidVolum() {
                return paidVolum;
            }

            public void setPaidVolum(int paidVolum) {
                this.paidVolum = paidVolum;
            }

            public String getPaidTime() {
                return paidTime;
            }

            public void setPaidTime(String paidTime) {
                this.paidTime = paidTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
