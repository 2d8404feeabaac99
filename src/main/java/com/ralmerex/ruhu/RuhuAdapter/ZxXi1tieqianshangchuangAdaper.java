/*
 * Binds ShangchuanTieqianData records to rows of the shangcuan_item layout for
 * ShangchuanTieqianActivity. Each row shows resident number, name and address, plus an upload
 * button labelled from the record's type string. When an OnItemClickLitener has been set, a button
 * click reads the record at the row's position. It passes the tag person, tag number, resident id,
 * resident number and position to the activity's tqxxlbjson. notifaay removes an entry from the
 * shared list and rebinds every row, which refreshes the positions the click handlers capture.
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
import com.ralmerex.ruhu.ShangchuanTieqianActivity;
import com.ralmerex.ruhu.dao.ShangchuanTieqianData;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.List;

public class ZxXi1tieqianshangchuangAdaper extends RecyclerView.Adapter<ZxXi1tieqianshangchuangAdaper.NormalTextViewHolder> {


    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Receives the tqxxlbjson calls from button clicks and supplies the context for inflating
     * rows.
     */
    ShangchuanTieqianActivity shangchuananjianactivity;//界面
    private List<ShangchuanTieqianData> list;
    private final LayoutInflater mLayoutInflater;

    public ZxXi1tieqianshangchuangAdaper(ShangchuanTieqianActivity activity, List<ShangchuanTieqianData> list) {
        this.shangchuananjianactivity = activity;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    public List<ShangchuanTieqianData> getlist() {
        return list;
    }

    /**
     * Shared by onBindViewHolder and every click handler. Each one writes it before reading, so it
     * holds whichever row was bound or clicked last.
     */
    ShangchuanTieqianData currentData;

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("ZxXi1azaiAdaper", "onCreateViewHolder, i: " + viewType);
        NormalTextViewHolder holder;
        holder = new NormalTextViewHolder(LayoutInflater.from(shangchuananjianactivity).inflate(R.layout.shangcuan_item, parent, false));
        Log.e("list", "" + list.size());
        return holder;
    }

    /**
     * Removes the entry at position, which throws if position is out of range. Every row is then
     * rebound.
     */
    public void notifaay(int position) {
        list.remove(position);
        // A full refresh rather than a single-item removal notice, so every visible row rebinds
        // and its handler captures its new position; without it, handlers below the removed row
        // would point one entry too far.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final NormalTextViewHolder holder, final int position) {
        Log.e("ZxXi1azaiAdaper", "onBindViewHolder, i: " + position + ", viewHolder: " + holder);
        currentData = list.get(position);
        holder.danyuan.setText(currentData.getResidentNo() + "");
        Log.e("----------", currentData.getCommunityName() + "---" + currentData.getBuildNo());
        holder.time.setText(currentData.getName());
        holder.anjian_phone1.setText(currentData.getAddress());
        // A String switch throws on a null type. Values other than "0" and "1" leave the label a
        // recycled holder already had.
        switch (currentData.getType()) {
            case "0":
                holder.btn_xiazai.setText("上传");
                break;
            case "1":
                holder.btn_xiazai.setText("已上传");
                break;
        }

        // With no listener set, no handler is attached, and a recycled holder keeps the one it was
        // given for an earlier row.
        if (mOnItemClickLitener != null) {
            holder.btn_xiazai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception from the list lookup or the activity call is logged and
                    // swallowed, so a click on a position no longer in the list only writes a log
                    // line.
                    try {
                        Log.e("-----", "" + position);
                        // Re-read on click because later binds have overwritten the shared field
                        // with some other row.
                        currentData = list.get(position);
                        shangchuananjianactivity.tqxxlbjson(currentData.getTagPerson(), currentData.getTagNum(), currentData.getResidentId(), currentData.getResidentNo(), position);
                    } catch (Exception e) {
                        Log.e("----tqxxlbjson-----", e.toString());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the "1"-suffixed ids of shangcuan_item. xiazai_numbar and the other unassigned
     * fields stay null here.
     */
    public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView danyuan, daka_y_data, daka_y_shangban, daka_y_xiaban, time, anjian_phone1;
        LinearLayout lay;
        Button btn_xiazai;
        View view11;
        RoundProgressBarWidthNumber xiazai_numbar;

        NormalTextViewHolder(View view) {
            super(view);
            danyuan = (TextView) view.findViewById(R.id.danyuan1);
            time = (TextView) view.findViewById(R.id.time1);
            btn_xiazai = (Button) view.findViewById(R.id.btn_xiazai1);
            anjian_phone1 = (TextView) view.findViewById(R.id.anjian_phone11);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);//点击事件

        void onItemLongClick(View view, int position);//长按事件

    }

}
