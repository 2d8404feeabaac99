/*
 * Binds XiazailbData records to rows of the xiazai_item layout for XiazaiActivity. Each row shows
 * the resident number, resident name and task month, plus a button whose label, enabled state and
 * background come from the record's downloadstatus, type and nowStatus. A click on an enabled
 * button calls the activity's zaojujson and then its Xiazaijson. It then sets the record's
 * nowStatus to 1, so later binds keep the button disabled. The adapter keeps the caller's list
 * reference, so the activity, getlist and the adapter all see the same entries.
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
import com.ralmerex.ruhu.XiazaiActivity;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.List;

public class ZxXi1azaiAdaper extends RecyclerView.Adapter<ZxXi1azaiAdaper.NormalTextViewHolder> {
    public interface OnItemClickLietener {
        public abstract void setItemClickListener(int position);
    }

    /**
     * Setting any non-null value is what lets onBindViewHolder attach the download click handler;
     * this adapter never calls the listener's own methods.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Used both to inflate rows and as the receiver of the download calls made from button clicks.
     */
    XiazaiActivity xiazaiactivity;//界面
    private List<XiazailbData> list;
    private final LayoutInflater mLayoutInflater;

    public ZxXi1azaiAdaper(XiazaiActivity activity, List<XiazailbData> list) {
        this.xiazaiactivity = activity;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    public List<XiazailbData> getlist() {
        return list;
    }

    private XiazailbData currentData;

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("ZxXi1azaiAdaper", "onCreateViewHolder, i: " + viewType);
        NormalTextViewHolder holder;
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        holder = new NormalTextViewHolder(LayoutInflater.from(xiazaiactivity).inflate(R.layout.xiazai_item, parent, false));
        Log.e("list", "" + list.size());
        return holder;
    }

    @Override
    public void onBindViewHolder(final NormalTextViewHolder holder, final int position) {
        Log.e("ZxXi1azaiAdaper", "onBindViewHolder, i: " + position + ", viewHolder: " + holder);
        XiazailbData currentData = list.get(position);
        // The + "" makes setText receive a String whichever type the getter returns; an int passed
        // directly would be read as a resource id.
        holder.danyuan.setText(currentData.getResidentno() + "");
        holder.time.setText(currentData.getResidentname());
        holder.anjian_phone1.setText(currentData.getTaskmonth());
        // The label set here is only provisional: the status check below sets the final button
        // text and enabled state.
        switch (currentData.getDownloadstatus()) {
            case 0:
                holder.btn_xiazai.setText("下载");
                break;
            case 1:
                holder.btn_xiazai.setText("已下载");
                break;
        }
        // A type of 2 greys out and disables the button; the status check below keeps it disabled
        // (showing "下载中" while nowStatus is 1).
        switch (list.get(position).getType()) {
            case 2:
                holder.btn_xiazai.setText("已下载");
                holder.btn_xiazai.setEnabled(false);
                holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvhuise);
                break;
        }
        // A nowStatus of 1 marks a download in progress, which keeps the button disabled. An item
        // already downloaded stays disabled. Any other row re-enables it, because a recycled holder
        // may still carry the disabled state from an earlier row.
        if (list.get(position).getNowStatus() == 1) {
            holder.btn_xiazai.setEnabled(false);
            holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvhuise);
            holder.btn_xiazai.setText("下载中");
        } else if (currentData.getType() == 2 || currentData.getDownloadstatus() == 1) {
            holder.btn_xiazai.setEnabled(false);
            holder.btn_xiazai.setText("已下载");
            holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvhuise);
        } else {
            holder.btn_xiazai.setEnabled(true);
            holder.btn_xiazai.setText("下载");
            holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvse);
        }
        // With no listener set, no handler is attached, and a recycled holder keeps whatever
        // handler it was given for an earlier row.
        if (mOnItemClickLitener != null) {
            holder.btn_xiazai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two activity calls run in this order: zaojujson with the resident id,
                    // then Xiazaijson with "0", the record id, the position captured at bind time
                    // and "true".
                    xiazaiactivity.zaojujson(list.get(position).getResidentid() + "");
                    xiazaiactivity.Xiazaijson("0", list.get(position).getId() + "", position, "true");
                    ((Button) v).setEnabled(false);
                    ((Button) v).setBackgroundResource(R.drawable.frame_lvhuise);
                    ((Button) v).setText("下载中");
                    // Storing the state on the record, not only on the button, makes any later
                    // bind of this row take the nowStatus == 1 branch and show "下载中" disabled.
                    list.get(position).setNowStatus(1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list, so entries the activity adds or removes count once it notifies
        // the adapter.
        return list.size();
    }

    /**
     * Caches view lookups for one row. Only danyuan, time, btn_xiazai, xiazai_numbar and
     * anjian_phone1 are looked up; the other fields stay null.
     */
    public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView danyuan, daka_y_data, daka_y_shangban, daka_y_xiaban, time, anjian_phone1;
        LinearLayout lay;
        Button btn_xiazai;
        View view11;
        RoundProgressBarWidthNumber xiazai_numbar;

        NormalTextViewHolder(View view) {
            super(view);
            danyuan = (TextView) view.findViewById(R.id.danyuan);
            time = (TextView) view.findViewById(R.id.time);
            btn_xiazai = (Button) view.findViewById(R.id.btn_xiazai);
            xiazai_numbar = (RoundProgressBarWidthNumber) view.findViewById(R.id.xiazai_numbar);
            //进度条
            anjian_phone1 = (TextView) view.findViewById(R.id.anjian_phone1);
        }
    }

    /**
     * The listener type accepted by setOnItemClickLitener; only its presence matters to this
     * adapter.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);//点击事件

        void onItemLongClick(View view, int position);//长按事件

    }

}
