/*
 * Lists finished work orders for the executor id kept in preferences, and fetches them again each
 * time the fragment resumes. getTaskList builds the request URL from ToSharedpreference.getId and
 * getDk, shows the loading frame while the request runs, then parses the JSON with Gson and
 * installs a new MaintenanceTaskAdapter. Views are bound in onCreateView and released in
 * onDestroy. Each request callback checks that the context or the bound views still exist before
 * it uses them.
 */
package com.ralmerex.ruhu.maintenance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Lists finished work orders with status 7 (电话解决), shown under the third tab.
 */
public class FinishedUsePhoneFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading)
    FrameLayout mLoading;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    /**
     * Returned by ButterKnife.bind; unbinding it sets the three view fields back to null.
     */
    Unbinder mUnbinder;

    public static FinishedUsePhoneFragment newInstance() {

        Bundle args = new Bundle();

        FinishedUsePhoneFragment fragment = new FinishedUsePhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainenance_finished, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen fetches the list again and replaces
        // the adapter.
        getTaskList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbind the view fields are null, which is what onResponse checks when a reply
        // arrives late.
        mUnbinder.unbind();
    }

    //获取已完成工单数据
    private void getTaskList() {
        mLoading.setVisibility(View.VISIBLE);
        mContentLayout.setVisibility(View.GONE);
        // A GET with executorId and status as query parameters; the executor id becomes text by
        // concatenation with "".
        OkHttpUtils.get().url("http://" + ToSharedpreference.getId(getContext()) + ":" + ToSharedpreference.getDk(getContext()) + "/hsms/app/repairmission/data4am")
                .addParams("executorId", "" + ToSharedpreference.getidSharedPrefernces())
                .addParams("status", "7")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the loading view is hidden and the list is shown again.
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                mLoading.setVisibility(View.GONE);
                mContentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                // A null list view means the bindings were cleared before the reply came, so the
                // response is discarded.
                if (mRecyclerView == null) {
                    return;
                }
                MaintenanceTaskEntity taskEntity = new Gson().fromJson(response, MaintenanceTaskEntity.class);
                // Each successful load sets a new layout manager and adapter rather than updating
                // the previous adapter.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setAdapter(new MaintenanceTaskAdapter(taskEntity.getData(), getContext()));
                mLoading.setVisibility(View.GONE);
                mContentLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
