/*
 * Shows YinhuanpaidanInfo.DataBean records in a ListView using the yinhuanpandan_item row layout.
 * Each row caches a ViewHolder in its tag, so views are looked up only when a row is first
 * inflated. Each row shows the resident number, name and address of the record at its position.
 * Data arrives by reference through the constructor or add, is appended with setData, or is
 * emptied with clear; setData and clear redraw the list, while add does not.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.YinhuanpaidanInfo;

import java.util.List;

public class YinhuanpaidanAdapter extends BaseAdapter {

    private Context context;
    LayoutInflater inflater = null;
    private ViewHolder holder;
    private List<YinhuanpaidanInfo.DataBean> list;//数据源
    private ListView mListView;
    Activity activity;
    private YinhuanpaidanInfo.DataBean currentDataBean;
    private String response1;

    /**
     * Holds the given list by reference, so setData and clear also change the caller's list.
     */
    public YinhuanpaidanAdapter(Activity activity, List<YinhuanpaidanInfo.DataBean> list1) {
        this.activity = activity;
        this.list = list1;
        inflater = LayoutInflater.from(activity);

    }

    public void setListView(ListView lisv) {
        mListView = lisv;
    }

    @Override
    public int getCount() {
        // A null list yields no rows, so getView is not asked for any.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Appends into the current list object, so that list must be non-null and mutable, and the
     * source list passed in earlier grows as well.
     */
    public void setData(List<YinhuanpaidanInfo.DataBean> item) {
        list.addAll(item);
        notifyDataSetChanged();
    }

    /**
     * Swaps the reference only; call notifyDataSetChanged afterwards so the rows reflect the new
     * list.
     */
    public void add(List<YinhuanpaidanInfo.DataBean> list1) {
        this.list = list1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        if (list != null)
            list.clear();
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView,
                        final ViewGroup parent) {
        // Inflates and caches views only for a fresh row; a recycled row reuses the holder from
        // its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.yinhuanpandan_item, null);
            holder.pd_ediew = (TextView) convertView.findViewById(R.id.pd_ediew);
            holder.pd_zhuhu = (TextView) convertView.findViewById(R.id.pd_zhuhu);
            holder.pd_ediew1 = (TextView) convertView.findViewById(R.id.pd_ediew1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        currentDataBean = (YinhuanpaidanInfo.DataBean) getItem(position);

        // Prefixing with "" turns a number into text such as "1024", and a null into the text
        // "null".
        holder.pd_ediew.setText("" + currentDataBean.getResidentNo());
        holder.pd_zhuhu.setText(currentDataBean.getResidentName());
         holder.pd_ediew1.setText(currentDataBean.getAddress ());


        return convertView;

    }


    class ViewHolder {
        TextView pd_ediew;
        TextView pd_zhuhu;
        TextView pd_ediew1;
        RelativeLayout lay1;
        ImageView anjian_jinr;
    }

}
