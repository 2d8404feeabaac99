/*
 * Models the mission list response: data holds one summary row per mission with its numeric id,
 * mission number, status code and reporter/resident block. Each row borrows the detail entity's
 * RepairInfoBean, so list and detail share one JSON shape for that block.
 */
package com.ralmerex.ruhu.maintenance;

import java.util.List;

/**
 * repairmission/data4am 的返回 {data:[工单]}，由 Gson 解析；列表只用到工单的编号、状态和报修信息。
 */
public class MaintenanceTaskEntity {

    /**
     * Null, not empty, when the response lacks a data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive, so a missing id parses as 0.
         */
        private int id;
        private String missionNo;
        /**
         * 0 未完成，其余为已完成的各种情况（见 MaintenanceTaskDetailsEntity.DataBean）
         */
        private int status;
        private MaintenanceTaskDetailsEntity.DataBean.RepairInfoBean repairInfo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMissionNo() {
            return missionNo;
        }

        public void setMissionNo(String missionNo) {
            this.missionNo = missionNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public MaintenanceTaskDetailsEntity.DataBean.RepairInfoBean getRepairInfo() {
            return repairInfo;
        }

        public void setRepairInfo(MaintenanceTaskDetailsEntity.DataBean.RepairInfoBean repairInfo) {
            this.repairInfo = repairInfo;
        }
    }
}
