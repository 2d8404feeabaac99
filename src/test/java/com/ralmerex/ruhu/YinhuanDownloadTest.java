/*
 * Checks that a rectifier signed in as zhenggai01 downloads every order assigned to him on the
 * ordinary and the gas hazard download screens. Both screens are first opened with an empty
 * building table. The safety-check download screen is then run to fill that table. On each screen
 * the test downloads all offered orders and compares each stored row with the server's record of
 * the same id. It also checks that the server marked those orders downloaded while another user's
 * order stays unmarked, and waits for the screen's two lists to refresh.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.GasRectifyData;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11Data;
import com.ralmerex.ruhu.utils.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 隐患下载、气量隐患下载：整改员全部下载分给自己的整改单，存进本地表，服务器记为已下载，列表刷新为已下载。 */
public class YinhuanDownloadTest extends RuhuTestBase {

    @Test
    public void downloadsAllOrdinaryThenGasCorrections() throws Exception {
        TabMainActivity main = signIn("zhenggai01", "123456");
        DaoSession db = BaseApplication.getInstances().getDaoSession();
        // 楼栋表还没存下时，两个下载界面照样打开（区域筛选为空）
        db.getBuildingDataDao().deleteAll();
        openModule(main, "隐患下载", YinhuanxiazaiActivity.class).get().finish();
        openModule(main, "气量隐患下载", GasRectifyDownloadActivity.class).get().finish();
        // 两个下载界面的区域筛选读安检下载存下的楼栋表(BuildingData)
        Robolectric.buildActivity(AnjianDownloadActivity.class).setup();
        waitFor(() -> db.getBuildingDataDao().count() > 0);

        Activity yinhuan = openModule(main, "隐患下载", YinhuanxiazaiActivity.class).get();
        // The count passed is the number of orders expected on offer, and the returned intent must
        // carry Downloadstatus "0".
        assertEquals("0", downloadAll(yinhuan, 3, XiazaiYinhuanService.class).getStringExtra("Downloadstatus"));
        waitFor(() -> db.getYinhuanxiazai11DataDao().count() == 3);
        // Ids 1 to 3 are this user's orders; each local row is loaded by the server's id, so the
        // download must keep ids unchanged.
        for (long id = 1; id <= 3; id++) {
            Yinhuanxiazai11Data local = db.getYinhuanxiazai11DataDao().load(id);
            JSONObject sent = server.find("corrections", "id", id);
            assertEquals(sent.getString("correctNo"), local.getCorrectNo());
            assertEquals(sent.getString("residentName"), local.getResidentName());
            assertEquals(1, sent.getIntValue("downloadStatus"));
        }
        assertEquals(0, server.find("corrections", "id", 4).getIntValue("downloadStatus")); // 王整改的
        // After the download the left list holds all three orders and the right list none.
        waitFor(() -> count(yinhuan, R.id.rv_left_list) == 3 && count(yinhuan, R.id.rv_right_list) == 0);

        Activity gas = openModule(main, "气量隐患下载", GasRectifyDownloadActivity.class).get();
        assertEquals("0", downloadAll(gas, 2, GasRectifyDownloadService.class).getStringExtra("Downloadstatus"));
        waitFor(() -> db.getGasRectifyDataDao().count() == 2);
        for (long id = 101; id <= 102; id++) {
            GasRectifyData local = db.getGasRectifyDataDao().load(id);
            JSONObject sent = server.find("gasCorrections", "id", id);
            assertEquals(sent.getLongValue("meterPaidErrorId"), local.getMeterPaidErrorId());
            assertEquals(sent.getString("address"), local.getAddress());
            assertEquals(1, sent.getIntValue("downloadStatus"));
        }
        assertEquals(0, server.find("gasCorrections", "id", 103).getIntValue("downloadStatus"));
        waitFor(() -> count(gas, R.id.rv_left_list) == 2 && count(gas, R.id.rv_right_list) == 0);
    }

    /**
     * Returns -1 while the list has no adapter, so the waitFor conditions stay false instead of
     * throwing.
     */
    private static int count(Activity screen, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }
}
