/*
 * Follows one hazardous inspection through dispatch, rectification and review, checking both the
 * screens and the server's records. The list screen stays alive through its controller. Dispatch
 * results come back to it as a new intent, and reloads are forced by pausing and resuming. Each
 * reload is detected by the list getting a new adapter instance. The rectifier's report is posted
 * straight to the server over HTTP, so the reviewer's screens read it back from there.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.map.PaidanYinhuanckActivity;
import com.ralmerex.ruhu.map.YinhuanpaidanmainActivity;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.UserData;
import com.ralmerex.ruhu.modle.YinhuanpaidanInfo;
import com.ralmerex.ruhu.modle.YinhuanpaidantxlistInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 整改派单：已上传的有隐患安检单在未处理列表里（按小区筛选后也在）；打开、选整改人李整改(zhenggai01)派单，服务器为 2 号用户
 * 开出整改单，其隐患下载列表里有它，该户转入已处理。不选整改人时提示，服务器拒绝，不开单。整改后派单员查看整改单。
 */
public class PaidanTest extends RuhuTestBase {

    @Test
    public void dispatchesTheInspectedHazardToARectifier() throws Exception {
        TabMainActivity main = signIn("anjian01", "123456");
        ActivityController<YinhuanpaidanmainActivity> controller = openModule(main, "整改派单", YinhuanpaidanmainActivity.class);
        YinhuanpaidanmainActivity screen = controller.get();
        ListView unprocessed = screen.findViewById(R.id.list1);
        // rows gives -1 until an adapter exists, so this waits for the loaded list to hold exactly
        // the one hazard.
        waitFor(() -> rows(unprocessed) == 1);
        // 先按小区筛选（幸福小区），从筛出的列表里选这户
        ViewGroup area = screen.findViewById(R.id.etv_quyu);
        waitFor(() -> area.getChildCount() > 0);
        ListAdapter all = unprocessed.getAdapter();
        pickCommunity(area, "幸福小区");
        // The filtered list also has one row, so the change is seen by the adapter being replaced
        // rather than by its count.
        waitFor(() -> unprocessed.getAdapter() != all && rows(unprocessed) == 1);
        YinhuanpaidanInfo.DataBean hazard = (YinhuanpaidanInfo.DataBean) unprocessed.getItemAtPosition(0);
        assertEquals(5004, hazard.getId());
        unprocessed.performItemClick(null, 0, 0);

        YinhuanpaidanEditActivity edit = next(screen, YinhuanpaidanEditActivity.class).get();
        TextView rectifier = edit.findViewById(R.id.zhenggairen);
        rectifier.performClick();
        // Clicking the rectifier field opens a popup window; its list is the latest popup's
        // content.
        ListView people = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.spiner_pop_window_list);
        // The people and the hazard description both come from the network, so both are waited for
        // before going on.
        waitFor(() -> people.getAdapter().getCount() == 2
                && "燃气热水器烟道脱落".equals(((TextView) edit.findViewById(R.id.yinhuan_miaoshu)).getText().toString()));
        int corrections = server.section("corrections").size();

        // 未选整改人：提示，不提交
        edit.findViewById(R.id.tjbutton).performClick();
        assertTrue(ShadowToast.showedToast("未选择整改人，请选择"));
        // Sleeping and then idling the looper gives any delayed answer the chance to replace the
        // warning toast; it is still the latest one, and the order count is unchanged.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未选择整改人，请选择", ShadowToast.getTextOfLatestToast());
        assertEquals(corrections, server.section("corrections").size());

        for (int i = 0; i < people.getAdapter().getCount(); i++) {
            // The person is chosen by login name from the popup's UserData items.
            if ("zhenggai01".equals(((UserData) people.getAdapter().getItem(i)).getUserName())) {
                people.performItemClick(null, i, i);
            }
        }
        assertEquals("zhenggai01", rectifier.getText().toString());
        ((EditText) edit.findViewById(R.id.beizhu)).setText("先关表前阀");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 隔一帧才接受下一次点击
        edit.findViewById(R.id.tjbutton).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // The order points to the hazard by taskId: it goes to user 2, records user 1 as the one
        // who filled it, has downloadStatus and status 0, and copies the household number,
        // description and risk level from the inspection.
        JSONObject order = server.find("corrections", "taskId", 5004);
        assertEquals(2, order.getIntValue("userId"));
        assertEquals(1, order.getIntValue("fillUserId"));
        assertEquals(0, order.getIntValue("downloadStatus"));
        assertEquals(0, order.getIntValue("status"));
        assertEquals("901004", order.getString("residentNo"));
        assertEquals("燃气热水器烟道脱落", order.getString("troubleDesc"));
        assertEquals(2, order.getIntValue("riskLevel"));
        // 整改员的隐患下载列表（correction/downlist.do）里有这张单
        String downlist = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port()
                + "/hsms/app/correction/downlist.do?userId=2").build()).execute().body().string();
        assertTrue(JSON.parseObject(downlist).getJSONArray("data").stream()
                .anyMatch(o -> order.getString("correctNo").equals(((JSONObject) o).getString("correctNo"))));

        // 派单后回到列表（fff=finish）：未处理里没有了，已处理（右页）里有
        Intent back = shadowOf(edit).getNextStartedActivity();
        assertEquals("finish", back.getStringExtra("fff"));
        ListAdapter before = unprocessed.getAdapter();
        // newIntent hands that intent to the existing list screen, which reloads; the dispatched
        // hazard has left the unprocessed list.
        controller.newIntent(back);
        waitFor(() -> unprocessed.getAdapter() != before);
        assertEquals(0, rows(unprocessed));
        // 另一户（阳光小区）已派过单，排在已处理的第一行
        JSONObject other = (JSONObject) server.find("anjianTasks", "id", 5004).clone();
        other.put("id", 5009);
        other.put("communityName", "阳光小区");
        server.section("anjianTasks").add(0, other);
        server.newCorrection(other, LocalDate.now()).put("fillUserId", 1);
        screen.findViewById(R.id.img_right_view).performClick();
        ListView processed = screen.findViewById(R.id.list2);
        waitFor(() -> rows(processed) == 2);
        assertEquals(5004, ((YinhuanpaidanInfo.DataBean) processed.getItemAtPosition(1)).getId());

        // 整改员交回结果（如 YinhuantxActivity 所发：不带备注，一张规定照片，一种收费和一种免费材料）
        File photo = jpeg("zhenggai");
        // The report for this order id is posted as the form field task: status 2, one standard
        // picture whose picName holds the photo's bytes in Base64, two charged alarms at 180 each
        // and one free hose.
        JSONObject result = JSON.parseObject("{status:2,finishStatus:'已更换',standardPics:[{}],"
                + "nonFreeStuffList:[{stuffName:'燃气报警器',price:180,stuffCount:2}],freeStuffList:[{stuffName:'燃气软管',stuffCount:1}]}");
        result.put("id", order.getIntValue("id"));
        result.getJSONArray("standardPics").getJSONObject(0).put("picName", Base64.getEncoder().encodeToString(Files.readAllBytes(photo.toPath())));
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/hsms/app/correction/exetask.do")
                .post(new FormBody.Builder().add("task", result.toJSONString()).build()).build()).execute().close();

        // 从已处理打开一户再返回列表：仍是已处理
        processed.performItemClick(null, 1, 1);
        // Opening a processed row and closing its screen, then pausing and resuming, must reload
        // the list with both rows still processed.
        next(screen, YinhuanpaidanChakanActivity.class).get().finish();
        ListAdapter left = processed.getAdapter();
        controller.pause().resume();
        waitFor(() -> processed.getAdapter() != left && rows(processed) == 2);
        // 派单员：已处理按小区筛选（幸福小区）→ 该户 → 整改单查看：已完成，照片、收费材料和合计、派单时的备注都来自服务器
        ListAdapter unfiltered = processed.getAdapter();
        pickCommunity(area, "幸福小区");
        // Filtering the processed list by the same community drops 5009, leaving task 5004 as row
        // 0.
        waitFor(() -> processed.getAdapter() != unfiltered && rows(processed) == 1);
        processed.performItemClick(null, 0, 0);
        YinhuanpaidanChakanActivity orders = next(screen, YinhuanpaidanChakanActivity.class).get();
        assertEquals("5004", orders.getIntent().getStringExtra("tastid"));
        ListView orderList = orders.findViewById(R.id.list11);
        waitFor(() -> orderList.getAdapter() != null);
        // The memo typed when dispatching comes back from the server on the order.
        assertEquals("先关表前阀", ((YinhuanpaidantxlistInfo.DataBean) orderList.getAdapter().getItem(0)).getMemo());
        orderList.getAdapter().getView(0, null, orderList).findViewById(R.id.anjiandan).performClick();
        PaidanYinhuanckActivity view = next(orders, PaidanYinhuanckActivity.class).get();
        // The standard pictures reach the viewer as a serialized ArrayList of FuJian; picPath is
        // relative to /hsms, and the served bytes must match the photo posted.
        FuJian pic = ((ArrayList<FuJian>) view.getIntent().getSerializableExtra("standardPics")).get(0);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), readAll("http://127.0.0.1:" + server.port() + "/hsms" + pic.getPicPath()));
        assertEquals(View.VISIBLE, view.findViewById(R.id.text3).getVisibility());
        assertEquals("已完成", ((TextView) view.findViewById(R.id.text3)).getText().toString());
        ImageView shown = view.findViewById(R.id.yinhuan_ck_photo1);
        // jpeg builds 16 by 12 images, so a width of 16 means the bitmap came from the served
        // file.
        waitFor(() -> ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 16); // the served photo, not the placeholder
        ListView free = view.findViewById(R.id.yinhuan_ck_list);
        waitFor(() -> free.getAdapter() != null);
        assertEquals(1, ((ListView) view.findViewById(R.id.yinhuan_ck_list1)).getAdapter().getCount());
        // The charged total is 180 × 2 = 360, shown as the floating-point text 360.0.
        assertEquals("360.0", ((TextView) view.findViewById(R.id.yinhuan_ck_tx2)).getText().toString());
    }

    /** Opens the screen's area filter and picks the community. */
    private static void pickCommunity(ViewGroup area, String name) {
        // Clicks the filter's first child to open its popup, then clicks each entry equal to the
        // name; a name on no entry clicks nothing.
        area.getChildAt(0).performClick();
        ListView communities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.view_left_list);
        for (int i = 0; i < communities.getCount(); i++) {
            if (name.equals(communities.getItemAtPosition(i))) {
                communities.performItemClick(null, i, i);
            }
        }
    }

    /** The list's rows (its adapter also counts the paging footer). */
    private static int rows(ListView list) {
        // Example: one row plus the paging footer gives a count of 2 and a result of 1; -1 means
        // no adapter yet, which none of the waits here accept.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }
}
