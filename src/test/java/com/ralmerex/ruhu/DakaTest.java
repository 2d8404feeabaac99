/*
 * Checks the clock-in screen against the fake server under three conditions: with no device
 * position, for clock-in then clock-out on the same day, and after the day is complete. clock
 * opens the screen from the main tab, waits for the expected button label, presses it and expects
 * the screen to finish and open DakaTjActivity. The attendance row the server keeps for today is
 * read once and checked again after each step, and finally compared with the record list.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 打卡：没有定位时不让打卡；上班打卡、下班打卡，服务器记下当天的两个时间，打卡记录列出这一天；当天再打卡时显示打卡结束。 */
public class DakaTest extends RuhuTestBase {

    /**
     * Clears the position this test sets, so it does not carry into later tests.
     */
    @After
    public void noPosition() {
        // Null means no position is available, the state the first part of the test relies on.
        LocationClient.setDeviceLocation(null);
    }

    @Test
    public void clocksInThenOutAndListsTheDay() throws Exception {
        // The server row is looked up by this date string, and the record list must show the same
        // string.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        TabMainActivity main = signIn("anjian01", "123456");

        // 定位设备没有给出位置：提示没有定位上，不提交
        DakaMainActivity unplaced = openDaka(main);
        TextView button = (TextView) unplaced.findViewById(R.id.qiandao);
        waitFor(() -> "上班打卡".equals(button.getText().toString()));
        unplaced.findViewById(R.id.qiandaolayout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Without a position, the click only shows this toast; the screen stays open and the
        // server section stays empty.
        assertEquals("没有定位上当前位置，请打开GPS", ShadowToast.getTextOfLatestToast());
        assertFalse(unplaced.isFinishing());
        assertEquals(0, server.section("attendances").size());

        BDLocation here = new BDLocation();
        here.setCity("呼和浩特市");
        here.setLatitude(40.84);
        here.setLongitude(111.75);
        // With a position set, clocking in can now be submitted.
        LocationClient.setDeviceLocation(here);
        clock(main, "上班打卡");
        JSONObject day = server.find("attendances", "attendDate", today);
        assertEquals(1, day.getIntValue("userId"));
        assertEquals(40.84, day.getDoubleValue("latitude"), 0.001);
        assertNotNull(day.getString("startTime"));
        // The weather string comes back from the submission as 晴.
        assertEquals("晴", day.getString("weather"));
        // After clocking in, only startTime is set on the server.
        assertNull(day.getString("endTime"));

        clock(main, "下班打卡");
        // The same row object now has endTime, so clock-out updated today's row rather than adding
        // one; the count of 1 below also shows this.
        assertNotNull(day.getString("endTime"));

        // 当天已打完：按钮显示打卡结束，点击不再提交
        DakaMainActivity daka = openDaka(main);
        TextView qiandao = (TextView) daka.findViewById(R.id.qiandao);
        waitFor(() -> "打卡结束".equals(qiandao.getText().toString()));
        View qiandaolayout = daka.findViewById(R.id.qiandaolayout);
        // When the day is complete the layout is made unclickable, and performClick must not
        // submit anything or finish the screen.
        assertFalse(qiandaolayout.isClickable());
        qiandaolayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(daka.isFinishing());
        assertEquals(1, server.section("attendances").size());

        daka.findViewById(R.id.daka_tab_jilu).performClick();
        waitFor(() -> daka.findViewById(R.id.daka_list) != null
                && ((ListView) daka.findViewById(R.id.daka_list)).getAdapter() != null);
        ListView list = (ListView) daka.findViewById(R.id.daka_list);
        assertEquals(1, list.getAdapter().getCount());
        // The row view is built from the adapter directly, so the check does not depend on layout.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(today, ((TextView) row.findViewById(R.id.daka_y_data)).getText().toString());
        assertEquals(day.getString("startTime"), ((TextView) row.findViewById(R.id.daka_y_shangban)).getText().toString());
        assertEquals(day.getString("endTime"), ((TextView) row.findViewById(R.id.daka_y_xiaban)).getText().toString());
    }

    private DakaMainActivity openDaka(TabMainActivity main) {
        main.findViewById(R.id.tab_daka).performClick();
        return next(main, DakaMainActivity.class).get();
    }

    /** 打开打卡，等按钮显示 label 后点击，提交成功后打开 DakaTjActivity 并关闭打卡界面。 */
    private void clock(TabMainActivity main, String label) throws Exception {
        DakaMainActivity daka = openDaka(main);
        TextView qiandao = (TextView) daka.findViewById(R.id.qiandao);
        waitFor(() -> label.equals(qiandao.getText().toString()));
        daka.findViewById(R.id.qiandaolayout).performClick();
        waitFor(daka::isFinishing);
        // The finished screen must have started DakaTjActivity.
        next(daka, DakaTjActivity.class);
    }
}
