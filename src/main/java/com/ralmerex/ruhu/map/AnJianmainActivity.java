/*
 * Shows the current user's locally stored inspection tasks as a Baidu map of community outlines
 * and building markers, and as a list split into tabs by task status. It opens the activity that
 * matches a picked task's status. onCreate reads the cached area response from BuildingDataDao to
 * draw the map and fill the community filters, then loads the user's XiazaidaoData rows into
 * xzlist, and chuli sorts them into seven status buckets. The spinners, the expand-tab pickers,
 * search, the tabs, onNewIntent and the 20001 EventBus event all follow the same path: query the
 * DAO, replace xzlist, call chuli, then swap or notify the shared adapter field. A row click runs
 * through Loginjson or Chakanjson to Chaobiaojson or Chaobiaockjson, which fill a long Intent from
 * the row map and the stored mrList. Picking a building on the map asks the server whether that
 * building has undownloaded tasks.
 */
package com.ralmerex.ruhu.map;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralmerex.ruhu.Adapter.AllAdpter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.RuhuAdapter.AnjianAdapter;
import com.ralmerex.ruhu.RuhuAdapter.AnjianMainAdapter;
import com.ralmerex.ruhu.XiazaiActivity;
import com.ralmerex.ruhu.dao.BuildingData;
import com.ralmerex.ruhu.dao.BuildingDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.modle.Building;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.Community;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHxiaoquinfoData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.XiazailbInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LayoutRelative;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.view.ExpandTabView;
import com.ralmerex.ruhu.view.ViewLeft;
import com.ralmerex.ruhu.view.ViewMiddle;
import com.ralmerex.ruhu.view.ViewRight;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnJianmainActivity extends BaseActivity {
    private static final String TAG = AnJianmainActivity.class.getSimpleName();

    @BindView(R.id.img_left_view)
    ImageView image1;
    @BindView(R.id.img_right_view)
    ImageView image2;
    @BindView(R.id.layoutSlideMenu)
    LayoutRelative layoutSlideMenu;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTopbarLayout)
    RelativeLayout mTopbarLayout;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.saoma)
    ImageView saoma;
    @BindView(R.id.tieqian_task)
    ImageView tieqianTask;
    @BindView(R.id.leftlay)
    LinearLayout leftLayout;
    @BindView(R.id.top_text)
    TextView top_text;
    @BindView(R.id.list1)
    ListView list1;
    @BindView(R.id.lay1)
    LinearLayout mainLayout;
    /**
     * Last building picked from the expandable list, by tap or long press: its gid, building
     * number, community name and the two geometry values from its maplist entry. liste holds the
     * first value of the theGeom pair and longa the second. The navigate button and Marker read
     * them, so they stay null until a building has been picked.
     */
    String gidaa;
    String buildNoa;
    String xiaoquname;
    String liste;
    String longa;
    String buildName;
    /**
     * Set by the ViewLeft community picker in onRefresh and sent as the communityName extra when
     * an unchecked task is opened through Chaobiaojson.
     */
    String communityName;
    /**
     * Current spinner filter as text: community name, building number and unit number. A null at
     * one level means that level and every level below it is unfiltered. onNewIntent chooses its
     * query from which of the three are set, so the spinner handlers must null the lower levels
     * whenever a higher one changes.
     */
    String danyuanName;
    String areaName;
    String louName;
    /**
     * Index of the item chosen in each spinner, counting the leading placeholder as 0, so 1 is the
     * first real entry. Chaobiaojson sends all three as extras. louSpPosition and
     * danyuanSpPosition are updated only when a real building or unit is chosen.
     */
    int areaSpPosition;
    int louSpPosition;
    int danyuanSpPosition;
    /**
     * Guard for the marker dialog. 0 lets a marker tap open the dialog, and it is set to 1 while
     * the dialog is up. Marker, onResume and both dialog buttons put it back to 0, and onCreate
     * starts it from type().
     */
    private int type = 0;
    /**
     * State of the tieqian_task toggle for leftLayout. At 0 the next press shows the layout and
     * stores 1; at 1 the next press hides it and stores 0.
     */
    int ty = 0;
    List<String> xiaoqulist = new ArrayList<String>();
    /**
     * One map per building that has geometry, filled by json(). Keys: lite and long (the two
     * halves of theGeom), name (the building's own community name), buildNo and gid. The child
     * click and long-press handlers find a building here by community name plus building number.
     */
    List<Map<String, String>> maplist = new ArrayList<Map<String, String>>();
    /**
     * Results of the last per-building server query. datalblist gets tasks with downloadstatus 0
     * and decides whether the download dialog appears; datalb1list gets those with 1.
     * yXiazailbjson clears both before each request.
     */
    List<XiazailbData> datalblist = new ArrayList<XiazailbData>();
    List<XiazailbData> datalb1list = new ArrayList<XiazailbData>();
    /**
     * Undownloaded tasks found by getDidNotDownloadData; each response replaces it with a new list
     * before filling it.
     */
    List<XiazailbData> dataList = new ArrayList<>();
    @BindView(R.id.bt_anjianliebiao_sousuo)
    Button btAnjianliebiaoSousuo;
    // 数据库
    private AllAdpter adpter;
    /**
     * DAOs for task rows and for the cached area responses. onCreate takes both from the
     * application-wide DaoSession, and every query in this class goes through them.
     */
    XiazaidaoDataDao xiazaiDao;
    BuildingDataDao buildingData;
    @BindView(R.id.mMapView)
    MapView mMapView;
    /**
     * Map controller taken from mMapView in getmap. Every marker, polyline and zoom change goes
     * through it, so getmap must run before json() draws anything.
     */
    private BaiduMap mBaiduMap;
    @BindView(R.id.lay22)
    LinearLayout lay22;
    @BindView(R.id.hnwb)
    RadioButton hnwb;
    @BindView(R.id.hnwg)
    RadioButton hnwg;
    @BindView(R.id.cwch)
    RadioButton cwch;
    @BindView(R.id.hddd)
    RadioButton hddd;
    @BindView(R.id.hccc1)
    RadioButton hccc1;
    @BindView(R.id.hbbb1)
    RadioButton hbbb1;
    @BindView(R.id.haaa1)
    RadioButton haaa1;
    @BindView(R.id.hccc)
    RadioButton hccc;
    @BindView(R.id.hbbb)
    RadioButton hbbb;
    @BindView(R.id.haaa)
    RadioButton haaa;
    @BindView(R.id.rel_anjianliebiao_sousuo)
    RelativeLayout relAnjianliebiaoSousuo;
    @BindView(R.id.lin_anjianmain_showsp)
    LinearLayout linAnjianmainShowsp;
    @BindView(R.id.sp_anjianmain_area)
    Spinner spAnjianmainArea;
    @BindView(R.id.sp_anjianmain_build)
    Spinner spAnjianmainBuild;
    @BindView(R.id.sp_anjianmain_danyuan)
    Spinner spAnjianmainDanyuan;
    @BindView(R.id.edt_anjianliebiao_shuru)
    EditText edtAnjianliebiaoShuru;
    RHxiaoquinfoData info;
    Quyueinfo qyinfo;
    /**
     * Building last highlighted by Marker with tatype true: its gid, community name, building
     * number and raw coordinate values. sctype becomes true once a highlight exists, so the next
     * highlight first redraws this one in the plain style.
     */
    String scgid, scname, scbuildNo;
    double sclite, sclo;
    boolean sctype = false;
    @BindView(R.id.anjian_lay3)
    LinearLayout anjianLay3;
    /**
     * Scratch list of one community's outline points in json(). It is cleared before each
     * community whose first building carries a CommunityGeom, refilled with the non-empty pieces,
     * and handed to drawPolygon.
     */
    ArrayList<String> thelist = new ArrayList<String>();
    /**
     * Picker views shown by expandtabView, in tab order. getPositon maps a picker view back to its
     * tab index through this list.
     */
    private ArrayList<View> mViewArray = new ArrayList<View>();
    /**
     * Building numbers for each community, keyed by the community's index in fatherList, handed to
     * ViewMiddle for its two-level picker.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<>();
    /**
     * 列表数据
     */
    List<Map<String, String>> adlist = new ArrayList<Map<String, String>>();
    /**
     * Status buckets filled by chuli from xzlist: adlist 0, zclist 1, dflist 2, jjlist 3, cwlist
     * 4, wglist 5, wblist 6. The same list objects are kept for the life of the activity; chuli
     * and the search handler clear and refill them in place instead of assigning new lists.
     */
    List<Map<String, String>> zclist = new ArrayList<Map<String, String>>();
    List<Map<String, String>> dflist = new ArrayList<Map<String, String>>();
    List<Map<String, String>> jjlist = new ArrayList<Map<String, String>>();
    List<Map<String, String>> cwlist = new ArrayList<Map<String, String>>();
    List<Map<String, String>> wglist = new ArrayList<Map<String, String>>();
    List<Map<String, String>> wblist = new ArrayList<Map<String, String>>();
    /**
     * Status the search button filters on. The main tabs haaa, hbbb and hccc and the three
     * sub-tabs set it. hddd, cwch, hnwg and hnwb leave it as it was, so a search on those tabs
     * uses the status of whichever tab set it last.
     */
    int typea = 0;
    int typeb = 1;//子标签第一项的状态：hbbb 下为正常入户 1，hccc 下为到访不遇 2
    @BindView(R.id.main_radio)
    RadioGroup mainRadio;
    @BindView(R.id.main_radio1)
    RadioGroup mainRadio1;
    @BindView(R.id.listMore)
    ExpandableListView listMore;
    /**
     * Adapter currently on list1 for the status buckets. Tab clicks, search, _loadDidNotDownData
     * and refreshMain replace it. The row click handler and redirectTask read this field when they
     * run, not when they were installed.
     */
    AnjianAdapter adapter;
    /**
     * Building numbers of a community, rebuilt for every community inside json(), so after json()
     * it holds those of the last community. yXiazailbjson checks its size when it sorts downloaded
     * tasks.
     */
    private List<String> list;
    /**
     * Community names in display order. The list at the same index of childList holds that
     * community's building numbers. Both feed AllAdpter and turn group and child positions back
     * into names in the click handlers.
     */
    private ArrayList<String> fatherList;
    private List<List<String>> childList;
    // 未安检数量
    int adsize;
    // 正常人户
    int zcsize;
    // 到访不遇
    int dfsize;
    // 拒绝安检
    int jjsize;
    // 查无此户
    int cwsize;
    // 物管拒无
    int wgsize;
    // 物表拒无
    int wbsize;
    /**
     * Items JSON of the first task row sharing the template looked up by Loginjson. Chaobiaojson
     * sends it as the response extra.
     */
    private String response1;

    String CardTime, CardVolum, LastCardTime, PaidTime;

    @BindView(R.id.xxx01)
    TextView xxx01;
    @BindView(R.id.xxx02)
    TextView xxx02;
    ChaobiaoInfo cbinfo;
    XiazailbInfo binfo;
    /**
     * Rows the status buckets are built from. Every filter path replaces this list and then calls
     * chuli, so the tabs always show one filter's result set.
     */
    List<XiazaidaoData> xzlist;

    /**
     * areaData holds the communities parsed in json() for the area spinner. buildData holds the
     * buildings of the chosen community and danyuanData the unit numbers of the chosen building;
     * each spinner choice replaces them.
     */
    List<Community> areaData = new ArrayList<>();
    List<Building> buildData = new ArrayList<>();
    List<Integer> danyuanData = new ArrayList<>();

    private ViewLeft viewLeft;
    private ViewMiddle viewMiddle;
    private ViewRight viewRight;
    @BindView(R.id.etv_quyu)
    ExpandTabView expandtabView;
    //查询的标志
    boolean isChoose = false;
    /**
     * Row map of the last clicked list item. Chakanjson takes the task id from its id1 entry, so a
     * row must have been clicked before Chakanjson runs.
     */
    private Map<String, String> selectedItem;

    private boolean isFirst = false;

    /**
     * The order of calls matters. getmap creates mBaiduMap before json() draws markers. json()
     * fills areaData before setSpinner builds the area list. queryidByname and chuli fill the
     * buckets before adaperaa wraps adlist. resetStartTask runs last because it may start another
     * activity and finish this one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjian_xiugai_main2);
        ButterKnife.bind(this);
        linAnjianmainShowsp.setVisibility(View.VISIBLE);
        // Registered before any task can be opened, so an event with code 20001 reaches onEvent
        // while this activity exists; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        buildingData = BaseApplication.getInstances().getDaoSession().getBuildingDataDao();
        top_text.setText("安检任务");
        getmap();
        json();
        setSpinner();
        type = type();
        // Start with every task of the current user. The spinners, the pickers and the tabs narrow
        // this later.
        xzlist = queryidByname();
        chuli();
        adaperaa();
        setSearchListener();
        resetStartTask();
    }

    /**
     * Acts only when the activity was opened with a non-empty reset_id extra. It loads that task
     * row for the current user and passes its fields to Loginjson with reset_id as the task id.
     * Loginjson continues only for status "0", and then Chaobiaojson opens AnJianTxActivity and
     * finishes this activity; for any other status nothing visible happens.
     */
    private void resetStartTask() {
        String reset_id = getIntent().getStringExtra("reset_id");

        if (reset_id != null && !"".equals(reset_id)) {
            QueryBuilder<XiazaidaoData> xiazaidaoDataQueryBuilder = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao().queryBuilder();
            List<XiazaidaoData> dataList = xiazaidaoDataQueryBuilder
                    .where(
                            XiazaidaoDataDao.Properties.Id.eq(reset_id),
                            XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))
                    )
                    .list();

            // Expects the id to exist for the current user; the first matching row supplies every
            // field below.
            XiazaidaoData xiaZaiDaoData = dataList.get(0);

            // Numeric getters are turned into text with "" + value, the same form chuli stores in
            // its maps, so Loginjson gets the same kind of values from here as from a list click.
            String planId = "" + xiaZaiDaoData.getPlanId();
            String planBuildId = "" + xiaZaiDaoData.getPlanBuildId();
            String residentId = "" + xiaZaiDaoData.getResidentId();
            String buildId = "" + xiaZaiDaoData.getBuildId();
            String playUserId = "" + xiaZaiDaoData.getPlayUserId();
            String downloadStatus = "" + xiaZaiDaoData.getDownloadStatus();
            String reason = xiaZaiDaoData.getReason();
            String checkStatus = "" + xiaZaiDaoData.getCheckStatus();
            String reportTime = xiaZaiDaoData.getReportTime();
            String templateId = "" + xiaZaiDaoData.getTemplateId();
            String content = xiaZaiDaoData.getContent();
            String reserveTime = xiaZaiDaoData.getReserveTime();
            String reserveStatus = "" + xiaZaiDaoData.getReserveStatus();
            String correctionStatus = "" + xiaZaiDaoData.getCorrectionStatus();
            String riskLevel = "" + xiaZaiDaoData.getRiskLevel();
            String playUserName = xiaZaiDaoData.getPlayUserName();


            String planName = xiaZaiDaoData.getPlanName();
            String templateName = xiaZaiDaoData.getTemplateName();
            String securityName = xiaZaiDaoData.getSecurityName();
            String planStatus = "" + xiaZaiDaoData.getPlanStatus();
            String residentNo = "" + xiaZaiDaoData.getResidentNo();

            String phoneNumber1 = xiaZaiDaoData.getPhoneNumber1();
            String phoneNumber2 = xiaZaiDaoData.getPhoneNumber2();
            String status = "" + xiaZaiDaoData.getStatus();

            String address = xiaZaiDaoData.getAddress();
            String taskMonth = xiaZaiDaoData.getTaskMonth();
            String gasStatus = "" + xiaZaiDaoData.getGasStatus();

            String lastCheckDate = xiaZaiDaoData.getLastCheckDate();
            String troubleDesc = xiaZaiDaoData.getTroubleDesc();
            String troubleLevel = "" + xiaZaiDaoData.getTroubleLevel();

            String residentName = xiaZaiDaoData.getResidentName();
            String memo = xiaZaiDaoData.getMemo();
            String floorNo = xiaZaiDaoData.getFloorNo();

            // templateId goes in twice: first as the key Loginjson uses to fetch the items JSON,
            // then as the ordinary templateId field. The two nulls fill the scratchPic and
            // notMeetPics slots, which Loginjson does not pass on.
            Loginjson(templateId, residentNo, reset_id, planId, planBuildId, residentId, buildId, playUserId, downloadStatus, reason, checkStatus, reportTime,
                    templateId, content, reserveTime, reserveStatus, correctionStatus, riskLevel, playUserName, planName, templateName, securityName, planStatus, residentNo, residentName,
                    phoneNumber1, phoneNumber2, status, address, taskMonth, gasStatus, lastCheckDate, troubleDesc, troubleLevel, null, null, floorNo);
        }
    }


    /**
     * Wires three cascading spinners: community, building of that community, unit of that
     * building. Each list starts with a placeholder at position 0, so a real choice at position p
     * reads index p - 1 of its backing list. Choosing a placeholder nulls the names from that
     * level down, hides the spinners below it and re-queries with the filters that remain.
     */
    private void setSpinner() {

        List<String> areaList = new ArrayList<>();

        areaList.add("进行区域选择");

        for (int i = 0; i < areaData.size(); i++) {
            areaList.add(areaData.get(i).getCommunityName());
        }

        spAnjianmainArea.setAdapter(new ArrayAdapter<>(this, R.layout.spinneritemview, areaList));

        spAnjianmainArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                areaSpPosition = position;

                // Example: with communities A and B the list is [placeholder, A, B]; choosing B
                // gives position 2 and areaData.get(1) is B. The placeholder is recognised by its
                // text, so a community whose name equals that text would count as no choice.
                if (!parent.getItemAtPosition(position).toString().equals("进行区域选择")) {
                    spAnjianmainBuild.setVisibility(View.VISIBLE);

                    if (areaData.size() > 0) {
                        areaName = areaData.get(position - 1).getCommunityName();
                    }

                    // A new community drops any building or unit chosen under the previous one, so
                    // onNewIntent cannot pair names from different communities.
                    louName = null;
                    danyuanName = null;

                    if (areaData.size() > 0) {
                        buildData = areaData.get(position - 1).getBdList();
                    }

                    List<String> buildData2 = new ArrayList<String>();

                    buildData2.add("全部楼房");

                    for (int i = 0; i < buildData.size(); i++) {
                        buildData2.add(buildData.get(i).getBuildNo());
                    }

                    // No query is made in this branch. Setting a new adapter makes the building
                    // spinner report its first item, the 全部楼房 entry, and that branch then loads
                    // the tasks of the chosen community.
                    spAnjianmainBuild.setAdapter(new ArrayAdapter<>(AnJianmainActivity.this, R.layout.spinneritemview, buildData2));

                } else {
                    areaName = null;
                    louName = null;
                    danyuanName = null;

                    spAnjianmainBuild.setVisibility(View.GONE);
                    spAnjianmainDanyuan.setVisibility(View.GONE);

                    // Back to all of the user's tasks. This branch also runs when the area spinner
                    // reports its initial placeholder after startup; adaperaa has already created
                    // adapter in onCreate by then.
                    xzlist = queryidByname();
                    chuli();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spAnjianmainBuild.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same placeholder rule as the area spinner: position p reads buildData.get(p -
                // 1), and only a real building records louSpPosition.
                if (!parent.getItemAtPosition(position).toString().equals("全部楼房")) {
                    spAnjianmainDanyuan.setVisibility(View.VISIBLE);
                    louSpPosition = position;

                    if (buildData.size() > 0) {
                        louName = buildData.get(position - 1).getBuildNo();
                    }

                    danyuanName = null;

                    // Units are integers listed as text, so unit 2 appears as "2", and danyuanName
                    // later keeps that text for the exact UnitNo match in queryidByname2.
                    if (buildData.size() > 0)
                        danyuanData = buildData.get(position - 1).getUnits();

                    List<String> danyuanData2 = new ArrayList<>();

                    danyuanData2.add("全部单元");

                    for (int i = 0; i < danyuanData.size(); i++) {
                        danyuanData2.add(danyuanData.get(i) + "");
                    }

                    spAnjianmainDanyuan.setAdapter(new ArrayAdapter<>(AnJianmainActivity.this, R.layout.spinneritemview, danyuanData2));
                } else {
                    louName = null;
                    danyuanName = null;

                    spAnjianmainDanyuan.setVisibility(View.GONE);

                    // All buildings of the chosen community; areaName is the name the area spinner
                    // set.
                    xzlist = queryidByname0(areaName);

                    chuli();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spAnjianmainDanyuan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (!parent.getItemAtPosition(position).toString().equals("全部单元")) {
                    danyuanSpPosition = position;

                    if (danyuanData.size() > 0) {
                        danyuanName = danyuanData.get(position - 1).toString();
                    }

                    // Most specific filter: the current user, the community, the building number
                    // and the unit must all match exactly.
                    xzlist = queryidByname2(areaName, louName, danyuanName);

                    Log.e(TAG, "小区名: " + areaName + "楼房名:  " + louName + "单元名:  " + danyuanName + "   查询的数目:  " + xzlist.size());

                    chuli();
                    adapter.notifyDataSetChanged();
                } else {
                    danyuanName = null;
                    // Unit filter removed: only the community and building filters remain.
                    xzlist = queryidByname1(areaName, louName);
                    chuli();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Binds the search button. The search runs against the database rather than the bucket shown
     * on screen, so it sees every task of the user, not just the current spinner filter. An empty
     * text only shows a hint toast.
     */
    private void setSearchListener() {
        btAnjianliebiaoSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchText = edtAnjianliebiaoShuru.getText().toString();

                // The query matches the current user, the active tab's status (typea) and a LIKE
                // on residentName. For example, "wang" matches "%wang%". Only tabs 0 to 3 have
                // lists to fill. The list is replaced only when there is at least one hit; with no
                // hits the cleared bucket stays behind the old adapter, which is notified.
                if (searchText != null && searchText.length() > 0) {
                    List<XiazaidaoData> users = xiazaiDao.queryBuilder().where(
                            XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(AnJianmainActivity.this)),
                            XiazaidaoDataDao.Properties.Status.eq("" + typea),
                            XiazaidaoDataDao.Properties.ResidentName.like("%" + searchText + "%")
                    ).list();

                    // The bucket for the current tab is emptied before the result count is known,
                    // and searches never touch the buckets for statuses 4 to 6.
                    if (typea == 0) {
                        adlist.clear();

                    }
                    if (typea == 1) {
                        zclist.clear();
                    }
                    if (typea == 2) {
                        dflist.clear();
                    }
                    if (typea == 3) {
                        jjlist.clear();
                    }

                    Log.e(TAG, "Search: " + users.size());
                    Log.e(TAG, "SearchType: " + typea);
                    Log.e(TAG, "SearchText: " + searchText);
                    if (users != null && users.size() > 0) {

                        for (int i = 0; i < users.size(); i++) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("id1", "" + users.get(i).getId());
                            map.put("planId", "" + users.get(i).getPlanId());
                            map.put("isCopy", "" + users.get(i).getIscopy());
                            map.put("planBuildId", "" + users.get(i).getPlanBuildId());
                            map.put("residentId", "" + users.get(i).getResidentId());

                            map.put("buildId", "" + users.get(i).getBuildId());
                            map.put("playUserId", "" + users.get(i).getPlayUserId());
                            map.put("downloadStatus", "" + users.get(i).getDownloadStatus());
                            map.put("reason", users.get(i).getReason());
                            map.put("checkStatus", "" + users.get(i).getCheckStatus());

                            map.put("reportTime", users.get(i).getReportTime());
                            map.put("templateId", "" + users.get(i).getTemplateId());
                            map.put("content", users.get(i).getContent());
                            map.put("reserveTime", users.get(i).getReserveTime());


                            map.put("reserveStatus", "" + users.get(i).getReserveStatus());
                            map.put("correctionStatus", "" + users.get(i).getCorrectionStatus());
                            map.put("riskLevel", "" + users.get(i).getRiskLevel());

                            map.put("playUserName", users.get(i).getPlayUserName());

                            map.put("planName", users.get(i).getPlanName());
                            map.put("templateName", users.get(i).getTemplateName());
                            map.put("securityName", users.get(i).getSecurityName());
                            map.put("planStatus", "" + users.get(i).getPlanStatus());
                            map.put("residentNo", users.get(i).getResidentNo());


                            map.put("residentName", users.get(i).getResidentName());
                            map.put("phoneNumber1", users.get(i).getPhoneNumber1());
                            map.put("phoneNumber2", users.get(i).getPhoneNumber2());
                            map.put("status", "" + users.get(i).getStatus());

                            map.put("address", users.get(i).getAddress());
                            map.put("taskMonth", users.get(i).getTaskMonth());
                            map.put("gasStatus", "" + users.get(i).getGasStatus());
                            map.put("lastCheckDate", users.get(i).getLastCheckDate());
                            map.put("troubleDesc", users.get(i).getTroubleDesc());
                            map.put("troubleLevel", "" + users.get(i).getTroubleLevel());

                            map.put("scratchPic", users.get(i).getScratchPic());
                            map.put("notMeetPics", users.get(i).getNotMeetPics());
                            map.put("buildName", users.get(i).getBuildName());
                            map.put("communityName", users.get(i).getCommunityName());
                            map.put("memo", users.get(i).getMemo());

                            if (typea == 0) {
                                adlist.add(map);
                            }
                            if (typea == 1) {
                                zclist.add(map);
                            }
                            if (typea == 2) {
                                dflist.add(map);
                            }
                            if (typea == 3) {
                                jjlist.add(map);
                            }
                        }
                        // Only tabs 0 and 1 relabel their counter, and the number shown is the hit
                        // count, not the total from chuli. For typea 1, 2 and 3 the highlight goes
                        // to haaa1, hbbb1 and hccc1 in that order.
                        if (typea == 0) {
                            haaa.setText("未安检(" + adlist.size() + ")");
                            adapter = new AnjianAdapter(AnJianmainActivity.this, adlist);
                        }
                        if (typea == 1) {
                            hbbb.setText("已安检(" + zclist.size() + ")");
                            adapter = new AnjianAdapter(AnJianmainActivity.this, zclist);
                            haaa1.setBackgroundResource(R.drawable.frame_huse11);
                            hbbb1.setBackgroundResource(R.color.lvse);
                            hccc1.setBackgroundResource(R.color.lvse);
                        }

                        if (typea == 2) {
                            adapter = new AnjianAdapter(AnJianmainActivity.this, dflist);
                            haaa1.setBackgroundResource(R.color.lvse);
                            hbbb1.setBackgroundResource(R.drawable.frame_huse11);
                            hccc1.setBackgroundResource(R.color.lvse);
                        }

                        if (typea == 3) {
                            adapter = new AnjianAdapter(AnJianmainActivity.this, jjlist);
                            haaa1.setBackgroundResource(R.color.lvse);
                            hbbb1.setBackgroundResource(R.color.lvse);
                            hccc1.setBackgroundResource(R.drawable.frame_huse11);
                        }

                        // A new adapter over the filtered bucket replaces the old one, so the row
                        // click handler, which reads the adapter field, now returns the search
                        // hits.
                        list1.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(AnJianmainActivity.this, "请填写要查找的住户名!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Turns each XiazaidaoData row in xzlist into a string map for the adapters and files it under
     * its status. Every bucket is emptied first, so calling it twice with the same xzlist gives
     * the same buckets, not duplicates. Numeric fields become text through "" + value, while text
     * fields are stored as they are and may be null. It also refreshes the size fields and the two
     * main tab labels.
     */
    public void chuli() {
        adlist.clear();
        zclist.clear();
        dflist.clear();
        jjlist.clear();
        cwlist.clear();
        wglist.clear();
        wblist.clear();
        for (int i = 0; i < xzlist.size(); i++) {
            // Rows whose status lies outside 0 to 6 go into no bucket and are not counted
            // anywhere.
            int status = xzlist.get(i).getStatus();
            Map<String, String> map = new HashMap<String, String>();
            map.put("id1", "" + xzlist.get(i).getId());
            map.put("planId", "" + xzlist.get(i).getPlanId());
            map.put("isCopy", "" + xzlist.get(i).getIscopy());
            map.put("planBuildId", "" + xzlist.get(i).getPlanBuildId());
            map.put("residentId", "" + xzlist.get(i).getResidentId());

            map.put("buildId", "" + xzlist.get(i).getBuildId());
            map.put("floorNo", xzlist.get(i).getFloorNo());
            map.put("playUserId", "" + xzlist.get(i).getPlayUserId());
            map.put("downloadStatus", "" + xzlist.get(i).getDownloadStatus());
            map.put("reason", xzlist.get(i).getReason());
            map.put("checkStatus", "" + xzlist.get(i).getCheckStatus());

            map.put("reportTime", xzlist.get(i).getReportTime());
            map.put("templateId", "" + xzlist.get(i).getTemplateId());
            map.put("content", xzlist.get(i).getContent());
            map.put("reserveTime", xzlist.get(i).getReserveTime());

            map.put("reserveStatus", "" + xzlist.get(i).getReserveStatus());
            map.put("correctionStatus", "" + xzlist.get(i).getCorrectionStatus());
            map.put("riskLevel", "" + xzlist.get(i).getRiskLevel());
            map.put("playUserName", xzlist.get(i).getPlayUserName());
            map.put("planName", xzlist.get(i).getPlanName());
            map.put("templateName", xzlist.get(i).getTemplateName());

            map.put("securityName", xzlist.get(i).getSecurityName());
            map.put("planStatus", "" + xzlist.get(i).getPlanStatus());
            map.put("residentNo", xzlist.get(i).getResidentNo());
            map.put("residentName", xzlist.get(i).getResidentName());
            map.put("phoneNumber1", xzlist.get(i).getPhoneNumber1());
            map.put("phoneNumber2", xzlist.get(i).getPhoneNumber2());

            // The status is stored as text, so 2 becomes "2". The row click handler and Chakanjson
            // switch on this string.
            map.put("status", "" + status);
            map.put("address", xzlist.get(i).getAddress());
            map.put("taskMonth", xzlist.get(i).getTaskMonth());

            map.put("gasStatus", "" + xzlist.get(i).getGasStatus());
            map.put("lastCheckDate", xzlist.get(i).getLastCheckDate());
            map.put("troubleDesc", xzlist.get(i).getTroubleDesc());
            map.put("troubleLevel", "" + xzlist.get(i).getTroubleLevel());
            map.put("scratchPic", xzlist.get(i).getScratchPic());
            map.put("notMeetPics", xzlist.get(i).getNotMeetPics());
            map.put("buildName", xzlist.get(i).getBuildName());
            map.put("communityName", xzlist.get(i).getCommunityName());

            map.put("memo", xzlist.get(i).getMemo());


            if (status == 0) {
                adlist.add(map);
            }
            if (status == 1) {
                zclist.add(map);
            }
            if (status == 2) {
                dflist.add(map);
                Log.e(TAG, "到访不遇小区名称: " + xzlist.get(i).getCommunityName());
            }
            if (status == 3) {
                jjlist.add(map);
            }
            if (status == 4) {
                cwlist.add(map);
            }
            if (status == 5) {
                wglist.add(map);
            }
            if (status == 6) {
                wblist.add(map);
            }


        }
        // Example: 5 rows with status 0, 3 with 1, 2 with 2, 1 with 3 and 4 with 4 give 未安检(5) and
        // 已安检(6). The 已安检 label adds only statuses 1 to 3, so statuses 4, 5 and 6 are left out of
        // it.
        adsize = adlist.size();
        zcsize = zclist.size();
        dfsize = dflist.size();
        jjsize = jjlist.size();
        cwsize = cwlist.size();
        wgsize = wglist.size();
        wbsize = wblist.size();
        int yanjian = zcsize + dfsize + jjsize;
        haaa.setText("未安检(" + adsize + ")");
        hbbb.setText("已安检(" + yanjian + ")");

    }


    /**
     * Puts adlist on list1 and installs the row click handler. The handler reads the adapter field
     * at click time, so after a tab switch or a search it returns rows from whichever bucket
     * adapter then wraps. refreshMain calls this again, which replaces both the adapter and the
     * handler.
     */
    public void adaperaa() {

        adapter = new AnjianAdapter(this, adlist);
        list1.setAdapter(adapter);
        list1.setOnItemClickListener((parent, view, position, id) -> {
            selectedItem = (Map<String, String>) adapter.getItem(position);

            // An empty map carries nothing to forward.
            if (selectedItem.size() > 0) {

                // Rows added by _loadDidNotDownData carry type didNotDownload and no status. This
                // check stops them before the status switch, which needs a status string.
                if (!"didNotDownload".equals(selectedItem.get("type"))) {
                    String planId = selectedItem.get("planId");
                    String s = selectedItem.get("isCopy");
                    String planBuildId = selectedItem.get("planBuildId");
                    String residentId = selectedItem.get("residentId");
                    String buildId = selectedItem.get("buildId");

                    String playUserId = selectedItem.get("playUserId");
                    String downloadStatus = selectedItem.get("downloadStatus");
                    String reason = selectedItem.get("reason");
                    String checkStatus = selectedItem.get("checkStatus");
                    String reportTime = selectedItem.get("reportTime");
                    String templateId = selectedItem.get("templateId");
                    String content = selectedItem.get("content");
                    String reserveTime = selectedItem.get("reserveTime");
                    String reserveStatus = selectedItem.get("reserveStatus");
                    String correctionStatus = selectedItem.get("correctionStatus");
                    String riskLevel = selectedItem.get("riskLevel");
                    String playUserName = selectedItem.get("playUserName");

                    String planName = selectedItem.get("planName");
                    String templateName = selectedItem.get("templateName");
                    String securityName = selectedItem.get("securityName");
                    String planStatus = selectedItem.get("planStatus");
                    String residentNo = selectedItem.get("residentNo");

                    String phoneNumber1 = selectedItem.get("phoneNumber1");
                    String phoneNumber2 = selectedItem.get("phoneNumber2");
                    String status = selectedItem.get("status");

                    String address = selectedItem.get("address");
                    String taskMonth = selectedItem.get("taskMonth");
                    String gasStatus = selectedItem.get("gasStatus");
                    String lastCheckDate = selectedItem.get("lastCheckDate");
                    String troubleDesc = selectedItem.get("troubleDesc");
                    String troubleLevel = selectedItem.get("troubleLevel");
                    String residentName = selectedItem.get("residentName");
                    String memo = selectedItem.get("memo");
                    String floorNo = selectedItem.get("floorNo");

                    // A status "0" row goes to Loginjson, which opens the fill-in form. Statuses
                    // "1" to "6" go to Chakanjson together with the two picture fields and memo,
                    // which opens the result view for that status.
                    switch (selectedItem.get("status")) {
                        case "0"://未安检

                            Loginjson(templateId, residentNo, selectedItem.get("id1"), planId, planBuildId, residentId, buildId, playUserId, downloadStatus, reason, checkStatus, reportTime,
                                    templateId, content, reserveTime, reserveStatus, correctionStatus, riskLevel, playUserName, planName, templateName, securityName, planStatus, residentNo, residentName,
                                    phoneNumber1, phoneNumber2, status, address, taskMonth, gasStatus, lastCheckDate, troubleDesc, troubleLevel, null, null, floorNo);

                            break;
                        case "1"://正常入户
                        case "2"://到访不遇
                        case "3"://拒绝安检
                        case "4"://查无此户
                        case "5"://物管拒无
                        case "6"://物表拒无

                            String notMeetPics = selectedItem.get("notMeetPics");
                            String scratchPic = selectedItem.get("scratchPic");

                            Log.e("TAGTAG", "notMeetPics: " + notMeetPics + " scratchPic" + scratchPic);

                            // Chakanjson fetches the row by the id1 value, not by this first
                            // argument; appending "" leaves a non-null template id unchanged.
                            Chakanjson(templateId + "", residentNo, selectedItem.get("id1"), planId, planBuildId, residentId, buildId, playUserId, downloadStatus, reason, checkStatus, reportTime,
                                    templateId, content, reserveTime, reserveStatus, correctionStatus, riskLevel, playUserName, planName, templateName, securityName, planStatus, residentNo, residentName,
                                    phoneNumber1, phoneNumber2, status, address, taskMonth, gasStatus, lastCheckDate, troubleDesc, troubleLevel, scratchPic, notMeetPics, memo, floorNo);
                            break;
                    }
                } else {
                    Toast.makeText(this, "用户未下载该数据！", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Only logs the new orientation. Android delivers this callback when the activity's manifest
     * entry declares it handles the change, and nothing is re-laid out here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                Log.e("竖屏", "竖屏");
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                Log.e("横屏", "横屏");
                break;
        }
    }


    /**
     * Every return to the activity re-arms the marker dialog guard, so a marker tap works again
     * after the user comes back from a launched screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        type = 0;
        isFirst = true;
    }


    /**
     * Creates the expandable building list only once; later calls do nothing while adpter exists.
     * A child tap finds the building's maplist entry, highlights it with Marker, zooms to level 19
     * and asks the server about that building's tasks. A long press is handled by
     * QuickWayListener.
     */
    private void setAdpter() {
        if (adpter == null) {
            adpter = new AllAdpter(fatherList, childList, this, maplist);
            listMore.setAdapter(adpter);
            listMore.setOnItemLongClickListener(new QuickWayListener());
            listMore.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    if (fatherList != null && fatherList.size() > 0) {
                        final Object childItem = adpter.getChild(groupPosition, childPosition);
                        String aaaa = fatherList.get(groupPosition);
                        // Example: tapping building "3" under the group "A" picks the entry whose
                        // name is "A" and whose buildNo is "3", stores its coordinates and gid,
                        // and draws the highlighted marker.
                        for (int i = 0; i < maplist.size(); i++) {

                            // The match needs the building's own CommunityName, stored under name,
                            // to equal the group title, which comes from the community entry. A
                            // building whose two names differ is never found here.
                            if (maplist.get(i).get("name").equals(aaaa)) {
                                if (maplist.get(i).get("buildNo").equals(childItem.toString())) {
                                    liste = maplist.get(i).get("lite");
                                    longa = maplist.get(i).get("long");
                                    xiaoquname = maplist.get(i).get("name");
                                    buildNoa = maplist.get(i).get("buildNo");
                                    gidaa = maplist.get(i).get("gid");

                                    Log.e("经", liste);
                                    Log.e("伟", longa);
                                    // liste is passed as lite and longa as lo, and Marker builds
                                    // LatLng(lo, lite), so longa ends up as the latitude.
                                    Marker(gidaa, xiaoquname, Double.valueOf(liste), Double.valueOf(longa), buildNoa, true);
                                }
                            }
                        }

                        MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(19);
                        mBaiduMap.setMapStatus(mapstatusUpdate);

                        // The gid of the matched building becomes the buildId query parameter of
                        // the server request.
                        yXiazailbjson(gidaa);
                    }
                    return true;
                }
            });
        }
    }

    private int type() {
        return 0;
    }

    /**
     * Prepares the map. It keeps the scale bar, hides the map view's child at index 1 when that
     * child is an ImageView or ZoomControls, turns on the built-in zoom controls and starts at
     * zoom level 12.
     */
    private void getmap() {
        mBaiduMap = mMapView.getMap();
        mMapView.showScaleControl(true);
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mMapView.showZoomControls(true);
        MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(12);
        mBaiduMap.setMapStatus(mapstatusUpdate);
    }


    /**
     * Every view listed in the annotation arrives here, and the switch branches on the view id.
     * The back buttons close the activity and saoma starts the scanner. The remaining ids toggle
     * the left panel, zoom, navigate, switch between list and map mode, or change the status tab.
     */
    @OnClick({2131689774, 2131689849, 2131689853, 2131689847, 2131689941, 2131689942, 2131689965, 2131689966,
            2131689968, 2131689970, 2131689971, 2131689972, 2131689973, 2131689959, 2131689960, 2131689961})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback://返回键
                finish();
                break;

            case R.id.mBackLayout://返回键
                finish();
                break;
            case R.id.saoma:
                Intent in = new Intent(AnJianmainActivity.this, SaomaduoyActivity.class);
                in.putExtra("type", "anjian");
                // Request code 1 is the one onActivityResult handles.
                startActivityForResult(in, 1);
                break;
            case R.id.tieqian_task:
                if (ty == 0) {
                    leftLayout.setVisibility(View.VISIBLE);
                    ty = 1;
                } else if (ty == 1) {
                    leftLayout.setVisibility(View.GONE);
                    ty = 0;
                }
                break;
            case R.id.anjian_jian:
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
            case R.id.anjian_jia:
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            case R.id.anjian_daohang:
                // A geo URI takes latitude first. longa holds the second geometry value, which
                // Marker also uses as latitude. Both values are set only after a building has been
                // picked in the expandable list.
                Log.e("导航地点", longa + "," + liste);
                Uri uri = Uri.parse("geo:" + longa + "," + liste);
                //创建Intent
                Intent it = new Intent(Intent.ACTION_VIEW, uri);

                //开启Activity
                startActivity(it);
                break;
            case R.id.img_left_view:

                image1.setImageResource(R.drawable.top_muen_liebiao_on);
                image2.setImageResource(R.drawable.top_muen_map_off);

                list1.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
                tieqianTask.setVisibility(View.GONE);
                leftLayout.setVisibility(View.GONE);
                // List mode shows every task of the user through AnjianMainAdapter, without the
                // spinner filters or status tabs. The adapter field is left as it was.
                List<XiazaidaoData> list = queryidByname();

                AnjianMainAdapter adapter1 = new AnjianMainAdapter(this, list);
                list1.setAdapter(adapter1);

                break;
            case R.id.img_right_view:
                image1.setImageResource(R.drawable.top_muen_liebiao_off);
                image2.setImageResource(R.drawable.top_muen_map_on1);

                list1.setVisibility(View.GONE);
                expandtabView.setVisibility(View.GONE);

                mainLayout.setVisibility(View.VISIBLE);
                tieqianTask.setVisibility(View.VISIBLE);
                leftLayout.setVisibility(View.VISIBLE);

                break;
            // The three sub-tabs show the statuses that hbbb (1, 2, 3) or hccc (2, 3, 4) labelled
            // them with, from typeb.
            case R.id.haaa1:
                // chuli runs first so the sub-tab shows fresh buckets. With typeb 1 this tab is
                // zclist with typea 1; with typeb 2 it is dflist with typea 2.
                chuli();

                haaa1.setBackgroundResource(R.drawable.frame_huse11);
                haaa1.setTextColor(getResources().getColor(R.color.white));

                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));

                adapter = new AnjianAdapter(this, typeb == 1 ? zclist : dflist);
                list1.setAdapter(adapter);
                typea = typeb;
                break;
            case R.id.hbbb1:
                chuli();

                haaa1.setBackgroundResource(R.color.lvse);
                haaa1.setTextColor(getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.drawable.frame_huse11);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));

                // Example: after hccc set typeb to 2, this tab shows jjlist and sets typea to 3,
                // the status jjlist holds, so a search then looks for status 3 rows.
                adapter = new AnjianAdapter(this, typeb == 1 ? dflist : jjlist);
                list1.setAdapter(adapter);
                typea = typeb + 1;
                break;
            case R.id.hccc1:
                chuli();

                haaa1.setBackgroundResource(R.color.lvse);
                haaa1.setTextColor(getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.drawable.frame_huse11);
                hccc1.setTextColor(getResources().getColor(R.color.white));

                // With typeb 1 this shows jjlist and sets typea 3; with typeb 2 it shows cwlist
                // and sets typea 4.
                adapter = new AnjianAdapter(this, typeb == 1 ? jjlist : cwlist);
                list1.setAdapter(adapter);
                typea = typeb + 2;
                break;
            // Unchecked tab: it rebuilds the buckets, greys this tab and marks the other six
            // green, shows adlist, sets typea to 0 and hides the sub-tab bar.
            case R.id.haaa:
                chuli();

                haaa.setBackgroundResource(R.drawable.frame_huise);
                haaa.setTextColor(getResources().getColor(R.color.huise));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));


                adapter = new AnjianAdapter(this, adlist);
                list1.setAdapter(adapter);
                typea = 0;
                lay22.setVisibility(View.GONE);
                break;
            // Checked tab: it rebuilds the buckets and opens the sub-tab bar labelled for statuses
            // 1, 2 and 3 with their counts. It shows zclist with the first sub-tab highlighted.
            // typeb 1 tells the sub-tab handlers which three buckets belong to this tab.
            case R.id.hbbb:

                chuli();

                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_huise);
                hbbb.setTextColor(getResources().getColor(R.color.huise));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                // These counts come from the chuli call at the top of this case, so they match the
                // buckets just built.
                haaa1.setText("正常入户(" + zcsize + ")");
                hbbb1.setText("到访不遇(" + dfsize + ")");
                hccc1.setText("拒绝安检(" + jjsize + ")");

                adapter = new AnjianAdapter(this, zclist);
                list1.setAdapter(adapter);
                typea = 1;
                typeb = 1;
                lay22.setVisibility(View.VISIBLE);
                haaa1.setBackgroundResource(R.drawable.frame_huse11);
                haaa1.setTextColor(getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));
                break;
            // Shows the sub-tab bar with counts for statuses 2, 3 and 4 and shows dflist. The
            // sub-tab click handlers then select dflist, jjlist and cwlist (typeb 2).
            case R.id.hccc:
                // Unlike hbbb, no chuli runs here, so the buckets and the counts on the sub-tabs
                // are those of the last rebuild.
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_huise);
                hccc.setTextColor(getResources().getColor(R.color.huise));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                adapter = new AnjianAdapter(this, dflist);
                list1.setAdapter(adapter);

                haaa1.setBackgroundResource(R.drawable.frame_huse11);
                haaa1.setTextColor(getResources().getColor(R.color.white));

                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));

                typea = 2;
                typeb = 2;
                lay22.setVisibility(View.VISIBLE);
                haaa1.setText("到访不遇(" + dfsize + ")");
                hbbb1.setText("拒绝安检(" + jjsize + ")");
                hccc1.setText("查无此户(" + cwsize + ")");
                break;
            // This tab and the next three only move the highlight and show one bucket: hddd shows
            // jjlist, cwch cwlist, hnwg wglist and hnwb wblist. None of them rebuilds the buckets
            // or changes typea, typeb or the sub-tab bar.
            case R.id.hddd:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_huise);
                hddd.setTextColor(getResources().getColor(R.color.huise));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));

                adapter = new AnjianAdapter(this, jjlist);
                list1.setAdapter(adapter);
                break;
            case R.id.cwch:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_huise);
                cwch.setTextColor(getResources().getColor(R.color.huise));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                adapter = new AnjianAdapter(this, cwlist);
                list1.setAdapter(adapter);
                break;
            case R.id.hnwg:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_huise);
                hnwg.setTextColor(getResources().getColor(R.color.huise));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));

                adapter = new AnjianAdapter(this, wglist);
                list1.setAdapter(adapter);
                break;
            case R.id.hnwb:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_huise);
                hnwb.setTextColor(getResources().getColor(R.color.huise));
                adapter = new AnjianAdapter(this, wblist);
                list1.setAdapter(adapter);
                break;
        }
    }


    /**
     * 显示楼房覆盖物的方法
     */
    public void Marker(final String gid, String name, double lite, double lo, String buildNo, boolean tatype) {
        // Draws a building label as a map marker. The layout is inflated and its text set to the
        // community name plus the building number. It is measured, laid out and rendered through
        // the drawing cache into the marker icon. The marker's extra Bundle carries gid, name and
        // buildNo for the click dialog. lite and lo become LatLng(lo, lite) before
        // ToSharedpreference.zuobiao converts them. Every call recentres the map on the new
        // marker, so after json() the view sits on the last building drawn.
        type = 0;
        LayoutInflater factory = LayoutInflater.from(this);
        final View textEntryView = factory.inflate(R.layout.loufang_drawable, null);
        final TextView t = (TextView) textEntryView.findViewById(R.id.loufang_text);
        t.setText(name + buildNo);
        if (tatype) {
            // A highlight already exists, so the previous selection is drawn again from the sc*
            // fields in the plain frame_lanse style. Overlays are only added in this method, so
            // the plain marker is laid over the old highlighted one.
            if (sctype == true) {
                type = 0;
                LayoutInflater factory1 = LayoutInflater.from(this);
                final View textEntryView1 = factory1.inflate(R.layout.loufang_drawable, null);
                final TextView t1 = (TextView) textEntryView1.findViewById(R.id.loufang_text);
                t1.setText(scname + scbuildNo);
                t1.setBackgroundResource(R.drawable.frame_lanse);

                textEntryView1.setDrawingCacheEnabled(true);
                textEntryView1.measure(View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                textEntryView1.layout(0, 0, textEntryView1.getMeasuredWidth(),
                        textEntryView1.getMeasuredHeight());
                textEntryView1.buildDrawingCache();
                Bitmap newbmp1 = textEntryView1.getDrawingCache();
                //然后将生成的Bitmap转换为Drawable
                new BitmapDrawable(newbmp1);
                //-------将地图的经纬度转换（gps坐标转为百度地图坐标）------------
                LatLng point3 = ToSharedpreference.zuobiao(new LatLng(sclo, sclite));
                BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromBitmap(newbmp1);
                OverlayOptions option1 = new MarkerOptions().position(point3).icon(bitmap1);
                //在地图上添加Marker，并显示
                Marker marker = (Marker) mBaiduMap.addOverlay(option1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("gid", scgid);
                bundle.putSerializable("name", scname);
                bundle.putSerializable("buildNo", scbuildNo);
                marker.setExtraInfo(bundle);
                Log.e("楼房点击", "次数0");
                if (!tatype) {
                    mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(final Marker marker) {

                            if (type == 0) {
                                type = 1;
                                View view = LayoutInflater.from(AnJianmainActivity.this).inflate(R.layout.clickmarkerview, null);
                                Button btInfo, btGps;
                                btInfo = (Button) view.findViewById(R.id.bt_clickmarker_info);
                                btGps = (Button) view.findViewById(R.id.bt_clickmarker_gps);
                                AlertDialog.Builder ad = new AlertDialog.Builder(AnJianmainActivity.this);
                                ad.setView(view);
                                final AlertDialog alertDialog = ad.create();

                                alertDialog.show();

                                btInfo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        Bundle bundle = marker.getExtraInfo();
                                        Log.e("楼房点击", "次数1");
                                        String gid = bundle.getString("gid");
                                        String name = bundle.getString("name");
                                        String buildNo = bundle.getString("buildNo");
                                        Log.e("gid", gid);
                                        Intent in = new Intent(AnJianmainActivity.this, AnJianLbActivity.class);
                                        in.putExtra("gid", gid);
                                        in.putExtra("name", name);
                                        in.putExtra("buildNo", buildNo);
                                        startActivity(in);
                                        type = 0;
                                    }
                                });

                                btGps.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        //百度地图的URI:baidumap://map/geocoder?location=116.30814,40.056863
                                        Intent i1 = new Intent();
                                        LogUtils.LogShitou("点击的经纬度:", marker.getPosition().latitude + "," + marker.getPosition().longitude);
                                        i1.setData(Uri.parse("baidumap://map/geocoder?location=" + marker.getPosition().latitude + "," + marker.getPosition().longitude));
                                        startActivity(i1);
                                        type = 0;
                                    }

                                });


                            }


                            return true;

                        }
                    });
                }
            }

            // The new marker gets the highlight frame, and its values become the stored selection
            // that the next highlight call redraws in the plain style.
            t.setBackgroundResource(R.drawable.frame_juese);
            sctype = true;
            scgid = gid;
            scname = name;
            sclite = lite;
            sclo = lo;
            scbuildNo = buildNo;
        } else {
            t.setBackgroundResource(R.drawable.frame_lanse);
        }


        textEntryView.setDrawingCacheEnabled(true);
        textEntryView.measure(View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textEntryView.layout(0, 0, textEntryView.getMeasuredWidth(),
                textEntryView.getMeasuredHeight());
        // UNSPECIFIED specs let the label take its wrapped size. A view that was never measured
        // and laid out has zero size and produces no cached bitmap.
        textEntryView.buildDrawingCache();
        Bitmap newbmp = textEntryView.getDrawingCache();
        //然后将生成的Bitmap转换为Drawable
        new BitmapDrawable(newbmp);
        //-------将地图的经纬度转换（gps坐标转为百度地图坐标）------------
        LatLng point1 = ToSharedpreference.zuobiao(new LatLng(lo, lite));
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(newbmp);
        OverlayOptions option = new MarkerOptions().position(point1).icon(bitmap);
        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        Bundle bundle = new Bundle();
        bundle.putSerializable("gid", gid);
        bundle.putSerializable("name", name);
        bundle.putSerializable("buildNo", buildNo);
        marker.setExtraInfo(bundle);

        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point1);
        mBaiduMap.setMapStatus(u);

        Log.e("楼房点击", "次数0");

        // Only plain markers install the listener. It is set on the map, not on one marker, and
        // reads everything from the tapped marker's Bundle, so one listener serves every building
        // marker.
        if (!tatype) {
            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {

                    // Only one dialog at a time: type becomes 1 here, and either button sets it
                    // back to 0.
                    if (type == 0) {
                        type = 1;

                        View view = LayoutInflater.from(AnJianmainActivity.this).inflate(R.layout.clickmarkerview, null);
                        Button btInfo, btGps;
                        btInfo = (Button) view.findViewById(R.id.bt_clickmarker_info);
                        btGps = (Button) view.findViewById(R.id.bt_clickmarker_gps);
                        AlertDialog.Builder ad = new AlertDialog.Builder(AnJianmainActivity.this);
                        ad.setView(view);
                        final AlertDialog alertDialog = ad.create();
                        alertDialog.show();

                        // Info closes the dialog and opens AnJianLbActivity with the tapped
                        // building's gid, community name and building number taken from the marker
                        // Bundle.
                        btInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                Bundle bundle = marker.getExtraInfo();
                                Log.e("楼房点击", "次数1");
                                String gid = bundle.getString("gid");
                                String name = bundle.getString("name");
                                String buildNo = bundle.getString("buildNo");
                                Log.e("gid", gid);
                                Intent in = new Intent(AnJianmainActivity.this, AnJianLbActivity.class);
                                in.putExtra("gid", gid);
                                in.putExtra("name", name);
                                in.putExtra("buildNo", buildNo);
                                startActivity(in);
                                type = 0;
                            }
                        });

                        // GPS closes the dialog and hands the marker's converted position to
                        // whichever app handles the baidumap geocoder URI, latitude before
                        // longitude.
                        btGps.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                //百度地图的URI:baidumap://map/geocoder?location=116.30814,40.056863
                                Intent i1 = new Intent();
                                LogUtils.LogShitou("点击的经纬度:", marker.getPosition().latitude + "," + marker.getPosition().longitude);
                                i1.setData(Uri.parse("baidumap://map/geocoder?location=" + marker.getPosition().latitude + "," + marker.getPosition().longitude));
                                startActivity(i1);
                                type = 0;
                            }
                        });
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 显示小区覆盖物的方法
     */
    public void drawPolygon(String name, List<String> thegeo) {
        // Draws a community outline as a polyline through the points in their given order, and
        // appends the name to xiaoqulist. Each point string is "lng,lat": splitting "x,y" gives
        // LatLng(y, x) before ToSharedpreference.zuobiao converts it. This code does not add a
        // closing segment back to the first point.
        xiaoqulist.add(name);
        List<LatLng> points = new ArrayList<LatLng>();

        for (int i = 0; i < thegeo.size(); i++) {
            String[] le = thegeo.get(i).split(",");
            Log.e("------le11", "" + le);
            Log.e("------le", "" + le.length);
            LatLng pt0 = new LatLng(Double.valueOf(le[1]), Double.valueOf(le[0]));
            LatLng pt1 = ToSharedpreference.zuobiao(pt0);
            points.add(pt1);
        }

        // All four colour entries are the same value, so the whole line is drawn in one colour.
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(0xFF0000FF);
        colors.add(0xFF0000FF);
        colors.add(0xFF0000FF);
        colors.add(0xFF0000FF);
        //--------渐变的折线-------
        OverlayOptions ooPolyline = new PolylineOptions().width(10).colorsValues(colors).points(points);
        Polyline polyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);

    }

    /**
     * Returns every cached BuildingData row; json() uses only the first one.
     */
    List<BuildingData> queryidByid1() {
        QueryBuilder<BuildingData> qb = buildingData.queryBuilder();
        List<BuildingData> usersa = qb.list();
        return usersa;

    }

    /**
     * 解析
     */
    private void json() {

        // Reads the cached area response and parses it twice: into Community objects for the area
        // spinner, and into Quyueinfo for the map and the expandable building list. json() is
        // called on the main thread from onCreate, so runOnUiThread runs its block at once, and
        // every view is built before json() returns. With no cached row nothing is drawn and
        // areaData stays empty, leaving only the placeholder in the area spinner.
        List<BuildingData> datas = queryidByid1();

        if (datas != null && datas.size() > 0) {

            String response = datas.get(0).getData();

            try {
                // The response is an object whose data array holds one community per element.
                // Communities parsed before a JSONException stay in areaData, and the second parse
                // below still runs.
                JSONArray data = new JSONObject(response).getJSONArray("data");

                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject1 = data.getJSONObject(i);
                    // fastjson maps each element to a Community. Its getBdList and getUnits later
                    // feed the building and unit spinners.
                    Community community = JSON.parseObject(jsonObject1.toString(), Community.class);

                    areaData.add(community);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                qyinfo = JSON.parseObject(response, Quyueinfo.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 1 is handled. Any other code leaves the map, the expandable
                        // list and the tab pickers unbuilt.
                        if (qyinfo.getCode() == 1) {
                            List<Quyueinfo.DataBean> data = qyinfo.getData();
                            int size = data.size();
                            String msg = qyinfo.getMsg();

                            fatherList = new ArrayList<String>();
                            childList = new ArrayList<>();

                            LinkedList<String> tItem;

                            for (int i = 0; i < size; i++) {
                                String name = data.get(i).getCommunityName();
                                fatherList.add(name);
                                // list is a field. Each community gets a new one, so after the
                                // loop it holds the last community's building numbers, which
                                // yXiazailbjson reads.
                                list = new ArrayList<String>();
                                tItem = new LinkedList<String>();
                                List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();
                                for (int i1 = 0; i1 < bdList.size(); i1++) {
                                    String buidno = bdList.get(i1).getBuildNo();
                                    tItem.add(buidno);
                                    list.add(buidno);
                                    String buildNo = bdList.get(i1).getBuildNo();
                                    String theGeom = bdList.get(i1).getTheGeom();
                                    String name1 = bdList.get(i1).getCommunityName();
                                    // Only buildings with a community name and a non-empty theGeom
                                    // get a marker and a maplist entry; every building still
                                    // appears in the expandable list. A theGeom of "x,y" is stored
                                    // as lite = x and long = y.
                                    if (name1 != null) {
                                        if (!theGeom.equals("")) {
                                            String[] temp = theGeom.split(",");
                                            String gid = bdList.get(i1).getGid() + "";
                                            // tatype false draws a plain marker and installs the
                                            // marker click listener.
                                            Marker(gid, name, Double.valueOf(temp[0]), Double.valueOf(temp[1]), buildNo, false);
                                            Map<String, String> map = new HashMap<String, String>();
                                            map.put("lite", temp[0]);
                                            map.put("long", temp[1]);
                                            map.put("name", name1);
                                            map.put("buildNo", buildNo);
                                            map.put("gid", gid);

                                            maplist.add(map);
                                        }

                                    }


                                }
                                childList.add(list);
                                if (bdList.size() > 0) {
                                    // The community outline comes from the first building's
                                    // CommunityGeom. Points are separated by ';' and empty pieces
                                    // are dropped, so "a,b;c,d;" gives two points.
                                    String[] temp = bdList.get(0).getCommunityGeom().split(";");
                                    thelist.clear();
                                    for (int i1 = 0; i1 < temp.length; i1++) {
                                        String the = temp[i1];
                                        if (!the.equals("")) {
                                            thelist.add(the);
                                        }
                                    }
                                }
                                if (thelist.size() > 0) {
                                    drawPolygon(name, thelist);
                                }
                                children.put(i, tItem);
                            }

                            // ViewMiddle gets the community-to-building map; ViewLeft and
                            // ViewRight get only the community names. All three must exist before
                            // initVaule and initListener add them to the tab view and attach their
                            // listeners.
                            viewMiddle = new ViewMiddle(AnJianmainActivity.this, fatherList, children);
                            viewRight = new ViewRight(AnJianmainActivity.this, fatherList);
                            viewLeft = new ViewLeft(AnJianmainActivity.this, fatherList);

                            initVaule();
                            initListener();
                            // Runs after fatherList and childList are complete, because AllAdpter
                            // is built from them only once.
                            setAdpter();
                        }
                    }
                });
            } catch (Exception e) {
                // The block above runs synchronously, so errors inside it also end here. Such a
                // failure shows a refresh hint, and areaData from the first parse is kept.
                Toast.makeText(this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 解析请求查询
     *
     * @param buildid 楼id
     */
    private void yXiazailbjson(final String buildid) {

        // Asks the server for the current user's tasks in one building. Both result lists are
        // emptied first, and the progress dialog stays up until a callback dismisses it. If any
        // task of the building is not downloaded, the user is offered XiazaiActivity for this
        // building.
        datalblist.clear();
        datalb1list.clear();

        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));

        ToSharedpreference.showProgressDialog(this);
        // The request URL is assembled from the values of ToSharedpreference.getId and getDk as
        // host and port; playUserId and buildId go as query parameters.
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/securitytask/list.do")
                .addParams("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .addParams("buildId", buildid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        for (int i = 0; i < progress; i++) {
                            Log.e("进度", "" + progress);
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(AnJianmainActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        try {
                            // binfo is a field, and the runnable below reads the response parsed
                            // here through it.
                            binfo = JSON.parseObject(response, XiazailbInfo.class);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (binfo.getCode() == 1) {

                                        String msg = binfo.getMsg();
                                        List<XiazailbInfo.DataBean> data = binfo.getData();
                                        for (int i = 0; i < data.size(); i++) {
                                            int id = data.get(i).getId();
                                            int downloadstatus = data.get(i).getDownloadstatus();
                                            int Residentid = data.get(i).getResidentid();

                                            String Residentname = data.get(i).getResidentname();
                                            String Residentno = data.get(i).getResidentno();
                                            String taskmonth = data.get(i).getTaskmonth();
                                            // downloadstatus 0 goes into datalblist, which decides
                                            // whether the dialog appears. With downloadstatus 1 a
                                            // record joins datalb1list only while list, the last
                                            // community's building numbers, is non-empty. Other
                                            // values are skipped.
                                            switch (downloadstatus) {
                                                case 0://未下载
                                                    XiazailbData d = new XiazailbData();
                                                    d.setId(id);
                                                    d.setDownloadstatus(downloadstatus);
                                                    d.setTaskmonth(taskmonth);
                                                    d.setResidentid(Residentid);
                                                    d.setResidentname(Residentname);
                                                    d.setResidentno(Residentno + "");
                                                    d.setPross(0);
                                                    datalblist.add(d);
                                                    break;
                                                case 1://已下载
                                                    if (list.size() > 0) {
                                                        XiazailbData c = new XiazailbData();
                                                        c.setId(id);
                                                        c.setDownloadstatus(downloadstatus);
                                                        c.setTaskmonth(taskmonth);

                                                        c.setResidentid(Residentid);
                                                        c.setResidentname(Residentname);
                                                        c.setResidentno(Residentno + "");
                                                        c.setPross(0);
                                                        c.setType(0);
                                                        Log.e("---------已下载-----", "");
                                                        datalb1list.add(c);

                                                    } else {

                                                        XiazailbData c = new XiazailbData();
                                                        c.setId(id);
                                                        c.setDownloadstatus(downloadstatus);
                                                        c.setTaskmonth(taskmonth);
                                                        c.setResidentid(Residentid);
                                                        c.setResidentname(Residentname);
                                                        c.setResidentno(Residentno + "");
                                                        c.setPross(0);
                                                        c.setType(1);

                                                    }


                                                    break;
                                            }

                                        }
                                        Log.e("--------datalblist", "" + datalblist.size());
                                        // Example: three tasks with downloadstatus 0, 1 and 0 give
                                        // a datalblist of size 2, and the dialog opens. Yes starts
                                        // XiazaiActivity with anjian "1", gid set to this building
                                        // id and mark "120", then finishes this activity. No only
                                        // closes the dialog.
                                        if (datalblist.size() > 0) {

                                            new AlertDialog
                                                    .Builder(AnJianmainActivity.this)
                                                    .setTitle("安检任务")
                                                    .setMessage("有未下载的计划是否下载")
                                                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Intent in = new Intent(AnJianmainActivity.this, XiazaiActivity.class);
                                                            in.putExtra("anjian", "1");
                                                            in.putExtra("gid", buildid);
                                                            in.putExtra("mark", "120");
                                                            startActivity(in);
                                                            finish();
                                                        }
                                                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            }).show();
                                        }

                                        ToSharedpreference.dismissProgressDialog();
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(AnJianmainActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Queries the same server endpoint without buildId, so it covers all of the user's tasks. The
     * undownloaded ones become placeholder rows at the end of adlist through _loadDidNotDownData.
     * Exceptions in the response handling are caught and dropped without any message.
     */
    private void getDidNotDownloadData() {

        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/securitytask/list.do")
                .addParams("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        for (int i = 0; i < progress; i++) {
                            Log.e("进度", "" + progress);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AnJianmainActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        try {
                            XiazailbInfo binfo = JSON.parseObject(response, XiazailbInfo.class);
                            dataList = new ArrayList<>();

                            // The UI block is posted only when data is non-empty; otherwise only
                            // the progress dialog is dismissed.
                            if (binfo != null && binfo.getData() != null && binfo.getData().size() > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (binfo.getCode() == 1) {

                                            String msg = binfo.getMsg();
                                            List<XiazailbInfo.DataBean> data = binfo.getData();
                                            for (int i = 0; i < data.size(); i++) {
                                                int id = data.get(i).getId();
                                                int downloadstatus = data.get(i).getDownloadstatus();
                                                int Residentid = data.get(i).getResidentid();
                                                String Residentname = data.get(i).getResidentname();
                                                String Residentno = data.get(i).getResidentno();
                                                String taskmonth = data.get(i).getTaskmonth();
                                                if (downloadstatus == 0) {
                                                    XiazailbData d = new XiazailbData();
                                                    d.setId(id);
                                                    d.setDownloadstatus(downloadstatus);
                                                    d.setTaskmonth(taskmonth);
                                                    d.setResidentid(Residentid);
                                                    d.setResidentname(Residentname);
                                                    d.setResidentno(Residentno + "");
                                                    d.setPross(0);
                                                    dataList.add(d);
                                                }
                                            }
                                            _loadDidNotDownData(dataList);


                                            ToSharedpreference.dismissProgressDialog();
                                        } else {

                                            ToSharedpreference.dismissProgressDialog();
                                        }
                                    }
                                });

                            } else {

                                ToSharedpreference.dismissProgressDialog();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Appends one map per undownloaded task, with type didNotDownload and only residentNo,
     * residentName and taskMonth. The counts set by chuli do not include these rows. chuli clears
     * adlist, so the rows last only until the next rebuild.
     */
    private void _loadDidNotDownData(List<XiazailbData> dataList) {

        for (XiazailbData bean : dataList) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "didNotDownload");
            map.put("residentNo", bean.getResidentno());
            map.put("residentName", bean.getResidentname());
            map.put("taskMonth", bean.getTaskmonth());
            adlist.add(map);
        }

        // The list view is rebuilt only while the unchecked tab is active (typea 0); on other tabs
        // the rows stay in adlist until chuli clears it.
        if (typea == 0) {
            adapter = new AnjianAdapter(this, adlist);
            list1.setAdapter(adapter);
            list1.requestLayout();
        }

    }

    /**
     * 查询数据
     *
     * @param BuildName    楼名
     * @param SecurityName 小区名
     * @return
     */
    List<XiazaidaoData> queryidByid(String BuildName, String SecurityName) {
        // Tasks of the current user in one building of one community; BuildName and CommunityName
        // must both match exactly.
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.BuildName.eq(BuildName),
                XiazaidaoDataDao.Properties.CommunityName.eq(SecurityName),
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;

    }

    /**
     * Tasks of the current user in one community; onRefresh uses this when a community is picked
     * in ViewLeft.
     */
    List<XiazaidaoData> queryidByxiaoqu(String CommunityName) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.CommunityName.eq(CommunityName),
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;

    }

    /**
     * Tasks of the current user sharing a template id; Loginjson uses only the first match's items
     * JSON.
     */
    List<XiazaidaoData> queryidBytemplateId(String templateId) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.TemplateId.eq(templateId),
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;

    }

    /**
     * Task rows of the current user with this id. Chakanjson, Chaobiaojson and Chaobiaockjson read
     * only the first.
     */
    List<XiazaidaoData> queryidBytaskid(String taskId) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(taskId),
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;

    }

    /**
     * Same filter as queryidBytaskid: the id and the current user.
     */
    List<XiazaidaoData> queryidBy(String taskId) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(taskId),
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;

    }

    /**
     * Every task of the current user with no area filter. It is used at startup, by refreshMain,
     * by list mode and whenever the spinners are back at their placeholders.
     */
    List<XiazaidaoData> queryidByname() {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;

    }

    /**
     * 只需要根据小区查询
     *
     * @param areaName
     * @return
     */
    List<XiazaidaoData> queryidByname0(String areaName) {
        // Exact match on CommunityName. areaName comes from Community.getCommunityName, so it
        // matches only when the task rows store the same text.
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();

        List<XiazaidaoData> users = qb.where(
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this)),
                XiazaidaoDataDao.Properties.CommunityName.eq(areaName)
        )
                .list();

        return users;
    }


    /**
     * 需要根据小区 楼 查询
     *
     * @param areaName
     * @param louName
     * @return
     */
    List<XiazaidaoData> queryidByname1(String areaName, String louName) {
        // Community and building must both match. louName is the building number from
        // Building.getBuildNo, compared with the task's BuildName.
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();

        List<XiazaidaoData> users = qb.where(
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this)),

                XiazaidaoDataDao.Properties.CommunityName.eq(areaName),
                XiazaidaoDataDao.Properties.BuildName.eq(louName)
        )
                .list();

        return users;
    }


    /**
     * 需要根据小区 楼 单元查询
     *
     * @param areaName
     * @param louName
     * @param danyuanName
     * @return
     */
    List<XiazaidaoData> queryidByname2(String areaName, String louName, String danyuanName) {
        // All three fields must match exactly. danyuanName is the unit number as text, compared
        // with UnitNo.
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this)),
                XiazaidaoDataDao.Properties.CommunityName.eq(areaName),
                XiazaidaoDataDao.Properties.BuildName.eq(louName),
                XiazaidaoDataDao.Properties.UnitNo.eq(danyuanName)
        ).list();
        return users;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the scanner started by saoma. The returned result string is sent on to
        // SaomamhActivity, and a null Intent is ignored.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    Bundle b = data.getExtras(); // data为B中回传的Intent
                    String str = b.getString("result");// str即为回传的值
                    String type = b.getString("type");
                    Intent in = new Intent(AnJianmainActivity.this, SaomamhActivity.class);
                    in.putExtra("saoma", str);
                    in.putExtra("type", str);
                    startActivity(in);

                }
                break;
        }

    }

    /**
     * 初始化变量
     */
    private void initVaule() {
        //添加页卡视图
        mViewArray.add(viewLeft);
        // Only ViewLeft and ViewMiddle are added, titled 小区 and 区域 in that order. viewRight is
        // never in mViewArray, so getPositon returns -1 for it and onRefresh leaves the titles
        // alone.
        mViewArray.add(viewMiddle);
        //添加页卡标题
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("小区");
        mTextArray.add("区域");

        //init expandtabview
        expandtabView.setValue(mTextArray, mViewArray);
        // The first tab's title starts as viewLeft's current text.
        expandtabView.setTitle(viewLeft.getShowText(), 0);
    }

    /**
     * 初始化控件监听
     */
    private void initListener() {
        //控件内部的数据监听回调接口
        viewLeft.setOnSelectListener(new ViewLeft.OnSelectListener() {

            // Picking a community in ViewLeft resets the second tab's title to 区域 and filters the
            // list by that community through onRefresh type 1.
            @Override
            public void getValue(String distance, String showText) {
                expandtabView.setTitle("区域", 1);
                onRefresh(viewLeft, showText, "", 1);

            }
        });
        // A ViewMiddle pick writes the group name on tab 0 and passes the child text to onRefresh;
        // type 2 changes only the tab titles.
        viewMiddle.setOnSelectListener(new ViewMiddle.OnSelectListener() {

            @Override
            public void getValue(String showText, String groupsitem) {
                expandtabView.setTitle(groupsitem, 0);
                onRefresh(viewMiddle, showText, groupsitem, 2);
            }
        });
        viewRight.setOnSelectListener(new ViewRight.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                onRefresh(viewRight, showText, "", 3);
            }
        });
    }

    /**
     * 根据选择的位置设置tabs的选中项
     *
     * @param v
     * @param showText
     * @param groupsitem
     * @param type
     */

    private void onRefresh(View v, String showText, String groupsitem, int type) {
        // Closes the open picker and writes showText as the title of the tab that owns v when the
        // title differs. Then it acts by type, and only type 1 changes data: it loads the chosen
        // community's tasks, rebuilds the buckets and notifies the current adapter. Example:
        // choosing community A in ViewLeft sets tab 0 to A and shows only A's tasks.
        expandtabView.onPressBack();
        int position = getPositon(v);
        if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
            expandtabView.setTitle(showText, position);
        }
        switch (type) {
            case 1:
                xzlist.clear();
                xzlist = queryidByxiaoqu(showText);
                this.communityName = showText;
                chuli();
                adapter.notifyDataSetChanged();
                break;
            case 2:

                break;
            case 3:


                break;
        }

    }

    /**
     * Index of the view in mViewArray, found by identity rather than equals, or -1 when the view
     * is not there.
     */
    private int getPositon(View tView) {
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Entry point for opening an unchecked task. idaa is the template id used to load items JSON
     * into response1, and taskid is the task's row id. Only status "0" continues, to Chaobiaojson,
     * which starts AnJianTxActivity and finishes this activity. When no row shares the template,
     * response1 keeps the value stored by an earlier call.
     */
    public void Loginjson(String idaa, String id, String taskid, String planId, String planBuildId, String residentId, String buildId, String playUserId, String downloadStatus, String reason, String checkStatus, String reportTime,
                          String templateId, String content, String reserveTime, String reserveStatus, String correctionStatus, String riskLevel, String playUserName,
                          String planName, String templateName, String securityName, String planStatus, String residentNo, String residentName,
                          String phoneNumber1, String phoneNumber2, String status, String address, String taskMonth, String gasStatus,
                          String lastCheckDate, String troubleDesc, String troubleLevel, String scratchPic, String notMeetPics, String floorNo) {
        List<XiazaidaoData> addd = queryidBytemplateId(idaa);

        if (addd != null && addd.size() > 0) {
            response1 = addd.get(0).getItemsJson();
        }

        Log.e("status", status);
        switch (status) {
            case "0":
                Chaobiaojson(residentNo, taskid, planId, planBuildId, residentId, buildId, playUserId,
                        downloadStatus, reason, checkStatus, reportTime, templateId, content,
                        reserveTime, reserveStatus, correctionStatus, riskLevel, playUserName, planName,
                        templateName, securityName, planStatus, residentNo, residentName, phoneNumber1,
                        phoneNumber2, status, address, taskMonth, gasStatus, lastCheckDate, troubleDesc, troubleLevel, floorNo);
                break;
        }
    }

    /**
     * Opens a task from a list click. It first loads the row's items JSON by task id into
     * response2. Status "0" goes to Chaobiaojson; statuses 1 to 6 go to Chaobiaockjson with
     * response2, the picture fields and memo. Both branches take the task id from selectedItem, so
     * a row must have been clicked first.
     */
    private void Chakanjson(String idaa, String id, String taskid, String planId, String planBuildId, String residentId, String buildId, String playUserId, String downloadStatus, String reason, String checkStatus, String reportTime,
                            String templateId, String content, String reserveTime, String reserveStatus, String correctionStatus, String riskLevel, String playUserName,
                            String planName, String templateName, String securityName, String planStatus, String residentNo, String residentName,
                            String phoneNumber1, String phoneNumber2, String status, String address, String taskMonth, String gasStatus,
                            String lastCheckDate, String troubleDesc, String troubleLevel, String scratchPic, String notMeetPics, String memo, String floorNo) {

        List<XiazaidaoData> addd = queryidBytaskid(taskid);

        String response2 = "";

        if (addd != null && addd.size() > 0) {
            response2 = addd.get(0).getItemsJson();
        }

        switch (status) {
            case "0":

                Chaobiaojson(residentNo, selectedItem.get("id1"), planId, planBuildId, residentId, buildId, playUserId,
                        downloadStatus, reason, checkStatus, reportTime, templateId, content,
                        reserveTime, reserveStatus, correctionStatus, riskLevel, playUserName, planName,
                        templateName, securityName, planStatus, residentNo, residentName, phoneNumber1,
                        phoneNumber2, status, address, taskMonth, gasStatus, lastCheckDate, troubleDesc, troubleLevel, floorNo);

                break;
            case "1"://正常入户
            case "2"://到访不遇
            case "3"://拒绝安检
            case "4"://查无此户
            case "5"://物管拒无
            case "6"://物表拒无

                Chaobiaockjson(residentNo, selectedItem.get("id1"), planId, planBuildId, residentId, buildId, playUserId,
                        downloadStatus, reason, checkStatus, reportTime, templateId, content,
                        reserveTime, reserveStatus, correctionStatus, riskLevel, playUserName, planName,
                        templateName, securityName, planStatus, residentNo, residentName, phoneNumber1,
                        phoneNumber2, status, address, taskMonth, gasStatus, lastCheckDate, troubleDesc,
                        troubleLevel, scratchPic, notMeetPics, response2, memo);

                break;
        }
    }

    /**
     * 未安检
     *
     * @param id
     * @param taskid
     * @param templateId
     * @param content
     * @param templateName
     * @param residentNo
     * @param residentName
     * @param phoneNumber1
     * @param phoneNumber2
     */
    private void Chaobiaojson(String id, String taskid, String planId, String planBuildId, String residentId, String buildId2, String playUserId,
                              String downloadStatus, String reason, String checkStatus, String reportTime,
                              String templateId, String content, String reserveTime, String reserveStatus, String correctionStatus, String riskLevel, String playUserName,
                              String planName, String templateName, String securityName, String planStatus, String residentNo, String residentName,
                              String phoneNumber1, String phoneNumber2, final String status, String address, String taskMonth, String gasStatus,
                              String lastCheckDate, String troubleDesc, String troubleLevel, String floorNo) {

        // Opens AnJianTxActivity for an unchecked task. The row is looked up again by id for its
        // mrList text, which is parsed into ChaobiaoInfo and sent as the data extra. response1
        // goes as response, the spinner positions and communityName go as extras, and type is "1".
        // finish() then closes this activity, so the form replaces it.
        List<XiazaidaoData> addd = queryidBytaskid(taskid);


        String response4 = "";
        String response3 = "";
        if (addd != null && addd.size() > 0) {
            response4 = addd.get(0).getMrList();
        }

        // The mrList text must contain a '[' for this split. Example: "\":[{...}]" has the prefix
        // "\":" and becomes "{\"mrList\":[{...}]}". A plain "[{...}]" has an empty prefix, gets
        // the full key added, and ends the same way.
        if (response4.substring(0, response4.indexOf("[")).equals("\":")) {
            response3 = "{\"mrList" + response4 + "}";
        } else {
            response3 = "{\"mrList\":" + response4 + "}";
        }

        Log.e("----抄表前---", response4);
        Log.e("----抄表---", response3);
        ChaobiaoInfo cbinfo = JSON.parseObject(response3, ChaobiaoInfo.class);
        ArrayList<ChaobiaoInfo.MrListBean> response = cbinfo.getMrList();
        Intent in = new Intent(AnJianmainActivity.this, AnJianTxActivity.class);
        in.putExtra("CardTime", CardTime);
        in.putExtra("CardVolum", CardVolum);
        in.putExtra("LastCardTime", LastCardTime);
        in.putExtra("PaidTime", PaidTime);
        in.putExtra("floorNo", floorNo);
        in.putExtra("data", response);
        in.putExtra("id", taskid);
        in.putExtra("planId", planId);
        in.putExtra("planBuildId", planBuildId + "");
        in.putExtra("residentId", residentId + "");
        in.putExtra("buildId", buildId2 + "");
        in.putExtra("playUserId", playUserId + "");
        in.putExtra("downloadStatus", downloadStatus + "");
        in.putExtra("reason", reason);
        in.putExtra("checkStatus", checkStatus + "");
        in.putExtra("reportTime", reportTime);
        in.putExtra("templateId", templateId + "");
        in.putExtra("content", content);
        in.putExtra("reserveTime", reserveTime);
        in.putExtra("reserveStatus", reserveStatus + "");
        in.putExtra("correctionStatus", correctionStatus + "");
        in.putExtra("riskLevel", riskLevel + "");
        in.putExtra("playUserName", playUserName);
        in.putExtra("planName", planName);
        in.putExtra("templateName", templateName);
        in.putExtra("securityName", securityName);
        in.putExtra("planStatus", planStatus + "");
        in.putExtra("residentNo", residentNo);
        in.putExtra("residentName", residentName);
        in.putExtra("phoneNumber1", phoneNumber1);
        in.putExtra("phoneNumber2", phoneNumber2);
        in.putExtra("status", status);
        in.putExtra("address", address);
        in.putExtra("taskMonth", taskMonth);
        in.putExtra("gasStatus", gasStatus + "");
        in.putExtra("lastCheckDate", lastCheckDate);
        in.putExtra("troubleDesc", troubleDesc);
        in.putExtra("troubleLevel", troubleLevel + "");
        in.putExtra("response", response1);
        in.putExtra("type", "1");
        in.putExtra("buildName", buildName);
        in.putExtra("communityName", communityName);

        // onNewIntent reads extras of these names but only logs them; it rebuilds the list from
        // the stored filter names.
        in.putExtra("areaSpPosition", areaSpPosition);
        in.putExtra("louSpPosition", louSpPosition);
        in.putExtra("danyuanSpPosition", danyuanSpPosition);

        startActivity(in);


        // This activity finishes right after starting the form. Coming back therefore needs a new
        // launch or a delivered Intent, which onNewIntent handles.
        finish();

    }


    /**
     * Runs when an Intent is delivered to this running instance. It reloads the list with the most
     * specific filter the stored names allow: community, building and unit; community and
     * building; community only; or everything. Example: areaName A and louName 3 with no unit lead
     * to queryidByname1(A, 3). The current adapter is then notified.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "onNewIntent: ");
        int areaSpPosition = intent.getIntExtra("areaSpPosition", -1);


        int louSpPosition = intent.getIntExtra("louSpPosition", -1);
        int danyuanSpPosition = intent.getIntExtra("danyuanSpPosition", -1);

        LogUtils.LogShitou("回传过来的数据信息: ", areaSpPosition + "     " + louSpPosition + "    " + danyuanSpPosition);


        if (areaName != null && louName != null && danyuanName != null) {
            LogUtils.LogShitou("选中信息:::", "小区名: " + areaName + "楼房名:  " + louName + "单元名:  " + danyuanName);
            xzlist = queryidByname2(areaName, louName, danyuanName);
            chuli();
            adapter.notifyDataSetChanged();
        } else if (areaName != null && louName != null) {
            xzlist = queryidByname1(areaName, louName);
            chuli();
            adapter.notifyDataSetChanged();
        } else if (areaName != null) {
            xzlist = queryidByname0(areaName);
            chuli();
            adapter.notifyDataSetChanged();
        } else {
            xzlist = queryidByname();
            chuli();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 已安检的
     */
    private void Chaobiaockjson(String id, String taskid, String planId, String planBuildId, String residentId, String buildId2, String playUserId,
                                String downloadStatus, String reason, String checkStatus, String reportTime,
                                String templateId, String content, String reserveTime, String reserveStatus, String correctionStatus,
                                String riskLevel, String playUserName, String planName, String templateName, String securityName, String planStatus, String residentNo, String residentName,
                                String phoneNumber1, String phoneNumber2, String status, String address, String taskMonth, String gasStatus,
                                String lastCheckDate, String troubleDesc, String troubleLevel, String scratchPic, String notMeetPics, String response2, String memo) {

        // Opens the result view for a task that already has an outcome. It parses mrList the same
        // way as Chaobiaojson, then picks the activity by status: 1 AnJianZCActivity, 2
        // AnJianDfBYActivity, 3 AnJianJjajActivity, 5 AnJianWuZCActivity, 6
        // AnJianWubiaoZCActivity. Status 4 only shows a toast. This activity stays open.
        String response3;
        String response4 = "";


        List<XiazaidaoData> addd = queryidBytaskid(taskid);


        if (addd != null && addd.size() > 0) {
            response4 = addd.get(0).getMrList();
        }
        Log.e(TAG, "Chaobiaockjson: " + response4);
        if (response4.substring(0, response4.indexOf("[")).equals("\":")) {
            response3 = "{\"mrList" + response4 + "}";
        } else {
            response3 = "{\"mrList\":" + response4 + "}";
        }

        Log.e("----抄表前---", response4);
        Log.e("----抄表---", response3);
        cbinfo = JSON.parseObject(response3, ChaobiaoInfo.class);
        ArrayList<ChaobiaoInfo.MrListBean> response = cbinfo.getMrList();

        ToSharedpreference.dismissProgressDialog();
        Log.e("status", status);
        // Every branch that starts an activity sends status as the fixed text "6", response2 as
        // response and type "1". Only cases 2 and 3 add isComplete.
        switch (status) {

            case "1"://正常入户
                Intent in1 = new Intent(AnJianmainActivity.this, AnJianZCActivity.class);
                in1.putExtra("CardTime", CardTime);
                in1.putExtra("CardVolum", CardVolum);
                in1.putExtra("LastCardTime", LastCardTime);
                in1.putExtra("PaidTime", PaidTime);
                in1.putExtra("data", response);
                //安检id
                in1.putExtra("id", taskid);
                in1.putExtra("planId", planId + "");
                in1.putExtra("planBuildId", planBuildId + "");
                in1.putExtra("residentId", residentId + "");
                in1.putExtra("buildId", buildId2 + "");
                in1.putExtra("playUserId", playUserId + "");
                in1.putExtra("downloadStatus", downloadStatus + "");
                in1.putExtra("reason", reason);
                in1.putExtra("checkStatus", checkStatus + "");
                in1.putExtra("reportTime", reportTime);
                in1.putExtra("templateId", templateId + "");
                in1.putExtra("content", content);
                in1.putExtra("reserveTime", reserveTime);
                in1.putExtra("reserveStatus", reserveStatus + "");
                in1.putExtra("correctionStatus", correctionStatus + "");
                in1.putExtra("riskLevel", riskLevel + "");
                in1.putExtra("playUserName", playUserName);
                in1.putExtra("planName", planName);
                in1.putExtra("templateName", templateName);
                in1.putExtra("securityName", securityName);
                in1.putExtra("planStatus", planStatus + "");
                in1.putExtra("residentNo", residentNo);
                in1.putExtra("residentName", residentName);
                in1.putExtra("phoneNumber1", phoneNumber1);
                in1.putExtra("phoneNumber2", phoneNumber2);
                in1.putExtra("status", "6");
                in1.putExtra("address", address);
                in1.putExtra("taskMonth", taskMonth);
                in1.putExtra("gasStatus", gasStatus + "");
                in1.putExtra("lastCheckDate", lastCheckDate);
                in1.putExtra("troubleDesc", troubleDesc);
                in1.putExtra("troubleLevel", troubleLevel + "");
                in1.putExtra("response", response2);
                in1.putExtra("scratchPic", scratchPic);
                in1.putExtra("notMeetPics", notMeetPics);
                in1.putExtra("type", "1");
                in1.putExtra("memo", memo);
                startActivity(in1);
                break;

            case "2"://到访不遇
                Intent in2 = new Intent(AnJianmainActivity.this, AnJianDfBYActivity.class);
                in2.putExtra("CardTime", CardTime);
                in2.putExtra("CardVolum", CardVolum);
                in2.putExtra("LastCardTime", LastCardTime);
                in2.putExtra("PaidTime", PaidTime);
                in2.putExtra("data", response);
                //安检id
                in2.putExtra("id", taskid);
                //是否完成安检
                in2.putExtra("isComplete", "isComplete");

                in2.putExtra("planId", planId + "");
                in2.putExtra("planBuildId", planBuildId + "");
                in2.putExtra("residentId", residentId + "");
                in2.putExtra("buildId", buildId2 + "");
                in2.putExtra("playUserId", playUserId + "");
                in2.putExtra("downloadStatus", downloadStatus + "");
                in2.putExtra("reason", reason);
                in2.putExtra("checkStatus", checkStatus + "");
                in2.putExtra("reportTime", reportTime);
                in2.putExtra("templateId", templateId + "");
                in2.putExtra("content", content);
                in2.putExtra("reserveTime", reserveTime);
                in2.putExtra("reserveStatus", reserveStatus + "");
                in2.putExtra("correctionStatus", correctionStatus + "");
                in2.putExtra("riskLevel", riskLevel + "");
                in2.putExtra("playUserName", playUserName);
                in2.putExtra("planName", planName);
                in2.putExtra("templateName", templateName);
                in2.putExtra("securityName", securityName);
                in2.putExtra("planStatus", planStatus + "");
                in2.putExtra("residentNo", residentNo);
                in2.putExtra("residentName", residentName);
                in2.putExtra("phoneNumber1", phoneNumber1);
                in2.putExtra("phoneNumber2", phoneNumber2);
                in2.putExtra("status", "6");
                in2.putExtra("address", address);
                in2.putExtra("taskMonth", taskMonth);
                in2.putExtra("gasStatus", gasStatus + "");
                in2.putExtra("lastCheckDate", lastCheckDate);
                in2.putExtra("troubleDesc", troubleDesc);
                in2.putExtra("troubleLevel", troubleLevel + "");
                in2.putExtra("response", response2);
                in2.putExtra("scratchPic", scratchPic);
                in2.putExtra("notMeetPics", notMeetPics);
                in2.putExtra("type", "1");
                in2.putExtra("memo", memo);
                startActivity(in2);
                break;
            case "3"://拒绝安检
                Intent in3 = new Intent(AnJianmainActivity.this, AnJianJjajActivity.class);
                in3.putExtra("CardTime", CardTime);
                in3.putExtra("CardVolum", CardVolum);
                in3.putExtra("LastCardTime", LastCardTime);
                in3.putExtra("PaidTime", PaidTime);
                in3.putExtra("data", response);
                //完成安检
                in3.putExtra("isComplete", "isComplete");
                in3.putExtra("id", taskid);
                in3.putExtra("planId", planId + "");
                in3.putExtra("planBuildId", planBuildId + "");
                in3.putExtra("residentId", residentId + "");
                in3.putExtra("buildId", buildId2 + "");
                in3.putExtra("playUserId", playUserId + "");
                in3.putExtra("downloadStatus", downloadStatus + "");
                in3.putExtra("reason", reason);
                Log.i("即将跳转时reason的值", "" + reason);
                in3.putExtra("checkStatus", checkStatus + "");
                in3.putExtra("reportTime", reportTime);
                in3.putExtra("templateId", templateId + "");
                in3.putExtra("content", content);
                in3.putExtra("reserveTime", reserveTime);
                in3.putExtra("reserveStatus", reserveStatus + "");
                in3.putExtra("correctionStatus", correctionStatus + "");
                in3.putExtra("riskLevel", riskLevel + "");
                in3.putExtra("playUserName", playUserName);
                in3.putExtra("planName", planName);
                in3.putExtra("templateName", templateName);
                in3.putExtra("securityName", securityName);
                in3.putExtra("planStatus", planStatus + "");
                in3.putExtra("residentNo", residentNo);
                in3.putExtra("residentName", residentName);
                in3.putExtra("phoneNumber1", phoneNumber1);
                in3.putExtra("phoneNumber2", phoneNumber2);
                in3.putExtra("status", "6");
                in3.putExtra("address", address);
                in3.putExtra("taskMonth", taskMonth);
                in3.putExtra("gasStatus", gasStatus + "");
                in3.putExtra("lastCheckDate", lastCheckDate);
                in3.putExtra("troubleDesc", troubleDesc);
                in3.putExtra("troubleLevel", troubleLevel + "");
                in3.putExtra("response", response2);
                in3.putExtra("scratchPic", scratchPic);
                in3.putExtra("notMeetPics", notMeetPics);
                in3.putExtra("type", "1");
                in3.putExtra("memo", memo);
                startActivity(in3);
                break;
            case "4"://查无此户
                Toast.makeText(AnJianmainActivity.this, "无用户信息", Toast.LENGTH_SHORT).show();
                break;
            case "5"://物管拒无
                Intent in4 = new Intent(AnJianmainActivity.this, AnJianWuZCActivity.class);
                in4.putExtra("CardTime", CardTime);
                in4.putExtra("CardVolum", CardVolum);
                in4.putExtra("LastCardTime", LastCardTime);
                in4.putExtra("PaidTime", PaidTime);
                in4.putExtra("data", response);
                in4.putExtra("id", taskid);
                in4.putExtra("planId", planId + "");
                in4.putExtra("planBuildId", planBuildId + "");
                in4.putExtra("residentId", residentId + "");
                in4.putExtra("buildId", buildId2 + "");
                in4.putExtra("playUserId", playUserId + "");
                in4.putExtra("downloadStatus", downloadStatus + "");
                in4.putExtra("reason", reason);
                in4.putExtra("checkStatus", checkStatus + "");
                in4.putExtra("reportTime", reportTime);
                in4.putExtra("templateId", templateId + "");
                in4.putExtra("content", content);
                in4.putExtra("reserveTime", reserveTime);
                in4.putExtra("reserveStatus", reserveStatus + "");
                in4.putExtra("correctionStatus", correctionStatus + "");
                in4.putExtra("riskLevel", riskLevel + "");
                in4.putExtra("playUserName", playUserName);
                in4.putExtra("planName", planName);
                in4.putExtra("templateName", templateName);
                in4.putExtra("securityName", securityName);
                in4.putExtra("planStatus", planStatus + "");
                in4.putExtra("residentNo", residentNo);
                in4.putExtra("residentName", residentName);
                in4.putExtra("phoneNumber1", phoneNumber1);
                in4.putExtra("phoneNumber2", phoneNumber2);
                in4.putExtra("status", "6");
                in4.putExtra("address", address);
                in4.putExtra("taskMonth", taskMonth);
                in4.putExtra("gasStatus", gasStatus + "");
                in4.putExtra("lastCheckDate", lastCheckDate);
                in4.putExtra("troubleDesc", troubleDesc);
                in4.putExtra("troubleLevel", troubleLevel + "");
                in4.putExtra("response", response2);
                in4.putExtra("scratchPic", scratchPic);
                in4.putExtra("notMeetPics", notMeetPics);
                in4.putExtra("type", "1");
                in4.putExtra("memo", memo);
                startActivity(in4);
                break;
            case "6"://物表拒无

                Intent in5 = new Intent(AnJianmainActivity.this, AnJianWubiaoZCActivity.class);
                in5.putExtra("CardTime", CardTime);
                in5.putExtra("CardVolum", CardVolum);
                in5.putExtra("LastCardTime", LastCardTime);
                in5.putExtra("PaidTime", PaidTime);
                in5.putExtra("data", response);
                in5.putExtra("id", taskid);
                in5.putExtra("planId", planId + "");
                in5.putExtra("planBuildId", planBuildId + "");
                in5.putExtra("residentId", residentId + "");
                in5.putExtra("buildId", buildId2 + "");
                in5.putExtra("playUserId", playUserId + "");
                in5.putExtra("downloadStatus", downloadStatus + "");
                in5.putExtra("reason", reason);
                in5.putExtra("checkStatus", checkStatus + "");
                in5.putExtra("reportTime", reportTime);
                in5.putExtra("templateId", templateId + "");
                in5.putExtra("content", content);
                in5.putExtra("reserveTime", reserveTime);
                in5.putExtra("reserveStatus", reserveStatus + "");
                in5.putExtra("correctionStatus", correctionStatus + "");
                in5.putExtra("riskLevel", riskLevel + "");
                in5.putExtra("playUserName", playUserName);
                in5.putExtra("planName", planName);
                in5.putExtra("templateName", templateName);
                in5.putExtra("securityName", securityName);
                in5.putExtra("planStatus", planStatus + "");
                in5.putExtra("residentNo", residentNo);
                in5.putExtra("residentName", residentName);
                in5.putExtra("phoneNumber1", phoneNumber1);
                in5.putExtra("phoneNumber2", phoneNumber2);
                in5.putExtra("status", "6");
                in5.putExtra("address", address);
                in5.putExtra("taskMonth", taskMonth);
                in5.putExtra("gasStatus", gasStatus + "");
                in5.putExtra("lastCheckDate", lastCheckDate);
                in5.putExtra("troubleDesc", troubleDesc);
                in5.putExtra("troubleLevel", troubleLevel + "");
                in5.putExtra("response", response2);
                in5.putExtra("scratchPic", scratchPic);
                in5.putExtra("notMeetPics", notMeetPics);
                in5.putExtra("type", "1");
                in5.putExtra("memo", memo);
                startActivity(in5);
                break;
        }
    }


    /**
     * EventBus 接收刷新列表并跳转任务的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {

        // Events with code 20001 reload the list and then open the task named by the event's
        // message; other codes are ignored. ThreadMode.MAIN delivers on the main thread, so the
        // views can be changed here.
        if (event != null && event.getCode() == 20001) {
            refreshMain();

            redirectTask(event.getMessage());
        }
    }

    /**
     * Opens a task right after refreshMain. The row data come from the last item of adlist, read
     * through the adapter refreshMain has just put on adlist, while the task id is the event
     * message. Loginjson continues only when that row's status is "0".
     */
    private void redirectTask(String id) {

        if (adlist != null && adlist.size() > 0) {

            // adlist.size() - 1 is the position of the last row, read through the adapter
            // refreshMain has just set on adlist.
            Map<String, String> item = (Map<String, String>) adapter.getItem(adlist.size() - 1);

            String planId = item.get("planId");
            String s = item.get("isCopy");
            String planBuildId = item.get("planBuildId");
            String residentId = item.get("residentId");
            String buildId = item.get("buildId");

            String playUserId = item.get("playUserId");
            String downloadStatus = item.get("downloadStatus");
            String reason = item.get("reason");
            String checkStatus = item.get("checkStatus");
            String reportTime = item.get("reportTime");
            String templateId = item.get("templateId");
            String content = item.get("content");
            String reserveTime = item.get("reserveTime");
            String reserveStatus = item.get("reserveStatus");
            String correctionStatus = item.get("correctionStatus");
            String riskLevel = item.get("riskLevel");
            String playUserName = item.get("playUserName");

            String planName = item.get("planName");
            String templateName = item.get("templateName");
            String securityName = item.get("securityName");
            String planStatus = item.get("planStatus");
            String residentNo = item.get("residentNo");

            String phoneNumber1 = item.get("phoneNumber1");
            String phoneNumber2 = item.get("phoneNumber2");
            String status = item.get("status");

            String address = item.get("address");
            String taskMonth = item.get("taskMonth");
            String gasStatus = item.get("gasStatus");
            String lastCheckDate = item.get("lastCheckDate");
            String troubleDesc = item.get("troubleDesc");
            String troubleLevel = item.get("troubleLevel");
            String residentName = item.get("residentName");
            String memo = item.get("memo");
            String floorNo = item.get("floorNo");


            Loginjson(templateId, residentNo, id, planId, planBuildId, residentId, buildId, playUserId, downloadStatus, reason, checkStatus, reportTime,
                    templateId, content, reserveTime, reserveStatus, correctionStatus, riskLevel, playUserName, planName, templateName, securityName, planStatus, residentNo, residentName,
                    phoneNumber1, phoneNumber2, status, address, taskMonth, gasStatus, lastCheckDate, troubleDesc, troubleLevel, null, null, floorNo);
        }

    }

    /**
     * Resets the list to all of the user's tasks. It hides the sub-tab bar, reloads, rebuilds the
     * buckets and lets adaperaa put a new adapter and click handler on adlist.
     */
    private void refreshMain() {
        lay22.setVisibility(View.GONE);

        xzlist.clear();
        xzlist = queryidByname();
        chuli();
        adaperaa();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register in onCreate so that events stop reaching an activity that has been
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 长按楼房打开该楼的安检列表
     */
    private class QuickWayListener implements AdapterView.OnItemLongClickListener {

        /**
         * Reads the group and child positions from the tags the row view carries under R.id.xxx01
         * and R.id.xxx02. A child position of -1 marks a group row, which is ignored. For a
         * building row it zooms to level 19, finds the maplist entry and opens AnJianLbActivity
         * with its gid, name and building number. It returns false, so the long press is not
         * reported as consumed.
         */
        @Override
        public boolean onItemLongClick(AdapterView<?> arg0, View view, int pos, long id) {
            int groupPos = (Integer) view.getTag(R.id.xxx01);
            int childPos = (Integer) view.getTag(R.id.xxx02);
            System.out.println("groupId : " + groupPos);
            System.out.println("childId : " + childPos);
            if (childPos != -1) {
                MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(19);
                mBaiduMap.setMapStatus(mapstatusUpdate);

                Object childItem = adpter.getChild(groupPos, childPos);

                for (int i = 0; i < maplist.size(); i++) {

                    // Unlike the child tap handler, this tests both names in one condition and
                    // draws no marker; the map only zooms.
                    if (maplist.get(i).get("name").equals(fatherList.get(groupPos)) && maplist.get(i).get("buildNo").equals(childItem.toString())) {

                        liste = maplist.get(i).get("lite");
                        longa = maplist.get(i).get("long");
                        xiaoquname = maplist.get(i).get("name");
                        buildNoa = maplist.get(i).get("buildNo");
                        gidaa = maplist.get(i).get("gid");

                        Log.e("经", liste);
                        Log.e("伟", longa);
                    }
                }
                Intent in = new Intent(AnJianmainActivity.this, AnJianLbActivity.class);
                in.putExtra("gid", gidaa);
                in.putExtra("name", xiaoquname);
                in.putExtra("buildNo", buildNoa);
                startActivity(in);
            }


            return false;
        }
    }

}
