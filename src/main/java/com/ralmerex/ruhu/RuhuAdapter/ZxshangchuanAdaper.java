/*
 * Shows ShangchuanData records as RecyclerView rows for AnjianUpLoadActivity, filling in resident
 * number, name and address from each record. It follows the same structure as the download
 * adapter. It keeps the caller's list by reference and creates one holder per inflated
 * shangcuan_item row. The activity removes an entry through notifaay, which also triggers a full
 * rebind.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.AnjianUpLoadActivity;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.List;

public class ZxshangchuanAdaper extends RecyclerView.Adapter<ZxshangchuanAdaper.NormalTextViewHolder> {


    AnjianUpLoadActivity xiazaiactivity;
    private final LayoutInflater mLayoutInflater;
    private List<ShangchuanData> list;
    private ShangchuanData selectedData;

    /**
     * 声明条目接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * 设置监听
     *
     * @param mOnItemClickLitener
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public ZxshangchuanAdaper(AnjianUpLoadActivity xiazaiactivity, List<ShangchuanData> list) {

        this.xiazaiactivity=xiazaiactivity;
        // The list is stored, not copied, so removals in notifaay are seen by whoever passed it
        // in.
        this.list = list;
        mLayoutInflater = LayoutInflater.from(xiazaiactivity);

    }

    public List<ShangchuanData> getlist() {

        return list;
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.shangcuan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final NormalTextViewHolder holder, final int position) {

        // The empty-string concatenation hands setText a String, so the resident number is shown
        // as text rather than used as a resource id.
        holder.danyuan.setText(list.get(position).getResidentNo()+"");
        holder.time.setText(list.get(position).getResidentName());

        // Only the address is shown in this view; this row layout gets no fixed label here.
        holder.anjian_phone1.setText(list.get(position).getAddress());

            //如果设置了回调，则设置点击事件
            if (mOnItemClickLitener != null) {

                holder.btn_xiazai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
    }

    /**
     * Same pattern as the download adapter: after a removal every row is rebound, so the adapter
     * size and the displayed rows agree.
     */
    public void notifaay(int position){
        // position must be within 0..size-1, or List.remove throws IndexOutOfBoundsException.
        list.remove(position);

        notifyDataSetChanged();


    }
    @Override
    public int getItemCount() {

        // A null list counts as empty, so no row is ever bound from it.
        return list == null ? 0 : list.size();
    }

    public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView anjian_phone1;
        TextView danyuan;
        TextView time;
        TextView daka_y_data;
        Button btn_xiazai;
        RoundProgressBarWidthNumber xiazai_numbar;
        LinearLayout lay;
        TextView daka_y_shangban;
        TextView daka_y_xiaban;
        View view11;

        /**
         * Five views are looked up. The other fields stay null, so binding code must not touch
         * them.
         */
        NormalTextViewHolder(View View) {
            super(View);
            danyuan = (TextView) View.findViewById(R.id.danyuan1);
            time = (TextView) View.findViewById(R.id.time1);
            btn_xiazai = (Button) View.findViewById(R.id.btn_xiazai1);
            xiazai_numbar = (RoundProgressBarWidthNumber) View.findViewById(R.id.xiazai_numbar1);
             anjian_phone1=(TextView)View.findViewById(R.id.anjian_phone11);

        }
    }

}
