/*
 * Shows a list of TieqianXxLbData items as rows of the tieqian_item layout. Each row shows its
 * room number and name, with a background colour picked by its tag flag. getView reuses rows
 * through a ViewHolder kept in the view tag and gives each row's lay1 a fresh MyListener holding
 * that row's position. A tap looks the item up again by that position and starts tqqxActivity with
 * the item's fields as extras. The list reference is the caller's own object, so clear empties the
 * caller's list too.
 */
package com.ralmerex.ruhu.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.map.tqqxActivity;
import com.ralmerex.ruhu.modle.TieqianXxLbData;

import java.util.List;

public class CMTianqianlbAdapter extends BaseAdapter {
    private Context context;
    private List<TieqianXxLbData> list;
    LayoutInflater inflater = null;
    private ViewHolder holder;
    private ListView mListView;
    MyListener myListener = null;
    private TieqianXxLbData currentItem;

    Activity activity;

    public CMTianqianlbAdapter(Activity activity,
                               List<TieqianXxLbData> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }

    public void setListView(ListView lisv) {
        mListView = lisv;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView asks for no items or views.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Replaces the whole list rather than appending to it, and refreshes nothing, so the caller
     * must call notifyDataSetChanged afterwards.
     */
    public void add(List<TieqianXxLbData> list) {
        this.list = list;

    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow an item when the list changes.
        return position;
    }

    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The listener keeps this bind's position, and setting it on lay1 below replaces the
        // listener from any earlier bind of a recycled row.
        myListener = new MyListener(position);


        if (convertView == null) {
            holder = new ViewHolder();


            convertView = inflater.inflate(R.layout.tieqian_item, null);
            holder.tq_shi = (TextView) convertView.findViewById(R.id.tq_shi);
            holder.qt_name = (TextView) convertView.findViewById(R.id.qt_name);
            holder.tq_jinr = (ImageView) convertView.findViewById(R.id.tq_jinr);
            holder.lay0 = (LinearLayout) convertView.findViewById(R.id.lay0);
            holder.lay1 = (RelativeLayout) convertView.findViewById(R.id.lay1);


            // Keeping the holder in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        currentItem = list.get(position);
        // getRoomNo must not return null, since toString is called on its result.
        holder.tq_shi.setText(currentItem.getRoomNo().toString());
        holder.qt_name.setText(currentItem.getName());
        holder.lay1.setOnClickListener(myListener);
        // A tag flag of 1 gives the lvse colour and any other value gives btn_fg. Both branches
        // set a colour because a recycled row keeps its last background.
        if (currentItem.getTagFlag() == 1) {
            holder.lay0.setBackgroundResource(R.color.lvse);
        } else {
            holder.lay0.setBackgroundResource(R.color.btn_fg);
        }
        return convertView;
    }


    class ViewHolder {
        TextView tq_shi;//室号
        TextView qt_name;//名称
        ImageView tq_jinr;//贴签图标
        LinearLayout lay0;//ListView项背景颜色
        RelativeLayout lay1;//RelativeLayout布局


    }


    private class MyListener implements View.OnClickListener {
        int mPosition;

        public MyListener(int inPosition) {
            mPosition = inPosition;
        }

        @Override
        public void onClick(View v) {
            // The item is read at tap time, so after add swaps the list, a tap uses whatever now
            // sits at this index.
            TieqianXxLbData aa = (TieqianXxLbData) getItem(mPosition);
            Intent in = new Intent(activity, tqqxActivity.class);
            // Numeric fields become strings through "" + value. gid is sent twice, as the string
            // residentId and as gid in its own type, and the name is sent again as name1.
            in.putExtra("residentNo", "" + aa.getResidentNo());
            in.putExtra("name", aa.getName());
            in.putExtra("address", aa.getAddress());
            in.putExtra("residentId", "" + aa.getGid());
            in.putExtra("tagflag", "" + aa.getTagFlag());
            in.putExtra("gid", aa.getGid());
            in.putExtra("buildNo", aa.getBuildNo());
            in.putExtra("name1", aa.getName());
            in.putExtra("tagNum", "" + aa.getTagNum());
            in.putExtra("type", "1");
            activity.startActivity(in);


        }

    }
}
