/*
 * Shows a read-only detail screen for one correction record and the materials used on it. onCreate
 * copies the launching Intent's extras into fields and fills text views, checkboxes, radio buttons
 * and up to five photos from them. It then starts a chain of two GET requests to the
 * correctionstuff list endpoint. The first asks for beFree "1" and fills the charged list and its
 * total; only when that succeeds does it start the second, with beFree "0", which shows the free
 * items. Both callbacks share the info field and the two working lists, and each response clears
 * those lists before refilling them.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.Adapter.MianfeiClAdapter1;
import com.ralmerex.ruhu.Adapter.ShoufeiClAdapter1;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.CkcailiaoInfo;
import com.ralmerex.ruhu.modle.CorrectionStuff;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.Untilty;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The String fields hold Intent extras copied in onCreate. Only some of them reach the screen; id
 * is also sent as corrId in both material requests.
 */
public class PaidanYinhuanckActivity extends BaseActivity {
    String id;
    String findUserId;
    String troubleDesc;
    String userId;
    String residentId;
    String address;
    String correctNo;
    String riskLevel;
    String fillDepartId;
    String fillDate;
    String fillUserId;
    String startTime;
    String endTime;
    String status;
    String checkStatus;
    String finishStatus;
    String repairItem;
    String parentId;
    String taskId;
    String rootId;
    String areaId;
    String buildingId;
    String residentNo;
    String residentName;
    String phoneNum1;
    String phoneNum2;
    String findUserName;
    String leakItem;

    /**
     * Attachment lists taken from the Intent. Only the first three standard pictures and the first
     * two related pictures have an ImageView to show in; any further entries are skipped.
     */
    ArrayList<FuJian> standardPics;
    ArrayList<FuJian> relatedPics;
    @BindView(R.id.jjaj_qianz)
    TextView jjajQianz;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.yinhuan_ck_rabt1)
    RadioButton yinhuanCkRabt1;
    @BindView(R.id.yinhuan_ck_rabt2)
    RadioButton yinhuanCkRabt2;
    @BindView(R.id.yinhuan_ck_rabt3)
    RadioButton yinhuanCkRabt3;
    @BindView(R.id.yinhuan_ck_rabt4)
    RadioButton yinhuanCkRabt4;
    @BindView(R.id.yinhuan_ck_rabt5)
    RadioButton yinhuanCkRabt5;
    @BindView(R.id.yinhuan_ck_danhao)
    TextView yinhuanCkDanhao;
    @BindView(R.id.yinhuan_ck_huhao)
    TextView yinhuanCkHuhao;
    @BindView(R.id.yinhuan_ck_cbox1)
    CheckBox yinhuanCkCbox1;
    @BindView(R.id.yinhuan_ck_cbox2)
    CheckBox yinhuanCkCbox2;
    @BindView(R.id.yinhuan_ck_cbox3)
    CheckBox yinhuanCkCbox3;
    @BindView(R.id.yinhuan_ck_cbox4)
    CheckBox yinhuanCkCbox4;
    @BindView(R.id.yinhuan_ck_cboxl1)
    CheckBox yinhuanCkCboxl1;
    @BindView(R.id.yinhuan_ck_cboxl2)
    CheckBox yinhuanCkCboxl2;
    @BindView(R.id.yinhuan_ck_chuli1)
    TextView yinhuanCkChuli1;
    @BindView(R.id.yinhuan_ck_chuli2)
    TextView yinhuanCkChuli2;
    @BindView(R.id.yinhuan_ck_erji)
    TextView yinhuanCkErji;
    @BindView(R.id.yinhuan_ck_photo1)
    ImageView yinhuanCkPhoto1;
    @BindView(R.id.yinhuan_ck_photo2)
    ImageView yinhuanCkPhoto2;
    @BindView(R.id.yinhuan_ck_photo3)
    ImageView yinhuanCkPhoto3;
    @BindView(R.id.yinhuan_ck_photo4)
    ImageView yinhuanCkPhoto4;
    @BindView(R.id.yinhuan_ck_photo5)
    ImageView yinhuanCkPhoto5;
    @BindView(R.id.yinhuan_ck_dizhi)
    TextView yinhuanCkDizhi;
    @BindView(R.id.yinhuan_ck_yij)
    TextView yinhuanCkYij;
    @BindView(R.id.yinhuan_ck_yiji1)
    TextView yinhuanCkYiji1;
    @BindView(R.id.yinhuan_ck_photoed)
    EditText yinhuanCkPhotoed;
    @BindView(R.id.yinhuan_ck_photo2ed)
    EditText yinhuanCkPhoto2ed;
    @BindView(R.id.yinhuan_ck_photo3ed)
    EditText yinhuanCkPhoto3ed;
    @BindView(R.id.yinhuan_ck_photo4ed)
    EditText yinhuanCkPhoto4ed;
    @BindView(R.id.yinhuan_ck_photo5ed)
    EditText yinhuanCkPhoto5ed;
    @BindView(R.id.yinhuan_ck_list)
    ListView yinhuanCkList;
    @BindView(R.id.yinhuan_ck_list1)
    ListView yinhuanCkList1;
    @BindView(R.id.yinhuan_ck_tx1)
    TextView yinhuanCkTx1;
    @BindView(R.id.yinhuan_ck_tx2)
    TextView yinhuanCkTx2;
    @BindView(R.id.yinhuan_ck_cail)
    TextView yinhuanCkCail;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.lay00)
    LinearLayout lay00;
    @BindView(R.id.lay11)
    LinearLayout lay11;
    @BindView(R.id.yinhuan_ck_ming)
    TextView yinhuanCkMing;
    /**
     * Sum over charged items of integer price times count, built by the first request's callback.
     * It is reset to 0 before each pass.
     */
    double allprice = 0;
    /**
     * Holds the last parsed response. Each Runnable reads this field rather than a local. The
     * second request is only started from inside the first Runnable, after that Runnable has read
     * the field.
     */
    CkcailiaoInfo info;
    /**
     * These initial empty lists are replaced in onCreate by whatever the Intent carries under the
     * same names.
     */
    ArrayList<CorrectionStuff> FreeStuffList = new ArrayList<CorrectionStuff>();
    ArrayList<CorrectionStuff> nonFreeStuffList = new ArrayList<CorrectionStuff>();
    /**
     * Working lists filled from server data. Each response in either request clears both lists
     * before adding to them.
     */
    List<CorrectionStuff> FreeStuffList1 = new ArrayList<CorrectionStuff>();
    List<CorrectionStuff> nonFreeStuffList1 = new ArrayList<CorrectionStuff>();
    @BindView(R.id.scoll)
    ScrollView scoll;
    /**
     * Has to call setContentView and ButterKnife.bind before any bound view is touched. Everything
     * that follows reads the Intent, and the method ends by starting the network chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yinhuan_ck);
        ButterKnife.bind(this);
        // Asks for a smooth scroll to 20 pixels down the ScrollView.
        scoll.smoothScrollTo(0,20);
        Intent in = getIntent();
        // The record id arrives under the key "id1", not "id". It becomes the corrId for both
        // material requests.
        id = in.getStringExtra("id1");
        findUserId = in.getStringExtra("findUserId");
        troubleDesc = in.getStringExtra("troubleDesc");
        userId = in.getStringExtra("userId");
        residentId = in.getStringExtra("residentId");
        address = in.getStringExtra("address");
        correctNo = in.getStringExtra("correctNo");
        riskLevel = in.getStringExtra("riskLevel");
        fillDepartId = in.getStringExtra("fillDepartId");
        fillDate = in.getStringExtra("fillDate");
        fillUserId = in.getStringExtra("fillUserId");
        startTime = in.getStringExtra("startTime");
        endTime = in.getStringExtra("endTime");
        status = in.getStringExtra("status");
        checkStatus=in.getStringExtra("checkStatus");
        finishStatus=in.getStringExtra("finishStatus");
        repairItem=in.getStringExtra("repairItem");
        parentId=in.getStringExtra("parentId");
        taskId=in.getStringExtra("taskId");
        rootId=in.getStringExtra("rootId");
        areaId=in.getStringExtra("areaId");
        buildingId=in.getStringExtra("buildingId");
        residentNo=in.getStringExtra("residentNo");
        residentName=in.getStringExtra("residentName");
        phoneNum1=in.getStringExtra("phoneNum1");
        residentName=in.getStringExtra("residentName");
        phoneNum2=in.getStringExtra("phoneNum2");
        findUserName=in.getStringExtra("findUserName");
        leakItem=in.getStringExtra("leakItem");

        // A missing extra makes these casts yield null. For the picture lists, the size() call
        // inside the try blocks below then throws, and the catch only logs it, so the screen opens
        // without those photos.
        FreeStuffList=(ArrayList<CorrectionStuff>) in.getSerializableExtra("FreeStuffList");
        nonFreeStuffList=(ArrayList<CorrectionStuff>) in.getSerializableExtra("nonFreeStuffList");
        standardPics=(ArrayList<FuJian>) in.getSerializableExtra("standardPics");
        relatedPics=(ArrayList<FuJian>) in.getSerializableExtra("relatedPics");
        // A failure on any entry stops the remaining standard pictures only. Related pictures have
        // their own try block, so they are still attempted.
        try {
            if (standardPics.size() > 0) {
                for (int i = 0; i < standardPics.size(); i++) {
                    String picpath = "http://" + ToSharedpreference.getId(PaidanYinhuanckActivity.this) + ":" + ToSharedpreference.getDk(PaidanYinhuanckActivity.this) + "/hsms" + standardPics.get(i).getPicPath().toString();
                    // The loop index chooses the ImageView, so the list order decides which photo
                    // slot each picture lands in.
                    if (i == 0) {
                        ImageLoader.getInstance().displayImage(picpath, yinhuanCkPhoto1);
                    }
                    if (i == 1) {
                        ImageLoader.getInstance().displayImage(picpath, yinhuanCkPhoto2);
                    }
                    if (i == 2) {
                        ImageLoader.getInstance().displayImage(picpath, yinhuanCkPhoto3);
                    }
                }
            }
        } catch (Exception e) {
        Log.e("报错啦~~~~",e.toString());
        }
        try {
            if (relatedPics.size() > 0) {
                for (int i = 0; i < relatedPics.size(); i++) {
                    // Uses the same host, port and "/hsms" prefix as the standard pictures. Index
                    // 0 goes to photo4 and index 1 to photo5.
                    String picpath = "http://" + ToSharedpreference.getId(PaidanYinhuanckActivity.this) + ":" + ToSharedpreference.getDk(PaidanYinhuanckActivity.this) + "/hsms" + relatedPics.get(i).getPicPath().toString();
                    if (i == 0) {
                        ImageLoader.getInstance().displayImage(picpath, yinhuanCkPhoto4);
                    }
                    if (i == 1) {
                        ImageLoader.getInstance().displayImage(picpath, yinhuanCkPhoto5);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("报错啦~~~~",e.toString());
        }
        // Values from the Intent are shown as they are, with no formatting.
        yinhuanCkDanhao.setText(correctNo);
        yinhuanCkHuhao.setText(residentNo);
        yinhuanCkMing.setText(residentName);
        yinhuanCkDizhi.setText(address);
        yinhuanCkYij.setText(troubleDesc);
        // repairItem is a comma-separated list of codes 1 to 4, each checking one box. For
        // example, "1,3" checks box 1 and box 3. Matching is exact, so "1, 3" checks only box 1
        // because " 3" has a leading space. Boxes are only ever set to checked, never cleared.
        String temp[]= repairItem.split(",");
        for (int i=0;i<temp.length;i++) {
            if (temp[i].equals("1")) {
                yinhuanCkCbox1.setChecked(true);
            }
            if (temp[i].equals("2")) {
                yinhuanCkCbox2.setChecked(true);
            }
            if (temp[i].equals("3")){
                yinhuanCkCbox3.setChecked(true);
            }
            if (temp[i].equals("4")){
                yinhuanCkCbox4.setChecked(true);
            }
        }
        // leakItem follows the same comma-separated rule, with codes "1" and "2" mapping to the
        // two leak checkboxes. Any other code is ignored.
        String temp1[]= leakItem.split(",");
        for (int i=0;i<temp1.length;i++) {
            if (temp1[i].equals("1")) {
                yinhuanCkCboxl1.setChecked(true);
            }
            if (temp1[i].equals("2")) {
                yinhuanCkCboxl2.setChecked(true);

            }
        }
        yinhuanCkChuli2.setText(finishStatus);

        // Status "0", "1" and "2" each check one radio button and show exactly one of text1, text2
        // and text3. Any other value matches no case, so the radios and texts keep their layout
        // defaults.
        switch (status) {
            case "0":
                yinhuanCkRabt3.setChecked(true);
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.GONE);
                text3.setVisibility(View.GONE);
                break;
            case "1":
                yinhuanCkRabt4.setChecked(true);
                text1.setVisibility(View.GONE);
                text2.setVisibility(View.VISIBLE);
                text3.setVisibility(View.GONE);
                break;
            case "2":
                yinhuanCkRabt5.setChecked(true);
                text1.setVisibility(View.GONE);
                text2.setVisibility(View.GONE);
                text3.setVisibility(View.VISIBLE);
                break;
        }

        // Starts the request chain with beFree "1". The free-item request is started later, from
        // this request's success path.
        cailiaojson(id, "1");

    }

    /**
     * Forces portrait before super.onResume. The orientation is only requested when it differs
     * from portrait.
     */
    @Override
    protected void onResume() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Sends a GET to /app/correctionstuff/list.do with the stored user id, the record's corrId and
     * the beFree filter. The user id has "" appended to turn it into a String parameter. On
     * success every returned item goes into nonFreeStuffList1, is shown in yinhuanCkList1, and is
     * totalled into allprice.
     */
    private void cailiaojson(String corrId, String beFree) {
        OkHttpUtils.get().url("http://" + ToSharedpreference.getId(this) +
                ":" + ToSharedpreference.getDk(this) + "/hsms"
                + "/app/correctionstuff/list.do")
                .addParams("userId", ToSharedpreference.getidSharedPrefernces(PaidanYinhuanckActivity.this) + "")
                .addParams("corrId", corrId)
                .addParams("beFree", beFree)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("失败", "失败");
                // On a network error a toast is shown and nothing else happens. The second request
                // is never started, so the free list stays empty.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PaidanYinhuanckActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("成功1111111111", response);
                // Both lists are cleared even though this pass fills only the charged list.
                FreeStuffList1.clear();
                nonFreeStuffList1.clear();
                try {
                    // Parsing happens inside the try, so malformed JSON goes to the catch below,
                    // skipping the UI update and the second request.
                    info = JSON.parseObject(response, CkcailiaoInfo.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A code of 1 is the only response treated as success.
                            if (info.getCode() == 1) {
                                info.getMsg();

                                // Every item from this request is put in the charged list
                                // regardless of its own beFree value, because the request itself
                                // asked for beFree "1".
                                List<CkcailiaoInfo.DataBean> datalist = info.getData();
                                for (int i = 0; i < datalist.size(); i++) {
                                    int id = datalist.get(i).getId();
                                    int befree = datalist.get(i).getBeFree();
                                    String brand = datalist.get(i).getBrand();
                                    int corrId = datalist.get(i).getCorrId();
                                    String memo = (String) datalist.get(i).getMemo();
                                    String operatorName = (String) datalist.get(i).getOperatorName();
                                    int price = datalist.get(i).getPrice();
                                    String residentAddr = datalist.get(i).getResidentAddr();
                                    String residentName = datalist.get(i).getResidentName();
                                    String spec = datalist.get(i).getSpec();
                                    int stuffCount = datalist.get(i).getStuffCount();
                                    datalist.get(i).getResidentId();
                                    String unit = datalist.get(i).getUnit();
                                    datalist.get(i).getStuffMoney();
                                    String useTime = datalist.get(i).getUseTime();
                                    String stuffName = datalist.get(i).getStuffName();
                                    String stuffModel=  datalist.get(i).getStuffModel();

                                    // Copies the response bean into a CorrectionStuff, the type
                                    // the list adapters take.
                                    CorrectionStuff stuff = new CorrectionStuff();
                                    stuff.setOperatorName(operatorName);
                                    stuff.setPrice(price);
                                    stuff.setUnit(unit);
                                    stuff.setBeFree(befree);
                                    stuff.setBrand(brand);
                                    stuff.setId(id);
                                    stuff.setCorrId(corrId);
                                    stuff.setResidentAddr(residentAddr);
                                    stuff.setResidentName(residentName);
                                    stuff.setSpec(spec);
                                    stuff.setUseTime(useTime);
                                    stuff.setMemo(memo);
                                    stuff.setStuffName(stuffName);
                                    stuff.setStuffModel(stuffModel);
                                    stuff.setStuffCount(stuffCount);

                                    nonFreeStuffList1.add(stuff);

                                }
                                Log.e("nonFreeStuffList1---", nonFreeStuffList1.size() + "");
                                if (nonFreeStuffList1.size() > 0) {
                                    Log.e("FreeStuffList2", "-----------2-----------");
                                    // The adapter receives a new ArrayList with the current items.
                                    // If the list is empty, no adapter is set and yinhuanCkTx2
                                    // keeps its previous text.
                                    ShoufeiClAdapter1 shoufeiadaper = new ShoufeiClAdapter1(PaidanYinhuanckActivity.this, new ArrayList<CorrectionStuff>(nonFreeStuffList1));
                                    yinhuanCkList1.setAdapter(shoufeiadaper);
                                    Untilty.setListViewHeightBasedOnChildren(yinhuanCkList1);
                                    // Resets the total so the sum starts from zero for this
                                    // response.
                                    allprice = 0;
                                    for (int j = 0; j < nonFreeStuffList1.size(); j++) {
                                        // The price is cut to an int, and the count goes through a
                                        // String back to an int. The line total is price times
                                        // count, for example 12 × 3 = 36.
                                        double unitPrice = nonFreeStuffList1.get(j).getPrice();
                                        String countText = nonFreeStuffList1.get(j).getStuffCount() + "";
                                        int priceInt = (int) unitPrice;
                                        int count = Integer.valueOf(countText);
                                        int lineTotal = priceInt * count;
                                        Log.e("d-------------", lineTotal + "");
                                        allprice = allprice + lineTotal;
                                        // The label is rewritten on each pass, so it ends showing
                                        // the full sum as a double. For example, lines of 36 and
                                        // 20 show "56.0".
                                        yinhuanCkTx2.setText(allprice + "");
                                    }
                                }
        // Chains the free-item request only after a successful first response. The corrId here is
        // the method's String parameter, because the int corrId declared in the loop is out of
        // scope.
        cailiaojson1(corrId,"0");
                            } else {
                                // A non-1 code dismisses any progress dialog held by
                                // ToSharedpreference and shows a failure toast. The second request
                                // is not started.
                                ToSharedpreference.dismissProgressDialog();
                                Toast.makeText(PaidanYinhuanckActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } catch (Exception e) {
                    // Logs the exception and shows a toast asking the user to refresh.
                    Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                    Toast.makeText(PaidanYinhuanckActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses the same endpoint and parameters as cailiaojson, called with beFree "0". Here each item
     * is sorted by its own beFree value, and only the free items are bound to a list.
     */
    private void cailiaojson1(String corrId, String beFree) {
        Log.e("aaaaaaaaaaaaaaaaa", "aaaaaaaaaaaaa");
        OkHttpUtils.get().url("http://" + ToSharedpreference.getId(this) +
                ":" + ToSharedpreference.getDk(this) + "/hsms"
                + "/app/correctionstuff/list.do")
                .addParams("userId", ToSharedpreference.getidSharedPrefernces(PaidanYinhuanckActivity.this) + "")
                .addParams("corrId", corrId)
                .addParams("beFree", beFree)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure here leaves the free list unset and shows the same toast as
                // the first request.
                Log.e("失败", "失败");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PaidanYinhuanckActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("成功", response);
                // Clearing nonFreeStuffList1 here does not affect the first request's adapter,
                // which was given its own copy of the list.
                FreeStuffList1.clear();
                nonFreeStuffList1.clear();
                try {
                    // Overwrites the shared info field; the Runnable below reads it back.
                    info = JSON.parseObject(response, CkcailiaoInfo.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (info.getCode() == 1) {
                                info.getMsg();

                                List<CkcailiaoInfo.DataBean> datalist = info.getData();
                                // Items whose beFree is neither 0 nor 1 are added to neither list.
                                for (int i = 0; i < datalist.size(); i++) {
                                    int id = datalist.get(i).getId();
                                    int befree = datalist.get(i).getBeFree();
                                    String brand = datalist.get(i).getBrand();
                                    int corrId = datalist.get(i).getCorrId();
                                    String memo = (String) datalist.get(i).getMemo();
                                    String operatorName = (String) datalist.get(i).getOperatorName();
                                    int price = datalist.get(i).getPrice();
                                    String residentAddr = datalist.get(i).getResidentAddr();
                                    String residentName = datalist.get(i).getResidentName();
                                    String spec = datalist.get(i).getSpec();
                                    int stuffCount = datalist.get(i).getStuffCount();
                                    datalist.get(i).getResidentId();
                                    String unit = datalist.get(i).getUnit();
                                    datalist.get(i).getStuffMoney();
                                    String useTime = datalist.get(i).getUseTime();
                                    String stuffName = datalist.get(i).getStuffName();

                                    String stuffModel=  datalist.get(i).getStuffModel();
                                    // Builds the same CorrectionStuff copy as in cailiaojson, so
                                    // the two adapters receive objects of identical shape.
                                    CorrectionStuff stuff = new CorrectionStuff();
                                    stuff.setOperatorName(operatorName);
                                    stuff.setPrice(price);
                                    stuff.setUnit(unit);
                                    stuff.setBeFree(befree);
                                    stuff.setBrand(brand);
                                    stuff.setId(id);
                                    stuff.setCorrId(corrId);
                                    stuff.setResidentAddr(residentAddr);
                                    stuff.setResidentName(residentName);
                                    stuff.setSpec(spec);
                                    stuff.setUseTime(useTime);
                                    stuff.setMemo(memo);
                                    stuff.setStuffName(stuffName);
                                    stuff.setStuffModel(stuffModel);
                                    stuff.setStuffCount(stuffCount);

                                    // 0: free, 1: charged
                                    if(befree==0){
                                        FreeStuffList1.add(stuff);
                                    }else if(befree==1){
                                        nonFreeStuffList1.add(stuff);
                                    }
                                }
                                // Only the free list is bound here. The charged list on screen and
                                // its total stay as the first request left them, even though
                                // nonFreeStuffList1 is refilled from this response.
                                if (FreeStuffList1.size() > 0) {
                                    Log.e("FreeStuffLis22222222", "-----------1-----------");
                                    // Unlike the charged adapter, this adapter is given
                                    // FreeStuffList1 itself rather than a copy.
                                    MianfeiClAdapter1 mianfeiAdapter = new MianfeiClAdapter1(PaidanYinhuanckActivity.this, FreeStuffList1);
                                    yinhuanCkList.setAdapter(mianfeiAdapter);
                                    Untilty.setListViewHeightBasedOnChildren(yinhuanCkList);
                                }
                            } else {
                                // A non-1 code dismisses any progress dialog and shows a failure
                                // toast, leaving the free list empty.
                                ToSharedpreference.dismissProgressDialog();
                                Toast.makeText(PaidanYinhuanckActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


                } catch (Exception e) {
                    // A parse failure is logged and shown as a toast, and the free list is not
                    // bound.
                    Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                    Toast.makeText(PaidanYinhuanckActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Routes clicks from the twelve listed view ids to onClick.
     */
    @OnClick({2131689666, 2131690595, 2131690596, 2131690597, 2131690598, 2131690599, 2131690600, 2131690603,
            2131690604, 2131690620, 2131690621, 2131690622})

    public void onClick(View view) {
        // Only R.id.tab_topback has a case, and it closes this screen with finish. A click from
        // any other listed id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
        }
    }
}
