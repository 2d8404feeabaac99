/*
 * Lets the user pick a year and a month from two spinners and opens the chart screen when the
 * query button is pressed, while the back button closes the screen. The spinner fields and both
 * clicks are connected through ButterKnife annotations, so bind() must run after setContentView.
 */
package com.ralmerex.ruhu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.utils.BaseActivity;

/**
 * 安检统计查询：选年份、月份，查询打开折线图 AnjianzxtuActivity。
 */
public class AnjianzxActivity extends BaseActivity {

    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.nian)
    Spinner nian;
    @BindView(R.id.yue)
    Spinner yue;
    @BindView(R.id.chaxun)
    Button chaxun;
    /**
     * Year choices are a fixed range of 2010 to 2022; changing the offered years means editing
     * this array.
     */
    final String[] arr = {"2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022"};
    /**
     * Month values are plain 1 to 12 with no leading zero.
     */
    final String[] arr1 = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjianzx_main);
        ButterKnife.bind(this);
        // Each spinner's first entry becomes its default selection, so a fresh screen shows 2010
        // and 1.
        nian.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arr));
        yue.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arr1));
    }

    @OnClick({R.id.tab_topback, R.id.chaxun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            case R.id.chaxun:
                // Only the chart activity is started here; the intent carries no extras.
                startActivity(new Intent(this, AnjianzxtuActivity.class));
                break;
        }
    }
}
