/*
 * One long test builds an offline backlog and uploads it through 上传管理. 钱二 is saved while the
 * server is up. The server then stops, and for 赵一 a cooker is deleted, a cooker, a meter and a
 * wall-hung boiler are added, and the new meter is edited before 赵一's form is saved. After the
 * server restarts on the same port with its data, upload-all runs ShangchuanAnjianService and the
 * test checks the progress text, the server records and the local state. A third saved form then
 * exercises ticking single rows. The helpers save a form through 暂存 and add one appliance while
 * offline.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralmerex.ruhu.dao.CookToolData;
import com.ralmerex.ruhu.dao.CookToolDataDao;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.FireplaceDataDao;
import com.ralmerex.ruhu.dao.MeterInfoDataDao;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.map.AnJianTxActivity;
import com.ralmerex.ruhu.map.AnjianBiaojuqiActivity;
import com.ralmerex.ruhu.map.AnjianBigualuActivity;
import com.ralmerex.ruhu.map.AnjianzaojuActivity;
import com.ralmerex.ruhu.utils.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 上传管理 → 安检上传：暂存的两户安检单和断网时删掉的灶具，全部上传后服务器都有了，列表清空，本地任务为正常入户；
 * 再暂存一户，只勾选它上传；什么都没勾选时不让上传。
 */
public class AnjianUpLoadTest extends RuhuTestBase {

    @Test
    public void uploadsAllSavedInspectionsThenTheTickedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        TabMainActivity main = signIn("anjian01", "123456");
        anjianDownloadAll(main);

        // 钱二暂存；赵一的灶具在断网时删掉（待上传），安检单暂存
        save(openHousehold("101", "1号楼", "钱二"), 1);
        AnJianTxActivity zhao = openHousehold("101", "1号楼", "赵一");
        int port = server.port();
        // The server stops after 赵一's form has opened, so the form loads normally and only the
        // later appliance changes are made offline.
        server.stop();
        click(zhao.findViewById(R.id.gengduo));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.add_pop_zaoju).performClick();
        AnjianzaojuActivity cookers = next(zhao, AnjianzaojuActivity.class).get();
        // The cooker is looked up before it is deleted, so its local id and server id are still
        // known for the final checks.
        CookToolData cooker = db.getCookToolDataDao().queryBuilder().where(CookToolDataDao.Properties.ResidentNo.eq("901001")).unique();
        // Idling the main looper fills the cooker list before its first row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(((ListView) cookers.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.shanchu));
        // An offline delete keeps the local row and marks its type "delete" until it is uploaded.
        waitFor(() -> "delete".equals(db.getCookToolDataDao().load(cooker.getId()).getType()));
        // 断网时新增的灶具：本地记为 add，还没有服务器 id
        click(cookers.findViewById(R.id.lay2));
        ((EditText) cookers.findViewById(R.id.bg_pinpai)).setText("方太");
        click(cookers.findViewById(R.id.bg_tj));
        waitFor(() -> db.getCookToolDataDao().queryBuilder().where(CookToolDataDao.Properties.Brand.eq("方太")).unique() != null);
        CookToolData added = db.getCookToolDataDao().queryBuilder().where(CookToolDataDao.Properties.Brand.eq("方太")).unique();
        // A cooker added offline has type "add" and no server id yet.
        assertEquals("add", added.getType());
        // 断网时新增的表具和壁挂炉
        Activity meters = addOffline(zhao, R.id.add_pop_biaoju, AnjianBiaojuqiActivity.class, R.id.bj_pinpai, "BJ-断网", R.id.rsq_tj);
        // 还没上传的表具再改余气量：只改本地，上传时仍是一次新增
        ListView meterList = (ListView) meters.findViewById(R.id.list);
        // The list is expected to show two rows before row 0 is edited. That row must be the
        // offline meter, because the server later shows a leftVolum of 3.5 for BJ-断网.
        waitFor(() -> meterList.getChildCount() == 2);
        click(meterList.getChildAt(0).findViewById(R.id.xiugai));
        ((EditText) meterList.getChildAt(0).findViewById(R.id.bj_yongqiliang)).setText("3.5");
        click(meterList.getChildAt(0).findViewById(R.id.rsq_tj));
        addOffline(zhao, R.id.add_pop_bigualu, AnjianBigualuActivity.class, R.id.bg_pinpai, "万家乐", R.id.bg_tj);
        waitFor(() -> db.getMeterInfoDataDao().queryBuilder().where(MeterInfoDataDao.Properties.MeterNo.eq("BJ-断网")).count() == 1
                && db.getFireplaceDataDao().queryBuilder().where(FireplaceDataDao.Properties.Brand.eq("万家乐")).count() == 1);
        // Saving 赵一 makes two upload records and sets task 5001 to status 100.
        save(zhao, 2);
        waitFor(() -> db.getXiazaidaoDataDao().load(5001L).getStatus() == 100);

        // 服务器恢复（同一地址，数据还在）
        restartServer(port, true);

        // 上传管理显示两条待上传，进入安检上传，全部上传
        click(main.findViewById(R.id.tab_baobiao));
        ShangchuanmainActivity hub = next(main, ShangchuanmainActivity.class).get();
        TextView count = (TextView) hub.findViewById(R.id.tq_shi1);
        // The hub's counter shows the number of records still waiting to be uploaded.
        waitFor(() -> "2".equals(count.getText().toString()));
        click(hub.findViewById(R.id.tq_layout11));
        AnjianUpLoadActivity screen = next(hub, AnjianUpLoadActivity.class).get();
        TextView progress = (TextView) screen.findViewById(R.id.txt_shangchuananjian_showprogress);
        waitFor(() -> screen.adaper != null && screen.adaper.getItemCount() == 2);
        click(screen.findViewById(R.id.quanbu));
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ShangchuanAnjianService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(ShangchuanAnjianService.class, start).create().startCommand(0, 1);
        // The progress text counts finished uploads out of the total, from "1/2" to "2/2", and is
        // then hidden.
        waitFor(() -> "1/2".equals(progress.getText().toString()));
        waitFor(() -> "2/2".equals(progress.getText().toString()));
        waitFor(() -> progress.getVisibility() == View.GONE && screen.adaper.getItemCount() == 0);
        for (long task : new long[]{5001, 5002}) {
            assertEquals(1, server.find("anjianTasks", "id", task).getIntValue("status"));
            assertNotNull(server.find("fujian", "materialId", task));
            assertEquals(1, (int) db.getXiazaidaoDataDao().load(task).getStatus());
        }
        assertEquals("正常入户(0)", ((TextView) screen.findViewById(R.id.rb_shangchuan_zcrh)).getText().toString());
        // The deleted cooker is gone from the server, and its local row is removed only after the
        // upload.
        assertNull(server.find("cooktool", "id", cooker.getId1()));
        waitFor(() -> db.getCookToolDataDao().load(cooker.getId()) == null);
        // 钱二's cooker, which was never touched, is still on the server.
        assertNotNull(server.find("cooktool", "residentNo", "901002"));
        // After upload, the offline-added cooker's local type changes from "add" to "success".
        waitFor(() -> "success".equals(db.getCookToolDataDao().load(added.getId()).getType()));
        assertEquals("901001", server.find("cooktool", "brand", "方太").getString("residentNo"));
        // The offline meter is uploaded against resident id 1001, and its value is the edited 3.5
        // rather than the 12.5 it was created with.
        assertEquals("1001", server.find("meterinfo", "meterNo", "BJ-断网").getString("residentId"));
        assertEquals(3.5, server.find("meterinfo", "meterNo", "BJ-断网").getDoubleValue("leftVolum"), 0);
        assertEquals("901001", server.find("fireplace", "brand", "万家乐").getString("residentNo"));
        // Upload records stay in the table after a successful upload, each marked type "1".
        for (ShangchuanData row : db.getShangchuanDataDao().loadAll()) {
            assertEquals("1", row.getType());
        }

        // 再暂存孙三：没勾选时不上传；勾选后只上传这一条
        click(screen.findViewById(R.id.tab_topback));
        // The two uploaded records are still in the table, so saving 孙三 makes the count 3.
        save(openHousehold("102", "2号楼", "孙三"), 3);
        click(hub.findViewById(R.id.tq_layout11));
        AnjianUpLoadActivity again2 = next(hub, AnjianUpLoadActivity.class).get();
        RecyclerView list = (RecyclerView) again2.findViewById(R.id.rv_left_list);
        waitFor(() -> again2.adaper != null && again2.adaper.getItemCount() == 1 && list.getChildCount() == 1);
        // 勾选后换到到访不遇再换回：勾选清空；再勾选又取消，仍算没勾选
        ((CheckBox) list.getChildAt(0).findViewById(R.id.check)).setChecked(true);
        ((RadioButton) again2.findViewById(R.id.rb_shangchuan_dfby)).setChecked(true);
        waitFor(() -> again2.adaper.getItemCount() == 0);
        ((RadioButton) again2.findViewById(R.id.rb_shangchuan_zcrh)).setChecked(true);
        waitFor(() -> again2.adaper.getItemCount() == 1 && list.getChildCount() == 1);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.check)).setChecked(true);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.check)).setChecked(false);
        click(again2.findViewById(R.id.fab));
        assertEquals("请先勾选你要上传的数据", ShadowToast.getTextOfLatestToast());
        // With nothing ticked, no upload service is started.
        assertNull(shadowOf(app).peekNextStartedService());
        ((CheckBox) list.getChildAt(0).findViewById(R.id.check)).setChecked(true);
        click(again2.findViewById(R.id.fab));
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(ShangchuanAnjianService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Only the ticked record for task 5003 is uploaded, and then the list empties.
        waitFor(() -> server.find("anjianTasks", "id", 5003).getIntValue("status") == 1);
        waitFor(() -> db.getXiazaidaoDataDao().load(5003L).getStatus() == 1);
        waitFor(() -> again2.adaper.getItemCount() == 0);
    }

    /** Opens the form's appliance screen and adds one with that name while the server is down; answers the screen. */
    private Activity addOffline(AnJianTxActivity form, int item, Class<? extends Activity> cls, int name, String value, int submit) {
        click(form.findViewById(R.id.gengduo));
        // The more-menu popup is taken from the form's application shadow, and its entry with the
        // given id opens the appliance screen.
        shadowOf(form.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        Activity screen = next(form, cls).get();
        // Idling lets the screen load its list before lay2 opens the add form.
        shadowOf(Looper.getMainLooper()).idle();
        click(screen.findViewById(R.id.lay2));
        ((EditText) screen.findViewById(name)).setText(value);
        // The meter form also needs a gas quantity, so it is filled with 12.5.
        if (screen instanceof AnjianBiaojuqiActivity) {
            ((EditText) screen.findViewById(R.id.bj_yongqiliang)).setText("12.5");
        }
        click(screen.findViewById(submit));
        return screen;
    }

    /** Photo of the meter, the customer's signature, 提交 → 暂存 (cache_layout); runs the service it starts. */
    private void save(AnJianTxActivity form, int rows) throws Exception {
        fillIn(form);
        click(form.findViewById(R.id.anjian_tj));
        click(form.findViewById(R.id.cache_layout));
        // As the page: hands back the checklist with 否 (no hazard) chosen for its first item.
        postChecklist(form);
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        // The save has finished once the upload table holds the expected number of rows.
        waitFor(() -> db.getShangchuanDataDao().count() == rows);
    }
}
