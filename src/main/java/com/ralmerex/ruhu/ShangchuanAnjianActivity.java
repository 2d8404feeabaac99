/*
 * Shows the current user's locally stored task records from the ShangchuanData table and lets the
 * user filter, search and submit them. Records are split by the type column into pending ("0") and
 * uploaded ("1"), and by status into three radio tabs. onCreate loads area and building names from
 * the first BuildingData row into the filter views; refreshAllData then fills the tab counts and
 * the list, and each later query refills datalist before notifyList rebuilds the adapter. A single
 * submit posts one record and, on code 200, updates the matching XiazaidaoData row, marks the
 * record as type "1" and reloads. A bulk submit copies the list into the QbSCanjianData table and
 * starts ShangchuanAnjianService, whose EventJa events move the progress bar. The remaining
 * methods add, update and delete fireplace, cook tool, water heater and meter rows on the server,
 * and write the local database only after the server answers with code 200.
 */
package com.ralmerex.ruhu;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.ralmerex.ruhu.dao.CookToolData;
import com.ralmerex.ruhu.dao.CookToolDataDao;
import com.ralmerex.ruhu.dao.FireplaceData;
import com.ralmerex.ruhu.dao.FireplaceDataDao;
import com.ralmerex.ruhu.dao.MeterInfoData;
import com.ralmerex.ruhu.dao.MeterInfoDataDao;
import com.ralmerex.ruhu.dao.QbSCanjianData;
import com.ralmerex.ruhu.dao.QbSCanjianDataDao;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.ShangchuanDataDao;
import com.ralmerex.ruhu.dao.WaterHeaterData;
import com.ralmerex.ruhu.dao.WaterHeaterDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.event.EventJa;
import com.ralmerex.ruhu.map.AnJianmainActivity;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.QuBean;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.XiazailbInfo;
import com.ralmerex.ruhu.modle.ZaojuData;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传安检
 */
public class ShangchuanAnjianActivity extends BaseActivity {
    private static final String TAG = "TAGTAG";
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.relat1)
    RelativeLayout relat1;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rg_shangchuan_top)
    RadioGroup rgShangchuanTop;
    @BindView(R.id.edt_anjianshangchuan_shuru)
    EditText edtAnjianshangchuanShuru;
    @BindView(R.id.bt_anjianshangchuan_sousuo)
    Button btAnjianshangchuanSousuo;
    @BindView(R.id.allcitylist)
    RecyclerView allcitylist;
    @BindView(R.id.edit2)
    EditText edit2;
    @BindView(R.id.bt1)
    Button bt1;
    @BindView(R.id.quanbuxiazai)
    TextView quanbuxiazai;
    @BindView(R.id.hotcitylist)
    RecyclerView hotcitylist;
    @BindView(R.id.citylist_layout)
    LinearLayout citylistLayout;
    @BindView(R.id.rb_shangchuan_zcrh)
    RadioButton rbShangchuanZcrh;
    @BindView(R.id.rb_shangchuan_dfby)
    RadioButton rbShangchuanDfby;
    @BindView(R.id.rb_shangchuan_jjaj)
    RadioButton rbShangchuanJjaj;
    @BindView(R.id.expandtab_view)
    ExpandTabView expandtabView;
    @BindView(R.id.probar_shangchuananjian_progress)
    ProgressBar probarShangchuananjianProgress;
    @BindView(R.id.txt_shangchuananjian_showprogress)
    TextView txtShangchuananjianShowprogress;
    /**
     * Records currently shown in the list. Most queries refill this list in place, but
     * queryidBylist replaces the object itself. notifyList builds the adapter from whichever
     * object the field holds at that moment, and the bulk upload reads it by index.
     */
    List<ShangchuanData> datalist = new ArrayList<>();
    ArrayList<XiazailbData> datalblist = new ArrayList<>();
    XiazailbInfo binfo;
    ArrayList<XiazailbData> datalb1list = new ArrayList<>();
    /**
     * Picture strings of the record last clicked. setSubmitBtListener fills all five from that
     * record just before Tjjson encodes them, so they describe the record being submitted until
     * the next click overwrites them.
     */
    String ranqibiao64String = null;
    String biaodushu64String = null;
    String zaoju64String = null;
    String kehuPhoto64String = null;
    String other64String = null;
    /**
     * Selected status tab: 1, 2 or 3, matching the Status column values used by checkDataWithZcrh,
     * checkDataWithDfby and checkDataWithJjaj. It decides which query the local search and
     * refreshAll run.
     */
    int checkStatus = 1;
    /**
     * Building names per area, keyed by the area's index in thelist, handed to viewLeft together
     * with groups.
     */
    SparseArray<LinkedList<String>> children = new SparseArray<LinkedList<String>>();
    String showText1;
    private ArrayList<View> mViewArray = new ArrayList<View>();
    private ViewLeft viewLeft;
    ViewMiddle viewMiddle;
    ViewRight viewRight;
    List<RHloufangData> lflist = new ArrayList<>();
    Info ainfo;
    Info info;
    ZxXi1anjianshangchuangAdaper adaper;
    ZxshangchuanAdaper adaper1;
    ArrayList<String> groups = new ArrayList<String>();
    private ArrayList<String> thelist = new ArrayList<String>();
    String groupsitem1;
    String type;
    /**
     * When this equals 1, the header back button and the back key open AnJianmainActivity before
     * finishing; otherwise they only finish.
     */
    int anjian = 0;
    /**
     * List mode: 1 for pending records, 2 for uploaded ones. The image1 and image2 clicks set it
     * together with isUpLoad. It picks the search branch and the type used by onRefresh, and it is
     * passed to every new adapter.
     */
    int sctype = 1;
    int qbt = 0;
    /**
     * Per-status results of the last check query; only their sizes are used, for the tab labels in
     * showSize. Each check method replaces the list object rather than filling it.
     */
    List<ShangchuanData> zcrhNoSubmit = new ArrayList<>();
    List<ShangchuanData> dfbyNoSubmit = new ArrayList<>();
    List<ShangchuanData> jjajNoSubmit = new ArrayList<>();
    /**
     * Joined picture names built in updateData's background step and stored as the task's not-met
     * pictures.
     */
    String pic;
    /**
     * Holds the background database writes and the bulk copy; onStop clears it, disposing whatever
     * has not finished.
     */
    final CompositeDisposable mDisposable = new CompositeDisposable();

    //已上传条目
    int isUpLoad = 0;
    /**
     * Number of upload events received from the service. It drives the progress bar and the
     * "n/size" text, and triggers the reload when it reaches datalist.size().
     */
    private int i = 0;
    private int errCount = 0;//计算上传失败标志个数
    /**
     * DAO handles from the application's shared session, all assigned in onCreate before any query
     * runs.
     */
    XiazaidaoDataDao xiazaiDao;
    BuildingDataDao buildingData;
    FireplaceDataDao fireplacebase;
    CookToolDataDao cooktoolbase;
    MeterInfoDataDao meterinfobase;
    WaterHeaterDataDao waterheaterbase;
    QbSCanjianDataDao qbscanjianDataDao;
    ShangchuanDataDao shangchuanData;

    /**
     * Binds the views, registers for upload events, clears a notification, fetches the DAOs and
     * empties the bulk-upload table. Everything that depends on the area list (filter views,
     * counts, list and listeners) is set up only in onNext of the area load. If the BuildingData
     * table is empty, get(0) throws inside map, and onError just dismisses the dialog and shows a
     * toast, so the screen stays without those listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangchuan_anjian_main);
        ButterKnife.bind(ShangchuanAnjianActivity.this);
        // Paired with the unregister in onDestroy; onEvent receives the service's progress only
        // while this registration holds.
        EventBus.getDefault().register(this);

        try {
            // 定义在返回Activity后 通知栏立即取消显示
            NotificationManager nManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels the notification posted under id 10; any exception is swallowed so it cannot
            // stop onCreate.
            nManager.cancel(10);
        } catch (Exception e) {}
        // Created with thelist now so that onNext can fill the shared lists and then hand them to
        // it through setValue.
        viewLeft = new ViewLeft(this, thelist);
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        buildingData = BaseApplication.getInstances().getDaoSession().getBuildingDataDao();
        shangchuanData = BaseApplication.getInstances().getDaoSession().getShangchuanDataDao();
        qbscanjianDataDao = BaseApplication.getInstances().getDaoSession().getQbSCanjianDataDao();
        fireplacebase = BaseApplication.getInstances().getDaoSession().getFireplaceDataDao();
        cooktoolbase = BaseApplication.getInstances().getDaoSession().getCookToolDataDao();
        meterinfobase = BaseApplication.getInstances().getDaoSession().getMeterInfoDataDao();
        waterheaterbase = BaseApplication.getInstances().getDaoSession().getWaterHeaterDataDao();
        // The dialog stays up until the area load's onNext or onError, or refreshAllData's
        // callbacks, dismiss it.
        ToSharedpreference.showProgressDialog(this);
        // 安检数据上传表中清掉以前可传的剩余数据
        Observable.<Boolean>create(e -> qbscanjianDataDao.deleteAll()).subscribeOn(Schedulers.io()).subscribe();
        // Only the first BuildingData row is read. Its data column holds JSON parsed into
        // Quyueinfo, whose result list gives the areas and their buildings.
        queryidByid().map(buildingData -> JSON.parseObject(buildingData.get(0).getData(), Quyueinfo.class))
                .subscribe(new Observer<Quyueinfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Quyueinfo xqInfo) {
                        // Clearing first keeps a repeated onNext from duplicating area names.
                        thelist.clear();
                        groups.clear();
                        // Each area adds its name to both groups and thelist, so the two lists
                        // stay the same length and in the same order.
                        for (QuBean bean : xqInfo.getResult().getList()) {
                            groups.add(bean.getName());
                            thelist.add(bean.getName());
                            LinkedList<String> child = new LinkedList<>();
                            for (QuBean.LouBean louBean : bean.getBuildings()) {
                                // Null and empty building names are dropped, so an area can end up
                                // with an empty child list.
                                if (louBean.getName() != null) {
                                    if (!louBean.getName().isEmpty()) {
                                        child.add(louBean.getName());
                                    }
                                }
                            }
                            // The key is the index of the first area with this name. Two areas
                            // with the same name share one key, and SparseArray.append then
                            // overwrites the earlier child list with the later one.
                            children.append(thelist.indexOf(bean.getName()), child);
                        }
                        // The default selection is the first area, or an empty string when there
                        // are no areas.
                        viewLeft.setValue(groups, thelist.isEmpty() ? "" : thelist.get(0), children);
                        // viewMiddle and viewRight must exist before initVaule and initListener
                        // run, because both use them.
                        viewMiddle = new ViewMiddle(ShangchuanAnjianActivity.this);
                        viewRight = new ViewRight(ShangchuanAnjianActivity.this);
                        // refreshAllData only starts background queries and has just emptied the
                        // status lists. The showSize call further down can therefore show zeros;
                        // the real counts appear when refreshAllData's onNext calls showSize
                        // again.
                        refreshAllData();
                        initVaule();
                        initListener();
                        setRadioGroupListener();
                        setSearchListener();
                        showSize();
                        ToSharedpreference.dismissProgressDialog(ShangchuanAnjianActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToSharedpreference.dismissProgressDialog(ShangchuanAnjianActivity.this);
                        Toast.makeText(ShangchuanAnjianActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reloads the list and the three tab counts for the current mode. Four queries run on the io
     * thread, all filtered by type isUpLoad and the current user, and are merged into one stream.
     * Each query writes its own field as a side effect (datalist, then the three status lists), so
     * each of the four onNext calls relabels the tabs and rebuilds the adapter from datalist. An
     * error from any query ends the stream with a toast.
     */
    final void refreshAllData() {
        // Emptying these first means showSize reads zero for any status whose query has not yet
        // replaced its list.
        zcrhNoSubmit.clear();
        dfbyNoSubmit.clear();
        jjajNoSubmit.clear();
        Observable.merge(queryidBylist("" + isUpLoad), checkDataWithZcrh("" + isUpLoad),
                checkDataWithDfby("" + isUpLoad), checkDataWithJjaj("" + isUpLoad)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ShangchuanData>>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(List<ShangchuanData> shangchuanData) {
                // Runs once per merged query, so the labels and the list settle only after all
                // four have arrived.
                showSize();
                notifyList();
                ToSharedpreference.dismissProgressDialog(ShangchuanAnjianActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                ToSharedpreference.dismissProgressDialog(ShangchuanAnjianActivity.this);
                Toast.makeText(ShangchuanAnjianActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {}
        });
    }

    /**
     * Writes the size of each status list into its radio label; for example, three status-1
     * records give 正常入户(3).
     */
    final void showSize() {
        rbShangchuanZcrh.setText("正常入户(" + zcrhNoSubmit.size() + ")");
        rbShangchuanDfby.setText("到访不遇(" + dfbyNoSubmit.size() + ")");
        rbShangchuanJjaj.setText("拒绝安检(" + jjajNoSubmit.size() + ")");
    }

    /**
     * EventBus接收上传服务传来的进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventJa event) {
        // Runs on the main thread, as the subscription asks, once for each EventJa the upload
        // service posts. The progress views are looked up again by id before they are updated.
        probarShangchuananjianProgress = (ProgressBar) findViewById(R.id.probar_shangchuananjian_progress);
        txtShangchuananjianShowprogress = (TextView) findViewById(R.id.txt_shangchuananjian_showprogress);
        // Both outcomes advance the counter, so the bar completes after one event per record
        // whether it succeeded or failed. States other than these two change nothing.
        switch (event.getState()) {
            case UPLOAD_OK: {
                updateProgress();
                break;
            }
            case UPLOAD_FAIL: {
                updateProgress();
                errCount++;
                // updateProgress has already incremented i, so the number shown is the 1-based
                // position of this event; for example, the third event failing shows 第3条上传失败.
                Toast.makeText(ShangchuanAnjianActivity.this, "第" + i + "条上传失败", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * 和上传服务关联 显示上传进度
     * 当进度结束后 进行数据刷新
     */
    private void updateProgress() {
        // Each call moves the bar one step and shows i/size, where size is datalist.size() at the
        // time of the event. With five records, the fifth event shows 5/5, hides both views and
        // calls refreshAll to reload the pending records of the current tab.
        i++;
        probarShangchuananjianProgress.setVisibility(View.VISIBLE);
        txtShangchuananjianShowprogress.setVisibility(View.VISIBLE);
        probarShangchuananjianProgress.setProgress(i);
        txtShangchuananjianShowprogress.setText(i + "/" + datalist.size());
        if (i == datalist.size()) {
            probarShangchuananjianProgress.setVisibility(View.GONE);
            txtShangchuananjianShowprogress.setVisibility(View.GONE);
            refreshAll();
        }
    }

    /**
     * Attaches the single-record submit to item clicks on the given adapter. The item comes from
     * the adapter's own list at the clicked position. Its five picture strings are copied into the
     * fields that Tjjson encodes, and then Tjjson posts it. Integer.valueOf on the status throws
     * for a non-numeric value, after the progress dialog is already showing.
     */
    final void setSubmitBtListener(ZxXi1anjianshangchuangAdaper adaper) {
        adaper.setItemClickListener((view, position) -> {
            ToSharedpreference.showProgressDialog(ShangchuanAnjianActivity.this);
            // The adapter's list is the datalist object it was built with, so the position matches
            // the row the user tapped.
            ShangchuanData item = (ShangchuanData) adaper.getlist().get(position);
            ranqibiao64String = item.getRanqibiao64String();
            biaodushu64String = item.getBiaodushu64String();
            zaoju64String = item.getZaoju64String();
            kehuPhoto64String = item.getKehuPhoto64String();
            other64String = item.getOther64String();
            Tjjson(item.getAnjianjson(), item.getTastid(), Integer.valueOf(item.getStatus()), item.getReason(), item.getScratchpic(), item.getReportTime(),
                    item.getName1(),
                    item.getName2(), item.getName3(), item.getName4(), item.getName5(), item.getAutoCreate(), position, item.getChaobiao(),
                    item.getData1(), item.getMemo(),item.getResidentNo());
        });
    }

    /**
     * Switching tabs sets checkStatus and reloads datalist with that status's records. The query
     * uses isUpLoad as the type, so the tab keeps the current pending or uploaded mode. The query
     * also replaces the matching count list, but showSize is not called here, so the labels keep
     * their previous numbers. Errors are ignored and leave the list unchanged.
     */
    final void setRadioGroupListener() {
        rgShangchuanTop.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_shangchuan_zcrh:
                    checkStatus = 1;
                    checkDataWithZcrh("" + isUpLoad).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<ShangchuanData>>() {
                                @Override
                                public void onSubscribe(Disposable d) {}

                                @Override
                                public void onNext(List<ShangchuanData> list) {
                                    datalist.clear();
                                    datalist.addAll(list);
                                    notifyList();
                                }

                                @Override
                                public void onError(Throwable e) {}

                                @Override
                                public void onComplete() {}
                            });
                    break;
                case R.id.rb_shangchuan_dfby:
                    checkStatus = 2;
                    checkDataWithDfby("" + isUpLoad).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<ShangchuanData>>() {
                                @Override
                                public void onSubscribe(Disposable d) {}

                                @Override
                                public void onNext(List<ShangchuanData> list) {
                                    datalist.clear();
                                    datalist.addAll(list);
                                    notifyList();
                                }

                                @Override
                                public void onError(Throwable e) {}

                                @Override
                                public void onComplete() {}
                            });
                    break;
                case R.id.rb_shangchuan_jjaj:
                    checkStatus = 3;
                    checkDataWithJjaj("" + isUpLoad).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<ShangchuanData>>() {
                                @Override
                                public void onSubscribe(Disposable d) {}

                                @Override
                                public void onNext(List<ShangchuanData> list) {
                                    datalist.clear();
                                    datalist.addAll(list);
                                    notifyList();
                                }
                                @Override
                                public void onError(Throwable e) {}

                                @Override
                                public void onComplete() {}
                            });
                    break;
            }
        });
    }

    /**
     * 模糊查询名字或住户编号
     */
    final void setSearchListener() {
        // Searches local records by resident name or resident number using LIKE with the input
        // wrapped in %, so "12" matches any value containing 12. In pending mode the query also
        // filters on the selected status; in uploaded mode it filters only on type "1". Neither
        // branch filters on the user id, unlike the check queries. An empty box does nothing.
        btAnjianshangchuanSousuo.setOnClickListener(v -> {
            if (sctype == 1) {
                String searchText = edtAnjianshangchuanShuru.getText().toString();
                if (searchText != null && searchText.length() > 0) {
                    if (checkStatus == 1) {
                        Observable.<List<ShangchuanData>>create(e -> {
                            List<ShangchuanData> data = new ArrayList<>();
                            // The name match and the number match run as two separate queries
                            // whose results are concatenated, so a record matching both appears
                            // twice in the list.
                            List<ShangchuanData> data1 = shangchuanData.queryBuilder()
                                    .where(ShangchuanDataDao.Properties.Type.eq("0"),
                                            ShangchuanDataDao.Properties.Status.eq("1"),
                                            ShangchuanDataDao.Properties.ResidentName.like("%" + searchText + "%"))
                                    .list();
                            List<ShangchuanData> data2 = shangchuanData.queryBuilder()
                                    .where(ShangchuanDataDao.Properties.Type.eq("0"),
                                            ShangchuanDataDao.Properties.Status.eq("1"),
                                            ShangchuanDataDao.Properties.ResidentNo.like("%" + searchText + "%"))
                                    .list();
                            data.addAll(data1);
                            data.addAll(data2);
                            e.onNext(data);
                            e.onComplete();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<ShangchuanData>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) { }
                                    @Override
                                    public void onNext(List<ShangchuanData> list) {
                                        // An empty result only shows a toast and keeps the current
                                        // list on screen.
                                        if (list == null || list.size() == 0) {
                                            Toast.makeText(ShangchuanAnjianActivity.this, "没有找到您查询的数据", Toast.LENGTH_SHORT).show();
                                        }
                                        else {
                                            datalist.clear();
                                            datalist.addAll(list);
                                            notifyList();
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable e) { }

                                    @Override
                                    public void onComplete() { }
                                });
                    }
                    if (checkStatus == 2) {
                        Observable.<List<ShangchuanData>>create(e -> {
                            List<ShangchuanData> data = new ArrayList<>();
                            List<ShangchuanData> data1 = shangchuanData.queryBuilder()
                                    .where(ShangchuanDataDao.Properties.Type.eq("0"),
                                            ShangchuanDataDao.Properties.Status.eq("2"),
                                            ShangchuanDataDao.Properties.ResidentName.like("%" + searchText + "%"))
                                    .list();
                            List<ShangchuanData> data2 = shangchuanData.queryBuilder()
                                    .where(ShangchuanDataDao.Properties.Type.eq("0"),
                                            ShangchuanDataDao.Properties.Status.eq("2"),
                                            ShangchuanDataDao.Properties.ResidentNo.like("%" + searchText + "%"))
                                    .list();
                            data.addAll(data1);
                            data.addAll(data2);
                            e.onNext(data);
                            e.onComplete();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<ShangchuanData>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) { }
                                    @Override
                                    public void onNext(List<ShangchuanData> list) {
                                        if (list == null || list.size() == 0) {
                                            Toast.makeText(ShangchuanAnjianActivity.this, "没有找到您查询的数据", Toast.LENGTH_SHORT).show();
                                        }
                                        else {
                                            datalist.clear();
                                            datalist.addAll(list);
                                            notifyList();
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable e) { }

                                    @Override
                                    public void onComplete() { }
                                });
                    }
                    if (checkStatus == 3) {
                        Observable.<List<ShangchuanData>>create(e -> {
                            List<ShangchuanData> data = new ArrayList<>();
                            List<ShangchuanData> data1 = shangchuanData.queryBuilder()
                                    .where(ShangchuanDataDao.Properties.Type.eq("0"),
                                            ShangchuanDataDao.Properties.Status.eq("3"),
                                            ShangchuanDataDao.Properties.ResidentName.like("%" + searchText + "%"))
                                    .list();
                            List<ShangchuanData> data2 = shangchuanData.queryBuilder()
                                    .where(ShangchuanDataDao.Properties.Type.eq("0"),
                                            ShangchuanDataDao.Properties.Status.eq("3"),
                                            ShangchuanDataDao.Properties.ResidentNo.like("%" + searchText + "%"))
                                    .list();
                            data.addAll(data1);
                            data.addAll(data2);
                            e.onNext(data);
                            e.onComplete();
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<ShangchuanData>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) { }

                                    @Override
                                    public void onNext(List<ShangchuanData> list) {
                                        if (list == null || list.size() == 0) {
                                            Toast.makeText(ShangchuanAnjianActivity.this, "没有找到您查询的数据", Toast.LENGTH_SHORT).show();
                                        }
                                        else {
                                            datalist.clear();
                                            datalist.addAll(list);
                                            notifyList();
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable e) { }

                                    @Override
                                    public void onComplete() { }
                                });
                    }
                }
            }
            // Uploaded records carry type "1" once updateDatashangcuan has run, so this branch
            // searches across all three statuses.
            if (sctype == 2) {
                String searchText = edtAnjianshangchuanShuru.getText().toString();
                if (searchText != null && searchText.length() > 0) {
                    Observable.<List<ShangchuanData>>create(e -> {
                        List<ShangchuanData> data = new ArrayList<>();
                        List<ShangchuanData> data1 = shangchuanData.queryBuilder()
                                .where(ShangchuanDataDao.Properties.Type.eq("1"),
                                        ShangchuanDataDao.Properties.ResidentName.like("%" + searchText + "%")).list();
                        List<ShangchuanData> data2 = shangchuanData.queryBuilder()
                                .where(ShangchuanDataDao.Properties.Type.eq("1"),
                                        ShangchuanDataDao.Properties.ResidentNo.like("%" + searchText + "%")).list();
                        data.addAll(data1);
                        data.addAll(data2);
                        e.onNext(data);
                        e.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<ShangchuanData>>() {
                                @Override
                                public void onSubscribe(Disposable d) { }

                                @Override
                                public void onNext(List<ShangchuanData> list) {
                                    if (list == null || list.size() == 0) {
                                        Toast.makeText(ShangchuanAnjianActivity.this, "没有找到您查询的数据", Toast.LENGTH_SHORT).show();
                                    }
                                    else {
                                        datalist.clear();
                                        datalist.addAll(list);
                                        notifyList();
                                    }
                                }
                                @Override
                                public void onError(Throwable e) { }

                                @Override
                                public void onComplete() { }
                            });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Forces portrait; the check avoids requesting an orientation that is already set.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Emits every BuildingData row as one list, read on an io thread and delivered on the main
     * thread; onCreate uses only the first row.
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
     * Water heater rows for one resident number and type. No schedulers are set, so the query runs
     * on whatever thread subscribes.
     */
    Observable<List<WaterHeaterData>> queryidByresidentId(String Residenton, String type1) {
        Observable<List<WaterHeaterData>> observable = Observable.create(e -> {
            QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
            List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.ResidentNo.eq(Residenton),
                    WaterHeaterDataDao.Properties.Type.eq(type1)).list();
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }

    /**
     * Finds the water heater row by id, overwrites its fields, sets its type to "success" and
     * writes it back; it runs on io and delivers on main. The key is first replaced with the value
     * parsed from ID, and greenDAO's update finds the row by the entity's key, so the write
     * targets the row keyed by ID. A missing row (get(0) on an empty list) or a non-numeric ID or
     * license ends in onError.
     */
    Observable<List<WaterHeaterData>> updateresidentIda2(String id, String brand, String model, String buyDate, String license, String fjList, String ID) {
        Observable<List<WaterHeaterData>> observable = Observable.<List<WaterHeaterData>>create(e -> {
            try {
                QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
                List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
                WaterHeaterData data = users.get(0);
                data.setId(Long.valueOf(ID));
                data.setBrand(brand);
                data.setModel(model);
                data.setBuyDate(buyDate);
                data.setLicense(Integer.valueOf(license));
                data.setFjList(fjList);
                data.setType("success");
                waterheaterbase.update(data);
                e.onNext(users);
                e.onComplete();
            } catch (Exception ex) {
                e.onError(ex);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return observable;
    }

    /**
     * Deletes the water heater row with this id and emits the list it was found in. With no match,
     * get(0) throws inside create, and RxJava routes that exception to onError, which the callers
     * log.
     */
    Observable<List<WaterHeaterData>> deleteresidentId5(String id) {
        Observable<List<WaterHeaterData>> observable = Observable.<List<WaterHeaterData>>create(e -> {
            QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
            List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
            WaterHeaterData data = users.get(0);
            waterheaterbase.delete(data);
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Cook tool rows for one resident number and type. Like the other queryidByresidentId
     * variants, it has no scheduler of its own.
     */
    Observable<List<CookToolData>> queryidByresidentId4(String ResidentNo, String type1) {
        Observable<List<CookToolData>> observable = Observable.create(e -> {
            QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
            List<CookToolData> users = qb.where(CookToolDataDao.Properties.ResidentNo.eq(ResidentNo),
                    CookToolDataDao.Properties.Type.eq(type1)).list();
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }

    /**
     * Cook tool version of the update: it keeps the key, sets type "success" and writes the row
     * found by id. It subscribes on io with no observeOn, so the caller's lambdas also run on the
     * io thread. The license must parse as an integer, or onError is called and the row is not
     * written.
     */
    Observable<List<CookToolData>> updateresidentIda(String id, String brand, String model, String buyDate, String license, String fjList) {
        Observable<List<CookToolData>> observable = Observable.<List<CookToolData>>create(e -> {
            List<CookToolData> users = new ArrayList<CookToolData>();
            try {
                QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
                users = qb.where(CookToolDataDao.Properties.Id.eq(id)).list();
                CookToolData data = users.get(0);
                data.setBrand(brand);
                data.setModel(model);
                data.setBuyDate(buyDate);
                data.setLicense(Integer.valueOf(license));
                data.setFjList(fjList);
                data.setType("success");
                cooktoolbase.update(data);
                e.onNext(users);
                e.onComplete();
            } catch (Exception ex) {
                e.onError(ex);
            }
        }).subscribeOn(Schedulers.io());

        return observable;
    }

    /**
     * Deletes one cook tool row by id; results are emitted on the io thread because no observeOn
     * is set.
     */
    Observable<List<CookToolData>> deleteresidentId2(String id) {
        Observable<List<CookToolData>> observable = Observable.<List<CookToolData>>create(e -> {
            QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
            List<CookToolData> users = qb.where(CookToolDataDao.Properties.Id.eq(id)).list();
            CookToolData data = users.get(0);
            cooktoolbase.delete(data);
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        return observable;

    }


    /**
     * Meter rows for one resident number and type, run on the subscribing thread.
     */
    Observable<List<MeterInfoData>> queryidByresidentId3(String ResidentNo, String Type1) {
        Observable<List<MeterInfoData>> observable = Observable.create(e -> {
            QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
            List<MeterInfoData> users = qb.where(MeterInfoDataDao.Properties.ResidentNo.eq(ResidentNo),
                    MeterInfoDataDao.Properties.Type.eq(Type1)).list();
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }

    /**
     * Deletes one meter row by id; a missing row makes get(0) throw, which reaches onError.
     */
    Observable<List<MeterInfoData>> deleteresidentId(String id) {
        Observable<List<MeterInfoData>> observable = Observable.<List<MeterInfoData>>create(e -> {
            QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
            List<MeterInfoData> users = qb.where(MeterInfoDataDao.Properties.Id.eq(id)).list();
            MeterInfoData data = users.get(0);
            meterinfobase.delete(data);
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        return observable;

    }


    /**
     * Rewrites the meter row found by id with the given fields, parsing InitVolum and LastVolum as
     * doubles and Status and LeftVolum as integers. The key is set to ID1 before the update, so
     * the write targets the row keyed by ID1. A parse failure or a missing row throws inside
     * create and reaches onError; because update comes last, the database row is then left
     * unchanged.
     */
    Observable<List<MeterInfoData>> updateresidentId(String id, String MeterNo, String MeterModel, int MeterType, String CorpId, int MeterDirection, String date,
                                                     String ChangeUser, String InitVolum, String LastVolum, String Status, String LeftVolum, String Memo, String CorpName,
                                                     String Type, String residentNo, String ID1) {
        Observable<List<MeterInfoData>> observable = Observable.<List<MeterInfoData>>create(e -> {
            QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
            List<MeterInfoData> users = qb.where(MeterInfoDataDao.Properties.Id.eq(id)).list();
            MeterInfoData info1 = users.get(0);
            info1.setId(Long.valueOf(ID1));
            info1.setMeterNo(MeterNo);
            info1.setMeterModel(MeterModel);
            info1.setMeterType(MeterType);
            info1.setCorpId(CorpId);
            info1.setMeterDirection(MeterDirection);
            info1.setChangeDate(date);
            info1.setChangeUser(ChangeUser);
            info1.setInitVolum(Double.valueOf(InitVolum));
            info1.setLastVolum(Double.valueOf(LastVolum));
            info1.setStatus(Integer.valueOf(Status));
            info1.setLeftVolum(Integer.valueOf(LeftVolum));
            info1.setMemo(Memo);
            info1.setCorpName(CorpName);
            info1.setResidentNo(residentNo);
            info1.setType(Type);
            meterinfobase.update(info1);
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        return observable;

    }

    /**
     * Fireplace rows for one resident number and type, run on the subscribing thread.
     */
    Observable<List<FireplaceData>> queryidByresidentId2(String ResidentNo, String type1) {
        Observable<List<FireplaceData>> observable = Observable.create(e -> {
            QueryBuilder<FireplaceData> qb = fireplacebase.queryBuilder();
            List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.ResidentNo.eq(ResidentNo),
                    FireplaceDataDao.Properties.Type.eq(type1)).list();
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }

    /**
     * Deletes one fireplace row by its key and delivers the result on the main thread.
     */
    Observable<List<FireplaceData>> deleteresidentId1(String id) {
        Observable<List<FireplaceData>> observable = Observable.<List<FireplaceData>>create(e -> {
            QueryBuilder<FireplaceData> qb = fireplacebase.queryBuilder();
            List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
            FireplaceData data = users.get(0);
            fireplacebase.delete(data);
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;

    }


    /**
     * Updates the fireplace row found by id. Unlike the meter and water heater updates, it keeps
     * the key and stores id2 in the separate id1 column, and the type comes from the caller
     * ("success" from updatefireplaceTjjson).
     */
    Observable<List<FireplaceData>> updateresidentId1(String id, String brand, String model, String buyDate, String license, String fjList, String type, String id2) {
        Observable<List<FireplaceData>> observable = Observable.<List<FireplaceData>>create(e -> {
            QueryBuilder<FireplaceData> qb = fireplacebase.queryBuilder();
            List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
            FireplaceData data = users.get(0);
            data.setId1(id2);
            data.setBrand(brand);
            data.setModel(model);
            data.setBuyDate(buyDate);
            data.setLicense(Integer.valueOf(license));
            data.setFjList(fjList);
            data.setType(type);
            fireplacebase.update(data);
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    //数据库中存入数据，已存在则删除
    void addData(final XiazaidaoData data) {
        // If insert throws, for example because a row with the same key exists, the catch deletes
        // by that key instead of replacing, so the record ends up absent. Calling again with the
        // same key then inserts it.
        try {
            xiazaiDao.insert(data);
        } catch (Exception e) {
            xiazaiDao.delete(data);
        }
    }

    /**
     * 查找数据
     */
    Observable<List<XiazaidaoData>> queryidByid(String id) {
        // XiazaidaoData rows with this id that belong to the user id stored in preferences, read
        // on io and delivered on main.
        Observable<List<XiazaidaoData>> observable = Observable.<List<XiazaidaoData>>create(e -> {
            QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
            List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(id), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.
                    getidSharedPrefernces(ShangchuanAnjianActivity.this))).list();
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * 根据用户id和类型查找
     */
    Observable<List<ShangchuanData>> queryidBylist(String type) {
        // Emits the current user's records of the given type. As a side effect it points datalist
        // at that same result list, on whatever thread the query runs (the io thread when called
        // from refreshAllData). Code holding the old datalist object does not see the new records.
        Observable<List<ShangchuanData>> observable = Observable.create(e -> {
            QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
            List<ShangchuanData> users = qb.where(ShangchuanDataDao.Properties.Type.eq(type), ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(ShangchuanAnjianActivity.this))).list();
            datalist = users;
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }

    /**
     * 根据用户id和类型查找 正常入户
     */
    Observable<List<ShangchuanData>> checkDataWithZcrh(String type) {
        // Status "1" records of the given type for the current user. The result also replaces
        // zcrhNoSubmit, whose size showSize displays.
        Observable<List<ShangchuanData>> observable = Observable.create(e -> {
            QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
            List<ShangchuanData> users = qb.where(ShangchuanDataDao.Properties.Type.eq(type),
                    ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(ShangchuanAnjianActivity.this)),
                    ShangchuanDataDao.Properties.Status.eq("1")).list();
            zcrhNoSubmit = users;
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }

    /**
     * 根据用户id和类型查找 到访不遇
     */
    Observable<List<ShangchuanData>> checkDataWithDfby(String type) {
        // Status "2" version of the same query; its result replaces dfbyNoSubmit.
        Observable<List<ShangchuanData>> observable = Observable.create(e -> {
            QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
            List<ShangchuanData> users = qb.where(ShangchuanDataDao.Properties.Type.eq(type),
                    ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(ShangchuanAnjianActivity.this)),
                    ShangchuanDataDao.Properties.Status.eq("2")).list();
            dfbyNoSubmit = users;
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }

    /**
     * 根据用户id和类型查找 3拒绝安检
     */
    Observable<List<ShangchuanData>> checkDataWithJjaj(String type) {
        // Status "3" version of the same query; its result replaces jjajNoSubmit.
        Observable<List<ShangchuanData>> observable = Observable.create(e -> {
            QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
            List<ShangchuanData> users = qb.where(ShangchuanDataDao.Properties.Type.eq(type),
                    ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(ShangchuanAnjianActivity.this)),
                    ShangchuanDataDao.Properties.Status.eq("3")).list();
            jjajNoSubmit = users;
            e.onNext(users);
            e.onComplete();
        });
        return observable;
    }

    /**
     * Runs synchronously on the calling thread, unlike the Observable queries, and logs how many
     * rows match the community and type.
     */
    List<ShangchuanData> queryidByxiaoqu(String CommunityName, String type) {
        QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
        List<ShangchuanData> users = qb.where(ShangchuanDataDao.Properties.CommunityName.eq(CommunityName),
                ShangchuanDataDao.Properties.Type.eq(type),
                ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(ShangchuanAnjianActivity.this))).list();
        Log.e("-------users size-", users.size() + "");
        return users;

    }

    /**
     * Records for one building in one community, with the given type and the current user. An
     * empty string for either name matches only rows whose column holds the empty string.
     */
    Observable<List<ShangchuanData>> queryidBylou(String CommunityName, String BuildName, String type) {
        Observable<List<ShangchuanData>> observable = Observable.<List<ShangchuanData>>create(e -> {
            QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
            List<ShangchuanData> users = qb.where(ShangchuanDataDao.Properties.BuildName.eq(BuildName),
                    ShangchuanDataDao.Properties.CommunityName.eq(CommunityName),
                    ShangchuanDataDao.Properties.Type.eq(type),
                    ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(ShangchuanAnjianActivity.this))).list();
            e.onNext(users);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Wraps one picture string in the JSON array form the submit request sends: "abc" becomes
     * [{"picName":"abc"}], while null or an empty string gives []. The JSONException branch only
     * logs and leaves the array empty.
     */
    private String Base64toString(String base64String) {
        JSONArray jsonArray = new JSONArray();
        if (base64String != null && !base64String.equals("")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("picName", base64String);
                jsonArray.put(jsonObject);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Posts one record to tasksubmit.do on the host and port stored in preferences. It sends the
     * task JSON, autoCreate and the five picture fields encoded by Base64toString. On code 200 it
     * copies the status, reason, pictures, time, meter list, items and memo onto the matching
     * XiazaidaoData row, marks the ShangchuanData record as uploaded and reloads the current tab.
     * Any other code, a body without an integer code, or a network error dismisses the dialog and
     * shows 提交失败.
     */
    public void Tjjson(String json, String taskid, int zttype, String reason, String filename, String xxTime,
                       String name1, String name2, String name3, String name4, String name5, String type1, int pos, String mrlist, String
                               ItemsJson, String memo, String residentNo) {
        Log.e(TAG, "Tjjson: ");
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/securitytask/tasksubmit.do")
                .addParams("task", json).addParams("autoCreate", type1)
                .addParams("ranqibiao", Base64toString(ranqibiao64String))
                .addParams("biaodushu", Base64toString(biaodushu64String))
                .addParams("zaoju", Base64toString(zaoju64String))
                .addParams("kehuphoto", Base64toString(kehuPhoto64String))
                .addParams("other", Base64toString(other64String))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToSharedpreference.dismissProgressDialog(ShangchuanAnjianActivity.this);
                Toast.makeText(ShangchuanAnjianActivity.this, "提交失败!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        // taskid is the key for both updates: updateData looks up XiazaidaoData by
                        // it, and updateDatashangcuan looks up the ShangchuanData record by it.
                        updateData(zttype, reason, filename, xxTime, name1, name2, name3, name4, name5, taskid, mrlist, ItemsJson, memo);
                        updateDatashangcuan(taskid);
                        refreshAll();
                        ToSharedpreference.dismissProgressDialog(ShangchuanAnjianActivity.this);
                    }

                    else {
                        ToSharedpreference.dismissProgressDialog(ShangchuanAnjianActivity.this);
                        Toast.makeText(ShangchuanAnjianActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    ToSharedpreference.dismissProgressDialog(ShangchuanAnjianActivity.this);
                    Toast.makeText(ShangchuanAnjianActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Notifies the adapter with the new item list
     */
    final void notifyList() {
        // A new adapter is built on every call from the current datalist object, the XiazaidaoData
        // DAO and the mode. The submit listener therefore has to be attached again each time, and
        // the RecyclerView also gets a fresh layout manager.
        adaper = new ZxXi1anjianshangchuangAdaper(this, datalist, xiazaiDao, sctype);
        setSubmitBtListener(adaper);
        hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
        hotcitylist.setAdapter(adaper);
        adaper.notifyDataSetChanged();
    }

    /**
     * Copies the brand, model, purchase date, license, resident and attachment fields into a
     * ZaojuData, with id1 as its id, and serializes it with fastjson.
     */
    final String tjtojson(String brand, String model, String BuyDate, int License, Long ResidentId,
                          String ResidentNo, List<FuJian> list, Long id1) {
        String jsonxx = null;
        ZaojuData info = new ZaojuData();
        info.setId(id1);
        info.setBrand(brand);
        info.setModel(model);
        info.setBuyDate(BuyDate);
        info.setLicense(License);
        info.setResidentId(ResidentId);
        info.setResidentNo(ResidentNo);
        info.setFjList(list);
        jsonxx = JSON.toJSONString(info);
        return jsonxx;
    }

    /**
     * Builds the meter JSON from strings. MeterType, MeterDirection, Status and LeftVolum are
     * parsed as integers, InitVolum and LastVolum as doubles, and ResidentId as a long. A null or
     * non-numeric value in any of them throws before anything is serialized; for example,
     * InitVolum "1.5" becomes 1.5, but "" throws NumberFormatException.
     */
    final String tjyibiaotojson(String MeterNo, String MeterModel, String MeterType, String CorpId, String MeterDirection,
                                String ChangeDate, String ChangeUser, String InitVolum, String LastVolum, String Status, String LeftVolum, String Memo,
                                String CorpName, String ResidentNo, String ResidentId, Long ID2) {
        String jsontjyibiao = null;
        MeterInfoData info = new MeterInfoData();
        info.setId(ID2);
        info.setMeterNo(MeterNo);
        info.setMeterModel(MeterModel);
        info.setMeterType(Integer.valueOf(MeterType));
        info.setCorpId(CorpId);
        info.setMeterDirection(Integer.valueOf(MeterDirection));
        info.setChangeDate(ChangeDate);
        info.setChangeUser(ChangeUser);
        info.setInitVolum(Double.valueOf(InitVolum));
        info.setLastVolum(Double.valueOf(LastVolum));
        info.setStatus(Integer.valueOf(Status));
        info.setLeftVolum(Integer.valueOf(LeftVolum));
        info.setMemo(Memo);
        info.setCorpName(CorpName);
        info.setResidentNo(ResidentNo);
        info.setResidentId(Long.valueOf(ResidentId));
        jsontjyibiao = JSON.toJSONString(info);
        return jsontjyibiao;
    }

    /**
     * Posts the fireplace JSON to add.do. On code 200 it stores a local FireplaceData with key 0,
     * the given ID in its id1 column and the current user id as its type. The insert follows the
     * same insert-then-delete-on-failure pattern as addData.
     */
    final void addfireplaceTjjson(String json, String ID, String brand, String model, String BuyDate, int License, Long ResidentId, String ResidentNo, String fujian) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/fireplace/add.do").addParams("fireplaceStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    // String.valueOf turns the stored user id into the text saved in the type
                    // column of the new row.
                    String oldS = String.valueOf(ToSharedpreference.getidSharedPrefernces(ShangchuanAnjianActivity.this));
                    if (code == 200) {
                        FireplaceData data = new FireplaceData();
                        data.setId1(ID);
                        data.setId(Long.valueOf(0));
                        data.setBrand(brand);
                        data.setModel(model);
                        data.setBuyDate(BuyDate);
                        data.setLicense(License);
                        data.setFjList(fujian);
                        data.setType(oldS);
                        try {
                            fireplacebase.insert(data);
                        } catch (Exception e) {

                            fireplacebase.delete(data);
                        }
                        Toast.makeText(ShangchuanAnjianActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * On code 200 it rewrites the local row found by id1 with the new values, type "success" and
     * id2 in its id1 column. A local failure is only logged, and no toast confirms success.
     */
    final void updatefireplaceTjjson(String json, String id1, String brand, String model, String buyDate, String license, String file1, String id2) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/fireplace/update.do ").addParams("fireplaceStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        updateresidentId1(id1, brand, model, buyDate, license, file1, "success", id2)
                                .subscribe(users -> { }, throwable -> Log.e(TAG, "本地数据修改失败", throwable));
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The server deletes by id1, while the local row is deleted by its key id2, and only after
     * code 200; a local failure is only logged.
     */
    final void deletefireplaceTjjson(String id1, String id2) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/fireplace/delete.do").addParams("id", id1).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        deleteresidentId1(id2)
                                .subscribe(users -> { }, throwable -> Log.e(TAG, "本地数据删除失败", throwable));
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Unlike the fireplace add, the local step edits an existing cook tool row with key id1
     * instead of inserting one, so that row must already be saved locally. The success toast
     * appears at once, before the io-thread update finishes, and a local failure is only logged.
     */
    final void addcooktoolTjjson(String json, String id1, String brand, String model, String buyDate, String license, String file1) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/cooktool/add.do").addParams("cooktoolStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        updateresidentIda(id1, brand, model, buyDate, license, file1)
                                .subscribe(users -> { }, throwable -> Log.e(TAG, "本地数据修改失败", throwable));
                        Toast.makeText(ShangchuanAnjianActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same local step as the cook tool add, run after code 200, without a success toast.
     */
    final void updatecooktoolTjjson(String json, String id1, String brand, String model, String buyDate, String license, String file) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/cooktool/update.do ").addParams("cooktoolStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        updateresidentIda(id1, brand, model, buyDate, license, file)
                                .subscribe(users -> { }, throwable -> Log.e(TAG, "本地数据修改失败", throwable));
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The server deletes by id1 and the local cook tool row by its key id2, only after code 200.
     */
    final void deletecooktoolTjjson(String id1, String id2) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/cooktool/delete.do").addParams("id", id1).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        deleteresidentId2(id2)
                                .subscribe(users -> { }, throwable -> Log.e(TAG, "本地数据删除失败", throwable));
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The local step passes id1 both as the lookup id and as the new key, so the existing water
     * heater row keeps its key while its fields and type change.
     */
    final void addwaterheaterTjjson(String json, String id1, String brand, String model, String buyDate, String license, String file1) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/waterheater/add.do").addParams("waterheaterStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        updateresidentIda2(id1, brand, model, buyDate, license, file1, id1)
                                .subscribe(users -> { }, throwable -> Log.e(TAG, "本地数据修改失败", throwable));
                        Toast.makeText(ShangchuanAnjianActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Here the lookup id is id1 and the key after the update is ID, so the local row is written
     * under ID. The success toast does not wait for that write.
     */
    final void updatewaterheaterTjjson(String json, String id1, String brand, String model, String buyDate, String license, String flie, String ID) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/waterheater/update.do ").addParams("waterheaterStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        updateresidentIda2(id1, brand, model, buyDate, license, flie, ID)
                                .subscribe(users -> { }, throwable -> Log.e(TAG, "本地数据修改失败", throwable));
                        Toast.makeText(ShangchuanAnjianActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The server deletes by id1 and the local water heater row by its key id5, only after code
     * 200.
     */
    final void deletewaterheaterTjjson(String id1, String id5) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/waterheater/delete.do").addParams("id", id1).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        deleteresidentId5(id5)
                                .subscribe(users -> { }, throwable -> Log.e(TAG, "本地数据删除失败", throwable));
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Meter add: on code 200 it builds a MeterInfoData from the string arguments, with the key
     * parsed from ID and type "success". Numbers are parsed as in tjyibiaotojson, and the row is
     * stored with the insert-or-delete pattern. A parse failure is caught by the outer try, shows
     * 添加失败 and leaves the local row unwritten.
     */
    final void addTjjson(String json, String ID, String MeterNo, String MeterModel, String MeterType, String CorpId, String MeterDirection,
                         String ChangeDate, String ChangeUser, String InitVolum, String LastVolum, String Status, String LeftVolum, String Memo,
                         String CorpName, String ResidentNo) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/meterinfo/add.do").addParams("meterinfoStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        MeterInfoData data = new MeterInfoData();
                        data.setId(Long.valueOf(ID));
                        data.setMeterNo(MeterNo);
                        data.setMeterModel(MeterModel);
                        data.setMeterType(Integer.valueOf(MeterType));
                        data.setCorpId(CorpId);
                        data.setMeterDirection(Integer.valueOf(MeterDirection));
                        data.setChangeDate(ChangeDate);
                        data.setChangeUser(ChangeUser);
                        data.setInitVolum(Double.valueOf(InitVolum));
                        data.setLastVolum(Double.valueOf(LastVolum));
                        data.setStatus(Integer.valueOf(Status));
                        data.setLeftVolum(Integer.valueOf(LeftVolum));
                        data.setMemo(Memo);
                        data.setCorpName(CorpName);
                        data.setResidentNo(ResidentNo);
                        data.setType("success");
                        try {
                            meterinfobase.insert(data);
                        } catch (Exception e) {
                            meterinfobase.delete(data);
                        }
                        Toast.makeText(ShangchuanAnjianActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * meterDirection is parsed on the main thread before the local update starts, so a non-numeric
     * value shows 修改失败 even after a code 200. The other values are parsed inside updateresidentId,
     * where a failure is only logged. The success toast does not wait for the local write.
     */
    final void updatemeterinfoTjjson(String id1, String json, String MeterNo, String MeterModel, int MeterType, String corpId, String meterDirection
            , String date, String ChangeUser, String InitVolum, String LastVolum, String Status, String LeftVolum, String Memo, String CorpName,
                                     String Type, String residentNo, String ID2) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/meterinfo/update.do").addParams("meterinfoStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        updateresidentId(id1, MeterNo, MeterModel, MeterType, corpId, Integer.valueOf(meterDirection), date, ChangeUser, InitVolum, LastVolum,
                                Status, LeftVolum, Memo, CorpName, "success", residentNo, ID2)
                                .subscribe(users -> { }, throwable -> Log.e(TAG, "本地数据修改失败", throwable));
                        Toast.makeText(ShangchuanAnjianActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The server deletes by id, the local meter row by its key id1, only after code 200.
     */
    final void deletemeterinfoTjjson(String id, String id1) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(ShangchuanAnjianActivity.this) + ":" + ToSharedpreference.getDk
                (ShangchuanAnjianActivity.this) + "/hsms/app/meterinfo/delete.do").addParams("id", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject infojson = new JSONObject(s);
                    int code = infojson.getInt("code");
                    if (code == 200) {
                        deleteresidentId(id1)
                                .subscribe(users -> { }, throwable -> Log.e(TAG, "本地数据删除失败", throwable));
                    }

                    else {
                        Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Copies a submitted record's result onto the current user's XiazaidaoData row with id id11,
     * on an io thread tracked by mDisposable. The five picture names are joined and the last
     * character is dropped: "a.jpg," and "b.jpg," with the rest empty join to "a.jpg,b.jpg," and
     * become "a.jpg,b.jpg". If no row matches, nothing is written.
     */
    void updateData(int status, String reason, String scratchpic, String reportTime, String name1, String name2, String name3, String name4, String name5, String id11
            , String mrlist, String ItemsJson, String memo) {
        // Nulls become empty strings because StringBuffer.append(String) writes the text "null"
        // for a null argument.
        if (name1 == null) {
            name1 = "";
        }
        if (name2 == null) {
            name2 = "";
        }
        if (name3 == null) {
            name3 = "";
        }
        if (name4 == null) {
            name4 = "";
        }
        if (name5 == null) {
            name5 = "";
        }
        // Effectively final copies, so the lambda below can capture the defaulted values.
        String finalName1 = name1;
        String finalName2 = name2;
        String finalName3 = name3;
        String finalName4 = name4;
        String finalName5 = name5;
        mDisposable.add(Observable.create(e -> {
            StringBuffer buffer = new StringBuffer();
            StringBuffer stbuffer = buffer.append(finalName1).append(finalName2).append(finalName3).append(finalName4).append(finalName5);
            // The length check keeps substring from getting an end index of -1 when all five names
            // are empty; pic then keeps the value it already held.
            if (stbuffer.length() > 0) {
                pic = stbuffer.substring(0, stbuffer.length() - 1);
            }
            // unique() returns null when no row matches, which the following check handles.
            XiazaidaoData findUser = xiazaiDao.queryBuilder()
                    .where(XiazaidaoDataDao.Properties.Id.eq(id11),
                            XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(ShangchuanAnjianActivity.this)))
                    .build().unique();
            if (findUser != null) {
                findUser.setStatus(status);
                findUser.setReason(reason);
                findUser.setScratchPic(scratchpic);
                findUser.setReportTime(reportTime);
                findUser.setNotMeetPics(pic);
                findUser.setMrList(mrlist);
                findUser.setItemsJson(ItemsJson);
                findUser.setMemo(memo);
                xiazaiDao.update(findUser);
            }
        }).subscribeOn(Schedulers.io()).subscribe());

    }

    //	上传后把shangchuandata标记为已上传
    void updateDatashangcuan(String tastid) {
        // Setting type to "1" moves the record from the pending list (queried with type "0") to
        // the uploaded list (type "1"). Only the first record with this task id is changed, and an
        // empty result leaves the table as it is.
        mDisposable.add(Observable.<ShangchuanData>create(e -> {
            List<ShangchuanData> data1 = shangchuanData.queryBuilder()
                    .where(ShangchuanDataDao.Properties.Tastid.eq(tastid)).list();
            ShangchuanData data = data1.isEmpty() ? null : data1.get(0);
            if (data != null) {
                data.setType("1");
                shangchuanData.update(data);
            }
        }).subscribeOn(Schedulers.io()).subscribe());

    }

    /**
     * Handles the header and list buttons. The radio group id is also bound but has no case, so
     * clicks on the group itself do nothing here.
     */
    @OnClick({R.id.tab_topback, R.id.image1, R.id.image2, R.id.bt1, R.id.quanbuxiazai, R.id.rg_shangchuan_top})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tab_topback:
                if (anjian == 1) {
                    Intent in = new Intent(ShangchuanAnjianActivity.this, AnJianmainActivity.class);
                    startActivity(in);
                    finish();
                }

                else {
                    finish();
                }

                break;
            // image1 and image2 switch the mode. sctype and isUpLoad must change together, because
            // refreshAllData filters by isUpLoad while the search, onRefresh and the adapter use
            // sctype.
            case R.id.image1:
                image1.setImageResource(R.drawable.top_shangchuan_display_on);
                image2.setImageResource(R.drawable.top_shangchuan_display_off);
                sctype = 1;
                isUpLoad = 0;
                //                查询显示数据
                refreshAllData();
                break;
            case R.id.image2:
                image1.setImageResource(R.drawable.top_shangcuan_close_off1);
                image2.setImageResource(R.drawable.top_shangchuan_close_on1);
                sctype = 2;
                isUpLoad = 1;
                //                查询已传数据
                refreshAllData();
                break;

            // bt1 runs the server search in searchjson rather than the local search; appending ""
            // turns the editable text into a String.
            case R.id.bt1:
                if (TextUtils.isEmpty(edit2.getText() + "")) {
                    Toast.makeText(ShangchuanAnjianActivity.this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
                }

                else {
                    searchjson(edit2.getText() + "");
                }
                break;
            // Bulk upload: the progress maximum is the number of records now listed, the same size
            // updateProgress compares i against. The records are copied into the QbSCanjianData
            // table on a computation thread. The service is started with the host, port and user
            // id only after that copy completes, so the rows are already in place. A failed copy
            // is only logged, and the service is not started.
            case R.id.quanbuxiazai:
                int size = datalist.size();
                if (size > 0) {
                    ToSharedpreference.showProgressDialog(this);
                    probarShangchuananjianProgress.setVisibility(View.VISIBLE);
                    txtShangchuananjianShowprogress.setVisibility(View.VISIBLE);
                    probarShangchuananjianProgress.setMax(size);
                    txtShangchuananjianShowprogress.setText(i + "/" + size);
                    Toast.makeText(this, "正在后台静默上传所有数据!切勿再点击上传", Toast.LENGTH_SHORT).show();
                    //                    当datalist>0时数据转存
                    mDisposable.add(new CompletableFromAction(() -> allUpload(size))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                // Runs on the main thread because of observeOn, which startService
                                // requires of this activity context.
                                Intent startIntent = new Intent(this, ShangchuanAnjianService.class);
                                startIntent.putExtra("ip", "" + ToSharedpreference.getId(this));
                                startIntent.putExtra("dk", "" + ToSharedpreference.getDk(this));
                                startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
                                startService(startIntent);
                            }, throwable -> Log.e(TAG, "上传管理-全部上传-失败!")));
                }

                else {
                    Toast.makeText(ShangchuanAnjianActivity.this, "没有任务需要上传", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //    全部上传时保存数据
    private void allUpload(int size) {
        // Copies the first size records of datalist, field by field, into QbSCanjianData rows;
        // size is fixed at click time. Status must parse as an integer, or the whole copy stops
        // with an error. The memo is stored as "" + memo, so a null memo becomes the text "null".
        // A failed insert is followed by a delete of that entity, as in addData.
        for (int i = 0; i < size; i++) {
            QbSCanjianData data = new QbSCanjianData();
            data.setAnjianjson(datalist.get(i).getAnjianjson());
            data.setId11(datalist.get(i).getTastid());
            data.setItemsJson(datalist.get(i).getData1());
            data.setMrlist(datalist.get(i).getChaobiao());
            data.setName1(datalist.get(i).getName1());
            data.setName2(datalist.get(i).getName2());
            data.setName3(datalist.get(i).getName3());
            data.setName4(datalist.get(i).getName4());
            data.setName5(datalist.get(i).getName5());
            data.setReason(datalist.get(i).getReason());
            data.setReportTime(datalist.get(i).getReportTime());
            data.setScratchpic(datalist.get(i).getScratchpic());
            data.setResidentNo(datalist.get(i).getResidentNo());
            data.setStatus(Integer.valueOf(datalist.get(i).getStatus()));
            data.setMemo("" + datalist.get(i).getMemo());
            data.setBiaodushu64String(datalist.get(i).getBiaodushu64String());
            data.setOther64String(datalist.get(i).getOther64String());
            data.setRanqibiao64String(datalist.get(i).getRanqibiao64String());
            data.setZaoju64String(datalist.get(i).getZaoju64String());
            data.setKehuPhoto64String(datalist.get(i).getKehuPhoto64String());
            try {
                qbscanjianDataDao.insert(data);
            } catch (Exception e) {
                qbscanjianDataDao.delete(data);
            }
        }
    }

    /**
     * Queries the server's task list for the current user, passing the input as both resident name
     * and resident number. On code 200 it saves each returned task as a XiazaidaoData row tagged
     * with the current isUpLoad value, then reloads the screen. A network error shows 服务器异常; any
     * parsing failure returns silently.
     */
    private void searchjson(String name) {
        //清空数据
        datalblist.clear();
        // After a successful search, datalblist points at the same list as datalb1list, so on
        // later calls these two clears empty one object.
        datalb1list.clear();
        OkHttpUtils.get().
                url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/securitytask/list.do").
                addParams("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(ShangchuanAnjianActivity.this))).
                addParams("residentName", name).
                addParams("residentNo", name).build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(ShangchuanAnjianActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e(TAG, "onResponse: btn" + s);
                        try {
                            binfo = JSON.parseObject(s, XiazailbInfo.class);
                            // Integer.valueOf throws on a missing or non-numeric code, which the
                            // catch below turns into a silent return.
                            int code = Integer.valueOf(binfo.getCode());
                            if (code == 200) {
                                // datalb1list was emptied at the start, so it now holds only this
                                // response's tasks.
                                datalb1list.addAll(binfo.getResult().getList());
                                datalblist = datalb1list;
                                for (XiazailbData value : datalb1list) {
                                    XiazaidaoData infolb = new XiazaidaoData();
                                    infolb.setNoticeTime(value.getNoticeTime());
                                    infolb.setEndTime(value.getEndTime());
                                    infolb.setAnlongitude(value.getLongitude());
                                    infolb.setPlayUserId(value.getPlayUserId());
                                    infolb.setResidentName(value.getResidentName());
                                    infolb.setBuildName(value.getBuildName());
                                    infolb.setDoorNo(value.getDoorNo());
                                    infolb.setStandardAddr(value.getAddr());
                                    //住户编号
                                    infolb.setResidentNo(value.getResidentNo());
                                    infolb.setLicense(value.getLicense());
                                    //小区数据引用区域
                                    infolb.setCommunityName(value.getCommunityName());
                                    infolb.setGasCardNo(value.getGasCardNo());
                                    infolb.setWaterPrice(value.getWaterPrice());
                                    infolb.setGasPrice(value.getGasPrice());
                                    infolb.setAnLatitude(value.getLatitude());
                                    infolb.setStartTime(value.getStartTime());
                                    infolb.setId(value.getId());
                                    infolb.setStandardid(value.getStandardid());
                                    infolb.setStatusDesc(value.getStatusDesc());
                                    infolb.setStatus(value.getStatus());
                                    infolb.setType("" + isUpLoad);
                                    infolb.setReason(value.getReason());
                                    infolb.setScratchPic(value.getScratchPic());
                                    infolb.setReportTime(value.getReportTime());
                                    infolb.setAutoId(value.getAutoId());
                                    infolb.setPlayUserId(value.getPlayUserId());
                                    // A null plan task, plan status or not-met pictures value is
                                    // stored as an empty string. planDate and planTimeFlag go
                                    // through string concatenation, so a null there is stored as
                                    // the text "null".
                                    if (value.getPlanTask() != null) {
                                        infolb.setPlanTask(value.getPlanTask());
                                    }

                                    else {
                                        infolb.setPlanTask("");
                                    }

                                    infolb.setPlanDate("" + value.getPlanDate());
                                    infolb.setPlanTimeFlag("" + value.getPlanTimeFlag());
                                    if (value.getPlanStatus() != null) {
                                        infolb.setPlanStatus(value.getPlanStatus());
                                    }

                                    else {
                                        infolb.setPlanStatus("");
                                    }

                                    infolb.setItemsJson(value.getItemsId());
                                    infolb.setMrList(value.getMrList());

                                    infolb.setMemo(value.getMemo());
                                    if (value.getNotMeetPics() != null) {
                                        infolb.setNotMeetPics(value.getNotMeetPics().toString());
                                    }

                                    else {
                                        infolb.setNotMeetPics("");
                                    }

                                    infolb.setAutoCreate(value.getAutoCreate());
                                    addData(infolb);
                                }
                                // Runs on the main thread after every task of the response has
                                // been passed to addData.
                                refreshAllData();
                            }
                        } catch (Exception e) {
                            return;
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Ends the EventBus registration made in onCreate, so no progress events reach a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here (the method returns true) and leaves the screen the same
        // way as the header back button; other keys get the default handling.
        boolean rc = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (anjian == 1) {
                Intent in = new Intent(ShangchuanAnjianActivity.this, AnJianmainActivity.class);
                startActivity(in);
                finish();
            }

            else {
                finish();
            }
        }
        else {
            rc = super.onKeyDown(keyCode, event);
        }
        return rc;
    }

    final void initVaule() {
        // Only viewMiddle goes into the tab view, under the single title 区域, so getPositon finds
        // index 0 for it and -1 for viewLeft and viewRight. The height 150 is passed to
        // ExpandTabView as given.
        mViewArray.add(viewMiddle);
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("区域");
        expandtabView.setHeight(150);
        expandtabView.setValue(mTextArray, mViewArray);
    }

    final void initListener() {
        // viewLeft and viewRight pass an empty group, so their selections filter on an empty
        // community name; viewMiddle passes both the building and its community.
        viewLeft.setOnSelectListener((distance, showText) -> onRefresh(viewLeft, showText, ""));
        //      小区楼房
        viewMiddle.setOnSelectListener((showText, groupsitem) -> onRefresh(viewMiddle, showText, groupsitem));
        viewRight.setOnSelectListener((distance, showText) -> onRefresh(viewRight, showText, ""));
    }

    private void onRefresh(View view, String showText, String groupsitem) {
        // Closes the open dropdown, then renames the tab when the view has one and the text
        // changed. viewLeft and viewRight have no tab (position -1), so their titles never change.
        expandtabView.onPressBack();
        int position = getPositon(view);
        if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
            expandtabView.setTitle(showText, position);
        }
        showText1 = showText;
        groupsitem1 = groupsitem;
        //这里返回的是lou名和区域名字
        if (sctype == 1) {
            // Argument order matters: groupsitem is the community and showText the building,
            // matching queryidBylou's parameters. Type "0" lists pending records and "1" uploaded
            // ones; errors are ignored.
            queryidBylou(groupsitem, showText, "0")
                    .subscribe(new Observer<List<ShangchuanData>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<ShangchuanData> users) {
                            datalist.clear();
                            datalist.addAll(users);
                            notifyList();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        else {
            queryidBylou(groupsitem, showText, "1")
                    .subscribe(new Observer<List<ShangchuanData>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<ShangchuanData> users) {
                            datalist.clear();
                            datalist.addAll(users);
                            notifyList();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Compares by reference and returns the index of that exact view in mViewArray, or -1 if it is
     * not there.
     */
    private int getPositon(View tView) {
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView)
                return i;
        }
        return -1;
    }

    @Override
    public void onBackPressed() {
        // A first back press closes an open dropdown; the activity finishes only when no dropdown
        // was open.
        if (!expandtabView.onPressBack()) {
            finish();
        }
    }

    /**
     * 刷新(重置)消除显示状态
     */
    final void refreshAll() {
        // Reloads the current status tab with type "0" regardless of the mode, so after a submit
        // the list shows the pending records of that status. It replaces the status list behind
        // the count but does not call showSize.
        switch (checkStatus) {
            case 1:
                checkDataWithZcrh("0").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<ShangchuanData>>() {
                            @Override
                            public void onSubscribe(Disposable d) {}

                            @Override
                            public void onNext(List<ShangchuanData> shangchuanData) {
                                datalist.clear();
                                datalist.addAll(shangchuanData);
                                notifyList();
                            }

                            @Override
                            public void onError(Throwable e) { }

                            @Override
                            public void onComplete() {}
                        });
                break;
            case 2:
                checkDataWithDfby("0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<ShangchuanData>>() {
                            @Override
                            public void onSubscribe(Disposable d) {}

                            @Override
                            public void onNext(List<ShangchuanData> list) {
                                datalist.clear();
                                datalist.addAll(list);
                                notifyList();
                            }

                            @Override
                            public void onError(Throwable e) {}

                            @Override
                            public void onComplete() {}
                        });
                break;
            case 3:
                checkDataWithJjaj("0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<ShangchuanData>>() {
                            @Override
                            public void onSubscribe(Disposable d) {}

                            @Override
                            public void onNext(List<ShangchuanData> list) {
                                datalist.clear();
                                datalist.addAll(list);
                                notifyList();
                            }

                            @Override
                            public void onError(Throwable e) {}

                            @Override
                            public void onComplete() {}
                        });
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes the pending background writes and the bulk copy but keeps the container
        // usable, so work added after the activity restarts is still tracked.
        mDisposable.clear();
        if (adaper != null) {
            adaper.unsubscribe();
        }
    }
}
