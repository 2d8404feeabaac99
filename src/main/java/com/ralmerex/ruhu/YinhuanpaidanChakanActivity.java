/*
 * Displays one record passed in through the launching Intent, loads a related list from the server
 * into a ListView, and on a button tap fetches the matching task record and opens a follow-up
 * screen with it. onCreate reads the extras, stores the task id in tastid and starts listjson,
 * whose callback fills list11 through YinhuanpaidanEdieAdapter. Tapping anjiandan runs
 * Xiazaijson2, which turns each returned row into a XiazaidaoData, appends it to xiazailist and
 * forwards the last row's fields, plus this screen's troubleLevel string, to
 * PaidanAnJianZCActivity. Each request builds its base URL from the host and port held by
 * ToSharedpreference and opens the shared progress dialog before sending; the callbacks close it
 * on their handled paths.
 */
package com.ralmerex.ruhu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.RuhuAdapter.YinhuanpaidanEdieAdapter;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.map.AnJianZCActivity;
import com.ralmerex.ruhu.map.PaidanAnJianZCActivity;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.PaidananjianInfo;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.modle.YinhuanpaidantxlistInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Parsed responses, the last built XiazaidaoData and the picture objects are kept in fields so
 * that the Runnables posted through runOnUiThread can read them after the callback method has
 * returned.
 */
public class YinhuanpaidanChakanActivity extends BaseActivity {

    /**
     * Back arrow; onClick finishes the activity when it is tapped.
     */
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.yinhuan_ming)
    TextView yinhuanMing;
    @BindView(R.id.yinhuan_huhao)
    TextView yinhuanHuhao;
    @BindView(R.id.yinhuan_dianhua1)
    TextView yinhuanDianhua1;
    @BindView(R.id.yinhuan_dianhua2)
    TextView yinhuanDianhua2;
    @BindView(R.id.yinhuan_dizhi)
    TextView yinhuanDizhi;
    @BindView(R.id.yinhuan_riqi)
    TextView yinhuanRiqi;
    @BindView(R.id.yinhuan_miaoshu)
    TextView yinhuanMiaoshu;
    @BindView(R.id.yinhuan_zhenggaibianhao)
    TextView yinhuanZhenggaibianhao;
    @BindView(R.id.fengxian)
    TextView fengxian;
    @BindView(R.id.zhenggairen)
    TextView zhenggairen;
    @BindView(R.id.beizhu)
    TextView beizhu;
    /**
     * Stays empty until listjson receives a response with code 1 and sets an adapter on it.
     */
    @BindView(R.id.list11)
    ListView list11;

    /**
     * Raw level string from the "troubleLevel" extra. It picks the fengxian label in onCreate, and
     * both fetch methods forward this string unchanged instead of the integer level found in the
     * response rows.
     */
    private String troubleLevel;
    @BindView(R.id.anjianren)
    TextView anjianren;
    /**
     * Tapping this view starts Xiazaijson2, through the shared onClick handler.
     */
    @BindView(R.id.anjiandan)
    TextView anjiandan;
    /**
     * The four strings below are forwarded by both fetch methods under extras of the same names;
     * the next screen receives whatever they hold at that moment, including null.
     */
    String CardTime;
    String CardVolum;
    String LastCardTime;
    String PaidTime;
    /**
     * Each row built by a fetch method is appended here. Nothing in this class clears the list, so
     * a second tap appends the same rows again.
     */
    List<XiazaidaoData> xiazailist = new ArrayList<>();
    /**
     * Task id from the "tastid" extra. listjson sends it as the taskId parameter and both fetch
     * methods send it as ids, so it has to be assigned before listjson runs, which onCreate does.
     */
    String tastid;
    /**
     * Response parsed by Xiazaijson; a field so that its UI Runnable can read it.
     */
    Xiazaizz xiazzinfo;
    /**
     * Response parsed by Xiazaijson2. It is checked for null and for non-empty data before the UI
     * Runnable reads it.
     */
    PaidananjianInfo xiazzinfo2;
    /**
     * Replaced for every row in the fetch loops. After a loop ends it holds the last row, which
     * supplies every per-task extra of the Intent.
     */
    XiazaidaoData securityTask;
    /**
     * Set from each row in Xiazaijson2, so it ends up holding the last row's value, which is
     * forwarded as the "scratchPic" extra.
     */
    FuJian scratchPic;
    /**
     * Same pattern as scratchPic: the last row's list is forwarded as the "notMeetPics" extra.
     */
    ArrayList<FuJian> notMeetPics;
    /**
     * Response parsed by listjson; its data list backs the adapter.
     */
    YinhuanpaidantxlistInfo txlistinfo;
    /**
     * Created anew on every successful listjson response and set on list11.
     */
    YinhuanpaidanEdieAdapter adaper;


    /**
     * Views must be bound by ButterKnife before any setText call. listjson only sends the request
     * and returns, and list11 is filled later in its callback, so starting it before the text
     * fields are filled does not delay them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yinhuanpaidan_chakan);
        ButterKnife.bind(this);
        Intent in = getIntent();
        //接收数据
        String residentNo = in.getStringExtra("residentNo");
        String residentName = in.getStringExtra("residentName");
        String phoneNumber1 = in.getStringExtra("phoneNumber1");
        String phoneNumber2 = in.getStringExtra("phoneNumber2");
        String address = in.getStringExtra("address");
        String reportTime = in.getStringExtra("reportTime");
        String troubleDesc = in.getStringExtra("troubleDesc");
        // Kept in a field because the fetch methods forward it later, long after onCreate has
        // returned.
        troubleLevel = in.getStringExtra("troubleLevel");
        // Kept in a field because every request in this class sends it as a query parameter.
        tastid = in.getStringExtra("tastid");
        String correctNo = in.getStringExtra("correctNo");
        String memo = in.getStringExtra("memo");
        String userName = in.getStringExtra("userName");
        // Sends the list request now. Its result arrives through the StringCallback below, after
        // onCreate has returned.
        listjson();
        //赋值
        yinhuanHuhao.setText(residentNo);
        yinhuanMing.setText(residentName);
        yinhuanDianhua1.setText(phoneNumber1);
        yinhuanDianhua2.setText(phoneNumber2);
        yinhuanDizhi.setText(address);
        yinhuanRiqi.setText(reportTime);
        yinhuanMiaoshu.setText(troubleDesc);
        zhenggairen.setText(userName);
        yinhuanZhenggaibianhao.setText(correctNo);
        beizhu.setText(memo);

        // A String switch compares with equals and throws NullPointerException when troubleLevel
        // is null, so the launching screen has to supply this extra. "0" to "3" each pick a label
        // (for example "2" reaches the third case); any other value leaves fengxian with its
        // layout text.
        switch (troubleLevel) {
            case "0":
                fengxian.setText("其他");
                break;
            case "1":
                fengxian.setText("一级隐患");
                break;
            case "2":
                fengxian.setText("二级隐患");
                break;
            case "3":
                fengxian.setText("三级隐患");
                break;
        }
    }

    private void listjson() {
        // Opened before sending; the error callback and both branches of the UI Runnable close it.
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correction/listbytaskid.do")
                .addParams("taskId", tastid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failure: closes the dialog first, then posts the toast to the
                        // UI thread.
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("listjson失败", "失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //实现UI更新
                                Toast.makeText(YinhuanpaidanChakanActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("listjson成功", response);
                        // The try only covers the parse and the posting of the Runnable; an
                        // exception thrown later inside run() happens on the UI thread and is not
                        // caught here.
                        try {
                            // fastjson maps the response keys onto YinhuanpaidantxlistInfo; the
                            // result is stored in a field so that the Runnable can read it.
                            txlistinfo = JSON.parseObject(response, YinhuanpaidantxlistInfo.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Code 1 is treated as success. The data list is handed to a
                                    // new adapter, which replaces any adapter set earlier.
                                    if (txlistinfo.getCode() == 1) {
                                        ArrayList<YinhuanpaidantxlistInfo.DataBean> list = txlistinfo.getData();
                                        adaper = new YinhuanpaidanEdieAdapter(YinhuanpaidanChakanActivity.this, list);
                                        list11.setAdapter(adaper);
                                        ToSharedpreference.dismissProgressDialog();
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                        Toast.makeText(YinhuanpaidanChakanActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                    }
                                }


                            });

                        } catch (Exception e) {
                            // A parse failure is logged and reported with a toast.
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                            Toast.makeText(YinhuanpaidanChakanActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * ButterKnife routes taps on both bound ids to this one method, and the switch tells them
     * apart by view id.
     */
    @OnClick({R.id.tab_topback, R.id.anjiandan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                // Closes this screen and returns to whichever screen launched it.
                finish();
                break;
            case R.id.anjiandan:
                // This tap uses Xiazaijson2, which opens PaidanAnJianZCActivity, not Xiazaijson.
                Xiazaijson2();

                break;
        }
    }



    /**
     * Sends GET .../hsms/app/securitytask/listbyids.do?ids=tastid. On a non-empty response with
     * code 1 it converts each row into a XiazaidaoData, appends it to xiazailist and starts
     * PaidanAnJianZCActivity with the last row's fields as extras. A failing row, an empty
     * response or a transport error stops it before any screen is opened.
     */
    public void Xiazaijson2() {
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
        Log.e("=--=--tastid----", tastid);
        // Opened before sending; each handled outcome below closes it.
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils
                .get()
                .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/securitytask/listbyids.do")
                .addParams("ids",tastid)
                .build()
                .execute(new StringCallback() {
                    // The loop runs once for each whole number below progress: progress 0.4 logs
                    // once (i = 0), progress 0 logs nothing.
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        for (int i = 0; i < progress; i++) {
                            Log.e("进度", "" + progress);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failure: closes the dialog, then posts the toast to the UI
                        // thread.
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("登录失败", "登录失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //实现UI更新
                                Toast.makeText(YinhuanpaidanChakanActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("返回值", response);
                        // Stored in a field because the Runnable posted below reads it.
                        xiazzinfo2 = JSON.parseObject(response, PaidananjianInfo.class);
                        // Only a parsed object with a non-empty data list moves on to the UI
                        // thread; a null result, missing data or an empty list goes to the else
                        // branch at the end of this method.
                        if (xiazzinfo2 != null && xiazzinfo2.getData() != null && xiazzinfo2.getData().size() > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                    Log.e("登录成功", "");

                                    // The code is checked only after the data guard, so a response
                                    // that has rows but a code other than 1 just closes the
                                    // dialog, with no toast.
                                    if (xiazzinfo2.getCode() == 1) {

                                        String msg = xiazzinfo2.getMsg();
                                        List<PaidananjianInfo.DataBean1> data = xiazzinfo2.getData();


                                        // Each row is copied into its own XiazaidaoData and
                                        // appended to xiazailist.
                                        for (int i = 0; i < data.size(); i++) {

                                            // An exception in any row closes the dialog, shows a
                                            // toast and returns from run(), so no screen opens;
                                            // rows already appended stay in xiazailist.
                                            try {


                                                // The getters' results are copied into locals first
                                                // and then passed to the XiazaidaoData setters
                                                // below.
                                                int id = data.get(i).getId();//自增主键

                                                int planId = data.get(i).getPlanId();//计划id

                                                int planBuildId = data.get(i).getPlanBuildId();//安检计划楼栋id

                                                int residentId = data.get(i).getResidentId();//用户档案id

                                                int buildId = data.get(i).getBuildId();//楼栋档案id

                                                int playUserId = data.get(i).getPlayUserId();//安检员id

                                                String taskMonth = data.get(i).getTaskMonth();

                                                int status = data.get(i).getStatus();//安检状态
                                                int downloadStatus = data.get(i).getDownloadStatus();//下载状态
                                                String reason = data.get(i).getReason();//不安检原因
                                                int checkStatus = data.get(i).getCheckStatus();//审核状态
                                                String reportTime = data.get(i).getReportTime();
                                                String memo = data.get(i).getMemo();//备注
                                                int templateId = data.get(i).getTemplateId();//使用模板ID
                                                String content = data.get(i).getContent();//不合格情况
                                                String reserveTime = data.get(i).getReserveTime();
                                                int reserveStatus = data.get(i).getReserveStatus();//预约状态
                                                int correctionStatus = data.get(i).getCorrectionStatus();//隐患整改状态
                                                int riskLevel = data.get(i).getRiskLevel();//风险等级
                                                String playUserName = data.get(i).getPlayUserName();//安检员姓名
                                                // Concatenating with "" makes a null name log as the
                                                // text "null" instead of passing null to Log.e.
                                                Log.e("playUserName", playUserName + "");

                                                String planName = data.get(i).getPlanName();//计划名称
                                                String templateName = data.get(i).getTemplateName();//模板名称
                                                String securityName = data.get(i).getSecurityName();//安检名称
                                                int planStatus = data.get(i).getPlanStatus();//安检状态
                                                // The + "" turns whatever the getter returns into a
                                                // String; a null becomes the text "null".
                                                String residentNo = data.get(i).getResidentNo() + "";//用户编号
                                                String residentName = data.get(i).getResidentName();//用户名称
                                                String address = data.get(i).getAddress();//用户地址
                                                String phoneNumber1 = data.get(i).getPhoneNumber1();//联系电话1
                                                String phoneNumber2 = data.get(i).getPhoneNumber2();//联系电话2
                                                int gasStatus = data.get(i).getGasStatus();
                                                // Kept as Object; it is turned into a String with +
                                                // "" when stored.
                                                Object lastCheckDate = data.get(i).getLastCheckDate();
                                                String troubleDesc = data.get(i).getTroubleDesc();//隐患描述
                                                int troubleLevel = data.get(i).getTroubleLevel();//隐患等级
                                                data.get(i).getSecurityTmpl();
                                                String mrList = data.get(i).getMrList();//抄表数据
                                                String itemsJsona = data.get(i).getItemsJson();
                                                // Wraps the raw items text in a response envelope
                                                // with code 1 and a fixed msg. For items text
                                                // [{"a":1}] the result is a space followed by
                                                // {"data":[{"a":1}],"code":1,"msg":...}; a null
                                                // items value gives "data":null.
                                                String itemsJson = " {\"data\":" + itemsJsona + ",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";//安检内容
                                                // Assigned to the field so that the Intent built
                                                // after the loop can forward it.
                                                notMeetPics = data.get(i).getNotMeetPics();//不合格图片
                                                scratchPic = data.get(i).getScratchPic();//安检现场图
                                                // A new object per row, assigned to the field, so
                                                // after the loop the field refers to the last row's
                                                // object.
                                                securityTask = new XiazaidaoData();

                                                // The int id is widened to long, so the "id" extra
                                                // is later put as a long, while the other numbers
                                                // are sent as Strings.
                                                securityTask.setId((long) id);
                                                securityTask.setPlanId(planId);
                                                securityTask.setPlanBuildId(planBuildId);
                                                securityTask.setResidentId(residentId);
                                                securityTask.setBuildId(buildId);
                                                securityTask.setPlayUserId(playUserId);
                                                securityTask.setTaskMonth(taskMonth);
                                                securityTask.setStatus(status);
                                                securityTask.setDownloadStatus(downloadStatus);
                                                // The + "" on nullable Strings stores the text
                                                // "null" when the server sent no value.
                                                securityTask.setReason(reason + "");
                                                securityTask.setCheckStatus(checkStatus);
                                                securityTask.setReportTime(reportTime + "");
                                                securityTask.setMemo(memo + "");
                                                securityTask.setTemplateId(templateId);
                                                securityTask.setContent(content + "");
                                                securityTask.setReserveTime(reserveTime + "");
                                                securityTask.setReserveStatus(reserveStatus);
                                                securityTask.setCorrectionStatus(correctionStatus);
                                                securityTask.setRiskLevel(riskLevel);
                                                securityTask.setPlayUserName(playUserName + "");
                                                securityTask.setPlanName(planName);
                                                securityTask.setTemplateName(templateName);
                                                securityTask.setSecurityName(securityName);
                                                securityTask.setPlanStatus(planStatus);
                                                securityTask.setResidentNo(residentNo);
                                                securityTask.setResidentName(residentName);
                                                securityTask.setAddress(address);
                                                securityTask.setPhoneNumber1(phoneNumber1);
                                                securityTask.setPhoneNumber2(phoneNumber2);
                                                securityTask.setGasStatus(gasStatus);
                                                securityTask.setLastCheckDate(lastCheckDate + "");
                                                securityTask.setTroubleDesc(troubleDesc + "");
                                                securityTask.setTroubleLevel(troubleLevel);
                                                // Community id and name are copied straight from the
                                                // row without going through locals.
                                                securityTask.setCommunityId(data.get(i).getCommunityId());
                                                securityTask.setCommunityName(data.get(i).getCommunityName());
                                                securityTask.setMrList(mrList);
                                                securityTask.setItemsJson(itemsJson);
                                                Log.e("-----mrList-----", mrList);
                                                Log.e("-----itemsJson-----", itemsJson);




                                                // Appended only after every setter has run, so a row
                                                // that throws never reaches the list.
                                                xiazailist.add(securityTask);
                                            } catch (Exception e) {
                                                // Logs the exception, then closes the dialog and
                                                // reports the failure before leaving run().
                                                Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                                                ToSharedpreference.dismissProgressDialog();
                                                Toast.makeText(YinhuanpaidanChakanActivity.this, "获取数据失败！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                        }

                                        // Uses the last row's mrList. It is wrapped as
                                        // {mrList:...} (for [..] the text becomes {mrList:[..]})
                                        // so that fastjson, which accepts the unquoted key, can
                                        // parse it into ChaobiaoInfo and hand back the list as an
                                        // ArrayList.
                                        final String response4 = securityTask.getMrList();
                                        String response3 = "{mrList:" + response4 + "}";
                                        ChaobiaoInfo cbinfo = JSON.parseObject(response3, ChaobiaoInfo.class);
                                        final ArrayList<ChaobiaoInfo.MrListBean> response = cbinfo.getMrList();
                                        // Every per-task extra below comes from securityTask,
                                        // which is the last row in the response.
                                        Intent in = new Intent(YinhuanpaidanChakanActivity.this, PaidanAnJianZCActivity.class);
                                        in.putExtra("CardTime", CardTime);
                                        in.putExtra("CardVolum", CardVolum);
                                        in.putExtra("LastCardTime", LastCardTime);
                                        in.putExtra("PaidTime", PaidTime);
                                        // The parsed meter list travels as a Serializable
                                        // ArrayList under the key "data".
                                        in.putExtra("data", response);
                                        // Put as a long because getId returns the widened value;
                                        // numeric fields from here on are sent as Strings through
                                        // + "".
                                        in.putExtra("id", securityTask.getId());
                                        in.putExtra("planId", securityTask.getPlanId() + "");
                                        in.putExtra("planBuildId", securityTask.getPlanBuildId() + "");
                                        in.putExtra("residentId", securityTask.getResidentId() + "");
                                        in.putExtra("buildId", securityTask.getBuildId() + "");
                                        in.putExtra("playUserId", securityTask.getPlayUserId() + "");

                                        in.putExtra("downloadStatus", securityTask.getDownloadStatus() + "");
                                        in.putExtra("reason", securityTask.getReason());

                                        in.putExtra("checkStatus", securityTask.getCheckStatus() + "");
                                        in.putExtra("reportTime", securityTask.getReportTime());
                                        in.putExtra("templateId", securityTask.getTemplateId() + "");
                                        in.putExtra("content", securityTask.getContent());
                                        in.putExtra("reserveTime", securityTask.getReserveTime());
                                        in.putExtra("reserveStatus", securityTask.getReserveStatus() + "");
                                        in.putExtra("correctionStatus", securityTask.getCorrectionStatus() + "");
                                        in.putExtra("riskLevel", securityTask.getRiskLevel() + "");
                                        in.putExtra("playUserName", securityTask.getPlayUserName());


                                        in.putExtra("planName", securityTask.getPlanName());
                                        in.putExtra("templateName", securityTask.getTemplateName());
                                        in.putExtra("securityName", securityTask.getSecurityName());
                                        in.putExtra("planStatus", securityTask.getPlanStatus() + "");
                                        in.putExtra("residentNo", securityTask.getResidentNo());
                                        in.putExtra("residentName", securityTask.getResidentName());
                                        in.putExtra("phoneNumber1", securityTask.getPhoneNumber1());
                                        in.putExtra("phoneNumber2", securityTask.getPhoneNumber2());
                                        in.putExtra("status", securityTask.getStatus() + "");
                                        in.putExtra("address", securityTask.getAddress());
                                        in.putExtra("taskMonth", securityTask.getTaskMonth());
                                        in.putExtra("gasStatus", securityTask.getGasStatus() + "");
                                        in.putExtra("lastCheckDate", securityTask.getLastCheckDate());
                                        in.putExtra("troubleDesc", securityTask.getTroubleDesc());
                                        // The loop's int troubleLevel is out of scope here, so
                                        // this is the activity field: the level string this screen
                                        // was started with, not the one in the row.
                                        in.putExtra("troubleLevel", troubleLevel + "");

                                        in.putExtra("response", securityTask.getItemsJson());
                                        // These two extras carry the picture objects of the last
                                        // row, taken from the fields assigned inside the loop.
                                        in.putExtra("scratchPic", scratchPic);
                                        in.putExtra("notMeetPics", notMeetPics);
                                        // A fixed marker value; both fetch methods send "1".
                                        in.putExtra("type", "1");
                                        in.putExtra("memo", securityTask.getMemo());
                                        // The dialog is closed only after the next screen has been
                                        // started.
                                        YinhuanpaidanChakanActivity.this.startActivity(in);
                                        ToSharedpreference.dismissProgressDialog();


                                    } else {
                                        // A code other than 1 closes the dialog and shows nothing
                                        // else.
                                        ToSharedpreference.dismissProgressDialog();

                                    }

                                }
                            });


                        } else {
                            // Reached when the parse gave null or the data list was missing or
                            // empty: closes the dialog and reports the failure.
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(YinhuanpaidanChakanActivity.this, "获取数据失败！", Toast.LENGTH_SHORT).show();


                        }


                    }
                });
    }

    /**
     * Sends the same listbyids.do request as Xiazaijson2 and builds rows the same way, with these
     * differences: it parses into Xiazaizz, does not check for a null result or empty data, has no
     * per-row try, reads several fields as Object and turns them into Strings, starts
     * AnJianZCActivity, and sends no memo extra.
     */
    public void Xiazaijson() {
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils
                .get()
                .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/securitytask/listbyids.do")
                .addParams("ids",tastid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Same progress logging as in Xiazaijson2: one line for each whole number
                        // below progress.
                        for (int i = 0; i < progress; i++) {
                            Log.e("进度", "" + progress);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failure: closes the dialog and posts the toast to the UI
                        // thread.
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("登录失败", "登录失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //实现UI更新
                                Toast.makeText(YinhuanpaidanChakanActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("返回值", response);
                        // Stored in a field; the Runnable posted next reads it without a null
                        // check.
                        xiazzinfo = JSON.parseObject(response, Xiazaizz.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("登录成功", "");

                                // Code 1 is treated as success; any other code only closes the
                                // dialog.
                                if (xiazzinfo.getCode() == 1) {

                                    String msg = xiazzinfo.getMsg();
                                    List<Xiazaizz.DataBean> data = xiazzinfo.getData();


                                    // Every row overwrites securityTask and is appended to
                                    // xiazailist, as in Xiazaijson2.
                                    for (int i = 0; i < data.size(); i++) {

                                        int id = data.get(i).getId();//自增主键

                                        int planId = data.get(i).getPlanId();//计划id

                                        int planBuildId = data.get(i).getPlanBuildId();//安检计划楼栋id

                                        int residentId = data.get(i).getResidentId();//用户档案id

                                        int buildId = data.get(i).getBuildId();//楼栋档案id

                                        int playUserId = data.get(i).getPlayUserId();//安检员id

                                        String taskMonth = data.get(i).getTaskMonth();

                                        int status = data.get(i).getStatus();//安检状态
                                        int downloadStatus = data.get(i).getDownloadStatus();//下载状态
                                        // Object-typed values are converted with + "" in the
                                        // setters below, so a null becomes the text "null".
                                        Object reason = data.get(i).getReason();//不安检原因
                                        int checkStatus = data.get(i).getCheckStatus();//审核状态
                                        Object reportTime = data.get(i).getReportTime();
                                        Object memo = data.get(i).getMemo();//备注
                                        int templateId = data.get(i).getTemplateId();//使用模板ID
                                        Object content = data.get(i).getContent();//不合格情况
                                        Object reserveTime = data.get(i).getReserveTime();
                                        int reserveStatus = data.get(i).getReserveStatus();//预约状态
                                        int correctionStatus = data.get(i).getCorrectionStatus();//隐患整改状态
                                        int riskLevel = data.get(i).getRiskLevel();//风险等级
                                        Object playUserName = data.get(i).getPlayUserName();//安检员姓名
                                        Log.e("playUserName", playUserName+"");

                                        String planName = data.get(i).getPlanName();//计划名称
                                        String templateName = data.get(i).getTemplateName();//模板名称
                                        String securityName = data.get(i).getSecurityName();//安检名称
                                        int planStatus = data.get(i).getPlanStatus();//安检状态
                                        // Unlike Xiazaijson2, residentNo is used as the getter
                                        // returns it, without + "".
                                        String residentNo = data.get(i).getResidentNo();//用户编号
                                        String residentName = data.get(i).getResidentName();//用户名称
                                        String address = data.get(i).getAddress();//用户地址
                                        String phoneNumber1 = data.get(i).getPhoneNumber1();//联系电话1
                                        String phoneNumber2 = data.get(i).getPhoneNumber2();//联系电话2
                                        int gasStatus = data.get(i).getGasStatus();
                                        Object lastCheckDate = data.get(i).getLastCheckDate();
                                        Object troubleDesc = data.get(i).getTroubleDesc();//隐患描述
                                        int troubleLevel = data.get(i).getTroubleLevel();//隐患等级
                                        data.get(i).getSecurityTmpl();
                                        String mrList = data.get(i).getMrList();//抄表数据
                                        String itemsJsona = data.get(i).getItemsJson();
                                        // Same envelope as in Xiazaijson2: a space, then
                                        // {"data":<items>,"code":1,"msg":...}.
                                        String itemsJson =" "+"{\"data\":"+itemsJsona+","+"\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";//安检内容
                                        securityTask = new XiazaidaoData();

                                        securityTask.setId((long) id);
                                        securityTask.setPlanId(planId);
                                        securityTask.setPlanBuildId(planBuildId);
                                        securityTask.setResidentId(residentId);
                                        securityTask.setBuildId(buildId);
                                        securityTask.setPlayUserId(playUserId);
                                        securityTask.setTaskMonth(taskMonth);
                                        securityTask.setStatus(status);
                                        securityTask.setDownloadStatus(downloadStatus);
                                        securityTask.setReason(reason+"");
                                        securityTask.setCheckStatus(checkStatus);
                                        securityTask.setReportTime(reportTime+"");
                                        securityTask.setMemo(memo+"");
                                        securityTask.setTemplateId(templateId);
                                        securityTask.setContent(content+"");
                                        securityTask.setReserveTime(reserveTime+"");
                                        securityTask.setReserveStatus(reserveStatus);
                                        securityTask.setCorrectionStatus(correctionStatus);
                                        securityTask.setRiskLevel(riskLevel);
                                        securityTask.setPlayUserName(playUserName+"");
                                        securityTask.setPlanName(planName);
                                        securityTask.setTemplateName(templateName);
                                        securityTask.setSecurityName(securityName);
                                        securityTask.setPlanStatus(planStatus);
                                        securityTask.setResidentNo(residentNo);
                                        securityTask.setResidentName(residentName);
                                        securityTask.setAddress(address);
                                        securityTask.setPhoneNumber1(phoneNumber1);
                                        securityTask.setPhoneNumber2(phoneNumber2);
                                        securityTask.setGasStatus(gasStatus);
                                        securityTask.setLastCheckDate(lastCheckDate + "");
                                        securityTask.setTroubleDesc(troubleDesc+"");
                                        securityTask.setTroubleLevel(troubleLevel);
                                        securityTask.setCommunityId(data.get(i).getCommunityId());
                                        securityTask.setCommunityName(data.get(i).getCommunityName());
                                        securityTask.setMrList(mrList);
                                        securityTask.setItemsJson(itemsJson);
                                        Log.e("-----mrList-----",mrList);
                                        Log.e("-----itemsJson-----",itemsJson);

                                        xiazailist.add(securityTask);

                                    }
                                    // Taken from the last row built in the loop and wrapped as
                                    // {mrList:...} before parsing, as in Xiazaijson2.
                                    String response4= securityTask.getMrList();
                                    String response3 ="{mrList:"+response4+"}";
                                    ChaobiaoInfo cbinfo = JSON.parseObject(response3, ChaobiaoInfo.class);
                                    final ArrayList<ChaobiaoInfo.MrListBean> response = cbinfo.getMrList();
                                    // Unlike Xiazaijson2, this method opens AnJianZCActivity.
                                    Intent in = new Intent(YinhuanpaidanChakanActivity.this, AnJianZCActivity.class);
                                    in.putExtra("CardTime", CardTime);
                                    in.putExtra("CardVolum", CardVolum);
                                    in.putExtra("LastCardTime", LastCardTime);
                                    in.putExtra("PaidTime", PaidTime);
                                    in.putExtra("data",response);
                                    in.putExtra("id",securityTask.getId());
                                    in.putExtra("planId", securityTask.getPlanId()+"");
                                    in.putExtra("planBuildId", securityTask.getPlanBuildId()+"");
                                    in.putExtra("residentId", securityTask.getResidentId()+"");
                                    in.putExtra("buildId", securityTask.getBuildId()+"");
                                    in.putExtra("playUserId", securityTask.getPlayUserId()+"");

                                    in.putExtra("downloadStatus", securityTask.getDownloadStatus()+"");
                                    in.putExtra("reason", securityTask.getReason());

                                    in.putExtra("checkStatus", securityTask.getCheckStatus()+"");
                                    in.putExtra("reportTime", securityTask.getReportTime());
                                    in.putExtra("templateId", securityTask.getTemplateId()+"");
                                    in.putExtra("content", securityTask.getContent());
                                    in.putExtra("reserveTime", securityTask.getReserveTime());
                                    in.putExtra("reserveStatus", securityTask.getReserveStatus()+"");
                                    in.putExtra("correctionStatus", securityTask.getCorrectionStatus()+"");
                                    in.putExtra("riskLevel", securityTask.getRiskLevel()+"");
                                    in.putExtra("playUserName", securityTask.getPlayUserName());


                                    in.putExtra("planName", securityTask.getPlanName());
                                    in.putExtra("templateName", securityTask.getTemplateName());
                                    in.putExtra("securityName", securityTask.getSecurityName());
                                    in.putExtra("planStatus", securityTask.getPlanStatus()+"");
                                    in.putExtra("residentNo", securityTask.getResidentNo());
                                    in.putExtra("residentName", securityTask.getResidentName());
                                    in.putExtra("phoneNumber1", securityTask.getPhoneNumber1());
                                    in.putExtra("phoneNumber2", securityTask.getPhoneNumber2());
                                    in.putExtra("status", securityTask.getStatus()+"");
                                    in.putExtra("address", securityTask.getAddress());
                                    in.putExtra("taskMonth", securityTask.getTaskMonth());
                                    in.putExtra("gasStatus", securityTask.getGasStatus()+"");
                                    in.putExtra("lastCheckDate", securityTask.getLastCheckDate());
                                    in.putExtra("troubleDesc", securityTask.getTroubleDesc());
                                    // The activity's troubleLevel string, because the loop's int
                                    // local is out of scope here.
                                    in.putExtra("troubleLevel", troubleLevel+"");

                                    in.putExtra("response", securityTask.getItemsJson());
                                    // The pictures are read through securityTask's getters, not
                                    // from the scratchPic and notMeetPics fields that Xiazaijson2
                                    // fills.
                                    in.putExtra("scratchPic", securityTask.getScratchPic());
                                    in.putExtra("notMeetPics", securityTask.getNotMeetPics());
                                    in.putExtra("type","1");
                                    // The dialog is closed only after the next screen has been
                                    // started.
                                    YinhuanpaidanChakanActivity.this.startActivity(in);
                                    ToSharedpreference.dismissProgressDialog();


                                } else {
                                    // A code other than 1 closes the dialog with no toast and no
                                    // navigation.
                                    ToSharedpreference.dismissProgressDialog();

                                }


                            }
                        });


                    }
                });
    }

}
