/*
 * Shows a read-only record of one visit to a resident. onCreate reads several dozen string extras
 * and a serialized list from the launching Intent. It writes some of those strings into text
 * views, loads a signature image and up to five photos from local file paths, and fills a list
 * view from the list. Views are bound by ButterKnife.bind before any of them is touched, and every
 * setText and setImageBitmap call relies on that order. getLoacalBitmap decodes every image, and a
 * file it cannot open gives null, which clears that view's image.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.Adapter.ChaobiaoCkAdapter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.jsbridge.BridgeWebViewClient;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.RHmodleinfoData;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.Untilty;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the extras copied in onCreate and the bound views; the back icon is its one click handler.
 */
public class AnJianWuZCActivity extends BaseActivity {

    /**
     * Back icon; clicking it runs onClick, which closes the screen.
     */
    @BindView(R.id.tab_topback)
    ImageView tabTopback;

    String cardtime;

    String id;

    /**
     * Each field takes the Intent extra of the same name in onCreate; an absent extra leaves it
     * null, and only some of them are later written to a view.
     */
    String planId;
    String planBuildId;
    String residentId;
    String buildId;
    String playUserId;
    String downloadStatus;
    String reason;
    String checkStatus;
    String reportTime;
    String templateId;
    String content;
    String reserveTime;
    String reserveStatus;
    String correctionStatus;
    String riskLevel;
    String playUserName;
    String planName;
    String templateName;
    String securityName;
    String planStatus;
    String residentNo;
    String residentName;
    String phoneNumber1;
    String phoneNumber2;
    String status;
    String address;
    List<RHmodleinfoData.DataBean.PlateListBean.ItemListBean.ChildListBean> childList1;
    List<RHmodleinfoData.DataBean.PlateListBean.ItemListBean.ChildListBean> childList2;
    String taskMonth;
    String gasStatus;
    String lastCheckDate;
    String troubleDesc;
    String troubleLevel;
    String response;
    String scratchPic;
    RHmodleinfoData info;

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
    /**
     * Comma-separated local file paths of photos; at most five are shown, in xxIm1 to xxIm5 in
     * list order.
     */
    private String notMeetPics;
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
    @BindView(R.id.mlistview)
    ListView mlistview;
    String PaidVolum;
    String PaidTime;
    String LastCardVolum;
    String LastCardTime;

    String cardvolm;

    String ResidentNo;

    String Id2;

    String TaskId;



    /**
     * Reads the Intent, fills the views, and loads images synchronously, so all file decoding here
     * runs before the first frame is drawn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjian_wu_ck);
        // Must come after setContentView: the bound views are looked up in that layout, and a
        // missing id throws instead of leaving a field null.
        ButterKnife.bind(this);
        Intent in  =  getIntent();

        // getStringExtra returns null for an absent key, and TextView.setText(null) shows empty
        // text, so missing extras give blank fields rather than errors.
        cardtime=in.getStringExtra("CardTime");
        cardvolm=in.getStringExtra("CardVolum");
        LastCardTime=in.getStringExtra("LastCardTime");
        PaidTime=in.getStringExtra("PaidTime");

        id=in.getStringExtra("id");
        planId = in.getStringExtra("planId");
        planBuildId = in.getStringExtra("planBuildId");
        residentId = in.getStringExtra("residentId");
        buildId  = in.getStringExtra("buildId");
        playUserId = in.getStringExtra("playUserId");
        downloadStatus =in.getStringExtra("downloadStatus");
        reason = in.getStringExtra("reason");
        checkStatus =in.getStringExtra("checkStatus");
        reportTime =in.getStringExtra("reportTime");
        templateId = in.getStringExtra("templateId");
        content = in.getStringExtra("content");
        reserveTime = in.getStringExtra("reserveTime");
        reserveStatus =in.getStringExtra("reserveStatus");
        correctionStatus = in.getStringExtra("correctionStatus");
        riskLevel = in.getStringExtra("riskLevel");
        playUserName = in.getStringExtra("playUserName");
        planName =in.getStringExtra("planName");
        templateName = in.getStringExtra("templateName");
        securityName =in.getStringExtra("securityName");
        planStatus =in.getStringExtra("planStatus");
        residentNo = in.getStringExtra("residentNo");
        residentName =in.getStringExtra("residentName");
        phoneNumber1 = in.getStringExtra("phoneNumber1");
        phoneNumber2 = in.getStringExtra("phoneNumber2");
        status = in.getStringExtra("status");
        address =in.getStringExtra("address");
        taskMonth =in.getStringExtra("taskMonth");
        gasStatus = in.getStringExtra("gasStatus");
        lastCheckDate =in.getStringExtra("lastCheckDate");
        troubleDesc = in.getStringExtra("troubleDesc");
        troubleLevel = in.getStringExtra("troubleLevel");
        response =in.getStringExtra("response");
        scratchPic = in.getStringExtra("scratchPic");
        notMeetPics = in.getStringExtra("notMeetPics");

        // Unchecked cast of the serialized extra; if the key is absent, data is null and is passed
        // to the adapter as is.
        ArrayList<ChaobiaoInfo.MrListBean> data= (ArrayList<ChaobiaoInfo.MrListBean>)
                in.getSerializableExtra("data");

        zcrhHao.setText(residentNo);
        zcrhMing.setText(residentName);
        zcrhDizhi.setText(address);
        // The resident number is written to two separate views.
        zhuhbh.setText(residentNo);

        zb_sqcb.setText(LastCardTime);
        cb_sqds.setText(LastCardVolum);
        zb_bqss.setText(cardvolm);
        zcrhTime.setText(reportTime);
        // Only decodes when a path was passed; otherwise the signature view is given null and
        // shows no image.
        Bitmap bit =scratchPic!=null?getLoacalBitmap(scratchPic):null;
        zcrhQianz.setImageBitmap(bit);
        zcrhAnjianren.setText(playUserName);
        ChaobiaoCkAdapter adapter =new ChaobiaoCkAdapter(AnJianWuZCActivity.this,data);
        // The adapter is set first, so it is already in place when the list view is passed to the
        // height helper on the next line.
        mlistview.setAdapter(adapter);
        Untilty.setListViewHeightBasedOnChildren(mlistview);

        // Splits on commas, and each path fills the next image view. For example, "a.jpg,b.jpg"
        // splits into 2 parts, so case 2 loads a.jpg into xxIm1 and b.jpg into xxIm2.
        if(notMeetPics!=null){
            Log.e("路径",notMeetPics);
            String[]sud =notMeetPics.split(",");
            // Each case n fills the first n image views in order. Zero parts, which a string of
            // only commas produces, or more than five parts match no case, so no photo is loaded.
            switch (sud.length){
                case 1:
                    if(sud[0]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[0]);
                        xxIm1.setImageBitmap(ime1);
                    }
                    break;
                case 2:
                    if(sud[0]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[0]);
                        xxIm1.setImageBitmap(ime1);
                    }
                    if(sud[1]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[1]);
                        xxIm2.setImageBitmap(ime1);
                    }
                    break;
                case 3:
                    if(sud[0]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[0]);
                        xxIm1.setImageBitmap(ime1);
                    }
                    if(sud[1]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[1]);
                        xxIm2.setImageBitmap(ime1);
                    }
                    if(sud[2]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[2]);
                        xxIm3.setImageBitmap(ime1);
                    }
                    break;
                case 4:
                    if(sud[0]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[0]);
                        xxIm1.setImageBitmap(ime1);
                    }
                    if(sud[1]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[1]);
                        xxIm2.setImageBitmap(ime1);
                    }
                    if(sud[2]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[2]);
                        xxIm3.setImageBitmap(ime1);
                    }
                    if(sud[3]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[3]);
                        xxIm4.setImageBitmap(ime1);
                    }
                    break;
                case 5:
                    if(sud[0]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[0]);
                        xxIm1.setImageBitmap(ime1);
                    }
                    if(sud[1]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[1]);
                        xxIm2.setImageBitmap(ime1);
                    }
                    if(sud[2]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[2]);
                        xxIm3.setImageBitmap(ime1);
                    }
                    if(sud[3]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[3]);
                        xxIm4.setImageBitmap(ime1);
                    }
                    if(sud[4]!=null){
                        Bitmap ime1 =getLoacalBitmap(sud[4]);
                        xxIm5.setImageBitmap(ime1);
                    }
                    break;



            }

        }


    }

    /**
     * Opens the path as a file and decodes it with BitmapFactory.decodeStream. That returns null
     * for data it cannot decode, and a missing file prints the stack trace and returns null.
     * Callers pass the result straight to setImageBitmap, where null clears the image.
     */
    public static Bitmap getLoacalBitmap(String url){
        Bitmap bitmap;
        try {
            FileInputStream fis = new FileInputStream(url);
            bitmap = BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * A BridgeWebViewClient subclass that adds nothing of its own; its constructor only passes the
     * web view up.
     */
    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    /**
     * Bound to the back icon; finish ends this activity and returns to the one below it on the
     * back stack.
     */
    @OnClick(R.id.tab_topback)
    public void onClick() {
        finish();
    }
}
