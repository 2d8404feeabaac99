/*
 * Answers whether a service with a given class name is running, by searching the ActivityManager's
 * running-service list.
 */
package com.ralmerex.ruhu.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 服务相关工具
 */
public class ServiceUtils {

    private ServiceUtils() {
    }

    /**
     * 判断某个服务是否正在运行
     *
     * @param context     上下文
     * @param serviceName 服务的完整类名，如 com.ralmerex.ruhu.XiazaiAnjianService
     * @return true 正在运行
     */
    public static boolean isServiceWork(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for the whole list, not just the first few entries.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Exact, case-sensitive match on the full class name; entries without a component are
            // skipped, and a missing manager or list counts as not running.
            if (info.service != null && info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }
}
