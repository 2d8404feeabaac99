/*
 * An Android service that starts a repeating background task for each start command and stops
 * itself when a completion event arrives. Each onStartCommand call reads the ip, dk, id and
 * Downloadstatus extras and fetches two DAOs from the application's DAO session. It then schedules
 * a WorkYinhuanxiazai task on a new Timer to run at once and every 3 seconds after that. On create
 * the service registers with EventBus, and an ALL_REC_DOWNLOAD_OK event calls stopSelf. onDestroy
 * then unregisters and cancels every timer that was started.
 */
package com.ralmerex.ruhu;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ralmerex.ruhu.dao.QbanjianDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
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

public class XiazaiYinhuanService extends Service {
    String i="0",downloadstatus;
    Yinhuanxiazai11DataDao xiazaiDao;
    Xiazaizz info;
    int qbt=0;
    private MyBinder mBinder = new MyBinder();
    private String dk;
    private String id;
    QbanjianDataDao QBxiazaiDao;
    private ArrayList<XiazailbData> datalb1list;
    ArrayList<XiazaiData> datalist=new ArrayList<>();
    private String ip;
    /**
     * Holds one Timer per start command, so onDestroy can cancel all of them; entries are only
     * removed in onDestroy.
     */
    private final ArrayList<Timer> timers = new ArrayList<>();
    public static final String TAG = "XiazaiYinhuanService";
    public XiazaiYinhuanService() {
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() executed");
        // Must be paired with the unregister in onDestroy, or EventBus keeps a reference to the
        // destroyed service.
        EventBus.getDefault().register(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventJa msg) {
        switch (msg.getState()) {
            case ALL_REC_DOWNLOAD_OK:
                // stopSelf leads to onDestroy, which is what actually stops the polling timers.
                stopSelf();
                break;
        }
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG,"onStartCommand() executed");
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getYinhuanxiazai11DataDao();
        QBxiazaiDao = BaseApplication.getInstances().getDaoSession().getQbanjianDataDao();
        // These extras replace the fields on every start, but each task receives its own copies as
        // constructor arguments.
        ip=intent.getStringExtra("ip");
        dk=intent.getStringExtra("dk");
        id=intent.getStringExtra("id");
        downloadstatus=intent.getStringExtra("Downloadstatus");
            // A second start command does not replace the first task: it adds another timer, so
            // both tasks then run side by side.
            Timer timer= new Timer();
            timers.add(timer);
            WorkYinhuanxiazai task=new WorkYinhuanxiazai(ip,dk,id, xiazaiDao,QBxiazaiDao,getApplicationContext(),downloadstatus);
            // poll every 3 seconds
            timer.schedule(task,0, 3000);
        // START_REDELIVER_INTENT is returned as the restart mode.
        return Service.START_REDELIVER_INTENT;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Timer.cancel discards the scheduled task and ends the timer's thread, so no task runs
        // after destruction.
        for (Timer t : timers) {
            t.cancel();
        }
        timers.clear();
        Log.d(TAG, "onDestroy() executed");
    }
    @Override
    public IBinder onBind(Intent intent) {
            return mBinder;
    }
    class MyBinder extends Binder {

        /**
         * Only logs; binding clients get no download control through this binder.
         */
        public void startDownload() {
            Log.d("TAG", "startDownload() executed");
        }
    }
}
