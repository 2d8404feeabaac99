/*
 * Binds a list of download records to rows that show the resident number, the name and an address
 * built from community, building and room. Each row's button text, colour and enabled state come
 * from the record's type string. If a click listener has been set, pressing an enabled button asks
 * the activity's Xiazaijson to download that record. The caller and this adapter share one list:
 * getlist hands it back, and notifaay removes entries from it and redraws every row.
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
import com.ralmerex.ruhu.TieqianxiazaiActivity;
import com.ralmerex.ruhu.modle.QianqianXiazaiInfo;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.List;

public class ZxTieqianXiazaiAdaper extends RecyclerView.Adapter<ZxTieqianXiazaiAdaper.NormalTextViewHolder> {
    /**
     * Activity whose Xiazaijson handles the download request when a row's button is clicked.
     */
    TieqianxiazaiActivity xiazaiactivity;
    private final LayoutInflater mLayoutInflater;
    /**
     * Kept by reference and changed in place by notifaay, so the caller sees the same removals.
     */
    private List<QianqianXiazaiInfo.DataBean> list;
    private QianqianXiazaiInfo.DataBean currentBean;
    /**
     * Removes the row at index i, which must be in range, and rebinds every row.
     */
    public  void notifaay(int i){
        list.remove(i);
        // 重新绑定所有行，位置随之更新
        notifyDataSetChanged();

    }
    /**
     * The list may be null, and getItemCount then reports zero rows.
     */
    public ZxTieqianXiazaiAdaper(TieqianxiazaiActivity activity, List<QianqianXiazaiInfo.DataBean> list) {
        this.xiazaiactivity = activity;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(activity);
    }
    public List<QianqianXiazaiInfo.DataBean> getlist(){
        return list;
    }
    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout parameters, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        NormalTextViewHolder holder = new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.xiazai_item1, parent, false));
        return holder;
    }
    @Override
    public void onBindViewHolder(final NormalTextViewHolder holder, final int position) {
        //以下设置了每个控件的数据与展示形式
        holder.danyuan.setText(list.get(position).getResidentNo() + "");
        holder.time.setText(list.get(position).getName());
        holder.anjian_phone2.setText("地址：");
        // The three parts are joined with no separator, so community "A", building "3" and room
        // "101" give "A3101".
        holder.anjian_phone1.setText(list.get(position).getCommunityName()+list.get(position).getBuildingName()+list.get(position).getRoomNo());
        // A switch on a String compares with equals, so a null type throws NullPointerException.
        switch (list.get(position).getType()){
            case "0":
                holder.btn_xiazai.setText("已下载");
                // A disabled button sends no clicks, so only rows of type "1" can start a
                // download.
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
        //设置了点击监听时,点击按钮请求下载该条数据
        if (mOnItemClickLitener != null) {
                holder.btn_xiazai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the position captured at bind time and the gid turned into text,
                        // with "1" and "false" as fixed arguments.
                        xiazaiactivity.Xiazaijson("1",list.get(position).getGid()+"",position,"false");
                    }
                });
        }
    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView daka_y_data, daka_y_xiaban, daka_y_shangban;
        TextView anjian_phone1,anjian_phone2;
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
            xiazai_numbar = (RoundProgressBarWidthNumber) view.findViewById(R.id.xiazai_numbar1);
            anjian_phone1 = (TextView) view.findViewById(R.id.anjian_phone11);
            // anjian_phone2 shows the fixed label, and anjian_phone1 shows the address value next
            // to it.
            anjian_phone2 = (TextView) view.findViewById(R.id.anjian_phone);

        }
    }
    //define interface
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void  onItemLongClick(View view, int position);
    }

    /**
     * Null until setOnItemClickLitener is called. Rows bound before it is set get no click handler
     * until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
