/*
 * Loads the current user's records from the server's correction downlist endpoint, splits them
 * into two RecyclerViews, and lets the user store single records locally or hand the rest to a
 * background download service. yXiazailbjson, searchjson and ylbXiazailbjson each clear the shared
 * lists, send a GET with a different filter, and sort the returned records by downloadStatus:
 * status 0 goes into datalblist behind adaper on allcitylist, and status 1 goes into datalb1list
 * behind adaper1 on hotcitylist. A row tap calls Xiazaijson, which fetches full records from
 * listbyids.do, saves them through addData and then updates or removes the tapped row. The
 * all-download button queues ids in the QbanjianData table and starts XiazaiYinhuanService; the
 * lists reload when its broadcast or an ALL_REC_DOWNLOAD_OK EventBus event arrives. The area
 * filter is built from the first stored BuildingData row, so json() has to run before initVaule
 * and initListener.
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
import com.ralmerex.ruhu.RuhuAdapter.ZxXiyinhuan1azaiAdaper;
import com.ralmerex.ruhu.RuhuAdapter.ZxYinhuanXiazaiAdaper;
import com.ralmerex.ruhu.dao.BuildingData;
import com.ralmerex.ruhu.dao.BuildingDataDao;
import com.ralmerex.ruhu.dao.QbanjianData;
import com.ralmerex.ruhu.dao.QbanjianDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11Data;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.dao.YinhuanxiazaiData;
import com.ralmerex.ruhu.event.EventJa;
import com.ralmerex.ruhu.map.AnJianmainActivity;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.modle.RHloufanginfoData;
import com.ralmerex.ruhu.modle.RHxiaoquData;
import com.ralmerex.ruhu.modle.RHxiaoquinfoData;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.modle.YinhuanxiazaiInfo;
import com.ralmerex.ruhu.modle.YinhuanxiazainewInfo;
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
 * Most state lives in fields because the network callbacks, the posted runnables and the click
 * handlers all read and replace the same lists, adapters and parsed responses.
 */
public class YinhuanxiazaiActivity extends BaseActivity {

    /**
     * Search input; btn_search sends its text as both residentName and residentNo through
     * searchjson, and an empty value only shows a toast.
     */
    @BindView(R.id.et_search)
    EditText edit2;
    @BindView(R.id.img_search)
    ImageView im;
    @BindView(R.id.btn_search)
    Button bt1;
    @BindView(R.id.img_left_view)
    ImageView image1;
    @BindView(R.id.img_right_view)
    ImageView image2;
    /**
     * All-download button. onCreate disables it and shows a downloading label while the service is
     * found running, and onEvent re-enables it with its normal label on ALL_REC_DOWNLOAD_OK.
     */
    @BindView(R.id.quanbu)
    TextView quanbuxiazai;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    /**
     * Area filter bar. initVaule gives it a single tab backed by viewMiddle, and onRefresh closes
     * it and updates that tab's title after a choice.
     */
    @BindView(R.id.etv_quyu)
    ExpandTabView expandtabView;
    /**
     * Shows datalblist, the downloadStatus 0 rows, through adaper; visible while sctype is 2.
     */
    @BindView(R.id.rv_right_list)
    RecyclerView allcitylist;

    /**
     * Shows datalb1list, the downloadStatus 1 rows, through adaper1; visible together with the
     * swipe layout while sctype is 1.
     */
    @BindView(R.id.rv_left_list)
    RecyclerView hotcitylist;
    /**
     * Hidden in onCreate and not shown again anywhere in this class.
     */
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.rl_search)
    RelativeLayout rl1;

    @BindView(R.id.rl_search_edit)
    RelativeLayout relat1;
    @BindView(R.id.ll_list)
    LinearLayout citylistLayout;
    /**
     * Pull-to-refresh around hotcitylist; setRefrash makes a pull reload the full list through
     * yXiazailbjson.
     */
    @BindView(R.id.refresh)
    SwipeRefreshLayout swpXiazaiShuaxin;

    /**
     * Last parsed downlist.do response. It is a field so that the runnable posted from onResponse
     * can read it, and every new response replaces it.
     */
    YinhuanxiazaiInfo binfo;
    /**
     * Last parsed listbyids.do response, read by the runnable that Xiazaijson posts in the same
     * way.
     */
    YinhuanxiazainewInfo xiazaizInfo;
    Xiazaizz info;
    String type;
    /**
     * DAO for the full locally stored records keyed by id; queryidByid(String) checks it to mark a
     * status 1 row as type "0" (stored here) or "1" (not stored).
     */
    Yinhuanxiazai11DataDao yinhuandaonew;
    /**
     * DAO for the queue table that the all-download button fills with ids and download statuses
     * before it starts XiazaiYinhuanService.
     */
    QbanjianDataDao qbanjiandata;
    /**
     * Adapter over datalblist, rebuilt on each successful load; Xiazaijson called with "true"
     * removes rows from its list.
     */
    ZxXiyinhuan1azaiAdaper adaper;

    /**
     * Adapter over datalb1list, rebuilt on each successful load; Xiazaijson called with "false"
     * sets type "2" on its rows.
     */
    ZxYinhuanXiazaiAdaper adaper1;
    /**
     * Cleared together with the other two lists at the start of every load and search.
     */
    ArrayList<YinhuanxiazaiData> datalist = new ArrayList<>();
    /**
     * Rows whose server downloadStatus is 0; the source both for allcitylist and for the second
     * loop of the all-download button.
     */
    ArrayList<YinhuanxiazaiData> datalblist = new ArrayList<>();
    /**
     * Rows whose server downloadStatus is 1, each with type "0" or "1" depending on whether a
     * local copy with the same id exists.
     */
    ArrayList<YinhuanxiazaiData> datalb1list = new ArrayList<>();
    List<String> xiaoqulist = new ArrayList<>();
    List<Map<String, String>> maplist = new ArrayList<>();
    private ViewMiddle viewMiddle;
    private ViewLeft viewLeft;
    private ViewRight viewRight;

    /**
     * Parsed area JSON taken from the first BuildingData row; json() turns it into groups,
     * children and lflist.
     */
    Quyueinfo qyinfo;
    /**
     * DAO for stored area data; json() reads all rows through queryidByid() and uses the first
     * one.
     */
    BuildingDataDao buildingData;
    List<RHxiaoquData> xqlist = new ArrayList<>();
    /**
     * One entry per building parsed by json(), holding building number, community name and gid;
     * onRefresh searches it to turn a filter choice into buildingGid.
     */
    List<RHloufangData> lflist = new ArrayList<>();
    /**
     * When 1, the back arrow and the back key open AnJianmainActivity before finishing; it starts
     * at 0.
     */
    int anjian = 0;
    /**
     * Which list is on screen: 1 for hotcitylist and 2 for allcitylist. It also chooses which
     * Downloadstatus the all-download button passes to the service.
     */
    int sctype = 1;

    /**
     * Compared with the datalb1list size after the all-download button starts the service in
     * sctype 2 mode.
     */
    int qbt = 0;
    /**
     * Receives every record Xiazaijson stores, in the order it arrives.
     */
    List<Yinhuanxiazai11Data> yhlist = new ArrayList<>();
    RHxiaoquinfoData xiaoquinfo;
    RHloufanginfoData lfinfo;
    /**
     * Server gid of the building picked in the area filter; onRefresh sets it and ylbXiazailbjson
     * sends it as the buildingId parameter.
     */
    String buildingGid;
    /**
     * Writes a full record with insertOrReplace, so a record already stored under the same key is
     * overwritten. If the write throws, it falls back to deleting the same entity.
     */
    void addData(Yinhuanxiazai11Data data)
    {
        try
        {
            yinhuandaonew.insertOrReplace(data);
        }catch (Exception e)
        {
                yinhuandaonew.delete(data);
        }
    }
    /**
     * Returns the stored records whose Id equals id, an empty list when none match. The callers
     * here test size() > 0: for id 42 with a stored row the list has one entry and the row is
     * shown as type "0".
     */
    List<Yinhuanxiazai11Data> queryidByid(String id )
    {

        QueryBuilder<Yinhuanxiazai11Data> qb =  yinhuandaonew.queryBuilder();
        List<Yinhuanxiazai11Data> users = qb.where(com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao.Properties.Id.eq(id)).list();
        return  users;
    }
    /**
     * Returns every BuildingData row with no filter or ordering; json() uses the first entry of
     * the result.
     */
    List<BuildingData> queryidByid()
    {
        QueryBuilder<BuildingData> qb = buildingData.queryBuilder();

        List<BuildingData> usersa = qb.list();
        return  usersa;
    }
    /**
     * Builds the screen in a set order: bind views, register EventBus and the broadcast receiver,
     * fetch the DAOs, start the first list load, build the area views, then apply intent options
     * and service state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiazai_main);
        ButterKnife.bind(this);
        // Registration is needed for onEvent to receive EventJa events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        datalist.clear();
        datalblist.clear();
        datalb1list.clear();
        try {
            // Cancels the notification posted under ToSharedpreference.pushId1 when this screen
            // opens; any exception here is swallowed so it cannot stop onCreate.
            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(ToSharedpreference.pushId1);//模仿删除栏通知。
        } catch (Exception e) {
        }

        //接收广播
        IntentFilter filter = new IntentFilter();
        // Must match the action MyReceiver compares against, otherwise the list would not reload
        // when the download broadcast arrives.
        filter.addAction("com.yinhuanxiazai");
        receiver = new MyReceiver();
        registerReceiver(receiver, filter);
        // thelist already exists at this point because field initializers run before onCreate.
        viewLeft = new ViewLeft(this, thelist);

        // The DAOs are fetched before yXiazailbjson is called, because its response handler
        // queries yinhuandaonew to mark rows.
        buildingData = BaseApplication.getInstances().getDaoSession().getBuildingDataDao();

        yinhuandaonew= BaseApplication.getInstance().getDaoSession().getYinhuanxiazai11DataDao();
        qbanjiandata = BaseApplication.getInstance().getDaoSession().getQbanjianDataDao();
        // The floating button stays hidden on this screen.
        fab.setVisibility(View.GONE);
        // A pull on the refresh layout reuses the same full-list load as the first load.
        setRefrash();
        yXiazailbjson();
        // json() must come before initVaule and initListener, since it is where viewMiddle and
        // viewRight are created.
        json();
        initVaule();
        initListener();
        // Any non-null "id" extra opens the screen on the right list: the same icons, visibility
        // and sctype 2 that tapping img_right_view sets.
        String inData=getIntent().getStringExtra("id");
        if(inData!=null){
            image1.setImageResource(R.drawable.top_xiazai_close_off1);
            image2.setImageResource(R.drawable.top_xiazai_close_on1);
            hotcitylist.setVisibility(View.GONE);
            swpXiazaiShuaxin.setVisibility(View.GONE);
            allcitylist.setVisibility(View.VISIBLE);
            sctype=2;
        }

        // If ServiceUtils.isServiceWork reports XiazaiYinhuanService as running, the all-download
        // button is disabled and shows a downloading label so a second batch cannot be started.
        if(ServiceUtils.isServiceWork(YinhuanxiazaiActivity.this,"com.ralmerex.ruhu.XiazaiYinhuanService"))
        runOnUiThread(()->{
                quanbuxiazai.setEnabled(false);
                quanbuxiazai.setText("正在下载");
            });

        // Waits 3 * 1000 = 3000 ms on a separate thread so onCreate is not blocked, then checks
        // the service again and, if it is still running, shows the progress dialog on the UI
        // thread.
        new Thread(()->{
                try {
                    Thread.sleep(3*1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(ServiceUtils.isServiceWork(YinhuanxiazaiActivity.this,"com.ralmerex.ruhu.XiazaiYinhuanService"))
                runOnUiThread(()->{

                        // Inside a lambda, this still refers to the activity, because lambdas do
                        // not have their own this.
                        ToSharedpreference.showProgressDialog(this);

                });
            }).start();
    }

    /**
     * The refresh indicator is cleared right after the request is queued, not when it completes;
     * the progress dialog that yXiazailbjson opens covers the wait.
     */
    private void setRefrash() {
        swpXiazaiShuaxin.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                     yXiazailbjson();
                    swpXiazaiShuaxin.setRefreshing(false);

            }
        });

    }

    /**
     * Forces portrait before super.onResume, so a screen resumed in another orientation is set
     * back each time.
     */
    @Override
    protected void onResume() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }
    /**
     * Same load as yXiazailbjson, but filtered by the search text. The adapters are rebuilt only
     * when the response has code 1 and a non-empty data list.
     */
    private void searchjson(String name) {
        datalist.clear();
        datalblist.clear();
        datalb1list.clear();
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this))+type);
        ToSharedpreference.showProgressDialog(this);
        Log.e("type=false",""+type);
        // Host and port come from stored preferences; this is the same downlist.do endpoint that
        // yXiazailbjson and ylbXiazailbjson call.
        OkHttpUtils.get()

                .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/correction/downlist.do")

                .addParams("userId",String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .addParams("residentName", name)
                .addParams("residentNo", name)

                .build().execute(new StringCallback() {

            // The loop logs the value once for each whole step up to progress: a progress of 0.4
            // or of 1.0 logs once (i = 0 only), and 0 logs nothing.
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                for (int i = 0; i < progress; i++) {
                    Log.e("进度",""+progress);
                }
            }

            // Closes the dialog so a failed request does not leave the screen blocked; the posted
            // runnable has an empty body.
            @Override
            public void onError(Call call, Exception e, int id) {
                ToSharedpreference.dismissProgressDialog();
                Log.e("yXiazailbjson失败", "失败");
                YinhuanxiazaiActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            // Parsing and checks run inside the try, so a malformed body shows a "no data, please
            // refresh" toast instead of crashing.
            @Override
            public void onResponse(String response, int id) {
                Log.e("返回值", response);
                try {

                    binfo = JSON.parseObject(response, YinhuanxiazaiInfo.class);
                    // An empty or missing data list goes to the else branch with a server-failure
                    // toast, and the current adapters stay in place.
                    if (binfo != null && binfo.getData() != null && binfo.getData().size() > 0) {
                        YinhuanxiazaiActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Log.e("成功", "");
                                // A response with data but a code other than 1 only dismisses the
                                // dialog.
                                if (binfo.getCode() == 1) {
                                    binfo.getMsg();

                                    List<YinhuanxiazaiInfo.DataBean> data = binfo.getData();

                                    // Each record is copied into a YinhuanxiazaiData whose numeric
                                    // fields are turned into strings before it is added to one of
                                    // the two lists.
                                    for (int i = 0; i < data.size(); i++) {
                                        int id = data.get(i).getId();

                                        int downloadstatus = data.get(i).getDownloadStatus();
                                        String address = data.get(i).getAddress();
                                        // Concatenating with "" turns the value into text; if the
                                        // getter returns a null reference, the stored text is
                                        // "null".
                                        String buildingId = data.get(i).getBuildingId()+"";
                                        String residentNo = data.get(i).getResidentNo()+"";
                                        int checkStatus = data.get(i).getCheckStatus();
                                        String buildingName = data.get(i).getBuildingName();
                                        String residentName = data.get(i).getResidentName();
                                        int status = data.get(i).getStatus();
                                        String communityName = data.get(i).getCommunityName();
                                        String fillDate = data.get(i).getFillDate();
                                        String correctNo = data.get(i).getCorrectNo();

                                        // Status 0 goes to datalblist and status 1 to datalb1list.
                                        // The switch has no default, so a record with any other
                                        // status appears in neither list.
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
                                                // Looks up a local copy by id to decide the type of
                                                // a status 1 row.
                                                List<Yinhuanxiazai11Data> list = queryidByid(id + "");
                                                // A stored local copy marks the row with type "0";
                                                // the else branch marks it with type "1".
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
                                        }




                                    }
                                    ToSharedpreference.dismissProgressDialog();
                                    Log.e("----yixiazailist----", datalb1list.size()+"");
                                    // Adapters are rebuilt on each successful load, so click
                                    // listeners and getlist() refer to the list that was just
                                    // filled.
                                    adaper1 = new ZxYinhuanXiazaiAdaper(YinhuanxiazaiActivity.this,datalb1list);
                                    hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(YinhuanxiazaiActivity.this));
                                    hotcitylist.setAdapter(adaper1);
                                    // Tapping a row in the status 1 list fetches that record with
                                    // type11 "false", and marks the row type "2" right away
                                    // without waiting for the response.
                                    adaper1.setOnItemClickLitener(new ZxYinhuanXiazaiAdaper.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, final int position) {
                                            Log.e("---------1----", "");
                                            List<YinhuanxiazaiData> list = adaper1.getlist();
                                            Xiazaijson("0", list.get(position).getId() + "",position,"false");
                                            adaper1.getlist().get(position).setType("2");
                                            adaper1.notifyItemChanged(position);
                                        }

                                        @Override
                                        public void onItemLongClick(View view, int position) {

                                        }
                                    });


                                    Log.e("----weixiazailist----", datalblist.size()+"");
                                    adaper = new ZxXiyinhuan1azaiAdaper(YinhuanxiazaiActivity.this,datalblist);
                                    allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(YinhuanxiazaiActivity.this));
                                    allcitylist.setAdapter(adaper);
                                    // Tapping a row in the status 0 list fetches that record with
                                    // type11 "true". The row is rewritten at once, and Xiazaijson
                                    // removes it when the download succeeds.
                                    adaper.setOnItemClickLitener(new ZxXiyinhuan1azaiAdaper.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, final int position) {
                                            Log.e("---------2----", "");
                                            List<YinhuanxiazaiData> list = adaper.getlist();
                                            Xiazaijson("0", list.get(position).getId() + "",position,"true");

                                            String downloadstatus;
                                            String residentNo;
                                            String address;
                                            Long id ;
                                            String buildingId ;
                                            String checkStatus;
                                            String buildingName ;
                                            String residentName ;
                                            String status ;
                                            String communityName;
                                            String fillDate ;
                                            String correctNo ;

                                             // Reads every field of the tapped row so that a
                                             // replacement object can be built with downloadStatus
                                             // forced to "1".
                                             downloadstatus = adaper.getlist().get(position).getDownloadStatus();
                                             residentNo = adaper.getlist().get(position).getResidentNo();
                                             address = adaper.getlist().get(position).getAddress();
                                             id = adaper.getlist().get(position).getId();
                                             buildingId= adaper.getlist().get(position).getBuildingId();
                                             checkStatus= adaper.getlist().get(position).getCheckStatus();
                                             buildingName= adaper.getlist().get(position).getBuildingName();
                                             residentName= adaper.getlist().get(position).getResidentName();
                                             status= adaper.getlist().get(position).getStatus();
                                             communityName= adaper.getlist().get(position).getCommunityName();
                                             fillDate= adaper.getlist().get(position).getFillDate();
                                             correctNo= adaper.getlist().get(position).getCorrectNo();
                                             // A new object with downloadStatus "1" and type "1"
                                             // takes the tapped row's place, so the row changes
                                             // before the server answers.
                                             YinhuanxiazaiData data = new YinhuanxiazaiData();
                                             data.setDownloadStatus("1");
                                             data.setId(id);
                                             data.setAddress(address);
                                             data.setBuildingId(buildingId);
                                             data.setResidentNo(residentNo);
                                             data.setCheckStatus(checkStatus+"");
                                             data.setBuildingName(buildingName);
                                             data.setResidentName(residentName);
                                             data.setStatus(status + "");
                                             data.setCommunityName(communityName);
                                             data.setFillDate(fillDate);
                                             data.setCorrectNo(correctNo);
                                             data.setType("1");
                                            // set keeps the row at the same position;
                                            // notifyItemChanged redraws only that row.
                                            adaper.getlist().set(position,data );
                                            adaper.notifyItemChanged(position);
                                        }

                                        @Override
                                        public void onItemLongClick(View view, int position) {

                                        }
                                    });

                                    // The dialog is dismissed after both adapters are attached.
                                    ToSharedpreference.dismissProgressDialog();


                                } else {
                                    ToSharedpreference.dismissProgressDialog();

                                }



                            }
                        });
                    } else {
                        // Shown when the body parses but has no records; the current adapters are
                        // left in place.
                        ToSharedpreference.dismissProgressDialog();
                        Toast.makeText(YinhuanxiazaiActivity.this, "获取服务器数据失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                    Toast.makeText(YinhuanxiazaiActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Full list for the current user with no filter. It is called on create, on pull-to-refresh,
     * by MyReceiver, and three seconds after ALL_REC_DOWNLOAD_OK.
     */
    private void yXiazailbjson() {

        // The three lists are cleared before the request is sent, so the adapters show the new
        // rows once they are rebuilt.
        datalist.clear();
        datalblist.clear();
        datalb1list.clear();
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this))+type);
        ToSharedpreference.showProgressDialog(this);
        Log.e("type=false",""+type);


                   // Only userId is sent, which is what separates this request from searchjson and
                   // ylbXiazailbjson.
                   OkHttpUtils.get()

                           .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/correction/downlist.do")

                           .addParams("userId",String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                             .build().execute(new StringCallback() {

                       // Logs the progress value as in searchjson: once for progress 0.4 or 1.0,
                       // and not at all for 0.
                       @Override
                       public void inProgress(float progress, long total, int id) {
                           super.inProgress(progress, total, id);
                           for (int i = 0; i < progress; i++) {
                               Log.e("进度",""+progress);
                           }
                       }

                       // Dismisses the dialog so the screen is not left blocked; nothing else is
                       // shown to the user.
                       @Override
                       public void onError(Call call, Exception e, int id) {
                           ToSharedpreference.dismissProgressDialog();
                           Log.e("yXiazailbjson失败", "失败");
                           YinhuanxiazaiActivity.this.runOnUiThread(new Runnable() {
                               @Override
                               public void run() {
                               }
                           });
                       }

                       // Unlike searchjson, the dialog is dismissed as soon as any body arrives,
                       // and a parse failure is handled by setting binfo to null.
                       @Override
                       public void onResponse(String response, int id) {
                           ToSharedpreference.dismissProgressDialog();
                           Log.e("返回值", response);

                           // A malformed body leaves binfo null, which the posted runnable treats
                           // like a failed response.
                           try {
                               binfo = JSON.parseObject(response, YinhuanxiazaiInfo.class);
                           } catch (Exception e) {
                               binfo = null;
                           }

                                   // runOnUiThread keeps list building and adapter changes on the
                                   // UI thread, whichever thread delivered the response.
                                   YinhuanxiazaiActivity.this.runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {

                                           Log.e("成功", "");
                                           // An empty data list is accepted here: for example, a
                                           // body with code 1 and an empty data array gives two
                                           // empty adapters. Code 0 or null data keeps the current
                                           // adapters.
                                           if (binfo != null && binfo.getCode() == 1 && binfo.getData() != null) {
                                               binfo.getMsg();

                                               List<YinhuanxiazaiInfo.DataBean> data = binfo.getData();

                                               // Builds one row per record and sends it to
                                               // datalblist or datalb1list according to its
                                               // downloadStatus.
                                               for (int i = 0; i < data.size(); i++) {
                                                   int id = data.get(i).getId();

                                                   int downloadstatus = data.get(i).getDownloadStatus();
                                                   String address = data.get(i).getAddress();
                                                   String buildingId = data.get(i).getBuildingId()+"";
                                                   String residentNo = data.get(i).getResidentNo()+"";
                                                   int checkStatus = data.get(i).getCheckStatus();
                                                   String buildingName = data.get(i).getBuildingName();
                                                   String residentName = data.get(i).getResidentName();
                                                   int status = data.get(i).getStatus();
                                                   String communityName = data.get(i).getCommunityName();
                                                   String fillDate = data.get(i).getFillDate();
                                                   String correctNo = data.get(i).getCorrectNo();

                                                   // Sorts by server downloadStatus: 0 is not yet
                                                   // downloaded, 1 goes to the second list. With no
                                                   // default, other values are skipped.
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
                                                           // The local store decides the row type: a match
                                                           // gives type "0" and no match gives type "1".
                                                           List<Yinhuanxiazai11Data> list = queryidByid(id + "");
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
                                                   }




                                               }
                                               // The dialog was already dismissed at the start of
                                               // onResponse; this second call repeats that.
                                               ToSharedpreference.dismissProgressDialog();
                                               Log.e("----yixiazailist----", datalb1list.size()+"");
                                               // The list being filled is the same field the
                                               // adapter wraps, so later getlist() calls refer to
                                               // the rebuilt data.
                                               adaper1 = new ZxYinhuanXiazaiAdaper(YinhuanxiazaiActivity.this,datalb1list);
                                               hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(YinhuanxiazaiActivity.this));
                                               hotcitylist.setAdapter(adaper1);
                                               // Status 1 row tap: fetch the record and store it
                                               // with type11 "false", marking the row type "2" at
                                               // once.
                                               adaper1.setOnItemClickLitener(new ZxYinhuanXiazaiAdaper.OnItemClickLitener() {
                                                   @Override
                                                   public void onItemClick(View view, final int position) {
                                                       Log.e("---------1----", "");
                                                       List<YinhuanxiazaiData> list = adaper1.getlist();
                                                       Xiazaijson("0", list.get(position).getId() + "",position,"false");
                                                       adaper1.getlist().get(position).setType("2");
                                                       adaper1.notifyItemChanged(position);
                                                   }

                                                   @Override
                                                   public void onItemLongClick(View view, int position) {

                                                   }
                                               });


                                               Log.e("----weixiazailist----", datalblist.size()+"");
                                               adaper = new ZxXiyinhuan1azaiAdaper(YinhuanxiazaiActivity.this,datalblist);
                                               allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(YinhuanxiazaiActivity.this));
                                               allcitylist.setAdapter(adaper);
                                               // Status 0 row tap: fetch the record with type11
                                               // "true". The row is swapped for a copy with
                                               // downloadStatus "1", and Xiazaijson removes it on
                                               // success.
                                               adaper.setOnItemClickLitener(new ZxXiyinhuan1azaiAdaper.OnItemClickLitener() {
                                                   @Override
                                                   public void onItemClick(View view, final int position) {
                                                       Log.e("---------2----", "");
                                                       List<YinhuanxiazaiData> list = adaper.getlist();
                                                       Xiazaijson("0", list.get(position).getId() + "",position,"true");

                                                       String downloadstatus;
                                                       String residentNo;
                                                       String address;
                                                       Long id ;
                                                       String buildingId ;
                                                       String checkStatus;
                                                       String buildingName ;
                                                       String residentName ;
                                                       String status ;
                                                       String communityName;
                                                       String fillDate ;
                                                       String correctNo ;

                                                       // The tapped row's fields are copied so that a new
                                                       // entry can replace it at the same position.
                                                       downloadstatus = adaper.getlist().get(position).getDownloadStatus();
                                                       residentNo = adaper.getlist().get(position).getResidentNo();
                                                       address = adaper.getlist().get(position).getAddress();
                                                       id = adaper.getlist().get(position).getId();
                                                       buildingId= adaper.getlist().get(position).getBuildingId();
                                                       checkStatus= adaper.getlist().get(position).getCheckStatus();
                                                       buildingName= adaper.getlist().get(position).getBuildingName();
                                                       residentName= adaper.getlist().get(position).getResidentName();
                                                       status= adaper.getlist().get(position).getStatus();
                                                       communityName= adaper.getlist().get(position).getCommunityName();
                                                       fillDate= adaper.getlist().get(position).getFillDate();
                                                       correctNo= adaper.getlist().get(position).getCorrectNo();
                                                       // The replacement has downloadStatus "1" and type
                                                       // "1" while the request is still running.
                                                       YinhuanxiazaiData data = new YinhuanxiazaiData();
                                                       data.setDownloadStatus("1");
                                                       data.setId(id);
                                                       data.setAddress(address);
                                                       data.setBuildingId(buildingId);
                                                       data.setResidentNo(residentNo);
                                                       data.setCheckStatus(checkStatus+"");
                                                       data.setBuildingName(buildingName);
                                                       data.setResidentName(residentName);
                                                       data.setStatus(status + "");
                                                       data.setCommunityName(communityName);
                                                       data.setFillDate(fillDate);
                                                       data.setCorrectNo(correctNo);
                                                       data.setType("1");
                                                       adaper.getlist().set(position,data );
                                                       adaper.notifyItemChanged(position);
                                                   }

                                                   @Override
                                                   public void onItemLongClick(View view, int position) {

                                                   }
                                               });

                                               // Closes the dialog once both adapters are in place.
                                               ToSharedpreference.dismissProgressDialog();


                                           } else {
                                               // Failed or empty responses only close the dialog.
                                               ToSharedpreference.dismissProgressDialog();

                                           }



                                       }
                                   });

                       }





               });

        }

    /**
     * Same load as yXiazailbjson, limited to the building chosen in the area filter through
     * buildingGid; onRefresh calls it.
     */
    private void ylbXiazailbjson() {

        datalist.clear();
        datalblist.clear();
        datalb1list.clear();
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this))+type);
        ToSharedpreference.showProgressDialog(this);
        Log.e("type=false",""+type);

            // buildingId carries buildingGid as onRefresh last set it.
            OkHttpUtils.get()
                    .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/correction/downlist.do")

                    .addParams("userId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                    .addParams("buildingId", buildingGid)
                    .build().execute(new StringCallback() {

                        // Progress logging works the same way as in the other two loads.
                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            for (int i = 0; i < progress; i++) {
                                Log.e("进度", "" + progress);
                            }
                        }

                        // Logs the failure on the UI thread after closing the dialog; nothing is
                        // shown to the user.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToSharedpreference.dismissProgressDialog();
                            Log.e("yXiazailbjson失败", "失败");
                            YinhuanxiazaiActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e(">>>","暂无网络,服务器连接失败");
                                }
                            });
                        }

                        // The try covers parsing and posting the runnable; a failure shows the "no
                        // data, please refresh" toast.
                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("返回值", response);
                            try {


                            binfo = JSON.parseObject(response, YinhuanxiazaiInfo.class);

                            // As in searchjson, an empty data list skips the rebuild, so the lists
                            // keep whatever adapters were attached before. Unlike searchjson, no
                            // failure toast is shown here.
                            if (binfo != null && binfo.getData() != null && binfo.getData().size() > 0) {
                                YinhuanxiazaiActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        Log.e("成功", "");
                                        // A code other than 1 only dismisses the dialog.
                                        if (binfo.getCode() == 1) {
                                            binfo.getMsg();

                                            List<YinhuanxiazaiInfo.DataBean> data = binfo.getData();

                                            // Records are sorted into the two lists exactly as in
                                            // the full load, so the right list shows only the
                                            // chosen building's status 0 rows.
                                            for (int i = 0; i < data.size(); i++) {
                                                int id = data.get(i).getId();

                                                int downloadstatus = data.get(i).getDownloadStatus();
                                                String address = data.get(i).getAddress();
                                                String buildingId = data.get(i).getBuildingId()+"";
                                                String residentNo = data.get(i).getResidentNo()+"";
                                                int checkStatus = data.get(i).getCheckStatus();
                                                String buildingName = data.get(i).getBuildingName();
                                                String residentName = data.get(i).getResidentName();
                                                int status = data.get(i).getStatus();
                                                String communityName = data.get(i).getCommunityName();
                                                String fillDate = data.get(i).getFillDate();
                                                String correctNo = data.get(i).getCorrectNo();

                                                // Status 0 goes to datalblist and status 1 to
                                                // datalb1list; any other status is dropped.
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
                                                        // The local lookup by id decides between type "0"
                                                        // (stored) and type "1" (not stored).
                                                        List<Yinhuanxiazai11Data> list = queryidByid(id + "");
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
                                                }


                                            }
                                            ToSharedpreference.dismissProgressDialog();
                                            Log.e("----yixiazailist----", datalb1list.size()+"");
                                            // The adapters now show only the rows of the filtered
                                            // building.
                                            adaper1 = new ZxYinhuanXiazaiAdaper(YinhuanxiazaiActivity.this,datalb1list);
                                            hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(YinhuanxiazaiActivity.this));
                                            hotcitylist.setAdapter(adaper1);
                                            // Row taps behave as in the full list: fetch with
                                            // "false" and mark the row type "2".
                                            adaper1.setOnItemClickLitener(new ZxYinhuanXiazaiAdaper.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, final int position) {
                                                    Log.e("---------1----", "");
                                                    List<YinhuanxiazaiData> list = adaper1.getlist();
                                                    Xiazaijson("0", list.get(position).getId() + "",position,"false");
                                                    adaper1.getlist().get(position).setType("2");
                                                    adaper1.notifyItemChanged(position);
                                                }

                                                @Override
                                                public void onItemLongClick(View view, int position) {

                                                }
                                            });


                                            Log.e("----weixiazailist----", datalblist.size()+"");
                                            adaper = new ZxXiyinhuan1azaiAdaper(YinhuanxiazaiActivity.this,datalblist);
                                            allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(YinhuanxiazaiActivity.this));
                                            allcitylist.setAdapter(adaper);
                                            // Row taps on the status 0 list fetch with "true" and
                                            // replace the row with a downloadStatus "1" copy until
                                            // Xiazaijson removes it.
                                            adaper.setOnItemClickLitener(new ZxXiyinhuan1azaiAdaper.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, final int position) {
                                                    Log.e("---------2----", "");
                                                    List<YinhuanxiazaiData> list = adaper.getlist();
                                                    Xiazaijson("0", list.get(position).getId() + "",position,"true");

                                                    String downloadstatus;
                                                    String residentNo;
                                                    String address;
                                                    Long id ;
                                                    String buildingId ;
                                                    String checkStatus;
                                                    String buildingName ;
                                                    String residentName ;
                                                    String status ;
                                                    String communityName;
                                                    String fillDate ;
                                                    String correctNo ;

                                                    // Copies the tapped row so that the replacement
                                                    // keeps its identity and display fields.
                                                    downloadstatus = adaper.getlist().get(position).getDownloadStatus();
                                                    residentNo = adaper.getlist().get(position).getResidentNo();
                                                    address = adaper.getlist().get(position).getAddress();
                                                    id = adaper.getlist().get(position).getId();
                                                    buildingId= adaper.getlist().get(position).getBuildingId();
                                                    checkStatus= adaper.getlist().get(position).getCheckStatus();
                                                    buildingName= adaper.getlist().get(position).getBuildingName();
                                                    residentName= adaper.getlist().get(position).getResidentName();
                                                    status= adaper.getlist().get(position).getStatus();
                                                    communityName= adaper.getlist().get(position).getCommunityName();
                                                    fillDate= adaper.getlist().get(position).getFillDate();
                                                    correctNo= adaper.getlist().get(position).getCorrectNo();
                                                    YinhuanxiazaiData data = new YinhuanxiazaiData();
                                                    data.setDownloadStatus("1");
                                                    data.setId(id);
                                                    data.setAddress(address);
                                                    data.setBuildingId(buildingId);
                                                    data.setResidentNo(residentNo);
                                                    data.setCheckStatus(checkStatus+"");
                                                    data.setBuildingName(buildingName);
                                                    data.setResidentName(residentName);
                                                    data.setStatus(status + "");
                                                    data.setCommunityName(communityName);
                                                    data.setFillDate(fillDate);
                                                    data.setCorrectNo(correctNo);
                                                    data.setType("1");
                                                    // Replaces the row in place; its removal, if any,
                                                    // happens in Xiazaijson's response handler.
                                                    adaper.getlist().set(position,data );
                                                    adaper.notifyItemChanged(position);
                                                }

                                                @Override
                                                public void onItemLongClick(View view, int position) {

                                                }
                                            });

                                            // Closes the dialog after both adapters are attached.
                                            ToSharedpreference.dismissProgressDialog();


                                        } else {
                                            ToSharedpreference.dismissProgressDialog();

                                        }



                                    }
                                });
                                }
                       }catch (Exception e)
                                {
                                    // Shown for a parse failure or any other exception raised
                                    // while the response is handled.
                                    Toast.makeText(YinhuanxiazaiActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                                }
                                }
                    });

    }
    /**
     * Fetches the full records for the comma-free id string ids from listbyids.do, sending id22 as
     * downloadStatus, and stores each one locally. mPosition is the tapped row's index at click
     * time; type11 "false" refers to adaper1's list and "true" to adaper's list.
     */
    public  void  Xiazaijson(String id22, String ids,int mPosition,String type11)
    {
        // Each call opens the progress dialog; every branch of the response handler closes it.
        Log.e("Xiazaijson安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
        ToSharedpreference.showProgressDialog(this);
        // Same stored host and port as the list loads, with a different endpoint.
        OkHttpUtils.get()

                .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/correction/listbyids.do")
                .addParams("downloadStatus", id22)
                .addParams("userId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
                .addParams("ids", ids)


                .build()
                .execute(new StringCallback() {
                    // A network error only closes the dialog; the tapped row keeps whatever state
                    // the click handler gave it.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("Xiazaijson登录失败", "登录失败");
                        YinhuanxiazaiActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });


                    }

                    // A parse failure sets xiazaizInfo to null, which leads to the "server
                    // returned empty data" toast below.
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("Xiazaijson返回值", response);
                        try {
                            xiazaizInfo = JSON.parseObject(response, YinhuanxiazainewInfo.class);
                        } catch (Exception e) {
                            xiazaizInfo = null;
                        }
                        // Only a non-null parse posts the storing work to the UI thread; the else
                        // branch reports the empty result.
                        if (xiazaizInfo != null) {
                            YinhuanxiazaiActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Code 1 with non-null data is needed before anything is stored;
                                // otherwise the dialog is just closed.
                                if (xiazaizInfo.getCode() == 1 && xiazaizInfo.getData() != null) {
                                    xiazaizInfo.getMsg();
                                    List<YinhuanxiazainewInfo.DataBean> data = xiazaizInfo.getData();

                                    // Copies each returned record into a Yinhuanxiazai11Data
                                    // entity, writes it through addData and appends it to yhlist.
                                    for (int i = 0; i < data.size(); i++) {

                                        Yinhuanxiazai11Data yhdata = new Yinhuanxiazai11Data();
                                        yhdata.setId(data.get(i).getId());
                                        yhdata.setFindUserId(data.get(i).getFindUserId());
                                        // The +"" conversions store text, turning a null reference
                                        // into "null" for these fields.
                                        yhdata.setTroubleDesc(data.get(i).getTroubleDesc()+"");
                                        yhdata.setUserId(data.get(i).getUserId());
                                        yhdata.setResidentId(data.get(i).getResidentId());
                                        yhdata.setAddress(data.get(i).getAddress()+"");
                                        yhdata.setCorrectNo(data.get(i).getCorrectNo());
                                        yhdata.setRiskLevel(data.get(i).getRiskLevel());
                                        yhdata.setMemo(data.get(i).getMemo());
                                        yhdata.setFillDepartId(data.get(i).getFillDepartId());
                                        yhdata.setFillDate(data.get(i).getFillDate()+"");
                                        yhdata.setFillUserId(data.get(i).getFillUserId());
                                        yhdata.setStartTime(data.get(i).getStartTime()+"");
                                        yhdata.setEndTime(data.get(i).getEndTime()+"");
                                        yhdata.setStatus(data.get(i).getStatus());
                                        yhdata.setCheckStatus(data.get(i).getCheckStatus());
                                        yhdata.setFinishStatus(data.get(i).getFinishStatus());
                                        yhdata.setRepairItem(data.get(i).getRepairItem()+"");
                                        yhdata.setLeakItem(data.get(i).getLeakItem()+"");
                                        yhdata.setMemo(data.get(i).getMemo());
                                        yhdata.setReportTime(data.get(i).getReportTime()+"");
                                        yhdata.setParentId(data.get(i).getParentId());
                                        yhdata.setTaskId(data.get(i).getTaskId());
                                        yhdata.setRootId(data.get(i).getRootId());
                                        yhdata.setAreaId(data.get(i).getAreaId());
                                        yhdata.setBuildingId(data.get(i).getBuildingId());
                                        yhdata.setResidentNo(data.get(i).getResidentNo());
                                        yhdata.setResidentName(data.get(i).getResidentName());
                                        yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
                                        yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
                                        yhdata.setFindUserName(data.get(i).getFindUserName()+"");
                                        yhdata.setUserName(data.get(i).getUserName()+"");
                                        // The whole raw response text is stored with every record,
                                        // so a response holding three records stores the same text
                                        // three times.
                                        yhdata.setYinhuanjson(response);
                                        yhdata.setBuildName(data.get(i).getBuildName());
                                        yhdata.setCommunityName(data.get(i).getCommunityName());
                                        // insertOrReplace inside addData means that downloading
                                        // the same id again overwrites the earlier local copy.
                                        addData(yhdata);

                                        yhlist.add(yhdata);

                                    }

                                    // "false" came from a status 1 row: it stays in the list with
                                    // type "2". Any other value removes the row from the status 0
                                    // list.
                                    if (type11.equals("false"))
                                    {
                                        Log.e("進入未下载", "進入未下载");
                                        // This repeats the type "2" that the click handler already
                                        // set, for the row at the position captured at click time.
                                        adaper1.getlist().get(mPosition).setType("2");
                                        adaper1.notifyItemChanged(mPosition);
                                    }else {
                                        Log.e("進入下载11111111remove", "進入下载");
                                        // Removing the row shifts every later row up by one;
                                        // notifyDataSetChanged redraws the whole list.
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
                            // Reached when the body could not be parsed; the dialog is closed and
                            // a toast is shown.
                            YinhuanxiazaiActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.LogShitou("服务器返回的数据为空");
                                ToSharedpreference.dismissProgressDialog();
                                Toast.makeText(YinhuanxiazaiActivity.this, "服务器返回数据为空", Toast.LENGTH_SHORT).show();
                            }
                            });
                        }
                    }
                });
}

    /**
     * Unregisters from EventBus and removes the broadcast receiver registered in onCreate, so
     * neither keeps calling into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    //自定义一个广播接收器来接收下载完成的广播
    public  class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action registered in onCreate triggers a reload; the receiver was
            // registered with a filter for that action alone.
            if (intent.getAction().equals("com.yinhuanxiazai")) {
                Log.i("MainActivity", "成功收到广播");
                // A broadcast reloads the full unfiltered list, even when an area filter had been
                // applied.
                yXiazailbjson();
            }
        }

    }
    /**
     * Stays null until onCreate registers it; onDestroy checks for null before unregistering.
     */
    private MyReceiver receiver = null;
    /**
     * Handles the back arrow, the two list toggles, search and the all-download button.
     */
    @OnClick({R.id.tab_topback, R.id.img_left_view, R.id.img_right_view, R.id.btn_search, R.id.quanbu})
    public void onClick(View view) {
        switch (view.getId()) {
            // With anjian set to 1, the main AnJian screen is started before this one finishes;
            // otherwise the screen just closes.
            case R.id.tab_topback:
                if(anjian==1)
                {
                    Intent in=new Intent(this,AnJianmainActivity.class);
                    startActivity(in);
                    finish();
                }else
                finish();

                break;
            // Shows the status 1 list with its pull-to-refresh and sets sctype 1, which makes the
            // all-download button use Downloadstatus "1".
            case R.id.img_left_view:
                image1.setImageResource(R.drawable.top_xiazai_display_on);
                image2.setImageResource(R.drawable.top_xiazai_display_off);
                hotcitylist.setVisibility(View.VISIBLE);
                swpXiazaiShuaxin.setVisibility(View.VISIBLE);
                allcitylist.setVisibility(View.GONE);
                sctype=1;

               break;
            // Shows the status 0 list and sets sctype 2, which makes the all-download button use
            // Downloadstatus "0".
            case R.id.img_right_view:
                image1.setImageResource(R.drawable.top_xiazai_close_off1);
                image2.setImageResource(R.drawable.top_xiazai_close_on1);
                hotcitylist.setVisibility(View.GONE);
                swpXiazaiShuaxin.setVisibility(View.GONE);
                allcitylist.setVisibility(View.VISIBLE);
                sctype=2;

                break;
            // An empty search box shows a prompt instead of sending a request; otherwise the text
            // goes to searchjson.
            case R.id.btn_search:
                if (TextUtils.isEmpty(edit2.getText()+""))
                {
                    Toast.makeText(YinhuanxiazaiActivity.this,"请输入您想要查的住户名或者住户编号",Toast.LENGTH_SHORT).show();
                }else
                {
                    searchjson(edit2.getText()+"");
                }

                break;
            // Queues ids in the QbanjianData table and, depending on sctype, starts
            // XiazaiYinhuanService for the matching status.
            case R.id.quanbu:


                // Stored host and port are copied into fields; ip is logged before the service
                // starts.
                ip= ToSharedpreference.getId(YinhuanxiazaiActivity.this);
                 dk=ToSharedpreference.getDk(YinhuanxiazaiActivity.this) ;
                Toast.makeText(YinhuanxiazaiActivity.this,"正在为您添加您需要下载的数据!",Toast.LENGTH_SHORT).show();

                /** 全部未下载*/
                int q = 0;
                // The size is taken once before the loop and is used again in the qbt check at the
                // end.
                int size = datalb1list.size();
                for (int j = 0; j < size; j++) {
                    Long id = datalb1list.get(j).getId();
                    String DownloadStatus = datalb1list.get(j).getDownloadStatus();
                    List<Yinhuanxiazai11Data> list = queryidByid(id + "");
                    // Status 1 rows that already have a local copy are not queued and do not add
                    // to q.
                    if (list.size() > 0) {
                        // 本地已有,跳过

                    } else {
                        // Queues the id with its status in the QbanjianData table; q counts these
                        // new entries.
                        QbanjianData data = new QbanjianData();
                        data.setDownloadstatus1(DownloadStatus);
                        data.setId11(id + "");
                        // If the insert throws, for example for an id already queued, the same
                        // entity is deleted instead.
                        try {

                            qbanjiandata.insert(data);
                            Log.e("-------111", "cheng");
                        } catch (Exception e) {
                            qbanjiandata.delete(data);
                            Log.e("--------222", "shanchu");
                        }
                        // q counts how many status 1 rows had no local copy; for 5 rows with 2
                        // stored, q ends at 3.
                        q++;
                    }
                }
                //------------------------------不用判断是否下载过/所有的都下载------------------------------
                int size1 = datalblist.size();
                // Every status 0 row is queued whether or not a local copy exists.
                for (int j = 0; j < size1; j++) {
                    Long id = datalblist.get(j).getId();
                    String DownloadStatus = datalblist.get(j).getDownloadStatus();
                    QbanjianData data = new QbanjianData();
                    data.setDownloadstatus1(DownloadStatus);
                    data.setId11(id + "");
                    // Same insert-or-delete fallback as in the first loop.
                    try {

                        qbanjiandata.insert(data);
                    } catch (Exception e) {
                        qbanjiandata.delete(data);
                    }

                }

                // In the left-list mode, the service is started only when at least one status 1
                // row was missing locally; with q at 0 nothing is started.
                if(sctype==1&&q!=0)//安检批量下载自检
                {

                    ToSharedpreference.showProgressDialog(YinhuanxiazaiActivity.this);
                    // The service gets host, port and user id as strings, with Downloadstatus
                    // telling it which status to fetch.
                    Intent startIntent = new Intent(YinhuanxiazaiActivity.this, XiazaiYinhuanService.class);


                    /** 获取数据*/
                    Log.e("-----ip", ip);
                    startIntent.putExtra("ip", ToSharedpreference.getId(YinhuanxiazaiActivity.this)+"");
                    startIntent.putExtra("dk",ToSharedpreference.getDk(YinhuanxiazaiActivity.this)+"");
                    startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(YinhuanxiazaiActivity.this)));

                    // "1" asks the service for status 1 records, matching the left list.
                    startIntent.putExtra("Downloadstatus", "1");
                    startService(startIntent);


                }else if(sctype==2&&datalblist.size()>0)
                {
                    // In the right-list mode, the service is started only if there are status 0
                    // rows; exceptions from starting it are logged.
                    try {
                    /** 全部未下载*/
                    ToSharedpreference.showProgressDialog(YinhuanxiazaiActivity.this);
                    Intent startIntent = new Intent(YinhuanxiazaiActivity.this, XiazaiYinhuanService.class);

                    Log.e("-----ip", ip);
                    startIntent.putExtra("ip",  ToSharedpreference.getId(YinhuanxiazaiActivity.this)+"");
                    startIntent.putExtra("dk",ToSharedpreference.getDk(YinhuanxiazaiActivity.this)+"");
                    startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(YinhuanxiazaiActivity.this)));

                    /** 获取0未下载的数据*/
                    startIntent.putExtra("Downloadstatus", "0");
                    // "0" asks the service for the records that were not yet downloaded.
                    startService(startIntent);
                   }catch (Exception e)
                   {
                       Log.e("报错了",e.toString());
                   }


                    // The toast depends on qbt and the datalb1list size taken earlier; with qbt at
                    // 0 and a size of 1, for example, it appears.
                    if (qbt == size - 1) {
                        Toast.makeText(YinhuanxiazaiActivity.this, "全部下载完成", Toast.LENGTH_LONG).show();
                    }
                }
                break;

        }
    }

    /**
     * Back is handled here rather than by the default, following the same anjian rule as the back
     * arrow; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result=true;

        // The back key is consumed (result stays true), so the default back handling does not run
        // from this key press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(anjian==1)
            {
                Intent in=new Intent(this,AnJianmainActivity.class);
                startActivity(in);
                finish();
            }
            else
            finish();

        }
        else {
            // Non-back keys return whatever the superclass decides.
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    /**
     * Host and port captured when the all-download button is tapped.
     */
    private String ip;
    private String dk;
    /**
     * Runs on the main thread. ALL_REC_DOWNLOAD_OK from the service clears the busy state and
     * schedules a reload; other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventJa event) {

        switch (event.getState()) {
            case ALL_REC_DOWNLOAD_OK:
                // Waits 3000 ms on a background thread before reloading, then posts yXiazailbjson
                // back to the UI thread, where its views are touched.
                new Thread(()->{
                        try {
                            Thread.sleep(3*1000);
                            runOnUiThread(() -> yXiazailbjson());

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }).start();
                // The dialog and button are reset right away, before the delayed reload starts.
                ToSharedpreference.dismissProgressDialog();
                quanbuxiazai.setEnabled(true);
                quanbuxiazai.setText("全部下载");
                break;
            default:
                break;
        }
    }
    /**
     * Registers viewMiddle as the single tab of the filter bar. It depends on json() having
     * already created viewMiddle.
     */
    private void initVaule() {

        // Only viewMiddle is added, so getPositon finds a tab index for it and returns -1 for
        // viewLeft and viewRight.
        mViewArray.add(viewMiddle);
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("区域");
        // Passes a fixed height of 150 to the filter bar.
        expandtabView.setHeight(150);
        expandtabView.setValue(mTextArray, mViewArray);
    }

    /**
     * Building numbers per community, keyed by the community's index in groups; json() fills it
     * and ViewMiddle receives it.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<LinkedList<String>>();
    /**
     * Connects the three filter views to onRefresh. viewMiddle and viewRight must already exist,
     * so this runs after json().
     */
    private void initListener() {

        // Passes the chosen text without a community, so onRefresh cannot match any building for
        // it.
        viewLeft.setOnSelectListener(new ViewLeft.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewLeft",showText);
                Log.e("---distance",showText);
                onRefresh(viewLeft, showText,"");
            }
        });
        // Gives both the building number (showText) and its community (groupsitem), the pair
        // onRefresh needs to find a gid.
        viewMiddle.setOnSelectListener(new ViewMiddle.OnSelectListener() {

            @Override
            public void getValue(String showText, String groupsitem) {
                Log.e("---viewMiddle",showText+groupsitem);
                onRefresh(viewMiddle, showText,groupsitem);
            }
        });

        // Like viewLeft, no community is given, so no building is matched.
        viewRight.setOnSelectListener(new ViewRight.OnSelectListener() {
            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewRight",showText);
                onRefresh(viewRight, showText,"");
            }
        });
    }

    /**
     * Turns a filter choice into a buildingGid and reloads the filtered list. For example,
     * community "A" with building "3" whose gid is 17 sets buildingGid to "17" before
     * ylbXiazailbjson runs.
     */
    private void onRefresh(View view, String showText,String groupsitem) {

        Log.e("--onRefresh--",showText);
        // Closes the expanded filter panel before the list reloads.
        expandtabView.onPressBack();
        // The title changes only for a view found in mViewArray (viewMiddle) and only when the
        // text differs from the current title.
        int position = getPositon(view);
        if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
            expandtabView.setTitle(showText, position);
        }

        Log.e("lflist---------------",""+lflist.size());
        Log.e("lflist---++------------",showText+",,,"+groupsitem);
        // Scans every parsed building; an entry matches when its community equals groupsitem and
        // its building number equals showText.
        for (int j=0;j<lflist.size();j++)
        {
            Log.e("lfli;====",""+lflist.get(j).getCommunityName());
            Log.e("lfli;====", "" + groupsitem);
            Log.e("lfli;====",""+lflist.get(j).getGid());
            Log.e("lfli;====++",showText);

            // Entries with no community name, and calls with an empty groupsitem, are skipped and
            // leave buildingGid unchanged.
            if(TextUtils.isEmpty(lflist.get(j).getCommunityName()))
            {
                Log.e("CommunityName为空", "CommunityName为空");
            }else if(TextUtils.isEmpty(groupsitem))
            {
                Log.e("groupsitem为空", "groupsitem为空");
            }else if(lflist.get(j).getCommunityName().equals(groupsitem))
            {
                // The building number is compared as text with the chosen label.
                String buildNo = lflist.get(j).getBuildNo();
                if(showText.equals(buildNo))
                {
                    // A later match overwrites an earlier one, so if two entries match, the last
                    // one in lflist wins.
                    buildingGid=lflist.get(j).getGid();
                }
            }


            }

        Log.e("---buildingGid---",buildingGid);
        // Reloads using whatever buildingGid now holds, including a value from an earlier choice
        // when nothing matched this time.
        ylbXiazailbjson();
    }

    /**
     * Views registered as tabs, in tab order; getPositon's indexes refer to this list.
     */
    private ArrayList<View> mViewArray = new ArrayList<View>();

    /**
     * Finds a view by identity (==) rather than equals; the tab index, or -1 when the view is not
     * registered.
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
     * Community names in server order; the index of each name is its key in children.
     */
    private ArrayList<String> groups = new ArrayList<String>();
/**
 * The filter bar gets the back press first: if it closes an open panel, the screen stays;
 * otherwise it finishes.
 */
@Override
public void onBackPressed() {
    if (!expandtabView.onPressBack()) {
        finish();
    }

}
    /**
     * Passed to ViewLeft when onCreate creates it.
     */
    private  ArrayList<String> thelist = new ArrayList<>();
   /**
     * 解析区域的json
     */
    private void json()
    {

        // Builds the area filter from stored JSON: community names go to groups, their building
        // numbers go to children under the same index, and each building is also added to lflist
        // with its gid.
        List<BuildingData> buildings = queryidByid();
        // Until the main screen has stored the area data, the area filters are built empty.
        if (buildings.isEmpty()) {
            viewMiddle = new ViewMiddle(this, groups, children);
            viewRight = new ViewRight(this, groups);
            return;
        }
        // Only the first stored BuildingData row is read; its data column holds the whole area
        // JSON.
        String response = buildings.get(0).getData();
        qyinfo= JSON.parseObject(response, Quyueinfo.class);

 // json() runs from onCreate on the UI thread, so runOnUiThread runs this immediately, and
 // viewMiddle exists before initVaule reads it.
 YinhuanxiazaiActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Views are created only for code 1, inside this branch.
                if(qyinfo.getCode()==1) {
                    List<Quyueinfo.DataBean> data = qyinfo.getData();

                    int size = data.size();
                    qyinfo.getMsg();


                    // For two communities, A with buildings "1" and "2" and B with "3", the result
                    // is groups [A, B], children {0: [1, 2], 1: [3]} and three lflist entries.
                    for (int i = 0; i < size; i++) {
                        String name = data.get(i).getCommunityName();

                        groups.add(name);

                        LinkedList<String> tItem = new LinkedList<>();
                        List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();

                        // Each building adds one RHloufangData to lflist and its number to the
                        // community's child list.
                        for (int i1 = 0; i1 < bdList.size(); i1++) {
                            RHloufangData data11 = new RHloufangData();
                            data11.setBuildNo(bdList.get(i1).getBuildNo());
                            data11.setCommunityName(bdList.get(i1).getCommunityName());
                            // The gid is stored as text so that it can be sent directly as the
                            // buildingId request parameter.
                            data11.setGid(bdList.get(i1).getGid() + "");
                            lflist.add(data11);
                            String buidno = bdList.get(i1).getBuildNo();
                            tItem.add(buidno);
                        }

                        // Uses i as the key so that children lines up with the position of the
                        // name in groups.
                        children.put(i, tItem);
                    }

                    // Both views get the filled groups; ViewMiddle also gets the per-community
                    // building lists.
                    viewMiddle = new ViewMiddle(YinhuanxiazaiActivity.this, groups, children);
                    viewRight = new ViewRight(YinhuanxiazaiActivity.this, groups);

                }
            }
        });




    }


}
