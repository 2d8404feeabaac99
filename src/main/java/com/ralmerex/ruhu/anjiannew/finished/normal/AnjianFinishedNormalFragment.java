/*
 * Shows one tab's list of finished tasks and lets the user narrow it by resident name, or by a
 * chain of community, building and unit spinners. Each query runs through AnjianTaskApi on an io
 * thread and returns to the main thread. There it refills mDataList in place and tells the shared
 * AnjianTaskAdapter to redraw. Region queries also post the result size as an Event with state
 * 111111, which the parent fragment shows as this tab's badge. The three selected* fields record
 * how far down the spinner chain the user went, and refresh uses them on every onResume to repeat
 * the matching query. Tapping a task loads its readings and opens AnJianZCActivity with the task's
 * fields as extras.
 */
package com.ralmerex.ruhu.anjiannew.finished.normal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.anjiannew.AnjianTaskAdapter;
import com.ralmerex.ruhu.anjiannew.AnjianTaskApi;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.map.AnJianZCActivity;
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

public class AnjianFinishedNormalFragment extends RxFragment {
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
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * The adapter is built on this same list instance, so every query clears and refills it in
     * place instead of replacing it. Otherwise the adapter would keep drawing the old list.
     */
    private List<XiazaidaoData> mDataList = new ArrayList<>();
    private AnjianTaskAdapter mTaskAdapter = new AnjianTaskAdapter(mDataList);
    /**
     * buildingList holds the buildings of the chosen community, and unitList holds the unit
     * numbers of the chosen building as strings. Each is in spinner order without the leading
     * placeholder, so the listeners read them with position - 1.
     */
    List<Building> buildingList = new ArrayList<Building>();
    List<String> unitList = new ArrayList<String>();
    /**
     * An empty string means nothing is chosen at that level. refresh expects them to be filled
     * from the top down: community, then building, then unit.
     */
    private String selectedCommunityName = "";//选中的小区
    private String selectedBuildName = "";//选中的楼栋
    private String selectedUnitName = "";//选中的单元

    public static AnjianFinishedNormalFragment newInstance(){
        Bundle args = new Bundle();
        AnjianFinishedNormalFragment fragment = new AnjianFinishedNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finished_normal_layout, container,false);
       unbinder = ButterKnife.bind(this,view);
        // Lets another part of the app ask for a reload by posting state 111110 (see onEvent).
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initSearchEditText();
        initRegionSearchSpinner();
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * State 111110 calls onResume again, which runs super.onResume and then refresh. Other states
     * and null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event != null) {
            switch (event.getState()) {
                case 111110:
                    onResume();
                    break;
                default:
                    break;
            }
        }
    }

    private void initSearchEditText() {
        // Only the keyboard's search action runs the query and consumes the event. Other actions
        // return false, so their default handling goes on.
        mResidentNameSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean isConsume = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                residentNameSearch(v.getText().toString());
                isConsume = true;
            }
            return isConsume;
        });

    }

    /**
     * Replaces the list with the matches for the typed name, and an empty result leaves the list
     * empty. Unlike the region queries, this one posts no count event, so the parent's badge keeps
     * its last value. On failure the list is left unchanged.
     */
    private void residentNameSearch(String residentName) {
        mCompositeDisposable.add(
                AnjianTaskApi.getInstance().searchByResident("1", residentName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(list -> {
                            mDataList.clear();
                            if (list.size() > 0) {
                                mDataList.addAll(list);
                            }
                            mTaskAdapter.notifyDataSetChanged();
                        }, throwable -> {
                            // Keep the current list when the request fails.
                        })
        );

    }

    /**
     * Loads the communities once and wires all three spinners inside the success callback. Until
     * that request succeeds, none of the spinner listeners exist and the spinners stay empty. The
     * listeners keep using the community list from this one response.
     */
    private void initRegionSearchSpinner() {
        mCompositeDisposable.add(
                AnjianTaskApi.getInstance().getAreaData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(list -> {

                            //add community(小区名称)
                            List<String> areaNameList = new ArrayList<>();
                            // The placeholder takes position 0, so community i of the response
                            // sits at spinner position i + 1 and is read back with position - 1.
                            // For example, picking spinner position 2 selects list.get(1).
                            areaNameList.add("进行区域选择");
                            for (Community community : list) {
                                areaNameList.add(community.getCommunityName());
                            }
                            ArrayAdapter<String> areaNameAdapter = new ArrayAdapter<>(getContext(), R.layout.spinneritemview, areaNameList);
                            mAreaSpinner.setAdapter(areaNameAdapter);
                            //点击事件
                            mAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    String selectedName = parent.getItemAtPosition(position).toString();
                                    // Choosing a real community only shows and fills the building
                                    // spinner and records the community name; no query is made
                                    // here. The list changes when the building spinner reports its
                                    // placeholder (searchByCommunity) or a building.
                                    if (!"进行区域选择".equals(selectedName)) {
                                        mBuildSpinner.setVisibility(View.VISIBLE);
                                        if (list.size() > 0) {
                                            buildingList = list.get(position - 1).getBdList();
                                            selectedCommunityName = list.get(position - 1).getCommunityName();
                                        }
                                        //add building
                                        List<String> buildNameList = new ArrayList<>();
                                        // The building placeholder also takes position 0, so
                                        // building i sits at position i + 1, matching the position
                                        // - 1 lookup in the building listener.
                                        buildNameList.add("全部楼房");
                                        for (Building data : buildingList) {
                                            buildNameList.add(data.getBuildNo());
                                        }
                                        ArrayAdapter<String> buildNameAdapter = new ArrayAdapter<>(getContext().getApplicationContext(),
                                                R.layout.spinneritemview, buildNameList);
                                        mBuildSpinner.setAdapter(buildNameAdapter);
                                    } else {
                                        // Going back to the area placeholder hides both lower
                                        // spinners, clears all three selections and loads the
                                        // unfiltered list.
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
                                    // A real building fills the unit spinner from that building's
                                    // unit numbers. unitList is cleared first so units from an
                                    // earlier building don't linger. The building query itself
                                    // runs when the unit spinner reports its placeholder, which
                                    // calls searchByBuild.
                                    if (!"全部楼房".equals(selectedName)) {
                                        mUnitSpinner.setVisibility(View.VISIBLE);
                                        if (buildingList.size() > 0) {
                                            selectedBuildName = buildingList.get(position - 1).getBuildNo();
                                            List<Integer> units = buildingList.get(position - 1).getUnits();
                                            List<String> unitNameList = new ArrayList<>();
                                            unitNameList.add("全部单元");
                                            unitList.clear();
                                            for (Integer integer : units) {
                                                unitList.add(integer.toString());
                                                unitNameList.add(integer.toString());
                                            }
                                            ArrayAdapter<String> unitNameAdapter = new ArrayAdapter<String>(getContext().getApplicationContext(),
                                                    R.layout.spinneritemview, unitNameList);
                                            mUnitSpinner.setAdapter(unitNameAdapter);
                                        }
                                    } else {
                                        // The building placeholder clears the building and unit
                                        // selections and widens the list back to the whole
                                        // community.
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
                                    // A real unit runs the unit query, and the placeholder falls
                                    // back to the whole building. For example, units [1, 2, 3]
                                    // fill the spinner with the placeholder, "1", "2", "3", and
                                    // position 2 selects unitList.get(1), which is "2".
                                    if (!"全部单元".equals(selectedName)) {
                                        selectedUnitName = unitList.get(position - 1);
                                        searchByUnit();
                                    } else {
                                        selectedUnitName = "";
                                        searchByBuild();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }, throwable -> {
                            // The region spinner stays empty when the areas cannot be loaded.
                        })
        );

    }

    /**
     * Queries by community and building. It posts the result size with state 111111 before
     * redrawing, so the parent's badge follows the filtered count. A failure leaves both the list
     * and the badge as they were.
     */
    private void searchByBuild() {
        mCompositeDisposable.add(
                AnjianTaskApi.getInstance().searchByBuild("1", selectedCommunityName, selectedBuildName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(list -> {
                            mDataList.clear();
                            if (list.size() > 0) {
                                mDataList.addAll(list);
                            }
                            EventBus.getDefault().post(new Event(list.size(),111111));
                            mTaskAdapter.notifyDataSetChanged();
                        }, throwable -> {
                            // Keep the current list when the request fails.
                        })
        );

    }

    /**
     * Adds the chosen unit to the building query, so it needs all three selections filled. Like
     * the other region queries, it updates the list and posts the count.
     */
    private void searchByUnit() {

        mCompositeDisposable.add(
                AnjianTaskApi.getInstance().searchByUnit("1", selectedCommunityName, selectedBuildName, selectedUnitName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(list -> {
                            mDataList.clear();
                            if (list.size() > 0) {
                                mDataList.addAll(list);
                            }
                            EventBus.getDefault().post(new Event(list.size(),111111));
                            mTaskAdapter.notifyDataSetChanged();
                        }, throwable -> {
                            // Keep the current list when the request fails.
                        })
        );

    }

    /**
     * Queries the whole chosen community, used when the building spinner is on its placeholder and
     * by refresh when only a community is set.
     */
    private void searchByCommunity() {
        mCompositeDisposable.add(
                AnjianTaskApi.getInstance().searchByCommunity("1", selectedCommunityName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(list -> {
                            mDataList.clear();
                            if (list.size() > 0) {
                                mDataList.addAll(list);
                            }
                            EventBus.getDefault().post(new Event(list.size(),111111));
                            mTaskAdapter.notifyDataSetChanged();
                        }, throwable -> {
                            // Keep the current list when the request fails.
                        })
        );
    }


    /**
     * The click listener fetches the tapped task by id, turns its stored readings into a list,
     * then opens the detail screen. subscribeOn applies to the whole chain, so the map's JSON
     * parsing runs on the io thread and only the Intent building runs on the main thread.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        mTaskRecyclerView.setLayoutManager(layoutManager);
        mTaskRecyclerView.setAdapter(mTaskAdapter);
        mTaskAdapter.setItemOnClickListener(data -> {
            mCompositeDisposable.add(
                AnjianTaskApi.getInstance().searchByTaskId("" + data.getId())
                    .map(list -> {
                        ChaobiaoInfo cbinfo;
                        // Only the first record's mrList is used. An empty result makes get(0)
                        // throw, which ends in the error consumer and keeps the user on the list.
                        String mrList = list.get(0).getMrList();
                        // The text before the first "[" decides how the array is wrapped into a
                        // JSON object. For example, mrList \":[{..}] gives the prefix \": and the
                        // response {"mrList":[{..}]}, while mrList [{..}] gives an empty prefix
                        // and the same response. With no "[" at all, indexOf returns -1, substring
                        // throws, and the error consumer takes it.
                        String substring = mrList.substring(0, mrList.indexOf("["));
                        String response;
                        if ("\":".equals(substring)) {
                            response = "{\"mrList" + mrList + "}";
                        } else {
                            response = "{\"mrList\":" + mrList + "}";
                        }
                        // fastjson maps the wrapping object to ChaobiaoInfo, and only its mrList
                        // is passed on as the "data" extra.
                        cbinfo = JSON.parseObject(response, ChaobiaoInfo.class);
                        return cbinfo.getMrList();
                    })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(mr->{
                    // Numeric task fields are passed as strings through ""+, the four card fields
                    // are passed as empty strings, and type is fixed to "1".
                    Intent in = new Intent(getContext().getApplicationContext(), AnJianZCActivity.class);
                    in.putExtra("CardTime", "");
                    in.putExtra("CardVolum", "");
                    in.putExtra("LastCardTime", "");
                    in.putExtra("PaidTime", "");
                    in.putExtra("floorNo", data.getFloorNo());
                    in.putExtra("data",mr);
                    in.putExtra("id", ""+data.getId());
                    in.putExtra("planId", ""+data.getPlanId());
                    in.putExtra("planBuildId", ""+data.getPlanBuildId());
                    in.putExtra("residentId", ""+data.getResidentId());
                    in.putExtra("buildId", ""+data.getBuildId());
                    in.putExtra("playUserId", ""+data.getPlayUserId());
                    in.putExtra("downloadStatus", ""+data.getDownloadStatus());
                    in.putExtra("reason", data.getReason());
                    in.putExtra("checkStatus", ""+data.getCheckStatus());
                    in.putExtra("reportTime", data.getReportTime());
                    in.putExtra("templateId", ""+data.getTemplateId());
                    in.putExtra("content", data.getContent());
                    in.putExtra("reserveTime", data.getReserveTime());
                    in.putExtra("reserveStatus", ""+data.getReserveStatus());
                    in.putExtra("correctionStatus", ""+data.getCorrectionStatus());
                    in.putExtra("riskLevel", ""+data.getRiskLevel());
                    in.putExtra("playUserName", data.getPlayUserName());
                    in.putExtra("planName", data.getPlanName());
                    in.putExtra("templateName", data.getTemplateName());
                    in.putExtra("securityName", data.getSecurityName());
                    in.putExtra("planStatus", ""+data.getPlanStatus());
                    in.putExtra("residentNo", data.getResidentNo());
                    in.putExtra("residentName", data.getResidentName());
                    in.putExtra("phoneNumber1", data.getPhoneNumber1());
                    in.putExtra("phoneNumber2", data.getPhoneNumber2());
                    in.putExtra("status", ""+data.getStatus());
                    in.putExtra("address", data.getAddress());
                    in.putExtra("taskMonth", data.getTaskMonth());
                    in.putExtra("gasStatus", ""+data.getGasStatus());
                    in.putExtra("lastCheckDate", data.getLastCheckDate());
                    in.putExtra("troubleDesc", data.getTroubleDesc());
                    in.putExtra("troubleLevel", ""+data.getTroubleLevel());
                    in.putExtra("response", data.getItemsJson());
                    in.putExtra("type", "1");
                    in.putExtra("memo", data.getMemo());
                    in.putExtra("buildName", data.getBuildName());
                    in.putExtra("communityName", data.getCommunityName());
                    // An activity started from the application context needs
                    // FLAG_ACTIVITY_NEW_TASK, because that context has no task of its own.
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().getApplicationContext().startActivity(in);
                }, throwable -> {
                    // Stay on the list when the readings cannot be loaded or read.
                }
        )
    );
        });

    }

    /**
     * Picks the query from the selections that are set. For example, community "A", building "3"
     * and unit "" run searchByBuild. A mix that skips a level, such as a unit without a building,
     * matches no branch and runs nothing.
     */
    private void refresh() {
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
     * Loads the unfiltered list and posts its size with state 111111, so the parent's badge shows
     * the full count.
     */
    private void getTaskList() {
        mCompositeDisposable.add(
                AnjianTaskApi.getInstance().getTaskList("1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(list -> {
                            mDataList.clear();
                            if (list.size() > 0) {
                                mDataList.addAll(list);
                            }
                            EventBus.getDefault().post(new Event(list.size(),111111));
                            mTaskAdapter.notifyDataSetChanged();
                        }, throwable -> {
                            // Keep the current list when the request fails.
                        })
        );

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mCompositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }

}
