/*
 * Displays the details of one record, with most of its data taken from Intent extras in onCreate.
 * It fills text fields, sets checkboxes from comma-separated codes, and picks a radio button and
 * caption from status. It also shows two material lists with a price total and up to five photos.
 * Photos come from local file paths in the serialized attachment lists; when a list is null or
 * empty, they come from the server's getpic.do endpoint through Picasso instead. A local photo's
 * path is stored as its view's tag, which setPhotoListener reads at click time to open
 * PhotoViewActivity. cailiaojson fetches material rows and, on success, chains into cailiaojson1;
 * both share the scratch lists, the info field and allprice.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.PhotoViewActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.Untilty;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity bound to the yinhuan_ck layout through ButterKnife. Fields annotated with BindView stay
 * null until ButterKnife.bind runs in onCreate, so no bound view may be touched before that call.
 */
public class YinhuanckActivity extends BaseActivity {
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    String troubleDesc;//用户描述
    String userId;//用户ID
    String checkStatus;//检查
    String residentNo;//户号

    String residentName;//用户名
    String address;//用户地址
    String residentId;//居民id
    String repairItem;//整改选项
    String finishStatus;//隐患处理情况
    String id;//整改/隐患id
    String findUserId;//巡查员id
    String correctNo;//整改番号
    String riskLevel;//风险等级
    String fillDepartId;//填报部门id
    String fillDate;//填报日期
    String fillUserId;//填报人ID
    String startTime;//开始时间
    String endTime;//结束时间
    String status;//处理状态
    String leakItem;//泄露选项
    @BindView(R.id.lay00)
    LinearLayout lay00;
    @BindView(R.id.lay11)
    LinearLayout lay11;
    String taskId;//任务ID
    String parentId;
    String rootId;
    String areaId;//小区区域id
    String buildingId;//楼id
    String phoneNum1;//电话号码
    String phoneNum2;//电话号码
    String findUserName;//名字
    /**
     * Each entry's picName is read as comma-separated local file paths; up to three of them go to
     * photo views 1 to 3. The field is null when the extra is missing.
     */
    ArrayList<FuJian> standardPics;//整改图片
    /**
     * Same format as standardPics, but at most two paths per entry are used, for photo views 4 and
     * 5.
     */
    ArrayList<FuJian> relatedPics;
    /**
     * Holds the last parsed response of either material request; the posted Runnable reads this
     * field when it runs rather than a local copy.
     */
    CkcailiaoInfo info;


    @BindView(R.id.yinhuan_ck_danhao)
    TextView yinhuanCkDanhao;
    @BindView(R.id.yinhuan_ck_yiji1)
    TextView yinhuanCkYiji1;
    @BindView(R.id.yinhuan_ck_huhao)
    TextView yinhuanCkHuhao;
    @BindView(R.id.yinhuan_ck_erji)
    TextView yinhuanCkErji;
    @BindView(R.id.yinhuan_ck_ming)
    TextView yinhuanCkMing;
    @BindView(R.id.yinhuan_ck_dizhi)
    TextView yinhuanCkDizhi;
    @BindView(R.id.yinhuan_ck_yij)
    TextView yinhuanCkYij;
    @BindView(R.id.yinhuan_ck_cail)
    TextView yinhuanCkCail;
    @BindView(R.id.yinhuan_ck_photo1)
    ImageView yinhuanCkPhoto1;
    @BindView(R.id.yinhuan_ck_photo2)
    ImageView yinhuanCkPhoto2;
    @BindView(R.id.yinhuan_ck_photo2ed)
    EditText yinhuanCkPhoto2ed;
    @BindView(R.id.yinhuan_ck_photo3)
    ImageView yinhuanCkPhoto3;
    @BindView(R.id.yinhuan_ck_photo3ed)
    EditText yinhuanCkPhoto3ed;
    @BindView(R.id.yinhuan_ck_photoed)
    EditText yinhuanCkPhotoed;
    @BindView(R.id.yinhuan_ck_tx1)
    TextView yinhuanCkTx1;
    @BindView(R.id.yinhuan_ck_photo4)
    ImageView yinhuanCkPhoto4;
    @BindView(R.id.yinhuan_ck_photo4ed)
    EditText yinhuanCkPhoto4ed;
    @BindView(R.id.yinhuan_ck_photo5)
    ImageView yinhuanCkPhoto5;
    @BindView(R.id.yinhuan_ck_photo5ed)
    EditText yinhuanCkPhoto5ed;
    @BindView(R.id.yinhuan_ck_tx2)
    TextView yinhuanCkTx2;
    @BindView(R.id.yinhuan_ck_list)
    ListView yinhuanCkList;
    @BindView(R.id.yinhuan_ck_chuli1)
    TextView yinhuanCkChuli1;
    @BindView(R.id.yinhuan_ck_chuli2)
    TextView yinhuanCkChuli2;
    @BindView(R.id.yinhuan_ck_list1)
    ListView yinhuanCkList1;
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
    @BindView(R.id.jjaj_qianz)
    TextView jjajQianz;
    @BindView(R.id.scoll)
    ScrollView scoll;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    /**
     * Total of price times count, written by onCreate and again by cailiaojson's response; each
     * writer resets it to 0 before summing.
     */
    double allprice = 0;


    /**
     * Replaced in onCreate by the FreeStuffList extra, so this initial empty list is discarded and
     * the field can end up null; the same holds for nonFreeStuffList.
     */
    ArrayList<CorrectionStuff> FreeStuffList=new ArrayList();
    ArrayList<CorrectionStuff> nonFreeStuffList=new ArrayList();
    /**
     * Scratch lists refilled by cailiaojson and cailiaojson1; each response clears both before
     * adding rows, so they hold only the latest response's rows.
     */
    List<CorrectionStuff> FreeStuffList1=new ArrayList();
    List<CorrectionStuff> nonFreeStuffList1=new ArrayList();

    /**
     * Binds views and registers the photo click handlers, then copies the extras into fields.
     * After that it fills the lists and total, then the photos, then the form fields, in that
     * order. Image requests started here finish later and may fill photo views after onCreate has
     * returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yinhuan_ck);
        // Must come before every use of a bound view, including the scroll call and
        // setPhotoListener just below.
        ButterKnife.bind(this);
        scoll.smoothScrollTo(0, 20);
        Intent in = getIntent();
        // The handlers read the view tag only when a view is clicked, so registering them before
        // any image or tag is set works.
        setPhotoListener();
        // The record id arrives under the key id1, not id; it is also the materialId sent to
        // getpic.do further down.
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
        checkStatus = in.getStringExtra("checkStatus");
        finishStatus = in.getStringExtra("finishStatus");
        repairItem = in.getStringExtra("repairItem");
        parentId = in.getStringExtra("parentId");
        taskId = in.getStringExtra("taskId");
        rootId = in.getStringExtra("rootId");
        areaId = in.getStringExtra("areaId");
        buildingId = in.getStringExtra("buildingId");
        residentNo = in.getStringExtra("residentNo");
        residentName = in.getStringExtra("residentName");
        phoneNum1 = in.getStringExtra("phoneNum1");
        residentName = in.getStringExtra("residentName");
        phoneNum2 = in.getStringExtra("phoneNum2");
        findUserName = in.getStringExtra("findUserName");
        leakItem = in.getStringExtra("leakItem");

        // getSerializableExtra returns null when the extra is absent; that null is only logged
        // here and is handed to the adapter below as is.
        FreeStuffList = (ArrayList<CorrectionStuff>) in.getSerializableExtra("FreeStuffList");
        if (FreeStuffList == null) {
            LogUtils.LogShitou("免费材料的状态:     ","为空");
        }
        nonFreeStuffList = (ArrayList<CorrectionStuff>) in.getSerializableExtra("nonFreeStuffList");
        if (nonFreeStuffList == null) {
            LogUtils.LogShitou("付费材料的状态:     ","为空");
        }
        // Either picture list may be null; the image blocks below test for null or empty and fall
        // back to a server request in that case.
        standardPics = (ArrayList<FuJian>) in.getSerializableExtra("standardPics");
        relatedPics = (ArrayList<FuJian>) in.getSerializableExtra("relatedPics");
          //展示材料列表
        MianfeiClAdapter1 mianfeiAdapter=new MianfeiClAdapter1(this,nonFreeStuffList);
            // This adapter receives nonFreeStuffList from the extras; Untilty then resizes the
            // ListView from its children.
            yinhuanCkList.setAdapter(mianfeiAdapter);
            Untilty.setListViewHeightBasedOnChildren(yinhuanCkList);
        //材料列表及总价
        {
            // Built from FreeStuffList, the same list whose entries are summed into the total
            // below.
            ShoufeiClAdapter1 shoufeiadaper = new ShoufeiClAdapter1(this,FreeStuffList);
            yinhuanCkList1.setAdapter(shoufeiadaper);
            // Reset before summing; when FreeStuffList is null the whole block is skipped and
            // yinhuanCkTx2 keeps its layout text.
            allprice = 0;
            if (FreeStuffList != null) {
                for (int a = 0; a < FreeStuffList.size(); a++) {
                    double d = FreeStuffList.get(a).getPrice();
                    String e = FreeStuffList.get(a).getStuffCount() + "";
                    // The count is turned into a String and parsed back with Integer.valueOf; a
                    // price of 12.5 with count 3 gives a line cost of 37.5.
                    double f = d * Integer.valueOf(e);
                    Log.e("d-------------", f + "");

                    allprice = allprice + f;

                }

                // The pattern "#.00" prints exactly two decimals, so a total of 37.5 becomes
                // "37.50" and 40 becomes "40.00".
                DecimalFormat df=new DecimalFormat("#.00");
                String allprice11=df.format(allprice);

                // With "#.00" a zero total would format as ".00" because the integer digit is
                // optional, so zero is shown as "0.0" instead.
                if(allprice==0){
                   allprice11 = "0.0";
                   yinhuanCkTx2.setText(allprice11);
                }else {
                    yinhuanCkTx2.setText(allprice11);
                }

            }
        }
        // Runs even when FreeStuffList is null, after the adapter above has been set.
        Untilty.setListViewHeightBasedOnChildren(yinhuanCkList1);
        //展示图片
        {
            try {
                // Local files are used only when the extra list is non-empty; a null or empty list
                // triggers the server request in the else branch.
                if (standardPics != null && standardPics.size() > 0) {
                    for (int i = 0; i < standardPics.size(); i++) {
                        String aa = standardPics.get(i).getPicName();
                        // Each entry's picName is split on commas and mapped by the number of
                        // parts. One part fills photo 1, two fill photos 1 and 2, and three fill
                        // photos 1 to 3. A later entry overwrites the views an earlier one set.
                        String[] bbb = aa.split(",");
                        Log.e("-----sud----0-", bbb[0]);
                        // A split with more than three parts matches no case, so none of that
                        // entry's paths is shown.
                        switch (bbb.length) {
                            case 1:
                                if (bbb[0] != null) {
                                    Bitmap bm = getLoacalBitmap(bbb[0]);
                                    // The tag holds the file path the click handler passes to
                                    // PhotoViewActivity. If the file is missing, getLoacalBitmap
                                    // returns null and the view shows no image while the tag is
                                    // still set.
                                    yinhuanCkPhoto1.setTag(bbb[0]);
                                    yinhuanCkPhoto1.setImageBitmap(bm);
                                }
                                break;
                            case 2:
                                if (bbb[0] != null) {
                                    Bitmap bm = getLoacalBitmap(bbb[0]);
                                    yinhuanCkPhoto1.setTag(bbb[0]);
                                    yinhuanCkPhoto1.setImageBitmap(bm);
                                }
                                if (bbb[1] != null) {
                                    Bitmap bm = getLoacalBitmap(bbb[1]);
                                    yinhuanCkPhoto2.setTag(bbb[1]);
                                    yinhuanCkPhoto2.setImageBitmap(bm);
                                }
                                break;
                            case 3:
                                if (bbb[0] != null) {
                                    Bitmap bm = getLoacalBitmap(bbb[0]);
                                    yinhuanCkPhoto1.setTag(bbb[0]);
                                    yinhuanCkPhoto1.setImageBitmap(bm);
                                }
                                if (bbb[1] != null) {
                                    Bitmap bm = getLoacalBitmap(bbb[1]);
                                    yinhuanCkPhoto2.setTag(bbb[1]);
                                    yinhuanCkPhoto2.setImageBitmap(bm);
                                }
                                if (bbb[2] != null) {
                                    Bitmap bm = getLoacalBitmap(bbb[2]);
                                    yinhuanCkPhoto3.setTag(bbb[2]);
                                    yinhuanCkPhoto3.setImageBitmap(bm);
                                }
                                break;
                        }

                    }
                }else{

                    // Server fallback: a GET to /hsms/app/fujian/getpic.do on the host and port
                    // read through ToSharedpreference.getId and getDk, with the record id as
                    // materialId and alias Correction_Standard. onError is empty, so a failed
                    // request leaves the photos as they are.
                    OkHttpUtils.get().url("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                            ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms/app/fujian/getpic.do")
                            .addParams("materialId", id)
                            .addParams("alias", "Correction_Standard")
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                }
                                @Override
                                public void onResponse(String response, int i) {
                                    LogUtils.LogShitou("整改任务回传的规定图片:  ", response);
                                    JSONObject jsonobject = null;
                                    try {
                                        jsonobject = new JSONObject(response);
                                        // Expects an object whose data array holds items with a
                                        // picPath. A missing key throws JSONException, which is
                                        // caught and printed, leaving the photos unchanged.
                                        JSONArray array = jsonobject.getJSONArray("data");
                                        ArrayList<String> picListGuiDing = new ArrayList<>();
                                        if (array != null && array.length() > 0) {
                                            for (int a = 0; a < array.length(); a++) {
                                                JSONObject jsonObject = array.getJSONObject(a);
                                                String picPath = jsonObject.getString("picPath");
                                                picListGuiDing.add(picPath);
                                            }
                                            // Exactly one, two or three paths are loaded, each
                                            // appended after "/hsms" on the same host and port;
                                            // with four or more no branch matches and nothing
                                            // loads. Picasso-loaded views get no tag, so tapping
                                            // them shows the 暂无图片 toast.
                                            if (picListGuiDing.size() == 1) {
                                                Picasso.with(YinhuanckActivity.this).load("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                                                        ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms" + picListGuiDing.get(0)).into(yinhuanCkPhoto1);
                                            }
                                            if (picListGuiDing.size() == 2) {
                                                Picasso.with(YinhuanckActivity.this).load("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                                                        ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms" + picListGuiDing.get(0)).into(yinhuanCkPhoto1);
                                                Picasso.with(YinhuanckActivity.this).load("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                                                        ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms" + picListGuiDing.get(1)).into(yinhuanCkPhoto2);
                                            }
                                            if (picListGuiDing.size() == 3) {
                                                Picasso.with(YinhuanckActivity.this).load("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                                                        ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms" + picListGuiDing.get(0)).into(yinhuanCkPhoto1);
                                                Picasso.with(YinhuanckActivity.this).load("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                                                        ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms" + picListGuiDing.get(1)).into(yinhuanCkPhoto2);
                                                Picasso.with(YinhuanckActivity.this).load("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                                                        ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms" + picListGuiDing.get(2)).into(yinhuanCkPhoto3);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });

                }
            } catch (Exception e) {
                // A runtime failure in this block, such as a null picName, is logged here, and
                // onCreate goes on with the related pictures and form fields.
                Log.e("报错啦~~~~standardPics1", e.toString());

            }


        }
        //展示图片
        {

            try {
                if (relatedPics != null && relatedPics.size() > 0) {
                    for (int i = 0; i < relatedPics.size(); i++) {
                        String aa = relatedPics.get(i).getPicName();
                        // Same comma rule as the standard pictures, but only one or two parts are
                        // handled, filling photos 4 and 5; three or more parts show nothing.
                        String[] bbb = aa.split(",");

                        switch (bbb.length) {
                            case 1:
                                if (bbb[0] != null) {
                                    Bitmap bm = getLoacalBitmap(bbb[0]);
                                    yinhuanCkPhoto4.setTag(bbb[0]);
                                    yinhuanCkPhoto4.setImageBitmap(bm);
                                }
                                break;
                            case 2:
                                if (bbb[0] != null) {
                                    Bitmap bm = getLoacalBitmap(bbb[0]);
                                    yinhuanCkPhoto4.setTag(bbb[0]);
                                    yinhuanCkPhoto4.setImageBitmap(bm);
                                }
                                if (bbb[1] != null) {
                                    Bitmap bm = getLoacalBitmap(bbb[1]);
                                    yinhuanCkPhoto5.setTag(bbb[1]);
                                    yinhuanCkPhoto5.setImageBitmap(bm);
                                }
                                break;

                        }
                        String pic = "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms" + relatedPics.get(i).getPicName().toString();
                        pic.toString();
                    }
                }else{
                    // Same fallback as for the standard pictures, with alias Correction_Related;
                    // the related photo views receive these results.
                    OkHttpUtils.get().url("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                            ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms/app/fujian/getpic.do")
                            .addParams("materialId", id)
                            .addParams("alias", "Correction_Related")
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                }
                                @Override
                                public void onResponse(String response, int i) {
                                    LogUtils.LogShitou("相关图片返回地址:   ", response);
                                    ArrayList<String> picAbout = new ArrayList<>();
                                    JSONObject jsonobject = null;
                                    try {
                                        jsonobject = new JSONObject(response);
                                        JSONArray array = jsonobject.getJSONArray("data");
                                        if (array != null && array.length() > 0) {
                                            for (int a = 0; a < array.length(); a++) {
                                                JSONObject jsonObject = array.getJSONObject(a);
                                                String picPath = jsonObject.getString("picPath");
                                                picAbout.add(picPath);
                                            }
                                            // Only one or two returned paths are loaded, into
                                            // photos 4 and 5; more than two load nothing, and as
                                            // above no tag is set.
                                            if (picAbout.size() == 1) {
                                                Picasso.with(YinhuanckActivity.this).load("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                                                        ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms" + picAbout.get(0)).into(yinhuanCkPhoto4);
                                            }
                                            if (picAbout.size() == 2) {
                                                Picasso.with(YinhuanckActivity.this).load("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                                                        ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms" + picAbout.get(0)).into(yinhuanCkPhoto4);
                                                Picasso.with(YinhuanckActivity.this).load("http://" + ToSharedpreference.getId(YinhuanckActivity.this) +
                                                        ":" + ToSharedpreference.getDk(YinhuanckActivity.this) + "/hsms" + picAbout.get(1)).into(yinhuanCkPhoto5);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                }

            } catch (Exception e) {
                Log.e("报错啦~~~relatedPics~", e.toString());

            }

        }
        // These values are shown as received; a missing extra is null, which TextView displays as
        // empty text.
        yinhuanCkDanhao.setText(correctNo);//任务编号
        yinhuanCkHuhao.setText(residentNo);//户号
        yinhuanCkMing.setText(residentName);  //用户名
        yinhuanCkDizhi.setText(address);  //用户地址
        // Only the literal string "null" is blanked here; an actual null reference reaches setText
        // unchanged.
        if ("null".equals(troubleDesc)) {
            yinhuanCkYij.setText("");
        } else {
            yinhuanCkYij.setText(troubleDesc);
        }
        {
            //整改选项
            String str = repairItem;
            // repairItem must be non-null, since split is called on it directly. A value of "1,3"
            // checks boxes 1 and 3, and any code other than 1 to 4 is ignored. Boxes are only ever
            // set, never cleared, so an unchecked state comes from the layout.
            String temp[] = str.split(",");
            for (int j = 0; j < temp.length; j++) {
                if (temp[j].equals("1")) {
                    yinhuanCkCbox1.setChecked(true);
                }
                if (temp[j].equals("2")) {
                    yinhuanCkCbox2.setChecked(true);
                }
                if (temp[j].equals("3")) {
                    yinhuanCkCbox3.setChecked(true);
                }
                if (temp[j].equals("4")) {
                    yinhuanCkCbox4.setChecked(true);
                }
            }
        }
        {
            //泄露选项
            String str = leakItem;
            // Same decoding for leakItem with codes 1 and 2; leakItem must be non-null, since
            // split is called on it directly.
            String temp1[] = str.split(",");
            Log.e("---temp1--", leakItem);
            Log.e("---temp1.length--", temp1.length + "");
            for (int j = 0; j < temp1.length; j++) {
                if (temp1[j].equals("1")) {
                    yinhuanCkCboxl1.setChecked(true);
                }
                if (temp1[j].equals("2")) {
                    yinhuanCkCboxl2.setChecked(true);
                }
            }
        }
        // finishStatus is shown exactly as passed in, with no "null" check like troubleDesc's.
        yinhuanCkChuli2.setText(finishStatus);
        {
            // A switch on a null String throws NullPointerException, so status must be present.
            // The values "0", "1" and "2" each check one radio button and show only the matching
            // caption among text1 to text3; any other value changes nothing.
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

        }
    }
    /**
     * Forces portrait each time the activity resumes, before the superclass resume runs.
     */
    @Override
    protected void onResume() {
        // setRequestedOrientation is called only when the current request is not already portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置强制竖屏
        }
        super.onResume();
    }



    /**
     * Opens the file at the given path and decodes it into a Bitmap. Returns null when the file
     * cannot be opened, since FileNotFoundException is caught and printed;
     * BitmapFactory.decodeStream also returns null for data it cannot decode. Being static, it
     * uses no activity state.
     */
    public static Bitmap getLoacalBitmap(String url) {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(url);
            bitmap = BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        }
        // Either the decoded bitmap or null; callers pass the result straight to setImageBitmap.
        return bitmap;
    }

    /**
     * Gives photo views 1 to 5 the same click behaviour. A tagged view passes its tag as the
     * picpath extra to PhotoViewActivity; an untagged view shows the short 暂无图片 toast instead.
     * Tags are set only in the local-file branches of onCreate.
     */
    private void setPhotoListener() {

        yinhuanCkPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast expects a String or null; every setTag call on these views in onCreate
                // stores a path string.
                String picpath = (String) yinhuanCkPhoto1.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(YinhuanckActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                } else {
                    Toast.makeText(YinhuanckActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        yinhuanCkPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) yinhuanCkPhoto2.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(YinhuanckActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                } else {
                    Toast.makeText(YinhuanckActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        yinhuanCkPhoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) yinhuanCkPhoto3.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(YinhuanckActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                } else {
                    Toast.makeText(YinhuanckActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        yinhuanCkPhoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) yinhuanCkPhoto4.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(YinhuanckActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                } else {
                    Toast.makeText(YinhuanckActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        yinhuanCkPhoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) yinhuanCkPhoto5.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(YinhuanckActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                } else {
                    Toast.makeText(YinhuanckActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 获取材料的请求
    private void cailiaojson(String id1, String id) {
        // Requests material rows for correction id1, sending the given beFree value and the user
        // id read from ToSharedpreference. On success, every returned row goes into
        // nonFreeStuffList1 whatever its own beFree. The rows are then shown in yinhuanCkList1
        // with a recomputed total, and cailiaojson1 is called with beFree "0".
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correctionstuff/list.do")
                .addParams("userId", ToSharedpreference.getidSharedPrefernces(this) + "")
                .addParams("corrId", id1)
                .addParams("beFree",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("失败", "失败");
                        // The toast is posted through runOnUiThread; the lists, total and views
                        // are left as they were.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(YinhuanckActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("成功1111111111", response);
                        // Both scratch lists are emptied before parsing, so rows from an earlier
                        // response never mix with this one.
                        FreeStuffList1.clear();
                        nonFreeStuffList1.clear();
                        // The try covers only parsing and posting the Runnable; anything thrown
                        // inside run() happens later, outside this catch.
                        try {
                            // fastjson maps the response onto CkcailiaoInfo and stores it in the
                            // shared info field, which run() reads when it executes.
                            info = JSON.parseObject(response, CkcailiaoInfo.class);
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Code 1 is the success case. Any other code dismisses the
                                    // progress dialog and shows a failure toast, and cailiaojson1
                                    // is not called.
                                    if (info.getCode() == 1) {
                                        info.getMsg();
                                        List<CkcailiaoInfo.DataBean> datalist = info.getData();
                                        // Each DataBean is copied field by field into a new
                                        // CorrectionStuff; residentId and stuffMoney are read but
                                        // not carried over.
                                        for (int i = 0; i < datalist.size(); i++) {
                                            int id = datalist.get(i).getId();
                                            int beFree = datalist.get(i).getBeFree();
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
                                            String stuffModel = datalist.get(i).getStuffModel();
                                            CorrectionStuff correctionStuff = new CorrectionStuff();
                                            correctionStuff.setOperatorName(operatorName);
                                            correctionStuff.setPrice(price);
                                            correctionStuff.setUnit(unit);
                                            correctionStuff.setBeFree(beFree);
                                            correctionStuff.setBrand(brand);
                                            correctionStuff.setId(id);
                                            correctionStuff.setCorrId(corrId);
                                            correctionStuff.setResidentAddr(residentAddr);
                                            correctionStuff.setResidentName(residentName);
                                            correctionStuff.setSpec(spec);
                                            correctionStuff.setUseTime(useTime);
                                            correctionStuff.setMemo(memo);
                                            correctionStuff.setStuffName(stuffName);
                                            correctionStuff.setStuffModel(stuffModel);
                                            correctionStuff.setStuffCount(stuffCount);
                                            nonFreeStuffList1.add(correctionStuff);
                                        }
                                        Log.e("nonFreeStuffList1---", nonFreeStuffList1.size() + "");
                                        // When the response has no rows, yinhuanCkList1 and
                                        // yinhuanCkTx2 keep whatever onCreate put there.
                                        if (nonFreeStuffList1.size() > 0) {
                                            Log.e("FreeStuffList2", "-----------2-----------");
                                            ShoufeiClAdapter1 shoufeiadaper = new ShoufeiClAdapter1(YinhuanckActivity.this,nonFreeStuffList1);
                                            // A new adapter replaces the one set in onCreate, and
                                            // the list height is then recomputed for the new rows.
                                            yinhuanCkList1.setAdapter(shoufeiadaper);
                                            Untilty.setListViewHeightBasedOnChildren(yinhuanCkList1);
                                            // The total is recomputed from zero over this
                                            // response's rows only.
                                            allprice = 0;
                                            for (int a = 0; a < nonFreeStuffList1.size(); a++) {
                                                double d = nonFreeStuffList1.get(a).getPrice();
                                                String e = nonFreeStuffList1.get(a).getStuffCount() + "";
                                                // The cast applies to d alone, before the
                                                // multiplication, so a price of 2.9 with count 3
                                                // would give 2 × 3 = 6. Each price here was set from
                                                // an int, so the cast drops nothing.
                                                int f = (int) d * Integer.valueOf(e);
                                                Log.e("d-------------", f + "");

                                                allprice = allprice + f;
                                                // Set inside the loop, so the label shows the
                                                // running sum and ends on the full total,
                                                // unformatted; rows costing 20 and 10 end on "30.0".
                                                yinhuanCkTx2.setText(allprice+"");
                                            }
                                        }

                                        // Starts only after a successful, parsed response, so this
                                        // second request follows the first; id1 is reused as
                                        // corrId.
                                        cailiaojson1(id1, "0");
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                        Toast.makeText(YinhuanckActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                            Toast.makeText(YinhuanckActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //获取材料1的请求
    private void cailiaojson1(String id1, String id) {
        // Calls the same endpoint as cailiaojson but sorts rows by each row's own beFree: 0 goes
        // to FreeStuffList1, 1 to nonFreeStuffList1, and any other value is dropped. Only
        // FreeStuffList1 is displayed, in yinhuanCkList, and allprice and yinhuanCkTx2 are not
        // touched.
        Log.e("aaaaaaaaaaaaaaaaa", "aaaaaaaaaaaaa");
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correctionstuff/list.do")
                .addParams("userId", ToSharedpreference.getidSharedPrefernces(this) + "")
                .addParams("corrId", id1)
                .addParams("beFree", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("失败", "失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(YinhuanckActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("成功", response);
                        // This clear also discards the rows cailiaojson had just put into
                        // nonFreeStuffList1.
                        FreeStuffList1.clear();
                        nonFreeStuffList1.clear();
                        try {
                            info = JSON.parseObject(response, CkcailiaoInfo.class);
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    if (info.getCode() == 1) {
                                        info.getMsg();
                                        List<CkcailiaoInfo.DataBean> datalist = info.getData();
                                        for (int i = 0; i < datalist.size(); i++) {
                                            int id = datalist.get(i).getId();
                                            int beFree = datalist.get(i).getBeFree();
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
                                            String stuffModel = datalist.get(i).getStuffModel();
                                            CorrectionStuff correctionStuff = new CorrectionStuff();
                                            correctionStuff.setOperatorName(operatorName);
                                            correctionStuff.setPrice(price);
                                            correctionStuff.setUnit(unit);
                                            correctionStuff.setBeFree(beFree);
                                            correctionStuff.setBrand(brand);
                                            correctionStuff.setId(id);
                                            correctionStuff.setCorrId(corrId);
                                            correctionStuff.setResidentAddr(residentAddr);
                                            correctionStuff.setResidentName(residentName);
                                            correctionStuff.setSpec(spec);
                                            correctionStuff.setUseTime(useTime);
                                            correctionStuff.setMemo(memo);
                                            correctionStuff.setStuffName(stuffName);
                                            correctionStuff.setStuffModel(stuffModel);
                                            correctionStuff.setStuffCount(stuffCount);

                                            // The split uses each row's own beFree, not the value
                                            // sent in the request, so a response containing both
                                            // kinds is divided between the two lists.
                                            if (beFree == 0) {
                                                FreeStuffList1.add(correctionStuff);
                                            } else if (beFree == 1) {
                                                nonFreeStuffList1.add(correctionStuff);
                                            }
                                        }
                                        // An empty FreeStuffList1 leaves yinhuanCkList with the
                                        // adapter it already had.
                                        if (FreeStuffList1.size() > 0) {
                                            Log.e("FreeStuffLis22222222", "-----------1-----------");
                                            MianfeiClAdapter1 mianfeiAdapter=new MianfeiClAdapter1(YinhuanckActivity.this,FreeStuffList1);
                                            yinhuanCkList.setAdapter(mianfeiAdapter);
                                            Untilty.setListViewHeightBasedOnChildren(yinhuanCkList);
                                        }
                                    } else {
                                        // A non-success code only dismisses the progress dialog;
                                        // unlike cailiaojson, no toast is shown.
                                        ToSharedpreference.dismissProgressDialog();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // Parse failures are logged and reported with a toast, and both
                            // scratch lists stay empty after the clear above.
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                            Toast.makeText(YinhuanckActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * ButterKnife routes clicks from the back image, every checkbox and every radio button here,
     * but only tab_topback has a case; the other views fall through the switch and do nothing in
     * this method.
     */
    @OnClick({R.id.tab_topback,R.id.yinhuan_ck_cboxl1,R.id.yinhuan_ck_cboxl2, R.id.yinhuan_ck_cbox1, R.id.yinhuan_ck_cbox2, R.id.yinhuan_ck_cbox3, R.id.yinhuan_ck_cbox4, R.id.yinhuan_ck_rabt1, R.id.yinhuan_ck_rabt2, R.id.yinhuan_ck_rabt3, R.id.yinhuan_ck_rabt4, R.id.yinhuan_ck_rabt5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                // Closes this activity, so the screen that started it is shown again.
                finish();
                break;
        }
    }
}
