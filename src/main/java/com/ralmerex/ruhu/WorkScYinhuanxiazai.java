/*
 * Uploads the rows queued in the QbSCyinhuanData table to the server, handling the head row once
 * per timer tick. run() only posts a message, so the queue work happens in handleMessage on the
 * thread whose Looper the Handler bound to when this object was built. handleMessage sends the
 * head row through Tjjson. Its asynchronous callback records accepted task ids in confirmedTasks
 * and marks the matching local rows, and the next tick that finds the head's id there deletes that
 * row. While rows remain, each tick broadcasts "com.shuangchuanyinhuan"; once the queue is empty,
 * the task cancels itself and posts a completion notification.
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
import com.ralmerex.ruhu.dao.QbSCyinhuanData;
import com.ralmerex.ruhu.dao.QbSCyinhuanDataDao;
import com.ralmerex.ruhu.dao.ShangchuanyinhuanData;
import com.ralmerex.ruhu.dao.ShangchuanyinhuanDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11Data;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

class WorkScYinhuanxiazai extends TimerTask {
    private String ip;
    private String dk;
    private String id;
    Info ainfo;
    String pic;
    /**
     * Set by each Tjjson reply, "1" when accepted and "0" otherwise; the queue loop goes by
     * confirmedTasks, not by this value.
     */
    String result="0";
    /**
     * Task ids the server answered with code "1" or "-1". The HTTP callback adds them, and
     * handleMessage removes an id when it next finds that id at the head of the queue.
     */
    private final Set<String> confirmedTasks = new HashSet<>();
    Yinhuanxiazai11DataDao xiazaiDao;
    ShangchuanyinhuanDataDao shangchuanData;
    QbSCyinhuanDataDao qbscyinhuanDataDao;
    Context context;

    ArrayList<XiazaiData> datalist=new ArrayList<>();

    /**
     * Only stores its arguments; ip and dk become the host and port of the upload URL, and the
     * three DAOs are queried on every tick.
     */
    public WorkScYinhuanxiazai(String ip, String dk, String id,
                               Yinhuanxiazai11DataDao xiazaiDao, ShangchuanyinhuanDataDao shangchuanData, QbSCyinhuanDataDao qbscanjianDataDao, Context context) {
        this.ip = ip;
        this.dk = dk;
        this.id = id;
        this.xiazaiDao = xiazaiDao;
        this.shangchuanData = shangchuanData;
        this.qbscyinhuanDataDao = qbscanjianDataDao;
        this.context = context;
    }

    /**
     * Runs on the Timer's thread, so it does no database or UI work itself and hands off to
     * handler with what = 1.
     */
    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * Built with the no-argument constructor during field initialisation, so it uses the Looper of
     * the thread that constructs this task; the Toasts and the notification below run on that
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    // Any exception in this block, including get(0) on an empty queue, goes to the
                    // catch, which cancels the task. A tick that starts with no rows therefore
                    // ends with the "no tasks" toast rather than the completion notification.
                    QueryBuilder<QbSCyinhuanData> qd = qbscyinhuanDataDao.queryBuilder();
                    List<QbSCyinhuanData> list = qd.list();

                    String FinishStatus=list.get(0).getFinishStatus();
                    String FreeStuffList=list.get(0).getFreeStuffList();
                    String LeakItem=list.get(0).getLeakItem();
                    String NonFreeStuffList=list.get(0).getNonFreeStuffList();
                    list.get(0).getId();
                    String json=list.get(0).getJson();
                    String RelatedPics=list.get(0).getRelatedPics();
                    String RepairItem=list.get(0).getRepairItem();
                    String StandardPics=list.get(0).getStandardPics();
                    String status=list.get(0).getStuse();
                    String taskid=list.get(0).getTaskid();
                    // Example: head taskid "A" is not yet confirmed, so Tjjson posts it and type
                    // is "0"; the row stays and the broadcast fires. When a reply with code "1"
                    // adds "A", the next tick removes "A", gets "1" and deletes the row. If the
                    // reply is still pending on the next tick, "A" is posted again.
                    String type= confirmedTasks.remove(taskid) ? "1" : Tjjson(json,status,taskid,FinishStatus,FreeStuffList,NonFreeStuffList,StandardPics,RelatedPics,LeakItem,RepairItem);

                    // Deletes the first row of a fresh query, which is the head just checked as
                    // long as the table order has not changed between the two queries.
                    if (type.equals("1")){
                        QueryBuilder<QbSCyinhuanData> qd1 = qbscyinhuanDataDao.queryBuilder();
                        List<QbSCyinhuanData> list1 = qd1.list();
                        qbscyinhuanDataDao.delete(list1.get(0));
                        Log.e("-onStartCommand--删除---","成功");
                    }


                    // Re-queried after the possible delete, so removing the last row ends the run
                    // on this same tick.
                    QueryBuilder<QbSCyinhuanData> qd1 = qbscyinhuanDataDao.queryBuilder();
                    List<QbSCyinhuanData> list1 = qd1.list();

                    if (list1.size() > 0) {
                        Intent intent = new Intent("com.shuangchuanyinhuan");


                        context.sendBroadcast(intent);
                    } else {
                        cancel();
                        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

                        Intent notificationIntent = new Intent(context, ShangchuanYinhuanActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        PendingIntent intent = PendingIntent.getActivity(context, 0,
                                notificationIntent, 0);
                        mBuilder.setContentTitle("系统")
                                .setContentText("隐患任务全部上传完成！")
                                .setContentIntent(intent)
                                .setWhen(System.currentTimeMillis())
                                .setDefaults(-1)//通知默认属性 系统默认 -1
                                .setSmallIcon(R.mipmap.m);
                        Notification notify = mBuilder.build();
                        // Fixed id 8, so a later completion replaces the earlier notification
                        // instead of adding a second one.
                        mNotificationManager.notify(8, notify);
                    }
                } catch (Exception e) {
                    cancel();
                    Toast.makeText(context, "暂无可上传任务", Toast.LENGTH_SHORT).show();
                    Log.e("隐患全部上传报错了",e.toString());
                }
            }
        }
    };

    // The request is asynchronous, so this returns "0"; a confirmed upload is recorded in
    // confirmedTasks and its row is deleted on the next tick.
    public String Tjjson(String id22,String type11,String ids,String FinishStatus,String FreeStuffList,String NonFreeStuffList,String StandardPics,String RelatedPics,String LeakItem,String RepairItem) {
        // The arguments are positional: id22 carries the row's json and is the only value sent, as
        // the "task" form field. type11 is the row's status and ids is its taskid; both are used
        // only for local updates after a reply.
        OkHttpUtils
                .post()
                .url("http://" + ip + ":" + dk + "/hsms/app/correction/exetask.do")
                .addParams("task", id22)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        result="0";
                        Log.e("失败", "失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        ainfo = JSON.parseObject(response, Info.class);

                        // Code "1" copies the uploaded fields into the download row and marks the
                        // upload record; code "-1" only marks the upload record; both count as
                        // done. Any other code shows the server message and leaves the row queued,
                        // so a later tick posts it again.
                        if (ainfo.getCode().equals("1")) {

                            ToSharedpreference.dismissProgressDialog();
                            String msg = ainfo.getMsg();
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            updata(ids,type11,FinishStatus, FreeStuffList, NonFreeStuffList, StandardPics, RelatedPics, LeakItem, RepairItem);
                            updateDatashangcuan(ids);
                            result="1";
                            confirmedTasks.add(ids);
                        }else if(ainfo.getCode().equals("-1")){
                            ToSharedpreference.dismissProgressDialog();

                            updateDatashangcuan(ids);
                            result="1";
                            confirmedTasks.add(ids);

                        }else {
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(context, ""+ainfo.getMsg(), Toast.LENGTH_SHORT).show();
                            result="0";

                        }


                    }
                });
        return "0";
    }

    /**
     * Copies the uploaded fields into the first Yinhuanxiazai11Data row with this TaskId; status
     * has to parse as an integer.
     */
    public void updata(String TaskId, String status, String FinishStatus, String FreeStuffList, String NonFreeStuffList, String StandardPics, String RelatedPics, String LeakItem, String RepairItem) {//更新信息
        try {
            // With no matching row, get(0) throws instead of returning null, so control goes to
            // the catch; a non-numeric status reaches the catch the same way through
            // Integer.valueOf.
            Yinhuanxiazai11Data shoppingHistory =(Yinhuanxiazai11Data)xiazaiDao.queryBuilder().where(Yinhuanxiazai11DataDao.Properties.TaskId.eq(TaskId)).list().get(0);
            if (shoppingHistory!=null) {
                shoppingHistory.setStatus(Integer.valueOf(status));
                shoppingHistory.setFinishStatus(FinishStatus);
                shoppingHistory.setFreeStuffList(FreeStuffList);
                shoppingHistory.setNonFreeStuffList(NonFreeStuffList);
                shoppingHistory.setStandardPics(StandardPics);
                shoppingHistory.setRelatedPics(RelatedPics);
                shoppingHistory.setLeakItem(LeakItem);
                shoppingHistory.setRepairItem(RepairItem);
                xiazaiDao.update(shoppingHistory);
            }
        } catch (Exception e) {
            // On any failure above, this removes the first queued upload row with this taskid, so
            // that row is not sent again.
            QueryBuilder<QbSCyinhuanData> qd1 = qbscyinhuanDataDao.queryBuilder();
            List<QbSCyinhuanData> list1 = qd1.list();
            for (QbSCyinhuanData item : list1) {
                if (TaskId != null && TaskId.equals(item.getTaskid())) {
                    qbscyinhuanDataDao.delete(item);
                    break;
                }
            }
        }

    }

    /**
     * Sets type to "1" on the ShangchuanyinhuanData row for this task id. unique() returns null
     * when nothing matches and throws when several rows match; that exception is only logged.
     */
    void updateDatashangcuan(String tastid) {
        try {
            ShangchuanyinhuanData account = shangchuanData.queryBuilder().where(
                    ShangchuanyinhuanDataDao.Properties.Tastid.eq(tastid)).build().unique();
            if (account != null) {
                account.setType("1");
                shangchuanData.update(account);
            }
        } catch (Exception e) {
            Log.e("隐患全部上传修改报错了", e.toString());
        }
    }
}
