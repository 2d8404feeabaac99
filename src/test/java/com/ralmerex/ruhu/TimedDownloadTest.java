/*
 * Fires the timer broadcast while anjian tasks wait in the download queue, then checks that the
 * service the receiver starts downloads all three of them.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.utils.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 定时下载：AllDownload 每个进程只有一个（每个测试类一个 JVM），所以单独成类。 */
public class TimedDownloadTest extends RuhuTestBase {

    /** 定时下载（VIDEO_TIMER 广播）：ServierReceiver 起下载服务，下载队列里等着的任务。 */
    @Test
    public void timerDownloadsTheQueuedTasks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnjianDownloadActivity screen = openModule(signIn("anjian01", "123456"), "安检下载", AnjianDownloadActivity.class).get();
        waitFor(() -> screen.weiAdapter != null);
        click(screen.findViewById(R.id.img_right_view));
        click(screen.findViewById(R.id.quanbu));
        // 界面起的这次服务不运行：三个任务留在队列里
        waitFor(() -> shadowOf(app).getNextStartedService() != null);
        app.sendBroadcast(new Intent("VIDEO_TIMER"));
        // The broadcast is delivered on the main looper, so it must be idled before the receiver's
        // start intent exists.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(XiazaiAnjianService.class.getName(), start.getComponent().getClassName());
        // The service is built and started by hand, because Robolectric only records started
        // services.
        Robolectric.buildService(XiazaiAnjianService.class, start).create().startCommand(0, 1);
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        waitFor(() -> db.getXiazaidaoDataDao().count() == 3);
    }
}
