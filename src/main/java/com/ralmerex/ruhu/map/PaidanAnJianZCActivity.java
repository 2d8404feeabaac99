/*
 * Shows a read-only record of one finished inspection visit, built entirely from the extras of the
 * launching Intent. onCreate binds the views, copies the extras into fields, and loads five
 * category photos with Glide from full URLs. It loads up to five "not met" pictures and a stamp
 * image with ImageLoader from server-relative paths, fills the resident text fields and a
 * meter-reading list, and passes the response text to a local HTML page through the JS bridge.
 * Tapping a photo opens PhotoViewActivity with a URL built the same way as the one used to load
 * that photo.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralmerex.ruhu.Adapter.ChaobiaoCkAdapter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.jsbridge.BridgeHandler;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.jsbridge.BridgeWebViewClient;
import com.ralmerex.ruhu.jsbridge.CallBackFunction;
import com.ralmerex.ruhu.jsbridge.DefaultHandler;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.RHmodleinfoData;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.PhotoViewActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.Untilty;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PaidanAnJianZCActivity extends BaseActivity {

    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.zcrh_time)
    TextView zcrhTime;
    @BindView(R.id.zcrh_hao)
    TextView zcrhHao;
    @BindView(R.id.zcrh_ming)
    TextView zcrhMing;
    @BindView(R.id.zcrh_dizhi)
    TextView zcrhDizhi;
    @BindView(R.id.img_anjianzcrhck_biaodushu)
    ImageView imgAnjianzcrhckBiaodushu;
    @BindView(R.id.img_anjianzcrhck_ranqibiao)
    ImageView imgAnjianzcrhckRanqibiao;
    @BindView(R.id.img_anjianzcrhck_zaoju)
    ImageView imgAnjianzcrhckZaoju;
    @BindView(R.id.img_anjianzcrhck_kehuphoto)
    ImageView imgAnjianzcrhckKehuphoto;
    @BindView(R.id.img_anjianzcrhck_other)
    ImageView imgAnjianzcrhckOther;
    @BindView(R.id.zcrh_anjianren)
    TextView zcrhAnjianren;
    @BindView(R.id.zcrh_qianz)
    ImageView zcrhQianz;
    @BindView(R.id.scoll)
    ScrollView scoll;
    @BindView(R.id.lay)
    LinearLayout lay;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.dfby_im1)
    ImageView dfbyIm1;
    @BindView(R.id.dfby_im2)
    ImageView dfbyIm2;
    @BindView(R.id.dfby_im3)
    ImageView dfbyIm3;
    @BindView(R.id.dfby_im4)
    ImageView dfbyIm4;
    @BindView(R.id.dfby_im5)
    ImageView dfbyIm5;
    @BindView(R.id.beizhulay)
    LinearLayout beizhulay;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.listview1)
    ListView listview1;
    RHmodleinfoData info;
    @BindView(R.id.cb_lay)
    LinearLayout cbLay;
    String Id2;
    String LastCardVolum;
    String PaidVolum;
    String ResidentNo;
    String TaskId;
    String id;
    String residentId;
    String buildId;
    String planId;
    String planBuildId; // 计划楼栋Id
    String playUserId; // 上门人id
    String playUserName;
    String reportTime; // 上报时间
    String checkStatus;// 检查结果
    String reason;// 原因/安检
    String lastCheckDate; // 上次检查日期
    String memo; // 备注
    String taskMonth;//任务月份
    String correctionStatus;//整改情况
    String reserveTime;//预约时间
    String reserveStatus;//预约情况
    String securityName;//安检员
    String content;
    String templateId;

    String downloadStatus;
    String riskLevel;

    String templateName;
    String residentNo;
    String residentName;
    String phoneNumber1;
    String phoneNumber2;
    String status;
    String address;
    String planName;
    String cardtime;
    String cardvolm;
    List<RHmodleinfoData.DataBean.PlateListBean.ItemListBean.ChildListBean> childList1;
    List<RHmodleinfoData.DataBean.PlateListBean.ItemListBean.ChildListBean> childList2;
    /**
     * Pictures from the launching Intent that hold server-relative paths; the layout has five
     * slots, so at most the first five are shown or opened.
     */
    ArrayList<FuJian> notMeetPics;
    /**
     * Stamp picture whose path is resolved against the same server as notMeetPics; it stays null
     * when the extra is absent.
     */
    FuJian scratchPic;
    String planStatus;
    String PaidTime;
    String LastCardTime;
    String gasStatus;
    String troubleDesc;
    String troubleLevel;
    /**
     * Passed to the web page after Gson encodes it again, so it reaches the page as a JSON string
     * value rather than as an object.
     */
    String response;
    @BindView(R.id.tx_list)
    BridgeWebView txList;
    String type;

    /**
     * These five hold full URLs taken straight from the Intent, unlike the FuJian paths, which are
     * prefixed with the server address.
     */
    String gasPhotoUrl;//燃气表
    String meterReadingPhotoUrl;//表读数
    String stovePhotoUrl;//灶具
    String customerPhotoUrl;//客户
    String otherPhotoUrl ;//其他

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up each
        // @BindView id in the inflated layout and would fail without it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.anjian_zcrh_ck);

        ButterKnife.bind(this);
        Intent in = getIntent();
        // Every key that is missing from the Intent leaves its field null; nothing below supplies
        // defaults.
        cardtime = in.getStringExtra("CardTime");
        cardvolm = in.getStringExtra("CardVolum");
        PaidTime = in.getStringExtra("PaidTime");
        LastCardTime = in.getStringExtra("LastCardTime");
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
        scratchPic = (FuJian) in.getSerializableExtra("scratchPic");
        // Unchecked cast: the sender must put an ArrayList of FuJian under this key, or a
        // ClassCastException is thrown here.
        notMeetPics = (ArrayList<FuJian>) in.getSerializableExtra("notMeetPics");
        memo = in.getStringExtra("memo");

        gasPhotoUrl = in.getStringExtra("pranqi");
        meterReadingPhotoUrl= in.getStringExtra("pbiaodushu");
        stovePhotoUrl= in.getStringExtra("pzaoju");
        customerPhotoUrl= in.getStringExtra("pkehu");
        otherPhotoUrl= in.getStringExtra("pother");

        // Only the exact empty string is skipped; a missing extra gives null, which is not equal
        // to "" and is still handed to Glide.
        if(!"".equals(gasPhotoUrl)){
            Glide.with(this).load(gasPhotoUrl).into(imgAnjianzcrhckRanqibiao);
        }
        if(!"".equals(meterReadingPhotoUrl)){
            Glide.with(this).load(meterReadingPhotoUrl).into(imgAnjianzcrhckBiaodushu);
        }
        if(!"".equals(stovePhotoUrl)){
            Glide.with(this).load(stovePhotoUrl).into(imgAnjianzcrhckZaoju);
        }
        if(!"".equals(customerPhotoUrl)){
            Glide.with(this).load(customerPhotoUrl).into(imgAnjianzcrhckKehuphoto);
        }
        if(!"".equals(otherPhotoUrl)){
            Glide.with(this).load(otherPhotoUrl).into(imgAnjianzcrhckOther);
        }


        // toJson on a String yields a quoted, escaped literal; for example, the text {"a":1}
        // becomes "{\"a\":1}". The same encoding is sent to the page below, and here it is only
        // logged.
        String data = new Gson().toJson(response);
        Log.d("TAG", "JSON: " + data);

        // Meter-reading rows for the list adapter; a missing "data" extra gives null, which goes
        // to the adapter as is.
        final ArrayList<ChaobiaoInfo.MrListBean> mrList = (ArrayList<ChaobiaoInfo.MrListBean>) in.getSerializableExtra("data");

        // onCreate already runs on the UI thread, so runOnUiThread runs this block at once and in
        // order, before the picture code below.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The default handler and client are set before loadUrl, so the bridge is wired
                // when the page starts loading. The handlers below are registered in the same
                // block, before the page's scripts can run.
                txList.setDefaultHandler(new DefaultHandler());
                txList.setWebViewClient(new MyWebViewClient(txList));
                txList.loadUrl("file:///android_asset/checkResult.html");

                //点击“提交”按钮后的回调。参数：页面数据
                txList.registerHandler("submitFromWeb", new BridgeHandler() {

                    @Override
                    public void handler(String data, CallBackFunction function) {
                        // The submitted page data is only logged, and the page always gets the
                        // same fixed reply string, whatever it sent.
                        Log.i("AnjianTxActivity", "handler = submitFromWeb, data from web = " + data);

                        function.onCallBack("你好你好，见到你很高兴");//js层回调
                    }
                });
                //将检查结果传给网页展示
                txList.callHandler("functionInJs", new Gson().toJson(response), new CallBackFunction() {

                    @Override
                    public void onCallBack(String data) {
                        // The page's answer to functionInJs is only logged; nothing on this screen
                        // depends on it.
                        Log.e("接收到回调", "-------------------------------------" + data);
                    }
                });

                // A fixed string is sent over the bridge with no reply handler.
                txList.send("++++++++++++++++++++++++++++++++++++");
            }
        });//数据显示

        //未遇图片的显示
        if (notMeetPics != null) {
            // One try covers the whole loop. If an entry's getPicPath() is null, the toString call
            // throws, and that entry and any later ones are left undisplayed, with only a log
            // line.
            try {
                if (notMeetPics.size() > 0) {
                    for (int i = 0; i < notMeetPics.size(); i++) {
                        String picpath = "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms" + notMeetPics.get(i).getPicPath().toString();
                        // Index i goes to slot i+1, so index 0 goes to dfbyIm1 and index 4 goes to
                        // dfbyIm5. URLs are still built for entries past index 4, but no view
                        // shows them.
                        if (i == 0) {
                            ImageLoader.getInstance().displayImage(picpath, dfbyIm1);
                        }
                        if (i==1){
                            ImageLoader.getInstance().displayImage(picpath, dfbyIm2);
                        }
                        if (i==2){
                            ImageLoader.getInstance().displayImage(picpath, dfbyIm3);
                        }
                        if (i==3){
                            ImageLoader.getInstance().displayImage(picpath, dfbyIm4);
                        }
                        if (i==4){
                            ImageLoader.getInstance().displayImage(picpath, dfbyIm5);
                        }

                    }
                }
            } catch (Exception e) {
                Log.e("报错啦~~~~", e.toString());
            }
        }
        //戳印的显示
        try {
            // A null scratchPic throws here, the exception is caught and logged, and the stamp
            // view stays empty.
            if (!TextUtils.isEmpty(scratchPic.getPicPath())) {
                String picpath = "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms" + scratchPic.getPicPath().toString();
                ImageLoader.getInstance().displayImage(picpath, zcrhQianz);
            }
        } catch (Exception e) {
            Log.e("报错啦~~~~", e.toString());
        }


        // Null extras set empty text, because TextView.setText accepts a null CharSequence.
        zcrhHao.setText(residentNo);
        zcrhMing.setText(residentName);
        zcrhDizhi.setText(address);

        // Both an empty memo and the literal text "null" leave the remark view unchanged.
        if (!TextUtils.isEmpty(memo)) {
            if (!memo.equals("null"))
                beizhu.setText(memo);
        }
        zcrhTime.setText(reportTime);

        // The adapter gets mrList exactly as it came from the Intent, with no copy or filtering.
        ChaobiaoCkAdapter adapter = new ChaobiaoCkAdapter(PaidanAnJianZCActivity.this, mrList);
        listview1.setAdapter(adapter);
        // A ListView inside a ScrollView would otherwise measure to about one row. This sets its
        // height to fit all its rows, so it has to run after setAdapter.
        Untilty.setListViewHeightBasedOnChildren(listview1);//解决scriollview和listview的适配问题
        zcrhAnjianren.setText(playUserName);

    }

    /**
     * The top back arrow just closes this screen, and no result is returned.
     */
    @OnClick(R.id.tab_topback)
    public void onClick() {
        finish();
    }

    /**
     * One handler serves all eleven picture views, and view.getId() picks which URL goes to
     * PhotoViewActivity under the "picpathurl" key.
     */
    @OnClick({R.id.dfby_im1,R.id.dfby_im2,R.id.dfby_im3,R.id.dfby_im4,R.id.dfby_im5, R.id.zcrh_qianz, R.id.img_anjianzcrhck_ranqibiao, R.id.img_anjianzcrhck_biaodushu, R.id.img_anjianzcrhck_zaoju, R.id.img_anjianzcrhck_kehuphoto, R.id.img_anjianzcrhck_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dfby_im1:
                // Each slot k opens only if the list has more than k-1 entries, matching which
                // slots the loader filled. Tapping an empty slot does nothing.
                if(notMeetPics != null && notMeetPics.size()>0){
                    startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl", "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms" + notMeetPics.get(0).getPicPath()));
                }
                break;
            case R.id.dfby_im2:
                if(notMeetPics != null && notMeetPics.size()>1){
                    startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl", "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms" + notMeetPics.get(1).getPicPath()));
                }
                break;
            case R.id.dfby_im3:
                if(notMeetPics != null && notMeetPics.size()>2){
                    startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl", "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms" + notMeetPics.get(2).getPicPath()));
                }
                break;
            case R.id.dfby_im4:
                if(notMeetPics != null && notMeetPics.size()>3){
                    startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl", "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms" + notMeetPics.get(3).getPicPath()));
                }
                break;
            case R.id.dfby_im5:
                if(notMeetPics != null && notMeetPics.size()>4){
                    startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl", "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms" + notMeetPics.get(4).getPicPath()));
                }
                break;
            case R.id.zcrh_qianz:
                // The URL is built the same way as in onCreate, but here only a null scratchPic is
                // guarded.
                if (scratchPic!=null){
                    startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl", "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms" +scratchPic.getPicPath()));
                }
                break;
            case R.id.img_anjianzcrhck_ranqibiao:
                // The five category photos open with their raw Intent URL, with no emptiness
                // check, unlike the loading code in onCreate.
                startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl",gasPhotoUrl));
                break;
            case R.id.img_anjianzcrhck_biaodushu:
                startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl",meterReadingPhotoUrl));
                break;
            case R.id.img_anjianzcrhck_zaoju:
                startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl",stovePhotoUrl));
                break;
            case R.id.img_anjianzcrhck_kehuphoto:
                startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl",customerPhotoUrl));
                break;
            case R.id.img_anjianzcrhck_other:
                startActivity(new Intent(this, PhotoViewActivity.class).putExtra("picpathurl",otherPhotoUrl));
                break;
            default:
                break;
        }
    }

    /**
     * Adds no behaviour of its own and passes the web view straight to BridgeWebViewClient. It is
     * used only as the client installed on txList.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }
}
