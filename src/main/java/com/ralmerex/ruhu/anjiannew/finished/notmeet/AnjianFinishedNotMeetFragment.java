/*
 * Shows a task list fetched with "2" as the first argument of each task-list query, and lets the
 * user narrow it by community, building and unit spinners or by resident name. Spinner listeners
 * record the chosen names in three string fields. refresh reads those fields to pick one of four
 * loaders, so onResume and EventBus state 111110 both reload whatever filter is active. Each
 * region loader runs on the io scheduler, refills mDataList on the main thread, notifies the
 * adapter and posts the result count on EventBus. Tapping a row fetches that task's mrList and
 * opens AnJianDfBYActivity with it.
 */
package com.ralmerex.ruhu.anjiannew.finished.notmeet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.anjiannew.AnjianTaskAdapter;
import com.ralmerex.ruhu.anjiannew.AnjianTaskApi;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.map.AnJianDfBYActivity;
import com.ralmerex.ruhu.modle.Building;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.Community;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnjianFinishedNotMeetFragment extends Fragment {

    Unbinder unbinder;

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

    /**
     * Every request in this class is added here, so onDestroyView can cancel whatever is still
     * pending when the view goes away.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Backing list for the task rows, passed to the adapter at construction. Each loader clears
     * and refills this same instance rather than assigning a new list, then calls
     * notifyDataSetChanged.
     */
    private List<XiazaidaoData> mDataList = new ArrayList<>();
    private AnjianTaskAdapter mTaskAdapter = new AnjianTaskAdapter(mDataList);


    public static AnjianFinishedNotMeetFragment newInstance() {
        // The arguments bundle is empty; nothing in this class reads it.
        Bundle args = new Bundle();
        AnjianFinishedNotMeetFragment fragment = new AnjianFinishedNotMeetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finished_normal_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists; registering again without unregistering would make EventBus throw.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The spinners and list are wired here, and onResume comes later in the fragment
        // lifecycle. The first refresh therefore finds all three names empty and calls
        // getTaskList.
        initSearchEditText();
        initRegionSearchSpinner();
        initRecyclerView();
    }

    /**
     * Delivered on the main thread. State 111110 reloads by going through onResume and therefore
     * refresh, so the current filter is kept; any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event){
        if(event != null){
            switch(event.getState()){
                case 111110:
                    onResume();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with whatever filter is recorded, so returning to this fragment shows fresh
        // data.
        refresh();
    }

    private void initSearchEditText() {
        mResidentNameSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query; returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                residentNameSearch(v.getText().toString());
                return true;
            }
            return false;
        });
    }


    /**
     * Unlike the region loaders, this posts no count event and leaves the recorded selections
     * untouched, so the next refresh replaces these results with the region-filtered list.
     */
    private void residentNameSearch(String residentName) {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByResident("2", residentName)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
            mDataList.clear();
            // An empty result leaves mDataList cleared, so no stale rows from a previous search
            // remain.
            if(list.size() > 0) {
                mDataList.addAll(list);
            }
            mTaskAdapter.notifyDataSetChanged();
        }, this::showError));
    }

    /**
     * Buildings of the community picked in the area spinner; the building listener indexes this
     * list with position - 1.
     */
    List<Building> buildingList = new ArrayList<>();
    /**
     * Unit numbers as strings, kept in the same order as the unit spinner entries that follow its
     * placeholder.
     */
    List<String> unitList = new ArrayList<>();
    /**
     * An empty string means no selection at that level, and refresh depends on this to choose a
     * loader.
     */
    private String selectedCommunityName = "";
    private String selectedBuildName = "";
    private String selectedUnitName = "";

    /**
     * The community list is loaded once, and all three listeners capture it, so they keep working
     * with the communities as fetched here.
     */
    private void initRegionSearchSpinner() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().getAreaData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
            List<String> areaNameList = new ArrayList<>();
            // The placeholder at index 0 shifts every community down by one, which is why the
            // listener uses position - 1: picking the third entry (position 2) selects
            // list.get(1).
            areaNameList.add("进行区域选择");
            for (Community community : list) {
                areaNameList.add(community.getCommunityName());
            }
            mAreaSpinner.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinneritemview, areaNameList));
            mAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedName = parent.getItemAtPosition(position).toString();
                    // Choosing the placeholder hides the lower spinners, resets every recorded
                    // name and reloads the full task list.
                    if (!"进行区域选择".equals(selectedName)) {
                        // 显示楼房Spinner
                        mBuildSpinner.setVisibility(View.VISIBLE);

                        // With an empty community list only the placeholder exists, so this guard
                        // guards a branch that cannot be reached by a real choice.
                        if (list.size() > 0) {
                            // 保存当前小区的楼房信息
                            buildingList = list.get(position - 1).getBdList();
                            // 记录当前选择的小区名称
                            selectedCommunityName = list.get(position - 1).getCommunityName();
                        }
                        List<String> buildNameList = new ArrayList<>();
                        // The building spinner gets its own placeholder, again shifting the real
                        // buildings down by one.
                        buildNameList.add("全部楼房");
                        for (Building data : buildingList) {
                            buildNameList.add(data.getBuildNo());
                        }
                        // Choosing a community only records it and fills the building spinner;
                        // searchByCommunity runs from the building placeholder branch or from
                        // refresh.
                        mBuildSpinner.setAdapter(new ArrayAdapter<>(getContext().getApplicationContext(), R.layout.spinneritemview, buildNameList));
                    } else {
                        // 当选择的是进行区域选择的位置，清空所有记录的名称，重新获取待办任务，即相当于初始化操作。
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
                    // The building placeholder drops the building and unit and queries the whole
                    // community instead.
                    if (!"全部楼房".equals(selectedName)) {
                        // 显示单元Spinner
                        mUnitSpinner.setVisibility(View.VISIBLE);
                        // 初始化数据记录信息
                        unitList.clear();
                        if (buildingList.size() > 0) {
                            // 记录选择的楼名称
                            selectedBuildName = buildingList.get(position - 1).getBuildNo();
                            // 获取此楼房的所有单元信息
                            List<Integer> units = buildingList.get(position - 1).getUnits();
                            List<String> unitNameList = new ArrayList<>();
                            unitNameList.add("全部单元");
                            for (Integer integer : units) {
                                // 记录所有单元名称
                                unitList.add(integer.toString());
                                unitNameList.add(integer.toString());
                            }
                            // Choosing a building only records it and fills the unit spinner; the
                            // queries that use selectedBuildName run from the unit listener or
                            // from refresh.
                            mUnitSpinner.setAdapter(new ArrayAdapter<>(getContext().getApplicationContext(), R.layout.spinneritemview, unitNameList));
                        }
                    } else {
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
                        // 显示查询结果
                        selectedUnitName = unitList.get(position - 1);
                        searchByUnit();
                    } else {
                        // searchByBuild reads only the community and building names, so clearing
                        // the unit afterwards does not change this query.
                        searchByBuild();
                        selectedUnitName = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }, this::showError));
    }

    /**
     * Reads selectedCommunityName at call time, so callers record the name before calling.
     */
    private void searchByCommunity() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByCommunity("2", selectedCommunityName)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
            mDataList.clear();
            if(list.size() > 0){
                mDataList.addAll(list);
            }
            // Posts an Event built from the result count and the code 111112 after the list has
            // been replaced.
            EventBus.getDefault().post(new Event(list.size(), 111112));
            mTaskAdapter.notifyDataSetChanged();
        }, this::showError));
    }

    /**
     * Filters by community, building and unit together; refresh reaches it only when all three
     * names are set.
     */
    private void searchByUnit() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByUnit("2", selectedCommunityName, selectedBuildName, selectedUnitName)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
            mDataList.clear();
            if(list.size() > 0){
                mDataList.addAll(list);
            }
            EventBus.getDefault().post(new Event(list.size(), 111112));
            mTaskAdapter.notifyDataSetChanged();
        }, this::showError));
    }

    /**
     * Filters by community and building; the recorded unit name is not sent.
     */
    private void searchByBuild() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByBuild("2", selectedCommunityName, selectedBuildName)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
            mDataList.clear();
            if(list.size() > 0) {
                mDataList.addAll(list);
            }
            EventBus.getDefault().post(new Event(list.size(), 111112));
            mTaskAdapter.notifyDataSetChanged();
        }, this::showError));
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        mTaskRecyclerView.setLayoutManager(layoutManager);
        mTaskRecyclerView.setAdapter(mTaskAdapter);
        // Tapping a row looks up the task by id before opening the detail screen; the lookup goes
        // into the shared disposable, so leaving the view cancels it.
        mTaskAdapter.setItemOnClickListener(data -> {
            mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByTaskId(""+data.getId())
            .map(list -> {
                // Only the first task of the result is used. An empty result, or an mrList with no
                // '[', throws inside map and reaches showError.
                String mrList = list.get(0).getMrList();
                // The text before the first '[' decides how mrList is wrapped into a JSON object
                // for fastjson. Example: "[{...}]" has prefix "" and becomes {"mrList":[{...}]};
                // "\":[{...}]" already carries the quote and colon, so only {"mrList is put in
                // front, giving the same shape.
                String substring = mrList.substring(0, mrList.indexOf("["));
                String response = "";
                if ("\":".equals(substring)) {
                    response = "{\"mrList" + mrList + "}";
                } else {
                    response = "{\"mrList\":" + mrList + "}";
                }
                ChaobiaoInfo cbinfo = JSON.parseObject(response, ChaobiaoInfo.class);
                return cbinfo.getMrList();
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mr -> {
                Intent in = new Intent(getContext().getApplicationContext(), AnJianDfBYActivity.class);
                // The four time and volume extras go out as empty strings; most remaining extras
                // copy the task row, with numbers turned into strings by concatenation with "".
                in.putExtra("CardTime", "");
                in.putExtra("CardVolum", "");
                in.putExtra("LastCardTime", "");
                in.putExtra("PaidTime", "");
                in.putExtra("isComplete", "isComplete");
                in.putExtra("floorNo", data.getFloorNo());
                // data carries the list parsed in the map step, while response below carries the
                // row's own items JSON.
                in.putExtra("data", mr);
                in.putExtra("id", "" + data.getId());
                in.putExtra("planId", "" + data.getPlanId());
                in.putExtra("planBuildId", "" + data.getPlanBuildId());
                in.putExtra("residentId", "" + data.getResidentId());
                in.putExtra("buildId", "" + data.getBuildId());
                in.putExtra("playUserId", "" + data.getPlayUserId());
                in.putExtra("downloadStatus", "" + data.getDownloadStatus());
                in.putExtra("reason", data.getReason());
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
                in.putExtra("response", data.getItemsJson());
                in.putExtra("type", "1");
                in.putExtra("memo", data.getMemo());
                in.putExtra("buildName", data.getBuildName());
                in.putExtra("communityName", data.getCommunityName());
                // Needed because the activity is started from the application context rather than
                // from an activity.
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().getApplicationContext().startActivity(in);
            }, this::showError));
        });
    }

    private void refresh() {
        // Picks the loader from which names are set: none gives getTaskList, community only gives
        // searchByCommunity, community and building give searchByBuild, all three give
        // searchByUnit; any other mix loads nothing.
        if ("".equals(selectedCommunityName) && "".equals(selectedBuildName) && "".equals(selectedUnitName)) {
            getTaskList();
        } else if (!"".equals(selectedCommunityName) && "".equals(selectedBuildName) && "".equals(selectedUnitName)) {
            searchByCommunity();
        } else if (!"".equals(selectedCommunityName) && !"".equals(selectedBuildName) && "".equals(selectedUnitName)) {
            searchByBuild();
        } else if (!"".equals(selectedCommunityName) && !"".equals(selectedBuildName) && !"".equals(selectedUnitName)) {
            searchByUnit();
        }
    }

    /**
     * Loads the task list with no region filter; reached at startup, from the area placeholder and
     * from refresh.
     */
    private void getTaskList() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().getTaskList("2")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
            mDataList.clear();
            if(list.size() > 0) {
                mDataList.addAll(list);
            }
            EventBus.getDefault().post(new Event(list.size(), 111112));
            mTaskAdapter.notifyDataSetChanged();
        }, this::showError));
    }

    private void showError(Throwable throwable) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast.makeText(getContext(), String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields back to null, so nothing may touch them after this point.
        unbinder.unbind();
        // clear cancels pending requests but, unlike dispose, leaves the container usable when the
        // view is created again.
        mCompositeDisposable.clear();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
