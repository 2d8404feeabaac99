/*
 * Covers the inspection form for three downloaded households in one test. It checks a normal
 * submit that is uploaded, an on-site correction that opens the correction screen, and a submit
 * made after the server has stopped that is kept for a later upload. Robolectric only records the
 * service intents the app starts, so the test builds AnjianTaskUploadService from the recorded
 * intent and runs it by hand. Each result is checked against both the server's sections and the
 * local DAO.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.anjiannew.AnjianTaskUploadService;
import com.ralmerex.ruhu.brushes.draw.DrawActivity;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.map.AnJianTxActivity;
import com.ralmerex.ruhu.map.YinhuantxActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.SelectPicPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 安检填写：打开已下载住户的安检单，经页面填写检查项、拍燃气表照片、客户签字后立即上传：服务器记下结果、填好的检查单和照片，
 * 本地任务变为正常入户；缺必拍照片和签字时不让提交；现场整改开出整改单并转到整改界面；服务器不通时同样的提交存入上传管理（状态 100）。
 */
public class AnJianTxTest extends RuhuTestBase {

    @Test
    public void submitsTheFormAndKeepsItWhenTheServerIsGone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        anjianDownloadAll(signIn("anjian01", "123456"));

        AnJianTxActivity form = openHousehold("101", "1号楼", "赵一");
        // 缺照相配置要求的燃气表具全景和客户签名：不提交
        click(form.findViewById(R.id.anjian_tj));
        assertEquals("必须添加燃气表具全景 客户签名 ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, form.findViewById(R.id.dialog_bg).getVisibility());

        // 本期度数 is typed a key at a time: a lone "." is no number yet
        EditText reading = (EditText) ((ListView) form.findViewById(R.id.recycler1)).getChildAt(0).findViewById(R.id.zb_bqss);
        // A lone "." followed by ".5" imitates typing key by key. The field must tolerate ".", and
        // ".5" reaches the server later as a cardVolum of 0.5.
        reading.setText(".");
        reading.setText(".5");
        // The second argument goes to answerChecklist. With 1, the uploaded template is expected
        // to have the first item's second option selected.
        fillInAndPost(form, 1);
        waitFor(form::isFinishing);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AnjianTaskUploadService.class.getName(), start.getComponent().getClassName());
        // create() and startCommand() run the service's onCreate and onStartCommand, which
        // performs the upload.
        Robolectric.buildService(AnjianTaskUploadService.class, start).create().startCommand(0, 1);

        JSONObject task = server.find("anjianTasks", "id", 5001);
        // Both the server record and the local task must reach status 1 before the results are
        // read.
        waitFor(() -> task.getIntValue("status") == 1 && db.getXiazaidaoDataDao().load(5001L).getStatus() == 1);
        assertEquals("1", firstItem(task.getJSONObject("securityTmpl")).getJSONArray("childList").getJSONObject(1).getString("isSelected"));
        // The server stores the filled checklist both as securityTmpl and as itemsJson, and the
        // two must be equal.
        assertEquals(task.get("securityTmpl"), task.get("itemsJson"));
        assertEquals("BJ01001", task.getJSONArray("mrList").getJSONObject(0).getString("meterNo"));
        assertEquals(0.5, task.getJSONArray("mrList").getJSONObject(0).getDoubleValue("cardVolum"), 0);
        JSONArray fujian = server.section("fujian");
        // There are exactly two attachments: the meter panorama and the signature, whose aliases
        // end in Ranqibiao and Scratch.
        assertEquals(2, fujian.size());
        for (Object o : fujian) {
            JSONObject pic = (JSONObject) o;
            assertEquals(5001, pic.getIntValue("materialId"));
            assertTrue(pic.getString("alias").matches("SecurityTask_(Ranqibiao|Scratch)"));
            // Each stored picPath must be downloadable from the server and return a non-empty
            // body.
            assertTrue(readAll("http://127.0.0.1:" + server.port() + "/hsms" + pic.getString("picPath")).length > 0);
        }
        assertEquals("1", firstItem(JSON.parseObject(db.getXiazaidaoDataDao().load(5001L).getItemsJson()).getJSONObject("data"))
                .getJSONArray("childList").getJSONObject(1).getString("isSelected"));

        // 现场整改（有隐患）：服务器开出整改单由安检员本人整改，本地存下整改单并打开整改界面
        AnJianTxActivity onSite = openHousehold("102", "2号楼", "孙三");
        // Each of the four photo slots is clicked, and a JPEG is handed back through
        // SelectPicPopup.
        for (int id : new int[]{R.id.img_anjiantx_ranqibiao, R.id.img_anjiantx_biaodushu, R.id.img_anjiantx_zaoju, R.id.img_anjiantx_kehuphoto}) {
            onSite.findViewById(id).performClick();
            handBack(onSite, SelectPicPopup.class, jpeg("photo" + id));
        }
        click(onSite.findViewById(R.id.xx_q));
        handBack(onSite, DrawActivity.class, jpeg("sign"));
        // anjian_zxtj is the on-site correction submit. Answering 0 marks a hazard, so the server
        // opens a correction order.
        click(onSite.findViewById(R.id.anjian_zxtj));
        answerChecklist(onSite, 0);
        waitFor(onSite::isFinishing);
        JSONObject correction = server.find("corrections", "taskId", 5003);
        assertEquals(1, correction.getIntValue("userId"));
        assertEquals("A1软管中间有接口", correction.getString("troubleDesc"));
        // The local correction record is keyed by the server's correction id and carries the same
        // correction number.
        assertEquals(correction.getString("correctNo"), db.getYinhuanxiazai11DataDao().load(correction.getLongValue("id")).getCorrectNo());
        assertEquals(YinhuantxActivity.class.getName(), shadowOf(onSite).getNextStartedActivity().getComponent().getClassName());

        // 服务器不通：下一户的提交存入上传管理，任务状态 100
        AnJianTxActivity offline = openHousehold("101", "1号楼", "钱二");
        // The server stops only after the form is open, so the form has loaded before the submit
        // fails.
        server.stop();
        fillInAndPost(offline, 0);
        waitFor(offline::isFinishing);
        Robolectric.buildService(AnjianTaskUploadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> db.getXiazaidaoDataDao().load(5002L).getStatus() == 100);
        List<ShangchuanData> saved = db.getShangchuanDataDao().loadAll();
        assertEquals(1, saved.size());
        assertEquals("5002", saved.get(0).getTastid());
        assertEquals("1", saved.get(0).getStatus());
        assertNotNull(saved.get(0).getRanqibiao64String());
        // The server-side task keeps status 0 because the upload never reached it.
        assertEquals(0, server.find("anjianTasks", "id", 5002).getIntValue("status"));
    }

    /** Photo of the meter, the customer's signature, then 提交 → 立即上传. */
    private void fillInAndPost(AnJianTxActivity form, int n) throws Exception {
        fillIn(form);
        click(form.findViewById(R.id.anjian_tj));
        // The submit dialog must be showing before 立即上传 can be clicked.
        assertEquals(View.VISIBLE, form.findViewById(R.id.dialog_bg).getVisibility());
        click(form.findViewById(R.id.post_layout));
        answerChecklist(form, n);
    }

    private static JSONObject firstItem(JSONObject template) {
        // Follows plateList[0].itemList[0], the first item of the first plate, which is where the
        // checked option is read.
        return template.getJSONArray("plateList").getJSONObject(0).getJSONArray("itemList").getJSONObject(0);
    }
}
