/*
 * Activity that shows the yinhuanfragment layout and has ButterKnife bind its back image and its
 * list view into the annotated fields. Taps on the back image are routed by the binding to the
 * no-argument onClick.
 */
package com.ralmerex.ruhu.map;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.RuhuAdapter.AnjianAdapter;
import com.ralmerex.ruhu.utils.BaseActivity;

public class YinhuanfActivity extends BaseActivity {

    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.anjian_list)
    ListView anjianList;

    AnjianAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yinhuanfragment);

        // Binding looks the views up through the window, so it has to follow setContentView.
        ButterKnife.bind(this);
    }

    /**
     * The handler takes no argument, so its binding calls it as onClick() without passing the
     * tapped view.
     */
    @OnClick(R.id.tab_topback)
    public void onClick() {
    }
}
