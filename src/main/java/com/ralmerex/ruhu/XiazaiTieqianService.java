/*
 * A background service that runs the WorkTieqianxiazai task on a repeating timer. Each start
 * command reads ip, port, user id and download status from the intent, opens two greenDAO DAOs and
 * schedules a new timer. onDestroy cancels every timer and starts the service again with the same
 * extras. The binder's startDownload only logs.
 */
package com.ralmerex.ruhu;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ralmerex.ruhu.dao.QbtieqianDataDao;
import com.ralmerex.ruhu.dao.TieqianxiazaiDataDao;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.utils.BaseApplication;

import java.util.ArrayList;
import java.util.Timer;

public class XiazaiTieqianService extends Service {
    public static final String TAG = "XiazaiTieqianService";

    private MyBinder mBinder = new MyBinder();
    String downloadstatus;
    private String ip;
    private String dk;
    /**
     * One Timer per start command, so repeated starts run several polling tasks at once until
     * onDestroy cancels them all.
     */
    private final ArrayList<Timer> timers = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() executed");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand() executed");
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getTieqianxiazaiDataDao();
        QBxiazaiDao = BaseApplication.getInstances().getDaoSession().getQbtieqianDataDao();
        ip = intent.getStringExtra("ip");
        dk = intent.getStringExtra("dk");
        id = intent.getStringExtra("id");
        downloadstatus = intent.getStringExtra("Downloadstatus");

        Timer timer = new Timer();
        timers.add(timer);
        // The first run is immediate, then it repeats every 3000 ms, at 0 s, 3 s, 6 s and so on,
        // on the Timer's own thread.
        timer.schedule(new WorkTieqianxiazai(ip, dk, id, xiazaiDao, QBxiazaiDao, getApplicationContext(), downloadstatus), 0, 3000);

        // Asks the system to recreate the service after a kill and deliver the last intent again,
        // so the extras read above are available.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() executed");
        for (Timer t : timers) {
            t.cancel();
        }
        // Cleared after cancelling so that no cancelled timer is kept.
        timers.clear();
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), XiazaiTieqianService.class);
        // Carries the current extras forward so the restarted service polls the same server and
        // user.
        intent.putExtra("ip", ip);
        intent.putExtra("dk", dk);
        intent.putExtra("id", id);
        intent.putExtra("Downloadstatus", downloadstatus);
        startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    class MyBinder extends Binder {

        public void startDownload() {
            Log.d("TAG", "startDownload() executed");

        }
    }

    private ArrayList<XiazailbData> datalb1list;
    Xiazaizz info;
    String i = "0";
    int qbt = 0;
    QbtieqianDataDao QBxiazaiDao;
    private String id;
    TieqianxiazaiDataDao xiazaiDao;
    ArrayList<XiazaiData> datalist = new ArrayList<XiazaiData>();
}
