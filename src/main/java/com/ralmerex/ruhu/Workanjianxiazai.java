/*
 * Downloads queued safety-inspection tasks into the local greenDAO database, one queue row at a
 * time. A Timer thread calls run, which posts a message to a Handler, so all queue reads and
 * deletes happen on the Handler's thread. For each row the handler starts two GET requests: one
 * for the resident's meters and appliances, and one for the task detail. The fields requesting,
 * requestedIds and result carry the task-detail outcome from its callback to a later tick. When
 * the queue is empty, the task cancels itself, posts a notification and sends a broadcast.
 */
package com.ralmerex.ruhu;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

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
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.modle.ZaoluXiazaiInfo;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Timer task that downloads queued inspection tasks one at a time: a tick takes the first queued
 * row with the given download status and fetches its resident's equipment and the task detail; a
 * later tick removes the row once that request succeeded, broadcasts progress, and stops once the
 * queue is empty.
 */
class Workanjianxiazai extends TimerTask {
    /**
     * Host and port for the task-detail request only; the equipment request reads its host and
     * port from shared preferences.
     */
    private String ip;
    private String dk;
    /**
     * Sent as the playUserId parameter of the task-detail request.
     */
    private String id;
    Context context;
    /**
     * Makes taskNum hold the queue size seen at the first tick that finds a row, so the progress
     * total stays fixed while rows are removed.
     */
    boolean isFirst = true;
    /**
     * Filled with in-memory copies from the task-detail response; both response handlers clear it.
     */
    ArrayList<XiazaiData> datalist;
    ZaoluXiazaiInfo zapjuinfo;
    /**
     * Set to "1" by a task-detail response with code 1 that finished its loop, and "0" otherwise;
     * read by the handler on a later tick.
     */
    String result = "0";
    /**
     * True from the moment the handler starts a request until the task-detail callback returns,
     * whether that callback fails or succeeds.
     */
    boolean requesting = false;
    /**
     * id1 of the row whose request last set result. It starts null, so the first comparison with a
     * row's ids is false and that row is fetched.
     */
    String requestedIds;
    /**
     * These four DAOs are set on every tick before zaojujson runs, so its response handler can
     * insert through them.
     */
    CookToolDataDao cokktoolbase;
    FireplaceDataDao fireplacebase;
    WaterHeaterDataDao waterheaterbase;
    MeterInfoDataDao meterinfobase;
    /**
     * Receives the task-detail rows built in the task-detail response handler.
     */
    XiazaidaoDataDao xiazaiDao;
    /**
     * The download queue: rows whose Downloadstatus equals downloadstatus are handled and then
     * deleted one by one.
     */
    QbxzanjianDataDao QBxiazaiDao;
    /**
     * Used both as the queue filter and as the downloadStatus request parameter.
     */
    String downloadstatus;
    int taskNum;
    int qbt = 0;
    int finishNum;
    Xiazaizz info;


    /**
     * Stores the arguments only; no query or request runs until the first timer tick.
     */
    public Workanjianxiazai(String ip, String dk, String id, XiazaidaoDataDao xiazailbDao, QbxzanjianDataDao QBxiazailbDao, Context context, String downloadstatus) {
        this.ip = ip;
        this.dk = dk;
        this.id = id;
        this.xiazaiDao = xiazailbDao;
        this.QBxiazaiDao = QBxiazailbDao;
        this.datalist = new ArrayList<XiazaiData>();
        this.context = context;
        this.downloadstatus = downloadstatus;
    }

    /**
     * Called on the Timer thread; a new message with what 1 hands the tick to the handler, where
     * the database and UI work is done.
     */
    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);

    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this task, and
     * handleMessage runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    cokktoolbase = BaseApplication.getInstance().getDaoSession().getCookToolDataDao();
                    fireplacebase = BaseApplication.getInstance().getDaoSession().getFireplaceDataDao();
                    waterheaterbase = BaseApplication.getInstance().getDaoSession().getWaterHeaterDataDao();
                    meterinfobase = BaseApplication.getInstance().getDaoSession().getMeterInfoDataDao();
                    QueryBuilder<QbxzanjianData> qd = QBxiazaiDao.queryBuilder();
                    // Re-queried every tick, so the head of the queue is whatever row currently
                    // matches downloadstatus.
                    List<QbxzanjianData> list = qd.where(QbxzanjianDataDao.Properties.Downloadstatus.eq(downloadstatus)).list();
                    // On an empty queue get(0) throws, which sends control to the catch block that
                    // cancels the task and shows a toast.
                    String ids = list.get(0).getId1();
                    String Residentid = list.get(0).getResidentid();
                    Log.e("-onStartCommand--ids---", ids);
                    if (isFirst) {
                        taskNum = list.size();
                        isFirst = false;
                    }
                    // While a request is outstanding this tick waits for its callback.
                    if (requesting) {
                        return;
                    }
                    // The outcome stored by the callback counts only for the row it was requested
                    // for; otherwise the row's download is started and a later tick checks it.
                    String type = ids.equals(requestedIds) ? result : "0";
                    // Trace for rows A and B. Tick 1 reads A; requestedIds is null, so type is "0"
                    // and both requests start. Tick 2 returns early while requesting is true. When
                    // the callback stores "1", tick 3 sees A again with type "1" and deletes it.
                    // Tick 4 reads B and starts its requests. If a later head row has the same id1
                    // as the one just finished, it takes the stored "1" without a new request.
                    if (!type.equals("1")) {
                        requesting = true;
                        requestedIds = ids;
                        result = "0";
                        // The equipment request is not tracked: its outcome neither holds up nor
                        // decides the row's removal.
                        zaojujson(Residentid);
                        // The return value is ignored; the outcome is read from the result field
                        // on a later tick.
                        xxxyiXiazaijson(downloadstatus, "true", ids);
                    }
                    Logger.d("---测试---", "-------");
                    // Runs only on a tick that started no request, so each row is deleted at most
                    // once per completed fetch.
                    if (type.equals("1")) {
                        QueryBuilder<QbxzanjianData> qd1 = QBxiazaiDao.queryBuilder();
                        List<QbxzanjianData> list1 = qd1.where(QbxzanjianDataDao.Properties.Downloadstatus.eq(downloadstatus)).list();
                        QBxiazaiDao.delete(list1.get(0));
                        Intent intent = new Intent();
                        intent.setAction("com.ralmerex.ruhu.downtask");
                        intent.putExtra("taskNum", taskNum);
                        // list1 is read before the delete, so its size still counts the row being
                        // removed. With taskNum 3 and three rows queued, the first completion
                        // reports finishNum 0.
                        intent.putExtra("finishNum", taskNum - list1.size());
                        context.sendBroadcast(intent);
                        Log.e("-onStartCommand--删除---", "成功");
                    }

                    // Checked on the same tick as the delete, so removing the last row ends the
                    // task without waiting for the next tick.
                    QueryBuilder<QbxzanjianData> qd1 = QBxiazaiDao.queryBuilder();
                    List<QbxzanjianData> list1 = qd1.where(QbxzanjianDataDao.Properties.Downloadstatus.eq(downloadstatus)).list();
                    if (list1.size() <= 0) {
                        // Stops further timer runs; the notification and broadcast below still run
                        // on this call.
                        cancel();
                        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                        Intent notificationIntent = new Intent(context, XiazaiActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The CLEAR_TOP and SINGLE_TOP flags make a tap bring back an existing
                        // XiazaiActivity at the top of the stack rather than stack a new one.
                        PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
                        mBuilder.setContentTitle("系统").setContentText("安检任务全部下载完成！").setContentIntent(intent)
                                .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL).setSmallIcon(R.mipmap.m);
                        Notification notify = mBuilder.build();
                        // Notification id 11 is fixed, so a later notify with id 11 replaces this
                        // one.
                        mNotificationManager.notify(11, notify);
                        Intent intent2 = new Intent("com.anjianxiazai");
                        context.sendBroadcast(intent2);
                    }
                } catch (Exception e) {
                    LogUtils.LogShitou("全部下载异常: ", e.toString());
                    cancel();
                    Toast.makeText(context, "暂无可下载任务", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Sends the row's ids to the task-detail endpoint. The response handler stores one
     * XiazaidaoData per returned task, then sets result and clears requesting for the next tick.
     * The returned string is read before the asynchronous callback can run, so it is the field's
     * value at call time.
     */
    public String xxxyiXiazaijson(String downloadStatus, final String reload, String ids) {
        OkHttpUtils.get().url("http://" + ip + ":" + dk + "/hsms/app/securitytask/listbyids.do").addParams("downloadStatus", downloadStatus).addParams("playUserId", id).addParams("ids", ids).build().execute(new StringCallback() {
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // Logs once for each whole number below progress; for example, progress 0.5 gives
                // one line and 0 gives none.
                for (int i = 0; i < progress; i++) {
                    Log.e("进度", "" + progress);
                }
            }

            // A failed request leaves result at "0" and clears requesting, so the next tick starts
            // the same row again.
            @Override
            public void onError(Call call, Exception e, int i) {
                ToSharedpreference.dismissProgressDialog();
                Log.e("请求失败", "登录失败");
                result = "0";
                requesting = false;
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("返回值", response);
                try {
                    // A parse failure, or a null data list reaching data.size(), is caught at the
                    // end and leaves result at "0".
                    info = JSON.parseObject(response, Xiazaizz.class);
                    datalist.clear();
                    Log.e("请求成功", "----------------------");
                    // Any code other than 1 leaves result at the "0" the handler set before the
                    // request, so the row is retried.
                    if (info.getCode() == 1) {
                        info.getMsg();
                        List<Xiazaizz.DataBean> data = info.getData();
                        for (int j = 0; j < data.size(); j++) {
                            int ida = data.get(j).getId();
                            String unitNo = data.get(j).getUnitNo();
                            String changeDate = data.get(j).getChangeDate();
                            int planId = data.get(j).getPlanId();
                            int planBuildId = data.get(j).getPlanBuildId();
                            int residentId = data.get(j).getResidentId();
                            int buildId = data.get(j).getBuildId();
                            int playuserId = data.get(j).getPlayUserId();
                            String taskMonth = data.get(j).getTaskMonth();
                            int status = data.get(j).getStatus();
                            int downloadStatus = data.get(j).getDownloadStatus();
                            // Object-typed fields are stored below through string concatenation,
                            // so a null becomes the text "null", not an empty value.
                            Object reason = data.get(j).getReason();
                            int checkStatus = data.get(j).getCheckStatus();
                            Object reportTime = data.get(j).getReportTime();
                            Object memo = data.get(j).getMemo();
                            int templateId = data.get(j).getTemplateId();
                            Object content = data.get(j).getContent();
                            Object reserveTime = data.get(j).getReserveTime();
                            int reserveStatus = data.get(j).getReserveStatus();
                            int correctionStatus = data.get(j).getCorrectionStatus();
                            int riskLevel = data.get(j).getRiskLevel();
                            Object playUserName = data.get(j).getPlayUserName();
                            Log.e("playUserName", playUserName + "");
                            String planName = data.get(j).getPlanName();
                            String templateName = data.get(j).getTemplateName();
                            String securityName = data.get(j).getSecurityName();
                            int planStatus = data.get(j).getPlanStatus();
                            String residentNo = data.get(j).getResidentNo();
                            String residentName = data.get(j).getResidentName();
                            String address = data.get(j).getAddress();
                            String phoneNumber1 = data.get(j).getPhoneNumber1();
                            String phoneNumber2 = data.get(j).getPhoneNumber2();
                            int gasStatus = data.get(j).getGasStatus();
                            Object lastCheckDate = data.get(j).getLastCheckDate();
                            Object troubleDesc = data.get(j).getTroubleDesc();
                            int troubleLevel = data.get(j).getTroubleLevel();
                            data.get(j).getSecurityTmpl();
                            // In-memory copy for datalist; unlike the stored row it has no unitNo,
                            // community, build name, mrList or itemsJson.
                            XiazaiData d = new XiazaiData();
                            d.setId(ida);
                            d.setChangeDate(changeDate);
                            d.setPlanId(planId);
                            d.setPlanBuildId(planBuildId);
                            d.setResidentId(residentId);
                            d.setBuildId(buildId);
                            d.setPlayUserId(playuserId);
                            d.setTaskMonth(taskMonth);
                            d.setStatus(status);
                            d.setDownloadStatus(downloadStatus);
                            d.setReason(reason + "");
                            d.setCheckStatus(checkStatus);
                            d.setReportTime(reportTime + "");
                            d.setMemo(memo + "");
                            d.setTemplateId(templateId);
                            d.setContent(content + "");
                            d.setReserveTime(reserveTime + "");
                            d.setReserveStatus(reserveStatus);
                            d.setCorrectionStatus(correctionStatus);
                            d.setRiskLevel(riskLevel);
                            d.setPlayUserName(playUserName + "");
                            d.setPlanName(planName);
                            d.setTemplateName(templateName);
                            d.setSecurityName(securityName);
                            d.setPlanStatus(planStatus);
                            d.setResidentNo(residentNo);
                            d.setResidentName(residentName);
                            d.setAddress(address);
                            d.setPhoneNumber1(phoneNumber1);
                            d.setPhoneNumber2(phoneNumber2);
                            d.setGasStatus(gasStatus);
                            d.setLastCheckDate(lastCheckDate + "");
                            d.setTroubleDesc(troubleDesc + "");
                            d.setTroubleLevel(troubleLevel);
                            //数据存入数据库
                            String mrList = data.get(j).getMrList();
                            String itemsJsona = data.get(j).getItemsJson();
                            // Wraps the raw items in a code-1 envelope. For example, itemsJsona
                            // "[1]" becomes " {"data":[1],"code":1,...}", and a null itemsJsona
                            // gives "data":null.
                            String itemsJson = " {\"data\":" + itemsJsona + ",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";
                            XiazaidaoData c = new XiazaidaoData();
                            // The server task id becomes the stored row's id.
                            c.setId((long) ida);
                            c.setUnitNo(unitNo);
                            c.setChangeDate(changeDate);
                            c.setPlanId(planId);
                            c.setPlanBuildId(planBuildId);
                            c.setResidentId(residentId);
                            c.setBuildId(buildId);
                            c.setPlayUserId(playuserId);
                            c.setTaskMonth(taskMonth);
                            c.setStatus(status);
                            c.setDownloadStatus(downloadStatus);
                            c.setReason(reason + "");
                            c.setCheckStatus(checkStatus);
                            c.setReportTime(reportTime + "");
                            c.setMemo(memo + "");
                            c.setTemplateId(templateId);
                            c.setContent(content + "");
                            c.setReserveTime(reserveTime + "");
                            c.setReserveStatus(reserveStatus);
                            c.setCorrectionStatus(correctionStatus);
                            c.setRiskLevel(riskLevel);
                            c.setPlayUserName(playUserName + "");
                            c.setPlanName(planName);
                            c.setTemplateName(templateName);
                            c.setSecurityName(securityName);
                            c.setPlanStatus(planStatus);
                            c.setResidentNo(residentNo);
                            c.setResidentName(residentName);
                            c.setAddress(address);
                            c.setPhoneNumber1(phoneNumber1);
                            c.setPhoneNumber2(phoneNumber2);
                            c.setGasStatus(gasStatus);
                            c.setLastCheckDate(lastCheckDate + "");
                            c.setTroubleDesc(troubleDesc + "");
                            c.setTroubleLevel(troubleLevel);

                            c.setCommunityId(data.get(j).getCommunityId());
                            c.setCommunityName(data.get(j).getCommunityName());
                            c.setBuildName(data.get(j).getBuildName());
                            c.setMrList(mrList);
                            c.setItemsJson(itemsJson);
                            // Insert failures are swallowed inside addData, so later tasks in the
                            // loop are still processed.
                            addData(c);
                            datalist.add(d);
                        }
                        if (reload.equals("false")) {
                            XiazailbData d = new XiazailbData();
                            d.setPross(100);
                        }
                        // Set after the loop even if some inserts failed, and also when data is an
                        // empty list and nothing was stored.
                        result = "1";
                        datalist.size();
                    }
                } catch (Exception e) {
                    result = "0";
                }
                // Reached after success, a non-1 code, or a caught exception, so the handler never
                // waits past this callback.
                requesting = false;
            }
        });
        return result;
    }

    /**
     * Downloads the resident's meters, cooking appliances, wall-hung boilers and water heaters,
     * and inserts a copy of each through the DAOs the handler set on this tick.
     */
    public void zaojujson(String residentId) {
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(context)));
        // Host and port come from shared preferences, not from the ip and dk fields.
        OkHttpUtils.get().url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/residentrel/download.do")
                .addParams("residentId", residentId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        for (int i = 0; i < progress; i++) {
                            Log.e("进度", "" + progress);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("登录失败", "登录失败");
                        Toast.makeText(context, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回值", response);
                        // A response that fails to parse is caught below and only logged.
                        try {
                        // Any exception in this block, including one thrown by a DAO helper below,
                        // stops the remaining copies and goes to the catch.
                        zapjuinfo = JSON.parseObject(response, ZaoluXiazaiInfo.class);
                        datalist.clear();
                        Log.e("登录成功", "");
                        if (zapjuinfo.getCode() == 1) {
                            zapjuinfo.getMsg();
                            if (zapjuinfo.getData() != null && !zapjuinfo.getData().equals("")) {
                                ZaoluXiazaiInfo.DataBean data = zapjuinfo.getData();
                                // Each equipment list is optional; a null list skips that kind
                                // only.
                                if (data.getMeterinfo() != null) {
                                    //抄表录入
                                    int meterinfosize = data.getMeterinfo().size();
                                    for (int i = 0; i < meterinfosize; i++) {
                                        MeterInfoData meterinfodata = data.getMeterinfo().get(i);
                                        // Only the fields set below are carried over, and the
                                        // server id goes into id1 as text.
                                        MeterInfoData data1 = new MeterInfoData();
                                        data1.setId1(meterinfodata.getId() + "");
                                        data1.setClientId(meterinfodata.getClientId() + "");
                                        data1.setResidentNo(meterinfodata.getResidentNo());
                                        data1.setMeterNo(meterinfodata.getMeterNo() + "");
                                        data1.setCorpId(meterinfodata.getCorpId() + "");
                                        data1.setMeterModel(meterinfodata.getMeterModel() + "");
                                        data1.setMeterType(meterinfodata.getMeterType());
                                        data1.setMeterDirection(meterinfodata.getMeterDirection());
                                        data1.setChangeDate(meterinfodata.getChangeDate() + "");
                                        data1.setChangeUser(meterinfodata.getChangeUser() + "");
                                        data1.setInitVolum(meterinfodata.getInitVolum());
                                        data1.setLastVolum(meterinfodata.getLastVolum());
                                        data1.setStatus(meterinfodata.getStatus());
                                        data1.setLeftVolum(meterinfodata.getLeftVolum());
                                        data1.setMemo(meterinfodata.getMemo());
                                        data1.setCorpName(meterinfodata.getCorpName());
                                        data1.setResidentId(meterinfodata.getResidentId());
                                        // The copy with id1 set from the server id is inserted.
                                        addMeterInfoData(data1);
                                    }

                                }

                                // Cooking appliances: the copy keeps the fjList, brand, model, buy
                                // date, license and resident fields.
                                if (data.getCooktool() != null) {
                                    //灶具信息
                                    int cokktoolsize = data.getCooktool().size();
                                    for (int i = 0; i < cokktoolsize; i++) {
                                        CookToolData cooktoolData = data.getCooktool().get(i);
                                        CookToolData cooktoolData1 = new CookToolData();
                                        cooktoolData1.setId1(cooktoolData.getId() + "");
                                        cooktoolData1.setFjList(cooktoolData.getFjList());
                                        cooktoolData1.setBrand(cooktoolData.getBrand());
                                        cooktoolData1.setModel(cooktoolData.getModel());
                                        cooktoolData1.setBuyDate(cooktoolData.getBuyDate());
                                        cooktoolData1.setLicense(cooktoolData.getLicense());
                                        cooktoolData1.setResidentId(cooktoolData.getResidentId());
                                        cooktoolData1.setResidentNo(cooktoolData.getResidentNo());
                                        addCookToolData(cooktoolData1);
                                    }
                                }

                                // Wall-hung boilers are copied with the same fields as cooking
                                // appliances.
                                if (data.getFireplace() != null) {
                                    //壁挂炉信息
                                    int fireplacesize = data.getFireplace().size();
                                    for (int i = 0; i < fireplacesize; i++) {
                                        FireplaceData fireplacedata = data.getFireplace().get(i);
                                        FireplaceData cooktoolData1 = new FireplaceData();
                                        cooktoolData1.setId1(fireplacedata.getId() + "");
                                        cooktoolData1.setFjList(fireplacedata.getFjList());
                                        cooktoolData1.setBrand(fireplacedata.getBrand());
                                        cooktoolData1.setModel(fireplacedata.getModel());
                                        cooktoolData1.setBuyDate(fireplacedata.getBuyDate());
                                        cooktoolData1.setLicense(fireplacedata.getLicense());
                                        cooktoolData1.setResidentId(fireplacedata.getResidentId());
                                        cooktoolData1.setResidentNo(fireplacedata.getResidentNo());
                                        addFireplaceData(cooktoolData1);
                                    }
                                }

                                if (data.getWaterheater() != null) {
                                    //热水器信息
                                    int waterheatersize = data.getWaterheater().size();
                                    for (int i = 0; i < waterheatersize; i++) {
                                        WaterHeaterData waterheaterdata = data.getWaterheater().get(i);
                                        WaterHeaterData cooktoolData1 = new WaterHeaterData();
                                        cooktoolData1.setId1(waterheaterdata.getId() + "");
                                        cooktoolData1.setFjList(waterheaterdata.getFjList());
                                        cooktoolData1.setBrand(waterheaterdata.getBrand());
                                        cooktoolData1.setModel(waterheaterdata.getModel());
                                        cooktoolData1.setBuyDate(waterheaterdata.getBuyDate());
                                        cooktoolData1.setLicense(waterheaterdata.getLicense());
                                        cooktoolData1.setResidentId(waterheaterdata.getResidentId());
                                        cooktoolData1.setResidentNo(waterheaterdata.getResidentNo());
                                        // As with meters, the copy built above is inserted.
                                        addWaterHeaterData(cooktoolData1);
                                    }
                                }
                            }
                            // Dismissed after a code-1 response whether or not any equipment was
                            // present.
                            ToSharedpreference.dismissProgressDialog();
                            if (datalist.size() > 0) {
                            }
                        } else {
                            // A non-1 code stores nothing and only dismisses the dialog.
                            ToSharedpreference.dismissProgressDialog();
                        }
                        } catch (Exception e) {
                            ToSharedpreference.dismissProgressDialog();
                            Log.e("返回值", e.toString());
                        }
                    }
                });
    }

    /**
     * Inserts one task-detail row; a throwing insert is only logged, so that task is not stored
     * and the caller moves on.
     */
    void addData(XiazaidaoData data) {
        try {
            xiazaiDao.insert(data);
            Log.e("----serviceadddata--", "成功");
        } catch (Exception e) {
            Log.e("----serviceadddata--", "shanchu");
        }
    }

    /**
     * Tries an insert; if it throws, delete is called with the same entity, and anything thrown by
     * delete is not caught here and reaches zaojujson's response handler.
     */
    void addMeterInfoData(MeterInfoData data) {
        try {
            meterinfobase.insert(data);
        } catch (Exception e) {
            meterinfobase.delete(data);
        }
    }

    /**
     * Called once for each cooking-appliance copy; the DAO is the one fetched on the tick that
     * started this request.
     */
    void addCookToolData(CookToolData data) {
        try {
            cokktoolbase.insert(data);
        } catch (Exception e) {
            cokktoolbase.delete(data);
        }
    }

    /**
     * Water-heater copies follow the same order: insert first, then delete only after an insert
     * failure.
     */
    void addWaterHeaterData(WaterHeaterData data) {
        try {
            waterheaterbase.insert(data);
        } catch (Exception e) {
            waterheaterbase.delete(data);
        }
    }

    /**
     * Wall-hung boiler copies; an exception from delete here ends the loop in the caller's try
     * block.
     */
    void addFireplaceData(FireplaceData data) {
        try {
            fireplacebase.insert(data);
        } catch (Exception e) {
            fireplacebase.delete(data);
        }
    }
}
