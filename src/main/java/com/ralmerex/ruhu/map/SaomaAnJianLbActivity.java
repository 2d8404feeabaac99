/*
 * Shows one building's inspection tasks, which arrive as a serialized list in the launching
 * intent, split into tabs by each task's integer status, and opens an entry screen when a row is
 * tapped. onCreate turns each record with status 0 to 6 into a map of strings and files it into
 * one of seven lists; onClick swaps which list backs the single ListView; and the row listener
 * reads whatever adapter is installed at tap time. A status-0 row goes through Loginjson, which
 * caches the template JSON from the local greenDAO table in the field response1, then through
 * Chaobiaojson, which opens the form and closes this screen. Any other status goes through
 * Chakanjson, which fetches the task's result from the server and hands the body to
 * Chaobiaockjson; that method opens a screen chosen by status and keeps this one open.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.RuhuAdapter.AnjianAdapter;
import com.ralmerex.ruhu.dao.BuildingDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

//扫码安检列表
public class SaomaAnJianLbActivity extends BaseActivity  {

    /**
     * Each screen started by Chaobiaojson and Chaobiaockjson receives these four strings as extras
     * of the same names. No method in this class assigns them, so they carry whatever they hold
     * when the extras are built.
     */
    String CardVolum;
    String CardTime;
    String LastCardTime;
    String PaidTime;

    /**
     * These are scratch fields for the loop in onCreate. Each pass overwrites all of them with the
     * current record's values before building that record's map, so after the loop they hold the
     * last record's values. The Long fields can hold null, and the maps turn a null into the text
     * "null" through string concatenation.
     */
    Long id1;
    Long planId;
    Long planBuildId;
    Long residentId;
    Long buildId2;
    Long playUserId;
    String taskMonth;
    int status;
    int downloadStatus;
    String reason;
    String reportTime;
    Long templateId;
    String content;
    String reserveTime;
    int reserveStatus;
    int correctionStatus;
    int riskLevel;
    String playUserName;
    String planName;
    String templateName;
    String securityName;
    int planStatus;
    String residentNo;
    String residentName;
    String address;
    String phoneNumber1;
    String phoneNumber2;
    int gasStatus;
    String lastCheckDate;
    String troubleDesc;
    Long troubleLevel;
    private String notMeetPics;
    /**
     * The onCreate loop declares a local variable named scratchPic, so the maps are filled from
     * that local and this field is not written there.
     */
    String scratchPic;
    Long checkStatus;
    String memo;


    @BindView(R.id.cwch)
    RadioButton cwch;
    @BindView(R.id.hnwg)
    RadioButton hnwg;
    @BindView(R.id.hnwb)
    RadioButton hnwb;
    /**
     * The only list on screen. Each tab click gives it a new AnjianAdapter over a different status
     * list rather than filtering one list.
     */
    @BindView(R.id.list1)
    ListView list1;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.top_name)
    TextView top_name;
    /**
     * Top tabs. onCreate labels haaa, hbbb and hccc with their counts; hddd keeps its layout text.
     * The selected tab is drawn with frame_huise and huise text, the others with frame_lvse and
     * white text.
     */
    @BindView(R.id.haaa)
    RadioButton haaa;
    @BindView(R.id.hbbb)
    RadioButton hbbb;
    @BindView(R.id.hccc)
    RadioButton hccc;
    @BindView(R.id.hddd)
    RadioButton hddd;

    /**
     * Sub-tabs inside lay22. Their labels and the list each one loads depend on typea: with 1 they
     * stand for statuses 1, 5 and 6, and with 2 for statuses 2, 3 and 4.
     */
    @BindView(R.id.haaa1)
    RadioButton haaa1;
    @BindView(R.id.hbbb1)
    RadioButton hbbb1;
    @BindView(R.id.hccc1)
    RadioButton hccc1;

    /**
     * Both DAOs come from the application-wide DaoSession in onCreate. Only xiazaiDao is queried
     * in this class.
     */
    XiazaidaoDataDao xiazaiDao;
    BuildingDataDao buildingData;

    /**
     * onCreate replaces this list with the intent extra, so the empty list made here is only a
     * placeholder until then.
     */
    ArrayList<XiazaidaoData> xzlist=new ArrayList<XiazaidaoData>();
    /**
     * There is one list per status: adlist 0, zclist 1, dflist 2, jjlist 3, cwlist 4, wglist 5,
     * wblist 6. Every map in them has the same keys with string values, and the row listener
     * relies on those keys.
     */
    List<Map<String, String>> adlist = new ArrayList<>();
    List<Map<String, String>> zclist = new ArrayList<>();
    List<Map<String, String>> dflist = new ArrayList<>();
    List<Map<String, String>> jjlist = new ArrayList<>();
    List<Map<String, String>> cwlist = new ArrayList<>();
    List<Map<String, String>> wglist = new ArrayList<>();
    List<Map<String, String>> wblist = new ArrayList<>();
    /**
     * These counts are taken once after the onCreate loop and drive the tab labels. They are not
     * recomputed when the user comes back from a detail screen.
     */
    int adsize;
    int zcsize;
    int dfsize;
    int cwsize;
    int jjsize;
    int wbsize;
    int wgsize;
    /**
     * Each tab handler reassigns this field. The row listener reads the field when a row is
     * tapped, not when the listener is created, so a tap always resolves against the list
     * currently shown.
     */
    AnjianAdapter adapter;
    public Intent guangchuang;
    public Intent fabu;
    public Intent wode;
    public Intent qiangdan;
    /**
     * gid, buildNo and name come from the launching intent. buildNo and name form the title, and
     * Chaobiaojson forwards all three to the form screen.
     */
    public String gid;
    public String buildNo;
    public String name;
    public RadioGroup main_radio;
    public RadioButton radio_button_one;
    public RadioButton radio_button_two;
    public RadioButton radio_button_three;
    public RadioButton radio_button_four;
    public TextView sk_txt;
    public RelativeLayout sk_view;
    public RelativeLayout youhui_view;
    @BindView(R.id.tabhost)
    RelativeLayout tabhost;
    @BindView(R.id.RelativeLayout1)
    RelativeLayout RelativeLayout1;

    @BindView(R.id.main_radio1)
    RadioGroup mainRadio1;
    public RelativeLayout mess_view;
    @BindView(R.id.main_radio)
    RadioGroup mainRadio;
    @BindView(R.id.anjian_lay3)
    LinearLayout anjian_lay3;
    public TabHost mHost;

    /**
     * Holds the three sub-tabs. haaa hides it, which matches typea 0, and hbbb and hccc show it
     * when they set typea to 1 or 2.
     */
    @BindView(R.id.lay22)
    LinearLayout lay22;
    /**
     * The row listener sets this before calling Loginjson or Chakanjson. Loginjson reads "id1"
     * from it directly, so on the status-0 path it must be set before Loginjson runs.
     */
    private Map<String, String> selectedItem;
    /**
     * Only Loginjson writes this field, and Chaobiaojson forwards it. Because a status-0 row
     * always passes through Loginjson first, the field is set before Chaobiaojson reads it on that
     * path.
     */
    private String response1;
    /**
     * Which top-level group is showing: 0 for un-inspected, 1 for the inspected group (statuses 1,
     * 5, 6), 2 for the other group (statuses 2, 3, 4). The sub-tab handlers branch on it.
     */
    int typea=0;
    /**
     * Both opener methods overwrite this with the meter-reading wrapper they parse, so it holds
     * the most recently opened task's data.
     */
    ChaobiaoInfo cbinfo;

    /**
     * Reads the task list from the intent, sorts it into per-status lists, labels the tabs and
     * wires the row listener. Every later handler depends on this state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The parent lifecycle must run before the content view is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.anjiantab);
        // Binding has to follow setContentView, because ButterKnife looks the annotated ids up in
        // the layout that was just inflated.
        ButterKnife.bind(this);

        adlist.clear();
        zclist.clear();
        dflist.clear();
        jjlist.clear();
        cwlist.clear();
        wglist.clear();
        wblist.clear();
        // The screen opens on the un-inspected tab (typea 0), which has no sub-tabs, so their bar
        // starts hidden.
        lay22.setVisibility(View.GONE);


        // The launching screen must supply gid, buildNo, name and xzlist. A missing string extra
        // is null, and it is passed on or concatenated as such.
        Intent in = getIntent();
        gid=in.getStringExtra("gid");
        buildNo=in.getStringExtra("buildNo");
        name=in.getStringExtra("name");
        // The xzlist extra must be a serialized ArrayList of XiazaidaoData. If it is absent,
        // getSerializableExtra returns null and the xzlist.size() call in the loop throws
        // NullPointerException; if it has another type, this cast throws ClassCastException.
        xzlist= (ArrayList<XiazaidaoData>) in.getSerializableExtra("xzlist");
        // The title is a plain concatenation with no separator. For example, name "Block" and
        // buildNo "7" give "Block7", and a missing name shows as "null7".
        top_name.setText(name+buildNo);
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        buildingData = BaseApplication.getInstances().getDaoSession().getBuildingDataDao();
        // One pass per record, in the order given by the intent. This order becomes the row order
        // inside each status list.
        for (int i = 0; i < xzlist.size(); i++) {
            Long buildId=xzlist.get(i).getBuildId();
            String s="" +buildId;
            // This is the record's key. Each map stores it as "id1", and the row listener later
            // passes it on as the task id for both the local lookups and the server request.
            id1=xzlist.get(i).getId();
            Log.e("--id11111111---",id1+"");
             planId=xzlist.get(i).getPlanId();
             planBuildId=xzlist.get(i).getPlanBuildId();
             residentId=xzlist.get(i).getResidentId();
             buildId2=xzlist.get(i).getBuildId();
             playUserId=xzlist.get(i).getPlayUserId();
             taskMonth=xzlist.get(i).getTaskMonth();
             // The int status picks the single list the record joins in the if-blocks below.
             status=xzlist.get(i).getStatus();
             downloadStatus=xzlist.get(i).getDownloadStatus();
             reason=xzlist.get(i).getReason();
             checkStatus=xzlist.get(i).getCheckStatus();
             reportTime=xzlist.get(i).getReportTime();
             memo=xzlist.get(i).getMemo();
             templateId=xzlist.get(i).getTemplateId();
             content=xzlist.get(i).getContent();
             reserveTime=xzlist.get(i).getReserveTime();
             reserveStatus=xzlist.get(i).getReserveStatus();
             correctionStatus=xzlist.get(i).getCorrectionStatus();
             riskLevel=xzlist.get(i).getRiskLevel();
             playUserName=xzlist.get(i).getPlayUserName();
             planName=xzlist.get(i).getPlanName();
             templateName=xzlist.get(i).getTemplateName();
             securityName=xzlist.get(i).getSecurityName();
             planStatus=xzlist.get(i).getPlanStatus();
             residentNo=xzlist.get(i).getResidentNo();
             residentName=xzlist.get(i).getResidentName();
             address=xzlist.get(i).getAddress();
             phoneNumber1=xzlist.get(i).getPhoneNumber1();
             phoneNumber2=xzlist.get(i).getPhoneNumber2();
             gasStatus=xzlist.get(i).getGasStatus();
             lastCheckDate=xzlist.get(i).getLastCheckDate();
             troubleDesc=xzlist.get(i).getTroubleDesc();
             troubleLevel=xzlist.get(i).getTroubleLevel();
             notMeetPics=xzlist.get(i).getNotMeetPics();
             // This local shadows the field of the same name, so the maps below receive this
             // value.
             String scratchPic=xzlist.get(i).getScratchPic();


            // The seven if-blocks are mutually exclusive and cover statuses 0 to 6 only. A record
            // with any other status, say 7, builds no map, appears in no tab and adds to no count.
            if (status==0){
                Map<String, String> map = new HashMap<>();
                // Concatenating with "" turns numeric values into text, and a null Long becomes
                // "null". String fields go in unchanged and may be null, which HashMap allows.
                map.put("id1",id1+"");
                map.put("planId",planId+"");
                map.put("planBuildId",""+planBuildId);
                map.put("residentId",""+residentId);
                map.put("buildId",""+buildId2);
                map.put("playUserId",""+playUserId);
                map.put("downloadStatus",""+downloadStatus);
                map.put("reason",reason);
                map.put("checkStatus",""+checkStatus);
                map.put("reportTime",reportTime);
                map.put("templateId",""+templateId);
                map.put("content",content);
                map.put("reserveTime",reserveTime);
                map.put("reserveStatus",""+reserveStatus);
                map.put("correctionStatus",""+correctionStatus);
                map.put("riskLevel",""+riskLevel);
                map.put("playUserName",playUserName);
                map.put("planName",planName);
                map.put("templateName",templateName);
                map.put("securityName",securityName);
                map.put("planStatus",""+planStatus);
                map.put("residentNo",residentNo);
                map.put("residentName",residentName);
                map.put("phoneNumber1",phoneNumber1);
                map.put("phoneNumber2",phoneNumber2);
                // The literal here equals the branch's status. The row listener switches on this
                // value, and because every map sets it, that switch never sees null.
                map.put("status","0");
                map.put("address",address);
                map.put("taskMonth",taskMonth);
                map.put("gasStatus",""+gasStatus);
                map.put("lastCheckDate",lastCheckDate);
                map.put("troubleDesc",troubleDesc);
                map.put("troubleLevel",""+troubleLevel);
                map.put("scratchPic",scratchPic);
                map.put("notMeetPics",notMeetPics);

                // The same map object is referenced from the list, so AnjianAdapter and the row
                // listener read these entries directly.
                adlist.add(map);
            }
            if (status==1){
                //安检 正常
                Map<String, String> map = new HashMap<>();
                // Every branch builds the same key set; only the "status" value and the target
                // list differ. A key added to one branch must be added to all seven, or rows of
                // the other statuses will return null for it.
                map.put("id1",id1+"");
                map.put("planId",planId+"");
                map.put("planBuildId",""+planBuildId);
                map.put("residentId",""+residentId);
                map.put("buildId",""+buildId2);
                map.put("playUserId",""+playUserId);
                map.put("downloadStatus",""+downloadStatus);
                map.put("reason",reason);
                map.put("checkStatus",""+checkStatus);
                map.put("reportTime",reportTime);
                map.put("templateId",""+templateId);
                map.put("content",content);
                map.put("reserveTime",reserveTime);
                map.put("reserveStatus",""+reserveStatus);
                map.put("correctionStatus",""+correctionStatus);
                map.put("riskLevel",""+riskLevel);
                map.put("playUserName",playUserName);
                map.put("planName",planName);
                map.put("templateName",templateName);
                map.put("securityName",securityName);
                map.put("planStatus",""+planStatus);
                map.put("residentNo",residentNo);
                map.put("residentName",residentName);
                map.put("phoneNumber1",phoneNumber1);
                map.put("phoneNumber2",phoneNumber2);
                map.put("status","1");
                map.put("address",address);
                map.put("taskMonth",taskMonth);
                map.put("gasStatus",""+gasStatus);
                map.put("lastCheckDate",lastCheckDate);
                map.put("troubleDesc",troubleDesc);
                map.put("troubleLevel",""+troubleLevel);
                map.put("scratchPic",scratchPic);
                map.put("notMeetPics",notMeetPics);
                zclist.add(map);
            }
            if (status==2){
                //到访不遇
                Map<String, String> map = new HashMap<>();
                map.put("id1",id1+"");
                map.put("planId",planId+"");
                map.put("planBuildId",""+planBuildId);
                map.put("residentId",""+residentId);
                map.put("buildId",""+buildId2);
                map.put("playUserId",""+playUserId);
                map.put("downloadStatus",""+downloadStatus);
                map.put("reason",reason);
                map.put("checkStatus",""+checkStatus);
                map.put("reportTime",reportTime);
                map.put("templateId",""+templateId);
                map.put("content",content);
                map.put("reserveTime",reserveTime);
                map.put("reserveStatus",""+reserveStatus);
                map.put("correctionStatus",""+correctionStatus);
                map.put("riskLevel",""+riskLevel);
                map.put("playUserName",playUserName);
                map.put("planName",planName);
                map.put("templateName",templateName);
                map.put("securityName",securityName);
                map.put("planStatus",""+planStatus);
                map.put("residentNo",residentNo);
                map.put("residentName",residentName);
                map.put("phoneNumber1",phoneNumber1);
                map.put("phoneNumber2",phoneNumber2);
                map.put("status","2");
                map.put("address",address);
                map.put("taskMonth",taskMonth);
                map.put("gasStatus",""+gasStatus);
                map.put("lastCheckDate",lastCheckDate);
                map.put("troubleDesc",troubleDesc);
                map.put("troubleLevel",""+troubleLevel);
                map.put("scratchPic",scratchPic);
                map.put("notMeetPics",notMeetPics);
                dflist.add(map);
            }
            if (status==3){
                //拒绝安检
                Map<String, String> map = new HashMap<>();
                map.put("id1",id1+"");
                map.put("planId",planId+"");
                map.put("planBuildId",""+planBuildId);
                map.put("residentId",""+residentId);
                map.put("buildId",""+buildId2);
                map.put("playUserId",""+playUserId);
                map.put("downloadStatus",""+downloadStatus);
                map.put("reason",reason);
                map.put("checkStatus",""+checkStatus);
                map.put("reportTime",reportTime);
                map.put("templateId",""+templateId);
                map.put("content",content);
                map.put("reserveTime",reserveTime);
                map.put("reserveStatus",""+reserveStatus);
                map.put("correctionStatus",""+correctionStatus);
                map.put("riskLevel",""+riskLevel);
                map.put("playUserName",playUserName);
                map.put("planName",planName);
                map.put("templateName",templateName);
                map.put("securityName",securityName);
                map.put("planStatus",""+planStatus);
                map.put("residentNo",residentNo);
                map.put("residentName",residentName);
                map.put("phoneNumber1",phoneNumber1);
                map.put("phoneNumber2",phoneNumber2);
                map.put("status","3");
                map.put("address",address);
                map.put("taskMonth",taskMonth);
                map.put("gasStatus",""+gasStatus);
                map.put("lastCheckDate",lastCheckDate);
                map.put("troubleDesc",troubleDesc);
                map.put("troubleLevel",""+troubleLevel);
                map.put("scratchPic",scratchPic);
                map.put("notMeetPics",notMeetPics);
                jjlist.add(map);
            }
            if (status==4){
                //查无此户
                Map<String, String> map = new HashMap<>();
                map.put("id1",id1+"");
                map.put("planId",planId+"");
                map.put("planBuildId",""+planBuildId);
                map.put("residentId",""+residentId);
                map.put("buildId",""+buildId2);
                map.put("playUserId",""+playUserId);
                map.put("downloadStatus",""+downloadStatus);
                map.put("reason",reason);
                map.put("checkStatus",""+checkStatus);
                map.put("reportTime",reportTime);
                map.put("templateId",""+templateId);
                map.put("content",content);
                map.put("reserveTime",reserveTime);
                map.put("reserveStatus",""+reserveStatus);
                map.put("correctionStatus",""+correctionStatus);
                map.put("riskLevel",""+riskLevel);
                map.put("playUserName",playUserName);
                map.put("planName",planName);
                map.put("templateName",templateName);
                map.put("securityName",securityName);
                map.put("planStatus",""+planStatus);
                map.put("residentNo",residentNo);
                map.put("residentName",residentName);
                map.put("phoneNumber1",phoneNumber1);
                map.put("phoneNumber2",phoneNumber2);
                map.put("status","4");
                map.put("address",address);
                map.put("taskMonth",taskMonth);
                map.put("gasStatus",""+gasStatus);
                map.put("lastCheckDate",lastCheckDate);
                map.put("troubleDesc",troubleDesc);
                map.put("troubleLevel",""+troubleLevel);
                map.put("scratchPic",scratchPic);
                map.put("notMeetPics",notMeetPics);
                cwlist.add(map);
            }
            if (status==5){
                //室内无管
                Map<String, String> map = new HashMap<>();
                map.put("id1",id1+"");
                map.put("planId",planId+"");
                map.put("planBuildId",""+planBuildId);
                map.put("residentId",""+residentId);
                map.put("buildId",""+buildId2);
                map.put("playUserId",""+playUserId);
                map.put("downloadStatus",""+downloadStatus);
                map.put("reason",reason);
                map.put("checkStatus",""+checkStatus);
                map.put("reportTime",reportTime);
                map.put("templateId",""+templateId);
                map.put("content",content);
                map.put("reserveTime",reserveTime);
                map.put("reserveStatus",""+reserveStatus);
                map.put("correctionStatus",""+correctionStatus);
                map.put("riskLevel",""+riskLevel);
                map.put("playUserName",playUserName);
                map.put("planName",planName);
                map.put("templateName",templateName);
                map.put("securityName",securityName);
                map.put("planStatus",""+planStatus);
                map.put("residentNo",residentNo);
                map.put("residentName",residentName);
                map.put("phoneNumber1",phoneNumber1);
                map.put("phoneNumber2",phoneNumber2);
                map.put("status","5");
                map.put("address",address);
                map.put("taskMonth",taskMonth);
                map.put("gasStatus",""+gasStatus);
                map.put("lastCheckDate",lastCheckDate);
                map.put("troubleDesc",troubleDesc);
                map.put("troubleLevel",""+troubleLevel);
                map.put("scratchPic",scratchPic);
                map.put("notMeetPics",notMeetPics);
                wglist.add(map);
            }
            if (status==6){
                //室内无表
                Map<String, String> map = new HashMap<>();
                map.put("id1",id1+"");
                map.put("planId",planId+"");
                map.put("planBuildId",""+planBuildId);
                map.put("residentId",""+residentId);
                map.put("buildId",""+buildId2);
                map.put("playUserId",""+playUserId);
                map.put("downloadStatus",""+downloadStatus);
                map.put("reason",reason);
                map.put("checkStatus",""+checkStatus);
                map.put("reportTime",reportTime);
                map.put("templateId",""+templateId);
                map.put("content",content);
                map.put("reserveTime",reserveTime);
                map.put("reserveStatus",""+reserveStatus);
                map.put("correctionStatus",""+correctionStatus);
                map.put("riskLevel",""+riskLevel);
                map.put("playUserName",playUserName);
                map.put("planName",planName);
                map.put("templateName",templateName);
                map.put("securityName",securityName);
                map.put("planStatus",""+planStatus);
                map.put("residentNo",residentNo);
                map.put("residentName",residentName);
                map.put("phoneNumber1",phoneNumber1);
                map.put("phoneNumber2",phoneNumber2);
                map.put("status","6");
                map.put("address",address);
                map.put("taskMonth",taskMonth);
                map.put("gasStatus",""+gasStatus);
                map.put("lastCheckDate",lastCheckDate);
                map.put("troubleDesc",troubleDesc);
                map.put("troubleLevel",""+troubleLevel);
                map.put("scratchPic",scratchPic);
                map.put("notMeetPics",notMeetPics);
                wblist.add(map);
            }
        }

        // Counts are taken after every record has been filed, so each equals the number of rows
        // that tab will show.
        adsize=adlist.size();
        zcsize=zclist.size();
        dfsize=dflist.size();
        jjsize=jjlist.size();
        cwsize=cwlist.size();
        wgsize=wglist.size();
        wbsize=wblist.size();
        // The inspected total adds statuses 1, 5 and 6, the three sub-tabs under hbbb. For
        // example, 2 rows of status 1, 1 of status 5 and 0 of status 6 give a label with 3.
        int yanjian=zcsize+wgsize+wbsize;
        // The other total adds statuses 2, 3 and 4, the sub-tabs under hccc. For example, 1, 0 and
        // 2 rows give a label with 3.
        int qita=dfsize+jjsize+cwsize;
        // The labels embed the counts in parentheses. With 4 status-0 records this reads as the
        // un-inspected label followed by (4).
        haaa.setText("未安检("+adsize+")");
        hbbb.setText("已安检("+yanjian+")");
        hccc.setText("其他("+qita+")");
        // The first list shown is adlist, which matches the starting typea of 0 and the hidden
        // sub-tab bar.
        adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, adlist);
        list1.setAdapter(adapter);
        // A tap routes by the tapped map's "status" value: status 0 takes the local-only path
        // through Loginjson, and every other status goes through Chakanjson's server request
        // first.
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,  long id) {
                // The unchecked cast assumes that AnjianAdapter.getItem returns the list's map at
                // that position. The adapter field is read at tap time, so the position indexes
                // the list the current tab installed.
                selectedItem = (Map<String, String>) adapter.getItem(position);
                String planId = selectedItem.get("planId");
                String planBuildId = selectedItem.get("planBuildId");
                String residentId = selectedItem.get("residentId");
                String buildId = selectedItem.get("buildId");
                String playUserId = selectedItem.get("playUserId");
                String downloadStatus = selectedItem.get("downloadStatus");
                String reason = selectedItem.get("reason");
                String checkStatus = selectedItem.get("checkStatus");
                String reportTime = selectedItem.get("reportTime");
                String templateId = selectedItem.get("templateId");
                String content = selectedItem.get("content");
                String reserveTime = selectedItem.get("reserveTime");
                String reserveStatus = selectedItem.get("reserveStatus");
                String correctionStatus = selectedItem.get("correctionStatus");
                String riskLevel = selectedItem.get("riskLevel");
                String playUserName = selectedItem.get("playUserName");
                String planName = selectedItem.get("planName");
                String templateName = selectedItem.get("templateName");
                String securityName = selectedItem.get("securityName");
                String planStatus = selectedItem.get("planStatus");
                String residentNo = selectedItem.get("residentNo");
                String phoneNumber1 = selectedItem.get("phoneNumber1");
                String phoneNumber2 = selectedItem.get("phoneNumber2");
                String status = selectedItem.get("status");
                String address = selectedItem.get("address");
                String taskMonth = selectedItem.get("taskMonth");
                String gasStatus = selectedItem.get("gasStatus");
                String lastCheckDate = selectedItem.get("lastCheckDate");
                String troubleDesc = selectedItem.get("troubleDesc");
                String troubleLevel = selectedItem.get("troubleLevel");
                String residentName = selectedItem.get("residentName");


                Log.e("ssss=------", selectedItem.get("status"));
                // Only "0" through "6" have branches. Since onCreate never files any other status,
                // every row shown takes exactly one of them.
                switch (selectedItem.get("status")) {
                    case "0":
                        Log.e("templateId",templateId);
                        // In this argument order, templateId goes in as Loginjson's idaa,
                        // residentNo as id, and "id1" as taskid. Both picture arguments are null,
                        // because the status-0 path forwards no pictures.
                        Loginjson(templateId,residentNo,selectedItem.get("id1"),planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,null,null);
                        break;
                    case "1":
                        Log.e("templateId",templateId);
                        // Statuses 1 to 6 read the stored picture strings for the task and pass
                        // them through Chakanjson to the detail screen.
                        String notMeetPics = selectedItem.get("notMeetPics");
                        String scratchPic  = selectedItem.get("scratchPic");
                        Chakanjson(templateId+"",residentNo,selectedItem.get("id1"),planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic,notMeetPics);
                        break;
                    case "2":
                        Log.e("templateId",templateId);
                        String notMeetPics1 = selectedItem.get("notMeetPics");
                        String scratchPic1  = selectedItem.get("scratchPic");
                        Chakanjson(templateId,residentNo,selectedItem.get("id1"),planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic1,notMeetPics1);

                        break;
                    case "3":
                        Log.e("templateId",templateId);
                        String notMeetPics2 = selectedItem.get("notMeetPics");
                        String scratchPic2  = selectedItem.get("scratchPic");
                        Chakanjson(templateId,residentNo,selectedItem.get("id1"),planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic2,notMeetPics2);

                        break;
                    case "4":
                        Log.e("templateId",templateId);
                        String notMeetPics3 = selectedItem.get("notMeetPics");
                        String scratchPic3  = selectedItem.get("scratchPic");
                        Chakanjson(templateId,residentNo,selectedItem.get("id1"),planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,notMeetPics3,scratchPic3);

                        break;
                    case "5":
                        Log.e("templateId",templateId);
                        String notMeetPics4 = selectedItem.get("notMeetPics");
                        String scratchPic4  = selectedItem.get("scratchPic");
                        Chakanjson(templateId,residentNo,selectedItem.get("id1"),planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic4,notMeetPics4);

                        break;
                    case "6":
                        Log.e("templateId",templateId);
                        String notMeetPics5 = selectedItem.get("notMeetPics");
                        String scratchPic5  = selectedItem.get("scratchPic");
                        Chakanjson(templateId,residentNo,selectedItem.get("id1"),planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic5,notMeetPics5);

                        break;
                }

            }
        });


    }

    /**
     * Returns the logged-in user's rows whose BuildId equals gid. greenDAO joins the two where()
     * conditions with AND, and the user id comes from ToSharedpreference.
     */
    List<XiazaidaoData> queryDataByName(String gid) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.BuildId.eq(gid),
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(SaomaAnJianLbActivity.this))).list();
        return users;
    }

    /**
     * Locks the screen to portrait. It requests portrait only when a different orientation is
     * currently requested, and it does so before super.onResume() runs.
     */
    @Override
    protected void onResume() {

        if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Returns the logged-in user's rows whose TemplateId matches, logging the requested id and how
     * many rows were found. The list can be empty; Loginjson reads element 0 of it.
     */
    List<XiazaidaoData> queryidBytemplateId(String templateId){
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        Log.e("--templateId",templateId);
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.TemplateId.eq(templateId),
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(SaomaAnJianLbActivity.this))).list();
        Log.e("--templateId",users.size()+"");

        return  users;
    }

    /**
     * Returns the logged-in user's rows whose Id equals the given task id, which is the "id1"
     * value from the tapped map. Both opener methods read element 0 of the result.
     */
    List<XiazaidaoData> queryidBytaskid(String taskId){
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        Log.e("--templateId",taskId);
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(taskId),
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(SaomaAnJianLbActivity.this))).list();
        Log.e("--templateId",users.size()+"");

        return  users;
    }

    /**
     * This applies the same two conditions and logging as queryidBytaskid.
     */
    List<XiazaidaoData> queryidBy(String taskId){
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        Log.e("--templateId",taskId);
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(taskId),
                XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(
                        SaomaAnJianLbActivity.this))).list();
        Log.e("--templateId",users.size()+"");

        return  users;
    }

    /**
     * Returns every row belonging to the logged-in user, with no other filter.
     */
    List<XiazaidaoData> queryidByname(){
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(SaomaAnJianLbActivity.this))).list();
        return  users;
    }

    /**
     * Handles a status-0 row. It first caches the template's ItemsJson from the local table, then
     * continues to Chaobiaojson when status is "0". Its parameter idaa carries the templateId, id
     * carries residentNo, and taskid carries the map's "id1".
     */
    public void Loginjson(String idaa,String id, String taskid,String planId,String planBuildId,String residentId,String buildId,String playUserId,String downloadStatus,String reason,String checkStatus,String reportTime,String templateId,String content,String reserveTime,String reserveStatus,String correctionStatus,String riskLevel,String playUserName,String planName,String templateName,String securityName,String planStatus,String residentNo,String residentName,String phoneNumber1,String phoneNumber2,String status,String address,String taskMonth,String gasStatus,String lastCheckDate,String troubleDesc,String troubleLevel,String scratchPic,String notMeetPics) {

                // The template lookup must find at least one row; an empty result makes get(0)
                // throw IndexOutOfBoundsException. When several rows share the template id, the
                // first is used.
                List<XiazaidaoData> addd = queryidBytemplateId(idaa);
                String response=addd.get(0).getItemsJson();
                Log.e("----填写里的安检隐患部分","ItemsJson="+response);
                // Storing the template in the field, not a local, is what lets Chaobiaojson
                // forward it later, because Chaobiaojson does not receive it as a parameter.
                response1=response;



        Log.e("status",status);
        // Only "0" continues. For any other status the method stops after caching the template,
        // but the row listener calls Loginjson only for status "0".
        switch (status){
            case "0":
                // residentNo goes in as Chaobiaojson's first parameter. The task id is read again
                // from selectedItem rather than from the taskid parameter, so selectedItem must
                // still hold the tapped row.
                Chaobiaojson(residentNo,selectedItem.get("id1"),planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel);

                break;

        }





    }

    /**
     * Handles statuses 1 to 6. It sends an asynchronous GET for the task's result to the server
     * whose host and port are stored in preferences, then passes the raw body and the row's values
     * to an opener chosen by status. Nothing is opened until the response arrives.
     */
    private void Chakanjson(String idaa,String id, String taskid,String planId,String planBuildId,String residentId,String buildId,String playUserId,String downloadStatus,String reason,String checkStatus,String reportTime,String templateId,String content,String reserveTime,String reserveStatus,String correctionStatus,String riskLevel,String playUserName,String planName,String templateName,String securityName,String planStatus,String residentNo,String residentName,String phoneNumber1,String phoneNumber2,String status,String address,String taskMonth,String gasStatus,String lastCheckDate,String troubleDesc,String troubleLevel,String scratchPic,String notMeetPics) {


                String path = "http://" + ToSharedpreference.getId(SaomaAnJianLbActivity.this) + ":" + ToSharedpreference.getDk(SaomaAnJianLbActivity.this) + "/hsms/app/securitytaskresult/listbytaskid.do";
                // The task id goes out as the taskId query parameter, and execute queues the call.
                // Success or failure is reported later through one of the two callbacks below.
                OkHttpUtils.get().url(path).addParams("taskId", taskid).build().execute(new StringCallback() {


                  @Override
                  public void onError(Call call, Exception e, int id) {
                      // On a failed request, the user sees only a short toast and no screen opens,
                      // so the tapped row can simply be tapped again.
                      Log.e("失败","失败");

                      // The toast is posted through runOnUiThread, so it is shown on the main
                      // thread whichever thread delivers the error.
                      SaomaAnJianLbActivity.this.

                              runOnUiThread(new Runnable() {

                                  @Override
                                  public void run() {

                                      Toast.makeText(SaomaAnJianLbActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();

                                  }

                              });
                  }

                  @Override
                  public void onResponse(String response, int id) {
                      Log.e("成功",response);
                      // This local shadows the field of the same name, so the template cached by
                      // Loginjson is left untouched here.
                      String  response1=response;
                      Log.e("status",status);
                      // Chakanjson is called only for statuses 1 to 6, so the "0" branch is not
                      // reached from the row listener. Each of the other six branches forwards the
                      // same arguments plus the server body.
                      switch (status){
                          case "0":
                              Chaobiaojson(residentNo,taskid,planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel);


                              break;
                          case "1":
                              Log.e("--------------","---");
                              Chaobiaockjson(residentNo,taskid,planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic,notMeetPics,response1);

                              break;
                          case "2":
                              Chaobiaockjson(residentNo,taskid,planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic,notMeetPics,response1);

                              break;
                          case "3":
                              Chaobiaockjson(residentNo,taskid,planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic,notMeetPics,response1);

                              break;
                          case "4":
                              Chaobiaockjson(residentNo,taskid,planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic,notMeetPics,response1);

                              break;
                          case "5":
                              Chaobiaockjson(residentNo,taskid,planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic,notMeetPics,response1);
                              break;
                          case "6":
                              Chaobiaockjson(residentNo,taskid,planId,planBuildId,residentId,buildId,playUserId,downloadStatus,reason,checkStatus,reportTime,templateId,content,reserveTime,reserveStatus,correctionStatus,riskLevel,playUserName,planName,templateName,securityName,planStatus,residentNo,residentName,phoneNumber1,phoneNumber2,status,address,taskMonth,gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic,notMeetPics,response1);
                              break;
                      }

                  }

              });

    }

    /**
     * Opens the form for an un-inspected task. It loads the task's stored meter-reading list from
     * the local table, parses it into ChaobiaoInfo, hides the progress dialog, starts
     * AnJianTxActivity with the task's values and the cached template, then finishes this
     * activity.
     */
    private void Chaobiaojson(String id, String taskid,String planId,String planBuildId,String residentId,String buildId,String playUserId,String downloadStatus,String reason,String checkStatus,String reportTime,String templateId,String content,String reserveTime,String reserveStatus,String correctionStatus,String riskLevel,String playUserName,String planName,String templateName,String securityName,String planStatus,String residentNo,String residentName,String phoneNumber1,String phoneNumber2,String status,String address,String taskMonth,String gasStatus,String lastCheckDate,String troubleDesc,String troubleLevel) {

                //获取抄表信息
                List<XiazaidaoData> add = queryidBytaskid(taskid);
                // The task lookup must return at least one row, or get(0) throws
                // IndexOutOfBoundsException. The MrList column holds the reading list as JSON
                // text.
                String  response1 = add.get(0).getMrList();
                // The stored array is wrapped in an object so that it parses into ChaobiaoInfo's
                // mrList property. For example, "[{...},{...}]" becomes "{mrList:[{...},{...}]}"
                // and getMrList returns two beans. This depends on fastjson accepting the unquoted
                // key.
                String  response3="{mrList:"+response1+"}";
                cbinfo = JSON.parseObject(response3, ChaobiaoInfo.class);
                ArrayList<ChaobiaoInfo.MrListBean> response = cbinfo.getMrList();
                // The progress dialog is dismissed only after the local parse, just before
                // navigation.
                ToSharedpreference.dismissProgressDialog();
                Intent to = new Intent(SaomaAnJianLbActivity.this, AnJianTxActivity.class);
                to.putExtra("gid", gid);
                to.putExtra("buildNo", buildNo);
                to.putExtra("name", name);
                to.putExtra("CardTime", CardTime);
                to.putExtra("CardVolum", CardVolum);
                to.putExtra("LastCardTime", LastCardTime);
                to.putExtra("PaidTime", PaidTime);
                // The parsed reading list goes in as "data".
                to.putExtra("data", response);
                // The "id" extra is the task's key, taken from the tapped map's "id1".
                to.putExtra("id",taskid);
                // The field id1 still holds the last record from the onCreate loop, not the tapped
                // row, so this log line does not identify the task.
                Log.e("=====d",id1+"");
                to.putExtra("planId",planId);
                // Prefixing "" turns a null argument into the string "null", while extras put
                // without it, such as reason or address, stay null. The receiving screen sees both
                // forms.
                to.putExtra("planBuildId", ""+planBuildId);
                to.putExtra("residentId", ""+residentId);
                to.putExtra("buildId", ""+buildId);
                to.putExtra("playUserId", ""+playUserId);
                to.putExtra("downloadStatus", ""+downloadStatus);
                to.putExtra("reason",reason);
                to.putExtra("checkStatus", ""+checkStatus);
                to.putExtra("reportTime",reportTime);
                to.putExtra("templateId", ""+templateId);
                to.putExtra("content",content);
                to.putExtra("reserveTime",reserveTime);
                to.putExtra("reserveStatus", ""+reserveStatus);
                to.putExtra("correctionStatus", ""+correctionStatus);
                to.putExtra("riskLevel", ""+riskLevel);
                to.putExtra("playUserName",playUserName);
                to.putExtra("planName",planName);
                to.putExtra("templateName",templateName);
                to.putExtra("securityName",securityName);
                to.putExtra("planStatus", ""+planStatus);
                to.putExtra("residentNo",residentNo);
                to.putExtra("residentName",residentName);
                to.putExtra("phoneNumber1",phoneNumber1);
                to.putExtra("phoneNumber2",phoneNumber2);
                to.putExtra("status",status);
                to.putExtra("address",address);
                to.putExtra("taskMonth",taskMonth);
                to.putExtra("gasStatus", ""+gasStatus);
                to.putExtra("lastCheckDate",lastCheckDate);
                to.putExtra("troubleDesc",troubleDesc);
                to.putExtra("troubleLevel", ""+troubleLevel);
                // The template (ItemsJson) that Loginjson kept in the field response1; the local
                // response1 above is the meter list, which goes in as "data".
                to.putExtra("response",this.response1);
                // finish() right after startActivity removes this list from the back stack, so
                // pressing back on the form does not return here.
                startActivity(to);
                finish();

    }

    /**
     * Opens the screen that matches the task's status. It parses the stored meter-reading list the
     * same way Chaobiaojson does, hides the progress dialog, then starts one of five activities
     * or, for status 4, only shows a toast. response2 is the server body from Chakanjson. This
     * activity is not finished, so back returns to the list, whose counts are not rebuilt.
     */
    private void Chaobiaockjson(String id, String taskid,String planId,String planBuildId,String residentId,String buildId,String playUserId,String downloadStatus,String reason,String checkStatus,String reportTime,String templateId,String content,String reserveTime,String reserveStatus,String correctionStatus,String riskLevel,String playUserName,String planName,String templateName,String securityName,String planStatus,String residentNo,String residentName,String phoneNumber1,String phoneNumber2,String status,String address,String taskMonth,String gasStatus,String lastCheckDate,String troubleDesc,String troubleLevel,String scratchPic,String notMeetPics,String response2) {

               // This uses the same single-row lookup as Chaobiaojson, so an unknown task id
               // throws IndexOutOfBoundsException here before any branch runs.
               List<XiazaidaoData> add = queryidBytaskid(taskid);
               String  response1 = add.get(0).getMrList();
               String  response3="{mrList:"+response1+"}";
                // The reading list is parsed from the local row even though the server body is
                // available; the two travel separately as "data" and "response".
                cbinfo = JSON.parseObject(response3, ChaobiaoInfo.class);
               ArrayList<ChaobiaoInfo.MrListBean> response = cbinfo.getMrList();
               ToSharedpreference.dismissProgressDialog();
                Log.e("status",status);
                // Each status maps to its own destination: 1 to AnJianZCActivity, 2 to
                // AnJianDfBYActivity, 3 to AnJianJjajActivity, 5 to AnJianWuZCActivity and 6 to
                // AnJianWubiaoZCActivity. Any other value does nothing.
                switch (status){
                    case "1":
                        Intent in1 = new Intent(SaomaAnJianLbActivity.this, AnJianZCActivity.class);
                        in1.putExtra("CardTime", CardTime);
                        in1.putExtra("CardVolum", CardVolum);
                        in1.putExtra("LastCardTime", LastCardTime);
                        in1.putExtra("PaidTime", PaidTime);
                        // The parsed ArrayList of MrListBean goes in as a serializable extra under
                        // "data".
                        in1.putExtra("data", response);
                        in1.putExtra("id",taskid);
                        in1.putExtra("planId",""+planId);
                        in1.putExtra("planBuildId", ""+planBuildId);
                        in1.putExtra("residentId", ""+residentId);
                        in1.putExtra("buildId", ""+buildId);
                        in1.putExtra("playUserId", ""+playUserId);
                        in1.putExtra("downloadStatus", ""+downloadStatus);
                        in1.putExtra("reason",reason);
                        in1.putExtra("checkStatus", ""+checkStatus);
                        in1.putExtra("reportTime",reportTime);
                        in1.putExtra("templateId", ""+templateId);
                        in1.putExtra("content",content);
                        in1.putExtra("reserveTime",reserveTime);
                        in1.putExtra("reserveStatus", ""+reserveStatus);
                        in1.putExtra("correctionStatus", ""+correctionStatus);
                        in1.putExtra("riskLevel", ""+riskLevel);
                        in1.putExtra("playUserName",playUserName);
                        in1.putExtra("planName",planName);
                        in1.putExtra("templateName",templateName);
                        in1.putExtra("securityName",securityName);
                        in1.putExtra("planStatus", ""+planStatus);
                        in1.putExtra("residentNo",residentNo);
                        in1.putExtra("residentName",residentName);
                        in1.putExtra("phoneNumber1",phoneNumber1);
                        in1.putExtra("phoneNumber2",phoneNumber2);
                        in1.putExtra("status","6");
                        in1.putExtra("address",address);
                        in1.putExtra("taskMonth",taskMonth);
                        in1.putExtra("gasStatus", ""+gasStatus);
                        in1.putExtra("lastCheckDate",lastCheckDate);
                        in1.putExtra("troubleDesc",troubleDesc);
                        in1.putExtra("troubleLevel", ""+troubleLevel);
                        // The raw server result for this task goes in under "response", the same
                        // key Chaobiaojson uses for the template JSON. The receiving screen gets
                        // whichever content its path produced.
                        in1.putExtra("response", response2);
                        in1.putExtra("scratchPic", scratchPic);
                        in1.putExtra("notMeetPics",notMeetPics);
                        // Each branch that starts a screen sets type to "1", and each also passes
                        // both picture strings.
                        in1.putExtra("type","1");


                        // No finish() follows, so this list stays underneath the detail screen.
                        startActivity(in1);
                        break;
                    case "2":
                        // The extras for status 2 are built exactly as for status 1; only the
                        // target class differs.
                        Intent in2 = new Intent(SaomaAnJianLbActivity.this, AnJianDfBYActivity.class);
                        in2.putExtra("CardTime", CardTime);
                        in2.putExtra("CardVolum", CardVolum);
                        in2.putExtra("LastCardTime", LastCardTime);
                        in2.putExtra("PaidTime", PaidTime);
                        in2.putExtra("data", response);
                        in2.putExtra("id",taskid);
                        in2.putExtra("planId",""+planId);
                        in2.putExtra("planBuildId", ""+planBuildId);
                        in2.putExtra("residentId", ""+residentId);
                        in2.putExtra("buildId", ""+buildId);
                        in2.putExtra("playUserId", ""+playUserId);
                        in2.putExtra("downloadStatus", ""+downloadStatus);
                        in2.putExtra("reason",reason);
                        in2.putExtra("checkStatus", ""+checkStatus);
                        in2.putExtra("reportTime",reportTime);
                        in2.putExtra("templateId", ""+templateId);
                        in2.putExtra("content",content);
                        in2.putExtra("reserveTime",reserveTime);
                        in2.putExtra("reserveStatus", ""+reserveStatus);
                        in2.putExtra("correctionStatus", ""+correctionStatus);
                        in2.putExtra("riskLevel", ""+riskLevel);
                        in2.putExtra("playUserName",playUserName);
                        in2.putExtra("planName",planName);
                        in2.putExtra("templateName",templateName);
                        in2.putExtra("securityName",securityName);
                        in2.putExtra("planStatus", ""+planStatus);
                        in2.putExtra("residentNo",residentNo);
                        in2.putExtra("residentName",residentName);
                        in2.putExtra("phoneNumber1",phoneNumber1);
                        in2.putExtra("phoneNumber2",phoneNumber2);
                        in2.putExtra("status","6");
                        in2.putExtra("address",address);
                        in2.putExtra("taskMonth",taskMonth);
                        in2.putExtra("gasStatus", ""+gasStatus);
                        in2.putExtra("lastCheckDate",lastCheckDate);
                        in2.putExtra("troubleDesc",troubleDesc);
                        in2.putExtra("troubleLevel", ""+troubleLevel);
                        in2.putExtra("response", response2);
                        in2.putExtra("scratchPic", scratchPic);
                        in2.putExtra("notMeetPics",notMeetPics);
                        in2.putExtra("type","1");

                        startActivity(in2);
                        break;
                    case "3":
                        // The extras for status 3 are built exactly as for status 1; only the
                        // target class differs.
                        Intent in3 = new Intent(SaomaAnJianLbActivity.this, AnJianJjajActivity.class);
                        in3.putExtra("CardTime", CardTime);
                        in3.putExtra("CardVolum", CardVolum);
                        in3.putExtra("LastCardTime", LastCardTime);
                        in3.putExtra("PaidTime", PaidTime);
                        in3.putExtra("data", response);
                        in3.putExtra("id",taskid);
                        in3.putExtra("planId",""+planId);
                        in3.putExtra("planBuildId", ""+planBuildId);
                        in3.putExtra("residentId", ""+residentId);
                        in3.putExtra("buildId", ""+buildId);
                        in3.putExtra("playUserId", ""+playUserId);
                        in3.putExtra("downloadStatus", ""+downloadStatus);
                        in3.putExtra("reason",reason);
                        in3.putExtra("checkStatus", ""+checkStatus);
                        in3.putExtra("reportTime",reportTime);
                        in3.putExtra("templateId", ""+templateId);
                        in3.putExtra("content",content);
                        in3.putExtra("reserveTime",reserveTime);
                        in3.putExtra("reserveStatus", ""+reserveStatus);
                        in3.putExtra("correctionStatus", ""+correctionStatus);
                        in3.putExtra("riskLevel", ""+riskLevel);
                        in3.putExtra("playUserName",playUserName);
                        in3.putExtra("planName",planName);
                        in3.putExtra("templateName",templateName);
                        in3.putExtra("securityName",securityName);
                        in3.putExtra("planStatus", ""+planStatus);
                        in3.putExtra("residentNo",residentNo);
                        in3.putExtra("residentName",residentName);
                        in3.putExtra("phoneNumber1",phoneNumber1);
                        in3.putExtra("phoneNumber2",phoneNumber2);
                        in3.putExtra("status","6");
                        in3.putExtra("address",address);
                        in3.putExtra("taskMonth",taskMonth);
                        in3.putExtra("gasStatus", ""+gasStatus);
                        in3.putExtra("lastCheckDate",lastCheckDate);
                        in3.putExtra("troubleDesc",troubleDesc);
                        in3.putExtra("troubleLevel", ""+troubleLevel);
                        in3.putExtra("response", response2);
                        in3.putExtra("scratchPic", scratchPic);
                        in3.putExtra("notMeetPics",notMeetPics);
                        in3.putExtra("type","1");

                        startActivity(in3);
                        break;
                    case "4":
                    	// Status 4 opens nothing. The user sees only the toast, although the
                    	// server request in Chakanjson has already completed.
                    	Toast.makeText(SaomaAnJianLbActivity.this,"无用户信息",Toast.LENGTH_SHORT).show();
                        break;
                    case "5":
                        // The extras for status 5 are built exactly as for status 1; only the
                        // target class differs.
                        Intent in4 = new Intent(SaomaAnJianLbActivity.this, AnJianWuZCActivity.class);
                        in4.putExtra("CardTime", CardTime);
                        in4.putExtra("CardVolum", CardVolum);
                        in4.putExtra("LastCardTime", LastCardTime);
                        in4.putExtra("PaidTime", PaidTime);
                        in4.putExtra("data", response);
                        in4.putExtra("id",taskid);
                        in4.putExtra("planId",""+planId);
                        in4.putExtra("planBuildId", ""+planBuildId);
                        in4.putExtra("residentId", ""+residentId);
                        in4.putExtra("buildId", ""+buildId);
                        in4.putExtra("playUserId", ""+playUserId);
                        in4.putExtra("downloadStatus", ""+downloadStatus);
                        in4.putExtra("reason",reason);
                        in4.putExtra("checkStatus", ""+checkStatus);
                        in4.putExtra("reportTime",reportTime);
                        in4.putExtra("templateId", ""+templateId);
                        in4.putExtra("content",content);
                        in4.putExtra("reserveTime",reserveTime);
                        in4.putExtra("reserveStatus", ""+reserveStatus);
                        in4.putExtra("correctionStatus", ""+correctionStatus);
                        in4.putExtra("riskLevel", ""+riskLevel);
                        in4.putExtra("playUserName",playUserName);
                        in4.putExtra("planName",planName);
                        in4.putExtra("templateName",templateName);
                        in4.putExtra("securityName",securityName);
                        in4.putExtra("planStatus", ""+planStatus);
                        in4.putExtra("residentNo",residentNo);
                        in4.putExtra("residentName",residentName);
                        in4.putExtra("phoneNumber1",phoneNumber1);
                        in4.putExtra("phoneNumber2",phoneNumber2);
                        in4.putExtra("status","6");
                        in4.putExtra("address",address);
                        in4.putExtra("taskMonth",taskMonth);
                        in4.putExtra("gasStatus", ""+gasStatus);
                        in4.putExtra("lastCheckDate",lastCheckDate);
                        in4.putExtra("troubleDesc",troubleDesc);
                        in4.putExtra("troubleLevel", ""+troubleLevel);
                        in4.putExtra("response", response2);
                        in4.putExtra("scratchPic", scratchPic);
                        in4.putExtra("notMeetPics",notMeetPics);
                        in4.putExtra("type","1");

                        startActivity(in4);

                        break;
                    case "6":


                        // The extras for status 6 are built exactly as for status 1; only the
                        // target class differs.
                        Intent in5 = new Intent(SaomaAnJianLbActivity.this, AnJianWubiaoZCActivity.class);
                        in5.putExtra("CardTime", CardTime);
                        in5.putExtra("CardVolum", CardVolum);
                        in5.putExtra("LastCardTime", LastCardTime);
                        in5.putExtra("PaidTime", PaidTime);
                        in5.putExtra("data", response);
                        in5.putExtra("id",taskid);
                        in5.putExtra("planId",""+planId);
                        in5.putExtra("planBuildId", ""+planBuildId);
                        in5.putExtra("residentId", ""+residentId);
                        in5.putExtra("buildId", ""+buildId);
                        in5.putExtra("playUserId", ""+playUserId);
                        in5.putExtra("downloadStatus", ""+downloadStatus);
                        in5.putExtra("reason",reason);
                        in5.putExtra("checkStatus", ""+checkStatus);
                        in5.putExtra("reportTime",reportTime);
                        in5.putExtra("templateId", ""+templateId);
                        in5.putExtra("content",content);
                        in5.putExtra("reserveTime",reserveTime);
                        in5.putExtra("reserveStatus", ""+reserveStatus);
                        in5.putExtra("correctionStatus", ""+correctionStatus);
                        in5.putExtra("riskLevel", ""+riskLevel);
                        in5.putExtra("playUserName",playUserName);
                        in5.putExtra("planName",planName);
                        in5.putExtra("templateName",templateName);
                        in5.putExtra("securityName",securityName);
                        in5.putExtra("planStatus", ""+planStatus);
                        in5.putExtra("residentNo",residentNo);
                        in5.putExtra("residentName",residentName);
                        in5.putExtra("phoneNumber1",phoneNumber1);
                        in5.putExtra("phoneNumber2",phoneNumber2);
                        in5.putExtra("status","6");
                        in5.putExtra("address",address);
                        in5.putExtra("taskMonth",taskMonth);
                        in5.putExtra("gasStatus", ""+gasStatus);
                        in5.putExtra("lastCheckDate",lastCheckDate);
                        in5.putExtra("troubleDesc",troubleDesc);
                        in5.putExtra("troubleLevel", ""+troubleLevel);
                        in5.putExtra("response", response2);
                        in5.putExtra("scratchPic", scratchPic);
                        in5.putExtra("notMeetPics",notMeetPics);
                        in5.putExtra("type","1");

                        startActivity(in5);
                        break;

                }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {   //监听返回键
        // Only the first back-key event finishes the screen; auto-repeat events from a held key
        // are ignored. Every key, including back, returns false from this method.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return false;

    }



    /**
     * ButterKnife routes clicks from these eleven views to this method, and the view id picks the
     * branch. Each tab branch restyles its group so that exactly one member looks selected, then
     * installs a new adapter.
     */
    @OnClick({R.id.tab_topback, R.id.haaa1, R.id.hbbb1, R.id.hccc1,R.id.haaa, R.id.hbbb, R.id.hccc, R.id.hddd,R.id.cwch, R.id.hnwg, R.id.hnwb})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow closes the list without returning any result.
            case R.id.tab_topback:
                finish();
                break;

            // With typea 1 this sub-tab shows status-1 rows, and with typea 2 status-2 rows. With
            // typea 0 it only restyles, but its bar is hidden then.
            case R.id.haaa1:
                haaa1.setBackgroundResource(R.drawable.frame_huse11);
                haaa1.setTextColor(getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));

                if(typea==1){
                    adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, zclist);
                    list1.setAdapter(adapter);
                }else if(typea==2){
                    adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, dflist);
                    list1.setAdapter(adapter);
                }


                break;
            // With typea 1 this shows status-5 rows, and with typea 2 status-3 rows. Other typea
            // values leave the list unchanged.
            case R.id.hbbb1:
                haaa1.setBackgroundResource(R.color.lvse);
                haaa1.setTextColor(getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.drawable.frame_huse11);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));
                if(typea==1){
                  //室内无管
                    adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, wglist);
                    list1.setAdapter(adapter);
                }else if(typea==2){
                    adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, jjlist);
                    list1.setAdapter(adapter);
                }
                break;
            // With typea 1 this shows status-6 rows, and with typea 2 status-4 rows. Other typea
            // values leave the list unchanged.
            case R.id.hccc1:

                haaa1.setBackgroundResource(R.color.lvse);
                haaa1.setTextColor(getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.drawable.frame_huse11);
                hccc1.setTextColor(getResources().getColor(R.color.white));
                if(typea==1){
                    //室内无表
                    adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, wblist);
                    list1.setAdapter(adapter);
                }else if(typea==2){
                    adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, cwlist);
                    list1.setAdapter(adapter);
                }
                break;
            // Returns to the un-inspected list: resets typea to 0 and hides the sub-tab bar, so
            // later sub-tab clicks no longer change the list.
            case R.id.haaa:
                haaa.setBackgroundResource(R.drawable.frame_huise);
                haaa.setTextColor(getResources().getColor(R.color.huise));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, adlist);
                list1.setAdapter(adapter);
                typea=0;
                lay22.setVisibility(View.GONE);
                break;

            // Shows the status-1 list and sets typea to 1. It resets the sub-tabs so the first is
            // highlighted, matching the list just installed, and relabels them for the inspected
            // group.
            case R.id.hbbb:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_huise);
                hbbb.setTextColor(getResources().getColor(R.color.huise));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, zclist);
                list1.setAdapter(adapter);
                typea=1;
                lay22.setVisibility(View.VISIBLE);
                haaa1.setBackgroundResource(R.drawable.frame_huse11);
                haaa1.setTextColor(getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));
                // The sub-tab counts add up to the hbbb label. For example, zcsize 2, wgsize 1 and
                // wbsize 0 give labels with (2), (1) and (0) under a parent label with (3).
                haaa1.setText("正常入户("+zcsize+")");
                hbbb1.setText("室内无管("+wgsize+")");
                hccc1.setText("室内无表("+wbsize+")");
                break;
            // Shows the status-2 list and sets typea to 2. It highlights the first sub-tab to
            // match, and relabels all three with the counts for statuses 2, 3 and 4.
            case R.id.hccc:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_huise);
                hccc.setTextColor(getResources().getColor(R.color.huise));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, dflist);
                list1.setAdapter(adapter);
                haaa1.setBackgroundResource(R.drawable.frame_huse11);
                haaa1.setTextColor(getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));
                typea=2;
                lay22.setVisibility(View.VISIBLE);
                // These counts add up to the hccc label. For example, dfsize 1, jjsize 0 and
                // cwsize 2 give (1), (0) and (2) under a parent label with (3).
                haaa1.setText("到访不遇("+dfsize+")");
                hbbb1.setText("拒绝安检("+jjsize+")");
                hccc1.setText("查无此户("+cwsize+")");
                break;
            // Shows the status-3 list directly. It changes neither typea nor the sub-tab bar, so a
            // later sub-tab click follows whatever group was chosen before.
            case R.id.hddd:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_huise);
                hddd.setTextColor(getResources().getColor(R.color.huise));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));

                adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, jjlist);
                list1.setAdapter(adapter);
                break;

            // Shows the status-4 list directly and, like hddd, leaves typea and the sub-tab bar as
            // they were.
            case R.id.cwch:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_huise);
                cwch.setTextColor(getResources().getColor(R.color.huise));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, cwlist);
                list1.setAdapter(adapter);
                break;
            // Shows the status-5 list directly and leaves typea and the sub-tab bar unchanged.
            case R.id.hnwg:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_huise);
                hnwg.setTextColor(getResources().getColor(R.color.huise));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, wglist);
                list1.setAdapter(adapter);
                break;
            // Shows the status-6 list directly and leaves typea and the sub-tab bar unchanged.
            case R.id.hnwb:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_huise);
                hnwb.setTextColor(getResources().getColor(R.color.huise));
                adapter = new AnjianAdapter(SaomaAnJianLbActivity.this, wblist);
                list1.setAdapter(adapter);
                break;
        }
    }

}
