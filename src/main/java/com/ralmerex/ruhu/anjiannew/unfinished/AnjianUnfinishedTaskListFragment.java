/*
 * Lists tasks fetched through AnjianTaskApi in a RecyclerView and lets the user narrow them with
 * three cascading spinners (area, building, unit) or with a resident-name search typed into the
 * edit box. The three selected* strings hold the shared filter state: the spinner listeners set or
 * clear them, and refresh() reads them to choose which query to rerun on resume or on an EventBus
 * event. Every query empties the list handed to the adapter, refills it and then notifies the
 * adapter. Tapping a task whose id is not in AnjianTaskUploadService.idList chains two more
 * requests and opens AnJianTxActivity with the task's fields. EventBus registration in
 * onCreateView is undone in onDestroyView, where pending requests are also disposed.
 */
package com.ralmerex.ruhu.anjiannew.unfinished;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.anjiannew.AnjianTaskAdapter;
import com.ralmerex.ruhu.anjiannew.AnjianTaskApi;
import com.ralmerex.ruhu.anjiannew.AnjianTaskUploadService;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.map.AnJianTxActivity;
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

public class AnjianUnfinishedTaskListFragment extends RxFragment {
    private static final String TAG = AnjianUnfinishedTaskListFragment.class.getSimpleName();

    @BindView(R.id.area_spinner)
    Spinner mAreaSpinner;
    @BindView(R.id.build_spinner)
    Spinner mBuildSpinner;
    @BindView(R.id.unit_spinner)
    Spinner mUnitSpinner;
    @BindView(R.id.resident_name_search_edit)
    EditText mResidentNameSearchEdit;
    @BindView(R.id.unfinished_task_recycler_view)
    RecyclerView mUnfinishedTaskRecyclerView;

    Unbinder unbinder;

    /**
     * Collects every request started here, including the nested ones started by a task click, so
     * that onDestroyView can cancel them all with a single clear().
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Handed to the adapter at construction; every query clears and refills this same instance and
     * then calls notifyDataSetChanged, instead of assigning a new list.
     */
    private List<XiazaidaoData> mDataList = new ArrayList<>();
    private AnjianTaskAdapter mTaskAdapter = new AnjianTaskAdapter(mDataList);

    /**
     * Buildings of the area currently chosen; replaced whenever a real area entry is picked, and
     * indexed by building spinner position minus one.
     */
    List<Building> buildingList = new ArrayList<>();
    /**
     * Unit numbers of the chosen building as strings, in the same order as the unit spinner
     * without its leading placeholder, so spinner entry i maps to unitList.get(i - 1).
     */
    List<String> unitList = new ArrayList<>();

    /**
     * An empty string means no filter at that level; refresh() reads all three together, and the
     * listeners clear the lower levels whenever a higher level is reset to its placeholder.
     */
    private String selectedCommunityName = "";
    private String selectedBuildName = "";
    private String selectedUnitName = "";

    /**
     * The arguments bundle stays empty; the fragment takes no parameters.
     */
    public static AnjianUnfinishedTaskListFragment newInstance(){
        Bundle args = new Bundle();

        AnjianUnfinishedTaskListFragment fragment = new AnjianUnfinishedTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unfinished_task_list_layout, container, false);

        // Views bound here are released by unbinder.unbind() in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Registered on each view creation and unregistered in onDestroyView, so onEvent runs only
        // while the view exists.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views that all three init methods use; the area
        // request is asynchronous, so the spinners get their adapters only when it returns.
        initSearchEditText();
        initRegionSearchSpinner();
        initRecyclerView();
    }

    /**
     * Delivered on the main thread. Only an event whose state is 60001 triggers a reload; a null
     * event or any other state is ignored.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(Event event) {
        if(event !=null ) {
            switch (event.getState()) {
                case 60001:
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void initSearchEditText() {
        // Only the keyboard's search action runs a search; returning false for other actions
        // leaves them to the default handling.
        mResidentNameSearchEdit.setOnEditorActionListener((text, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                residentNameSearch(text.getText().toString());
                handled = true;
            }
            return handled;
        });
    }

    /**
     * Queries by resident name and replaces the list. Unlike the other queries, it posts no count
     * Event and leaves the filters untouched, so the next refresh() reruns the spinner-based query
     * and drops the name results.
     */
    private void residentNameSearch(String residentName) {
        mCompositeDisposable.add(AnjianTaskApi.getInstance()
                .searchByResident("0", residentName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    mDataList.clear();
                    if (list.size() > 0) {
                        mDataList.addAll(list);
                    }
                    mTaskAdapter.notifyDataSetChanged();
                }, err -> Toast.makeText(getContext().getApplicationContext(), err.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /**
     * Loads the areas once, then sets the area adapter and installs all three listeners inside the
     * success callback, so they can index the returned list directly. On failure only a toast is
     * shown and no spinner gets an adapter.
     */
    private void initRegionSearchSpinner() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().getAreaData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    List<String> areaNameList = new ArrayList<>();
                    // The placeholder at position 0 shifts every area by one: spinner position p
                    // maps to list.get(p - 1), so position 2 is the second Community.
                    areaNameList.add("进行区域选择");
                    for (Community item : list) {
                        areaNameList.add(item.getCommunityName());
                    }
                    mAreaSpinner.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.spinneritemview, areaNameList));
                    mAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            String selectedName = parent.getItemAtPosition(position).toString();
                            // A real area only records its buildings and name and fills the
                            // building spinner behind a leading placeholder. The community query
                            // itself is issued by the building listener's placeholder branch.
                            if (!"进行区域选择".equals(selectedName)) {
                                mBuildSpinner.setVisibility(View.VISIBLE);

                                if (list.size() > 0) {
                                    buildingList = list.get(position - 1).getBdList();
                                    selectedCommunityName = list.get(position - 1).getCommunityName();
                                }

                                // The first entry is a placeholder, so building spinner position p
                                // again maps to buildingList.get(p - 1).
                                List<String> buildNameList = new ArrayList<>();
                                buildNameList.add("全部楼房");
                                for (Building data : buildingList) {
                                    buildNameList.add(data.getBuildNo());
                                }
                                mBuildSpinner.setAdapter(new ArrayAdapter<>(getContext().getApplicationContext(), R.layout.spinneritemview, buildNameList));
                            } else {
                                // The placeholder branch hides both lower spinners, clears all
                                // three filters and reloads the unfiltered list.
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
                            // A real building records its number and rebuilds unitList and the
                            // unit spinner. Its query is left to the unit listener, whose
                            // placeholder branch calls searchByBuild.
                            if (!"全部楼房".equals(selectedName)) {
                                mUnitSpinner.setVisibility(View.VISIBLE);

                                if (buildingList.size() > 0) {
                                    selectedBuildName = buildingList.get(position - 1).getBuildNo();

                                    List<Integer> units = buildingList.get(position - 1).getUnits();
                                    List<String> unitNameList = new ArrayList<>();
                                    unitNameList.add("全部单元");
                                    // Cleared before refilling so that unitList stays aligned with
                                    // the new unit spinner entries.
                                    unitList.clear();
                                    for (Integer integer : units) {
                                        unitList.add(integer.toString());
                                        unitNameList.add(integer.toString());
                                    }

                                    mUnitSpinner.setAdapter(new ArrayAdapter<>(getContext().getApplicationContext(), R.layout.spinneritemview, unitNameList));
                                }
                            } else {
                                // The building placeholder drops the building and unit filters and
                                // falls back to the whole area.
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
                            // Position p maps to unitList.get(p - 1): with units 1, 2, 3 the
                            // spinner holds the placeholder then 1, 2, 3, so position 3 gives "3".
                            if (!"全部单元".equals(selectedName)) {
                                selectedUnitName = unitList.get(position - 1);
                                searchByUnit();
                            } else {
                                // The unit placeholder keeps the area and building filters and
                                // queries the whole building.
                                selectedUnitName = "";
                                searchByBuild();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }, err -> Toast.makeText(getContext().getApplicationContext(), err.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /**
     * Queries the selected area. Like searchByBuild, searchByUnit and getTaskList, it replaces the
     * list and posts an Event built from the result count and 111110 before notifying the adapter;
     * all four pass "0" as the first argument.
     */
    private void searchByCommunity() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance()
                .searchByCommunity("0", selectedCommunityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    mDataList.clear();
                    if (list.size() > 0) {
                        mDataList.addAll(list);
                    }
                    EventBus.getDefault().post(new Event(list.size(),111110));
                    mTaskAdapter.notifyDataSetChanged();
                }, err -> Toast.makeText(getContext().getApplicationContext(), err.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /**
     * Queries the chosen building within the selected area, using both filter strings.
     */
    private void searchByBuild() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance()
                .searchByBuild("0", selectedCommunityName, selectedBuildName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    mDataList.clear();
                    if (list.size() > 0) {
                        mDataList.addAll(list);
                    }
                    EventBus.getDefault().post(new Event(list.size(),111110));
                    mTaskAdapter.notifyDataSetChanged();
                }, err -> Toast.makeText(getContext().getApplicationContext(), err.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /**
     * Queries a single unit and passes all three filter strings.
     */
    private void searchByUnit() {
        mCompositeDisposable.add(AnjianTaskApi.getInstance()
                .searchByUnit("0", selectedCommunityName, selectedBuildName, selectedUnitName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    mDataList.clear();
                    if (list.size() > 0) {
                        mDataList.addAll(list);
                    }
                    EventBus.getDefault().post(new Event(list.size(),111110));
                    mTaskAdapter.notifyDataSetChanged();
                }, err -> Toast.makeText(getContext().getApplicationContext(), err.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /**
     * A click either shows a toast, when the task's id is in AnjianTaskUploadService.idList, or
     * fetches template and reading data and then opens AnJianTxActivity.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());

        mUnfinishedTaskRecyclerView.setLayoutManager(layoutManager);
        mUnfinishedTaskRecyclerView.setAdapter(mTaskAdapter);
        mTaskAdapter.setItemOnClickListener(data -> {
            boolean b = false;
            // A linear scan that compares each Integer id, widened to Long, with the task's id. b
            // ends true only when the loop breaks on a match, and an empty idList leaves it false.
            for (Integer id : AnjianTaskUploadService.idList) {
                b = Long.valueOf(id).equals(data.getId());
                if (b) {
                    break;
                }
            }
            if (!b) {
                    // First request: the backup template string of the first result for this
                    // template and task, passed on later as the "response" extra.
                    mCompositeDisposable.add(AnjianTaskApi.getInstance()
                            .searchByTemplate(data.getTemplateId()+"",data.getId()+"")
                            .map(list -> list.get(0).getBackupTemplate())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe(itemJson -> {
                                // Second request, started only after the first one succeeds and
                                // tracked in the same composite.
                                mCompositeDisposable.add(AnjianTaskApi.getInstance()
                                        .searchByTaskId(data.getId()+"")
                                        .map(list -> {
                                            // mrList is wrapped into a JSON object before parsing,
                                            // and the text before the first "[" decides the
                                            // prefix. For ":[{...}] that text is exactly ": and
                                            // the result is {"mrList":[{...}]}; a bare [{...}]
                                            // gets {"mrList": and ends in the same shape.
                                            String mrList = list.get(0).getMrList();
                                            String substring = mrList.substring(0, mrList.indexOf("["));
                                            String substring1 = null;
                                            if ("\":".equals(substring)) {
                                                substring1 = "{\"mrList" + mrList + "}";
                                            } else {
                                                substring1 = "{\"mrList\":" + mrList + "}";
                                            }
                                            // fastjson maps the wrapped object onto ChaobiaoInfo,
                                            // and its mrList becomes the "data" extra.
                                            ChaobiaoInfo cbinfo = JSON.parseObject(substring1, ChaobiaoInfo.class);
                                            return cbinfo.getMrList();
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(bindToLifecycle())
                                        .subscribe(mr -> {
                                            // Most extras copy the clicked task's fields, with
                                            // numeric values turned into strings by appending "".
                                            Intent in = new Intent(getContext().getApplicationContext(), AnJianTxActivity.class);
                                            // These four extras are always empty strings here.
                                            in.putExtra("CardTime", "");
                                            in.putExtra("CardVolum", "");
                                            in.putExtra("LastCardTime", "");
                                            in.putExtra("PaidTime", "");

                                            in.putExtra("residentType",data.getResidentType());
                                            in.putExtra("floorNo",data.getFloorNo());
                                            in.putExtra("data", mr);

                                            in.putExtra("id", data.getId()+"");
                                            in.putExtra("planId",(data.getPlanId())+"");
                                            in.putExtra("planBuildId",(data.getPlanBuildId())+"");
                                            in.putExtra("residentId", (data.getResidentId())+"");
                                            in.putExtra("buildId", (data.getBuildId())+"");
                                            in.putExtra("playUserId", (data.getPlayUserId())+"");
                                            in.putExtra("downloadStatus", data.getDownloadStatus()+"");
                                            in.putExtra("reason", data.getReason());
                                            in.putExtra("checkStatus", data.getCheckStatus()+"");
                                            in.putExtra("reportTime", data.getReportTime());
                                            in.putExtra("templateId",(data.getTemplateId())+"");

                                            in.putExtra("content", data.getContent());
                                            in.putExtra("reserveTime", data.getReserveTime());
                                            in.putExtra("reserveStatus", data.getReserveStatus()+"");
                                            in.putExtra("correctionStatus", data.getCorrectionStatus()+"");
                                            in.putExtra("riskLevel", data.getRiskLevel()+"");
                                            in.putExtra("playUserName", data.getPlayUserName());
                                            in.putExtra("planName", data.getPlanName());
                                            in.putExtra("templateName", data.getTemplateName());
                                            in.putExtra("securityName", data.getSecurityName());
                                            in.putExtra("planStatus", data.getPlanStatus() + "");
                                            in.putExtra("residentNo", data.getResidentNo());
                                            in.putExtra("residentName", data.getResidentName());
                                            in.putExtra("phoneNumber1", data.getPhoneNumber1());
                                            in.putExtra("phoneNumber2", data.getPhoneNumber2());
                                            in.putExtra("status", data.getStatus() + "");
                                            in.putExtra("address", data.getAddress());
                                            in.putExtra("taskMonth", data.getTaskMonth());
                                            in.putExtra("gasStatus", data.getGasStatus() + "");
                                            in.putExtra("lastCheckDate", data.getLastCheckDate());
                                            in.putExtra("troubleDesc", data.getTroubleDesc());
                                            in.putExtra("troubleLevel", data.getTroubleLevel() + "");
                                            in.putExtra("response", itemJson);

                                            // Constant extras, the same for every task opened from
                                            // this list.
                                            in.putExtra("flagflag", "weiwancheng");
                                            in.putExtra("type", "1");
                                            in.putExtra("buildName",data.getBuildName());
                                            in.putExtra("communityName",data.getCommunityName());
                                            // Android requires FLAG_ACTIVITY_NEW_TASK when
                                            // starting an activity from a non-Activity context,
                                            // such as the application context used here.
                                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            getContext().getApplicationContext().startActivity(in);

                                        }, err -> {
                                            Toast.makeText(getContext().getApplicationContext(),err.getMessage(),Toast.LENGTH_SHORT).show();
                                        }));
                            }, err -> Toast.makeText(getContext().getApplicationContext(), err.getMessage(), Toast.LENGTH_SHORT).show()));
            } else {
                // The task's id is still in the upload id list, so the task is not opened.
                Toast.makeText(getContext().getApplicationContext(), "该任务正在上传中", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Chooses the query from the deepest filter level that is set: all empty runs getTaskList,
     * area only runs searchByCommunity, area and building run searchByBuild, and all three run
     * searchByUnit. For example, area "A", building "3" and unit "" runs searchByBuild. Any other
     * combination sends no request.
     */
    private void refresh(){
        if("".equals(selectedCommunityName) && "".equals(selectedBuildName) && "".equals(selectedUnitName)){
            getTaskList();
        }else if(!"".equals(selectedCommunityName) && "".equals(selectedBuildName) && "".equals(selectedUnitName)){
            searchByCommunity();
        }else if(!"".equals(selectedCommunityName) && !"".equals(selectedBuildName) && "".equals(selectedUnitName)){
            searchByBuild();
        }else if(!"".equals(selectedCommunityName) && !"".equals(selectedBuildName) && !"".equals(selectedUnitName)){
            searchByUnit();
        }
    }

    /**
     * The unfiltered list, used when no area is selected.
     */
    private void getTaskList(){
        mCompositeDisposable.add(AnjianTaskApi.getInstance()
                .getTaskList("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    mDataList.clear();
                    if (list.size() > 0) {
                        mDataList.addAll(list);
                    }
                    EventBus.getDefault().post(new Event(list.size(),111110));
                    mTaskAdapter.notifyDataSetChanged();
                }, err -> Toast.makeText(getContext().getApplicationContext(), err.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clearing the composite disposes pending requests, so their callbacks, which touch the
        // views just nulled by unbind, no longer run.
        mCompositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }
}
