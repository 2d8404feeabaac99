/*
 * Shows a list of task records fetched from AnjianTaskApi with the fixed argument "3", filtered
 * either by a resident name typed into a search field or by a cascade of three spinners for area,
 * building and unit. The three selected* fields hold the current cascade filter. refresh, called
 * from onResume and, through it, from the event subscriber, reads those fields to choose between
 * getTaskList, searchByCommunity, searchByBuild and searchByUnit. Every query clears mDataList,
 * refills it and notifies the adapter; all but the resident-name search also post the result count
 * on EventBus. Tapping a row loads that task by id and opens AnJianJjajActivity with its fields as
 * extras.
 */
package com.ralmerex.ruhu.anjiannew.finished.reject;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.anjiannew.AnjianTaskAdapter;
import com.ralmerex.ruhu.anjiannew.AnjianTaskApi;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.map.AnJianJjajActivity;
import com.ralmerex.ruhu.modle.Building;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.Community;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnjianFinishedRejectFragment extends RxFragment {

    private static final String TAG = AnjianFinishedRejectFragment.class.getSimpleName();
    @BindView(R.id.area_spinner)
    Spinner mAreaSpinner;
    @BindView(R.id.build_spinner)
    Spinner mBuildSpinner;
    @BindView(R.id.unit_spinner)
    Spinner mUnitSpinner;
    @BindView(R.id.resident_name_search_edit)
    EditText mResidentNameSearchEdit;
    @BindView(R.id.task_recycler_view)
    RecyclerView mTaskRecyclerView;
    Unbinder unbinder;

    /**
     * Holds the subscription of every request so onDestroyView can dispose of them all at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Queries change this list in place and then notify mTaskAdapter, which was constructed with
     * it.
     */
    private List<XiazaidaoData> mDataList = new ArrayList<>();

    private AnjianTaskAdapter mTaskAdapter = new AnjianTaskAdapter(mDataList);

    /**
     * Buildings of the currently chosen area. The building listener reads it with position - 1
     * because entry 0 of that spinner is the placeholder.
     */
    List<Building> buildingList = new ArrayList<>();
    /**
     * Unit numbers as strings, in the same order as the unit spinner's entries after its
     * placeholder, so spinner position p maps to unitList.get(p - 1).
     */
    List<String> unitList = new ArrayList<>();

    /**
     * Cascade filter state, where an empty string means no choice at that level. Clearing a level
     * in the spinners also clears every level below it, and refresh tests these three fields for
     * emptiness.
     */
    private String selectedCommunityName = "";
    private String selectedBuildName = "";
    private String selectedUnitName = "";

    /**
     * Attaches an empty arguments Bundle.
     */
    public static AnjianFinishedRejectFragment newInstance(){
        Bundle args = new Bundle();
        AnjianFinishedRejectFragment fragment = new AnjianFinishedRejectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finished_normal_layout, container, false);
        // Binding fills the spinner, edit and recycler fields, which onViewCreated uses next.
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so onEvent only runs while the fragment has a
        // view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The bound views exist at this point. The area spinner is filled later, once getAreaData
        // responds.
        initSearchEditText();
        initRegionSearchSpinner();
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current filter each time the fragment returns to the foreground.
        refresh();
    }

    /**
     * 处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event != null) {
            switch (event.getState()) {
                // State 111110 re-runs onResume, which refreshes with the current filter. Every
                // other state is ignored.
                case 111110:{
                    onResume();
                    break;
                }
                default:{
                    break;
                }
            }
        }
    }

    private void initSearchEditText() {

        // Only the IME search action starts a search. Returning false for other actions leaves
        // them to the default handling.
        mResidentNameSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索业主姓名
                residentNameSearch(v.getText().toString());
                handled = true;
            }
            return handled;
        });

    }

    /**
     * Searches by resident name regardless of the spinner filter, which keeps its value, so the
     * next refresh goes back to the spinner-based query. Unlike the other queries, this one posts
     * no count event.
     */
    private void residentNameSearch(String residentName){
        mCompositeDisposable.add(AnjianTaskApi.getInstance()
                .searchByResident("3",residentName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    // Clearing before adding means an empty result empties the shown list.
                    mDataList.clear();
                    if (list.size() > 0) {
                        mDataList.addAll(list);
                    }
                    mTaskAdapter.notifyDataSetChanged();
                }, throwable -> Log.e(TAG, "residentNameSearch failed", throwable)));
    }

    /**
     * Loads the areas and fills the area spinner with a placeholder at index 0 followed by the
     * community names. It then installs listeners on all three spinners. The area listener closes
     * over this area list, so spinner position p maps to list.get(p - 1).
     */
    private void initRegionSearchSpinner() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().getAreaData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    List<String> areaNameList = new ArrayList<>();
                    areaNameList.add("进行区域选择");
                    for (Community community : list) {
                        areaNameList.add(community.getCommunityName());
                    }
                    mAreaSpinner.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinneritemview, areaNameList));
                    mAreaSpinner.setOnItemSelectedListener(
                            new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    String selectedName = parent.getItemAtPosition(position).toString();
                                    // A real area was picked: show the building spinner, remember
                                    // the area and rebuild the building spinner from that area's
                                    // buildings.
                                    if (!"进行区域选择".equals(selectedName)) {
                                        mBuildSpinner.setVisibility(View.VISIBLE);
                                        if (list.size() > 0) {
                                            // For example, position 2 selects list.get(1), the
                                            // second community, because position 0 holds the
                                            // placeholder.
                                            buildingList = list.get(position - 1).getBdList();
                                            selectedCommunityName = list.get(position - 1).getCommunityName();
                                        }

                                        List<String> buildNameList = new ArrayList<>();
                                        // Placeholder entry at index 0, matched by text in the
                                        // building listener.
                                        buildNameList.add("全部楼房");
                                        for (Building data : buildingList) {
                                            buildNameList.add(data.getBuildNo());
                                        }
                                        mBuildSpinner.setAdapter(new ArrayAdapter<>(
                                                getContext().getApplicationContext(),
                                                R.layout.spinneritemview, buildNameList));
                                    } else {
                                        // Placeholder chosen: hide the lower spinners, clear all
                                        // three filter levels and load the unfiltered list.
                                        mBuildSpinner.setVisibility(View.GONE);
                                        mUnitSpinner.setVisibility(View.GONE);
                                        selectedCommunityName = "";
                                        selectedBuildName = "";
                                        selectedUnitName = "";
                                        getTaskList();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                    mBuildSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            String selectedName = parent.getItemAtPosition(position).toString();
                            // A building was picked: record it and fill the unit spinner with its
                            // placeholder followed by the unit numbers. unitList is rebuilt in the
                            // same loop so positions stay aligned.
                            if (!"全部楼房".equals(selectedName)) {
                                mUnitSpinner.setVisibility(View.VISIBLE);
                                if (buildingList.size() > 0) {
                                    // Position p maps to buildingList.get(p - 1), the same offset
                                    // used by the area spinner.
                                    selectedBuildName = buildingList.get(position - 1).getBuildNo();
                                    List<Integer> units = buildingList.get(position - 1).getUnits();
                                    List<String> unitNameList = new ArrayList<>();
                                    unitNameList.add("全部单元");
                                    unitList.clear();
                                    for (Integer integer : units) {
                                        unitList.add(integer.toString());
                                        unitNameList.add(integer.toString());
                                    }
                                    mUnitSpinner.setAdapter(new ArrayAdapter<>(
                                            getContext().getApplicationContext(),
                                            R.layout.spinneritemview,
                                            unitNameList));
                                }
                            } else {
                                // Back to all buildings: clear the building and unit filters and
                                // query the whole community.
                                mUnitSpinner.setVisibility(View.GONE);
                                selectedBuildName = "";
                                selectedUnitName = "";
                                searchByCommunity();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    mUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            String selectedName = parent.getItemAtPosition(position).toString();
                            if (!"全部单元".equals(selectedName)) {
                                // For example, with units [1, 2, 3], position 3 gives
                                // unitList.get(2), which is "3".
                                selectedUnitName = unitList.get(position - 1);
                                searchByUnit();
                            } else {
                                // Placeholder selected: drop the unit filter and query the whole
                                // building.
                                selectedUnitName = "";
                                searchByBuild();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }, throwable -> Log.e(TAG, "initRegionSearchSpinner failed", throwable)));
    }

    /**
     * Queries with the area filter only. Like searchByBuild and searchByUnit, it replaces
     * mDataList, posts an Event with the result count and state 111113, and then notifies the
     * adapter.
     */
    private void searchByCommunity() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByCommunity("3",selectedCommunityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    mDataList.clear();
                    if (list.size() > 0) {
                        mDataList.addAll(list);
                    }
                    //更新任务数量
                    EventBus.getDefault().post(new Event(list.size(), 111113));
                    mTaskAdapter.notifyDataSetChanged();
                }, throwable -> Log.e(TAG, "searchByCommunity failed", throwable)));
    }


    /**
     * Queries by area and building, using the names last stored by the spinner listeners.
     */
    private void searchByBuild() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByBuild("3",selectedCommunityName,selectedBuildName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    mDataList.clear();
                    if (list.size() > 0) {
                        mDataList.addAll(list);
                    }
                    //更新任务数量
                    EventBus.getDefault().post(new Event(list.size(), 111113));
                    mTaskAdapter.notifyDataSetChanged();
                }, throwable -> Log.e(TAG, "searchByBuild failed", throwable)));
    }


    /**
     * Queries by area, building and unit. refresh only reaches this when all three filter fields
     * are non-empty.
     */
    private void searchByUnit() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByUnit("3",selectedCommunityName,selectedBuildName,selectedUnitName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    mDataList.clear();
                    if (list.size() > 0) {
                        mDataList.addAll(list);
                    }
                    //更新任务数量
                    EventBus.getDefault().post(new Event(list.size(), 111113));
                    mTaskAdapter.notifyDataSetChanged();
                }, throwable -> Log.e(TAG, "searchByUnit failed", throwable)));
    }


    /**
     * Sets a vertical linear layout and wires row taps. A tap fetches the task by id, turns its
     * mrList string into a list through ChaobiaoInfo, then starts AnJianJjajActivity.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        mTaskRecyclerView.setLayoutManager(layoutManager);
        mTaskRecyclerView.setAdapter(mTaskAdapter);
        mTaskAdapter.setItemOnClickListener(data -> {
            // The map step runs on the io scheduler chosen below, so the JSON parsing happens off
            // the main thread.
            mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByTaskId("" + data.getId()).map(list -> {
                // Only the first result is used. The text before the first '[' decides how mrList
                // is wrapped into a JSON object.
                String mrList = list.get(0).getMrList();
                String substring = mrList.substring(0, mrList.indexOf("["));
                String response;
                // If mrList begins with the end of a key, as in `":[{...}]`, adding `{"mrList` in
                // front gives `{"mrList":[{...}]}`. A bare array `[{...}]` instead gets the full
                // `{"mrList":` prefix. In both cases parseObject receives one object with an
                // mrList field.
                if ("\":".equals(substring)) {
                    response = "{\"mrList" + mrList + "}";
                } else {
                    response = "{\"mrList\":" + mrList + "}";
                }
                ChaobiaoInfo cbinfo = JSON.parseObject(response, ChaobiaoInfo.class);
                return cbinfo.getMrList();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(mr -> {
                        // Numeric fields are sent as strings by concatenating them with "". The
                        // four card and payment extras are sent empty, and isComplete and type
                        // carry fixed values.
                        Intent in = new Intent(getContext().getApplicationContext(), AnJianJjajActivity.class);
                        in.putExtra("CardTime", "");
                        in.putExtra("CardVolum", "");
                        in.putExtra("LastCardTime", "");
                        in.putExtra("PaidTime", "");
                        in.putExtra("isComplete", "isComplete");
                        in.putExtra("floorNo", data.getFloorNo());
                        in.putExtra("data", mr);
                        in.putExtra("id", "" + data.getId());
                        in.putExtra("planId", "" + data.getPlanId());
                        in.putExtra("planBuildId", "" + data.getPlanBuildId());
                        in.putExtra("residentId", "" + data.getResidentId());
                        in.putExtra("buildId", "" + data.getBuildId());
                        in.putExtra("playUserId", "" + data.getPlayUserId());
                        in.putExtra("downloadStatus", "" + data.getDownloadStatus());
                        in.putExtra("reason", data.getReason());
                        in.putExtra("memo", data.getMemo());
                        in.putExtra("checkStatus", "" + data.getCheckStatus());
                        in.putExtra("reportTime", data.getReportTime());
                        in.putExtra("templateId", "" + data.getTemplateId());
                        in.putExtra("content", data.getContent());
                        in.putExtra("reserveTime", data.getReserveTime());
                        in.putExtra("reserveStatus", "" + data.getReserveStatus());
                        in.putExtra("correctionStatus", "" + data.getCorrectionStatus());
                        in.putExtra("riskLevel", "" + data.getRiskLevel());
                        in.putExtra("playUserName", data.getPlayUserName());
                        in.putExtra("planName", data.getPlanName());
                        in.putExtra("templateName", data.getTemplateName());
                        in.putExtra("securityName", data.getSecurityName());
                        in.putExtra("planStatus", "" + data.getPlanStatus());
                        in.putExtra("residentNo", data.getResidentNo());
                        in.putExtra("residentName", data.getResidentName());
                        in.putExtra("phoneNumber1", data.getPhoneNumber1());
                        in.putExtra("phoneNumber2", data.getPhoneNumber2());
                        in.putExtra("status", "" + data.getStatus());
                        in.putExtra("address", data.getAddress());
                        in.putExtra("taskMonth", data.getTaskMonth());
                        in.putExtra("gasStatus", "" + data.getGasStatus());
                        in.putExtra("lastCheckDate", data.getLastCheckDate());
                        in.putExtra("troubleDesc", data.getTroubleDesc());
                        in.putExtra("troubleLevel", "" + data.getTroubleLevel());
                        // response carries the task's items JSON, separate from data, which holds
                        // the parsed mrList.
                        in.putExtra("response", data.getItemsJson());
                        in.putExtra("type", "1");
                        in.putExtra("buildName", data.getBuildName());
                        in.putExtra("communityName", data.getCommunityName());
                        // Required because the activity is started from the application context
                        // rather than from an activity.
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        Log.e(TAG, "拒绝理由: " + data.getMemo());

                        getContext().getApplicationContext().startActivity(in);

                    }, throwable -> Log.e(TAG, "searchByTaskId failed", throwable))
            );
        });
    }

    /**
     * Picks the query that matches the filter state: nothing set loads every task, then area only,
     * area and building, or all three. Any other combination, such as a building without an area,
     * sends no request and leaves the list unchanged.
     */
    private void refresh() {
        if ("".equals(selectedCommunityName) && "".equals(selectedBuildName) && "".equals(selectedUnitName)) {
            // 都为空,显示全部数据
            getTaskList();
        } else if (!"".equals(selectedCommunityName) &&
                "".equals(selectedBuildName) && "".equals(selectedUnitName)) {
            // 小区不为空,建筑和单元为空
            searchByCommunity();
        } else if (!"".equals(selectedCommunityName) &&
                !"".equals(selectedBuildName) && "".equals(selectedUnitName)) {
            // 小区楼房不为空,单元为空
            searchByBuild();
        } else if (!"".equals(selectedCommunityName) &&
                !"".equals(selectedBuildName) && !"".equals(selectedUnitName)) {
            // 都不为空
            searchByUnit();
        }
    }

    /**
     * Loads the unfiltered task list with the argument "3", then updates the list and posts the
     * count in the same way as the filtered queries.
     */
    private void getTaskList() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().getTaskList("3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mDataList.clear();
                    if (list.size() > 0) {
                        mDataList.addAll(list);
                    }
                    //更新任务数量
                    EventBus.getDefault().post(new Event(list.size(), 111113));
                    mTaskAdapter.notifyDataSetChanged();
                }, throwable -> Log.e(TAG, "getTaskList failed", throwable)));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields. clear then disposes of every pending request and, unlike
        // dispose, leaves the container usable if the fragment creates a new view.
        unbinder.unbind();
        mCompositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }
}
