/*
 * Shows the current user's unfinished maintenance tasks in a list that is reloaded from the server
 * every time the fragment resumes. The server host, port and executor id come from
 * ToSharedpreference, and the request asks for tasks with status 0. While the request runs, a
 * loading view hides the content. A successful response is parsed with Gson into
 * MaintenanceTaskEntity and handed to a MaintenanceTaskAdapter. On failure a toast is shown
 * instead.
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

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class UnFinishedFragment extends Fragment{


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.loading)
    FrameLayout mLoading;

    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;

    /**
     * Sets an empty arguments bundle; nothing reads it back here.
     */
    public static UnFinishedFragment newInstance() {

        Bundle args = new Bundle();

        UnFinishedFragment fragment = new UnFinishedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, and binds before returning, because
        // onResume runs after this and uses the bound views.
        View view = inflater.inflate(R.layout.fragment_mainenance_unfinished, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from another screen, at
        // the cost of a network request each time.
        getTaskList();
    }

    private void getTaskList() {
        mLoading.setVisibility(View.VISIBLE);
        mContentLayout.setVisibility(View.GONE);
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(getContext())+":"+ToSharedpreference.getDk(getContext())+"/hsms/app/repairmission/data4am")
                .addParams("executorId", ""+ToSharedpreference.getidSharedPrefernces()+"")
                .addParams("status","0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A null context means the fragment is no longer attached, so it returns
                        // without a toast or view changes.
                        if (getContext() == null) {
                            return;
                        }
                        Toast.makeText(getContext(),"获取数据失败",Toast.LENGTH_SHORT).show();
                        mLoading.setVisibility(View.GONE);
                        mContentLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A new layout manager and adapter are set on every successful load, which
                        // replaces the previous list completely.
                        MaintenanceTaskEntity taskEntity = new Gson().fromJson(response, MaintenanceTaskEntity.class);
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        mRecyclerView.setAdapter(new MaintenanceTaskAdapter(taskEntity.getData(),getContext()));
                        mLoading.setVisibility(View.GONE);
                        mContentLayout.setVisibility(View.VISIBLE);
                    }
                });
    }
}
