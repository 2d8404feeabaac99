/*
 * Shows CorrectionStuff items as rows with a name, a unit price, an editable count, a subtotal and
 * a delete icon. getView reuses each row's ViewHolder through the view tag and computes the
 * subtotal as price times count. It then attaches a click listener and a TextWatcher, and both of
 * them capture the row's position. A non-empty count edit updates the item and that row's
 * subtotal, then posts an Event with code 30001 on the default EventBus. A delete removes the
 * item, rebinds the rows and passes the list and a recomputed total to static methods of
 * YinhuantxActivity.
 */
package com.ralmerex.ruhu.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.map.YinhuantxActivity;
import com.ralmerex.ruhu.modle.CorrectionStuff;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoufeiClAdapter extends BaseAdapter {
    LayoutInflater inflater = null;
    MyListener myListener = null;
    YinhuantxActivity activity;
    /**
     * The caller's list is kept by reference, so count edits and removals change it directly.
     */
    private List<CorrectionStuff> list;
    private ListView mListView;

    class ViewHolder {

        TextView sfcl_name;//材料名字
        TextView sfcl_s1;//单价
        EditText sfcl_s2;//数量
        TextView sfcl_s3;//小计
        ImageView sfcl_s4;//删除
        /**
         * The watcher from the last bind, kept so the next bind can detach it before setting the
         * count.
         */
        TextWatcher watcher;


    }

    /**
     * Overwritten by every getView call. The watcher therefore uses the local rowHolder instead,
     * so it keeps pointing at its own row.
     */
    private ViewHolder holder;
    private CorrectionStuff currentStuff;
    private Context context;
    /**
     * Only calculateTheTtotalPrice sets this, so it holds the total from the most recent removal
     * and not from count edits.
     */
    double allprice = 0.00;

    public ShoufeiClAdapter(YinhuantxActivity activity, List<CorrectionStuff> list) {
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
        // A null list gives zero rows, so getItem is never reached with a null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Replaces the list without notifying, so the rows change only after notifyDataSetChanged.
     */
    public void add(ArrayList<CorrectionStuff> list) {
        this.list = list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clears the caller's list itself and redraws. The total passed to the activity is not
     * recomputed here.
     */
    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each bind creates a listener that holds this position. After a removal the rows are
        // rebound, so every listener gets its new index.
        myListener = new MyListener(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.shoufeicl_main, null);

            holder.sfcl_name = (TextView) convertView.findViewById(R.id.sfcl_name);
            holder.sfcl_s1 = (TextView) convertView.findViewById(R.id.sfcl_s1);
            holder.sfcl_s2 = (EditText) convertView.findViewById(R.id.sfcl_s2);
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
        final ViewHolder rowHolder = holder;
        if (rowHolder.watcher != null) {
            rowHolder.sfcl_s2.removeTextChangedListener(rowHolder.watcher);
        }
        // The old watcher is already detached, so setting the count doesn't write it back, post an
        // event or show the toast.
        holder.sfcl_s2.setText(currentStuff.getStuffCount() + "");


        double d = currentStuff.getPrice();
        int q = Integer.valueOf(currentStuff.getStuffCount() + "");
        double r = d * q;
        Log.e("d-------------", r + "");
        // For example, a price of 2.5 and a count of 3 give 7.5, which is shown as "7.50". A
        // product of 0.4 is shown as ".40" because "#" allows no integer digit.
        DecimalFormat df = new DecimalFormat("#.00");
        String zz = df.format(r);

        // A zero product would be formatted as ".00", so it is shown as "0.0" instead.
        if (r == 0.0) {
            zz = "0.0";
        }
        holder.sfcl_s3.setText(zz);


        holder.sfcl_s4.setOnClickListener(myListener);

        // The row's previous watcher is removed above, so each row keeps only the watcher for its
        // current position.
        rowHolder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field keeps the old count and only shows a toast. Neither the
                // subtotal nor the event changes.
                if (!TextUtils.isEmpty(s)) {
                    // The item is the one at the position captured when the row was bound.
                    CorrectionStuff s1 = list.get(position);
                    s1.setStuffCount(Integer.valueOf(s + ""));
                    // The row subtotal is updated below without rebinding the rows.
                    Log.e("TAGTAG", "收费材料数量修改: " + s1.getStuffCount());
                    double d = s1.getPrice();
                    int q = Integer.valueOf(s1.getStuffCount() + "");
                    double r = d * q;
                    DecimalFormat df = new DecimalFormat("#.00");
                    String zz = df.format(r);
                    if (r == 0.0) {
                        zz = "0.0";
                    }
                    // Writes to the holder of this row.
                    rowHolder.sfcl_s3.setText(zz);

                    // The total is recomputed only when an item is removed, so a count edit just
                    // posts this event.
                    EventBus.getDefault().post(new Event(30001));
                } else {
                    Toast.makeText(activity, "数量不能为空!", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        rowHolder.sfcl_s2.addTextChangedListener(rowHolder.watcher);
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
                    // Removing the item moves every later item down one index. The rebind and the
                    // total below both use the shortened list.
                    list.remove(mPosition);
                    ShoufeiClAdapter.this.notifyDataSetChanged();
                    calculateTheTtotalPrice();
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Passes the list to YinhuantxActivity.shoufeicailiao, then sums price times count over every
     * item and passes the sum to YinhuantxActivity.allprice. For example, items with (2.5, 2) and
     * (1.0, 3) give 5.0 + 3.0 = 8.0.
     */
    private void calculateTheTtotalPrice() {
        YinhuantxActivity.shoufeicailiao(list);
        // Reset first, because a field that kept the old sum would count the remaining items
        // twice.
        allprice = 0.0;
        for (int i = 0; i < list.size(); i++) {
            double d = list.get(i).getPrice();
            int q = Integer.valueOf(list.get(i).getStuffCount() + "");
            double r = d * q;
            Log.e("d-------------", r + "");
            allprice += r;


        }
        YinhuantxActivity.allprice(allprice);
    }

}
