/*
 * Runs a repeating download task in the background. Each start command reads ip, dk, id and a
 * download status from the intent and gets two DAOs from the application's session. It then
 * schedules a WorkGasDownload on a new Timer every 3 s. The service listens on EventBus and stops
 * itself when all gas downloads are reported done. onDestroy unregisters it and cancels every
 * timer it started.
 */
package com.ralmerex.ruhu;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ralmerex.ruhu.dao.GasRectifyDataDao;
import com.ralmerex.ruhu.dao.QbanjianDataDao;
import com.ralmerex.ruhu.event.EventJa;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.utils.BaseApplication;

import java.util.ArrayList;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GasRectifyDownloadService extends Service {


    public static final String TAG = "GasRectifyDownload";

    private String ip;
    private String dk;
    private String id;
    String downloadstatus;
    String i = "0";
    int qbt = 0;
    private ArrayList<XiazailbData> datalb1list;

    GasRectifyDataDao xiazaiDao;
    QbanjianDataDao QBxiazaiDao;
    Xiazaizz info;
    ArrayList<XiazaiData> datalist = new ArrayList<XiazaiData>();
    /**
     * Collects the timers from repeated start commands; without this list, earlier timers would
     * keep firing after the service is destroyed.
     */
    private final ArrayList<Timer> timers = new ArrayList<>();

    public GasRectifyDownloadService() {
    }

    /** 实例化自定义的binder对象，
     * 然后在onBind()函数中返回，
     * 这样，调用者就能在onServiceConnected 回调函数取得
     * service引用了
     */
    private MyBinder mBinder = new MyBinder();

    class MyBinder extends Binder {
        public void startDownload() {
            // The binder exposes only this method, which logs and does nothing else.
            Log.d("TAG", "startDownload() executed");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() executed");
        //注册eventBus
        EventBus.getDefault().register(this);
    }

    //订阅EventBus事件，在主线程处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventJa state) {
        // Only ALL_GAS_DOWNLOAD_OK is handled; every other state is ignored.
        switch (state.getState()){
            case ALL_GAS_DOWNLOAD_OK:
                // Stops the service whatever start commands are outstanding; onDestroy then
                // cancels all scheduled timers.
                stopSelf();
                break;
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand() executed");

        // Both DAOs are fetched again on every start command.
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getGasRectifyDataDao();
        QBxiazaiDao = BaseApplication.getInstances().getDaoSession().getQbanjianDataDao();
        ip = intent.getStringExtra("ip");
        dk = intent.getStringExtra("dk");
        id = intent.getStringExtra("id");
        downloadstatus = intent.getStringExtra("Downloadstatus");
        // Every start command creates its own timer. The download task runs at once and then every
        // 3000 ms; the timer is kept so onDestroy can cancel it.
        Timer timer =new Timer();
        timers.add(timer);
        timer.schedule(new WorkGasDownload(ip,dk,id, xiazaiDao, QBxiazaiDao, getApplicationContext(), downloadstatus),0,3000);
        // If the process is killed, the system restarts the service and redelivers this intent, so
        // the extras are read again and a fresh timer is scheduled.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no completion event can call stopSelf while the timers are
        // being cancelled.
        EventBus.getDefault().unregister(this);
        for (Timer t : timers) {
            t.cancel();
        }
        timers.clear();
        super.onDestroy();
        Log.d(TAG, "onDestroy() executed");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder instance.
        return mBinder;
    }
}
