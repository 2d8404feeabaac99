/*
 * Reacts to any broadcast it receives by showing a dialog over the activity that
 * ActivityController1 reports as current. The dialog cannot be dismissed by pressing outside or
 * back. Cancel only closes it. Confirm cancels the notification with id
 * ToSharedpreference.pushId1, finishes all activities tracked by ActivityController1, and opens
 * YinhuanpaidanmainActivity in a new task.
 */
package com.ralmerex.ruhu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.ralmerex.ruhu.map.YinhuanpaidanmainActivity;

public class ZhenggaiReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final  Context context, Intent intent) {

        // Any exception while building or showing the dialog is swallowed, so the broadcast is
        // then ignored silently.
        try {
            final Activity activity = ActivityController1.getCurrentActivity();
            Log.d("activity", "" + activity);
            final AlertDialog.Builder dialog1 = new AlertDialog.Builder(activity);
            dialog1.setTitle("系统").setMessage("您有新的隐患整改单").setCancelable(false).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog1.create().dismiss();
                }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    NotificationManager mNotificationManager = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);

                    // Cancels the notification using the id held in ToSharedpreference.pushId1.
                    mNotificationManager.cancel(ToSharedpreference.pushId1);
                    ActivityController1.finishAll();
                    // The captured activity is still used to start the new screen after finishAll,
                    // and the new-task flag lets it open in a fresh task.
                    Intent intent = new Intent(activity, YinhuanpaidanmainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);

            }
            });
            dialog1.create().show();

        } catch (Exception e) {
        }
    }
}
