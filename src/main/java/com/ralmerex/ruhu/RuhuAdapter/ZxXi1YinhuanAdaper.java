/*
 * Shows a list of upload records as rows with the resident number, the resident name and the
 * address. The button reads "上传" for type "0" and "已上传" for type "1". The click handler attached
 * when a listener is set does nothing. notifaay removes an entry from the shared list returned by
 * getlist and redraws every row, and the create and bind steps write debug log lines.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.ShangchuanYinhuanActivity;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.List;

public class ZxXi1YinhuanAdaper extends RecyclerView.Adapter<ZxXi1YinhuanAdaper.NormalTextViewHolder> {
    /**
     * Used only as the context for inflating rows.
     */
    ShangchuanYinhuanActivity shangchuananjianactivity;
    private final LayoutInflater mLayoutInflater;
    /**
     * Must not be null, because getItemCount and onCreateViewHolder call size on it directly.
     */
    private List<ShangchuanData> list;
    /**
     * Holds whichever record was bound most recently; each bind overwrites it, so it does not
     * identify any single visible row.
     */
    ShangchuanData currentData;

    public ZxXi1YinhuanAdaper(ShangchuanYinhuanActivity activity, List<ShangchuanData> list) {
        this.shangchuananjianactivity = activity;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(activity);
    }
    public List<ShangchuanData> getlist(){
        return list;
    }
    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, final int i) {
        //通过LayoutInflater.from(activity) 获取LayoutInflater实例
        Log.d("ZxXi1azaiAdaper","onCreateViewHolder, i: "+i);
        NormalTextViewHolder p= new NormalTextViewHolder(LayoutInflater.from
                (shangchuananjianactivity).inflate(R.layout.shangcuan_item,parent,false));
        Log.e("list",list.size()+"");
        return p;
    }
    /**
     * Removes the row at index i, which must be in range, and rebinds all rows.
     */
    public  void notifaay(int i){
        list.remove(i);
        // 重新绑定所有行，位置随之更新
        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(final NormalTextViewHolder holder, int position) {
        Log.e("ZxXi1azaiAdaper","onBindViewHolder, i: "+position+", viewHolder: "+holder);
        // The record is read once here, and the rest of the binding uses that copy of the
        // reference.
        currentData = list.get(position);
        //以下设置了每个控件的数据与展示形式
        holder.danyuan.setText(currentData.getResidentNo() + "");
        holder.time.setText(currentData.getResidentName());
        holder.anjian_phone1.setText(currentData.getAddress());
        // A String switch uses equals, so a null type throws NullPointerException, and any type
        // other than "0" or "1" sets no button text.
        switch (currentData.getType()){
            case "0":
                holder.btn_xiazai.setText("上传");
                break;
            case "1":
                holder.btn_xiazai.setText("已上传");
                break;
        }
        //设置了点击监听时,给按钮设置空的点击事件
        if (mOnItemClickLitener != null) {
            // The handler is empty, so clicking the button only has an effect if other code
            // replaces this listener.
            holder.btn_xiazai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, and binding reuses them.
     */
    public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView daka_y_data, daka_y_xiaban, daka_y_shangban;
        TextView anjian_phone1;
        LinearLayout lay;
        Button btn_xiazai;

        RoundProgressBarWidthNumber xiazai_numbar;
        TextView danyuan,time;
        View view11;

        NormalTextViewHolder(View view) {
            super(view);

            danyuan = (TextView) view.findViewById(R.id.danyuan1);
            time = (TextView) view.findViewById(R.id.time1);
            btn_xiazai = (Button) view.findViewById(R.id.btn_xiazai1);
            anjian_phone1 = (TextView) view.findViewById(R.id.anjian_phone11);
        }
    }
    //define interface
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void  onItemLongClick(View view, int i);
    }
    public static interface OnItemClickLietener {
        void setItemClickListener(int position);

    }

    /**
     * Null until set. It must be set before rows are bound for them to get the button handler.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
