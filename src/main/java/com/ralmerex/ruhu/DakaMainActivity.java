/*
 * Shows one of two fragments in R.id.daka_content, switched by two text tabs whose colours mark
 * the active one. Both tabs and the initial selection go through the same onClick, which swaps the
 * fragment and recolours the tabs.
 */
package com.ralmerex.ruhu;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralmerex.ruhu.tankwagonphonesystem.fragment.DakaoneFragment;
import com.ralmerex.ruhu.tankwagonphonesystem.fragment.DakatwoFragment;
import com.ralmerex.ruhu.utils.BaseActivity;

/**
 * 打卡：两个标签，上下班打卡(DakaoneFragment)和打卡记录(DakatwoFragment)；联网都在两个fragment里。
 */
public class DakaMainActivity extends BaseActivity implements View.OnClickListener {
    TextView tabShangxiaban;
    TextView tabJilu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daka_main);
        tabShangxiaban = (TextView) findViewById(R.id.daka_tab_shangxiaban);
        tabJilu = (TextView) findViewById(R.id.daka_tab_jilu);
        tabShangxiaban.setOnClickListener(this);
        tabJilu.setOnClickListener(this);
        // Calling the click handler directly makes the first tab's fragment and colours the
        // starting state.
        onClick(tabShangxiaban);
    }

    @Override
    public void onClick(View view) {
        // Any view other than tabJilu, including the direct call from onCreate, selects
        // DakaoneFragment; a new fragment instance is created on every click, so tab state is not
        // kept.
        Fragment fragment = view == tabJilu ? new DakatwoFragment() : new DakaoneFragment();
        getFragmentManager().beginTransaction().replace(R.id.daka_content, fragment).commit();
        // The two colour lines are mirror images, so the active tab always gets title_bar and the
        // other black.
        tabShangxiaban.setTextColor(getResources().getColor(view == tabJilu ? R.color.black : R.color.title_bar));
        tabJilu.setTextColor(getResources().getColor(view == tabJilu ? R.color.title_bar : R.color.black));
    }
}
