package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BuildingData {
    @Id(autoincrement = true)
    private Long id;
    private String data; //楼栋列表接口返回的json

    @Generated(hash = -805662630)
    public BuildingData(Long id, String data) {
        this.id = id;
        this.data = data;
    }

    @Generated(hash = -1612813948)
    public BuildingData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
