/*
 * Shows the repair mission list as two segments; the back button closes the screen and
 * SegmentTabLayout swaps the two fragments inside container_layout.
 */
package com.ralmerex.ruhu.maintenance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.BaseActivity;

import java.util.ArrayList;

/**
 * 维修任务：未完成和已完成两个标签。由主界面和“#维修任务”推送（带 extra "id"）打开，列表每次显示全部工单。
 */
public class MaintenanceTaskListActivity extends BaseActivity {

    private String[] mTitles = {"未完成", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_task_list);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 标签顺序与 mTitles 一致
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(UnFinishedFragment.newInstance());
        fragments.add(FinishedFragment.newInstance());
        SegmentTabLayout tabLayout = (SegmentTabLayout) findViewById(R.id.action_bar_tab);
        // setTabData pairs titles and fragments by index, so a new tab needs an entry in both at
        // the same position; here index 0 is unfinished and 1 is finished.
        tabLayout.setTabData(mTitles, this, R.id.container_layout, fragments);
    }
}
