/*
 * Binds rows of XiazailbData into a list whose button state follows each item's type, and opens
 * AnJianTxActivity when a row is tapped. When a click listener has been set, pressing a row's
 * button hands the resident id and the item id back to the hosting XiazaiActivity. Tapping a row
 * whose button reads "已下载" looks the item up in the local greenDAO table for the user id kept in
 * shared preferences. It then rebuilds the stored mrList JSON into a ChaobiaoInfo, fetches the
 * template's items JSON and passes all of it as intent extras. The DAO is fetched in
 * onCreateViewHolder, and the query helpers rely on that.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.XiazaiActivity;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.map.AnJianTxActivity;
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

public class ZxXiazaiAdaper extends BaseAdapter<XiazailbData, ZxXiazaiAdaper.NormalTextViewHolder> {
    ArrayList<ChaobiaoInfo.MrListBean> response;
    View view = null;
    /**
     * Holds the result of the latest row-click lookup; each click overwrites it.
     */
    List<XiazaidaoData> xzlist = new ArrayList<>();
    XiazaiActivity xiazaiactivity;
    /**
     * Assigned in onCreateViewHolder rather than the constructor; the query helpers read it and
     * are only reached from the click of a row that has already been created.
     */
    XiazaidaoDataDao xiazaiDao;
    private final LayoutInflater mLayoutInflater;
    private List<XiazailbData> list;
    private OnItemClickLitener mOnItemClickLitener;
    private XiazailbData selectedItem;


    /**
     * The list goes to the base adapter and is also kept here; binding and getlist both read this
     * field.
     */
    public ZxXiazaiAdaper(XiazaiActivity context,List<XiazailbData> list) {
        super(list);
        this.xiazaiactivity = context;
        this.list=list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Binding only checks this listener for null: once it is set, each bound button gets a handler
     * that calls the activity directly.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public List<XiazailbData> getlist() {
        return list;
    }


    @NonNull
    @Override
    public ZxXiazaiAdaper.NormalTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Fetched from the application's DAO session each time a holder is created, replacing the
        // previous value.
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        view = mLayoutInflater.inflate(R.layout.xiazai_item1, parent, false);
        ZxXiazaiAdaper.NormalTextViewHolder holder = new ZxXiazaiAdaper.NormalTextViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ZxXiazaiAdaper.NormalTextViewHolder holder, final int position) {

        holder.danyuan.setText("" + list.get(position).getResidentno());
        holder.time.setText(list.get(position).getResidentname());
        holder.anjian_phone1.setText(list.get(position).getTaskmonth());
        // The item id is kept on the holder because the row click later uses it as the key for the
        // local table lookup.
        holder.id = list.get((position)).getId();
        // Types 0 and 2 show a disabled "已下载" button and type 1 an enabled "已丢失" one; any other
        // value leaves whatever state the recycled holder had. Only "已下载" lets a row click open
        // the screen, so type 1 rows get the download-first toast.
        switch (list.get((position)).getType()) {
            case 0:
                holder.btn_xiazai.setText("已下载");
                holder.btn_xiazai.setEnabled(false);
                holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvse);
                break;
            case 1:
                holder.btn_xiazai.setText("已丢失");
                holder.btn_xiazai.setEnabled(true);
                holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvhuise);
                break;
            case 2:
                holder.btn_xiazai.setText("已下载");
                holder.btn_xiazai.setEnabled(false);
                holder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvse);
                break;
        }
        //判断是否设置了监听器
        if (mOnItemClickLitener != null) {
            holder.btn_xiazai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both calls go to the hosting activity: first with the resident id, then with
                    // the item id and the bound position.
                    xiazaiactivity.zaojujson(list.get((position)).getResidentid() + "");
                    xiazaiactivity.yiXiazaijson("1", list.get((position)).getId() + "", position, "true");

                }
            });

        }
    }
    /**
     * Matches rows by id and by the user id read from shared preferences; the row click uses only
     * the first match.
     */
    List<XiazaidaoData> queryidByname(int nam) {
        Query<XiazaidaoData> query = xiazaiDao.queryBuilder().where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.
                getidSharedPrefernces(xiazaiactivity)), XiazaidaoDataDao.Properties.Id.eq((nam))).build();
        List<XiazaidaoData> list = query.list();
        return list;
    }

    /**
     * Same filter as queryidByname with the id passed as a string; the row click calls it with the
     * id it has just matched and reads the mrList JSON from the first result.
     */
    List<XiazaidaoData> queryidBytaskid(String nam) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        Log.e("--templateId", nam);
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.
                Properties.Id.eq(nam), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(xiazaiactivity))).list();
        Log.e("--templateId", users.size() + "");
        return users;
    }

    /**
     * Finds rows sharing a template id for the same user; the click takes the items JSON from the
     * first one, so an empty result throws there.
     */
    List<XiazaidaoData> queryidBytemplateId(String templateId) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        Log.e("--templateId", templateId);
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.TemplateId.eq((templateId)), XiazaidaoDataDao.
                Properties.PlayUserId.
                eq(ToSharedpreference.
                        getidSharedPrefernces(xiazaiactivity))).list();
        Log.e("--templateId", users.size() + "");
        return users;
    }

    /**
     * Not static, so its click handler can reach the adapter's queries, its activity and xzlist.
     */
    public class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView danyuan;
        TextView time;
        Button btn_xiazai;
        LinearLayout lay;
        RoundProgressBarWidthNumber xiazai_numbar;
        View view11;
        TextView anjian_phone1;
        TextView daka_y_xiaban, daka_y_shangban, daka_y_data;
        /**
         * Set in onBindViewHolder; the row click uses it as the lookup key.
         */
        int id;

        NormalTextViewHolder(@NonNull View itemView) {
            super(itemView);
            danyuan = itemView.findViewById(R.id.danyuan1);
            time = itemView.findViewById(R.id.time1);
            btn_xiazai = itemView.findViewById(R.id.btn_xiazai1);
            xiazai_numbar = itemView.findViewById(R.id.xiazai_numbar1);
            anjian_phone1 = itemView.findViewById(R.id.anjian_phone11);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Three checks in turn: the button has text, that text is "已下载", and the shown
                    // resident number is non-empty. Other button text, such as "已丢失", gives the
                    // download-first toast instead.
                    if (!btn_xiazai.getText().equals("")) {//判断下载按钮是否有文字
                        if (btn_xiazai.getText().equals("已下载")) {
                            if (!(danyuan.getText().equals(""))) {//判断单元有没有文字
                                xzlist = queryidByname(id);//数据库查找 <下载数据表Id是否等于>传过来的id
                                if (xzlist != null && !xzlist.isEmpty()) {
                                    XiazaidaoData ecordData = xzlist.get(0);//取下载数据表的第一条
                                    // Status 0 opens the screen; any other status only shows a
                                    // toast naming the resident.
                                    if (ecordData.getStatus() == 0) {//判断是否已经安检
                                        // Repeats the lookup with the same id and user filter, so
                                        // the first row exists because the query above just found
                                        // it.
                                        List<XiazaidaoData> x1list = queryidBytaskid(xzlist.get(0).getId() + "");
                                        XiazaidaoData data = x1list.get(0);
                                        String response4 = data.getMrList();
                                        // The stored value is wrapped in an object under mrList so
                                        // fastjson can map it onto ChaobiaoInfo. For a stored
                                        // value [{...}], the text before the first '[' is empty
                                        // and str becomes {"mrList":[{...}]}. For ":[{...}], that
                                        // text is ": and the second form also gives
                                        // {"mrList":[{...}]}. A value with no '[' makes substring
                                        // throw.
                                        String str = "{\"mrList\"" + ":" + response4 + "}";
                                        if (response4.substring(0, response4.indexOf("[")).equals("\":")) {
                                            str = "{\"mrList" + response4 + "}";
                                        }
                                        Log.e("----抄表前---", response4);
                                        Log.e("----抄表---", str);
                                        ChaobiaoInfo cbinfo = JSON.parseObject(str, ChaobiaoInfo.class);
                                        ArrayList<ChaobiaoInfo.MrListBean> response = cbinfo.getMrList();
                                        List<XiazaidaoData> x2list = queryidBytemplateId(ecordData.getTemplateId() + "");
                                        String s = x2list.get(0).getItemsJson();
                                        //传递响应json与列表
                                        Intent in = new Intent(xiazaiactivity, AnJianTxActivity.class);

                                        // The extras carry the stored record field by field, with
                                        // numbers turned into strings by appending "", plus the
                                        // parsed mrList and the template JSON. The card-reading
                                        // fields are sent empty and type is fixed at "1".
                                        in.putExtra("CardTime", "");//抄表，读卡时间
                                        in.putExtra("CardVolum", "");//抄表，读卡量
                                        in.putExtra("LastCardTime", "");//抄表，最后读卡时间
                                        in.putExtra("PaidTime", "");//抄表，充值时间
                                        in.putExtra("data", response);//抄表列表
                                        in.putExtra("id", ecordData.getId() + "");
                                        in.putExtra("planId", ecordData.getPlanId() + "");//巡检计划Id
                                        in.putExtra("planBuildId", ecordData.getPlanBuildId() + "");//巡检计划楼栋Id
                                        in.putExtra("residentId", ecordData.getResidentId() + "");//巡检用户和燃气表记录Id
                                        in.putExtra("buildId", ecordData.getBuildId() + "");//家庭内机构Id
                                        in.putExtra("playUserId", ecordData.getPlayUserId() + "");//用户Id
                                        in.putExtra("downloadStatus", ecordData.getDownloadStatus() + "");//下载状态
                                        in.putExtra("reason", ecordData.getReason());//操作原因
                                        in.putExtra("checkStatus", ecordData.getCheckStatus() + "");//巡检状态
                                        in.putExtra("reportTime", ecordData.getReportTime());//巡检汇报时间
                                        in.putExtra("templateId", ecordData.getTemplateId() + "");//巡检模板Id
                                        in.putExtra("content", ecordData.getContent());//巡检汇报内容
                                        in.putExtra("reserveTime", ecordData.getReserveTime());//时间
                                        in.putExtra("reserveStatus", ecordData.getReserveStatus() + "");//预约状态
                                        in.putExtra("correctionStatus", ecordData.getCorrectionStatus() + "");//整改状态
                                        in.putExtra("riskLevel", ecordData.getRiskLevel() + "");//风险等级
                                        in.putExtra("playUserName", ecordData.getPlayUserName());
                                        in.putExtra("planName", ecordData.getPlanName());//巡检计划名称
                                        in.putExtra("templateName", ecordData.getTemplateName());//巡检模板名称
                                        in.putExtra("securityName", ecordData.getSecurityName());//巡检人员名称
                                        in.putExtra("planStatus", ecordData.getPlanStatus() + "");//巡检计划状态
                                        // 住户记录
                                        in.putExtra("residentNo", ecordData.getResidentNo());//用户编号--编号
                                        in.putExtra("residentName", ecordData.getResidentName());//户主名称--户主名称
                                        in.putExtra("phoneNumber1", ecordData.getPhoneNumber1());//电话1--电话1
                                        in.putExtra("phoneNumber2", ecordData.getPhoneNumber2());//电话2--电话2
                                        in.putExtra("status", ecordData.getStatus() + "");//--已经检查或者是未检查的标记
                                        in.putExtra("address", ecordData.getAddress());//地址--住户地址
                                        in.putExtra("taskMonth", ecordData.getTaskMonth());//巡检任务月份--巡检任务月份
                                        in.putExtra("gasStatus", ecordData.getGasStatus() + "");//燃气状态
                                        in.putExtra("lastCheckDate", ecordData.getLastCheckDate());//上次巡检时间--上次巡检时间

                                        in.putExtra("troubleDesc", ecordData.getTroubleDesc());//隐患描述--隐患描述
                                        in.putExtra("troubleLevel", ecordData.getTroubleLevel() + "");//隐患等级--隐患等级
                                        in.putExtra("response", s);//模板json
                                        in.putExtra("type", "1");
                                        in.putExtra("buildName", ecordData.getBuildName());
                                        in.putExtra("communityName", ecordData.getCommunityName());
                                        xiazaiactivity.startActivity(in);//启动安检
                                    } else {
                                        Toast.makeText(xiazaiactivity, "住户 " + ecordData.getResidentName() + " 家已进行过安检", Toast.LENGTH_SHORT).show();
                                    }


                                }
                            }

                        } else {
                            Toast.makeText(xiazaiactivity, "请先下载安检任务", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected boolean areItemsTheSame(XiazailbData oldItem, XiazailbData newItem) {
        // Items count as the same when their ids match.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(XiazailbData oldItem, XiazailbData newItem) {
        // Always reports the contents as changed, so a matching id never marks an item as
        // unchanged.
        return false;
    }
}
