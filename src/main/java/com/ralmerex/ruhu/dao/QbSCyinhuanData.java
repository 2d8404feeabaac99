package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class QbSCyinhuanData {
    @Id(autoincrement = true)
    private Long id;
    private String downloadstatus;
    private String json;
    private String stuse;
    private String taskid;

    private String FinishStatus;  // 隐患完成情况
    private String FreeStuffList;  // 免费材料
    private String NonFreeStuffList;  // 收费材料
    private String StandardPics;
    private String RelatedPics;
    private String LeakItem;
    private String RepairItem;

    public String getRepairItem() {
        return this.RepairItem;
    }

    public void setRepairItem(String RepairItem) {
        this.RepairItem = RepairItem;
    }

    public String getLeakItem() {
        return this.LeakItem;
    }

    public void setLeakItem(String LeakItem) {
        this.LeakItem = LeakItem;
    }

    public String getRelatedPics() {
        return this.RelatedPics;
    }

    public void setRelatedPics(String RelatedPics) {
        this.RelatedPics = RelatedPics;
    }

    public String getStandardPics() {
        return this.StandardPics;
    }

    public void setStandardPics(String StandardPics) {
        this.StandardPics = StandardPics;
    }

    public String getNonFreeStuffList() {
        return this.NonFreeStuffList;
    }

    public void setNonFreeStuffList(String NonFreeStuffList) {
        this.NonFreeStuffList = NonFreeStuffList;
    }

    public String getFreeStuffList() {
        return this.FreeStuffList;
    }

    public void setFreeStuffList(String FreeStuffList) {
        this.FreeStuffList = FreeStuffList;
    }

    public String getFinishStatus() {
        return this.FinishStatus;
    }

    public void setFinishStatus(String FinishStatus) {
        this.FinishStatus = FinishStatus;
    }

    public String getTaskid() {
        return this.taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getStuse() {
        return this.stuse;
    }

    public void setStuse(String stuse) {
        this.stuse = stuse;
    }

    public String getJson() {
        return this.json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getDownloadstatus() {
        return this.downloadstatus;
    }

    public void setDownloadstatus(String downloadstatus) {
        this.downloadstatus = downloadstatus;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Generated(hash = 607016685)
    public QbSCyinhuanData(Long id, String downloadstatus, String json,
            String stuse, String taskid, String FinishStatus,
            String FreeStuffList, String NonFreeStuffList, String StandardPics,
            String RelatedPics, String LeakItem, String RepairItem) {
        this.id = id;
        this.downloadstatus = downloadstatus;
        this.json = json;
        this.stuse = stuse;
        this.taskid = taskid;
        this.FinishStatus = FinishStatus;
        this.FreeStuffList = FreeStuffList;
        this.NonFreeStuffList = NonFreeStuffList;
        this.StandardPics = StandardPics;
        this.RelatedPics = RelatedPics;
        this.LeakItem = LeakItem;
        this.RepairItem = RepairItem;
    }

    @Generated(hash = 1083250439)
    public QbSCyinhuanData() {
    }
}
