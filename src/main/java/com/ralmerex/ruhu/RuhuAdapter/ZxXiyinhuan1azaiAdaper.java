/*
 * Shows YinhuanxiazaiData records with resident number, name and address, plus a button whose text
 * follows each record's download status string. When a click listener has been set, the button
 * calls the hosting YinhuanxiazaiActivity's Xiazaijson with the record's id and row position. The
 * activity can then call notifaay to remove that row from the same list the adapter reads.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class ZxXiyinhuan1azaiAdaper extends RecyclerView.Adapter<ZxXiyinhuan1azaiAdaper.NormalTextViewHolder> {
    YinhuanxiazaiActivity xiazaiactivity;
    private final LayoutInflater mLayoutInflater;
    /**
     * The caller's list itself is held; removals through notifaay change it for the caller as
     * well.
     */
    private List<YinhuanxiazaiData> list;
    private OnItemClickLitener mOnItemClickLitener;
    private YinhuanxiazaiData selectedItem;

    /**
     * Binding only checks this for null to decide whether the button gets a handler.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public ZxXiyinhuan1azaiAdaper(@NonNull YinhuanxiazaiActivity context,List<YinhuanxiazaiData> Data) {
        xiazaiactivity = context;
        this.list = Data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public List<YinhuanxiazaiData> getlist() {
        return list;
    }


    @NonNull
    @Override

    public ZxXiyinhuan1azaiAdaper.NormalTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        Log.d("ZxXi1azaiAdaper", "onCreateViewHolder, i: " + i);

        // Each holder wraps a newly inflated R.layout.xiazai_item row, attached to the parent only
        // by the RecyclerView.
        ZxXiyinhuan1azaiAdaper.NormalTextViewHolder viewHolder = new ZxXiyinhuan1azaiAdaper.NormalTextViewHolder(LayoutInflater.from(xiazaiactivity).inflate(R.layout.xiazai_item, parent, false));

        Log.e("list", list.size() + "");


        return viewHolder;
    }


    /**
     * The item is removed and every row is rebound, so the rows after the index get their new
     * positions.
     */
    public void notifaay(int l) {
        list.remove(l);
        notifyDataSetChanged();
    }

    @Override

    public void onBindViewHolder(@NonNull final NormalTextViewHolder viewHolder, final int i) {
        Log.e("ZxXi1azaiAdaper", "onBindViewHolder, i: " + i + ", viewHolder: " + viewHolder);

        YinhuanxiazaiData map = list.get(i);
        viewHolder.danyuan.setText("" + list.get(i).getResidentNo());
        viewHolder.time.setText(list.get(i).getResidentName());
        // anjian_phone2 holds the fixed "地址：" label and anjian_phone1 shows the address after it.
        viewHolder.anjian_phone2.setText("地址：");
        viewHolder.anjian_phone1.setText(list.get(i).getAddress());

        // The status is a string: "0" shows "下载" and "1" shows "已下载"; any other text leaves the
        // recycled holder's label, and a null status makes the switch throw NullPointerException.
        switch (list.get(i).getDownloadStatus()) {
            case "0":
                viewHolder.btn_xiazai.setText("下载");
                break;
            case "1":
                viewHolder.btn_xiazai.setText("已下载");
                break;
        }
        //判断是否设置了监听器
        if (mOnItemClickLitener != null) {
            //如果设置了监听器,可以为每个项设置监听
            viewHolder.btn_xiazai.setOnClickListener(new View.OnClickListener() {
                // Only the id and the position vary per row; "0" and "true" are passed unchanged
                // for every row.
                @Override
                public void onClick(View v) {
                    // The position is from bind time; notifaay rebinds all rows after a removal, so
                    // it stays current.
                    xiazaiactivity.Xiazaijson("0", list.get(i).getId() + "", i, "true");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static holder that looks up its views once per inflated row; onBindViewHolder fills them.
     */
    public static class NormalTextViewHolder extends RecyclerView.ViewHolder {

        TextView danyuan;
        TextView time;
        Button btn_xiazai;
        LinearLayout lay;
        RoundProgressBarWidthNumber xiazai_numbar;
        View view11;
        TextView anjian_phone1, anjian_phone2;
        TextView daka_y_xiaban, daka_y_shangban, daka_y_data;


        NormalTextViewHolder(@NonNull View itemView) {
            super(itemView);

            danyuan = itemView.findViewById(R.id.danyuan);
            time = itemView.findViewById(R.id.time);
            btn_xiazai = itemView.findViewById(R.id.btn_xiazai);
            xiazai_numbar = itemView.findViewById(R.id.xiazai_numbar);
            anjian_phone1 = itemView.findViewById(R.id.anjian_phone1);
            anjian_phone2 = itemView.findViewById(R.id.anjian_phone);
        }
    }

    public interface OnItemClickLietener {
        void setItemClickListener(int position);
    }
}
