/*
 * Fetches the local inspection rows that are waiting to be downloaded and, for each one, pulls the
 * task details and the resident's appliance and meter records from the server into greenDAO
 * tables. allDownload queries the rows on an IO thread and feeds them through a Flowable to a
 * subscriber that starts two asynchronous HTTP GETs per row: downloadTask for the task and
 * downloadAttachment for the resident's equipment. Every parsed record is written by one of the
 * add* methods on the IO scheduler, and its subscription is kept in mDisposable. Progress is
 * counted only from task responses: taskTotalNum comes from the row count, plusplus adds one per
 * task response or failure, and a finish broadcast goes out when the two match. The single shared
 * instance keeps context, id and downloadStatus from the latest allDownload call, so that call
 * must come before anything else, and onDestroy stops pending work.
 */
package com.ralmerex.ruhu;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.dao.CookToolData;
import com.ralmerex.ruhu.dao.CookToolDataDao;
import com.ralmerex.ruhu.dao.FireplaceData;
import com.ralmerex.ruhu.dao.FireplaceDataDao;
import com.ralmerex.ruhu.dao.MeterInfoData;
import com.ralmerex.ruhu.dao.MeterInfoDataDao;
import com.ralmerex.ruhu.dao.QbxzanjianData;
import com.ralmerex.ruhu.dao.QbxzanjianDataDao;
import com.ralmerex.ruhu.dao.WaterHeaterData;
import com.ralmerex.ruhu.dao.WaterHeaterDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.modle.ZaoluXiazaiInfo;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class AllDownload {
    private static final String TAG = "AllDownload";
    /**
     * Set by each allDownload call and used for every broadcast, so it stays null until the first
     * call.
     */
    private Context context;
    /**
     * User id passed in by allDownload and sent as the playUserId parameter of each task request.
     */
    private String id;
    /**
     * Used twice: to select the local rows to process and as the downloadStatus parameter of each
     * task request.
     */
    private String downloadStatus;
    /**
     * Holds every insert subscription created by the add* methods; entries are not removed when an
     * insert finishes, only when onDestroy clears the whole set.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private XiazaidaoDataDao xiazaiDao;
    private QbxzanjianDataDao QBxiazaiDao;
    private CookToolDataDao cokktoolbase;//燃气灶
    private FireplaceDataDao fireplacebase;//热水炉
    private WaterHeaterDataDao waterheaterbase;//热水器
    private MeterInfoDataDao meterinfobase;//表具
    /**
     * Kept so that onNext can ask for the next row and onDestroy can cancel the flow.
     */
    private Subscription mSubscription;
    /**
     * Number of rows found by the last query; the target that downloadedNum is compared against.
     */
    private int taskTotalNum ;
    /**
     * Count of task requests that have finished, by response or by error, since the last query
     * reset it to 0.
     */
    private int downloadedNum;

    /**
     * Runs once, when Holder is first initialised, so the application's DAO session must already
     * exist the first time getInstance is called.
     */
    private AllDownload(){
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        QBxiazaiDao = BaseApplication.getInstances().getDaoSession().getQbxzanjianDataDao();
        cokktoolbase = BaseApplication.getInstance().getDaoSession().getCookToolDataDao();//燃气灶
        fireplacebase = BaseApplication.getInstance().getDaoSession().getFireplaceDataDao();//热水炉
        waterheaterbase = BaseApplication.getInstance().getDaoSession().getWaterHeaterDataDao();//热水器
        meterinfobase = BaseApplication.getInstance().getDaoSession().getMeterInfoDataDao();//表具
    }
    /**
     * Creates the instance lazily: Holder is initialised, and the constructor runs, only on the
     * first call, and the JVM runs that initialisation once.
     */
    public static final AllDownload getInstance(){
       return Holder.INSTANCE;
    }
    private static class Holder{
        private static final AllDownload INSTANCE = new AllDownload();
    }

    /**
     * Broadcasts current progress on every call. For example, with 3 tasks the receivers see 3/0
     * after the query, then 3/1, 3/2 and 3/3, and the last of these also triggers the finish
     * broadcast.
     */
    private void sendBroadcast(){
        Intent intent = new Intent();
        intent.setAction("com.ralmerex.ruhu.downtask");
        intent.putExtra("taskNum",taskTotalNum);
        intent.putExtra("finishNum",downloadedNum);
        context.sendBroadcast(intent);
        if(taskTotalNum == downloadedNum){
            sendFinishBroadcast();
        }
    }
    /**
     * Sent only when the finished count equals the total; it carries the same two extras under a
     * different action.
     */
    private void sendFinishBroadcast(){
        Intent intent = new Intent();
        intent.setAction("com.anjianxiazai");
        intent.putExtra("taskNum",taskTotalNum);
        intent.putExtra("finishNum",downloadedNum);
        context.sendBroadcast(intent);
    }

    /**
     * Synchronized because task callbacks can finish on different threads; without the lock two
     * increments could collapse into one, and the count would never reach taskTotalNum, so no
     * finish broadcast would be sent.
     */
    private synchronized void plusplus(){
        downloadedNum++;
        sendBroadcast();
    }

    /**
     * Stores the arguments in fields that downloadTask and the broadcasts read later. A second
     * call replaces them and resets the counters while callbacks from the first call may still be
     * adding to downloadedNum.
     */
    void allDownload(Context context, String id, String downloadStatus){
        this.context = context;
        this.id = id;
        this.downloadStatus = downloadStatus;
        Flowable<QbxzanjianData> flowable = Flowable.create(new FlowableOnSubscribe<QbxzanjianData>() {
            @Override
            public void subscribe(FlowableEmitter<QbxzanjianData> e) throws Exception {
                try {
                    QueryBuilder<QbxzanjianData> qd = QBxiazaiDao.queryBuilder();
                    // Selects every local row whose download status equals the given value; these
                    // rows drive one task request and one attachment request each.
                    List<QbxzanjianData> list = qd.where(QbxzanjianDataDao.Properties.Downloadstatus.eq(downloadStatus)).list();
                    if(list != null){
                        Log.e(TAG, "down：" + " 共有"+list.size()+"条任务要下载");
                        // The counters are reset and progress is broadcast before any row is
                        // emitted. With an empty list the broadcast sends 0/0, and because 0
                        // equals 0 the finish broadcast follows at once, so receivers are told the
                        // work is done.
                        taskTotalNum = list.size();
                        downloadedNum = 0;
                        sendBroadcast();
                        if(list.size() > 0){
                            if (!e.isCancelled()) {
                                // For each row the loop spins while the demand recorded by the
                                // emitter is zero and the flow is not cancelled, then emits the
                                // row, so rows are not pushed without outstanding demand.
                                for (QbxzanjianData data : list) {
                                    // wait until the subscriber requests the next item
                                    while (e.requested() == 0 && !e.isCancelled()) {
                                    }
                                    e.onNext(data);
                                }
                            }
                        }
                    }
                    // Called both after every row has been emitted and when the list is empty or
                    // null.
                    e.onComplete();
                }catch (Throwable t){
                    // Any failure, including one from the query, is passed to the subscriber's
                    // onError, which does nothing, so the flow ends with no further broadcast.
                    e.onError(t);
                }
            }
        }, BackpressureStrategy.BUFFER);
        // The query and the emit loop run on an IO thread; onNext runs on a separate new thread.
        flowable.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<QbxzanjianData>() {
            @Override
            public void onSubscribe(Subscription s) {
                mSubscription=s;
                // Asks for only the first row; each later row is requested from onNext.
                s.request(1);
            }
            @Override
            public void onNext(QbxzanjianData qbxzanjianData) {
                Log.e(TAG, "开始下载任务");
                if (qbxzanjianData != null) {
                    // Both HTTP calls take callbacks and return without waiting for the response,
                    // so the next row is requested while earlier downloads may still be in
                    // progress.
                    downloadTask(qbxzanjianData.getId1());
                    downloadAttachment(qbxzanjianData.getResidentid());
                    // The next row is requested only inside this branch.
                    mSubscription.request(1);
                }
            }
            @Override
            public void onError(Throwable t) {}
            @Override
            public void onComplete() {}
        });
    }

    /**
     * @param ids  页面安检或复查的id
     *	  请求网络下载任务
     * */
    private void downloadTask(String ids) {
        // The host and port are read from the stored settings on every call, so a changed server
        // address takes effect on the next request.
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getAddress()
                        + ":" + ToSharedpreference.getPortNumber()
                        + "/hsms/app/securitytask/listbyids.do")
                .addParams("downloadStatus",downloadStatus)
                .addParams("playUserId", id)
                .addParams("ids", ids)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request still counts as finished, so the progress can reach the
                        // total even when the network fails.
                        plusplus();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try{
                            // If the body is not a JSON object of this shape, or data is null, the
                            // exception lands in the empty catch below and nothing is stored for
                            // this task.
                            Xiazaizz info = JSON.parseObject(response,Xiazaizz.class);//json解析
                            if (info.getCode() == 1) {//code=1,下载成功
                                String msg = info.getMsg();
                                List<Xiazaizz.DataBean>  data = info.getData();
                                // A single request can return several tasks, because ids is passed
                                // straight through as the ids parameter; each returned item
                                // becomes its own row.
                                for (int i = 0; i <data.size() ; i++) {
                                    int ida=data.get(i).getId();//1
                                    String unitNo=data.get(i).getUnitNo();//2
                                    String changeDate=data.get(i).getChangeDate();//3
                                    int planId=data.get(i).getPlanId();//4
                                    int planBuildId=data.get(i).getPlanBuildId();//5
                                    int residentId=data.get(i).getResidentId();//6
                                    int buildId=data.get(i).getBuildId();//7
                                    int playUserId=data.get(i).getPlayUserId();//8
                                    String taskMonth=data.get(i).getTaskMonth();//9
                                    int status=data.get(i).getStatus();//10
                                    // This local holds the server's value and hides the field of
                                    // the same name inside the loop, so the stored row gets the
                                    // server's status, not the one used in the request.
                                    int downloadStatus=data.get(i).getDownloadStatus();//11
                                    Object reason=data.get(i).getReason();//12
                                    int checkStatus=data.get(i).getCheckStatus();//13
                                    Object reportTime=data.get(i).getReportTime();//14
                                    Object memo=data.get(i).getMemo();//15
                                    int templateId=data.get(i).getTemplateId();//16
                                    Object content=data.get(i).getContent();//17
                                    Object reserveTime=data.get(i).getReserveTime();//18
                                    int reserveStatus=data.get(i).getReserveStatus();//19
                                    int correctionStatus=data.get(i).getCorrectionStatus();//20
                                    int riskLevel=data.get(i).getRiskLevel();//21
                                    Object playUserName=data.get(i).getPlayUserName();//22
                                    String planName=data.get(i).getPlanName();//23
                                    String templateName=data.get(i).getTemplateName();//24
                                    String securityName=data.get(i).getSecurityName();//25
                                    int planStatus=data.get(i).getPlanStatus();//26
                                    String residentNo=data.get(i).getResidentNo();//27
                                    String residentName=data.get(i).getResidentName();//28
                                    String address=data.get(i).getAddress();//29
                                    String phoneNumber1=data.get(i).getPhoneNumber1();//30
                                    String phoneNumber2=data.get(i).getPhoneNumber2();//31
                                    int gasStatus=data.get(i).getGasStatus();//32
                                    Object lastCheckDate=data.get(i).getLastCheckDate();//33
                                    Object troubleDesc=data.get(i).getTroubleDesc();//34
                                    int troubleLevel=data.get(i).getTroubleLevel();//35
                                    Object securityTmpl=data.get(i).getSecurityTmpl();//36
                                    String residentType=data.get(i).getResidentType();
                                    XiazaiData d = new XiazaiData();
                                    d.setId(ida);//1
                                    d.setResidentType(residentType);
                                    d.setChangeDate(changeDate);//3
                                    d.setPlanId(planId);//4
                                    d.setPlanBuildId(planBuildId);//5
                                    d.setResidentId(residentId);//6
                                    d.setBuildId(buildId);//7
                                    d.setPlayUserId(playUserId);//8
                                    d.setTaskMonth(taskMonth);//9
                                    d.setStatus(status);//10
                                    d.setDownloadStatus(downloadStatus);//11
                                    d.setReason(reason+"");//12
                                    d.setCheckStatus(checkStatus);//13
                                    d.setReportTime(reportTime+"");//14
                                    d.setMemo(memo+"");//15
                                    d.setTemplateId(templateId);//16
                                    d.setContent(content+"");//17
                                    d.setReserveTime(reserveTime+"");//18
                                    d.setReserveStatus(reserveStatus);//19
                                    d.setCorrectionStatus(correctionStatus);//20
                                    d.setRiskLevel(riskLevel);//21
                                    d.setPlayUserName(playUserName+"");//22
                                    d.setPlanName(planName);//23
                                    d.setTemplateName(templateName);//24
                                    d.setSecurityName(securityName);//25
                                    d.setPlanStatus(planStatus);//26
                                    d.setResidentNo(residentNo);//27
                                    d.setResidentName(residentName);//28
                                    d.setAddress(address);//29
                                    d.setPhoneNumber1(phoneNumber1);//30
                                    d.setPhoneNumber2(phoneNumber2);//31
                                    d.setGasStatus(gasStatus);//32
                                    d.setLastCheckDate(lastCheckDate+"");//33
                                    d.setTroubleDesc(troubleDesc+"");//34
                                    d.setTroubleLevel(troubleLevel);//35

                                    String mrList=data.get(i).getMrList();//核对表具项
                                    String itemsJsona=data.get(i).getItemsJson();
                                    // Wraps the raw item list in a response-shaped envelope with
                                    // code 1 and a fixed message. For example, an items value of
                                    // [a,b] is stored as a leading space followed by
                                    // {"data":[a,b],"code":1,"msg":...}; a null items value yields
                                    // "data":null.
                                    String itemsJson="" +
                                            " {\"data\":" + itemsJsona +
                                            ",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";

                                    //往数据库裏存
                                    XiazaidaoData c = new XiazaidaoData();
                                    // The server task id becomes the row key, so downloading the
                                    // same task again makes the insert in addData fail for that
                                    // key and the existing row is kept.
                                    c.setId((long) ida);//id为long
                                    c.setUnitNo(unitNo);//2
                                    c.setChangeDate(changeDate);//3
                                    c.setPlanId(planId);//4
                                    c.setPlanBuildId(planBuildId);//5
                                    c.setResidentId(residentId);//6
                                    c.setBuildId(buildId);//7
                                    c.setPlayUserId(playUserId);//8
                                    c.setTaskMonth(taskMonth);//9
                                    c.setStatus(status);//10
                                    c.setDownloadStatus(downloadStatus);//11
                                    // Concatenating with "" stores a null field as the text
                                    // "null", so later readers compare against that text rather
                                    // than a null value.
                                    c.setReason(reason+"");//12
                                    c.setCheckStatus(checkStatus);//13
                                    c.setReportTime(reportTime+"");//14
                                    c.setMemo(memo+"");//15
                                    c.setTemplateId(templateId);//16
                                    c.setContent(content+"");//17
                                    c.setReserveTime(reserveTime+"");//18
                                    c.setReserveStatus(reserveStatus);//19
                                    c.setCorrectionStatus(correctionStatus);//20
                                    c.setRiskLevel(riskLevel);//21
                                    c.setPlayUserName(playUserName+"");//22
                                    c.setPlanName(planName);//23
                                    c.setTemplateName(templateName);//24
                                    c.setSecurityName(securityName);//25
                                    c.setPlanStatus(planStatus);//26
                                    c.setResidentNo(residentNo);//27
                                    c.setResidentName(residentName);//28
                                    c.setAddress(address);//29
                                    c.setPhoneNumber1(phoneNumber1);//30
                                    c.setPhoneNumber2(phoneNumber2);//31
                                    c.setGasStatus(gasStatus);//32
                                    c.setLastCheckDate(lastCheckDate+"");//33
                                    c.setTroubleDesc(troubleDesc+"");//34
                                    c.setTroubleLevel(troubleLevel);//35
                                    c.setCommunityId(data.get(i).getCommunityId());
                                    c.setCommunityName(data.get(i).getCommunityName());

                                    c.setBuildName(data.get(i).getBuildName());

                                    c.setMrList(mrList);//核对表具项
                                    c.setItemsJson(itemsJson);
                                    // The same envelope is stored a second time as the backup
                                    // template, so both columns start out identical.
                                    c.setBackupTemplate(itemsJson);

                                    c.setResidentType(residentType);
                                    // The insert is scheduled on the IO scheduler and runs after
                                    // this callback may already have moved on.
                                    addData(c);
                                }
                            }
                        }catch (Exception exception){
                        }
                        // Runs after the try block whether or not parsing succeeded, so each task
                        // request advances the count exactly once.
                        plusplus();
                    }
                });
    }

//    获取对应的附件文件
    private void downloadAttachment(String residentId) {
        // Attachment requests are not counted in the progress, so the finish broadcast can go out
        // before their records are saved.
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getAddress()
                        + ":" + ToSharedpreference.getPortNumber()
                        + "/hsms/app/residentrel/download.do")
                .addParams("residentId", residentId)
                .build()
                .execute(new StringCallback() {
                    // A failed attachment request is ignored: nothing is counted or stored.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,"下载完成");
                        //        解析网络请求
                        try {
                        ZaoluXiazaiInfo zapjuinfo = JSON.parseObject(response, ZaoluXiazaiInfo.class);
                        // Records are stored only when the server reports code 1 and returns a
                        // data object.
                        if (zapjuinfo.getCode() == 1){
                            if (zapjuinfo.getData() != null && !zapjuinfo.getData().equals("")){
                                ZaoluXiazaiInfo.DataBean data = zapjuinfo.getData();
                                //表具
                                if(data.getMeterinfo() != null){//MeterInfoData
                                    // The four equipment lists are handled in a fixed order
                                    // (meters, cooktops, water boilers, water heaters), but each
                                    // insert runs asynchronously, so the database writes may
                                    // finish in any order.
                                    int meterinfosize = data.getMeterinfo().size();
                                    for (int i = 0; i <meterinfosize ; i++) {
                                        MeterInfoData meterinfodata=data.getMeterinfo().get(i);
                                        MeterInfoData data1 = new MeterInfoData();
                                        // The server id is converted to text and kept in id1; the
                                        // new object's own id is not set from the server.
                                        // Converting with "" turns a null reference into the text
                                        // "null".
                                        data1.setId1(""+meterinfodata.getId());//1
                                        data1.setClientId(""+meterinfodata.getClientId());//2
                                        data1.setResidentNo(meterinfodata.getResidentNo());//3
                                        data1.setMeterNo(""+meterinfodata.getMeterNo());//4
                                        data1.setCorpId(""+meterinfodata.getCorpId());//5
                                        data1.setMeterModel(""+meterinfodata.getMeterModel());//6
                                        data1.setMeterType(meterinfodata.getMeterType());//7
                                        data1.setMeterDirection(meterinfodata.getMeterDirection());//8
                                        data1.setChangeDate(""+meterinfodata.getChangeDate());//9
                                        data1.setChangeUser(""+meterinfodata.getChangeUser());//10
                                        data1.setInitVolum(meterinfodata.getInitVolum());//11
                                        data1.setLastVolum(meterinfodata.getLastVolum());//12
                                        data1.setStatus(meterinfodata.getStatus());//13
                                        data1.setLeftVolum(meterinfodata.getLeftVolum());//14
                                        data1.setMemo(meterinfodata.getMemo());//15
                                        data1.setCorpName(meterinfodata.getCorpName());//16
                                        data1.setResidentId(meterinfodata.getResidentId());//17
                                        // Each copied record is inserted through its own
                                        // asynchronous insert.
                                        addMeterInfoData(data1);
                                    }
                                }
                                //燃气灶
                                if(data.getCooktool()!= null){//CookToolData
                                    int cokktoolsize = data.getCooktool().size();
                                    for (int i = 0; i <cokktoolsize ; i++) {
                                        CookToolData cooktoolData=data.getCooktool().get(i);
                                        CookToolData cooktoolData1 = new CookToolData();
                                        // Only the server id (as text in id1), the attachment
                                        // list, brand, model, buy date, license and resident keys
                                        // are copied; any other fields on the new object are left
                                        // unset.
                                        cooktoolData1.setId1(""+cooktoolData.getId());//1
                                        cooktoolData1.setFjList(cooktoolData.getFjList());//2
                                        cooktoolData1.setBrand(cooktoolData.getBrand());//3
                                        cooktoolData1.setModel(cooktoolData.getModel());//4
                                        cooktoolData1.setBuyDate(cooktoolData.getBuyDate());//5
                                        cooktoolData1.setLicense(cooktoolData.getLicense());//6
                                        cooktoolData1.setResidentId(cooktoolData.getResidentId());//7
                                        cooktoolData1.setResidentNo(cooktoolData.getResidentNo());//8
                                        addCookToolData(cooktoolData1);
                                    }
                                }
                                //热水炉
                                if(data.getFireplace() != null){//FireplaceData
                                    int fireplacesize = data.getFireplace().size();
                                    for (int i = 0; i <fireplacesize ; i++) {
                                        FireplaceData fireplacedata=data.getFireplace().get(i);
                                        // Despite its name, this variable holds a FireplaceData
                                        // copy, filled from the same eight fields as the cooktop
                                        // records.
                                        FireplaceData cooktoolData1 = new FireplaceData();
                                        cooktoolData1.setId1(""+fireplacedata.getId());//1
                                        cooktoolData1.setFjList(fireplacedata.getFjList());//2
                                        cooktoolData1.setBrand(fireplacedata.getBrand());//3
                                        cooktoolData1.setModel(fireplacedata.getModel());//4
                                        cooktoolData1.setBuyDate(fireplacedata.getBuyDate());//5
                                        cooktoolData1.setLicense(fireplacedata.getLicense());//6
                                        cooktoolData1.setResidentId(fireplacedata.getResidentId());//7
                                        cooktoolData1.setResidentNo(fireplacedata.getResidentNo());//8
                                        addFireplaceData(cooktoolData1);
                                    }
                                }
                                //热水器
                                if(data.getWaterheater()!= null){//WaterHeaterData
                                    int waterheatersize = data.getWaterheater().size();
                                    for (int i = 0; i <waterheatersize ; i++) {
                                        WaterHeaterData waterheaterdata=data.getWaterheater().get(i);
                                        // Same copy rule as the other appliance lists: the server
                                        // id goes into id1 as text, and the fresh object's own id
                                        // is left unset.
                                        WaterHeaterData cooktoolData1 = new WaterHeaterData();
                                        cooktoolData1.setId1(""+waterheaterdata.getId());//1
                                        cooktoolData1.setFjList(waterheaterdata.getFjList());//2
                                        cooktoolData1.setBrand(waterheaterdata.getBrand());//3
                                        cooktoolData1.setModel(waterheaterdata.getModel());//4
                                        cooktoolData1.setBuyDate(waterheaterdata.getBuyDate());//5
                                        cooktoolData1.setLicense(waterheaterdata.getLicense());//6
                                        cooktoolData1.setResidentId(waterheaterdata.getResidentId());//7
                                        cooktoolData1.setResidentNo(waterheaterdata.getResidentNo());//8
                                        addWaterHeaterData(cooktoolData1);
                                    }
                                }
                            }
                        }
                        } catch (Exception e) {
                            // Parse or copy failures are logged and the rest of this response is
                            // skipped, including any lists that come after the one that failed.
                            Log.e(TAG, e.toString());
                        }
                    }
                });
    }


    /**
     * Inserts one task row on the IO scheduler and adds the subscription to mDisposable so
     * onDestroy can dispose it. The emitter never signals completion; it only performs the write.
     */
    private void addData(final XiazaidaoData xiazaidaoData) {
        this.mDisposable.add(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                try {
                    xiazaiDao.insert(xiazaidaoData);
                } catch (Exception insertError) {
                    // A failed insert, for example because a row with that key already exists, is
                    // only logged, and the row is not replaced.
                    Log.e(">>>>>>", "数据库插入异常");
                }

            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Unlike addData, this method reacts to a failed insert by calling delete on the same entity
     * instead of logging it; any exception thrown by that delete is not caught here.
     */
    private void addMeterInfoData(final MeterInfoData meterinfo) {
        this.mDisposable.add(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                try {
                    meterinfobase.insert(meterinfo);
                } catch (Exception insertError) {
                    meterinfobase.delete(meterinfo);
                }

            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }
    /**
     * Same pattern as addMeterInfoData, for cooktop records in the cooktop table.
     */
    private void addCookToolData(final CookToolData cooktoolbase1) {
        this.mDisposable.add(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                try {
                    cokktoolbase.insert(cooktoolbase1);
                } catch (Exception insertError) {
                    cokktoolbase.delete(cooktoolbase1);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }
    /**
     * Same pattern as addMeterInfoData, for water heater records.
     */
    private void addWaterHeaterData(final WaterHeaterData waterheaterbase1) {
        this.mDisposable.add(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                try {
                    waterheaterbase.insert(waterheaterbase1);
                } catch (Exception insertError) {
                    waterheaterbase.delete(waterheaterbase1);
                }

            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }
    /**
     * Same pattern as addMeterInfoData, for water boiler records.
     */
    private void addFireplaceData(final FireplaceData fireplacebase1) {
        this.mDisposable.add(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                try {
                    fireplacebase.insert(fireplacebase1);
                } catch (Exception insertError) {
                    fireplacebase.delete(fireplacebase1);
                }

            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Stops the work started by allDownload: pending inserts are disposed and the row flow is
     * cancelled. HTTP requests already sent are not cancelled, so their callbacks can still run.
     */
    public void onDestroy(){
        // clear disposes every insert subscription and empties the set, so an insert that has not
        // started yet on the IO scheduler may never run.
        mDisposable.clear();
        // Cancelling marks the emitter as cancelled, which releases the spin loop in the emitter.
        // The null check covers the case where allDownload was never called.
        if(mSubscription != null) mSubscription.cancel();
    }
}
