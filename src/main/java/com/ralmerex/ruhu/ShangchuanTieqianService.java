package com.ralmerex.ruhu;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ralmerex.ruhu.dao.QbSCtieqianDataDao;
import com.ralmerex.ruhu.dao.ShangchuanTieqianDataDao;
import com.ralmerex.ruhu.dao.TieqianxiazaiDataDao;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.utils.BaseApplication;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Sticky background service that repeatedly runs the upload task for the connection settings
 * passed in its start intent.
 */
public class ShangchuanTieqianService extends Service {
    public static final String TAG = "XiazaiTieqianService";
    private MyBinder mBinder = new MyBinder();
    String i = "0";
    QbSCtieqianDataDao qbtieqianshangcuan;
    private String ip;
    private String dk;
    private String id;
    int qbt = 0;
    Xiazaizz info;
    TieqianxiazaiDataDao tieqianxiazai;
    ShangchuanTieqianDataDao tieqianshangcuan;
    private ArrayList<XiazailbData> datalb1list;
    ArrayList<XiazaiData> datalist = new ArrayList<XiazaiData>();
    String downloadstatus;
    private Timer timer;

    class MyBinder extends Binder {

        public void startDownload() {
            Log.d("TAG", "startDownload() executed");
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() executed");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand() executed");
        this.tieqianxiazai = BaseApplication.getInstances().getDaoSession().getTieqianxiazaiDataDao();
        this.tieqianshangcuan = BaseApplication.getInstances().getDaoSession().getShangchuanTieqianDataDao();
        this.qbtieqianshangcuan = BaseApplication.getInstances().getDaoSession().getQbSCtieqianDataDao();
        // The extras are read without a check, so the intent must be non-null. The restart issued
        // from onDestroy carries ip, dk and id, and START_REDELIVER_INTENT makes a system restart
        // deliver the last intent again.
        this.ip = intent.getStringExtra("ip");
        this.dk = intent.getStringExtra("dk");
        this.id = intent.getStringExtra("id");
        // Each start command replaces the previous Timer, so only one copy of the task runs,
        // firing every 3000 ms.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new WorkScTieqianxiazai(ip, dk, id, tieqianxiazai, tieqianshangcuan, qbtieqianshangcuan, getApplicationContext()), 0, 3000);
        // START_REDELIVER_INTENT is returned so that a restart gets the last intent again.
        super.onStartCommand(intent, flags, startId);
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() executed");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Restart the service whenever it is destroyed
        Intent intent = new Intent();
        // The restart intent carries the same ip, dk and id, so the restarted service can go on.
        intent.setClass(getApplicationContext(), ShangchuanTieqianService.class);
        intent.putExtra("ip", ip);
        intent.putExtra("dk", dk);
        intent.putExtra("id", id);
        startService(intent);
    }


}
