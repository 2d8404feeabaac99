// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served by any registry: the part CommonTabLayout and
// SegmentTabLayout share. A row of one TextView per title; a click selects that tab and calls the listener.
// Given a FragmentActivity, a container id and the fragments, it adds them all to that container and shows
// the current tab's fragment, hiding the others.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

abstract class TabStrip extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_UNSELECTED = Color.parseColor("#666666");

    private final List<TextView> mTabViews = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private FragmentManager mFragmentManager;
    private List<Fragment> mFragments;

    /**
     * Here attrs goes only to LinearLayout, so the tl_ layout attributes FlycoTabLayout reads,
     * such as text colours and indicator settings, have no effect.
     */
    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void setTitles(List<String> titles) {
        removeAllViews();
        mTabViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == mCurrentTab) {
                        if (mListener != null) {
                            mListener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    }
                }
            });
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabViews.add(tv);
        }
        if (mCurrentTab >= titles.size()) {
            mCurrentTab = 0;
        }
        updateTabs();
    }

    void setFragments(FragmentActivity activity, int containerViewId, List<Fragment> fragments) {
        mFragmentManager = activity.getSupportFragmentManager();
        mFragments = new ArrayList<>(fragments);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            ft.add(containerViewId, fragment);
            if (i != mCurrentTab) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
        if (mFragmentManager != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                if (i == currentTab) {
                    ft.show(mFragments.get(i));
                } else {
                    ft.hide(mFragments.get(i));
                }
            }
            ft.commit();
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * This stub marks the current tab only by text colour, selected state and an icon the subclass
     * may add, whereas FlycoTabLayout also draws an indicator under the selected tab.
     */
    private void updateTabs() {
        for (int i = 0; i < mTabViews.size(); i++) {
            TextView tv = mTabViews.get(i);
            boolean selected = i == mCurrentTab;
            tv.setSelected(selected);
            tv.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            styleTab(tv, i, selected);
        }
    }

    /** Lets a subclass add to a tab's look (e.g. its icon). */
    void styleTab(TextView tv, int position, boolean selected) {
    }
}
