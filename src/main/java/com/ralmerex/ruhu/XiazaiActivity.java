/*
 * Shows the current user's task list from an HTTP server in two panes, lets the user fetch one
 * task's details into a local greenDAO table, and hands bulk fetching to XiazaiAnjianService.
 * yXiazailbjson requests the list and sorts each entry by its downloadstatus. Status 0 goes to
 * datalblist, shown by adaper in allcitylist. Status 1 goes to datalb1list, shown by adaper1 in
 * hotcitylist and tagged by whether a local XiazaidaoData row already exists. Item clicks call
 * Xiazaijson, which stores each returned task and then updates or removes the clicked row.
 * downAnJianBuild fills the community/building dropdown, whose selection sets buildingGid and
 * reloads the list for that building, while MyReceiver turns the service's broadcasts into
 * progress display and a final reload.
 */
package com.ralmerex.ruhu;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.RuhuAdapter.ZxXi1azaiAdaper;
import com.ralmerex.ruhu.RuhuAdapter.ZxXiazaiAdaper;
import com.ralmerex.ruhu.dao.BuildingData;
import com.ralmerex.ruhu.dao.BuildingDataDao;
import com.ralmerex.ruhu.dao.CookToolData;
import com.ralmerex.ruhu.dao.CookToolDataDao;
import com.ralmerex.ruhu.dao.FireplaceData;
import com.ralmerex.ruhu.dao.FireplaceDataDao;
import com.ralmerex.ruhu.dao.MeterInfoData;
import com.ralmerex.ruhu.dao.MeterInfoDataDao;
import com.ralmerex.ruhu.dao.QbxzanjianData;
import com.ralmerex.ruhu.dao.QbxzanjianDataDao;
import com.ralmerex.ruhu.dao.WaterHeaterData;
import com.ralmerex.ruhu.dao.WaterHeaterDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.map.AnJianmainActivity;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.modle.RHloufanginfoData;
import com.ralmerex.ruhu.modle.RHxiaoquData;
import com.ralmerex.ruhu.modle.RHxiaoquinfoData;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.XiazailbInfo;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.modle.ZaoluXiazaiInfo;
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
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

public class XiazaiActivity extends BaseActivity {
    /**
     * Log tag built from the class's simple name; zaojujson uses it.
     */
    private static final String TAG = XiazaiActivity.class.getSimpleName();

    /**
     * Adapter for the right pane over datalblist. Each successful list load in yXiazailbjson
     * replaces it with a new instance. The item click handlers, Xiazaijson and searchjson reach
     * its rows through getlist(), so it must exist before those run.
     */
    ZxXi1azaiAdaper adaper;
    /**
     * Adapter for the left pane over datalb1list, rebuilt the same way as adaper. Xiazaijson and
     * yiXiazaijson set the clicked row's type to 2 through it, so a list load must have built it
     * before their responses arrive.
     */
    ZxXiazaiAdaper adaper1;
    /**
     * Last parsed list response, shared by yXiazailbjson and searchjson. It is written on the HTTP
     * callback and read later by the posted UI block, so that block sees whichever list response
     * was parsed most recently.
     */
    XiazailbInfo binfo;
    /**
     * Last parsed task-detail response of Xiazaijson or yiXiazaijson, written on the callback and
     * read by the posted UI block in the same way as binfo.
     */
    Xiazaizz info;
    /**
     * Last parsed response of zaojujson; it is set to null on a parse failure, so the UI block
     * stores nothing for that call.
     */
    ZaoluXiazaiInfo zapjuinfo;
    @BindView(R.id.rv_left_list)
    RecyclerView hotcitylist;
    @BindView(R.id.rv_right_list)
    RecyclerView allcitylist;
    @BindView(R.id.et_search)
    EditText edit2;
    @BindView(R.id.ll_list)
    LinearLayout citylistLayout;
    @BindView(R.id.quanbu)
    TextView quanbuxiazai;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.rel_anjianxiazai_top)
    RelativeLayout relAnjianxiazaiTop;
    @BindView(R.id.txt_anjianxiazai_showprogress)
    TextView txtAnjianxiazaiShowprogress;
    @BindView(R.id.probar_xiazaianjian_progress)
    ProgressBar probarXiazaianjianProgress;
    /**
     * 下载到界面
     */
    ArrayList<XiazaiData> datalist = new ArrayList<>();
    /**
     * 未下载 数据
     */
    ArrayList<XiazailbData> datalblist = new ArrayList<>();
    /**
     * 已下载的
     */
    ArrayList<XiazailbData> datalb1list = new ArrayList<>();
    /**
     * Table of fetched task details keyed by task id. Xiazaijson and yiXiazaijson write it through
     * addData, and queryidByid(String) reads it to decide whether a status-1 task is already
     * stored for this user.
     */
    XiazaidaoDataDao xiazaiDao;
    /**
     * Table holding the raw building-list response. onCreate empties it before downAnJianBuild
     * stores the new copy.
     */
    BuildingDataDao buildingData;
    /**
     * These four DAOs receive the cook-tool, fireplace, water-heater and meter records that
     * zaojujson stores through the matching add helpers.
     */
    CookToolDataDao cokktoolbase;
    FireplaceDataDao fireplacebase;
    WaterHeaterDataDao waterheaterbase;
    MeterInfoDataDao meterinfobase;
    List<String> xiaoqulist = new ArrayList<>();
    List<Map<String, String>> maplist = new ArrayList<>();
    // 为创建item条目准备数据的变量
    private SparseArray<LinkedList<String>> children = new SparseArray<>();
    /**
     * Panels of the dropdown tabs, in tab order. getPositon finds a view's tab index here by
     * reference, and initVaule adds viewMiddle after a building load.
     */
    private ArrayList<View> mViewArray = new ArrayList<View>();
    List<RHxiaoquData> xqlist = new ArrayList<>();
    /**
     * One flat entry per building from the last building response, holding community name, buildNo
     * and gid as text. onRefresh searches it to turn a dropdown choice into buildingGid.
     */
    List<RHloufangData> lflist = new ArrayList<>();
    /**
     * Parsed building response; it is null when parsing failed, which makes the UI block skip
     * building the dropdown.
     */
    Quyueinfo qyinfo;
    RHloufanginfoData lfinfo;
    RHxiaoquinfoData xiaoquinfo;
    @BindView(R.id.etv_quyu)
    ExpandTabView expandtabView;
    /**
     * Community names in response order, used by viewMiddle and viewRight. Index i pairs with key
     * i in children; downAnJianBuild appends to it without clearing it first.
     */
    private ArrayList<String> groups = new ArrayList<String>();
    /**
     * Items handed to viewLeft when onCreate builds it.
     */
    private ArrayList<String> thelist = new ArrayList<String>();
    /**
     * Built in onCreate. Its selections reach onRefresh with an empty group, so they update no
     * building and buildingGid keeps its previous value.
     */
    private ViewLeft viewLeft;
    /**
     * Two-level community/building picker. It is created only after downAnJianBuild gets a code-1
     * response, and initVaule and initListener both read this field, so they must not run earlier.
     */
    private ViewMiddle viewMiddle;
    /**
     * Picker built from groups alone in downAnJianBuild. Like viewLeft, its selections pass an
     * empty group to onRefresh.
     */
    private ViewRight viewRight;
    @BindView(R.id.refresh)
    SwipeRefreshLayout swpXiazaiShuaxin;
    @BindView(R.id.btn_search)
    Button bt1;
    @BindView(R.id.rl_search_edit)
    RelativeLayout relat1;
    @BindView(R.id.rl_search)
    RelativeLayout rl1;
    @BindView(R.id.img_search)
    ImageView im;
    @BindView(R.id.img_left_view)
    ImageView image1;
    @BindView(R.id.img_right_view)
    ImageView image2;
    /**
     * Gid of the building picked in the dropdown. It is null until onRefresh finds a match, and
     * pull-to-refresh reuses it, so refreshes keep the building filter once one is chosen.
     */
    String buildingGid;
    /**
     * Parsed from the "anjian" extra, default 0. When it is 1, the back image and the back key
     * open AnJianmainActivity before finishing.
     */
    int anjian = 0;
    /**
     * Pane last chosen with the toggle images: 1 for the left pane, 2 for the right. Only those
     * toggles change it, so it stays 1 when onCreate opens the right pane directly. It selects the
     * Downloadstatus extra for the service and which adapter searchjson notifies.
     */
    int sctype = 1;
    int qbt = 0;
    /**
     * True while service broadcasts show unfinished work. downloadingReceive sets it,
     * downloadedReceive clears it, and the start-up timer in onCreate reads it from its own
     * thread.
     */
    private boolean isDowning = false;
    /**
     * Queue table of tasks for the bulk service. The bulk button inserts rows into it, and
     * onCreate clears it when the service is not running.
     */
    private QbxzanjianDataDao qdxiazaianjian;
    /**
     * Registered in onCreate for the two service actions. It is kept in a field so onDestroy can
     * unregister the same instance.
     */
    private MyReceiver receiver = null;

    /**
     * Reads the launch extras, sets up the refresh gesture, receiver and DAOs, clears stale
     * tables, and starts the list and building requests. Both requests are asynchronous, so the
     * panes and dropdown fill in later from their callbacks. The two loops at the end work on
     * whatever the lists hold when they run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiazai_main);
        //黄油刀控件绑定
        ButterKnife.bind(this);

        // Start with empty lists; yXiazailbjson clears them again before each request.
        datalist.clear();
        datalblist.clear();
        datalb1list.clear();
        Intent in = getIntent();
        // All three extras may be absent. A missing "anjian" leaves anjian at 0, a missing "gid"
        // loads every task, and "mark" is only checked when there is no gid.
        String anjian1 = in.getStringExtra("anjian");
        String GID = in.getStringExtra("gid");
        String mark = in.getStringExtra("mark");

        // The refresh listener is attached before any request, so a pull works as soon as the
        // layout is shown.
        setRefrash();
        try {
            // Dismisses notification 11 when the screen opens. Any exception from the system
            // service is swallowed so the screen still opens.
            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            mNotificationManager.cancel(11);
        } catch (Exception e) {

        }

        if (!TextUtils.isEmpty(anjian1)) {
            // A non-numeric "anjian" extra makes Integer.valueOf throw NumberFormatException; an
            // empty or missing one is skipped by the isEmpty check.
            anjian = Integer.valueOf(anjian1);
        }

        // The receiver listens for "com.anjianxiazai", which MyReceiver treats as the end of a
        // bulk run, and "com.ralmerex.ruhu.downtask", which carries the taskNum and finishNum
        // counts.
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.anjianxiazai");
        filter.addAction("com.ralmerex.ruhu.downtask");
        registerReceiver(receiver, filter);
        viewLeft = new ViewLeft(this, thelist);
        // All DAOs come from the application's shared DaoSession, so writes here are seen by other
        // screens using the same session.
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        buildingData = BaseApplication.getInstances().getDaoSession().getBuildingDataDao();
        qdxiazaianjian = BaseApplication.getInstances().getDaoSession().getQbxzanjianDataDao();
        cokktoolbase = BaseApplication.getInstance().getDaoSession()
                .getCookToolDataDao();
        fireplacebase = BaseApplication.getInstance().getDaoSession()
                .getFireplaceDataDao();
        waterheaterbase = BaseApplication.getInstance().getDaoSession()
                .getWaterHeaterDataDao();
        meterinfobase = BaseApplication.getInstance().getDaoSession()
                .getMeterInfoDataDao();
        // Drops stored building responses, so the row downAnJianBuild inserts is the only copy for
        // this screen.
        buildingData.deleteAll();
        // If the bulk service is still running from an earlier visit, a one-shot timer fires after
        // 1100 ms. If a progress broadcast has set isDowning by then, the timer locks the bulk
        // button. schedule(task, delay) runs the task once, so the timer does not repeat.
        if (ServiceUtils.isServiceWork(this, "com.ralmerex.ruhu.XiazaiAnjianService")) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isDowning) {
                        // isDowning is read on the timer thread, but the button change is posted
                        // with runOnUiThread because views may only be changed on the main thread.
                        runOnUiThread(() -> {
                            quanbuxiazai.setText("正在下载");
                            quanbuxiazai.setEnabled(false);
                        });
                    }
                }
            }, 1100);

        } else {
            //如果重启了 先删除安检下载
            qdxiazaianjian.deleteAll();
        }

        // Without a gid, the full list loads, and mark "120" only switches to the right pane. With
        // a gid, the right pane opens and the list request carries that value as buildingId.
        if (TextUtils.isEmpty(GID)) {

            yXiazailbjson(false, "");
            downAnJianBuild();
            if (mark != null && mark.equals("120")) {
                image1.setImageResource(R.drawable.top_xiazai_close_off1);
                image2.setImageResource(R.drawable.top_xiazai_close_on1);
                hotcitylist.setVisibility(View.GONE);
                swpXiazaiShuaxin.setVisibility(View.GONE);
                allcitylist.setVisibility(View.VISIBLE);
            }

        } else {
            image1.setImageResource(R.drawable.top_xiazai_close_off1);
            image2.setImageResource(R.drawable.top_xiazai_close_on1);
            hotcitylist.setVisibility(View.GONE);
            swpXiazaiShuaxin.setVisibility(View.GONE);
            allcitylist.setVisibility(View.VISIBLE);
            Log.e("onCreate>>>>>>>>gid", "" + GID);
            yXiazailbjson(true, GID);
            downAnJianBuild();
        }
        // The size is read once, so entries appended during the loop are not visited again. Status
        // 0 entries are appended to datalblist. Status 1 entries go to datalb1list with type 0
        // when a local row exists and type 1 when none does. Any other status matches no case and
        // is skipped.
        for (int i = 0, size = datalblist.size(); i < size; i++) {
            int downloadstatus = datalblist.get(i).getDownloadstatus();
            int id = datalblist.get(i).getId();
            String taskmonth = datalblist.get(i).getTaskmonth();
            int residentid = datalblist.get(i).getResidentid();
            String residentname = datalblist.get(i).getResidentname();
            String residentno = datalblist.get(i).getResidentno();
            switch (downloadstatus) {
                case 0:
                    XiazailbData d = new XiazailbData();
                    d.setId(id);
                    d.setDownloadstatus(downloadstatus);
                    d.setTaskmonth(taskmonth);
                    d.setResidentid(residentid);
                    d.setResidentname(residentname);
                    d.setResidentno(residentno + "");
                    d.setPross(0);
                    datalblist.add(d);

                    QbxzanjianData data1 = new QbxzanjianData();
                    data1.setDownloadstatus(downloadstatus + "");
                    data1.setId1(id + "");

                    break;
                case 1:
                    // queryidByid matches both the task id and the stored user id, so a row saved
                    // under a different user counts as missing and yields type 1.
                    List<XiazaidaoData> list = queryidByid(id + "");
                    if (list.size() > 0) {
                        XiazailbData c = new XiazailbData();
                        c.setId(id);
                        c.setDownloadstatus(downloadstatus);
                        c.setTaskmonth(taskmonth);
                        c.setResidentid(residentid);
                        c.setResidentname(residentname);
                        c.setResidentno(residentno + "");
                        c.setPross(0);
                        c.setType(0);
                        datalb1list.add(c);
                    } else {
                        XiazailbData c = new XiazailbData();
                        c.setId(id);
                        c.setDownloadstatus(downloadstatus);
                        c.setTaskmonth(taskmonth);
                        c.setResidentid(residentid);
                        c.setResidentname(residentname);
                        c.setResidentno(residentno + "");
                        c.setPross(0);
                        c.setType(1);
                        datalb1list.add(c);

                        QbxzanjianData data2 = new QbxzanjianData();
                        data2.setDownloadstatus(downloadstatus + "");
                        data2.setId1(id + "");

                    }
                    break;
            }
        }
        // Same partitioning over datalb1list, again bounded by the size read before the loop.
        for (int i = 0, size = datalb1list.size(); i < size; i++) {
            int downloadstatus = datalb1list.get(i).getDownloadstatus();
            int id = datalb1list.get(i).getId();
            String taskmonth = datalb1list.get(i).getTaskmonth();
            int residentid = datalb1list.get(i).getResidentid();
            String residentname = datalb1list.get(i).getResidentname();
            String residentno = datalb1list.get(i).getResidentno();
            switch (downloadstatus) {
                case 0:
                    XiazailbData d = new XiazailbData();
                    d.setId(id);
                    d.setDownloadstatus(downloadstatus);
                    d.setTaskmonth(taskmonth);
                    d.setResidentid(residentid);
                    d.setResidentname(residentname);
                    d.setResidentno(residentno + "");
                    d.setPross(0);
                    datalblist.add(d);

                    QbxzanjianData data1 = new QbxzanjianData();
                    data1.setDownloadstatus(downloadstatus + "");
                    data1.setId1(id + "");

                    break;
                case 1:
                    List<XiazaidaoData> list = queryidByid(id + "");
                    if (list.size() > 0) {
                        XiazailbData c = new XiazailbData();
                        c.setId(id);
                        c.setDownloadstatus(downloadstatus);
                        c.setTaskmonth(taskmonth);
                        c.setResidentid(residentid);
                        c.setResidentname(residentname);
                        c.setResidentno(residentno + "");
                        c.setPross(0);
                        c.setType(0);
                        datalb1list.add(c);
                    } else {
                        XiazailbData c = new XiazailbData();
                        c.setId(id);
                        c.setDownloadstatus(downloadstatus);
                        c.setTaskmonth(taskmonth);
                        c.setResidentid(residentid);
                        c.setResidentname(residentname);
                        c.setResidentno(residentno + "");
                        c.setPross(0);
                        c.setType(1);
                        datalb1list.add(c);

                        QbxzanjianData data2 = new QbxzanjianData();
                        data2.setDownloadstatus(downloadstatus + "");
                        data2.setId1(id + "");
                    }
                    break;
            }
        }
    }

    /**
     * A pull reloads with the current buildingGid. Before any dropdown choice it is null, so the
     * unfiltered list loads. The spinner is switched on here and switched off by the response and
     * error handlers of yXiazailbjson.
     */
    private void setRefrash() {
        swpXiazaiShuaxin.setOnRefreshListener(() -> {
            Log.e("setRefrash>>>>>>>>>gid",""+buildingGid);
            yXiazailbjson(false,buildingGid);
            swpXiazaiShuaxin.setRefreshing(true);
        });
    }

    @Override
    protected void onResume() {
        // Forces portrait each time the screen resumes. The check skips the call when the
        // orientation is already portrait, since requesting an orientation can restart the
        // activity.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Returns every stored BuildingData row; the builder has no where clause, so nothing is
     * filtered.
     */
    List<BuildingData> queryidByid() {

        QueryBuilder<BuildingData> qb = buildingData.queryBuilder(); //返回对应的表的 一系列Query对象，里面有个list()方法可以实现条件查询
        List<BuildingData> usersa = qb.list();
        return usersa;

    }

    /**
     * insertOrReplace overwrites a row with the same key, so fetching a task again refreshes its
     * stored details instead of failing. If the write still throws, the failure is logged and the
     * same entity is passed to delete.
     */
    void addData(XiazaidaoData data) {
        try {
            xiazaiDao.insertOrReplace(data);
        } catch (Exception e) {
            LogUtils.LogShitou("下载的数据添加入数据库:  ", "失败");
            xiazaiDao.delete(data);
        }
    }

    /**
     * Plain insert, so a key that already exists makes SQLite reject the row and greenDAO throw.
     * The catch then passes the same entity to delete instead of retrying the insert.
     */
    void addData(BuildingData data) {
        try {
            buildingData.insert(data);

        } catch (Exception e) {

            buildingData.delete(data);

        }
    }

    /**
     * Same insert-then-delete-on-failure pattern as addData(BuildingData), used for the meter rows
     * that zaojujson stores.
     */
    void addMeterInfoData(MeterInfoData data) {
        try {
            meterinfobase.insert(data);
        } catch (Exception e) {
            meterinfobase.delete(data);
        }
    }

    /**
     * Same pattern for cook-tool rows from zaojujson.
     */
    void addCookToolData(CookToolData data) {
        try {
            cokktoolbase.insert(data);

        } catch (Exception e) {
            cokktoolbase.delete(data);
        }
    }

    /**
     * Same pattern for water-heater rows from zaojujson.
     */
    void addWaterHeaterData(WaterHeaterData data) {
        try {
            waterheaterbase.insert(data);
        } catch (Exception e) {
            waterheaterbase.delete(data);
        }
    }

    /**
     * Same pattern for fireplace rows from zaojujson.
     */
    void addFireplaceData(FireplaceData data) {
        try {
            fireplacebase.insert(data);

        } catch (Exception e) {

            fireplacebase.delete(data);
        }
    }

    /**
     * Looks up stored task details by task id and by the user id kept in shared preferences.
     * Callers pass the numeric id as a string built with id + "". An empty result means the task
     * has no local copy for this user, which is what the list loaders and the bulk button check.
     */
    List<XiazaidaoData> queryidByid(String id) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder(); //返回对应的表的 一系列Query对象，里面有个list()方法可以实现条件查询
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(id), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;
    }

    /**
     * Both counts default to 0, so a broadcast without them reads as 0 of 0 and is treated as
     * finished. While the counts differ, the bulk button is locked and the progress views are
     * shown. For example, taskNum 20 and finishNum 7 give the text "7/20" and a bar at 7 of 20.
     * Equal counts go straight to downloadedReceive.
     */
    private void downloadingReceive(Intent intent) {
        int taskNum = intent.getIntExtra("taskNum", 0);
        int finishNum = intent.getIntExtra("finishNum", 0);
        if (taskNum != finishNum) {
            isDowning = true;
            quanbuxiazai.setText("正在下载");
            quanbuxiazai.setEnabled(false);
            txtAnjianxiazaiShowprogress.setVisibility(View.VISIBLE);
            probarXiazaianjianProgress.setVisibility(View.VISIBLE);
            txtAnjianxiazaiShowprogress.setText(finishNum + "/" + taskNum);
            probarXiazaianjianProgress.setProgress(finishNum);
            probarXiazaianjianProgress.setMax(taskNum);
        } else {
            downloadedReceive();
        }
    }

    /**
     * Waits one second, then on the UI thread reloads the full list, hides the progress views,
     * clears isDowning, restores the button and broadcasts "com.tostopservice". The reload uses an
     * empty building id, so any building filter is dropped at this point.
     */
    private void downloadedReceive() {
        Timer timer = new Timer();
        // The task is scheduled with a 3000 ms period but cancels its timer at the end of the
        // first run. Each call therefore does the reload once, about one second after the final
        // broadcast.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        yXiazailbjson(false, "");
                        txtAnjianxiazaiShowprogress.setVisibility(View.GONE);
                        probarXiazaianjianProgress.setVisibility(View.GONE);
                        isDowning = false;
                        quanbuxiazai.setText("全部下载");
                        quanbuxiazai.setEnabled(true);
                        Intent intent = new Intent("com.tostopservice");
                        sendBroadcast(intent);
                    }
                });
                // Cancelling from inside the task stops further runs. The UI block posted just
                // before still runs, because runOnUiThread only queued it.
                timer.cancel();
            }
        }, 1000, 3000);
    }

    /**
     * Unregisters the receiver so broadcasts arriving after the screen is gone no longer reach its
     * views. The null check covers a destroy that happens before registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Requests the user's task list, filtered by building when buildId is non-empty. On a code-1
     * response it rebuilds both adapters and their click handlers from the result. The type flag
     * is only logged; the branch depends on buildId alone. Entries whose downloadstatus is neither
     * 0 nor 1 match no case and appear in neither pane.
     */
    private void yXiazailbjson(boolean type, String buildId) {

        // All three lists are emptied as soon as a load starts, so both panes' lists are empty
        // until the response is handled.
        datalist.clear();
        datalblist.clear();
        datalb1list.clear();
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)) + type);
        Log.e("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
        Log.e("url>>>>>>>>>>", "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this)
                + "/hsms/app/securitytask/list.do");
        // "".equals is null-safe and is evaluated first, so both null and "" take the unfiltered
        // path without a NullPointerException.
        if ("".equals(buildId) || buildId == null) { // 全部小区
            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this)
                            + "/hsms/app/securitytask/list.do")
                    .addParams("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                    .build().execute(new StringCallback() {

                @Override
                public void inProgress(float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                    // The loop logs once per whole or partial unit below progress: 0.5 logs once,
                    // 2.3 logs three times, and 0 logs nothing.
                    for (int i = 0; i < progress; i++) {
                        Log.e("进度", "" + progress);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // On a network error, the progress dialog is dismissed and the UI thread shows
                    // a failure toast and stops the spinner, so a failed pull does not leave it
                    // running.
                    ToSharedpreference.dismissProgressDialog();
                    Log.e("失败", "失败");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(XiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            swpXiazaiShuaxin.setRefreshing(false);
                        }
                    });
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("返回值", response);
                    LogUtils.LogShitou("任务列表数据:", response);
                    try {
                        // A parse failure here is caught below and shows the "无数据,请刷新数据" toast.
                        // Exceptions inside the posted block are outside this try, because that
                        // block runs later on the UI thread.
                        binfo = JSON.parseObject(response, XiazailbInfo.class);
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                Log.e("成功", "");
                                // Any code other than 1 only dismisses the dialog. The lists stay
                                // as the clear at the top left them, and the previous adapters
                                // stay attached.
                                if (binfo.getCode() == 1) {
                                    String msg = binfo.getMsg();
                                    List<XiazailbInfo.DataBean> data = binfo.getData();
                                    // Example: entries (id 5, status 0), (id 6, status 1, stored
                                    // locally) and (id 7, status 1, not stored) put 5 into
                                    // datalblist, and 6 with type 0 and 7 with type 1 into
                                    // datalb1list.
                                    for (int i = 0, size = data.size(); i < size; i++) {

                                        int id = data.get(i).getId();
                                        int downloadstatus = data.get(i).getDownloadstatus();
                                        int residentid = data.get(i).getResidentid();
                                        String residentname = data.get(i).getResidentname();
                                        String residentno = data.get(i).getResidentno();
                                        String taskmonth = data.get(i).getTaskmonth();
                                        switch (downloadstatus) {
                                            case 0:

                                                XiazailbData d = new XiazailbData();
                                                d.setId(id);
                                                d.setDownloadstatus(downloadstatus);
                                                d.setTaskmonth(taskmonth);
                                                d.setResidentid(residentid);
                                                d.setResidentname(residentname);
                                                d.setResidentno(residentno + "");
                                                d.setPross(0);
                                                datalblist.add(d);
                                                break;
                                            case 1:
                                                List<XiazaidaoData> list = queryidByid(id + "");
                                                if (list.size() > 0) {
                                                    XiazailbData c = new XiazailbData();
                                                    c.setId(id);
                                                    c.setDownloadstatus(downloadstatus);
                                                    c.setTaskmonth(taskmonth);
                                                    c.setResidentid(residentid);
                                                    c.setResidentname(residentname);
                                                    c.setResidentno(residentno + "");
                                                    c.setPross(0);
                                                    c.setType(0);
                                                    datalb1list.add(c);
                                                } else {
                                                    XiazailbData c = new XiazailbData();
                                                    c.setId(id);
                                                    c.setDownloadstatus(downloadstatus);
                                                    c.setTaskmonth(taskmonth);
                                                    c.setResidentid(residentid);
                                                    c.setResidentname(residentname);
                                                    c.setResidentno(residentno + "");
                                                    c.setPross(0);
                                                    c.setType(1);
                                                    datalb1list.add(c);

                                                }
                                                break;
                                        }
                                    }
                                    // A new adapter and listener are made for every response, so
                                    // listeners from earlier loads are dropped along with the old
                                    // adapters.
                                    adaper1 = new ZxXiazaiAdaper(
                                            XiazaiActivity.this, datalb1list);
                                    hotcitylist
                                            .setLayoutManager(new LinearLayoutManager(
                                                    XiazaiActivity.this));
                                    hotcitylist.setAdapter(adaper1);
                                    // A left-pane tap fetches the task's details with
                                    // downloadStatus "0" and sets the row's type to 2 at once.
                                    // Xiazaijson sets type 2 again when its response arrives,
                                    // because it gets "false".
                                    adaper1.setOnItemClickLitener(new ZxXiazaiAdaper.OnItemClickLitener() {

                                        @Override
                                        public void onItemClick(View view, int position) {
                                            List<XiazailbData> list = adaper1.getlist();
                                            Xiazaijson("0", list.get(position)
                                                    .getId() + "", position, "false");
                                            adaper1.getlist().get(position)
                                                    .setType(2);
                                            adaper1.notifyItemChanged(position);
                                        }

                                        @Override
                                        public void onItemLongClick(View view,
                                                                    int position) {

                                        }
                                    });
                                    adaper = new ZxXi1azaiAdaper(
                                            XiazaiActivity.this, datalblist);
                                    allcitylist
                                            .setLayoutManager(new WrapContentLinearLayoutManager(
                                                    XiazaiActivity.this));
                                    allcitylist.setAdapter(adaper);
                                    // A right-pane tap starts the detail fetch, then replaces the
                                    // row with a copy whose downloadstatus is 1 and pross 100 so
                                    // it redraws as fetched at once. The copy keeps the id,
                                    // resident fields and task month. Xiazaijson later removes the
                                    // row at the same position, so that position must still point
                                    // at it when the response arrives.
                                    adaper.setOnItemClickLitener(new ZxXi1azaiAdaper.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(final View view,
                                                                final int position) {
                                            Log.e("---------2----", "");
                                            List<XiazailbData> list = adaper.getlist();

                                            Xiazaijson("0", list.get(position)
                                                    .getId() + "", position, "true");
                                            int downloadstatus = adaper.getlist()
                                                    .get(position).getDownloadstatus();

                                            int pross = adaper.getlist().get(
                                                    position).getPross();

                                            int residentid = adaper.getlist()
                                                    .get(position).getResidentid();
                                            String residentname = adaper.getlist()
                                                    .get(position)
                                                    .getResidentname();
                                            String residentno = adaper.getlist()
                                                    .get(position)
                                                    .getResidentno();

                                            int id = adaper.getlist().get(position)
                                                    .getId();
                                            String taskmonth = adaper.getlist()
                                                    .get(position).getTaskmonth();

                                            XiazailbData data = new XiazailbData();
                                            data.setDownloadstatus(1);
                                            data.setPross(100);
                                            data.setResidentid(residentid);
                                            data.setResidentno(residentno);
                                            data.setId(id);
                                            data.setTaskmonth(taskmonth);
                                            data.setResidentname(residentname);
                                            adaper.getlist().set(position, data);
                                            adaper.notifyItemChanged(position);

                                        }

                                        @Override
                                        public void onItemLongClick(View view,
                                                                    int position) {

                                        }
                                    });

                                    ToSharedpreference.dismissProgressDialog();

                                } else {
                                    ToSharedpreference.dismissProgressDialog();
                                }

                            }

                        });
                    } catch (Exception e) {
                        Toast.makeText(XiazaiActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                    }
                    // Runs on the HTTP callback, outside the try, so the spinner is stopped
                    // whether or not parsing succeeded.
                    swpXiazaiShuaxin.setRefreshing(false);
                }
            });
        } else { // 选择小区
            // Same request with buildingId added, so the server is asked for that building's tasks
            // only.
            final String buildingId = buildId;
            Log.e("type=true", type + "buildingId:" + buildingId);
            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this)
                            + "/hsms/app/securitytask/list.do")
                    .addParams("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                    .addParams("buildingId", buildingId)
                    .build().execute(new StringCallback() {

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
                    Log.e("失败", "失败");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(XiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            swpXiazaiShuaxin.setRefreshing(false);
                        }
                    });
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("返回值", response);

                    // In this branch a parse failure sets binfo to null, and the posted block
                    // checks for null, instead of relying on a catch around the post.
                    try {
                        binfo = JSON.parseObject(response, XiazailbInfo.class);
                    } catch (Exception e) {
                        binfo = null;
                    }
                    // The lists are emptied again just before the rebuild is posted, so they hold
                    // only this response's entries.
                    datalblist.clear();
                    datalb1list.clear();
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Log.e("成功", "");
                            // A null or non-1 response only dismisses the dialog. The previous
                            // adapters stay attached over lists that are now empty.
                            if (binfo != null && binfo.getCode() == 1) {
                                String msg = binfo.getMsg();
                                List<XiazailbInfo.DataBean> data = binfo.getData();
                                for (int i = 0, size = data.size(); i < size; i++) {

                                    int id = data.get(i).getId();
                                    int downloadstatus = data.get(i).getDownloadstatus();
                                    int residentid = data.get(i).getResidentid();
                                    String residentname = data.get(i).getResidentname();
                                    String residentno = data.get(i).getResidentno();
                                    String taskmonth = data.get(i).getTaskmonth();

                                    switch (downloadstatus) {
                                        case 0:

                                            XiazailbData d = new XiazailbData();
                                            d.setId(id);
                                            d.setDownloadstatus(downloadstatus);
                                            d.setTaskmonth(taskmonth);
                                            d.setResidentid(residentid);
                                            d.setResidentname(residentname);
                                            d.setResidentno(residentno + "");
                                            d.setPross(0);
                                            datalblist.add(d);
                                            break;
                                        case 1:
                                            List<XiazaidaoData> list = queryidByid(id + "");
                                            if (list.size() > 0) {
                                                XiazailbData c = new XiazailbData();
                                                c.setId(id);
                                                c.setDownloadstatus(downloadstatus);
                                                c.setTaskmonth(taskmonth);
                                                c.setResidentid(residentid);
                                                c.setResidentname(residentname);
                                                c.setResidentno(residentno + "");
                                                c.setPross(0);
                                                c.setType(0);
                                                datalb1list.add(c);
                                            } else {
                                                XiazailbData c = new XiazailbData();
                                                c.setId(id);
                                                c.setDownloadstatus(downloadstatus);
                                                c.setTaskmonth(taskmonth);
                                                c.setResidentid(residentid);
                                                c.setResidentname(residentname);
                                                c.setResidentno(residentno + "");
                                                c.setPross(0);
                                                c.setType(1);
                                                datalb1list.add(c);
                                            }

                                            break;
                                    }
                                }
                                // This branch gives the left pane a
                                // WrapContentLinearLayoutManager, while the unfiltered branch
                                // gives it a plain LinearLayoutManager.
                                adaper1 = new ZxXiazaiAdaper(
                                        XiazaiActivity.this, datalb1list);
                                hotcitylist
                                        .setLayoutManager(new WrapContentLinearLayoutManager(
                                                XiazaiActivity.this));
                                hotcitylist.setAdapter(adaper1);
                                // The click handlers in this branch do the same as those of the
                                // unfiltered branch: the left pane marks type 2 and the right pane
                                // replaces the row with a pross-100 copy.
                                adaper1.setOnItemClickLitener(new ZxXiazaiAdaper.OnItemClickLitener() {

                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Log.e("---------1----", "");
                                        List<XiazailbData> list = adaper1.getlist();
                                        Xiazaijson("0", list.get(position)
                                                .getId() + "", position, "false");
                                        adaper1.getlist().get(position)
                                                .setType(2);
                                        adaper1.notifyItemChanged(position);

                                    }

                                    @Override
                                    public void onItemLongClick(View view,
                                                                int position) {

                                    }
                                });
                                adaper = new ZxXi1azaiAdaper(
                                        XiazaiActivity.this, datalblist);
                                allcitylist
                                        .setLayoutManager(new WrapContentLinearLayoutManager(
                                                XiazaiActivity.this));
                                allcitylist.setAdapter(adaper);
                                adaper.setOnItemClickLitener(new ZxXi1azaiAdaper.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(final View view,
                                                            final int position) {
                                        Log.e("---------2----", "");
                                        List<XiazailbData> list = adaper.getlist();
                                        Xiazaijson("0", list.get(position)
                                                .getId() + "", position, "true");
                                        int downloadstatus = adaper.getlist()
                                                .get(position).getDownloadstatus();

                                        int pross = adaper.getlist().get(
                                                position).getPross();

                                        int residentid = adaper.getlist()
                                                .get(position).getResidentid();
                                        String residentname = adaper.getlist()
                                                .get(position)
                                                .getResidentname();
                                        String residentno = adaper.getlist()
                                                .get(position)
                                                .getResidentno();

                                        int id = adaper.getlist().get(position)
                                                .getId();
                                        String taskmonth = adaper.getlist()
                                                .get(position).getTaskmonth();

                                        XiazailbData data = new XiazailbData();
                                        data.setDownloadstatus(1);
                                        data.setPross(100);
                                        data.setResidentid(residentid);
                                        data.setResidentno(residentno);
                                        data.setId(id);
                                        data.setTaskmonth(taskmonth);
                                        data.setResidentname(residentname);
                                        adaper.getlist().set(position, data);
                                        adaper.notifyItemChanged(position);

                                    }

                                    @Override
                                    public void onItemLongClick(View view,
                                                                int position) {

                                    }
                                });
                                ToSharedpreference.dismissProgressDialog();

                            } else {
                                ToSharedpreference.dismissProgressDialog();
                            }

                        }

                    });
                    // Stops the spinner from the callback thread, whether or not parsing
                    // succeeded.
                    swpXiazaiShuaxin.setRefreshing(false);
                }
            });
        }

    }

    /**
     * Fetches full details for the task ids in ids from listbyids.do, sending id22 as
     * downloadStatus, stores each returned task and then updates the clicked row. mPosition is the
     * row index in the adapter chosen by type1. "false" means adaper1, where the row gets type 2;
     * any other value means adaper, where the row is removed. The item handlers each pass a single
     * id.
     */
    public void Xiazaijson(String id22, String ids, final int mPosition, final String type1) {
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
        Log.e("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this)
                        + "/hsms/app/securitytask/listbyids.do")
                .addParams("downloadStatus", id22)
                .addParams("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .addParams("ids", ids)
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
                        Log.e("登录失败", "登录失败--");
                        // On error, the failure toast is shown directly from the callback and once
                        // more from a block posted to the UI thread.
                        Toast.makeText(XiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                Toast.makeText(XiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("TAGTAG", "下载任务Response: " + response);

                        // A parse failure leaves info null, and the posted block then skips both
                        // storing and the row update.
                        try {
                            info = JSON.parseObject(response, Xiazaizz.class);
                        } catch (Exception e) {
                            info = null;
                        }
                        // datalist is rebuilt from this response alone, one XiazaiData per
                        // returned task.
                        datalist.clear();

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                if (info != null && info.getCode() == 1) {
                                    String msg = info.getMsg();
                                    List<Xiazaizz.DataBean> data = info
                                            .getData();
                                    // Each task becomes two objects: a XiazaiData kept in datalist
                                    // and a XiazaidaoData written through addData. Object-typed
                                    // fields such as reason, memo or reportTime are stored with +
                                    // "", so a null value is saved as the text "null".
                                    for (int i = 0, size = data.size(); i < size; i++) {
                                        String unitNo = data.get(i).getUnitNo();
                                        int id = data.get(i).getId();
                                        int planId = data.get(i).getPlanId();
                                        int planBuildId = data.get(i)
                                                .getPlanBuildId();
                                        int residentId = data.get(i)
                                                .getResidentId();
                                        int buildId = data.get(i).getBuildId();
                                        int playUserId = data.get(i)
                                                .getPlayUserId();
                                        String taskMonth = data.get(i)
                                                .getTaskMonth();
                                        int status = data.get(i).getStatus();
                                        int downloadStatus = data.get(i)
                                                .getDownloadStatus();
                                        Object reason = data.get(i).getReason();
                                        int checkStatus = data.get(i)
                                                .getCheckStatus();
                                        Object reportTime = data.get(i)
                                                .getReportTime();
                                        Object memo = data.get(i).getMemo();
                                        int templateId = data.get(i)
                                                .getTemplateId();
                                        Object content = data.get(i)
                                                .getContent();
                                        Object reserveTime = data.get(i)
                                                .getReserveTime();
                                        int reserveStatus = data.get(i)
                                                .getReserveStatus();
                                        int correctionStatus = data.get(i)
                                                .getCorrectionStatus();
                                        int riskLevel = data.get(i)
                                                .getRiskLevel();
                                        Object playUserName = data.get(i)
                                                .getPlayUserName();
                                        Log.e("playUserName", playUserName + "");
                                        String planName = data.get(i)
                                                .getPlanName();
                                        String templateName = data.get(i)
                                                .getTemplateName();
                                        String securityName = data.get(i)
                                                .getSecurityName();
                                        int planStatus = data.get(i)
                                                .getPlanStatus();
                                        String residentNo = data.get(i)
                                                .getResidentNo();
                                        String residentName = data.get(i)
                                                .getResidentName();
                                        String address = data.get(i)
                                                .getAddress();
                                        String phoneNumber1 = data.get(i)
                                                .getPhoneNumber1();
                                        String phoneNumber2 = data.get(i)
                                                .getPhoneNumber2();
                                        int gasStatus = data.get(i)
                                                .getGasStatus();
                                        Object lastCheckDate = data.get(i)
                                                .getLastCheckDate();
                                        Object troubleDesc = data.get(i)
                                                .getTroubleDesc();
                                        int troubleLevel = data.get(i)
                                                .getTroubleLevel();
                                        Object securityTmpl = data.get(i)
                                                .getSecurityTmpl();
                                        String mrList = data.get(i).getMrList();
                                        String itemsJson = data.get(i).getItemsJson();
                                        // Wraps the raw itemsJson in an envelope with data, code 1
                                        // and a fixed msg, so the stored text has the same
                                        // data/code/msg shape as the server responses. itemsJson
                                        // is spliced in unchanged, so a null becomes the JSON
                                        // literal null.
                                        String itemsJsona = " {\"data\":"+itemsJson+",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";



                                        XiazaiData d = new XiazaiData();
                                        d.setId(id);
                                        d.setPlanId(planId);
                                        d.setPlanBuildId(planBuildId);
                                        d.setResidentId(residentId);
                                        d.setBuildId(buildId);
                                        String floorNo = data.get(i).getFloorNo();
                                        d.setFloorNo(floorNo);
                                        d.setPlayUserId(playUserId);
                                        d.setTaskMonth(taskMonth);
                                        d.setStatus(status);
                                        d.setDownloadStatus(downloadStatus);
                                        d.setReason(reason + "");
                                        d.setCheckStatus(checkStatus);
                                        d.setReportTime(reportTime + "");
                                        d.setMemo(memo + "");
                                        d.setTemplateId(templateId);
                                        d.setContent(content + "");
                                        d.setReserveTime(reserveTime + "");
                                        d.setReserveStatus(reserveStatus);
                                        d.setCorrectionStatus(correctionStatus);
                                        d.setRiskLevel(riskLevel);
                                        d.setPlayUserName(playUserName + "");
                                        d.setPlanName(planName);
                                        d.setTemplateName(templateName);
                                        d.setSecurityName(securityName);
                                        d.setPlanStatus(planStatus);
                                        d.setResidentNo(residentNo);
                                        d.setResidentName(residentName);
                                        d.setAddress(address);
                                        d.setPhoneNumber1(phoneNumber1);
                                        d.setPhoneNumber2(phoneNumber2);
                                        d.setGasStatus(gasStatus);
                                        d.setLastCheckDate(lastCheckDate + "");
                                        d.setTroubleDesc(troubleDesc + "");
                                        d.setTroubleLevel(troubleLevel);


                                        // Only the stored copy gets communityId, communityName,
                                        // buildName, mrList, the wrapped itemsJson and unitNo; the
                                        // in-memory XiazaiData leaves these unset.
                                        XiazaidaoData c = new XiazaidaoData();
                                        String floorNo1 = data.get(i).getFloorNo();
                                        c.setFloorNo(floorNo1);
                                        // The task id becomes the long primary key, so fetching
                                        // the same task again replaces its row through
                                        // insertOrReplace.
                                        c.setId((long) id);
                                        c.setPlanId(planId);
                                        c.setPlanBuildId(planBuildId);
                                        c.setResidentId(residentId);
                                        c.setBuildId(buildId);
                                        c.setPlayUserId(playUserId);
                                        c.setTaskMonth(taskMonth);
                                        c.setStatus(status);
                                        c.setDownloadStatus(downloadStatus);
                                        c.setReason(reason + "");
                                        c.setCheckStatus(checkStatus);
                                        c.setReportTime(reportTime + "");
                                        c.setMemo(memo + "");
                                        c.setTemplateId(templateId);
                                        c.setContent(content + "");
                                        c.setReserveTime(reserveTime + "");
                                        c.setReserveStatus(reserveStatus);
                                        c.setCorrectionStatus(correctionStatus);
                                        c.setRiskLevel(riskLevel);
                                        c.setPlayUserName(playUserName + "");
                                        c.setPlanName(planName);
                                        c.setTemplateName(templateName);
                                        c.setSecurityName(securityName);
                                        c.setPlanStatus(planStatus);
                                        c.setResidentNo(residentNo);
                                        c.setResidentName(residentName);
                                        c.setAddress(address);
                                        c.setPhoneNumber1(phoneNumber1);
                                        c.setPhoneNumber2(phoneNumber2);
                                        c.setGasStatus(gasStatus);
                                        c.setLastCheckDate(lastCheckDate + "");
                                        c.setTroubleDesc(troubleDesc + "");
                                        c.setTroubleLevel(troubleLevel);
                                        Long communityId = data.get(i).getCommunityId();
                                        c.setCommunityId(communityId);
                                        String communityName = data.get(i).getCommunityName();
                                        c.setCommunityName(communityName);
                                        String buildName = data.get(i).getBuildName();
                                        c.setBuildName(buildName);
                                        c.setMrList(mrList);
                                        c.setItemsJson(itemsJsona);
                                        c.setUnitNo(unitNo);
                                        addData(c);
                                        datalist.add(d);

                                    }
                                    // Runs once, after every task is stored. mPosition must be a
                                    // valid index in the chosen adapter's list, or get or remove
                                    // throws IndexOutOfBoundsException.
                                    if (type1.equals("false")) {
                                        Log.e("進入未下載", "進入未下載");
                                        adaper1.getlist().get(mPosition).setType(2);
                                        adaper1.notifyItemChanged(mPosition);
                                    } else {
                                        Log.e("進入下載remove", "進入下載2    " + mPosition + "adapter的數據源:" + adaper.getlist().size());
                                        // The removed row is the pross-100 copy that the
                                        // right-pane click handler put there; notifyDataSetChanged
                                        // then redraws the whole pane.
                                        adaper.getlist().remove(mPosition);
                                        adaper.notifyDataSetChanged();
                                        Log.e("進入下載remove", "進入下載2    " + mPosition + "adapter的數據源:" + adaper.getlist().size());
                                    }
                                    if (datalist.size() > 0) {
                                    }
                                }
                            }

                        });
                    }
                });
    }

    /**
     * Fetches one resident's meter and appliance records from residentrel/download.do and stores
     * each meter, cook-tool, fireplace and water-heater entry through the matching add helper.
     * Each record is copied into a fresh entity, and the source id is kept as text in id1.
     */
    public void zaojujson(String residentId) {
        Log.e(TAG, "residentId: " + residentId);
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this)
                        + "/hsms/app/residentrel/download.do")
                .addParams("residentId", residentId)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error, the dialog is dismissed and a failure toast is
                        // posted to the UI thread; nothing is stored.
                        ToSharedpreference.dismissProgressDialog();
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                Toast.makeText(XiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {


                        Log.e(TAG, "onResponse: " + response);

                        try {
                            zapjuinfo = JSON.parseObject(response, ZaoluXiazaiInfo.class);
                        } catch (Exception e) {
                            zapjuinfo = null;
                        }
                        datalist.clear();

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // A null parse result, a code other than 1 or null data stores
                                // nothing. Each of the four lists is checked for null separately,
                                // so a response may carry any subset of them.
                                if (zapjuinfo != null) {
                                    if (zapjuinfo.getCode() == 1) {
                                        String msg = zapjuinfo.getMsg();
                                        if (zapjuinfo.getData() != null && !zapjuinfo.getData().equals("")) {
                                            ZaoluXiazaiInfo.DataBean data = zapjuinfo.getData();
                                            if (data.getMeterinfo() != null) {
                                                int meterinfosize = data.getMeterinfo().size();
                                                for (int i = 0; i < meterinfosize; i++) {
                                                    MeterInfoData meterinfodata = data.getMeterinfo().get(i);
                                                    MeterInfoData d = new MeterInfoData();
                                                    // Values built with "" + turn a null object into the
                                                    // text "null" in the stored row.
                                                    d.setId1("" + meterinfodata.getId());
                                                    d.setClientId("" + meterinfodata.getClientId());
                                                    d.setResidentNo(meterinfodata.getResidentNo());
                                                    d.setMeterNo("" + meterinfodata.getMeterNo());
                                                    d.setCorpId("" + meterinfodata.getCorpId());
                                                    d.setMeterModel("" + meterinfodata.getMeterModel());
                                                    d.setMeterType(meterinfodata.getMeterType());
                                                    d.setMeterDirection(meterinfodata.getMeterDirection());
                                                    d.setChangeDate("" + meterinfodata.getChangeDate());
                                                    d.setChangeUser("" + meterinfodata.getChangeUser());
                                                    d.setInitVolum(meterinfodata.getInitVolum());
                                                    d.setLastVolum(meterinfodata.getLastVolum());
                                                    d.setStatus(meterinfodata.getStatus());
                                                    d.setLeftVolum(meterinfodata.getLeftVolum());
                                                    d.setMemo(meterinfodata.getMemo());
                                                    d.setCorpName(meterinfodata.getCorpName());
                                                    d.setResidentId(meterinfodata.getResidentId());
                                                    addMeterInfoData(d);
                                                }
                                            }

                                            if (data.getCooktool() != null) {
                                                int cokktoolsize = data.getCooktool().size();
                                                for (int i = 0; i < cokktoolsize; i++) {
                                                    CookToolData cooktoolData = data.getCooktool().get(i);

                                                    CookToolData d = new CookToolData();
                                                    d.setId1("" + cooktoolData.getId());
                                                    d.setFjList(cooktoolData.getFjList());
                                                    d.setBrand(cooktoolData.getBrand());
                                                    d.setModel(cooktoolData.getModel());
                                                    d.setBuyDate(cooktoolData.getBuyDate());
                                                    d.setLicense(cooktoolData.getLicense());
                                                    d.setResidentId(cooktoolData.getResidentId());
                                                    d.setResidentNo(cooktoolData.getResidentNo());
                                                    addCookToolData(d);

                                                }
                                            }
                                            if (data.getFireplace() != null) {
                                                int fireplacesize = data.getFireplace().size();
                                                for (int i = 0; i < fireplacesize; i++) {
                                                    FireplaceData fireplacedata = data.getFireplace().get(i);
                                                    FireplaceData d = new FireplaceData();

                                                    d.setId1("" + fireplacedata.getId());
                                                    d.setFjList(fireplacedata.getFjList());
                                                    d.setBrand(fireplacedata.getBrand());
                                                    d.setModel(fireplacedata.getModel());
                                                    d.setBuyDate(fireplacedata.getBuyDate());
                                                    d.setLicense(fireplacedata.getLicense());
                                                    d.setResidentId(fireplacedata.getResidentId());
                                                    d.setResidentNo(fireplacedata.getResidentNo());
                                                    addFireplaceData(d);
                                                }
                                            }
                                            if (data.getWaterheater() != null) {
                                                int waterheatersize = data.getWaterheater().size();
                                                for (int i = 0; i < waterheatersize; i++) {
                                                    WaterHeaterData waterheaterdata = data.getWaterheater().get(i);
                                                    WaterHeaterData d = new WaterHeaterData();
                                                    d.setId1("" + waterheaterdata.getId());
                                                    d.setFjList(waterheaterdata.getFjList());
                                                    d.setBrand(waterheaterdata.getBrand());
                                                    d.setModel(waterheaterdata.getModel());
                                                    d.setBuyDate(waterheaterdata.getBuyDate());
                                                    d.setLicense(waterheaterdata.getLicense());
                                                    d.setResidentId(waterheaterdata.getResidentId());
                                                    d.setResidentNo(waterheaterdata.getResidentNo());

                                                    addWaterHeaterData(d);
                                                }
                                            }

                                        }
                                        if (datalist.size() > 0) {
                                        }
                                    }
                                }
                            }

                        });

                    }
                });
    }

    /**
     * Variant of Xiazaijson that shows a progress dialog during the request and also copies
     * changeDate into both objects. On a code-1 response it stores every task and then marks row
     * mPosition of adaper1 as type 2, whatever type1 is. The dialog is dismissed on error, on a
     * non-1 code and after the store loop.
     */
    public void yiXiazaijson(String id22, String ids, final int mPosition, final String type1) {
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this)
                        + "/hsms/app/securitytask/listbyids.do")
                .addParams("downloadStatus", id22)
                .addParams("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .addParams("ids", ids)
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
                        Log.e("登录失败", "登录失败");

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                Toast.makeText(XiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("TAGTAG", "已下载Response: " + response);
                        try {
                            // A parse exception is caught below and shows the "下载错误，请重新下载" toast.
                            // Exceptions inside the posted block run later and are outside this
                            // try.
                            info = JSON.parseObject(response, Xiazaizz.class);

                            datalist.clear();

                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    if (info != null && info.getCode() == 1) {
                                        String msg = info.getMsg();
                                        List<Xiazaizz.DataBean> data = info
                                                .getData();

                                        for (int i = 0, size = data.size(); i < size; i++) {
                                            String unitNo = data.get(i).getUnitNo();
                                            int id = data.get(i).getId();
                                            int planId = data.get(i).getPlanId();
                                            int planBuildId = data.get(i)
                                                    .getPlanBuildId();
                                            int residentId = data.get(i)
                                                    .getResidentId();
                                            int buildId = data.get(i)
                                                    .getBuildId();
                                            int playUserId = data.get(i)
                                                    .getPlayUserId();
                                            String taskMonth = data.get(i)
                                                    .getTaskMonth();
                                            int status = data.get(i).getStatus();
                                            int downloadStatus = data.get(i)
                                                    .getDownloadStatus();
                                            Object reason = data.get(i)
                                                    .getReason();
                                            int checkStatus = data.get(i)
                                                    .getCheckStatus();
                                            Object reportTime = data.get(i)
                                                    .getReportTime();
                                            Object memo = data.get(i).getMemo();
                                            int templateId = data.get(i)
                                                    .getTemplateId();
                                            Object content = data.get(i)
                                                    .getContent();
                                            Object reserveTime = data.get(i)
                                                    .getReserveTime();
                                            int reserveStatus = data.get(i)
                                                    .getReserveStatus();
                                            int correctionStatus = data.get(i)
                                                    .getCorrectionStatus();
                                            int riskLevel = data.get(i)
                                                    .getRiskLevel();
                                            String changeDate = data.get(i)
                                                    .getChangeDate();

                                            Object playUserName = data.get(i)
                                                    .getPlayUserName();
                                            Log.e("playUserName", playUserName + "");
                                            String planName = data.get(i)
                                                    .getPlanName();
                                            String templateName = data.get(i)
                                                    .getTemplateName();
                                            String securityName = data.get(i)
                                                    .getSecurityName();
                                            int planStatus = data.get(i)
                                                    .getPlanStatus();
                                            String residentNo = data.get(i)
                                                    .getResidentNo();
                                            String residentName = data.get(i)
                                                    .getResidentName();
                                            String address = data.get(i)
                                                    .getAddress();
                                            String phoneNumber1 = data.get(i)
                                                    .getPhoneNumber1();
                                            String phoneNumber2 = data.get(i)
                                                    .getPhoneNumber2();
                                            int gasStatus = data.get(i)
                                                    .getGasStatus();
                                            Object lastCheckDate = data.get(i)
                                                    .getLastCheckDate();
                                            Object troubleDesc = data.get(i)
                                                    .getTroubleDesc();
                                            int troubleLevel = data.get(i)
                                                    .getTroubleLevel();
                                            Object securityTmpl = data.get(i)
                                                    .getSecurityTmpl();

                                            String communityName = data.get(i).
                                                    getCommunityName();
                                            Long CommunityId = data.get(i).
                                                    getCommunityId();
                                            String mrList = data.get(i).
                                                    getMrList();
                                            String itemsJson = data.get(i).
                                                    getItemsJson();
                                            // Same envelope as in Xiazaijson: the raw itemsJson
                                            // under data, with code 1 and the fixed msg, so both
                                            // fetch paths store the same shape.
                                            String itemsJsona = " {\"data\":" + itemsJson + ",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";
                                            Log.e("-yiXi-itemsJsona-----", itemsJsona);
                                            Log.e("-yiXi-itemsJsona--11---", itemsJson);
                                            XiazaiData d = new XiazaiData();
                                            d.setId(id);
                                            d.setPlanId(planId);
                                            d.setPlanBuildId(planBuildId);
                                            d.setResidentId(residentId);
                                            d.setBuildId(buildId);
                                            d.setPlayUserId(playUserId);
                                            d.setTaskMonth(taskMonth);
                                            d.setStatus(status);
                                            d.setDownloadStatus(downloadStatus);
                                            d.setReason(reason + "");
                                            d.setCheckStatus(checkStatus);
                                            d.setReportTime(reportTime + "");
                                            d.setMemo(memo + "");
                                            String floorNo1 = data.get(i)
                                                    .getFloorNo();
                                            d.setFloorNo(floorNo1);
                                            d.setTemplateId(templateId);
                                            d.setContent(content + "");
                                            d.setReserveTime(reserveTime + "");
                                            d.setReserveStatus(reserveStatus);
                                            d.setCorrectionStatus(correctionStatus);
                                            d.setRiskLevel(riskLevel);
                                            d.setPlayUserName(playUserName + "");
                                            d.setPlanName(planName);
                                            d.setTemplateName(templateName);
                                            d.setSecurityName(securityName);
                                            d.setPlanStatus(planStatus);
                                            d.setResidentNo(residentNo);
                                            d.setResidentName(residentName);
                                            d.setAddress(address);
                                            d.setPhoneNumber1(phoneNumber1);
                                            d.setPhoneNumber2(phoneNumber2);
                                            d.setGasStatus(gasStatus);
                                            d.setLastCheckDate(lastCheckDate + "");
                                            d.setTroubleDesc(troubleDesc + "");
                                            d.setTroubleLevel(troubleLevel);
                                            d.setChangeDate(changeDate);

                                            XiazaidaoData c = new XiazaidaoData();
                                            c.setId((long) id);
                                            c.setPlanId(planId);
                                            c.setPlanBuildId(planBuildId);
                                            c.setResidentId(residentId);
                                            c.setBuildId(buildId);
                                            c.setPlayUserId(playUserId);
                                            c.setTaskMonth(taskMonth);
                                            c.setStatus(status);
                                            c.setDownloadStatus(downloadStatus);
                                            c.setReason(reason + "");
                                            c.setCheckStatus(checkStatus);
                                            c.setReportTime(reportTime + "");
                                            c.setMemo(memo + "");
                                            String floorNo = data.get(i)
                                                    .getFloorNo();
                                            c.setFloorNo(floorNo);
                                            c.setTemplateId(templateId);
                                            c.setContent(content + "");
                                            c.setReserveTime(reserveTime + "");
                                            c.setReserveStatus(reserveStatus);
                                            c.setCorrectionStatus(correctionStatus);
                                            c.setRiskLevel(riskLevel);
                                            c.setPlayUserName(playUserName + "");
                                            c.setPlanName(planName);
                                            c.setTemplateName(templateName);
                                            c.setSecurityName(securityName);
                                            c.setPlanStatus(planStatus);
                                            c.setResidentNo(residentNo);
                                            c.setResidentName(residentName);
                                            c.setAddress(address);
                                            c.setPhoneNumber1(phoneNumber1);
                                            c.setPhoneNumber2(phoneNumber2);
                                            c.setGasStatus(gasStatus);
                                            c.setLastCheckDate(lastCheckDate + "");
                                            c.setTroubleDesc(troubleDesc + "");
                                            c.setTroubleLevel(troubleLevel);

                                            // As in Xiazaijson, community, building, mrList,
                                            // itemsJson and unitNo go only into the stored row.
                                            // changeDate goes into both objects here.
                                            c.setCommunityName(communityName);
                                            c.setCommunityId(CommunityId);
                                            c.setMrList(mrList);
                                            c.setItemsJson(itemsJsona);
                                            String buildName = data.get(i).getBuildName();
                                            c.setBuildName(buildName);
                                            String changeDate1 = data.get(i).getChangeDate();
                                            c.setChangeDate(changeDate1);
                                            c.setUnitNo(unitNo);
                                            Log.e("-----mrList-----", mrList);
                                            Log.e("-----itemsJson-----", itemsJsona);

                                            addData(c);
                                            datalist.add(d);

                                        }
                                        ToSharedpreference.dismissProgressDialog();
                                        if (type1.equals("false")) {
                                            XiazailbData d = new XiazailbData();
                                            d.setPross(100);
                                        }
                                        Log.e("一下在-------------", "aaaaaaaaaaaaaa");
                                        // The position is used with adaper1 on every code-1
                                        // response, so callers must pass an index in the left
                                        // pane's list.
                                        adaper1.getlist().get(mPosition).setType(2);
                                        adaper1.notifyItemChanged(mPosition);
                                        if (datalist.size() > 0) {

                                        }
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                    }
                                }

                            });
                        } catch (Exception e) {
                            Toast.makeText(XiazaiActivity.this, "下载错误，请重新下载", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                });
    }

    /**
     * Routes the two registered actions: "com.anjianxiazai" goes to downloadedReceive, and
     * "com.ralmerex.ruhu.downtask", with its taskNum and finishNum extras, goes to
     * downloadingReceive. A receiver registered without a handler runs on the main thread, so both
     * methods can change views directly.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.anjianxiazai")) {
                downloadedReceive();
            } else if (intent.getAction().equals("com.ralmerex.ruhu.downtask")
            ) {
                downloadingReceive(intent);
            }
        }
    }

    /**
     * Handles taps on the bound views by id: the back image, the two pane toggles, the search
     * button and the bulk button.
     */
    @OnClick({R.id.tab_topback, R.id.img_search, R.id.img_left_view, R.id.img_right_view, R.id.btn_search, R.id.quanbu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                // Same exit rule as onKeyDown: when the screen was opened with anjian 1,
                // AnJianmainActivity is started before this screen finishes.
                if (anjian == 1) {
                    Intent in = new Intent(this, AnJianmainActivity.class);
                    startActivity(in);
                    finish();
                } else {
                    finish();
                }
                break;
            // Shows the left pane and its refresh layout, hides the right pane, toasts
            // datalb1list's size, and records sctype 1 so a later bulk press and search target
            // this pane.
            case R.id.img_left_view:
                image1.setImageResource(R.drawable.top_xiazai_display_on);
                image2.setImageResource(R.drawable.top_xiazai_display_off);
                hotcitylist.setVisibility(View.VISIBLE);
                swpXiazaiShuaxin.setVisibility(View.VISIBLE);
                allcitylist.setVisibility(View.GONE);

                Toast.makeText(this, "当前共有" + datalb1list.size() + "户已下载(含已丢失)", Toast.LENGTH_SHORT).show();
                sctype = 1;
                break;
            // Shows the right pane, hides the left pane and its refresh layout, records sctype 2,
            // and toasts datalblist's size.
            case R.id.img_right_view:
                image1.setImageResource(R.drawable.top_xiazai_close_off1);
                image2.setImageResource(R.drawable.top_xiazai_close_on1);
                hotcitylist.setVisibility(View.GONE);
                swpXiazaiShuaxin.setVisibility(View.GONE);
                allcitylist.setVisibility(View.VISIBLE);
                sctype = 2;

                Toast.makeText(this, "当前共有" + datalblist.size() + "户未下载", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_search:
                // edit2.getText() + "" turns the Editable into a String. An empty string shows a
                // prompt and sends no request.
                if (TextUtils.isEmpty(edit2.getText() + "")) {
                    Toast.makeText(this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
                } else {
                    searchjson(edit2.getText() + "");
                }
                break;
            // Queues every task that still needs details into qdxiazaianjian, then starts
            // XiazaiAnjianService. A task is queued when its downloadstatus is 0, or when it is 1
            // and queryidByid finds no local row. For example, tasks (5, status 0), (6, status 1,
            // stored) and (7, status 1, not stored) queue 5 and 7. Both panes' lists are scanned,
            // whichever pane is visible.
            case R.id.quanbu:
                try {
                    Toast.makeText(this, "正在为您添加您需要下载的数据!", Toast.LENGTH_SHORT).show();
                    // The button is disabled before queueing so a second tap cannot queue the same
                    // tasks again; downloadedReceive re-enables it.
                    quanbuxiazai.setEnabled(false);
                    for (int i = 0, size = datalblist.size(); i < size; i++) {
                        int downloadstatus = datalblist.get(i).getDownloadstatus();
                        int id = datalblist.get(i).getId();
                        String taskmonth = datalblist.get(i).getTaskmonth();
                        int residentid = datalblist.get(i).getResidentid();
                        String residentname = datalblist.get(i).getResidentname();
                        String residentno = datalblist.get(i).getResidentno();
                        switch (downloadstatus) {
                            case 0:

                                QbxzanjianData data1 = new QbxzanjianData();
                                data1.setDownloadstatus(downloadstatus + "");
                                data1.setId1(id + "");
                                data1.setResidentid(residentid + "");
                                try {
                                    // If the insert throws, the same entity is passed to delete
                                    // instead of retrying the insert.
                                    qdxiazaianjian.insert(data1);
                                } catch (Exception e) {
                                    qdxiazaianjian.delete(data1);
                                }


                                Log.e("---------下载-----", "");

                                break;
                            case 1:
                                List<XiazaidaoData> list = queryidByid(id + "");
                                if (list.size() <= 0) {
                                    Log.e("---------aaaaa下载-----", "---------aaaaa下载-----");
                                    QbxzanjianData data2 = new QbxzanjianData();
                                    data2.setDownloadstatus(downloadstatus + "");
                                    data2.setResidentid(residentid + "");
                                    data2.setId1(id + "");
                                    try {
                                        qdxiazaianjian.insert(data2);
                                    } catch (Exception e) {
                                        qdxiazaianjian.delete(data2);
                                    }
                                }
                                break;
                        }

                    }
                    // Same queueing rule over datalb1list. Status-1 tasks that already have a
                    // local row are not queued.
                    for (int i = 0, size = datalb1list.size(); i < size; i++) {
                        int downloadstatus = datalb1list.get(i).getDownloadstatus();
                        int id = datalb1list.get(i).getId();
                        String taskmonth = datalb1list.get(i).getTaskmonth();
                        int residentid = datalb1list.get(i).getResidentid();
                        String residentname = datalb1list.get(i).getResidentname();
                        String residentno = datalb1list.get(i).getResidentno();
                        switch (downloadstatus) {
                            case 0:
                                QbxzanjianData data1 = new QbxzanjianData();
                                data1.setDownloadstatus(downloadstatus + "");
                                data1.setResidentid(residentid + "");
                                data1.setId1(id + "");

                                try {
                                    qdxiazaianjian.insert(data1);
                                } catch (Exception e) {
                                    qdxiazaianjian.delete(data1);
                                }

                                Log.e("---------下载-----", "");

                                break;
                            case 1:
                                List<XiazaidaoData> list = queryidByid(id + "");
                                if (list.size() <= 0) {
                                    QbxzanjianData data2 = new QbxzanjianData();
                                    data2.setDownloadstatus(downloadstatus + "");
                                    data2.setId1(id + "");
                                    data2.setResidentid(residentid + "");

                                    try {
                                        qdxiazaianjian.insert(data2);
                                    } catch (Exception e) {
                                        qdxiazaianjian.delete(data2);
                                    }
                                }
                                break;
                        }
                    }


                    // sctype selects the Downloadstatus extra: "1" after the left toggle and "0"
                    // after the right one. The service also receives the host, port and user id as
                    // strings, and setaa(1) is called before each start.
                    if (sctype == 1) {
                        // startService is called from a new thread and returns without waiting for
                        // the service's work; progress then arrives through MyReceiver.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ToSharedpreference.setaa(1);
                                Intent startIntent = new Intent(XiazaiActivity.this, XiazaiAnjianService.class);
                                startIntent.putExtra("ip", "" + ToSharedpreference.getId(XiazaiActivity.this));
                                startIntent.putExtra("dk", "" + ToSharedpreference.getDk(XiazaiActivity.this));
                                startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(XiazaiActivity.this)));
                                startIntent.putExtra("Downloadstatus", "1");
                                startService(startIntent);
                            }
                        }).start();

                    } else if (sctype == 2) {
                        try {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    ToSharedpreference.setaa(1);
                                    Intent startIntent = new Intent(XiazaiActivity.this, XiazaiAnjianService.class);
                                    startIntent.putExtra("ip", "" + ToSharedpreference.getId(XiazaiActivity.this));
                                    startIntent.putExtra("dk", "" + ToSharedpreference.getDk(XiazaiActivity.this));
                                    startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(XiazaiActivity.this)));
                                    startIntent.putExtra("Downloadstatus", "0");
                                    startService(startIntent);

                                }
                            }).start();
                        } catch (Exception e) {
                            Log.e("报错了", e.toString());
                        }
                    }
                    // Leaves the switch from inside the try. An exception anywhere in the queueing
                    // or the service start above is caught below and reported with the "暂无可下载任务"
                    // toast.
                    break;

                } catch (Exception e) {
                    Toast.makeText(this, "暂无可下载任务", Toast.LENGTH_SHORT).show();
                }

        }
    }

    /**
     * Searches the user's tasks, sending the same text as both residentName and residentNo, and
     * splits the result into the two lists the same way yXiazailbjson does. It builds no adapters
     * and notifies only the adapter of the pane chosen by sctype, so a successful list load must
     * have created that adapter first.
     */
    private void searchjson(String name) {
        // The lists are cleared as soon as the search is sent, before any response arrives.
        datalblist.clear();
        datalb1list.clear();
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this)
                        + "/hsms/app/securitytask/list.do")
                .addParams("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .addParams("residentName", name)
                .addParams("residentNo", name)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                Toast.makeText(XiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回值", response);
                        try {
                            // A parse exception is caught below and shows the "无数据,请刷新数据" toast.
                            // The posted block reads binfo without a null check.
                            binfo = JSON.parseObject(response, XiazailbInfo.class);

                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    Log.e("成功", "");
                                    if (binfo.getCode() == 1) {
                                        String msg = binfo.getMsg();
                                        List<XiazailbInfo.DataBean> data = binfo.getData();
                                        for (int i = 0, size = data.size(); i < size; i++) {

                                            int id = data.get(i).getId();
                                            int downloadstatus = data.get(i).getDownloadstatus();
                                            int residentid = data.get(i).getResidentid();
                                            String residentname = data.get(i).getResidentname();
                                            String residentno = data.get(i).getResidentno();
                                            String taskmonth = data.get(i).getTaskmonth();

                                            switch (downloadstatus) {
                                                case 0:

                                                    XiazailbData d = new XiazailbData();
                                                    d.setId(id);
                                                    d.setDownloadstatus(downloadstatus);
                                                    d.setTaskmonth(taskmonth);
                                                    d.setResidentid(residentid);
                                                    d.setResidentname(residentname);
                                                    d.setResidentno(residentno + "");
                                                    d.setPross(0);
                                                    datalblist.add(d);
                                                    break;
                                                case 1:
                                                    List<XiazaidaoData> list = queryidByid(id + "");
                                                    if (list.size() > 0) {
                                                        XiazailbData c = new XiazailbData();
                                                        c.setId(id);
                                                        c.setDownloadstatus(downloadstatus);
                                                        c.setTaskmonth(taskmonth);
                                                        c.setResidentid(residentid);
                                                        c.setResidentname(residentname);
                                                        c.setResidentno(residentno + "");
                                                        c.setPross(0);
                                                        c.setType(0);
                                                        Log.e("---------已下载-----", "");

                                                        datalb1list.add(c);
                                                    } else {
                                                        XiazailbData c = new XiazailbData();
                                                        c.setId(id);
                                                        c.setDownloadstatus(downloadstatus);
                                                        c.setTaskmonth(taskmonth);
                                                        c.setResidentid(residentid);
                                                        c.setResidentname(residentname);
                                                        c.setResidentno(residentno + "");
                                                        c.setPross(0);
                                                        c.setType(1);
                                                        datalb1list.add(c);

                                                    }


                                                    break;
                                            }
                                        }
                                        // Only the pane selected by sctype is notified, even
                                        // though both lists were refilled.
                                        if (sctype == 1) {
                                            adaper1.notifyDataSetChanged();
                                        } else {
                                            adaper.notifyDataSetChanged();
                                        }
                                        ToSharedpreference.dismissProgressDialog();

                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                    }

                                }

                            });
                        } catch (Exception e) {
                            Toast.makeText(XiazaiActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                });
    }

    /**
     * Consumes the back key: it applies the same anjian rule as the back image and returns true
     * without calling super. Other keys go to the default handling and return its result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        boolean z = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (anjian == 1) {
                Intent in = new Intent(this, AnJianmainActivity.class);
                startActivity(in);
                finish();
            } else {
                finish();
            }
        } else {
            z = super.onKeyDown(keyCode, event);
        }

        return z;
    }

    /**
     * 初始化pop标题
     */
    private void initVaule() {
        /*筛选下拉pop的第一级列表*/
        mViewArray.add(viewMiddle);

        // Builds the dropdown with a single tab titled "区域" whose panel is viewMiddle, at height
        // 150. mViewArray and mTextArray line up by index, so tab 0 is the middle picker. It is
        // called from downAnJianBuild after viewMiddle is created.
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("区域");

        expandtabView.setHeight(150);

        expandtabView.setValue(mTextArray, mViewArray);
    }

    /**
     * Sends each picker's selection to onRefresh. Only viewMiddle passes a community name as the
     * group, so only its selections can match a building in lflist. All three pickers must already
     * exist, which downAnJianBuild ensures by creating viewMiddle and viewRight just before
     * calling this.
     */
    private void initListener() {
        //第一级listview改变后的事件添加
        viewLeft.setOnSelectListener(new ViewLeft.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewLeft", showText);
                Log.e("---distance", showText);
                onRefresh(viewLeft, showText, "");
            }
        });

        //第二级listview改变后的事件添加
        viewMiddle.setOnSelectListener(new ViewMiddle.OnSelectListener() {

            @Override
            public void getValue(String showText, String showList) {
                Log.e("---viewMiddle", showText + "" + showList);
                onRefresh(viewMiddle, showText, showList);

            }
        });

        //第三级listview改变后的事件添加
        viewRight.setOnSelectListener(new ViewRight.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewRight", showText);
                onRefresh(viewRight, showText, "");
            }
        });
    }

    /**
     * Closes the open dropdown and updates the tab title when the view has a tab and the text
     * differs. It then finds the building whose community name equals groupsitem and whose buildNo
     * equals showText, and reloads with that building's gid. For example, showText "3" with
     * groupsitem "A" selects the lflist entry with communityName "A" and buildNo "3". If several
     * entries match, the last one wins; if none match, buildingGid keeps its previous value.
     */
    private void onRefresh(View view, String showText, String groupsitem) {
        Log.e("--onRefresh--", showText);
        expandtabView.onPressBack();
        int position = getPositon(view);
        // getPositon returns -1 for a view not in mViewArray, so such a view's selection leaves
        // every title unchanged.
        if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
            expandtabView.setTitle(showText, position);
        }

        Log.e("lflist---------------", "" + lflist.size());
        Log.e("lflist---++------------", showText + ",,," + groupsitem);
        for (int j = 0; j < lflist.size(); j++) {
            Log.e("lfli;====", "" + lflist.get(j).getCommunityName());
            Log.e("lfli;====", "" + groupsitem);
            Log.e("lfli;====", "" + lflist.get(j).getGid());
            Log.e("lfli;====++", showText);
            // Entries with an empty community name, and calls with an empty group, are skipped, so
            // they never change buildingGid.
            if (TextUtils.isEmpty(lflist.get(j).getCommunityName())) {
                Log.e("CommunityName为空", "CommunityName为空");
            } else {
                if (TextUtils.isEmpty(groupsitem)) {
                    Log.e("groupsitem为空", "groupsitem为空");
                } else {
                    if (lflist.get(j).getCommunityName().equals(groupsitem)) {

                        String buidno = lflist.get(j).getBuildNo();
                        if (showText.equals(buidno)) {
                            buildingGid = lflist.get(j).getGid();
                        }
                    }
                }


            }

        }
        // Reloads even when nothing matched. With buildingGid still null the unfiltered list
        // loads; otherwise the last matched building's tasks load.
        yXiazailbjson(true, buildingGid);
        Log.e("onRefresh>>>>>>>>>gid", "" + buildingGid);

    }

    /**
     * Returns the index of tView in mViewArray, compared by reference, or -1 when it is not there.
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
     * The screen finishes only when the dropdown's onPressBack returns false; otherwise the press
     * is left to the dropdown. Unlike onKeyDown, this path does not check anjian.
     */
    @Override
    public void onBackPressed() {
        if (!expandtabView.onPressBack()) {
            finish();
        }

    }

    // 区域信息
    private void downAnJianBuild() {


        // Fetches the user's communities with their buildings from listwithcname.do, saves the raw
        // response in the BuildingData table, and builds the dropdown data. For example, community
        // X with buildings "1" and "2" and community Y with "5" give groups [X, Y], children {0:
        // [1, 2], 1: [5]} and three lflist entries. The pickers, tab and listeners are created
        // only on a code-1 response.
        String id = ToSharedpreference.getidSharedPrefernces(XiazaiActivity.this) + "";
        Log.e("--------id", id);
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(XiazaiActivity.this) + ":" + ToSharedpreference.getDk(XiazaiActivity.this) + "/hsms/app/building/listwithcname.do")
                .addParams("userId", id)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // On a network error, only a failure toast is shown; the dropdown is not
                        // built, so area filtering is unavailable until the screen is opened
                        // again.
                        Log.e("失败", "失败");
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                Toast.makeText(XiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功----111111111--lou", response);
                        LogUtils.LogShitou("下载的楼房信息:   ", response);
                        // lflist is emptied on the callback before parsing, so a failed or non-1
                        // response leaves it empty and onRefresh then finds no building.
                        lflist.clear();
                        try {
                            qyinfo = JSON.parseObject(response, Quyueinfo.class);
                        } catch (Exception e) {
                            qyinfo = null;
                        }
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                if (qyinfo != null) {
                                    if (qyinfo.getCode() == 1) {
                                        //小区
                                        List<Quyueinfo.DataBean> data = qyinfo.getData();
                                        int size = data.size();
                                        String msg = qyinfo.getMsg();
                                        // The whole response text is stored as one row. onCreate's
                                        // deleteAll keeps earlier copies out of the table.
                                        BuildingData data1 = new BuildingData();

                                        data1.setData(response);
                                        addData(data1);


                                        for (int i = 0; i < size; i++) {
                                            //小区名
                                            String communityname = data.get(i).getCommunityName();
                                            groups.add(communityname);

                                            LinkedList<String> tItem = new LinkedList<String>();
                                            List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();

                                            for (int i1 = 0; i1 < bdList.size(); i1++) {
                                                RHloufangData data11 = new RHloufangData();

                                                data11.setBuildNo(bdList.get(i1).getBuildNo());
                                                data11.setCommunityName(bdList.get(i1).getCommunityName());
                                                // The gid is kept as text through + "", which is the
                                                // form onRefresh copies into buildingGid and sends
                                                // as the buildingId parameter.
                                                data11.setGid(bdList.get(i1).getGid() + "");
                                                lflist.add(data11);

                                                String buidno = bdList.get(i1).getBuildNo();
                                                tItem.add(buidno);
                                            }
                                            // Key i pairs this community's buildNo list with the
                                            // i-th name added to groups in this loop.
                                            children.put(i, tItem);

                                        }
                                        // viewMiddle and viewRight are created here, so initVaule
                                        // and initListener must come after these two lines.
                                        viewMiddle = new ViewMiddle(XiazaiActivity.this, groups, children);

                                        viewRight = new ViewRight(XiazaiActivity.this, groups);
                                        initVaule();
                                        initListener();
                                    }
                                }
                            }

                        });

                    }
                });
    }


}
