/*
 * Uploads locally queued security-inspection tasks one at a time on a timer, then sends the
 * related equipment changes for the same resident. Each timer tick posts a message to the handler.
 * The handler reads the first row of the QbSCanjianData table, broadcasts progress and passes that
 * row's fields to Tjjson, which POSTs them to the task submit endpoint. When the server answers
 * code "1", the callback updates the local task and upload-record rows, then sends that resident's
 * fireplace, water heater, meter and cook tool rows typed add, delete or update to their own
 * endpoints, whose callbacks rewrite or remove the local rows. The shared field i carries the last
 * task outcome back to the handler; once the queue table is empty the task cancels itself,
 * broadcasts completion and posts a notification.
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
import com.ralmerex.ruhu.dao.QbSCanjianData;
import com.ralmerex.ruhu.dao.QbSCanjianDataDao;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.ShangchuanDataDao;
import com.ralmerex.ruhu.dao.WaterHeaterData;
import com.ralmerex.ruhu.dao.WaterHeaterDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.FujianInfo;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.ZaojuData;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scheduled as a TimerTask, so run() is called on the scheduling thread; everything that touches
 * the database, broadcasts or Toasts is handed to the handler instead of being done in run().
 */
class WorkScAnjianxiazai extends TimerTask {
    /**
     * ip and dk form the host and port only for the task-submit URL in Tjjson; every equipment
     * endpoint reads host and port from ToSharedpreference at call time.
     */
    private String ip, dk, id;
    private final static String TAG = "TAGTAG";
    /**
     * The total is taken from the queue size on the first tick only, so progress broadcasts keep a
     * fixed denominator while rows are deleted; finishNum is incremented once per tick, before the
     * upload is sent. Example: with 3 queued rows, the first broadcast carries allTaskNum 3 and
     * finishNum 1.
     */
    private boolean isFirst = true;
    private int allTaskNum;
    private int finishNum = 0;
    XiazaidaoDataDao xiazaiDao;
    ShangchuanDataDao shangchuanData;
    QbSCanjianDataDao qbscanjianDataDao;
    /**
     * ainfo holds the parsed reply of the task submit; info is overwritten by each
     * equipment-endpoint callback and read right after parsing in that same callback.
     */
    Info ainfo;
    /**
     * The four equipment DAO fields start null and are assigned at the top of every handler tick,
     * so the query, update and delete helpers below depend on the handler having run at least
     * once.
     */
    MeterInfoDataDao meterinfobase;
    Info info;
    FireplaceDataDao fireplacebase;
    CookToolDataDao cooktoolbase;
    /**
     * Outcome flag written only by Tjjson's response callback: "1" after a reply with code "1" or
     * "-1", "0" after any other code. It starts at "0", and a network error leaves it unchanged.
     */
    String i = "0";
    ArrayList<XiazaiData> datalist = new ArrayList<>();
    WaterHeaterDataDao waterheaterbase;
    Context context;
    /**
     * Joined picture-name string built by updateData; being a field, it keeps its previous value
     * whenever the five names join to an empty string.
     */
    String pic;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs this task; that thread then runs every database call, broadcast and Toast of a
     * tick.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 1 is acted on; run() sends nothing else.
            if (msg.what == 1) {
                try {
                    // Re-fetched from the application's DaoSession on every tick; Tjjson's
                    // callbacks and the helper methods below read these fields.
                    fireplacebase = BaseApplication.getInstances().getDaoSession().getFireplaceDataDao();
                    cooktoolbase = BaseApplication.getInstances().getDaoSession().getCookToolDataDao();
                    meterinfobase = BaseApplication.getInstances().getDaoSession().getMeterInfoDataDao();
                    waterheaterbase = BaseApplication.getInstances().getDaoSession().getWaterHeaterDataDao();
                    QueryBuilder<QbSCanjianData> qd = qbscanjianDataDao.queryBuilder();
                    // The whole queue is read each tick but only its first row is processed. On an
                    // empty table the progress broadcast still goes out, then list.get(0) throws
                    // and the catch below cancels the task.
                    List<QbSCanjianData> list = qd.list();
                    finishNum += 1;
                    if (isFirst) {
                        allTaskNum = list.size();
                        isFirst = false;
                    }
                    // Progress broadcast with action "com.shuangchuananjian", sent before the
                    // upload, so receivers see ticks started rather than uploads confirmed.
                    Intent intent = new Intent("com.shuangchuananjian");
                    intent.putExtra("allTaskNum", allTaskNum);
                    intent.putExtra("finishNum", finishNum);
                    WorkScAnjianxiazai.this.context.sendBroadcast(intent);
                    // Every stored column of the head row is read into a local and passed
                    // positionally to Tjjson; most are Strings, so a swapped argument would still
                    // compile, and the order must match Tjjson's parameter list.
                    String anjianjson = list.get(0).getAnjianjson();
                    String id11 = list.get(0).getId11();
                    String itemsJson = list.get(0).getItemsJson();
                    String mrlist = list.get(0).getMrlist();
                    list.get(0).getId();
                    String name1 = list.get(0).getName1();
                    String name2 = list.get(0).getName2();
                    String name3 = list.get(0).getName3();
                    String name4 = list.get(0).getName4();
                    String name5 = list.get(0).getName5();
                    String reason = list.get(0).getReason();
                    String reportTime = list.get(0).getReportTime();
                    String scratchpic = list.get(0).getScratchpic();
                    int status = list.get(0).getStatus();
                    String memo = list.get(0).getMemo();
                    String residentNo = list.get(0).getResidentNo();
                    String biaodushu64String = list.get(0).getBiaodushu64String();
                    String other64String = list.get(0).getOther64String();
                    String ranqibiao64String = list.get(0).getRanqibiao64String();
                    String zaoju64String = list.get(0).getZaoju64String();
                    String kehuPhoto64String = list.get(0).getKehuPhoto64String();
                    // autoCreate is fixed to "0". Tjjson returns whatever i holds at the moment it
                    // returns, while this call's reply sets i only from its callback once the
                    // reply arrives.
                    String type = Tjjson(biaodushu64String, other64String, ranqibiao64String, zaoju64String, kehuPhoto64String, anjianjson, id11, status, reason, scratchpic, reportTime, name1, name2, name3, name4, name5, "0", mrlist, itemsJson, memo, residentNo);
                    // On "1" the table is queried again and its first row deleted, so the next
                    // tick moves on. With any other value the same row stays first and is sent
                    // again on the next tick.
                    if (type.equals("1")) {
                        List<QbSCanjianData> list1 = qbscanjianDataDao.queryBuilder().list();
                        qbscanjianDataDao.delete(list1.get(0));
                        Log.e("-onStartCommand--删除---", "成功");
                    }
                    // Fresh query after the possible delete; an empty table ends the run. cancel()
                    // stops future ticks, a broadcast with isFinish true goes out, and a
                    // notification is posted.
                    if (qbscanjianDataDao.queryBuilder().list().size() <= 0) {
                        cancel();
                        Intent intent2 = new Intent("com.shuangchuanfinish");
                        intent2.putExtra("isFinish", true);
                        WorkScAnjianxiazai.this.context.sendBroadcast(intent2);
                        Context context = WorkScAnjianxiazai.this.context;
                        Context context1=WorkScAnjianxiazai.this.context;
                        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(WorkScAnjianxiazai.this.context);
                        // Tapping the notification opens AnjianUpLoadActivity; CLEAR_TOP with
                        // SINGLE_TOP reuses an existing instance at the top of the task rather
                        // than stacking a new one.
                        Intent notificationIntent = new Intent(WorkScAnjianxiazai.this.context, AnjianUpLoadActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        PendingIntent intent1 = PendingIntent.getActivity(WorkScAnjianxiazai.this.context, 0,
                                notificationIntent, 0);
                        // setDefaults(-1) is Notification.DEFAULT_ALL (sound, vibration and
                        // lights). The title reads "System" and the text "All inspection tasks
                        // uploaded!". It is posted with id 10, so any later notify with id 10
                        // replaces it.
                        mBuilder.setContentTitle("系统").setContentText("安检任务全部上传完成！")
                                .setContentIntent(intent1).setWhen(System.currentTimeMillis()).setDefaults(-1)
                                .setSmallIcon(R.mipmap.m);
                        Notification notify = mBuilder.build();
                        mNotificationManager.notify(10, notify);
                    }
                } catch (Exception e) {
                    cancel();
                    Toast.makeText(context, "暂无可上传任务", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    public WorkScAnjianxiazai(String ip, String dk, String id, XiazaidaoDataDao xiazaiDao, ShangchuanDataDao shangchuanData, QbSCanjianDataDao qbscanjianDataDao, Context context) {
        this.ip = ip;
        this.dk = dk;
        this.id = id;
        this.xiazaiDao = xiazaiDao;
        this.shangchuanData = shangchuanData;
        this.qbscanjianDataDao = qbscanjianDataDao;
        this.context = context;
    }

    /**
     * A fresh Message with what = 1 is sent for every tick, moving the work from the timer thread
     * onto the handler's thread.
     */
    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * Delegates to TimerTask.cancel, which prevents later runs; a message already posted to the
     * handler is still handled.
     */
    @Override
    public boolean cancel() {
        return super.cancel();
    }

    /**
     * Wraps one picture string as a single-element JSON array for the submit form. Example: "abc"
     * becomes [{"picName":"abc"}], while null or "" gives "[]". A JSONException from put is
     * printed and the result is also "[]".
     */
    private String Base64toString(String base64String) {
        JSONArray jsonArray = new JSONArray();
        if (base64String != null && !base64String.equals("")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("picName", base64String);
                jsonArray.put(jsonObject);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Submits one queued task to tasksubmit.do using the ip and dk fields. Only json, type1 and
     * the five picture strings go into the request. The other parameters are captured by the
     * callback to update local rows once the server answers. onError only dismisses the progress
     * dialog and logs, leaving i as it was.
     */
    public String Tjjson(String biaodushu64String, String other64String, String ranqibiao64String, String zaoju64String, String kehuPhoto64String, String json, String taskid, int zttype, String reason, String filename, String xxTime, String name1, String name2, String name3, String name4, String name5, String type1, String mrlist, String ItemsJson, String memo, String residentNo) {
        Log.e(TAG, "Tjjson: ");
        OkHttpUtils.post()
                .url("http://" + ip + ":" + dk + "/hsms/app/securitytask/tasksubmit.do")
                .addParams("task", json)
                .addParams("autoCreate", type1)
                .addParams("ranqibiao", Base64toString(ranqibiao64String))
                .addParams("biaodushu", Base64toString(biaodushu64String))
                .addParams("zaoju", Base64toString(zaoju64String))
                .addParams("kehuphoto", Base64toString(kehuPhoto64String))
                .addParams("other", Base64toString(other64String))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e(TAG, "Tjjson: 失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "Tjjson: " + response);
                        // The reply is parsed into Info. Code "1" updates the local rows and syncs
                        // equipment. Code "-1" updates the local rows and sets i to "1" but skips
                        // the equipment sync. Any other code sets i to "0".
                        ainfo = JSON.parseObject(response, Info.class);
                        String itemsJson1 = ItemsJson;
                        if (ainfo.getCode().equals("1")) {
                            String msg = ainfo.getMsg();
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            // The local task row and the upload record are updated before any
                            // equipment request is sent.
                            updateData(zttype, reason, filename, xxTime, name1, name2, name3, name4, name5, taskid, mrlist, itemsJson1, memo);
                            updateDatashangcuan(taskid);
                            // Twelve queries: for each of the four equipment tables, this
                            // resident's rows typed "add", "delete" and "update". They use the DAO
                            // fields assigned in the handler, and each returns an empty list on
                            // failure, so a failed query only skips its loop.
                            List<FireplaceData> addfireplacelist = queryidByresidentId2(residentNo, "add");
                            List<FireplaceData> deletefireplacelist = queryidByresidentId2(residentNo, "delete");
                            List<FireplaceData> updatefireplacelist = queryidByresidentId2(residentNo, "update");
                            List<WaterHeaterData> addwatelistr = queryidByresidentId(residentNo, "add");
                            List<WaterHeaterData> deletewatelistr = queryidByresidentId(residentNo, "delete");
                            List<WaterHeaterData> updateewatelistr = queryidByresidentId(residentNo, "update");
                            List<MeterInfoData> addmeterlist = queryidByresidentId3(residentNo, "add");
                            List<MeterInfoData> deletemeterlist = queryidByresidentId3(residentNo, "delete");
                            List<MeterInfoData> updatemeterlist = queryidByresidentId3(residentNo, "update");
                            List<CookToolData> addcooktool = queryidByresidentId4(residentNo, "add");
                            List<CookToolData> deletecooktool = queryidByresidentId4(residentNo, "delete");
                            List<CookToolData> updatecooktool = queryidByresidentId4(residentNo, "update");
                            // This local i shadows the outcome field, which is why the outcome is
                            // written through WorkScAnjianxiazai.this.i below; one counter drives
                            // all twelve loops.
                            int i;
                            //执行壁挂炉相关操作
                            for (i = 0; i < addfireplacelist.size(); i++) {
                                FireplaceData a = addfireplacelist.get(i);
                                // The stored fjList column holds a JSON array string. Wrapping it
                                // as {"fjList": ...} lets fastjson parse it into FujianInfo and
                                // yield a List<FuJian> for the request body. Example: "[]" becomes
                                // {"fjList":[]} and an empty list.
                                String aa = "{\"fjList\":" + a.getFjList() + "}";
                                FujianInfo fujian = JSON.parseObject(aa, FujianInfo.class);
                                // Long.valueOf(a.getId1()) needs a numeric string. A null or
                                // non-numeric id1 throws NumberFormatException out of onResponse,
                                // so the remaining loops and the final i assignment are skipped
                                // for this reply.
                                String json = tjtojson(a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense(), Long.valueOf(a.getResidentId()), a.getResidentNo() + "", fujian.getFjList(), Long.valueOf(a.getId1()));
                                // The local key (getId) travels as ID so the callback can find the
                                // row; getId1 travels as ID2 and is written back after success.
                                addfireplaceTjjson(json, a.getId() + "", a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense(), Long.valueOf(a.getResidentId()), Long.valueOf(a.getResidentNo()), a.getFjList(), a.getId1());
                            }
                            // 执行删除操作
                            for (i = 0; i < deletefireplacelist.size(); i++) {
                                FireplaceData a = deletefireplacelist.get(i);
                                // The server is given the server id (getId1); the local key
                                // (getId) is passed along so the callback can remove the local
                                // row.
                                deletefireplaceTjjson(a.getId1() + "", a.getId() + "");
                            }
                            // 执行修改操作
                            for (i = 0; i < updatefireplacelist.size(); i++) {
                                FireplaceData a = updatefireplacelist.get(i);
                                String aa = "{\"fjList\":" + a.getFjList() + "}";
                                FujianInfo fujian = JSON.parseObject(aa, FujianInfo.class);
                                String json = tjtojson(a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense(), Long.valueOf(a.getResidentId()), a.getResidentNo() + "", fujian.getFjList(), Long.valueOf(a.getId1()));
                                updatefireplaceTjjson(json, a.getId1(), a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense() + "", a.getFjList(), a.getId1());
                            }
                            // 执行热水器相关操作
                            // 执行添加操作
                            for (i = 0; i < addwatelistr.size(); i++) {
                                WaterHeaterData a = addwatelistr.get(i);
                                String aa = "{\"fjList\":" + a.getFjList() + "}";
                                FujianInfo fujian = JSON.parseObject(aa, FujianInfo.class);
                                String json = tjtojson(a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense(), a.getResidentId(), a.getResidentNo(), fujian.getFjList(), Long.valueOf(a.getId1()));
                                // The add callback stores the server's returned data value as id1
                                // of the row found by its second argument.
                                addwaterheaterTjjson(json, a.getId1(), a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense() + "", a.getFjList());
                            }
                            // 执行删除操作
                            for (i = 0; i < deletewatelistr.size(); i++) {
                                WaterHeaterData a = deletewatelistr.get(i);
                                String s = "{\"fjList\":" + a.getFjList() + "}";
                                // Deletion needs only the server id and the local key; the
                                // attachment list plays no part.
                                deletewaterheaterTjjson(a.getId1() + "", a.getId() + "");
                            }
                            //执行修改操作
                            for (i = 0; i < updateewatelistr.size(); i++) {
                                WaterHeaterData a = updateewatelistr.get(i);
                                String aa = "{\"fjList\":" + a.getFjList() + "}";
                                FujianInfo fujian = JSON.parseObject(aa, FujianInfo.class);
                                String json = tjtojson(a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense(), a.getResidentId(), a.getResidentNo(), fujian.getFjList(), Long.valueOf(a.getId1()));
                                updatewaterheaterTjjson(json, a.getId1(), a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense() + "", a.getFjList(), a.getId1());
                            }
                            // 执行仪表相关操作
                            //执行添加操作
                            for (i = 0; i < addmeterlist.size(); i++) {
                                MeterInfoData a = addmeterlist.get(i);
                                // Meter rows are serialized by tjyibiaotojson rather than
                                // tjtojson. Numeric fields are turned into strings here and parsed
                                // back there, so they must stay in plain numeric form.
                                String json = tjyibiaotojson(a.getMeterNo(), a.getMeterModel(), a.getMeterType() + "", a.getCorpId(), a.getMeterDirection() + "", a.getChangeDate(), a.getChangeUser(), a.getInitVolum() + "", a.getLastVolum() + "", a.getStatus() + "", a.getLeftVolum() + "", a.getMemo(), a.getCorpName(), a.getResidentNo() + "", a.getResidentId() + "", Long.valueOf(a.getId1()));
                                // addTjjson gets the local key as ID; the data value of a code "1"
                                // reply becomes that row's id1.
                                addTjjson(json, a.getId() + "", a.getMeterNo(), a.getMeterModel(), a.getMeterType() + "", a.getCorpId(), a.getMeterDirection() + "", a.getChangeDate(), a.getChangeUser(), a.getInitVolum() + "", a.getLastVolum() + "", a.getStatus() + "", a.getLeftVolum() + "", a.getMemo(), a.getCorpName(), a.getResidentNo() + "");
                            }
                            //执行删除操作
                            for (i = 0; i < deletemeterlist.size(); i++) {
                                MeterInfoData a = deletemeterlist.get(i);
                                deletemeterinfoTjjson(a.getId1() + "", a.getId() + "");
                            }
                            //执行修改操作
                            for (i = 0; i < updatemeterlist.size(); i++) {
                                MeterInfoData a = updatemeterlist.get(i);
                                String json = tjyibiaotojson(a.getMeterNo(), a.getMeterModel(), a.getMeterType() + "", a.getCorpId(), a.getMeterDirection() + "", a.getChangeDate(), a.getChangeUser(), a.getInitVolum() + "", a.getLastVolum() + "", a.getStatus() + "", a.getLeftVolum() + "", a.getMemo(), a.getCorpName(), a.getResidentNo() + "", a.getResidentId() + "", Long.valueOf(a.getId1()));
                                // "success" is passed as the type that the callback stores, so
                                // after a code "1" reply the row no longer matches later "update"
                                // queries.
                                updatemeterinfoTjjson(a.getId() + "", json, a.getMeterNo(), a.getMeterModel(), a.getMeterType(), a.getCorpId(), a.getMeterDirection() + "", a.getChangeDate(), a.getChangeUser(), a.getInitVolum() + "", a.getLastVolum() + "", a.getStatus() + "", a.getLeftVolum() + "", a.getMemo(), a.getCorpName(), "success", a.getResidentNo() + "", a.getId1());
                            }
                            //执行炉具相关操作
                            //执行添加操作
                            for (i = 0; i < addcooktool.size(); i++) {
                                CookToolData a = addcooktool.get(i);
                                String aa = "{\"fjList\":" + a.getFjList() + "}";
                                FujianInfo fujian = JSON.parseObject(aa, FujianInfo.class);
                                String json = tjtojson(a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense(), a.getResidentId(), a.getResidentNo(), fujian.getFjList(), Long.valueOf(a.getId1()));
                                addcooktoolTjjson(json, a.getId1(), a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense() + "", a.getFjList());
                            }
                            //执行删除操作
                            for (i = 0; i < deletecooktool.size(); i++) {
                                CookToolData a = deletecooktool.get(i);
                                deletecooktoolTjjson(a.getId1() + "", a.getId() + "");
                            }
                            //执行修改操作
                            for (i = 0; i < updatecooktool.size(); i++) {
                                CookToolData a = updatecooktool.get(i);
                                String aa = "{\"fjList\":" + a.getFjList() + "}";
                                FujianInfo fujian = JSON.parseObject(aa, FujianInfo.class);
                                String json = tjtojson(a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense(), a.getResidentId(), a.getResidentNo(), fujian.getFjList(), Long.valueOf(a.getId1()));
                                updatecooktoolTjjson(json, a.getId1(), a.getBrand(), a.getModel(), a.getBuyDate(), a.getLicense() + "", a.getFjList());
                            }
                            // Reached only when every loop finishes without throwing; the
                            // equipment requests are still in flight at this point.
                            WorkScAnjianxiazai.this.i = "1";
                        } else if (ainfo.getCode().equals("-1")) {
                            updateData(zttype, reason, filename, xxTime, name1, name2, name3, name4, name5, taskid, mrlist, itemsJson1, memo);
                            updateDatashangcuan(taskid);
                            WorkScAnjianxiazai.this.i = "1";
                        } else {
                            WorkScAnjianxiazai.this.i = "0";
                        }

                    }
                });
        return i;
    }

    /**
     * Builds the body shared by fireplace, water heater and cook tool requests and serializes it
     * with fastjson. id3 becomes the object's id, so every caller sends the row's current server
     * id (id1).
     */
    private String tjtojson(String brand, String model, String BuyDate, int License
            , Long ResidentId, String ResidentNo, List<FuJian> list, Long id3) {
        ZaojuData info = new ZaojuData();
        info.setId(id3);
        info.setBrand(brand);
        info.setModel(model);
        info.setBuyDate(BuyDate);
        info.setLicense(License);
        info.setResidentId(ResidentId);
        info.setResidentNo(ResidentNo);
        info.setFjList(list);
        String infojson = JSON.toJSONString(info);
        return infojson;
    }

    /**
     * Rebuilds a MeterInfoData from string fields and serializes it. Integer.valueOf and
     * Double.valueOf throw on non-numeric text, such as "null" produced by concatenating a null
     * value; "12.5" gives 12.5 for InitVolum. LeftVolum must be an integer string, so "3.0" would
     * throw.
     */
    private String tjyibiaotojson(String MeterNo, String MeterModel, String MeterType, String CorpId, String MeterDirection, String ChangeDate, String ChangeUser, String InitVolum, String LastVolum, String Status, String LeftVolum, String Memo, String CorpName, String ResidentNo, String ResidentId, Long id2) {
        MeterInfoData info = new MeterInfoData();
        info.setId(id2);
        info.setMeterNo(MeterNo);
        info.setMeterModel(MeterModel);
        info.setMeterType(Integer.valueOf(MeterType));
        info.setCorpId(CorpId);
        info.setMeterDirection(Integer.valueOf(MeterDirection));
        info.setChangeDate(ChangeDate);
        info.setChangeUser(ChangeUser);
        info.setInitVolum(Double.valueOf(InitVolum));
        info.setLastVolum(Double.valueOf(LastVolum));
        info.setStatus(Integer.valueOf(Status));
        info.setLeftVolum(Integer.valueOf(LeftVolum).intValue());
        info.setMemo(Memo);
        info.setCorpName(CorpName);
        info.setResidentNo(ResidentNo);
        info.setResidentId(Long.valueOf(ResidentId));
        String json = JSON.toJSONString(info);
        return json;
    }


    /**
     * Posts one fireplace as fireplaceStr to fireplace/add.do on the host and port stored in
     * ToSharedpreference. On code "1" the local row is rewritten with the sent fields and type
     * "success". Code "-1" and other codes only dismiss the dialog, so the row stays typed "add"
     * and matches the resident's next add query.
     */
    private void addfireplaceTjjson(String json, String ID, String brand, String model, String BuyDate, int License, Long ResidentId, Long ResidentNo, String fujian, String ID2) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/fireplace/add.do")
                .addParams("fireplaceStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        Toast.makeText(context, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            ToSharedpreference.dismissProgressDialog();
                            String msg = info.getMsg();
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                            // License goes back to a string here and is parsed again with
                            // Integer.valueOf in updateresidentId1; ID2 is parsed with
                            // Long.valueOf, so a non-numeric id1 throws inside this callback.
                            updateresidentId1(ID, brand, model, BuyDate, License + "", fujian, "success", Long.valueOf(ID2));//更新壁挂炉数据

                        } else if (info.getCode().equals("-1")) {
                            ToSharedpreference.dismissProgressDialog();

                        } else {
                            ToSharedpreference.dismissProgressDialog();

                        }
                    }
                });
    }

    /**
     * Fireplace update: replies "1" and "-1" both rewrite the local row with type "success". Other
     * codes and network errors leave it typed "update", so it is selected again on a later
     * successful task upload.
     */
    private void updatefireplaceTjjson(String json, String id1, String brand, String model, String buyDate, String license, String file1, String ID2) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/fireplace/update.do ")
                .addParams("fireplaceStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            ToSharedpreference.dismissProgressDialog();
                            String msg = info.getMsg();
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                            updateresidentId1(id1, brand, model, buyDate, license, file1, "success", Long.valueOf(ID2));
                        } else if (info.getCode().equals("-1")) {
                            updateresidentId1(id1, brand, model, buyDate, license, file1, "success", Long.valueOf(ID2));
                            ToSharedpreference.dismissProgressDialog();
                        } else {
                            ToSharedpreference.dismissProgressDialog();
                        }
                    }
                });
    }

    /**
     * Fireplace delete by server id. The local row (id2) is removed whatever code comes back; only
     * a network error keeps it.
     */
    private void deletefireplaceTjjson(String id1, String id2) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/fireplace/delete.do")
                .addParams("id", id1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        Toast.makeText(context, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            String msg = info.getMsg();
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                            deleteresidentId1(id2);

                        } else if (info.getCode().equals("-1")) {
                            deleteresidentId1(id2);

                        } else {
                            deleteresidentId1(id2);
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(context, "访问失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Cook tool add: only code "1" marks the local row "success" through updateresidentIda. "-1"
     * does nothing, and any other code shows an "access failed" toast.
     */
    private void addcooktoolTjjson(String json, String id1, String brand, String model, String buyDate, String license, String file1) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/cooktool/add.do")
                .addParams("cooktoolStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        Toast.makeText(context, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            ToSharedpreference.dismissProgressDialog();
                            String msg = info.getMsg();
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                            updateresidentIda(id1, brand, model, buyDate, license, file1);

                        } else if (!info.getCode().equals("-1")) {
                            Toast.makeText(context, "访问失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Cook tool update: the local row is marked "success" for every reply code, so once the server
     * answers at all it no longer matches "update" queries; only onError leaves it as is.
     */
    private void updatecooktoolTjjson(String json, String id1, String brand, String model, String buyDate, String license, String file) {
        Log.e("=====updateTjjson=====", json);
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/cooktool/update.do ")
                .addParams("cooktoolStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        Toast.makeText(context, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            String msg = info.getMsg();
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                            updateresidentIda(id1, brand, model, buyDate, license, file);

                        } else if (info.getCode().equals("-1")) {
                            updateresidentIda(id1, brand, model, buyDate, license, file);

                        } else {
                            updateresidentIda(id1, brand, model, buyDate, license, file);
                            Toast.makeText(context, "访问失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Cook tool delete by server id; replies "1" and "-1" remove the local cook tool row through
     * deleteresidentId2.
     */
    private void deletecooktoolTjjson(String id1, String id2) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/cooktool/delete.do")
                .addParams("id", id1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        Toast.makeText(context, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            String msg = info.getMsg();
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                            deleteresidentId2(id2);

                        } else if (info.getCode().equals("-1")) {
                            deleteresidentId2(id2);

                        } else {
                            deleteresidentId(id2);
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(context, "访问失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Water heater add: on code "1" the server's data value becomes the row's id1 and its type
     * turns "success". A "-1" reply leaves the row untouched.
     */
    private void addwaterheaterTjjson(String json, String id1, String brand, String model, String buyDate, String license, String file1) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/waterheater/add.do")
                .addParams("waterheaterStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        Toast.makeText(context, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            ToSharedpreference.dismissProgressDialog();
                            String msg = info.getMsg();
                            String ID = info.getData();
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                            updateresidentIda2(id1, brand, model, buyDate, license, file1, ID);//更新热水器数据

                        } else if (!info.getCode().equals("-1")) {
                            Toast.makeText(context, "访问失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Water heater update: every reply code rewrites the local row with ID as id1 and type
     * "success"; only a network error leaves it typed "update".
     */
    private void updatewaterheaterTjjson(String json, String id1, String brand, String model, String buyDate, String license, String flie, String ID) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/waterheater/update.do ")
                .addParams("waterheaterStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        Toast.makeText(context, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            String msg = info.getMsg();
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                            updateresidentIda2(id1, brand, model, buyDate, license, flie, ID);//更新热水器数据

                        } else if (info.getCode().equals("-1")) {
                            updateresidentIda2(id1, brand, model, buyDate, license, flie, ID);//更新热水器数据

                        } else {
                            updateresidentIda2(id1, brand, model, buyDate, license, flie, ID);//更新热水器数据
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(context, "访问失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Water heater delete by server id; replies "1" and "-1" remove the local row keyed by id5.
     */
    private void deletewaterheaterTjjson(String id1, String id5) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/waterheater/delete.do")
                .addParams("id", id1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        Toast.makeText(context, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            String msg = info.getMsg();
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                            deleteresidentId5(id5);

                        } else if (info.getCode().equals("-1")) {
                            deleteresidentId5(id5);

                        } else {
                            deleteresidentId(id5);
                            Toast.makeText(context, "访问失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Meter add: only code "1" updates the local row, storing the server's data value as id1.
     * MeterType and MeterDirection are parsed back to int here, so non-numeric text throws inside
     * the callback. onError shows no toast.
     */
    private void addTjjson(String json, String ID, String MeterNo, String MeterModel, String
            MeterType, String CorpId, String MeterDirection, String ChangeDate, String
                                   ChangeUser, String InitVolum, String LastVolum, String Status, String LeftVolum, String Memo, String CorpName, String ResidentNo) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/meterinfo/add.do")
                .addParams("meterinfoStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            String msg = info.getMsg();

                            String ID2 = info.getData();
                            updateresidentId(ID, MeterNo, MeterModel, Integer.valueOf(MeterType), CorpId, Integer.valueOf(MeterDirection), ChangeDate, ChangeUser, InitVolum, LastVolum, Status, LeftVolum, Memo, CorpName, "success", ResidentNo, ID2);
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                        } else if (!info.getCode().equals("-1")) {
                            Toast.makeText(context, "访问失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Meter update: code "1" writes every field back with the Type argument (the caller passes
     * "success"). A "-1" reply only dismisses the dialog, leaving the row typed "update".
     */
    private void updatemeterinfoTjjson(String id1, String json, String MeterNo, String
            MeterModel, int MeterType, String corpId, String meterDirection, String date, String
                                               ChangeUser, String InitVolum, String LastVolum, String Status, String LeftVolum, String
                                               Memo, String CorpName, String Type, String residentNo, String ID2) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/meterinfo/update.do")
                .addParams("meterinfoStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            ToSharedpreference.dismissProgressDialog();
                            String msg = info.getMsg();

                            updateresidentId(id1, MeterNo, MeterModel, MeterType, corpId, Integer.valueOf(meterDirection), date, ChangeUser, InitVolum, LastVolum, Status, LeftVolum, Memo, CorpName, "success", residentNo, ID2);//更新仪表数据
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                        } else if (info.getCode().equals("-1")) {
                            ToSharedpreference.dismissProgressDialog();
                        } else {
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(context, "访问失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * Meter delete: the local row is removed for every reply code; only a network error keeps it.
     */
    private void deletemeterinfoTjjson(String id, String id1) {
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(context) + ":" + ToSharedpreference.getDk(context) + "/hsms/app/meterinfo/delete.do")
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        Toast.makeText(context, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            deleteresidentId(id1);

                        } else if (info.getCode().equals("-1")) {
                            deleteresidentId(id1);

                        } else {
                            deleteresidentId(id1);
                            Toast.makeText(context, "访问失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * Writes the outcome of an uploaded task into its XiazaidaoData row. The five names are joined
     * and the final character dropped. Example: "a.jpg," + "b.jpg," + three nulls gives
     * "a.jpg,b.jpg". The row is matched by id11 together with the current user id from shared
     * preferences.
     */
    void updateData(int status, String reason, String scratchpic, String reportTime, String
            name1, String name2, String name3, String name4, String name5, String id11, String
                            mrlist, String ItemsJson, String memo) {
        // Nulls become "" so that StringBuffer.append does not insert the text "null" into the
        // joined names.
        if (name1 == null) {
            name1 = "";
        }
        if (name2 == null) {
            name2 = "";
        }
        if (name3 == null) {
            name3 = "";
        }
        if (name4 == null) {
            name4 = "";
        }
        if (name5 == null) {
            name5 = "";
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(name1).append(name2).append(name3).append(name4).append(name5);
        StringBuffer stbuffer = buffer;
        // Without this length check, substring(0, -1) would throw on an empty join.
        if (stbuffer.length() > 0) {
            pic = stbuffer.substring(0, stbuffer.length() - 1);
        }
        // greenDAO's unique() returns null when nothing matches, in which case no row is changed,
        // and throws when more than one row matches.
        XiazaidaoData findUser = xiazaiDao.queryBuilder()
                .where(
                        XiazaidaoDataDao.Properties.Id.eq(id11), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(context))
                )
                .build()
                .unique();
        if (findUser != null) {
            findUser.setStatus(status);
            findUser.setReason(reason);
            findUser.setScratchPic(scratchpic);
            findUser.setReportTime(reportTime);
            findUser.setNotMeetPics(pic);
            findUser.setMrList(mrlist);
            findUser.setItemsJson(ItemsJson);
            findUser.setMemo(memo);
            xiazaiDao.update(findUser);
        }
    }

    /**
     * Returns this resident's water heater rows of the given type. Any exception, including a null
     * DAO before the first tick, is logged and yields an empty list.
     */
    List<WaterHeaterData> queryidByresidentId(String Residenton, String type1) {
        List<WaterHeaterData> users = new ArrayList<>();
        try {
            QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
            users = qb.where(WaterHeaterDataDao.Properties.ResidentNo.eq(Residenton), WaterHeaterDataDao.Properties.Type.eq(type1)).list();
            Log.e("--ResidentId", "" + users.size());
        } catch (Exception e) {
            Log.e("--热水器查询--", e.toString());
        }

        return users;
    }

    /**
     * Inserts a water heater row; if the insert throws, the same entity is passed to delete
     * instead.
     */
    private void addresidentId(WaterHeaterData data) {
        try {
            waterheaterbase.insert(data);
            Log.e("------", "--添加成--");
        } catch (Exception e) {
            waterheaterbase.delete(data);
            Log.e("------", "--删除--");
        }
    }

    /**
     * Finds water heaters by local Id and rewrites the first match with the server id ID as id1,
     * the sent fields and type "success". No match makes get(0) throw, which is only logged, and
     * an empty list is returned. license must parse as an int.
     */
    List<WaterHeaterData> updateresidentIda2(String id, String brand, String model, String
            buyDate, String license, String fjList, String ID) {
        List<WaterHeaterData> users = new ArrayList<>();
        try {
            QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
            users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
            WaterHeaterData data = users.get(0);
            data.setId1(ID);
            data.setBrand(brand);
            data.setModel(model);
            data.setBuyDate(buyDate);
            data.setLicense(Integer.valueOf(license));
            data.setFjList(fjList);
            data.setType("success");
            waterheaterbase.update(data);
            Logger.d("--ResidentId", "" + users.size());
        } catch (Exception e) {
            Log.e("--热水器修改--", e.toString());
        }
        return users;
    }

    /**
     * Deletes the first water heater whose local Id equals id; no match is logged and nothing is
     * deleted.
     */
    List<WaterHeaterData> deleteresidentId5(String id) {
        List<WaterHeaterData> users = new ArrayList<>();
        try {
            QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
            users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
            WaterHeaterData data = users.get(0);
            waterheaterbase.delete(data);
            Logger.d("--ResidentId", "" + users.size());
        } catch (Exception e) {
            Log.e("--热水器删除--", e.toString());
        }
        return users;
    }

    /**
     * Returns this resident's cook tool rows of the given type, or an empty list if the query
     * throws.
     */
    List<CookToolData> queryidByresidentId4(String ResidentNo, String type1) {
        List<CookToolData> users = new ArrayList<>();
        try {
            QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
            users = qb.where(CookToolDataDao.Properties.ResidentNo.eq(ResidentNo), CookToolDataDao.Properties.Type.eq(type1)).list();
            Log.e("--ResidentId", "" + users.size());
        } catch (Exception e) {
            Log.e("--炉具查询--", e.toString());
        }

        return users;
    }

    /**
     * Inserts a cook tool row; an insert failure falls back to deleting the same entity.
     */
    private void addresidentId(CookToolData data) {
        try {
            cooktoolbase.insert(data);
            Log.e("------", "--添加成--");
        } catch (Exception e) {
            cooktoolbase.delete(data);
            Log.e("------", "--删除--");
        }
    }

    /**
     * Rewrites the first cook tool with this local Id and sets type "success"; unlike the water
     * heater variant, id1 is left as it was.
     */
    List<CookToolData> updateresidentIda(String id, String brand, String model, String
            buyDate, String license, String fjList) {
        List<CookToolData> users = new ArrayList<>();
        try {
            QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
            users = qb.where(CookToolDataDao.Properties.Id.eq(id)).list();
            CookToolData data = users.get(0);
            data.setBrand(brand);
            data.setModel(model);
            data.setBuyDate(buyDate);
            data.setLicense(Integer.valueOf(license));
            data.setFjList(fjList);
            data.setType("success");
            cooktoolbase.update(data);
            Logger.d("--ResidentId", "" + users.size());
        } catch (Exception e) {
            Log.e("--炉具修改--", e.toString());
        }
        return users;
    }

    /**
     * Deletes the first cook tool whose local Id equals id; an exception from an empty result is
     * logged.
     */
    List<CookToolData> deleteresidentId2(String id) {
        List<CookToolData> users = new ArrayList<>();
        try {
            QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
            users = qb.where(CookToolDataDao.Properties.Id.eq(id)).list();
            CookToolData data = users.get(0);
            cooktoolbase.delete(data);
            Logger.d("--ResidentId", "" + users.size());
        } catch (Exception e) {
            Log.e("--炉具delete---", e.toString());
        }
        return users;
    }


    /**
     * Returns this resident's meter rows of the given type, or an empty list if the query throws.
     */
    List<MeterInfoData> queryidByresidentId3(String ResidentNo, String Type1) {
        List<MeterInfoData> users = new ArrayList<>();
        try {
            QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
            users = qb.where(MeterInfoDataDao.Properties.ResidentNo.eq(ResidentNo), MeterInfoDataDao.Properties.Type.eq(Type1)).list();
            Log.e("--ResidentId", "" + users.size());
        } catch (Exception e) {
            Log.e("--仪表查询---", e.toString());
        }
        return users;
    }

    /**
     * Deletes the first meter whose local Id equals id; called by all three reply branches of the
     * meter delete callback.
     */
    List<MeterInfoData> deleteresidentId(String id) {
        List<MeterInfoData> users = new ArrayList<>();
        try {
            QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
            users = qb.where(MeterInfoDataDao.Properties.Id.eq(id)).list();
            MeterInfoData data = users.get(0);
            meterinfobase.delete(data);
        } catch (Exception e) {
            Log.e("--仪表删除---", e.toString());
        }
        return users;
    }


    /**
     * Inserts a meter row; an insert failure falls back to deleting the same entity.
     */
    private void addresidentId(MeterInfoData data1) {
        try {
            meterinfobase.insert(data1);
            Log.e("-----", "添加成功");
        } catch (Exception e) {
            meterinfobase.delete(data1);
            Log.e("-----", "删除成功");
        }
    }

    /**
     * Rewrites the first meter with this local Id. ID2 becomes id1, and the Type argument becomes
     * the row type. The numeric strings are parsed here, so a bad value aborts the update inside
     * the try. The Logger call sits outside the try and logs 0 when no row matched.
     */
    List<MeterInfoData> updateresidentId(String id, String MeterNo, String MeterModel, int MeterType
            , String CorpId, int MeterDirection, String date, String ChangeUser, String InitVolum
            , String LastVolum, String Status, String LeftVolum, String Memo, String CorpName, String Type, String residentNo, String ID2) {
        List<MeterInfoData> users = new ArrayList<>();
        try {
            QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
            users = qb.where(MeterInfoDataDao.Properties.Id.eq(id)).list();
            MeterInfoData info = users.get(0);
            info.setId1(ID2);
            info.setMeterNo(MeterNo);
            info.setMeterModel(MeterModel);
            info.setMeterType(MeterType);
            info.setCorpId(CorpId);
            info.setMeterDirection(MeterDirection);
            info.setChangeDate(date);
            info.setChangeUser(ChangeUser);
            info.setInitVolum(Double.valueOf(InitVolum));
            info.setLastVolum(Double.valueOf(LastVolum));
            info.setStatus(Integer.valueOf(Status));
            info.setLeftVolum(Integer.valueOf(LeftVolum).intValue());
            info.setMemo(Memo);
            info.setCorpName(CorpName);
            info.setResidentNo(residentNo);
            info.setType(Type);
            meterinfobase.update(info);
        } catch (Exception e) {
            Log.e("----仪表查询----", e.toString());
        }
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Returns this resident's fireplace rows of the given type, or an empty list if the query
     * throws.
     */
    List<FireplaceData> queryidByresidentId2(String ResidentNo, String type1) {
        List<FireplaceData> users = new ArrayList<>();
        try {
            QueryBuilder<FireplaceData> qb = fireplacebase.queryBuilder();
            users = qb.where(FireplaceDataDao.Properties.ResidentNo.eq(ResidentNo), FireplaceDataDao.Properties.Type.eq(type1)).list();
            Log.e("--ResidentId", "" + users.size());
        } catch (Exception e) {
            Log.e("----壁挂炉查询----", e.toString());
        }
        return users;
    }

    private void addresidentId(FireplaceData data) {
        try {
            Log.e("------", "--添加成--");
        } catch (Exception e) {
            fireplacebase.delete(data);
            Log.e("------", "--删除--");
        }
    }

    /**
     * Deletes the first fireplace whose local Id equals id; no match is logged and nothing is
     * deleted.
     */
    List<FireplaceData> deleteresidentId1(String id) {
        List<FireplaceData> users = new ArrayList<>();
        try {
            QueryBuilder<FireplaceData> qb = fireplacebase.queryBuilder();
            users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
            FireplaceData data = users.get(0);
            fireplacebase.delete(data);
        } catch (Exception e) {
            Log.e("----壁挂炉delete----", e.toString());
        }
        return users;
    }

    /**
     * Finds the fireplace by local Id, then writes ID2 through setId along with the sent fields
     * and the given type before updating it. license must parse as an int, otherwise the update is
     * skipped and logged.
     */
    List<FireplaceData> updateresidentId1(String id, String brand, String model, String
            buyDate, String license, String fjList, String type, Long ID2) {
        List<FireplaceData> users = new ArrayList<>();
        try {
            QueryBuilder<FireplaceData> qb = fireplacebase.queryBuilder();
            users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
            FireplaceData data = users.get(0);
            data.setId(ID2);
            data.setBrand(brand);
            data.setModel(model);
            data.setBuyDate(buyDate);
            data.setLicense(Integer.valueOf(license));
            data.setFjList(fjList);
            data.setType(type);
            fireplacebase.update(data);
            Logger.d("--ResidentId", "" + users.size());
        } catch (Exception e) {
            Log.e("--壁挂炉修改---", e.toString());
        }
        return users;
    }

    /**
     * Marks the upload record of this task with type "1". With no matching Tastid, list().get(0)
     * throws and the exception is swallowed without logging.
     */
    void updateDatashangcuan(String tastid) {
        try {
            ShangchuanData info;
            info = (ShangchuanData) shangchuanData
                    .queryBuilder()
                    .where(ShangchuanDataDao.Properties.Tastid.eq(tastid)).list().get(0);

            if (info != null) {
                info.setType("1");
                shangchuanData.update(info);
                Log.e("----------", "成功");
            }
        } catch (Exception e) {

        }
    }

}
