/*
 * Lists hazard tasks dispatched to the logged-in user and opens an edit or view screen for a
 * tapped row. Each list is fetched by an OkHttpUtils GET request built from a host, a port and a
 * user id read through ToSharedpreference. list1 shows status 0 tasks, or status 2 tasks once the
 * second radio button sets flag to 1; list2 shows status 1 tasks, or correction records from a
 * region filter. The top images, the radio buttons and onResume set the shared fields status,
 * flag, biaozhitype and the page counters, and these later decide what load-more and the
 * ExpandTabView filter request. A second set of spinners queries AnjianTaskApi through RxJava and
 * posts result counts on EventBus.
 */
package com.ralmerex.ruhu.map;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.RuhuAdapter.YinhuanYPpaidanAdapter;
import com.ralmerex.ruhu.RuhuAdapter.YinhuanpaidanAdapter;
import com.ralmerex.ruhu.YinhuanpaidanChakanActivity;
import com.ralmerex.ruhu.YinhuanpaidanEditActivity;
import com.ralmerex.ruhu.anjiannew.AnjianTaskAdapter;
import com.ralmerex.ruhu.anjiannew.AnjianTaskApi;
import com.ralmerex.ruhu.dao.BuildingData;
import com.ralmerex.ruhu.dao.BuildingDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.modle.Building;
import com.ralmerex.ruhu.modle.Community;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.YinhuanInfo;
import com.ralmerex.ruhu.modle.YinhuanlbData;
import com.ralmerex.ruhu.modle.YinhuanpaidanInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.loadmore.LoadCallBack;
import com.ralmerex.ruhu.utils.loadmore.OnLoadMoreListener;
import com.ralmerex.ruhu.utils.loadmore.PagingListView;
import com.ralmerex.ruhu.view.ExpandTabView;
import com.ralmerex.ruhu.view.ViewLeft;
import com.ralmerex.ruhu.view.ViewMiddle;
import com.ralmerex.ruhu.view.ViewRight;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class YinhuanpaidanmainActivity extends BaseActivity {

    /**
     * Left and right top images. onClick swaps their drawables so the tapped one shows as on, and
     * switches which of list1 and list2 is visible.
     */
    @BindView(R.id.img_left_view)
    ImageView image1;
    @BindView(R.id.img_right_view)
    ImageView image2;

    @BindView(R.id.xxx01)
    TextView xxx01;
    @BindView(R.id.xxx02)
    TextView xxx02;

    @BindView(R.id.mTopbarLayout)
    RelativeLayout mTopbarLayout;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;

    /**
     * Container shown together with the status 0 view and hidden with the status 1 view by
     * onClick.
     */
    @BindView(R.id.lay11)
    LinearLayout lay11;
    /**
     * haaa selects status 0 rows on list1 and hbbb selects status 2 rows. Each restyles both
     * buttons so the selected one is grey and the other is green with white text.
     */
    @BindView(R.id.main_radio)
    RadioGroup mainRadio;
    @BindView(R.id.haaa)
    RadioButton haaa;
    @BindView(R.id.hbbb)
    RadioButton hbbb;


    /**
     * Fed by paidanjson, paidanZjson and the community and building filters for biaozhitype 0 and
     * 1. Its load-more goes through load1MoreData.
     */
    @BindView(R.id.list1)
    PagingListView list1;   //显示现场大爷列表派单 //追加待大来
    /**
     * Fed by yipaidanjson with YinhuanpaidanInfo.DataBean rows, or after a hazard filter by
     * yinhuanxiaoqujson or yinhuanloujson with YinhuanlbData rows. Its item click checks which
     * kind of row it holds.
     */
    @BindView(R.id.list2)
    PagingListView list2;    //显示日常管理派单列表



    //进行搜索
    @BindView(R.id.area_spinner)
    Spinner mAreaSpinner;
    /**
     * The area, building and unit spinners chain together in initRegionSearchSpinner. Each list
     * starts with a placeholder entry, so a selected position maps to index position - 1 in the
     * backing data.
     */
    @BindView(R.id.build_spinner)
    Spinner mBuildSpinner;
    @BindView(R.id.unit_spinner)
    Spinner mUnitSpinner;


    /**
     * Drop-down tab bar that holds viewLeft as tab 0 and viewMiddle as tab 1 once json() has
     * parsed the stored region data.
     */
    @BindView(R.id.etv_quyu)
    ExpandTabView expandtabView;
    @BindView(R.id.anjian_lay3)
    LinearLayout anjianLay3;


    // 区域需要
    private ArrayList<String> fatherList;
    /**
     * One list of building numbers per community, in the same order as fatherList. list is the
     * per-community list being filled inside json().
     */
    private List<List<String>> childList;
    private List<String> list;
    /**
     * Built in json() from the community names. viewLeft and viewMiddle go into the tab bar;
     * viewRight only gets a listener and is not added to mViewArray.
     */
    private ViewLeft viewLeft;
    private ViewMiddle viewMiddle;
    private ViewRight viewRight;


    // 初始化数据
    Quyueinfo qyinfo;
    /**
     * greenDAO DAO for BuildingData rows. queryidByid1 reads all rows through it, and json()
     * parses the data string of the first row.
     */
    BuildingDataDao buildingData;
    /**
     * One map per building that has a non-null community name and a non-empty theGeom. The keys
     * lite and long take the first two comma-separated parts, and name, buildNo and gid are added.
     * json() only appends to it.
     */
    List<Map<String, String>> maplist = new ArrayList<>();
    /**
     * Non-empty ';'-separated parts of a community's communityGeom. json() clears it for each
     * community, so after the loop it holds only the last community's parts.
     */
    ArrayList<String> thelist = new ArrayList<>();
    //默认是现在派单列表
    List<YinhuanpaidanInfo.DataBean> lblist = new ArrayList<>();
    /**
     * Selects the request made by onRefresh. Values 0 and 1 call the mobiletroubles filters with
     * status "0" or "1"; value 2 calls the correction filters with "2". The left image and haaa
     * set 0, hbbb sets 1 and the right image sets 2; onResume forces 2 while status is "1".
     */
    int biaozhitype = 0;   // 0---显示当天派单        1----显示本月派单           2----显示隐患派单

    /**
     * adapter holds status 0 or filtered rows for list1, follow_adapter holds status 2 rows for
     * list1, and right_adapter holds status 1 rows for list2. Each successful load replaces the
     * matching adapter, and load-more passes new pages to the current one through setData.
     */
    YinhuanpaidanAdapter adapter;
    YinhuanpaidanAdapter follow_adapter;
    YinhuanpaidanAdapter right_adapter;
    /**
     * Last parsed mobiletroubles response. Every request callback shares it and reads it back
     * inside its runOnUiThread block, so a later response overwrites it.
     */
    YinhuanpaidanInfo paidanInfo;


    // 隐患派单列表
    List<YinhuanlbData> yhlist = new ArrayList<>();
    /**
     * Row last tapped in list1. Its status picks the target screen and the extras sent with it.
     */
    YinhuanpaidanInfo.DataBean clickedItem;
    /**
     * Last parsed correction-list response from yinhuanxiaoqujson or yinhuanloujson.
     */
    YinhuanInfo info;
    YinhuanYPpaidanAdapter adapter1;


    //人户隐患增加
    List<Building> buildingList = new ArrayList<>();
    /**
     * String forms of the chosen building's unit numbers, without the placeholder, so unit spinner
     * position p maps to unitList.get(p - 1). buildingList holds the buildings of the chosen
     * community.
     */
    List<String> unitList = new ArrayList<>();


    /**
     * 区域
     */
    private ArrayList<View> mViewArray = new ArrayList<>();
    /**
     * Key is the community index i from json(); the value is that community's building numbers,
     * handed with fatherList to ViewMiddle. mViewArray lists the tab views in tab order for
     * getPositon.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<LinkedList<String>>();


    /**
     * Set by the top images. getData1 sends it as the status parameter while flag is 0, and
     * onResume reads it to keep biaozhitype at 2.
     */
    private String status = "0";   //查询派单状态  0-未处理 1-已处理 2-查看追加  3：显示现场大爷

    /**
     * Also decides which adapter list1 clicks read from and whether getData1 sends status "2".
     */
    private int flag = 0;  //0 代表未处理 1跟进进度
    /**
     * Each counter is incremented before its load-more request, so the first load-more after a
     * reset asks for page 2. The radio buttons reset page1 and page2 to 1, and onResume resets all
     * three.
     */
    private int page1 = 1;  //page1  list1的初始页
    private int page2 = 1;  //page2  list2的初始页
    private int page3 = 1;  //待大爷

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yinhuanpandan_main);
        ButterKnife.bind(this);


        // The DAO must exist before json() below reads the stored region data.
        buildingData = BaseApplication.getInstances().getDaoSession().getBuildingDataDao();

        //取消通知
        try {
            // Clears the notification with id ToSharedpreference.pushId3. Any failure is ignored
            // so the screen still opens.
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mNotificationManager.cancel(ToSharedpreference.pushId3);
        } catch (Exception e) {

        }


        //设置监听
        list1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                Log.e("TAG1", "list1--onLoadMore ---");
                // isReload is ignored, so every load-more advances the page counters.
                load1MoreData();
            }
        });
        list2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                Log.e("TAG2", "list2--onLoadMore ---");
                // list2's load-more uses only page3 and right_adapter, whatever the value of flag.
                load2MoreData();
            }
        });


        //进行数据请求

        json();
        // json() builds the region tabs from local data, and paidanjson("0") fills list1 with page
        // 1 of status 0 tasks. onResume, which runs after onCreate, sends the list requests again
        // and also loads list2.
        paidanjson("0");


        //获取小区与楼栋搜索列表
        initRegionSearchSpinner();


        //-------------------------------------日常跟进---------------------------------------------

	/*回调往第二个页面传数据
	 */

        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Rows are YinhuanlbData only after a hazard-correction filter has replaced
                    // list2's adapter. Those rows open the view screen with the record's taskId as
                    // tastid and its residentNo as correctNo.
                    if (parent.getItemAtPosition(position) instanceof YinhuanlbData) {   //按小区/楼栋筛选后显示的是整改单
                        YinhuanlbData row = (YinhuanlbData) parent.getItemAtPosition(position);
                        Intent in3 = new Intent(YinhuanpaidanmainActivity.this, YinhuanpaidanChakanActivity.class);
                        // Values prefixed with "" travel as strings, so a null value arrives as
                        // "null".
                        in3.putExtra("residentNo", "" + row.getResidentNo());
                        in3.putExtra("residentName", row.getResidentName());
                        in3.putExtra("phoneNumber1", "" + row.getPhoneNum1());
                        in3.putExtra("phoneNumber2", "" + row.getPhoneNum2());
                        in3.putExtra("address", row.getAddress());
                        in3.putExtra("reportTime", row.getReportTime());
                        in3.putExtra("troubleDesc", "" + row.getTroubleDesc());
                        in3.putExtra("troubleLevel", "" + row.getRiskLevel());
                        in3.putExtra("tastid", "" + row.getTaskId());
                        in3.putExtra("correctNo", row.getResidentNo());
                        startActivity(in3);
                        return;
                    }
                    // Otherwise list2 holds yipaidanjson's status 1 rows, read from right_adapter
                    // by position, and the task id goes in tastid.
                    YinhuanpaidanInfo.DataBean item = (YinhuanpaidanInfo.DataBean) right_adapter.getItem(position);
                    Intent in2 = new Intent(YinhuanpaidanmainActivity.this, YinhuanpaidanChakanActivity.class);
                    in2.putExtra("residentNo", "" + item.getResidentNo());
                    in2.putExtra("residentName", item.getResidentName());
                    in2.putExtra("phoneNumber1", "" + item.getPhoneNumber1());
                    in2.putExtra("phoneNumber2", "" + item.getPhoneNumber2());
                    in2.putExtra("address", item.getAddress());
                    in2.putExtra("reportTime", item.getReportTime());
                    in2.putExtra("troubleDesc", "" + item.getTroubleDesc());
                    in2.putExtra("troubleLevel", "" + item.getRiskLevel());
                    in2.putExtra("tastid", "" + item.getId());
                    in2.putExtra("correctNo", item.getResidentNo());

                    startActivity(in2);

                }
            });
        //----------------------------------------------------现在跟进--------------------------------------------
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With flag 0 the row comes from adapter, which paidanjson and the filters set.
                // With flag 1 it is read through the list, which then holds follow_adapter.
                if (flag == 0) {   //点击直接跳转Activity
                    clickedItem = (YinhuanpaidanInfo.DataBean) adapter.getItem(position);
                } else {
                    clickedItem = (YinhuanpaidanInfo.DataBean) parent.getItemAtPosition(position);
                }
                Log.e("a.getPlayUserId()", clickedItem.getPlayUserId() + "");
                // Status 0 and 1 open the edit screen with identical extras, including genjintype
                // and residentId. Status 2 opens the view screen with a shorter set of extras. Any
                // other status does nothing.
                switch (clickedItem.getStatus()) {
                    case 0:
                        Intent in = new Intent(YinhuanpaidanmainActivity.this, YinhuanpaidanEditActivity.class);
                        in.putExtra("residentNo", "" + clickedItem.getResidentNo());
                        in.putExtra("residentName", clickedItem.getResidentName());
                        in.putExtra("phoneNumber1", "" + clickedItem.getPhoneNumber1());
                        in.putExtra("phoneNumber2", "" + clickedItem.getPhoneNumber2());
                        in.putExtra("address", clickedItem.getAddress());
                        in.putExtra("playUserName", "" + clickedItem.getPlayUserName());
                        in.putExtra("reportTime", clickedItem.getReportTime());
                        in.putExtra("troubleDesc", "" + clickedItem.getTroubleDesc());
                        in.putExtra("troubleLevel", "" + clickedItem.getTroubleLevel());
                        in.putExtra("tastid", "" + clickedItem.getId());
                        // genjintype is the marker set when the list was loaded: "1" for status 0
                        // or filtered rows, "0" for status 2 rows.
                        in.putExtra("genjintype", clickedItem.getGenjintype());   //判断跟进的类型
                        in.putExtra("playUserId", "" + clickedItem.getPlayUserId());

                        in.putExtra("residentId", "" + clickedItem.getResidentId());  //唯一标识
                        startActivity(in);
                        break;
                    case 1:
                        Intent in1 = new Intent(YinhuanpaidanmainActivity.this, YinhuanpaidanEditActivity.class);
                        in1.putExtra("residentNo", "" + clickedItem.getResidentNo());
                        in1.putExtra("residentName", clickedItem.getResidentName());
                        in1.putExtra("phoneNumber1", "" + clickedItem.getPhoneNumber1());
                        in1.putExtra("phoneNumber2", "" + clickedItem.getPhoneNumber2());
                        in1.putExtra("address", clickedItem.getAddress());
                        in1.putExtra("playUserName", "" + clickedItem.getPlayUserName());
                        in1.putExtra("reportTime", clickedItem.getReportTime());
                        in1.putExtra("troubleDesc", "" + clickedItem.getTroubleDesc());
                        in1.putExtra("troubleLevel", "" + clickedItem.getTroubleLevel());
                        in1.putExtra("tastid", "" + clickedItem.getId());
                        in1.putExtra("genjintype", clickedItem.getGenjintype());   //判断跟进的类型
                        in1.putExtra("playUserId", "" + clickedItem.getPlayUserId());
                        in1.putExtra("residentId", "" + clickedItem.getResidentId());  //唯一标识
                        startActivity(in1);
                        break;

                    //---------------待大爷--------------------------------------------------------------------------
                    case 2:
                        Intent in2 = new Intent(YinhuanpaidanmainActivity.this, YinhuanpaidanChakanActivity.class);
                        in2.putExtra("residentNo", "" + clickedItem.getResidentNo());
                        in2.putExtra("residentName", clickedItem.getResidentName());
                        in2.putExtra("phoneNumber1", "" + clickedItem.getPhoneNumber1());
                        in2.putExtra("phoneNumber2", "" + clickedItem.getPhoneNumber2());
                        in2.putExtra("address", clickedItem.getAddress());
                        in2.putExtra("playUserName", "" + clickedItem.getPlayUserName());
                        in2.putExtra("reportTime", clickedItem.getReportTime());
                        in2.putExtra("troubleDesc", "" + clickedItem.getTroubleDesc());


                        startActivity(in2);
                        break;
                }
            }
        });
    }


    //追加待大爷的分页数据加载
    private void load1MoreData() {
        // Both counters advance on every call, so whichever one flag selects is current. For
        // example, after a reset to 1, the first load-more with flag 1 requests page "2" of the
        // status 2 rows. The request runs 2000 ms later on the content view, and its rows go
        // through list1.checkPaging into the adapter for the current mode.
        page1++;
        page2++;
        if (flag == 0) {
            findViewById(android.R.id.content).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // adapter is whichever status 0 or filtered adapter paidanjson or a filter
                    // last put on list1.
                    getData1(10, String.valueOf(page1), list -> adapter.setData(list1.checkPaging(list)));
                    Log.e("current-----list1page1>", "" + page1);
                }
            }, 2000);
        } else {
            findViewById(android.R.id.content).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // follow_adapter matches the status 2 rows that paidanZjson put on list1.
                    getData1(10, String.valueOf(page2), list -> follow_adapter.setData(list1.checkPaging(list)));
                    Log.e("current-----list1page2>", "" + page2);
                }
            }, 2000);
        }

    }


    //集成后获取追加待大爷的派单的方法
    private void getData1(int count, String page, LoadCallBack callBack) {
        // Fetches one page of mobiletroubles for list1's load-more. The status is "2" when flag is
        // 1 and the status field otherwise. On code "1" the data array is parsed and handed to
        // callBack; on error or on any other code callBack is not called.
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(YinhuanpaidanmainActivity.this) + ":"
                        + ToSharedpreference.getDk(YinhuanpaidanmainActivity.this)
                        + "/hsms/app/securitytask/mobiletroubles.do")
                .addParams("userId",
                        "" + ToSharedpreference.getidSharedPrefernces(YinhuanpaidanmainActivity.this))
                .addParams("status", flag == 1 ? "2" : status)
                .addParams("pageSize", String.valueOf(count))
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only logs, so the paging list gets no rows for this page.
                        Log.e("error>>", e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Info's code is compared as the string "1", and its data is a JSON string
                        // that is parsed again into rows.
                        Info info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            List<YinhuanpaidanInfo.DataBean> list = JSON.parseArray(info.getData(), YinhuanpaidanInfo.DataBean.class);
                            callBack.onLoadEnd(list);
                        }
                    }
                });
    }


    //集成后获取显示日常管理的派单方法
    private void getData2(int count, LoadCallBack callBack) {
        // Same request as getData1, but for list2: the status is fixed to "1" and the page comes
        // from the shared page3 counter instead of an argument.
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(YinhuanpaidanmainActivity.this) + ":"
                        + ToSharedpreference.getDk(YinhuanpaidanmainActivity.this)
                        + "/hsms/app/securitytask/mobiletroubles.do")
                .addParams("userId",
                        "" + ToSharedpreference.getidSharedPrefernces(YinhuanpaidanmainActivity.this))
                .addParams("status", "1")
                .addParams("pageSize", String.valueOf(count))
                .addParams("page", String.valueOf(page3))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("right", "失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            List<YinhuanpaidanInfo.DataBean> list = JSON.parseArray(info.getData(), YinhuanpaidanInfo.DataBean.class);
                            callBack.onLoadEnd(list);
                        }
                    }
                });
    }

    //展示日常管理的方法
    private void load2MoreData() {
        // page3 advances before the delayed request, so pages after the first go to right_adapter
        // through list2.checkPaging.
        page3++;
        findViewById(android.R.id.content).postDelayed(new Runnable() {
            @Override
            public void run() {
                getData2(10, list -> right_adapter.setData(list2.checkPaging(list)));
                Log.e("currentPage3----->", "" + page3);
            }
        }, 2000);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Another screen can bring this one back with the extra fff set to "finish" to reload the
        // status 0 rows on list1.
        if ("finish".equals(intent.getStringExtra("fff"))) {
            paidanjson("0");
        }
    }

    /**
     * Back closes the screen. The two top images switch between the status 0 view on list1 and the
     * status 1 view on list2, and set status and biaozhitype to match. The radio buttons switch
     * list1 between status 0 and status 2 rows through flag and reset the list1 page counters.
     */
    @OnClick({R.id.tab_topback, R.id.img_left_view, R.id.img_right_view, R.id.haaa, R.id.hbbb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            case R.id.img_left_view:
                image1.setImageResource(R.drawable.top_paidan_display_on);
                image2.setImageResource(R.drawable.top_paidan_display_off);
                // status must change before any load-more, because getData1 sends it while flag is
                // 0.
                status = "0";
                biaozhitype = 0;
                list1.setVisibility(View.VISIBLE);
                list2.setVisibility(View.GONE);   //显示未派单列表
                paidanjson("0");
                lay11.setVisibility(View.VISIBLE);
                break;

            case R.id.img_right_view:
                image1.setImageResource(R.drawable.top_paidan_close_off1);
                image2.setImageResource(R.drawable.top_paidan_close_on1);
                status = "1";
                biaozhitype = 2;
                list1.setVisibility(View.GONE);
                list2.setVisibility(View.VISIBLE);     //显示已派单列表
                lay11.setVisibility(View.GONE);
                yipaidanjson();
                break;

            case R.id.haaa:
                haaa.setBackgroundResource(R.drawable.frame_huise);
                haaa.setTextColor(getResources().getColor(R.color.huise));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                paidanjson("0");
                biaozhitype = 0;
                flag = 0;
                // page1 and page2 go back to 1, so the next load-more asks for page 2 of the list
                // now shown.
                page1 = 1;
                page2 = 1;
                break;

            case R.id.hbbb:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_huise);
                hbbb.setTextColor(getResources().getColor(R.color.huise));
                paidanZjson();
                biaozhitype = 1;
                flag = 1;
                page1 = 1;
                page2 = 1;
                break;

        }
    }


    // 获取数据所要的
    List<BuildingData> queryidByid1() {
        // Returns every BuildingData row, with no filter or ordering; json() uses only the first
        // row.
        QueryBuilder<BuildingData> qb = buildingData.queryBuilder();
        List<BuildingData> usersa = qb.list();
        return usersa;
    }


    //==========================================日常管理===========================================
//--------------------------------------现在跟进接口(未处理日常管理的原始数据)（当天）-----------------------

    private void paidanjson(final String status) {
        // Reloads list1 with page 1 (10 rows) for the given status and shows a progress dialog
        // until the reply arrives. On code 1 the response data replaces lblist, each row is marked
        // genjintype "1", and a new adapter is built. The adapter is attached to list1 only when
        // status is "0", which every caller here passes. Network errors, other codes and parse
        // failures show toasts.
        lblist.clear();

        ToSharedpreference.showProgressDialog(this);

        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(YinhuanpaidanmainActivity.this) + ":"
                        + ToSharedpreference.getDk(YinhuanpaidanmainActivity.this)
                        + "/hsms/app/securitytask/mobiletroubles.do")
                .addParams("userId",
                        "" + ToSharedpreference.getidSharedPrefernces(YinhuanpaidanmainActivity.this))
                .addParams("status", status)
                .addParams("page", "1")
                .addParams("pageSize", "10")   //需要做上拉加载的
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("获取派单列表失败", "" + e.toString());

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(YinhuanpaidanmainActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.LogShitou("请求派单列表成功:", response);
                        ToSharedpreference.dismissProgressDialog();
                        try {
                            paidanInfo = (YinhuanpaidanInfo) JSON.parseObject(response, YinhuanpaidanInfo.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The code is an int here, unlike Info's string code in
                                    // getData1 and getData2.
                                    if (paidanInfo.getCode() == 1) {
                                        //先取出数据  将标志位与数据进行关联  genjintype = 1 表示还未被点击
                                        lblist = paidanInfo.getData();
                                        int size = lblist.size();
                                        for (int i = 0; i < size; i++) {
                                            lblist.get(i).setGenjintype("1");
                                            Log.e("0---------", "" + lblist.get(i).getPlayUserId());
                                        }
                                        adapter = new YinhuanpaidanAdapter(YinhuanpaidanmainActivity.this, lblist);
                                        if (status.equals("0")) {
                                            list1.setAdapter(adapter);
                                        }

                                        adapter.notifyDataSetChanged();

                                        ToSharedpreference.dismissProgressDialog();
                                    } else {
                                        Toast.makeText(YinhuanpaidanmainActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Toast.makeText(YinhuanpaidanmainActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    //----------------------------------------------------回调初始化数据------------------------------------
    @Override
    protected void onResume() {
        // Re-syncs the radio button colours with flag and reloads the matching list1 data, then
        // always reloads list2's status 1 rows. biaozhitype is recomputed as 0 or 1 from flag, and
        // overridden to 2 while status is "1" so that filters match the visible list2. All three
        // page counters go back to 1, since every list restarts at page 1.
        super.onResume();

        //让颜色与界面同步刷新
        if (flag == 0) {   //说明是0 未处理
            haaa.setBackgroundResource(R.drawable.frame_huise);
            haaa.setTextColor(getResources().getColor(R.color.huise));
            hbbb.setBackgroundResource(R.drawable.frame_lvse);
            hbbb.setTextColor(getResources().getColor(R.color.white));
            paidanjson("0");
            biaozhitype = 0;
        } else {    //1跟进进度
            haaa.setBackgroundResource(R.drawable.frame_lvse);
            haaa.setTextColor(getResources().getColor(R.color.white));
            hbbb.setBackgroundResource(R.drawable.frame_huise);
            hbbb.setTextColor(getResources().getColor(R.color.huise));
            paidanZjson();
            biaozhitype = 1;
        }
        if (status.equals("1")) {   //已处理显示时,与img_right_view一致
            biaozhitype = 2;
        }


        // Runs on every resume, whichever list is shown, so list2 holds current status 1 rows even
        // while it is hidden.
        yipaidanjson();   //回调刷新的  （已处理）（已查看）

        page1 = 1;  //page1  list1的初始页
        page2 = 1;  //page2  list2的初始页
        page3 = 1;  //待大爷
    }


//======================================隐患派单 搜索小区接口===========================================================

    private void yinhuanxiaoqujson(String xiaoquname, final String status) {
        // Fetches correction records for one community from correction/list.do, with no paging.
        // Each DataBean is copied field by field into a YinhuanlbData. The rows go to list2 in a
        // new YinhuanYPpaidanAdapter, which is what sends list2 clicks into the YinhuanlbData
        // branch.
        yhlist.clear();
        ToSharedpreference.showProgressDialog(this);

        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(YinhuanpaidanmainActivity.this) + ":"
                        + ToSharedpreference.getDk(YinhuanpaidanmainActivity.this) + "/hsms/app/correction/list.do")
                .addParams("userId",
                        "" + ToSharedpreference.getidSharedPrefernces(YinhuanpaidanmainActivity.this))
                .addParams("status", status)
                .addParams("communityName", xiaoquname)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        ToSharedpreference.dismissProgressDialog();
                        try {
                            info = (YinhuanInfo) JSON.parseObject(response, YinhuanInfo.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (info.getCode() == 1) {
                                        info.getMsg();
                                        List<YinhuanInfo.DataBean> data = info.getData();
                                        for (int i = 0; i < data.size(); i++) {
                                            YinhuanlbData yhdata = new YinhuanlbData();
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
                                            yhdata.setRootId(data.get(i).getRootId());
                                            yhdata.setAreaId(data.get(i).getAreaId());
                                            yhdata.setBuildingId(data.get(i).getBuildingId());
                                            yhdata.setResidentNo(data.get(i).getResidentNo());
                                            yhdata.setResidentName(data.get(i).getResidentName());
                                            yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
                                            yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
                                            yhdata.setFindUserName(data.get(i).getFindUserName() + "");
                                            yhdata.setFreeStuffList(data.get(i).getFreeStuffList());
                                            yhdata.setNonFreeStuffList(data.get(i).getNonFreeStuffList());
                                            yhdata.setStandardPics(data.get(i).getStandardPics());
                                            yhdata.setRelatedPics(data.get(i).getRelatedPics());
                                            yhlist.add(yhdata);
                                        }
                                        adapter1 = new YinhuanYPpaidanAdapter(YinhuanpaidanmainActivity.this, yhlist);
                                        // This replaces right_adapter on list2; the next onResume
                                        // or right-image tap puts the status 1 rows back.
                                        list2.setAdapter((adapter1));
                                        adapter1.notifyDataSetChanged();
                                    } else {
                                        // A code other than 1 only dismisses the dialog again, and
                                        // list2's adapter is not replaced.
                                        ToSharedpreference.dismissProgressDialog();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                            Toast.makeText(YinhuanpaidanmainActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    //-----------------------------------隐患楼栋（查询隐患派单列表 数据与xiaoquname一样）----------------

    private void yinhuanloujson(String xiaoquname, String louname, final String status) {
        // Same flow as yinhuanxiaoqujson, with buildingName added to narrow the result to one
        // building. A parse failure here is only logged, with no toast.
        yhlist.clear();
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(YinhuanpaidanmainActivity.this) + ":"
                        + ToSharedpreference.getDk(YinhuanpaidanmainActivity.this) + "/hsms/app/correction/list.do")
                .addParams("userId",
                        "" + ToSharedpreference.getidSharedPrefernces(YinhuanpaidanmainActivity.this))
                .addParams("status", status)
                .addParams("communityName", xiaoquname)
                .addParams("buildingName", louname)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        ToSharedpreference.dismissProgressDialog();
                        try {
                            info = (YinhuanInfo) JSON.parseObject(response, YinhuanInfo.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (info.getCode() == 1) {
                                        info.getMsg();
                                        List<YinhuanInfo.DataBean> data = info.getData();
                                        for (int i = 0; i < data.size(); i++) {
                                            YinhuanlbData yhdata = new YinhuanlbData();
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
                                            yhdata.setRootId(data.get(i).getRootId());
                                            yhdata.setAreaId(data.get(i).getAreaId());
                                            yhdata.setBuildingId(data.get(i).getBuildingId());
                                            yhdata.setResidentNo(data.get(i).getResidentNo());
                                            yhdata.setResidentName(data.get(i).getResidentName());
                                            yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
                                            yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
                                            yhdata.setFindUserName(data.get(i).getFindUserName() + "");
                                            yhdata.setFreeStuffList(data.get(i).getFreeStuffList());
                                            yhdata.setNonFreeStuffList(data.get(i).getNonFreeStuffList());
                                            yhdata.setStandardPics(data.get(i).getStandardPics());
                                            yhdata.setRelatedPics(data.get(i).getRelatedPics());
                                            yhlist.add(yhdata);
                                        }
                                        adapter1 = new YinhuanYPpaidanAdapter(YinhuanpaidanmainActivity.this, yhlist);
                                        list2.setAdapter((adapter1));
                                        adapter1.notifyDataSetChanged();
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                        }
                    }
                });
    }
    //=======================================================================================


    //===========================================================================================
    //---------------------------------未处理的查询楼栋接口--------------------------------------------
    private void paidanbudingidjson(String status, String buildingName, String CommunityName) {
        // Filters mobiletroubles by community and building for list1, with no page or pageSize
        // parameters and no progress dialog. On code 1 the rows are marked genjintype "1" and a
        // new adapter replaces whatever list1 showed, including status 2 rows when flag is 1.
        // Other codes and parse failures change nothing.
        lblist.clear();
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(YinhuanpaidanmainActivity.this) + ":"
                        + ToSharedpreference.getDk(YinhuanpaidanmainActivity.this)
                        + "/hsms/app/securitytask/mobiletroubles.do")
                .addParams("userId",
                        "" + ToSharedpreference.getidSharedPrefernces(YinhuanpaidanmainActivity.this))
                .addParams("status", status)
                .addParams("buildingName", buildingName)
                .addParams("communityName", CommunityName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(YinhuanpaidanmainActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        try {
                            paidanInfo = (YinhuanpaidanInfo) JSON.parseObject(response, YinhuanpaidanInfo.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (paidanInfo.getCode() == 1) {
                                        lblist = paidanInfo.getData();
                                        for (int i = 0; i < lblist.size(); i++) {
                                            lblist.get(i).setGenjintype("1");
                                        }
                                        adapter = new YinhuanpaidanAdapter(YinhuanpaidanmainActivity.this, lblist);
                                        list1.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
    }
    //----------------------------------------------------查询对应小区的接口（未处理）--------------------


    private void paidanxiaoqujson(String status, String xiaoqu) {
        // Same as paidanbudingidjson but filtered by community only. It also sends no paging
        // parameters and shows no progress dialog before the request.
        lblist.clear();
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(YinhuanpaidanmainActivity.this) + ":"
                        + ToSharedpreference.getDk(YinhuanpaidanmainActivity.this)
                        + "/hsms/app/securitytask/mobiletroubles.do")
                .addParams("userId",
                        "" + ToSharedpreference.getidSharedPrefernces(YinhuanpaidanmainActivity.this))
                .addParams("status", status)
                .addParams("communityName", xiaoqu)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("获取派单列表失败", e.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(YinhuanpaidanmainActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("获取派单列表成功", response);
                        try {
                            paidanInfo = (YinhuanpaidanInfo) JSON.parseObject(response, YinhuanpaidanInfo.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (paidanInfo.getCode() == 1) {
                                        lblist = paidanInfo.getData();
                                        for (int i = 0; i < lblist.size(); i++) {
                                            lblist.get(i).setGenjintype("1");
                                        }
                                        adapter = new YinhuanpaidanAdapter(YinhuanpaidanmainActivity.this, lblist);
                                        list1.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
    }
    //================================追加待大爷的列表，不需要上拉刷新===================================================

    private void yipaidanjson() {
        // Loads page 1 (10 rows) of status 1 tasks for list2, marks each row genjintype "0" and
        // installs a fresh right_adapter. list2 clicks and load2MoreData depend on that adapter.
        // The right image and every onResume call this method.
        lblist.clear();
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(YinhuanpaidanmainActivity.this) + ":"
                        + ToSharedpreference.getDk(YinhuanpaidanmainActivity.this)
                        + "/hsms/app/securitytask/mobiletroubles.do")
                .addParams("userId",
                        "" + ToSharedpreference.getidSharedPrefernces(YinhuanpaidanmainActivity.this))
                .addParams("status", "1")      //待大爷的状态为1
                .addParams("pageSize", "10")
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("需跟进请求失败", "失败");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(YinhuanpaidanmainActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.LogShitou("需跟进请求成功:", response);
                        ToSharedpreference.dismissProgressDialog();
                        try {
                            paidanInfo = (YinhuanpaidanInfo) JSON.parseObject(response, YinhuanpaidanInfo.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (paidanInfo.getCode() == 1) {
                                        lblist = paidanInfo.getData();

                                        int size = lblist.size();
                                        for (int i = 0; i < size; i++) {
                                            lblist.get(i).setGenjintype("0");
                                        }
                                        // A new adapter is built each time, so load2MoreData
                                        // always feeds the latest one.
                                        right_adapter = new YinhuanpaidanAdapter(YinhuanpaidanmainActivity.this, lblist);
                                        LogUtils.LogShitou("开始设置适配器", "哈哈哈");
                                        list2.setAdapter(right_adapter);
                                        right_adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            LogUtils.LogShitou("异常打印:", e.toString());
                        }
                    }
                });
    }


    //------------------------------------------------叉查看接口---------------------

    private void paidanZjson() {
        // Loads page 1 of status 2 tasks into list1 with a new follow_adapter and genjintype "0".
        // Later pages come from getData1, which sends status "2" while flag is 1.
        lblist.clear();
        ToSharedpreference.showProgressDialog(this); OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(YinhuanpaidanmainActivity.this) + ":"
                        + ToSharedpreference.getDk(YinhuanpaidanmainActivity.this)
                        + "/hsms/app/securitytask/mobiletroubles.do")
                .addParams("userId",
                        "" + ToSharedpreference.getidSharedPrefernces(YinhuanpaidanmainActivity.this))
                .addParams("status", "2")
                .addParams("page", "1")
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("需跟进请求失败", "失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(YinhuanpaidanmainActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.LogShitou("需跟进请求成功:", response);
                        ToSharedpreference.dismissProgressDialog();
                        try {
                            paidanInfo = (YinhuanpaidanInfo) JSON.parseObject(response, YinhuanpaidanInfo.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (paidanInfo.getCode() == 1) {
                                        lblist = paidanInfo.getData();
                                        int size = lblist.size();
                                        for (int i = 0; i < size; i++) {
                                            lblist.get(i).setGenjintype("0");
                                        }
                                        follow_adapter = new YinhuanpaidanAdapter(YinhuanpaidanmainActivity.this, lblist);
                                        LogUtils.LogShitou("开始设置适配器", "哈哈哈");
                                        // list1 now holds follow_adapter, which is why list1
                                        // clicks with flag 1 read rows through the list.
                                        list1.setAdapter(follow_adapter);
                                        follow_adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            LogUtils.LogShitou("异常打印:", e.toString());
                        }
                    }
                });
    }

    // -------------------------------------json方法---------------------------------------------------


    private void json() {

        // Needs at least one stored BuildingData row, because get(0) sits outside the try and an
        // empty table throws from onCreate. onCreate calls this method on the main thread, so
        // runOnUiThread runs the block at once. Its exceptions therefore reach the catch, which
        // drops them and leaves the tabs unbuilt.
        String response = queryidByid1().get(0).getData();

        try {
            qyinfo = JSON.parseObject(response, Quyueinfo.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Only code 1 builds anything. Community i becomes fatherList entry i,
                    // childList entry i and children key i.
                    if (qyinfo.getCode() == 1) {
                        List<Quyueinfo.DataBean> data = qyinfo.getData();
                        int size = data.size();
                        qyinfo.getMsg();
                        fatherList = new ArrayList<>();
                        childList = new ArrayList<>();

                        for (int i = 0; i < size; i++) {
                            String name = data.get(i).getCommunityName();
                            fatherList.add(name);
                            list = new ArrayList<String>();
                            LinkedList<String> tItem = new LinkedList<>();
                            List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();
                            // Every building number goes into tItem and list. A coordinate map is
                            // added only when the community name is non-null and theGeom is
                            // non-empty; for example, theGeom "a,b" gives lite a and long b.
                            for (int i1 = 0; i1 < bdList.size(); i1++) {
                                String buidno = bdList.get(i1).getBuildNo();
                                tItem.add(buidno);

                                list.add(buidno);

                                String buildNo = bdList.get(i1).getBuildNo();


                                String theGeom = bdList.get(i1).getTheGeom();
                                String name1 = bdList.get(i1).getCommunityName();

                                if (name1 != null) {

                                    Log.e("name", name1);
                                    // A null theGeom with a non-null name throws here; the outer
                                    // try swallows the exception and the tabs stay unbuilt.
                                    if (!theGeom.equals("")) {
                                        String temp[] = theGeom.split(",");

                                        String gid = bdList.get(i1).getGid() + "";
                                        Map<String, String> map = new HashMap<>();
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

                            // A community with no buildings yields "", which splits into one empty
                            // part that the loop skips, leaving thelist empty. Otherwise the first
                            // building's communityGeom is split on ';'; for example, "x;;y" gives
                            // x, "" and y, and only x and y are kept.
                            String b = bdList.isEmpty() ? "" : bdList.get(0).getCommunityGeom();
                            String temp[] = b.split(";");
                            Log.e("分割1", b);

                            thelist.clear();

                            for (int i1 = 0; i1 < temp.length; i1++) {
                                String the = temp[i1];
                                Log.e("--------thelist", the);
                                if (!the.equals("")) {
                                    thelist.add(the);
                                }
                            }


                            if (thelist.size() > 0) {

                            }

                            children.put(i, tItem);
                        }


                        // ViewMiddle gets the index-keyed children so it can pair each community
                        // with its building numbers.
                        viewMiddle = new ViewMiddle(YinhuanpaidanmainActivity.this, fatherList, children);
                        viewRight = new ViewRight(YinhuanpaidanmainActivity.this, fatherList);
                        viewLeft = new ViewLeft(YinhuanpaidanmainActivity.this, fatherList);

                        // Both calls need viewLeft and viewMiddle, so they run only inside the
                        // code 1 branch, after the views are built.
                        initVaule();
                        initListener();

                    }

                }
            });


        } catch (Exception e) {
        }


    }


    /**
     * 初始化tab数据
     */

    private void initVaule() {
        // Tab 0 uses viewLeft and tab 1 uses viewMiddle, in the order getPositon later reports, so
        // mViewArray and the titles must line up by index. The title of tab 0 is then replaced by
        // viewLeft's current text.
        mViewArray.add(viewLeft);
        mViewArray.add(viewMiddle);


        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("小区");
        mTextArray.add("区域");

        expandtabView.setValue(mTextArray, mViewArray);
        expandtabView.setTitle(viewLeft.getShowText(), 0);
    }

    /**
     * 初始化监听器。
     */
    private void initListener() {

        // viewLeft picks a community: the title of tab 1 goes back to "区域" and a type 1 refresh
        // runs with that name. viewMiddle picks a building within the community groupsitem: tab 0
        // shows the community, and a type 2 refresh carries both names.
        viewLeft.setOnSelectListener(new ViewLeft.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewLeft", showText);

                expandtabView.setTitle("区域", 1);   //当选择所有小区的时候，将 标题  区域   设置在tab


                onRefresh(viewLeft, showText, "", 1);
            }
        });

        viewMiddle.setOnSelectListener(new ViewMiddle.OnSelectListener() {

            @Override
            public void getValue(String showText, String groupsitem) {

                expandtabView.setTitle(groupsitem, 0);
                Log.e("---viewMiddle", showText + groupsitem);

                //楼栋查询后台与小区传值

                onRefresh(viewMiddle, showText, groupsitem, 2);

            }
        });

        viewRight.setOnSelectListener(new ViewRight.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewRight", showText);
                onRefresh(viewRight, showText, "", 3);
            }
        });


    }

    /**
     * Closes the open drop-down, then retitles the tab that owns the view with showText unless it
     * already shows it; a view not in mViewArray gives -1 and skips this step. Type 1 is a
     * community filter and type 2 a building filter, each routed by biaozhitype. Values 0 and 1
     * query mobiletroubles with status "0" or "1" into list1; value 2 queries the correction list
     * with "2" into list2. Other types only close the tab.
     */
    private void onRefresh(View view, String showText, String groupsitem, int type) {
        Log.e("--onRefresh--", showText);


        expandtabView.onPressBack();
        int position = getPositon(view);
        if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
            expandtabView.setTitle(showText, position);
        }


        switch (type) {   //可以根据传进来的type调用不同的方法
            case 1:
                Log.e("--小区---", showText);

                switch (biaozhitype) {

                    case 0:
                        paidanxiaoqujson("0", showText);   //当天派单"0"
                        break;
                    case 1:
                        paidanxiaoqujson("1", showText);  //本月派单
                        break;
                    case 2:
                        yinhuanxiaoqujson(showText, "2");   //隐患派单
                        break;
                }

                break;


            case 2:

                Log.e("--楼---", showText);
                //当天派单
                switch (biaozhitype) {

                    case 0:
                        // showText is the building and groupsitem the community, matching
                        // paidanbudingidjson's (status, buildingName, CommunityName) parameter
                        // order.
                        paidanbudingidjson("0", showText, groupsitem);
                        break;
                    case 1:
                        paidanbudingidjson("1", showText, groupsitem);  //本月派单
                        break;
                    case 2:
                        // yinhuanloujson takes the community first and the building second, so
                        // groupsitem comes first here.
                        yinhuanloujson(groupsitem, showText, "2");   //隐患派单

                        break;
                }


                break;
        }

    }


    /**
     * 获取Item View的位置
     */
    private int getPositon(View tView) {
        // Matches by reference, so it finds only the exact view objects placed in mViewArray; for
        // example, viewMiddle gives 1 and viewRight gives -1.
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView)
                return i;
        }
        return -1;
    }

    /**
     * Collects the Rx subscriptions made by the spinner area load and the three spinner searches.
     */
    private CompositeDisposable mCompositeDisposable=new CompositeDisposable();

    /**
     * Current spinner selection, where an empty string means nothing is chosen at that level. The
     * search calls send these values as they are.
     */
    private String selectedCommunityName = "";
    private String selectedBuildName = "";
    private String selectedUnitName = "";
    /**
     * Result rows of the latest spinner search. The list is cleared and refilled in place, so it
     * stays the same list object that was passed to mTaskAdapter at construction.
     */
    private List<XiazaidaoData> mDataList = new ArrayList<>();
    private AnjianTaskAdapter mTaskAdapter = new AnjianTaskAdapter(mDataList);

    private void initRegionSearchSpinner() {
        // Loads the community list from AnjianTaskApi on the io scheduler, then on the main thread
        // fills the area spinner and wires all three spinner listeners. The listeners close over
        // this loaded list, so community positions always refer to this load.
        mCompositeDisposable.add(AnjianTaskApi.getInstance().getAreaData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {


                            List<String> areaNameList = new ArrayList<String>();
                            // The placeholder takes position 0, so community k in the loaded list
                            // appears at position k + 1.
                            areaNameList.add("进行区域选择");
                            for (Community community : list) {
                                areaNameList.add(community.getCommunityName());
                            }
                            mAreaSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinneritemview, areaNameList));
                            mAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    String selectedName = parent.getItemAtPosition(position).toString();
                                    if (!"进行区域选择".equals(selectedName)) {
                                        mBuildSpinner.setVisibility(View.VISIBLE);
                                        if (list.size() > 0) {
                                            // position - 1 removes the placeholder offset; for
                                            // example, position 3 picks list item 2. The building
                                            // spinner is then rebuilt for that community, with its
                                            // own placeholder first.
                                            buildingList = list.get(position - 1).getBdList();
                                            selectedCommunityName = list.get(position - 1).getCommunityName();
                                        }
                                        List<String> buildNameList = new ArrayList<String>();
                                        buildNameList.add("全部楼房");
                                        for (Building data : buildingList) {
                                            buildNameList.add(data.getBuildNo());
                                        }
                                        mBuildSpinner.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.spinneritemview, buildNameList));
                                    } else {
                                        // Choosing the area placeholder clears all three
                                        // selections and runs no search.
                                        selectedCommunityName = "";
                                        selectedBuildName = "";
                                        selectedUnitName = "";
                                        Log.e(">>", "!\"进行区域选择\".equals(selectedName) 为 false");
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                            mBuildSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    String selectedName = parent.getItemAtPosition(position).toString();
                                    // A real building fills the unit spinner and records the
                                    // building name. No search runs until an entry on the unit
                                    // spinner is chosen.
                                    if (!"全部楼房".equals(selectedName)) {
                                        mUnitSpinner.setVisibility(View.VISIBLE);
                                        if (buildingList.size() > 0) {
                                            selectedBuildName = buildingList.get(position - 1).getBuildNo();
                                            List<Integer> units = buildingList.get(position - 1).getUnits();
                                            List<String> unitNameList = new ArrayList<String>();
                                            unitNameList.add("全部单元");
                                            // unitList is cleared before it is refilled, so its
                                            // indices line up with the new unit spinner.
                                            unitList.clear();
                                            for (Integer integer : units) {
                                                unitList.add(integer.toString());
                                                unitNameList.add(integer.toString());
                                            }
                                            mUnitSpinner.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.spinneritemview, unitNameList));

                                        }
                                    } else {
                                        // The building placeholder hides the unit spinner, clears
                                        // the building and unit names and searches the whole
                                        // community.
                                        mUnitSpinner.setVisibility(View.GONE);
                                        selectedBuildName = "";
                                        selectedUnitName = "";
                                        searchByCommunity();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            mUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    String selectedName = parent.getItemAtPosition(position).toString();
                                    if (!"全部单元".equals(selectedName)) {
                                        // Unit positions also carry the placeholder offset, so
                                        // position 1 reads unitList index 0. Choosing the
                                        // placeholder falls back to a search of the whole
                                        // building.
                                        selectedUnitName = unitList.get(position - 1);
                                        searchByUnit();
                                    } else {
                                        selectedUnitName = "";
                                        searchByBuild();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }

                ));
    }


    private void searchByCommunity() {
        // Queries AnjianTaskApi with "0" and the selected community, then copies the rows into
        // mDataList. It posts an Event carrying the row count and 111110 on the default EventBus
        // and refreshes mTaskAdapter. An empty result still clears mDataList and posts a count of
        // 0.
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByCommunity("0", selectedCommunityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                            mDataList.clear();
                            if (list.size() > 0) {
                                mDataList.addAll(list);
                            }
                            EventBus.getDefault().post(new Event(list.size(),111110));
                            mTaskAdapter.notifyDataSetChanged();
                        }

                )
        );


    }

    private void searchByBuild() {
        // Same flow as searchByCommunity, narrowed by selectedBuildName. The building placeholder
        // and the unit placeholder trigger the community-wide and building-wide searches
        // respectively.
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByBuild("0", selectedCommunityName, selectedBuildName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                            mDataList.clear();
                            if (list.size() > 0) {
                                mDataList.addAll(list);
                            }
                            EventBus.getDefault().post(new Event(list.size(),111110));
                            mTaskAdapter.notifyDataSetChanged();
                        }

                ));


    }

    private void searchByUnit() {
        // Same flow, narrowed to selectedCommunityName, selectedBuildName and selectedUnitName. It
        // relies on the area and building spinners having set the first two names before a unit is
        // chosen.
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByUnit("0", selectedCommunityName, selectedBuildName, selectedUnitName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                            mDataList.clear();
                            if (list.size() > 0) {
                                mDataList.addAll(list);
                            }
                            EventBus.getDefault().post(new Event(list.size(),111110));
                            mTaskAdapter.notifyDataSetChanged();
                        }
                ));


    }
}
