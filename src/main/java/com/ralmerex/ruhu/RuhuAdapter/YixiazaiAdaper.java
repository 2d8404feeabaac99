/*
 * Backs a RecyclerView of XiazailbData download records, showing each record's resident number,
 * name and task month, plus a status button whose text, enabled state and background depend on the
 * record type. Rows of type 1 show a checkbox. Checking or unchecking it updates two records
 * together: mCheckStates, keyed by position, and checkIds, which holds item ids and is handed to
 * callers by getChecked. onCreateViewHolder also fetches the greenDAO XiazaidaoDataDao from the
 * application session, so the query helpers work only after at least one row has been created.
 * Each query is limited to the user id stored in shared preferences.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.AnjianDownloadActivity;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.utils.BaseAdapter;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class YixiazaiAdaper extends BaseAdapter<XiazailbData, YixiazaiAdaper.NormalTextViewHolder> {
    View view;
    private List<XiazailbData> list;
    ArrayList<ChaobiaoInfo.MrListBean> response;
    AnjianDownloadActivity xiazaiactivity;
    List<XiazaidaoData> xzlist = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;
    XiazaidaoDataDao xiazaiDao;
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();//记录CheckBox的状态

    /**
     * Ids of the checked records; the contains check before each add keeps every id in it at most
     * once.
     */
    private List<Integer> checkIds = new ArrayList<>();
    private XiazailbData currentItem;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Returns the same list object the adapter binds from, not a copy.
     */
    public List<XiazailbData> getlist() {
        return list;
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The same list is given to the base class and kept here, so both read the same records.
     */
    public YixiazaiAdaper(AnjianDownloadActivity activity, List<XiazailbData> list1) {
        super(list1);
        this.xiazaiactivity = activity;
        this.list = list1;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override
    protected boolean areItemsTheSame(XiazailbData oldItem, XiazailbData newItem) {
        // Two records count as the same item when their ids match.
        return (oldItem.getId() == newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(XiazailbData oldItem, XiazailbData newItem) {
        // Reports the contents as differing for every matched pair, so an item whose id is
        // unchanged is still treated as having new contents.
        return false;
    }


    @Override
    public YixiazaiAdaper.NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The DAO is fetched again on every holder creation; the query methods below depend on
        // this field being set.
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it to the parent here.
        view = mLayoutInflater.inflate(R.layout.xiazai_anjian_item1, parent, false);
        return new NormalTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YixiazaiAdaper.NormalTextViewHolder holder, final int position) {
        holder.danyuan.setText("" + list.get(position).getResidentno());
        holder.time.setText(list.get(position).getResidentname());
        holder.anjian_phone1.setText(list.get(position).getTaskmonth());
        holder.id = (list.get(position).getId());

        // Types 0 and 2 render the same way: the button is disabled, has the green frame and the
        // checkbox is hidden. Type 1 keeps the button enabled and shows the checkbox. Any other
        // type matches no case, so a recycled holder keeps whatever the previous row set.
        switch (list.get(position).getType()) {
            case 0://已下载

                holder.btn_xiazai.setText("已下载");
                holder.btn_xiazai.setEnabled(false);
                holder.checkBox.setVisibility(View.INVISIBLE);
                holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvse);
                break;
            case 1://已丢失
                holder.btn_xiazai.setText("已丢失");
                holder.btn_xiazai.setEnabled(true);
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvhuise);
                break;
            case 2:
                holder.btn_xiazai.setText("已下载");
                holder.btn_xiazai.setEnabled(false);
                holder.checkBox.setVisibility(View.INVISIBLE);
                holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvse);
                break;

        }
        //打标签给position
        holder.checkBox.setTag(position);
        // The new listener replaces the previous binding's listener before setChecked below, so
        // restoring the state fires only this row's listener.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                int pos = (int) buttonView.getTag();
                if (isChecked) {
                    mCheckStates.put(pos, true);
                    // The state array uses the tag position while the id comes from the bound
                    // position. For example, checking row 3 whose id is 57 stores 3 as true and
                    // adds 57 once.
                    if (!checkIds.contains(list.get(position).getId()))
                        checkIds.add(list.get(position).getId());
                } else {
                    mCheckStates.delete(pos);
                    // Because each id appears at most once, this loop removes at most one element.
                    for (int i = 0; i < checkIds.size(); i++) {
                        if (checkIds.get(i) == list.get(position).getId())
                            checkIds.remove(i);
                    }
                }
            }
        });

        // Restores the box from mCheckStates, defaulting to unchecked, so a recycled box does not
        // carry over the previous row's tick.
        holder.checkBox.setChecked(mCheckStates.get(position, false));
    }

    /**
     * Returns the live id list, so later checks and unchecks change what the caller holds.
     */
    public List<Integer> getChecked() {
        return checkIds;
    }

    public class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView danyuan;
        TextView time;
        Button btn_xiazai;
        RoundProgressBarWidthNumber xiazai_numbar;
        TextView anjian_phone1;
        CheckBox checkBox;
        View view11;
        LinearLayout lay;
        TextView daka_y_data;
        TextView daka_y_shangban;
        TextView daka_y_xiaban;
        int id;

        NormalTextViewHolder(View view) {
            super(view);

            danyuan = (TextView) view.findViewById(R.id.danyuan1);
            time = (TextView) view.findViewById(R.id.time1);
            btn_xiazai = (Button) view.findViewById(R.id.btn_xiazai1);
            xiazai_numbar = (RoundProgressBarWidthNumber) view.findViewById(R.id.xiazai_numbar1);
            anjian_phone1 = (TextView) view.findViewById(R.id.anjian_phone11);
            checkBox = (CheckBox) view.findViewById(R.id.check);
        }
    }

    // 根据id查询数据
    List<XiazaidaoData> queryidByname(int tmepname) {
        // Matches records by numeric Id for the current user; greenDAO combines the where
        // conditions with AND.
        Query<XiazaidaoData> query = xiazaiDao.queryBuilder()
                .where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(xiazaiactivity)), XiazaidaoDataDao.Properties.Id.eq(tmepname))
                .build();
        return query.list();
    }

    // 根据id查询数据
    List<XiazaidaoData> queryidBytaskid(String templatename) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        // Logs the requested id and then the number of matches, both under the --templateId tag.
        Log.e("--templateId", templatename);
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(templatename), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(xiazaiactivity))).list();
        Log.e("--templateId", "" + users.size());
        return users;
    }
    // 根据模板id查询数据
    List<XiazaidaoData> queryidBytemplateId(String templatename) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        Log.e("--templateId", templatename);
        // Works like the query above but matches on TemplateId and the current user instead of on
        // Id.
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.TemplateId.eq(templatename), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(xiazaiactivity))).list();
        Log.e("--templateId", "" + users.size());
        return users;
    }


    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
