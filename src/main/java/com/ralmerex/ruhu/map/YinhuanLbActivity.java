/*
 * Lists the logged-in user's cached records for one building and opens a detail screen for the
 * record tapped. Rows come from a local greenDAO table and are grouped under four tabs: Status
 * "0", "1" and "2", and CheckStatus "1". onCreate reads the building id gid and the display text
 * from the intent, puts each tab's row count in its label, and loads the Status "0" tab. Each load
 * (yinhuanjson or shenhejson) parses with fastjson the JSON stored in the first matching row,
 * copies each entry into the shared yhlist and sets a new adapter on list1. A tapped item's fields
 * go as string extras to YinhuantxActivity or YinhuanckActivity, chosen by the item's status. When
 * the launching intent carries an "id", yinhuanjson opens the matching entry directly.
 */
package com.ralmerex.ruhu.map;

import android.app.NotificationManager;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.RuhuAdapter.YinhuanlbAdapter;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11Data;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.modle.CorrectionStuff;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.YinhuanInfo;
import com.ralmerex.ruhu.modle.YinhuanlbData;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Views marked with BindView stay null until ButterKnife.bind runs in onCreate, so no view may be
 * touched before that call.
 */
public class YinhuanLbActivity extends BaseActivity {
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.list1)
    ListView list1;
    @BindView(R.id.haaa)
    RadioButton haaa;
    @BindView(R.id.hbbb)
    RadioButton hbbb;
    @BindView(R.id.hccc)
    RadioButton hccc;
    @BindView(R.id.hddd)
    RadioButton hddd;
    @BindView(R.id.main_radio)
    RadioGroup mainRadio;
    @BindView(R.id.anjian_lay3)
    LinearLayout anjian_lay3;
    @BindView(R.id.RelativeLayout1)
    RelativeLayout RelativeLayout1;
    @BindView(R.id.tabhost)
    RelativeLayout tabhost;
    /**
     * Along with the long String list below, id1 holds the fields of the last tapped item as
     * strings; the click handler fills them just before building the detail intent.
     */
    String id1;
    String name1;
    public RadioGroup main_radio;
    YinhuanlbAdapter adapter;
    String findUserId, troubleDesc, userId, residentId, address, correctNo, riskLevel, fillDepartId, fillDate, fillUserId, startTime, endTime, status,
            checkStatus, finishStatus, repairItem, memo, reportTime, parentId, taskId, rootId, areaId, buildingId, residentNo, residentName, phoneNum1, phoneNum2, findUserName, leakItem;
    /**
     * One list object is shared by both loaders and every adapter they create; each load clears it
     * and refills it.
     */
    List<YinhuanlbData> yhlist = new ArrayList();
    /**
     * Comes from the "id" extra and may be null; while it is non-null, yinhuanjson scans the
     * loaded entries for this id and opens it.
     */
    String intentId = null;
    /**
     * Assigned in onCreate; both query methods dereference it, so no query may run before that
     * assignment.
     */
    Yinhuanxiazai11DataDao yinhuanxiazai;
    /**
     * Shown after name1 in the title and forwarded to YinhuantxActivity and to the auto-opened
     * detail screen.
     */
    String buildNo;
    /**
     * Building id from the intent; every query uses it as the BuildingId filter.
     */
    public String gid;

    /**
     * The order of steps matters: the views are bound, the extras are read and the DAO is fetched
     * before any query or list load runs.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yinhuantab);
        // Must follow setContentView, because ButterKnife finds the annotated views in the layout
        // that has just been set.
        ButterKnife.bind(this);
        Intent in = getIntent();
        // Null when the launcher passes no "id", which turns off the auto-open in yinhuanjson.
        intentId = in.getStringExtra("id");
        gid = in.getStringExtra("gid");
        buildNo = in.getStringExtra("buildNo");
        name1 = in.getStringExtra("name");
        // Cancels the notification posted under the id ToSharedpreference.pushId2; any exception
        // here is swallowed so the screen still opens.
        try {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(ToSharedpreference.pushId2);
        }catch (Exception e){

        }

        // Appending "" logs the text "null" when the extra is missing, instead of passing a null
        // message.
        Log.e("进入",gid+"");
        // String concatenation turns a missing name or buildNo into the text "null" in the title.
        name.setText(name1+buildNo);
        yinhuanxiazai = BaseApplication.getInstances().getDaoSession().getYinhuanxiazai11DataDao();
        // The tab counts are computed once here and are not refreshed on tab clicks. Each is a
        // count of cached rows, not of list entries: with two Status "1" rows for this building
        // and user, hbbb reads 需跟进(2), while the list for that tab shows only the entries in the
        // first row's JSON.
        List<Yinhuanxiazai11Data> yinhuanlist0 = queryidBystatus("0", gid);
        List<Yinhuanxiazai11Data> yinhuanlist1 = queryidBystatus("1", gid);
        List<Yinhuanxiazai11Data> yinhuanlist2 = queryidBystatus("2", gid);
        List<Yinhuanxiazai11Data> shenhe = queryidByshenhe(gid);
        hddd.setText("已审核(" + shenhe.size() + ")");
        haaa.setText("未完成(" + yinhuanlist0.size() + ")");
        hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
        hccc.setText("已完成(" + yinhuanlist2.size() + ")");

        // The first list shown is the Status "0" one, which matches the haaa label.
        yinhuanjson("0", gid);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from whichever adapter the latest load installed, so the position refers
                // to the list of the current tab.
                YinhuanlbData item = (YinhuanlbData) adapter.getItem(position);
                // String.valueOf turns each value into a String extra; if a getter returns a null
                // object, the extra becomes the text "null".
                id1 = String.valueOf(item.getId());
                findUserId = String.valueOf(item.getFindUserId());
                troubleDesc = item.getTroubleDesc();
                userId = String.valueOf(item.getUserId());
                residentId = String.valueOf(item.getResidentId());
                address = item.getAddress();
                correctNo = item.getCorrectNo();
                riskLevel = String.valueOf(item.getRiskLevel());
                fillDepartId = String.valueOf(item.getFillDepartId());
                fillDate = item.getFillDate();
                fillUserId = String.valueOf(item.getFillUserId());
                startTime = item.getStartTime();
                endTime = item.getEndTime();
                status = String.valueOf(item.getStatus());
                checkStatus = String.valueOf(item.getCheckStatus());
                finishStatus = String.valueOf(item.getFinishStatus());
                repairItem = item.getRepairItem();
                leakItem = item.getLeakItem();
                memo = item.getMemo();
                reportTime = item.getReportTime();
                parentId = String.valueOf(item.getParentId());
                taskId = String.valueOf(item.getTaskId());
                rootId = String.valueOf(item.getRootId());
                areaId = String.valueOf(item.getAreaId());
                buildingId = String.valueOf(item.getBuildingId());
                residentNo = item.getResidentNo();
                residentName = item.getResidentName();
                phoneNum1 = item.getPhoneNum1();
                phoneNum2 = item.getPhoneNum2();
                findUserName = item.getFindUserName();
                // These four lists are forwarded only in cases "1", "2" and "3"; YinhuantxActivity
                // does not receive them.
                ArrayList<CorrectionStuff> freeStuffList = item.getFreeStuffList();
                ArrayList<CorrectionStuff> nonFreeStuffList = item.getNonFreeStuffList();
                ArrayList<FuJian> standardPics = item.getStandardPics();
                ArrayList<FuJian> relatedPics = item.getRelatedPics();
                Log.e("status", status);
                // Dispatch is on the string form of the item's status. For example, a status of 1
                // becomes "1" and opens YinhuanckActivity with the lists.
                switch (status) {
                    case "0":
                        // Status "0" opens YinhuantxActivity. It passes gid, buildNo and name1 so
                        // the list context goes along, but not leakItem or the picture and stuff
                        // lists.
                        Intent in = new Intent(YinhuanLbActivity.this, YinhuantxActivity.class);
                        in.putExtra("id1", id1);
                        in.putExtra("findUserId", findUserId);
                        in.putExtra("troubleDesc", troubleDesc);
                        in.putExtra("userId", userId);
                        in.putExtra("residentId", residentId);
                        in.putExtra("address", address);
                        in.putExtra("correctNo", correctNo);
                        in.putExtra("riskLevel", riskLevel);
                        in.putExtra("fillDepartId", fillDepartId);
                        in.putExtra("fillDate", fillDate);
                        in.putExtra("fillUserId", fillUserId);
                        in.putExtra("startTime", startTime);
                        in.putExtra("endTime", endTime);
                        in.putExtra("status", "0");
                        in.putExtra("checkStatus", checkStatus);
                        in.putExtra("finishStatus", finishStatus);
                        in.putExtra("repairItem", repairItem);
                        in.putExtra("parentId", parentId);
                        in.putExtra("taskId", taskId);
                        in.putExtra("rootId", rootId);
                        in.putExtra("areaId", areaId);
                        in.putExtra("buildingId", buildingId);
                        in.putExtra("residentNo", residentNo);
                        in.putExtra("residentName", residentName);
                        in.putExtra("phoneNum1", phoneNum1);
                        in.putExtra("residentName", residentName);
                        in.putExtra("phoneNum2", phoneNum2);
                        in.putExtra("findUserName", findUserName);
                        in.putExtra("gid", gid);
                        in.putExtra("buildNo", buildNo);
                        in.putExtra("name1", name1);
                        Log.e("idadaper", item.getId() + "");
                        startActivity(in);
                        // Finishing removes this list from the back stack, so it will be created
                        // again, and queried again, if it is reopened.
                        finish();

                        break;
                    case "1":
                        // Status "1" opens YinhuanckActivity with leakItem and the four lists but
                        // without gid, buildNo or name1, and then finishes this screen.
                        Intent in1 = new Intent(YinhuanLbActivity.this, YinhuanckActivity.class);
                        in1.putExtra("id1", id1);
                        in1.putExtra("findUserId", findUserId);
                        in1.putExtra("troubleDesc", troubleDesc);
                        in1.putExtra("userId", userId);
                        in1.putExtra("residentId", residentId);
                        in1.putExtra("address", address);
                        in1.putExtra("correctNo", correctNo);
                        in1.putExtra("riskLevel", riskLevel);
                        in1.putExtra("fillDepartId", fillDepartId);
                        in1.putExtra("fillDate", fillDate);
                        in1.putExtra("fillUserId", fillUserId);
                        in1.putExtra("startTime", startTime);
                        in1.putExtra("endTime", endTime);
                        in1.putExtra("status", "1");
                        in1.putExtra("checkStatus", checkStatus);
                        in1.putExtra("finishStatus", finishStatus);
                        in1.putExtra("repairItem", repairItem);
                        in1.putExtra("parentId", parentId);
                        in1.putExtra("taskId", taskId);
                        in1.putExtra("rootId", rootId);
                        in1.putExtra("areaId", areaId);
                        in1.putExtra("buildingId", buildingId);
                        in1.putExtra("residentNo", residentNo);
                        in1.putExtra("residentName", residentName);
                        in1.putExtra("phoneNum1", phoneNum1);
                        in1.putExtra("phoneNum2", phoneNum2);
                        in1.putExtra("findUserName", findUserName);
                        in1.putExtra("leakItem", leakItem);
                        // The key starts with a capital F, unlike its neighbours, so the receiving
                        // screen must read exactly "FreeStuffList". ArrayList values go through
                        // putExtra's Serializable overload.
                        in1.putExtra("FreeStuffList",freeStuffList);
                        in1.putExtra("nonFreeStuffList",nonFreeStuffList);
                        in1.putExtra("standardPics",standardPics);
                        in1.putExtra("relatedPics",relatedPics);
                        startActivity(in1);
                        finish();
                        break;
                    case "2":
                        // Status "2" sends the same extras as case "1" but does not call finish,
                        // so this list stays underneath the detail screen.
                        Intent in2 = new Intent(YinhuanLbActivity.this, YinhuanckActivity.class);
                        in2.putExtra("id1", id1);
                        in2.putExtra("findUserId", findUserId);
                        in2.putExtra("troubleDesc", troubleDesc);
                        in2.putExtra("userId", userId);
                        in2.putExtra("residentId", residentId);
                        in2.putExtra("address", address);
                        in2.putExtra("correctNo", correctNo);
                        in2.putExtra("riskLevel", riskLevel);
                        in2.putExtra("fillDepartId", fillDepartId);
                        in2.putExtra("fillDate", fillDate);
                        in2.putExtra("fillUserId", fillUserId);
                        in2.putExtra("startTime", startTime);
                        in2.putExtra("endTime", endTime);
                        in2.putExtra("status", "2");
                        in2.putExtra("checkStatus", checkStatus);
                        in2.putExtra("finishStatus", finishStatus);
                        in2.putExtra("repairItem", repairItem);
                        in2.putExtra("parentId", parentId);
                        in2.putExtra("taskId", taskId);
                        in2.putExtra("rootId", rootId);
                        in2.putExtra("areaId", areaId);
                        in2.putExtra("buildingId", buildingId);
                        in2.putExtra("residentNo", residentNo);
                        in2.putExtra("residentName", residentName);
                        in2.putExtra("phoneNum1", phoneNum1);
                        in2.putExtra("phoneNum2", phoneNum2);
                        in2.putExtra("findUserName", findUserName);
                        in2.putExtra("leakItem", leakItem);
                        in2.putExtra("FreeStuffList",freeStuffList);
                        in2.putExtra("nonFreeStuffList",nonFreeStuffList);
                        in2.putExtra("standardPics",standardPics);
                        in2.putExtra("relatedPics",relatedPics);
                        startActivity(in2);
                        break;
                    case "3":
                        // Status "3" also goes to YinhuanckActivity without finishing; only the
                        // fixed status extra differs from case "2".
                        Intent in3 = new Intent(YinhuanLbActivity.this, YinhuanckActivity.class);
                        in3.putExtra("id1", id1);
                        in3.putExtra("findUserId", findUserId);
                        in3.putExtra("troubleDesc", troubleDesc);
                        in3.putExtra("userId", userId);
                        in3.putExtra("residentId", residentId);
                        in3.putExtra("address", address);
                        in3.putExtra("correctNo", correctNo);
                        in3.putExtra("riskLevel", riskLevel);
                        in3.putExtra("fillDepartId", fillDepartId);
                        in3.putExtra("fillDate", fillDate);
                        in3.putExtra("fillUserId", fillUserId);
                        in3.putExtra("startTime", startTime);
                        in3.putExtra("endTime", endTime);
                        in3.putExtra("status", "3");
                        in3.putExtra("checkStatus", checkStatus);
                        in3.putExtra("finishStatus", finishStatus);
                        in3.putExtra("repairItem", repairItem);
                        in3.putExtra("parentId", parentId);
                        in3.putExtra("taskId", taskId);
                        in3.putExtra("rootId", rootId);
                        in3.putExtra("areaId", areaId);
                        in3.putExtra("buildingId", buildingId);
                        in3.putExtra("residentNo", residentNo);
                        in3.putExtra("residentName", residentName);
                        in3.putExtra("phoneNum1", phoneNum1);
                        in3.putExtra("residentName", residentName);
                        in3.putExtra("phoneNum2", phoneNum2);
                        in3.putExtra("findUserName", findUserName);
                        in3.putExtra("leakItem", leakItem);
                        in3.putExtra("FreeStuffList",freeStuffList);
                        in3.putExtra("nonFreeStuffList",nonFreeStuffList);
                        in3.putExtra("standardPics",standardPics);
                        in3.putExtra("relatedPics",relatedPics);
                        startActivity(in3);
                        break;
                    // Statuses "4", "5" and "6", like any value with no case, ignore the tap.
                    case "4":
                        break;
                    case "5":
                        break;
                    case "6":
                        break;
                }

            }
        });
    }

    /**
     * ANDs three conditions: CheckStatus "1", the given BuildingId, and the UserId from shared
     * preferences. Status is not filtered, so one row can be counted both here and under a status
     * tab.
     */
    List<Yinhuanxiazai11Data> queryidByshenhe(String BuildingId) {
        QueryBuilder<Yinhuanxiazai11Data> qb = yinhuanxiazai.queryBuilder();
        List<Yinhuanxiazai11Data> users = qb.where(Yinhuanxiazai11DataDao.Properties.CheckStatus.eq("1"), Yinhuanxiazai11DataDao.Properties.BuildingId.eq(BuildingId), Yinhuanxiazai11DataDao.Properties.UserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;
    }

    /**
     * Returns rows matching BuildingId, the given status string and the stored user id, all of
     * which must hold. It serves both the tab counts and yinhuanjson.
     */
    List<Yinhuanxiazai11Data> queryidBystatus(String status, String BuildingId) {
        QueryBuilder<Yinhuanxiazai11Data> qb = yinhuanxiazai.queryBuilder();
        List<Yinhuanxiazai11Data> users_status = qb.where(Yinhuanxiazai11DataDao.Properties.BuildingId.eq(BuildingId), Yinhuanxiazai11DataDao.Properties.Status.eq(status), Yinhuanxiazai11DataDao.Properties.UserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users_status;

    }
    @Override
    protected void onResume() {
        // Requests portrait only when it is not already requested, so a resume in portrait makes
        // no new request before super.onResume.
        if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event finishes the screen, since held-key repeats have a count
        // above 0. Returning false leaves the event unconsumed, so default key handling still
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

    /**
     * One handler serves the back arrow and the four tabs. Each tab click restyles all four tabs
     * and reloads the list, but it does not recompute the counts.
     */
    @OnClick({R.id.tab_topback, R.id.haaa, R.id.hbbb, R.id.hccc, R.id.hddd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            // The tapped tab gets the frame_huise background and huise text, and the other three
            // get frame_lvse and white text. This marks the selected tab by hand, separately from
            // the RadioGroup's own checked state.
            case R.id.haaa:
                haaa.setBackgroundResource(R.drawable.frame_huise);
                haaa.setTextColor(getResources().getColor(R.color.huise));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                // Reloads the Status "0" list, the same one onCreate shows first.
                yinhuanjson("0", gid);
                break;
            case R.id.hbbb:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_huise);
                hbbb.setTextColor(getResources().getColor(R.color.huise));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                // Reloads the Status "1" list.
                yinhuanjson("1", gid);
                break;
            case R.id.hccc:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_huise);
                hccc.setTextColor(getResources().getColor(R.color.huise));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                // The hccc button, labelled 已完成, loads the Status "2" list.
                yinhuanjson("2", gid);
                break;
            case R.id.hddd:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_huise);
                hddd.setTextColor(getResources().getColor(R.color.huise));
                // The hddd button, labelled 已审核, loads the CheckStatus list through shenhejson.
                shenhejson("1", gid);
                break;
        }
    }

    /**
     * Holds the last parsed response, shared by both loaders; it is set to null when a query
     * returns no rows.
     */
    YinhuanInfo info;

    /**
     * The id argument is the Status value to query. Only the first matching row's stored JSON is
     * read, and the rest of the work happens in the Runnable below.
     */
    private void yinhuanjson(String id, String gid) {
        // Cleared before the query so that every outcome, including the empty and failing ones,
        // starts from an empty list.
        yhlist.clear();
        try {
            List<Yinhuanxiazai11Data> yinhuanlist1 = queryidBystatus(id, gid);
            // With no matching rows, the list is emptied and info is null, so the call below
            // throws and the catch shows the "no data" toast.
            if (yinhuanlist1.size() > 0) {
                // Only the first row's JSON is parsed. With three matching rows, the entries come
                // from row 0 and rows 1 and 2 are ignored.
                String response = yinhuanlist1.get(0).getYinhuanjson();
                // Malformed JSON makes parseObject throw, and the catch below handles it like the
                // no-data case.
                info = JSON.parseObject(response, YinhuanInfo.class);
            } else {
                info = null;
                // Installing an adapter over the now empty list clears the previous tab's items
                // from the screen before the failure path runs.
                adapter = new YinhuanlbAdapter(YinhuanLbActivity.this, yhlist);
                list1.setAdapter(adapter);
            }
            // onCreate and onClick already run on the UI thread, and there runOnUiThread executes
            // the Runnable at once, so exceptions thrown inside it reach the catch of this method.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A code of 1 takes the success branch; any other code shows the failure toast
                    // and leaves yhlist empty.
                    if (info.getCode() == 1) {
                        String msg = info.getMsg();
                        List<YinhuanInfo.DataBean> data = info.getData();
                        // A null data list throws here and ends up in the catch; an empty one
                        // yields an empty list and still shows the message toast.
                        for (int i = 0; i < data.size(); i++) {
                            YinhuanlbData yhdata = new YinhuanlbData();
                            yhdata.setId(data.get(i).getId());
                            yhdata.setFindUserId(data.get(i).getFindUserId());
                            // Appending "" stores the text "null" in place of a null value. Fields
                            // set without it keep their value as returned, nulls included.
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
                            // Log.e throws on a null message, so the name is logged with + "".
                            Log.e("residentName", data.get(i).getResidentName() + "");
                            yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
                            yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
                            yhdata.setFindUserName(data.get(i).getFindUserName() + "");
                            yhdata.setFreeStuffList(data.get(i).getFreeStuffList());
                            yhdata.setNonFreeStuffList(data.get(i).getNonFreeStuffList());
                            yhdata.setStandardPics(data.get(i).getStandardPics());
                            yhdata.setRelatedPics(data.get(i).getRelatedPics());
                            yhlist.add(yhdata);
                        }
                        // The toast text is the msg field of the parsed JSON, not a fixed string.
                        Toast.makeText(YinhuanLbActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // Each load builds a new adapter over the shared yhlist rather than
                        // notifying the old one.
                        adapter = new YinhuanlbAdapter(YinhuanLbActivity.this, yhlist);
                        list1.setAdapter(adapter);
                        // Runs after every yinhuanjson load, whatever the tab, for as long as
                        // intentId is non-null. shenhejson has no such step.
                        if (intentId != null) {
                            for (YinhuanlbData temp : yhlist) {
                                // The ids are compared as text, so the extra "12" matches an entry
                                // whose getId gives 12.
                                if (String.valueOf(temp.getId()).equals(intentId)) {
                                    Intent intent = new Intent(YinhuanLbActivity.this, YinhuanckActivity.class);
                                    // Unlike the click handler, these extras go in with the
                                    // getters' own types rather than as strings. The status extra
                                    // is fixed to "0" whatever the entry's status.
                                    intent.putExtra("id1", temp.getId());
                                    intent.putExtra("findUserId", temp.getFindUserId());
                                    intent.putExtra("troubleDesc", temp.getTroubleDesc());
                                    intent.putExtra("userId", temp.getUserId());
                                    intent.putExtra("residentId", temp.getResidentId());
                                    intent.putExtra("address", temp.getAddress());
                                    intent.putExtra("correctNo", temp.getCorrectNo());
                                    intent.putExtra("riskLevel", temp.getRiskLevel());
                                    intent.putExtra("fillDepartId", temp.getFillDepartId());
                                    intent.putExtra("fillDate", temp.getFillDate());
                                    intent.putExtra("fillUserId", temp.getFillUserId());
                                    intent.putExtra("startTime", temp.getStartTime());
                                    intent.putExtra("endTime", temp.getEndTime());
                                    intent.putExtra("status", "0");
                                    intent.putExtra("checkStatus", temp.getCheckStatus());
                                    intent.putExtra("finishStatus", temp.getFinishStatus());
                                    intent.putExtra("repairItem", temp.getRepairItem());
                                    intent.putExtra("parentId", temp.getParentId());
                                    intent.putExtra("taskId", temp.getTaskId());
                                    intent.putExtra("rootId", temp.getRootId());
                                    intent.putExtra("areaId", temp.getAreaId());
                                    intent.putExtra("buildingId", temp.getBuildingId());
                                    intent.putExtra("residentNo", temp.getResidentNo());
                                    intent.putExtra("residentName", temp.getResidentName());
                                    intent.putExtra("phoneNum1", temp.getPhoneNum1());
                                    intent.putExtra("phoneNum2", temp.getPhoneNum2());
                                    intent.putExtra("findUserName", temp.getFindUserName());
                                    intent.putExtra("gid", gid);
                                    intent.putExtra("buildNo",buildNo);
                                    intent.putExtra("name1",name1);
                                    startActivity(intent);
                                    // finish does not stop the loop, so any remaining entries are
                                    // still compared against intentId.
                                    finish();
                                }
                            }
                        }
                    } else {
                        // Dismisses the shared progress dialog held by ToSharedpreference before
                        // showing the failure toast.
                        ToSharedpreference.dismissProgressDialog();
                        Toast.makeText(YinhuanLbActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // Covers an empty query (info is null), unparsable JSON and a null data list alike,
            // and always answers with the same no-data toast.
            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
            Toast.makeText(this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Loads the CheckStatus "1" rows of this building for the current user. Rows are chosen by
     * queryidByshenhe, so the id argument does not affect the query.
     */
    private void shenhejson(String id, String gid) {
        yhlist.clear();
        try {
            // Again only the first row's JSON is parsed; when no row matches, the list is emptied
            // and info is null.
            List<Yinhuanxiazai11Data> yinhuanlist1 = queryidByshenhe(gid);
            if (yinhuanlist1.size() > 0) {
                String response = yinhuanlist1.get(0).getYinhuanjson();
                info = JSON.parseObject(response, YinhuanInfo.class);
            } else {
                info = null;
                adapter = new YinhuanlbAdapter(YinhuanLbActivity.this, yhlist);
                list1.setAdapter(adapter);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Copies the entries exactly as yinhuanjson does, but never auto-opens an
                    // entry by intentId.
                    if (info.getCode() == 1) {
                        String msg = info.getMsg();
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
                            // Unlike yinhuanjson, this copy does not log the resident name.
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
                        // The list is replaced only after all entries are copied, so a failure
                        // partway through is handled by the catch.
                        Toast.makeText(YinhuanLbActivity.this, msg, Toast.LENGTH_SHORT).show();
                        adapter = new YinhuanlbAdapter(YinhuanLbActivity.this, yhlist);
                        list1.setAdapter(adapter);
                    } else {
                        // A non-1 code dismisses the progress dialog and shows the failure toast,
                        // with the list left empty.
                        ToSharedpreference.dismissProgressDialog();
                        Toast.makeText(YinhuanLbActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // The same catch as in yinhuanjson: an empty or unparsable result shows the no-data
            // toast.
            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
            Toast.makeText(this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
        }

    }
}
