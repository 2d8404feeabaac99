/*
 * Does no work of its own: binding is refused, and each start request returns START_STICKY.
 */
package com.ralmerex.ruhu.live;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 常驻服务：由 WakeUpService 定时检查，不在运行时重新启动，保持应用进程存活。
 */
public class PlayerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 被系统杀死后重新创建
        return START_STICKY;
    }
}
