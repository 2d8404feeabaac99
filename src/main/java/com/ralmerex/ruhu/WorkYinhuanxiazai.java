/*
 * Runs as a repeating TimerTask that downloads hazard-correction records one pending batch at a
 * time. Each tick posts a message to a Handler, which reads the first QbanjianData row whose
 * Downloadstatus1 matches downloadstatus and requests the records for its id11 from the server.
 * Each returned record is stored through Yinhuanxiazai11DataDao. On success the pending row is
 * deleted. Once no matching rows remain, the task cancels itself, shows a notification and emits
 * both an EventBus event and a broadcast. The Handler callback, the HTTP callbacks and the caller
 * share the fields i and xiazaizInfo.
 */
package com.ralmerex.ruhu;

import android.annotation.SuppressLint;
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
import com.ralmerex.ruhu.dao.QbanjianData;
import com.ralmerex.ruhu.dao.QbanjianDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11Data;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.event.EventJa;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.YinhuanxiazainewInfo;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

class WorkYinhuanxiazai extends TimerTask {

    /**
     * Host and port used to build the request URL; id is sent as the userId parameter.
     */
    private String ip;
    private String dk;
    private String id;
    Yinhuanxiazai11DataDao xiazaiDao;
    QbanjianDataDao QBxiazaiDao;
    YinhuanxiazainewInfo xiazaizInfo;
    Context context;
    /**
     * Holds "1" after a successful response and "0" after a failed or rejected one; it is the
     * value xxxyiXiazaijson returns.
     */
    String i = "0";
    /**
     * Used both to filter pending QbanjianData rows and as the downloadStatus request parameter.
     */
    String downloadstatus;
    int qbt = 0;
    ArrayList<XiazaiData> datalist = new ArrayList<>();


    /**
     * A Handler made with the no-argument constructor binds to the looper of the thread that
     * builds this task, so the work posted from run() leaves the Timer thread and runs there,
     * where the Toast can be shown.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    QueryBuilder<QbanjianData> qd = QBxiazaiDao.queryBuilder();
                    List<QbanjianData> list = qd.where(QbanjianDataDao.Properties.Downloadstatus1.eq(downloadstatus)).list();

                    // Only the first matching row is handled per tick. When no row matches, get(0)
                    // throws, and the catch below stops the task and shows the "no task" toast.
                    String ids = list.get(0).getId11();

                    Log.e("-onStartCommand--ids---", ids);

                    xxxyiXiazaijson(downloadstatus, "true", ids);
                } catch (Exception e) {

                    // TimerTask.cancel only prevents further runs of this task; a run already in
                    // progress finishes.
                    cancel();

                    Toast.makeText(context, "暂无可下载任务", Toast.LENGTH_SHORT).show();

                }
            }
        }
    };


    /**
     * Only stores its arguments; nothing happens until the task is scheduled on a Timer.
     */
    public WorkYinhuanxiazai(String ip, String dk, String id, Yinhuanxiazai11DataDao xiazaiDao, QbanjianDataDao QBxiazaiDao, Context context, String downloadstatus) {
        this.ip = ip;
        this.dk = dk;
        this.id = id;
        this.xiazaiDao = xiazaiDao;
        this.QBxiazaiDao = QBxiazaiDao;
        this.context = context;
        this.downloadstatus = downloadstatus;
    }

    @Override
    public void run() {

        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);

    }

    /**
     * The call returns before the response arrives. ids is carried into the callbacks so that
     * onXiazaiResult can find and delete the matching pending row.
     */
    public String xxxyiXiazaijson(String status, String type, final String ids) {

        OkHttpUtils.get()
                .url("http://" + ip + ":" + dk + "/hsms/app/correction/listbyids.do")
                .addParams("downloadStatus", status)
                .addParams("userId", id)
                .addParams("ids", ids)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("请求失败", "登录失败");
                        // Passing "0" leaves the pending row in place, so the next tick requests
                        // the same ids again.
                        i = "0";
                        onXiazaiResult(i, ids);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("返回值", response);


                        xiazaizInfo = JSON.parseObject(response, YinhuanxiazainewInfo.class);

                        datalist.clear();

                        // Only code 1 counts as success; any other code is handled like a request
                        // error.
                        if (xiazaizInfo.getCode() == 1) {


                            xiazaizInfo.getMsg();

                            List<YinhuanxiazainewInfo.DataBean> data = xiazaizInfo.getData();

                            // Each server DataBean is copied field by field into a new entity.
                            // Appending "" turns a null value into the string "null" instead of
                            // storing null.
                            for (int i = 0; i < data.size(); i++) {

                                Yinhuanxiazai11Data yhdata = new Yinhuanxiazai11Data();
                                yhdata.setId(data.get(i).getId());
                                yhdata.setFindUserId(data.get(i).getFindUserId());
                                yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
                                yhdata.setUserId(data.get(i).getUserId());
                                yhdata.setResidentId(data.get(i).getResidentId());
                                yhdata.setAddress(data.get(i).getAddress() + "");
                                yhdata.setCorrectNo(data.get(i).getCorrectNo());
                                yhdata.setRiskLevel(data.get(i).getRiskLevel());
                                yhdata.setMemo(data.get(i).getMemo());
                                yhdata.setFillDepartId(data.get(i).getFillDepartId());
                                yhdata.setFillDate(data.get(i).getFillDate() + "");
                                yhdata.setFillUserId(data.get(i).getFillUserId());
                                yhdata.setStartTime(data.get(i).getStartTime() + "");
                                yhdata.setEndTime(data.get(i).getEndTime() + "");
                                yhdata.setStatus(data.get(i).getStatus());
                                yhdata.setCheckStatus(data.get(i).getCheckStatus());
                                yhdata.setFinishStatus(data.get(i).getFinishStatus());
                                yhdata.setRepairItem(data.get(i).getRepairItem() + "");
                                yhdata.setLeakItem(data.get(i).getLeakItem() + "");
                                yhdata.setMemo(data.get(i).getMemo());
                                yhdata.setReportTime(data.get(i).getReportTime() + "");
                                yhdata.setParentId(data.get(i).getParentId());
                                yhdata.setTaskId(data.get(i).getTaskId());
                                yhdata.setRootId(data.get(i).getRootId());
                                yhdata.setAreaId(data.get(i).getAreaId());
                                yhdata.setBuildingId(data.get(i).getBuildingId());
                                yhdata.setResidentNo(data.get(i).getResidentNo());
                                yhdata.setResidentName(data.get(i).getResidentName());
                                yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
                                yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
                                yhdata.setFindUserName(data.get(i).getFindUserName() + "");
                                yhdata.setUserName(data.get(i).getUserName() + "");
                                // Every stored record carries the full raw response, not just its
                                // own item.
                                yhdata.setYinhuanjson(response);
                                yhdata.setBuildName(data.get(i).getBuildName());
                                yhdata.setCommunityName(data.get(i).getCommunityName());


                                // addData swallows insert exceptions, so one failed insert neither
                                // stops the loop nor prevents i from becoming "1".
                                addData(yhdata);


                            }
                            // Set even when the data list is empty, so an empty successful reply
                            // still removes the pending row.
                            i = "1";

                        } else {
                            ToSharedpreference.dismissProgressDialog();
                            i = "0";
                        }
                        onXiazaiResult(i, ids);

                    }


                });
        // The request is asynchronous, so this returns the result of the previous request
        Log.e("----------i", i);
        return i;
    }


    /**
     * On type "1" the first pending row whose id11 equals ids is deleted and the list is re-read.
     * On "0" the list is left as read. Example: with two pending rows, a success leaves one and
     * nothing else happens; the next success leaves zero, which triggers completion.
     */
    private void onXiazaiResult(String type, String ids) {
        try {
            Log.e("------type", type);
            QueryBuilder<QbanjianData> qd = QBxiazaiDao.queryBuilder();
            List<QbanjianData> list = qd.where(QbanjianDataDao.Properties.Downloadstatus1.eq(downloadstatus)).list();
            if (type.equals("1")) {
                for (QbanjianData item : list) {
                    if (ids.equals(item.getId11())) {
                        QBxiazaiDao.delete(item);
                        Log.e("-onStartCommand--删除---", "成功");
                        break;
                    }
                }
                qd = QBxiazaiDao.queryBuilder();
                list = qd.where(QbanjianDataDao.Properties.Downloadstatus1.eq(downloadstatus)).list();
            }

            // Completion is judged only by the absence of pending rows with this downloadstatus,
            // not by how many records were inserted.
            if (list.size() <= 0) {
                cancel();
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context);

                Intent notificationIntent = new Intent(context, YinhuanxiazaiActivity.class);
                // Together these flags reuse YinhuanxiazaiActivity if it is already on top of its
                // task instead of stacking a new instance.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |  Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent intent = PendingIntent.getActivity(context, 0,
                        notificationIntent, 0);
                // DEFAULT_ALL applies the default sound, vibration and lights to the completion
                // notice.
                mBuilder.setContentTitle("系统")
                        .setContentText("隐患任务全部下载完成！")
                        .setContentIntent(intent)
                        .setWhen(System.currentTimeMillis())
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setSmallIcon(R.mipmap.m);

                Notification notify = mBuilder.build();
                // Because the ID is fixed, a later completion notice replaces an earlier one
                // instead of adding another.
                mNotificationManager.notify(6, notify); // 通过通知管理器发送通知   //id赋值，即通知ID
                // Completion is signalled two ways: an EventBus event for subscribers in the app
                // and a broadcast with action com.yinhuanxiazai for registered receivers.
                EventBus.getDefault().post(new EventJa(EventJa.State.ALL_REC_DOWNLOAD_OK));
                Intent intent2 = new Intent("com.yinhuanxiazai");
                context.sendBroadcast(intent2);//发送广播
            }
        } catch (Exception e) {
            // Any failure while querying, deleting or notifying stops further ticks, the same as
            // finding nothing to download.
            cancel();
            Toast.makeText(context, "暂无可下载任务", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inserts a single record. Failures are only logged and never reported to the caller.
     */
    void addData(Yinhuanxiazai11Data data) {
        try {
            xiazaiDao.insert(data);
            Log.e("----serviceadddata--", "成功");
        } catch (Exception e) {
            Log.e("----serviceadddata--", "shanchu");
        }

    }

}
