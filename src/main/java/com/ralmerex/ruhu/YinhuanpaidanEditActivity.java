/*
 * Shows one reported hazard of a resident's task, lets the user pick a person to correct it, and
 * sends a correction record to the server. onCreate fills the screen from Intent extras. It then
 * starts asynchronous GET requests for the pickable user list and the current hazard description,
 * plus the task's correction list shown in list11 when genjintype is "0". Picking a person in the
 * drop-down popup stores that person's id in user, and both JSON builders need it before anything
 * is sent. The submit button chooses add.do or addsecond.do by genjintype, and the view-record
 * link fetches the task's records and opens PaidanAnJianZCActivity with them. Every URL is built
 * from a host and port read through ToSharedpreference.
 */
package com.ralmerex.ruhu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.RuhuAdapter.YinhuanpaidanEdieAdapter;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.map.PaidanAnJianZCActivity;
import com.ralmerex.ruhu.map.SpinerPopWindow;
import com.ralmerex.ruhu.map.YinhuanpaidanmainActivity;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.PaidananjianInfo;
import com.ralmerex.ruhu.modle.ShoucipaidanInfo;
import com.ralmerex.ruhu.modle.UserData;
import com.ralmerex.ruhu.modle.UserInfo;
import com.ralmerex.ruhu.modle.YinhuanpaidantxlistInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * The request methods and JSON builders read tastid, residentId, troubleLevel, genjintype and user
 * from fields, so onCreate must copy the extras into them before any request or submit runs.
 */
public class YinhuanpaidanEditActivity extends BaseActivity {


    /**
     * ButterKnife assigns this and the other bound views during the bind call in onCreate; they
     * are null before it, so nothing that touches a view may run earlier.
     */
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.yinhuan_huhao)
    TextView yinhuanHuhao;
    @BindView(R.id.yinhuan_ming)
    TextView yinhuanMing;
    @BindView(R.id.yinhuan_dianhua1)
    TextView yinhuanDianhua1;
    @BindView(R.id.yinhuan_dianhua2)
    TextView yinhuanDianhua2;
    @BindView(R.id.yinhuan_dizhi)
    TextView yinhuanDizhi;
    @BindView(R.id.anjianren)
    TextView anjianren;
    @BindView(R.id.zhenggairen)
    TextView zhenggairen;
    @BindView(R.id.yinhuan_riqi)
    TextView yinhuanRiqi;
    @BindView(R.id.yinhuan_miaoshu)
    TextView yinhuanMiaoshu;
    @BindView(R.id.yinhuan_zhenggaibianhao)
    TextView yinhuanZhenggaibianhao;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.chakanajiandan)
    TextView chakanajiandan;
    @BindView(R.id.tjbutton)
    Button tjbutton;
    @BindView(R.id.hlbutton)
    Button hlbutton;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.list11)
    ListView list11;
    @BindView(R.id.fengxian)
    TextView fengxian;

    /**
     * Starts as the troubleDesc extra and is replaced by the server text when yinhuanmiaoshu
     * succeeds; both JSON builders and the detail Intent send whatever this field holds at that
     * moment.
     */
    String troubleDesc;
    /**
     * Expected to hold "0" to "3"; onCreate maps it to a label, and the JSON builders pass it to
     * Integer.valueOf as the risk level, so it must be a decimal integer string.
     */
    String troubleLevel;
    /**
     * Parsed response of listjson; it is set only on the follow-up path.
     */
    YinhuanpaidantxlistInfo txlistinfo;
    YinhuanpaidanEdieAdapter adaper;
    /**
     * Task id from the extras, sent as id, ids or taskId by the requests and parsed with
     * Long.valueOf into the submitted taskId.
     */
    String tastid;
    /**
     * The "1" default is overwritten in onCreate by the extra, which may be null; only the exact
     * value "0" selects the follow-up load and submit path.
     */
    String genjintype="1";
    /**
     * Both JSON builders parse this with Integer.valueOf, so it must hold a decimal integer.
     */
    String residentId;
    /**
     * Sent as findUserId, but only by the normal-path JSON builder.
     */
    String playUserId;
    String playUserName;
    /**
     * Parsed result of the last submit response; its code is compared as the string "1", unlike
     * the int codes of the other responses.
     */
    Info info;
    /**
     * Choices for the drop-down. userjson clears and refills this same instance, which is the one
     * handed to the popup in onCreate, and itemClickListener reads it by position.
     */
    private List<UserData> userlist=new ArrayList<UserData>();
    UserInfo userinfo;
    /**
     * Id of the chosen person as a string, null until an item is picked; the builders turn it into
     * userId with Long.valueOf.
     */
    String user;
    /**
     * These four values are only forwarded as extras to PaidanAnJianZCActivity by Xiazaijson.
     */
    String  PaidTime ;
    String  CardTime ;
    String  CardVolum ;
    String  LastCardTime ;
    /**
     * Parsed listbyids response; besides the records, its first record supplies the picture paths
     * put on the detail Intent.
     */
    PaidananjianInfo xiazzinfo;
    /**
     * Both are overwritten on each pass of Xiazaijson's loop, so they end up holding the picture
     * values of the last record that reached that step.
     */
    ArrayList<FuJian> notMeetPics;
    FuJian scratchPic;

    // 下载
    XiazaidaoData downloadTask;

    /**
     * Xiazaijson appends every record it fully copies, and the list lasts as long as the activity.
     */
    List<XiazaidaoData> xiazailist = new ArrayList<XiazaidaoData>();


    /**
     * The order matters. Views are bound first, the extras are copied into fields next, and only
     * then do the requests start, because they send tastid and the builders later read the other
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yinhuanpaidan_edit );
        ButterKnife.bind(this);




        Intent in= getIntent();
        String residentNo=in.getStringExtra("residentNo");
        String  residentName=in.getStringExtra("residentName");
        String phoneNumber1=in.getStringExtra("phoneNumber1");
        String phoneNumber2=in.getStringExtra("phoneNumber2");
        String address=in.getStringExtra("address");
        playUserName=in.getStringExtra("playUserName");
        String reportTime=in.getStringExtra("reportTime");
        troubleDesc=in.getStringExtra("troubleDesc");
        troubleLevel=in.getStringExtra("troubleLevel");
         tastid= in.getStringExtra("tastid");
         genjintype= in.getStringExtra("genjintype");
         playUserId= in.getStringExtra("playUserId");
         residentId=in.getStringExtra("residentId");

        userjson();

        // Both this request and userjson are asynchronous, so their responses can arrive in either
        // order; until this one succeeds, the description shown is the one from the extra.
        yinhuanmiaoshu();

        // The isEmpty check keeps a missing extra from reaching equals, and the correction list is
        // loaded only for "0".
        if (!TextUtils.isEmpty(genjintype)){
            if (genjintype.equals("0")){
                Log.e("----進入需跟進---","-------進入需跟進------");
                listjson();

            }
        }

        // Gives 14 digits: a four-digit year, then month, day, hour in 24-hour form, minute and
        // second with two digits each.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        String str = formatter.format(curDate);


        yinhuanHuhao.setText(residentNo);
        yinhuanMing.setText(residentName);
        yinhuanDianhua1.setText(phoneNumber1);
        yinhuanDianhua2.setText(phoneNumber2);
        yinhuanDizhi.setText(address);
        anjianren.setText(playUserName);
        yinhuanRiqi.setText(reportTime);
        yinhuanMiaoshu.setText(troubleDesc);
        // The correction number is "zg" plus those 14 digits, 16 characters in all, fixed once per
        // screen; two screens opened in the same second get the same number.
        yinhuanZhenggaibianhao.setText("zg"+str);
        // Any value other than "0" to "3" matches no case and leaves fengxian with its layout
        // text.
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



        // Only the rectifier text view uses clickListener, and its switch handles just that id.
        zhenggairen.setOnClickListener(clickListener);
        // The popup receives the userlist instance before userjson's response fills it, so the
        // entries are added to this same list once the response arrives.
        mSpinerPopWindow = new SpinerPopWindow<String>(this, userlist,itemClickListener);
        mSpinerPopWindow.setOnDismissListener(dismissListener);


    }

    /**
     * Fetches the hazard description for tastid and writes it on the UI thread to both the
     * troubleDesc field and its text view, so later submits send the server text. It shows no
     * progress dialog, so neither callback dismisses one. On failure only a toast appears and the
     * extra's text stays.
     */
    private void yinhuanmiaoshu() {
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/securitytask/gettroubledesc")
                .addParams("id",""+tastid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        runOnUiThread(()-> Toast.makeText(YinhuanpaidanEditActivity.this,"暂未获取到隐患信息,服务器连接失败", Toast.LENGTH_SHORT).show());



                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Info info= JSON.parseObject(response,Info.class);
                        runOnUiThread(()->{
                            // ""+ turns a null data value into the text "null", which is then both
                            // shown and later submitted.
                            troubleDesc=""+ info .getData();
                            yinhuanMiaoshu.setText(""+info .getData());

                        });

                    }
                });

    }

    /**
     * 下载
     */
    public void Xiazaijson() {
        // Fetches the records for tastid, copies each into a XiazaidaoData and opens
        // PaidanAnJianZCActivity. Most extras come from the last copied record, the picture paths
        // from the first returned record, and the description and level from this activity's
        // fields. The progress dialog shown here is closed in onError and in every branch of the
        // UI-thread runnable.
        Log.e("安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
        Log.e("=--=--tastid----", tastid);
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/securitytask/listbyids.do")
                .addParams("ids",tastid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // The loop body runs once for each whole i below progress, so a progress
                        // of 0 logs nothing, 0.4 logs once and 2.5 logs three times.
                        for (int i=0;i<progress;i++){
                            Log.e("进度",""+progress);
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("登录失败","登录失败");
                        YinhuanpaidanEditActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(YinhuanpaidanEditActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();


                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回值",response);

                        // A body that fastjson turns into null leads to the toast branch at the
                        // end of the runnable.
                        xiazzinfo= JSON.parseObject(response,PaidananjianInfo.class) ;
                        YinhuanpaidanEditActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("登录成功","");

                                if (xiazzinfo!=null){
                                    // Only code 1 goes on; any other code just closes the dialog
                                    // without a message.
                                    if (xiazzinfo.getCode()==1){

                                        xiazzinfo.getMsg();
                                        List<PaidananjianInfo.DataBean1> data = xiazzinfo.getData();


                                        // Reset before the loop, so that if the data list is empty
                                        // or every record throws before its object is built, it
                                        // stays null for the check after the loop.
                                        downloadTask = null;
                                        for (int i=0;i<data.size();i++){
                                            try {
                                                // These locals, including id, residentId,
                                                // playUserId, troubleDesc and troubleLevel, hide the
                                                // callback parameter and activity fields of the same
                                                // names, but only inside this try block.
                                                int id = data.get(i).getId();
                                                int planId = data.get(i).getPlanId();
                                                int planBuildId = data.get(i).getPlanBuildId();
                                                int residentId = data.get(i).getResidentId();
                                                int buildId = data.get(i).getBuildId();
                                                int playUserId = data.get(i).getPlayUserId();
                                                String taskMonth = data.get(i).getTaskMonth();
                                                int status = data.get(i).getStatus();
                                                int downloadStatus = data.get(i).getDownloadStatus();
                                                String reason = data.get(i).getReason();
                                                int checkStatus = data.get(i).getCheckStatus();
                                                String reportTime = data.get(i).getReportTime();
                                                String memo = data.get(i).getMemo();
                                                int templateId = data.get(i).getTemplateId();
                                                String content = data.get(i).getContent();
                                                String reserveTime = data.get(i).getReserveTime();
                                                int reserveStatus = data.get(i).getReserveStatus();
                                                int correctionStatus = data.get(i).getCorrectionStatus();
                                                int riskLevel = data.get(i).getRiskLevel();
                                                String playUserName = data.get(i).getPlayUserName();
                                                Log.e("playUserName", playUserName + "");
                                                String planName = data.get(i).getPlanName();
                                                String templateName = data.get(i).getTemplateName();
                                                String securityName = data.get(i).getSecurityName();
                                                int planStatus = data.get(i).getPlanStatus();
                                                String residentNo = data.get(i).getResidentNo() + "";
                                                String residentName = data.get(i).getResidentName();
                                                String address = data.get(i).getAddress();
                                                String phoneNumber1 = data.get(i).getPhoneNumber1();
                                                String phoneNumber2 = data.get(i).getPhoneNumber2();
                                                int gasStatus = data.get(i).getGasStatus();
                                                Object lastCheckDate = data.get(i).getLastCheckDate();
                                                String troubleDesc = data.get(i).getTroubleDesc();
                                                int troubleLevel =  data.get(i).getTroubleLevel();
                                                data.get(i).getSecurityTmpl();


                                                String mrList =data.get(i).getMrList();

                                                String itemsJsonData = data.get(i).getItemsJson();
                                                // Wraps the raw items array in a response envelope
                                                // with code 1. An array [a,b] becomes
                                                // {"data":[a,b],"code":1,"msg":...} with a leading
                                                // space, and that text is later sent as the response
                                                // extra.
                                                String itemsJson=" {\"data\":"+itemsJsonData+",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";



                                                // These assignments go to the activity fields, not
                                                // locals, so each record overwrites the previous
                                                // one's pictures.
                                                notMeetPics = data.get(i).getNotMeetPics();
                                                scratchPic = data.get(i).getScratchPic();


                                                // A fresh object per record; the field keeps the
                                                // last one for the Intent built after the loop.
                                                downloadTask = new XiazaidaoData();
                                                downloadTask.setId((long)id);
                                                downloadTask.setPlanId(planId);
                                                downloadTask.setPlanBuildId(planBuildId);
                                                downloadTask.setResidentId(residentId);
                                                downloadTask.setBuildId(buildId);
                                                downloadTask.setPlayUserId(playUserId);
                                                downloadTask.setTaskMonth(taskMonth);
                                                downloadTask.setStatus(status);
                                                downloadTask.setDownloadStatus(downloadStatus);
                                                // The +"" on reason, reportTime, memo, content,
                                                // reserveTime, playUserName, lastCheckDate and
                                                // troubleDesc stores the text "null" instead of a
                                                // null value.
                                                downloadTask.setReason(reason + "");
                                                downloadTask.setCheckStatus(checkStatus);
                                                downloadTask.setReportTime(reportTime + "");
                                                downloadTask.setMemo(memo + "");
                                                downloadTask.setTemplateId(templateId);
                                                downloadTask.setContent(content + "");
                                                downloadTask.setReserveTime(reserveTime + "");
                                                downloadTask.setReserveStatus(reserveStatus);
                                                downloadTask.setCorrectionStatus(correctionStatus);
                                                downloadTask.setRiskLevel(riskLevel);
                                                downloadTask.setPlayUserName(playUserName + "");
                                                downloadTask.setPlanName(planName);
                                                downloadTask.setTemplateName(templateName);
                                                downloadTask.setSecurityName(securityName);
                                                downloadTask.setPlanStatus(planStatus);
                                                downloadTask.setResidentNo(residentNo);
                                                downloadTask.setResidentName(residentName);
                                                downloadTask.setAddress(address);
                                                downloadTask.setPhoneNumber1(phoneNumber1);
                                                downloadTask.setPhoneNumber2(phoneNumber2);
                                                downloadTask.setGasStatus(gasStatus);
                                                downloadTask.setLastCheckDate(lastCheckDate + "");
                                                downloadTask.setTroubleDesc(troubleDesc + "");
                                                downloadTask.setTroubleLevel(troubleLevel);
                                                downloadTask.setCommunityId(data.get(i).getCommunityId());
                                                downloadTask.setCommunityName(data.get(i).getCommunityName());
                                                downloadTask.setMrList(mrList);
                                                downloadTask.setItemsJson(itemsJson);

                                                Log.e("-----mrList-----", mrList);
                                                Log.e("-----itemsJson-----", itemsJson);

                                                // A record is added only if its whole copy and
                                                // logging succeed; a throw anywhere in the try skips
                                                // the add, and the empty catch moves on to the next
                                                // record.
                                                xiazailist.add(downloadTask);

                                            }catch ( Exception e){

                                            }

                                        }


                                        // This reads the last record copied by the loop. If no
                                        // record was copied, downloadTask is null here and the
                                        // dialog is closed instead.
                                        if (downloadTask == null) {
                                            ToSharedpreference.dismissProgressDialog();
                                            return;
                                        }
                                        // Only the last copied record's meter list is used for the
                                        // Intent.
                                        String mrListText = downloadTask.getMrList();
                                        // Wraps the stored array text in an object whose key
                                        // mrList is left unquoted, which fastjson's default parser
                                        // accepts; [x] becomes {mrList:[x]} and fills
                                        // ChaobiaoInfo's mrList list.
                                        String mrListJson="{mrList:"+mrListText+"}";

                                        ChaobiaoInfo cbinfo= JSON.parseObject(mrListJson,ChaobiaoInfo.class);

                                        ArrayList<ChaobiaoInfo.MrListBean> mrListBeans = cbinfo.getMrList();
                                        Intent detailIntent = new Intent(YinhuanpaidanEditActivity.this, PaidanAnJianZCActivity.class);


                                        detailIntent.putExtra("CardTime",CardTime);
                                        detailIntent.putExtra("CardVolum",CardVolum);
                                        detailIntent.putExtra("LastCardTime",LastCardTime);
                                        detailIntent.putExtra("PaidTime",PaidTime);



                                        // The ArrayList goes in as a Serializable extra, so its
                                        // MrListBean elements must serialize when the Intent is
                                        // delivered.
                                        detailIntent.putExtra("data",  mrListBeans);
                                        // id keeps its numeric type, while the other numbers below
                                        // are sent as strings via +"".
                                        detailIntent.putExtra("id", downloadTask.getId());
                                        detailIntent.putExtra("planId", downloadTask.getPlanId() + "");
                                        detailIntent.putExtra("planBuildId", downloadTask.getPlanBuildId() + "");
                                        detailIntent.putExtra("residentId", downloadTask.getResidentId() + "");
                                        detailIntent.putExtra("buildId", downloadTask.getBuildId() + "");
                                        detailIntent.putExtra("playUserId", downloadTask.getPlayUserId() + "");
                                        detailIntent.putExtra("downloadStatus", downloadTask.getDownloadStatus() + "");
                                        detailIntent.putExtra("reason", downloadTask.getReason() );
                                        detailIntent.putExtra("checkStatus", downloadTask.getCheckStatus() + "");
                                        detailIntent.putExtra("reportTime", downloadTask.getReportTime() );
                                        detailIntent.putExtra("templateId", downloadTask.getTemplateId() + "");
                                        detailIntent.putExtra("content", downloadTask.getContent() );
                                        detailIntent.putExtra("reserveTime", downloadTask.getReserveTime() );
                                        detailIntent.putExtra("reserveStatus", downloadTask.getReserveStatus() + "");
                                        detailIntent.putExtra("correctionStatus", downloadTask.getCorrectionStatus() + "");
                                        detailIntent.putExtra("riskLevel", downloadTask.getRiskLevel() + "");
                                        detailIntent.putExtra("playUserName", downloadTask.getPlayUserName() );
                                        detailIntent.putExtra("planName", downloadTask.getPlanName() );
                                        detailIntent.putExtra("templateName", downloadTask.getTemplateName() );
                                        detailIntent.putExtra("securityName", downloadTask.getSecurityName() );
                                        detailIntent.putExtra("planStatus", downloadTask.getPlanStatus() + "");
                                        detailIntent.putExtra("residentNo", downloadTask.getResidentNo() );
                                        detailIntent.putExtra("residentName", downloadTask.getResidentName() );
                                        detailIntent.putExtra("phoneNumber1", downloadTask.getPhoneNumber1());
                                        detailIntent.putExtra("phoneNumber2", downloadTask.getPhoneNumber2());
                                        detailIntent.putExtra("status", downloadTask.getStatus() + "");
                                        detailIntent.putExtra("address", downloadTask.getAddress() );
                                        detailIntent.putExtra("taskMonth", downloadTask.getTaskMonth() );
                                        detailIntent.putExtra("gasStatus", downloadTask.getGasStatus() + "");
                                        detailIntent.putExtra("lastCheckDate", downloadTask.getLastCheckDate() );
                                        // These two read the activity fields, not the loop locals
                                        // of the same names, which ended with the try block;
                                        // troubleLevel here is the extra string, such as "2", not
                                        // the record's int.
                                        detailIntent.putExtra("troubleDesc", troubleDesc );
                                        detailIntent.putExtra("troubleLevel", troubleLevel+"" );

                                        detailIntent.putExtra("response", downloadTask.getItemsJson() );
                                        detailIntent.putExtra("scratchPic", scratchPic);
                                        detailIntent.putExtra("notMeetPics", notMeetPics);

                                        // This screen always sends type "1".
                                        detailIntent.putExtra("type", "1");
                                        detailIntent.putExtra("memo", downloadTask.getMemo());

                                        // The pictures come from data.get(0) even when the other
                                        // extras came from a later record. With three records, the
                                        // ids are the third record's and the pictures the first's.
                                        // Each group gives only its first picture's full path and
                                        // is skipped when empty.
                                        if (xiazzinfo.getData().get(0).getRanqibiaoPics().size()>0){
                                            detailIntent.putExtra("pranqi", xiazzinfo.getData().get(0).getRanqibiaoPics().get(0).getFullPath());

                                        }

                                        if (xiazzinfo.getData().get(0).getBiaodushuPics().size()>0){
                                            detailIntent.putExtra("pbiaodushu", xiazzinfo.getData().get(0).getBiaodushuPics().get(0).getFullPath());

                                        }

                                        if (xiazzinfo.getData().get(0).getZaojuPics().size()>0){
                                            detailIntent.putExtra("pzaoju", xiazzinfo.getData().get(0).getZaojuPics().get(0).getFullPath());

                                        }
                                        if (xiazzinfo.getData().get(0).getKehuphotoPics().size()>0){
                                            detailIntent.putExtra("pkehu", xiazzinfo.getData().get(0).getKehuphotoPics().get(0).getFullPath());

                                        }
                                        if (xiazzinfo.getData().get(0).getOtherPics().size()>0){
                                            detailIntent.putExtra("pother", xiazzinfo.getData().get(0).getOtherPics().get(0).getFullPath());

                                        }



                                        // The dialog closes after startActivity, and this activity
                                        // is not finished, so it stays beneath the opened screen.
                                        startActivity(detailIntent);

                                        ToSharedpreference.dismissProgressDialog();
                                    }else {

                                        ToSharedpreference.dismissProgressDialog();

                                    }

                                }else {
                                    Toast.makeText(YinhuanpaidanEditActivity.this,"暂无信息", Toast.LENGTH_SHORT).show();

                                    ToSharedpreference.dismissProgressDialog();
                                }

                            }
                        });




                    }
                });

    }


    /**
     * Shows the rectifier popup under zhenggairen at that view's width and turns its arrow icon to
     * point up; dismissListener turns it back.
     */
    private View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.zhenggairen:
                    // Anything thrown while sizing or showing the popup is logged and otherwise
                    // ignored; a throw before setTextImage leaves the icon unchanged.
                    try{
                        Log.e("-------spinner1",""+zhenggairen.getWidth());
                        mSpinerPopWindow.setWidth(zhenggairen.getWidth());
                        mSpinerPopWindow.showAsDropDown(zhenggairen);
                        setTextImage(R.drawable.icon_up);
                    }catch (Exception e){
                        Log.e("0-----弹出窗报错",e.toString());
                    }

                    break;

            }
        }
    };

    // 弹出窗
    private SpinerPopWindow<String> mSpinerPopWindow;

    // userID
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        // position indexes userlist directly, so the popup's rows must follow userlist's order.
        // The chosen id becomes user, which the submit builders require.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,long id)
        {
            mSpinerPopWindow.dismiss();
            zhenggairen.setText(userlist.get(position).getUserName());
            user = userlist.get(position).getId();


        }

    };

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener()
    {
        @Override
        public void onDismiss()
        {
            // Runs on every dismissal, including the one itemClickListener starts, so the arrow
            // points down again after a pick.
            setTextImage(R.drawable.icon_down);
        }
    };


    /**
     * tab_topback and hlbutton both just finish, chakanajiandan fetches and opens the task
     * records, and tjbutton builds the JSON and sends it.
     */
    @OnClick({R.id.chakanajiandan, R.id.tjbutton, R.id.hlbutton, R.id.tab_topback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;

            case R.id.chakanajiandan:

                Xiazaijson();

                break;
            case R.id.tjbutton:

                // genjintype is compared null-safely here; only "0" selects the follow-up path.
                if ("0".equals(genjintype)){
                    // A null from the builder means no person was chosen; it has already shown its
                    // toast, so nothing is sent.
                    String s = erTjtoJsonString();
                    Log.e("----需跟進---","-------進入需跟進------");
                    if (s != null) tj2json(s);
                } else {
                    String s = TjtoJsonString();
                    Log.e("---正常---","-------正常------");
                    if (s != null) tjjson(s);
                }



                break;
            case R.id.hlbutton:
                finish();
                break;
        }
    }

//userjson
    private void userjson() {
        // Loads the user list for the current user's id into userlist, converting each int id to a
        // string. The list is cleared on the callback thread before parsing and filled in a posted
        // runnable, so a popup opened in between sees it empty.
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/user/listwithpower.do")
                .addParams("userId",""+ToSharedpreference.getidSharedPrefernces(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("userjson失败","失败");
                        YinhuanpaidanEditActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(YinhuanpaidanEditActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();


                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("userjson成功",response);

                        // The try covers parsing and posting the runnable; code inside the
                        // runnable runs later, outside it.
                        try {
                            // Clearing first keeps a repeated response from adding duplicate
                            // entries.
                            userlist.clear();
                            userinfo= JSON.parseObject(response,UserInfo.class);

                            YinhuanpaidanEditActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (userinfo.getCode()==1){
                                        List<UserInfo.DataBean> lblist = userinfo.getData();

                                        for (int i=0;i<lblist.size();i++){
                                            String userName=lblist.get(i).getUserName();
                                            int id = lblist.get(i).getId();
                                            UserData user1=new UserData();

                                            // An id of 42 is stored as "42", which the builders
                                            // later turn back into 42L with Long.valueOf.
                                            user1.setId(""+id);
                                            user1.setUserName(userName);
                                            userlist.add(user1);


                                        }

                                        ToSharedpreference.dismissProgressDialog();
                                    }else {

                                        ToSharedpreference.dismissProgressDialog();
                                        Toast.makeText(YinhuanpaidanEditActivity.this,"失败", Toast.LENGTH_SHORT).show();
                                    }


                                }
                            });

                        }catch ( Exception e){
                            Log.e("报错啦~~~~~~~~~~~~~",e.toString());
                            Toast.makeText(YinhuanpaidanEditActivity.this,"无数据,请刷新数据", Toast.LENGTH_SHORT).show();

                        }
                    }

                });

    }
//正常提交
    private String TjtoJsonString() {

        // Builds the normal-path correction JSON from the shown texts, the memo typed in beizhu,
        // the ids read in onCreate, and the current user and post ids from ToSharedpreference.
        // Integer.valueOf(residentId) and Long.valueOf(tastid) run before the rectifier check, so
        // those values must be numeric strings for the check to be reached.
        ShoucipaidanInfo myjson=new ShoucipaidanInfo();


        myjson.setResidentNo(yinhuanHuhao.getText().toString());
        myjson.setResidentName(yinhuanMing.getText().toString());
        myjson.setAddress(yinhuanDizhi.getText().toString());
        myjson.setMemo(beizhu.getText().toString());
        // The correction number sent is the "zg" text made once in onCreate, so repeated submits
        // from one screen reuse it.
        myjson.setCorrectNo(yinhuanZhenggaibianhao.getText().toString());
        myjson.setFindUserId(playUserId);
        myjson.setResidentId(Integer.valueOf(residentId));
        myjson.setCreUserId(""+ToSharedpreference.getidSharedPrefernces(this));
        myjson.setCrePostId(""+ToSharedpreference.getpostIdNoSharedPrefernces(this));

        myjson.setTroubleDesc(troubleDesc);
        myjson.setTaskId(Long.valueOf(tastid));
        // With no rectifier chosen, a toast is shown and null is returned, so the caller submits
        // nothing.
        if (TextUtils.isEmpty(user)){
            Toast.makeText(YinhuanpaidanEditActivity.this,"未选择整改人，请选择",Toast.LENGTH_SHORT).show();
            return null;
        }else {
            myjson.setUserId(Long.valueOf(user));
        }

        // A troubleLevel of "2" becomes riskLevel 2; this parse runs only after a person has been
        // chosen.
        myjson.setRiskLevel(Integer.valueOf(troubleLevel));


        return JSON.toJSONString(myjson);
    }

//需跟进

    private String erTjtoJsonString() {

        // Builds the follow-up correction JSON the same way as TjtoJsonString, except that
        // findUserId, creUserId and crePostId are not set and keep ShoucipaidanInfo's defaults.
        ShoucipaidanInfo myjson=new ShoucipaidanInfo();


        myjson.setResidentNo(yinhuanHuhao.getText().toString());
        myjson.setResidentName(yinhuanMing.getText().toString());
        myjson.setAddress(yinhuanDizhi.getText().toString());
        myjson.setMemo(beizhu.getText().toString());
        myjson.setCorrectNo(yinhuanZhenggaibianhao.getText().toString());
        myjson.setResidentId(Integer.valueOf(residentId));


        myjson.setTroubleDesc(troubleDesc);
        myjson.setTaskId(Long.valueOf(tastid));
        // Same rule as the normal path: with no person chosen, null is returned and onClick sends
        // nothing.
        if (TextUtils.isEmpty(user)){
            Toast.makeText(YinhuanpaidanEditActivity.this,"未选择整改人，请选择",Toast.LENGTH_SHORT).show();
            return null;
        }else {
            myjson.setUserId(Long.valueOf(user));
        }

        myjson.setRiskLevel(Integer.valueOf(troubleLevel));


        return JSON.toJSONString(myjson);
    }

    //正常提交tjjson
    private void tjjson(String json) {
        // Sends the JSON as the corJson query parameter of a GET to add.do, together with the
        // current user's id. On code "1" it shows a success toast and opens
        // YinhuanpaidanmainActivity with fff set to "finish", without finishing this activity
        // itself.
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/correction/add.do")
                .addParams("userId",""+ToSharedpreference.getidSharedPrefernces(this))
                .addParams("corJson",json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败","失败");
                        YinhuanpaidanEditActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(YinhuanpaidanEditActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();


                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功",response);

                        try {

                            // Stored in a field so the posted runnable can read the parsed result.
                            info=JSON.parseObject(response ,Info.class);
                            YinhuanpaidanEditActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (info.getCode().equals("1")){

                                        Toast.makeText(YinhuanpaidanEditActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                                        ToSharedpreference.dismissProgressDialog();
                                        LogUtils.LogShitou("开始跳转:","成功");

                                        Intent intent=new Intent(YinhuanpaidanEditActivity.this,YinhuanpaidanmainActivity.class);
                                        intent.putExtra("fff","finish");
                                        startActivity(intent);

                                    }else {

                                        ToSharedpreference.dismissProgressDialog();
                                        Toast.makeText(YinhuanpaidanEditActivity.this,"失败", Toast.LENGTH_SHORT).show();
                                    }



                                }
                            });

                        }catch ( Exception e){
                            Log.e("报错啦~~~~~~~~~~~~~",e.toString());
                            Toast.makeText(YinhuanpaidanEditActivity.this,"无数据,请刷新数据", Toast.LENGTH_SHORT).show();

                        }
                    }

                });


    }
    //需跟进提交tjjson
    private void tj2json(String json) {

        // Same request shape as tjjson but sent to addsecond.do. On success this activity finishes
        // instead of opening another screen, and on failure the server's msg is shown, as "null"
        // if it is missing.
        LogUtils.LogShitou("需跟进json数据:",json );
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/correction/addsecond.do")
                .addParams("userId",""+ToSharedpreference.getidSharedPrefernces(this))
                .addParams("corJson",json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败","失败");
                        YinhuanpaidanEditActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(YinhuanpaidanEditActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();


                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功",response);

                        try {

                            info=JSON.parseObject(response ,Info.class);
                            YinhuanpaidanEditActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (info.getCode().equals("1")){

                                        Toast.makeText(YinhuanpaidanEditActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                                        ToSharedpreference.dismissProgressDialog();

                                        finish();



                                    }else {
                                        Toast.makeText(YinhuanpaidanEditActivity.this,""+info.getMsg(),Toast.LENGTH_SHORT).show();

                                        ToSharedpreference.dismissProgressDialog();

                                    }



                                }
                            });

                        }catch ( Exception e){
                            Log.e("报错啦~~~~~~~~~~~~~",e.toString());
                            Toast.makeText(YinhuanpaidanEditActivity.this,"无数据,请刷新数据", Toast.LENGTH_SHORT).show();

                        }
                    }

                });


    }




    /**
     * 需跟进
     */
    private void listjson() {
        // Loads the correction entries for tastid and shows them in list11. onCreate calls this
        // only when genjintype is "0", and each success builds a new adapter over the returned
        // list.
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/correction/listbytaskid.do")
                .addParams("taskId",tastid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("listjson失败","失败");
                        YinhuanpaidanEditActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(YinhuanpaidanEditActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();


                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("listjson成功",response);

                        try {

                            txlistinfo=JSON.parseObject(response,YinhuanpaidantxlistInfo.class);
                            YinhuanpaidanEditActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (txlistinfo.getCode()==1){
                                        ArrayList<YinhuanpaidantxlistInfo.DataBean> list = txlistinfo.getData();

                                        // A new adapter replaces any earlier one, so list11 always
                                        // shows the latest response.
                                        adaper = new YinhuanpaidanEdieAdapter(YinhuanpaidanEditActivity.this, list);
                                        list11.setAdapter(adaper);


                                        ToSharedpreference.dismissProgressDialog();
                                    }else {
                                        ToSharedpreference.dismissProgressDialog();
                                        Toast.makeText(YinhuanpaidanEditActivity.this,"失败", Toast.LENGTH_SHORT).show();
                                    }



                                }
                            });

                        }catch ( Exception e){
                            Log.e("报错啦~~~~~~~~~~~~~",e.toString());
                            Toast.makeText(YinhuanpaidanEditActivity.this,"无数据,请刷新数据", Toast.LENGTH_SHORT).show();

                        }
                    }

                });

    }

    /**
     * setCompoundDrawables draws only within a drawable's bounds, so the bounds are first set to
     * its minimum size; otherwise the icon would have zero size. The arrow is placed on the right
     * side, and the other three sides are cleared.
     */
    private void setTextImage(int resId)
    {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        zhenggairen.setCompoundDrawables(null, null, drawable, null);

    }
}
