/*
 * Tests the offline upload path end to end. Ordinary and gas rectification orders are downloaded
 * while the server is up. One of each is submitted after the server stops, so both are kept
 * locally. The server is then restarted on the same port, and each upload screen's "upload all"
 * intent is handed to a manually built ShangchuanYinhuanService. Along the way the test checks the
 * server records, the local flags, the empty-queue toast, and that a destroyed service restarts
 * itself with the same extras.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.map.YinhuancailiaoActivity;
import com.ralmerex.ruhu.map.YinhuanmainActivty;
import com.ralmerex.ruhu.map.YinhuantxActivity;
import com.ralmerex.ruhu.utils.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * 隐患上传：断网时提交的一张整改单和一张气量整改单存在上传管理里；服务器恢复后从上传管理分别全部上传，
 * 服务器记下结果，本地记录标为已上传。服务被销毁后带着原来的参数重启；没有可上传的任务时提示。
 */
public class ShangchuanYinhuanTest extends RuhuTestBase {

    @Test
    public void uploadsTheKeptOrdinaryAndGasRectifications() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        TabMainActivity main = signIn("zhenggai01", "123456");
        // Orders 1 and 101 must exist locally before anything is submitted, so three ordinary and
        // two gas orders are downloaded first.
        downloadAll(openModule(main, "隐患下载", YinhuanxiazaiActivity.class).get(), 3, XiazaiYinhuanService.class);
        waitFor(() -> db.getYinhuanxiazai11DataDao().count() == 3);
        downloadAll(openModule(main, "气量隐患下载", GasRectifyDownloadActivity.class).get(), 2, GasRectifyDownloadService.class);
        waitFor(() -> db.getGasRectifyDataDao().count() == 2);

        // 断网：整改单 1 和气量整改单 101 的提交存进上传管理
        ActivityController<YinhuanmainActivty> yinhuanController = openModule(main, "隐患整改", YinhuanmainActivty.class);
        YinhuanmainActivty yinhuan = yinhuanController.get();
        ListView list = (ListView) yinhuan.findViewById(R.id.list1);
        // The port is read while the server is up so it can later be restarted on the same port,
        // where the kept submissions expect to find it.
        int port = server.port();
        // 整改单 1 带一种收费材料（材料表来自服务器）和一张规定照片
        YinhuantxActivity first = openOrder(yinhuan, list, 1, YinhuantxActivity.class);
        click(first, R.id.yinhuan_add2);
        Intent askStuff = shadowOf(first).getNextStartedActivity();
        YinhuancailiaoActivity cailiao = Robolectric.buildActivity(YinhuancailiaoActivity.class, askStuff).setup().get();
        ListView stuffs = (ListView) cailiao.findViewById(R.id.listview3);
        // The material list loads asynchronously from the server; two rows means it has arrived.
        waitFor(() -> stuffs.getAdapter() != null && stuffs.getAdapter().getCount() == 2);
        // One click on the first row's plus button adds one unit of that material.
        stuffs.getAdapter().getView(0, null, stuffs).findViewById(R.id.jia).performClick();
        click(cailiao, R.id.bt2);
        // Robolectric does not pass results between separately built activities, so the material
        // screen's result is handed to the form by hand.
        shadowOf(first).receiveResult(askStuff, shadowOf(cailiao).getResultCode(), shadowOf(cailiao).getResultIntent());
        click(first, R.id.yinhuan_photo1);
        // The photo picker is skipped by returning its result directly, with a small JPEG under
        // the ImagePath extra.
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("ImagePath", jpeg("zhenggai").getAbsolutePath()));
        // The result handling is drained before the server stops, so the material and photo are
        // already attached when the offline submit happens.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        rectify(first, "更换软管，试漏合格");
        // Pause and resume make the list refresh after the form finishes, before switching to gas
        // orders and opening 101.
        yinhuanController.pause().resume();
        click(yinhuan, R.id.tv_use_gas);
        rectify(openOrder(yinhuan, list, 101, YinhuantxActivity.class), "更换表具");
        // Type "0" marks a kept record as not yet uploaded; ordinary and gas submissions are kept
        // in separate tables.
        assertEquals("0", db.getShangchuanyinhuanDataDao().loadAll().get(0).getType());
        assertEquals("0", db.getShangchuangasyinhuanDataDao().loadAll().get(0).getType());

        // 服务器恢复（同一端口），上传管理 → 隐患上传：全部上传
        restartServer(port, false);
        // The report tab opens the upload hub, and from there the ordinary upload screen.
        click(main, R.id.tab_baobiao);
        ShangchuanmainActivity hub = next(main, ShangchuanmainActivity.class).get();
        click(hub, R.id.tq_layout111);
        ShangchuanYinhuanActivity ordinary = next(hub, ShangchuanYinhuanActivity.class).get();
        Intent start = uploadAll(ordinary, "not_gas");
        // Robolectric does not run started services, so the service is built from the captured
        // intent and given start id 1. The controller is kept so it can be destroyed later.
        ServiceController<ShangchuanYinhuanService> service =
                Robolectric.buildService(ShangchuanYinhuanService.class, start).create().startCommand(0, 1);
        // Uploading is done when the QbSCyinhuanData queue is empty and the kept record's type has
        // turned to "1".
        waitFor(() -> db.getQbSCyinhuanDataDao().count() == 0
                && "1".equals(db.getShangchuanyinhuanDataDao().loadAll().get(0).getType()));
        assertEquals(2, server.find("corrections", "id", 1).getIntValue("status"));
        assertEquals("更换软管，试漏合格", server.find("corrections", "id", 1).getString("finishStatus"));
        // 上传时整改单 1 发了两遍：服务器上它的材料和照片各只一份
        assertEquals(1, server.section("correctionstuff").stream().filter(o -> ((JSONObject) o).getIntValue("corrId") == 1).count());
        assertEquals(1, server.section("fujian").stream().filter(o -> ((JSONObject) o).getIntValue("materialId") == 1).count());
        // The locally downloaded order also takes status 2, the same value the server records.
        assertEquals(2, db.getYinhuanxiazai11DataDao().queryBuilder()
                .where(Yinhuanxiazai11DataDao.Properties.TaskId.eq(1)).unique().getStatus());

        // 没有可上传的任务：刷新待上传列表后再点全部上传，提示暂无可上传任务
        ShadowToast.reset();
        click(ordinary, R.id.img_left_view);
        // Nothing is pending now, so the service is expected to show only the no-task toast.
        Robolectric.buildService(ShangchuanYinhuanService.class, uploadAll(ordinary, "not_gas")).create().startCommand(0, 1);
        waitFor(() -> ShadowToast.showedToast("暂无可上传任务"));

        // 气量隐患上传：全部上传
        click(hub, R.id.rl_gas_rectify);
        ShangchuanGasYinhuanActivity gas = next(hub, ShangchuanGasYinhuanActivity.class).get();
        // The gas screen starts the same service class; only the "gas" flag differs.
        Robolectric.buildService(ShangchuanYinhuanService.class, uploadAll(gas, "gas")).create().startCommand(0, 1);
        waitFor(() -> db.getQbSCyinhuanDataDao().count() == 0
                && "1".equals(db.getShangchuangasyinhuanDataDao().loadAll().get(0).getType()));
        assertEquals(2, server.find("gasCorrections", "id", 101).getIntValue("status"));
        assertEquals("更换表具", server.find("gasCorrections", "id", 101).getString("finishStatus"));

        // 服务被销毁后重启自己：重启带着同样的服务器、用户和种类，重启后照常运行
        service.destroy();
        Intent restart = shadowOf(app).getNextStartedService();
        for (String extra : new String[]{"ip", "dk", "id", "flag"}) {
            assertEquals(start.getStringExtra(extra), restart.getStringExtra(extra));
        }
        // The restart intent is run once to show the service starts normally from it.
        Robolectric.buildService(ShangchuanYinhuanService.class, restart).create().startCommand(0, 1);
    }

    /** 处理进度选已完成，写处理情况后提交；服务器不在时表单存进上传管理后关闭。 */
    private void rectify(YinhuantxActivity form, String chuli) throws Exception {
        // In the offline case the form still finishes, because the submission is saved to the
        // upload table.
        click(form, R.id.yinhuan_rabt5);
        ((EditText) form.findViewById(R.id.yinhuan_chuli2)).setText(chuli);
        click(form, R.id.yinhuan_tj);
        waitFor(form::isFinishing);
    }

    /** 点全部上传；answers the upload service's start intent. */
    private Intent uploadAll(Activity screen, String flag) {
        click(screen, R.id.quanbu);
        // Reading the started service also removes it from Robolectric's queue, so each call sees
        // only the intent from its own click.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Both the ordinary and the gas screen must start ShangchuanYinhuanService.
        assertEquals(ShangchuanYinhuanService.class.getName(), start.getComponent().getClassName());
        assertEquals(flag, start.getStringExtra("flag"));
        return start;
    }
}
