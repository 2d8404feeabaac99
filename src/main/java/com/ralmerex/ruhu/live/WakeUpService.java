/*
 * Keeps PlayerService running by looking for it in the system's running-service list and starting
 * it when it is absent. The check runs once from onStartCommand, which also schedules this class
 * as a periodic job. It runs again on each onStartJob call. serviceAlive does the lookup by
 * comparing full class names.
 */
package com.ralmerex.ruhu.live;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class WakeUpService extends JobService {
    private static final String TAG = "11111111111111111";
    /**
     * Fixed job ID, so scheduling again with the same ID replaces the pending job instead of
     * adding another.
     */
    private int JobWakeUpId = 1;
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        boolean playerServiceLive = serviceAlive(PlayerService.class.getName());
        if(!playerServiceLive){
            startService(new Intent(this,PlayerService.class));
        }

        /*********************定时器*******************/
        JobInfo.Builder mJobBulider = new JobInfo.Builder(JobWakeUpId,new ComponentName(this,WakeUpService.class));
        // The period is in milliseconds, so 20000 asks for a run about every 20 seconds; the
        // scheduler may stretch this to its own minimum period.
        mJobBulider.setPeriodic(20000);
        JobScheduler mJobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        mJobScheduler.schedule(mJobBulider.build());

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.e(TAG, "onStartJob");
        boolean playerServiceLive = serviceAlive(PlayerService.class.getName());
        if(!playerServiceLive){
            startService(new Intent(this,PlayerService.class));
        }
        // Returning false tells the scheduler the work finished inside this call, so no
        // jobFinished call is expected.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

    /**
     * 判断服务是否在运行
     */
    private boolean serviceAlive(String myServiceName){
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 running services are returned, so a match beyond that cap reads as not
        // running.
        List<ActivityManager.RunningServiceInfo> myList = myManager.getRunningServices(100);
        if(myList.size()>0){
            for(int i=0;i<myList.size();i++){
                String mName = myList.get(i).service.getClassName().toString();
                if(mName.equals(myServiceName)){
                    isWork = true;
                    break;
                }
            }
        }
        return isWork;
    }

}
