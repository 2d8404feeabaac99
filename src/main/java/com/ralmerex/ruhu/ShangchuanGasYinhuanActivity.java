/*
 * Shows the locally stored gas hazard-rectification records on two tabs and uploads them to the
 * server. The left tab lists rows whose Type is "0" and the right tab lists rows whose Type is
 * "1"; a successful upload sets a row's Type to "1". Rows can be uploaded one at a time through
 * Tjjson, or all at once by copying every shown row into a queue table and starting
 * ShangchuanYinhuanService. A broadcast reloads the visible tab. The fields sctype, datalist and
 * adaper hold the current tab, its rows and its adapter; searches, picker choices and reloads
 * replace all three together. A community/building picker is built from the first stored building
 * record.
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
import com.ralmerex.ruhu.Adapter.ZxXi1yinhuangasshangchuangAdaper;
import com.ralmerex.ruhu.RuhuAdapter.ZxshangchuanAdaper;
import com.ralmerex.ruhu.dao.QbSCyinhuanData;
import com.ralmerex.ruhu.dao.QbSCyinhuanDataDao;
import com.ralmerex.ruhu.dao.ShangchuangasyinhuanData;
import com.ralmerex.ruhu.dao.ShangchuangasyinhuanDataDao;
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

/**
 * The receiver is registered in onCreate and unregistered in onDestroy, so it only reloads the
 * list while this activity exists.
 */
public class ShangchuanGasYinhuanActivity extends BaseActivity {

    @BindView(R.id.img_left_view)
    ImageView image1;
    @BindView(R.id.img_right_view)
    ImageView image2;
    @BindView(R.id.ll_list)
    LinearLayout citylistLayout;
    @BindView(R.id.rv_left_list)
    RecyclerView hotcitylist;
    @BindView(R.id.rv_right_list)
    RecyclerView allcitylist;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.etv_quyu)
    ExpandTabView expandtabView;
    @BindView(R.id.btn_search)
    Button bt1;
    @BindView(R.id.img_search)
    ImageView im;
    @BindView(R.id.rl_search_edit)
    RelativeLayout relat1;
    @BindView(R.id.et_search)
    EditText edit2;
    @BindView(R.id.rl_search)
    RelativeLayout rl1;
    @BindView(R.id.quanbu)
    TextView quanbuxiazai;
    @BindView(R.id.et_upload_search)
    EditText etSearch;
    @BindView(R.id.rg_shangchuan_top)
    RadioGroup rbTotal;


    ArrayList<XiazailbData> datalblist = new ArrayList<>();
    ArrayList<XiazailbData> datalb1list = new ArrayList<>();
    List<String> xiaoqulist = new ArrayList<>();
    List<Map<String, String>> maplist = new ArrayList<>();
    /**
     * Rows of the visible tab, or of the last search or picker filter. Each reload replaces it
     * with a fresh list, and "upload all" copies whatever it holds at that moment.
     */
    List<ShangchuangasyinhuanData> datalist;
    List<RHxiaoquData> xqlist = new ArrayList<>();
    List<RHloufangData> lflist = new ArrayList<>();
    /**
     * Response of the latest single upload, parsed in the network callback and read on the main
     * thread.
     */
    Info ainfo;
    /**
     * When 1, both the top back button and the back key open AnJianmainActivity before finishing;
     * any other value just finishes.
     */
    int anjian = 0;
    private String ip;

    private String dk;
    /**
     * Adapter of whichever list is visible; it is rebuilt on every reload, so it always wraps the
     * list it was created with.
     */
    ZxXi1yinhuangasshangchuangAdaper adaper;
    RHxiaoquinfoData xiaoquinfo;
    RHloufanginfoData lfinfo;
    Quyueinfo qyinfo;
    Xiazaizz info;
    /**
     * 1 means the left tab (Type "0", hotcitylist); searchjson, onRefresh and the receiver treat
     * every other value as the right tab (Type "1", allcitylist).
     */
    int sctype = 1;
    int qbt = 0;
    String type, pic;
    Yinhuanxiazai11DataDao yinhuanxiazai;
    QbSCyinhuanDataDao qbyinhuan;
    String buildingGid ;

    private ViewLeft viewLeft;
    private ViewMiddle viewMiddle;
    private ViewRight viewRight;
    /**
     * Key is a community's index in groups; the value is that community's building numbers, in the
     * order json() read them.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<>();
    private ArrayList<View> mViewArray = new ArrayList<View>();    //..初始化ExpandTab里面的VIEW;
    private ArrayList<String> groups = new ArrayList<String>();    //第一层动态LIST;
    private ArrayList<String> thelist = new ArrayList<String>();
    /**
     * Last picker selection recorded by onRefresh: the building text here and the community in
     * groupsitem1.
     */
    String showText1 ;
    XiazaidaoDataDao xiazaiDao;
    ZxshangchuanAdaper adaper1;
    ShangchuangasyinhuanDataDao yinhuandata;
    YinhuanBuidingDataDao yinhuanbuildingData;
    private MyReceiver receiver = null;
    XiazailbInfo binfo;
    String groupsitem1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangchuan_anjian_main);
        ButterKnife.bind(this);
        // viewLeft is built over thelist, which starts empty. It is never added to mViewArray, so
        // getPositon returns -1 for it and onRefresh leaves the tab titles unchanged when it
        // fires.
        viewLeft = new ViewLeft(this, thelist);
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.shuangchuanyinhuan");
        // The receiver is registered before any list is loaded, so a broadcast from this point on
        // reloads the visible tab.
        registerReceiver(receiver, filter);
        yinhuanbuildingData = BaseApplication.getInstances().getDaoSession().getYinhuanBuidingDataDao();
        yinhuandata = BaseApplication.getInstances().getDaoSession().getShangchuangasyinhuanDataDao();
        yinhuanxiazai = BaseApplication.getInstances().getDaoSession().getYinhuanxiazai11DataDao();
        qbyinhuan = BaseApplication.getInstances().getDaoSession().getQbSCyinhuanDataDao();
        try {
            // Clears a notification posted by this app; any failure here is ignored so the screen
            // still opens.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(8);
        } catch (Exception e1) {

        }

        // json() must run before the lists are built, and it reads the first stored building
        // record; with no record it returns without building the pickers.
        json();

        // The screen opens on the left tab, which matches the initial sctype of 1.
        datalist = queryidBylist("0");
        Log.e("---------datalist", "" + datalist.size());

        adaper = new ZxXi1yinhuangasshangchuangAdaper(this, datalist);
        hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
        hotcitylist.setAdapter(adaper);
        // The click handler is empty, so tapping a row does nothing on this screen.
        adaper.setItemClickListener(new ZxXi1yinhuangasshangchuangAdaper.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // The top radio group is hidden; the two image buttons switch tabs instead.
        rbTotal.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Portrait is requested only when a different orientation is set, which avoids asking for
        // the same orientation again on every resume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    //按楼栋
    List<YinhuanBuidingData> queryidByid() {
        // Returns every stored building record without a filter; json() uses only the first one.
        QueryBuilder<YinhuanBuidingData> qb = yinhuanbuildingData.queryBuilder();
        List<YinhuanBuidingData> usersa = qb.list();
        return usersa;
    }

    //--------------------------------------------------------下载记录部分---------------------------------------------------------------------------------
    //添加到下载列表
    void addData(XiazaidaoData data) {
        // If the insert throws, the catch deletes the row with data's key instead, so the record
        // is not left half-written.
        try {
            xiazaiDao.insert(data);
        } catch (Exception e) {
            xiazaiDao.delete(data);
        }
    }

    //根据id查表
    List<XiazaidaoData> queryidByid(String id) {
        // Both conditions must hold: the id must match, and the record must belong to the user id
        // kept in shared preferences.
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(id), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;
    }

    /**
     * Type "0" rows feed the left tab and Type "1" rows feed the right tab. A failed query gives
     * an empty list, so callers can call size() without a null check.
     */
    List<ShangchuangasyinhuanData> queryidBylist(String type) {
        QueryBuilder<ShangchuangasyinhuanData> qb = yinhuandata.queryBuilder();
        List<ShangchuangasyinhuanData> users;
        try {
            users = qb.where(ShangchuangasyinhuanDataDao.Properties.Type.eq(type)).list();
            Log.e("-------users size-", "" + users.size());
        } catch (Exception e) {
            users = new ArrayList<>();
        }
        return users;
    }

    /**
     * The three LIKE patterns are ORed, so "12" matches a row whose Id, ResidentNo or ResidentName
     * contains "12", for example ResidentNo "A120". The type argument is not part of the query, so
     * rows of every Type come back and searchjson filters them afterwards. A toast reports the
     * outcome on each call.
     */
    List<ShangchuangasyinhuanData> queryidByidorname(String type, String idorname) {
        QueryBuilder qb = yinhuandata.queryBuilder();
        List<ShangchuangasyinhuanData> users;
        try {
            users = qb.whereOr(
                    ShangchuangasyinhuanDataDao.Properties.Id.like("%" + idorname + "%"),
                    ShangchuangasyinhuanDataDao.Properties.ResidentNo.like("%" + idorname + "%"),
                    ShangchuangasyinhuanDataDao.Properties.ResidentName.like("%" + idorname + "%")
            ).list();
            Log.e("-------users size-", "" + users.size());
            Toast.makeText(ShangchuanGasYinhuanActivity.this, "搜索完成", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            users = new ArrayList<>();
            Toast.makeText(ShangchuanGasYinhuanActivity.this, "搜索失败", Toast.LENGTH_SHORT).show();
        }
        return users;
    }

    List<ShangchuangasyinhuanData> queryidByxiaoqu(String CommunityName, String type) {
        QueryBuilder<ShangchuangasyinhuanData> qb = yinhuandata.queryBuilder();
        // All conditions are ANDed, so a row must match both the community name and the Type.
        List<ShangchuangasyinhuanData> users = qb.where(ShangchuangasyinhuanDataDao.Properties.CommunityName.eq(CommunityName), ShangchuangasyinhuanDataDao.Properties.Type.eq(type)).list();
        Log.e("-------users size-", "" + users.size());
        return users;
    }

    List<ShangchuangasyinhuanData> queryidBylou(String CommunityName, String BuildName, String type) {
        QueryBuilder<ShangchuangasyinhuanData> qb = yinhuandata.queryBuilder();
        // All three conditions are ANDed. onRefresh passes the picked community as CommunityName
        // and the picked building text as BuildName.
        List<ShangchuangasyinhuanData> users = qb.where(ShangchuangasyinhuanDataDao.Properties.BuildName.eq(BuildName), ShangchuangasyinhuanDataDao.Properties.CommunityName.eq(CommunityName), ShangchuangasyinhuanDataDao.Properties.Type.eq(type)).list();
        Log.e("-------users size-", "" + users.size());
        return users;
    }

    /**
     * Posts one task JSON as the form field "task" to the host and port stored in preferences. The
     * progress dialog shown first is dismissed on every path: on error, and on each response code.
     * Code "1" writes the given fields into the download record, marks the local row uploaded and
     * removes item mPosition from the list. Code "-1" skips the download-record update but still
     * marks the row and removes it. Any other code leaves the row in place.
     */
    public void Tjjson(String json, final String stuse, final String taskid, final String FinishStatus, final String FreeStuffList,
                       final String NonFreeStuffList, final String StandardPics, final String RelatedPics, final String LeakItem,
                       final String RepairItem, final int mPosition) {
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils
                .post()

                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correctiongas/exetask.do")
                .addParams("task", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        // The result goes into the shared ainfo field, and the posted Runnable
                        // reads it from there.
                        ainfo = JSON.parseObject(response, Info.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (ainfo.getCode().equals("1")) {
                                    ToSharedpreference.dismissProgressDialog();
                                    Toast.makeText(ShangchuanGasYinhuanActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                    updata(taskid, stuse, FinishStatus, FreeStuffList,
                                            NonFreeStuffList, StandardPics, RelatedPics, LeakItem,
                                            RepairItem);
                                    Log.e("-----", taskid);
                                    updateDatashangcuan(taskid);
                                    // datalist is reloaded from the database, but the adapter
                                    // keeps its own list. The row is therefore removed from
                                    // adaper.getlist() by position, and mPosition must still index
                                    // that list.
                                    datalist = queryidBylist("0");

                                    adaper.getlist().remove(mPosition);
                                    adaper.notifyItemRemoved(mPosition);
                                    // The range starts at 0 and its count is size - mPosition. For
                                    // example, 5 rows left after removing position 2 refresh items
                                    // 0 to 2.
                                    adaper.notifyItemRangeChanged(0, adaper.getlist().size() - mPosition);
                                } else if (ainfo.getCode().equals("-1")) {
                                    ToSharedpreference.dismissProgressDialog();
                                    Log.e("-----", taskid);
                                    updateDatashangcuan(taskid);

                                    adaper.getlist().remove(mPosition);
                                    adaper.notifyItemRemoved(mPosition);
                                    adaper.notifyItemRangeChanged(0, adaper.getlist().size() - mPosition);
                                } else {
                                    ToSharedpreference.dismissProgressDialog();
                                }
                            }
                        });
                    }
                });
    }

    //修改下载提交状态；
    public void updata(String TaskId, String status, String FinishStatus, String FreeStuffList,
                       String NonFreeStuffList, String StandardPics, String RelatedPics, String LeakItem,
                       String RepairItem) {
        // The first download record with this TaskId is updated. No match makes get(0) throw, and
        // a non-numeric status makes Integer.valueOf throw; the catch only logs either case, so no
        // field is written.
        try {
            QueryBuilder<Yinhuanxiazai11Data> qb = yinhuanxiazai.queryBuilder();
            Yinhuanxiazai11Data findUser = qb.where(Yinhuanxiazai11DataDao.Properties.TaskId.eq(TaskId)).list().get(0);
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
        // Expects at least one row with this task id and takes the first. Setting its Type to "1"
        // moves it from the left tab to the right tab on the next query.
        List<ShangchuangasyinhuanData> data1 = yinhuandata.queryBuilder().where(ShangchuangasyinhuanDataDao.Properties.Tastid.eq(tastid)).list();
        ShangchuangasyinhuanData data = data1.get(0);
        if (data != null) {
            data.setType("1");
            yinhuandata.update(data);
        }
    }

    @OnClick({2131689666, 2131689941, 2131689942, 2131689950, 2131690433, 2131690445, 2131690451})
    public void onClick(View view) {
        // The switch dispatches on R.id constants, and each branch that changes tabs updates
        // sctype, datalist and adaper together.
        switch (view.getId()) {
            case R.id.tab_topback:
                // Same rule as onKeyDown, so the on-screen back button and the back key behave
                // alike.
                if (anjian == 1) {
                    Intent in = new Intent(this, AnJianmainActivity.class);
                    startActivity(in);
                    this.finish();
                } else {
                    this.finish();
                }

                break;
            case R.id.img_left_view:
                // The left tab shows Type "0" rows in hotcitylist and hides allcitylist.
                image1.setImageResource(R.drawable.top_shangchuan_display_on);
                image2.setImageResource(R.drawable.top_shangchuan_display_off);
                hotcitylist.setVisibility(View.VISIBLE);
                allcitylist.setVisibility(View.GONE);
                sctype = 1;
                datalist = queryidBylist("0");
                Log.e("---------datalist", "" + datalist.size());
                adaper = new ZxXi1yinhuangasshangchuangAdaper(this, datalist);
                hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
                hotcitylist.setAdapter(adaper);
                adaper.notifyDataSetChanged();

                break;
            case R.id.img_right_view:
                // The right tab shows Type "1" rows in allcitylist and hides hotcitylist.
                image1.setImageResource(R.drawable.top_shangcuan_close_off1);
                image2.setImageResource(R.drawable.top_shangchuan_close_on1);
                hotcitylist.setVisibility(View.GONE);
                allcitylist.setVisibility(View.VISIBLE);
                sctype = 2;
                datalist = queryidBylist("1");
                Log.e("---------datalist", "" + datalist.size());
                adaper = new ZxXi1yinhuangasshangchuangAdaper(this, datalist);
                allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
                allcitylist.setAdapter(adaper);
                adaper.notifyDataSetChanged();

                break;
            case R.id.btn_search:
                // Appending "" turns the Editable into a String; empty input only shows a toast.
                if (TextUtils.isEmpty(edit2.getText() + "")) {
                    Toast.makeText(this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
                } else {
                    searchjson(edit2.getText() + "");
                }

                break;
            case R.id.quanbu:
                // ip and dk are stored in fields, but the Intent extras below read preferences
                // again; ip is used here only for the log.
                ip = ToSharedpreference.getId(this);
                dk = ToSharedpreference.getDk(this);
                Toast.makeText(ShangchuanGasYinhuanActivity.this, "正在为您添加您需要上传的数据!", Toast.LENGTH_SHORT).show();
                // Every row currently in datalist is queued, so after a search or picker filter
                // only the matching rows are queued.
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
                    // If an insert throws, the catch deletes by the same key, so that task is not
                    // queued on this pass.
                    try {
                        qbyinhuan.insert(data);
                        Log.e("--------sc--", "scusse");
                    } catch (Exception e) {
                        qbyinhuan.delete(data);
                        Log.e("---------", "falie");
                    }
                }
                // The service is started even when nothing was queued. It receives the host, the
                // port, the user id and the flag "gas".
                Intent startIntent = new Intent(this, ShangchuanYinhuanService.class);
                Log.e("-----ip", ip);
                startIntent.putExtra("ip", "" + ToSharedpreference.getId(ShangchuanGasYinhuanActivity.this));
                startIntent.putExtra("dk", "" + ToSharedpreference.getDk(ShangchuanGasYinhuanActivity.this));
                startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
                startIntent.putExtra("flag", "gas");
                startService(startIntent);
                break;
            case R.id.btn_upload_search:
                // Second search field; it follows the same rules as btn_search.
                if (TextUtils.isEmpty(etSearch.getText() + "")) {
                    Toast.makeText(this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
                } else {
                    searchjson(etSearch.getText() + "");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver is non-null once onCreate has run, so it is unregistered exactly once here.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }


    /**
     * 搜索
     */
    private void searchjson(String name) {
        // This empties the list the current adapter was built on, before a new adapter replaces
        // it.
        datalist.clear();
        if (sctype == 1) {
            // The query returns rows of every Type, so the loop below keeps only Type "0" for the
            // left tab.
            datalist = queryidByidorname("0", name);

            List<ShangchuangasyinhuanData> tempdatalist = new ArrayList<ShangchuangasyinhuanData>();
            for (ShangchuangasyinhuanData temp : datalist) {
                if ("0".equals(temp.getType())) {
                    tempdatalist.add(temp);
                }
            }

            // Only the filtered copy goes to the adapter, and datalist is set to it too, so
            // "upload all" after a search queues only rows of this tab.
            datalist = tempdatalist;
            adaper = new ZxXi1yinhuangasshangchuangAdaper(this, tempdatalist);
            hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
            hotcitylist.setAdapter(adaper);
            adaper.notifyDataSetChanged();
        } else {
            // Same steps for the right tab, keeping only Type "1" rows.
            datalist = queryidByidorname("1", name);
            List<ShangchuangasyinhuanData> tempdatalist = new ArrayList<ShangchuangasyinhuanData>();
            for (ShangchuangasyinhuanData temp : datalist) {
                if ("1".equals(temp.getType())) {
                    tempdatalist.add(temp);
                }
            }
            datalist = tempdatalist;
            adaper = new ZxXi1yinhuangasshangchuangAdaper(this, tempdatalist);
            allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
            allcitylist.setAdapter(adaper);
            adaper.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // The back key is consumed here and returns true; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (anjian == 1) {
                Intent in = new Intent(this, AnJianmainActivity.class);
                startActivity(in);
                this.finish();
            } else {
                this.finish();
            }
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * 初始化VIEW UI；
     */

    private void initVaule() {
        // Only viewMiddle becomes a tab, at index 0 and titled "区域", so getPositon finds index 0
        // only for viewMiddle.
        mViewArray.add(viewMiddle);
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("区域");
        expandtabView.setHeight(150);
        expandtabView.setValue(mTextArray, mViewArray);
    }

    /**
     * All three views route their choice to onRefresh. Only viewMiddle passes a community; the
     * other two pass an empty one. viewMiddle and viewRight must already exist, so this runs only
     * after json() has built them.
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
        // The dropdown is closed first. The title of tab 0 changes only when the chosen view is in
        // mViewArray and its text differs.
        expandtabView.onPressBack();
        int position = getPositon(view);
        if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
            expandtabView.setTitle(showText, position);
        }
        showText1 = showText;
        groupsitem1 = groupsitem;
        // For example, choosing building "3" of community "A" while on the left tab runs
        // queryidBylou("A", "3", "0").
        if (sctype == 1) {
            datalist = queryidBylou(groupsitem, showText, "0");
            adaper = new ZxXi1yinhuangasshangchuangAdaper(this, datalist);
            hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
            hotcitylist.setAdapter(adaper);
        } else {
            datalist = queryidBylou(groupsitem, showText, "1");
            adaper = new ZxXi1yinhuangasshangchuangAdaper(this, datalist);
            allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
            allcitylist.setAdapter(adaper);
        }
    }

    /**
     * 返回当前展示的view的位置；
     */
    private int getPositon(View tView) {
        // The views are compared by identity; -1 means the view is not one of the tabs.
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when expandtabView.onPressBack() returns false.
        if (!expandtabView.onPressBack()) {
            finish();
        }
    }


    /**
     * The first stored building record holds a JSON text with a code, a message and a list of
     * communities, each with its buildings.
     */
    private void json() {
        List<YinhuanBuidingData> stored = queryidByid();
        if (stored.isEmpty()) {
            return;
        }
        YinhuanBuidingData as = stored.get(0);
        String str = as.getData();

        qyinfo = JSON.parseObject(str, Quyueinfo.class);
        // json() is called from onCreate on the main thread, so runOnUiThread runs this Runnable
        // at once, and the pickers exist before onCreate continues.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only code 1 builds the pickers. With any other code, viewMiddle and viewRight
                // stay null and no listeners are set.
                if (qyinfo.getCode() == 1) {
                    List<Quyueinfo.DataBean> data = qyinfo.getData();
                    int size = data.size();
                    String msg = qyinfo.getMsg();
                    // For example, communities "A" with buildings "1" and "2", and "B" with
                    // building "5", give groups ["A","B"] and children {0:["1","2"], 1:["5"]}.
                    for (int i = 0; i < size; i++) {
                        String name = data.get(i).getCommunityName();
                        groups.add(name);
                        LinkedList<String> tItem = new LinkedList<String>();
                        List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();
                        for (int i1 = 0; i1 < bdList.size(); i1++) {
                            RHloufangData data11 = new RHloufangData();
                            data11.setBuildNo(bdList.get(i1).getBuildNo());
                            data11.setCommunityName(bdList.get(i1).getCommunityName());
                            // The numeric gid is stored as text.
                            data11.setGid(bdList.get(i1).getGid() + "");
                            // lflist collects the buildings of every community in one flat list.
                            lflist.add(data11);
                            String buidno = bdList.get(i1).getBuildNo();
                            tItem.add(buidno);
                        }
                        children.put(i, tItem);

                    }
                    viewMiddle = new ViewMiddle(ShangchuanGasYinhuanActivity.this, groups, children);
                    // viewRight receives only the community names, with no building lists.
                    viewRight = new ViewRight(ShangchuanGasYinhuanActivity.this, groups);
                    initVaule();
                    initListener();
                }

            }
        });
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action reloads the list; other intents are ignored.
            if (intent.getAction().equals("com.shuangchuanyinhuan")) {
                Log.i("MainActivity", "成功收到广播");
                // The visible tab is reloaded from the database, so rows whose Type the service
                // has changed move to the other tab.
                if (sctype == 1) {
                    datalist = queryidBylist("0");
                    adaper = new ZxXi1yinhuangasshangchuangAdaper(ShangchuanGasYinhuanActivity.this, datalist);
                    // Only the adapter is replaced; the layout manager set earlier on the list is
                    // kept.
                    hotcitylist.setAdapter(adaper);
                } else {
                    datalist = queryidBylist("1");
                    adaper = new ZxXi1yinhuangasshangchuangAdaper(ShangchuanGasYinhuanActivity.this, datalist);
                    allcitylist.setAdapter(adaper);
                }
                // A new adapter is built on the reloaded datalist so the screen shows the
                // current rows.
                adaper.notifyDataSetChanged();
            }
        }
    }

}
