/*
 * Builds a tabbed pager of five child fragments, each listing finished maintenance tasks for one
 * outcome. onCreateView binds the views and refills the fragment list. It then hands the list to a
 * FragmentPagerAdapter whose titles come from the parallel mTitles array, and links the TabLayout
 * to the pager.
 */
package com.ralmerex.ruhu.maintenance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.view.NoScrollViewPager;

import java.util.ArrayList;

public class FinishedFragment extends Fragment {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles are matched to mFragments by index, so both must keep the same order and length;
     * getPageTitle would throw for a position past the end of this array.
     */
    private String[] mTitles = {"正常入户", "到访不遇", "电话解决", "拒绝维修", "其它"};
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;


    public static FinishedFragment newInstance() {

        Bundle args = new Bundle();
        FinishedFragment fragment = new FinishedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finished_maineance_layout, container, false);
        ButterKnife.bind(this, view);
        // The list is filled on each view creation, so it is cleared before the five
        // entries are added.
        mFragments.clear();
        mFragments.add(FinishedNormalFragment.newInstance());
        mFragments.add(FinishedNotMeetFragment.newInstance());
        mFragments.add(FinishedUsePhoneFragment.newInstance());
        mFragments.add(FinishedRejectFragment.newInstance());
        mFragments.add(FinishedOtherFragment.newInstance());


        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Creates one tab per adapter page, labeled from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        return view;
    }
}
