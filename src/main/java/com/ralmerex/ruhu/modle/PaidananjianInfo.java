/*
 * Models a response of an int code, a String msg and a list of DataBean1 records, all Serializable
 * so that one instance can be written whole through Java serialization. Each DataBean1 carries int
 * identifiers and statuses, String names and times, two Object-typed values, a String mrList, and
 * several picture collections typed as List of PicsBean, as FuJian or as ArrayList of FuJian.
 * Every accessor reads or writes one field; no method derives, validates or converts a value.
 */
package com.ralmerex.ruhu.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaidananjianInfo implements Serializable {

    /**
     * An int that reads 0 whenever it was never set, so a missing code and an explicit 0 look the
     * same.
     */
    private int code;
    private String msg;
    /**
     * Public, unlike code and msg, so it can be read or replaced both directly and through getData
     * and setData; both routes see the same list reference.
     */
    public List<DataBean1> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores msg as given, null included.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing items through it changes this
     * object.
     */
    public List<DataBean1> getData() {
        return data;
    }

    /**
     * Accepts any List; writing this object through Java serialization then works only if that
     * list's runtime class is serializable, as ArrayList is.
     */
    public void setData(List<DataBean1> data) {
        this.data = data;
    }

    /**
     * One record of the data list. Being static, it carries no reference to an outer
     * PaidananjianInfo and can be serialized on its own. Its int fields default to 0 and its
     * object fields to null when never set.
     */
    public static class DataBean1 implements Serializable{

        /**
         * These six ids are ints that read 0 when unset, which callers cannot tell apart from a
         * real 0.
         */
        private int id;
        private int planId;
        private int planBuildId;
        private int residentId;
        private int buildId;
        private int playUserId;
        /**
         * Held as text; no method here parses it as a month or date.
         */
        private String taskMonth;
        /**
         * status, downloadStatus and checkStatus are plain ints with no range check in their
         * setters; any int is stored as given.
         */
        private int status;
        private int downloadStatus;
        private String reason;
        private int checkStatus;
        /**
         * reportTime and reserveTime are kept as Strings, while lastCheckDate below is an Object.
         */
        private String reportTime;
        private String memo;
        private int templateId;
        private int creUserId;
        private int crePostId;
        /**
         * content and itemsJson are opaque Strings here; nothing in this class splits or decodes
         * them.
         */
        private String content;
        private String reserveTime;
        private String itemsJson;
        private int reserveStatus;
        private int correctionStatus;
        private int riskLevel;
        private String playUserName;
        private String planName;
        private String templateName;
        private String securityName;
        private int planStatus;
        private int communityId;
        private String communityName;
        private String residentNo;
        private String residentName;
        private String buildName;
        private String address;
        private String phoneNumber1;
        private String phoneNumber2;
        private int gasStatus;
        /**
         * Typed Object, so its runtime type depends on what filled it. Casting getLastCheckDate()
         * to the wrong type throws ClassCastException, and serialization needs the stored value to
         * be serializable.
         */
        private Object lastCheckDate;
        private String troubleDesc;
        private int troubleLevel;
        /**
         * Also Object; the same cast and serialization rules as lastCheckDate apply.
         */
        private Object securityTmpl;
        /**
         * A String, unlike the ArrayList of ChaobiaoInfo.MrListBean that ChaobiaoInfo and
         * Chaobiaotojson hold under the same name; any conversion into those beans has to happen
         * outside this class.
         */
        private String mrList;
        /**
         * Writing a DataBean1 through serialization needs a non-null scratchPic to be serializable
         * at runtime.
         */
        private FuJian  scratchPic;
        /**
         * Five picture lists in one declaration, each a List of the Serializable PicsBean and each
         * null until set.
         */
        private List<PicsBean> ranqibiaoPics,kehuphotoPics,zaojuPics,biaodushuPics,otherPics;

        public List<PicsBean> getRanqibiaoPics() {
            return ranqibiaoPics;
        }

        public void setRanqibiaoPics(List<PicsBean> ranqibiaoPics) {
            this.ranqibiaoPics = ranqibiaoPics;
        }

        public List<PicsBean> getBiaodushuPics() {
            return biaodushuPics;
        }

        public void setBiaodushuPics(List<PicsBean> biaodushuPics) {
            this.biaodushuPics = biaodushuPics;
        }

        public List<PicsBean> getZaojuPics() {
            return zaojuPics;
        }

        public void setZaojuPics(List<PicsBean> zaojuPics) {
            this.zaojuPics = zaojuPics;
        }

        public List<PicsBean> getKehuphotoPics() {
            return kehuphotoPics;
        }

        public void setKehuphotoPics(List<PicsBean> kehuphotoPics) {
            this.kehuphotoPics = kehuphotoPics;
        }

        public List<PicsBean> getOtherPics() {
            return otherPics;
        }

        public void setOtherPics(List<PicsBean> otherPics) {
            this.otherPics = otherPics;
        }

        public String getMrList() {
            return mrList;
        }

        public void setMrList(String mrList) {
            this.mrList = mrList;
        }

         /**
          * Returns the single FuJian picture, unlike the collections returned around it.
          */
         public FuJian getScratchPic() {
            return scratchPic;
        }

        public void setScratchPic(FuJian scratchPic) {
            this.scratchPic = scratchPic;
        }

        /**
         * Reads a field declared further down; Java allows fields to be used anywhere in the
         * class.
         */
        public ArrayList<FuJian> getRejectPics() {
            return rejectPics;
        }

        /**
         * Takes an ArrayList, not a List like the PicsBean list setters, so a caller holding
         * another List implementation must copy into an ArrayList first.
         */
        public void setRejectPics(ArrayList<FuJian> rejectPics) {
            this.rejectPics = rejectPics;
        }

        /**
         * rejectPics and notMeetPics are ArrayLists of FuJian, whereas the five lists above hold
         * PicsBean.
         */
        private ArrayList<FuJian> rejectPics;
        private ArrayList<FuJian> notMeetPics;

        public ArrayList<FuJian> getNotMeetPics() {
            return notMeetPics;
        }
        public void setNotMeetPics(ArrayList<FuJian> notMeetPics) {
            this.notMeetPics = notMeetPics;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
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

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Two separate phone Strings; neither setter checks format or that the second differs from
         * the first.
         */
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

        public Object getLastCheckDate() {
            return lastCheckDate;
        }

        public void setLastCheckDate(Object lastCheckDate) {
            this.lastCheckDate = lastCheckDate;
        }

        public String getTroubleDesc() {
            return troubleDesc;
        }

        /**
         * troubleDesc is free text and troubleLevel an int; no method ties the two together.
         */
        public void setTroubleDesc(String troubleDesc) {
            this.troubleDesc = troubleDesc;
        }

        public int getTroubleLevel() {
            return troubleLevel;
        }

        public void setTroubleLevel(int troubleLevel) {
            this.troubleLevel = troubleLevel;
        }

        /**
         * Returns the Object as stored; callers must test its type before use, as with
         * lastCheckDate.
         */
        public Object getSecurityTmpl() {
            return securityTmpl;
        }

        public void setSecurityTmpl(Object securityTmpl) {
            this.securityTmpl = securityTmpl;
        }

        /**
         * Returns the stored String as is; nothing here checks that it is well-formed.
         */
        public String getItemsJson() {
            return itemsJson;
        }

        public void setItemsJson(String itemsJson) {
            this.itemsJson = itemsJson;
        }

    }

    /**
     * Serializable, like DataBean1 that holds lists of it.
     */
    public static class PicsBean implements Serializable {

        private int id;
        private int materialId;
        private String alias;
        private String type;
        /**
         * picDataStr and picData are both Object, so their runtime types decide both casts and
         * whether a PicsBean can be serialized. A non-serializable value here makes writing the
         * enclosing DataBean1 throw NotSerializableException.
         */
        private Object picDataStr;
        private Object picData;
        /**
         * picPath, picSuffix, picName and fullPath are stored independently; no method joins them
         * or checks them against each other.
         */
        private String picPath;
        private String picSuffix;
        /**
         * An int flag defaulting to 0; the setter accepts any int.
         */
        private int flag;
        private String picName;
        private String fullPath;

        /**
         * PicsBean accessors map to its fields one to one; each setter overwrites without checks.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMaterialId() {
            return materialId;
        }

        public void setMaterialId(int materialId) {
            this.materialId = materialId;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getPicDataStr() {
            return picDataStr;
        }

        public void setPicDataStr(Object picDataStr) {
            this.picDataStr = picDataStr;
        }

        public Object getPicData() {
            return picData;
        }

        public void setPicData(Object picData) {
            this.picData = picData;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public String getPicSuffix() {
            return picSuffix;
        }

        public void setPicSuffix(String picSuffix) {
            this.picSuffix = picSuffix;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getPicName() {
            return picName;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        /**
         * Returns fullPath exactly as stored, with no fallback to picPath when it is null.
         */
        public String getFullPath() {
            return fullPath;
        }

        /**
         * Stores the value as given; an empty or null path is accepted.
         */
        public void setFullPath(String fullPath) {
            this.fullPath = fullPath;
        }
    }
}
