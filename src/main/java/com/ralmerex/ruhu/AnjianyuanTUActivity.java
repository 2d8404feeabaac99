/*
 * Locks the screen to landscape, shows a fixed layout and closes when the back icon is tapped;
 * requesting the orientation can make the system recreate the activity, so onCreate may run more
 * than once.
 */
package com.ralmerex.ruhu;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.utils.BaseActivity;

public class AnjianyuanTUActivity extends BaseActivity {

    @BindView(R.id.tab_topback)
    ImageView tabTopback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.anjiantu_main);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tab_topback)
    public void onClick() {
        finish();
    }
}
