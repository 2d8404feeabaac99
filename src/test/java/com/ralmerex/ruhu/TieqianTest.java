/*
 * Runs the tag workflow end to end against the fake server: download tasks for one building, tag
 * one household online, tag another while the server port is unreachable, then upload the kept tag
 * from the upload hub. Started services are not run by Robolectric on their own, so the test takes
 * each intent the app starts and runs it through buildService. Local tables (TieqianxiazaiData,
 * ShangchuanTieqianData and the queue tables) are checked alongside the server's residents
 * section. The download screen is first opened once with the building table empty, to check that
 * it still opens.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.ralmerex.ruhu.RuhuAdapter.ZxXi1tieqianshangchuangAdaper;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.ShangchuanTieqianData;
import com.ralmerex.ruhu.dao.TieqianBuidingData;
import com.ralmerex.ruhu.dao.TieqianxiazaiData;
import com.ralmerex.ruhu.dao.TieqianxiazaiDataDao;
import com.ralmerex.ruhu.map.TieqianLbActivity;
import com.ralmerex.ruhu.map.TieqianmainAactivity;
import com.ralmerex.ruhu.map.tqqxActivity;
import com.ralmerex.ruhu.utils.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.List;

/**
 * 贴签：下载一栋楼的贴签任务，一户在线贴签，一户在无网络时贴签（存入上传管理），
 * 再从上传管理全部上传：服务器记下两户的标签号。空标签号不提交。
 */
public class TieqianTest extends RuhuTestBase {

    @Test
    public void downloadsTagsOneOnlineOneOfflineAndUploadsTheKeptOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        TabMainActivity main = signIn("anjian01", "123456");

        // 楼栋表还没存下时，贴签下载照样打开
        TieqianBuidingData areas = db.getTieqianBuidingDataDao().loadAll().get(0);
        db.getTieqianBuidingDataDao().deleteAll();
        openModule(main, "贴签下载", TieqianxiazaiActivity.class).get().finish();
        db.getTieqianBuidingDataDao().insert(areas);

        // 贴签下载：区域筛选 幸福小区 1号楼，在未下载页全部下载
        TieqianxiazaiActivity xiazai = openModule(main, "贴签下载", TieqianxiazaiActivity.class).get();
        // Before filtering, the download list shows 8 entries, and the building table must be
        // restored.
        waitFor(() -> xiazai.adaper != null && xiazai.adaper.getItemCount() == 8
                && db.getTieqianBuidingDataDao().count() == 1);
        xiazai.expandtabView.getChildAt(0).performClick();
        ListView louhao = (ListView) shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.view_middle_children);
        // Picking the first building narrows the list from 8 to 2 entries.
        louhao.performItemClick(louhao, 0, 0);
        waitFor(() -> xiazai.adaper.getItemCount() == 2);
        click(xiazai.findViewById(R.id.img_right_view));
        click(xiazai.findViewById(R.id.quanbu));
        // The service the app started is run here by hand, with start id 1.
        Robolectric.buildService(XiazaiTieqianService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        // The download is done when its queue table is empty and household 1002 is stored.
        waitFor(() -> db.getQbtieqianDataDao().count() == 0 && household(db, "1002").size() == 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test waits for notification id 7, marked here as the one shown when all downloads
        // finish.
        waitFor(() -> shadowOf(notifications).getNotification(7) != null); // 全部下载完成
        assertEquals(1, household(db, "1001").size());
        assertEquals(2, db.getTieqianxiazaiDataDao().count());
        // Downloading marks 1002 on the server with downloadStatus 1, while 1003, outside the
        // chosen building, stays 0.
        assertEquals(1, server.find("residents", "gid", 1002).getIntValue("downloadStatus"));
        assertEquals(0, server.find("residents", "gid", 1003).getIntValue("downloadStatus"));

        // 贴签：地图上点 1号楼，1单元第一户在线贴签；空标签号不提交
        TieqianmainAactivity tieqian = openModule(main, "贴签", TieqianmainAactivity.class).get();
        BaiduMap map = ((MapView) tieqian.findViewById(R.id.mMapView)).getMap();
        for (Marker marker : map.getMarkers()) {
            // Only the marker whose extra gid is "101" is clicked.
            if ("101".equals(marker.getExtraInfo().getString("gid"))) {
                map.performMarkerClick(marker);
                break;
            }
        }
        TieqianLbActivity lb = next(tieqian, TieqianLbActivity.class).get();
        tqqxActivity tq = openHousehold(lb, R.id.haaa);
        tag(tq, "");
        // An empty tag number shows a toast and leaves the screen open, so nothing is submitted.
        assertEquals("请输入标签号", ShadowToast.getTextOfLatestToast());
        assertFalse(tq.isFinishing());
        tag(tq, "TQ9001");
        waitFor(tq::isFinishing);
        JSONObject zhao = server.find("residents", "gid", 1001);
        assertEquals("TQ9001", zhao.getString("tagNum"));
        assertEquals("anjian01", zhao.getString("tagPerson"));
        // The online tag is written to both the server row and the local household row.
        assertEquals("TQ9001", household(db, "1001").get(0).getTagNum());

        // 无网络：2单元第一户的标签存入上传管理
        lb = next(tq, TieqianLbActivity.class).get();
        tq = openHousehold(lb, R.id.hbbb);
        String port;
        // The socket binds a free port and is closed at once, so the app is pointed at a port that
        // has no listener.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = String.valueOf(closed.getLocalPort());
        }
        app.getSharedPreferences("url", 0).edit().putString("port", port).commit();
        tag(tq, "TQ9002");
        waitFor(tq::isFinishing);
        // The real port is restored right after the offline submit, so the upload below reaches
        // the server.
        app.getSharedPreferences("url", 0).edit().putString("port", String.valueOf(server.port())).commit();
        List<ShangchuanTieqianData> kept = db.getShangchuanTieqianDataDao().loadAll();
        assertEquals(1, kept.size());
        // The kept tag has type "0" and the server's tagNum is still empty.
        assertEquals("0", kept.get(0).getType());
        assertEquals("", server.find("residents", "gid", 1002).getString("tagNum"));

        // 上传管理 → 贴签上传：全部上传
        click(main.findViewById(R.id.tab_baobiao));
        ShangchuanmainActivity hub = next(main, ShangchuanmainActivity.class).get();
        click(hub.findViewById(R.id.tq_layout1));
        ShangchuanTieqianActivity shangchuan = next(hub, ShangchuanTieqianActivity.class).get();
        // 区域筛选：选 幸福小区 1号楼，列出这栋楼待上传的
        shangchuan.expandtabView.getChildAt(0).performClick();
        ListView building = (ListView) shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.view_middle_children);
        // The adapter in use before filtering is kept, so the wait below can tell when filtering
        // has installed a new one.
        ZxXi1tieqianshangchuangAdaper all = shangchuan.adaper;
        building.performItemClick(building, 0, 0);
        waitFor(() -> shangchuan.adaper != all && shangchuan.adaper.getItemCount() == 1);
        click(shangchuan.findViewById(R.id.quanbu));
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<ShangchuanTieqianService> service =
                Robolectric.buildService(ShangchuanTieqianService.class, start).create().startCommand(0, 1);
        // The upload is done when its queue is empty and the kept entity's type has become "1".
        waitFor(() -> db.getQbSCtieqianDataDao().count() == 0 && "1".equals(kept.get(0).getType()));
        JSONObject qian = server.find("residents", "gid", 1002);
        assertEquals("TQ9002", qian.getString("tagNum"));
        assertEquals(1, qian.getIntValue("tagFlag"));
        // The upload must not touch 1001's online tag.
        assertEquals("TQ9001", server.find("residents", "gid", 1001).getString("tagNum"));
        assertEquals(1, household(db, "1002").get(0).getTagFlag());
        assertEquals(0, shangchuan.adaper.getItemCount());

        // 服务被销毁后重启自己：重启带着同样的服务器和用户
        service.destroy();
        // Destroying the service must start it again, carrying the same ip, dk and id extras as
        // the first start.
        Intent restart = shadowOf(app).getNextStartedService();
        assertEquals(start.getStringExtra("ip"), restart.getStringExtra("ip"));
        assertEquals(start.getStringExtra("dk"), restart.getStringExtra("dk"));
        assertEquals(start.getStringExtra("id"), restart.getStringExtra("id"));
    }

    private static List<TieqianxiazaiData> household(DaoSession db, String gid) {
        return db.getTieqianxiazaiDataDao().queryBuilder().where(TieqianxiazaiDataDao.Properties.Gid.eq(gid)).list();
    }

    /** 住户列表：点单元页，再点第一户，打开贴签界面 */
    private tqqxActivity openHousehold(TieqianLbActivity lb, int danyuan) {
        click(lb.findViewById(danyuan));
        ListView list = (ListView) lb.findViewById(R.id.list1);
        // The adapter's first view is built and clicked at position 0, opening the first household
        // of that unit page.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        return next(lb, tqqxActivity.class).get();
    }

    /**
     * Types the tag number and submits; the caller checks the toast or the finishing screen.
     */
    private void tag(tqqxActivity tq, String tagNum) {
        ((EditText) tq.findViewById(R.id.tqqx_tagNum)).setText(tagNum);
        tq.findViewById(R.id.tqqx_tijiao).performClick();
    }
}
