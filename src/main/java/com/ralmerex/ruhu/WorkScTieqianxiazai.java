/*
 * Uploads queued residents' label records from the QbSCtieqianData table, one per timer tick. When
 * the table is empty, it stops and sends a notification and a com.shangcuantieqian broadcast.
 * Ticks are handed to a Handler, and the uploading flag makes ticks skip their work while a GET is
 * in flight. The response callback sets uploadResult to "1", which tells the next tick to delete
 * the first queued row instead of sending it. An accepted response records the tag number on the
 * downloaded resident row and marks its upload row, a rejected one deletes the upload row, and a
 * failed request leaves the row to be retried.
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
import com.ralmerex.ruhu.dao.QbSCtieqianData;
import com.ralmerex.ruhu.dao.QbSCtieqianDataDao;
import com.ralmerex.ruhu.dao.ShangchuanTieqianData;
import com.ralmerex.ruhu.dao.ShangchuanTieqianDataDao;
import com.ralmerex.ruhu.dao.TieqianxiazaiData;
import com.ralmerex.ruhu.dao.TieqianxiazaiDataDao;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

class WorkScTieqianxiazai extends TimerTask {

    ArrayList<XiazaiData> datalist = new ArrayList<>();
    Info info1;
    /**
     * Holds "0" (send the first queued row) or "1" (the last request finished, so delete that
     * row). The handler resets it to "0" when it deletes.
     */
    String uploadResult = "0";
    /**
     * Set before a request starts and cleared first in both callbacks. While it is true, ticks
     * return without reading or changing the queue.
     */
    boolean uploading = false;

    private String ip;
    private String dk;
    private String id;
    TieqianxiazaiDataDao xiazaiDao;
    ShangchuanTieqianDataDao shangcuangtieqian;
    QbSCtieqianDataDao qbsctieqian;
    Context context;

    public WorkScTieqianxiazai(String ip, String dk, String id, TieqianxiazaiDataDao xiazaiDao, ShangchuanTieqianDataDao shangcuangtieqian, QbSCtieqianDataDao qbsctieqian, Context context) {
        this.ip = ip;
        this.dk = dk;
        this.id = id;
        this.xiazaiDao = xiazaiDao;
        this.shangcuangtieqian = shangcuangtieqian;
        this.qbsctieqian = qbsctieqian;
        this.context = context;
    }

    @Override
    public void run() {

        // Moves each tick from the Timer thread onto the Handler's Looper thread, where the queue
        // is read and written.
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    // Returning here keeps a second request for the same first row from starting
                    // while the first one is unanswered.
                    if (uploading) {
                        return;
                    }
                    QueryBuilder<QbSCtieqianData> qd = qbsctieqian.queryBuilder();
                    List<QbSCtieqianData> list = qd.list();
                    // Example: tick 1 sees "0" and sends row R, and the response sets "1". Tick 2
                    // resets the value to "0" and deletes R, then only checks whether the queue is
                    // empty. Tick 3 sends the next row.
                    String type = uploadResult;
                    if (!type.equals("1")) {
                        // On an empty queue this get(0) throws, and the catch cancels the timer
                        // and shows the no-tasks toast.
                        String TagPerson = list.get(0).getTagPerson();
                        String TagNum = list.get(0).getTagNum();
                        String residentId = list.get(0).getResidentId();
                        String ResidentNo = list.get(0).getResidentNo();
                        Log.e("-onStartCommand--ids---",TagPerson);
                        shangcuanjson(TagPerson, TagNum, residentId, ResidentNo);
                        return;
                    }
                    if (type.equals("1")) {
                        uploadResult = "0";
                        QueryBuilder<QbSCtieqianData> qd1 = qbsctieqian.queryBuilder();
                        List<QbSCtieqianData> list1 = qd1.list();
                        qbsctieqian.delete(list1.get(0));
                        Log.e("-onStartCommand--删除---","成功");
                    }
                    QueryBuilder<QbSCtieqianData> qd1 = qbsctieqian.queryBuilder();
                    List<QbSCtieqianData> list1 = qd1.list();
                    // Only an empty queue stops the timer, shows notification 9 (which opens
                    // ShangchuanTieqianActivity) and sends the broadcast. Nothing is broadcast
                    // while rows remain.
                    if (list1.size() <= 0) {
                        cancel();
                        Context ctx = context;
                        NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                        Intent notificationIntent = new Intent(context, ShangchuanTieqianActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

                        mBuilder.setContentTitle("系统")
                                .setContentText("贴签任务全部上传完成！")
                                .setContentIntent(intent)
                                .setWhen(System.currentTimeMillis())                 //设置通知时间
                                .setDefaults(Notification.DEFAULT_ALL)//设置默认的提示音，振动方式，灯光
                                .setSmallIcon(R.mipmap.m);                           //设置通知小ICON
                        Notification notify = mBuilder.build();
                        mNotificationManager.notify(9, notify); // 通过通知管理器发送通知

                        Intent intent1 = new Intent("com.shangcuantieqian");
                        context.sendBroadcast(intent1);
                    }

                } catch (Exception e) {
                    // Any exception in the handler, not just an empty queue, stops the timer for
                    // good.
                    cancel();
                    Toast.makeText(context, "暂无可上传任务", Toast.LENGTH_SHORT).show();

                }
            }


        }
    };

    /**
     * Sends the tag holder, tag number and resident id as query parameters. ResidentNo is not
     * sent; it only keys the local updates in the callback. The value returned is read before the
     * asynchronous response arrives, so it is the state at call time rather than this request's
     * result.
     */
    public String shangcuanjson(String TagPerson, String TagNum, String residentId, String ResidentNo) {
        uploading = true;
        OkHttpUtils
                .get()
                .url("http://" + ip + ":" + dk + "/hsms/app/resident/filltaginfo.do")
                .addParams("tagPerson", TagPerson)
                .addParams("tagNum", TagNum)
                .addParams("residentId", residentId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // uploading is cleared while uploadResult stays "0", so the next tick
                        // retries the same row.
                        uploading = false;
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("请求失败", "登录失败");
                        uploadResult = "0";
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // uploading is cleared before parsing, so a malformed response cannot
                        // leave later ticks blocked.
                        uploading = false;
                        Log.e("返回值", response);
                        info1 = JSON.parseObject(response, Info.class);
                        // On code 1, the tag number is stored on the downloaded row and the upload
                        // row is marked. uploadResult is then set to "1" so the next tick removes
                        // the queue row.
                        if (info1.getCode().equals("1")) {
                            String msg = info1.getMsg();
                            updateDatashangcuan(TagNum, ResidentNo);
                            updateData(ResidentNo);
                            uploadResult = "1";
                        } else {
                            // Any other code shows the server message and deletes the upload row,
                            // yet still sets "1". A rejected record is therefore dropped from the
                            // queue rather than retried.
                            ToSharedpreference.dismissProgressDialog();
                            String msg = info1.getMsg();
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            deleaData(ResidentNo);
                            uploadResult = "1";
                        }
                    }
                });
        return uploadResult;
    }

    void updateDatashangcuan(String tagnum, String ResidentNo) {
        // Finds the downloaded resident by ResidentNo and sets the uploaded tag number and tag
        // flag 1. If nothing matches, nothing changes.
        TieqianxiazaiData data = xiazaiDao.queryBuilder().where(TieqianxiazaiDataDao.Properties.ResidentNo.eq(ResidentNo)).build().unique();
        if (data != null) {
            data.setTagNum(tagnum);
            data.setTagFlag(1);
            xiazaiDao.update(data);
        }
    }

    /*更改上传状态*/
    void updateData(String ResidentNo) {
        // Only the first upload row for the resident gets type "1". Any further matches stay
        // unchanged, and an empty result does nothing.
        List<ShangchuanTieqianData> findUser1 = shangcuangtieqian.queryBuilder().where(ShangchuanTieqianDataDao.Properties.ResidentNo.eq(ResidentNo)).list();
        /*修改第一条*/
        ShangchuanTieqianData findUser = findUser1.isEmpty() ? null : findUser1.get(0);
        if (findUser != null) {
            /*修改第一条的状态*/
            findUser.setType("1");
            shangcuangtieqian.update(findUser);
        }
    }

    /*如果上传失败，就删除上传的这条数据*/
    void deleaData(String ResidentNo) {
        try {
            // An empty result makes get(0) throw. The exception is only logged, so the queue still
            // advances on the next tick.
            List<ShangchuanTieqianData> findUserlisy = shangcuangtieqian.queryBuilder().where(ShangchuanTieqianDataDao.Properties.ResidentNo.eq(ResidentNo)).list();
            Log.e("===updateData==", "" + findUserlisy.size());
            ShangchuanTieqianData findUser = findUserlisy.get(0);
            if (findUser != null) {
                shangcuangtieqian.delete(findUser);
            }
        } catch (Exception e) {
            Log.e("---------", e.toString());
        }
    }
}
