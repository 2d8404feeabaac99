/*
 * Hosts the unfinished and finished task tabs and keeps a count badge over each. onCreateView
 * inflates and binds the views and registers for EventBus events, and onViewCreated wires the two
 * tab titles to two child fragments. Each onResume fetches the finished-task list and shows its
 * size, while an event carrying a count updates the unfinished badge. onDestroyView undoes the
 * binding, cancels pending requests and unregisters, so registration stays paired with the view's
 * lifetime.
 */
package com.ralmerex.ruhu.anjiannew;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.anjiannew.finished.AnjianFinishedTaskListFragment;
import com.ralmerex.ruhu.anjiannew.unfinished.AnjianUnfinishedTaskListFragment;
import com.ralmerex.ruhu.event.Event;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnjianTaskListFragment extends RxFragment {

    @BindView(R.id.unfinished_task_tab)
    CommonTabLayout mUnfinishedTaskTab;
    @BindView(R.id.unfinished_list_size)
    TextView mUnfinishedListSize;
    @BindView(R.id.finished_list_size)
    TextView mFinishedListSize;

    Unbinder unbinder;

    /**
     * The order must match the fragment list built in onViewCreated: index 0 is the unfinished
     * list and index 1 is the finished list.
     */
    private String[] mTitles = {"未完成", "已完成"};//tab值

    /**
     * Holds the finished-list requests started in onResume so they can be cancelled when the view
     * is destroyed.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public static AnjianTaskListFragment newInstance() {
        Bundle args = new Bundle();
        AnjianTaskListFragment fragment = new AnjianTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_list_layout, container, false);
        unbinder = ButterKnife.bind(this,view);
        // Registered here and unregistered in onDestroyView, which keeps one registration per
        // view. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Events are delivered on the main thread, so the badge TextViews can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event != null) {
            switch (event.getState()) {
                case 60001:
                    // A state of 60001 re-runs onResume, which requests the finished list again
                    // and refreshes its badge.
                    onResume();
                    break;
                case 111110:
                    // For state 111110 the event's code is the unfinished count. A code of 5 shows
                    // "5", while 0 or a negative value hides the badge.
                    int size = event.getCode();
                    if (size > 0) {
                        mUnfinishedListSize.setVisibility(View.VISIBLE);
                        mUnfinishedListSize.setText(String.valueOf(size));
                    } else {
                        mUnfinishedListSize.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(AnjianUnfinishedTaskListFragment.newInstance());
        fragmentArrayList.add(AnjianFinishedTaskListFragment.newInstance());

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabEntity(title));
        }

        // The tab layout shows one of the two fragments inside unfinished_task_container_layout
        // according to the selected tab.
        mUnfinishedTaskTab.setTabData(tabEntities, getActivity(), R.id.unfinished_task_container_layout, fragmentArrayList);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume issues a new request. bindToLifecycle ends it at the matching lifecycle
        // event, which is onPause for a subscription made in onResume, so a late response does not
        // reach a paused fragment.
        mCompositeDisposable.add(AnjianTaskApi.getInstance().getFinishedTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    // An empty list hides the badge instead of showing 0.
                    if (list.size() > 0) {
                        mFinishedListSize.setVisibility(View.VISIBLE);
                        mFinishedListSize.setText("" + list.size());
                    } else {
                        mFinishedListSize.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // The badge keeps its last value when the request fails.
                }));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views. Clearing the disposables right after cancels any request
        // whose result would otherwise write to those views.
        unbinder.unbind();
        mCompositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }
}
