/*
 * Lists the gas rectification records assigned to the current user in two RecyclerViews, split by
 * the download status the server reports, and saves chosen records into the local greenDAO table
 * GasRectifyData. Three requests to the same list endpoint fill the backing lists. yXiazailbjson
 * sends only the user id, searchjson adds a resident name or number, and ylbXiazailbjson adds a
 * building id picked in an area filter that json builds from stored BuildingData. Tapping a row
 * calls Xiazaijson to fetch and store that record. The all button queues ids in QbanjianData and
 * starts GasRectifyDownloadService, whose completion event triggers a reload.
 */
package com.ralmerex.ruhu;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.Adapter.GasZxXiyinhuan1azaiAdaper;
import com.ralmerex.ruhu.Adapter.GasZxYinhuanXiazaiAdaper;
import com.ralmerex.ruhu.dao.BuildingData;
import com.ralmerex.ruhu.dao.BuildingDataDao;
import com.ralmerex.ruhu.dao.GasRectifyData;
import com.ralmerex.ruhu.dao.GasRectifyDataDao;
import com.ralmerex.ruhu.dao.QbanjianData;
import com.ralmerex.ruhu.dao.QbanjianDataDao;
import com.ralmerex.ruhu.dao.YinhuanxiazaiData;
import com.ralmerex.ruhu.event.EventJa;
import com.ralmerex.ruhu.map.AnJianmainActivity;
import com.ralmerex.ruhu.modle.CorrectionGas;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.modle.RHloufanginfoData;
import com.ralmerex.ruhu.modle.RHxiaoquData;
import com.ralmerex.ruhu.modle.RHxiaoquinfoData;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.modle.YinhuanxiazaiInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ServiceUtils;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.WrapContentLinearLayoutManager;
import com.ralmerex.ruhu.view.ExpandTabView;
import com.ralmerex.ruhu.view.ViewLeft;
import com.ralmerex.ruhu.view.ViewMiddle;
import com.ralmerex.ruhu.view.ViewRight;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Registers with EventBus and a broadcast receiver in onCreate and undoes both in onDestroy, so
 * list reloads from either source reach the activity only while it exists. sctype records which of
 * the two lists is on screen, and the all button reads it to choose the kind of bulk download.
 */
public class GasRectifyDownloadActivity extends BaseActivity {
    /**
     * DAO for QbanjianData; the all button writes one row per id, holding that id and its download
     * status, before it starts the download service.
     */
    QbanjianDataDao qbanjiandata;
    ArrayList<YinhuanxiazaiData> datalist = new ArrayList<>();
    /**
     * Records the server reports with download status 0. The three list requests fill it, the
     * right-hand adapter adaper is built over it, and the all button queues every one of its ids.
     */
    ArrayList<YinhuanxiazaiData> datalblist = new ArrayList<>();
    /**
     * Records with download status 1. Each is marked type "0" when a GasRectifyData row with the
     * same id is already stored and "1" when not. It backs adaper1 in the left list, and the all
     * button queues only its unstored ids.
     */
    ArrayList<YinhuanxiazaiData> datalb1list = new ArrayList<>();
    GasZxYinhuanXiazaiAdaper adaper1;
    GasZxXiyinhuan1azaiAdaper adaper;
    Quyueinfo qyinfo;
    /**
     * DAO whose first stored row carries the area JSON that json() parses into the community and
     * building filter.
     */
    BuildingDataDao buildingData;
    List<String> xiaoqulist = new ArrayList<>();
    List<Map<String, String>> maplist = new ArrayList<>();
    private ViewLeft viewLeft;
    private ViewMiddle viewMiddle;
    private ViewRight viewRight;

    /**
     * Latest parsed list response, shared by all three list requests. The runnables they post read
     * this field at the moment they run, not a copy taken when the response arrived.
     */
    YinhuanxiazaiInfo binfo;
    Xiazaizz info;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.etv_quyu)
    ExpandTabView etvQuyu;
    @BindView(R.id.img_left_view)
    ImageView imageLeft;
    @BindView(R.id.img_right_view)
    ImageView imageRight;
    @BindView(R.id.quanbu)
    TextView quanbuxiazai;
    @BindView(R.id.refresh)
    SwipeRefreshLayout swpXiazaiShuaxin;
    @BindView(R.id.rv_left_list)
    RecyclerView recLeftList;
    @BindView(R.id.rv_right_list)
    RecyclerView recRightList;
    @BindView(R.id.ll_list)
    LinearLayout recList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_search)
    ImageView imSearch;
    @BindView(R.id.btn_search)
    Button btSearch;
    @BindView(R.id.rl_search_edit)
    RelativeLayout rlSearchEdit;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * buildingGid is set by onRefresh from the chosen community name and building number and sent
     * as buildingId by ylbXiazailbjson. When no building matches a pick it keeps its previous
     * value, which is null until the first match.
     */
    String type, buildingGid;
    /**
     * When it equals 1, the back button and the back key open AnJianmainActivity before finishing;
     * any other value only finishes the activity.
     */
    int anjian = 0;
    /**
     * 1 while the left list is shown (the default) and 2 while the right list is shown. The all
     * button starts the service with Downloadstatus "1" in the first case and "0" in the second.
     */
    int sctype = 1;
    int qbt = 0;
    RHxiaoquinfoData xiaoquinfo;
    RHloufanginfoData lfinfo;
    List<RHxiaoquData> xqlist = new ArrayList<>();
    /**
     * Flat list of every building from json(), each with its community name, build number and gid.
     * onRefresh searches it to turn a filter pick into a building id.
     */
    List<RHloufangData> lflist = new ArrayList<>();
    /**
     * DAO for stored rectification records. queryidByid(String) reads it to tell whether a record
     * is already on the device, and addData writes to it.
     */
    GasRectifyDataDao yinhuandaonew;
    CorrectionGas xiazaizInfo;
    /**
     * Every record saved by Xiazaijson is also appended here, in the order the responses arrive.
     */
    List<GasRectifyData> yhlist = new ArrayList<>();
    /**
     * Maps the index of a community in groups to its build numbers, in the order json() reads
     * them. ViewMiddle receives both structures, so the index must match between them.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<>();
    private ArrayList<View> mViewArray = new ArrayList<>();// 上部的tab布局的Layout容器的数组
    private ArrayList<String> groups = new ArrayList<>();
    private ArrayList<String> thelist = new ArrayList<>();
    private String ip;
    private String dk;
    /**
     * Kept in a field so that onDestroy can unregister the same instance that onCreate registered.
     */
    private MyReceiver receiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiazai_main);
        // Binds the @BindView fields and the @OnClick handler. Every view access below, such as
        // fab and the two lists, depends on this running after setContentView.
        ButterKnife.bind(this);
        // Subscribes onEvent so the activity hears when a bulk download has finished; onDestroy
        // removes the subscription.
        EventBus.getDefault().register(this);
        datalist.clear();
        datalblist.clear();
        datalb1list.clear();

        // Clears the notification posted under ToSharedpreference.pushId5. Any exception from the
        // notification service is swallowed so that start-up continues.
        try {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(ToSharedpreference.pushId5);
        } catch (Exception e) {
        }
        // MyReceiver checks the same action string and reloads the list with yXiazailbjson
        // whenever a broadcast with it arrives.
        IntentFilter filter = new IntentFilter();

        filter.addAction("com.gasyinhuanxiazai");

        receiver = new MyReceiver();
        registerReceiver(receiver, filter);
        // viewLeft gets only its select listener in initListener. It is not added to mViewArray,
        // so it never becomes a tab.
        viewLeft = new ViewLeft(this, thelist);
        // The DAOs are fetched before the first list request starts, because its callback calls
        // queryidByid(String) on yinhuandaonew.
        buildingData = BaseApplication.getInstances().getDaoSession().getBuildingDataDao();
        yinhuandaonew = BaseApplication.getInstance().getDaoSession().getGasRectifyDataDao();
        qbanjiandata = BaseApplication.getInstance().getDaoSession().getQbanjianDataDao();
        fab.setVisibility(View.GONE);
        setRefrash();
        // Order matters here. json() must create viewMiddle and viewRight before initVaule adds
        // viewMiddle as a tab and initListener sets listeners on viewMiddle and viewRight.
        // yXiazailbjson only starts an asynchronous request, so its rows fill the lists later.
        yXiazailbjson();
        json();
        initVaule();
        initListener();
        // A non-null id extra opens the screen on the right list. It makes the same image and
        // visibility changes as tapping img_right_view and sets sctype to 2, so the all button
        // then starts a Downloadstatus "0" download.
        String inData = getIntent().getStringExtra("id");
        if (inData != null) {
            imageLeft.setImageResource(R.drawable.top_xiazai_close_off1);
            imageRight.setImageResource(R.drawable.top_xiazai_close_on1);
            recLeftList.setVisibility(View.GONE);
            swpXiazaiShuaxin.setVisibility(View.GONE);
            recRightList.setVisibility(View.VISIBLE);
            sctype = 2;
        }
        // If the download service is already running, the all button is disabled and shows its
        // in-progress label. onEvent re-enables it when ALL_GAS_DOWNLOAD_OK arrives.
        if (ServiceUtils.isServiceWork(this, "com.ralmerex.ruhu.GasRectifyDownloadService")) {
            runOnUiThread(() -> {
                quanbuxiazai.setEnabled(false);
                quanbuxiazai.setText("正在下载");
            });
        }
        // Checks again after three seconds on a worker thread and, if the service is still
        // running, shows the progress dialog on the UI thread. onEvent dismisses that dialog when
        // the download ends.
        new Thread(() -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (ServiceUtils.isServiceWork(this, "com.ralmerex.ruhu.GasRectifyDownloadService")) {
                runOnUiThread(() -> ToSharedpreference.showProgressDialog(this));
            }
        }).start();

    }

    //下拉刷新
    private void setRefrash() {

        // The swipe spinner is stopped right after the request starts. yXiazailbjson returns
        // before its response arrives and shows its own progress dialog in the meantime.
        swpXiazaiShuaxin.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                yXiazailbjson();

                swpXiazaiShuaxin.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        // Locks the screen to portrait before the superclass resumes. The check skips the request
        // when the orientation is already portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Returns every stored BuildingData row; json() reads only the first one.
     */
    List<BuildingData> queryidByid() {
        QueryBuilder<BuildingData> qb = buildingData.queryBuilder();
        List<BuildingData> users = qb.list();
        return users;
    }


    /**
     * greenDAO's insert throws when the row breaks a constraint, such as an id that is already
     * stored. insertOrReplace then overwrites that row, so saving the same record twice leaves a
     * single row holding the newest data.
     */
    void addData(GasRectifyData data) {
        try {
            yinhuandaonew.insert(data);

        } catch (Exception e) {


            yinhuandaonew.insertOrReplace(data);
        }
    }

    /**
     * Finds stored rectification records whose id equals the given text. An empty result means the
     * record is not on the device. The list requests use this to mark type "0" or "1", and the all
     * button uses it to decide which ids to queue and count.
     */
    List<GasRectifyData> queryidByid(String id) {
        QueryBuilder<GasRectifyData> qb = yinhuandaonew.queryBuilder();
        List<GasRectifyData> users = qb.where(GasRectifyDataDao.Properties.Id.eq(id)).list();
        return users;
    }

    /**
     * Clears the three backing lists first because the response handler only appends to them;
     * without this, rows from an earlier request would stay mixed with the search results.
     */
    private void searchjson(String name) {
        datalist.clear();
        datalblist.clear();
        datalb1list.clear();
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)) + type);
        ToSharedpreference.showProgressDialog(this);
        Log.e("type=false", "" + type);
        // Sends the typed text as both residentName and residentNo, together with the user id, to
        // the same list endpoint that yXiazailbjson calls.
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correctiongas/downlist.do")
                .addParams("userId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .addParams("residentName", name)
                .addParams("residentNo", name)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        for (int i = 0; i < progress; i++) {
                            Log.e("进度", progress + "");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("yXiazailbjson失败", "失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("返回值", response);
                        try {
                            binfo = JSON.parseObject(response, YinhuanxiazaiInfo.class);
                            // Only a non-empty data array reaches the UI update. A null or empty
                            // array dismisses the dialog and shows a failure toast. A parse
                            // exception falls into the catch below, which shows a different toast.
                            if (binfo != null && binfo.getData() != null && binfo.getData().size() > 0) {


                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("成功", "");
                                        // Rows are built only when the response code is 1. Any
                                        // other code just dismisses the dialog, and the adapters
                                        // keep whatever they held before.
                                        if (binfo.getCode() == 1) {
                                            //设置界面跟新
                                            binfo.getMsg();

                                            List<YinhuanxiazaiInfo.DataBean> data = binfo.getData();
                                            for (int i = 0; i < data.size(); i++) {
                                                int id = data.get(i).getId();
                                                int downloadstatus = data.get(i).getDownloadStatus();
                                                String address = data.get(i).getAddress();
                                                String buildingId = data.get(i).getBuildingId() + "";
                                                String residentNo = data.get(i).getResidentNo() + "";
                                                int checkStatus = data.get(i).getCheckStatus();
                                                String buildingName = data.get(i).getBuildingName();
                                                String residentName = data.get(i).getResidentName();
                                                int status = data.get(i).getStatus();
                                                String communityName = data.get(i).getCommunityName();
                                                String fillDate = data.get(i).getFillDate();
                                                String correctNo = data.get(i).getCorrectNo();


                                                // Status 0 goes to the right list and status 1 to
                                                // the left list. Records with any other status are
                                                // dropped from both lists.
                                                switch (downloadstatus) {
                                                    case 0:

                                                        YinhuanxiazaiData d = new YinhuanxiazaiData();
                                                        d.setId((long) id);

                                                        d.setDownloadStatus(downloadstatus + "");
                                                        d.setAddress(address);
                                                        d.setBuildingId(buildingId);

                                                        d.setResidentNo(residentNo);

                                                        d.setCheckStatus(checkStatus + "");

                                                        d.setBuildingName(buildingName);
                                                        d.setResidentName(residentName);
                                                        d.setStatus(status + "");
                                                        d.setCommunityName(communityName);
                                                        d.setFillDate(fillDate);

                                                        d.setCorrectNo(correctNo);


                                                        datalblist.add(d);
                                                        break;
                                                    case 1:

                                                        // The local lookup sets the left-list type: "0" when
                                                        // the record is already stored on the device and "1"
                                                        // when it still has to be fetched.
                                                        List<GasRectifyData> list = queryidByid(id + "");
                                                        if (list.size() > 0) {
                                                            YinhuanxiazaiData d0 = new YinhuanxiazaiData();
                                                            d0.setId((long) id);

                                                            d0.setDownloadStatus(downloadstatus + "");
                                                            d0.setAddress(address);
                                                            d0.setBuildingId(buildingId);

                                                            d0.setResidentNo(residentNo);

                                                            d0.setCheckStatus(checkStatus + "");

                                                            d0.setBuildingName(buildingName);
                                                            d0.setResidentName(residentName);
                                                            d0.setStatus(status + "");
                                                            d0.setCommunityName(communityName);
                                                            d0.setFillDate(fillDate);
                                                            d0.setCorrectNo(correctNo);
                                                            d0.setType("0");
                                                            Log.e("---------已下载-----", "");
                                                            datalb1list.add(d0);
                                                        } else {

                                                            YinhuanxiazaiData d0 = new YinhuanxiazaiData();
                                                            d0.setId((long) id);

                                                            d0.setDownloadStatus(downloadstatus + "");
                                                            d0.setAddress(address);
                                                            d0.setBuildingId(buildingId);

                                                            d0.setResidentNo(residentNo);

                                                            d0.setCheckStatus(checkStatus + "");

                                                            d0.setBuildingName(buildingName);
                                                            d0.setResidentName(residentName);
                                                            d0.setStatus(status + "");
                                                            d0.setCommunityName(communityName);
                                                            d0.setFillDate(fillDate);

                                                            d0.setCorrectNo(correctNo);
                                                            d0.setType("1");
                                                            Log.e("---------已下载-----", "");
                                                            datalb1list.add(d0);

                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }


                                            }
                                            ToSharedpreference.dismissProgressDialog();


                                            Log.e("----yixiazailist----", datalb1list.size() + "");


                                            // Both adapters are rebuilt on every response instead
                                            // of being updated in place, so their click listeners
                                            // have to be attached again each time.
                                            adaper1 = new GasZxYinhuanXiazaiAdaper(GasRectifyDownloadActivity.this, datalb1list);
                                            recLeftList.setLayoutManager(new WrapContentLinearLayoutManager(GasRectifyDownloadActivity.this));
                                            recLeftList.setAdapter(adaper1);
                                            // A tap on the left list fetches and stores that one
                                            // record and marks the row type "2" right away.
                                            // Xiazaijson sets the same type again when its
                                            // response succeeds.
                                            adaper1.setOnItemClickLitener(new GasZxYinhuanXiazaiAdaper.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    Log.e("---------1----", "");

                                                    List<YinhuanxiazaiData> list = adaper1.getlist();
                                                    Xiazaijson("0", list.get(position).getId() + "", position, "false");
                                                    adaper1.getlist().get(position).setType("2");
                                                    adaper1.notifyItemChanged(position);
                                                }

                                                @Override
                                                public void onItemLongClick(View view, int position) {

                                                }
                                            });
                                            Log.e("----weixiazailist----", datalblist.size() + "");


                                            adaper = new GasZxXiyinhuan1azaiAdaper(GasRectifyDownloadActivity.this, datalblist);
                                            recRightList.setLayoutManager(new WrapContentLinearLayoutManager(GasRectifyDownloadActivity.this));
                                            recRightList.setAdapter(adaper);
                                            adaper.setOnItemClickLitener(new GasZxXiyinhuan1azaiAdaper.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    Log.e("---------2----", "");

                                                    List<YinhuanxiazaiData> list = adaper.getlist();
                                                    // The fetch runs asynchronously. In the meantime the
                                                    // tapped row is replaced by a copy with
                                                    // downloadStatus "1" and type "1". When the response
                                                    // succeeds, Xiazaijson removes that position from
                                                    // this adapter.
                                                    Xiazaijson("0", list.get(position).getId() + "", position, "true");
                                                    adaper.getlist().get(position).getDownloadStatus();
                                                    String residentNo = adaper.getlist().get(position).getResidentNo();
                                                    String address = adaper.getlist().get(position).getAddress();
                                                    Long id = adaper.getlist().get(position).getId();
                                                    String buildingId = adaper.getlist().get(position).getBuildingId();
                                                    String checkStatus = adaper.getlist().get(position).getCheckStatus();
                                                    String buildingName = adaper.getlist().get(position).getBuildingName();
                                                    String residentName = adaper.getlist().get(position).getResidentName();
                                                    String status = adaper.getlist().get(position).getStatus();
                                                    String communityName = adaper.getlist().get(position).getCommunityName();
                                                    String fillDate = adaper.getlist().get(position).getFillDate();
                                                    String correctNo = adaper.getlist().get(position).getCorrectNo();
                                                    YinhuanxiazaiData data = new YinhuanxiazaiData();
                                                    data.setDownloadStatus("1");
                                                    data.setId(id);
                                                    data.setAddress(address);
                                                    data.setBuildingId(buildingId);

                                                    data.setResidentNo(residentNo);

                                                    data.setCheckStatus(checkStatus + "");

                                                    data.setBuildingName(buildingName);
                                                    data.setResidentName(residentName);
                                                    data.setStatus(status + "");
                                                    data.setCommunityName(communityName);
                                                    data.setFillDate(fillDate);

                                                    data.setCorrectNo(correctNo);

                                                    data.setType("1");
                                                    adaper.getlist().set(position, data);
                                                    adaper.notifyItemChanged(position);
                                                }

                                                @Override
                                                public void onItemLongClick(View view, int position) {

                                                }
                                            });


                                            ToSharedpreference.dismissProgressDialog();
                                        } else {
                                            ToSharedpreference.dismissProgressDialog();

                                        }
                                    }
                                });
                            } else {
                                ToSharedpreference.dismissProgressDialog();
                                Toast.makeText(GasRectifyDownloadActivity.this, "获取服务器数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(GasRectifyDownloadActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 获取燃气整改下载列表
     */
    private void yXiazailbjson() {
        // Base list request carrying only the user id. It runs at start-up, on pull-to-refresh,
        // when the broadcast arrives and three seconds after the all-download event.
        datalist.clear();
        datalblist.clear();
        datalb1list.clear();
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)) + type);
        ToSharedpreference.showProgressDialog(this);
        Log.e("type=false", "" + type);
        Log.e("url>>>>>>>>>>>>>>>>",
                "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correctiongas/downlist.do");

        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correctiongas/downlist.do")

                .addParams("userId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        for (int i = 0; i < progress; i++) {
                            Log.e("进度", progress + "");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("yXiazailbjson失败", "失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed as soon as any response arrives, before parsing.
                        // That way it also closes on the early return below.
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("返回值", response);
                        try {
                            binfo = JSON.parseObject(response, YinhuanxiazaiInfo.class);
                        } catch (Exception e) {
                            binfo = null;
                        }
                        // A parse failure or a missing data array returns here without touching
                        // the adapters. An empty array still goes on, so both lists are rebuilt
                        // empty. searchjson and ylbXiazailbjson instead skip the rebuild when the
                        // array is empty.
                        if (binfo == null || binfo.getData() == null) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("成功", "");
                                if (binfo.getCode() == 1) {
                                    //设置界面跟新
                                    binfo.getMsg();

                                    List<YinhuanxiazaiInfo.DataBean> data = binfo.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        int id = data.get(i).getId();
                                        int downloadstatus = data.get(i).getDownloadStatus();
                                        String address = data.get(i).getAddress();
                                        String buildingId = data.get(i).getBuildingId() + "";
                                        String residentNo = data.get(i).getResidentNo() + "";
                                        int checkStatus = data.get(i).getCheckStatus();
                                        String buildingName = data.get(i).getBuildingName();
                                        String residentName = data.get(i).getResidentName();
                                        int status = data.get(i).getStatus();
                                        String communityName = data.get(i).getCommunityName();
                                        String fillDate = data.get(i).getFillDate();
                                        String correctNo = data.get(i).getCorrectNo();


                                        // Example: records 5 (status 0), 7 (status 1, stored
                                        // locally) and 9 (status 1, not stored) give datalblist
                                        // [5] and datalb1list [7 as type "0", 9 as type "1"].
                                        switch (downloadstatus) {
                                            case 0:

                                                YinhuanxiazaiData d = new YinhuanxiazaiData();
                                                d.setId((long) id);

                                                d.setDownloadStatus(downloadstatus + "");
                                                d.setAddress(address);
                                                d.setBuildingId(buildingId);

                                                d.setResidentNo(residentNo);

                                                d.setCheckStatus(checkStatus + "");

                                                d.setBuildingName(buildingName);
                                                d.setResidentName(residentName);
                                                d.setStatus(status + "");
                                                d.setCommunityName(communityName);
                                                d.setFillDate(fillDate);

                                                d.setCorrectNo(correctNo);


                                                datalblist.add(d);
                                                break;
                                            case 1:

                                                List<GasRectifyData> list = queryidByid(id + "");
                                                if (list.size() > 0) {
                                                    YinhuanxiazaiData d0 = new YinhuanxiazaiData();
                                                    d0.setId((long) id);

                                                    d0.setDownloadStatus(downloadstatus + "");
                                                    d0.setAddress(address);
                                                    d0.setBuildingId(buildingId);

                                                    d0.setResidentNo(residentNo);

                                                    d0.setCheckStatus(checkStatus + "");

                                                    d0.setBuildingName(buildingName);
                                                    d0.setResidentName(residentName);
                                                    d0.setStatus(status + "");
                                                    d0.setCommunityName(communityName);
                                                    d0.setFillDate(fillDate);
                                                    d0.setCorrectNo(correctNo);
                                                    d0.setType("0");
                                                    Log.e("---------已下载-----", "");
                                                    datalb1list.add(d0);
                                                } else {
                                                    YinhuanxiazaiData d0 = new YinhuanxiazaiData();
                                                    d0.setId((long) id);

                                                    d0.setDownloadStatus(downloadstatus + "");
                                                    d0.setAddress(address);
                                                    d0.setBuildingId(buildingId);

                                                    d0.setResidentNo(residentNo);

                                                    d0.setCheckStatus(checkStatus + "");

                                                    d0.setBuildingName(buildingName);
                                                    d0.setResidentName(residentName);
                                                    d0.setStatus(status + "");
                                                    d0.setCommunityName(communityName);
                                                    d0.setFillDate(fillDate);

                                                    d0.setCorrectNo(correctNo);
                                                    d0.setType("1");
                                                    Log.e("---------已下载-----", "");
                                                    datalb1list.add(d0);

                                                }
                                                break;
                                            default:
                                                break;
                                        }


                                    }
                                    ToSharedpreference.dismissProgressDialog();


                                    Log.e("----yixiazailist----", datalb1list.size() + "");


                                    adaper1 = new GasZxYinhuanXiazaiAdaper(GasRectifyDownloadActivity.this, datalb1list);
                                    recLeftList.setLayoutManager(new WrapContentLinearLayoutManager(GasRectifyDownloadActivity.this));
                                    recLeftList.setAdapter(adaper1);
                                    // Asks the freshly attached adapter to redraw all rows it
                                    // holds.
                                    adaper1.notifyDataSetChanged();
                                    // Left-list tap, same handling as in searchjson: fetch and
                                    // store the record, then mark the row type "2".
                                    adaper1.setOnItemClickLitener(new GasZxYinhuanXiazaiAdaper.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Log.e("---------1----", "");

                                            List<YinhuanxiazaiData> list = adaper1.getlist();
                                            Xiazaijson("0", list.get(position).getId() + "", position, "false");
                                            adaper1.getlist().get(position).setType("2");
                                            adaper1.notifyItemChanged(position);
                                        }

                                        @Override
                                        public void onItemLongClick(View view, int position) {

                                        }
                                    });
                                    Log.e("----weixiazailist----", datalblist.size() + "");


                                    adaper = new GasZxXiyinhuan1azaiAdaper(GasRectifyDownloadActivity.this, datalblist);
                                    recRightList.setLayoutManager(new WrapContentLinearLayoutManager(GasRectifyDownloadActivity.this));
                                    recRightList.setAdapter(adaper);
                                    adaper.notifyDataSetChanged();
                                    // Right-list tap: the row is swapped for a copy with
                                    // downloadStatus "1" and type "1" until Xiazaijson's response
                                    // removes it.
                                    adaper.setOnItemClickLitener(new GasZxXiyinhuan1azaiAdaper.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Log.e("---------2----", "");

                                            List<YinhuanxiazaiData> list = adaper.getlist();
                                            Xiazaijson("0", list.get(position).getId() + "", position, "true");
                                            adaper.getlist().get(position).getDownloadStatus();
                                            String residentNo = adaper.getlist().get(position).getResidentNo();
                                            String address = adaper.getlist().get(position).getAddress();
                                            Long id = adaper.getlist().get(position).getId();
                                            String buildingId = adaper.getlist().get(position).getBuildingId();
                                            String checkStatus = adaper.getlist().get(position).getCheckStatus();
                                            String buildingName = adaper.getlist().get(position).getBuildingName();
                                            String residentName = adaper.getlist().get(position).getResidentName();
                                            String status = adaper.getlist().get(position).getStatus();
                                            String communityName = adaper.getlist().get(position).getCommunityName();
                                            String fillDate = adaper.getlist().get(position).getFillDate();
                                            String correctNo = adaper.getlist().get(position).getCorrectNo();
                                            YinhuanxiazaiData data = new YinhuanxiazaiData();
                                            data.setDownloadStatus("1");
                                            data.setId(id);
                                            data.setAddress(address);
                                            data.setBuildingId(buildingId);

                                            data.setResidentNo(residentNo);

                                            data.setCheckStatus(checkStatus + "");

                                            data.setBuildingName(buildingName);
                                            data.setResidentName(residentName);
                                            data.setStatus(status + "");
                                            data.setCommunityName(communityName);
                                            data.setFillDate(fillDate);

                                            data.setCorrectNo(correctNo);

                                            data.setType("1");
                                            adaper.getlist().set(position, data);
                                            adaper.notifyItemChanged(position);
                                        }

                                        @Override
                                        public void onItemLongClick(View view, int position) {

                                        }
                                    });


                                    ToSharedpreference.dismissProgressDialog();
                                } else {
                                    ToSharedpreference.dismissProgressDialog();

                                }
                            }
                        });
                    }
                });
    }

    /**
     * Runs on the main thread. ALL_GAS_DOWNLOAD_OK dismisses the dialog and restores the all
     * button at once, then reloads the list after a three-second pause on a worker thread. Other
     * states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventJa event) {
        switch (event.getState()) {
            case ALL_GAS_DOWNLOAD_OK:
                new Thread(() -> {

                    try {
                        // If the sleep is interrupted, the runOnUiThread call below is skipped and
                        // no reload happens.
                        Thread.sleep(3000);
                        runOnUiThread(() -> yXiazailbjson());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
                ToSharedpreference.dismissProgressDialog();
                quanbuxiazai.setEnabled(true);
                quanbuxiazai.setText("全部下载");
                break;
        }
    }

    /**
     * 按楼栋获取燃气整改下载列表
     */
    private void ylbXiazailbjson() {
        // Same list request narrowed to one building. onRefresh calls it after every filter pick.
        datalist.clear();
        datalblist.clear();
        datalb1list.clear();
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)) + type);
        ToSharedpreference.showProgressDialog(this);
        Log.e("type=false", "" + type);
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correctiongas/downlist.do")

                .addParams("userId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .addParams("buildingId", buildingGid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        for (int i = 0; i < progress; i++) {
                            Log.e("进度", progress + "");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("yXiazailbjson失败", "失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("返回值", response);

                        try {
                            binfo = JSON.parseObject(response, YinhuanxiazaiInfo.class);
                            // A null or empty data array only dismisses the dialog, with no toast,
                            // unlike searchjson. An exception during parsing or posting shows the
                            // refresh toast.
                            if (binfo != null && binfo.getData() != null && binfo.getData().size() > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("成功", "");
                                        if (binfo.getCode() == 1) {
                                            //设置界面跟新
                                            binfo.getMsg();

                                            List<YinhuanxiazaiInfo.DataBean> data = binfo.getData();
                                            for (int i = 0; i < data.size(); i++) {
                                                int id = data.get(i).getId();
                                                int downloadstatus = data.get(i).getDownloadStatus();
                                                String address = data.get(i).getAddress();
                                                String buildingId = data.get(i).getBuildingId() + "";
                                                String residentNo = data.get(i).getResidentNo() + "";
                                                int checkStatus = data.get(i).getCheckStatus();
                                                String buildingName = data.get(i).getBuildingName();
                                                String residentName = data.get(i).getResidentName();
                                                int status = data.get(i).getStatus();
                                                String communityName = data.get(i).getCommunityName();
                                                String fillDate = data.get(i).getFillDate();
                                                String correctNo = data.get(i).getCorrectNo();


                                                // Same split as the other two list requests: status
                                                // 0 goes right, status 1 goes left with its
                                                // local-storage type, and other statuses are
                                                // dropped.
                                                switch (downloadstatus) {
                                                    case 0:

                                                        YinhuanxiazaiData d = new YinhuanxiazaiData();
                                                        d.setId((long) id);

                                                        d.setDownloadStatus(downloadstatus + "");
                                                        d.setAddress(address);
                                                        d.setBuildingId(buildingId);

                                                        d.setResidentNo(residentNo);

                                                        d.setCheckStatus(checkStatus + "");

                                                        d.setBuildingName(buildingName);
                                                        d.setResidentName(residentName);
                                                        d.setStatus(status + "");
                                                        d.setCommunityName(communityName);
                                                        d.setFillDate(fillDate);

                                                        d.setCorrectNo(correctNo);


                                                        datalblist.add(d);
                                                        break;
                                                    case 1:

                                                        List<GasRectifyData> list = queryidByid(id + "");
                                                        if (list.size() > 0) {
                                                            YinhuanxiazaiData d0 = new YinhuanxiazaiData();
                                                            d0.setId((long) id);

                                                            d0.setDownloadStatus(downloadstatus + "");
                                                            d0.setAddress(address);
                                                            d0.setBuildingId(buildingId);

                                                            d0.setResidentNo(residentNo);

                                                            d0.setCheckStatus(checkStatus + "");

                                                            d0.setBuildingName(buildingName);
                                                            d0.setResidentName(residentName);
                                                            d0.setStatus(status + "");
                                                            d0.setCommunityName(communityName);
                                                            d0.setFillDate(fillDate);
                                                            d0.setCorrectNo(correctNo);
                                                            d0.setType("0");
                                                            Log.e("---------已下载-----", "");
                                                            datalb1list.add(d0);
                                                        } else {
                                                            YinhuanxiazaiData d0 = new YinhuanxiazaiData();
                                                            d0.setId((long) id);

                                                            d0.setDownloadStatus(downloadstatus + "");
                                                            d0.setAddress(address);
                                                            d0.setBuildingId(buildingId);

                                                            d0.setResidentNo(residentNo);

                                                            d0.setCheckStatus(checkStatus + "");

                                                            d0.setBuildingName(buildingName);
                                                            d0.setResidentName(residentName);
                                                            d0.setStatus(status + "");
                                                            d0.setCommunityName(communityName);
                                                            d0.setFillDate(fillDate);

                                                            d0.setCorrectNo(correctNo);
                                                            d0.setType("1");
                                                            Log.e("---------已下载-----", "");
                                                            datalb1list.add(d0);

                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }


                                            }
                                            ToSharedpreference.dismissProgressDialog();


                                            Log.e("----yixiazailist----", datalb1list.size() + "");


                                            // The adapters are replaced, so the building's rows
                                            // take the place of whatever the earlier request
                                            // showed.
                                            adaper1 = new GasZxYinhuanXiazaiAdaper(GasRectifyDownloadActivity.this, datalb1list);
                                            recLeftList.setLayoutManager(new WrapContentLinearLayoutManager(GasRectifyDownloadActivity.this));
                                            recLeftList.setAdapter(adaper1);
                                            adaper1.setOnItemClickLitener(new GasZxYinhuanXiazaiAdaper.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    Log.e("---------1----", "");

                                                    List<YinhuanxiazaiData> list = adaper1.getlist();
                                                    Xiazaijson("0", list.get(position).getId() + "", position, "false");
                                                    adaper1.getlist().get(position).setType("2");
                                                    adaper1.notifyItemChanged(position);
                                                }

                                                @Override
                                                public void onItemLongClick(View view, int position) {

                                                }
                                            });
                                            Log.e("----weixiazailist----", datalblist.size() + "");


                                            adaper = new GasZxXiyinhuan1azaiAdaper(GasRectifyDownloadActivity.this, datalblist);
                                            recRightList.setLayoutManager(new WrapContentLinearLayoutManager(GasRectifyDownloadActivity.this));
                                            recRightList.setAdapter(adaper);

                                            adaper.setOnItemClickLitener(new GasZxXiyinhuan1azaiAdaper.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    Log.e("---------2----", "");

                                                    List<YinhuanxiazaiData> list = adaper.getlist();
                                                    Xiazaijson("0", list.get(position).getId() + "", position, "true");
                                                    adaper.getlist().get(position).getDownloadStatus();
                                                    String residentNo = adaper.getlist().get(position).getResidentNo();
                                                    String address = adaper.getlist().get(position).getAddress();
                                                    Long id = adaper.getlist().get(position).getId();
                                                    String buildingId = adaper.getlist().get(position).getBuildingId();
                                                    String checkStatus = adaper.getlist().get(position).getCheckStatus();
                                                    String buildingName = adaper.getlist().get(position).getBuildingName();
                                                    String residentName = adaper.getlist().get(position).getResidentName();
                                                    String status = adaper.getlist().get(position).getStatus();
                                                    String communityName = adaper.getlist().get(position).getCommunityName();
                                                    String fillDate = adaper.getlist().get(position).getFillDate();
                                                    String correctNo = adaper.getlist().get(position).getCorrectNo();
                                                    YinhuanxiazaiData data = new YinhuanxiazaiData();
                                                    data.setDownloadStatus("1");
                                                    data.setId(id);
                                                    data.setAddress(address);
                                                    data.setBuildingId(buildingId);

                                                    data.setResidentNo(residentNo);

                                                    data.setCheckStatus(checkStatus + "");

                                                    data.setBuildingName(buildingName);
                                                    data.setResidentName(residentName);
                                                    data.setStatus(status + "");
                                                    data.setCommunityName(communityName);
                                                    data.setFillDate(fillDate);

                                                    data.setCorrectNo(correctNo);

                                                    data.setType("1");
                                                    adaper.getlist().set(position, data);
                                                    adaper.notifyItemChanged(position);
                                                }

                                                @Override
                                                public void onItemLongClick(View view, int position) {

                                                }
                                            });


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
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(GasRectifyDownloadActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /***
     * 下载选中的燃气整改数据并存入本地
     */
    public void Xiazaijson(String downloadStatus, String ids, int mPosition, String listType) {
        // Fetches the full records for the given ids from the listbyids endpoint, stores each one
        // and then updates the row at mPosition. listType "false" marks that row of adaper1 as
        // type "2"; any other value removes the row from adaper. Every call in this class passes
        // downloadStatus "0" and a single id.
        Log.e("Xiazaijson安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correctiongas/listbyids.do")
                .addParams("downloadStatus", downloadStatus)
                .addParams("userId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .addParams("ids", ids)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("Xiazaijson登录失败", "登录失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("Xiazaijson返回值", response);

                        try {
                            // Any parse failure is turned into null, so it takes the empty-data
                            // toast path below instead of throwing out of the callback.
                            xiazaizInfo = JSON.parseObject(response, CorrectionGas.class);
                        } catch (Exception e) {
                            xiazaizInfo = null;
                        }
                        if (xiazaizInfo != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A response code other than 1 only closes the dialog. Nothing
                                    // is stored and neither list changes.
                                    if (xiazaizInfo.getCode() == 1) {

                                        xiazaizInfo.getMsg();
                                        // Each returned record becomes one GasRectifyData row.
                                        // Values joined with "" are stored as text, so a getter
                                        // that returns null stores the text null.
                                        List<CorrectionGas.DataBean> data = xiazaizInfo.getData();
                                        for (int i = 0; i < data.size(); i++) {
                                            GasRectifyData yhdata = new GasRectifyData();
                                            yhdata.setId(data.get(i).getId());
                                            yhdata.setFindUserId(data.get(i).getFindUserId());
                                            yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
                                            yhdata.setUserId(data.get(i).getUserId());
                                            yhdata.setResidentId(data.get(i).getResidentId());
                                            yhdata.setAddress(data.get(i).getAddress() + "");
                                            yhdata.setCorrectNo(data.get(i).getCorrectNo());
                                            yhdata.setRiskLevel(data.get(i).getRiskLevel());
                                            yhdata.setMemo(data.get(i).getMemo());
                                            yhdata.setFillDepartId(data.get(i).getFillDepartId());
                                            yhdata.setFillDate(data.get(i).getFillDate() + "");
                                            yhdata.setFillUserId(data.get(i).getFillUserId());
                                            yhdata.setStartTime(data.get(i).getStartTime() + "");
                                            yhdata.setEndTime(data.get(i).getEndTime() + "");
                                            yhdata.setStatus(data.get(i).getStatus());
                                            yhdata.setCheckStatus(data.get(i).getCheckStatus());
                                            yhdata.setFinishStatus(data.get(i).getFinishStatus());
                                            yhdata.setRepairItem(data.get(i).getRepairItem() + "");
                                            yhdata.setLeakItem(data.get(i).getLeakItem() + "");
                                            yhdata.setMemo(data.get(i).getMemo());
                                            yhdata.setReportTime(data.get(i).getReportTime() + "");
                                            yhdata.setParentId(data.get(i).getParentId());
                                            yhdata.setTaskId(data.get(i).getTaskId());
                                            yhdata.setMeterPaidErrorId(data.get(i).getMeterPaidErrorId());
                                            yhdata.setAreaId(data.get(i).getAreaId());
                                            yhdata.setBuildingId(data.get(i).getBuildingId());
                                            yhdata.setResidentNo(data.get(i).getResidentNo());
                                            yhdata.setResidentName(data.get(i).getResidentName());
                                            yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
                                            yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
                                            yhdata.setFindUserName(data.get(i).getFindUserName() + "");
                                            yhdata.setUserName(data.get(i).getUserName() + "");
                                            // Every row saved from one response stores that whole
                                            // response JSON, not only the part for its own record.
                                            yhdata.setYinhuanjson(response);
                                            yhdata.setBuildName(data.get(i).getBuildName());
                                            yhdata.setCommunityName(data.get(i).getCommunityName());


                                            // addData overwrites a row that is already stored, and
                                            // the record is also appended to yhlist.
                                            addData(yhdata);
                                            yhlist.add(yhdata);
                                        }
                                        // The position passed in was captured when the row was
                                        // tapped. "false" comes from the left-list handler and any
                                        // other value from the right-list handler.
                                        if (listType.equals("false")) {
                                            Log.e("進入未下载", "進入未下载");
                                            adaper1.getlist().get(mPosition).setType("2");
                                            adaper1.notifyItemChanged(mPosition);
                                        } else {
                                            Log.e("進入下载11111111remove", "進入下载");
                                            adaper.getlist().remove(mPosition);
                                            adaper.notifyDataSetChanged();
                                        }


                                        ToSharedpreference.dismissProgressDialog();
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                    }
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.LogShitou("服务器返回的数据为空");
                                    ToSharedpreference.dismissProgressDialog();
                                    Toast.makeText(GasRectifyDownloadActivity.this, "服务器返回数据为空", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription that onCreate started, so onEvent no longer fires for
        // this activity.
        EventBus.getDefault().unregister(this);

        // Unregisters the receiver that onCreate registered; the null check skips the call when
        // none was created.
        if (receiver != null) {

            unregisterReceiver(receiver);
        }
    }

    /**
     * ButterKnife routes clicks on these six views here. img_search has no action of its own.
     */
    @OnClick({R.id.tab_topback, R.id.img_left_view, R.id.img_right_view, R.id.quanbu, R.id.img_search, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {

            //返回
            case R.id.tab_topback:
                // Back navigation matches onKeyDown: it returns to AnJianmainActivity first when
                // anjian is 1.
                if (anjian == 1) {
                    Intent in = new Intent(this, AnJianmainActivity.class);
                    startActivity(in);
                    finish();
                } else {
                    finish();
                }
                break;
            // Shows the left list together with its pull-to-refresh layout and sets sctype 1. The
            // all button then queues only records not yet stored.
            case R.id.img_left_view:
                imageLeft.setImageResource(R.drawable.top_xiazai_display_on);
                imageRight.setImageResource(R.drawable.top_xiazai_display_off);
                recLeftList.setVisibility(View.VISIBLE);
                swpXiazaiShuaxin.setVisibility(View.VISIBLE);
                recRightList.setVisibility(View.GONE);
                sctype = 1;
                break;
            // Shows the right list, hides the refresh layout and sets sctype 2, so the all button
            // starts a Downloadstatus "0" download.
            case R.id.img_right_view:
                imageLeft.setImageResource(R.drawable.top_xiazai_close_off1);
                imageRight.setImageResource(R.drawable.top_xiazai_close_on1);
                recLeftList.setVisibility(View.GONE);
                swpXiazaiShuaxin.setVisibility(View.GONE);
                recRightList.setVisibility(View.VISIBLE);
                sctype = 2;
                break;
            // Queues ids in QbanjianData and starts the download service. From the left list only
            // ids with no stored GasRectifyData row are queued and counted, while every id of the
            // right list is queued. Example: left ids 7 (stored) and 9 (not stored) plus right id
            // 5 write rows for 9 and 5 and give notDownloadedCount 1.
            case R.id.quanbu:
                String DownloadStatus;
                Long id;
                int notDownloadedCount = 0;
                // Kept in fields; ip is logged below, and the intent extras read both values from
                // preferences again.
                ip = ToSharedpreference.getId(this);
                dk = ToSharedpreference.getDk(this);
                Toast.makeText(this, "正在为您添加您需要下载的数据!", Toast.LENGTH_SHORT).show();
                for (int i = 0, size = datalb1list.size(); i < size; i++) {

                    id = datalb1list.get(i).getId();
                    DownloadStatus = datalb1list.get(i).getDownloadStatus();
                    List<GasRectifyData> list = queryidByid(id + "");
                    if (list.size() > 0) {

                    } else {

                        QbanjianData data = new QbanjianData();
                        data.setDownloadstatus1(DownloadStatus);
                        data.setId11(id + "");

                        // If the insert throws, the same entity is passed to delete instead. The
                        // id is still counted, so the service may be started even then.
                        try {
                            qbanjiandata.insert(data);

                            Log.e("-------111", "cheng");
                        } catch (Exception e) {


                            qbanjiandata.delete(data);
                            Log.e("--------222", "shanchu");
                        }
                        notDownloadedCount++;
                    }

                }
                for (int j = 0, size = datalblist.size(); j < size; j++) {

                    id = datalblist.get(j).getId();
                    DownloadStatus = datalblist.get(j).getDownloadStatus();
                    QbanjianData data = new QbanjianData();
                    data.setDownloadstatus1(DownloadStatus);
                    data.setId11(id + "");

                    try {
                        qbanjiandata.insert(data);

                    } catch (Exception e) {


                        qbanjiandata.delete(data);
                    }

                }
                // On the left list, a count of zero means every listed record is already stored.
                // The method then returns without showing the dialog or starting the service.
                if (sctype == 1) {
                    if (notDownloadedCount == 0) {
                        return;

                    }
                    ToSharedpreference.showProgressDialog(GasRectifyDownloadActivity.this);
                    Intent startIntent = new Intent(GasRectifyDownloadActivity.this, GasRectifyDownloadService.class);
                    Log.e("-----ip", ip);
                    startIntent.putExtra("ip", ToSharedpreference.getId(this) + "");
                    startIntent.putExtra("dk", ToSharedpreference.getDk(this) + "");
                    startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
                    startIntent.putExtra("Downloadstatus", "1");
                    startService(startIntent);

                } else if (sctype == 2) {
                    // On the right list the service starts only if that list has rows. Their ids
                    // were queued by the loop above.
                    if (datalblist.size() > 0) {
                        try {

                            ToSharedpreference.showProgressDialog(GasRectifyDownloadActivity.this);
                            Intent startIntent = new Intent(GasRectifyDownloadActivity.this, GasRectifyDownloadService.class);
                            Log.e("-----ip", ip);
                            startIntent.putExtra("ip", ToSharedpreference.getId(this) + "");
                            startIntent.putExtra("dk", ToSharedpreference.getDk(this) + "");
                            startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
                            startIntent.putExtra("Downloadstatus", "0");
                            startService(startIntent);

                        } catch (Exception e) {
                            Log.e("报错了", e.toString());
                        }
                        if (qbt == (datalb1list.size() - 1)) {
                            Toast.makeText(this, "全部下载完成", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            case R.id.img_search:
                break;
            case R.id.btn_search:
                //网络查询
                if (TextUtils.isEmpty(etSearch.getText() + "")) {
                    Toast.makeText(this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
                } else {
                    searchjson(etSearch.getText() + "");

                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is consumed here and never reaches super. Every other key gets the default
        // handling.
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (anjian == 1) {
                Intent in = new Intent(this, AnJianmainActivity.class);
                startActivity(in);
                finish();
            } else {
                finish();
            }
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, keyEvent);
        }
        return ret;
    }

    private void initVaule() {
        // Only viewMiddle becomes a tab, under the single title 区域. getPositon therefore finds it
        // at index 0 and returns -1 for viewLeft and viewRight. The setValue call needs mViewArray
        // and the title list to have the same order.
        mViewArray.add(viewMiddle);
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("区域");
        etvQuyu.setHeight(150);
        etvQuyu.setValue(mTextArray, mViewArray);
    }

    /**
     * 监听
     */
    private void initListener() {
        // Each filter view reports a pick through onRefresh. Only viewMiddle supplies a community
        // name as groupsitem; the other two pass an empty one, so their picks cannot change
        // buildingGid.
        viewLeft.setOnSelectListener(new ViewLeft.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewLeft", showText);
                Log.e("---distance", showText);
                onRefresh(viewLeft, showText, "");
            }
        });

        viewMiddle.setOnSelectListener(new ViewMiddle.OnSelectListener() {


            @Override
            public void getValue(String showText, String groupsitem) {
                Log.e("---viewMiddle", showText + groupsitem);

                onRefresh(viewMiddle, showText, groupsitem);
            }
        });
        viewRight.setOnSelectListener(new ViewRight.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewRight", showText);
                onRefresh(viewRight, showText, "");
            }
        });
    }

    /**
     * Closes the open filter popup, updates the tab title if it changed, resolves the pick to a
     * building gid and reloads the list for that building. Example: community B with building 1
     * matches the lflist entry for B, 1, so its gid becomes buildingGid.
     */
    private void onRefresh(View view, String showText, String groupsitem) {
        Log.e("--onRefresh--", showText);
        etvQuyu.onPressBack();
        int position = getPositon(view);
        // Views not in mViewArray get -1 here, so their picks leave the tab titles unchanged.
        if (position >= 0 && !etvQuyu.getTitle(position).equals(showText)) {

            etvQuyu.setTitle(showText, position);


        }
        Log.e("lflist---------------", lflist.size() + "");

        Log.e("lflist---++------------", showText + ",,," + groupsitem);

        // An entry needs a non-empty community name equal to groupsitem and a build number equal
        // to showText. If several entries match, the last one wins.
        for (int j = 0; j < lflist.size(); j++) {
            Log.e("lfli;====", lflist.get(j).getCommunityName() + "");
            Log.e("lfli;====", groupsitem + "");
            Log.e("lfli;====", lflist.get(j).getGid() + "");
            Log.e("lfli;====++", showText);
            if (TextUtils.isEmpty(lflist.get(j).getCommunityName())) {
                Log.e("CommunityName为空", "CommunityName为空");
            } else if (TextUtils.isEmpty(groupsitem)) {
                Log.e("groupsitem为空", "groupsitem为空");

            } else if (lflist.get(j).getCommunityName().equals(groupsitem)) {
                String buidno = lflist.get(j).getBuildNo();
                if (showText.equals(buidno)) {
                    buildingGid = lflist.get(j).getGid();
                }
            }

        }

        Log.e("---buildingGid---", buildingGid + "");
        // The reload runs even when no entry matched; it then uses the previous buildingGid.
        ylbXiazailbjson();
    }

    /**
     * Compares by reference, so a view must be the same instance that initVaule added.
     */
    private int getPositon(View tView) {
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBackPressed() {
        // onPressBack's result decides the outcome: when it returns false, the activity finishes.
        if (!etvQuyu.onPressBack()) {
            finish();
        }

    }

    /**
     * 解析本地保存的区域楼栋数据
     */
    private void json() {
        List<BuildingData> buildings = queryidByid();
        // Until the main screen has stored the area data, the area filters are built empty.
        if (buildings.isEmpty()) {
            viewMiddle = new ViewMiddle(this, groups, children);
            viewRight = new ViewRight(this, groups);
            return;
        }
        // Only the first BuildingData row is parsed; its data field holds the whole area response
        // as JSON.
        String response = buildings.get(0).getData();
        qyinfo = JSON.parseObject(response, Quyueinfo.class);
        // json() is called from onCreate on the main thread, so runOnUiThread runs this block at
        // once. viewMiddle and viewRight therefore exist before initVaule and initListener use
        // them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the stored code is not 1, this block creates neither view.
                if (qyinfo.getCode() == 1) {
                    //设置界面跟新
                    List<Quyueinfo.DataBean> data = qyinfo.getData();
                    int size = data.size();
                    qyinfo.getMsg();

                    // Index i links each community name in groups to its build numbers in
                    // children. Every building also goes into lflist with its gid for onRefresh.
                    // Example: A with buildings 1 and 2, then B with building 1, gives groups [A,
                    // B], children {0: [1, 2], 1: [1]} and three lflist entries.
                    for (int i = 0; i < size; i++) {
                        String name = data.get(i).getCommunityName();
                        groups.add(name);
                        LinkedList<String> tItem = new LinkedList<String>();
                        List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();
                        for (int j = 0; j < bdList.size(); j++) {

                            RHloufangData lfItem = new RHloufangData();
                            lfItem.setBuildNo(bdList.get(j).getBuildNo());
                            lfItem.setCommunityName(bdList.get(j).getCommunityName());
                            lfItem.setGid(bdList.get(j).getGid() + "");
                            lflist.add(lfItem);
                            String buidno = bdList.get(j).getBuildNo();
                            tItem.add(buidno);
                        }
                        children.put(i, tItem);

                    }


                    viewMiddle = new ViewMiddle(GasRectifyDownloadActivity.this, groups, children);

                    viewRight = new ViewRight(GasRectifyDownloadActivity.this, groups);

                }

            }

        });

    }

    /**
     * Inner class, so it can call the activity's yXiazailbjson directly. onCreate registers it for
     * one action and onDestroy unregisters it.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {

            // Only the registered action triggers a fresh list request; the reload goes through
            // the same path as pull-to-refresh.
            if (intent.getAction().equals("com.gasyinhuanxiazai")) {


                Log.i("MainActivity", "成功收到广播");
                yXiazailbjson();
            }
        }
    }


}
