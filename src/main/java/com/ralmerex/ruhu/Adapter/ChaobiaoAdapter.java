/*
 * Shows meter records (ChaobiaoInfo.MrListBean) as editable rows of chaobiao_item. The last
 * reading time, meter number and earlier values appear as text, and two EditTexts write what the
 * user types back into the same bean objects. Each getView binds a new pair of watchers holding
 * the row's position, and each watcher looks the bean up by that position whenever the text
 * changes. Edits therefore land in the list the caller passed in, which getlist later returns. The
 * currentItem field is shared and is overwritten both by getView and by every watcher callback.
 */
package com.ralmerex.ruhu.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.utils.Untilty;

import java.util.ArrayList;

public class ChaobiaoAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ChaobiaoInfo.MrListBean> list;
    LayoutInflater inflater = null;
    private ViewHolder holder;
    private ListView mListView;
    mTextWatcher mTextWatcher = null;
    private ArrayList<ChaobiaoInfo.MrListBean> list1 = new ArrayList<>();
    mTextWatcher1 mTextWatcher1 = null;
    private ChaobiaoInfo.MrListBean currentItem;

    /**
     * Refreshes the rows, then calls Untilty.setListViewHeightBasedOnChildren on the ListView
     * stored by setListView, so setListView must be called before this.
     */
    public void notify1() {
        notifyDataSetChanged();
        Untilty.setListViewHeightBasedOnChildren(mListView);

    }

    Activity activity;

    public ChaobiaoAdapter(Activity activity,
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
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Replaces the list reference without appending or refreshing, so the caller must refresh the
     * view afterwards.
     */
    public void add(ArrayList<ChaobiaoInfo.MrListBean> list) {
        this.list = list;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Returns the live list, so it carries every reading the watchers have written into its beans.
     */
    public ArrayList<ChaobiaoInfo.MrListBean> getlist() {
        return list;
    }

    /**
     * The list is the caller's own object, so this empties it for the caller as well as for the
     * view.
     */
    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // New watchers are made on every bind so that each one carries this row's position; they
        // are swapped onto the EditTexts further down.
        mTextWatcher = new mTextWatcher(position);
        mTextWatcher1 = new mTextWatcher1(position);
        if (convertView == null) {
            holder = new ViewHolder();


            convertView = inflater.inflate(R.layout.chaobiao_item, null);
            holder.shangqicbr = (TextView) convertView.findViewById(R.id.shangqicbr);//上期抄表日期
            holder.bj_bianhao = (TextView) convertView.findViewById(R.id.bj_bianhao);//表具编号
            holder.zhuhbh = (TextView) convertView.findViewById(R.id.zhuhbh);//上期抄表度数
            holder.zb_bqss = (EditText) convertView.findViewById(R.id.zb_bqss);//本期度数
            holder.zb_sqcb = (TextView) convertView.findViewById(R.id.zb_sqcb);//上次抄表
            holder.cb_sqds = (EditText) convertView.findViewById(R.id.cb_sqds);//返回度数
            holder.lay1 = (LinearLayout) convertView.findViewById(R.id.lay1);//未抄表隐藏布局


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        currentItem = (ChaobiaoInfo.MrListBean) getItem(position);
        // lay1 is made visible on every row, so a recycled view never keeps it hidden.
        holder.lay1.setVisibility(View.VISIBLE);
        // String concatenation turns each value into text, so a getter that returns a null object
        // shows the word null.
        holder.shangqicbr.setText("" + currentItem.getLastCardTime());
        holder.bj_bianhao.setText("" + currentItem.getMeterNo());
        holder.zhuhbh.setText("" + currentItem.getLastCardVolum());
        holder.zb_sqcb.setText("" + currentItem.getLastLeftVolum());
        // The watchers from an earlier bind of a recycled view are removed first, so an edit reaches
        // only this position. The EditText text is never reset, so a recycled row shows the
        // previous row's input.
        if (holder.zb_bqss_watcher != null) {
            holder.zb_bqss.removeTextChangedListener(holder.zb_bqss_watcher);
            holder.cb_sqds.removeTextChangedListener(holder.cb_sqds_watcher);
        }
        // Storing the watchers in the holder is what lets the next bind of this view find them and
        // remove them.
        holder.zb_bqss_watcher = mTextWatcher;
        holder.cb_sqds_watcher = mTextWatcher1;
        holder.zb_bqss.addTextChangedListener(mTextWatcher);
        holder.cb_sqds.addTextChangedListener(mTextWatcher1);


        return convertView;
    }

    class ViewHolder {
        TextView shangqicbr;//上期抄表日期
        TextView bj_bianhao;//表具编号
        TextView zhuhbh;//上期抄表度数
        EditText zb_bqss;//本期度数
        TextView zb_sqcb;//上次抄表
        EditText cb_sqds;//返回度数
        LinearLayout lay1;
        TextWatcher zb_bqss_watcher, cb_sqds_watcher;

    }


    /**
     * Writes the zb_bqss EditText into the bean's cardVolum, using the position captured when the
     * row was bound.
     */
    private class mTextWatcher implements TextWatcher {
        int mPosition;

        public mTextWatcher(int inPosition) {
            mPosition = inPosition;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            // Only refreshes the shared currentItem; no data is written until the text change is
            // complete.
            currentItem = (ChaobiaoInfo.MrListBean) getItem(mPosition);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            currentItem = (ChaobiaoInfo.MrListBean) getItem(mPosition);

        }

        @Override
        public void afterTextChanged(Editable s) {
            currentItem = (ChaobiaoInfo.MrListBean) getItem(mPosition);
            // An empty field leaves the stored value unchanged, so clearing the box does not clear
            // the reading. So does text that is not a number yet, such as a lone "." or "-".
            if (!("" + s ).equals("")) {
                try {
                    // Double.valueOf accepts forms such as "12.5" or "1e3", so typing 1e3 stores
                    // 1000.0.
                    currentItem.setCardVolum(Double.valueOf("" + s));
                } catch (NumberFormatException e) {
                    // not a number yet: the stored reading stays
                }
            }
        }
    }

    /**
     * Works like mTextWatcher but for the cb_sqds EditText, writing the bean's leftVolum.
     */
    private class mTextWatcher1 implements TextWatcher {
        int mPosition;

        public mTextWatcher1(int inPosition) {
            mPosition = inPosition;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            currentItem = (ChaobiaoInfo.MrListBean) getItem(mPosition);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            currentItem = (ChaobiaoInfo.MrListBean) getItem(mPosition);

        }

        @Override
        public void afterTextChanged(Editable s) {
            currentItem = (ChaobiaoInfo.MrListBean) getItem(mPosition);

            // Follows the same rule as the other watcher: an empty field, or text that does not
            // parse yet, leaves leftVolum as it was.
            if (!(""   + s).equals("")) {
                try {
                    currentItem.setLeftVolum(Double.valueOf("" + s));
                } catch (NumberFormatException e) {
                    // not a number yet: the stored reading stays
                }
            }
        }
    }

}
