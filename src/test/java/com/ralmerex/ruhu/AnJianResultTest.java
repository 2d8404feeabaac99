/*
 * Runs one end-to-end Robolectric scenario for inspection results against the test server from
 * RuhuTestBase. It signs in, downloads every task, then submits, caches or refuses households and
 * opens the matching result screens. The steps depend on one another, because each household's
 * local task status (1 uploaded, 100 cached, 3 refused) decides which list tab and screen later
 * steps reach. Outcomes are read back both from the local DaoSession and from the server's stored
 * sections. The two helpers pick a household row on a tab and pull the checklist that a result
 * screen sent to its WebView.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.RuhuAdapter.ZxXi1anjianshangchuangAdaper;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.map.AnJianDfBYActivity;
import com.ralmerex.ruhu.map.AnJianJjajActivity;
import com.ralmerex.ruhu.map.AnJianLbActivity;
import com.ralmerex.ruhu.map.AnJianTxActivity;
import com.ralmerex.ruhu.map.AnJianWuZCActivity;
import com.ralmerex.ruhu.map.AnJianWubiaoZCActivity;
import com.ralmerex.ruhu.map.AnJianZCActivity;
import com.ralmerex.ruhu.map.AnJianmainActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.PhotoViewActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * 安检结果：正常入户的结果页显示服务器上的照片和填好的检查单；上传管理里的待传结果可重置回安检单；拒绝安检的结果可
 * 重新生成任务（服务器复制任务，本地多一条未安检的任务）；其他状态从楼内住户列表打开各自的结果页。
 */
public class AnJianResultTest extends RuhuTestBase {

    @Test
    public void viewResetAndRegenerate() throws Exception {
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        TabMainActivity main = signIn("anjian01", "123456");
        anjianDownloadAll(main);

        // 赵一 正常入户并上传；楼内住户列表 已安检 打开结果页：照片取自服务器 (getpic.do)，检查单为填好的
        AnJianTxActivity form = (AnJianTxActivity) pick(building("101", "1号楼"), 0, "赵一", AnJianTxActivity.class);
        fillIn(form);
        click(form.findViewById(R.id.anjian_tj));
        click(form.findViewById(R.id.post_layout));
        postChecklist(form);
        // The upload is asynchronous, so the test waits until task 5001's local status turns to 1
        // before opening the list.
        waitFor(() -> db.getXiazaidaoDataDao().load(5001L).getStatus() == 1);
        AnJianLbActivity list = building("101", "1号楼");
        AnJianZCActivity result = (AnJianZCActivity) pick(list, R.id.hbbb, "赵一", AnJianZCActivity.class);
        // Photo URLs on the result screen are this base followed by the picPath the server stored
        // for the attachment.
        String base = "http://127.0.0.1:" + server.port() + "/hsms";
        View meter = result.findViewById(R.id.fl_anjianzcrhck_ranqibiao);
        // The meter image's URL lands in the view's tag once it has been loaded, so the test waits
        // for it before comparing.
        waitFor(() -> meter.getTag() != null);
        assertEquals(base + server.find("fujian", "alias", "SecurityTask_Ranqibiao").getString("picPath"), meter.getTag());
        result.findViewById(R.id.img_anjianzcrhck_ranqibiao).performClick();
        Intent large = shadowOf(result).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), large.getComponent().getClassName());
        assertEquals(meter.getTag(), large.getStringExtra("picpathurl"));
        // The second option of the first checklist item is the one that fillIn left selected.
        assertEquals("1", option(checklist(result), 1).getString("isSelected"));

        // 钱二 缓存本地；上传管理 → 安检上传 打开其结果，重置：任务回到未安检，上传记录删去，安检单重开
        AnJianTxActivity second = (AnJianTxActivity) pick(building("101", "1号楼"), 0, "钱二", AnJianTxActivity.class);
        fillIn(second);
        click(second.findViewById(R.id.anjian_tj));
        click(second.findViewById(R.id.cache_layout));
        postChecklist(second);
        // Caching instead of uploading sets the task to status 100 and writes exactly one upload
        // record.
        waitFor(() -> db.getXiazaidaoDataDao().load(5002L).getStatus() == 100 && db.getShangchuanDataDao().count() == 1);
        click(main.findViewById(R.id.tab_baobiao));
        ShangchuanmainActivity hub = next(main, ShangchuanmainActivity.class).get();
        click(hub.findViewById(R.id.tq_layout11));
        AnjianUpLoadActivity uploads = next(hub, AnjianUpLoadActivity.class).get();
        waitFor(() -> uploads.adaper != null && uploads.adaper.getItemCount() == 1);
        // Creating and binding a holder by hand gives a row whose click listener can be fired
        // without laying out the RecyclerView.
        ZxXi1anjianshangchuangAdaper.NormalTextViewHolder row = uploads.adaper.createViewHolder(uploads.leftList, 0);
        uploads.adaper.bindViewHolder(row, 0);
        // 这户存的抄表数据读不出来：提示，不打开结果页
        XiazaidaoData qian = db.getXiazaidaoDataDao().load(5002L);
        String mrList = qian.getMrList();
        // mrList is cleared only on the loaded object and is not written back. It is restored once
        // both unreadable-data checks are done.
        qian.setMrList(null);
        // The click is retried until the toast appears, because the row's task data may not have
        // been read yet on the first click.
        waitFor(() -> {
            row.itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return "数据转换错误,请尝试重置安检单".equals(ShadowToast.getTextOfLatestToast());
        });
        // Only a peek is used, so the started-activity queue is left untouched for the later
        // steps.
        assertNull(shadowOf(uploads).peekNextStartedActivity());
        // 同一户作为到访不遇的行：同样提示，不崩溃
        ShangchuanData upload = uploads.adaper.getlist().get(0);
        // Setting status "2" and rebinding turns the same record into a not-met row, which must
        // show the same toast.
        upload.setStatus("2");
        uploads.adaper.bindViewHolder(row, 0);
        // Resetting the toasts stops the earlier identical toast from satisfying this wait
        // straight away.
        ShadowToast.reset();
        waitFor(() -> {
            row.itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return "数据转换错误,请尝试重置安检单".equals(ShadowToast.getTextOfLatestToast());
        });
        qian.setMrList(mrList);
        // 行改绑到本地没有任务的记录：不再带着钱二的任务，点了不打开
        String task = upload.getTastid();
        // 9999 has no local task, so once rebound the row no longer holds 钱二's task, and a click
        // starts nothing.
        upload.setTastid("9999");
        uploads.adaper.bindViewHolder(row, 0);
        row.itemView.performClick();
        assertNull(shadowOf(uploads).peekNextStartedActivity());
        upload.setTastid(task);
        upload.setStatus("1");
        uploads.adaper.bindViewHolder(row, 0);
        // The click is retried for the same reason as above, until a started activity is queued.
        waitFor(() -> {
            row.itemView.performClick(); // opens once the row's task has been read
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(uploads).peekNextStartedActivity() != null;
        });
        AnJianZCActivity saved = next(uploads, AnJianZCActivity.class).get();
        // Drains every queued start so later peeks on the upload screen begin empty.
        while (shadowOf(uploads).getNextStartedActivity() != null) {
            // a second click may have opened it again
        }
        click(saved.findViewById(R.id.bt_anjianxinxick_chongzhi));
        waitFor(() -> shadowOf(saved).peekNextStartedActivity() != null);
        AnJianTxActivity again = next(saved, AnJianTxActivity.class).get();
        assertEquals("钱二", ((TextView) again.findViewById(R.id.xx_ming)).getText().toString());
        // Resetting puts the task back to status 0 and deletes its only upload record, which
        // leaves the count at 0.
        assertEquals(0, (int) db.getXiazaidaoDataDao().load(5002L).getStatus());
        assertEquals(0, db.getShangchuanDataDao().count());

        // 孙三 拒绝安检；安检任务 已安检 → 拒绝安检 打开结果页，重新生成：服务器复制任务（模板为空白的），本地多一条未安检的任务
        AnJianTxActivity third = (AnJianTxActivity) pick(building("102", "2号楼"), 0, "孙三", AnJianTxActivity.class);
        // lay3 chooses refusal, and the reason typed into jjaj_tx is shown again on the result
        // screen.
        click(third.findViewById(R.id.lay3));
        ((EditText) third.findViewById(R.id.jjaj_tx)).setText("不让进门");
        click(third.findViewById(R.id.anjiantj));
        click(third.findViewById(R.id.post_layout));
        postChecklist(third);
        // A refused task ends with local status 3.
        waitFor(() -> db.getXiazaidaoDataDao().load(5003L).getStatus() == 3);
        AnJianmainActivity tasks = openModule(main, "安检任务", AnJianmainActivity.class).get();
        // 未入户下第二个子标签是拒绝安检：列出孙三
        click(tasks.findViewById(R.id.hccc));
        click(tasks.findViewById(R.id.hbbb1));
        assertEquals("孙三", ((Map<?, ?>) ((ListView) tasks.findViewById(R.id.list1)).getAdapter().getItem(0)).get("residentName"));
        click(tasks.findViewById(R.id.hbbb));
        AnJianJjajActivity refused = (AnJianJjajActivity) pick(tasks, R.id.hccc1, "孙三", AnJianJjajActivity.class);
        assertEquals("不让进门", ((TextView) refused.findViewById(R.id.jjaj_tx)).getText().toString());
        assertEquals(View.VISIBLE, refused.findViewById(R.id.anew_anjian_layout).getVisibility());
        click(refused.findViewById(R.id.anew_anjian_layout));
        // Three downloaded tasks plus the regenerated copy make four local tasks.
        waitFor(() -> db.getXiazaidaoDataDao().count() == 4);
        // The copy is found on the server by iscopy = 1, and the local task is then loaded by that
        // same server id.
        JSONObject copy = server.find("anjianTasks", "iscopy", 1);
        XiazaidaoData local = db.getXiazaidaoDataDao().load(copy.getLongValue("id"));
        assertNotEquals(5003L, (long) local.getId());
        assertEquals(1, (int) local.getIscopy());
        assertEquals(0, (int) local.getStatus());
        // The local copy's itemsJson wraps the server template under "data", and it must equal
        // template 1, the blank one.
        assertEquals(server.find("templates", "id", 1), JSON.parseObject(local.getItemsJson()).getJSONObject("data"));
        // The id of the original task is kept in shared preferences under a key that ends in that
        // id.
        assertEquals("5003", ToSharedpreference.get(refused, "isCopyTaskId5003"));
        waitFor(() -> shadowOf(refused).peekNextStartedActivity() != null);
        // The screen that opens next receives the copy's id as a string extra.
        assertEquals(local.getId() + "", shadowOf(refused).getNextStartedActivity().getStringExtra("id"));

        // 其他状态（设在本地任务行上）：到访不遇、物管拒无、物表拒无各开其结果页，查无此户只提示
        XiazaidaoData household = db.getXiazaidaoDataDao().load(5002L);
        // Each pair is a status and the tab that lists it. screens[i] is the result screen
        // expected for pair i: status 2 on hbbb1, status 5 on hnwg, status 6 on hnwb.
        int[][] byStatus = {{2, R.id.hbbb1}, {5, R.id.hnwg}, {6, R.id.hnwb}};
        Class<?>[] screens = {AnJianDfBYActivity.class, AnJianWuZCActivity.class, AnJianWubiaoZCActivity.class};
        for (int i = 0; i < byStatus.length; i++) {
            household.setStatus(byStatus[i][0]);
            // The status is written through the DAO so that a freshly opened building list reads
            // it.
            db.getXiazaidaoDataDao().update(household);
            AnJianLbActivity households = building("101", "1号楼");
            click(households.findViewById(R.id.hbbb));
            Activity screen = pick(households, byStatus[i][1], "钱二", screens[i]);
            // The not-met screen (i == 0) shows the name in a different view from the two refusal
            // screens.
            assertEquals("钱二", ((TextView) screen.findViewById(i == 0 ? R.id.dfby_ming : R.id.zcrh_ming)).getText().toString());
        }
        // Status 4 lists the household under cwch, and a click only shows a toast.
        household.setStatus(4);
        db.getXiazaidaoDataDao().update(household);
        AnJianLbActivity households = building("101", "1号楼");
        click(households.findViewById(R.id.cwch));
        clickHousehold(households, "钱二");
        assertEquals("无用户信息", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the tab (0: as it opens), then the household's row; answers the screen it opened. */
    private Activity pick(Activity list, int tab, String residentName, Class<?> screen) throws Exception {
        // A tab of 0 keeps the tab the list opened on.
        if (tab != 0) {
            click(list.findViewById(tab));
        }
        clickHousehold(list, residentName);
        Activity opened = next(list, screen.asSubclass(Activity.class)).get();
        // A form is ready only once the label txt_111 shows its text, so callers get a loaded
        // form.
        if (opened instanceof AnJianTxActivity) {
            TextView label = (TextView) opened.findViewById(R.id.txt_111);
            waitFor(() -> "燃气表具全景".equals(label.getText().toString()));
        }
        return opened;
    }

    /** The checklist the result screen hands its page (functionInJs). */
    private static JSONObject checklist(Activity screen) {
        // Scans the messages the screen sent to its WebView for the functionInJs handler.
        for (JSONObject message : sentToPage((WebView) screen.findViewById(R.id.tx_list))) {
            if ("functionInJs".equals(message.getString("handlerName"))) {
                // The data field is a JSON string that itself holds JSON text. JSON.parse unwraps
                // the outer string, and parseObject then reads the object whose "data" member is
                // the checklist.
                return JSON.parseObject((String) JSON.parse(message.getString("data"))).getJSONObject("data");
            }
        }
        // A screen that never sent functionInJs fails the test here.
        throw new AssertionError("no checklist");
    }
}
