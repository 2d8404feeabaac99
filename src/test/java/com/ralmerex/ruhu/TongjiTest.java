/*
 * Signs in, checks the default spinner contents of the inspector statistics query, and checks that
 * querying from it and from the trend screen opens the matching chart screens.
 */
package com.ralmerex.ruhu;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;

/** 统计：主界面的统计标签打开安检员统计查询，“安检走势”打开走势查询，查询打开统计图。这些界面不访问服务器。 */
public class TongjiTest extends RuhuTestBase {

    @Test
    public void tabTjOpensTheQueryAndItsChart() throws Exception {
        TabMainActivity main = signIn("anjian01", "123456");
        main.findViewById(R.id.tab_tj).performClick();
        AnjianyuanActivity query = next(main, AnjianyuanActivity.class).get();
        Spinner years = (Spinner) query.findViewById(R.id.nian1);
        // The year spinner holds 13 entries with "2010" preselected, and the month spinner holds
        // 12.
        assertEquals(13, years.getCount());
        assertEquals("2010", years.getSelectedItem());
        assertEquals(12, ((Spinner) query.findViewById(R.id.yue)).getCount());
        assertEquals("城东客服中心", ((Spinner) query.findViewById(R.id.nian)).getSelectedItem());
        assertEquals("员工一", ((Spinner) query.findViewById(R.id.renyuan)).getSelectedItem());
        query.findViewById(R.id.chaxun).performClick();
        // Only the screen change is checked; the chart activity's contents are not asserted.
        next(query, AnjianyuanTUActivity.class);

        AnjianzxActivity trend = openModule(main, "安检走势", AnjianzxActivity.class).get();
        trend.findViewById(R.id.chaxun).performClick();
        next(trend, AnjianzxtuActivity.class);
    }
}
