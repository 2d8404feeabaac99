/*
 * Binds work order entries into rows showing the order number, name, address, reporter and phone,
 * and opens a detail screen when a row is tapped. The list is the caller's reference, read
 * directly, and a null list shows no rows. Each row's listener captures that row's entry, so the
 * tap opens the order that was bound to it.
 */
package com.ralmerex.ruhu.maintenance;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

import java.util.List;

/**
 * 维修工单列表：点未完成的工单（status 0）进入上传界面，点已完成的进入查看界面，都带 extra "id"。
 */
public class MaintenanceTaskAdapter extends RecyclerView.Adapter<MaintenanceTaskAdapter.ViewHolder> {
    private List<MaintenanceTaskEntity.DataBean> mDataList;
    /**
     * Detail activities are started from this context; a non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK to start them.
     */
    private Context mContext;

    public MaintenanceTaskAdapter(List<MaintenanceTaskEntity.DataBean> list, Context context) {
        this.mDataList = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_maintenance_task_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MaintenanceTaskEntity.DataBean data = mDataList.get(position);
        holder.mTaskNo.setText("工单号: " + data.getMissionNo());
        MaintenanceTaskDetailsEntity.DataBean.RepairInfoBean repairInfo = data.getRepairInfo();
        // Without repair info, all four fields are blanked so a recycled row does not keep text
        // from an earlier order.
        if (repairInfo != null) {
            holder.mTaskName.setText(repairInfo.getName());
            holder.mAddress.setText("地址: " + repairInfo.getAddress());
            holder.mReportPerson.setText("报修人: " + repairInfo.getReportPerson());
            holder.mPhoneNumber.setText("电话: " + repairInfo.getPhone());
        } else {
            holder.mTaskName.setText("");
            holder.mAddress.setText("");
            holder.mReportPerson.setText("");
            holder.mPhoneNumber.setText("");
        }
        // Each bind sets a new listener, replacing the one left from the order this view showed
        // before.
        holder.itemView.setOnClickListener(v -> {
            Intent intent;
            // Only status 0 opens the upload screen; every other value, including unknown ones,
            // opens the read-only details screen.
            if (data.getStatus() == 0) {
                intent = new Intent(mContext, MaintenanceUploadActivity.class);
            } else {
                intent = new Intent(mContext, MaintenanceTaskLookDetailsActivity.class);
            }
            // String.valueOf makes the id text, so an id of 42 is sent as "42" and must be read as
            // a String extra.
            intent.putExtra("id", String.valueOf(data.getId()));
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTaskNo;
        TextView mTaskName;
        TextView mAddress;
        TextView mReportPerson;
        TextView mPhoneNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            mTaskNo = (TextView) itemView.findViewById(R.id.task_no);
            mTaskName = (TextView) itemView.findViewById(R.id.task_name);
            mAddress = (TextView) itemView.findViewById(R.id.address);
            mReportPerson = (TextView) itemView.findViewById(R.id.repair_man_name);
            mPhoneNumber = (TextView) itemView.findViewById(R.id.phone_number);
        }
    }
}
