/*
 * Shows a list of CorrectionStuff items as rows with a name, a unit, an editable count and a
 * delete icon. getView reuses each row's ViewHolder through the view tag and fills it from the
 * item at that position. It then attaches a new click listener and a new TextWatcher, and both of
 * them capture that position. Typing a non-empty count writes it straight into the item. Tapping
 * the delete icon removes the item, rebinds every row and passes the shortened list to
 * YinhuantxActivity.mianfeicailiao. The list is kept by reference, so the caller sees each edit
 * and removal.
 */
package com.ralmerex.ruhu.Adapter;

import android.app.Activity;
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
import com.ralmerex.ruhu.map.YinhuantxActivity;
import com.ralmerex.ruhu.modle.CorrectionStuff;

import java.util.ArrayList;
import java.util.List;

public class MianfeiClAdapter extends BaseAdapter {
    LayoutInflater inflater = null;
    MyListener myListener = null;
    Activity activity;
    /**
     * The reference passed to the constructor is stored as is, so edits, removals and clear() all
     * change the caller's list.
     */
    private List<CorrectionStuff> list;
    private ListView mListView;

    class ViewHolder {

        TextView mfcl_name;//材料名字
        TextView mfcl_danwei;//单位
        EditText mfcl_ge;//个数
        ImageView mfcl_xx;//删除
        /**
         * Remembered so the next bind of this recycled row can detach it before setting new text.
         */
        TextWatcher mfcl_watcher;


    }

    /**
     * Overwritten by every getView call, so it only describes the row that is being bound at that
     * moment.
     */
    private ViewHolder holder;
    private CorrectionStuff currentStuff;
    private Context context;

    public MianfeiClAdapter(Activity activity, List<CorrectionStuff> list) {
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
        // A null list gives zero rows, so getView and getItem are never asked for an item.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Swaps the backing list without notifying, so the rows change only after the caller calls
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
     * Empties the shared list in place and then redraws, so the caller's list ends up empty too.
     */
    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each bind creates a listener for this position, and the rebind after a removal gives
        // every row a listener with its new position.
        myListener = new MyListener(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.mianfeicl_main, null);

            holder.mfcl_name = (TextView) convertView.findViewById(R.id.mfcl_name);
            holder.mfcl_danwei = (TextView) convertView.findViewById(R.id.mfcl_danwei);
            holder.mfcl_ge = (EditText) convertView.findViewById(R.id.mfcl_ge);
            holder.mfcl_xx = (ImageView) convertView.findViewById(R.id.mfcl_xx);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }


        // getItem throws if position is out of range of the list.
        currentStuff = (CorrectionStuff) getItem(position);
        holder.mfcl_name.setText(currentStuff.getStuffName());
        holder.mfcl_danwei.setText(currentStuff.getUnit());
        // The watcher from an earlier bind of a recycled view is removed before the text is set.
        if (holder.mfcl_watcher != null) {
            holder.mfcl_ge.removeTextChangedListener(holder.mfcl_watcher);
        }
        // No watcher is attached at this point, so filling the field doesn't write the count back
        // into the list or show the empty-count toast.
        holder.mfcl_ge.setText(currentStuff.getStuffCount() + "");


        holder.mfcl_xx.setOnClickListener(myListener);

        // Each bind keeps its watcher in the holder, so a recycled row has only one watcher.
        holder.mfcl_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field keeps the old count in the item and only shows a toast. For
                // example, deleting "3" leaves the stored count at 3.
                if (!TextUtils.isEmpty(s)) {
                    // The count goes into the item at the position captured when the row was
                    // bound, not into currentStuff.
                    list.get(position).setStuffCount(Integer.valueOf(s + ""));
                    Log.e("TAGTAG", "免费材料数量修改: " + list.get(position).getStuffCount());
                } else {
                    Toast.makeText(activity, "数量不能为空!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.mfcl_ge.addTextChangedListener(holder.mfcl_watcher);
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
                    // Removing the item moves every later item down one index. The rebind that
                    // follows gives each row's listener a matching position.
                    list.remove(mPosition);
                    MianfeiClAdapter.this.notifyDataSetChanged();
                    // The activity gets the same list object after the removal.
                    YinhuantxActivity.mianfeicailiao(list);
                    break;

                default:
                    break;
            }
        }

    }


}
