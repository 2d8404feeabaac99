/*
 * Helper that compares an activity's class name with the top activity of the most recent task.
 */
package com.ralmerex.ruhu.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class Utils {

    /**
     * 判断界面是否在任务栈顶（未结束且为栈顶界面）。
     */
    public static boolean ifCurrentActivityTopStack(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        // When the system returns no task information, the check assumes the activity is on top.
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return true;
        }
        ComponentName top = tasks.get(0).topActivity;
        // Matches by class name only, so any instance of the same class counts.
        return activity.getClass().getName().equals(top.getClassName());
    }
}
