/*
 * Hosts a two-tab screen whose segment tabs switch between a task list fragment and a task map
 * fragment inside one container; the title bar's back button closes the activity.
 */
package com.ralmerex.ruhu.anjiannew;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.ralmerex.ruhu.R;

import java.util.ArrayList;

/**
 * 任务列表
 */

public class AnjianTaskListActivity extends AppCompatActivity {

  @BindView(R.id.title_back)
  FrameLayout mTitleBack;
  @BindView(R.id.action_bar_tab)
  SegmentTabLayout mActionBarTab;

  private String[] mActionBarTitles = {"列表", "地图"};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_anjian_task_list);
    // Binding must follow setContentView, because the annotated views are looked up in the content
    // that was just set.
    ButterKnife.bind(this);
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    fragmentArrayList.add(AnjianTaskListFragment.newInstance());
    fragmentArrayList.add(AnjianTaskMapFragment.newInstance());

    // Titles and fragments are paired by index, so "列表" shows the list fragment and "地图" shows the
    // map fragment. SegmentTabLayout swaps them inside container_layout.
    mActionBarTab.setTabData(mActionBarTitles, this, R.id.container_layout, fragmentArrayList);
  }


  @OnClick(R.id.title_back)
  public void onViewClicked() {
    finish();
  }
}
