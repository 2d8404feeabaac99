/*
 * Shows CorrectionStuff items read-only, with a name, a unit, the count as plain text and a delete
 * icon. getView reuses each row's ViewHolder through the view tag, fills it from the item at that
 * position and attaches a new click listener that holds that position. The delete icon removes the
 * item from the shared list and rebinds the rows, and it tells no activity about the change.
 * Because the list is kept by reference, the caller's list shrinks as well.
 */
package com.ralmerex.ruhu.Adapter;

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
import com.ralmerex.ruhu.modle.CorrectionStuff;

import java.util.ArrayList;
import java.util.List;

public class MianfeiClAdapter1 extends BaseAdapter {
    LayoutInflater inflater = null;
    MyListener myListener = null;
    Activity activity;
    /**
     * The caller's list is used directly, so removals and clear() change it as well.
     */
    private List<CorrectionStuff> list;
    private ListView mListView;

    class ViewHolder {

        TextView mfcl_name;//材料名字
        TextView mfcl_danwei;//单位
        TextView mfcl_ge;//个数
        ImageView mfcl_xx;//删除


    }

    /**
     * Overwritten on every bind, so it only holds the row that getView is currently filling.
     */
    private ViewHolder holder;
    private CorrectionStuff currentStuff;
    private Context context;

    public MianfeiClAdapter1(Activity activity, List<CorrectionStuff> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }

    public void setListView(ListView lisv) {
        this.mListView = lisv;
    }

    public List<CorrectionStuff> getstuffList() {
        return list;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows, which keeps getItem from being called on it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Replaces the list without notifying, so nothing changes on screen until the caller calls
     * notifyDataSetChanged.
     */
    public void add(ArrayList<CorrectionStuff> list) {
        this.list = list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Empties the shared list itself, so the caller's list is cleared too, and then redraws the
     * rows.
     */
    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each bind stores this position in a new listener, and a rebind after a removal gives the
        // row its updated index.
        myListener = new MyListener(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.mianfeicl_main1, null);

            holder.mfcl_name = (TextView) convertView.findViewById(R.id.mfcl_name);
            holder.mfcl_danwei = (TextView) convertView.findViewById(R.id.mfcl_danwei);
            holder.mfcl_ge = (TextView) convertView.findViewById(R.id.mfcl_ge);
            holder.mfcl_xx = (ImageView) convertView.findViewById(R.id.mfcl_xx);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }


        currentStuff = (CorrectionStuff) getItem(position);
        holder.mfcl_name.setText(currentStuff.getStuffName());
        holder.mfcl_danwei.setText(currentStuff.getUnit());
        Log.e("CorrectionStuff", currentStuff.getStuffCount() + "");
        // The count is appended to an empty string before setText, so it is shown as text rather
        // than used as a resource id.
        holder.mfcl_ge.setText(currentStuff.getStuffCount() + "");


        holder.mfcl_xx.setOnClickListener(myListener);
        return convertView;
    }

    private class MyListener implements View.OnClickListener {
        int mPosition;

        public MyListener(int inPosition) {
            mPosition = inPosition;
        }

        @Override
        public void onClick(View v) {

            currentStuff = (CorrectionStuff) getItem(mPosition);

            switch (v.getId()) {
                case R.id.mfcl_xx:
                    // Later items move down by one index. notifyDataSetChanged then rebinds the
                    // rows so their listeners match the new positions.
                    list.remove(mPosition);
                    MianfeiClAdapter1.this.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }

    }


}
