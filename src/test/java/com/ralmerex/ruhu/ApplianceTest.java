/*
 * Drives the household appliance screens through the UI and checks each change against the fake
 * server's sections and the local greenDAO tables. Each test first calls openForm, which signs in,
 * downloads one household task and opens its inspection form; this fills the db and task fields
 * that the other helpers read. openAppliance then reaches an appliance screen through the form's
 * gengduo popup. add, pickDate, pickPhoto and rowOf fill fields, supply a date and a JPEG, and
 * find list rows by their displayed text. The cooker test also stops the server, reroutes it and
 * restarts it, to check that changes stay local with a pending type until they can be sent.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.dao.CookToolData;
import com.ralmerex.ruhu.dao.CookToolDataDao;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.FireplaceData;
import com.ralmerex.ruhu.dao.MeterInfoData;
import com.ralmerex.ruhu.dao.StopValveData;
import com.ralmerex.ruhu.dao.WarnerData;
import com.ralmerex.ruhu.dao.WaterHeaterData;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.map.AnJianTxActivity;
import com.ralmerex.ruhu.map.AnjianBiaojuqiActivity;
import com.ralmerex.ruhu.map.AnjianBigualuActivity;
import com.ralmerex.ruhu.map.AnjianReshuiqiActivity;
import com.ralmerex.ruhu.map.AnjianqieduanfaActivity;
import com.ralmerex.ruhu.map.AnjianzaojuActivity;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.SelectPicPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** 户内设备：从安检填写页的“更多”进入该户的设备登记页，增、改、删与服务器一致；断网时本地留待上传。 */
public class ApplianceTest extends RuhuTestBase {

    /**
     * Session of the running app, assigned by openForm; it stays null until openForm runs, so
     * every test calls openForm before any helper that reads it.
     */
    private DaoSession db;
    /**
     * The single downloaded household row; its residentId and residentNo are the values the server
     * rows and the screen intents must carry.
     */
    private XiazaidaoData task;

    @Test
    public void cookerAddedEditedDeletedAndKeptOffline() throws Exception {
        AnJianTxActivity form = openForm();
        AnjianzaojuActivity screen = openAppliance(form, R.id.add_pop_zaoju, AnjianzaojuActivity.class);
        CookToolDataDao local = db.getCookToolDataDao();
        ListView list = (ListView) screen.findViewById(R.id.list);
        // openForm waits until exactly one cooker row exists, so this is the downloaded cooker; it
        // is deleted later by its brand.
        CookToolData downloaded = local.loadAll().get(0);
        assertEquals(1, list.getAdapter().getCount());

        // 新增灶具：品牌、型号、购买日期、一张照片
        click(screen.findViewById(R.id.lay2));
        ((EditText) screen.findViewById(R.id.bg_pinpai)).setText("老板");
        ((EditText) screen.findViewById(R.id.bg_xinghao)).setText("JZT-9B");
        // pickDate answers the text the field shows, so buyDate is compared with exactly what the
        // screen displayed.
        String today = pickDate(screen.findViewById(R.id.bg_time));
        pickPhoto(screen, screen.findViewById(R.id.single_pic_one));
        click(screen.findViewById(R.id.bg_tj));
        // The new row counts as saved locally once the table grows from 1 to 2.
        waitFor(() -> local.count() == 2);
        JSONObject added = server.find("cooktool", "brand", "老板");
        // Appending "" turns the numeric residentId into a string, so it compares with the string
        // the server row returns.
        assertEquals(task.getResidentId() + "", added.getString("residentId"));
        assertEquals(today, added.getString("buyDate"));
        // The first attachment's fullPath is read back from disk, and FF D8 is the JPEG
        // start-of-image marker, so the stored file is the picked JPEG.
        byte[] jpeg = readAll(added.getJSONArray("fjList").getJSONObject(0).getString("fullPath"));
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // unique() expects at most one match, so the brands in this test are kept distinct.
        CookToolData row = local.queryBuilder().where(CookToolDataDao.Properties.Brand.eq("老板")).unique();
        // id1 holds the server id, and a type of "success" marks a row that is in step with the
        // server.
        assertEquals(added.getString("id"), row.getId1());
        assertEquals("success", row.getType());
        assertEquals(added.getIntValue("license"), (int) row.getLicense());

        // 添加页选了照片又关掉：照片不留，不混进随后对行的修改
        click(screen.findViewById(R.id.lay2));
        // This photo is picked in an add panel that bg_gb then closes; the check at the end of the
        // photo steps (one attachment on the server's 老板 row) shows it was dropped.
        pickPhoto(screen, screen.findViewById(R.id.single_pic_one));
        click(screen.findViewById(R.id.bg_gb));

        // 修改新增的那条，只改型号：服务器和本地都变为新型号，品牌还是它自己的
        waitFor(() -> list.getAdapter().getCount() == 2);
        // The row is looked up again after xiugai, because the list may rebuild that item in edit
        // mode and the old view would be stale.
        click(rowOf(list, R.id.bg_pinpai1, "老板").findViewById(R.id.xiugai));
        View item = rowOf(list, R.id.bg_pinpai1, "老板");
        ((EditText) item.findViewById(R.id.bg_xinghao)).setText("JZT-10");
        click(item.findViewById(R.id.bg_tj));
        // The same local row (by primary key) must now have the new model and keep its own brand.
        waitFor(() -> "JZT-10".equals(local.load(row.getId()).getModel()));
        assertEquals("JZT-10", server.find("cooktool", "id", row.getId1()).getString("model"));
        assertEquals("老板", server.find("cooktool", "id", row.getId1()).getString("brand"));
        assertEquals("老板", local.load(row.getId()).getBrand());
        assertEquals("success", local.load(row.getId()).getType());

        // 删除下载来的灶具
        click(rowOf(list, R.id.bg_pinpai1, downloaded.getBrand()).findViewById(R.id.shanchu));
        // After deleting the downloaded cooker, one row is left locally: the one just added.
        waitFor(() -> local.count() == 1);
        assertNull(server.find("cooktool", "id", downloaded.getId1()));

        // 断网时新增一条带照片的（方太）：只在本地
        int port = server.port();
        server.stop();
        click(screen.findViewById(R.id.lay2));
        ((EditText) screen.findViewById(R.id.bg_pinpai)).setText("方太");
        pickPhoto(screen, screen.findViewById(R.id.single_pic_one));
        click(screen.findViewById(R.id.bg_tj));
        // Both the table and the adapter must reach 2 (老板 and the offline 方太), so the offline add
        // is stored and also listed.
        waitFor(() -> local.count() == 2 && list.getAdapter().getCount() == 2);
        CookToolData unsent = local.queryBuilder().where(CookToolDataDao.Properties.Brand.eq("方太")).unique();
        // The server is back before the edits below, so they may reach it.
        restartServer(port, true);

        // 改它（上面一行）的合格证，不加照片：合格证记在它自己身上，原来的照片还在
        click(rowOf(list, R.id.bg_pinpai1, "方太").findViewById(R.id.xiugai));
        // For a license of 0 or 1 this picks the other value, e.g. 0 becomes 1; any change is
        // enough to prove the edit lands on this row.
        int license = 1 - unsent.getLicense();
        ((Spinner) rowOf(list, R.id.bg_pinpai1, "方太").findViewById(R.id.bf_hg)).setSelection(license);
        // The test waits until the entity loaded above shows the selected value before submitting.
        waitFor(() -> unsent.getLicense() == license);
        click(rowOf(list, R.id.bg_pinpai1, "方太").findViewById(R.id.bg_tj));
        // An edit without a new photo must keep the one attachment from the offline add.
        assertEquals(1, JSON.parseArray(local.load(unsent.getId()).getFjList()).size());

        // 再改它加一张照片：两张都在；接着改老板，服务器上的老板不带方太的照片
        click(rowOf(list, R.id.bg_pinpai1, "方太").findViewById(R.id.xiugai));
        pickPhoto(screen, rowOf(list, R.id.bg_pinpai1, "方太").findViewById(R.id.single_pic_one));
        click(rowOf(list, R.id.bg_pinpai1, "方太").findViewById(R.id.bg_tj));
        // A photo added during an edit is appended, so there are now 2 entries: 1 from the add
        // plus 1 new.
        assertEquals(2, JSON.parseArray(local.load(unsent.getId()).getFjList()).size());
        click(rowOf(list, R.id.bg_pinpai1, "老板").findViewById(R.id.xiugai));
        ((EditText) rowOf(list, R.id.bg_pinpai1, "老板").findViewById(R.id.bg_xinghao)).setText("JZT-11");
        click(rowOf(list, R.id.bg_pinpai1, "老板").findViewById(R.id.bg_tj));
        waitFor(() -> "JZT-11".equals(server.find("cooktool", "id", row.getId1()).getString("model")));
        // The server's 老板 row must still hold only its own single photo from the add, so nothing
        // from 方太 or the closed add panel leaks into it.
        assertEquals(1, server.find("cooktool", "id", row.getId1()).getJSONArray("fjList").size());

        // 改老板时服务器回了出错页：按没有回复处理，改动留在本地待上传
        server.route("/hsms/app/cooktool/update.do", req -> "<html>500</html>");
        click(rowOf(list, R.id.bg_pinpai1, "老板").findViewById(R.id.xiugai));
        ((EditText) rowOf(list, R.id.bg_pinpai1, "老板").findViewById(R.id.bg_xinghao)).setText("JZT-12");
        click(rowOf(list, R.id.bg_pinpai1, "老板").findViewById(R.id.bg_tj));
        // A type of "update" marks a local change waiting to be uploaded; the model change is kept
        // locally anyway.
        waitFor(() -> "update".equals(local.load(row.getId()).getType()));
        assertEquals("JZT-12", local.load(row.getId()).getModel());

        // 断网：删除只记为待上传
        server.stop();
        click(rowOf(list, R.id.bg_pinpai1, "老板").findViewById(R.id.shanchu));
        // With the server stopped, deletion only sets type "delete"; the row stays in the local
        // table and on the server.
        waitFor(() -> "delete".equals(local.load(row.getId()).getType()));
        assertNotNull(server.find("cooktool", "id", row.getId1()));
    }

    @Test
    public void meterEditedAndDeletedOnItsServerRow() throws Exception {
        // 赵一 has a second meter on the server; the newer one shows above
        server.section("meterinfo").add(JSON.parseObject("{id:7004,residentId:1001,residentNo:'901001',meterNo:'BJ01001-B',"
                + "corpId:'1',corpName:'燃气表厂',meterModel:'G4',meterType:1,meterDirection:0,changeDate:'2025-01-01',"
                + "changeUser:'李师傅',initVolum:0.0,lastVolum:100.0,leftVolum:20.0,status:1,memo:''}"));
        AnJianTxActivity form = openForm();
        ListView list = (ListView) openAppliance(form, R.id.add_pop_biaoju, AnjianBiaojuqiActivity.class).findViewById(R.id.list);
        // Index 0 among the list's children is the top row.
        assertEquals(0, list.indexOfChild(rowOf(list, R.id.bj_pinpai1, "BJ01001-B")));

        // 修改上面那条，改余气量、清空表底数：服务器上这一条变了，表号、型号、安装人还是它自己的
        click(rowOf(list, R.id.bj_pinpai1, "BJ01001-B").findViewById(R.id.xiugai));
        View upper = rowOf(list, R.id.bj_pinpai1, "BJ01001-B");
        ((EditText) upper.findViewById(R.id.bj_yongqiliang)).setText("3.5");
        ((EditText) upper.findViewById(R.id.bj_biaojishu)).setText("");
        // rsq_tj is the submit button on the meter screen, where the cooker screens use bg_tj.
        click(upper.findViewById(R.id.rsq_tj));
        JSONObject edited = server.find("meterinfo", "id", 7004);
        // The server row object is polled in place, since the update arrives asynchronously.
        waitFor(() -> edited.getDoubleValue("leftVolum") == 3.5);
        assertEquals("BJ01001-B", edited.getString("meterNo"));
        assertEquals("G4", edited.getString("meterModel"));
        assertEquals("李师傅", edited.getString("changeUser"));
        // The emptied bj_biaojishu field reaches the server as initVolum 0.0; the delta of 0
        // requires an exact match.
        assertEquals(0.0, edited.getDoubleValue("initVolum"), 0);

        // 删除下载来的那条：服务器上也删了
        click(rowOf(list, R.id.bj_pinpai1, "BJ01001").findViewById(R.id.shanchu));
        // 7001 is the server id checked for the downloaded meter, the row whose number reads
        // BJ01001.
        waitFor(() -> server.find("meterinfo", "id", 7001) == null);
    }

    @Test
    public void eachOtherApplianceAddedThroughItsScreen() throws Exception {
        AnJianTxActivity form = openForm();
        // add answers the server row, and later checks poll that same object.
        JSONObject fireplace = add(form, R.id.add_pop_bigualu, AnjianBigualuActivity.class, "fireplace", FireplaceData.class);
        // 改新增的壁挂炉（上面一行）的合格证：服务器上这一条的合格证变了
        ListView fires = (ListView) openAppliance(form, R.id.add_pop_bigualu, AnjianBigualuActivity.class).findViewById(R.id.list);
        click(rowOf(fires, R.id.bg_pinpai1, "BH-fireplace").findViewById(R.id.xiugai));
        // Flips a 0 or 1 license, e.g. 1 becomes 0.
        int license = 1 - fireplace.getIntValue("license");
        ((Spinner) rowOf(fires, R.id.bg_pinpai1, "BH-fireplace").findViewById(R.id.bf_hg)).setSelection(license);
        // Idling lets the spinner's selection reach the screen before bg_tj is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        click(rowOf(fires, R.id.bg_pinpai1, "BH-fireplace").findViewById(R.id.bg_tj));
        waitFor(() -> fireplace.getIntValue("license") == license);
        add(form, R.id.add_pop_reshuiqi, AnjianReshuiqiActivity.class, "waterheater", WaterHeaterData.class);
        add(form, R.id.add_pop_qieduanfa, AnjianqieduanfaActivity.class, "shutoffvalves", StopValveData.class);
        // 报警器品牌从服务器的品牌表里选
        JSONObject warner = add(form, R.id.add_pop_baojingqi, AnjianbaojingqiActivity.class, "warner", WarnerData.class);
        // The brand comes from the second entry of the dialog list that add picks, not from typed
        // text.
        assertEquals("西门子", warner.getString("brand"));
        // 表具：厂家来自服务器的厂家表
        JSONObject meter = add(form, R.id.add_pop_biaoju, AnjianBiaojuqiActivity.class, "meterinfo", MeterInfoData.class);
        assertEquals("1", meter.getString("corpId"));
        assertEquals("燃气表厂", meter.getString("corpName"));
        // 12.5 is the value add types into bj_yongqiliang, arriving as leftVolum.
        assertEquals(12.5, meter.getDoubleValue("leftVolum"), 0);
    }

    /** Adds one appliance of the household through its screen; answers the row the server keeps. */
    private JSONObject add(AnJianTxActivity form, int item, Class<? extends Activity> cls, String section,
                           Class<?> table) throws Exception {
        // The meter screen differs from the others: it uses bj_ field ids, rsq_tj to submit and
        // changeDate for the date, and takes no photo.
        Activity screen = openAppliance(form, item, cls);
        boolean meter = section.equals("meterinfo");
        // The server section's size before the add; the new row is expected at this index.
        int before = server.section(section).size();
        click(screen.findViewById(R.id.lay2));
        if (section.equals("warner")) {
            click(screen.findViewById(R.id.bg_pinpai));
            // The brand field opens a dialog instead of taking text, so the test waits for it to
            // show.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog brands = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(2, brands.getListView().getCount());
            // Position 1 is the second of the two brands listed.
            brands.getListView().performItemClick(null, 1, 1);
        } else {
            ((EditText) screen.findViewById(meter ? R.id.bj_pinpai : R.id.bg_pinpai)).setText("BH-" + section);
        }
        if (meter) {
            ((EditText) screen.findViewById(R.id.bj_yongqiliang)).setText("12.5");
        }
        String today = pickDate(screen.findViewById(meter ? R.id.bj_time : R.id.bg_time));
        if (!meter) {
            pickPhoto(screen, screen.findViewById(R.id.single_pic_one));
        }
        click(screen.findViewById(meter ? R.id.rsq_tj : R.id.bg_tj));
        // The add reaches the server once the section has grown by exactly one.
        waitFor(() -> server.section(section).size() == before + 1);
        JSONObject row = server.section(section).getJSONObject(before);
        // localRow returns an empty object until the local row has the server id, so "type" reads
        // null and the wait continues.
        waitFor(() -> "success".equals(localRow(table, row.getString("id")).getString("type")));
        assertEquals(task.getResidentNo(), row.getString("residentNo"));
        assertEquals(today, row.getString(meter ? "changeDate" : "buyDate"));
        if (!meter) {
            // Every screen except the meter screen must upload exactly the one picked photo.
            assertEquals(1, row.getJSONArray("fjList").size());
        }
        return row;
    }

    /** The local row of the table with that server id (id1), or an empty one. */
    private JSONObject localRow(Class<?> table, String id1) {
        // Each entity is turned into JSON so any table can be searched by its id1 property without
        // knowing its class.
        for (Object o : db.getDao(table).loadAll()) {
            JSONObject row = (JSONObject) JSON.toJSON(o);
            if (id1.equals(row.getString("id1"))) {
                return row;
            }
        }
        // An empty object, not null, so callers can call getString and get null back.
        return new JSONObject();
    }

    /** Signs in, downloads one household's task (安检任务 → 下载, as AnJianmainActivity opens it), opens its form. */
    private AnJianTxActivity openForm() throws Exception {
        signIn("anjian01", "123456");
        // openXiazai("101") opens the download list, and its first row is downloaded.
        downloadFirstRow(openXiazai("101"));
        db = BaseApplication.getInstances().getDaoSession();
        // Both the task and its one cooker must be stored locally before the form is built from
        // them.
        waitFor(() -> db.getXiazaidaoDataDao().count() == 1 && db.getCookToolDataDao().count() == 1);
        task = db.getXiazaidaoDataDao().loadAll().get(0);
        // 任务列表打开填写页时带的内容（AnJianLbActivity.Chaobiaojson）
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AnJianTxActivity.class);
        // The stored mrList is a JSON array, so it is wrapped in an object to parse with
        // ChaobiaoInfo, and the list is taken back out.
        in.putExtra("data", JSON.parseObject("{mrList:" + task.getMrList() + "}", ChaobiaoInfo.class).getMrList());
        in.putExtra("id", String.valueOf(task.getId()));
        in.putExtra("residentId", String.valueOf(task.getResidentId()));
        in.putExtra("residentNo", task.getResidentNo());
        in.putExtra("residentName", task.getResidentName());
        in.putExtra("playUserId", String.valueOf(task.getPlayUserId()));
        in.putExtra("templateId", String.valueOf(task.getTemplateId()));
        in.putExtra("status", String.valueOf(task.getStatus()));
        in.putExtra("address", task.getAddress());
        in.putExtra("response", task.getItemsJson());
        // The form receives "type" as the literal "1".
        in.putExtra("type", "1");
        // setup() drives the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(AnJianTxActivity.class, in).setup().get();
    }

    /** Opens the form's "more" popup and one of its appliance screens, for the form's household. */
    private <T extends Activity> T openAppliance(AnJianTxActivity form, int item, Class<T> screen) throws Exception {
        click(form.findViewById(R.id.gengduo));
        // The popup's content view holds one entry per appliance screen; item chooses which one
        // opens.
        shadowOf(form.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        T activity = next(form, screen).get();
        // The screen must be opened for this household, checked by the residentNo extra.
        assertEquals(task.getResidentNo(), activity.getIntent().getStringExtra("residentNo"));
        shadowOf(Looper.getMainLooper()).idle();
        // the screen fills its list from a query on the io scheduler
        waitFor(() -> ((ListView) activity.findViewById(R.id.list)).getAdapter() != null);
        return activity;
    }

    /** Opens the date dialog of the field and takes the day it shows (today); answers the date. */
    private static String pickDate(View field) {
        click(field);
        // date_choose_sure is pressed without changing the dialog, so the date is whatever the
        // dialog starts on.
        ShadowDialog.getLatestDialog().findViewById(R.id.date_choose_sure).performClick();
        // The field must be a TextView; the date is read from the text it now shows.
        return ((TextView) field).getText().toString();
    }

    /** Clicks a photo slot and hands back a small JPEG as the picker does. */
    private static void pickPhoto(Activity screen, View slot) throws Exception {
        click(slot);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The slot must start the picker activity for a result; anything else fails here.
        assertEquals(SelectPicPopup.class.getName(), pick.getComponent().getClassName());
        // Each call writes the same cache file, so a later pick overwrites the earlier image.
        File file = new File(screen.getCacheDir(), "photo.jpg");
        // An 8×8 bitmap compressed at quality 90 gives a small but valid JPEG.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's result is faked: RESULT_OK with the file path under ImagePath.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("ImagePath", file.getPath()));
    }

    /** The list row whose name field (brand or meter number) shows the text. */
    private static View rowOf(ListView list, int field, String brand) {
        // Idling first lets pending adapter updates lay out, so the children are current.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the views currently laid out in the list are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (brand.equals(((TextView) row.findViewById(field)).getText().toString())) {
                return row;
            }
        }
        // No visible row shows the text, so the test fails with the text named.
        throw new AssertionError("no row " + brand);
    }
}
