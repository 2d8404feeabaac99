package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 聊天记录表。只有 DaoSession 引用它，读写它的聊天界面不在代码里，所以只有主键一列。
 */
@Entity
public class ChatjiluData {
    @Id(autoincrement = true)
    private Long id;

    @Generated(hash = 2124893245)
    public ChatjiluData(Long id) {
        this.id = id;
    }

    @Generated(hash = 1965778992)
    public ChatjiluData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
