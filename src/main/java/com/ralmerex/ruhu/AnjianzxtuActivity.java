/*
 * Locks the screen to landscape, shows a fixed layout and closes when the back icon is tapped;
 * since requesting the orientation can recreate the activity, onCreate may run again.
 */
package com.ralmerex.ruhu;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.utils.BaseActivity;

public class AnjianzxtuActivity extends BaseActivity {

    @BindView(R.id.tab_topback)
    ImageView tabTopback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.anjianzxtu_mian);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tab_topback)
    public void onClick() {
        finish();
    }
}
