/*
 * Binds a list of YinhuanlbData records into rows of a ListView, inflating yinhuan_item only when
 * there is no row to recycle and caching its child views in a ViewHolder stored as the row's tag.
 * getView takes the record at the requested position, logs its resident name, and fills three text
 * views through textOf so that null fields show as empty text. The list can be swapped by
 * reference with add, which does not redraw, or emptied in place with clear, which does.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.YinhuanlbData;

import java.util.List;

public class YinhuanlbAdapter extends BaseAdapter {

    private Context context;
    LayoutInflater inflater = null;
    private ViewHolder holder;
    private List<YinhuanlbData> list;//数据源
    MyListener myListener = null;
    private ListView mListView;
    Activity activity;
    private YinhuanlbData currentData;
    /**
     * Keeps the caller's list by reference, so changes made to it later show up once
     * notifyDataSetChanged is called; the inflater comes from the activity.
     */
    public YinhuanlbAdapter(Activity activity, List<YinhuanlbData> list1) {
        this.activity = activity;
        this.list = list1;
        inflater = LayoutInflater.from(activity);

    }

    public void setListView(ListView lisv) {
        mListView = lisv;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView never asks getView or getItem to index
        // into it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Replaces the list reference without notifying; the caller must call notifyDataSetChanged
     * afterwards for the ListView to redraw.
     */
    public void add(List<YinhuanlbData> list1) {
        this.list = list1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Empties the current list in place, which also empties the caller's list because it is the
     * same object, then redraws.
     */
    public void clear() {
        if (list != null)
            list.clear();
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView,
                        final ViewGroup parent) {
        myListener = new MyListener(position);
        // A null convertView means there is no row to recycle, so the row is inflated and its
        // views are looked up once; otherwise the cached holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.yinhuan_item, null);
            holder.anjian_danyuan = (TextView) convertView.findViewById(R.id.anjian_danyuan);
            holder.yinhuan_name1 = (TextView) convertView.findViewById(R.id.yinhuan_name1);
            holder.anjian_phone = (TextView) convertView.findViewById(R.id.anjian_phone1);
            holder.anjian_jinr = (ImageView) convertView.findViewById(R.id.anjian_jinr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        currentData = list.get(position);
        // A null field is logged as "null" and shown as empty text.
        Log.e("getResidentName",currentData.getResidentName()+"");
        holder.anjian_danyuan.setText(textOf(currentData.getCorrectNo()));
         holder.yinhuan_name1.setText(textOf(currentData.getResidentName()));
         holder.anjian_phone.setText(textOf(currentData.getAddress ()));

        return convertView;

    }


    /**
     * Maps null to an empty string and anything else to its toString, so a number 12 becomes "12".
     */
    private static String textOf(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Caches each row's child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView anjian_danyuan;
        TextView yinhuan_name1;
        TextView anjian_phone;
        ImageView anjian_jinr;
    }

    private class MyListener implements View.OnClickListener {
        int mPosition;

        public MyListener(int inPosition) {
            mPosition = inPosition;
        }

        @Override
        public void onClick(View v) {
            currentData = (YinhuanlbData) getItem(mPosition);
            int vid = v.getId();

        }
    }

}
