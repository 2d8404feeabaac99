/*
 * Runs a repeating upload job in the background for each flag value. Each start command reads the
 * ip, dk, id and flag extras and takes four DAOs from the application's DAO session. It then
 * schedules a WorkScGasYinhuanxiazai task when flag is "gas", or a WorkScYinhuanxiazai task
 * otherwise, each on its own Timer. The timers map is shared state: onStartCommand fills it, and
 * onDestroy cancels every entry and then starts the service again with the last extras.
 */
package com.ralmerex.ruhu;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ralmerex.ruhu.dao.QbSCyinhuanDataDao;
import com.ralmerex.ruhu.dao.ShangchuangasyinhuanDataDao;
import com.ralmerex.ruhu.dao.ShangchuanyinhuanDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.utils.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class ShangchuanYinhuanService extends Service{
    public static final String TAG="XiazaiTieqianService";
    /**
     * Keyed by flag, so a "gas" job and a job with another flag run side by side, each on its own
     * Timer thread.
     */
    private final Map<String, Timer> timers = new HashMap<>();
    private MyBinder mBinder=new MyBinder();
    /**
     * These hold the extras of the most recent start command, and onDestroy reads them again to
     * build the restart intent.
     */
    private String ip,dk,id;
    String flag,downloadstatus;
    Yinhuanxiazai11DataDao xiazaiDao;
    ShangchuangasyinhuanDataDao gasshangchuanData;
    QbSCyinhuanDataDao qbscyinhuanDataDao;
    ShangchuanyinhuanDataDao shangchuanData;
    String  i="0";
    int qbt=0;
    ArrayList<XiazaiData> datalist=new ArrayList<>();
    private ArrayList<XiazailbData> datalb1list;
    Xiazaizz info;
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG,"onCreate() executed");
    }


    @Override
    public int onStartCommand( Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand() executed");

        // The DAOs are fetched before the null check, so they are set even on a start that carries
        // no intent.
        shangchuanData= BaseApplication.getInstances().getDaoSession().getShangchuanyinhuanDataDao();
        gasshangchuanData= BaseApplication.getInstances().getDaoSession().getShangchuangasyinhuanDataDao();
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getYinhuanxiazai11DataDao();
        qbscyinhuanDataDao = BaseApplication.getInstances().getDaoSession().getQbSCyinhuanDataDao();
        // With no intent nothing is scheduled, and the timers map is left as it was.
        if (intent == null) {
            return START_REDELIVER_INTENT;
        }
        ip = intent.getStringExtra("ip");
        dk = intent.getStringExtra("dk");
        id = intent.getStringExtra("id");
        flag = intent.getStringExtra("flag");
        // Every start command cancels the previous Timer of the same flag before creating a new
        // one, so only one upload task of each kind runs at a time.
        Timer timer = new Timer();
        // HashMap.put returns the Timer stored earlier under this flag, or null on the first start
        // for that flag.
        Timer previous = timers.put(flag, timer);
        if (previous != null) {
            previous.cancel();
        }
        // Only the exact string "gas" picks the gas task with the gas upload DAO; any other flag
        // picks the other task with shangchuanData. Both use delay 0 and period 3000, so the first
        // run starts at once. Because Timer.schedule uses fixed delay, each later run starts 3
        // seconds after the previous run started.
        if (flag.equals("gas"))  //燃气
        {
            // 每3秒执行一次上传任务
            timer.schedule(new WorkScGasYinhuanxiazai(ip, dk, id, xiazaiDao, gasshangchuanData,qbscyinhuanDataDao,getApplicationContext()), 0, 3000);
        }else
            {
            // 每3秒执行一次上传任务
            timer.schedule(new WorkScYinhuanxiazai(ip, dk, id, xiazaiDao, shangchuanData,qbscyinhuanDataDao,getApplicationContext()), 0, 3000);
        }


        // START_REDELIVER_INTENT is returned, so after the process is killed the last intent with
        // its extras is delivered again.
        super.onStartCommand(intent, START_REDELIVER_INTENT, startId);
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG,"onDestroy() executed");
        // Cancelling each timer stops its thread from running further tasks once this instance is
        // gone.
        for (Timer t : timers.values()) {
            t.cancel();
        }
        timers.clear();
        // The restart intent carries the same ip, dk, id and flag, so the restarted service can go on.
        Intent intent=new Intent();
        intent.setClass(getApplicationContext(),ShangchuanYinhuanService.class);
        intent.putExtra("ip", ip);
        intent.putExtra("dk", dk);
        intent.putExtra("id", id);
        intent.putExtra("flag", flag);
        startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
    /**
     * Returned by onBind; startDownload only writes a log line and does not touch the timers.
     */
    class MyBinder extends Binder {
        public void startDownload(){
            Log.d("TAG","startDownload() executed");
        }
    }
}
