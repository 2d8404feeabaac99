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
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.anjiannew.AnjianTaskUploadService;
import com.ralmerex.ruhu.brushes.draw.DrawActivity;
import com.ralmerex.ruhu.dao.CookToolData;
import com.ralmerex.ruhu.dao.CookToolDataDao;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.map.AnJianLbActivity;
import com.ralmerex.ruhu.map.AnJianTxActivity;
import com.ralmerex.ruhu.map.AnjianzaojuActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.SelectPicPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import hsms.StandInServer;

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
        download(main);

        // 钱二暂存；赵一的灶具在断网时删掉（待上传），安检单暂存
        save(openHousehold("101", "1号楼", "钱二"), 1);
        AnJianTxActivity zhao = openHousehold("101", "1号楼", "赵一");
        int port = server.port();
        server.stop();
        click(zhao.findViewById(R.id.gengduo));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.add_pop_zaoju).performClick();
        AnjianzaojuActivity cookers = next(zhao, AnjianzaojuActivity.class).get();
        CookToolData cooker = db.getCookToolDataDao().queryBuilder().where(CookToolDataDao.Properties.ResidentNo.eq("JM01001")).unique();
        shadowOf(Looper.getMainLooper()).idle();
        click(((ListView) cookers.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.shanchu));
        waitFor(() -> "delete".equals(db.getCookToolDataDao().load(cooker.getId()).getType()));
        save(zhao, 2);
        waitFor(() -> db.getXiazaidaoDataDao().load(5001L).getStatus() == 100);

        // 服务器恢复（同一地址，数据还在）
        StandInServer again = StandInServer.start(port);
        again.data.putAll(server.data);
        server = again;

        // 上传管理显示两条待上传，进入安检上传，全部上传
        click(main.findViewById(R.id.tab_baobiao));
        ShangchuanmainActivity hub = next(main, ShangchuanmainActivity.class).get();
        TextView count = (TextView) hub.findViewById(R.id.tq_shi1);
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
        waitFor(() -> "1/2".equals(progress.getText().toString()));
        waitFor(() -> "2/2".equals(progress.getText().toString()));
        waitFor(() -> progress.getVisibility() == View.GONE && screen.adaper.getItemCount() == 0);
        for (long task : new long[]{5001, 5002}) {
            assertEquals(1, server.find("anjianTasks", "id", task).getIntValue("status"));
            assertNotNull(server.find("fujian", "materialId", task));
            assertEquals(1, (int) db.getXiazaidaoDataDao().load(task).getStatus());
        }
        assertEquals("正常入户(0)", ((TextView) screen.findViewById(R.id.rb_shangchuan_zcrh)).getText().toString());
        assertNull(server.find("cooktool", "id", cooker.getId1()));
        waitFor(() -> db.getCookToolDataDao().load(cooker.getId()) == null);
        assertNotNull(server.find("cooktool", "residentNo", "JM01002"));
        for (ShangchuanData row : db.getShangchuanDataDao().loadAll()) {
            assertEquals("1", row.getType());
        }

        // 再暂存孙三：没勾选时不上传；勾选后只上传这一条
        click(screen.findViewById(R.id.tab_topback));
        save(openHousehold("102", "2号楼", "孙三"), 3);
        click(hub.findViewById(R.id.tq_layout11));
        AnjianUpLoadActivity again2 = next(hub, AnjianUpLoadActivity.class).get();
        RecyclerView list = (RecyclerView) again2.findViewById(R.id.rv_left_list);
        waitFor(() -> again2.adaper != null && again2.adaper.getItemCount() == 1 && list.getChildCount() == 1);
        click(again2.findViewById(R.id.fab));
        assertEquals("请先勾选你要上传的数据", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedService());
        ((CheckBox) list.getChildAt(0).findViewById(R.id.check)).setChecked(true);
        click(again2.findViewById(R.id.fab));
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(ShangchuanAnjianService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> server.find("anjianTasks", "id", 5003).getIntValue("status") == 1);
        waitFor(() -> db.getXiazaidaoDataDao().load(5003L).getStatus() == 1);
        waitFor(() -> again2.adaper.getItemCount() == 0);
    }

    /** 安检下载：全部下载（同 AnjianDownloadTest）。 */
    private void download(TabMainActivity main) throws Exception {
        AnjianDownloadActivity screen = openModule(main, "安检下载", AnjianDownloadActivity.class).get();
        waitFor(() -> screen.weiAdapter != null);
        click(screen.findViewById(R.id.img_right_view));
        click(screen.findViewById(R.id.quanbu));
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(XiazaiAnjianService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> screen.yixiazailist.size() == 3);
    }

    /** The building's households as the inspection map opens them; clicks the household's row (as AnJianTxTest). */
    private AnJianTxActivity openHousehold(String gid, String buildNo, String residentName) throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AnJianLbActivity.class);
        in.putExtra("gid", gid);
        in.putExtra("name", "幸福小区");
        in.putExtra("buildNo", buildNo);
        AnJianLbActivity building = Robolectric.buildActivity(AnJianLbActivity.class, in).setup().get();
        ListView list = (ListView) building.findViewById(R.id.list1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (residentName.equals(((Map<?, ?>) list.getAdapter().getItem(i)).get("residentName"))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        AnJianTxActivity form = next(building, AnJianTxActivity.class).get();
        TextView label = (TextView) form.findViewById(R.id.txt_111);
        waitFor(() -> "燃气表具全景".equals(label.getText().toString()));
        return form;
    }

    /** Photo of the meter, the customer's signature, 提交 → 暂存 (cache_layout); runs the service it starts. */
    private void save(AnJianTxActivity form, int rows) throws Exception {
        form.findViewById(R.id.img_anjiantx_ranqibiao).performClick();
        handBack(form, SelectPicPopup.class, jpeg("meter"));
        click(form.findViewById(R.id.xx_q));
        handBack(form, DrawActivity.class, jpeg("sign"));
        click(form.findViewById(R.id.anjian_tj));
        click(form.findViewById(R.id.cache_layout));
        // As the page: hands back the checklist with 否 (no hazard) chosen for its first item.
        BridgeWebView web = (BridgeWebView) form.findViewById(R.id.webview);
        JSONObject template = null;
        String callbackId = null;
        for (String m : web.getMessagesToPage()) {
            JSONObject message = JSON.parseObject(m);
            if ("functionInJs".equals(message.getString("handlerName"))) {
                template = JSON.parseObject((String) JSON.parse(message.getString("data"))).getJSONObject("data");
            } else if ("resultData".equals(message.getString("handlerName"))) {
                callbackId = message.getString("callbackId");
            }
        }
        template.getJSONArray("plateList").getJSONObject(0).getJSONArray("itemList").getJSONObject(0)
                .getJSONArray("childList").getJSONObject(1).put("isSelected", "1");
        JSONObject reply = new JSONObject();
        reply.put("responseId", callbackId);
        reply.put("responseData", template.toJSONString());
        web.handlePageMessage(reply.toJSONString());
        waitFor(form::isFinishing);
        Intent start = shadowOf(form.getApplication()).getNextStartedService();
        assertEquals(AnjianTaskUploadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(AnjianTaskUploadService.class, start).create().startCommand(0, 1);
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        waitFor(() -> db.getShangchuanDataDao().count() == rows);
    }

    /** The screen asked that activity for a picture; it answers with the file's path as "ImagePath". */
    private static void handBack(Activity screen, Class<?> asked, File picture) {
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(asked.getName(), request.getComponent().getClassName());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("ImagePath", picture.getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File jpeg(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0x3366cc);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** ButterKnife takes the next click only after the main looper ran. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
