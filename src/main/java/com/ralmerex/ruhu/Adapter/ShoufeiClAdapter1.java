/*
 * Shows CorrectionStuff items read-only, with a name, a unit price, the count as plain text, a
 * subtotal and a delete icon. getView reuses each row's ViewHolder through the view tag and
 * formats the subtotal as price times count. It also attaches a new click listener that holds the
 * row's position. The delete icon removes the item from the shared list and rebinds the rows. It
 * does not recompute any total or call the activity.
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoufeiClAdapter1 extends BaseAdapter {
    LayoutInflater inflater = null;
    MyListener myListener = null;
    Activity activity;
    /**
     * Kept by reference, so removals and clear() change the caller's list.
     */
    private List<CorrectionStuff> list;
    private ListView mListView;

    class ViewHolder {

        TextView sfcl_name;//材料名字
        TextView sfcl_s1;//单价
        TextView sfcl_s2;//数量
        TextView sfcl_s3;//小计
        ImageView sfcl_s4;//删除


    }

    /**
     * Overwritten on every bind, so it describes only the row that getView is currently filling.
     */
    private ViewHolder holder;
    private CorrectionStuff currentStuff;
    private Context context;

    public ShoufeiClAdapter1(Activity activity, List<CorrectionStuff> list) {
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
     * Swaps the list without notifying, so nothing changes on screen until notifyDataSetChanged is
     * called.
     */
    public void add(ArrayList<CorrectionStuff> list) {
        this.list = list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Empties the caller's list in place and then redraws the rows.
     */
    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each bind holds this position in a new listener, and the rebind after a removal gives it
        // the new index.
        myListener = new MyListener(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.shoufeicl_main1, null);

            holder.sfcl_name = (TextView) convertView.findViewById(R.id.sfcl_name);
            holder.sfcl_s1 = (TextView) convertView.findViewById(R.id.sfcl_s1);
            holder.sfcl_s2 = (TextView) convertView.findViewById(R.id.sfcl_s2);
            holder.sfcl_s3 = (TextView) convertView.findViewById(R.id.sfcl_s3);
            holder.sfcl_s4 = (ImageView) convertView.findViewById(R.id.sfcl_s4);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }


        currentStuff = (CorrectionStuff) getItem(position);
        Log.e("ming=------", currentStuff.getStuffName());
        holder.sfcl_name.setText(currentStuff.getStuffName());
        holder.sfcl_s1.setText(currentStuff.getPrice() + "");
        // The count is turned into a string before setText, so it is shown as text rather than
        // used as a resource id.
        holder.sfcl_s2.setText(currentStuff.getStuffCount() + "");


        double d = currentStuff.getPrice();
        int q = Integer.valueOf(currentStuff.getStuffCount() + "");
        double r = d * q;
        Log.e("d-------------", r + "");
        // For example, a price of 2.5 and a count of 3 give 7.5, shown as "7.50". A product of 0.4
        // is shown as ".40".
        DecimalFormat df = new DecimalFormat("#.00");
        String zz = df.format(r);

        // A zero product would be formatted as ".00", so it is shown as "0.0" instead.
        if (r == 0.0) {
            zz = "0.0";
        }
        holder.sfcl_s3.setText(zz);


        holder.sfcl_s4.setOnClickListener(myListener);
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
                case R.id.sfcl_s4:
                    // Later items move down one index. notifyDataSetChanged then rebinds the rows
                    // so each listener holds its new position.
                    list.remove(mPosition);
                    ShoufeiClAdapter1.this.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }

    }


}
