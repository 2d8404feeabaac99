package com.ralmerex.ruhu.tuisong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralmerex.ruhu.LoginActivity;
import com.ralmerex.ruhu.RuhuTestBase;
import com.ralmerex.ruhu.TabMainActivity;
import com.ralmerex.ruhu.YinhuanxiazaiActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import cn.jpush.android.api.JPushInterface;

public class MyReceiverTest extends RuhuTestBase {

    /** A push as the push service delivers it: a broadcast with the message "payload||serverAddress". */
    private void push(String message) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, message));
        // Idling the main looper runs the queued broadcast delivery, so the receiver has acted
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hazardPushForThisServerNotifiesOtherServersAreIgnoredAndAnotherLoginSignsOut() throws Exception {
        TabMainActivity main = signIn("zhenggai01", "123456");
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

        push("{\"flag\":\"#隐患整改\",\"id\":\"5\",\"data\":\"您有新的隐患整改单\"}||10.0.0.9");
        assertEquals(0, notifications.size());

        push("{\"flag\":\"#隐患整改\",\"id\":\"5\",\"data\":\"您有新的隐患整改单\"}||127.0.0.1");
        // The id "5" in the JSON payload comes back as the id extra of the intent the notification
        // opens.
        Notification notification = notifications.getNotification(2);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(YinhuanxiazaiActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("5", opens.getStringExtra("id"));

        // 单聊消息：通知的标题是发消息的人
        push("{\"flag\":0,\"contentType\":1,\"content\":\"明天见\",\"fromId\":3,\"fromName\":\"王整改\","
                + "\"isRead\":0,\"sendTime\":\"2024-05-06 14:30:00\",\"toId\":2,\"toName\":\"李整改\"}||127.0.0.1");
        assertEquals("王整改", notifications.getNotification(1).extras.getString(Notification.EXTRA_TITLE));

        push("#登录入户," + LoginActivity.systemTime + "||127.0.0.1");
        assertTrue(!main.isFinishing());
        // Any time other than systemTime, here "1", counts as another login: the main screen
        // finishes and the login screen is started.
        push("#登录入户,1||127.0.0.1");
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
