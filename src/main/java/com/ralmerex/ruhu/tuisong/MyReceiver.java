/*
 * Handles JPush broadcasts: the custom message text is split on "||" into a payload and an
 * address, and only payloads whose address equals ToSharedpreference.getAddress() are acted on. A
 * payload containing "{" is parsed as PushInfo and, by its flag, raises a system notification that
 * opens one of three screens with the pushed id. Plain payloads equal to the zhenggaipaodan marker
 * raise a fixed notification, and ones starting with the login prefix may broadcast a forced exit.
 * Everything else is parsed as a TuisongInfo chat message that is saved, announced by a refresh
 * broadcast and shown as a notification. A notification-opened action separately launches
 * TabMainActivity whatever the address.
 */
package com.ralmerex.ruhu.tuisong;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.GasRectifyDownloadActivity;
import com.ralmerex.ruhu.LoginActivity;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.TabMainActivity;
import com.ralmerex.ruhu.XiaoXiMainActivity;
import com.ralmerex.ruhu.YinhuanxiazaiActivity;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.maintenance.MaintenanceTaskListActivity;
import com.ralmerex.ruhu.map.YinhuanpaidanmainActivity;
import com.ralmerex.ruhu.modle.PushInfo;
import com.ralmerex.ruhu.modle.TuisongInfo;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Notification ids: every chat message posts under pushId, so a newer chat notification
     * replaces the older one, while each other push kind has its own id and does not overwrite the
     * others.
     */
    private static final int pushId = 1;
    private static final int pushId1 = 2;
    private static final int pushId2 = 3;
    private static final int pushId3 = 4;
    private static final int pushId4 = 5;
    /**
     * Filled from the last chat TuisongInfo with flag 0 or 1; they live on the receiver instance,
     * so a message with another flag leaves earlier values in place.
     */
    private int ContentType;
    private String content;
    private String filename;
    private int fromid;
    private String fromname;
    private int groupid;
    private String groupname;
    private int isread;
    private String sendtime;
    private int toid;
    private String toname;
    /**
     * Holds the pieces of the last split message; it starts as ten nulls, and onReceive keeps the
     * old array when a broadcast carries no message text.
     */
    String[] split=new String[10];

    /**
     * Builds a readable dump of every bundle entry, one "\nkey:..., value:..." line each, reading
     * the notification id as int, the connection flag as boolean and all other keys as String.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra is logged and skipped, so it adds no line at all.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                // Each top-level key of the extra JSON gets its own line via optString, e.g. extra
                // {"a":1} adds "value: [a - 1]"; malformed JSON is logged and adds nothing for
                // that key.
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Own login marker: the login prefix, a comma and LoginActivity.systemTime, compared
        // further down with login pushes to tell this login apart from any other.
        String denglu="#登录入户,"+ LoginActivity.systemTime;
        String pushStr=bundle.getString(JPushInterface.EXTRA_MESSAGE);
        // When the bundle has no message text, pushStr is null and split keeps its earlier
        // contents, so split[0] below may come from a previous message or be null.
        if(pushStr!=null){
             // The regex splits on the literal two characters "||", e.g. "#整改派单||abc" gives
             // ["#整改派单", "abc"]; text without "||" yields a one-element array, which the address
             // check below rejects.
             split = pushStr.split("\\|\\|");
        }
        // From here pushStr holds only the payload part; the address part stays in split[1].
        pushStr=split[0];
        String zhenggaipaodan="#整改派单";
        String yinhuanzhenggai="#隐患整改";
        String repairMission="#维修任务";
        String gasyinhuanzhenggai="#气量隐患整改";
        Log.e(TAG, "自身: " +denglu+ " 推送: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        // Runs before and apart from the address check, so tapping any JPush notification opens
        // TabMainActivity carrying the whole bundle.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.e(TAG, "[MyReceiver] 用户点击打开了通知");

            //打开自定义的Activity
            Intent i = new Intent(context, TabMainActivity.class);
            i.putExtras(bundle);
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a receiver's
            // context; CLEAR_TOP finishes activities above an existing TabMainActivity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);

        }
        // Everything below runs only when an address part exists and equals the stored address,
        // e.g. "payload||A" with getAddress() returning "A"; pushes with any other or no address
        // are ignored.
        if(pushStr!=null&&split.length>1&&split[1]!=null&&split[1].equals(ToSharedpreference.getAddress())) {
            // A "{" anywhere marks a JSON payload mapped onto PushInfo; a flag matching none of
            // the three markers below shows nothing here.
            if (pushStr.contains("{")) {
                PushInfo pushInfo = JSON.parseObject(pushStr, PushInfo.class);
                Log.e("pushInfo>>>>>>>", pushInfo.toString());
                if (pushInfo.getFlag().equals(yinhuanzhenggai)) {
                    // The "notification" service name is the value of
                    // Context.NOTIFICATION_SERVICE.
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService("notification");
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                    Intent notificationIntent = new Intent(context, YinhuanxiazaiActivity.class);
                    notificationIntent.putExtra("id", pushInfo.getId());
                    // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing
                    // YinhuanxiazaiActivity at the top of the stack instead of creating another
                    // instance.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses any pending intent already
                    // held for this activity but replaces its extras, so a tap delivers the newest
                    // id.
                    PendingIntent intent1 = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // getData() + "" turns a null data value into the text "null" instead of
                    // failing.
                    mBuilder.setContentTitle("系统").setContentText(pushInfo.getData() + "").setContentIntent(intent1)
                            .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL)
                            .setSmallIcon(R.mipmap.m).setAutoCancel(true);
                    Notification notify = mBuilder.build();
                    mNotificationManager.notify(pushId1, notify);
                    // The id this notification was posted under is published in a static
                    // ToSharedpreference field; each push kind has its own field.
                    ToSharedpreference.pushId2 = pushId1;
                } else if (pushInfo.getFlag().equals(repairMission)) {
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService("notification");
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                    Intent notificationIntent = new Intent(context, MaintenanceTaskListActivity.class);
                    notificationIntent.putExtra("id", pushInfo.getId());
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    PendingIntent intent1 = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.setContentTitle("系统").setContentText(pushInfo.getData() + "").setContentIntent(intent1)
                            .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL)
                            .setSmallIcon(R.mipmap.m);
                    Notification notify = mBuilder.build();
                    // Uses its own id, so it does not replace the notification posted for the
                    // yinhuanzhenggai flag.
                    mNotificationManager.notify(pushId3, notify);
                    ToSharedpreference.pushId4 = pushId3;
                }else if (pushInfo.getFlag().equals(gasyinhuanzhenggai)) {
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService("notification");
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                    Intent notificationIntent = new Intent(context, GasRectifyDownloadActivity.class);
                    notificationIntent.putExtra("id", pushInfo.getId());
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    PendingIntent intent1 = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.setContentTitle("系统").setContentText(pushInfo.getData() + "").setContentIntent(intent1)
                            .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL)
                            .setSmallIcon(R.mipmap.m).setAutoCancel(true);
                    Notification notify = mBuilder.build();
                    mNotificationManager.notify(pushId4, notify);
                    ToSharedpreference.pushId5 = pushId4;
                }
            }
            // A JSON payload also runs through this chain: it equals none of the markers and does
            // not start with the login prefix, so it reaches the chat branch at the end as well.
            // An exact yinhuanzhenggai plain payload does nothing, which keeps it out of that
            // branch.
            if (yinhuanzhenggai.equals(pushStr)) {

            } else if (zhenggaipaodan.equals(pushStr)) {
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService("notification");
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                Intent notificationIntent = new Intent(context, YinhuanpaidanmainActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // A flags value of 0 reuses any matching pending intent unchanged; no extras are
                // attached here anyway.
                PendingIntent intent1 = PendingIntent.getActivity(context, 0, notificationIntent, 0);
                mBuilder.setContentTitle("系统").setContentText("您有新的整改派单！").setContentIntent(intent1)
                        .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL)
                        .setSmallIcon(R.mipmap.m);
                Notification notify = mBuilder.build();
                mNotificationManager.notify(pushId2, notify);
                ToSharedpreference.pushId3 = pushId2;
            } else if (pushStr != null && pushStr.startsWith("#登录入户")) {
                // Example: with systemTime 1000 the own marker ends in ",1000"; a push ending in
                // ",2000" sends the FORCE_EXIT broadcast, while a push equal to the own marker is
                // ignored.
                if (!(denglu).equals(pushStr)) {
                    // Sent by action name only, so any receiver registered for this action handles
                    // the exit.
                    Intent intent11 = new Intent("com.example.broadcast.FORCE_EXIT");
                    context.sendBroadcast(intent11);
                }
            } else {
                // Posted before parsing, so subscribers get event 40001 even when the payload is
                // not valid TuisongInfo JSON.
                EventBus.getDefault().post(new Event(40001));

                TuisongInfo tsinfo = null;
                // fastjson's exception is caught so a payload that does not parse leaves tsinfo
                // null and nothing further happens.
                try {
                    tsinfo = JSON.parseObject(pushStr, TuisongInfo.class);
                } catch (com.alibaba.fastjson.JSONException e) {
                    Log.e(TAG, "Get chat message JSON error!");
                }
                if(tsinfo!=null) {
                    // Flags 0 and 1 copy the same fields; any other flag leaves values from an
                    // earlier message, and the second switch then does nothing for it.
                    switch (tsinfo.getFlag()) {
                        case 0:
                            ContentType = tsinfo.getContentType();
                            content = tsinfo.getContent();
                            filename = tsinfo.getFileName();
                            fromid = tsinfo.getFromId();
                            fromname = tsinfo.getFromName();
                            groupname = tsinfo.getGroupName();
                            groupid = tsinfo.getGroupId();
                            isread = tsinfo.getIsRead();
                            sendtime = tsinfo.getSendTime();
                            toid = tsinfo.getToId();
                            toname = tsinfo.getToName();
                            break;
                        case 1:
                            ContentType = tsinfo.getContentType();
                            content = tsinfo.getContent();
                            filename = tsinfo.getFileName();
                            fromid = tsinfo.getFromId();
                            fromname = tsinfo.getFromName();
                            groupname = tsinfo.getGroupName();
                            groupid = tsinfo.getGroupId();
                            isread = tsinfo.getIsRead();
                            sendtime = tsinfo.getSendTime();
                            toid = tsinfo.getToId();
                            toname = tsinfo.getToName();
                            break;
                    }
                    Log.e(">>>>>>>>>>>getFlag()", tsinfo.getFlag() + "");
                    Log.e(">>>>>>>>>ContentType", ContentType + "");
                    // Flag 0 refreshes via "action.refreshgetchat" and titles the notification
                    // with fromname; flag 1 refreshes via "action.refreshgetqunchat" and titles it
                    // with groupname.
                    switch (tsinfo.getFlag()) {
                        case 0:
                            //保存聊天记录，消息界面从本地读取
                            XiaoXiMainActivity.baocunTuisong(tsinfo);
                            // Saving comes before the refresh broadcast so a screen reloading from
                            // local storage already finds the new message.
                            Intent refreshIntent = new Intent();
                            refreshIntent.setAction("action.refreshgetchat");
                            context.sendBroadcast(refreshIntent);
                            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService("notification");
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                            Intent notificationIntent = new Intent(context, XiaoXiMainActivity.class);
                            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            PendingIntent intent1 = PendingIntent.getActivity(context, 0, notificationIntent, 0);
                            // ContentType 1 shows the message text, 2 and 3 show the fixed
                            // placeholders "[图片]" and "[语音]"; any other type posts no
                            // notification, though the message is still saved and broadcast.
                            switch (ContentType) {
                                case 1:
                                    // One-to-one chat notifications are titled with the sender.
                                    mBuilder.setContentTitle(fromname).setContentText(content).setContentIntent(intent1)
                                            .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL)
                                            .setSmallIcon(R.mipmap.m);
                                    Notification notify = mBuilder.build();
                                    // All chat notifications share pushId, so a new message
                                    // replaces the previous chat notification instead of stacking.
                                    mNotificationManager.notify(pushId, notify);
                                    break;
                                case 2:
                                    mBuilder.setContentTitle(fromname).setContentText("[图片]").setContentIntent(intent1)
                                            .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL)
                                            .setSmallIcon(R.mipmap.m);
                                    Notification notify1 = mBuilder.build();
                                    mNotificationManager.notify(pushId, notify1);
                                    break;
                                case 3:
                                    mBuilder.setContentTitle(fromname).setContentText("[语音]").setContentIntent(intent1)
                                            .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL)
                                            .setSmallIcon(R.mipmap.m);
                                    Notification notify2 = mBuilder.build();
                                    mNotificationManager.notify(pushId, notify2);
                                    break;
                            }
                            break;
                        case 1:
                            //保存聊天记录，消息界面从本地读取
                            XiaoXiMainActivity.baocunTuisong(tsinfo);
                            Intent intent2 = new Intent();
                            intent2.setAction("action.refreshgetqunchat");
                            context.sendBroadcast(intent2);
                            NotificationManager mNotificationManager1 = (NotificationManager) context.getSystemService("notification");
                            NotificationCompat.Builder mBuilder1 = new NotificationCompat.Builder(context);
                            Intent notificationIntent1 = new Intent(context, XiaoXiMainActivity.class);
                            notificationIntent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            PendingIntent intent21 = PendingIntent.getActivity(context, 0, notificationIntent1, 0);
                            // Same content-type mapping as the flag 0 branch, but titled with the
                            // group name.
                            switch (ContentType) {
                                case 1:
                                    mBuilder1.setContentTitle(groupname).setContentText(content).setContentIntent(intent21)
                                            .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL)
                                            .setSmallIcon(R.mipmap.m);
                                    Notification notify = mBuilder1.build();
                                    // Shares pushId with the flag 0 notifications, so flag 0 and
                                    // flag 1 messages replace each other's notification.
                                    mNotificationManager1.notify(pushId, notify);
                                    break;
                                case 2:
                                    mBuilder1.setContentTitle(groupname).setContentText("[图片]").setContentIntent(intent21)
                                            .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL)
                                            .setSmallIcon(R.mipmap.m);
                                    Notification notify1 = mBuilder1.build();
                                    mNotificationManager1.notify(pushId, notify1);
                                    break;
                                case 3:
                                    mBuilder1.setContentTitle(groupname).setContentText("[语音]").setContentIntent(intent21)
                                            .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL)
                                            .setSmallIcon(R.mipmap.m);
                                    Notification notify2 = mBuilder1.build();
                                    mNotificationManager1.notify(pushId, notify2);
                                    break;
                            }
                            break;

                        // Other flags are neither saved nor broadcast nor notified.
                        default:
                            break;
                    }
                }
            }
        }
    }
}
