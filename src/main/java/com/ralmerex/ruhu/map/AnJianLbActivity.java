/*
 * Lists the inspection tasks stored on the device for one building and the logged-in user, splits
 * them into tabs by task status, and opens a detail screen for the task that is tapped. onCreate
 * reads the building id from the launching intent and loads the matching XiazaidaoData rows
 * through greenDAO. It copies each row into a map of strings and puts that map in one of seven
 * lists, chosen by its status value from 0 to 6. The handlers in onClick only change which of
 * those lists backs the single AnjianAdapter on list1. A tap sends status 0 through Loginjson and
 * the other statuses through Chakanjson; both reload the row, parse its meter reading text with
 * fastjson and start another activity with the task fields as string extras, except that status 4
 * only shows a toast. The fields selectedItem and response1 carry state between the click and
 * those later steps, so the order of calls matters.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Extends BaseActivity. Views are bound by ButterKnife in onCreate, so no bound field may be used
 * before onCreate has called ButterKnife.bind after setContentView.
 */
public class AnJianLbActivity extends BaseActivity  {
    public Intent wode ;
    public Intent qiangdan;

    public Intent guangchuang ;
    public Intent fabu;
    public RadioButton radio_button_one;
    public RadioButton radio_button_two;
    public RadioButton radio_button_three;
    public RadioButton radio_button_four;
    public RadioGroup main_radio;
    public TabHost mHost;
    public String buildNo;
    public String gid;
    public String name;

    public TextView sk_txt;

    public RelativeLayout sk_view;

    public RelativeLayout mess_view;

    public RelativeLayout youhui_view;

    /**
     * The first row of tabs: haaa shows status 0 tasks and hbbb shows status 1 tasks with the
     * sub-tab row. hddd, cwch, hnwg and hnwb each switch list1 to one other status list. Each
     * button's text colour and background mark which tab is active.
     */
    @BindView(R.id.main_radio)
    RadioGroup mainRadio;
    @BindView(R.id.main_radio1)
    RadioGroup mainRadio1;
    @BindView(R.id.tabhost)
    RelativeLayout tabhost;

    @BindView(R.id.hccc)
    RadioButton hccc;
    @BindView(R.id.hbbb)
    RadioButton hbbb;
    @BindView(R.id.haaa)
    RadioButton haaa;
    @BindView(R.id.hddd)
    RadioButton hddd;

    @BindView(R.id.cwch)
    RadioButton cwch;
    @BindView(R.id.hnwg)
    RadioButton hnwg;
    @BindView(R.id.hnwb)
    RadioButton hnwb;

    /**
     * The second row of sub-tabs, held in lay22. They switch list1 among the status 1, 2 and 3
     * lists. hbbb sets their labels to include the count of each list.
     */
    @BindView(R.id.haaa1)
    RadioButton haaa1;
    @BindView(R.id.hbbb1)
    RadioButton hbbb1;
    @BindView(R.id.hccc1)
    RadioButton hccc1;
    /**
     * The only ListView on the screen. Every tab change gives it a new adapter. The click listener
     * set in onCreate stays attached through those changes and reads from the adapter field, so it
     * always works on the list that is shown.
     */
    @BindView(R.id.list1)
    ListView list1;
    /**
     * Container of the sub-tab row. It is hidden at start and by the haaa tab, and shown by the
     * hbbb tab; the other main tabs leave its visibility as it was.
     */
    @BindView(R.id.lay22)
    LinearLayout lay22;
    @BindView(R.id.RelativeLayout1)
    RelativeLayout RelativeLayout1;
    @BindView(R.id.anjian_lay3)
    LinearLayout anjian_lay3;
    @BindView(R.id.top_name)
    TextView top_name;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    /**
     * greenDAO access objects taken from the application's DaoSession in onCreate. Every query
     * method below uses xiazaiDao, so xiazaiDao must be assigned before xzlist is loaded.
     */
    XiazaidaoDataDao xiazaiDao;
    BuildingDataDao buildingData;
    /**
     * Result of queryDataByName, kept on the instance. If the query throws, the method returns
     * whatever an earlier call left here, which is null the first time.
     */
    List<XiazaidaoData> users;
    AnjianAdapter adapter;

    List<XiazaidaoData> xzlist = new ArrayList<>();
    /**
     * One list of row maps per status: adlist holds 0, zclist 1, dflist 2, jjlist 3, and cwlist 4,
     * wglist 5 and wblist 6 below. Each map holds the fields of one XiazaidaoData row as strings
     * under fixed keys. These maps go straight to AnjianAdapter, so the click listener reads keys
     * such as status and id1 back from them. Nothing changes the lists after onCreate.
     */
    List<Map<String, String>> adlist = new ArrayList<Map<String, String>>();
    List<Map<String, String>> zclist = new ArrayList<Map<String, String>>();
    List<Map<String, String>> dflist = new ArrayList<Map<String, String>>();
    List<Map<String, String>> jjlist = new ArrayList<Map<String, String>>();

    List<Map<String, String>> cwlist = new ArrayList<Map<String, String>>();
    List<Map<String, String>> wglist = new ArrayList<Map<String, String>>();
    List<Map<String, String>> wblist = new ArrayList<Map<String, String>>();
    /**
     * Sizes of the seven lists, taken once after onCreate has sorted the rows. They feed the tab
     * labels, and since the lists are never changed afterwards they are never recomputed.
     */
    int adsize;
    int zcsize;
    int dfsize;
    int jjsize;
    int cwsize;
    int wgsize;
    int wbsize;
    /**
     * Set to 0 by the haaa tab and to 1 by the hbbb tab. Only onClick writes it; the other tabs
     * leave it unchanged.
     */
    int typea = 0;

    String CardTime;
    String CardVolum;
    String LastCardTime;
    String PaidTime;
    /**
     * Scratch copies of one row, used while the maps are built in onCreate. Each loop pass
     * overwrites them, so after the loop they hold the values of the last row read. Chaobiaojson
     * reads buildName and communityName from these fields, not from the tapped map.
     */
    Long id1;
    Long planId;
    Long planBuildId;
    Long residentId;
    Long buildId2;
    Long playUserId;
    int downloadStatus;
    String reason;
    Long checkStatus;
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
    String phoneNumber1;
    String phoneNumber2;
    int status;
    String address;
    String taskMonth;
    int gasStatus;
    String lastCheckDate;
    String troubleDesc;
    Long troubleLevel;
    String buildName;
    String communityName;
    /**
     * Map of the row tapped most recently, set by the item click listener. Loginjson and
     * Chakanjson read its id1 key directly, so they only work after a tap has stored a map here.
     */
    private Map<String, String> selectedItem;
    private String notMeetPics;
    String scratchPic;
     /**
      * Meter reading data parsed for the task opened last. Each call of Chaobiaojson or
      * Chaobiaockjson replaces it.
      */
     ChaobiaoInfo cbinfo;
    String memo;

    /**
     * Builds the screen in one pass. It binds the views, reads the extras and loads this
     * building's rows. It sorts the rows into status lists, sets the counts on the two first tabs,
     * and attaches the status 0 list with the click listener that opens a task.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjiantab);

        // ButterKnife finds the annotated views in the layout set just above, so this call has to
        // follow setContentView; the view access from here on depends on it.
        ButterKnife.bind(this);
        adlist.clear();
        zclist.clear();
        dflist.clear();
        jjlist.clear();
        cwlist.clear();
        wglist.clear();
        wblist.clear();
        // Hidden at start because the status 0 tab is shown first, and that tab has no sub-tabs.
        lay22.setVisibility(View.GONE);
          Intent in = getIntent();
          // gid is compared with the BuildId column in queryDataByName, so it selects the rows of
          // one building. If the extra is missing, getStringExtra returns null.
          gid = in.getStringExtra("gid");
          buildNo = in.getStringExtra("buildNo");
          name = in.getStringExtra("name");
          // The name and buildNo extras are joined with no space between them. A missing extra is
          // shown as the text null, because string concatenation turns a null reference into
          // "null".
          top_name.setText(name+buildNo);
        xiazaiDao= BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        buildingData= BaseApplication.getInstances().getDaoSession().getBuildingDataDao();
        // Returns only rows of this building that belong to the user id held by
        // ToSharedpreference. The result can be null if the first query throws, so the null check
        // below is needed.
        xzlist=queryDataByName(gid);
        if (xzlist != null&&xzlist.size()>0) {

            // Each pass copies one row into the scratch fields and then into a new map. The maps
            // are therefore separate snapshots even though the scratch fields are reused.
            for (int i = 0; i < xzlist.size(); i++) {
                 Long buildId = xzlist.get(i).getBuildId();
                 String s = buildId + "";
                 id1 = xzlist.get(i).getId();
                 planId = xzlist.get(i).getPlanId();
                 planBuildId = xzlist.get(i).getPlanBuildId();
                 residentId = xzlist.get(i).getResidentId();
                 buildId2 = xzlist.get(i).getBuildId();
                 playUserId = xzlist.get(i).getPlayUserId();
                 taskMonth = xzlist.get(i).getTaskMonth();
                 // The status value alone decides which list receives the row. A value outside 0
                 // to 6 matches none of the seven blocks, so that row appears in no tab and is
                 // left out of every count.
                 status = xzlist.get(i).getStatus();
                 downloadStatus = xzlist.get(i).getDownloadStatus();
                 reason = xzlist.get(i).getReason();
                 checkStatus = xzlist.get(i).getCheckStatus();
                 reportTime = xzlist.get(i).getReportTime();
                 memo = xzlist.get(i).getMemo();
                 templateId = xzlist.get(i).getTemplateId();
                 content = xzlist.get(i).getContent();
                 reserveTime = xzlist.get(i).getReserveTime();
                 reserveStatus = xzlist.get(i).getReserveStatus();
                 correctionStatus = xzlist.get(i).getCorrectionStatus();
                 riskLevel = xzlist.get(i).getRiskLevel();
                 playUserName = xzlist.get(i).getPlayUserName();
                 planName = xzlist.get(i).getPlanName();
                 templateName = xzlist.get(i).getTemplateName();
                 securityName = xzlist.get(i).getSecurityName();
                 planStatus = xzlist.get(i).getPlanStatus();
                 residentNo = xzlist.get(i).getResidentNo();
                 residentName = xzlist.get(i).getResidentName();
                 address = xzlist.get(i).getAddress();
                 phoneNumber1 = xzlist.get(i).getPhoneNumber1();
                 phoneNumber2 = xzlist.get(i).getPhoneNumber2();
                 gasStatus = xzlist.get(i).getGasStatus();
                 lastCheckDate = xzlist.get(i).getLastCheckDate();
                 troubleDesc = xzlist.get(i).getTroubleDesc();
                 troubleLevel = xzlist.get(i).getTroubleLevel();
                 notMeetPics = xzlist.get(i).getNotMeetPics();
                 // This scratchPic is a local variable that hides the field of the same name. The
                 // maps below store this local, and the field is not changed.
                 String scratchPic = xzlist.get(i).getScratchPic();
                 buildName = xzlist.get(i).getBuildName();
                 communityName = xzlist.get(i).getCommunityName();
                 memo = xzlist.get(i).getMemo();
                 // Status 0 rows go to adlist, the list shown first and under the haaa tab, whose
                 // label says not checked. Boxed numbers become text through + "", so a null Long
                 // is stored as the string null and never as a missing key. For example, a null
                 // checkStatus is stored as "null". String columns such as reason are stored as
                 // they are and may be null.
                 if (status == 0) {
                     Map<String, String> map = new HashMap<String, String>();
                     map.put("id1", id1 + "");
                     map.put("planId", planId + "");
                     map.put("planBuildId", planBuildId + "");
                     map.put("residentId", residentId + "");
                     map.put("buildId", buildId2 + "");
                     map.put("playUserId", playUserId + "");
                     map.put("downloadStatus", downloadStatus + "");
                     map.put("reason", reason);
                     map.put("checkStatus", checkStatus + "");
                     map.put("reportTime", reportTime);
                     map.put("templateId", templateId + "");
                     map.put("content", content);
                     map.put("reserveTime", reserveTime);
                     map.put("reserveStatus", reserveStatus + "");
                     map.put("correctionStatus", correctionStatus + "");
                     map.put("riskLevel", riskLevel + "");
                     map.put("playUserName", playUserName);
                     map.put("planName", planName);
                     map.put("templateName", templateName);
                     map.put("securityName", securityName);
                     map.put("planStatus", planStatus + "");
                     map.put("residentNo", residentNo);
                     map.put("residentName", residentName);
                     map.put("phoneNumber1", phoneNumber1);
                     map.put("phoneNumber2", phoneNumber2);
                     // The status key is what the click listener switches on. It is written as the
                     // literal of this branch, so it always matches the list the map is stored in.
                     map.put("status", "0");
                     map.put("address", address);
                     map.put("taskMonth", taskMonth);
                     map.put("gasStatus", gasStatus + "");
                     map.put("lastCheckDate", lastCheckDate);
                     map.put("troubleDesc", troubleDesc);
                     map.put("troubleLevel", troubleLevel + "");
                     map.put("scratchPic", scratchPic);
                     map.put("notMeetPics", notMeetPics);
                     map.put("buildName", buildName);
                     map.put("communityName", communityName);
                     map.put("memo", memo);
                     adlist.add(map);
                 }
                 // Status 1 rows go to zclist, which the sub-tab label calls normal entry. A tap
                 // sends them through Chakanjson to Chaobiaockjson, which opens AnJianZCActivity.
                 if (status == 1) {
                     Map<String, String> map = new HashMap<String, String>();
                     map.put("id1", id1 + "");
                     map.put("planId", planId + "");
                     map.put("planBuildId", planBuildId + "");
                     map.put("residentId", residentId + "");
                     map.put("buildId", buildId2 + "");
                     map.put("playUserId", playUserId + "");
                     map.put("downloadStatus", downloadStatus + "");
                     map.put("reason", reason);
                     map.put("checkStatus", checkStatus + "");
                     map.put("reportTime", reportTime);
                     map.put("templateId", templateId + "");
                     map.put("content", content);
                     map.put("reserveTime", reserveTime);
                     map.put("reserveStatus", reserveStatus + "");
                     map.put("correctionStatus", correctionStatus + "");
                     map.put("riskLevel", riskLevel + "");
                     map.put("playUserName", playUserName);
                     map.put("planName", planName);
                     map.put("templateName", templateName);
                     map.put("securityName", securityName);
                     map.put("planStatus", planStatus + "");
                     map.put("residentNo", residentNo);
                     map.put("residentName", residentName);
                     map.put("phoneNumber1", phoneNumber1);
                     map.put("phoneNumber2", phoneNumber2);
                     map.put("status", "1");
                     map.put("address", address);
                     map.put("taskMonth", taskMonth);
                     map.put("gasStatus", gasStatus + "");
                     map.put("lastCheckDate", lastCheckDate);
                     map.put("troubleDesc", troubleDesc);
                     map.put("troubleLevel", troubleLevel + "");
                     map.put("scratchPic", scratchPic);
                     map.put("notMeetPics", notMeetPics);

                     map.put("buildName", buildName);
                     map.put("communityName", communityName);
                     map.put("memo", memo);
                     zclist.add(map);
                 }
                 // Status 2 rows go to dflist, which the sub-tab label calls visited but not met.
                 // A tap on one opens AnJianDfBYActivity.
                 if (status == 2) {
                     Map<String, String> map = new HashMap<String, String>();
                     map.put("id1", id1 + "");
                     map.put("planId", planId + "");
                     map.put("planBuildId", planBuildId + "");
                     map.put("residentId", residentId + "");
                     map.put("buildId", buildId2 + "");
                     map.put("playUserId", playUserId + "");
                     map.put("downloadStatus", downloadStatus + "");
                     map.put("reason", reason);
                     map.put("checkStatus", checkStatus + "");
                     map.put("reportTime", reportTime);
                     map.put("templateId", templateId + "");
                     map.put("content", content);
                     map.put("reserveTime", reserveTime);
                     map.put("reserveStatus", reserveStatus + "");
                     map.put("correctionStatus", correctionStatus + "");
                     map.put("riskLevel", riskLevel + "");
                     map.put("playUserName", playUserName);
                     map.put("planName", planName);
                     map.put("templateName", templateName);
                     map.put("securityName", securityName);
                     map.put("planStatus", planStatus + "");
                     map.put("residentNo", residentNo);
                     map.put("residentName", residentName);
                     map.put("phoneNumber1", phoneNumber1);
                     map.put("phoneNumber2", phoneNumber2);
                     map.put("status", "2");
                     map.put("address", address);
                     map.put("taskMonth", taskMonth);
                     map.put("gasStatus", gasStatus + "");
                     map.put("lastCheckDate", lastCheckDate);
                     map.put("troubleDesc", troubleDesc);
                     map.put("troubleLevel", troubleLevel + "");
                     map.put("scratchPic", scratchPic);
                     map.put("notMeetPics", notMeetPics);
                     map.put("buildName", buildName);
                     map.put("communityName", communityName);
                     map.put("memo", memo);
                     dflist.add(map);
                 }
                 // Status 3 rows go to jjlist, which the sub-tab label calls inspection refused.
                 // The list is shown under both the hccc1 sub-tab and the hddd main tab, and a tap
                 // opens AnJianJjajActivity.
                 if (status == 3) {
                     Map<String, String> map = new HashMap<String, String>();
                     map.put("id1", id1 + "");
                     map.put("planId", planId + "");
                     map.put("planBuildId", planBuildId + "");
                     map.put("residentId", residentId + "");
                     map.put("buildId", buildId2 + "");
                     map.put("playUserId", playUserId + "");
                     map.put("downloadStatus", downloadStatus + "");
                     map.put("reason", reason);
                     map.put("checkStatus", checkStatus + "");
                     map.put("reportTime", reportTime);
                     map.put("templateId", templateId + "");
                     map.put("content", content);
                     map.put("reserveTime", reserveTime);
                     map.put("reserveStatus", reserveStatus + "");
                     map.put("correctionStatus", correctionStatus + "");
                     map.put("riskLevel", riskLevel + "");
                     map.put("playUserName", playUserName);
                     map.put("planName", planName);
                     map.put("templateName", templateName);
                     map.put("securityName", securityName);
                     map.put("planStatus", planStatus + "");
                     map.put("residentNo", residentNo);
                     map.put("residentName", residentName);
                     map.put("phoneNumber1", phoneNumber1);
                     map.put("phoneNumber2", phoneNumber2);
                     map.put("status", "3");
                     map.put("address", address);
                     map.put("taskMonth", taskMonth);
                     map.put("gasStatus", gasStatus + "");
                     map.put("lastCheckDate", lastCheckDate);
                     map.put("troubleDesc", troubleDesc);
                     map.put("troubleLevel", troubleLevel + "");
                     map.put("scratchPic", scratchPic);
                     map.put("notMeetPics", notMeetPics);
                     map.put("buildName", buildName);
                     map.put("communityName", communityName);
                     map.put("memo", memo);
                     jjlist.add(map);
                 }
                 // Status 4 rows go to cwlist, shown under the cwch tab. A tap on one reaches the
                 // case in Chaobiaockjson that only shows a toast.
                 if (status == 4) {
                     Map<String, String> map = new HashMap<String, String>();
                     map.put("id1", id1 + "");
                     map.put("planId", planId + "");
                     map.put("planBuildId", planBuildId + "");
                     map.put("residentId", residentId + "");
                     map.put("buildId", buildId2 + "");
                     map.put("playUserId", playUserId + "");
                     map.put("downloadStatus", downloadStatus + "");
                     map.put("reason", reason);
                     map.put("checkStatus", checkStatus + "");
                     map.put("reportTime", reportTime);
                     map.put("templateId", templateId + "");
                     map.put("content", content);
                     map.put("reserveTime", reserveTime);
                     map.put("reserveStatus", reserveStatus + "");
                     map.put("correctionStatus", correctionStatus + "");
                     map.put("riskLevel", riskLevel + "");
                     map.put("playUserName", playUserName);
                     map.put("planName", planName);
                     map.put("templateName", templateName);
                     map.put("securityName", securityName);
                     map.put("planStatus", planStatus + "");
                     map.put("residentNo", residentNo);
                     map.put("residentName", residentName);
                     map.put("phoneNumber1", phoneNumber1);
                     map.put("phoneNumber2", phoneNumber2);
                     map.put("status", "4");
                     map.put("address", address);
                     map.put("taskMonth", taskMonth);
                     map.put("gasStatus", gasStatus + "");
                     map.put("lastCheckDate", lastCheckDate);
                     map.put("troubleDesc", troubleDesc);
                     map.put("troubleLevel", troubleLevel + "");
                     map.put("scratchPic", scratchPic);
                     map.put("notMeetPics", notMeetPics);
                     map.put("buildName", buildName);
                     map.put("communityName", communityName);
                     map.put("memo", memo);
                     cwlist.add(map);
                 }

                 // Status 5 rows go to wglist, shown under the hnwg tab. A tap on one opens
                 // AnJianWuZCActivity.
                 if (status == 5) {
                     Map<String, String> map = new HashMap<String, String>();
                     map.put("id1", id1 + "");
                     map.put("planId", planId + "");
                     map.put("planBuildId", planBuildId + "");
                     map.put("residentId", residentId + "");
                     map.put("buildId", buildId2 + "");
                     map.put("playUserId", playUserId + "");
                     map.put("downloadStatus", downloadStatus + "");
                     map.put("reason", reason);
                     map.put("checkStatus", checkStatus + "");
                     map.put("reportTime", reportTime);
                     map.put("templateId", templateId + "");
                     map.put("content", content);
                     map.put("reserveTime", reserveTime);
                     map.put("reserveStatus", reserveStatus + "");
                     map.put("correctionStatus", correctionStatus + "");
                     map.put("riskLevel", riskLevel + "");
                     map.put("playUserName", playUserName);
                     map.put("planName", planName);
                     map.put("templateName", templateName);
                     map.put("securityName", securityName);
                     map.put("planStatus", planStatus + "");
                     map.put("residentNo", residentNo);
                     map.put("residentName", residentName);
                     map.put("phoneNumber1", phoneNumber1);
                     map.put("phoneNumber2", phoneNumber2);
                     map.put("status", "5");
                     map.put("address", address);
                     map.put("taskMonth", taskMonth);
                     map.put("gasStatus", gasStatus + "");
                     map.put("lastCheckDate", lastCheckDate);
                     map.put("troubleDesc", troubleDesc);
                     map.put("troubleLevel", troubleLevel + "");
                     map.put("scratchPic", scratchPic);
                     map.put("notMeetPics", notMeetPics);
                     map.put("buildName", buildName);
                     map.put("communityName", communityName);
                     map.put("memo", memo);
                     wglist.add(map);
                 }
                 // Status 6 rows go to wblist, shown under the hnwb tab. A tap on one opens
                 // AnJianWubiaoZCActivity.
                 if (status == 6) {
                     Map<String, String> map = new HashMap<String, String>();
                     map.put("id1", id1 + "");
                     map.put("planId", planId + "");
                     map.put("planBuildId", planBuildId + "");
                     map.put("residentId", residentId + "");
                     map.put("buildId", buildId2 + "");
                     map.put("playUserId", playUserId + "");
                     map.put("downloadStatus", downloadStatus + "");
                     map.put("reason", reason);
                     map.put("checkStatus", checkStatus + "");
                     map.put("reportTime", reportTime);
                     map.put("templateId", templateId + "");
                     map.put("content", content);
                     map.put("reserveTime", reserveTime);
                     map.put("reserveStatus", reserveStatus + "");
                     map.put("correctionStatus", correctionStatus + "");
                     map.put("riskLevel", riskLevel + "");
                     map.put("playUserName", playUserName);
                     map.put("planName", planName);
                     map.put("templateName", templateName);
                     map.put("securityName", securityName);
                     map.put("planStatus", planStatus + "");
                     map.put("residentNo", residentNo);
                     map.put("residentName", residentName);
                     map.put("phoneNumber1", phoneNumber1);
                     map.put("phoneNumber2", phoneNumber2);
                     map.put("status", "6");
                     map.put("address", address);
                     map.put("taskMonth", taskMonth);
                     map.put("gasStatus", gasStatus + "");
                     map.put("lastCheckDate", lastCheckDate);
                     map.put("troubleDesc", troubleDesc);
                     map.put("troubleLevel", troubleLevel + "");
                     map.put("scratchPic", scratchPic);
                     map.put("notMeetPics", notMeetPics);
                     map.put("buildName", buildName);
                     map.put("communityName", communityName);
                     map.put("memo", memo);
                     wblist.add(map);
                 }
            }
        }
        adsize = adlist.size();
        zcsize = zclist.size();
        dfsize = dflist.size();
        jjsize = jjlist.size();

        cwsize = cwlist.size();
        wgsize = wglist.size();
        wbsize = wblist.size();
        // The checked count adds only statuses 1, 2 and 3. For example, with three status 0 rows,
        // two status 1, one status 2, none with status 3 and five with status 4, the labels read
        // 未安检(3) and 已安检(3), and the five status 4 rows are counted in neither.
        int yanjian=zcsize+dfsize+jjsize;
        haaa.setText("未安检("+adsize+")");
        hbbb.setText("已安检("+yanjian+")");
        // Starts on adlist to match the haaa tab, which is the first tab and is treated as
        // selected.
        adapter = new AnjianAdapter(AnJianLbActivity.this, adlist);
            list1.setAdapter(adapter);
        // Registered once and kept for the life of the screen. It fetches the item through the
        // adapter field and not through a list captured here, so a tap always uses the list the
        // last tab put in place.
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on AnjianAdapter.getItem returning the map at this position from
                // the list it was given. Each value looked up below is then either a string or
                // null.
                selectedItem = (Map) adapter.getItem(position);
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

                String memo = selectedItem.get("memo");

                Log.e("ssss=------",selectedItem.get("status"));
                // A switch on a String throws NullPointerException if the key is missing. Every
                // map built in onCreate sets status to one of the seven literals, so each tap
                // matches one case.
                switch (selectedItem.get("status")) {
                    case "0":
                        //未安检
                        Log.e("templateId",templateId);

                        // A status 0 row has no pictures yet, so null is passed for scratchPic and
                        // notMeetPics. Loginjson searches by the first argument, the templateId.
                        // The third argument is the id1 task id, and the second is the residentNo.
                        Loginjson(templateId,residentNo,selectedItem.get("id1"),
                                planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                                reason,checkStatus,reportTime,templateId,content, reserveTime,
                                reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                                templateName,securityName,planStatus,residentNo,residentName,
                                phoneNumber1,phoneNumber2,status,address,taskMonth,
                                gasStatus,lastCheckDate,troubleDesc,troubleLevel,null,null);
                        break;
                    case "1":
                        //正常入户
                        Log.e("templateId",templateId);
                        String notMeetPics = selectedItem.get("notMeetPics");
                        String scratchPic = selectedItem.get("scratchPic");
                        // Chakanjson finds the row by the third argument, id1, and not by
                        // templateId. Adding "" to the templateId string leaves its text the same.
                        Chakanjson(templateId+"",residentNo,selectedItem.get("id1"),
                                planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                                reason,checkStatus,reportTime,templateId,content, reserveTime,
                                reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                                templateName,securityName,planStatus,residentNo,residentName,
                                phoneNumber1,phoneNumber2,status,address,taskMonth,
                                gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic, notMeetPics,
                                memo);
                        break;
                    case "2":
                        //到访不遇
                        Log.e("templateId",templateId);
                        String notMeetPics2 = selectedItem.get("notMeetPics");
                        String scratchPic2 = selectedItem.get("scratchPic");
                        // Statuses 2, 3, 5 and 6 are passed on exactly like status 1.
                        // Chaobiaockjson later picks the screen to open from the status argument.
                        Chakanjson(templateId,residentNo,selectedItem.get("id1"),
                                planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                                reason,checkStatus,reportTime,templateId,content, reserveTime,
                                reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                                templateName,securityName,planStatus,residentNo,residentName,
                                phoneNumber1,phoneNumber2,status,address,taskMonth,
                                gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic2, notMeetPics2,
                                memo);
                        break;
                    case "3":
                        //拒绝安检
                        Log.e("templateId",templateId);
                        String notMeetPics3 = selectedItem.get("notMeetPics");
                        String scratchPic3 = selectedItem.get("scratchPic");
                        Chakanjson(templateId,residentNo,selectedItem.get("id1"),
                                planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                                reason,checkStatus,reportTime,templateId,content, reserveTime,
                                reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                                templateName,securityName,planStatus,residentNo,residentName,
                                phoneNumber1,phoneNumber2,status,address,taskMonth,
                                gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic3, notMeetPics3,
                                memo);
                        break;
                    case "4":
                        Log.e("templateId",templateId);
                        String notMeetPics4 = selectedItem.get("notMeetPics");
                        String scratchPic4 = selectedItem.get("scratchPic");
                        Chakanjson(templateId,residentNo,selectedItem.get("id1"),
                                planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                                reason,checkStatus,reportTime,templateId,content, reserveTime,
                                reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                                templateName,securityName,planStatus,residentNo,residentName,
                                phoneNumber1,phoneNumber2,status,address,taskMonth,
                                gasStatus,lastCheckDate,troubleDesc,troubleLevel,notMeetPics4, scratchPic4,
                                memo);
                        break;
                    case "5":
                        Log.e("templateId",templateId);
                        String notMeetPics5 = selectedItem.get("notMeetPics");
                        String scratchPic5 = selectedItem.get("scratchPic");
                        Chakanjson(templateId,residentNo,selectedItem.get("id1"),
                                planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                                reason,checkStatus,reportTime,templateId,content, reserveTime,
                                reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                                templateName,securityName,planStatus,residentNo,residentName,
                                phoneNumber1,phoneNumber2,status,address,taskMonth,
                                gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic5, notMeetPics5,
                                memo);
                        break;
                    case "6":
                        Log.e("templateId",templateId);
                        String notMeetPics6 = selectedItem.get("notMeetPics");
                        String scratchPic6 = selectedItem.get("scratchPic");
                        Chakanjson(templateId,residentNo,selectedItem.get("id1"),
                                planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                                reason,checkStatus,reportTime,templateId,content, reserveTime,
                                reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                                templateName,securityName,planStatus,residentNo,residentName,
                                phoneNumber1,phoneNumber2,status,address,taskMonth,
                                gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic6, notMeetPics6,
                                memo);
                        break;
                }
            }
        });

        }

         /**
          * Handles the back arrow, the three sub-tabs and the main tabs that have a case below. A
          * main tab marks itself with frame_huise and huise text, resets the other tabs to
          * frame_lvse with white text, and gives list1 a new AnjianAdapter over its list. The
          * lists themselves are never rebuilt here.
          */
         @OnClick({R.id.tab_topback,R.id.haaa1,R.id.hbbb1,R.id.hccc1,R.id.hnwg,R.id.hnwb,R.id.cwch,R.id.haaa,R.id.hbbb,R.id.hccc,R.id.hddd})
         public void onClick(View view){
        switch (view.getId()){
            case R.id.tab_topback:
                finish();
                break;
            // A sub-tab changes the look of the three sub-tab buttons only. The chosen one gets
            // frame_huse11 and the other two the plain lvse colour, and all three keep white text.
            // The main tabs and lay22 stay as they are.
            case R.id.haaa1:
                haaa1.setBackgroundResource(R.drawable.frame_huse11);
                haaa1.setTextColor( getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));
                adapter = new AnjianAdapter(AnJianLbActivity.this, zclist);
                list1.setAdapter(adapter);
                break;
            case R.id.hbbb1:
                haaa1.setBackgroundResource(R.color.lvse);
                haaa1.setTextColor(getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.drawable.frame_huse11);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));

                adapter = new AnjianAdapter(AnJianLbActivity.this, dflist);
                list1.setAdapter(adapter);
                break;
            case R.id.hccc1:
                haaa1.setBackgroundResource(R.color.lvse);
                haaa1.setTextColor(getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.drawable.frame_huse11);
                hccc1.setTextColor(getResources().getColor(R.color.white));
                adapter = new AnjianAdapter(AnJianLbActivity.this, jjlist);
                list1.setAdapter(adapter);
                break;
            // Returns to the status 0 list, sets typea back to 0 and hides the sub-tab row, which
            // is how the screen looks after onCreate.
            case R.id.haaa:
                haaa.setBackgroundResource(R.drawable.frame_huise);
                haaa.setTextColor( getResources().getColor(R.color.huise));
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
                adapter = new AnjianAdapter(AnJianLbActivity.this, adlist);
                list1.setAdapter(adapter);
                typea=0;
                lay22.setVisibility(View.GONE);
                break;
            case R.id.hbbb:

                //已安检的再按状态分类：1 正常入户，2 到访不遇，3 拒绝安检
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor( getResources().getColor(R.color.white));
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

                adapter = new AnjianAdapter(AnJianLbActivity.this, zclist);
                list1.setAdapter(adapter);
                typea=1;
                lay22.setVisibility(View.VISIBLE);

                haaa1.setBackgroundResource(R.drawable.frame_huse11);
                haaa1.setTextColor( getResources().getColor(R.color.white));
                hbbb1.setBackgroundResource(R.color.lvse);
                hbbb1.setTextColor(getResources().getColor(R.color.white));
                hccc1.setBackgroundResource(R.color.lvse);
                hccc1.setTextColor(getResources().getColor(R.color.white));

                // The labels show the counts taken in onCreate. For example, with zcsize 2, dfsize
                // 1 and jjsize 0 they read 正常入户(2), 到访不遇(1) and 拒绝安检(0).
                haaa1.setText("正常入户("+zcsize+")");
                hbbb1.setText("到访不遇("+dfsize+")");
                hccc1.setText("拒绝安检("+jjsize+")");
                break;
            // Shows jjlist, the same list as the hccc1 sub-tab. This case, like the three tabs
            // that follow, leaves typea and lay22 as they were, so the sub-tab row stays visible
            // if hbbb was chosen before.
            case R.id.hddd:

                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor( getResources().getColor(R.color.white));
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
                adapter = new AnjianAdapter(AnJianLbActivity.this, jjlist);
                list1.setAdapter(adapter);
                break;
            // Shows the status 4 list. A tap in it leads only to the toast in Chaobiaockjson.
            case R.id.cwch:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor( getResources().getColor(R.color.white));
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

                adapter = new AnjianAdapter(AnJianLbActivity.this, cwlist);
                list1.setAdapter(adapter);
                break;
            // Shows the status 5 list, whose rows open AnJianWuZCActivity.
            case R.id.hnwg:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor( getResources().getColor(R.color.white));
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
                adapter = new AnjianAdapter(AnJianLbActivity.this, wglist);
                list1.setAdapter(adapter);
                break;
            // Shows the status 6 list, whose rows open AnJianWubiaoZCActivity.
            case R.id.hnwb:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor( getResources().getColor(R.color.white));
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

                adapter = new AnjianAdapter(AnJianLbActivity.this, wblist);
                list1.setAdapter(adapter);
                break;
        }
    }

    /**
     * Keeps the rows whose BuildId equals gid and whose PlayUserId equals the id held by
     * ToSharedpreference; greenDAO's where joins the two conditions with AND. Any exception is
     * caught and ignored, so users keeps the value it had before.
     */
    List<XiazaidaoData> queryDataByName( String gid) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        qb.list();
        try {
            users = qb.where(XiazaidaoDataDao.Properties.BuildId.eq(gid), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        }catch (Exception e){
        }

        return users;
    }
    /**
     * Asks for portrait on every resume before the superclass runs. Changing the orientation this
     * way can recreate the activity, which runs onCreate again and rebuilds every list from the
     * database.
     */
    @Override
    protected void onResume() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Finds the current user's rows that have the given template id. Loginjson uses only the first
     * row, so when several tasks share a template, the ItemsJson of the first returned row is the
     * one used.
     */
    List<XiazaidaoData> queryidBytemplateId( String idaa) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        Log.e("--templateId",idaa);
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.TemplateId.eq(idaa),XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        Log.e("--templateId",users.size()+"");
        return users;
    }
    /**
     * Finds rows by the Id column together with the current user's id. Chakanjson, Chaobiaojson
     * and Chaobiaockjson all call it with the id1 string of the tapped map, and each of them reads
     * only the first row.
     */
    List<XiazaidaoData> queryidBytaskid( String taskid) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        Log.e("--templateId",taskid);
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(taskid),XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        Log.e("--templateId",users.size()+"");
        return users;
    }
    /**
     * Uses the same two conditions as queryidBytaskid, the Id column and the current user's id.
     */
    List<XiazaidaoData> queryidBy( String idaa) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        Log.e("--templateId",idaa);
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(idaa),XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        Log.e("--templateId",users.size()+"");
        return users;
    }
    /**
     * Returns every row of the current user, whatever its building, with no filter other than
     * PlayUserId.
     */
    List<XiazaidaoData> queryidByname() {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;
    }


    /**
     * Prepares a status 0 task for a new inspection. It takes the first row that shares the
     * template id passed as idaa and keeps that row's ItemsJson in response1. For status 0 it then
     * passes every field to Chaobiaojson, and any other status does nothing. get(0) needs at least
     * one matching row, or it throws IndexOutOfBoundsException.
     */
    public void Loginjson(String idaa,String id,String taskid,String planId,String planBuildId, String residentId,
                          String buildId, String playUserId,String downloadStatus, String reason,
                          String checkStatus, String reportTime, String templateId,String content,
                          String reserveTime, String reserveStatus, String correctionStatus,
                          String riskLevel,String playUserName,String planName, String templateName,
                          String securityName, String planStatus, String residentNo, String residentName,
                          String phoneNumber1, String phoneNumber2, String status, String address,
                          String taskMonth, String gasStatus, String lastCheckDate, String troubleDesc,
                          String troubleLevel, String scratchPic, String notMeetPics) {
         List<XiazaidaoData> addd = queryidBytemplateId(idaa);
         String response = addd.get(0).getItemsJson();
        Log.e("----填写里的安检隐患部分", "ItemsJson=" + response);
        // Kept in the field and not passed as an argument, because Chaobiaojson reads response1
        // from the instance for its response extra. This line must therefore run before that call.
        response1=response;
        Log.e("status", status);
        switch (status) {
            case "0":
                // The task id is read again from selectedItem and not from the taskid parameter;
                // from the click listener both hold the same id1 string.
                Chaobiaojson(residentNo,selectedItem.get("id1"),
                        planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                        reason,checkStatus,reportTime,templateId,content, reserveTime,
                        reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                        templateName,securityName,planStatus,residentNo,residentName,
                        phoneNumber1,phoneNumber2,status,address,taskMonth,
                        gasStatus,lastCheckDate,troubleDesc,troubleLevel);

                break;

            default:
                break;
        }

    }


    /**
     * Items JSON of the template loaded last by Loginjson. Chaobiaojson sends it as the response
     * extra. Chakanjson uses a local variable with the same name and does not change this field.
     */
    private String response1;
    /**
     * Prepares a task that already has a result. It loads the row by the id1 task id, reads its
     * ItemsJson into a local variable and passes that on as an argument. It sends status 0 to
     * Chaobiaojson and statuses 1 to 6 to Chaobiaockjson, adding the picture paths and the memo.
     */
    private void Chakanjson(String idaa,String id,String taskid,String planId,String planBuildId, String residentId,
                            String buildId, String playUserId,String downloadStatus, String reason,
                            String checkStatus, String reportTime, String templateId,String content,
                            String reserveTime, String reserveStatus, String correctionStatus,
                            String riskLevel,String playUserName,String planName, String templateName,
                            String securityName, String planStatus, String residentNo, String residentName,
                            String phoneNumber1, String phoneNumber2, String status, String address,
                            String taskMonth, String gasStatus, String lastCheckDate, String troubleDesc,
                            String troubleLevel, String scratchPic, String notMeetPics,String memo) {
        // Requires that the task id still matches a row of the current user; an empty result makes
        // get(0) throw.
        List<XiazaidaoData> addd = queryidBytaskid(taskid);
        String response = addd.get(0).getItemsJson();
        Log.e("----查看里的安检隐患部分", "ItemsJson=" + response);
          String response1 = response;
        Log.e("status", status);
        // Cases 1 to 6 all make the same call; Chaobiaockjson chooses the screen to open. The
        // local response1 goes in as the itemsJson argument.
        switch (status) {
            case "0":
                 Chaobiaojson(residentNo,selectedItem.get("id1"),
                        planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                         reason,checkStatus,reportTime,templateId,content, reserveTime,
                         reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                         templateName,securityName,planStatus,residentNo,residentName,
                         phoneNumber1,phoneNumber2,status,address,taskMonth,
                         gasStatus,lastCheckDate,troubleDesc,troubleLevel);
                break;

            case "1":

                Log.e("--------------","---");
                Chaobiaockjson(residentNo,selectedItem.get("id1"),
                        planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                        reason,checkStatus,reportTime,templateId,content, reserveTime,
                        reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                        templateName,securityName,planStatus,residentNo,residentName,
                        phoneNumber1,phoneNumber2,status,address,taskMonth,
                        gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic, notMeetPics,response1,memo);
                break;
            case "2":

                Chaobiaockjson(residentNo,selectedItem.get("id1"),
                        planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                        reason,checkStatus,reportTime,templateId,content, reserveTime,
                        reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                        templateName,securityName,planStatus,residentNo,residentName,
                        phoneNumber1,phoneNumber2,status,address,taskMonth,
                        gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic, notMeetPics,response1,memo);
                break;
            case "3":
                Chaobiaockjson(residentNo,selectedItem.get("id1"),
                        planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                        reason,checkStatus,reportTime,templateId,content, reserveTime,
                        reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                        templateName,securityName,planStatus,residentNo,residentName,
                        phoneNumber1,phoneNumber2,status,address,taskMonth,
                        gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic, notMeetPics,response1,memo);
                break;
            case "4":
                Chaobiaockjson(residentNo,selectedItem.get("id1"),
                        planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                        reason,checkStatus,reportTime,templateId,content, reserveTime,
                        reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                        templateName,securityName,planStatus,residentNo,residentName,
                        phoneNumber1,phoneNumber2,status,address,taskMonth,
                        gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic, notMeetPics,response1,memo);
                break;
            case "5":
                Chaobiaockjson(residentNo,selectedItem.get("id1"),
                        planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                        reason,checkStatus,reportTime,templateId,content, reserveTime,
                        reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                        templateName,securityName,planStatus,residentNo,residentName,
                        phoneNumber1,phoneNumber2,status,address,taskMonth,
                        gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic, notMeetPics,response1,memo);
                break;
            case "6":
                Chaobiaockjson(residentNo,selectedItem.get("id1"),
                        planId,planBuildId, residentId,buildId,playUserId, downloadStatus,
                        reason,checkStatus,reportTime,templateId,content, reserveTime,
                        reserveStatus, correctionStatus, riskLevel,playUserName,planName,
                        templateName,securityName,planStatus,residentNo,residentName,
                        phoneNumber1,phoneNumber2,status,address,taskMonth,
                        gasStatus,lastCheckDate,troubleDesc,troubleLevel,scratchPic, notMeetPics,response1,memo);
                break;
        }

    }



    /**
     * Opens AnJianTxActivity to fill in a new inspection. It reloads the task row and parses its
     * stored mrList text into ChaobiaoInfo. It sends the parsed list as data, plus each task field
     * as a string extra, type 1 and the template items JSON from response1. It then finishes, so
     * this list no longer remains on the back stack.
     */
    private void Chaobiaojson(String id,String taskid,String planId,String planBuildId, String residentId,
                              String buildId2, String playUserId,String downloadStatus, String reason,
                              String checkStatus, String reportTime, String templateId,String content,
                              String reserveTime, String reserveStatus, String correctionStatus,
                              String riskLevel,String playUserName,String planName, String templateName,
                              String securityName, String planStatus, String residentNo, String residentName,
                              String phoneNumber1, String phoneNumber2, String status, String address,
                              String taskMonth, String gasStatus, String lastCheckDate, String troubleDesc,
                              String troubleLevel) {
         //获取这个taskid中的抄表信息
         List<XiazaidaoData> addd = queryidBytaskid(taskid);
         // get(0) again requires that the task row exists; an empty result throws before any
         // screen is started.
         String mrList = addd.get(0).getMrList();
         // The stored text becomes the value of an mrList key, so fastjson can fill
         // ChaobiaoInfo.getMrList; fastjson accepts the key without quotes. For example, [{...}]
         // becomes {mrList:[{...}]}, and a null value becomes {mrList:null}.
         String mrList1 = "{mrList:" +mrList+ "}";
        Log.e("--抄表---", mrList1);
         cbinfo = JSON.parseObject(mrList1, ChaobiaoInfo.class);
         ArrayList<ChaobiaoInfo.MrListBean> response = cbinfo.getMrList();
             Intent in = new Intent(AnJianLbActivity.this, AnJianTxActivity.class);
             in.putExtra("CardTime", CardTime);
             in.putExtra("CardVolum", CardVolum);
             in.putExtra("LastCardTime", LastCardTime);
             in.putExtra("PaidTime", PaidTime);
             // The ArrayList goes in as a Serializable extra, so its MrListBean elements must be
             // serializable when the intent is sent.
             in.putExtra("data", response);
             // The id extra holds the task id, id1. The parameter named id holds the residentNo
             // and is not sent under this key.
             in.putExtra("id", taskid);
             Log.e("=====d", id1+"");

             in.putExtra("planId", planId);
             // Adding "" to a value that is already a String changes nothing, except that null
             // becomes the text null. For example, a null planBuildId arrives as "null", while the
             // planId extra above, which has no + "", stays null.
             in.putExtra("planBuildId", planBuildId+ "");
             in.putExtra("residentId", residentId+ "");
             in.putExtra("buildId", buildId2+ "");
             in.putExtra("playUserId", playUserId+ "");
             in.putExtra("downloadStatus", downloadStatus+ "");
             in.putExtra("reason", reason);
             in.putExtra("checkStatus", checkStatus+ "");
             in.putExtra("reportTime", reportTime);
             in.putExtra("templateId", templateId+ "");
             in.putExtra("content", content);
             in.putExtra("reserveTime", reserveTime);
             in.putExtra("reserveStatus", reserveStatus+ "");
             in.putExtra("correctionStatus", correctionStatus+ "");
             in.putExtra("riskLevel", riskLevel+ "");
             in.putExtra("playUserName", playUserName);
             in.putExtra("planName", planName);
             in.putExtra("templateName", templateName);
             in.putExtra("securityName", securityName);
             in.putExtra("planStatus", planStatus+ "");
             in.putExtra("residentNo", residentNo);
             in.putExtra("residentName", residentName);
             in.putExtra("phoneNumber1", phoneNumber1);
             in.putExtra("phoneNumber2", phoneNumber2);
             in.putExtra("status", status);
             in.putExtra("address", address);
             in.putExtra("taskMonth", taskMonth);
             in.putExtra("gasStatus", gasStatus+ "");
             in.putExtra("lastCheckDate", lastCheckDate);
             in.putExtra("troubleDesc", troubleDesc);
             in.putExtra("troubleLevel", troubleLevel+ "");
             // Reads the response1 field that Loginjson set just before this call. Nothing in this
             // method sets it.
             in.putExtra("response", response1);
             in.putExtra("type", "1");
             in.putExtra("buildName", buildName);
             in.putExtra("communityName", communityName);
             startActivity(in);

        // Runs right after startActivity, so the new form appears and this list closes.
        finish();
    }


    /**
     * Opens the view screen for a task that already has a result. It reloads the row by task id
     * and parses the meter readings as Chaobiaojson does. It closes the progress dialog held by
     * ToSharedpreference and then picks the screen from status. Unlike Chaobiaojson it does not
     * finish, so this list stays on the back stack.
     */
    private void Chaobiaockjson(String id,String taskid,String planId,String planBuildId, String residentId,
                                String buildId2, String playUserId,String downloadStatus, String reason,
                                String checkStatus, String reportTime, String templateId,String content,
                                String reserveTime, String reserveStatus, String correctionStatus,
                                String riskLevel,String playUserName,String planName, String templateName,
                                String securityName, String planStatus, String residentNo, String residentName,
                                String phoneNumber1, String phoneNumber2, String status, String address,
                                String taskMonth, String gasStatus, String lastCheckDate, String troubleDesc,
                                String troubleLevel, String scratchPic, String notMeetPics,String itemsJson,String memo) {
        //获取这个taskid中的抄表信息
        List<XiazaidaoData> addd = queryidBytaskid(taskid);
        // The raw text of the row's meter reading list. A null value fails the startsWith test
        // below and is wrapped as {mrList:null}.
        String mrList = addd.get(0).getMrList();
        // As in Chaobiaojson, the stored array is wrapped as the value of an mrList key; a list kept
        // from an uploaded result starts with '":' and only gets the quoted key in front.
        String mrList1 = mrList != null && mrList.startsWith("\":") ? "{\"mrList" + mrList + "}" : "{mrList:" + mrList + "}";
        Log.e("--抄表---", mrList1);
        cbinfo = JSON.parseObject(mrList1, ChaobiaoInfo.class);
        ArrayList<ChaobiaoInfo.MrListBean> response = cbinfo.getMrList();
        ToSharedpreference.dismissProgressDialog();
        Log.e("status",status);
        // Switches on the status text of the tapped map. There is no case for 0, because
        // Chakanjson sends status 0 to Chaobiaojson, and any other text starts nothing.
        switch (status) {

            // Status 1 opens AnJianZCActivity. The same keys are set in the same order in each of
            // the five cases that start an activity, so a key added here must be added to the
            // other four cases as well.
            case "1":
                Intent in = new Intent(AnJianLbActivity.this, AnJianZCActivity.class);
                in.putExtra("CardTime", CardTime);
                in.putExtra("CardVolum", CardVolum);
                in.putExtra("LastCardTime", LastCardTime);
                in.putExtra("PaidTime", PaidTime);
                in.putExtra("data", response);
                in.putExtra("id", taskid);

                in.putExtra("planId", ""+planId);
                in.putExtra("planBuildId", ""+planBuildId);
                in.putExtra("residentId", ""+residentId);
                in.putExtra("buildId", ""+buildId2);
                in.putExtra("playUserId", ""+playUserId);
                in.putExtra("downloadStatus", ""+downloadStatus);
                in.putExtra("reason", reason);
                in.putExtra("checkStatus", ""+checkStatus);
                in.putExtra("reportTime", reportTime);
                in.putExtra("templateId", ""+templateId);
                in.putExtra("content", content);
                in.putExtra("reserveTime", reserveTime);
                in.putExtra("reserveStatus", ""+reserveStatus);
                in.putExtra("correctionStatus", ""+correctionStatus);
                in.putExtra("riskLevel", ""+riskLevel);
                in.putExtra("playUserName", playUserName);
                in.putExtra("planName", planName);
                in.putExtra("templateName", templateName);
                in.putExtra("securityName", securityName);
                in.putExtra("planStatus", ""+planStatus);
                in.putExtra("residentNo", residentNo);
                in.putExtra("residentName", residentName);
                in.putExtra("phoneNumber1", phoneNumber1);
                in.putExtra("phoneNumber2", phoneNumber2);
                in.putExtra("status", "6");
                in.putExtra("address", address);
                in.putExtra("taskMonth", taskMonth);
                in.putExtra("gasStatus", ""+gasStatus);
                in.putExtra("lastCheckDate", lastCheckDate);
                in.putExtra("troubleDesc", troubleDesc);
                in.putExtra("troubleLevel", ""+troubleLevel);
                // The response extra here carries the itemsJson argument that Chakanjson read,
                // whereas Chaobiaojson sends the response1 field.
                in.putExtra("response", itemsJson);
                // The picture paths are passed as they were stored and may be null.
                in.putExtra("scratchPic", scratchPic);
                in.putExtra("notMeetPics", notMeetPics);
                in.putExtra("type", "1");
                in.putExtra("memo", memo);
                startActivity(in);

                break;

            // Status 2 opens AnJianDfBYActivity with the same extras as status 1.
            case "2":
                Intent in1= new Intent(AnJianLbActivity.this, AnJianDfBYActivity.class);
                in1.putExtra("CardTime", CardTime);
                in1.putExtra("CardVolum", CardVolum);
                in1.putExtra("LastCardTime", LastCardTime);
                in1.putExtra("PaidTime", PaidTime);
                in1.putExtra("data", response);
                in1.putExtra("id", taskid);

                in1.putExtra("planId", ""+planId);
                in1.putExtra("planBuildId", ""+planBuildId);
                in1.putExtra("residentId", ""+residentId);
                in1.putExtra("buildId", ""+buildId2);
                in1.putExtra("playUserId", ""+playUserId);
                in1.putExtra("downloadStatus", ""+downloadStatus);
                in1.putExtra("reason", reason);
                in1.putExtra("checkStatus", ""+checkStatus);
                in1.putExtra("reportTime", reportTime);
                in1.putExtra("templateId", ""+templateId);
                in1.putExtra("content", content);
                in1.putExtra("reserveTime", reserveTime);
                in1.putExtra("reserveStatus", ""+reserveStatus);
                in1.putExtra("correctionStatus", ""+correctionStatus);
                in1.putExtra("riskLevel", ""+riskLevel);
                in1.putExtra("playUserName", playUserName);
                in1.putExtra("planName", planName);
                in1.putExtra("templateName", templateName);
                in1.putExtra("securityName", securityName);
                in1.putExtra("planStatus", ""+planStatus);
                in1.putExtra("residentNo", residentNo);
                in1.putExtra("residentName", residentName);
                in1.putExtra("phoneNumber1", phoneNumber1);
                in1.putExtra("phoneNumber2", phoneNumber2);
                in1.putExtra("status", "6");
                in1.putExtra("address", address);
                in1.putExtra("taskMonth", taskMonth);
                in1.putExtra("gasStatus", ""+gasStatus);
                in1.putExtra("lastCheckDate", lastCheckDate);
                in1.putExtra("troubleDesc", troubleDesc);
                in1.putExtra("troubleLevel", ""+troubleLevel);
                in1.putExtra("response", itemsJson);
                in1.putExtra("scratchPic", scratchPic);
                in1.putExtra("notMeetPics", notMeetPics);
                in1.putExtra("type", "1");
                in1.putExtra("memo", memo);
                startActivity(in1);
                break;
            // Status 3 opens AnJianJjajActivity with the same extras as status 1.
            case "3":
                Intent in3= new Intent(AnJianLbActivity.this, AnJianJjajActivity.class);
                in3.putExtra("CardTime", CardTime);
                in3.putExtra("CardVolum", CardVolum);
                in3.putExtra("LastCardTime", LastCardTime);
                in3.putExtra("PaidTime", PaidTime);
                in3.putExtra("data", response);
                in3.putExtra("id", taskid);

                in3.putExtra("planId", ""+planId);
                in3.putExtra("planBuildId", ""+planBuildId);
                in3.putExtra("residentId", ""+residentId);
                in3.putExtra("buildId", ""+buildId2);
                in3.putExtra("playUserId", ""+playUserId);
                in3.putExtra("downloadStatus", ""+downloadStatus);
                in3.putExtra("reason", reason);
                in3.putExtra("checkStatus", ""+checkStatus);
                in3.putExtra("reportTime", reportTime);
                in3.putExtra("templateId", ""+templateId);
                in3.putExtra("content", content);
                in3.putExtra("reserveTime", reserveTime);
                in3.putExtra("reserveStatus", ""+reserveStatus);
                in3.putExtra("correctionStatus", ""+correctionStatus);
                in3.putExtra("riskLevel", ""+riskLevel);
                in3.putExtra("playUserName", playUserName);
                in3.putExtra("planName", planName);
                in3.putExtra("templateName", templateName);
                in3.putExtra("securityName", securityName);
                in3.putExtra("planStatus", ""+planStatus);
                in3.putExtra("residentNo", residentNo);
                in3.putExtra("residentName", residentName);
                in3.putExtra("phoneNumber1", phoneNumber1);
                in3.putExtra("phoneNumber2", phoneNumber2);
                in3.putExtra("status", "6");
                in3.putExtra("address", address);
                in3.putExtra("taskMonth", taskMonth);
                in3.putExtra("gasStatus", ""+gasStatus);
                in3.putExtra("lastCheckDate", lastCheckDate);
                in3.putExtra("troubleDesc", troubleDesc);
                in3.putExtra("troubleLevel", ""+troubleLevel);
                in3.putExtra("response", itemsJson);
                in3.putExtra("scratchPic", scratchPic);
                in3.putExtra("notMeetPics", notMeetPics);
                in3.putExtra("type", "1");
                in3.putExtra("memo", memo);

                startActivity(in3);
                break;
            // Status 4 opens no screen; the toast says no user information is available, and the
            // progress dialog was already closed above.
            case "4":
                Toast.makeText(this, "无用户信息", Toast.LENGTH_SHORT).show();
                break;
            // Status 5 opens AnJianWuZCActivity with the same extras as status 1.
            case "5":
                Intent in5= new Intent(AnJianLbActivity.this, AnJianWuZCActivity.class);
                in5.putExtra("CardTime", CardTime);
                in5.putExtra("CardVolum", CardVolum);
                in5.putExtra("LastCardTime", LastCardTime);
                in5.putExtra("PaidTime", PaidTime);
                in5.putExtra("data", response);
                in5.putExtra("id", taskid);

                in5.putExtra("planId", ""+planId);
                in5.putExtra("planBuildId", ""+planBuildId);
                in5.putExtra("residentId", ""+residentId);
                in5.putExtra("buildId", ""+buildId2);
                in5.putExtra("playUserId", ""+playUserId);
                in5.putExtra("downloadStatus", ""+downloadStatus);
                in5.putExtra("reason", reason);
                in5.putExtra("checkStatus", ""+checkStatus);
                in5.putExtra("reportTime", reportTime);
                in5.putExtra("templateId", ""+templateId);
                in5.putExtra("content", content);
                in5.putExtra("reserveTime", reserveTime);
                in5.putExtra("reserveStatus", ""+reserveStatus);
                in5.putExtra("correctionStatus", ""+correctionStatus);
                in5.putExtra("riskLevel", ""+riskLevel);
                in5.putExtra("playUserName", playUserName);
                in5.putExtra("planName", planName);
                in5.putExtra("templateName", templateName);
                in5.putExtra("securityName", securityName);
                in5.putExtra("planStatus", ""+planStatus);
                in5.putExtra("residentNo", residentNo);
                in5.putExtra("residentName", residentName);
                in5.putExtra("phoneNumber1", phoneNumber1);
                in5.putExtra("phoneNumber2", phoneNumber2);
                in5.putExtra("status", "6");
                in5.putExtra("address", address);
                in5.putExtra("taskMonth", taskMonth);
                in5.putExtra("gasStatus", ""+gasStatus);
                in5.putExtra("lastCheckDate", lastCheckDate);
                in5.putExtra("troubleDesc", troubleDesc);
                in5.putExtra("troubleLevel", ""+troubleLevel);
                in5.putExtra("response", itemsJson);
                in5.putExtra("scratchPic", scratchPic);
                in5.putExtra("notMeetPics", notMeetPics);
                in5.putExtra("type", "1");
                in5.putExtra("memo", memo);
                startActivity(in5);
                break;
            // Status 6 opens AnJianWubiaoZCActivity with the same extras as status 1.
            case "6":
                Intent in6= new Intent(AnJianLbActivity.this, AnJianWubiaoZCActivity.class);
                in6.putExtra("CardTime", CardTime);
                in6.putExtra("CardVolum", CardVolum);
                in6.putExtra("LastCardTime", LastCardTime);
                in6.putExtra("PaidTime", PaidTime);
                in6.putExtra("data", response);
                in6.putExtra("id", taskid);

                in6.putExtra("planId", ""+planId);
                in6.putExtra("planBuildId", ""+planBuildId);
                in6.putExtra("residentId", ""+residentId);
                in6.putExtra("buildId", ""+buildId2);
                in6.putExtra("playUserId", ""+playUserId);
                in6.putExtra("downloadStatus", ""+downloadStatus);
                in6.putExtra("reason", reason);
                in6.putExtra("checkStatus", ""+checkStatus);
                in6.putExtra("reportTime", reportTime);
                in6.putExtra("templateId", ""+templateId);
                in6.putExtra("content", content);
                in6.putExtra("reserveTime", reserveTime);
                in6.putExtra("reserveStatus", ""+reserveStatus);
                in6.putExtra("correctionStatus", ""+correctionStatus);
                in6.putExtra("riskLevel", ""+riskLevel);
                in6.putExtra("playUserName", playUserName);
                in6.putExtra("planName", planName);
                in6.putExtra("templateName", templateName);
                in6.putExtra("securityName", securityName);
                in6.putExtra("planStatus", ""+planStatus);
                in6.putExtra("residentNo", residentNo);
                in6.putExtra("residentName", residentName);
                in6.putExtra("phoneNumber1", phoneNumber1);
                in6.putExtra("phoneNumber2", phoneNumber2);
                in6.putExtra("status", "6");
                in6.putExtra("address", address);
                in6.putExtra("taskMonth", taskMonth);
                in6.putExtra("gasStatus", ""+gasStatus);
                in6.putExtra("lastCheckDate", lastCheckDate);
                in6.putExtra("troubleDesc", troubleDesc);
                in6.putExtra("troubleLevel", ""+troubleLevel);
                in6.putExtra("response", itemsJson);
                in6.putExtra("scratchPic", scratchPic);
                in6.putExtra("notMeetPics", notMeetPics);
                in6.putExtra("type", "1");
                in6.putExtra("memo", memo);
                startActivity(in6);
                break;
        }
    }



    /**
     * The first press of back, with a repeat count of 0, finishes the activity, and repeats held
     * down are ignored. The method returns false for every key, which tells the framework the key
     * was not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

}
