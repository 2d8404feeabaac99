/*
 * Walks one ordinary rectification order from the map through its form, with checkboxes, a
 * progress choice, one paid material and a standard photo, and verifies what the server stored. It
 * then reopens the order on the read-only view screen and checks the same data there. Next it
 * submits a gas order, which goes through the gas endpoint. Last, it stops the server and checks
 * that a third submission is kept locally with the server left unchanged.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.ShangchuanyinhuanData;
import com.ralmerex.ruhu.map.YinhuancailiaoActivity;
import com.ralmerex.ruhu.map.YinhuanLbActivity;
import com.ralmerex.ruhu.map.YinhuanckActivity;
import com.ralmerex.ruhu.map.YinhuanmainActivty;
import com.ralmerex.ruhu.map.YinhuantxActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.SelectPicPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

/** 隐患整改：下载的整改单，选一种收费材料、拍一张规定照片后提交；服务器记下结果、材料和照片，查看界面显示；断网时存进上传管理。 */
public class YinhuanTxTest extends RuhuTestBase {

    @Test
    public void rectifiesWithAPaidMaterialAndAPhotoThenKeepsOneOffline() throws Exception {
        TabMainActivity main = signIn("zhenggai01", "123456");
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        downloadAll(openModule(main, "隐患下载", YinhuanxiazaiActivity.class).get(), 3, XiazaiYinhuanService.class);
        waitFor(() -> db.getYinhuanxiazai11DataDao().count() == 3);

        ActivityController<YinhuanmainActivty> yinhuanController = openModule(main, "隐患整改", YinhuanmainActivty.class);
        YinhuanmainActivty yinhuan = yinhuanController.get();
        ListView list = (ListView) yinhuan.findViewById(R.id.list1);
        // All three downloaded orders appear in the default list.
        assertEquals(3, list.getAdapter().getCount());
        // 地图上点 1号楼，进楼栋的整改单列表，打开赵一的整改单
        BaiduMap map = ((MapView) yinhuan.findViewById(R.id.mMapView)).getMap();
        Marker building = null;
        // If several markers carry gid "101", the last one found is clicked.
        for (Marker m : map.getMarkers()) {
            if ("101".equals(m.getExtraInfo().getString("gid"))) {
                building = m;
            }
        }
        map.performMarkerClick(building);
        YinhuanLbActivity lb = next(yinhuan, YinhuanLbActivity.class).get();
        YinhuantxActivity form = openOrder(lb, (ListView) lb.findViewById(R.id.list1), 1, YinhuantxActivity.class);
        assertEquals("ZG20260602001", ((TextView) form.findViewById(R.id.yinhuan_danhao)).getText().toString());

        // 勾维修项1、泄漏项1，处理进度选已完成，写处理情况
        ((CheckBox) form.findViewById(R.id.yinhuan_cbox1)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.yinhuan_cboxl1)).setChecked(true);
        click(form, R.id.yinhuan_rabt5);
        ((EditText) form.findViewById(R.id.yinhuan_chuli2)).setText("更换软管，试漏合格");

        // 收费材料：材料界面列出服务器的收费材料，加一个表前球阀后确定
        click(form, R.id.yinhuan_add2);
        Intent askStuff = shadowOf(form).getNextStartedActivity();
        // beFree "1" asks the material screen for paid materials; the server later records beFree
        // 1 for the material used.
        assertEquals("1", askStuff.getStringExtra("beFree"));
        YinhuancailiaoActivity cailiao = Robolectric.buildActivity(YinhuancailiaoActivity.class, askStuff).setup().get();
        ListView stuffs = (ListView) cailiao.findViewById(R.id.listview3);
        // Two rows means the server's material list has loaded into the adapter.
        waitFor(() -> stuffs.getAdapter() != null && stuffs.getAdapter().getCount() == 2);
        View row = stuffs.getAdapter().getView(0, null, stuffs);
        assertEquals("表前球阀", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // One click on the first row's plus button gives a stuffCount of 1, so the server records
        // a stuffMoney of 35.
        row.findViewById(R.id.jia).performClick();
        click(cailiao, R.id.bt2);
        // Robolectric does not pass results between these activities, so the material screen's
        // result is delivered to the form by hand.
        shadowOf(form).receiveResult(askStuff, shadowOf(cailiao).getResultCode(), shadowOf(cailiao).getResultIntent());
        // The looper is idled so the form finishes applying the material before the photo step.
        shadowOf(Looper.getMainLooper()).idle();

        // 规定照片：SelectPicPopup 以 ImagePath 交回一张小 JPEG
        click(form, R.id.yinhuan_photo1);
        Intent askPhoto = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectPicPopup.class.getName(), askPhoto.getComponent().getClassName());
        // The picker's result is faked: RESULT_OK with the path of a small JPEG.
        shadowOf(form).receiveResult(askPhoto, Activity.RESULT_OK, new Intent().putExtra("ImagePath", jpeg("zhenggai").getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();

        click(form, R.id.yinhuan_tj);
        // The form finishes only after its submit completes, so the server checks below run after
        // the upload.
        waitFor(form::isFinishing);

        JSONObject order = server.find("corrections", "id", 1);
        assertEquals(2, order.getIntValue("status"));
        assertEquals("更换软管，试漏合格", order.getString("finishStatus"));
        // repairItem "1" and leakItem "1" reflect the two checkboxes ticked above.
        assertEquals("1", order.getString("repairItem"));
        assertEquals("1", order.getString("leakItem"));
        JSONObject used = server.find("correctionstuff", "corrId", 1);
        assertEquals("表前球阀", used.getString("stuffName"));
        assertEquals(1, used.getIntValue("beFree"));
        assertEquals(1, used.getIntValue("stuffCount"));
        assertEquals(35, used.getIntValue("stuffMoney"));
        JSONObject pic = server.find("fujian", "materialId", 1);
        assertEquals("Correction_Standard", pic.getString("alias"));
        // The stored picPath is relative to the /hsms root, so the server's base URL is prefixed
        // to fetch the uploaded image.
        byte[] served = readAll("http://127.0.0.1:" + server.port() + "/hsms" + pic.getString("picPath"));
        // 0xFF 0xD8 is the JPEG start-of-image marker; masking with 0xFF turns Java's signed byte
        // into 0–255 for the comparison.
        assertEquals(0xFF, served[0] & 0xFF);
        assertEquals(0xD8, served[1] & 0xFF);

        // 已完成：查看界面显示处理情况、维修和泄漏项、收费材料及合计、规定照片
        yinhuanController.pause().resume();
        click(yinhuan, R.id.img_left_view);
        click(yinhuan, R.id.hccc);
        assertEquals(1, list.getAdapter().getCount());
        YinhuanckActivity ck = openOrder(yinhuan, list, 1, YinhuanckActivity.class);
        assertEquals("更换软管，试漏合格", ((TextView) ck.findViewById(R.id.yinhuan_ck_chuli2)).getText().toString());
        assertTrue(((CheckBox) ck.findViewById(R.id.yinhuan_ck_cbox1)).isChecked());
        assertTrue(((CheckBox) ck.findViewById(R.id.yinhuan_ck_cboxl1)).isChecked());
        assertTrue(((RadioButton) ck.findViewById(R.id.yinhuan_ck_rabt5)).isChecked());
        assertEquals(1, ((ListView) ck.findViewById(R.id.yinhuan_ck_list1)).getAdapter().getCount());
        // One unit at 35 is shown as the total, formatted to two decimals.
        assertEquals("35.00", ((TextView) ck.findViewById(R.id.yinhuan_ck_tx2)).getText().toString());
        // The view screen keeps the photo path in the view's tag. A file of the same name must
        // exist under RuAnjian on external storage.
        String photo = (String) ck.findViewById(R.id.yinhuan_ck_photo1).getTag();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "RuAnjian/" + new File(photo).getName()).isFile());

        // 气量隐患：下载后切到气量隐患，提交走 correctiongas/exetask.do
        downloadAll(openModule(main, "气量隐患下载", GasRectifyDownloadActivity.class).get(), 2, GasRectifyDownloadService.class);
        waitFor(() -> db.getGasRectifyDataDao().count() == 2);
        // The list is refreshed so the gas orders downloaded just before are present when
        // switching to the gas tab.
        yinhuanController.pause().resume();
        click(yinhuan, R.id.tv_use_gas);
        YinhuantxActivity gasForm = openOrder(yinhuan, list, 101, YinhuantxActivity.class);
        click(gasForm, R.id.yinhuan_rabt5);
        ((EditText) gasForm.findViewById(R.id.yinhuan_chuli2)).setText("更换表具");
        click(gasForm, R.id.yinhuan_tj);
        waitFor(gasForm::isFinishing);
        // Gas orders are checked in the gasCorrections section, apart from ordinary corrections.
        assertEquals(2, server.find("gasCorrections", "id", 101).getIntValue("status"));
        assertEquals("更换表具", server.find("gasCorrections", "id", 101).getString("finishStatus"));

        // 断网：提交存进上传管理(ShangchuanyinhuanData，type 0)，服务器上不变
        server.stop();
        // After the server stops, the list is refreshed and switched back to ordinary orders
        // before order 2 is opened.
        yinhuanController.pause().resume();
        click(yinhuan, R.id.tv_normal);
        YinhuantxActivity offline = openOrder(yinhuan, list, 2, YinhuantxActivity.class);
        // A different progress option is chosen, and nothing else is filled in before submitting.
        click(offline, R.id.yinhuan_rabt4);
        click(offline, R.id.yinhuan_tj);
        waitFor(offline::isFinishing);
        List<ShangchuanyinhuanData> kept = db.getShangchuanyinhuanDataDao().loadAll();
        // Only the offline submission is kept; the two submissions made while the server was up
        // left no records here.
        assertEquals(1, kept.size());
        assertEquals("0", kept.get(0).getType());
        assertEquals("1", kept.get(0).getStatus());
        // The kept record holds the whole submission as JSON, and its id names the order it
        // belongs to.
        assertEquals(2, JSON.parseObject(kept.get(0).getYinhuanjson()).getIntValue("id"));
        // Order 2 still has status 0 on the server, so nothing reached it.
        assertEquals(0, server.find("corrections", "id", 2).getIntValue("status"));
    }
}
