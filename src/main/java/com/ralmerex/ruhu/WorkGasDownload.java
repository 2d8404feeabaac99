/*
 * Downloads gas hazard rectification records one pending id at a time on a timer and stores them
 * locally. Each timer tick posts message 1 to the handler. The handler takes the first pending
 * QbanjianData row whose download status matches and requests its records over HTTP. The response
 * callback inserts the returned records through xiazaiDao and posts message 2, which carries the
 * id and a "1" or "0" result. On "1" the handler deletes that pending row, and once no matching
 * rows remain it cancels the task and announces completion. A failed request leaves the row
 * pending, so it can be requested again on a later tick.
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
import com.ralmerex.ruhu.dao.GasRectifyData;
import com.ralmerex.ruhu.dao.GasRectifyDataDao;
import com.ralmerex.ruhu.dao.QbanjianData;
import com.ralmerex.ruhu.dao.QbanjianDataDao;
import com.ralmerex.ruhu.event.EventJa;
import com.ralmerex.ruhu.modle.CorrectionGas;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The Timer runs this on its own thread, but run only posts a message. The DAO queries and the
 * start of each request therefore happen on the thread the handler belongs to.
 */
class WorkGasDownload extends TimerTask {
    private String ip;
    private String dk;
    private String id;
    /**
     * Holds "1" after a successful response and "0" after an error or a non-1 code. sendResult
     * reads it to build message 2.
     */
    String result = "0";
    int qbt = 0;
    GasRectifyDataDao xiazaiDao;
    QbanjianDataDao QBxiazaiDao;
    ArrayList<XiazaiData> datalist = new ArrayList<XiazaiData>();
    Context context;
    /**
     * Matched against Downloadstatus1 to select the pending rows, and also sent to the server as
     * the downloadStatus parameter.
     */
    String downloadstatus;

    public WorkGasDownload(String ip, String dk, String id, GasRectifyDataDao xiazaiDao, QbanjianDataDao QBxiazaiDao, Context context, String downloadstatus) {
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
        // Message 1 means "start the next download". handleMessage, not this method, does the
        // work.
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Message 1 starts a request and message 2 reports its outcome. Any other code is
            // ignored.
            if (msg.what == 1 || msg.what == 2) {
                //下载
                try {

                    QueryBuilder qd = QBxiazaiDao.queryBuilder();
                    List<QbanjianData> list = qd.where(QbanjianDataDao.Properties.Downloadstatus1.eq(downloadstatus)).list();
                    if (msg.what == 1) {
                        // When no pending row matches, get(0) throws. The catch below then cancels
                        // the task and shows the no-tasks toast.
                        String ids = list.get(0).getId11();
                        Log.e("-onStartCommand--ids---", ids);
                        xxxyiXiazaijson(downloadstatus, "true", ids);
                        // Returns at once. The outcome of the request comes back later as message
                        // 2.
                        return;
                    }
                    // msg.obj is the array built by sendResult: element 0 is the requested id
                    // string and element 1 is the result flag.
                    String[] outcome = (String[]) msg.obj;
                    String type = outcome[1];
                    Log.e("------type", type);
                    if (type.equals("1")) {
                        QueryBuilder qd2 = QBxiazaiDao.queryBuilder();
                        List<QbanjianData> list2 = qd2.where(QbanjianDataDao.Properties.Downloadstatus1.eq(downloadstatus)).list();
                        // Only the first row whose id11 equals the requested id is deleted. Any
                        // other rows with the same id11 stay pending.
                        for (QbanjianData entry : list2) {
                            if (outcome[0].equals(entry.getId11())) {
                                QBxiazaiDao.delete(entry);
                                break;
                            }
                        }
                        Log.e("-onStartCommand--删除---", "成功");
                    }
                    // Queries again after the possible delete, so the emptiness check sees the
                    // table as it is now.
                    QueryBuilder qd2 = QBxiazaiDao.queryBuilder();
                    List<QbanjianData> list2 = qd2.where(QbanjianDataDao.Properties.Downloadstatus1.eq(downloadstatus)).list();
                    if (list2.size() <= 0) {
                        // Cancelling stops further runs of this task on its Timer. The steps that
                        // follow announce completion through a notification, an EventBus event and
                        // a broadcast.
                        WorkGasDownload.this.cancel();
                        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationCompat.Builder mBuilder =
                                new NotificationCompat.Builder(context);
                        Intent notificationIntent = new Intent(context, GasRectifyDownloadActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        PendingIntent intent = PendingIntent.getActivity(context, 0,
                                notificationIntent, 0);
                        mBuilder.setContentTitle("系统")//设置通知栏标题
                                .setContentText("隐患任务全部下载完成！")
                                .setContentIntent(intent) //设置通知栏点击意图
                                .setWhen(System.currentTimeMillis())
                                .setDefaults(Notification.DEFAULT_ALL)//设置通知方式
                                .setSmallIcon(R.mipmap.m);//设置通知小ICON
                        Notification notify = mBuilder.build();
                        // Notification id 6 replaces any earlier notification posted with the same
                        // id.
                        mNotificationManager.notify(6, notify);
                        EventBus.getDefault().post(new EventJa(EventJa.State.ALL_GAS_DOWNLOAD_OK));
                        Intent intent1 = new Intent("com.gasyinhuanxiazai");
                        context.sendBroadcast(intent1);
                    }

                } catch (Exception e) {
                    // Any exception in either branch, including the empty-list case above, stops
                    // the task. The toast reports that nothing is available to download.
                    WorkGasDownload.this.cancel();
                    Toast.makeText(context, "暂无可下载任务", Toast.LENGTH_SHORT).show();

                }

            }


        }

        ;
    };


    /**
     * Parsed body of the latest response; each callback overwrites it.
     */
    CorrectionGas xiazaizInfo;

    /**
     * Sends a GET for the given ids and returns the current value of result. The type parameter is
     * not used. The outcome of this request is posted to the handler when it arrives.
     */
    public String xxxyiXiazaijson(String downloadStatus, String type, final String ids) {
        OkHttpUtils.get()
                .url("http://" + ip + ":" + dk + "/hsms/app/correctiongas/listbyids.do")
                .addParams("downloadStatus", downloadStatus)
                .addParams("userId", id)
                .addParams("ids", ids)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the result is forced to "0", so the handler keeps
                        // the pending row.
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("请求失败", "登录失败");
                        result = "0";
                        sendResult(ids);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回值", response);
                        // fastjson maps the response body onto CorrectionGas, where a code of 1
                        // marks success.
                        xiazaizInfo = JSON.parseObject(response, CorrectionGas.class);
                        datalist.clear();
                        if (xiazaizInfo.getCode() == 1) {

                            xiazaizInfo.getMsg();
                            List<CorrectionGas.DataBean> data = xiazaizInfo.getData();
                            for (int i = 0; i < data.size(); i++) {
                                // Each DataBean becomes one GasRectifyData row. The "" + x
                                // concatenations turn a null value into the text "null" instead of
                                // leaving it null.
                                final GasRectifyData yhdata = new GasRectifyData();
                                yhdata.setId(data.get(i).getId());
                                yhdata.setFindUserId(data.get(i).getFindUserId());
                                yhdata.setTroubleDesc("" + data.get(i).getTroubleDesc());
                                yhdata.setUserId(data.get(i).getUserId());
                                yhdata.setResidentId(data.get(i).getResidentId());
                                yhdata.setAddress("" + data.get(i).getAddress());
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
                                yhdata.setMeterPaidErrorId(data.get(i).getMeterPaidErrorId());
                                yhdata.setAreaId(data.get(i).getAreaId());
                                yhdata.setBuildingId(data.get(i).getBuildingId());
                                yhdata.setResidentNo(data.get(i).getResidentNo());
                                yhdata.setResidentName(data.get(i).getResidentName());
                                yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
                                yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
                                yhdata.setFindUserName(data.get(i).getFindUserName() + "");
                                yhdata.setUserName(data.get(i).getUserName() + "");
                                // Every row from the same response stores the whole raw response
                                // text, not just its own item.
                                yhdata.setYinhuanjson(response);
                                yhdata.setBuildName(data.get(i).getBuildName());
                                yhdata.setCommunityName(data.get(i).getCommunityName());

                                // Rows are inserted one at a time. addData catches insert errors,
                                // so one failing row does not stop the rest.
                                addData(yhdata);


                            }
                            // Set to "1" even if some inserts failed, so the pending row is
                            // deleted either way.
                            result = "1";
                        } else {
                            ToSharedpreference.dismissProgressDialog();
                            result = "0";
                        }
                        // Called on both the success and failure paths, so the handler gets a
                        // message 2 for every callback.
                        sendResult(ids);
                    }

                });
        Log.e("----------i", result);
        return result;
    }

    /**
     * Packs the id and the current result into message 2. It must run after result has been set
     * for this request, or it reports the previous value.
     */
    private void sendResult(String ids) {
        Message message = new Message();
        message.what = 2;
        message.obj = new String[]{ids, result};
        handler.sendMessage(message);
    }

    /**
     * Writes one record through the DAO. A failure is only logged, and the caller is not told.
     */
    void addData(GasRectifyData data) {
        try {
            xiazaiDao.insert(data);
            Log.e("----serviceadddata--", "成功");
        } catch (Exception e) {
            Log.e("----serviceadddata--", "shanchu");
        }
    }
}
