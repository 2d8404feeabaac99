/*
 * Activity that only shows the anjian_dfby_tx layout when created; it binds no views and handles
 * no input.
 */
package com.ralmerex.ruhu.map;

import android.os.Bundle;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.BaseActivity;

public class AnJianDfBYtxActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjian_dfby_tx);
    }
}
