/*
 * Binds a list of XiazaidaoData tasks to RecyclerView rows showing address, resident, month and
 * phone numbers, and hands a tapped row's task object to an ItemClickListener. Row colour shows
 * the copy flag, while the re icon depends on status and a per-task shared preference. Rows whose
 * id appears in AnjianTaskUploadService.idList while still at status 0 are greyed and disabled.
 * That grey step runs after the colour step, so it overrides it.
 */
package com.ralmerex.ruhu.anjiannew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import io.reactivex.Observable;

import java.util.List;

public class AnjianTaskAdapter extends RecyclerView.Adapter<AnjianTaskAdapter.ViewHolder> {
    private static final String TAG = AnjianTaskAdapter.class.getSimpleName();
    private List<XiazaidaoData> mDataList;
    private ItemClickListener mItemClickListener;
    private Context mContext;


    public AnjianTaskAdapter(List<XiazaidaoData> list,Context context) {
        this.mDataList = list;
        this.mContext=context;
    }

    /**
     * Leaves mContext null. Binding reads the context from the holder's item view instead, so this
     * constructor is sufficient.
     */
    public AnjianTaskAdapter(List<XiazaidaoData> list) {
        mDataList = list;
    }

    public void setItemOnClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface ItemClickListener {

        void onClick(XiazaidaoData data);

    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int position) {
        // Inflating against parent with attachToRoot false lets the RecyclerView attach the row
        // itself while still applying the parent's layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_anjian_task_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final XiazaidaoData data = mDataList.get(position);
        if (data != null) {

            holder.mTaskName.setText(data.getAddress());
            holder.mResidentName.setText("住户: " + data.getResidentName());
            holder.mDate.setText("时间: " +data.getTaskMonth());
            holder.mPhoneNumber.setText("电话: " + data.getPhoneNumber1() + " " + data.getPhoneNumber2());
            // Both branches re-enable the row because holders are recycled. A row disabled by the
            // upload check below must become usable again when it shows another task.
            if(mDataList.get(position).getIscopy()==1){
                holder.itemView.setBackgroundColor(android.graphics.Color.YELLOW);
                holder.itemView.setEnabled(true);
            }else{
                holder.itemView.setBackgroundColor(android.graphics.Color.WHITE);
                holder.itemView.setEnabled(true);

            }


            if(data.getStatus() == 2 || data.getStatus() == 3){
                // The key embeds the task id: for id 42 it is "isCopyTaskId42", and the icon is
                // hidden only when that stored value equals "42". getId() must be non-null, since
                // toString is called on it.
                String isCopyTaskId = ToSharedpreference.get(holder.itemView.getContext(), "isCopyTaskId" + data.getId());
                if(!data.getId().toString().equals(isCopyTaskId)) {
                    holder.mReIcon.setVisibility(View.VISIBLE);
                }else{
                    holder.mReIcon.setVisibility(View.GONE);
                }
            }else{
                holder.mReIcon.setVisibility(View.GONE);
            }
            // The listener field is read at click time, so a listener set after binding still
            // receives clicks; data is the task captured during this bind.
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(data);
                }
            });

            //如果任务正在上传，则背景置灰
            Observable.fromIterable
                    (AnjianTaskUploadService.idList)
                    .filter(integer -> Long.valueOf(integer).equals(data.getId()))
                    .subscribe(integer -> {

                        // With no scheduler given, the stream runs synchronously during this bind,
                        // so the grey colour replaces the yellow or white set above before the row
                        // is drawn.
                        if (data.getStatus() == 0) {
                            holder.itemView.setBackgroundColor(android.graphics.Color.GRAY);
                            holder.itemView.setEnabled(false);
                        }
                    });


        }
    }

    @Override
    public int getItemCount() {
        // mDataList must be non-null, because size() is called on it directly.
        return mDataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_name)
        TextView mTaskName;
        @BindView(R.id.resident_name)
        TextView mResidentName;
        @BindView(R.id.phone_number)
        TextView mPhoneNumber;
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.re_ico)
        ImageView mReIcon;


        public ViewHolder(View itemView) {
            super(itemView);
            // Finds the generated AnjianTaskAdapter$ViewHolder_ViewBinding and lets it fill the
            // annotated fields from itemView.
            ButterKnife.bind(this, itemView);

        }
    }
}
