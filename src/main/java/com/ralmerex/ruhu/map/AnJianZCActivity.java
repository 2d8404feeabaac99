/*
 * Shows a finished gas-safety inspection task as read-only: resident details, meter readings, a
 * signature, five category photos, up to five hazard photos and a result page in a bridged
 * WebView. onCreate takes every value from intent extras. For each picture it then uses a local
 * source (a cached path, a path extra, a local file or a base64 extra) or else asks the server,
 * and the reply fills the view and its tag. The click handlers set up in setPhotoListener read
 * those tags to open PhotoViewActivity. When the intent asks for it, a reset button wipes the
 * task's local upload data, refetches task, template and meter data through three chained
 * requests, and reopens the task in AnJianTxActivity for a new inspection.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ralmerex.ruhu.Adapter.ChaobiaoCkAdapter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.anjiannew.AnjianTaskApi;
import com.ralmerex.ruhu.anjiannew.AnjianTaskUploadService;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.ShangchuanDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.event.EventJa;
import com.ralmerex.ruhu.jsbridge.BridgeHandler;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.jsbridge.BridgeWebViewClient;
import com.ralmerex.ruhu.jsbridge.CallBackFunction;
import com.ralmerex.ruhu.jsbridge.DefaultHandler;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.RHmodleinfoData;
import com.ralmerex.ruhu.modle.TaskDetailsBean;
import com.ralmerex.ruhu.utils.Base64Coder;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.PhotoViewActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.Untilty;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no saved state: everything shown is rebuilt from the launching intent, the
 * shared-preference cache and server lookups every time onCreate runs.
 */
public class AnJianZCActivity extends BaseActivity {
    private static final String TAG = AnJianZCActivity.class.getSimpleName();
    /**
     * The task fields below are filled in onCreate from the intent extra with the same key.
     * getStringExtra returns null when a key is missing or holds a non-String value, so any of
     * them may be null.
     */
    String cardtime;
    String cardvolm;
    String LastCardTime;
    String PaidTime;
    /**
     * Result JSON for the embedded page. onCreate logs it and passes it to the WebView's
     * functionInJs handler as a single JSON-encoded string.
     */
    String response;
    /**
     * Task id. It keys the shared-preference cache, both DAO queries, the upload id list and the
     * materialId parameter of every server picture lookup.
     */
    String id;
    String planId;
    String planBuildId;
    /**
     * Joined with id to form the cache keys for the five category photos and the hazard photos.
     */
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
    /**
     * Displayed as the inspector's name once onCreate has filled the text views.
     */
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
    String taskMonth;
    String gasStatus;
    String lastCheckDate;
    /**
     * Displayed only when it is neither null nor the literal text "null", which is how a missing
     * value can arrive.
     */
    String troubleDesc;
    String troubleLevel;
    /**
     * Holds the reset flow's nested subscriptions so that onDestroy can clear any still running
     * when the screen closes.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Local file path of the signature image. When it is empty or "null" the signature is fetched
     * from the server instead.
     */
    String scratchPic;
    /**
     * Paths for the five category photos. A non-null value overrides the cached path for both the
     * image and its frame's tag.
     */
    String otherPics;
    String kehuphotoPics;
    String biaodushuPics;
    String zaojuPics;
    String ranqibiaoPics;
    /**
     * Comma-separated list of local hazard photo paths. It is used only when it begins with
     * "/storage"; any other value sends onCreate to the server for those photos.
     */
    String notMeetPics;
    /**
     * Free-text remark shown in the beizhu view unless it is empty or the literal "null".
     */
    String memo;
    /**
     * Server task detail whose getNotMeetPics list, if present, fills the five hazard slots in
     * order.
     */
    TaskDetailsBean.DataBean fivePics;
    RHmodleinfoData info;
    /**
     * Back arrow. onViewClicked closes the screen when it is tapped.
     */
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.zcrh_ming)
    TextView zcrhMing;
    @BindView(R.id.zcrh_hao)
    TextView zcrhHao;
    @BindView(R.id.zcrh_dizhi)
    TextView zcrhDizhi;
    @BindView(R.id.zcrh_time)
    TextView zcrhTime;
    @BindView(R.id.beizhu)
    TextView beizhu;

    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    //照片
    @BindView(R.id.zcrh_qianz)
    ImageView zcrhQianz;//签字
    @BindView(R.id.zcrh_anjianren)
    TextView zcrhAnjianren;//安检人姓名


    String type;

    String Id2;
    String TaskId;
    String ResidentNo;
    String PaidVolum;
    String LastCardVolum;

    /**
     * A decoded base64 photo from the capture screen. null means no local capture, and onCreate
     * then fetches that photo from the server. An empty extra is also left as null, and the reset
     * button sets all five back to null.
     */
    String ranqibiao64String = null;//燃气表照片的base64字符串
    String biaodushu64String = null;
    String zaoju64String = null;
    String kehuPhoto64String = null;
    String other64String = null;

    @BindView(R.id.lay)
    LinearLayout lay;

    /**
     * Greendao access to downloaded tasks (status lives here) and to pending upload records (photo
     * data lives here). Both are used only by the reset button.
     */
    XiazaidaoDataDao xiazaiDao;
    ShangchuanDataDao shangChuanDataDao;

    //拍照相关
    @BindView(R.id.img_anjianzcrhck_ranqibiao)
    ImageView imgAnjianzcrhckRanqibiao;
    /**
     * Each category photo ImageView has a matching FrameLayout. The frame's tag, not the
     * ImageView's, stores the path or URL that the ImageView's click handler opens.
     */
    @BindView(R.id.fl_anjianzcrhck_ranqibiao)
    FrameLayout flAnjianzcrhckRanqibiao;

    @BindView(R.id.img_anjianzcrhck_biaodushu)
    ImageView imgAnjianzcrhckBiaodushu;
    @BindView(R.id.fl_anjianzcrhck_biaodushu)
    FrameLayout flAnjianzcrhckBiaodushu;

    @BindView(R.id.img_anjianzcrhck_zaoju)
    ImageView imgAnjianzcrhckZaoju;
    @BindView(R.id.fl_anjianzcrhck_zaoju)
    FrameLayout flAnjianzcrhckZaoju;

    @BindView(R.id.img_anjianzcrhck_kehuphoto)
    ImageView imgAnjianzcrhckKehuphoto;
    @BindView(R.id.fl_anjianzcrhck_kehuphoto)
    FrameLayout flAnjianzcrhckKehuphoto;

    @BindView(R.id.img_anjianzcrhck_other)
    ImageView imgAnjianzcrhckOther;
    @BindView(R.id.fl_anjianzcrhck_other)
    FrameLayout flAnjianzcrhckOther;

    //燃气隐患
    @BindView(R.id.bt_anjianxinxick_chongzhi)
    Button btAnjianxinxickChongzhi;
    /**
     * Hazard description. onCreate makes it visible only when troubleDesc holds real text.
     */
    @BindView(R.id.tv_yinhuancontent)
    TextView tvYinhuanContent;

    /**
     * Meter-reading rows from the "data" extra, shown through ChaobiaoCkAdapter.
     */
    @BindView(R.id.listview1)
    ListView listview1;
    @BindView(R.id.beizhulay)
    LinearLayout beizhulay;

    List<RHmodleinfoData.DataBean.PlateListBean.ItemListBean.ChildListBean> childList2;
    List<RHmodleinfoData.DataBean.PlateListBean.ItemListBean.ChildListBean> childList1;
    @BindView(R.id.cb_lay)
    LinearLayout cbLay;

    /**
     * Bridged WebView that renders the result page packaged in the app's assets.
     */
    @BindView(R.id.tx_list)
    BridgeWebView txList;
    @BindView(R.id.scoll)
    ScrollView scoll;
    /**
     * The five hazard photo slots are filled in order from fivePics, from local paths or from the
     * server. Each slot's tag holds the path or URL its click handler opens as "picpath".
     */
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
    @BindView(R.id.lin_anjianzcrhck_fivephoto)
    LinearLayout linAnjianzcrhckFivephoto;

    /**
     * Decodes an image file at an absolute path. It returns null when the file does not exist (the
     * exception is only printed) or when BitmapFactory cannot decode the stream, and
     * setImageBitmap(null) then leaves the view blank.
     */
    public static Bitmap getLoacalBitmap(String url) {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(url);
            bitmap = BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjian_zcrh_ck);
        // Views must be bound before anything below touches them, including the listeners set in
        // setPhotoListener.
        ButterKnife.bind(this);
        //得到数据库
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        shangChuanDataDao = BaseApplication.getInstances().getDaoSession().getShangchuanDataDao();

        // EventBus registration here is paired with unregister in onDestroy. The listeners added
        // next read tags only when tapped, so adding them before any tag is set is fine.
        Intent intent = getIntent();
        //注册eventbus
        EventBus.getDefault().register(this);
        //点击图片放大
        setPhotoListener();


        // Copies every task field from the intent. The reset flow below builds an intent with the
        // same keys for AnJianTxActivity.
        cardtime = intent.getStringExtra("CardTime");
        cardvolm = intent.getStringExtra("CardVolum");
        PaidTime = intent.getStringExtra("PaidTime");
        LastCardTime = intent.getStringExtra("LastCardTime");
        id = intent.getStringExtra("id");
        planId = intent.getStringExtra("planId");
        planBuildId = intent.getStringExtra("planBuildId");
        residentId = intent.getStringExtra("residentId");
        buildId = intent.getStringExtra("buildId");
        playUserId = intent.getStringExtra("playUserId");
        downloadStatus = intent.getStringExtra("downloadStatus");
        reason = intent.getStringExtra("reason");
        checkStatus = intent.getStringExtra("checkStatus");
        reportTime = intent.getStringExtra("reportTime");
        templateId = intent.getStringExtra("templateId");
        content = intent.getStringExtra("content");
        reserveTime = intent.getStringExtra("reserveTime");
        reserveStatus = intent.getStringExtra("reserveStatus");
        correctionStatus = intent.getStringExtra("correctionStatus");
        riskLevel = intent.getStringExtra("riskLevel");
        playUserName = intent.getStringExtra("playUserName");
        planName = intent.getStringExtra("planName");
        templateName = intent.getStringExtra("templateName");
        securityName = intent.getStringExtra("securityName");
        planStatus = intent.getStringExtra("planStatus");
        residentNo = intent.getStringExtra("residentNo");
        residentName = intent.getStringExtra("residentName");
        phoneNumber1 = intent.getStringExtra("phoneNumber1");
        phoneNumber2 = intent.getStringExtra("phoneNumber2");
        status = intent.getStringExtra("status");
        address = intent.getStringExtra("address");
        taskMonth = intent.getStringExtra("taskMonth");
        gasStatus = intent.getStringExtra("gasStatus");
        lastCheckDate = intent.getStringExtra("lastCheckDate");
        troubleDesc = intent.getStringExtra("troubleDesc");
        troubleLevel = intent.getStringExtra("troubleLevel");
        response = intent.getStringExtra("response");
        scratchPic = intent.getStringExtra("scratchPic");
        otherPics = intent.getStringExtra("otherPics");

        kehuphotoPics = intent.getStringExtra("kehuphotoPics");
        zaojuPics = intent.getStringExtra("zaojuPics");
        biaodushuPics = intent.getStringExtra("biaodushuPics");
        ranqibiaoPics = intent.getStringExtra("ranqibiaoPics");

        notMeetPics = intent.getStringExtra("notMeetPics");

        // Cast from a Serializable extra. It is null when the launcher sent no fivePics, and the
        // hazard block below checks for that.
        fivePics = (TaskDetailsBean.DataBean) intent.getSerializableExtra("fivePics");
        memo = intent.getStringExtra("memo");

        // An empty string is treated like an absent extra, so both cases leave the field null and
        // lead to a server fetch. Any other value is kept as base64 to decode.
        if (!"".equals(intent.getStringExtra("ranqibiao64String"))) {//如果拍照的base64数据没有被清空 则获取到
            ranqibiao64String = intent.getStringExtra("ranqibiao64String");
        }
        if (!"".equals(intent.getStringExtra("biaodushu64String"))) {
            biaodushu64String = intent.getStringExtra("biaodushu64String");
        }
        if (!"".equals(intent.getStringExtra("zaoju64String"))) {
            zaoju64String = intent.getStringExtra("zaoju64String");
        }
        if (!"".equals(intent.getStringExtra("kehuPhoto64String"))) {
            kehuPhoto64String = intent.getStringExtra("kehuPhoto64String");
        }
        if (!"".equals(intent.getStringExtra("other64String"))) {
            other64String = intent.getStringExtra("other64String");
        }


        // Cache keys are residentId, then id, then a suffix, looked up under the task id. For
        // example, residentId "7" and id "42" give "742img101" for the first photo and "7421img1"
        // for the first hazard photo.
        String img101 = ToSharedpreference.getAnjianCache(this, id, residentId + id + "img101");//燃气表照片
        String img102 = ToSharedpreference.getAnjianCache(this, id, residentId + id + "img102");//表读数照片
        String img103 = ToSharedpreference.getAnjianCache(this, id, residentId + id + "img103");//灶具照片
        String img104 = ToSharedpreference.getAnjianCache(this, id, residentId + id + "img104");//客户照片
        String img105 = ToSharedpreference.getAnjianCache(this, id, residentId + id + "img105");//其他照片
        String img1 = ToSharedpreference.getAnjianCache(this, id, residentId + id + "1" + "img1");//隐患照片1
        String img2 = ToSharedpreference.getAnjianCache(this, id, residentId + id + "1" + "img2");//隐患照片2
        String img3 = ToSharedpreference.getAnjianCache(this, id, residentId + id + "1" + "img3");//隐患照片3
        String img4 = ToSharedpreference.getAnjianCache(this, id, residentId + id + "1" + "img4");//隐患照片4
        String img5 = ToSharedpreference.getAnjianCache(this, id, residentId + id + "1" + "img5");//隐患照片5

        // Cached paths are shown first. The intent paths checked below replace them, because a
        // later Glide load into the same view replaces the earlier request.
        Glide.with(this).load(img101).into(imgAnjianzcrhckRanqibiao);
        Glide.with(this).load(img102).into(imgAnjianzcrhckBiaodushu);
        Glide.with(this).load(img103).into(imgAnjianzcrhckZaoju);
        Glide.with(this).load(img104).into(imgAnjianzcrhckKehuphoto);
        Glide.with(this).load(img105).into(imgAnjianzcrhckOther);

        // Frame tags start as the cached paths, so a tap can open a photo even if nothing later
        // overrides it.
        flAnjianzcrhckRanqibiao.setTag(img101);
        flAnjianzcrhckBiaodushu.setTag(img102);
        flAnjianzcrhckZaoju.setTag(img103);
        flAnjianzcrhckKehuphoto.setTag(img104);
        flAnjianzcrhckOther.setTag(img105);

        // A path sent in the intent wins over the cached one for both the displayed image and the
        // tap target.
        if (ranqibiaoPics != null) {
            Glide.with(this).load(ranqibiaoPics).into(imgAnjianzcrhckRanqibiao);
            flAnjianzcrhckRanqibiao.setTag(ranqibiaoPics);
        }
        if (biaodushuPics != null) {
            Glide.with(this).load(biaodushuPics).into(imgAnjianzcrhckBiaodushu);
            flAnjianzcrhckBiaodushu.setTag(biaodushuPics);

        }
        if (zaojuPics != null) {
            Glide.with(this).load(zaojuPics).into(imgAnjianzcrhckZaoju);
            flAnjianzcrhckZaoju.setTag(zaojuPics);

        }
        if (kehuphotoPics != null) {
            Glide.with(this).load(kehuphotoPics).into(imgAnjianzcrhckKehuphoto);
            flAnjianzcrhckKehuphoto.setTag(kehuphotoPics);

        }
        if (otherPics != null) {
            Glide.with(this).load(otherPics).into(imgAnjianzcrhckOther);
            flAnjianzcrhckOther.setTag(otherPics);

        }

        // The literal "null" is checked because a missing value can arrive as that text.
        if (troubleDesc != null && !"null".equals(troubleDesc)) {
            tvYinhuanContent.setVisibility(View.VISIBLE);
            tvYinhuanContent.setText(troubleDesc);
        }

        //显示的还是隐藏的
        if (intent.getStringExtra("isButtonshow") != null && intent.getStringExtra("isButtonshow").equals("1")) {
            // The reset button appears only when the launcher passes isButtonshow "1". Otherwise
            // the screen stays purely read-only.
            btAnjianxinxickChongzhi.setVisibility(View.VISIBLE);

            btAnjianxinxickChongzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays up while the three requests below run. resetFailed
                    // dismisses it when any of them fails.
                    ToSharedpreference.showProgressDialog(AnJianZCActivity.this);
                    //清除数据
                    ToSharedpreference.anjianCache(AnJianZCActivity.this, id,
                            residentId + id, "");
                    //清除图片缓存地址
                    ToSharedpreference.clearAnjianTaskCache(AnJianZCActivity.this, id);
                    // Clears the in-memory captures so nothing from the old inspection is reused
                    // while this screen is still open.
                    ranqibiao64String = null;
                    biaodushu64String = null;
                    zaoju64String = null;
                    kehuPhoto64String = null;
                    other64String = null;
                    //清除图片数据
                    QueryBuilder<ShangchuanData> qb2 = shangChuanDataDao.queryBuilder();
                    // Upload records belong to both this task and the current user id. Each one is
                    // blanked and then deleted, so no pending photos of the old inspection remain.
                    List<ShangchuanData> listSangchuan = qb2.where(ShangchuanDataDao.Properties.Tastid.eq(id),
                            ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(AnJianZCActivity.this))).list();
                    if (listSangchuan != null && listSangchuan.size() > 0) {
                        for (ShangchuanData data : listSangchuan) {
                            data.setRanqibiao64String("");
                            data.setBiaodushu64String("");
                            data.setZaoju64String("");
                            data.setOther64String("");
                            data.setKehuPhoto64String("");
                            shangChuanDataDao.update(data);
                            shangChuanDataDao.delete(data);
                        }
                    }
                    //将任务状态重置为0
                    QueryBuilder<XiazaidaoData> qbb = xiazaiDao.queryBuilder();
                    // Expects a downloaded-task row for this id and user. list2.get(0) throws on
                    // an empty result before anything else below runs.
                    List<XiazaidaoData> list2 = qbb.where(XiazaidaoDataDao.Properties.Id.eq(id),
                            XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(AnJianZCActivity.this))).list();
                    XiazaidaoData xiazaiDaoData = list2.get(0);
                    // Status 0 returns the task to the state it had before the inspection was
                    // filled in. The change is saved after the id has been removed from the upload
                    // list.
                    xiazaiDaoData.setStatus(0);
                    //从申请开始上传的角标中将自己的角标移除
                    for (int i = 0; i < AnjianTaskUploadService.idList.size(); i++) {
                        // Ids in AnjianTaskUploadService.idList are compared as strings, so a
                        // numeric or string entry both match this task's id.
                        if (String.valueOf(AnjianTaskUploadService.idList.get(i)).equals(id)) {
                            AnjianTaskUploadService.idList.remove(i);
                        }
                    }
                    // Saves the status change only after the upload list has been pruned.
                    // TASK_RESET is then posted so that task lists subscribed to EventJa can
                    // refresh.
                    xiazaiDao.update(xiazaiDaoData);
                    //刷新 任务列表
                    EventBus.getDefault().post(new EventJa(EventJa.State.TASK_RESET));
                    // Three requests run in order, each starting inside the previous one's success
                    // handler: task details, then the task's template, then its meter readings.
                    // Any failure stops the chain in resetFailed, and bindToLifecycle plus the
                    // composite keep all three tied to this screen.
                    mCompositeDisposable.add(
                            AnjianTaskApi.getInstance()
                                    .searchByTaskId(id)
                                    .map(list -> list.get(0))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindToLifecycle())
                                    //请求任务详情成功
                                    .subscribe(
                                            e -> {
                                                //请求获取模板
                                                mCompositeDisposable.add(
                                                        AnjianTaskApi.getInstance()
                                                                .searchByTemplate(e.getTemplateId() + "", e.getId() + "")
                                                                .map(list -> list.get(0).getBackupTemplate())
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .compose(bindToLifecycle())
                                                                //请求获取模板成功
                                                                .subscribe(
                                                                        itemJson -> {
                                                                            //请求抄表信息
                                                                            mCompositeDisposable.add(
                                                                                    AnjianTaskApi.getInstance().searchByTaskId(e.getId() + "")
                                                                                            .map(
                                                                                                    list -> {
                                                                                                        // The server's mrList is wrapped into an object so
                                                                                                        // that it parses as ChaobiaoInfo. A value like
                                                                                                        // ":[..] (text before the bracket is a quote and a
                                                                                                        // colon) becomes {"mrList":[..]}; a bare [..] gets
                                                                                                        // the key and colon added and becomes the same. A
                                                                                                        // value with no "[" makes substring throw, and the
                                                                                                        // error reaches resetFailed.
                                                                                                        String mrList = list.get(0).getMrList();
                                                                                                        String substring = mrList.substring(0, mrList.indexOf("["));
                                                                                                        String response;
                                                                                                        if ("\":".equals(substring)) {
                                                                                                            response = "{\"mrList" + mrList + "}";
                                                                                                        } else {
                                                                                                            response = "{\"mrList\":" + mrList + "}";
                                                                                                        }
                                                                                                        // fastjson maps the wrapped object onto
                                                                                                        // ChaobiaoInfo. Only its list is passed on, and it
                                                                                                        // becomes the "data" extra of the new screen.
                                                                                                        ChaobiaoInfo cbinfo = JSON.parseObject(response, ChaobiaoInfo.class);
                                                                                                        return cbinfo.getMrList();
                                                                                                    })
                                                                                            .subscribeOn(Schedulers.io())
                                                                                            .observeOn(AndroidSchedulers.mainThread())
                                                                                            .compose(bindToLifecycle())
                                                                                            //请求抄表成功
                                                                                            .subscribe(mr -> {
                                                                                                // The card fields are sent empty for a fresh
                                                                                                // inspection. Every other extra comes from the
                                                                                                // refetched task e, converted to strings to match
                                                                                                // the keys this screen itself reads.
                                                                                                Intent txIntent = new Intent(AnJianZCActivity.this, AnJianTxActivity.class);
                                                                                                txIntent.putExtra("CardTime", "");
                                                                                                txIntent.putExtra("CardVolum", "");
                                                                                                txIntent.putExtra("LastCardTime", "");
                                                                                                txIntent.putExtra("PaidTime", "");
                                                                                                txIntent.putExtra("floorNo", e.getFloorNo());
                                                                                                // The meter list from the third request. onCreate
                                                                                                // here reads the same key back as an ArrayList of
                                                                                                // MrListBean.
                                                                                                txIntent.putExtra("data", mr);
                                                                                                txIntent.putExtra("id", e.getId() + "");
                                                                                                txIntent.putExtra("planId", e.getPlanId() + "");
                                                                                                txIntent.putExtra("planBuildId", e.getPlanBuildId() + "");
                                                                                                txIntent.putExtra("residentId", e.getResidentId() + "");
                                                                                                txIntent.putExtra("buildId", e.getBuildId() + "");
                                                                                                txIntent.putExtra("playUserId", e.getPlayUserId() + "");
                                                                                                txIntent.putExtra("downloadStatus", e.getDownloadStatus() + "");
                                                                                                txIntent.putExtra("reason", e.getReason());
                                                                                                txIntent.putExtra("checkStatus", e.getCheckStatus() + "");
                                                                                                txIntent.putExtra("reportTime", e.getReportTime());
                                                                                                txIntent.putExtra("templateId", e.getTemplateId() + "");
                                                                                                txIntent.putExtra("content", e.getContent());
                                                                                                txIntent.putExtra("reserveTime", e.getReserveTime());
                                                                                                txIntent.putExtra("reserveStatus", e.getReserveStatus() + "");
                                                                                                txIntent.putExtra("correctionStatus", e.getCorrectionStatus() + "");
                                                                                                txIntent.putExtra("riskLevel", e.getRiskLevel() + "");
                                                                                                txIntent.putExtra("playUserName", e.getPlayUserName());
                                                                                                txIntent.putExtra("planName", e.getPlanName());
                                                                                                txIntent.putExtra("templateName", e.getTemplateName());
                                                                                                txIntent.putExtra("securityName", e.getSecurityName());
                                                                                                txIntent.putExtra("planStatus", e.getPlanStatus() + "");
                                                                                                txIntent.putExtra("residentNo", e.getResidentNo());
                                                                                                txIntent.putExtra("residentName", e.getResidentName());
                                                                                                txIntent.putExtra("phoneNumber1", e.getPhoneNumber1());
                                                                                                txIntent.putExtra("phoneNumber2", e.getPhoneNumber2());
                                                                                                txIntent.putExtra("status", e.getStatus() + "");
                                                                                                txIntent.putExtra("address", e.getAddress());
                                                                                                txIntent.putExtra("taskMonth", e.getTaskMonth());
                                                                                                txIntent.putExtra("gasStatus", e.getGasStatus() + "");
                                                                                                txIntent.putExtra("lastCheckDate", e.getLastCheckDate());
                                                                                                txIntent.putExtra("troubleDesc", e.getTroubleDesc());
                                                                                                txIntent.putExtra("troubleLevel", e.getTroubleLevel() + "");
                                                                                                // Clears every "isSelected" value of string "1" in
                                                                                                // the template before it goes to the new inspection.
                                                                                                // Splitting {"a":1,"isSelected":"1","b":2} on the
                                                                                                // key gives two pieces, and the key is appended back
                                                                                                // to each. In the second piece, "1","b":2} plus the
                                                                                                // key, character 1 is '1', so its first "1" becomes
                                                                                                // 0. The join is {"a":1,"isSelected":0,"b":2}
                                                                                                // followed by one extra key.
                                                                                                String[] temp = itemJson.split("\"isSelected\":");
                                                                                                StringBuilder newJson = new StringBuilder();

                                                                                                for (String aTemp : temp) {
                                                                                                    aTemp = aTemp + "\"isSelected\":";
                                                                                                    if (('1' == aTemp.charAt(1))) {
                                                                                                        String tempItem = aTemp.replaceFirst("\"1\"", "0");
                                                                                                        newJson.append(tempItem);
                                                                                                    } else {
                                                                                                        newJson.append(aTemp);
                                                                                                    }
                                                                                                }
                                                                                                //去除最后一个替换的“ isSelected”
                                                                                                String useResponse = newJson.toString().substring(0, newJson.toString().length() - 13);
                                                                                                txIntent.putExtra("response", useResponse);
                                                                                                // type "1" is set for the new screen, together with
                                                                                                // building and community names that this screen does
                                                                                                // not read.
                                                                                                txIntent.putExtra("type", "1");
                                                                                                txIntent.putExtra("buildName", e.getBuildName());
                                                                                                txIntent.putExtra("communityName", e.getCommunityName());
                                                                                                // This screen is finished so that back navigation
                                                                                                // from the new inspection does not return to the
                                                                                                // stale result.
                                                                                                startActivity(txIntent);
                                                                                                finish();
                                                                                            }, AnJianZCActivity.this::resetFailed));
                                                                        }, AnJianZCActivity.this::resetFailed));
                                            }, AnJianZCActivity.this::resetFailed));
                }
            });

        }

        // Meter rows from the launcher. The adapter below receives this list even when it is null.
        final ArrayList<ChaobiaoInfo.MrListBean> data = (ArrayList<ChaobiaoInfo.MrListBean>) intent.getSerializableExtra("data");

        LogUtils.LogShitou(response);
        // onCreate already runs on the UI thread, so runOnUiThread runs this block at once, in
        // order with the surrounding code.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txList.setDefaultHandler(new DefaultHandler());
                txList.setWebViewClient(new MyWebViewClient(txList));

                // The result page comes from the app's assets. MyWebViewClient is the bridge
                // client that the BridgeWebView message exchange uses.
                txList.loadUrl("file:///android_asset/checkResult.html");
                // Handles submitFromWeb calls from the page by logging the data and replying with
                // a fixed greeting string.
                txList.registerHandler("submitFromWeb", new BridgeHandler() {
                    @Override
                    public void handler(String data, CallBackFunction function) {
                        Log.i("AnjianTxActivity", "handler = submitFromWeb, data from web = " + data);
                        function.onCallBack("你好你好，见到你很高兴");
                    }
                });

                // Gson turns the response string into a quoted JSON string literal, so the page
                // receives the whole result as one string argument and decodes it itself.
                txList.callHandler("functionInJs", new Gson().toJson(response), new CallBackFunction() {

                    @Override
                    public void onCallBack(String data) {
                        Log.e("接收到回调", "-------------------------------------" + data);
                    }

                });
                // Sends a fixed marker message to the page's default handler. The reply is not
                // used.
                txList.send("++++++++++++++++++++++++++++++++++++");
            }
        });

        // Server hazard photos fill slots in list order. Sizes 1 to 5 each fill that many slots;
        // an empty list or one longer than five leaves every slot untouched.
        if (fivePics != null) {
            if (fivePics.getNotMeetPics().size() > 0) {
                Log.e(TAG, "隐患照片: " + fivePics);
                switch (fivePics.getNotMeetPics().size()) {
                    case 1:
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(0).getFullPath()).into(dfbyIm1);
                        dfbyIm1.setTag(fivePics.getNotMeetPics().get(0).getFullPath());
                        break;
                    case 2:
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(0).getFullPath()).into(dfbyIm1);
                        dfbyIm1.setTag(fivePics.getNotMeetPics().get(0).getFullPath());
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(1).getFullPath()).into(dfbyIm2);
                        dfbyIm2.setTag(fivePics.getNotMeetPics().get(1).getFullPath());
                        break;
                    case 3:
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(0).getFullPath()).into(dfbyIm1);
                        dfbyIm1.setTag(fivePics.getNotMeetPics().get(0).getFullPath());
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(1).getFullPath()).into(dfbyIm2);
                        dfbyIm2.setTag(fivePics.getNotMeetPics().get(1).getFullPath());
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(2).getFullPath()).into(dfbyIm3);
                        dfbyIm3.setTag(fivePics.getNotMeetPics().get(2).getFullPath());
                        break;
                    case 4:
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(0).getFullPath()).into(dfbyIm1);
                        dfbyIm1.setTag(fivePics.getNotMeetPics().get(0).getFullPath());
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(1).getFullPath()).into(dfbyIm2);
                        dfbyIm2.setTag(fivePics.getNotMeetPics().get(1).getFullPath());
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(2).getFullPath()).into(dfbyIm3);
                        dfbyIm3.setTag(fivePics.getNotMeetPics().get(2).getFullPath());
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(3).getFullPath()).into(dfbyIm4);
                        dfbyIm4.setTag(fivePics.getNotMeetPics().get(3).getFullPath());
                        break;
                    case 5:
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(0).getFullPath()).into(dfbyIm1);
                        dfbyIm1.setTag(fivePics.getNotMeetPics().get(0).getFullPath());
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(1).getFullPath()).into(dfbyIm2);
                        dfbyIm2.setTag(fivePics.getNotMeetPics().get(1).getFullPath());
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(2).getFullPath()).into(dfbyIm3);
                        dfbyIm3.setTag(fivePics.getNotMeetPics().get(2).getFullPath());
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(3).getFullPath()).into(dfbyIm4);
                        dfbyIm4.setTag(fivePics.getNotMeetPics().get(3).getFullPath());
                        Picasso.with(this).
                                load(fivePics.getNotMeetPics().get(4).getFullPath()).into(dfbyIm5);
                        dfbyIm5.setTag(fivePics.getNotMeetPics().get(4).getFullPath());
                        break;

                }
            }
        }

        //隐患时间戳照片
        if (notMeetPics != null && !notMeetPics.equals("") && notMeetPics.startsWith("/storage")) {
            // Local hazard photos are decoded straight from disk. The path doubles as the tag, so
            // tapping opens the same file.
            Log.e(TAG, "隐患照片: " + notMeetPics);
            // Splitting "/storage/a.jpg,/storage/b.jpg" gives two paths, so case 2 fills dfbyIm1
            // and dfbyIm2. More than five entries match no case and show nothing.
            String[] sud = notMeetPics.split(",");
            switch (sud.length) {
                case 1:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]);
                        dfbyIm1.setTag(sud[0]);
                        dfbyIm1.setImageBitmap(ime1);
                    }
                    break;
                case 2:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]);
                        dfbyIm1.setTag(sud[0]);
                        dfbyIm1.setImageBitmap(ime1);
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]);
                        dfbyIm2.setTag(sud[1]);
                        dfbyIm2.setImageBitmap(ime1);
                    }
                    break;
                case 3:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]);
                        dfbyIm1.setTag(sud[0]);
                        dfbyIm1.setImageBitmap(ime1);
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]);
                        dfbyIm2.setTag(sud[1]);
                        dfbyIm2.setImageBitmap(ime1);
                    }
                    if (sud[2] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[2]);
                        dfbyIm3.setTag(sud[2]);
                        dfbyIm3.setImageBitmap(ime1);
                    }
                    break;
                case 4:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]);
                        dfbyIm1.setTag(sud[0]);
                        dfbyIm1.setImageBitmap(ime1);
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]);
                        dfbyIm2.setTag(sud[1]);
                        dfbyIm2.setImageBitmap(ime1);
                    }
                    if (sud[2] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[2]);
                        dfbyIm3.setTag(sud[2]);
                        dfbyIm3.setImageBitmap(ime1);
                    }
                    if (sud[3] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[3]);
                        dfbyIm4.setTag(sud[3]);
                        dfbyIm4.setImageBitmap(ime1);
                    }
                    break;
                case 5:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]);
                        dfbyIm1.setTag(sud[0]);
                        dfbyIm1.setImageBitmap(ime1);
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]);
                        dfbyIm2.setTag(sud[1]);
                        dfbyIm2.setImageBitmap(ime1);
                    }
                    if (sud[2] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[2]);
                        dfbyIm3.setTag(sud[2]);
                        dfbyIm3.setImageBitmap(ime1);
                    }
                    if (sud[3] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[3]);
                        dfbyIm4.setTag(sud[3]);
                        dfbyIm4.setImageBitmap(ime1);
                    }
                    if (sud[4] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[4]);
                        dfbyIm5.setTag(sud[4]);
                        dfbyIm5.setImageBitmap(ime1);
                    }
                    break;

            }

        } else {//没时间戳的


            // Without local hazard paths, the server is asked for the pictures stored for this
            // task under the NotMeet alias. This runs even when fivePics was present, and its
            // results go into the same slots.
            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/fujian/getpic.do")
                    .addParams("materialId", id)
                    .addParams("alias", "SecurityTask_NotMeet")
                    .build()
                    .execute(new StringCallback() {


                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }


                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, "请求安检任务隐患图片: " + response);
                            try {
                                // The response needs a "data" array whose entries each have a
                                // picPath. A missing key throws JSONException, which is printed,
                                // and no slot changes.
                                JSONArray array = new JSONObject(response).getJSONArray("data");
                                ArrayList<String> picData = new ArrayList<>();
                                if (array != null && array.length() > 0) {

                                    for (int j = 0; j < array.length(); j++) {
                                        String picPath = array.getJSONObject(j).getString("picPath");
                                        picData.add(picPath);
                                    }
                                    if (picData.size() == 1) {
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(0)).into(dfbyIm1);
                                        String picUrl1 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(0);
                                        dfbyIm1.setTag(picUrl1);
                                    }
                                    if (picData.size() == 2) {
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(0)).into(dfbyIm1);
                                        String picUrl1 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(0);
                                        dfbyIm1.setTag(picUrl1);
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(1)).into(dfbyIm2);
                                        String picUrl2 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(1);
                                        dfbyIm2.setTag(picUrl2);
                                    }
                                    if (picData.size() == 3) {
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(0)).into(dfbyIm1);
                                        String picUrl1 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(0);
                                        dfbyIm1.setTag(picUrl1);
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(1)).into(dfbyIm2);
                                        String picUrl2 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(1);
                                        dfbyIm2.setTag(picUrl2);
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(2)).into(dfbyIm3);
                                        String picUrl3 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(2);
                                        dfbyIm3.setTag(picUrl3);
                                    }
                                    if (picData.size() == 4) {
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(0)).into(dfbyIm1);
                                        String picUrl1 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(0);
                                        dfbyIm1.setTag(picUrl1);
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(1)).into(dfbyIm2);
                                        String picUrl2 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(1);
                                        dfbyIm2.setTag(picUrl2);
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(2)).into(dfbyIm3);
                                        String picUrl3 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(2);
                                        dfbyIm3.setTag(picUrl3);
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(3)).into(dfbyIm4);
                                        String picUrl4 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(3);
                                        dfbyIm4.setTag(picUrl4);
                                    }
                                    if (picData.size() == 5) {
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(0)).into(dfbyIm1);
                                        String picUrl1 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(0);
                                        dfbyIm1.setTag(picUrl1);
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(1)).into(dfbyIm2);
                                        String picUrl2 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(1);
                                        dfbyIm2.setTag(picUrl2);
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(2)).into(dfbyIm3);
                                        String picUrl3 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(2);
                                        dfbyIm3.setTag(picUrl3);
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(3)).into(dfbyIm4);
                                        String picUrl4 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(3);
                                        dfbyIm4.setTag(picUrl4);
                                        Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(4)).into(dfbyIm5);
                                        String picUrl5 = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" + ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picData.get(4);
                                        dfbyIm5.setTag(picUrl5);
                                    }
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }


                        }
                    });


        }

        if (fivePics != null) {
        }

        // A base64 capture is shown directly. The frame tag is not updated here, so a tap still
        // opens the cached or intent path set earlier.
        if (ranqibiao64String != null) {

            byte[] bytes = Base64Coder.decodeLines(ranqibiao64String);

            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            imgAnjianzcrhckRanqibiao.setImageBitmap(bitmap);
        } else {

            // With no capture, the first picture stored for this task under the matching alias is
            // fetched. An empty data array makes getJSONObject(0) throw JSONException, which is
            // caught and printed, and the view keeps what it had.
            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/fujian/getpic.do")
                    .addParams("materialId", id)
                    .addParams("alias", "SecurityTask_Ranqibiao")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.LogShitou("燃气表具图片请求成功:", response);
                            try {
                                JSONArray array = new JSONObject(response).getJSONArray("data");
                                String picPath = array.getJSONObject(0).getString("picPath");

                                Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath).into(imgAnjianzcrhckRanqibiao);
                                String picUrl = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath;
                                // The full URL is also stored on the frame so that the tap handler
                                // opens the server copy.
                                flAnjianzcrhckRanqibiao.setTag(picUrl);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        // Same choice as above for the meter-reading photo: a decoded capture, or otherwise the
        // first server picture for its alias.
        if (biaodushu64String != null) {

            byte[] bytes = Base64Coder.decodeLines(biaodushu64String);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            imgAnjianzcrhckBiaodushu.setImageBitmap(bitmap);
        } else {

            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/fujian/getpic.do")
                    .addParams("materialId", id)
                    .addParams("alias", "SecurityTask_Biaodushu")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.LogShitou("燃气表读数图片请求成功:", response);
                            try {
                                JSONArray array = new JSONObject(response).getJSONArray("data");
                                String picPath = array.getJSONObject(0).getString("picPath");

                                Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath).into(imgAnjianzcrhckBiaodushu);
                                String picUrl = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath;
                                flAnjianzcrhckBiaodushu.setTag(picUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        //灶具全景照片
        if (zaoju64String != null) {

            byte[] bytes = Base64Coder.decodeLines(zaoju64String);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            imgAnjianzcrhckZaoju.setImageBitmap(bitmap);
        } else {

            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/fujian/getpic.do")
                    .addParams("materialId", id)
                    .addParams("alias", "SecurityTask_Zaoju")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.LogShitou("灶具全景图片请求成功:", response);
                            try {
                                JSONArray array = new JSONObject(response).getJSONArray("data");
                                String picPath = array.getJSONObject(0).getString("picPath");

                                Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath).into(imgAnjianzcrhckZaoju);
                                String picUrl = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath;
                                flAnjianzcrhckZaoju.setTag(picUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        //客户照片
        if (kehuPhoto64String != null) {

            byte[] bytes = Base64Coder.decodeLines(kehuPhoto64String);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            imgAnjianzcrhckKehuphoto.setImageBitmap(bitmap);
        } else {

            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/fujian/getpic.do")
                    .addParams("materialId", id)
                    .addParams("alias", "SecurityTask_Kehuphoto")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.LogShitou("客户照片图片请求成功:", response);
                            try {
                                JSONArray array = new JSONObject(response).getJSONArray("data");
                                String picPath = array.getJSONObject(0).getString("picPath");

                                Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath).into(imgAnjianzcrhckKehuphoto);
                                String picUrl = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath;
                                flAnjianzcrhckKehuphoto.setTag(picUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        //其他照片
        if (other64String != null) {

            byte[] bytes = Base64Coder.decodeLines(other64String);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            imgAnjianzcrhckOther.setImageBitmap(bitmap);
        } else {

            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/fujian/getpic.do")
                    .addParams("materialId", id)
                    .addParams("alias", "SecurityTask_Other")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.LogShitou("其他图片请求成功:", response);
                            try {
                                JSONArray array = new JSONObject(response).getJSONArray("data");
                                String picPath = array.getJSONObject(0).getString("picPath");

                                Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath).into(imgAnjianzcrhckOther);
                                String picUrl = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath;
                                flAnjianzcrhckOther.setTag(picUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        // Plain header fields are set last. They need only the extras, not any of the picture
        // lookups.
        zcrhHao.setText(residentNo);
        zcrhMing.setText(residentName);
        zcrhDizhi.setText(address);
        //备注
        if (!TextUtils.isEmpty(memo) && !memo.equals("null")) {
            // The memo is set only for real text. Otherwise the view keeps its layout default.
            beizhu.setText(memo);

        }


        //时间
        zcrhTime.setText(reportTime);
        //抄表组件
        ChaobiaoCkAdapter adapter = new ChaobiaoCkAdapter(this, data);
        // The adapter must be set before the list is sized, because the sizing helper measures the
        // adapter's rows.
        listview1.setAdapter(adapter);
        // Untilty.setListViewHeightBasedOnChildren sets the list height from its rows, since the
        // list sits inside the ScrollView.
        Untilty.setListViewHeightBasedOnChildren(listview1);

        // A local signature file takes priority. The path goes on zcrhQianz's own tag for the
        // viewer.
        if (!TextUtils.isEmpty(scratchPic) && !scratchPic.equals("null")) {
            Bitmap bit = getLoacalBitmap(scratchPic);
            zcrhQianz.setImageBitmap(bit);
            zcrhQianz.setTag(scratchPic);
        } else {
            // Otherwise the first server picture under the signature alias is loaded, and its URL
            // becomes the tap target.
            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/fujian/getpic.do")
                    .addParams("materialId", id)
                    .addParams("alias", "SecurityTask_Scratch")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONArray array = new JSONObject(response).getJSONArray("data");
                                String picPath = array.getJSONObject(0).getString("picPath");
                                Picasso.with(AnJianZCActivity.this).load("http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath).into(zcrhQianz);
                                String picUrl = "http://" + ToSharedpreference.getId(AnJianZCActivity.this) + ":" +
                                        ToSharedpreference.getDk(AnJianZCActivity.this) + "/hsms" + picPath;
                                zcrhQianz.setTag(picUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        // The inspector name comes from the intent, not from any lookup.
        zcrhAnjianren.setText(playUserName);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
    }

    /**
     * Every handler reads its tag when tapped, so tags set later by async lookups are picked up. A
     * null tag means the tap does nothing.
     */
    private void setPhotoListener() {
        zcrhQianz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signature and hazard handlers pass their path as the "picpath" extra.
                String picpath = (String) zcrhQianz.getTag();
                Log.e(TAG, "住户签字: " + picpath);
                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                }
            }
        });
        dfbyIm1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) dfbyIm1.getTag();

                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                }
            }
        });
        dfbyIm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) dfbyIm2.getTag();

                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                }
            }
        });
        dfbyIm3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) dfbyIm3.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                }
            }
        });
        dfbyIm4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) dfbyIm4.getTag();

                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                }
            }
        });
        dfbyIm5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) dfbyIm5.getTag();

                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpath", picpath);
                    startActivity(intent);
                }
            }
        });
        // The five category photo handlers read the tag of the matching FrameLayout and pass it as
        // "picpathurl", a different extra key from the signature and hazard handlers.
        imgAnjianzcrhckRanqibiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) flAnjianzcrhckRanqibiao.getTag();
                // The branch for an empty path contains no statements, so an empty tag still
                // reaches PhotoViewActivity.
                if (picpath.equals("")) {

                }
                LogUtils.LogShitou("燃气表地址:", picpath);
                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpathurl", picpath);
                    startActivity(intent);
                }
            }
        });
        imgAnjianzcrhckBiaodushu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) flAnjianzcrhckBiaodushu.getTag();
                LogUtils.LogShitou("燃气表数据地址:", picpath);
                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpathurl", picpath);
                    startActivity(intent);
                }
            }
        });
        imgAnjianzcrhckZaoju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) flAnjianzcrhckZaoju.getTag();
                LogUtils.LogShitou("灶具地址:", picpath);
                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpathurl", picpath);
                    startActivity(intent);
                }
            }
        });
        imgAnjianzcrhckKehuphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) flAnjianzcrhckKehuphoto.getTag();
                LogUtils.LogShitou("客户图片地址:", picpath);
                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpathurl", picpath);
                    startActivity(intent);
                }
            }
        });
        imgAnjianzcrhckOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) flAnjianzcrhckOther.getTag();
                LogUtils.LogShitou("其他地址:", picpath);
                if (picpath != null) {
                    Intent intent = new Intent(AnJianZCActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpathurl", picpath);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Unregisters from EventBus and clears the pending reset requests before the base class tears
     * down, so no subscriber outlives the activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /** A failed lookup after 重置 closes the progress dialog that the tap opened. */
    private void resetFailed(Throwable throwable) {
        // Receives errors from any of the three reset requests and from their mapping steps. The
        // user stays on this screen once the dialog is closed.
        Log.e("TAGTAG", "chongzhi", throwable);
        ToSharedpreference.dismissProgressDialog();
    }

    /**
     * Only the back arrow is bound through ButterKnife. All other click handling is set up in
     * code.
     */
    @OnClick({R.id.tab_topback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
        }
    }

    /**
     * Adds nothing beyond BridgeWebViewClient. It exists to give the WebView a client tied to
     * txList for the bridge.
     */
    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

}
