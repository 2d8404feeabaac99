/*
 * A background service that drives bulk downloading of task records. On each start with an intent
 * it reads the server address, port, user id and download status from extras, opens two greenDAO
 * DAOs and passes the id and status to AllDownload. A broadcast receiver stops it for good, while
 * any other destroy starts it again. A bound client can call startDownload, which takes the first
 * queued QbxzanjianData record and hands its ids to xxxyiXiazaijson. That method fetches those
 * tasks over HTTP, writes each one into the XiazaidaoData table and then removes the queued
 * record. ip, dk, id and both DAOs are set only in onStartCommand, so a start must come before a
 * download.
 */
package com.ralmerex.ruhu;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.dao.QbxzanjianData;
import com.ralmerex.ruhu.dao.QbxzanjianDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

public class XiazaiAnjianService extends Service {
    public static final String TAG = "XiazaiAnjianService";
    /**
     * Passed to AllDownload as the Context for its work.
     */
    public Service context = this;
    private String dk;
    /**
     * A new receiver is created and registered on every onStartCommand call. onDestroy unregisters
     * whichever instance this field holds at that time.
     */
    MyReceiver myReceiver;
    private MyBinder mBinder = new MyBinder();
    /**
     * Read from the "Downloadstatus" extra and passed on to AllDownload.
     */
    String downloadstatus;
    private String ip;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() executed");
    }

    //当调用安卓四大组件 startService启动服务（不一定能打开服务），bindService（绑定服务，返回一个IBInder的Binder接口)

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand() executed");
        // Registered before the null check, so a restart with a null intent still listens for the
        // stop broadcast.
        myReceiver = new MyReceiver();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("com.tostopservice");
        registerReceiver(myReceiver, intentFilter1);
        // The system's sticky restart delivers a null intent. In that case the fields keep their
        // earlier values, which are null on a fresh instance, and AllDownload is not called.
        if (intent != null) {
            xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
            QBxiazaiDao = BaseApplication.getInstances().getDaoSession().getQbxzanjianDataDao();
            ip = intent.getStringExtra("ip");
            dk = intent.getStringExtra("dk");
            id = intent.getStringExtra("id");
            downloadstatus = intent.getStringExtra("Downloadstatus");

            Timer timer = new Timer();
            // Hands the download work for this user id and status to the AllDownload singleton,
            // using this service as the Context.
            AllDownload.getInstance().allDownload(context,id,downloadstatus);
            flags = Service.START_REDELIVER_INTENT;
        }

        // The return value is Service's default sticky mode, so after the process is killed the
        // system recreates the service and calls this method with a null intent.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Set to true so that onDestroy restarts the service. The stop broadcast sets it to false for
     * one destroy only, and onDestroy sets it back to true.
     */
    private boolean isAutoToStartService = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered before a restart, because the new start command registers a
        // fresh one.
        unregisterReceiver(myReceiver);
        AllDownload.getInstance().onDestroy();
        if (isAutoToStartService) {
            Log.d(TAG, "onDestroy() executed");
            // The restart intent has no extras, so the new start command reads null for ip, dk, id
            // and Downloadstatus.
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), XiazaiAnjianService.class);
            startService(intent);
        } else {
            LogUtils.LogShitou("服务生命状态:", "销毁");
            // Restores the default so that a later instance's destroy restarts it again.
            isAutoToStartService = true;
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Every binding client gets this same binder instance.
        return mBinder;
    }

    class MyBinder extends Binder {

        /**
         * Each call handles only one queued record, the first one in the table. Further records
         * need further calls.
         */
        public void startDownload() {
            Log.d("TAG", "startDownload() executed");
            // The greenDAO query does disk I/O, so it runs on its own thread rather than the
            // caller's.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    String ids = "";

                    // Needs onStartCommand to have run with a non-null intent, since QBxiazaiDao
                    // is assigned there.
                    QueryBuilder<QbxzanjianData> qd = QBxiazaiDao.queryBuilder();
                    List<QbxzanjianData> list = qd.list();
                    // An empty queue ends the call with no request made.
                    if (list.isEmpty()) {
                        return;
                    }

                    ids = list.get(0).getId1();
                    Log.e("---ids---", ids);
                    // Sends "1" as the downloadStatus parameter, and "true" so the queued record
                    // is deleted after a successful response.
                    xxxyiXiazaijson("1", "true", ids);
                }
            }).start();

        }
    }

    private ArrayList<XiazailbData> datalb1list;
    /**
     * Holds the most recently parsed response.
     */
    Xiazaizz info;
    /**
     * Set to "1" after a response with code 1 is handled and to "0" on a request or parse failure.
     * It begins as "0".
     */
    String i = "0";
    int qbt = 0;
    QbxzanjianDataDao QBxiazaiDao;
    private String id;
    XiazaidaoDataDao xiazaiDao;
    /**
     * Cleared at the start of each response and filled with one XiazaiData per task. Only its size
     * is read, to decide on the toast.
     */
    ArrayList<XiazaiData> datalist = new ArrayList<XiazaiData>();

    /**
     * The request is asynchronous: the method returns i right away, before the callback runs. The
     * value returned therefore reflects the previous request, or "0" on the first call.
     */
    public String xxxyiXiazaijson(String id22, final String type11, final String ids) {

        // GETs the task list with downloadStatus=id22, playUserId=id and ids=ids added as query
        // parameters.
        OkHttpUtils
                .get()
                .url("http://" + ip + ":" + dk + "/hsms/app/securitytask/listbyids.do")//请求的url
                .addParams("downloadStatus", id22)
                .addParams("playUserId", id)
                .addParams("ids", ids)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Logs once per integer step below progress. A progress of 0.5 logs once,
                        // since only i=0 passes 0 < 0.5, and a progress of 0 logs nothing.
                        for (int i = 0; i < progress; i++) {
                            Log.e("进度", progress + "");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a failed request the shared progress dialog is dismissed and i is set
                        // to "0". No records are written.
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("请求失败", "登录失败");
                        i = "0";
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回值", response);

                        try {

                            // fastjson maps the body onto Xiazaizz. A malformed body, or null
                            // data, throws and lands in the catch below.
                            info = JSON.parseObject(response, Xiazaizz.class);
                            datalist.clear();

                            Log.e("请求成功", "----------------------");

                            // Only code 1 is processed. Any other code writes nothing and leaves i
                            // unchanged.
                            if (info.getCode() == 1) {
                                info.getMsg();
                                List<Xiazaizz.DataBean> datas = info.getData();
                                for (int i = 0; i < datas.size(); i++) {

                                    int ida = datas.get(i).getId();
                                    int planId = datas.get(i).getPlanId();
                                    int planBuildId = datas.get(i).getPlanBuildId();
                                    int residentId = datas.get(i).getResidentId();
                                    int buildId = datas.get(i).getBuildId();
                                    int playUserId = datas.get(i).getPlayUserId();
                                    String taskMonth = datas.get(i).getTaskMonth();
                                    int status = datas.get(i).getStatus();
                                    int downloadStatus = datas.get(i).getDownloadStatus();
                                    // Fields typed Object are stored later as reason + "" and
                                    // similar, so a null value becomes the text "null".
                                    Object reason = datas.get(i).getReason();
                                    int checkStatus = datas.get(i).getCheckStatus();
                                    Object reportTime = datas.get(i).getReportTime();
                                    Object memo = datas.get(i).getMemo();
                                    int templateId = datas.get(i).getTemplateId();
                                    Object content = datas.get(i).getContent();
                                    Object reserveTime = datas.get(i).getReserveTime();
                                    int reserveStatus = datas.get(i).getReserveStatus();
                                    int correctionStatus = datas.get(i).getCorrectionStatus();
                                    int riskLevel = datas.get(i).getRiskLevel();
                                    Object playUserName = datas.get(i).getPlayUserName();
                                    Log.e("playUserName", playUserName + "");
                                    String planName = datas.get(i).getPlanName();
                                    String templateName = datas.get(i).getTemplateName();
                                    String securityName = datas.get(i).getSecurityName();
                                    int planStatus = datas.get(i).getPlanStatus();
                                    String residentNo = datas.get(i).getResidentNo();
                                    String residentName = datas.get(i).getResidentName();
                                    String address = datas.get(i).getAddress();
                                    String phoneNumber1 = datas.get(i).getPhoneNumber1();
                                    String phoneNumber2 = datas.get(i).getPhoneNumber2();
                                    int gasStatus = datas.get(i).getGasStatus();
                                    Object lastCheckDate = datas.get(i).getLastCheckDate();
                                    Object troubleDesc = datas.get(i).getTroubleDesc();
                                    int troubleLevel = datas.get(i).getTroubleLevel();
                                    datas.get(i).getSecurityTmpl();
                                    // The in-memory copy for datalist carries the same task fields
                                    // as the database row, but not community, build name, mrList
                                    // or itemsJson.
                                    XiazaiData d = new XiazaiData();

                                    d.setId(ida);
                                    d.setPlanId(planId);
                                    d.setPlanBuildId(planBuildId);
                                    d.setResidentId(residentId);
                                    d.setBuildId(buildId);
                                    d.setPlayUserId(playUserId);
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

                                    //这个是要添加到数据库的内容
                                    String mrList = datas.get(i).getMrList();
                                    String itemsJsona = datas.get(i).getItemsJson();
                                    // Wraps the raw item JSON in an envelope with a data key, code
                                    // 1 and a msg. For example, [..] becomes
                                    // {"data":[..],"code":1,"msg":...}, and a null value becomes
                                    // "data":null.
                                    String itemsJson = " {\"data\":" + itemsJsona + ",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";
                                    XiazaidaoData c = new XiazaidaoData();
                                    // The server task id becomes the row's primary key, so
                                    // downloading a task again hits the same key, and addData
                                    // updates that row.
                                    c.setId((long) ida);
                                    c.setPlanId(planId);
                                    c.setPlanBuildId(planBuildId);
                                    c.setResidentId(residentId);
                                    c.setBuildId(buildId);
                                    c.setPlayUserId(playUserId);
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
                                    c.setCommunityId(datas.get(i).
                                            getCommunityId());
                                    c.setCommunityName(datas.get(i).
                                            getCommunityName());
                                    c.setBuildName(datas.get(i).
                                            getBuildName());
                                    c.setMrList(mrList);
                                    c.setItemsJson(itemsJson);


                                    // Each task is written as it is parsed. If a later task
                                    // throws, the rows already written stay in the table.
                                    addData(c);
                                    datalist.add(d);


                                }
                                if (type11.equals("false")) {
                                    XiazailbData d = new XiazailbData();
                                    d.setPross(100);
                                }
                                // Marks success even when the task list was empty.
                                i = "1";
                                if (type11.equals("true")) {
                                    // Deletes only the first queued record whose id1 equals the
                                    // ids that were sent. The break stops the scan after that
                                    // match.
                                    for (QbxzanjianData q : QBxiazaiDao.queryBuilder().list()) {
                                        if (ids.equals(q.getId1())) {
                                            QBxiazaiDao.delete(q);
                                            Log.e("---删除---", "成功");
                                            break;
                                        }
                                    }
                                }
                                // The toast appears only when at least one task came back.
                                if (datalist.size() > 0) {
                                    Toast.makeText(getApplicationContext(), "下载完成", Toast.LENGTH_LONG).show();

                                }

                            }


                        } catch (Exception e) {
                            // Covers parse failures and null fields, such as a null data list.
                            // Rows stored before the exception are not rolled back.
                            i = "0";
                        }
                    }


                });
        return i;
    }

    /**
     * Tries an insert first. If that throws, for example because a row with that primary key
     * already exists, it updates the row instead. Both paths log the same message.
     */
    void addData(XiazaidaoData data) {
        try {
            xiazaiDao.insert(data);
            Log.e("----serviceadddata--", "成功");

        } catch (Exception e) {
            Log.e("----serviceadddata--", "成功");
            xiazaiDao.update(data);
        }
    }

    /**
     * Handles the "com.tostopservice" broadcast registered in onStartCommand by stopping the
     * service without a restart.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.LogShitou("接受到广播:", "8888888888");
            // Must be set before stopSelf, because onDestroy reads this flag to decide whether to
            // start the service again.
            isAutoToStartService = false;
            stopSelf();
        }

    }

}
