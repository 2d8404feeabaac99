package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class QbtieqianData {
    @Id(autoincrement = true)
    private Long id;
    private String id11;
    private String downloadstatus2;

    public String getDownloadstatus2() {
        return this.downloadstatus2;
    }

    public void setDownloadstatus2(String downloadstatus2) {
        this.downloadstatus2 = downloadstatus2;
    }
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
    @Generated(hash = 666472850)
    public QbtieqianData(Long id, String id11, String downloadstatus2) {
        this.id = id;
        this.id11 = id11;
        this.downloadstatus2 = downloadstatus2;
    }
    @Generated(hash = 1940779235)
    public QbtieqianData() {
    }
}
