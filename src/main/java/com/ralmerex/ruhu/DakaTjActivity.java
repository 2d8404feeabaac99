/*
 * Shows a fixed confirmation layout with no logic of its own.
 */
package com.ralmerex.ruhu;

import android.os.Bundle;

import com.ralmerex.ruhu.utils.BaseActivity;

/**
 * 打卡已提交：上班/下班打卡提交成功后打开的界面(DakaoneFragment)。
 */
public class DakaTjActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daka_tj);
    }
}
