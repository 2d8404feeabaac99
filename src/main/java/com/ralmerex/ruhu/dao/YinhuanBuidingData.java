package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class YinhuanBuidingData {
    @Id(autoincrement = true)
    private Long id;
    private String data; //隐患楼栋列表json

    @Generated(hash = -1836311198)
    public YinhuanBuidingData(Long id, String data) {
        this.id = id;
        this.data = data;
    }

    @Generated(hash = 1947990668)
    public YinhuanBuidingData() {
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
