/*
 * Lists the user's locally saved household inspection records by status group. The records can be
 * narrowed by text or by community and building, and the selected or all records go to a
 * background upload service. Records come from the greenDAO ShangchuanData table, filtered by
 * saved user id, by a type ("0" on the left tab, "1" on the right, held in isUpLoad) and by a
 * Status of "1", "2" or "3", which checkStatus ties to the three radio buttons. refreshAllData
 * reloads every group and rebuilds the left list, and onSelected then refills datalist, the list
 * the adapter and the searches read, for the checked group. An upload copies the chosen records
 * into the QbSCanjianData table and starts ShangchuanAnjianService, whose EventJa events drive the
 * progress bar through the static counters i and uploadTotalNum. The area filter is built from the
 * first BuildingData row, parsed as JSON, and applies to records already held in datalist.
 */
package com.ralmerex.ruhu;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.RuhuAdapter.ZxXi1anjianshangchuangAdaper;
import com.ralmerex.ruhu.RuhuAdapter.ZxshangchuanAdaper;
import com.ralmerex.ruhu.dao.BuildingData;
import com.ralmerex.ruhu.dao.BuildingDataDao;
import com.ralmerex.ruhu.dao.CookToolDataDao;
import com.ralmerex.ruhu.dao.FireplaceDataDao;
import com.ralmerex.ruhu.dao.MeterInfoDataDao;
import com.ralmerex.ruhu.dao.QbSCanjianData;
import com.ralmerex.ruhu.dao.QbSCanjianDataDao;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.ShangchuanDataDao;
import com.ralmerex.ruhu.dao.StopValveDataDao;
import com.ralmerex.ruhu.dao.WarnerDataDao;
import com.ralmerex.ruhu.dao.WaterHeaterDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.event.EventJa;
import com.ralmerex.ruhu.map.AnJianmainActivity;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.XiazailbInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ServiceUtils;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.WrapContentLinearLayoutManager;
import com.ralmerex.ruhu.view.ExpandTabView;
import com.ralmerex.ruhu.view.ViewLeft;
import com.ralmerex.ruhu.view.ViewMiddle;
import com.ralmerex.ruhu.view.ViewRight;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Registers with EventBus in onCreate and unregisters in onDestroy; every Rx subscription made
 * here is added to mDisposable and also bound to the lifecycle through bindToLifecycle inherited
 * from BaseActivity.
 */
public class AnjianUpLoadActivity extends BaseActivity {
    final private static String TAG = AnjianUpLoadActivity.class.getSimpleName();
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.quanbu)
    TextView quanbu;
    @BindView(R.id.img_left_view)
    ImageView image1;
    @BindView(R.id.img_right_view)
    ImageView image2;

    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.rb_shangchuan_zcrh)
    RadioButton rbShangchuanZcrh;
    @BindView(R.id.rb_shangchuan_dfby)
    RadioButton rbShangchuanDfby;
    @BindView(R.id.rb_shangchuan_jjaj)
    RadioButton rbShangchuanJjaj;
    @BindView(R.id.rg_shangchuan_top)
    RadioGroup rgShangchuanTop;
    @BindView(R.id.et_upload_search)
    EditText etUploadSearch;
    @BindView(R.id.btn_upload_search)
    Button btnUploadSearch;
    @BindView(R.id.rv_left_list)
    RecyclerView leftList;
    @BindView(R.id.rv_right_list)
    RecyclerView rightList;
    @BindView(R.id.et_search)
    EditText edit2;
    /**
     * Current adapter of the left list; it is replaced by a new instance on every refresh, text
     * search and area filter, so getChecked and setChecked reach whichever instance was attached
     * last.
     */
    ZxXi1anjianshangchuangAdaper adaper;
    /**
     * Only touched in searchjson, where it is notified on the left tab behind a null check.
     */
    ZxshangchuanAdaper adaper1;
    FireplaceDataDao fireplacebase;
    CookToolDataDao cooktoolbase;
    MeterInfoDataDao meterinfobase;
    WaterHeaterDataDao waterheaterbase;
    /**
     * Selected status group: 1, 2 and 3 match the three radio buttons and the Status values "1",
     * "2" and "3" in the record queries; either top tab resets it to 1.
     */
    int checkStatus = 1;
    Info info;
    String type;
    /**
     * Tab titles for the filter bar, created once in initVaule so repeated refreshes do not add
     * more titles.
     */
    ArrayList<String> mTextArray = null;
    private ViewMiddle viewMiddle;
    private ViewRight viewRight;
    BuildingDataDao buildingData;
    QbSCanjianDataDao qbscanjianDataDao;
    WarnerDataDao mWarnerDataDao;//报警器
    StopValveDataDao mStopValveDataDao;//切断阀
    @BindView(R.id.etv_quyu)
    ExpandTabView expandtabView;
    /**
     * Maps each community's index in groups to its building numbers; for example community 0 with
     * buildings "1" and "2" is stored as key 0 holding ["1", "2"], which viewMiddle uses to pair a
     * community with its buildings.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<LinkedList<String>>();
    private ViewLeft viewLeft;
    /**
     * Panels shown by expandtabView; getPositon searches it by reference to find which tab title a
     * selection should update.
     */
    private ArrayList<View> mViewArray = new ArrayList<View>();
    /**
     * One entry per building of every community, holding its number, community name and gid as
     * text.
     */
    List<RHloufangData> lflist = new ArrayList<>();
    private ArrayList<String> groups = new ArrayList<String>();//小区名称
    /**
     * Passed to viewLeft and never filled in this class.
     */
    private ArrayList<String> thelist = new ArrayList<>();

    @BindView(R.id.probar_shangchuananjian_progress)
    ProgressBar probarShangchuananjianProgress;
    @BindView(R.id.txt_shangchuananjian_showprogress)
    TextView txtShangchuananjianShowprogress;

    /**
     * When 1, leaving by the back arrow or back key opens AnJianmainActivity before finishing; any
     * other value just finishes.
     */
    int anjian = 0;
    /**
     * Which top tab is shown: 1 for the left, 2 for the right; it always changes together with
     * isUpLoad, so 1 pairs with type "0" and 2 with type "1", as onRefresh relies on.
     */
    int sctype = 1;
    int qbt = 0;
    ShangchuanDataDao shangchuanData;
    /**
     * Hits of a text search or area filter, shown instead of datalist until the next refresh or
     * group change.
     */
    List<ShangchuanData> tempData = new ArrayList<>();
    /**
     * Records of the selected status group that the list shows and that searches, the area filter
     * and upload read; queryidBylist, refreshAllData and onSelected all overwrite it or its
     * contents.
     */
    List<ShangchuanData> datalist = new ArrayList<>();
    //下载记录数据
    ArrayList<XiazailbData> datalblist = new ArrayList<>();
    /**
     * searchjson puts server tasks with downloadstatus 0 into datalblist and those with 1 into
     * datalb1list, clearing both before each request.
     */
    ArrayList<XiazailbData> datalb1list = new ArrayList<>();
    XiazaidaoDataDao xiazaiDao;
    XiazailbInfo binfo;
    /**
     * Last area selection from onRefresh: the chosen text and the community passed with it.
     */
    String showText1, groupsitem1;

    /**
     * Per-status results of the last database query, used for the radio labels; each checkDataWith
     * method clears its list when called and the query later replaces the field with the list it
     * read.
     */
    List<ShangchuanData> zcrhNoSubmit = new ArrayList<>();
    List<ShangchuanData> dfbyNoSubmit = new ArrayList<>();
    List<ShangchuanData> jjajNoSubmit = new ArrayList<>();
    /**
     * Holds every subscription made here; onStop clears it, which disposes them but keeps the
     * container usable for the ones onResume creates next.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Used two ways: upload takes them as its all-or-selected flag, and isUpLoad holds them as the
     * record type, turned into "0" or "1" by string concatenation.
     */
    private static final int NOT_ALL = 0;
    private static final int ALL_UPLOAD = 1;
    /**
     * Record type currently listed; set by the top tabs and passed to every database query as
     * isUpLoad + "".
     */
    private int isUpLoad = 0;

    /**
     * Binds views, restores the bar of an upload still running, opens the DAOs, empties the
     * staging table and loads the community and building data for the area filter. The record list
     * itself comes from refreshAllData, reached from here once the area data is in and also from
     * onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangchuan_anjian_main);
        ButterKnife.bind(this);
        // Upload progress reaches onEvent only through EventBus, so registration happens before
        // any upload can be started from this screen; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // Cancels the notification with id 10; any exception while doing so is swallowed so the
        // screen still opens.
        try {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(10);
        } catch (Exception e) {

        }
        // If the upload service is still running, the static counters still hold its last
        // progress, so the bar is drawn from them and both upload buttons stay disabled until an
        // ALL_UPLOAD_OK event enables them again.
        if (ServiceUtils.isServiceWork(AnjianUpLoadActivity.this, "com.ralmerex.ruhu.ShangchuanAnjianService")) {
            runOnUiThread(() -> {
                probarShangchuananjianProgress.setVisibility(View.VISIBLE);
                txtShangchuananjianShowprogress.setVisibility(View.VISIBLE);
                probarShangchuananjianProgress.setMax(uploadTotalNum);
                probarShangchuananjianProgress.setProgress(i);
                txtShangchuananjianShowprogress.setText(i + "/" + uploadTotalNum);
                quanbu.setText("正在上传");
                quanbu.setEnabled(false);
                // The same tint is set whenever the floating button is disabled, and the other one
                // in onEvent and upload when it is enabled again.
                fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#b4b4b4")));
                fab.setEnabled(false);
            });
        }

        // viewLeft is built over the empty thelist; initListener gives it a listener, but it is
        // never added to mViewArray.
        viewLeft = new ViewLeft(AnjianUpLoadActivity.this, thelist);
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        buildingData = BaseApplication.getInstances().getDaoSession().getBuildingDataDao();
        shangchuanData = BaseApplication.getInstances().getDaoSession().getShangchuanDataDao();
        qbscanjianDataDao = BaseApplication.getInstances().getDaoSession().getQbSCanjianDataDao();
        fireplacebase = BaseApplication.getInstances().getDaoSession().getFireplaceDataDao();
        cooktoolbase = BaseApplication.getInstances().getDaoSession().getCookToolDataDao();
        meterinfobase = BaseApplication.getInstances().getDaoSession().getMeterInfoDataDao();
        waterheaterbase = BaseApplication.getInstances().getDaoSession().getWaterHeaterDataDao();
        mWarnerDataDao = BaseApplication.getInstance().getDaoSession().getWarnerDataDao();
        mStopValveDataDao = BaseApplication.getInstance().getDaoSession().getStopValveDataDao();
        // The dialog is closed in onComplete or onError of the area load below, or at the end of
        // refreshAllData.
        ToSharedpreference.showProgressDialog(AnjianUpLoadActivity.this);
        // Empties the staging table on the io thread at startup; upload empties it again on the
        // main thread before copying a new batch.
        Observable.create(e -> qbscanjianDataDao.deleteAll()).subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .subscribe();
        // Reads every BuildingData row and parses only the first row's data field as a Quyueinfo
        // JSON document; an empty table makes get(0) throw, which ends in onError with the failure
        // toast.
        queryidByid().
                map(buildingDatas -> JSON.parseObject(buildingDatas.get(0).getData(), Quyueinfo.class)).
                observeOn(AndroidSchedulers.mainThread()).
                compose(this.bindToLifecycle()).
                subscribe(new Observer<Quyueinfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Quyueinfo quyueinfo) {
                        // Any code other than 1 only shows the failure toast; viewMiddle then
                        // stays null and the area filter is never built.
                        if (quyueinfo.getCode() == 1) {
                            List<Quyueinfo.DataBean> data = quyueinfo.getData();
                            int size = data.size();
                            // Community i goes to groups at index i and its building numbers to
                            // children under key i, so the two structures line up by position;
                            // every building is also added to lflist.
                            for (int i = 0; i < size; i++) {
                                String name = data.get(i).getCommunityName();
                                groups.add(name);
                                LinkedList<String> tItem = new LinkedList<String>();
                                List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();
                                for (int i1 = 0; i1 < bdList.size(); i1++) {
                                    RHloufangData data11 = new RHloufangData();
                                    data11.setBuildNo(bdList.get(i1).getBuildNo());
                                    data11.setCommunityName(bdList.get(i1).getCommunityName());
                                    data11.setGid(bdList.get(i1).getGid() + "");
                                    lflist.add(data11);
                                    String buidno = bdList.get(i1).getBuildNo();
                                    tItem.add(buidno);
                                }
                                children.put(i, tItem);
                            }

                            // Once viewMiddle exists, the refresh started from onComplete builds
                            // the filter bar; viewRight is created here too but is not added to
                            // mViewArray.
                            viewMiddle = new ViewMiddle(AnjianUpLoadActivity.this, groups, children);
                            viewRight = new ViewRight(AnjianUpLoadActivity.this, groups);
                        } else {
                            Toast.makeText(AnjianUpLoadActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToSharedpreference.dismissProgressDialog();
                        Toast.makeText(AnjianUpLoadActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext, so this refresh finds viewMiddle set and
                        // builds the filter bar.
                        refreshAllData();
                        ToSharedpreference.dismissProgressDialog();
                    }
                });
    }

    /**
     * Reloads every record group for the current isUpLoad type, then rebuilds the list, labels and
     * listeners on the main thread; merge completes only after all four queries complete, and only
     * onComplete does any work.
     */
    private void refreshAllData() {
        //清空相关数据
        zcrhNoSubmit.clear();
        dfbyNoSubmit.clear();
        jjajNoSubmit.clear();
        // Each query stores its result in a field as a side effect on the io thread (datalist,
        // zcrhNoSubmit, dfbyNoSubmit, jjajNoSubmit), which is why onNext ignores the emitted
        // lists.
        Observable.merge(queryidBylist(isUpLoad + ""),
                        checkDataWithZcrh(isUpLoad + ""),
                        checkDataWithDfby(isUpLoad + ""),
                        checkDataWithJjaj(isUpLoad + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<List<ShangchuanData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Restores the radio check for checkStatus; once setRadioGroupListener has
                        // been installed by an earlier run, a change of check here also fires that
                        // listener.
                        switch (checkStatus) {
                            case 1:
                                rbShangchuanZcrh.setChecked(true);
                                rbShangchuanDfby.setChecked(false);
                                rbShangchuanJjaj.setChecked(false);
                                break;
                            case 2:
                                rbShangchuanZcrh.setChecked(false);
                                rbShangchuanDfby.setChecked(true);
                                rbShangchuanJjaj.setChecked(false);
                                break;
                            case 3:
                                rbShangchuanZcrh.setChecked(false);
                                rbShangchuanDfby.setChecked(false);
                                rbShangchuanJjaj.setChecked(true);
                                break;
                            default:
                                break;
                        }
                        // onSelected queries again in the background; its onComplete runs later on
                        // the main thread and replaces datalist's contents with the selected group
                        // after the adapter below is already attached.
                        onSelected(checkStatus);
                        // Checking records for upload is only offered for type "0"; the right tab
                        // hides the floating button.
                        if (isUpLoad == NOT_ALL) {
                            fab.setVisibility(View.VISIBLE);
                        } else {
                            fab.setVisibility(View.GONE);
                        }
                        // Starts from the status "1" records; for checkStatus 2 or 3 the
                        // onSelected callback swaps in the other group afterwards.
                        datalist.clear();
                        datalist.addAll(zcrhNoSubmit);
                        adaper = new ZxXi1anjianshangchuangAdaper(AnjianUpLoadActivity.this, datalist, xiazaiDao, sctype);
                        leftList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianUpLoadActivity.this));
                        leftList.setAdapter(adaper);
                        // Both setters replace any earlier listener, so calling them on every
                        // refresh does not stack listeners.
                        setSearchListener();
                        setRadioGroupListener();
                        showSize();
                        if (viewMiddle != null) {// 区域数据还没读出时不建筛选栏（读出后会再刷新一次）
                            initVaule();
                            initListener();
                        }
                        ToSharedpreference.dismissProgressDialog();
                    }
                });
    }

    /**
     * Writes each group's size into its radio label, for example 4 status "2" records give the
     * second label a count of 4; searches and the area filter overwrite one label with their hit
     * count instead.
     */
    private void showSize() {
        rbShangchuanZcrh.setText("正常入户(" + zcrhNoSubmit.size() + ")");
        rbShangchuanDfby.setText("到访不遇(" + dfbyNoSubmit.size() + ")");
        rbShangchuanJjaj.setText("拒绝安检(" + jjajNoSubmit.size() + ")");
    }


    /**
     * Progress events from the upload service are delivered on the main thread, so views are
     * updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventJa event) {
        switch (event.getState()) {
            // Success and failure both redraw the bar from the static counter i; this activity
            // itself only ever sets i to 0.
            case UPLOAD_OK:
                updateProgress();
                break;
            case UPLOAD_FAIL:
                updateProgress();
                // The toast names the failed item by the current value of i.
                Toast.makeText(this, "第" + i + "条上传失败", Toast.LENGTH_SHORT).show();
                break;
            // Ends the batch: hides the progress, resets the counter, refreshes so the list
            // reflects the upload, and enables both upload buttons again.
            case ALL_UPLOAD_OK:
                probarShangchuananjianProgress.setVisibility(View.GONE);
                txtShangchuananjianShowprogress.setVisibility(View.GONE);
                i = 0;
                refreshAllData();
                fab.setEnabled(true);
                fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#07ccb8")));
                quanbu.setEnabled(true);
                quanbu.setText("全部上传");
                ToSharedpreference.showProgressDialog(AnjianUpLoadActivity.this);
                // The one-second wait runs on a plain thread so the main thread is not blocked;
                // afterwards a second refresh runs on the main thread and the dialog shown just
                // above is closed.
                new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                        runOnUiThread(() -> {
                            refreshAllData();
                            ToSharedpreference.dismissProgressDialog();
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
                break;
            // A reset event closes the screen.
            case TASK_RESET:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the bar with maximum uploadTotalNum and progress i; for example i = 3 of 10 records
     * draws the bar at 3 and the text 3/10.
     */
    private void updateProgress() {
        probarShangchuananjianProgress.setVisibility(View.VISIBLE);
        txtShangchuananjianShowprogress.setVisibility(View.VISIBLE);
        probarShangchuananjianProgress.setMax(uploadTotalNum);
        probarShangchuananjianProgress.setProgress(i);
        txtShangchuananjianShowprogress.setText(i + "/" + uploadTotalNum);
        Log.e("i>>>>>>>>>>>>>>>", "" + i);
    }

    /**
     * 根据选中的状态重新加载对应的数据
     */

    private void onSelected(int checkStatus) {
        // Each branch empties its group list, queries rows with the matching Status for the
        // current type, and on completion copies them into datalist, reapplies the search box
        // through the search button, rewrites the labels and redraws the current adapter.
        switch (checkStatus) {
            case 1:
                zcrhNoSubmit.clear();
                checkDataWithZcrh(isUpLoad + "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.bindToLifecycle())
                        .subscribe(new Observer<List<ShangchuanData>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                                // The field is replaced by the query's own list, so showSize
                                // counts the fresh rows.
                                zcrhNoSubmit = shangchuanDatas;
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                datalist.clear();
                                datalist.addAll(zcrhNoSubmit);
                                // Re-runs the text search over the new datalist; with an empty box
                                // the click does nothing and the whole group stays shown.
                                btnUploadSearch.callOnClick();
                                showSize();
                                adaper.setChecked();
                                adaper.notifyDataSetChanged();
                            }
                        });
                break;
            case 2:
                dfbyNoSubmit.clear();
                // Same steps as status 1, with Status "2" and dfbyNoSubmit.
                checkDataWithDfby(isUpLoad + "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.bindToLifecycle())
                        .subscribe(new Observer<List<ShangchuanData>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                                dfbyNoSubmit = shangchuanDatas;
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                Log.e(TAG, dfbyNoSubmit.toString());
                                datalist.clear();
                                datalist.addAll(dfbyNoSubmit);
                                btnUploadSearch.callOnClick();
                                showSize();
                                adaper.setChecked();
                                adaper.notifyDataSetChanged();
                            }
                        });
                break;
            case 3:
                jjajNoSubmit.clear();
                // Same steps as status 1, with Status "3" and jjajNoSubmit.
                checkDataWithJjaj(isUpLoad + "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.bindToLifecycle())
                        .subscribe(new Observer<List<ShangchuanData>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                                jjajNoSubmit = shangchuanDatas;
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                datalist.clear();
                                datalist.addAll(jjajNoSubmit);
                                btnUploadSearch.callOnClick();
                                showSize();
                                adaper.setChecked();
                                adaper.notifyDataSetChanged();
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Maps each radio button to checkStatus 1, 2 or 3 and reloads that group; any other id leaves
     * the status unchanged.
     */
    private void setRadioGroupListener() {
        rgShangchuanTop.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_shangchuan_zcrh:
                    checkStatus = 1;
                    onSelected(checkStatus);
                    break;
                case R.id.rb_shangchuan_dfby:
                    checkStatus = 2;
                    onSelected(checkStatus);
                    break;
                case R.id.rb_shangchuan_jjaj:
                    checkStatus = 3;
                    onSelected(checkStatus);
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * Filters datalist by the search box on the io thread and shows the hits in a new adapter;
     * both top tabs run the same filter, and only the label of the checked group changes to the
     * hit count.
     */
    private void setSearchListener() {
        btnUploadSearch.setOnClickListener(v -> {
            if (sctype == 1) {
                String searchText = etUploadSearch.getText().toString();
                // An empty box does nothing, so the current list stays on screen.
                if (searchText != null && searchText.length() > 0) {
                    if (checkStatus == 1) {//正常入户
                        // A record matches when its resident name or resident number contains the
                        // text; for example the text "12" matches the numbers "1203" and "0812"
                        // but not "2100".
                        Observable.<List<ShangchuanData>>create(e -> {
                            List<ShangchuanData> data = new ArrayList<>();
                            List<ShangchuanData> data1 = new ArrayList<>();
                            for (ShangchuanData temp : datalist) {
                                if (temp.getResidentName().contains(searchText) ||
                                        temp.getResidentNo().contains(searchText)) {
                                    data1.add(temp);
                                }
                            }
                            data.addAll(data1);
                            e.onNext(data);
                            e.onComplete();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(this.bindToLifecycle())
                                .subscribe(new Observer<List<ShangchuanData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                                        // tempData is filled in place so the adapter built in
                                        // onComplete reads the hits.
                                        tempData.clear();
                                        tempData.addAll(shangchuanDatas);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        adaper = new ZxXi1anjianshangchuangAdaper(AnjianUpLoadActivity.this, tempData, xiazaiDao, sctype);
                                        leftList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianUpLoadActivity.this));
                                        leftList.setAdapter(adaper);
                                        // The label shows the hit count, for example 2 hits give a
                                        // count of 2 until the next showSize.
                                        rbShangchuanZcrh.setText("正常入户(" + tempData.size() + ")");
                                        Toast.makeText(AnjianUpLoadActivity.this, "搜索完成", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                    // Same filter for the status "2" group.
                    if (checkStatus == 2) {
                        Observable.<List<ShangchuanData>>create(e -> {
                            List<ShangchuanData> data = new ArrayList<>();
                            List<ShangchuanData> data1 = new ArrayList<>();
                            for (ShangchuanData temp : datalist) {
                                if (temp.getResidentName().contains(searchText) ||
                                        temp.getResidentNo().contains(searchText)) {
                                    data1.add(temp);
                                }
                            }
                            data.addAll(data1);
                            e.onNext(data);
                            e.onComplete();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(this.bindToLifecycle())
                                .subscribe(new Observer<List<ShangchuanData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                                        tempData.clear();
                                        tempData.addAll(shangchuanDatas);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        adaper = new ZxXi1anjianshangchuangAdaper(AnjianUpLoadActivity.this, tempData, xiazaiDao, sctype);
                                        leftList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianUpLoadActivity.this));
                                        leftList.setAdapter(adaper);
                                        rbShangchuanDfby.setText("到访不遇(" + tempData.size() + ")");
                                        Toast.makeText(AnjianUpLoadActivity.this, "搜索完成", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                    // Same filter for the status "3" group.
                    if (checkStatus == 3) {
                        Observable.<List<ShangchuanData>>create(e -> {
                            List<ShangchuanData> data = new ArrayList<>();
                            List<ShangchuanData> data1 = new ArrayList<>();
                            for (ShangchuanData temp : datalist) {
                                if (temp.getResidentName().contains(searchText) ||
                                        temp.getResidentNo().contains(searchText)) {
                                    data1.add(temp);
                                }
                            }
                            data.addAll(data1);
                            e.onNext(data);
                            e.onComplete();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(this.bindToLifecycle())
                                .subscribe(new Observer<List<ShangchuanData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                                        tempData.clear();
                                        tempData.addAll(shangchuanDatas);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        adaper = new ZxXi1anjianshangchuangAdaper(AnjianUpLoadActivity.this, tempData, xiazaiDao, sctype);
                                        leftList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianUpLoadActivity.this));
                                        leftList.setAdapter(adaper);
                                        if (tempData.size() == 0) {

                                        }
                                        rbShangchuanJjaj.setText("拒绝安检(" + tempData.size() + ")");
                                        Toast.makeText(AnjianUpLoadActivity.this, "搜索完成", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                }
            }
            // The right tab runs the same three filters; sctype is only ever 1 or 2, so one of the
            // two blocks runs per click.
            if (sctype == 2) {
                String searchText = etUploadSearch.getText().toString();
                if (searchText != null && searchText.length() > 0) {
                    if (checkStatus == 1) {
                        Observable.<List<ShangchuanData>>create(e -> {
                            List<ShangchuanData> data = new ArrayList<>();
                            List<ShangchuanData> data1 = new ArrayList<>();
                            for (ShangchuanData temp : datalist) {
                                if (temp.getResidentName().contains(searchText) ||
                                        temp.getResidentNo().contains(searchText)) {
                                    data1.add(temp);
                                }
                            }
                            data.addAll(data1);
                            e.onNext(data);
                            e.onComplete();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(this.bindToLifecycle())
                                .subscribe(new Observer<List<ShangchuanData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                                        tempData.clear();
                                        tempData.addAll(shangchuanDatas);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        adaper = new ZxXi1anjianshangchuangAdaper(AnjianUpLoadActivity.this, tempData, xiazaiDao, sctype);
                                        leftList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianUpLoadActivity.this));
                                        leftList.setAdapter(adaper);
                                        rbShangchuanZcrh.setText("正常入户(" + tempData.size() + ")");
                                        Toast.makeText(AnjianUpLoadActivity.this, "搜索完成", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                    if (checkStatus == 2) {

                        Observable.<List<ShangchuanData>>create(e -> {
                            List<ShangchuanData> data = new ArrayList<>();
                            List<ShangchuanData> data1 = new ArrayList<>();
                            for (ShangchuanData temp : datalist) {
                                if (temp.getResidentName().contains(searchText) ||
                                        temp.getResidentNo().contains(searchText)) {
                                    data1.add(temp);
                                }
                            }
                            data.addAll(data1);
                            e.onNext(data);
                            e.onComplete();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(this.bindToLifecycle())
                                .subscribe(new Observer<List<ShangchuanData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                                        tempData.clear();
                                        tempData.addAll(shangchuanDatas);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        adaper = new ZxXi1anjianshangchuangAdaper(AnjianUpLoadActivity.this, tempData, xiazaiDao, sctype);
                                        leftList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianUpLoadActivity.this));
                                        leftList.setAdapter(adaper);
                                        rbShangchuanDfby.setText("到访不遇(" + tempData.size() + ")");
                                        Toast.makeText(AnjianUpLoadActivity.this, "搜索完成", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                    if (checkStatus == 3) {
                        Observable.<List<ShangchuanData>>create(e -> {
                            List<ShangchuanData> data = new ArrayList<>();
                            List<ShangchuanData> data1 = new ArrayList<>();
                            for (ShangchuanData temp : datalist) {
                                if (temp.getResidentName().contains(searchText) ||
                                        temp.getResidentNo().contains(searchText)) {
                                    data1.add(temp);
                                }
                            }
                            data.addAll(data1);
                            e.onNext(data);
                            e.onComplete();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(this.bindToLifecycle())
                                .subscribe(new Observer<List<ShangchuanData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                                        tempData.clear();
                                        tempData.addAll(shangchuanDatas);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        adaper = new ZxXi1anjianshangchuangAdaper(AnjianUpLoadActivity.this, tempData, xiazaiDao, sctype);
                                        leftList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianUpLoadActivity.this));
                                        leftList.setAdapter(adaper);
                                        rbShangchuanJjaj.setText("拒绝安检(" + tempData.size() + ")");
                                        Toast.makeText(AnjianUpLoadActivity.this, "搜索完成", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                }
            }
        });
    }


    /**
     * Locks portrait before the base onResume and reloads records each time the screen returns, so
     * records changed while away are listed.
     */
    @Override
    protected void onResume() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
        refreshAllData();
    }

    /**
     * Emits every BuildingData row once and completes; reads on the io thread and delivers on the
     * main thread.
     */
    Observable<List<BuildingData>> queryidByid() {
        Observable<List<BuildingData>> observable = Observable.<List<BuildingData>>create(e -> {
            QueryBuilder<BuildingData> qb = buildingData.queryBuilder();
            List<BuildingData> users = qb.list();
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }


    /**
     * Emits the download records whose Id equals id and whose PlayUserId is the saved user id;
     * searchjson marks a task with type 0 when this list has rows and 1 when it is empty.
     */
    Observable<List<XiazaidaoData>> queryidByid(String id) {
        Observable<List<XiazaidaoData>> observable = Observable.<List<XiazaidaoData>>create(e -> {
            QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
            List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(id),
                    XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(AnjianUpLoadActivity.this))).list();
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Emits every record of the given type for the saved user and, as a side effect, points
     * datalist at that result; no scheduler is set here, so the caller chooses the thread.
     */
    Observable<List<ShangchuanData>> queryidBylist(String type) {

        Observable<List<ShangchuanData>> observable = Observable.create(e -> {
            QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
            List<ShangchuanData> users1 = qb.where(ShangchuanDataDao.Properties.Type.eq(type),
                    ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
            datalist = users1;
            e.onNext(users1);
            e.onComplete();
        });
        return observable;
    }

    /**
     * zcrhNoSubmit is cleared at call time, before any subscription; the query itself runs on
     * subscribe and stores the Status "1" rows in the field.
     */
    Observable<List<ShangchuanData>> checkDataWithZcrh(String type) {
        zcrhNoSubmit.clear();
        Observable<List<ShangchuanData>> observable = Observable.create(e -> {
            QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
            List<ShangchuanData> users = qb.where(ShangchuanDataDao.Properties.Type.eq(type),
                    ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(this)),
                    ShangchuanDataDao.Properties.Status.eq("1")).list();
            zcrhNoSubmit = users;
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }

    /**
     * Same as checkDataWithZcrh for Status "2", clearing and replacing dfbyNoSubmit.
     */
    Observable<List<ShangchuanData>> checkDataWithDfby(String type) {
        dfbyNoSubmit.clear();
        Observable<List<ShangchuanData>> observable = Observable.create(e -> {
            QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
            List<ShangchuanData> users = qb.where(ShangchuanDataDao.Properties.Type.eq(type),
                    ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(this)),
                    ShangchuanDataDao.Properties.Status.eq("2")).list();
            dfbyNoSubmit = users;
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }

    /**
     * Same as checkDataWithZcrh for Status "3", clearing and replacing jjajNoSubmit.
     */
    Observable<List<ShangchuanData>> checkDataWithJjaj(String type) {
        jjajNoSubmit.clear();
        Observable<List<ShangchuanData>> observable = Observable.create(e -> {
            QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
            List<ShangchuanData> users = qb.where(ShangchuanDataDao.Properties.Type.eq(type),
                    ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(this)),
                    ShangchuanDataDao.Properties.Status.eq("3")).list();
            jjajNoSubmit = users;
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }


    /**
     * Filters the in-memory datalist, not the database, keeping records whose building name,
     * community name and type all equal the arguments; onRefresh passes the chosen community and
     * building, so community "A", building "3" and type "0" keep only those records.
     */
    Observable<List<ShangchuanData>> queryidBylou(String CommunityName, String BuildName, String type) {
        Observable<List<ShangchuanData>> observable = Observable.<List<ShangchuanData>>create(e -> {
            List<ShangchuanData> users = new ArrayList<>();
            for (ShangchuanData temp : datalist) {
                if (temp.getBuildName().equals(BuildName) && temp.getCommunityName().equals(CommunityName) && temp.getType().equals(type)) {
                    users.add(temp);
                }
            }
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }


    /**
     * Rebuilds the left list over datalist with a fresh adapter and layout manager.
     */
    private void notifyList() {
        adaper = new ZxXi1anjianshangchuangAdaper(this, datalist, xiazaiDao, sctype);
        leftList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        leftList.setAdapter(adaper);
        adaper.notifyDataSetChanged();
    }

    /**
     * Static so the progress survives a recreated activity while the service runs; onCreate and
     * updateProgress draw the bar from it.
     */
    static int i = 0;

    /**
     * Size of the last batch handed to the service, used as the bar's maximum.
     */
    static int uploadTotalNum;

    /**
     * 进入上传服务
     */
    private void upload(List<Long> checkIds, int flag) {
        // Builds the batch, shows progress at 0 of its size, copies it into the staging table off
        // the main thread and only then starts the service; callers disable both buttons first,
        // and the empty case enables them again.
        List<ShangchuanData> tempList = new ArrayList<>();
        // Duplicates are removed by passing the ids through a HashSet and writing them back into
        // the same list, so the caller's list is changed and its order is not kept; for example
        // [5, 7, 5] becomes the two ids 5 and 7. checkIds is null for ALL_UPLOAD.
        if (checkIds != null) {
            HashSet h = new HashSet(checkIds);
            checkIds.clear();
            checkIds.addAll(h);
        }
        // For a selection, each id adds the datalist records with that id; ids not found in
        // datalist add nothing.
        if (flag == NOT_ALL) {
            if (datalist.size() > 0) {
                for (int i = 0; i < checkIds.size(); i++) {
                    for (int j = 0; j < datalist.size(); j++) {
                        if (checkIds.get(i) == datalist.get(j).getId()) {
                            tempList.add(datalist.get(j));
                        }
                    }
                }
            }
        } else {
            // The whole current datalist is sent, that is the status group on screen after any
            // refresh or onSelected.
            tempList = datalist;
        }

        int size = tempList.size();
        // Stored in the static field so onCreate can redraw the bar if the activity is recreated
        // during the upload.
        uploadTotalNum = size;
        if (size > 0) {
            probarShangchuananjianProgress.setVisibility(View.VISIBLE);
            txtShangchuananjianShowprogress.setVisibility(View.VISIBLE);
            probarShangchuananjianProgress.setProgress(0);
            probarShangchuananjianProgress.setMax(size);
            i = 0;
            // The table is emptied again so rows from an earlier batch do not mix with this one.
            // 先清空再复制：放在后台线程清空会与下面的复制抢先后，可能把这批也清掉
            qbscanjianDataDao.deleteAll();
            txtShangchuananjianShowprogress.setText(i + "/" + size);
            List<ShangchuanData> finalTempList = tempList;
            // allUpload runs on the computation scheduler; the service is started on the main
            // thread only after every record has been copied, and an exception from allUpload goes
            // to the error handler, which logs and does not start the service.
            mDisposable.add(new CompletableFromAction(() -> allUpload(finalTempList))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(() -> {
                        Intent startIntent = new Intent(this, ShangchuanAnjianService.class);
                        // Server host, port and user id are read from shared preferences and
                        // passed to the service as strings.
                        startIntent.putExtra("ip", "" + ToSharedpreference.getId(this));
                        startIntent.putExtra("dk", "" + ToSharedpreference.getDk(this));
                        startIntent.putExtra("id", ToSharedpreference.getidSharedPrefernces(this) + "");
                        startService(startIntent);//开启服务
                    }, throwable -> Log.e(TAG, "上传管理-全部上传-失败!")));
        } else {
            // Nothing to send: the buttons disabled by the caller are enabled again and the
            // progress bar is left unchanged.
            Toast.makeText(this, "没有任务需要上传", Toast.LENGTH_SHORT).show();
            fab.setEnabled(true);
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#07ccb8")));
            quanbu.setEnabled(true);
        }
    }

    /**
     * The listener is bound to the literal ids in the annotation, and the switch then tells the
     * views apart by their R.id constants.
     */
    @OnClick({2131689666, 2131689941, 2131689942, 2131689950, 2131690433, 2131690445, 2131690461})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                if (anjian == 1) {
                    Intent in = new Intent(AnjianUpLoadActivity.this, AnJianmainActivity.class);
                    startActivity(in);
                    finish();
                } else {
                    finish();
                }
                break;
            // Left tab: type "0" with sctype 1; upload-all is shown, and refreshAllData shows the
            // floating button.
            case R.id.img_left_view:
                checkStatus = 1;
                quanbu.setVisibility(View.VISIBLE);
                image1.setImageResource(R.drawable.top_shangchuan_display_on);
                image2.setImageResource(R.drawable.top_shangchuan_display_off);
                sctype = 1;
                isUpLoad = NOT_ALL;
                refreshAllData();
                break;
            // Right tab: type "1" with sctype 2; upload-all is hidden, and refreshAllData hides
            // the floating button.
            case R.id.img_right_view:
                checkStatus = 1;
                quanbu.setVisibility(View.GONE);
                image1.setImageResource(R.drawable.top_shangcuan_close_off1);
                image2.setImageResource(R.drawable.top_shangchuan_close_on1);
                sctype = 2;
                isUpLoad = ALL_UPLOAD;
                refreshAllData();
                break;
            // Server search by resident name or number; an empty box only shows a prompt.
            case R.id.btn_search:
                if (TextUtils.isEmpty(edit2.getText() + "")) {
                    Toast.makeText(AnjianUpLoadActivity.this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
                } else {
                    searchjson(edit2.getText() + "");
                }
                break;
            // Both buttons are disabled before the upload so a second tap cannot start another
            // batch; upload enables them again only when there is nothing to send, otherwise the
            // ALL_UPLOAD_OK event does.
            case R.id.quanbu:
                fab.setEnabled(false);
                fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#b4b4b4")));
                quanbu.setEnabled(false);
                upload(null, ALL_UPLOAD);
                break;
            // At least one record must be checked in the current adapter; otherwise a prompt asks
            // the user to check records first.
            case R.id.fab:
                if (adaper.getChecked().size() != 0) {
                    fab.setEnabled(false);
                    fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#b4b4b4")));
                    quanbu.setEnabled(false);
                    upload(adaper.getChecked(), NOT_ALL);
                } else {
                    Toast.makeText(this, "请先勾选你要上传的数据", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 上传管理 全部上传
     */
    private void allUpload(List<ShangchuanData> tempList) {
        // Copies each record field by field into a new QbSCanjianData row; the task id goes to
        // id11, data1 to itemsJson and chaobiao to mrlist, and the photo strings are copied as
        // they are.
        for (int i = 0; i < tempList.size(); i++) {
            QbSCanjianData data = new QbSCanjianData();
            data.setAnjianjson(tempList.get(i).getAnjianjson());
            data.setId11(tempList.get(i).getTastid());
            data.setItemsJson(tempList.get(i).getData1());
            data.setMrlist(tempList.get(i).getChaobiao());
            data.setName1(tempList.get(i).getName1());
            data.setName2(tempList.get(i).getName2());
            data.setName3(tempList.get(i).getName3());
            data.setName4(tempList.get(i).getName4());
            data.setName5(tempList.get(i).getName5());
            data.setReason(tempList.get(i).getReason());
            data.setReportTime(tempList.get(i).getReportTime());
            data.setScratchpic(tempList.get(i).getScratchpic());
            data.setResidentNo(tempList.get(i).getResidentNo());
            // Integer.valueOf throws for a status that is not a number; the exception leaves the
            // loop, so later records are not copied, and reaches the error handler in upload.
            data.setStatus(Integer.valueOf(tempList.get(i).getStatus()));
            // String concatenation stores a null memo as the text "null".
            data.setMemo(tempList.get(i).getMemo() + "");
            data.setBiaodushu64String(tempList.get(i).getBiaodushu64String());
            data.setOther64String(tempList.get(i).getOther64String());
            data.setRanqibiao64String(tempList.get(i).getRanqibiao64String());
            data.setZaoju64String(tempList.get(i).getZaoju64String());
            data.setKehuPhoto64String(tempList.get(i).getKehuPhoto64String());
            // If an insert throws, the same object is passed to delete and the loop continues with
            // the next record.
            try {
                qbscanjianDataDao.insert(data);
            } catch (Exception e) {
                qbscanjianDataDao.delete(data);
            }
        }
    }

    /**
     * 根据住户名或者编号查询
     *
     * @param name
     */
    private void searchjson(String name) {
        // Both result lists are cleared before the request so each search starts from empty.
        datalblist.clear();
        datalb1list.clear();
        // GET request to the saved host and port; the same text is sent as both the resident name
        // and the resident number.
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/securitytask/list.do")
                .addParams("playUserId", ToSharedpreference.getidSharedPrefernces(this) + "")
                .addParams("residentName", name)//住户名
                .addParams("residentNo", name)//住户编号
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only the progress dialog is closed.
                        ToSharedpreference.dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Parsing happens on the callback thread and the list building on the
                            // main thread through runOnUiThread; a parse exception shows the
                            // no-data toast instead.
                            binfo = JSON.parseObject(response, XiazailbInfo.class);
                            runOnUiThread(() -> {
                                if (binfo.getCode() == 1) {
                                    List<XiazailbInfo.DataBean> data = binfo.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        int id1 = data.get(i).getId();
                                        int downloadstatus = data.get(i).getDownloadstatus();
                                        int Residentid = data.get(i).getResidentid();
                                        String Residentname = data.get(i).getResidentname();
                                        String Residentno = data.get(i).getResidentno();
                                        String taskmonth = data.get(i).getTaskmonth();
                                        // Tasks with downloadstatus 0 go straight into datalblist
                                        // with pross 0, those with 1 need a database lookup first,
                                        // and any other value is skipped.
                                        switch (downloadstatus) {
                                            case 0:
                                                XiazailbData d = new XiazailbData();
                                                d.setId(id1);
                                                d.setDownloadstatus(downloadstatus);
                                                d.setTaskmonth(taskmonth);
                                                d.setResidentid(Residentid);
                                                d.setResidentname(Residentname);
                                                d.setResidentno(Residentno + "");
                                                d.setPross(0);
                                                datalblist.add(d);
                                                break;
                                            case 1://已下载
                                                // The lookup runs on the io thread and adds to
                                                // datalb1list when it delivers on the main thread,
                                                // which is after this loop and the notify below have
                                                // run.
                                                queryidByid(id1 + "")
                                                        .compose(bindToLifecycle())
                                                        .subscribe(new Observer<List<XiazaidaoData>>() {
                                                            @Override
                                                            public void onSubscribe(@NonNull Disposable d) {
                                                                mDisposable.add(d);
                                                            }

                                                            @Override
                                                            public void onNext(@NonNull List<XiazaidaoData> xiazaidaoDatas) {
                                                                XiazailbData c = new XiazailbData();
                                                                c.setId(id1);
                                                                c.setDownloadstatus(downloadstatus);
                                                                c.setTaskmonth(taskmonth);
                                                                c.setResidentid(Residentid);
                                                                c.setResidentname(Residentname);
                                                                c.setResidentno(Residentno + "");
                                                                c.setPross(0);
                                                                // Type 0 when a local download record exists for
                                                                // this task and user, 1 when none does.
                                                                if (xiazaidaoDatas.size() > 0) {
                                                                    c.setType(0);
                                                                } else {
                                                                    c.setType(1);
                                                                }
                                                                datalb1list.add(c);
                                                            }

                                                            @Override
                                                            public void onError(@NonNull Throwable e) {

                                                            }

                                                            @Override
                                                            public void onComplete() {

                                                            }
                                                        });
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    // On the left tab only adaper1 is redrawn, if it exists; on
                                    // the right tab the left list's adapter is.
                                    if (sctype == 1) {
                                        if (adaper1 != null) adaper1.notifyDataSetChanged();
                                    } else {
                                        adaper.notifyDataSetChanged();
                                    }

                                    ToSharedpreference.dismissProgressDialog();
                                } else {
                                    ToSharedpreference.dismissProgressDialog();
                                    Toast.makeText(AnjianUpLoadActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (Exception e) {
                            Toast.makeText(AnjianUpLoadActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Balances the EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The back key does the same as the back arrow and is consumed by returning true; every other
     * key goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean drt = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (anjian == 1) {
                Intent in = new Intent(AnjianUpLoadActivity.this, AnJianmainActivity.class);
                startActivity(in);
                finish();
            } else {
                finish();
            }

        } else {
            drt = super.onKeyDown(keyCode, event);
        }
        return drt;
    }


    /**
     * 初始化区域筛选栏
     */

    private void initVaule() {
        // viewMiddle is added only once, so later refreshes that call this again do not add a
        // second panel; the title list likewise gets its single area title only once.
        if (!mViewArray.contains(viewMiddle)) mViewArray.add(viewMiddle);
        if (mTextArray == null) {
            mTextArray = new ArrayList<>();
            mTextArray.add("区域");
        }
        // Fixed height handed to the filter bar before the titles and panels are set.
        expandtabView.setHeight(150);
        expandtabView.setValue(mTextArray, mViewArray);
    }

    /**
     * Every panel's selection goes to onRefresh; viewMiddle also passes the community of the
     * chosen item, while the other two pass an empty community.
     */
    private void initListener() {
        viewLeft.setOnSelectListener((distance, showText) -> onRefresh(viewLeft, showText, ""));
        viewMiddle.setOnSelectListener((showText, groupsitem) -> onRefresh(viewMiddle, showText, groupsitem));
        viewRight.setOnSelectListener((distance, showText) -> onRefresh(viewRight, showText, ""));

    }

    /**
     * Closes the open panel, updates the tab title, stores the selection and shows only the
     * datalist records from the chosen community and building, with type "0" on the left tab and
     * "1" on the right.
     */
    private void onRefresh(View view, String showText, String groupsitem) {
        expandtabView.onPressBack();
        // Only viewMiddle is in mViewArray, so selections from viewLeft or viewRight give -1 and
        // leave the title unchanged.
        int position = getPositon(view);
        if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
            expandtabView.setTitle(showText, position);
        }
        showText1 = showText;
        groupsitem1 = groupsitem;
        if (sctype == 1) {
            // For example choosing building "3" in community "A" on the left tab keeps records
            // with building "3", community "A" and type "0".
            queryidBylou(groupsitem, showText, "0")
                    .compose(this.bindToLifecycle())
                    .subscribe(new Observer<List<ShangchuanData>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                            tempData.clear();
                            // The hit list replaces tempData, and the adapter built in onComplete
                            // reads it.
                            tempData = shangchuanDatas;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            adaper = new ZxXi1anjianshangchuangAdaper(AnjianUpLoadActivity.this, tempData, xiazaiDao, sctype);
                            // Only the checked radio's label is set to the hit count, and only on
                            // the left tab.
                            if (rbShangchuanZcrh.isChecked()) {
                                rbShangchuanZcrh.setText("正常入户(" + tempData.size() +")");
                            }
                            if (rbShangchuanDfby.isChecked()) {
                                rbShangchuanDfby.setText("到访不遇(" + tempData.size() + ")");
                            }
                            if (rbShangchuanJjaj.isChecked()) {
                                rbShangchuanJjaj.setText("拒绝安检(" + tempData.size() + ")");
                            }
                            leftList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianUpLoadActivity.this));
                            leftList.setAdapter(adaper);
                            Toast.makeText(AnjianUpLoadActivity.this, "当前区域刷新成功！", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            queryidBylou(groupsitem, showText, "1")
                    .compose(this.bindToLifecycle())
                    .subscribe(new Observer<List<ShangchuanData>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
                            tempData.clear();
                            tempData = shangchuanDatas;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            adaper = new ZxXi1anjianshangchuangAdaper(AnjianUpLoadActivity.this, tempData, xiazaiDao, sctype);
                            leftList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianUpLoadActivity.this));
                            leftList.setAdapter(adaper);
                            Toast.makeText(AnjianUpLoadActivity.this, "当前区域刷新成功！", Toast.LENGTH_SHORT).show();
                        }
                    });

        }
    }

    /**
     * Finds the panel by reference equality and returns its index, or -1 when it is not in
     * mViewArray.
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
     * The activity finishes only when expandtabView.onPressBack returns false.
     */
    @Override
    public void onBackPressed() {
        if (!expandtabView.onPressBack()) {
            finish();
        }

    }

    /**
     * Clears the subscriptions when the screen stops; the cleared container still accepts the new
     * ones that onResume's refresh adds. The adapter is also told to unsubscribe, behind a null
     * check because none exists before the first refresh completes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mDisposable.clear();
        if (adaper != null) {
            adaper.unsubscribe();
        }
    }
}
