package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class QbanjianData {
    @Id(autoincrement = true)
    private Long id;
    private String id11;

    public String getDownloadstatus1() {
        return this.downloadstatus1;
    }

    public void setDownloadstatus1(String downloadstatus1) {
        this.downloadstatus1 = downloadstatus1;
    }

    private String downloadstatus1;
    public String getId11() {
        return this.id11;
    }
    public void setId11(String id11) {
        this.id11 = id11;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    @Generated(hash = 152400500)
    public QbanjianData(Long id, String id11, String downloadstatus1) {
        this.id = id;
        this.id11 = id11;
        this.downloadstatus1 = downloadstatus1;
    }
    @Generated(hash = 1879443226)
    public QbanjianData() {
    }
}
