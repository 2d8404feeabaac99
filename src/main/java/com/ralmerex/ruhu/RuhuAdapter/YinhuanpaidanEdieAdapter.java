/*
 * Lists YinhuanpaidantxlistInfo.DataBean records as editable rows. Each row shows the address,
 * correction number and finish status, and ticks checkboxes from the comma-separated repairItem
 * and leakItem codes. getView builds a fresh MyListener for each position and attaches it to the
 * anjiandan view. A click looks the record up again and opens PaidanYinhuanckActivity with the
 * record's fields as Intent extras. Both getView and the listener write the shared currentDataBean
 * field, so it holds whichever row was last bound or clicked.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.map.PaidanYinhuanckActivity;
import com.ralmerex.ruhu.modle.YinhuanpaidantxlistInfo;

import java.util.List;

public class YinhuanpaidanEdieAdapter extends BaseAdapter {

    private Context context;
    LayoutInflater inflater = null;
    private ViewHolder holder;
    private List<YinhuanpaidantxlistInfo.DataBean> list;//数据源
    MyListener myListener = null;
    private ListView mListView;
    Activity activity;
    private YinhuanpaidantxlistInfo.DataBean currentDataBean;
    private String response1;

    /**
     * Keeps the list by reference and takes the inflater from the activity, which is also used
     * later to start the detail screen.
     */
    public YinhuanpaidanEdieAdapter(Activity activity, List<YinhuanpaidantxlistInfo.DataBean> list1) {
        this.activity = activity;
        this.list = list1;
        inflater = LayoutInflater.from(activity);

    }

    public void setListView(ListView lisv) {
        mListView = lisv;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Replaces the list reference without notifying the ListView.
     */
    public void add(List<YinhuanpaidantxlistInfo.DataBean> list1) {
        this.list = list1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clears the shared list object in place, then redraws with zero rows.
     */
    public void clear() {
        if (list != null)
            list.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView,
                        final ViewGroup parent) {
        // The listener captures the position now, so a click on a recycled row refers to the item
        // it was most recently bound to.
        myListener = new MyListener(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.yinhuanpaidan_edit_item, null);
            holder.texttop = (TextView) convertView.findViewById(R.id.texttop);
            holder.anjiandan = (TextView) convertView.findViewById(R.id.anjiandan);
            holder.yinhuan_danhao = (TextView) convertView.findViewById(R.id.yinhuan_danhao);
            holder.yinhuan_cbox1 = (CheckBox) convertView.findViewById(R.id.yinhuan_cbox1);
            holder.yinhuan_cbox2 = (CheckBox) convertView.findViewById(R.id.yinhuan_cbox2);
            holder.yinhuan_cbox3 = (CheckBox) convertView.findViewById(R.id.yinhuan_cbox3);
            holder.yinhuan_cbox4 = (CheckBox) convertView.findViewById(R.id.yinhuan_cbox4);
            holder.yinhuan_cboxl1 = (CheckBox) convertView.findViewById(R.id.yinhuan_cboxl1);
            holder.yinhuan_cboxl2 = (CheckBox) convertView.findViewById(R.id.yinhuan_cboxl2);
            holder.yinhuan_chuli2 = (TextView) convertView.findViewById(R.id.yinhuan_chuli2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        currentDataBean = (YinhuanpaidantxlistInfo.DataBean) getItem(position);

        holder.texttop.setText("" + currentDataBean.getAddress());
        // Prefixing with "" means a null correction number shows as the text "null".
        holder.yinhuan_danhao.setText("" + currentDataBean.getCorrectNo());
        // reset recycled rows before applying this item's state
        holder.yinhuan_cbox1.setChecked(false);
        holder.yinhuan_cbox2.setChecked(false);
        holder.yinhuan_cbox3.setChecked(false);
        holder.yinhuan_cbox4.setChecked(false);
        holder.yinhuan_cboxl1.setChecked(false);
        holder.yinhuan_cboxl2.setChecked(false);
        // Codes are compared as whole tokens, so "1,3" ticks boxes 1 and 3 while "13" ticks none.
        // A null value becomes the text "null", which passes the emptiness check but matches no
        // code, so all boxes stay cleared.
        if (!TextUtils.isEmpty("" + currentDataBean.getRepairItem())) {
            String[] temp = ("" + currentDataBean.getRepairItem()).split(",");
            for (int i = 0; i < temp.length; i++) {
                if (temp[i].equals("1"))
                    holder.yinhuan_cbox1.setChecked(true);
                if (temp[i].equals("2"))
                    holder.yinhuan_cbox2.setChecked(true);
                if (temp[i].equals("3"))
                    holder.yinhuan_cbox3.setChecked(true);
                if (temp[i].equals("4"))
                    holder.yinhuan_cbox4.setChecked(true);
            }
        }
        // Only the codes "1" and "2" map to the two leak boxes; any other token is ignored, and
        // the boxes were already cleared above.
        if (!TextUtils.isEmpty("" + currentDataBean.getLeakItem())) {
            String[] temp1 = ("" + currentDataBean.getLeakItem()).split(",");
            for (int i = 0; i < temp1.length; i++) {
                if (temp1[i].equals("1"))
                    holder.yinhuan_cboxl1.setChecked(true);
                if (temp1[i].equals("2"))
                    holder.yinhuan_cboxl2.setChecked(true);
            }
        }
        // finishStatus goes through the same "" + conversion, so a missing value would read
        // "null"; the next check blanks that text out.
        holder.yinhuan_chuli2.setText("" + currentDataBean.getFinishStatus());
        if (holder.yinhuan_chuli2.getText().equals("null"))
            holder.yinhuan_chuli2.setText("");
        // The listener is reattached on every bind so that the recycled view's listener points at
        // this row's position.
        holder.anjiandan.setOnClickListener(myListener);
        return convertView;

    }


    class ViewHolder {
        TextView texttop;
        TextView anjiandan;
        TextView yinhuan_danhao;
        CheckBox yinhuan_cbox1;
        CheckBox yinhuan_cbox2;
        CheckBox yinhuan_cbox3;
        CheckBox yinhuan_cbox4;
        CheckBox yinhuan_cboxl1;
        CheckBox yinhuan_cboxl2;
        TextView yinhuan_chuli2;
    }

    private class MyListener implements View.OnClickListener {
        int mPosition;

        public MyListener(int inPosition) {
            mPosition = inPosition;
        }

        /**
         * Re-reads the item by the stored position rather than using currentDataBean, which may
         * already hold a different row bound later.
         */
        @Override
        public void onClick(View v) {
            currentDataBean = (YinhuanpaidantxlistInfo.DataBean) getItem(mPosition);
            Intent in;
            // In the shown code this listener is attached only to anjiandan, so only that id leads
            // to an action.
            switch (v.getId()) {
                case R.id.anjiandan:

                    in = new Intent(activity, PaidanYinhuanckActivity.class);
                    // The extra keys, including the capitalised FreeStuffList, must match the keys
                    // the target activity reads. Values wrapped with "" are sent as strings, with
                    // null becoming "null". The other values keep the type their getter returns,
                    // so the reader must use the matching getter.
                    in.putExtra("id1","" + currentDataBean.getId());
                    in.putExtra("findUserId", currentDataBean.getFindUserId());
                    in.putExtra("troubleDesc", currentDataBean.getTroubleDesc());
                    in.putExtra("userId", currentDataBean.getUserId());
                    in.putExtra("residentId", currentDataBean.getResidentId());
                    in.putExtra("address", currentDataBean.getAddress());
                    in.putExtra("correctNo", currentDataBean.getCorrectNo());
                    in.putExtra("riskLevel", currentDataBean.getRiskLevel());
                    in.putExtra("fillDepartId", currentDataBean.getFillDepartId());
                    in.putExtra("fillDate", currentDataBean.getFillDate());
                    in.putExtra("fillUserId", currentDataBean.getFillUserId());
                    // Times and status codes are sent as strings, so a numeric 2 arrives as "2"
                    // and a null arrives as "null".
                    in.putExtra("startTime", "" + currentDataBean.getStartTime());
                    in.putExtra("endTime", "" + currentDataBean.getEndTime());
                    in.putExtra("status", "" + currentDataBean.getStatus());
                    in.putExtra("checkStatus", "" + currentDataBean.getCheckStatus());
                    in.putExtra("finishStatus", "" + currentDataBean.getFinishStatus());
                    in.putExtra("repairItem", "" + currentDataBean.getRepairItem());
                    in.putExtra("parentId", "" + currentDataBean.getParentId());
                    in.putExtra("taskId", "" + currentDataBean.getTaskId());
                    in.putExtra("rootId", "" + currentDataBean.getRootId());
                    in.putExtra("areaId", "" + currentDataBean.getAreaId());
                    in.putExtra("buildingId", currentDataBean.getBuildingId());
                    in.putExtra("residentNo", currentDataBean.getResidentNo());
                    in.putExtra("residentName", currentDataBean.getResidentName());
                    in.putExtra("phoneNum1", currentDataBean.getPhoneNum1());
                    in.putExtra("phoneNum2", currentDataBean.getPhoneNum2());
                    in.putExtra("findUserName", "" + currentDataBean.getFindUserName());
                    in.putExtra("leakItem", "" + currentDataBean.getLeakItem());
                    in.putExtra("FreeStuffList", currentDataBean.getFreeStuffList());
                    in.putExtra("nonFreeStuffList", currentDataBean.getNonFreeStuffList());
                    in.putExtra("standardPics", currentDataBean.getStandardPics());
                    in.putExtra("relatedPics", currentDataBean.getRelatedPics());
                    // Starts the detail screen from the activity passed to the constructor.
                    activity.startActivity(in);
                    break;
            }

        }
    }


}
