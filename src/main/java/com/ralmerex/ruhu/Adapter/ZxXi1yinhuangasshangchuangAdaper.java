/*
 * Feeds a RecyclerView with ShangchuangasyinhuanData records, one row per record, showing a
 * number, a name, an address and an upload button. onBindViewHolder hides the row's checkbox and
 * sets the button from the record's type. Type "0" shows "上传", and a tap calls
 * ShangchuanGasYinhuanActivity.Tjjson with the record's fields and its row index. Type "1" shows
 * "已上传" with no action. notifaay removes a record by index. Whole-row taps go to the
 * MyItemClickListener that was set when the holder was created.
 */
package com.ralmerex.ruhu.Adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.ShangchuanGasYinhuanActivity;
import com.ralmerex.ruhu.dao.ShangchuangasyinhuanData;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.List;

public class ZxXi1yinhuangasshangchuangAdaper extends RecyclerView.Adapter<ZxXi1yinhuangasshangchuangAdaper.NormalTextViewHolder> {
    ShangchuanGasYinhuanActivity shangchuananjianactivity;
    private final LayoutInflater mLayoutInflater;
    /**
     * The caller's list is used directly, so notifaay removes from it as well.
     */
    private List<ShangchuangasyinhuanData> list;
    private OnItemClickLitener mOnItemClickLitener;
    private MyItemClickListener mItemClickListener;
    /**
     * Overwritten on every bind, so it only means the record most recently bound.
     */
    ShangchuangasyinhuanData currentData;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public ZxXi1yinhuangasshangchuangAdaper(ShangchuanGasYinhuanActivity shangchuananjianactivity, List<ShangchuangasyinhuanData> list) {
        this.shangchuananjianactivity = shangchuananjianactivity;
        this.list = list;

        mLayoutInflater = LayoutInflater.from(shangchuananjianactivity);


    }

    public List<ShangchuangasyinhuanData> getlist() {
        return list;

    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Log.d("ZxXi1azaiAdaper", "onCreateViewHolder, i: " + i);

        // The item listener is copied into each holder here, so setItemClickListener only affects
        // holders created after it is called.
        NormalTextViewHolder viewHolder = new NormalTextViewHolder(LayoutInflater.from(shangchuananjianactivity).inflate(R.layout.shangcuan_itemanjian, viewGroup, false), mItemClickListener);
        Log.e("list", list.size() + "");

        return viewHolder;

    }

    /**
     * Removes the item and rebinds every row, so the rows after it get fresh positions.
     */
    public void notifaay(int i) {
        list.remove(i);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final NormalTextViewHolder viewHolder, final int i) {
        Log.e("ZxXi1azaiAdaper", "onBindViewHolder, i: " + i + ", viewHolder: " + viewHolder);
        // Throws if i is outside the list. getItemCount keeps the RecyclerView asking only for
        // indexes below the list size.
        currentData = list.get(i);
        // the row's own item, since currentData is overwritten by later binds
        final ShangchuangasyinhuanData itemData = currentData;
        viewHolder.danyuan.setText(currentData.getResidentNo() + "");
        viewHolder.time.setText(currentData.getResidentName());
        viewHolder.anjian_phone1.setText(currentData.getAddress());
        // Hidden on every bind, so none of the rows shows the checkbox.
        viewHolder.checkBox.setVisibility(View.GONE);
        // A null type would throw in the string switch. Type "1" clears the upload click listener
        // a recycled row had.
        switch (currentData.getType()) {
            case "0":
                viewHolder.btn_xiazai.setText("上传");
                viewHolder.btn_xiazai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Passes i from bind time; notifaay rebinds all rows after a removal, so
                        // it stays current.
                        shangchuananjianactivity.Tjjson(itemData.getYinhuanjson(), itemData.getStatus(), itemData.getTastid(), itemData.getFinishStatus(), itemData.getFreeStuffList(), itemData.getNonFreeStuffList(), itemData.getStandardPics(), itemData.getRelatedPics(),
                                itemData.getLeakItem(), itemData.getRepairItem(), i);

                        Log.e("---------", "--------");
                    }
                });
                break;
            case "1":
                viewHolder.btn_xiazai.setText("已上传");
                viewHolder.btn_xiazai.setOnClickListener(null);
                break;

            default:
                break;

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Call this before the RecyclerView creates its holders. Holders created earlier keep the
     * listener they were given, even a null one.
     */
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        mItemClickListener = myItemClickListener;
    }

    /**
     * Each holder looks up its views once, in the constructor, and the bind step only fills them
     * in.
     */
    public static class NormalTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private MyItemClickListener mListener;
        View view11;
        TextView danyuan;
        TextView time;
        TextView btn_xiazai;
        TextView anjian_phone1;

        LinearLayout lay;
        CheckBox checkBox;
        TextView daka_y_data;
        TextView daka_y_shangban;
        TextView daka_y_xiaban;
        RoundProgressBarWidthNumber xiazai_numbar;

        NormalTextViewHolder(View view, MyItemClickListener myItemClickListener) {
            super(view);

            danyuan = (TextView) view.findViewById(R.id.danyuan1);
            time = (TextView) view.findViewById(R.id.time1);
            btn_xiazai = (TextView) view.findViewById(R.id.btn_xiazai1);
            anjian_phone1 = (TextView) view.findViewById(R.id.anjian_phone11);
            checkBox = (CheckBox) view.findViewById(R.id.check);
            mListener = myItemClickListener;
            // The whole row is clickable and forwards to MyItemClickListener, separately from the
            // button listener set at bind.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // The position is read at tap time, so it reflects the holder's current place in
                // the list.
                mListener.onItemClick(view, getPosition());
            }

        }

    }

    /**
     * Stored by setOnItemClickLitener and not called anywhere in this adapter.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Receives the row view and its position when a whole row is tapped.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }


}
