/*
 * Runs one repair order from the unfinished list to the finished view, checking the server's
 * record after submitting. Rows are clicked by binding a fresh view holder, and picture screens
 * are answered with handBack. The checklist page is answered through the WebView bridge with
 * answerPage. The list is then reloaded by pausing and resuming it, and the details screen is
 * opened from the finished tab. recycler and clickRow reach RecyclerViews that sit inside possibly
 * nested fragments.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.brushes.draw.DrawActivity;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.maintenance.FinishedNormalFragment;
import com.ralmerex.ruhu.maintenance.MaintenanceTaskListActivity;
import com.ralmerex.ruhu.maintenance.MaintenanceTaskLookDetailsActivity;
import com.ralmerex.ruhu.maintenance.MaintenanceUploadActivity;
import com.ralmerex.ruhu.maintenance.UnFinishedFragment;
import com.ralmerex.ruhu.utils.SelectPicPopup;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** 维修任务：打开未完成的工单，正常入户、客户签字、拍一张照片后提交；工单转到已完成（正常入户），查看界面显示上传的照片。 */
public class MaintenanceTest extends RuhuTestBase {

    @Test
    public void submitsATaskWithAPhotoAndShowsItFinished() throws Exception {
        TabMainActivity main = signIn("anjian01", "123456");
        ActivityController<MaintenanceTaskListActivity> listController = openModule(main, "维修任务", MaintenanceTaskListActivity.class);
        MaintenanceTaskListActivity list = listController.get();
        RecyclerView unfinished = recycler(list, UnFinishedFragment.class);
        waitFor(() -> unfinished.getAdapter() != null);
        // The server starts with two unfinished orders, and row 0 is the one numbered WX202606001.
        assertEquals(2, unfinished.getAdapter().getItemCount());
        assertEquals("工单号: WX202606001", ((TextView) clickRow(unfinished, 0).findViewById(R.id.task_no)).getText().toString());

        MaintenanceUploadActivity upload = next(list, MaintenanceUploadActivity.class).get();
        // The upload screen fills its fields from a network answer, so the order number is waited
        // for.
        waitFor(() -> "WX202606001".equals(((TextView) upload.findViewById(R.id.task_no)).getText().toString()));
        assertEquals("赵一", ((TextView) upload.findViewById(R.id.xx_ming)).getText().toString());
        // Opening the order marks it read on the server.
        assertEquals(1, server.find("repairmissions", "id", 1).getIntValue("isRead"));

        // 客户签字（DrawActivity）和照片（SelectPicPopup）都以 ImagePath 交回
        ((TextView) upload.findViewById(R.id.problem_desc)).setText("灶前阀漏气");
        // handBack takes the next started activity, so each picture request must be answered
        // before the next click starts another.
        upload.findViewById(R.id.customer_signature_layout).performClick();
        handBack(upload, DrawActivity.class, jpeg("sign"));
        upload.findViewById(R.id.add_image).performClick();
        File photo = jpeg("photo");
        handBack(upload, SelectPicPopup.class, photo);

        // 提交：页面以 resultData 交回填好的检查单
        upload.findViewById(R.id.maintain_upload).performClick();
        // After the submit click the page has been handed its checklist; answerPage sets
        // isSelected to "1" on the first item of the second plate and answers the page's
        // resultData call with it.
        answerPage((BridgeWebView) upload.findViewById(R.id.task_item), standard -> standard.getJSONArray("plateList")
                .getJSONObject(1).getJSONArray("itemList").getJSONObject(0).put("isSelected", "1"));
        // The server's record is read only once the screen has closed after submitting.
        waitFor(upload::isFinishing);

        JSONObject mission = server.find("repairmissions", "id", 1);
        assertEquals(1, mission.getIntValue("status"));
        assertEquals(1, mission.getIntValue("result"));
        assertNotNull(mission.getJSONObject("scratchPic"));
        assertEquals("1", mission.getJSONObject("repairStandard").getJSONArray("plateList").getJSONObject(1)
                .getJSONArray("itemList").getJSONObject(0).getString("isSelected"));
        JSONArray pics = mission.getJSONArray("picList");
        assertEquals(1, pics.size());
        // Picture urls are stored relative to /hsms/; byte equality shows the photo reached the
        // server intact.
        String picUrl = "http://127.0.0.1:" + server.port() + "/hsms/" + pics.getJSONObject(0).getString("url");
        assertArrayEquals(Files.readAllBytes(photo.toPath()), readAll(picUrl));

        // 回到列表：未完成只剩一单；已完成的“正常入户”列出这一单
        listController.pause().resume();
        waitFor(() -> unfinished.getAdapter().getItemCount() == 1);
        ((ViewGroup) list.findViewById(R.id.action_bar_tab)).getChildAt(1).performClick();
        RecyclerView normal = recycler(list, FinishedNormalFragment.class);
        waitFor(() -> normal.getAdapter() != null);
        assertEquals(1, normal.getAdapter().getItemCount());
        clickRow(normal, 0);

        MaintenanceTaskLookDetailsActivity details = next(list, MaintenanceTaskLookDetailsActivity.class).get();
        RecyclerView images = (RecyclerView) details.findViewById(R.id.imageRecycler);
        waitFor(() -> images.getAdapter() != null);
        assertEquals(1, images.getAdapter().getItemCount());
        assertEquals("WX202606001", ((TextView) details.findViewById(R.id.task_no)).getText().toString());
        // The details screen shows the normal-entry choice checked and the described fault.
        assertTrue(((RadioButton) details.findViewById(R.id.normal)).isChecked());
        assertEquals("灶前阀漏气", ((TextView) details.findViewById(R.id.problem_desc)).getText().toString());
    }

    /** The list of the fragment of that class, once the list screen has shown it. */
    private RecyclerView recycler(FragmentActivity screen, Class<? extends Fragment> type) throws Exception {
        // A one-element array lets the lambda keep the fragment it finds.
        final Fragment[] found = new Fragment[1];
        waitFor(() -> {
            // Each top-level fragment and its child fragments are searched, so a list nested under
            // a tab parent is found; if several match the last one checked wins, and a match
            // without a view yet keeps the wait going.
            for (Fragment parent : screen.getSupportFragmentManager().getFragments()) {
                List<Fragment> fragments = new ArrayList<>(parent.getChildFragmentManager().getFragments());
                fragments.add(parent);
                for (Fragment f : fragments) {
                    if (type.isInstance(f) && f.getView() != null) {
                        found[0] = f;
                    }
                }
            }
            return found[0] != null;
        });
        // Assumes the fragment's layout has R.id.recyclerView.
        return (RecyclerView) found[0].getView().findViewById(R.id.recyclerView);
    }

    /** Binds row i of the list as the list shows it and clicks it; answers the row. */
    private View clickRow(RecyclerView rv, int i) {
        // A new holder of the row's view type is created and bound, so this works whether or not
        // the RecyclerView laid out any children; the click goes to whatever listener binding set
        // on its itemView.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
        rv.getAdapter().bindViewHolder(holder, i);
        holder.itemView.performClick();
        return holder.itemView;
    }
}
