/*
 * Robolectric tests that sign in, download tasks for buildings and walk the inspection module.
 * They cover filtering the main list and map, opening a building's households, finding a household
 * by a scanned tag, and the new task list. Each test downloads before opening the module. Where a
 * flow reaches an uninspected household, it stops at the intent that would start AnJianTxActivity
 * and checks its extras instead of running that screen.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.ralmerex.ruhu.anjiannew.AnjianTaskListActivity;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.map.AnJianLbActivity;
import com.ralmerex.ruhu.map.AnJianTxActivity;
import com.ralmerex.ruhu.map.AnJianmainActivity;
import com.ralmerex.ruhu.map.SaomaAnJianLbActivity;
import com.ralmerex.ruhu.map.SaomamhActivity;
import com.ralmerex.ruhu.map.SaomaduoyActivity;
import com.ralmerex.ruhu.utils.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** 安检任务：从地图或列表选楼和住户、扫标签找住户、新任务列表，住户未安检时打开安检填写。 */
public class AnJianFindTest extends RuhuTestBase {

    /** 地图上每栋楼一个标记；点楼看住户及状态；区域、楼的筛选；未安检的住户打开安检填写。 */
    @Test
    public void mapAndListFindAHousehold() throws Exception {
        TabMainActivity main = signIn("anjian01", "123456");
        download("101");
        download("102");
        AnJianmainActivity screen = openModule(main, "安检任务", AnJianmainActivity.class).get();
        ListView list = screen.findViewById(R.id.list1);
        // Three rows before filtering; picking index 1 in the area spinner and then the building
        // spinner narrows the list to two.
        assertEquals(3, list.getAdapter().getCount());
        Spinner area = screen.findViewById(R.id.sp_anjianmain_area);
        area.setSelection(1);
        // Idling the main looper lets posted selection callbacks run before the next step reads
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner build = screen.findViewById(R.id.sp_anjianmain_build);
        build.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());

        BaiduMap map = ((MapView) screen.findViewById(R.id.mMapView)).getMap();
        // Four markers after the two downloads; the one whose gid extra is 101 is clicked, and
        // building stays null if no marker carries that gid.
        assertEquals(4, map.getMarkers().size());
        Marker building = null;
        for (Marker marker : map.getMarkers()) {
            if ("101".equals(marker.getExtraInfo().getString("gid"))) {
                building = marker;
            }
        }
        map.performMarkerClick(building);
        // The marker click opens a dialog whose info button starts the household list for that
        // building.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_clickmarker_info).performClick();
        AnJianLbActivity households = next(screen, AnJianLbActivity.class).get();
        assertEquals("未安检(2)", ((RadioButton) households.findViewById(R.id.haaa)).getText().toString());
        ListView rows = households.findViewById(R.id.list1);
        // The first row is uninspected, with status 0; clicking it must open the form with that
        // row's id1 as id and a response containing plateList.
        Map<String, String> row = (Map<String, String>) rows.getAdapter().getItem(0);
        assertEquals("0", row.get("status"));
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent form = shadowOf(households).getNextStartedActivity();
        assertEquals(AnJianTxActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(row.get("id1"), form.getStringExtra("id"));
        assertTrue(form.getStringExtra("response").contains("plateList"));
    }

    /** 扫住户的标签：按标签号查到住户，列出其已下载的任务。 */
    @Test
    public void scannedTagFindsTheHousehold() throws Exception {
        TabMainActivity main = signIn("anjian01", "123456");
        download("102");
        AnJianmainActivity screen = openModule(main, "安检任务", AnJianmainActivity.class).get();
        // The scan button starts the scanner; the test builds that activity from the started
        // intent and feeds it the tag TQ01003.
        screen.findViewById(R.id.saoma).performClick();
        Intent scanIntent = shadowOf(screen).getNextStartedActivity();
        SaomaduoyActivity scan = Robolectric.buildActivity(SaomaduoyActivity.class, scanIntent).setup().get();
        assertTrue(((ZXingView) scan.findViewById(R.id.zxingview)).handScanResult("TQ01003"));
        assertTrue(scan.isFinishing());
        // The scanner's result is handed back to the main screen by hand, which then moves on to
        // the resident lookup.
        shadowOf(screen).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        SaomamhActivity residents = next(screen, SaomamhActivity.class).get();
        // Waits until the lookup has started its next screen, then checks the found resident's
        // name and that the first downloaded task has id 5003.
        waitFor(() -> shadowOf(residents).peekNextStartedActivity() != null);
        Intent found = shadowOf(residents).peekNextStartedActivity();
        assertEquals("孙三", found.getStringExtra("name"));
        ArrayList<XiazaidaoData> tasks = (ArrayList<XiazaidaoData>) found.getSerializableExtra("xzlist");
        assertEquals(5003L, (long) tasks.get(0).getId());

        // 该住户未安检：打开安检填写，带任务号和检查单模板
        SaomaAnJianLbActivity household = next(residents, SaomaAnJianLbActivity.class).get();
        assertEquals("未安检(1)", ((RadioButton) household.findViewById(R.id.haaa)).getText().toString());
        ListView rows = household.findViewById(R.id.list1);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent form = shadowOf(household).getNextStartedActivity();
        assertEquals(AnJianTxActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("5003", form.getStringExtra("id"));
        assertTrue(form.getStringExtra("response").contains("plateList"));
    }

    /** 新任务列表：未完成页列出本人已下载、未安检的任务。 */
    @Test
    public void newTaskListShowsUnfinishedTasks() throws Exception {
        TabMainActivity main = signIn("anjian01", "123456");
        download("101");
        AnjianTaskListActivity screen = openModule(main, "安检任务列表", AnjianTaskListActivity.class).get();
        RecyclerView unfinished = screen.findViewById(R.id.unfinished_task_recycler_view);
        // The wait condition is the only check here: two unfinished tasks after downloading
        // building 101.
        waitFor(() -> unfinished.getAdapter().getItemCount() == 2);
    }

    /** 下载一栋楼的任务：安检任务主界面"有未下载的计划"所开的下载页 (anjian=1, gid, mark=120)，逐户下载。 */
    private void download(String gid) throws Exception {
        XiazaiActivity screen = openXiazai(gid);
        XiazaidaoDataDao tasks = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        // One pass for each row listed at the start; each pass downloads the first row and waits
        // until exactly one task is stored and one row has gone.
        for (int left = screen.adaper.getItemCount(); left > 0; left--) {
            long before = tasks.count();
            // Both values live in locals because the lambda below can only capture effectively
            // final variables, while left changes each pass.
            int rest = left - 1;
            downloadFirstRow(screen);
            waitFor(() -> tasks.count() == before + 1 && screen.adaper.getItemCount() == rest);
        }
    }
}
