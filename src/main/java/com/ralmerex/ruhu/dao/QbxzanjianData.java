package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class QbxzanjianData {
    @Id(autoincrement = true)
    private Long id;
    private String id1;
    private String downloadstatus;

    private String Residentid;
    public String getDownloadstatus() {
        return this.downloadstatus;
    }

    public void setDownloadstatus(String downloadstatus) {
        this.downloadstatus = downloadstatus;
    }

    public String getId1() {
        return this.id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getResidentid() {
        return this.Residentid;
    }

    public void setResidentid(String Residentid) {
        this.Residentid = Residentid;
    }

    @Generated(hash = 2128365939)
    public QbxzanjianData(Long id, String id1, String downloadstatus, String Residentid) {
        this.id = id;
        this.id1 = id1;
        this.downloadstatus = downloadstatus;
        this.Residentid = Residentid;
    }

    @Generated(hash = 1247308496)
    public QbxzanjianData() {
    }
}
