/*
 * Shows the same kind of meter records as ChaobiaoAdapter, but read-only, as rows of
 * chaobiaock_item where every value is plain text. That includes the current cardVolum and
 * leftVolum. getView reuses rows through a ViewHolder kept in the view tag and shows lay1 only for
 * records whose status is not 1. The list is the caller's own object: clear empties it, getlist
 * returns it, and add replaces it without refreshing the view.
 */
package com.ralmerex.ruhu.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class ChaobiaoCkAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ChaobiaoInfo.MrListBean> list;
    LayoutInflater inflater = null;
    private static HashMap<Integer, Boolean> isSelected;
    private ViewHolder holder;
    private ListView mListView;
    int shuliang;
    int mTouchItemPosition;
    private boolean type = true;
    private ArrayList<ChaobiaoInfo.MrListBean> list1 = new ArrayList<>();

    private ChaobiaoInfo.MrListBean currentItem;

    Activity activity;

    public ChaobiaoCkAdapter(Activity activity,
                             ArrayList<ChaobiaoInfo.MrListBean> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }

    public void setListView(ListView lisv) {
        mListView = lisv;
    }

    public ArrayList<ChaobiaoInfo.MrListBean> getdata() {
        list1.clear();
        for (int a = 0; a < list.size(); a++) {

        }
        return list1;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView and getItem are never asked for anything.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Replaces the list reference only; the caller must call notifyDataSetChanged for the rows to
     * change.
     */
    public void add(ArrayList<ChaobiaoInfo.MrListBean> list) {
        this.list = list;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a record when the list changes.
        return position;
    }

    public ArrayList<ChaobiaoInfo.MrListBean> getlist() {
        return list;
    }

    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.chaobiaock_item, null);
            holder.shangqicbr = (TextView) convertView
                    .findViewById(R.id.shangqicbr);//上期抄表日期
            holder.bj_bianhao = (TextView) convertView
                    .findViewById(R.id.bj_bianhao);//表具编号
            holder.zhuhbh = (TextView) convertView
                    .findViewById(R.id.zhuhbh);//上期抄表度数
            holder.zb_bqss = (TextView) convertView
                    .findViewById(R.id.zb_bqss);//本期度数
            holder.zb_sqcb = (TextView) convertView
                    .findViewById(R.id.zb_sqcb);//上次抄表
            holder.cb_sqds = (TextView) convertView
                    .findViewById(R.id.cb_sqds);//返回度数
            holder.lay1 = (LinearLayout) convertView
                    .findViewById(R.id.lay1);//可操作布局

            // Keeping the holder in the tag lets a recycled row reuse its looked-up views.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Log.e("----1-----","1");

        // currentItem is a shared field that each bind overwrites, so it holds only the last row
        // bound.
        currentItem = (ChaobiaoInfo.MrListBean) getItem(position);
        Log.e("----2-----","2");


        // cb_sqds shows leftVolum and zb_bqss shows cardVolum, the two values ChaobiaoAdapter's
        // watchers write. When the same beans are passed in, these rows show what was typed there.
        // A getter that returns a null object shows the word null.
        holder.cb_sqds.setText(""+currentItem.getLeftVolum());
        holder.shangqicbr.setText("" + currentItem.getLastCardTime());
        holder.bj_bianhao.setText("" + currentItem.getMeterNo() );
        holder.zhuhbh.setText("" + currentItem.getLastCardVolum());
        holder.zb_bqss.setText("" + currentItem.getCardVolum());
        holder.zb_sqcb.setText("" + currentItem.getLastLeftVolum());
        // A status of 1 hides lay1 with GONE, so it takes no space, and any other status shows it.
        // Both branches are needed because a recycled row keeps its last visibility.
        if (currentItem.getStatus() == 1) {
            holder.lay1.setVisibility(View.GONE);

        } else {
            holder.lay1.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    class ViewHolder {
        TextView shangqicbr;//上期抄表日期
        TextView bj_bianhao;//表具编号
        TextView zhuhbh;//上期抄表度数
        TextView zb_bqss;//本期度数
        TextView zb_sqcb;//上次抄表
        TextView cb_sqds;//返回度数
        LinearLayout lay1;//可操作布局


    }


}
