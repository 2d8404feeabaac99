/*
 * Shows locally stored tag records that are waiting for upload (type "0") or already uploaded
 * (type "1"). The user can submit one record at a time or hand the whole loaded list to a
 * background service. The on-screen list is kept in step with the greenDAO tables. onCreate opens
 * the DAOs, builds the area filter from the first cached building row, loads the pending rows and
 * registers a receiver for the "com.shangcuantieqian" broadcast, which reloads the list. The
 * sctype field records which tab is showing, and every reload, search and area filter queries that
 * type. A single submit posts to the server, and the reply code decides whether the local row is
 * marked uploaded or deleted; either way it leaves the adapter.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.RuhuAdapter.ZxXi1tieqianshangchuangAdaper;
import com.ralmerex.ruhu.RuhuAdapter.ZxshangchuanAdaper;
import com.ralmerex.ruhu.dao.QbSCtieqianData;
import com.ralmerex.ruhu.dao.QbSCtieqianDataDao;
import com.ralmerex.ruhu.dao.ShangchuanTieqianData;
import com.ralmerex.ruhu.dao.ShangchuanTieqianDataDao;
import com.ralmerex.ruhu.dao.TieqianBuidingData;
import com.ralmerex.ruhu.dao.TieqianBuidingDataDao;
import com.ralmerex.ruhu.dao.TieqianxiazaiData;
import com.ralmerex.ruhu.dao.TieqianxiazaiDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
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

public class ShangchuanTieqianActivity extends BaseActivity {

    @BindView(R.id.ll_list)
    LinearLayout citylistLayout;
    @BindView(R.id.rv_left_list)
    RecyclerView hotcitylist;
    @BindView(R.id.rv_right_list)
    RecyclerView allcitylist;
    @BindView(R.id.img_left_view)
    ImageView image1;
    @BindView(R.id.img_right_view)
    ImageView image2;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.etv_quyu)
    ExpandTabView expandtabView;
    /**
     * DAO for XiazaidaoData rows; every lookup through it is also filtered by the current user's
     * id read from shared preferences.
     */
    XiazaidaoDataDao xiazaiDao;
    @BindView(R.id.rl_search)
    RelativeLayout rl1;
    @BindView(R.id.rl_search_edit)
    RelativeLayout relat1;
    @BindView(R.id.et_search)
    EditText edit2;
    @BindView(R.id.btn_search)
    Button bt1;
    @BindView(R.id.img_search)
    ImageView im;
    @BindView(R.id.quanbu)
    TextView quanbuxiazai;
    Xiazaizz info;
    XiazailbInfo binfo;
    Info ainfo;
    RHloufanginfoData lfinfo;
    RHxiaoquinfoData xiaoquinfo;
    TieqianBuidingDataDao tieqianbuid;
    TieqianxiazaiDataDao tieqianxiazai;
    ShangchuanTieqianDataDao tieqianshangcuan;
    Quyueinfo qyinfo;
    /**
     * Rows currently loaded for the active tab or area filter. The "quanbu" upload copies exactly
     * this list, so it follows the last tab switch, area choice or failed-submit reload, but not a
     * search, which never assigns it.
     */
    List<ShangchuanTieqianData> datalist;
    /**
     * Last search result, reassigned on every call to queryidBychaixuan.
     */
    List<ShangchuanTieqianData> chaixuanuser;
    /**
     * Adapter currently bound to a list; tab switches, searches and area filters replace it, and
     * the receiver and submit callbacks act on whichever one is current at that moment.
     */
    ZxXi1tieqianshangchuangAdaper adaper;
    ZxshangchuanAdaper adaper1;
    ArrayList<XiazailbData> datalblist = new ArrayList<>();
    ArrayList<XiazailbData> datalb1list = new ArrayList<>();
    List<String> xiaoqulist = new ArrayList<>();
    List<Map<String, String>> maplist = new ArrayList<Map<String, String>>();
    List<RHxiaoquData> xqlist = new ArrayList<>();
    List<RHloufangData> lflist = new ArrayList<>();
    /**
     * When 1, both the top back button and the back key open AnJianmainActivity before finishing;
     * any other value just finishes.
     */
    int anjian = 0;//1,安检下载
    /**
     * Tab state: 0 queries Type "0" rows into hotcitylist, 1 queries Type "1" rows and shows
     * allcitylist.
     */
    int sctype = 0;//0，待上传；1，已上传；
    int qbt = 0;
    private ViewLeft viewLeft;
    private ViewMiddle viewMiddle;
    /**
     * Building numbers per community, keyed by the community's index in groups, filled by json().
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<LinkedList<String>>();
    private ViewRight viewRight;
    /**
     * Views shown in the expand tab; a view's index here is the tab position used by getPositon
     * and setTitle.
     */
    private ArrayList<View> mViewArray = new ArrayList<View>();
    /**
     * Community names in the order the cached server data lists them.
     */
    private ArrayList<String> groups = new ArrayList<String>();
    /**
     * Item list handed to ViewLeft.
     */
    private ArrayList<String> thelist = new ArrayList<String>();
    String showText1;
    private String dk, ip;
    String groupsitem1;
    String type, pic;
    String buildingGid;
    Info info1;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only reloads while this screen
     * exists.
     */
    private MyReceiver receiver = null;
    QbSCtieqianDataDao qbsctieqianDataDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangchuan_anjian_main);
        ButterKnife.bind(this);
        try {
            // Cancels a posted notification by its id; any failure is swallowed so the screen
            // still opens.
            NotificationManager manager = (NotificationManager) this
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(9);
        } catch (Exception e) {
        }
        // The receiver only reacts to the "com.shangcuantieqian" action, which the filter also
        // restricts.
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.shangcuantieqian");
        ShangchuanTieqianActivity.this.registerReceiver(receiver, filter);

        viewLeft = new ViewLeft(this, thelist);
        // All DAOs come from the shared DaoSession held by the application object.
        xiazaiDao = BaseApplication.getInstances()
                .getDaoSession().getXiazaidaoDataDao();
        tieqianbuid = BaseApplication.getInstances().getDaoSession().getTieqianBuidingDataDao();
        tieqianxiazai = BaseApplication.getInstances().getDaoSession().getTieqianxiazaiDataDao();
        tieqianshangcuan = BaseApplication.getInstances().getDaoSession().getShangchuanTieqianDataDao();
        qbsctieqianDataDao = BaseApplication.getInstances().getDaoSession().getQbSCtieqianDataDao();
        // json() must run before the list is built. It reads the first TieqianBuidingData row and
        // returns at once when that table is empty. Otherwise, because onCreate is on the UI
        // thread, its runOnUiThread block runs at once, so viewMiddle and viewRight exist by the
        // time this returns.
        json();
        // The screen always starts on the pending tab, matching sctype's initial 0.
        datalist = queryidBylist("0");
        Log.e("---------datalist", "" + datalist.size());
        adaper = new ZxXi1tieqianshangchuangAdaper(this, datalist);
        hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
        hotcitylist.setAdapter(adaper);
        // On click the row is read from the adapter's current list at that position, and the
        // position is passed along so the reply handler can remove the same row afterwards.
        adaper.setOnItemClickLitener(new ZxXi1tieqianshangchuangAdaper.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                //提交
                List<ShangchuanTieqianData> data = adaper.getlist();
                Log.e("----------", data.get(position).getResidentNo());
                tqxxlbjson(data.get(position).getTagPerson(), data.get(position).getTagNum(), data.get(position).getResidentId(),data.get(position).getResidentNo(),position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    protected void onResume() {
        // Portrait is forced before super.onResume, and only when it is not already requested, to
        // avoid a needless orientation request.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Returns every cached TieqianBuidingData row with no filter; json() only uses the first.
     */
    List<TieqianBuidingData> queryidByid() {
        QueryBuilder<TieqianBuidingData> qb = tieqianbuid.queryBuilder();
        List<TieqianBuidingData> usersa = qb.list();
        return usersa;
    }

    /**
     * If the insert throws, the same entity is deleted instead, so a failed insert is not retried
     * and leaves no row under that key.
     */
    void addData(XiazaidaoData data) {
        try {
            xiazaiDao.insert(data);
        } catch (Exception e) {
            xiazaiDao.delete(data);
        }
    }

    /**
     * Both conditions are ANDed: the task id must match and the row must belong to the user id
     * stored in preferences.
     */
    List<XiazaidaoData> queryidByid(String id) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(id), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;
    }

    /**
     * Reloads the list for the current tab when the broadcast arrives.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction() is compared directly, so an intent without an action would throw here;
            // the filter only lets this action through.
            if (intent.getAction().equals("com.shangcuantieqian")) {
                Log.i("MainActivity", "成功收到广播");
                //添加完毕，提示广播，并更新数据
                if (sctype == 0) {
                    datalist = queryidBylist("0");
                } else {
                    datalist = queryidBylist("1");
                }
                // 适配器拿的是原来的列表，换成新查出来的
                adaper.getlist().clear();
                adaper.getlist().addAll(datalist);
                adaper.notifyDataSetChanged();
            }
        }
    }

    /**
     * Type is stored as a string, so callers pass "0" for pending and "1" for uploaded.
     */
    List<ShangchuanTieqianData> queryidBylist(String type) {
        QueryBuilder<ShangchuanTieqianData> qb = tieqianshangcuan.queryBuilder();
        List<ShangchuanTieqianData> users = qb.where(ShangchuanTieqianDataDao.Properties.Type.eq(type)).list();
        Log.e("-------users size-", "" + users.size());
        return users;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Matches the search text first as a resident number and, only when that finds nothing, as a
     * resident name, both within the given type. For example, text that is no resident number on
     * the pending tab ends up as a Name = text, Type = "0" query.
     */
    List<ShangchuanTieqianData> queryidBychaixuan(String type, String ResidentNo) {
        QueryBuilder<ShangchuanTieqianData> qb = tieqianshangcuan.queryBuilder();
        chaixuanuser = qb.where(ShangchuanTieqianDataDao.Properties.Type.eq(type), ShangchuanTieqianDataDao.Properties.ResidentNo.eq(ResidentNo)).list();
        if (chaixuanuser.size() > 0) {
            chaixuanuser = chaixuanuser;
        } else {
            // fresh builder so the resident-number condition is not carried over into the name search
            chaixuanuser = tieqianshangcuan.queryBuilder().where(ShangchuanTieqianDataDao.Properties.Type.eq(type), ShangchuanTieqianDataDao.Properties.Name.eq(ResidentNo)).list();
        }
        Log.e("-------users size-", "" + chaixuanuser.size());
        return chaixuanuser;
    }

    /**
     * Despite the parameter order, the building match uses BuildName and the community match uses
     * CommunityName; onRefresh passes groupsitem as the community and showText as the building.
     */
    List<ShangchuanTieqianData> queryidBylou(String CommunityName, String BuildName, String type) {
        QueryBuilder<ShangchuanTieqianData> qb = tieqianshangcuan.queryBuilder();
        List<ShangchuanTieqianData> users = qb.where(ShangchuanTieqianDataDao.Properties.BuildNo.eq(BuildName), ShangchuanTieqianDataDao.Properties.CommunityName.eq(CommunityName), ShangchuanTieqianDataDao.Properties.Type.eq(type)).list();
        Log.e("-------users size-", "" + users.size());
        return users;
    }

    /**
     * Submits one resident's tag. An empty tagNum stops with a toast before any request. Otherwise
     * the tag person, tag number and resident id are posted to the host and port stored in
     * preferences. mPosition is the adapter index captured at click time.
     */
    public void tqxxlbjson(String tagPerson,String tagNum,String residentId,String ResidentNo,final int mPosition) {
        Log.e("aaaa", tagNum);
        if (tagNum.equals("")) {
            Toast.makeText(this, "您没有贴签,不可以提交!", Toast.LENGTH_SHORT).show();
        } else {
            ToSharedpreference.showProgressDialog(this);
            Log.e("residentId", residentId);
            OkHttpUtils
                    .post()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/resident/filltaginfo.do")
                    .addParams("tagPerson",tagPerson)
                    .addParams("tagNum", tagNum)
                    .addParams("residentId", residentId)
                    .build()
                    .execute(new StringCallback() {
                        // A transport failure only hides the progress dialog and shows a toast;
                        // the local row and the list stay as they were.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToSharedpreference.dismissProgressDialog();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ShangchuanTieqianActivity.this, "暂无网络,服务器连接失败,已将数据保存到上传管理中，请在有网络时提交！", Toast.LENGTH_LONG).show();
                                }
                            });

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("成功", response);
                            ToSharedpreference.dismissProgressDialog();
                            try {
                                // The reply is parsed into the info1 field, which the Runnable
                                // below reads for its code and message.
                                info1 = JSON.parseObject(response, Info.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Code "1" is success: the download record gets the tag
                                        // number and flag, the local row becomes type "1", and the
                                        // row is taken out of the pending list.
                                        if (info1.getCode().equals("1")) {
                                            String msg = info1.getMsg();
                                            Toast.makeText(ShangchuanTieqianActivity.this, "贴签成功", Toast.LENGTH_SHORT).show();
                                            Log.e("----!!!--",ResidentNo);
                                            // updateDatashangcuan changes the TieqianxiazaiData
                                            // table and updateData changes the
                                            // ShangchuanTieqianData table, so both tables record
                                            // the submit.
                                            updateDatashangcuan(tagNum,ResidentNo);
                                            updateData(ResidentNo);
                                            adaper.getlist().remove(mPosition);
                                            adaper.notifyItemRemoved(mPosition);
                                            adaper.notifyItemRangeChanged(0,adaper.getlist().size()-mPosition);
                                            Toast.makeText(ShangchuanTieqianActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        } else {
                                            ToSharedpreference.dismissProgressDialog();
                                            String msg = info1.getMsg();
                                            Toast.makeText(ShangchuanTieqianActivity.this, msg, Toast.LENGTH_SHORT).show();
                                            Log.e("----11!!!--",ResidentNo);
                                            deleaData(ResidentNo);
                                            // datalist is reloaded so a later "upload all" no
                                            // longer includes the deleted row.
                                            datalist = queryidBylist("0");
                                            adaper.getlist().remove(mPosition);
                                            adaper.notifyItemRemoved(mPosition);
                                            adaper.notifyItemRangeChanged(0,adaper.getlist().size()-mPosition);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                // A reply that cannot be parsed only logs and shows "提交失败";
                                // neither table changes.
                                Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                                Toast.makeText(ShangchuanTieqianActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Marks the row for this resident number as uploaded so it moves from the pending tab to the
     * uploaded tab.
     */
    void updateData(String ResidentNo) {
        List<ShangchuanTieqianData> findUserlisy = tieqianshangcuan.queryBuilder().where(ShangchuanTieqianDataDao.Properties.ResidentNo.eq(ResidentNo)).list();
        Log.e("===updateData==", "" + findUserlisy.size());
        // With no row for this resident number nothing changes. Only the first match is switched
        // to type "1".
        ShangchuanTieqianData findUser = findUserlisy.isEmpty() ? null : findUserlisy.get(0);
        if (findUser != null) {
            findUser.setType("1");
            tieqianshangcuan.update(findUser);
        }
    }

    /**
     * Removes the row for this resident number from the upload table after the server rejected it.
     */
    void deleaData(String  ResidentNo) {
        List<ShangchuanTieqianData> findUserlisy = tieqianshangcuan.queryBuilder().where(ShangchuanTieqianDataDao.Properties.ResidentNo.eq(ResidentNo)).list();
        Log.e("===updateData==", "" + findUserlisy.size());
        // As in updateData, nothing happens when no row matches. Only the first match is
        // deleted.
        ShangchuanTieqianData findUser = findUserlisy.isEmpty() ? null : findUserlisy.get(0);
        if (findUser != null) {
            tieqianshangcuan.delete(findUser);
        }
    }

    /**
     * Writes the submitted tag number into the download record and sets its tag flag to 1.
     * unique() expects at most one download row per resident number; with none, nothing changes.
     */
    void updateDatashangcuan(String  tagnum,String  ResidentNo) {
        TieqianxiazaiData data = (TieqianxiazaiData) tieqianxiazai.queryBuilder()
                .where(TieqianxiazaiDataDao.Properties.ResidentNo.eq(ResidentNo))
                .build().unique();
        if (data != null) {
            data.setTagNum(tagnum);
            data.setTagFlag(1);
            tieqianxiazai.update(data);
        }
    }

    /**
     * Deletes the download task with this id for the current user; nothing happens when no such
     * row exists.
     */
    void deleData(String taskid) {
        //根据taskid删除数据
        XiazaidaoData findUser = (XiazaidaoData) xiazaiDao.queryBuilder()
                .where(XiazaidaoDataDao.Properties.Id.eq(taskid), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this)))
                .build().unique();
        if (findUser != null) {
            xiazaiDao.delete(findUser);
        }
    }

    @OnClick({2131689666, 2131689941, 2131689942, 2131689950, 2131690433, 2131690445})
    public void onClick(View view) {
        switch (view.getId()) {
            // Shares its logic with the back key in onKeyDown.
            case R.id.tab_topback:
                //返回
                if (anjian == 1) {
                    Intent in = new Intent(this, AnJianmainActivity.class);
                    startActivity(in);
                    finish();
                } else {
                    finish();
                }
                break;
            // Switching tabs resets the list to all rows of that type, which drops any active
            // search or area filter.
            case R.id.img_left_view:
                //代上传
                image1.setImageResource(R.drawable.top_shangchuan_display_on);
                image2.setImageResource(R.drawable.top_shangchuan_display_off);
                hotcitylist.setVisibility(View.VISIBLE);
                allcitylist.setVisibility(View.GONE);
                sctype = 0;
                datalist = queryidBylist("0");
                Log.e("---------datalist", "" + datalist.size());
                // A fresh adapter and layout manager are set each time, so the adapter holds the
                // newly queried list.
                adaper = new ZxXi1tieqianshangchuangAdaper(this, datalist);
                hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
                hotcitylist.setAdapter(adaper);
                adaper.notifyDataSetChanged();
                break;
            case R.id.img_right_view:
                //已上传
                image1.setImageResource(R.drawable.top_shangcuan_close_off1);
                image2.setImageResource(R.drawable.top_shangchuan_close_on1);
                hotcitylist.setVisibility(View.GONE);
                allcitylist.setVisibility(View.VISIBLE);
                // The uploaded tab uses allcitylist, while the pending tab and area filters use
                // hotcitylist.
                sctype = 1;
                datalist = queryidBylist("1");
                Log.e("---------datalist", "" + datalist.size());
                adaper = new ZxXi1tieqianshangchuangAdaper(this, datalist);
                allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
                allcitylist.setAdapter(adaper);
                adaper.notifyDataSetChanged();
                break;
            case R.id.btn_search:
                //搜索
                if (TextUtils.isEmpty(edit2.getText() + "")) {
                    Toast.makeText(this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
                } else {
                    //查询并且显示
                    List<ShangchuanTieqianData> chaixuan = queryidBychaixuan("" + sctype, edit2.getText() + "");
                    // The search result goes into a new adapter but not into datalist, so "upload
                    // all" still uses the previously loaded rows.
                    adaper = new ZxXi1tieqianshangchuangAdaper(this, chaixuan);
                    (sctype == 0 ? hotcitylist : allcitylist).setLayoutManager(new WrapContentLinearLayoutManager(this));
                    (sctype == 0 ? hotcitylist : allcitylist).setAdapter(adaper);
                    adaper.notifyDataSetChanged();
                }
                break;
            case R.id.quanbu:
                //自动上传
                try {
                    ip = ToSharedpreference.getId(this);
                    dk = ToSharedpreference.getDk(this);
                    Toast.makeText(this, "正在为您添加您需要上传的数据!", Toast.LENGTH_SHORT).show();
                    //放到上传列表
                    int size = datalist.size();
                    for (int i = 0; i < size; i++) {
                        QbSCtieqianData data = new QbSCtieqianData();
                        data.setResidentId(datalist.get(i).getResidentId());
                        data.setResidentNo(datalist.get(i).getResidentNo());
                        data.setTagNum(datalist.get(i).getTagNum());
                        data.setTagPerson(datalist.get(i).getTagPerson());
                        try {
                            // A row whose insert throws is deleted again and not retried, and the
                            // loop moves on to the next row.
                            qbsctieqianDataDao.insert(data);
                            Log.e("-------sc", "success");
                        } catch (Exception e) {
                            //抛弃
                            Log.e("-------sc", "shanchu" + e.toString());
                            qbsctieqianDataDao.delete(data);
                        }
                    }
                    // The extras are read again from preferences rather than taken from the ip and
                    // dk fields just set.
                    Intent startIntent = new Intent(this, ShangchuanTieqianService.class);
                    Log.e("-----ip", ip);
                    startIntent.putExtra("ip", "" + ToSharedpreference.getId(this));
                    startIntent.putExtra("dk", "" + ToSharedpreference.getDk(this));
                    startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
                    startService(startIntent);
                } catch (Exception e) {
                    // Any exception in copying or starting the service ends with this toast, and
                    // rows inserted before it stay queued.
                    Toast.makeText(this, "暂无可上传数据!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The back key is handled here and returns true; every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //安检返回

            if (anjian == 1) {
                Intent in = new Intent(this, AnJianmainActivity.class);
                startActivity(in);
                finish();
            } else {
                finish();
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Only viewMiddle is added, so the tab has one position, 0, titled "区域"; viewLeft and
     * viewRight are never in mViewArray.
     */
    private void initVaule() {
        mViewArray.add(viewMiddle);
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("区域");
        expandtabView.setHeight(150);
        // setValue pairs each title with the view at the same index, so both lists must have the
        // same length.
        expandtabView.setValue(mTextArray, mViewArray);
    }

    /**
     * All three selectors call onRefresh. viewMiddle passes its group item as the community; the
     * other two pass an empty one.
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

    /**
     * Closes the dropdown, updates the tab title, remembers the selection and reloads the list for
     * that community and building within the current tab's type. For example, choosing building
     * "3" of community "X" on the pending tab runs queryidBylou("X", "3", "0").
     */
    private void onRefresh(View view, String showText, String groupsitem) {
        Log.e("--onRefresh--", showText);
        expandtabView.onPressBack();
        int position = getPositon(view);
        // getPositon returns -1 for views not in mViewArray, so selections from viewLeft or
        // viewRight leave every title unchanged.
        if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
            expandtabView.setTitle(showText, position);
        }
        //先查询出数据，然后更新适配器
        showText1 = showText;
        groupsitem1 = groupsitem;
        if (sctype == 0) {
            // datalist is replaced with the filtered rows, so "upload all" then covers only this
            // building.
            datalist = queryidBylou(groupsitem, showText, "0");
            Log.e("----onRefresh-------", "" + datalist.size());
            adaper = new ZxXi1tieqianshangchuangAdaper(this, datalist);
            hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
            hotcitylist.setAdapter(adaper);
            adaper.notifyDataSetChanged();
        } else {
            datalist = queryidBylou(groupsitem, showText, "1");
            Log.e("----onRefresh-----11--", "" + datalist.size());
            adaper = new ZxXi1tieqianshangchuangAdaper(this, datalist);
            hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this));
            hotcitylist.setAdapter(adaper);
            adaper.notifyDataSetChanged();
        }
    }

    /**
     * Compares by reference, not equals, and returns -1 when the view is not a tab.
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
        // finish() is called only when onPressBack() returns false.
        if (!expandtabView.onPressBack()) {
            finish();
        }
    }


    /**
     * Rebuilds the community and building lists from the JSON stored in the first cached building
     * row.
     */
    private void json() {
        List<TieqianBuidingData> buildings = queryidByid();
        if (buildings.isEmpty()) {
            return;
        }
        String response = buildings.get(0).getData();
        // The parse runs before the Runnable, so malformed JSON throws here in the caller rather
        // than on the UI thread.
        qyinfo = JSON.parseObject(response, Quyueinfo.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Code 1 means the cached reply holds usable data; other codes only show "访问失败"
                // and leave the area filter unbuilt.
                if (qyinfo.getCode() == 1) {
                    List<Quyueinfo.DataBean> data = qyinfo.getData();
                    int size = data.size();
                    qyinfo.getMsg();
                    // For community i, its name goes to groups[i], and its building numbers go to
                    // children[i] in order. Each building also goes to lflist with its gid as a
                    // string. For example, two communities with two buildings each give 2 groups,
                    // children keys 0 and 1, and 4 lflist entries.
                    for (int i = 0; i < size; i++) {
                        String name = data.get(i).getCommunityName();
                        groups.add(name);
                        LinkedList<String> tItem = new LinkedList<String>();
                        List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();
                        for (int j = 0; j < bdList.size(); j++) {
                            RHloufangData data11 = new RHloufangData();
                            data11.setBuildNo(bdList.get(j).getBuildNo());
                            data11.setCommunityName(bdList.get(j).getCommunityName());
                            data11.setGid(bdList.get(j).getGid() + "");
                            lflist.add(data11);
                            String buidno = bdList.get(j).getBuildNo();
                            tItem.add(buidno);
                        }
                        children.put(i, tItem);
                    }
                    // These views are only created when the code is 1, and the area tab is built
                    // from them here.
                    viewMiddle = new ViewMiddle(ShangchuanTieqianActivity.this, groups, children);
                    viewRight = new ViewRight(ShangchuanTieqianActivity.this, groups);
                    initVaule();
                    initListener();
                } else {

                    Toast.makeText(ShangchuanTieqianActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
