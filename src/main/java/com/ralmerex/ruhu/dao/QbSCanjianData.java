package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class QbSCanjianData {
    @Id(autoincrement = true )
    private  Long id;
    private String anjianjson;
    private String downloadstatus;
    private int status;
    private String reason;
    private String scratchpic;
    private String reportTime;
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String name5;
    private String id11;
    private String mrlist;

    public String getItemsJson() {
        return ItemsJson;
    }

    public void setItemsJson(String itemsJson) {
        ItemsJson = itemsJson;
    }

    private String ItemsJson;
    private  String memo;
    private  String residentNo;
    private String ranqibiao64String;
    private String biaodushu64String;
    private String zaoju64String;
    private String kehuPhoto64String;
    private String other64String;

    public String getMrlist() {
        return mrlist;
    }

    public void setMrlist(String mrlist) {
        this.mrlist = mrlist;
    }

    public String getId11() {
        return id11;
    }

    public void setId11(String id11) {
        this.id11 = id11;
    }

    public String getName5() {
        return name5;
    }

    public void setName5(String name5) {
        this.name5 = name5;
    }

    public String getName4() {
        return name4;
    }

    public void setName4(String name4) {
        this.name4 = name4;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getScratchpic() {
        return scratchpic;
    }

    public void setScratchpic(String scratchpic) {
        this.scratchpic = scratchpic;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDownloadstatus() {
        return downloadstatus;
    }

    public void setDownloadstatus(String downloadstatus) {
        this.downloadstatus = downloadstatus;
    }

    public String getAnjianjson() {
        return anjianjson;
    }

    public void setAnjianjson(String anjianjson) {
        this.anjianjson = anjianjson;
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getResidentNo() {
        return this.residentNo;
    }

    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }

    public String getOther64String() {
        return this.other64String;
    }

    public void setOther64String(String other64String) {
        this.other64String = other64String;
    }

    public String getKehuPhoto64String() {
        return this.kehuPhoto64String;
    }

    public void setKehuPhoto64String(String kehuPhoto64String) {
        this.kehuPhoto64String = kehuPhoto64String;
    }

    public String getZaoju64String() {
        return this.zaoju64String;
    }

    public void setZaoju64String(String zaoju64String) {
        this.zaoju64String = zaoju64String;
    }

    public String getBiaodushu64String() {
        return this.biaodushu64String;
    }

    public void setBiaodushu64String(String biaodushu64String) {
        this.biaodushu64String = biaodushu64String;
    }

    public String getRanqibiao64String() {
        return this.ranqibiao64String;
    }

    public void setRanqibiao64String(String ranqibiao64String) {
        this.ranqibiao64String = ranqibiao64String;
    }

    @Generated
    public QbSCanjianData(Long id, String anjianjson, String downloadstatus, int status, String reason,
            String scratchpic, String reportTime, String name1, String name2, String name3, String name4, String name5,
            String id11, String mrlist, String ItemsJson, String memo, String residentNo, String ranqibiao64String,
            String biaodushu64String, String zaoju64String, String kehuPhoto64String, String other64String) {
        this.id = id;
        this.anjianjson = anjianjson;
        this.downloadstatus = downloadstatus;
        this.status = status;
        this.reason = reason;
        this.scratchpic = scratchpic;
        this.reportTime = reportTime;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.name5 = name5;
        this.id11 = id11;
        this.mrlist = mrlist;
        this.ItemsJson = ItemsJson;
        this.memo = memo;
        this.residentNo = residentNo;
        this.ranqibiao64String = ranqibiao64String;
        this.biaodushu64String = biaodushu64String;
        this.zaoju64String = zaoju64String;
        this.kehuPhoto64String = kehuPhoto64String;
        this.other64String = other64String;

    }
    @Generated(hash = 1755163136)
    public QbSCanjianData() {
    }
}
