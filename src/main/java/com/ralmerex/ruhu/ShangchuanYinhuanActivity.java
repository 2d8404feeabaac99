/*
 * Lists locally stored ShangchuanyinhuanData rows in two RecyclerViews: type "0" rows in the left
 * list and type "1" rows in the right list. The sctype field records which list is showing, and
 * every reload path checks it. The rows can be narrowed in two ways: a text search over id,
 * resident number and resident name, or an area tab whose community and building choices are
 * parsed from the cached YinhuanBuidingData JSON. The "quanbu" action copies the shown rows into
 * the QbSCyinhuanData table and starts ShangchuanYinhuanService. A "com.shuangchuanyinhuan"
 * broadcast makes the screen reload the current list from the database. Tjjson submits one task
 * over HTTP and, depending on the reply code, marks the local row type "1" and drops it from the
 * adapter.
 */
package com.ralmerex.ruhu;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.RuhuAdapter.ZxXi1yinhuanshangchuangAdaper;
import com.ralmerex.ruhu.RuhuAdapter.ZxshangchuanAdaper;
import com.ralmerex.ruhu.dao.QbSCyinhuanData;
import com.ralmerex.ruhu.dao.QbSCyinhuanDataDao;
import com.ralmerex.ruhu.dao.ShangchuanyinhuanData;
import com.ralmerex.ruhu.dao.ShangchuanyinhuanDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.dao.YinhuanBuidingData;
import com.ralmerex.ruhu.dao.YinhuanBuidingDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11Data;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.map.AnJianmainActivity;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.modle.RHloufanginfoData;
import com.ralmerex.ruhu.modle.RHxiaoquData;
import com.ralmerex.ruhu.modle.RHxiaoquinfoData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.XiazailbInfo;
import com.ralmerex.ruhu.modle.Xiazaizz;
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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

public class ShangchuanYinhuanActivity extends BaseActivity {
    /**
     * The adapter bound to whichever list is visible. Each reload replaces it with a new instance,
     * and Tjjson removes items from it by position.
     */
    ZxXi1yinhuanshangchuangAdaper adapter;
    ZxshangchuanAdaper secondAdapter;
    /**
     * Holds the parsed reply of the last Tjjson request; it is read later inside the UI-thread
     * runnable.
     */
    Info resultInfo;
    @BindView(R.id.rv_right_list)
    RecyclerView rightList;
    XiazailbInfo lbInfo;

    @BindView(R.id.btn_search)
    Button searchButton;
    @BindView(R.id.ll_list)
    LinearLayout listLayout;
    /**
     * The rows last loaded by any query, whether full list, search or area filter. "quanbu" queues
     * exactly these rows, so after a search only the matching rows are queued.
     */
    List<ShangchuanyinhuanData> datalist;
    private String port;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.et_upload_search)
    EditText uploadSearchEdit;
    @BindView(R.id.etv_quyu)
    ExpandTabView expandtabView;
    String gid;
    String groupItem;
    @BindView(R.id.rv_left_list)
    RecyclerView leftList;
    @BindView(R.id.img_search)
    ImageView searchImage;
    @BindView(R.id.img_left_view)
    ImageView leftImage;
    @BindView(R.id.img_right_view)
    ImageView rightImage;
    Xiazaizz xiazaizz;
    private String host;
    RHloufanginfoData louFangInfo;
    String picture;
    QbSCyinhuanDataDao qbDao;
    @BindView(R.id.quanbu)
    TextView allDownloadText;
    Quyueinfo quyuInfo;
    @BindView(R.id.rg_shangchuan_top)
    RadioGroup topGroup;
    @BindView(R.id.rl_search_edit)
    RelativeLayout searchEditLayout;
    @BindView(R.id.rl_search)
    RelativeLayout searchLayout;


    ArrayList<XiazailbData> leftItemList = new ArrayList<XiazailbData>();
    ArrayList<XiazailbData> rightItemList = new ArrayList<XiazailbData>();

    String lastShowText;

    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    String type;
    private ViewLeft viewLeft;
    private ViewMiddle viewMiddle;
    private ViewRight viewRight;
    RHxiaoquinfoData communityInfo;
    List<String> communityList = new ArrayList<>();
    List<Map<String, String>> maplist = new ArrayList<>();
    List<RHxiaoquData> communityDataList = new ArrayList<>();
    List<RHloufangData> louFangList = new ArrayList<>();
    XiazaidaoDataDao xiazaiDao;
    YinhuanBuidingDataDao yinhuanbuildingData;
    ShangchuanyinhuanDataDao yinhuandata;
    Yinhuanxiazai11DataDao yinhuanxiazai;
    /**
     * When 1, both the back arrow and the back key open AnJianmainActivity before finishing; any
     * other value just finishes.
     */
    int anjian = 0;
    /**
     * 1 means the left list with type "0" rows, 2 means the right list with type "1" rows. The
     * broadcast receiver, searchjson and onRefresh all use it to pick both the type filter and the
     * RecyclerView.
     */
    int sctype = 1;


    int queuedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because bind resolves every
        // @BindView field by id from it.
        setContentView(R.layout.shangchuan_anjian_main);
        ButterKnife.bind(this);
        // The list passed to viewLeft is still empty here. viewLeft is also never added to
        // mViewArray, so only viewMiddle appears as a tab.
        viewLeft = new ViewLeft(this, thelist);

        // All DAOs come from the application's shared DaoSession. They must be assigned before
        // json() and queryidBylist run below, since both use them.
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        // Registered for the one action that MyReceiver checks; onDestroy unregisters it.
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();

        filter.addAction("com.shuangchuanyinhuan");

        registerReceiver(receiver, filter);
        yinhuanbuildingData = BaseApplication.getInstances().getDaoSession().getYinhuanBuidingDataDao();
        yinhuandata = BaseApplication.getInstances().getDaoSession().getShangchuanyinhuanDataDao();
        yinhuanxiazai = BaseApplication.getInstances().getDaoSession().getYinhuanxiazai11DataDao();

        qbDao = BaseApplication.getInstances().getDaoSession().getQbSCyinhuanDataDao();
        // Notification id 8 is cancelled when the screen opens. Any exception is swallowed so that
        // creation continues.
        try {
            NotificationManager mynotificationManager = (NotificationManager) getSystemService(this.NOTIFICATION_SERVICE);
            mynotificationManager.cancel(8);
        } catch (Exception e) {

        }
        // Builds the area tab from cached building data. With no cached row it returns early, and
        // viewMiddle and viewRight stay unset.
        json();
        // Starts on type "0" rows, which matches the default sctype of 1 and the visible left
        // list.
        datalist = queryidBylist("0");
        Log.e("---------datalist", "" + datalist.size());
        adapter = new ZxXi1yinhuanshangchuangAdaper(this, datalist);
        leftList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        leftList.setAdapter(adapter);
        adapter.setItemClickListener(new ZxXi1yinhuanshangchuangAdaper.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // The radio group stays hidden; the two image views switch between the lists instead.
        topGroup.setVisibility(View.GONE);


    }

    @Override
    protected void onResume() {
        // Forces portrait before super.onResume so that the activity resumes in that orientation.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            //设置屏幕方向为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Returns every cached building row with no filter; json() reads only the first one.
     */
    List<YinhuanBuidingData> queryidByid() {
        QueryBuilder<YinhuanBuidingData> qb = yinhuanbuildingData.queryBuilder();

        List<YinhuanBuidingData> usersa = qb.list();
        return usersa;
    }

    void addData(XiazaidaoData data) {

        // If the insert throws, the entity is deleted by its key instead, so after a failed insert
        // no row for that key remains.
        try {
            xiazaiDao.insert(data);
        } catch (Exception e) {
            xiazaiDao.delete(data);
        }

    }

    List<XiazaidaoData> queryidByid(String id) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();

        // greenDAO combines the conditions in where with AND, so a row must match both the id and
        // the user id stored in shared preferences.
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(id), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;
    }

    List<ShangchuanyinhuanData> queryidBylist(String type) {
        QueryBuilder<ShangchuanyinhuanData> qb = yinhuandata.queryBuilder();
        List<ShangchuanyinhuanData> users;
        try {
            // Any query error yields an empty list, so callers can always call size() and build an
            // adapter from the result.
            users = qb.where(ShangchuanyinhuanDataDao.Properties.Type.eq(type)).list();
            Log.e("-------users size-", "" + users.size());
        } catch (Exception e) {
            users = new ArrayList<>();
        }
        return users;
    }

    List<ShangchuanyinhuanData> queryidByidorname(String type, String idorname) {
        QueryBuilder qb = yinhuandata.queryBuilder();
        List<ShangchuanyinhuanData> users;

        try {
            // Each pattern wraps the text in % on both sides, so a row matches when the text
            // appears anywhere in Id, ResidentNo or ResidentName. For example, "12" matches an Id
            // of "A123". The type argument does not enter the query; searchjson filters by type
            // afterwards.
            users = qb
                    .whereOr(ShangchuanyinhuanDataDao.Properties.Id.like("%" + idorname + "%"),
                            ShangchuanyinhuanDataDao.Properties.ResidentNo.like("%" + idorname + "%"),
                            ShangchuanyinhuanDataDao.Properties.ResidentName.like("%" + idorname + "%"))
                    .list();
            Log.e("-------users size-", "" + users.size());
            Toast.makeText(this, "搜索完成", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            users = new ArrayList<>();
            Toast.makeText(this, "搜索失败", Toast.LENGTH_SHORT).show();
        }
        return users;
    }

    List<ShangchuanyinhuanData> queryidByxiaoqu(String CommunityName, String type) {
        QueryBuilder<ShangchuanyinhuanData> qb = yinhuandata.queryBuilder();

        // Community name and type must both match exactly. Unlike queryidBylist, errors here are
        // not caught.
        List<ShangchuanyinhuanData> users = qb.where(ShangchuanyinhuanDataDao.Properties.CommunityName.eq(CommunityName), ShangchuanyinhuanDataDao.Properties.Type.eq(type)).list();
        Log.e("-------users size-", "" + users.size());
        return users;
    }

    List<ShangchuanyinhuanData> queryidBylou(String CommunityName, String BuildName, String type) {
        QueryBuilder<ShangchuanyinhuanData> qb = yinhuandata.queryBuilder();

        // onRefresh passes the chosen community as CommunityName and the chosen building as
        // BuildName; all three conditions must hold.
        List<ShangchuanyinhuanData> users = qb.where(ShangchuanyinhuanDataDao.Properties.BuildName.eq(BuildName), ShangchuanyinhuanDataDao.Properties.CommunityName.eq(CommunityName), ShangchuanyinhuanDataDao.Properties.Type.eq(type)).list();
        Log.e("-------users size-", "" + users.size());
        return users;
    }


    /**
     * Posts the task JSON as the form field "task" to the host and port kept in shared
     * preferences. mPosition is the adapter index of the row that is removed when the server
     * accepts or rejects the task.
     */
    public void Tjjson(String json, final String stuse, final String taskid, final String FinishStatus, final String FreeStuffList, final String NonFreeStuffList
            , final String StandardPics, final String RelatedPics, final String LeakItem, final String RepairItem, final int mPosition) {
        ToSharedpreference.showProgressDialog(ShangchuanYinhuanActivity.this);
        OkHttpUtils.post()
                .url("http://" + ToSharedpreference.getId(ShangchuanYinhuanActivity.this) + ":" + ToSharedpreference.getDk(ShangchuanYinhuanActivity.this) + "/hsms/app/correction/exetask.do")
                .addParams("task", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only the dialog is closed; no local row changes, so
                        // the record stays in the list.
                        ToSharedpreference.dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        resultInfo = JSON.parseObject(response, Info.class);
                        // Parsing happens in the callback, and the adapter and Toast work is then
                        // done inside runOnUiThread.
                        ShangchuanYinhuanActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Code "1" stores the submitted fields in Yinhuanxiazai11Data,
                                // sets the row's type to "1" and removes it from the list. Code
                                // "-1" sets the type and removes the row without the detail update
                                // or toast. Any other code only closes the dialog, and the row
                                // stays.
                                if (resultInfo.getCode().equals("1")) {
                                    ToSharedpreference.dismissProgressDialog();
                                    Toast.makeText(ShangchuanYinhuanActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                    updata(taskid, stuse, FinishStatus, FreeStuffList, NonFreeStuffList, StandardPics, RelatedPics, LeakItem, RepairItem);
                                    Log.e("-----", taskid);

                                    updateDatashangcuan(taskid);
                                    // datalist is refreshed from the database, but the visible
                                    // adapter keeps its own list, which is why the removal below
                                    // goes through adapter.getlist().
                                    datalist = queryidBylist("0");

                                    // The item is removed first and notifyItemRemoved is called
                                    // after, so RecyclerView animates the removal. mPosition must
                                    // still point at the same row as when the request started.
                                    adapter.getlist().remove(mPosition);

                                    adapter.notifyItemRemoved(mPosition);
                                    adapter.notifyItemRangeChanged(0,
                                            adapter.getlist().size() - mPosition);


                                } else if (resultInfo.getCode().equals("-1")) {
                                    ToSharedpreference.dismissProgressDialog();
                                    Log.e("-----", taskid);
                                    updateDatashangcuan(taskid);

                                    adapter.getlist().remove(mPosition);

                                    adapter.notifyItemRemoved(mPosition);
                                    adapter.notifyItemRangeChanged(0,
                                            adapter.getlist().size() - mPosition);
                                } else {
                                    ToSharedpreference.dismissProgressDialog();
                                }
                            }
                        });


                    }
                });
    }

    public void updata(String TaskId, String status, String FinishStatus, String FreeStuffList, String NonFreeStuffList
            , String StandardPics, String RelatedPics, String LeakItem, String RepairItem) {
        try {
            // Only the first Yinhuanxiazai11Data row with this TaskId is changed. If no row
            // matches, or status is not a number for Integer.valueOf, the exception is caught and
            // logged, and nothing is written.
            Yinhuanxiazai11Data findUser = yinhuanxiazai.queryBuilder().where(Yinhuanxiazai11DataDao.Properties.TaskId.eq(TaskId)).list().get(0);
            if (findUser != null) {
                findUser.setStatus(Integer.valueOf(status));
                findUser.setFinishStatus(FinishStatus);
                findUser.setFreeStuffList(FreeStuffList);
                findUser.setNonFreeStuffList(NonFreeStuffList);
                findUser.setStandardPics(StandardPics);
                findUser.setRelatedPics(RelatedPics);
                findUser.setLeakItem(LeakItem);
                findUser.setRepairItem(RepairItem);
                yinhuanxiazai.update(findUser);
            }
        } catch (Exception e) {
            Log.e("-----报错了-----", e.toString());
        }


    }

    void updateDatashangcuan(String tastid) {
        // Only the first row with this Tastid is set to type "1". That moves it from the left
        // list's query to the right list's on the next reload. No exception is caught here.
        List<ShangchuanyinhuanData> data1 = yinhuandata.queryBuilder().where(ShangchuanyinhuanDataDao.Properties.Tastid.eq(tastid)).list();

        ShangchuanyinhuanData data = data1.get(0);
        if (data != null) {
            data.setType("1");

            yinhuandata.update(data);

        }
    }

    @OnClick({R.id.tab_topback, R.id.img_left_view, R.id.img_right_view,
            R.id.btn_search, R.id.quanbu, R.id.btn_upload_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                // The back arrow uses the same anjian rule as onKeyDown.
                if (anjian == 1) {
                    Intent in = new Intent(ShangchuanYinhuanActivity.this, AnJianmainActivity.class);
                    startActivity(in);
                    finish();
                } else {
                    finish();
                }
                break;
            // Swaps the two indicator images, shows the left list, sets sctype 1 and rebuilds the
            // adapter and layout manager from type "0" rows.
            case R.id.img_left_view:
                leftImage.setImageResource(R.drawable.top_shangchuan_display_on);
                rightImage.setImageResource(R.drawable.top_shangchuan_display_off);
                leftList.setVisibility(View.VISIBLE);
                rightList.setVisibility(View.GONE);
                sctype = 1;
                datalist = queryidBylist("0");
                Log.e("---------datalist", "" + datalist.size());
                adapter = new ZxXi1yinhuanshangchuangAdaper(this, datalist);
                leftList.setLayoutManager(new WrapContentLinearLayoutManager(this));
                leftList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            // Mirrors the left case with type "1" rows. This is the only place sctype becomes 2
            // and rightList gets a layout manager.
            case R.id.img_right_view:
                leftImage.setImageResource(R.drawable.top_shangcuan_close_off1);
                rightImage.setImageResource(R.drawable.top_shangchuan_close_on1);
                leftList.setVisibility(View.GONE);
                rightList.setVisibility(View.VISIBLE);
                sctype = 2;
                datalist = queryidBylist("1");
                Log.e("---------datalist", "" + datalist.size());
                adapter = new ZxXi1yinhuanshangchuangAdaper(ShangchuanYinhuanActivity.this, datalist);
                rightList.setLayoutManager(new WrapContentLinearLayoutManager(this));
                rightList.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                break;
            case R.id.btn_search:

                // An empty field shows a toast and returns early, so the list is not cleared.
                if (TextUtils.isEmpty("" + searchEdit.getText())) {
                    Toast.makeText(this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
                    return;
                }
                searchjson("" + searchEdit.getText());

                break;
            case R.id.quanbu:

                // host and port are read again from shared preferences; host is only logged, and
                // the service extras below read the preferences directly.
                host = ToSharedpreference.getId(this);
                port = ToSharedpreference.getDk(this);
                Toast.makeText(this, "正在为您添加您需要上传的数据!", Toast.LENGTH_SHORT).show();

                // Copies each currently shown row into a new QbSCyinhuanData, mapping getStatus to
                // stuse and getTastid to taskid. With 3 rows shown, there are 3 inserts and then
                // one service start.
                int size = datalist.size();
                for (int i = 0; i < size; i++) {
                    QbSCyinhuanData data = new QbSCyinhuanData();
                    data.setJson(datalist.get(i).getYinhuanjson());
                    data.setFinishStatus(datalist.get(i).getFinishStatus());
                    data.setFreeStuffList(datalist.get(i).getFreeStuffList());
                    data.setLeakItem(datalist.get(i).getLeakItem());
                    data.setNonFreeStuffList(datalist.get(i).getNonFreeStuffList());
                    data.setRelatedPics(datalist.get(i).getRelatedPics());
                    data.setRepairItem(datalist.get(i).getRepairItem());
                    data.setStandardPics(datalist.get(i).getStandardPics());
                    data.setStuse(datalist.get(i).getStatus());
                    data.setTaskid(datalist.get(i).getTastid());
                    try {
                        qbDao.insert(data);
                        Log.e("--------sc--", "scusse");
                    } catch (Exception e) {
                        // If an insert fails, the same entity is deleted by key, so that row is
                        // not queued in this pass.
                        qbDao.delete(data);
                        Log.e("---------", "falie");
                    }
                }

                // The service receives the same ip and port that Tjjson uses for its URL, plus the
                // user id and the flag "not_gas".
                Intent startIntent = new Intent(this, ShangchuanYinhuanService.class);
                Log.e("-----ip", host);
                startIntent.putExtra("ip", "" + ToSharedpreference.getId(this));
                startIntent.putExtra("dk", "" + ToSharedpreference.getDk(this));
                startIntent.putExtra("id", String.valueOf(ToSharedpreference
                        .getidSharedPrefernces(this)));
                startIntent.putExtra("flag", "not_gas");

                startService(startIntent);
                break;
            case R.id.btn_upload_search:

                // Same check as btn_search but on the second field. Both feed searchjson, which
                // picks the list from sctype rather than from which field was used.
                if (TextUtils.isEmpty("" + uploadSearchEdit.getText())) {
                    Toast.makeText(this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
                    return;
                }
                searchjson("" + uploadSearchEdit.getText());
                break;
            default:
                break;
        }

    }

    /**
     * The field initializer runs when the object is constructed, before onCreate assigns the real
     * receiver, so it does not overwrite it.
     */
    private MyReceiver receiver = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate did not reach the receiver assignment.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

    }


    /**
     * Reloads the current sctype's rows from the database into a fresh adapter, for example after
     * the service changes row types. Only the adapter is replaced, because both lists already have
     * layout managers by the time sctype can select them.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.shuangchuanyinhuan")) {
                Log.i("MainActivity", "成功收到广播");
                if (sctype == 1) {
                    datalist = queryidBylist("0");
                    adapter = new ZxXi1yinhuanshangchuangAdaper(ShangchuanYinhuanActivity.this, datalist);
                    leftList.setAdapter(adapter);
                } else {
                    datalist = queryidBylist("1");
                    adapter = new ZxXi1yinhuanshangchuangAdaper(ShangchuanYinhuanActivity.this, datalist);
                    rightList.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    private void searchjson(String name) {
        // The previous results are cleared before the new query replaces datalist.
        datalist.clear();
        if (sctype == 1) {
            // The search ignores type, so this loop keeps only type "0" rows. For example, results
            // of types "0", "1" and "0" leave 2 rows in the left list.
            datalist = queryidByidorname("0",name);
            List<ShangchuanyinhuanData> tempdatalist = new ArrayList<>();
            for (ShangchuanyinhuanData temp : datalist) {
                if ("0".equals(temp.getType())) {
                    tempdatalist.add(temp);
                }
            }
            datalist = tempdatalist;
            adapter = new ZxXi1yinhuanshangchuangAdaper(this, tempdatalist);
            leftList.setLayoutManager(new WrapContentLinearLayoutManager(this));
            leftList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // Same as the left branch, but it keeps type "1" rows and shows them in rightList.
            datalist = queryidByidorname("1",name);
            List<ShangchuanyinhuanData> tempdatalist = new ArrayList<>();
            for (ShangchuanyinhuanData temp : datalist) {
                if ("1".equals(temp.getType())) {
                    tempdatalist.add(temp);
                }
            }
            datalist = tempdatalist;
            adapter = new ZxXi1yinhuanshangchuangAdaper(ShangchuanYinhuanActivity.this, tempdatalist);
            rightList.setLayoutManager(new WrapContentLinearLayoutManager(this));
            rightList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here and returns true without calling super; every other key
        // goes to the default handling.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (anjian == 1) {
                Intent in = new Intent(ShangchuanYinhuanActivity.this, AnJianmainActivity.class);
                startActivity(in);
                finish();
            } else {
                finish();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Maps each community's index in groups to its building numbers, so children.get(i) belongs to
     * groups.get(i).
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<LinkedList<String>>();

    /**
     * Only viewMiddle goes into mViewArray, so it sits at index 0 and is the only tab, with a
     * height of 150.
     */
    private void initVaule() {
        mViewArray.add(viewMiddle);
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("区域");
        expandtabView.setHeight(150);
        expandtabView.setValue(mTextArray, mViewArray);

    }


    /**
     * All three selectors route into onRefresh. viewLeft and viewRight pass an empty groupsitem,
     * so their queries match only rows with an empty community name.
     */
    private void initListener() {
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


    private void onRefresh(View view, String showText, String groupsitem) {
        Log.e("--onRefresh--", showText);
        // Closes the open dropdown first. A title update happens only for views found in
        // mViewArray; viewLeft and viewRight give -1 and skip it.
        expandtabView.onPressBack();
        int position = getPositon(view);
        if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
            expandtabView.setTitle(showText, position);
        }
        // These two fields record the last choice but are not read elsewhere in this class.
        lastShowText = showText;
        groupItem = groupsitem;
        if (sctype == 1) {
            // Choosing community "A" and building "3" with sctype 1 runs queryidBylou("A", "3",
            // "0") and shows the result in the left list.
            datalist = queryidBylou(groupsitem, showText, "0");
            adapter = new ZxXi1yinhuanshangchuangAdaper(this, datalist);
            leftList.setLayoutManager(new WrapContentLinearLayoutManager(this));
            leftList.setAdapter(adapter);

        } else {
            datalist = queryidBylou(groupsitem, showText, "1");
            adapter = new ZxXi1yinhuanshangchuangAdaper(this, datalist);
            rightList.setLayoutManager(new WrapContentLinearLayoutManager(this));
            rightList.setAdapter(adapter);
        }

    }

    /**
     * Compares views by identity, not equals, and returns -1 when the view is not a tab.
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
     * Tab views in display order; the index here is the tab position that getPositon returns.
     */
    private ArrayList<View> mViewArray = new ArrayList<>();
    /**
     * Community names in server order; their indices line up with the keys in children.
     */
    private ArrayList<String> groups = new ArrayList<>();
    private ArrayList<String> thelist = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // If expandtabView.onPressBack returns false, the activity finishes; otherwise the tab
        // view consumes the press.
        if (!expandtabView.onPressBack()) {
            finish();
        }

    }

    private void json() {
        List<YinhuanBuidingData> buildings = queryidByid();
        if (buildings.isEmpty()) {
            return;
        }
        String response = buildings.get(0).getData();
        // Only the first cached row is parsed; the other rows are ignored.
        quyuInfo = JSON.parseObject(response, Quyueinfo.class);
        // Called from onCreate, which runs on the UI thread, so Activity.runOnUiThread executes
        // the runnable immediately.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing is built unless the parsed code is 1, so the tab views stay unset for
                // any other code.
                if (quyuInfo.getCode() == 1) {
                    List<Quyueinfo.DataBean> data = quyuInfo.getData();
                    int size = data.size();
                    quyuInfo.getMsg();
                    // For each community i, its name is added to groups and its building numbers
                    // go into children under key i. Each building also becomes an RHloufangData in
                    // louFangList. For example, two communities with 3 and 2 buildings give 2
                    // groups, keys 0 and 1, and 5 entries in louFangList.
                    for (int i = 0; i < size; i++) {
                        String name = data.get(i).getCommunityName();
                        groups.add(name);
                        LinkedList<String> tItem = new LinkedList<String>();
                        List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();
                        for (int j = 0; j < bdList.size(); j++) {
                            RHloufangData data1 = new RHloufangData();
                            data1.setBuildNo(bdList.get(j).getBuildNo());
                            data1.setCommunityName(bdList.get(j).getCommunityName());
                            // The numeric gid is stored as a string through concatenation with "".
                            data1.setGid("" + bdList.get(j).getGid());
                            louFangList.add(data1);
                            String buidno = bdList.get(j).getBuildNo();
                            tItem.add(buidno);
                        }
                        children.put(i, tItem);
                    }

                    // viewMiddle and viewRight must exist before initVaule and initListener run,
                    // because both methods use them directly.
                    viewMiddle = new ViewMiddle(ShangchuanYinhuanActivity.this, groups, children);

                    viewRight = new ViewRight(ShangchuanYinhuanActivity.this, groups);
                    initVaule();
                    initListener();


                }
            }
        });

    }


}
