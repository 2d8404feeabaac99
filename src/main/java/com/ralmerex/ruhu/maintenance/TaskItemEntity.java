/*
 * Serialized whole for the checklist page; its fields have no accessors, and code and msg keep
 * their initial values for every instance.
 */
package com.ralmerex.ruhu.maintenance;

/**
 * 交给检查单网页 functionInJs 的数据：与安检模板接口的返回同样的外层 {code:1,msg,data:模板}，
 * data 是工单的维修检查单。
 */
public class TaskItemEntity {

    private int code = 1;
    private String msg = "";
    private MaintenanceTaskDetailsEntity.DataBean.RepairStandardBean data;

    public TaskItemEntity(MaintenanceTaskDetailsEntity.DataBean.RepairStandardBean data) {
        this.data = data;
    }
}
