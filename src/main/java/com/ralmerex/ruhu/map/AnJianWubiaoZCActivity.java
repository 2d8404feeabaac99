/*
 * Shows one resident's record, read-only, from values handed over by the launching Intent.
 * onCreate binds the views first, then copies each string extra into a field and puts a subset of
 * them on screen. Images come from local file paths: one signature path, and a comma-separated
 * list of up to five photo paths that fills xxIm1 to xxIm5 in order. getLoacalBitmap does each
 * decode, and a failed load leaves that ImageView without an image rather than stopping the
 * screen. The back arrow, wired through the binding class, calls onClick, which closes the
 * activity.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.jsbridge.BridgeWebViewClient;
import com.ralmerex.ruhu.modle.RHmodleinfoData;
import com.ralmerex.ruhu.utils.BaseActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * The view fields are package-private so that AnJianWubiaoZCActivity_ViewBinding, in the same
 * package, can assign them directly.
 */
public class AnJianWubiaoZCActivity extends BaseActivity {

    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.zcrh_hao)
    TextView zcrhHao;
    @BindView(R.id.zcrh_ming)
    TextView zcrhMing;
    @BindView(R.id.zcrh_dizhi)
    TextView zcrhDizhi;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.tx_list)
    BridgeWebView txList;
    @BindView(R.id.zcrh_anjianren)
    TextView zcrhAnjianren;
    @BindView(R.id.zcrh_time)
    TextView zcrhTime;
    @BindView(R.id.zcrh_qianz)
    ImageView zcrhQianz;
    @BindView(R.id.lay)
    LinearLayout lay;
    @BindView(R.id.zhuhbh)
    TextView zhuhbh;
    @BindView(R.id.zb_sqcb)
    TextView zb_sqcb;
    @BindView(R.id.cb_sqds)
    TextView cb_sqds;
    @BindView(R.id.zb_bqss)
    TextView zb_bqss;
    @BindView(R.id.cb_lay)
    LinearLayout cbLay;
    @BindView(R.id.xx_im1)
    ImageView xxIm1;
    @BindView(R.id.xx_im2)
    ImageView xxIm2;
    @BindView(R.id.xx_im3)
    ImageView xxIm3;
    @BindView(R.id.xx_im4)
    ImageView xxIm4;
    @BindView(R.id.xx_im5)
    ImageView xxIm5;
    @BindView(R.id.scoll)
    ScrollView scoll;
    /**
     * These hold the raw string extras copied in onCreate; a field is null when its extra was not
     * sent, and no value is parsed or checked.
     */
    String cardtime;
    String cardvolm;    //本期示数
    String LastCardTime;    //上期日期
    String LastCardVolum;    //上期示数
    String PaidTime;    //缴费时间
    String PaidVolum;    //缴费示数
    String ResidentNo;
    String TaskId;    //任务Id
    String Id2;
    String id;
    String planId;    //抄表计划ID
    String planBuildId;    //抄表计划明细记录ID
    String residentId;    //用气点ID
    String buildId;    //楼栋id
    String playUserId;    //抄表员用户id
    String downloadStatus;    //下载状态
    String reason;    //抄表未成功原因
    String checkStatus;    //审核状态
    String reportTime;    //抄表时间
    String templateId;    //数量模版Id
    String content;
    String reserveTime;    //保留时间
    String reserveStatus;    //保留状态
    String correctionStatus;    //整改状态
    String riskLevel;    //风险等级
    String playUserName;    //抄表人
    String planName;    //抄表计划
    String templateName;    //数量模版名称
    String securityName;
    String planStatus;    //计划审核标志
    String residentNo;
    String residentName;    //用气人
    String phoneNumber1;    //电话
    String phoneNumber2;    //备⽤电话
    String status;    //状态
    String address;    //地址
    String taskMonth;    //月份
    String gasStatus;    //通气状态
    String lastCheckDate;
    String troubleDesc;    //隐患描述
    String troubleLevel;    //隐患等级
    String response;
    String scratchPic;    //签字图片路径
    RHmodleinfoData info;
    List<RHmodleinfoData.DataBean.PlateListBean.ItemListBean.ChildListBean> childList1;
    List<RHmodleinfoData.DataBean.PlateListBean.ItemListBean.ChildListBean> childList2;
    /**
     * Comma-separated local image paths from the notMeetPics extra; onCreate splits it to decide
     * how many of xxIm1 to xxIm5 get a picture.
     */
    private String notMeetPics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjian_wubiao_ck);
        Log.d("TAGTAG", "拒绝入户");
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; every setText below relies on these fields being filled here.
        ButterKnife.bind(this);
        // getStringExtra returns null for an absent key, so none of the reads below throw on a
        // missing value.
        Intent in = getIntent();
        cardtime = in.getStringExtra("CardTime");
        cardvolm = in.getStringExtra("CardVolum");
        LastCardTime = in.getStringExtra("LastCardTime");
        LastCardVolum = in.getStringExtra("LastCardVolum");
        PaidTime = in.getStringExtra("PaidTime");
        PaidVolum = in.getStringExtra("PaidVolum");
        ResidentNo = in.getStringExtra("ResidentNo");
        TaskId = in.getStringExtra("TaskId");
        Id2 = in.getStringExtra("Id2");
        id = in.getStringExtra("id");
        planId = in.getStringExtra("planId");
        planBuildId = in.getStringExtra("planBuildId");
        residentId = in.getStringExtra("residentId");
        buildId = in.getStringExtra("buildId");
        playUserId = in.getStringExtra("playUserId");
        downloadStatus = in.getStringExtra("downloadStatus");
        reason = in.getStringExtra("reason");
        checkStatus = in.getStringExtra("checkStatus");
        reportTime = in.getStringExtra("reportTime");
        templateId = in.getStringExtra("templateId");
        content = in.getStringExtra("content");
        reserveTime = in.getStringExtra("reserveTime");
        reserveStatus = in.getStringExtra("reserveStatus");
        correctionStatus = in.getStringExtra("correctionStatus");
        riskLevel = in.getStringExtra("riskLevel");
        playUserName = in.getStringExtra("playUserName");
        planName = in.getStringExtra("planName");
        templateName = in.getStringExtra("templateName");
        securityName = in.getStringExtra("securityName");
        planStatus = in.getStringExtra("planStatus");
        residentNo = in.getStringExtra("residentNo");
        residentName = in.getStringExtra("residentName");
        phoneNumber1 = in.getStringExtra("phoneNumber1");
        phoneNumber2 = in.getStringExtra("phoneNumber2");
        status = in.getStringExtra("status");
        address = in.getStringExtra("address");
        taskMonth = in.getStringExtra("taskMonth");
        gasStatus = in.getStringExtra("gasStatus");
        lastCheckDate = in.getStringExtra("lastCheckDate");
        troubleDesc = in.getStringExtra("troubleDesc");
        troubleLevel = in.getStringExtra("troubleLevel");
        response = in.getStringExtra("response");
        scratchPic = in.getStringExtra("scratchPic");
        notMeetPics = in.getStringExtra("notMeetPics");
        // A null extra reaches setText as null, which a TextView shows as empty text.
        zcrhHao.setText(residentNo);
        zcrhMing.setText(residentName);
        zcrhDizhi.setText(address);
        // zhuhbh repeats zcrhHao; both show the lowercase residentNo extra, not the separately
        // read ResidentNo field.
        zhuhbh.setText(residentNo);
        zb_sqcb.setText(LastCardTime);
        cb_sqds.setText(LastCardVolum);
        // zb_bqss shows cardvolm, which comes from the CardVolum extra.
        zb_bqss.setText(cardvolm);
        zcrhTime.setText(reportTime);
        // A null scratchPic is not passed on, because FileInputStream would throw a
        // NullPointerException that getLoacalBitmap does not catch. A null path or a path that
        // points to no file yields null, and the ImageView is left without an image.
        Bitmap bit = scratchPic != null ? getLoacalBitmap(scratchPic) : null;
        zcrhQianz.setImageBitmap(bit);
        zcrhAnjianren.setText(playUserName);
        // Without this guard, split would throw a NullPointerException when the extra is absent.
        if (notMeetPics != null) {
            Log.e("路径", notMeetPics);
            // 逗号分隔的图片路径，最多显示五张
            String[] sud = notMeetPics.split(",");
            // The case is chosen by path count, and each case fills the first N image views in
            // order. For example, "a.jpg,b.jpg" gives length 2, so xxIm1 and xxIm2 are set and
            // xxIm3 to xxIm5 keep their layout state. A trailing comma adds nothing, because split
            // drops trailing empty strings: "a.jpg," gives length 1. Six or more paths match no
            // case, so no photo is shown at all.
            switch (sud.length) {
                case 1:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]);
                        xxIm1.setImageBitmap(ime1);
                    }
                    break;
                case 2:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]);
                        xxIm1.setImageBitmap(ime1);
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]);
                        xxIm2.setImageBitmap(ime1);
                    }
                    break;
                case 3:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]);
                        xxIm1.setImageBitmap(ime1);
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]);
                        xxIm2.setImageBitmap(ime1);
                    }
                    if (sud[2] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[2]);
                        xxIm3.setImageBitmap(ime1);
                    }
                    break;
                case 4:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]);
                        xxIm1.setImageBitmap(ime1);
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]);
                        xxIm2.setImageBitmap(ime1);
                    }
                    if (sud[2] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[2]);
                        xxIm3.setImageBitmap(ime1);
                    }
                    if (sud[3] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[3]);
                        xxIm4.setImageBitmap(ime1);
                    }
                    break;
                case 5:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]);
                        xxIm1.setImageBitmap(ime1);
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]);
                        xxIm2.setImageBitmap(ime1);
                    }
                    if (sud[2] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[2]);
                        xxIm3.setImageBitmap(ime1);
                    }
                    if (sud[3] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[3]);
                        xxIm4.setImageBitmap(ime1);
                    }
                    if (sud[4] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[4]);
                        xxIm5.setImageBitmap(ime1);
                    }
                    break;
            }
        }
    }

    /**
     * Decodes the image file at a local path. It returns null when the file cannot be opened, and
     * also when BitmapFactory cannot decode the bytes. onCreate passes the result straight to
     * setImageBitmap, so null simply shows no image.
     */
    public static Bitmap getLoacalBitmap(String url) {
        Bitmap bitmap;
        try {
            // Only FileNotFoundException is caught; any other exception thrown here or while
            // decoding reaches the caller.
            FileInputStream fis = new FileInputStream(url);
            bitmap = BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Bound to the back arrow by the binding class; finish pops this activity and returns to
     * whichever screen started it.
     */
    @OnClick(R.id.tab_topback)
    public void onClick() {
        //返回上一级
        finish();
    }

    /**
     * Adds nothing to BridgeWebViewClient beyond passing the web view to its constructor.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }
}
