/*
 * Shows YinhuanxiazaiData records as RecyclerView rows, each with resident number, resident name
 * and address, plus a button whose label, enabled state and background follow the record's type.
 * When a listener has been registered, pressing the button calls back into the owning
 * YinhuanxiazaiActivity with the row's id and position. notifaay then lets the activity drop that
 * row from the list and redraw. The adapter keeps the caller's list object, so both sides always
 * see the same entries.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.YinhuanxiazaiActivity;
import com.ralmerex.ruhu.dao.YinhuanxiazaiData;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.List;

public class ZxYinhuanXiazaiAdaper extends RecyclerView.Adapter<ZxYinhuanXiazaiAdaper.NormalTextViewHolder> {



    YinhuanxiazaiActivity xiazaiactivity;
    private final LayoutInflater mLayoutInflater;
    /**
     * Stored by reference from the constructor, so removals made by notifaay also show in the list
     * the caller passed in.
     */
    private List<YinhuanxiazaiData> list;
    private YinhuanxiazaiData selectedData;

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


    public ZxYinhuanXiazaiAdaper(YinhuanxiazaiActivity xiazaiactivity,List<YinhuanxiazaiData> list) {

        this.xiazaiactivity=xiazaiactivity;
        this.list = list;
        // The inflater comes from the activity, so rows are inflated with the activity's theme.
        mLayoutInflater = LayoutInflater.from(xiazaiactivity);

    }

    public List<YinhuanxiazaiData> getlist() {

        return list;
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.xiazai_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(final NormalTextViewHolder holder, final int position) {

        // Appending an empty string hands setText a String, so the resident number is shown as
        // text whatever type getResidentNo returns.
        holder.danyuan.setText(list.get(position).getResidentNo()+"");
        holder.time.setText(list.get(position).getResidentName());

        holder.anjian_phone2.setText("地址：");

        holder.anjian_phone1.setText(list.get(position).getAddress());
        // getType() must not be null, because switching on a null String throws
        // NullPointerException. Types "0" and "2" give the same disabled button and "1" gives an
        // enabled one. Any other value sets nothing, so a recycled holder keeps the button look
        // from the row it showed before.
        switch (list.get(position).getType()) {

            case "0":
                holder.btn_xiazai.setText("已下载");
                holder.btn_xiazai.setEnabled(false);
                holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvse);
                break;
            case "1":
                holder.btn_xiazai.setText("已丢失");
                holder.btn_xiazai.setEnabled(true);
                holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvhuise);
                break;
            case "2":
                holder.btn_xiazai.setText("已下载");
                holder.btn_xiazai.setEnabled(false);
                holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvse);
                break;
        }
        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {

            holder.btn_xiazai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is from binding time; notifaay rebinds all rows after a removal,
                    // so it stays current.
                    xiazaiactivity.Xiazaijson("1",list.get(position).getId()+"",position,"false");

                }
            });

        }
    }

    /**
     * Removes the entry and rebinds every row, so RecyclerView sees the new size.
     */
    public void notifaay(int position){
         // position must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException; with 5
         // rows the valid positions are 0 to 4.
         list.remove(position);

        notifyDataSetChanged();


    }
    @Override
    public int getItemCount() {

        // A null list reports zero rows, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView anjian_phone1;
        TextView anjian_phone2;
        TextView daka_y_shangban;
        TextView daka_y_xiaban;
        TextView danyuan;
        TextView time;
        TextView daka_y_data;
        Button btn_xiazai;
        RoundProgressBarWidthNumber xiazai_numbar;
        LinearLayout lay;

        View view11;

        /**
         * Only six views are looked up. The remaining fields of this holder stay null, so binding
         * code must not use them.
         */
        NormalTextViewHolder(View View) {
            super(View);
            danyuan = (TextView) View.findViewById(R.id.danyuan1);
            time = (TextView) View.findViewById(R.id.time1);
            btn_xiazai = (Button) View.findViewById(R.id.btn_xiazai1);
            xiazai_numbar = (RoundProgressBarWidthNumber) View.findViewById(R.id.xiazai_numbar1);
            anjian_phone1=(TextView)View.findViewById(R.id.anjian_phone11);
            anjian_phone2=(TextView)View.findViewById(R.id.anjian_phone);

        }
    }
}
