/*
 * Hosts three child list fragments in a ViewPager under a CommonTabLayout, and shows a count badge
 * beside each tab. Two listeners keep the tab strip and the pager in step: one moves the pager
 * when a tab is chosen, and the other moves the tab when a page is swiped. Counts arrive as
 * EventBus events delivered on the main thread. The event's state picks which badge to update and
 * its code gives the number. Registration happens in onCreateView and is undone in onDestroyView,
 * so badges only update while the view exists.
 */
package com.ralmerex.ruhu.anjiannew.finished;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.anjiannew.TabEntity;
import com.ralmerex.ruhu.anjiannew.finished.normal.AnjianFinishedNormalFragment;
import com.ralmerex.ruhu.anjiannew.finished.notmeet.AnjianFinishedNotMeetFragment;
import com.ralmerex.ruhu.anjiannew.finished.reject.AnjianFinishedRejectFragment;
import com.ralmerex.ruhu.event.Event;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnjianFinishedTaskListFragment extends Fragment{

    /**
     * ButterKnife.bind in onCreateView fills these bound views, and unbind in onDestroyView sets
     * them back to null, so they can only be used between those two calls.
     */
    @BindView(R.id.finished_task_tab)
    CommonTabLayout mFinishedTaskTab;
    @BindView(R.id.finished_task_view_pager)
    ViewPager mFinishedTaskViewPager;
    @BindView(R.id.tv_num_normal)
    TextView normalNumTv;
    @BindView(R.id.tv_num_notmeet)
    TextView notMeetNumTv;
    @BindView(R.id.tv_num_refuse)
    TextView refuseNumTv;

    Unbinder unbinder;
    /**
     * Titles in the same order as the child fragments built in onViewCreated. getPageTitle indexes
     * this array by page position, so both must keep the same length and order.
     */
    private String[] mTitles = new String[] {
            "正常入户",
            "到访不遇",
            "拒绝安检"
    };
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Sets an empty argument bundle; nothing in this class reads arguments back.
     */
    public static AnjianFinishedTaskListFragment newInstance(){
        Bundle args = new Bundle();
        AnjianFinishedTaskListFragment fragment = new AnjianFinishedTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finished_task_list_layout, container,false);
        unbinder = ButterKnife.bind(this,view);
        // Registering after binding means any event that reaches onEvent finds the badge views
        // already assigned.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * In each case the badge text becomes the count, and the badge is shown only when the count is
     * above zero. Zero or a negative count makes it INVISIBLE, which still keeps its space in the
     * layout. For example, state 111112 with code 3 shows "3" on notMeetNumTv, while the same
     * state with code 0 hides it. Other states and null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event){
        if(event != null){
            switch (event.getState()){
                case 111111:
                    int normalNum = event.getCode();
                    if(normalNum > 0){
                        normalNumTv.setText(""+normalNum);
                        normalNumTv.setVisibility(View.VISIBLE);

                    }else{
                        normalNumTv.setText(""+normalNum);
                        normalNumTv.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 111112:
                    int notMeetNum = event.getCode();
                    if(notMeetNum > 0){
                        notMeetNumTv.setText(""+notMeetNum);
                        notMeetNumTv.setVisibility(View.VISIBLE);
                        notMeetNumTv.invalidate();
                    }else{
                        notMeetNumTv.setText(""+notMeetNum);
                        notMeetNumTv.setVisibility(View.INVISIBLE);
                        notMeetNumTv.invalidate();
                    }
                    break;
                case 111113:
                    int refuseNum = event.getCode();
                    if(refuseNum > 0){
                        refuseNumTv.setText(""+refuseNum);
                        refuseNumTv.setVisibility(View.VISIBLE);

                    }else{
                        refuseNumTv.setText(""+refuseNum);
                        refuseNumTv.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The child fragments are built once per view, and the order they are added in fixes page
        // positions 0, 1 and 2 to match mTitles.
        final ArrayList<Fragment> fragmentArrayList = new ArrayList<Fragment>();
        fragmentArrayList.add(AnjianFinishedNormalFragment.newInstance());
        fragmentArrayList.add(AnjianFinishedNotMeetFragment.newInstance());
        fragmentArrayList.add(AnjianFinishedRejectFragment.newInstance());

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for(String title : mTitles){
            tabEntities.add(new TabEntity(title));
        }
        // Each title is wrapped in a TabEntity because CommonTabLayout takes CustomTabEntity
        // items.
        mFinishedTaskTab.setTabData(tabEntities);
        // Choosing a tab moves the pager to the same position; choosing it again does nothing.
        mFinishedTaskTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mFinishedTaskViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Swiping the pager moves the tab indicator back to match, the other half of the link with
        // the tab listener.
        mFinishedTaskViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mFinishedTaskTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter works from the child fragment manager, so this fragment owns the pages.
        // getItem hands back the instance already built for that position, and getCount follows
        // the list size.
        mFinishedTaskViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentArrayList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentArrayList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // With three pages, a limit of 2 keeps the other two pages alive from any position, so all
        // three children stay loaded whichever tab is shown.
        mFinishedTaskViewPager.setOffscreenPageLimit(2);

    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the badge fields to null, and unregistering right after stops onEvent
        // from touching them later.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        mCompositeDisposable.clear();
    }
}
