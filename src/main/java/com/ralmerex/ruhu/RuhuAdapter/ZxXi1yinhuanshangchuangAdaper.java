/*
 * Binds ShangchuanyinhuanData records to rows of the shangcuan_itemanjian layout for
 * ShangchuanYinhuanActivity. Each row shows resident number, resident name and address, hides its
 * checkbox, and labels its upload control from the record's type string. For type "0", a tap on
 * that control passes the record's hazard JSON, statuses, task id, item lists, picture fields and
 * the row position to the activity's Tjjson. Separately, taps on the row itself go through the
 * holder's onClick to a MyItemClickListener. Because holders capture that listener when they are
 * created, it must be set before rows are first built.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.ShangchuanYinhuanActivity;
import com.ralmerex.ruhu.dao.ShangchuanyinhuanData;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.List;

public class ZxXi1yinhuanshangchuangAdaper extends RecyclerView.Adapter<ZxXi1yinhuanshangchuangAdaper.NormalTextViewHolder> {


    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Receives the Tjjson upload calls and supplies the context for inflating rows.
     */
    ShangchuanYinhuanActivity shangchuananjianactivity;//界面
    private List<ShangchuanyinhuanData> list;
    private final LayoutInflater mLayoutInflater;

    public ZxXi1yinhuanshangchuangAdaper(ShangchuanYinhuanActivity activity, List<ShangchuanyinhuanData> list) {
        this.shangchuananjianactivity = activity;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    public List<ShangchuanyinhuanData> getlist() {
        return list;
    }

    /**
     * Written on every bind and again on every click, so it only ever holds the row handled most
     * recently.
     */
    ShangchuanyinhuanData currentData;

    /**
     * Read only in onCreateViewHolder and copied into each new holder. A later
     * setItemClickListener call does not reach holders that already exist.
     */
    private MyItemClickListener mItemClickListener;

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("ZxXi1azaiAdaper", "onCreateViewHolder, i: " + viewType);
        NormalTextViewHolder holder;
        holder = new NormalTextViewHolder(LayoutInflater.from(shangchuananjianactivity).inflate(R.layout.shangcuan_itemanjian, parent, false), mItemClickListener);
        Log.e("list", "" + list.size());
        return holder;
    }

    /**
     * Removes the entry at position, which throws if position is out of range. Every row is then
     * rebound.
     */
    public void notifaay(int position) {
        list.remove(position);
        // A full refresh, so every visible row rebinds and each upload handler captures its new
        // position instead of the stale one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final NormalTextViewHolder holder, final int position) {
        Log.e("ZxXi1azaiAdaper", "onBindViewHolder, i: " + position + ", viewHolder: " + holder);
        currentData = list.get(position);
        holder.danyuan.setText(currentData.getResidentNo() + "");
        holder.time.setText(currentData.getResidentName());
        holder.anjian_phone1.setText(currentData.getAddress());
        // Hidden on every bind, so no row, recycled or new, ever shows the checkbox.
        holder.checkBox.setVisibility(View.GONE);
        // Only type "0" attaches an upload handler. Type "1" clears the one a recycled holder had,
        // and a null type throws.
        switch (currentData.getType()) {
            case "0":
                holder.btn_xiazai.setText("上传");
                holder.btn_xiazai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // use the clicked row, not the row bound last
                        currentData = list.get(position);
                        // Forwards ten fields of the clicked record and its bound position to the
                        // activity in one call; the activity decides what uploading means.
                        shangchuananjianactivity.Tjjson(currentData.getYinhuanjson(), currentData.getStatus(), currentData.getTastid(), currentData.getFinishStatus(), currentData.getFreeStuffList(), currentData.getNonFreeStuffList(), currentData.getStandardPics(), currentData.getRelatedPics(), currentData.getLeakItem(), currentData.getRepairItem(), position);
                        Log.e("---------", "--------");
                    }
                });
                break;
            case "1":
                holder.btn_xiazai.setText("已上传");
                holder.btn_xiazai.setOnClickListener(null);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Acts as the click listener for its own row, forwarding taps to the adapter's
     * MyItemClickListener. btn_xiazai is a TextView in this layout, not a Button.
     */
    public static class NormalTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView danyuan, daka_y_data, daka_y_shangban, daka_y_xiaban, time, anjian_phone1;
        LinearLayout lay;
        TextView btn_xiazai;
        View view11;
        RoundProgressBarWidthNumber xiazai_numbar;
        private MyItemClickListener mListener;
        CheckBox checkBox;

        NormalTextViewHolder(View view, MyItemClickListener myItemClickListener) {
            super(view);
            // The whole row becomes clickable. A tap on btn_xiazai while it has its own handler is
            // consumed by that view and does not reach this listener.
            view.setOnClickListener(this);
            danyuan = (TextView) view.findViewById(R.id.danyuan1);
            time = (TextView) view.findViewById(R.id.time1);
            btn_xiazai = (TextView) view.findViewById(R.id.btn_xiazai1);
            anjian_phone1 = (TextView) view.findViewById(R.id.anjian_phone11);
            checkBox = (CheckBox) view.findViewById(R.id.check);
            this.mListener = myItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // Reports the holder's position at the moment of the tap, not the position
                // captured at bind time. A null listener makes the tap a no-op.
                mListener.onItemClick(v, getPosition());
            }
        }
    }

    /**
     * Must be called before the RecyclerView creates its holders, because each holder copies the
     * listener once in its constructor.
     */
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    public interface MyItemClickListener {
        public void onItemClick(View view, int postion);
    }

    /**
     * The listener type accepted by setOnItemClickLitener; this adapter stores it but never reads
     * it back.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);//点击事件

        void onItemLongClick(View view, int position);//长按事件

    }

}
