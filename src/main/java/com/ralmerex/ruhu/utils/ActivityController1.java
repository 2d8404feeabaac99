/*
 * A static registry, fed by BaseActivity's lifecycle callbacks, of open activities and the one
 * last resumed.
 */
package com.ralmerex.ruhu.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的界面，供推送和强制下线时使用。
 */
public class ActivityController1 {
    private static final List<Activity> activities = new ArrayList<Activity>();
    private static Activity currentActivity;

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
        // Clears the current reference only when it is this activity, so a newer one set in
        // between is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void finishAll() {
        // Loops over a copy so removals made while finishing cannot disturb the iteration; clear
        // then empties the list even before each onDestroy runs.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
