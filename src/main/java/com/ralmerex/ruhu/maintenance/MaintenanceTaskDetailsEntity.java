/*
 * Models one repair mission's detail response: a wrapper whose data holds the mission's
 * identifiers, status and result codes, free-text notes, photo, sound and video attachments, the
 * reporter/resident block and the repair checklist. The wrapper, DataBean and RepairInfoBean carry
 * plain getters and setters, and RepairInfoBean is also reused as-is by the mission list entity.
 * The checklist types carry no accessors at all, so Java code hands the checklist around whole, as
 * TaskItemEntity does, while JSON conversion reads and writes their private fields directly. Any
 * field absent from the JSON keeps its Java default: null for objects and lists, 0 for int.
 */
package com.ralmerex.ruhu.maintenance;

import java.util.List;

/**
 * repairmission/findById4am 的返回 {data:{...}}，由 Gson 解析；提交时 data 原样转成 jsonStr 发回
 * repairmission/execute4am，所以 id 要保留。
 */
public class MaintenanceTaskDetailsEntity {

    /**
     * Null when the response carries no data key, so callers must check it before reading any
     * mission field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive int: a missing or null id in the JSON leaves 0 here, and 0 is what would be
         * written back when data is turned into JSON again.
         */
        private int id;
        /**
         * Kept as the server's string, separate from the numeric id above.
         */
        private String missionNo;
        /**
         * 0 未完成；1 正常入户，2 到访不遇，3 拒绝维修，4 其它，7 电话解决
         */
        private int status;
        /**
         * 1 已完成，0 未完成
         */
        private int result;
        private String memo;
        private String problemDesc;
        private String advice;
        /**
         * A single attachment object, unlike the three lists below; each of these is null, not
         * empty, when its key is missing, so loops over them need a null check.
         */
        private Attachment scratchPic;
        private List<Attachment> picList;
        private List<Attachment> soundList;
        private List<Attachment> videoList;
        /**
         * Shares its type with the rows of MaintenanceTaskEntity, so renaming a field in
         * RepairInfoBean changes how both responses parse.
         */
        private RepairInfoBean repairInfo;
        /**
         * Null when the response has no checklist; TaskItemEntity wraps this object unchanged for
         * the checklist page.
         */
        private RepairStandardBean repairStandard;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMissionNo() {
            return missionNo;
        }

        public void setMissionNo(String missionNo) {
            this.missionNo = missionNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getProblemDesc() {
            return problemDesc;
        }

        public void setProblemDesc(String problemDesc) {
            this.problemDesc = problemDesc;
        }

        public String getAdvice() {
            return advice;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }

        public Attachment getScratchPic() {
            return scratchPic;
        }

        public void setScratchPic(Attachment scratchPic) {
            this.scratchPic = scratchPic;
        }

        public List<Attachment> getPicList() {
            return picList;
        }

        public void setPicList(List<Attachment> picList) {
            this.picList = picList;
        }

        public List<Attachment> getSoundList() {
            return soundList;
        }

        public void setSoundList(List<Attachment> soundList) {
            this.soundList = soundList;
        }

        public List<Attachment> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<Attachment> videoList) {
            this.videoList = videoList;
        }

        public RepairInfoBean getRepairInfo() {
            return repairInfo;
        }

        public void setRepairInfo(RepairInfoBean repairInfo) {
            this.repairInfo = repairInfo;
        }

        public RepairStandardBean getRepairStandard() {
            return repairStandard;
        }

        public void setRepairStandard(RepairStandardBean repairStandard) {
            this.repairStandard = repairStandard;
        }

        /**
         * 报修信息和报修的住户
         */
        public static class RepairInfoBean {
            /**
             * All contact fields are kept as strings exactly as sent; nothing here validates or
             * normalizes them.
             */
            private String name;
            private String reportPerson;
            private String phone;
            /**
             * Primitive, so an absent resident id reads as 0 rather than null.
             */
            private int residentId;
            private String residentNo;
            private String residentName;
            private String phoneNumber1;
            private String phoneNumber2;
            private String address;
            private String floorNo;
            private String missionDesc;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReportPerson() {
                return reportPerson;
            }

            public void setReportPerson(String reportPerson) {
                this.reportPerson = reportPerson;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getResidentId() {
                return residentId;
            }

            public void setResidentId(int residentId) {
                this.residentId = residentId;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getFloorNo() {
                return floorNo;
            }

            public void setFloorNo(String floorNo) {
                this.floorNo = floorNo;
            }

            public String getMissionDesc() {
                return missionDesc;
            }

            public void setMissionDesc(String missionDesc) {
                this.missionDesc = missionDesc;
            }
        }

        /**
         * 维修检查单（与安检模板同样的结构：模板 → plateList → itemList → childList），网页填好后经
         * resultData 原样传回，所以每一层的字段都要保留（数字用 Integer，没有的键转回去时仍然没有）。
         */
        public static class RepairStandardBean {
            private Integer id;
            private String name;
            private String memo;
            private String creDate;
            private Integer creUserId;
            private Integer crePostId;
            private Integer isUsed;
            private List<PlateListBean> plateList;

            /**
             * No getters or setters: these fields are reachable only through JSON conversion, so
             * renaming one renames its JSON key and breaks the round trip.
             */
            public static class PlateListBean {
                private Integer id;
                private Integer templateId;
                private String name;
                private Integer orderNum;
                private String memo;
                private Integer hasChildNode;
                /**
                 * Items belonging to this plate; each item may nest further items through its own
                 * childList.
                 */
                private List<ItemListBean> itemList;
            }

            /**
             * 检查项和它的选项（childList 里是同样的结构）
             */
            public static class ItemListBean {
                /**
                 * Self-referencing through childList, so one type describes every level of the
                 * checklist; the nesting depth is whatever the JSON supplies.
                 */
                private Integer id;
                private Integer plateId;
                private Integer parentId;
                private String name;
                private Integer nodeLevel;
                private Integer nodeType;
                private Integer troubleLevel;
                private Integer orderNum;
                private String memo;
                private Integer troubleType;
                private Integer hasChildNode;
                private Integer isSelected;
                /**
                 * A null childList ends the recursion at a leaf; with Gson's default settings a
                 * null list is omitted when written, while an empty list is written as [].
                 */
                private List<ItemListBean> childList;
            }
        }
    }
}
