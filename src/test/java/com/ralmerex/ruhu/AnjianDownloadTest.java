/*
 * Three tests cover downloading inspection tasks. The first downloads everything from the download
 * screen through XiazaiAnjianService. The second checks how list-load failures close the wait
 * dialog and tell the user. The third uses the per-building XiazaiActivity to download row by row.
 * Each test signs in first and runs any started service by hand from its recorded intent. The
 * checks read the local DaoSession and the server's sections, including that downloaded appliances
 * keep their server ids, so deleting one locally also deletes it on the server.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.WaterHeaterData;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.map.AnJianTxActivity;
import com.ralmerex.ruhu.map.AnjianReshuiqiActivity;
import com.ralmerex.ruhu.utils.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 安检下载：列出服务器上的任务，全部下载后任务和住户的燃气设备进本地库，服务器记为已下载。 */
public class AnjianDownloadTest extends RuhuTestBase {

    @Test
    public void downloadsAllTasksWithTheirAppliances() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TabMainActivity main = signIn("anjian01", "123456");
        AnjianDownloadActivity screen = openModule(main, "安检下载", AnjianDownloadActivity.class).get();
        waitFor(() -> screen.weiAdapter != null);
        // The server starts with three tasks, none of them downloaded yet.
        assertEquals(3, screen.weixiazailist.size());
        assertEquals(0, screen.yixiazailist.size());

        // 搜索框为空：提示输入，不查询
        click(screen.findViewById(R.id.btn_search));
        assertEquals("请输入您想要查的住户名或者住户编号", ShadowToast.getTextOfLatestToast());
        assertEquals(3, screen.weixiazailist.size());

        // 未下载页，全部下载：启动 XiazaiAnjianService
        click(screen.findViewById(R.id.img_right_view));
        click(screen.findViewById(R.id.quanbu));
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        // The download-all intent carries Downloadstatus "0".
        assertEquals("0", start.getStringExtra("Downloadstatus"));
        ServiceController<XiazaiAnjianService> service =
                Robolectric.buildService(XiazaiAnjianService.class, start).create().startCommand(0, 1);

        DaoSession db = BaseApplication.getInstances().getDaoSession();
        // Waits until every table is filled: 3 tasks, 3 meters, 3 cookers, 1 wall-hung boiler and
        // 1 water heater.
        waitFor(() -> db.getXiazaidaoDataDao().count() == 3 && db.getMeterInfoDataDao().count() == 3
                && db.getCookToolDataDao().count() == 3 && db.getFireplaceDataDao().count() == 1
                && db.getWaterHeaterDataDao().count() == 1);
        XiazaidaoData task = db.getXiazaidaoDataDao().load(5001L);
        assertEquals("赵一", task.getResidentName());
        assertEquals(101, task.getBuildId());
        // itemsJson wraps the template under "data". The template downloaded here has two plates.
        JSONObject template = JSON.parseObject(task.getItemsJson()).getJSONObject("data");
        assertEquals(2, template.getJSONArray("plateList").size());
        assertEquals("BJ01001", JSON.parseArray(task.getMrList()).getJSONObject(0).getString("meterNo"));
        assertEquals("901002", db.getWaterHeaterDataDao().loadAll().get(0).getResidentNo());
        // 下载来的表具带着服务器 id
        assertNotNull(server.find("meterinfo", "id", db.getMeterInfoDataDao().loadAll().get(0).getId1()));
        // After the download, each task on the server is marked downloaded (downloadStatus 1).
        for (Object o : server.section("anjianTasks")) {
            assertEquals(1, ((JSONObject) o).getIntValue("downloadStatus"));
        }

        // 下载完：列表刷新为已下载，界面通知服务停止，服务不再自启
        waitFor(() -> screen.yixiazailist.size() == 3 && screen.mQuanbuxiazai.isEnabled());
        assertEquals(0, screen.weixiazailist.size());
        // The service stopped itself. Once it is destroyed, no further service start is queued.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertNull(shadowOf(app).getNextStartedService());
        // 都已下载时再点全部下载：提示暂无可下载任务，两个按钮仍可用
        click(screen.findViewById(R.id.quanbu));
        assertEquals("暂无可下载任务", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.mQuanbuxiazai.isEnabled() && screen.findViewById(R.id.fab).isEnabled());

        // 下载来的热水器带着服务器 id：在钱二的热水器页删掉，服务器上也没了
        WaterHeaterData heater = db.getWaterHeaterDataDao().loadAll().get(0);
        assertNotNull(server.find("waterheater", "id", heater.getId1()));
        AnJianTxActivity form = openHousehold("101", "1号楼", "钱二");
        click(form.findViewById(R.id.gengduo));
        // The more-menu popup is read from the application shadow, and its water-heater entry
        // opens the heater screen.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.add_pop_reshuiqi).performClick();
        AnjianReshuiqiActivity heaters = next(form, AnjianReshuiqiActivity.class).get();
        // Idling the main looper lets the heater list fill before its first row is used.
        shadowOf(Looper.getMainLooper()).idle();
        click(((ListView) heaters.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.shanchu));
        waitFor(() -> db.getWaterHeaterDataDao().count() == 0);
        assertNull(server.find("waterheater", "id", heater.getId1()));
    }

    /** 列表没加载成功：点下载只提示勾选；下拉刷新遇到断网或服务器出错时，等待框关掉并提示。 */
    @Test
    public void failedListLoadsCloseTheDialogAndTell() throws Exception {
        TabMainActivity main = signIn("anjian01", "123456");
        int port = server.port();
        server.stop();
        AnjianDownloadActivity screen = openModule(main, "安检下载", AnjianDownloadActivity.class).get();
        // The server is down before the screen opens, so the first list load already fails with
        // the network toast.
        waitFor(() -> "暂无网络,服务器连接失败".equals(ShadowToast.getTextOfLatestToast()));
        // With no rows loaded, fab has nothing ticked and only shows a prompt.
        click(screen.findViewById(R.id.fab));
        assertEquals("请勾选您要下载的数据", ShadowToast.getTextOfLatestToast());

        // Resetting the toasts stops the earlier network toast from satisfying the next check.
        ShadowToast.reset();
        Dialog dialog = pullToRefresh(screen);
        waitFor(() -> !dialog.isShowing());
        assertEquals("暂无网络,服务器连接失败", ShadowToast.getTextOfLatestToast());

        // The server restarts on the same port. This route then makes the list request throw,
        // which the screen reports as "请求失败" rather than as a network failure.
        restartServer(port, true);
        server.route("/hsms/app/securitytask/list.do", req -> {
            throw new IllegalStateException("服务器出错");
        });
        Dialog again = pullToRefresh(screen);
        waitFor(() -> !again.isShowing());
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
    }

    /** Pulls the list down as a user does; answers the progress dialog the refresh shows. */
    private static Dialog pullToRefresh(AnjianDownloadActivity screen) throws Exception {
        // The refresh listener sits in SwipeRefreshLayout's private mListener field. Reading it by
        // reflection runs the refresh as a pull would, without a touch gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.mRefresh)).onRefresh();
        // The refresh must show a progress dialog at once, which the caller then waits to close.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** 安检任务主界面打开下载（anjian=1, gid, mark=120）：显示该楼未下载的任务，逐户下载。 */
    @Test
    public void xiazaiActivityOpenedForOneBuilding() throws Exception {
        signIn("anjian01", "123456");
        // Building 101 has two undownloaded tasks, and the screen shows only those.
        XiazaiActivity screen = openXiazai("101");
        RecyclerView weixiazai = screen.allcitylist;
        assertEquals(View.VISIBLE, weixiazai.getVisibility());
        assertEquals(2, screen.adaper.getItemCount());

        downloadFirstRow(screen);
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        // Downloading one row leaves one row in the list and brings in one task with its cooker.
        waitFor(() -> screen.adaper.getItemCount() == 1 && db.getCookToolDataDao().count() == 1);
        assertEquals(1, db.getXiazaidaoDataDao().count());
        assertEquals(1, server.find("anjianTasks", "id", db.getXiazaidaoDataDao().loadAll().get(0).getId())
                .getIntValue("downloadStatus"));
        // 再下载钱二：其热水器带着服务器 id
        downloadFirstRow(screen);
        waitFor(() -> screen.adaper.getItemCount() == 0 && db.getWaterHeaterDataDao().count() == 1);
        assertNotNull(server.find("waterheater", "id", db.getWaterHeaterDataDao().loadAll().get(0).getId1()));

        // 服务器把已下载的任务重新派下来：再下载一次，本地任务还在
        Long again = db.getXiazaidaoDataDao().loadAll().get(0).getId();
        // Resetting downloadStatus to 0 on the server lists the already downloaded task again.
        // Downloading it a second time must keep the local task.
        server.find("anjianTasks", "id", again).put("downloadStatus", 0);
        XiazaiActivity reopened = openXiazai("101");
        assertEquals(1, reopened.adaper.getItemCount());
        downloadFirstRow(reopened);
        waitFor(() -> reopened.adaper.getItemCount() == 0);
        assertNotNull(db.getXiazaidaoDataDao().load(again));
    }
}
