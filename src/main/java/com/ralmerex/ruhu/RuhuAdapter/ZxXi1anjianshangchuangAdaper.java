/*
 * Lists upload records in a RecyclerView, lets the user tick rows for upload, and opens an
 * inspection screen for a tapped row. Each bind fills in the row's text and restores its tick from
 * a SparseBooleanArray keyed by position. It also looks up the matching downloaded task in the
 * database on an io thread and stores it on the holder when the result arrives. The ticks and the
 * list of ticked record ids are shared between the bind-time checkbox listeners and the caller,
 * which reads them through getChecked and resets them through setChecked. A tap does nothing until
 * that lookup has filled the holder; after that the row's status "1", "2" or "3" picks one of
 * three activities, which receive the task's fields and its meter-reading list parsed from JSON.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.AnjianUpLoadActivity;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.map.AnJianDfBYActivity;
import com.ralmerex.ruhu.map.AnJianJjajActivity;
import com.ralmerex.ruhu.map.AnJianZCActivity;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds the activity, the caller's list and the DAO by reference. scType 2 hides the tick boxes;
 * scType 1 sends isButtonshow "1" to the opened screens, and any other value sends "0".
 */
public class ZxXi1anjianshangchuangAdaper extends RecyclerView.Adapter<ZxXi1anjianshangchuangAdaper.NormalTextViewHolder> {

    /**
     * Shared with the caller: getlist returns this same list and notifaay removes from it, so a
     * change through either is seen by both.
     */
    private List<ShangchuanData> list;//上传数据列表
    private final LayoutInflater mLayoutInflater;
    private MyItemClickListener mItemClickListener;
    /**
     * Collects the subscriptions of every row lookup and every intent build started by a tap; each
     * one stays here until unsubscribe clears it.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private AnjianUpLoadActivity shangchuananjianactivity;
    private XiazaidaoDataDao xiazaiDao;
    private OnItemClickLitener mOnItemClickLitener;
    private int scType;//上传类型
    /**
     * Keyed by adapter position, not by record id; only true entries are kept, because unticking
     * deletes the key.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();//记录勾选的位置
    /**
     * Record ids of ticked rows, in tick order; an id is added once per tick, and every copy of it
     * is removed on untick.
     */
    private List<Long> checkIds = new ArrayList();//储存当前选中选项的id
    /**
     * Overwritten by each onCreateViewHolder, so it refers only to the most recently inflated row.
     */
    View view = null;
    /**
     * The activity serves as the inflater's context, as the start point for every screen opened
     * and as the source of the stored user id used in the task lookup.
     */
    public ZxXi1anjianshangchuangAdaper(AnjianUpLoadActivity context, List<ShangchuanData> datas,
                                        XiazaidaoDataDao xiazaiDao, int scType) {
        this.shangchuananjianactivity = context;
        this.list = datas;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.xiazaiDao=xiazaiDao;
        this.scType=scType;
    }

    /**
     * Clears the checked positions and the collected ids, so nothing ticked before is uploaded.
     */
    public void setChecked() {
        mCheckStates.clear();
        // No notify is sent, so boxes already on screen keep showing their tick until their rows
        // are rebound.
        checkIds.clear();

    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public List<ShangchuanData> getlist() {
        return list;
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("list",list.size()+"");
        // Every view type gets the same row layout; attachToRoot is false because the RecyclerView
        // adds the view itself.
        view = mLayoutInflater.inflate(R.layout.shangcuan_itemanjian, parent, false);
        return new NormalTextViewHolder(view);
    }

    /**
     * Removes the item at index i from the shared list. Item count and later positions shift by
     * one, and all rows are rebound.
     */
    public void notifaay(int i) {
        list.remove(i);
        notifyDataSetChanged();//重新绑定所有行
    }

    /**
     * clear disposes pending lookups and intent builds but, unlike dispose, leaves the composite
     * able to accept new ones, so rows bound afterwards still run their queries.
     */
    public void unsubscribe() {
        if (mDisposable != null) {
            mDisposable.clear();
        }
    }

    /**
     * Returns the adapter's own list, not a copy: later ticks and unticks change what the caller
     * holds, and setChecked empties it.
     */
    public List<Long> getChecked() {
        return checkIds;
    }

    @Override
    public void onBindViewHolder(final NormalTextViewHolder holder, int position) {
        // The record a is captured by the checkbox listener and by the lookup below, so both act
        // on the row as it is bound here.
        ShangchuanData a = list.get(position);
        Log.e("init>>>>住户编号>>>>>>>>",""+a.getResidentNo());
        // The "" + form turns a null resident number into the text "null".
        holder.danyuan.setText(""+a.getResidentNo());
        holder.time.setText(a.getResidentName());//用户名称
        holder.anjian_phone1.setText(a.getAddress());//住宅地址
        // Read later by the holder's click listener to choose which screen to open.
        holder.status = a.getStatus();//用户状态
        //按上传类型显示勾选框
        if(scType==2){
            holder.checkBox.setVisibility(View.GONE);
        }else {
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        // The tag carries the bind position to the listener, which reads it back as pos.
        holder.checkBox.setTag(position);
        // The listener is replaced on every bind, so a recycled view reports changes against the
        // item it currently shows. It is set before setChecked below, so restoring the state also
        // runs it; an unchanged state returns at once.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.e("position>>>>>>>>>",""+position);
         final   int pos = (int) buttonView.getTag();
            // Without this early return, restoring a ticked row on rebind would append its id to
            // checkIds a second time.
            if (isChecked == mCheckStates.get(pos, false)) return;

            if (isChecked) {
                mCheckStates.put(pos, true);
                checkIds.add(a.getId());
                Log.e("用户勾选>>>>>>>>",":");
                Log.e("id>>>>>>>>",""+a.getId());
                Log.e("住户编号>>>>>>>>",""+a.getResidentNo());
            } else {
                mCheckStates.delete(pos);

                // Removes every copy of the id, comparing the Long values null-safely. The i--
                // steps back after a removal, so the element that slid into slot i is checked too;
                // for [5, 7, 5] and id 5 this leaves [7].
                for (int i = 0; i < checkIds.size(); i++) {
                    if (Objects.equals(checkIds.get(i), a.getId())) {
                        checkIds.remove(i--);
                    }
                }

            }

        });
        // Restores the tick for this position; a position never ticked defaults to false.
        holder.checkBox.setChecked(mCheckStates.get(position, false));
        //上传所需的图片数据
        holder.biaodushu64String = a.getBiaodushu64String();//表读数
        holder.ranqibiao64String = a.getRanqibiao64String();//燃气表
        holder.zaoju64String = a.getZaoju64String();//灶具
        holder.kehuPhoto64String = a.getKehuPhoto64String();//客户照片
        holder.other64String = a.getOther64String();//其他照片
        //查询对应的下载任务数据
        holder.xiazaidaoData = null;
        // The tag marks which record the holder shows, for the stale-result check in onNext.
        holder.itemView.setTag(a);
        Observable.<List<XiazaidaoData>>create(e -> {
            // Matches the task id stored on the record and the user id kept in shared preferences.
            // The read runs on the io thread, and only the first match is used.
            QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
            List<XiazaidaoData> list = qb.where(XiazaidaoDataDao.Properties.Id.eq(a.getTastid()),
                    XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(shangchuananjianactivity)))
                    .list();
            // Emits the result once, as an empty list when nothing matches, then completes.
            e.onNext(list);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<XiazaidaoData>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Added so that unsubscribe can cancel a lookup that is still running.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<XiazaidaoData> xiazaidaoDatas) {
                        // The bind cleared holder.xiazaidaoData; a result for a row the holder no
                        // longer shows (the tag is the bound row) is dropped.
                        if (xiazaidaoDatas.size() > 0 && holder.itemView.getTag() == a) {
                            holder.xiazaidaoData = xiazaidaoDatas.get(0);
                        }
                    }

                    // A failed lookup is dropped silently, leaving xiazaidaoData null, so taps on
                    // the row do nothing.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        //可上传状态
        switch (a.getType()) {
            case "0":
                holder.btn_xiazai.setText("上传");
                holder.btn_xiazai.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.btn_xiazai.setVisibility(View.INVISIBLE);
                break;
            default:

                break;

        }
        // Runs after the switch, so it decides the button's final visibility for every row.
        holder.btn_xiazai.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds a row's views and the per-bind state that its click listener reads. The listener is
     * set once here, so it always reads the values left by the holder's latest bind and lookup.
     */
    public class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView  danyuan;//住户编号
        TextView  time;//用户名称
        /**
         * Filled asynchronously after each bind; it stays null until then, and also when no task
         * matches.
         */
        XiazaidaoData xiazaidaoData;
        TextView  btn_xiazai;//上传按钮
        TextView  anjian_phone1;//住宅地址
        TextView daka_y_shangban,daka_y_xiaban,daka_y_data;
        LinearLayout lay;
        View view11;
        private MyItemClickListener mListener;

        RoundProgressBarWidthNumber  xiazai_numbar;//圆形进度条
        String ranqibiao64String = null;//燃气表
        String biaodushu64String = null;//表读数
        String zaoju64String = null;//灶具

        String kehuPhoto64String = null;//客户照片
        String other64String = null;//其他照片

        /**
         * Starts as "100", which matches no click branch, and is replaced by the record's status
         * on every bind.
         */
        String status = "100";//用户状态
        CheckBox checkBox;//勾选框


        NormalTextViewHolder(View itemView) {
            super(itemView);
            danyuan = itemView.findViewById(R.id.danyuan1);
            time = itemView.findViewById(R.id.time1);
            btn_xiazai = itemView.findViewById(R.id.btn_xiazai1);
            anjian_phone1= itemView.findViewById(R.id.anjian_phone11);
            checkBox = itemView.findViewById(R.id.check);


            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }

            });

            // Each branch needs a looked-up task. The values "1", "2" and "3" exclude each other,
            // so at most one screen opens per tap. A null status would throw on equals.
            itemView.setOnClickListener(view -> {
                //单击事件

                if (status.equals("1")&&xiazaidaoData!=null){
                    // The JSON parsing and intent building run on the io thread, and the activity
                    // is started on the main thread in onNext. An exception in this block goes to
                    // onError, which closes the dialog and says so; no screen opens.
                    Observable.create((ObservableOnSubscribe<Intent>)e -> {
                        // The dialog shown here is closed by onError or onComplete, whichever ends
                        // the stream.
                        ToSharedpreference.showProgressDialog(shangchuananjianactivity);
                        Intent in = new Intent(shangchuananjianactivity, AnJianZCActivity.class);
                        //住宅数据详情
                        in.putExtra("CardVolum"," ");//气量
                        in.putExtra("LastCardTime"," ");//上次购气时间
                        in.putExtra("PaidTime"," ");//缴费金额
                        String response4=xiazaidaoData.getMrList();//抄表前
                        String response3 ;
                        // Turns the stored mrList into a JSON object with an mrList key, choosing
                        // the prefix by the text before the first "[". For [{...}] that text is
                        // empty, giving {"mrList":[{...}]}; for ":[{...}] it is ": and the result
                        // is the same. A null value or one without "[" throws here and reaches
                        // onError.
                        String substring2 = response4.substring(0, response4.indexOf("["));
                        if(substring2.equals("\":")){
                            response3 = "{\"mrList"+response4+"}";
                        }else {
                            response3 = "{\"mrList\":"+response4+"}";
                        }

                        Log.e("----抄表前---",response4);
                        Log.e("----抄表---",response3);
                        // fastjson maps the object onto ChaobiaoInfo. Its mrList goes out as the
                        // "data" extra through the Serializable overload, since ArrayList is
                        // Serializable.
                        ChaobiaoInfo cbinfo = JSON.parseObject(response3,ChaobiaoInfo.class);
                        ArrayList<ChaobiaoInfo.MrListBean> response1= cbinfo.getMrList();
                        in.putExtra("data", response1);
                        // Fields written as "" + value are sent as strings, with a null one
                        // arriving as the text "null"; the others are passed unchanged.
                        in.putExtra("id", ""+xiazaidaoData.getId());
                        in.putExtra("planId", ""+xiazaidaoData.getPlanId());
                        in.putExtra("planBuildId", ""+xiazaidaoData.getPlanBuildId());
                        in.putExtra("residentId", ""+xiazaidaoData.getResidentId());
                        in.putExtra("buildId", ""+xiazaidaoData.getBuildId());
                        in.putExtra("playUserId", ""+xiazaidaoData.getPlayUserId());
                        in.putExtra("downloadStatus", ""+xiazaidaoData.getDownloadStatus());
                        in.putExtra("reason", xiazaidaoData.getReason());
                        in.putExtra("checkStatus", ""+xiazaidaoData.getCheckStatus());
                        in.putExtra("reportTime", xiazaidaoData.getReportTime());
                        in.putExtra("templateId", ""+xiazaidaoData.getTemplateId());
                        in.putExtra("content", xiazaidaoData.getContent());
                        in.putExtra("reserveTime", xiazaidaoData.getReserveTime());
                        in.putExtra("reserveStatus", ""+xiazaidaoData.getReserveStatus());
                        in.putExtra("correctionStatus", ""+xiazaidaoData.getCorrectionStatus());
                        in.putExtra("riskLevel", ""+xiazaidaoData.getRiskLevel());
                        in.putExtra("playUserName",xiazaidaoData.getPlayUserName());
                        in.putExtra("planName", xiazaidaoData.getPlanName());
                        in.putExtra("templateName", xiazaidaoData.getTemplateName());
                        in.putExtra("securityName",xiazaidaoData.getSecurityName());
                        in.putExtra("planStatus", ""+xiazaidaoData.getPlanStatus());
                        in.putExtra("residentNo", xiazaidaoData.getResidentNo());
                        in.putExtra("residentName", xiazaidaoData.getResidentName());
                        in.putExtra("phoneNumber1", xiazaidaoData.getPhoneNumber1());
                        in.putExtra("phoneNumber2", xiazaidaoData.getPhoneNumber2());
                        // status is always sent as "100", not as the row's own status.
                        in.putExtra("status", "100");//用户状态
                        in.putExtra("address", xiazaidaoData.getAddress());
                        in.putExtra("taskMonth",xiazaidaoData.getTaskMonth());
                        in.putExtra("gasStatus", ""+xiazaidaoData.getGasStatus());
                        in.putExtra("lastCheckDate",xiazaidaoData.getLastCheckDate());
                        in.putExtra("troubleDesc", xiazaidaoData.getTroubleDesc());
                        in.putExtra("troubleLevel", ""+xiazaidaoData.getTroubleLevel());
                        String response2=xiazaidaoData.getItemsJson();//隐患目录
                        in.putExtra("response", response2);
                        in.putExtra("scratchPic",xiazaidaoData.getScratchPic());
                        in.putExtra("notMeetPics",xiazaidaoData.getNotMeetPics());

                        // type is fixed at "1" for every screen this adapter opens.
                        in.putExtra("type", "1");
                        in.putExtra("memo",xiazaidaoData.getMemo());//备注

                        // scType 1 sends "1"; every other value, including 2, sends "0".
                        if (scType==1){//判断是否按钮显示
                            in.putExtra("isButtonshow", "1");
                        }else {
                            in.putExtra("isButtonshow", "0");
                        }
                        // Emitted on io and delivered on the main thread, where onNext starts the
                        // screen.
                        e.onNext(in);
                        e.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Intent>() {
                                @Override
                                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                                    mDisposable.add(d);
                                }

                                @Override
                                public void onNext(@io.reactivex.annotations.NonNull Intent intent) {
                                    shangchuananjianactivity.startActivity(intent);
                                }

                                @Override
                                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                    ToSharedpreference.dismissProgressDialog();
                                    Toast.makeText(shangchuananjianactivity, "数据转换错误,请尝试重置安检单", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                    // The progress dialog is dismissed on completion, which
                                    // follows onNext.
                                    ToSharedpreference.dismissProgressDialog();
                                }
                            });
                }

                // Sends the same extras as the status "1" branch, but builds them synchronously on
                // the main thread and targets AnJianDfBYActivity. No dialog is shown first, though
                // one is dismissed after the start.
                if (status.equals("2")&&xiazaidaoData!=null){
                    Intent in = new Intent(shangchuananjianactivity, AnJianDfBYActivity.class);
                    //住宅数据详情
                    in.putExtra("CardVolum"," ");//气量
                    in.putExtra("LastCardTime"," ");//上次购气时间
                    in.putExtra("PaidTime"," ");//缴费金额

                    String response4=xiazaidaoData.getMrList();//抄表前
                    String response3 ;
                    // Same mrList normalisation as in the status "1" branch. A list without "["
                    // gets the status "1" branch's message instead.
                    if (response4 == null || !response4.contains("[")) {
                        Toast.makeText(shangchuananjianactivity, "数据转换错误,请尝试重置安检单", Toast.LENGTH_SHORT).show();
                        // return leaves the whole click listener, so the status "3" check below is
                        // skipped; it could not match anyway.
                        return;
                    }
                    String substring2 = response4.substring(0, response4.indexOf("["));
                    if(substring2.equals("\":")){
                        response3 = "{\"mrList"+response4+"}";
                    }else {
                        response3 = "{\"mrList\":"+response4+"}";
                    }

                    Log.e("----抄表前---",response4);
                    Log.e("----抄表---",response3);

                    // Parsed on the main thread inside this listener, without the onError path
                    // that the status "1" branch has.
                    ChaobiaoInfo cbinfo = JSON.parseObject(response3,ChaobiaoInfo.class);
                    ArrayList<ChaobiaoInfo.MrListBean> response= cbinfo.getMrList();
                    in.putExtra("data", response);


                    in.putExtra("id", ""+xiazaidaoData.getId());
                    in.putExtra("planId", ""+xiazaidaoData.getPlanId());
                    in.putExtra("planBuildId", ""+xiazaidaoData.getPlanBuildId());
                    in.putExtra("residentId", ""+xiazaidaoData.getResidentId());
                    in.putExtra("buildId", ""+xiazaidaoData.getBuildId());
                    in.putExtra("playUserId", ""+xiazaidaoData.getPlayUserId());
                    in.putExtra("downloadStatus", ""+xiazaidaoData.getDownloadStatus());
                    in.putExtra("reason", xiazaidaoData.getReason());
                    in.putExtra("checkStatus", ""+xiazaidaoData.getCheckStatus());
                    in.putExtra("reportTime", xiazaidaoData.getReportTime());
                    in.putExtra("templateId", ""+xiazaidaoData.getTemplateId());
                    in.putExtra("content", xiazaidaoData.getContent());
                    in.putExtra("reserveTime", xiazaidaoData.getReserveTime());
                    in.putExtra("reserveStatus", ""+xiazaidaoData.getReserveStatus());
                    in.putExtra("correctionStatus", ""+xiazaidaoData.getCorrectionStatus());
                    in.putExtra("riskLevel", ""+xiazaidaoData.getRiskLevel());
                    in.putExtra("playUserName", xiazaidaoData.getPlayUserName());
                    in.putExtra("planName", xiazaidaoData.getPlanName());
                    in.putExtra("templateName", xiazaidaoData.getTemplateName());
                    in.putExtra("securityName",xiazaidaoData.getSecurityName());
                    in.putExtra("planStatus", ""+xiazaidaoData.getPlanStatus());
                    in.putExtra("residentNo", xiazaidaoData.getResidentNo());
                    in.putExtra("residentName", xiazaidaoData.getResidentName());
                    in.putExtra("phoneNumber1", xiazaidaoData.getPhoneNumber1());
                    in.putExtra("phoneNumber2", xiazaidaoData.getPhoneNumber2());
                    in.putExtra("status", "100");//用户状态
                    in.putExtra("address", xiazaidaoData.getAddress());
                    in.putExtra("taskMonth", xiazaidaoData.getTaskMonth());
                    in.putExtra("gasStatus", ""+xiazaidaoData.getGasStatus());
                    in.putExtra("lastCheckDate", xiazaidaoData.getLastCheckDate());
                    in.putExtra("troubleDesc",xiazaidaoData.getTroubleDesc());
                    in.putExtra("troubleLevel", ""+xiazaidaoData.getTroubleLevel());
                    Log.e("TAGTAG","住户: "+xiazaidaoData.getResidentName()+" 地址: "+xiazaidaoData.getAddress());
                    String response2=xiazaidaoData.getItemsJson();
                    in.putExtra("response", response2);
                    in.putExtra("scratchPic",xiazaidaoData.getScratchPic());
                    in.putExtra("notMeetPics",xiazaidaoData.getNotMeetPics());
                    in.putExtra("type", "1");
                    in.putExtra("memo",xiazaidaoData.getMemo());

                    if (scType==1){
                        in.putExtra("isButtonshow", "1");
                    }else {
                        in.putExtra("isButtonshow", "0");
                    }

                    // startActivity only queues the new screen, so the dismiss after it runs
                    // before that screen appears.
                    shangchuananjianactivity.startActivity(in);
                    ToSharedpreference.dismissProgressDialog();
                }
                // Mirrors the status "2" branch, differing only in the target AnJianJjajActivity
                // and the missing log line.
                if (status.equals("3")&&xiazaidaoData!=null){
                    Intent in = new Intent(shangchuananjianactivity, AnJianJjajActivity.class);
                    //住宅数据详情
                    in.putExtra("CardVolum"," ");//气量
                    in.putExtra("LastCardTime"," ");//上次购气时间
                    in.putExtra("PaidTime"," ");//缴费金额
                    String response4=xiazaidaoData.getMrList();//抄表前
                    String response3 ;
                    if (response4 == null || !response4.contains("[")) {
                        Toast.makeText(shangchuananjianactivity, "数据转换错误,请尝试重置安检单", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String substring2 = response4.substring(0, response4.indexOf("["));
                    if(substring2.equals("\":")){
                        response3 = "{\"mrList"+response4+"}";
                    }else {
                        response3 = "{\"mrList\":"+response4+"}";
                    }

                    Log.e("----抄表前---",response4);
                    Log.e("----抄表---",response3);
                    ChaobiaoInfo cbinfo = JSON.parseObject(response3,ChaobiaoInfo.class);
                    ArrayList<ChaobiaoInfo.MrListBean> response= cbinfo.getMrList();
                    in.putExtra("data", response);

                    in.putExtra("id", ""+xiazaidaoData.getId());
                    in.putExtra("planId", ""+xiazaidaoData.getPlanId());
                    in.putExtra("planBuildId", ""+xiazaidaoData.getPlanBuildId());
                    in.putExtra("residentId", ""+xiazaidaoData.getResidentId());
                    in.putExtra("buildId", ""+xiazaidaoData.getBuildId());
                    in.putExtra("playUserId", ""+xiazaidaoData.getPlayUserId());
                    in.putExtra("downloadStatus", ""+xiazaidaoData.getDownloadStatus());
                    in.putExtra("reason", xiazaidaoData.getReason());
                    in.putExtra("checkStatus", ""+xiazaidaoData.getCheckStatus());
                    in.putExtra("reportTime", xiazaidaoData.getReportTime());
                    in.putExtra("templateId", ""+xiazaidaoData.getTemplateId());
                    in.putExtra("content", xiazaidaoData.getContent());
                    in.putExtra("reserveTime", xiazaidaoData.getReserveTime());
                    in.putExtra("reserveStatus", ""+xiazaidaoData.getReserveStatus());
                    in.putExtra("correctionStatus", ""+xiazaidaoData.getCorrectionStatus());
                    in.putExtra("riskLevel", ""+xiazaidaoData.getRiskLevel());
                    in.putExtra("playUserName", xiazaidaoData.getPlayUserName());
                    in.putExtra("planName", xiazaidaoData.getPlanName());
                    in.putExtra("templateName", xiazaidaoData.getTemplateName());
                    in.putExtra("securityName",xiazaidaoData.getSecurityName());
                    in.putExtra("planStatus", ""+xiazaidaoData.getPlanStatus());
                    in.putExtra("residentNo", xiazaidaoData.getResidentNo());
                    in.putExtra("residentName", xiazaidaoData.getResidentName());
                    in.putExtra("phoneNumber1", xiazaidaoData.getPhoneNumber1());
                    in.putExtra("phoneNumber2", xiazaidaoData.getPhoneNumber2());
                    in.putExtra("status", "100");//用户状态
                    in.putExtra("address", xiazaidaoData.getAddress());
                    in.putExtra("taskMonth", xiazaidaoData.getTaskMonth());
                    in.putExtra("gasStatus", ""+xiazaidaoData.getGasStatus());
                    in.putExtra("lastCheckDate", xiazaidaoData.getLastCheckDate());
                    in.putExtra("troubleDesc",xiazaidaoData.getTroubleDesc());
                    in.putExtra("troubleLevel", ""+xiazaidaoData.getTroubleLevel());
                    String response2=xiazaidaoData.getItemsJson();
                    in.putExtra("response", response2);
                    in.putExtra("scratchPic",xiazaidaoData.getScratchPic());
                    in.putExtra("notMeetPics",xiazaidaoData.getNotMeetPics());
                    in.putExtra("type", "1");
                    in.putExtra("memo",xiazaidaoData.getMemo());

                    if (scType==1){
                        in.putExtra("isButtonshow", "1");
                    }else {
                        in.putExtra("isButtonshow", "0");
                    }

                    shangchuananjianactivity.startActivity(in);
                    ToSharedpreference.dismissProgressDialog();
                }
            });
        }
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    /**
     * A click callback that takes the row view and its position; setItemClickListener stores one.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
