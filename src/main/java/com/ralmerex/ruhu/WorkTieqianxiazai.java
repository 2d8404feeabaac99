/*
 * Downloads records from the server for each queued QbtieqianData id whose Downloadstatus2 equals
 * downloadstatus, handling one id per timer tick. run() posts a message, and handleMessage sends
 * the head id through xxxyiXiazaijson on the Looper thread the Handler bound to at construction.
 * The asynchronous callback stores every returned record through addData, deletes the served queue
 * row and sets result, which the next tick reads. Once the filtered queue is empty and the last
 * reply succeeded, the task cancels itself, posts a completion notification and broadcasts
 * "com.aaa".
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
import com.ralmerex.ruhu.dao.QbtieqianData;
import com.ralmerex.ruhu.dao.QbtieqianDataDao;
import com.ralmerex.ruhu.dao.TieqianxiazaiData;
import com.ralmerex.ruhu.dao.TieqianxiazaiDataDao;
import com.ralmerex.ruhu.modle.TieqianxiazaiInfo;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

class WorkTieqianxiazai extends TimerTask {
    private String ip;
    private String dk;
    private String id;
    TieqianxiazaiInfo xiazaizInfo;
    /**
     * Outcome of the latest reply: "0" at start, after an error or after any code other than 1,
     * and "1" after a code-1 reply. It gates the finishing branch in handleMessage.
     */
    String result="0";
    TieqianxiazaiDataDao xiazaiDao;
    QbtieqianDataDao QBxiazaiDao;
    Context context;
    /**
     * Used both as the queue filter on Downloadstatus2 and as the downloadStatus request
     * parameter.
     */
    String downloadstatus;
  int qbt=0;
    ArrayList<XiazaiData> datalist=new ArrayList<>();

    /**
     * Only stores its arguments; ip and dk become the host and port, and id is sent as tagUserId.
     */
    public WorkTieqianxiazai(String ip, String dk, String id,
                             TieqianxiazaiDataDao xiazaiDao, QbtieqianDataDao QBxiazaiDao,
                             Context context,String downloadstatus) {
        this.ip = ip;
        this.dk = dk;
        this.id = id;
        this.xiazaiDao = xiazaiDao;
        this.QBxiazaiDao = QBxiazaiDao;
        this.context = context;
        this.downloadstatus=downloadstatus;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * No-argument Handler created at field initialisation, so every tick runs on the Looper of the
     * thread that constructed this task.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    QueryBuilder<QbtieqianData> qd = QBxiazaiDao.queryBuilder();
                    List<QbtieqianData>  QbSMyxunjianAllData=qd.where(QbtieqianDataDao.Properties.Downloadstatus2.eq(downloadstatus)).list();
                    // The queue entry is deleted when its reply arrives, so the tick after the last
                    // reply finds the queue empty and finishes.
                    if (QbSMyxunjianAllData.size() > 0 || !"1".equals(result)) {
                        String ids=QbSMyxunjianAllData.get(0).getId11();
                        Log.e("-onStartCommand--ids---",ids);
                        // "true" is not sent: the request carries only downloadstatus, the stored
                        // id and this queue id.
                        xxxyiXiazaijson(downloadstatus,"true",ids);
                    } else {
                        cancel();
/////////////////////////////////////////////////消息提示
                        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

                        Intent notificationIntent = new Intent(context, TieqianxiazaiActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        PendingIntent intent = PendingIntent.getActivity(context, 0,
                                notificationIntent, 0);
                        mBuilder.setContentTitle("系统")
                                .setContentText("贴签任务全部下载完成！")
                                .setContentIntent(intent)
                                .setWhen(System.currentTimeMillis())
                                .setDefaults(-1)//通知默认属性 系统默认 -1
                                .setSmallIcon(R.mipmap.m);
                        Notification notify = mBuilder.build();
                        // Fixed id 7, so a repeated completion replaces the previous notification.
                        mNotificationManager.notify(7, notify);
                        Intent intent1=new Intent("com.aaa");
                        context.sendBroadcast(intent1);
                    }
                } catch (Exception e) {
                    // Cancels on any exception, so a failed database call also stops the whole run
                    // with the "no tasks" toast.
                    cancel();
                    Toast.makeText(context, "暂无可下载任务", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    // The request is asynchronous: the returned value is the one set by the previous response.
    public String xxxyiXiazaijson(String id22,String type11,final String ids) {
        // A GET with downloadStatus, tagUserId and ids as query parameters. The callback's id
        // parameter shadows the field only inside the callback, so tagUserId still takes the
        // field's value.
        OkHttpUtils
                .get()
                .url("http://" + ip + ":" + dk + "/hsms/app/resident/listbyids.do")
                .addParams("downloadStatus", id22)
                .addParams("tagUserId",id)
                .addParams("ids", ids)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToSharedpreference.dismissProgressDialog();
                        Log.e("请求失败","登录失败");
                        result = "0";
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回值", response);

                        xiazaizInfo = JSON.parseObject(response, TieqianxiazaiInfo.class);
                        datalist.clear();
                        // Only code 1 stores data and removes the queue row; any other code keeps
                        // the id queued, so a later tick requests it again.
                        if (xiazaizInfo.getCode() == 1) {
                            xiazaizInfo.getMsg();
                            List<TieqianxiazaiInfo.DataBean> data = xiazaizInfo.getData();
                            // Each returned record is copied field by field into a new entity. An
                            // empty data list stores nothing but still removes the queue row
                            // below.
                            for (int i = 0; i < data.size(); i++) {

                                TieqianxiazaiData yhdata = new TieqianxiazaiData();

                                yhdata.setAddress(""+data.get(i).getAddress());

                                yhdata.setMemo(data.get(i).getMemo());
                                yhdata.setBuildingId(data.get(i).getBuildingId());
                                yhdata.setResidentNo(data.get(i).getResidentNo());
                                Log.e("--data.",""+ data.get(i).getGid());

                                yhdata.setGid(""+data.get(i).getGid());
                                yhdata.setName(data.get(i).getName());
                                // FloorNo receives getBuildNo here and is set again from
                                // getFloorNo further down, so the later value is the one stored.
                                yhdata.setFloorNo(data.get(i).getBuildNo());
                                yhdata.setUnitNo(data.get(i).getUnitNo());
                                yhdata.setRoomNo(data.get(i).getRoomNo());
                                yhdata.setIdCardNo(data.get(i).getIdCardNo());
                                yhdata.setHasFireplace(data.get(i).getHasFireplace());
                                yhdata.setPhoneNumber1(data.get(i).getPhoneNumber1());
                                yhdata.setPhoneNumber2(data.get(i).getPhoneNumber2());
                                yhdata.setGasStatus(data.get(i).getGasStatus());
                                yhdata.setResidentType(data.get(i).getResidentType());
                                yhdata.setResidentTypeText(data.get(i).getResidentTypeText());
                                yhdata.setAreaId(data.get(i).getAreaId());
                                yhdata.setArid(data.get(i).getArid());
                                yhdata.setRoadId(data.get(i).getRoadId());
                                yhdata.setCommunityId(data.get(i).getCommunityId());
                                yhdata.setCommunityName(data.get(i).getCommunityName());
                                yhdata.setLastCheckDate(data.get(i).getLastCheckDate());
                                yhdata.setCrePostId(data.get(i).getCrePostId());
                                yhdata.setCreUserId(data.get(i).getCreUserId());
                                yhdata.setTagFlag(data.get(i).getTagFlag());
                                yhdata.setTagNum(data.get(i).getTagNum());
                                yhdata.setTagPerson(data.get(i).getTagPerson());
                                yhdata.setTagTime(data.get(i).getTagTime());
                                yhdata.setDownloadStatus(data.get(i).getDownloadStatus());
                                yhdata.setPauseGasFor(data.get(i).getPauseGasFor());
                                yhdata.setPauseGasTime(data.get(i).getPauseGasTime());
                                yhdata.setBuildNo(data.get(i).getBuildNo());
                                yhdata.setCommunityName(data.get(i).getCommunityName());
                                yhdata.setAreaName(data.get(i).getAreaName());
                                yhdata.setRoadName(data.get(i).getRoadName());
                                yhdata.setScenterName(data.get(i).getScenterName());
                                yhdata.setFloorNo(data.get(i).getFloorNo());
                                yhdata.setUnitNum(data.get(i).getUnitNum());
                                yhdata.setTaskStatus(data.get(i).getTaskStatus());
                                yhdata.setPlayUserId(data.get(i).getPlayUserId());
                                yhdata.setScenterId(data.get(i).getScenterId());
                                Log.e("--getDownloadStatus--",""+ data.get(i).getDownloadStatus());
                                addData(yhdata);
                            }
                            // Re-queries the filtered queue and deletes only the first row whose
                            // id11 equals the requested ids, so any duplicate of the same id stays
                            // queued and is requested again on a later tick.
                            for (QbtieqianData qb : QBxiazaiDao.queryBuilder().where(QbtieqianDataDao.Properties.Downloadstatus2.eq(downloadstatus)).list()) {
                                if (ids.equals(qb.getId11())) {
                                    QBxiazaiDao.delete(qb);
                                    Log.e("-onStartCommand--删除---","成功");
                                    break;
                                }
                            }
                            ToSharedpreference.dismissProgressDialog();
                            result = "1";
                        } else {
                            result = "0";
                            ToSharedpreference.dismissProgressDialog();
                        }
                    }
                });


        return result;

    }

    /**
     * Called once per returned record from the response callback, so a reply with n records makes
     * n separate delete-then-insert steps rather than one shared transaction.
     */
    void addData(TieqianxiazaiData data) {

        try {

            // 同一户再次下载时替换原来那条（任务每次先重发上一户，不替换会存成两条）
            xiazaiDao.deleteInTx(xiazaiDao.queryBuilder().where(TieqianxiazaiDataDao.Properties.Gid.eq(data.getGid())).list());
            xiazaiDao.insert(data);
            Log.e("----serviceadddata--","成功");
        } catch (Exception e) {
            Log.e("----serviceadddata--","shanchu");
            xiazaiDao.delete(data);
        }
    }
}
