/*
 * Activity that shows the anjian_jujie_xixick layout and binds its back view, text views and two
 * images with Butter Knife. AnJianJUXixiCkActivity_ViewBinding fills these fields and routes
 * back-view clicks to onClick.
 */
package com.ralmerex.ruhu.map;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.BaseActivity;

/**
 * 案件详细信息查看
 */
public class AnJianJUXixiCkActivity extends BaseActivity {


    /**
     * Fields are package-private so the binding class in this package can assign them; they are
     * null before bind and after unbind.
     */
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.xx_hao)
    TextView xxHao;
    @BindView(R.id.xx_ming)
    TextView xxMing;
    @BindView(R.id.xx_dizhi)
    TextView xxDizhi;
    @BindView(R.id.xx_im1)
    ImageView xxIm1;
    @BindView(R.id.xx_im2)
    ImageView xxIm2;
    @BindView(R.id.xx_anjianren)
    TextView xxAnjianren;
    @BindView(R.id.xx_time)
    TextView xxTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjian_jujie_xixick);
        // Must come after setContentView, because the binding searches the window's decor view and
        // throws if a required id is absent.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tab_topback)
    public void onClick() {
    }
}
