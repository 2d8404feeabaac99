/*
 * Shows the user's security-check tasks from the server in two lists, tasks already downloaded and
 * tasks not yet downloaded, and queues chosen or all tasks for download by a background service.
 * downloadList sends the task-list request, and updateUI sorts each task into yixiazailist or
 * weixiazailist by its downloadstatus, rebuilding both RecyclerView adapters. download writes the
 * chosen tasks as rows of the QbxzanjianData table and then starts XiazaiAnjianService, which
 * reports back through broadcasts handled by MyReceiver to drive the progress bar and re-enable
 * the buttons. A building picker, filled by downAnJianBuild, lets the user narrow the task list to
 * one building, and a search box filters it by resident name or number. The shared lists,
 * currentPage and isDowning tie these paths together, and all view updates run on the main thread.
 */
package com.ralmerex.ruhu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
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
import com.ralmerex.ruhu.RuhuAdapter.WeixiazaiAdaper;
import com.ralmerex.ruhu.RuhuAdapter.YixiazaiAdaper;
import com.ralmerex.ruhu.dao.BuildingData;
import com.ralmerex.ruhu.dao.BuildingDataDao;
import com.ralmerex.ruhu.dao.QbxzanjianData;
import com.ralmerex.ruhu.dao.QbxzanjianDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.modle.RHloufanginfoData;
import com.ralmerex.ruhu.modle.RHxiaoquData;
import com.ralmerex.ruhu.modle.RHxiaoquinfoData;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.XiazailbInfo;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.greendao.query.QueryBuilder;

public class AnjianDownloadActivity extends BaseActivity {


    @BindView(R.id.tab_topback)
    ImageView mTabTopback;
    @BindView(R.id.img_right_view)
    ImageView mImgWeixiazai;
    @BindView(R.id.img_left_view)
    ImageView mImgYixiazai;
    @BindView(R.id.quanbu)
    TextView mQuanbuxiazai;
    @BindView(R.id.txt_anjianxiazai_showprogress)
    TextView txtAnjianxiazaiShowprogress;
    @BindView(R.id.probar_xiazaianjian_progress)
    ProgressBar probarXiazaianjianProgress;
    @BindView(R.id.img_search)
    ImageView mImgSearch;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.rv_left_list)
    RecyclerView mRvYiList;
    @BindView(R.id.rv_right_list)
    RecyclerView mRvWeiList;

    @BindView(R.id.rl_search_edit)
    RelativeLayout mRlSearchEdit;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.ll_list)
    LinearLayout mLlList;


    @BindView(R.id.etv_quyu)
    ExpandTabView mEtvQuyu;

    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.rel_anjianxiazai_top)
    RelativeLayout mRelAnjianxiazaiTop;

    /**
     * The anjian, gid and mark extras from the launching intent; only GID is read again, and only
     * to decide in initData whether to load the building picker.
     */
    String anjian1;
    String GID;
    /**
     * Gid of the building last matched in onRefresh; it keeps its old value when a selection
     * matches no building, and stays null until the first match.
     */
    String buildingGid;
    String mark;

    /**
     * Values of the server's downloadstatus field: 1 sends a task to the downloaded list and 0 to
     * the not-downloaded list; any other value drops the task from both lists.
     */
    final int YI_XIA_ZAI = 1;
    final int WEI_XIA_ZAI = 0;

    /**
     * Rebuilt by updateUI and searchjson on each response and read by download and the click
     * handler; the adapters are built over these same list objects.
     */
    List<XiazaiData> datalist = new ArrayList<>();
    List<XiazailbData> weixiazailist = new ArrayList<>();
    List<XiazailbData> yixiazailist = new ArrayList<>();

    /**
     * True while the service reports that finished tasks are fewer than total tasks; set in
     * downloadingReceive and cleared in downloadedReceive.
     */
    private boolean isDowning = false;
    /**
     * Queue table of tasks for the download service; download clears and refills it before
     * starting the service, and initData clears it when the service is not running.
     */
    private QbxzanjianDataDao qdxiazaianjian;
    /**
     * Which list is showing: 1 for downloaded, 2 for not downloaded. It picks the list that
     * checked ids are matched against, the Downloadstatus extra sent to the service, and which
     * adapter searchjson refreshes.
     */
    int currentPage = 1;
    YixiazaiAdaper yiAdapter;
    WeixiazaiAdaper weiAdapter;
    /**
     * Local table of downloaded task records, queried by queryidByid to tell whether a task marked
     * downloaded on the server is also present on this device.
     */
    XiazaidaoDataDao xiazaiDao;
    private MyReceiver receiver = null;
    /**
     * Building numbers per community, keyed by the community's index in groups, so groups.get(i)
     * and children.get(i) describe the same community.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<>();

    private ViewLeft viewLeft;
    private ViewRight viewRight;
    private ViewMiddle viewMiddle;
    /**
     * Panels shown by the tab view, in tab order; getPositon uses an entry's index as its tab
     * position.
     */
    private ArrayList<View> mViewArray = new ArrayList<View>();

    RHxiaoquinfoData xiaoquinfo;
    RHloufanginfoData lfinfo;
    List<RHxiaoquData> xqlist = new ArrayList<RHxiaoquData>();
    /**
     * Flat list of every building from downAnJianBuild, holding community name, building number
     * and gid, searched by onRefresh to turn a picker selection into a gid.
     */
    List<RHloufangData> lflist = new ArrayList<RHloufangData>();
    private ArrayList<String> groups = new ArrayList<String>();

    private ArrayList<String> thelist = new ArrayList<String>();
    XiazailbInfo binfo;
    Quyueinfo qyinfo;

    /**
     * Table holding the raw building-list response; cleared in onCreate so it only ever holds the
     * responses from this screen.
     */
    private BuildingDataDao buildingData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiazai_main);
        ButterKnife.bind(this);

        // Pull to refresh hides the swipe spinner at once and shows the shared progress dialog
        // instead, then reloads the full list without a building filter.
        mRefresh.setOnRefreshListener(() -> {
            mRefresh.setRefreshing(false);
            ToSharedpreference.showProgressDialog(AnjianDownloadActivity.this);
            downloadList(null);
        });

        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        qdxiazaianjian = BaseApplication.getInstances().getDaoSession().getQbxzanjianDataDao();
        buildingData = BaseApplication.getInstances().getDaoSession().getBuildingDataDao();
        // Cleared before any request is sent, so addData later inserts into an empty table.
        buildingData.deleteAll();
        // The list request starts before initData registers the receiver and reads the intent
        // extras; the list request itself does not depend on either.
        downloadList(null);
        initData();
    }

    /**
     * Reads the launch extras, registers the download broadcast receiver and syncs the buttons
     * with a service that may already be running; with no gid extra it also loads the building
     * picker.
     */
    private void initData() {
        anjian1 = getIntent().getStringExtra("anjian");
        GID = getIntent().getStringExtra("gid");
        mark = getIntent().getStringExtra("mark");

        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        // The first action signals that the download is complete and the second carries progress
        // counts; MyReceiver routes them.
        filter.addAction("com.anjianxiazai");
        filter.addAction("com.ralmerex.ruhu.downtask");
        registerReceiver(receiver, filter);

        // Built over thelist, which nothing in this class fills; its select listener is wired in
        // initListener, but it is never added to mViewArray.
        viewLeft = new ViewLeft(this, thelist);

        // The check is by service class name; when the service is running, a timer task on a
        // background thread checks isDowning and, only if it is already true, switches the buttons
        // to the busy look on the UI thread.
        if (ServiceUtils.isServiceWork(this, "com.ralmerex.ruhu.XiazaiAnjianService")) {
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isDowning) {
                        runOnUiThread(() -> {
                            mQuanbuxiazai.setText("正在下载");
                            mQuanbuxiazai.setEnabled(false);
                            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#b4b4b4")));
                            fab.setEnabled(false);
                        });
                    }
                }
            }, 0);
        } else {
            // With no service running, rows left in the queue table from an earlier session are
            // removed.
            qdxiazaianjian.deleteAll();
        }

        if (TextUtils.isEmpty(GID)) {
            downAnJianBuild();
        }

    }




    /**
     * Requests the task list for the current user, narrowed to one building when buildId is not
     * null. Null gives host:port/hsms/app/securitytask/list.do?playUserId=U, and an id such as 17
     * appends &buildingId=17, with host, port and user id read from the shared preferences helper.
     */
    private void downloadList(String buildId) {
        Log.e("url>>>>>","http://" + ToSharedpreference.getId(AnjianDownloadActivity.this)
                + ":" + ToSharedpreference.getDk(AnjianDownloadActivity.this)
                + "/hsms/app/securitytask/list.do");
        Log.e("playUserId>>>>>>",String.valueOf(ToSharedpreference.getidSharedPrefernces(AnjianDownloadActivity.this)));
        OkHttpClient client = new OkHttpClient();
        Request request;
        if(buildId!=null){
            request = new Request.Builder()
                    .url("http://" + ToSharedpreference.getId(AnjianDownloadActivity.this)
                            + ":" + ToSharedpreference.getDk(AnjianDownloadActivity.this)
                            + "/hsms/app/securitytask/list.do?playUserId="
                            +String.valueOf(ToSharedpreference.getidSharedPrefernces(AnjianDownloadActivity.this))
                            +"&buildingId="
                            +buildId)
                    .build();

        }else {
            request = new Request.Builder()
                    .url("http://" + ToSharedpreference.getId(AnjianDownloadActivity.this)
                            + ":" + ToSharedpreference.getDk(AnjianDownloadActivity.this)
                            + "/hsms/app/securitytask/list.do?playUserId="
                            +String.valueOf(ToSharedpreference.getidSharedPrefernces(AnjianDownloadActivity.this)))
                    .build();
        }

        final Request request1 = request;
        // The blocking execute call runs on its own thread; the result goes back through handler,
        // which was created on the main thread when the activity was built, so updateUI and the
        // error toast run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Response response = client.newCall(request1).execute();
                    // The body is buffered here, off the main thread; updateUI reads it from the buffer.
                    response.peekBody(Long.MAX_VALUE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateUI(response);
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                    // On a network failure the progress dialog is closed and a no-network toast is
                    // shown; the lists and adapters keep their previous contents.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(AnjianDownloadActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Runs on the main thread with the response from downloadList. Anything but HTTP 200 gives a
     * failure toast, an empty body gives a no-data toast, and otherwise the JSON is parsed into
     * binfo and, when its code is 1, both lists are rebuilt and new adapters attached.
     */
    private void updateUI(Response res) {
        String response = null;
        if (res.code() == 200) {
            ToSharedpreference.dismissProgressDialog();
            try {
                response = res.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!"".equals(response)) {
                Log.e("返回值", response);
                binfo = JSON.parseObject(response, XiazailbInfo.class);
                // Both lists are emptied before the posted runnable refills them, so a response
                // with no tasks leaves both lists empty.
                weixiazailist.clear();
                yixiazailist.clear();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binfo.getCode() == 1) {
                            String msg = binfo.getMsg();
                            Log.e("成功", msg + "");
                            List<XiazailbInfo.DataBean> data = binfo.getData();
                            for (int i = 0; i < data.size(); i++) {
                                int id = data.get(i).getId();
                                int downloadstatus = data.get(i).getDownloadstatus();
                                int Residentid = data.get(i).getResidentid();
                                String Residentname = data.get(i).getResidentname();
                                String Residentno = data.get(i).getResidentno();
                                String taskmonth = data.get(i).getTaskmonth();
                                // Tasks with status 0 go to weixiazailist; tasks with status 1 go
                                // to yixiazailist with type 0 when a local record exists for this
                                // id and user, or type 1 when the server marks it downloaded but
                                // the device has none.
                                switch (downloadstatus) {
                                    case WEI_XIA_ZAI:
                                        XiazailbData d = new XiazailbData();
                                        d.setId(id);
                                        d.setDownloadstatus(downloadstatus);
                                        d.setTaskmonth(taskmonth);
                                        d.setResidentid(Residentid);
                                        d.setResidentname(Residentname);
                                        d.setResidentno(Residentno + "");
                                        d.setPross(0);
                                        weixiazailist.add(d);
                                        break;
                                    case YI_XIA_ZAI:
                                        List<XiazaidaoData> list = queryidByid(String.valueOf(id));
                                        XiazailbData c = new XiazailbData();
                                        c.setId(id);
                                        c.setDownloadstatus(downloadstatus);
                                        c.setTaskmonth(taskmonth);
                                        c.setResidentid(Residentid);
                                        c.setResidentname(Residentname);
                                        c.setResidentno(Residentno + "");
                                        c.setPross(0);
                                        if (list.size() > 0) {
                                            c.setType(0);
                                            yixiazailist.add(c);
                                        } else {
                                            c.setType(1);
                                            yixiazailist.add(c);
                                        }
                                        break;
                                }
                            }
                            // New adapters and layout managers are created on each response, so
                            // any checked items in the old adapters are lost after a refresh.
                            yiAdapter = new YixiazaiAdaper(AnjianDownloadActivity.this, yixiazailist);
                            mRvYiList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianDownloadActivity.this));
                            mRvYiList.setAdapter(yiAdapter);
                            yiAdapter.setOnItemClickLitener(new YixiazaiAdaper.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {

                                }

                                @Override
                                public void onItemLongClick(View view, int position) {

                                }
                            });

                            weiAdapter = new WeixiazaiAdaper(AnjianDownloadActivity.this, weixiazailist);
                            mRvWeiList.setLayoutManager(new WrapContentLinearLayoutManager(AnjianDownloadActivity.this));
                            mRvWeiList.setAdapter(weiAdapter);
                            weiAdapter.setOnItemClickLitener(new WeixiazaiAdaper.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {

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
                Toast.makeText(AnjianDownloadActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            ToSharedpreference.dismissProgressDialog();
            Toast.makeText(AnjianDownloadActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Handles a progress broadcast. With taskNum 10 and finishNum 4 it shows "4/10", sets the bar
     * to 4 out of 10 and disables both download buttons; equal counts, including both missing and
     * defaulting to 0, are treated as completion.
     */
    private void downloadingReceive(Intent intent) {
        int taskNum = intent.getIntExtra("taskNum", 0);
        int finishNum = intent.getIntExtra("finishNum", 0);
        if (taskNum != finishNum) {
            isDowning = true;
            mQuanbuxiazai.setText("正在下载");
            mQuanbuxiazai.setEnabled(false);
            fab.setEnabled(false);
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#b4b4b4")));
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
     * Resets the screen after a download finishes: reloads the full list, hides the progress
     * views, clears isDowning, re-enables both buttons and broadcasts the action that asks the
     * service to stop.
     */
    private void downloadedReceive() {
        Timer timer = new Timer();
        // The task first runs with zero delay and cancels its own timer at the end of that run, so
        // the 3000 ms period never causes a second run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Called from the timer thread; downloadList starts its own network thread and
                // delivers the result through the main-thread handler.
                downloadList(null);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txtAnjianxiazaiShowprogress.setVisibility(View.GONE);
                        probarXiazaianjianProgress.setVisibility(View.GONE);
                        isDowning = false;
                        mQuanbuxiazai.setText("全部下载");
                        mQuanbuxiazai.setEnabled(true);
                        fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#07ccb8")));
                        fab.setEnabled(true);

                        Intent intent = new Intent("com.tostopservice");
                        sendBroadcast(intent);
                    }
                });
                timer.cancel();
            }
        }, 0, 3000);
    }

    /**
     * Returns the local download records whose Id equals the given id and whose PlayUserId is the
     * current user; callers only test whether the list is empty.
     */
    List<XiazaidaoData> queryidByid(String id) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(id), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(AnjianDownloadActivity.this))).list();
        return users;
    }

    /**
     * Fills the queue table and starts the download service. A null checkIds queues both whole
     * lists; otherwise the ids are matched against the list for currentPage only and the other
     * list is set to null and skipped. Any exception shows the no-task toast and re-enables the
     * buttons.
     */
    private void download(List<Integer> checkIds) {
        try {
            List<XiazailbData> tempWeixiazai = new ArrayList<>();
            List<XiazailbData> tempYixiazai = new ArrayList<>();
            // The queue is emptied first, so it only holds the tasks of this call.
            qdxiazaianjian.deleteAll();
            if (checkIds != null) {

                //未下载选择的需要下载的数据
                if (currentPage == 2) {
                    // Each checked id is compared with every task in the list, so a duplicated id
                    // adds that task twice.
                    for (int i = 0; i < checkIds.size(); i++) {
                        for (int j = 0; j < weixiazailist.size(); j++) {
                            if (weixiazailist.get(j).getId() == checkIds.get(i)) {
                                tempWeixiazai.add(weixiazailist.get(j));
                            }
                        }
                    }
                    tempYixiazai = null;
                }

                //已下载所有选项下载
                if (currentPage == 1) {
                    for (int i = 0; i < checkIds.size(); i++) {
                        for (int j = 0; j < yixiazailist.size(); j++) {
                            if (yixiazailist.get(j).getId() == checkIds.get(i)) {
                                tempYixiazai.add(yixiazailist.get(j));
                            }
                        }
                    }
                    tempWeixiazai = null;
                }
            } else {
                // The whole-list path uses the live lists, so the setType calls further down
                // change yixiazailist entries directly.
                tempWeixiazai = weixiazailist;
                tempYixiazai = yixiazailist;
            }

            QbxzanjianData data;
            Toast.makeText(AnjianDownloadActivity.this, "正在为您添加您需要下载的数据!", Toast.LENGTH_SHORT).show();
            mQuanbuxiazai.setEnabled(false);
            fab.setEnabled(false);
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#b4b4b4")));

            // Status 0 tasks are always queued; status 1 tasks are queued only when no local
            // record exists for them, that is, when the server marks them downloaded but this
            // device has lost them.
            if (tempWeixiazai != null) {
                int size = tempWeixiazai.size();
                for (int i = 0; i < size; i++) {
                    int downloadstatus = tempWeixiazai.get(i).getDownloadstatus();
                    int id = tempWeixiazai.get(i).getId();
                    String Taskmonth = tempWeixiazai.get(i).getTaskmonth();
                    int Residentid = tempWeixiazai.get(i).getResidentid();
                    String Residentname = tempWeixiazai.get(i).getResidentname();
                    String Residentno = tempWeixiazai.get(i).getResidentno();
                    switch (downloadstatus) {
                        case WEI_XIA_ZAI:
                            data = new QbxzanjianData();
                            data.setDownloadstatus(downloadstatus + "");
                            data.setId1(id + "");
                            data.setResidentid(Residentid + "");
                            try {
                                // If the insert throws, the row is deleted again so a half-written
                                // entry does not stay in the queue.
                                qdxiazaianjian.insert(data);
                            } catch (Exception e1) {
                                qdxiazaianjian.delete(data);
                            }
                            break;
                        case YI_XIA_ZAI:
                            List<XiazaidaoData> list = queryidByid(id + "");
                            if (list.size() > 0) {

                            } else {
                                data = new QbxzanjianData();
                                data.setDownloadstatus(downloadstatus + "");
                                data.setResidentid(Residentid + "");
                                data.setId1(id + "");
                                try {
                                    qdxiazaianjian.insert(data);
                                } catch (Exception e1) {
                                    qdxiazaianjian.delete(data);
                                }
                            }
                            break;
                    }
                }
            }
            // Same rules as the block above, except that a status 1 task that already has a local
            // record is not queued but gets type 0, both on the selected item and on the matching
            // entry in yixiazailist.
            if (tempYixiazai != null) {
                int size = tempYixiazai.size();
                for (int i = 0; i < size; i++) {
                    int downloadstatus = tempYixiazai.get(i).getDownloadstatus();
                    int id = tempYixiazai.get(i).getId();
                    String Taskmonth = tempYixiazai.get(i).getTaskmonth();
                    int Residentid = tempYixiazai.get(i).getResidentid();
                    String Residentname = tempYixiazai.get(i).getResidentname();
                    String Residentno = tempYixiazai.get(i).getResidentno();
                    switch (downloadstatus) {
                        case WEI_XIA_ZAI:
                            data = new QbxzanjianData();
                            data.setDownloadstatus(downloadstatus + "");
                            data.setResidentid(Residentid + "");
                            data.setId1(id + "");
                            try {
                                qdxiazaianjian.insert(data);
                            } catch (Exception e1) {
                                qdxiazaianjian.delete(data);
                            }
                            break;
                        case YI_XIA_ZAI:
                            List<XiazaidaoData> list = queryidByid(id + "");
                            if (list.size() > 0) {
                                tempYixiazai.get(i).setType(0);
                                for (int j = 0; j < yixiazailist.size(); j++) {
                                    if (tempYixiazai.get(i).getId() == yixiazailist.get(j).getId()) {
                                        yixiazailist.get(j).setType(0);
                                    }
                                }
                            } else {
                                data = new QbxzanjianData();
                                data.setDownloadstatus(downloadstatus + "");
                                data.setId1(id + "");
                                data.setResidentid(Residentid + "");
                                try {
                                    qdxiazaianjian.insert(data);
                                } catch (Exception e1) {
                                    qdxiazaianjian.delete(data);
                                }
                            }
                            break;
                    }
                }
            }
            if (checkIds != null && mQuanbuxiazai.isEnabled()) {
                Log.e("checkIds>>>>>>>size>",checkIds.size()+"");
                txtAnjianxiazaiShowprogress.setVisibility(View.VISIBLE);
                probarXiazaianjianProgress.setVisibility(View.VISIBLE);
                txtAnjianxiazaiShowprogress.setText("0/" + checkIds.size());
                probarXiazaianjianProgress.setProgress(0);
                probarXiazaianjianProgress.setMax(checkIds.size());
            }
            // The service is started only if at least one row was queued; with an empty queue the
            // buttons are re-enabled and a no-task toast is shown.
            QueryBuilder<QbxzanjianData> qd = qdxiazaianjian.queryBuilder();
            List<QbxzanjianData> list = qd.list();
            if (list.size() > 0) {
                // The Downloadstatus extra follows currentPage, 1 for the downloaded page and 0
                // for the other, whatever mix of rows the queue holds; the intent is built and
                // startService is called from a new background thread.
                if (currentPage == 1) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Sets a flag in the shared preferences helper to 1 before the service
                            // is started.
                            ToSharedpreference.setaa(1);
                            Intent startIntent = new Intent(AnjianDownloadActivity.this, XiazaiAnjianService.class);
                            startIntent.putExtra("ip", ToSharedpreference.getId(AnjianDownloadActivity.this) + "");
                            startIntent.putExtra("dk", ToSharedpreference.getDk(AnjianDownloadActivity.this) + "");
                            startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(AnjianDownloadActivity.this)));
                            startIntent.putExtra("Downloadstatus", "1");
                            startService(startIntent);
                        }
                    }).start();
                } else if (currentPage == 2) {
                    try {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ToSharedpreference.setaa(1);
                                Intent startIntent = new Intent(AnjianDownloadActivity.this, XiazaiAnjianService.class);
                                startIntent.putExtra("ip", ToSharedpreference.getId(AnjianDownloadActivity.this) + "");
                                startIntent.putExtra("dk", ToSharedpreference.getDk(AnjianDownloadActivity.this) + "");
                                startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(AnjianDownloadActivity.this)));
                                startIntent.putExtra("Downloadstatus", "0");
                                startService(startIntent);
                            }
                        }).start();
                    } catch (Exception e1) {
                        Log.e("报错了", e1.toString());
                    }

                }
            } else {
                Toast.makeText(AnjianDownloadActivity.this, "暂无可下载任务", Toast.LENGTH_SHORT).show();
                mQuanbuxiazai.setEnabled(true);
                fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#07ccb8")));
                fab.setEnabled(true);
            }
        } catch (Exception e1) {
            Toast.makeText(AnjianDownloadActivity.this, "暂无可下载任务", Toast.LENGTH_SHORT).show();
            Log.e("Exception>>>>>>>>>>", e1.getMessage() + "");
            mQuanbuxiazai.setEnabled(true);
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#07ccb8")));
            fab.setEnabled(true);
        }
    }


    /**
     * Reloads both lists from the server filtered by the search text, sending the same text as
     * both residentName and residentNo. Unlike updateUI it keeps the existing adapters and calls
     * notifyDataSetChanged only on the one for currentPage.
     */
    private void searchjson(String name) {
        // The lists are emptied before the request is sent, so the views show empty lists until
        // the response arrives or after an error.
        weixiazailist.clear();
        yixiazailist.clear();
        OkHttpUtils.get().url("http://" + ToSharedpreference.getId(AnjianDownloadActivity.this) + ":" + ToSharedpreference.getDk(AnjianDownloadActivity.this) + "/hsms/app/securitytask/list.do")
                .addParams("playUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(AnjianDownloadActivity.this)))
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
                                Toast.makeText(AnjianDownloadActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回值", response);
                        // A parse failure shows a no-data toast; in that case both lists stay
                        // empty.
                        try {
                            binfo = JSON.parseObject(response, XiazailbInfo.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("成功", "");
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
                                            switch (downloadstatus) {
                                                case WEI_XIA_ZAI:
                                                    XiazailbData d = new XiazailbData();
                                                    d.setId(id);
                                                    d.setDownloadstatus(downloadstatus);
                                                    d.setTaskmonth(taskmonth);
                                                    d.setResidentid(Residentid);
                                                    d.setResidentname(Residentname);
                                                    d.setResidentno(Residentno + "");
                                                    d.setPross(0);
                                                    weixiazailist.add(d);
                                                    break;
                                                case YI_XIA_ZAI:
                                                    List<XiazaidaoData> list = queryidByid(id + "");
                                                    // Same sorting as updateUI: type 0 when a local
                                                    // record exists for this id and user, type 1 when it
                                                    // does not.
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
                                                        yixiazailist.add(c);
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
                                                        yixiazailist.add(c);
                                                    }
                                                    break;
                                            }
                                        }
                                        //判断一下传递过来的是已下载还是未下载
                                        if (currentPage == 1) {
                                            yiAdapter.notifyDataSetChanged();
                                        } else {
                                            weiAdapter.notifyDataSetChanged();
                                        }
                                        ToSharedpreference.dismissProgressDialog();
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Toast.makeText(AnjianDownloadActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    int anjian = 0;
    int sctype = 1;
    int qbt = 0;

    /**
     * Loads the buildings for this user, grouped by community, saves the raw response to the
     * building table and fills groups, children and lflist; it then builds the middle and right
     * picker views and sets up the tab view and its listeners.
     */
    private void downAnJianBuild() {
        String id = ToSharedpreference.getidSharedPrefernces(AnjianDownloadActivity.this) + "";
        Log.e("--------id", id);
        OkHttpUtils.get().url("http://" + ToSharedpreference.getId(AnjianDownloadActivity.this) + ":" + ToSharedpreference.getDk(AnjianDownloadActivity.this) + "/hsms/app/building/listwithcname.do")
                .addParams("userId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("失败", "失败");
                        AnjianDownloadActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AnjianDownloadActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        Log.e("成功----111111111--lou", response);
                        LogUtils.LogShitou("下载的楼房信息:   ", response);
                        // Only lflist is cleared here; groups and children are added to, so the
                        // picker data assumes one call per activity, which initData ensures.
                        lflist.clear();
                        qyinfo = JSON.parseObject(response, Quyueinfo.class);
                        AnjianDownloadActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (qyinfo != null) {
                                    if (qyinfo.getCode() == 1) {
                                        List<Quyueinfo.DataBean> data = qyinfo.getData();
                                        int size = data.size();
                                        String msg = qyinfo.getMsg();
                                        BuildingData data1 = new BuildingData();
                                        // The whole response string is saved as one row, not one
                                        // row per building.
                                        data1.setData(response);
                                        addData(data1);
                                        for (int i = 0; i < size; i++) {
                                            String name = data.get(i).getCommunityName();
                                            groups.add(name);

                                            LinkedList<String> tItem = new LinkedList<>();
                                            List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();
                                            // Each building goes both into lflist, for the gid
                                            // lookup in onRefresh, and into this community's child
                                            // list by building number, for the picker display.
                                            for (int i1 = 0; i1 < bdList.size(); i1++) {
                                                RHloufangData data11 = new RHloufangData();
                                                data11.setBuildNo(bdList.get(i1).getBuildNo());
                                                data11.setCommunityName(bdList.get(i1).getCommunityName());
                                                data11.setGid(bdList.get(i1).getGid() + "");
                                                lflist.add(data11);
                                                String buidno = bdList.get(i1).getBuildNo();
                                                tItem.add(buidno);
                                            }
                                            // The child list is keyed by the same index i used for
                                            // groups, which keeps the two in step.
                                            children.put(i, tItem);
                                        }

                                        viewMiddle = new ViewMiddle(AnjianDownloadActivity.this, groups, children);
                                        viewRight = new ViewRight(AnjianDownloadActivity.this, groups);
                                        initVaule();
                                        initListener();
                                    }
                                }
                            }
                        });

                    }
                });
    }

    /*
     * 初始化下拉项的数据
     */
    private void initVaule() {
        // Only viewMiddle is added, so the tab view has one tab, labelled with the area title, at
        // position 0.
        mViewArray.add(viewMiddle);
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("区域");
        mEtvQuyu.setHeight(150);
        mEtvQuyu.setValue(mTextArray, mViewArray);
    }

    /*
     * 选项框中点击事件监听
     */
    String lastSelected = null;
    private void initListener() {
        viewLeft.setOnSelectListener(new ViewLeft.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewLeft", showText);
                Log.e("---distance", showText);
                onRefresh(viewLeft, showText, "");
            }

        });
        // The middle panel reports the building number as showText and the community name as
        // groupsitem, which onRefresh matches against lflist.
        viewMiddle.setOnSelectListener(new ViewMiddle.OnSelectListener() {

            @Override
            public void getValue(String showText, String groupsitem) {
                Log.e("---viewMiddle", showText + groupsitem);
                if ((showText + groupsitem).equals(lastSelected)) {
                    mEtvQuyu.onPressBack();
                } else {
                    lastSelected = showText + groupsitem;
                    onRefresh(viewMiddle, showText, groupsitem);
                }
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


    Handler handler = new Handler();
    /*
     * 根据选择的条件执行的操作
     */
    private void onRefresh(View view, String showText, String groupsitem) {
        Log.e("--onRefresh--", showText);
        mEtvQuyu.onPressBack();
        int position = getPositon(view);
        if (position >= 0 && !mEtvQuyu.getTitle(position).equals(showText)) {
            mEtvQuyu.setTitle(showText, position);
        }


        Log.e("lflist---------------", lflist.size() + "");
        Log.e("lflist---++------------", showText + ",,," + groupsitem);
        // Finds the entry whose community equals groupsitem and whose building number equals
        // showText; with community "A" and building "3" stored under gid "17", buildingGid becomes
        // "17". An empty community or groupsitem never matches, and if nothing matches the
        // previous buildingGid is reused, or null, which loads all tasks.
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
                String buildNo = lflist.get(j).getBuildNo();
                if (showText.equals(buildNo)) {

                    buildingGid = lflist.get(j).getGid();

                }
            }
        }
        downloadList(buildingGid);

    }

    /**
     * Inserts one row into the building table; if the insert throws, the same entity is deleted.
     */
    void addData(BuildingData data) {
        try {
            buildingData.insert(data);
        } catch (Exception e1) {
            buildingData.delete(data);
        }
    }

    /**
     * 作用：根据当前View获取其位置
     */
    private int getPositon(View tView) {
        // Compares by reference, so only the exact view objects added in initVaule are found; any
        // other view gives -1.
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView)
                return i;
        }
        return -1;
    }

    /**
     * Handles taps for every listed view by its resource id; ids with no case below are ignored.
     */
    @OnClick({2131689666, 2131690445, 2131690461, 2131689941, 2131689942, 2131689950, 2131690582, 2131690583,
            2131690584, 2131690433, 2131690435, 2131689868, 2131690434, 2131690432, 2131690459, 2131690585, 2131690460,
            2131690449})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            // Shows the downloaded list and the pull-to-refresh layout and sets currentPage to 1;
            // the toast counts downloaded tasks including those with no local record.
            case R.id.img_left_view:
                mImgYixiazai.setImageResource(R.drawable.top_xiazai_display_on);
                mImgWeixiazai.setImageResource(R.drawable.top_xiazai_display_off);
                mRvYiList.setVisibility(View.VISIBLE);

                mRefresh.setVisibility(View.VISIBLE);
                mRvWeiList.setVisibility(View.GONE);
                Toast.makeText(AnjianDownloadActivity.this, "当前共有" + yixiazailist.size() + "户已下载(含已丢失)", Toast.LENGTH_SHORT).show();
                currentPage = 1;
                break;
            // Shows the not-downloaded list, hides the pull-to-refresh layout, so refresh works
            // only on the downloaded page, and sets currentPage to 2.
            case R.id.img_right_view:
                mImgYixiazai.setImageResource(R.drawable.top_xiazai_close_off1);
                mImgWeixiazai.setImageResource(R.drawable.top_xiazai_close_on1);
                mRvYiList.setVisibility(View.GONE);
                mRefresh.setVisibility(View.GONE);
                mRvWeiList.setVisibility(View.VISIBLE);
                currentPage = 2;
                Toast.makeText(AnjianDownloadActivity.this, "当前共有" + weixiazailist.size() + "户未下载", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_search:
                // Empty input only shows a hint toast; any other text, spaces included, is sent to
                // searchjson.
                if (TextUtils.isEmpty(mEtSearch.getText() + "")) {
                    Toast.makeText(AnjianDownloadActivity.this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
                } else {
                    searchjson(mEtSearch.getText() + "");
                }
                break;
            case R.id.quanbu:
                // The button is disabled before download runs; download enables it again only when
                // nothing gets queued or an exception is caught.
                mQuanbuxiazai.setEnabled(false);
                download(null);
                break;
            case R.id.fab:
                // Uses the checked ids from the adapter of the visible page; a missing adapter or
                // an empty selection gives a hint toast instead of a download.
                if (currentPage == 1) {
                    if (yiAdapter != null && yiAdapter.getChecked().size() != 0) {
                        List<Integer> checked = yiAdapter.getChecked();
                        download(checked);
                    } else {
                        Toast.makeText(AnjianDownloadActivity.this, "请勾选您要下载的数据", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (weiAdapter != null && weiAdapter.getChecked().size() != 0) {
                        List<Integer> checked = weiAdapter.getChecked();
                        download(checked);
                    } else {
                        Toast.makeText(AnjianDownloadActivity.this, "请勾选您要下载的数据", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Portrait orientation is requested before super.onResume whenever some other orientation
        // is set.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is only non-null after initData registered it, so this check keeps
        // onDestroy from unregistering a receiver that was never registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Routes the service's broadcasts: the completion action resets the screen through
     * downloadedReceive, and the progress action updates counts through downloadingReceive; other
     * actions are ignored.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.anjianxiazai")) {
                downloadedReceive();
            } else if (intent.getAction().equals("com.ralmerex.ruhu.downtask")) {
                downloadingReceive(intent);
            }
        }
    }
}
