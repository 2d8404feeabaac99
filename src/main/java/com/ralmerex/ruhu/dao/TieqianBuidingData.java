package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TieqianBuidingData {
    @Id(autoincrement = true)
    private Long id;
    private String data; //贴签楼栋列表json

    @Generated(hash = -8852091)
    public TieqianBuidingData(Long id, String data) {
        this.id = id;
        this.data = data;
    }

    @Generated(hash = -2063406033)
    public TieqianBuidingData() {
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
