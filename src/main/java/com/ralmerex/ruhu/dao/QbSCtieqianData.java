package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class QbSCtieqianData {
    @Id(autoincrement = true)
    private Long id;
    private String downloadstatus;
    private String tagPerson;
    private String tagNum;
    private String residentId;
    private String ResidentNo;
    public String getResidentNo() {
        return this.ResidentNo;
    }
    public void setResidentNo(String ResidentNo) {
        this.ResidentNo = ResidentNo;
    }
    public String getResidentId() {
        return this.residentId;
    }
    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }
    public String getTagNum() {
        return this.tagNum;
    }
    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }
    public String getTagPerson() {
        return this.tagPerson;
    }
    public void setTagPerson(String tagPerson) {
        this.tagPerson = tagPerson;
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

    @Generated(hash = 1828046348)
    public QbSCtieqianData(Long id, String downloadstatus, String tagPerson, String tagNum, String residentId,
            String ResidentNo) {
        this.id = id;
        this.downloadstatus = downloadstatus;
        this.tagPerson = tagPerson;
        this.tagNum = tagNum;
        this.residentId = residentId;
        this.ResidentNo = ResidentNo;
    }
    @Generated(hash = 756225242)
    public QbSCtieqianData() {
    }
}
