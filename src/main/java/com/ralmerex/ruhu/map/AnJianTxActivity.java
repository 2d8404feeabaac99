/*
 * Activity for filling in and submitting one resident's task. onCreate reads the task fields from
 * Intent extras, shows them, restores a saved draft and loads an HTML form into a BridgeWebView.
 * The user picks state 1, 2 or 3 (zttype), adds photos and a drawn image, and edits the form.
 * Every draft value lives in ToSharedpreference.anjianCache under keys that start with residentId
 * + id11. Submitting asks the form for its data over the bridge and builds task JSON in
 * TjtoJsonString. It then either hands everything to AnjianTaskUploadService (postTask) or posts
 * it here (Tjjson2), and the server's answer updates, deletes or queues greenDAO rows.
 */
package com.ralmerex.ruhu.map;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ralmerex.ruhu.Adapter.ChaobiaoAdapter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.anjiannew.AnjianTaskUploadService;
import com.ralmerex.ruhu.brushes.draw.DrawActivity;
import com.ralmerex.ruhu.crash.CrashUtils;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.ShangchuanDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11Data;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.jsbridge.BridgeHandler;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.jsbridge.BridgeWebViewClient;
import com.ralmerex.ruhu.jsbridge.CallBackFunction;
import com.ralmerex.ruhu.jsbridge.DefaultHandler;
import com.ralmerex.ruhu.modle.AnjianTJData;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.Chaobiaotojson;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.PhotoConfig;
import com.ralmerex.ruhu.modle.TaskDetailsBean;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.modle.YinhuanbianhaoInfo;
import com.ralmerex.ruhu.utils.AddPopWindow;
import com.ralmerex.ruhu.utils.Base64Coder;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.BitmapUtils;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ProcessImageView;
import com.ralmerex.ruhu.utils.SelectPicPopup;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state is kept in plain fields shared by click handlers, bridge callbacks and Rx chains.
 * Several chains read fields such as zttype, img6 or name1 to name5 when they run, not when they
 * are built. A value changed in between is therefore the one that gets submitted or stored.
 */
public class AnJianTxActivity extends BaseActivity {
    private static final String TAG = AnJianTxActivity.class.getSimpleName();
    /**
     * Set from the last tasksubmit.do response in Tjjson2 or Tjjson. updateTaskStateOfType later
     * reads info.getData() as the number it passes to bycornojson, so info must hold a successful
     * response by the time that local update completes.
     */
    Info info;
    /**
     * Parsed bycorno.do response. It is written in bycornojson's network callback and read inside
     * the nested UI runnables and the io-thread Observable that copy it into a Yinhuanxiazai11Data
     * row.
     */
    YinhuanbianhaoInfo txlistinfo;
    /**
     * Parsed listbyids.do response from Xiazaijson. Its data list is walked on an io thread, and
     * each entry becomes a XiazaidaoData row.
     */
    Xiazaizz Xiazaizzinfo;
    /**
     * Adapter over the list passed as the serializable extra "data". TjtoJsonString and
     * chaobiaotojson both read cbadapter.getlist(), so edits made in the list rows become the
     * mrList that is submitted or stored.
     */
    ChaobiaoAdapter cbadapter;
    //接收传递的值
    private String gid, id11, residentType, buildNo, name, floorNo,
            planId, planBuildId, residentId, buildId, playUserId, downloadStatus, checkStatus, reportTime,
            templateId, content, reserveTime, reserveStatus, correctionStatus, riskLevel, playUserName, planName,
            templateName, securityName, planStatus, residentNo,
            residentName, phoneNumber1, phoneNumber2, address, taskMonth, gasStatus, lastCheckDate, troubleDesc,
            troubleLevel;
    /**
     * Stays 0 when the "type" extra is missing or not an integer. With 1, leaving the screen only
     * calls finish(). With any other value, leaving starts AnJianLbActivity again with gid,
     * buildNo and name, then finishes.
     */
    int type = 0;
    //调用条形拍取得的返回值
    String name1, name2, name3, name4, name5, name6,
            ResidentNo, LastCardVolum, PaidVolum, TaskId, cardtime, cardvolm, LastCardTime, PaidTime;
    /**
     * cacheItemJson copies this list and list2 into listSnapshot and list2Snapshot on every call;
     * onCreate clears list2.
     */
    List<String> list = new ArrayList<>();
    List<String> list2 = new ArrayList<>();
    /**
     * Chosen state: onCreate sets 1 by default, lay1 sets 1, lay2 sets 2 and lay3 sets 3. It is
     * part of the cache key for img1 to img5, so each state keeps its own five photos, and it
     * decides which photos get encoded on submit. A value of 0 makes every submit path show a
     * toast instead of sending.
     */
    private int zttype;
    /**
     * List positions handed over by the launching screen; each defaults to -1 when its extra is
     * absent.
     */
    int areaSpPosition;
    int louSpPosition;
    int danyuanSpPosition;
    /**
     * updateData rebuilds pic from name1 to name5 and writes it as the row's notMeetPics value. It
     * keeps its previous value when all five names are empty.
     */
    String pic, Id2;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.xx_anjianren)
    TextView xxAnjianren;
    @BindView(R.id.xx_hao)
    TextView xxHao;
    @BindView(R.id.xx_ming)
    TextView xxMing;
    @BindView(R.id.xx_dizhi)
    TextView xxDizhi;
    @BindView(R.id.txt_anjiantx_phone1)
    TextView txtAnjiantxPhone1;
    @BindView(R.id.txt_anjiantx_phone2)
    TextView txtAnjiantxPhone2;
    /**
     * 0 until DrawActivity is first launched, then 1 for the rest of the screen's life. It is sent
     * to DrawActivity as the string extra "type".
     */
    int qmtype;
    @BindView(R.id.xx_q)
    ImageView xx_q;
    @BindView(R.id.xx_qianz)
    TextView xxQianz;
    @BindView(R.id.webview)
    BridgeWebView webView;
    private boolean isDirectPost;
    /**
     * The three DAOs come from the application's DaoSession in onCreate and must be assigned
     * before checkChangeDateByUser runs there. xiazaiDao holds downloaded task rows,
     * shangchuanData holds rows queued for later upload, and yinhuandaonew holds the records saved
     * by bycornojson.
     */
    ShangchuanDataDao shangchuanData;
    XiazaidaoDataDao xiazaiDao;
    Yinhuanxiazai11DataDao yinhuandaonew;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.lay3)
    LinearLayout lay3;
    @BindView(R.id.xx_time)
    TextView xxTime;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.beizhulay)
    LinearLayout beizhulay;
    @BindView(R.id.radio1)
    ImageView radio1;
    @BindView(R.id.txt_anjiantx_changedate)
    TextView txtAnjiantxChangedate;
    @BindView(R.id.radio2)
    ImageView radio2;
    @BindView(R.id.radio3)
    ImageView radio3;
    @BindView(R.id.radio4)
    CheckBox radio4;
    @BindView(R.id.radio5)
    CheckBox radio5;
    @BindView(R.id.radio6)
    CheckBox radio6;
    @BindView(R.id.txt_anjiantx_yinhuantou)
    TextView txtAnjiantxYinhuantou;
    @BindView(R.id.jjaj_tx)
    EditText jjajTx;
    @BindView(R.id.moban)
    LinearLayout moban;
    @BindView(R.id.txt_anjiantx_qijiangouqiliang)
    TextView txtAnjiantxQijiangouqiliang;
    @BindView(R.id.recycler1)
    ListView recycler1;
    @BindView(R.id.cb_lay)
    LinearLayout cbLay;
    @BindView(R.id.photo)
    LinearLayout photo;
    @BindView(R.id.dianhua1)
    TextView dianhua1;
    @BindView(R.id.dianhua2)
    TextView dianhua2;
    @BindView(R.id.floor_no_tx)
    TextView mFloorNoTx;
    @BindView(R.id.img_anjiantx_kehuphoto)
    ImageView imgAnjiantxKehuphoto;
    @BindView(R.id.img_anjiantx_zaoju)
    ImageView imgAnjiantxZaoju;
    @BindView(R.id.img_anjiantx_biaodushu)
    ImageView imgAnjiantxBiaodushu;
    @BindView(R.id.img_anjiantx_ranqibiao)
    ImageView imgAnjiantxRanqibiao;
    @BindView(R.id.img_anjiantx_other)
    ImageView imgAnjiantxOther;
    /**
     * Value looked up by checkChangeDateByUser for this task and the current user; it is "" when
     * no local row matches.
     */
    private String changeDate;
    @BindView(R.id.anjiantj)
    Button anjiantj;
    @BindView(R.id.scoll)
    ScrollView scoll;
    @BindView(R.id.lay11)
    LinearLayout lay11;
    @BindView(R.id.gengduo)
    TextView gengduo;
    @BindView(R.id.anjian_tj)
    Button anjianTj;
    @BindView(R.id.anjian_zxtj)
    Button anjianZxtj;
    @BindView(R.id.lay4)
    LinearLayout lay4;
    @BindView(R.id.lay5)
    LinearLayout lay5;
    @BindView(R.id.lay6)
    LinearLayout lay6;
    @BindView(R.id.single_pic_one)
    ImageView singlePicOne;
    @BindView(R.id.single_pic_two)
    ImageView singlePicTwo;
    @BindView(R.id.single_pic_three)
    ImageView singlePicThree;
    @BindView(R.id.single_pic_four)
    ImageView singlePicFour;
    @BindView(R.id.single_pic_five)
    ImageView singlePicFive;
    @BindView(R.id.lin_anjiantx_fivephoto)
    LinearLayout linAnjiantxFivephoto;
    @BindView(R.id.jujiely)
    LinearLayout jujiely;
    @BindView(R.id.last_anjian_layout)
    FrameLayout mLastAnjianLayout;
    @BindView(R.id.cache_layout)
    FrameLayout mCacheLayout;
    @BindView(R.id.cache_radio)
    RadioButton mCacheRadio;
    @BindView(R.id.dialog_bg)
    FrameLayout mDialogBg;
    @BindView(R.id.inner)
    LinearLayout mInner;
    @BindView(R.id.is_dir_radio_group)
    RadioGroup mIsDirRadioGroup;
    @BindView(R.id.main_layout)
    LinearLayout mLayout;
    @BindView(R.id.post_layout)
    FrameLayout mPostLayout;
    @BindView(R.id.post_radio)
    RadioButton mPostRadio;
    /**
     * Every Rx subscription made in this screen is added here. onStop and onDestroy call clear(),
     * which disposes them. A chain still running when the activity stops, for example while a
     * picker activity is in front, delivers nothing further.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    public static final int TAILOR = 5;
    /**
     * Cached paths of the drawn image (img6) and the five task photos (img101 to img105). Their
     * cache keys carry no state number, so all states share one set. setResidentImg blanks img101
     * to img105 in memory for states other than 1, and the submit handlers reload them from the
     * cache before using them.
     */
    private String img6 = "", img101 = "", img102 = "", img103 = "", img104 = "", img105 = "";
    /**
     * Passed to SelectPicPopup as the "no" extra on every photo request.
     */
    public static final int NO_TAILOR = 1024;
    /**
     * Extra key under which picker and drawing results carry the chosen image path;
     * onActivityResult reads it.
     */
    public static final String IMAGE_PATH = "ImagePath";
    private String communityName;
    private String buildName;
    private String status;
    private String reason;
    /**
     * Form JSON from the "response" extra. initWebView sends it to the page when no usable cached
     * form exists.
     */
    private String response;


    /**
     * Writes the bitmap as baseName.png into a RuAnjian folder on external storage and returns the
     * file path. It returns "" when opening or writing the file throws. PNG is lossless, so the
     * quality value 30 does not change the output, and mkdir creates only that one folder level.
     */
    public static String saveImage(Bitmap bmp, String baseName) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "RuAnjian");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = baseName + ".png";
        File file = new File(appDir, fileName);
        String path = "";
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 30, fos);
            fos.flush();
            fos.close();
            path = file.getPath();//获取文件路径
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Binds the views, reads the task from the Intent and fills the header. It then restores the
     * cached draft and starts the gas-total and photo-config requests. The form page is loaded
     * last, with either the cached or the fresh JSON.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjian_tx_tx);
        ButterKnife.bind(this);

        // Every value the screen needs comes from the launching Intent. A field whose extra is
        // absent stays null. It then shows as blank text, or makes Integer.valueOf fail when
        // TjtoJsonString parses it.
        Intent in = getIntent();
        // id11 is the task id. It names the cache namespace given to every getAnjianCache and
        // anjianCache call, and it is the second part of every cache key prefix residentId + id11.
        id11 = in.getStringExtra("id");
        Log.e(TAG, "TaskId: " + id11);
        //获取上一页面传递的值
        areaSpPosition = in.getIntExtra("areaSpPosition", -1);
        louSpPosition = in.getIntExtra("louSpPosition", -1);
        danyuanSpPosition = in.getIntExtra("danyuanSpPosition", -1);
        gid = in.getStringExtra("gid");
        residentType = in.getStringExtra("residentType");
        buildNo = in.getStringExtra("buildNo");
        name = in.getStringExtra("name");
        cardtime = in.getStringExtra("CardTime");
        cardvolm = in.getStringExtra("CardVolum");
        LastCardTime = in.getStringExtra("LastCardTime");
        floorNo = in.getStringExtra("floorNo");
        PaidTime = in.getStringExtra("PaidTime");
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
        String flagflag = in.getStringExtra("flagflag");
        response = in.getStringExtra("response");
        buildName = in.getStringExtra("buildName");
        communityName = in.getStringExtra("communityName");
        // Any exception here, including a missing or non-numeric "type" extra, is swallowed and
        // leaves type at 0.
        try {
            String type1 = in.getStringExtra("type");
            type = Integer.valueOf(type1);
        } catch (Exception e) {
        }
        // Unchecked cast of the meter list. The list goes straight to ChaobiaoAdapter, so a
        // missing extra gives the adapter null.
        ArrayList<ChaobiaoInfo.MrListBean> data = (ArrayList<ChaobiaoInfo.MrListBean>) in.getSerializableExtra("data");

        //修改默认情况，
        radio1.setImageResource(R.drawable.radioy);
        // State 1 is the starting state. When no state is cached, setResidentImg below loads the
        // state-1 photo slots.
        zttype = 1;

        list2.clear();
        // The DAOs must be ready before checkChangeDateByUser queries xiazaiDao just below.
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        shangchuanData = BaseApplication.getInstances().getDaoSession().getShangchuanDataDao();
        yinhuandaonew = BaseApplication.getInstance().getDaoSession().getYinhuanxiazai11DataDao();
        // The current user id from preferences is concatenated with "" to become the String
        // compared against PlayUserId.
        changeDate = checkChangeDateByUser(id11, ToSharedpreference.getidSharedPrefernces(this) + "");
        LogUtils.LogShitou("获取置换日期:  ", changeDate);
        txtAnjiantxChangedate.setText(changeDate);
        //获取期间购气量
        getDuringQijianGouQiLiang();

        xxHao.setText(residentNo);
        xxMing.setText(residentName);
        xxDizhi.setText(address);
        // The shown time is captured once, when the screen opens. TjtoJsonString, updateData and
        // the upload-queue rows all read xxTime, so the report time they send is the opening time,
        // not the submit time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        xxTime.setText(str);
        xxAnjianren.setText(playUserName);
        //电话号码设置
        dianhua1.setText(phoneNumber1);
        dianhua2.setText(phoneNumber2);
        Log.e(TAG, "floorNo" + floorNo);
        mFloorNoTx.setText(floorNo);
        //设置listview中的数据
        cbadapter = new ChaobiaoAdapter(this, data);
        recycler1.setAdapter(cbadapter);
        cbadapter.setListView(recycler1);
        // Listeners and placeholders are set before the draft is restored. Slots without a cached
        // photo therefore keep the placeholder and an empty name field.
        setFivePhotoListener();
        disImg1();
        disImg2();
        disImg3();
        disImg4();
        disImg5();

        // Draft values are stored under residentId + id11 + suffix in the id11 namespace. For
        // residentId "57" and id11 "12", the state key is "5712state". The two memos go straight
        // back into their EditTexts.
        String state = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "state");
        String memo = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "memo");
        String jjmemo = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "jjmemo");
        beizhu.setText(memo);
        jjajTx.setText(jjmemo);

        // cacheItemJson always writes the cached state as "" + zttype. lay1, lay2 and lay3 each
        // set zttype, switch the layout and call setResidentImg themselves. The extra
        // setResidentImg(s) afterwards reloads img6 and img101 to img105 only when s is 1. A
        // cached state outside 1 to 3 leaves zttype at 1 while s still picks the reload branch.
        if (state == null || "".equals(state)) {
            setResidentImg(zttype);
        } else {
            // Integer.valueOf throws on a non-numeric string. The value cacheItemJson writes is
            // always a number.
            Integer s = Integer.valueOf(state);
            switch (s) {
                case 1:
                    lay1();
                    break;
                case 2:
                    lay2();
                    break;
                case 3:
                    lay3();
                    break;
                default:
                    break;
            }
            setResidentImg(s);
        }
        Log.e(TAG, "residentId: " + residentId + " id: " + id11);

        // The cached form envelope written by cacheItemJson. initWebView uses it instead of
        // response when it is at least 100 characters long.
        String itemJson = ToSharedpreference.getAnjianCache(this, id11, residentId + id11);
        Log.e(TAG, "itemJson: " + itemJson);
        Log.e(TAG, "response: " + response);
        initWebView(itemJson);

        Log.e("time>>>>>>", xxTime.getText().toString() + "");
        // Photo labels and the required flags used by checkMustNotNull arrive asynchronously.
        // Until the reply comes, photoConfig is null and the fixed rules apply.
        getPhotoConfig();
    }

    /**
     * Photo settings from the server, indexed by slot: 0 is img101, 1 is img102, 2 is img103, 3 is
     * img104 and 4 is img105. It stays null until getPhotoConfig succeeds. Every reader assumes at
     * least five entries.
     */
    private List<PhotoConfig> photoConfig = null;

    /**
     * GETs photoconfig from the host and port stored in preferences. The reply is an Info envelope
     * whose data string is itself a JSON array of PhotoConfig. On a network error only a log line
     * is written, and photoConfig stays null.
     */
    private void getPhotoConfig() {
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this)
                        + "/hsms/app/securitytask/photoconfig")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("onError", e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("onResponse", response + "");
                        // The envelope's data field is JSON text, so it is parsed a second time
                        // into the PhotoConfig list.
                        Info info = com.alibaba.fastjson.JSON.parseObject(response, Info.class);
                        photoConfig = com.alibaba.fastjson.JSON.parseArray(info.getData(), PhotoConfig.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Labels follow the slot order of photoConfig. Entry 0 labels the
                                // img101 view, 1 the img102 view, 2 the img103 view, 3 the img104
                                // view and 4 the img105 view.
                                tvBiaoQuanJing.setText(photoConfig.get(0).getName());
                                tvBiaodushu.setText(photoConfig.get(1).getName());
                                tvZaojuquanjing.setText(photoConfig.get(2).getName());
                                tvKehu.setText(photoConfig.get(3).getName());
                                tvOther.setText(photoConfig.get(4).getName());
                            }
                        });
                    }
                });
    }

    @BindView(R.id.processImageView_single_one)
    ProcessImageView processImageViewSingleOne;
    @BindView(R.id.processImageView_single_two)
    ProcessImageView processImageViewSingleTwo;
    @BindView(R.id.processImageView_single_three)
    ProcessImageView processImageViewSingleThree;
    @BindView(R.id.processImageView_single_four)
    ProcessImageView processImageViewSingleFour;
    @BindView(R.id.processImageView_single_five)
    ProcessImageView processImageViewSingleFive;
    /**
     * Label views above the five task photos; getPhotoConfig fills them with the photoConfig
     * names.
     */
    @BindView(R.id.txt_111)
    TextView tvBiaoQuanJing;
    @BindView(R.id.tv_biaodushu)
    TextView tvBiaodushu;
    @BindView(R.id.tv_zaojuquanjing)
    TextView tvZaojuquanjing;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_other)
    TextView tvOther;

    /**
     * Sets up the bridge on the UI thread, loads the bundled page, then pushes either the cached
     * form or the response extra to it. The isCache call tells the page which source follows ("1"
     * cached, "0" fresh), and functionInJs carries the data itself.
     */
    private void initWebView(String itemJson) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("current:" + Thread.currentThread());
                webView.setDefaultHandler(new DefaultHandler());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new MyWebViewClient(webView));
                //第二步，加载页面 方式一：直接加载html文件
                webView.loadUrl("file:///android_asset/test(2).html");


                //第三步，h5调用 Java 代码
                webView.registerHandler("submitFromWeb", new BridgeHandler() {
                    @Override
                    public void handler(String data, CallBackFunction function) {
                        // The page can call submitFromWeb with any data; the data is only logged
                        // and answered with a fixed text.
                        Log.i("AnjianTxActivity", "handler = submitFromWeb, data from web = " + data);
                        function.onCallBack("你好你好，见到你很高兴");
                    }
                });
                // A null cached form, or one shorter than 100 characters, counts as no draft; a
                // 60-character envelope, for example, falls back to response. Gson.toJson of a
                // String yields a quoted, escaped JSON string literal, so the page receives the
                // JSON as a string value.
                if (itemJson != null && itemJson.length() >= 100) {
                    // Java 调用 H5代码
                    webView.callHandler("isCache", "1", new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                        }
                    });
                    webView.callHandler("functionInJs", new Gson().toJson(itemJson), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                        }
                    });

                } else {
                    webView.callHandler("isCache", "0", new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                        }
                    });
                    webView.callHandler("functionInJs", new Gson().toJson(response), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                        }
                    });
                }


                // Sends a fixed message through the bridge's default channel after the handlers
                // are registered.
                webView.send("++++++++++++++++++++++++++++++++++++");
            }
        });
    }

    /**
     * Restores the photo slots for a state. For state 1 it reloads img6 and img101 to img105 from
     * the cache. For other states it blanks img101 to img105 in memory only, leaving the cache and
     * img6 untouched. img1 to img5 are always read with the field zttype, not the parameter, and
     * slots with nothing cached go back to the placeholder.
     */
    private void setResidentImg(int state) {

        if (state == 1) {
            // The drawn-image and task-photo keys carry no state number, unlike the keys for img1
            // to img5.
            img6 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img6");
            img101 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img101");
            img102 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img102");
            img103 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img103");
            img104 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img104");
            img105 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img105");
        } else {
            img101 = "";
            img102 = "";
            img103 = "";
            img104 = "";
            img105 = "";
        }
        // The state is part of these keys. With residentId "57", id11 "12" and zttype 2, the first
        // key is "57122img1", so switching state shows a different photo set.
        String img1 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + zttype + "img1");
        String img2 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + zttype + "img2");
        String img3 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + zttype + "img3");
        String img4 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + zttype + "img4");
        String img5 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + zttype + "img5");
        if (img1 != null && !"".equals(img1)) {
            setImage1(img1, false);
        } else {
            disImg1();
        }
        if (img2 != null && !"".equals(img2)) {
            setImage2(img2);
        } else {
            disImg2();
        }
        if (img3 != null && !"".equals(img3)) {
            setImage3(img3);
        } else {
            disImg3();
        }
        if (img4 != null && !"".equals(img4)) {
            setImage4(img4);
        } else {
            disImg4();
        }
        if (img5 != null && !"".equals(img5)) {
            setImage5(img5);
        } else {
            disImg5();
        }

        // Only non-empty values are shown. Each setImage call writes the same path back to its
        // cache key and makes the web view visible.
        if (!"".equals(img6)) {
            setImage6(img6);
        }
        if (!"".equals(img101)) {
            setImage101(img101);
        }
        if (!"".equals(img102)) {
            setImage102(img102);
        }
        if (!"".equals(img103)) {
            setImage103(img103);
        }
        if (!"".equals(img104)) {
            setImage104(img104);
        }
        if (!"".equals(img105)) {
            setImage105(img105);
        }
    }

    /**
     * Resets slot five. It clears name5, so updateData and the queue rows no longer list that
     * photo, and shows the photob placeholder.
     */
    private void disImg5() {
        name5 = "";
        singlePicFive.setImageBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.photob));
    }

    private void disImg4() {
        name4 = "";
        singlePicFour.setImageBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.photob));
    }

    private void disImg3() {
        name3 = "";
        singlePicThree.setImageBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.photob));
    }

    private void disImg2() {
        name2 = "";
        singlePicTwo.setImageBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.photob));
    }

    /**
     * Slot one uses the photoa placeholder; the other four slots use photob.
     */
    private void disImg1() {
        name1 = "";
        singlePicOne.setImageBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.photoa));
    }

    //获取期间购气量
    private void getDuringQijianGouQiLiang() {
        // GETs the gas total for this task id and shows the body text unchanged. An empty body
        // leaves the view as it is, and a network error is only logged.
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/securitytask/gettotalpaidbyid.do")
                .addParams("id", id11)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.LogShitou("期间购气量获取失败:", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.LogShitou("期间购气量获取成功:", response);
                        if (!response.equals("")) {
                            txtAnjiantxQijiangouqiliang.setText(String.valueOf(response));
                        }
                    }
                });
    }


    //查询置换日期根据任务id跟用户id,用户的id是当前id
    private String checkChangeDateByUser(String taskId, String playUserId) {
        // Looks up the downloaded task row by task id and user id. When several rows match, the
        // first one's change date is returned; when none match, the result is "".
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.Id.eq(taskId), XiazaidaoDataDao.Properties.PlayUserId.eq(playUserId)).list();
        String changeDate = "";
        if (users != null && users.size() > 0) {
            changeDate = users.get(0).getChangeDate();
        }
        return changeDate;
    }


    /**
     * Wires the five task-photo views. Each click saves the draft, hides the web view so it does
     * not cover the picker, and opens SelectPicPopup with a delete flag of 11 to 15 and a request
     * code of 101 to 105. onActivityResult uses the flag when the picker returns it as "result",
     * and the request code when it returns a path.
     */
    private void setFivePhotoListener() {
        imgAnjiantxRanqibiao.setOnClickListener(view -> {
            cacheItemJson();
            int flag = 11;
            Intent intent1 = new Intent(AnJianTxActivity.this, SelectPicPopup.class);
            intent1.putExtra("one_level", 0);
            intent1.putExtra("pic", "carousel_pic");
            intent1.putExtra("no", NO_TAILOR);
            intent1.putExtra("flag", flag);
            webView.setVisibility(View.INVISIBLE);
            startActivityForResult(intent1, 101);
        });

        imgAnjiantxBiaodushu.setOnClickListener(view -> {
            cacheItemJson();
            int flag = 12;
            Intent intent1 = new Intent(AnJianTxActivity.this, SelectPicPopup.class);
            intent1.putExtra("one_level", 0);
            intent1.putExtra("pic", "carousel_pic");
            intent1.putExtra("no", NO_TAILOR);
            intent1.putExtra("flag", flag);
            webView.setVisibility(View.INVISIBLE);
            startActivityForResult(intent1, 102);
        });

        imgAnjiantxZaoju.setOnClickListener(view -> {
            cacheItemJson();
            int flag = 13;
            Intent intent1 = new Intent(AnJianTxActivity.this, SelectPicPopup.class);
            intent1.putExtra("one_level", 0);
            intent1.putExtra("pic", "carousel_pic");
            intent1.putExtra("no", NO_TAILOR);
            intent1.putExtra("flag", flag);
            webView.setVisibility(View.INVISIBLE);
            startActivityForResult(intent1, 103);
        });

        imgAnjiantxKehuphoto.setOnClickListener(view -> {
            cacheItemJson();
            int flag = 14;
            Intent intent1 = new Intent(AnJianTxActivity.this, SelectPicPopup.class);
            intent1.putExtra("one_level", 0);
            intent1.putExtra("pic", "carousel_pic");
            intent1.putExtra("no", NO_TAILOR);
            intent1.putExtra("flag", flag);
            webView.setVisibility(View.INVISIBLE);
            startActivityForResult(intent1, 104);
        });
        imgAnjiantxOther.setOnClickListener(view -> {
            cacheItemJson();
            int flag = 15;
            Intent intent1 = new Intent(AnJianTxActivity.this, SelectPicPopup.class);
            intent1.putExtra("one_level", 0);
            intent1.putExtra("pic", "carousel_pic");
            intent1.putExtra("no", NO_TAILOR);
            intent1.putExtra("flag", flag);
            webView.setVisibility(View.INVISIBLE);
            startActivityForResult(intent1, 105);
        });
    }


    /**
     * Handles the choice overlay that appears after a passing submit check. Both options hide the
     * overlay and call postTask, with isPost false for the cache option and true for the post
     * option. Tapping the background only hides the overlay.
     */
    @OnClick({R.id.dialog_bg, R.id.cache_layout, R.id.post_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_bg:
                mDialogBg.setVisibility(View.INVISIBLE);
                break;
            case R.id.cache_layout:
                mDialogBg.setVisibility(View.INVISIBLE);
                postTask(false, false);
                break;
            case R.id.post_layout:
                mDialogBg.setVisibility(View.INVISIBLE);
                postTask(true, false);
                break;
        }
    }

    /**
     * Main click dispatcher that ButterKnife binds to the listed ids. The photo and drawing cases
     * start activities whose results come back through onActivityResult.
     */
    @OnClick({R.id.lay1, R.id.tab_topback, R.id.lay2, R.id.lay3, R.id.single_pic_one, R.id.single_pic_two, R
            .id.single_pic_three, R.id.single_pic_four, R.id.single_pic_five, R.id.gengduo, R.id.txt_anjiantx_phone2,
            R.id.xx_dizhi, R.id.floor_no_tx, R.id.last_anjian_layout, R.id.lay11, R.id.xx_qianz, R.id.xx_q,
            R.id.anjiantj, R.id.anjian_tj, R.id.anjian_zxtj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay1:
                lay1();
                break;
            // Title-bar back button. It follows the same type rule as the hardware back key, but
            // does not save the draft first.
            case R.id.tab_topback://返回
                if (type == 1) {
                    finish();
                } else {
                    Intent in = new Intent(AnJianTxActivity.this, AnJianLbActivity.class);
                    in.putExtra("gid", gid);
                    in.putExtra("buildNo", buildNo);
                    in.putExtra("name", name);
                    startActivity(in);
                    finish();
                }
                break;
            case R.id.lay2:
                lay2();
                break;
            //拒绝安检
            case R.id.lay3:
                lay3();
                break;
            // Photo slots one to five use flags 111 to 555 and request codes 1 to 5. These slots
            // are stored under keys that include zttype.
            case R.id.single_pic_one:
                cacheItemJson();
                int flag = 111;
                Intent intent1 = new Intent(AnJianTxActivity.this, SelectPicPopup.class);
                intent1.putExtra("one_level", 0);
                intent1.putExtra("pic", "carousel_pic");
                intent1.putExtra("no", NO_TAILOR);
                intent1.putExtra("flag", flag);
                webView.setVisibility(View.INVISIBLE);
                startActivityForResult(intent1, 1);
                break;
            case R.id.single_pic_two:
                cacheItemJson();
                int flag2 = 222;
                Intent intent2 = new Intent(AnJianTxActivity.this, SelectPicPopup.class);
                intent2.putExtra("one_level", 0);
                intent2.putExtra("pic", "carousel_pic");
                intent2.putExtra("no", NO_TAILOR);
                intent2.putExtra("flag", flag2);
                webView.setVisibility(View.INVISIBLE);
                startActivityForResult(intent2, 2);
                break;
            case R.id.single_pic_three:
                cacheItemJson();
                int flag3 = 333;
                Intent intent3 = new Intent(AnJianTxActivity.this, SelectPicPopup.class);
                intent3.putExtra("one_level", 0);
                intent3.putExtra("pic", "carousel_pic");
                intent3.putExtra("no", NO_TAILOR);
                intent3.putExtra("flag", flag3);
                webView.setVisibility(View.INVISIBLE);
                startActivityForResult(intent3, 3);
                break;
            case R.id.single_pic_four:
                cacheItemJson();
                int flag4 = 444;
                Intent intent4 = new Intent(AnJianTxActivity.this, SelectPicPopup.class);
                intent4.putExtra("one_level", 0);
                intent4.putExtra("pic", "carousel_pic");
                intent4.putExtra("no", NO_TAILOR);
                intent4.putExtra("flag", flag4);
                webView.setVisibility(View.INVISIBLE);
                startActivityForResult(intent4, 4);
                break;
            case R.id.single_pic_five:
                cacheItemJson();
                int flag5 = 555;
                Intent intent5 = new Intent(AnJianTxActivity.this, SelectPicPopup.class);
                intent5.putExtra("one_level", 0);
                intent5.putExtra("pic", "carousel_pic");
                intent5.putExtra("no", NO_TAILOR);
                intent5.putExtra("flag", flag5);
                webView.setVisibility(View.INVISIBLE);
                startActivityForResult(intent5, 5);
                break;
            // Opens a popup anchored to the gengduo view, given this resident's id and number.
            case R.id.gengduo:
                AddPopWindow addPopWindow = new AddPopWindow(this, residentId, residentNo);
                addPopWindow.showPopupWindow(gengduo);
                break;
            // Only the on-screen second number changes. TjtoJsonString sends dianhua2's text as
            // phoneNumber2 and updateData stores it, while phoneNumber1 is always sent from the
            // extra.
            case R.id.txt_anjiantx_phone2:
                View dialogView2 = LayoutInflater.from(this).inflate(R.layout.view_dialog_show, null);
                EditText editText2 = (EditText) dialogView2.findViewById(R.id.edt_anjiantx_changenum);
                AlertDialog.Builder ad2 = new AlertDialog.Builder(this);
                ad2.setView(dialogView2);
                ad2.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dianhua2.setText(editText2.getText().toString());
                    }
                });
                ad2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                ad2.create().show();
                break;
            // Edits the address shown on screen. TjtoJsonString and updateData read xxDizhi, while
            // the queue rows store the address extra.
            case R.id.xx_dizhi:
                View dialogView3 = LayoutInflater.from(this).inflate(R.layout.view_dialog_show11, null);
                EditText editText3 = (EditText) dialogView3.findViewById(R.id.edt_anjiantx_changAddress);

                editText3.setText(xxDizhi.getText().toString());
                AlertDialog.Builder ad3 = new AlertDialog.Builder(this);
                ad3.setView(dialogView3);
                ad3.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        xxDizhi.setText(editText3.getText().toString());
                    }
                });
                ad3.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                ad3.create().show();
                break;
            // The input accepts digits only. The trimmed text replaces the floor shown, and
            // TjtoJsonString sends it as floorNo.
            case R.id.floor_no_tx:
                final EditText floorEt = new EditText(this);
                floorEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                new AlertDialog.Builder(this)
                        .setTitle("请输入要更改的楼层信息")
                        .setView(floorEt)
                        .setPositiveButton("确认", (dialog, which) -> mFloorNoTx.setText(floorEt.getText().toString()
                                .trim()))
                        .setNegativeButton("取消", (dialog, which) -> {

                        })
                        .show();
                break;
            // Fetches the resident's previous task and opens it in AnJianZCActivity; an empty
            // residentId skips the request.
            case R.id.last_anjian_layout:
                if (!"".equals(residentId)) {
                    ToSharedpreference.showProgressDialog(this);
                    getLastAnjianData(residentId);
                }
                break;
            // lay11, xx_qianz and xx_q all open DrawActivity with request code 6; the first launch
            // sends type "0" and later ones send "1". Only the xx_q case saves the draft first.
            // onActivityResult stores the returned path as img6.
            case R.id.lay11:
                if (qmtype == 0) {
                    Intent in2 = new Intent(AnJianTxActivity.this, DrawActivity.class);
                    in2.putExtra("type", "0");
                    startActivityForResult(in2, 6);
                    qmtype = 1;
                } else if (qmtype == 1) {
                    Intent in2 = new Intent(AnJianTxActivity.this, DrawActivity.class);
                    in2.putExtra("type", "1");
                    startActivityForResult(in2, 6);
                    qmtype = 1;
                }
                break;
            case R.id.xx_qianz:
                if (qmtype == 0) {
                    Intent in2 = new Intent(AnJianTxActivity.this, DrawActivity.class);
                    in2.putExtra("type", "0");
                    startActivityForResult(in2, 6);
                    qmtype = 1;
                } else if (qmtype == 1) {
                    Intent in2 = new Intent(AnJianTxActivity.this, DrawActivity.class);
                    in2.putExtra("type", "1");
                    startActivityForResult(in2, 6);
                    qmtype = 1;
                }
                break;
            case R.id.xx_q:
                cacheItemJson();
                if (qmtype == 0) {
                    Intent in2 = new Intent(AnJianTxActivity.this, DrawActivity.class);
                    in2.putExtra("type", "0");
                    startActivityForResult(in2, 6);
                    qmtype = 1;
                } else if (qmtype == 1) {
                    Intent in2 = new Intent(AnJianTxActivity.this, DrawActivity.class);
                    in2.putExtra("type", "1");
                    startActivityForResult(in2, 6);
                    qmtype = 1;
                }
                break;
            // Both submit buttons reload the shared photo paths from the cache first, because
            // setResidentImg may have blanked them in memory. A passing check shows the choice
            // overlay. Otherwise a toast names what is missing: the fixed list when photoConfig is
            // null, or else the names in validateEmpty, which is then emptied so the next check
            // starts clean.
            case R.id.anjiantj:
            case R.id.anjian_tj:
                img6 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img6");
                img101 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img101");
                img102 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img102");
                img103 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img103");
                img104 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img104");
                img105 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img105");
                if (checkMustNotNull()) {
                    mDialogBg.setVisibility(View.VISIBLE);
                } else {
                    if (photoConfig == null) {
                        Toast.makeText(this, "必须添加燃气表具全景、燃气表读数、灶具全景、客户照片和客户签字", Toast
                                .LENGTH_SHORT)
                                .show();
                    } else {
                        Toast.makeText(this, "必须添加" + validateEmpty.toString(), Toast
                                .LENGTH_SHORT)
                                .show();
                        validateEmpty.delete(0, validateEmpty.length());
                    }
                }
                break;
            // Direct submit. The page's resultData reply becomes the securityTmpl part. Photos one
            // to five of the current state are encoded on an io thread into notMeetPics, and the
            // task JSON is built with the jjajTx text as reason. Tjjson2 then posts it with zxtype
            // "0" and autoCreate "1".
            case R.id.anjian_zxtj:
                try {
                    webView.callHandler("resultData", "0", new CallBackFunction() {
                        @Override
                        public void onCallBack(final String data) {
                            if (zttype != 0) {
                                Observable.create((ObservableOnSubscribe<List<String>>) e -> {
                                    try {
                                        List<String> cacheHiddenImgPaths = new ArrayList<>();
                                        String img1 = ToSharedpreference.getAnjianCache(AnJianTxActivity.this, id11, residentId + id11 +
                                                zttype + "img1");
                                        String img2 = ToSharedpreference.getAnjianCache(AnJianTxActivity.this, id11, residentId + id11 +
                                                zttype + "img2");
                                        String img3 = ToSharedpreference.getAnjianCache(AnJianTxActivity.this, id11, residentId + id11 +
                                                zttype + "img3");
                                        String img4 = ToSharedpreference.getAnjianCache(AnJianTxActivity.this, id11, residentId + id11 +
                                                zttype + "img4");
                                        String img5 = ToSharedpreference.getAnjianCache(AnJianTxActivity.this, id11, residentId + id11 +
                                                zttype + "img5");

                                        if (img1 != null && !"".equals(img1)) {
                                            cacheHiddenImgPaths.add(img1);
                                        }
                                        if (img2 != null && !"".equals(img2)) {
                                            cacheHiddenImgPaths.add(img2);
                                        }
                                        if (img3 != null && !"".equals(img3)) {
                                            cacheHiddenImgPaths.add(img3);
                                        }
                                        if (img4 != null && !"".equals(img4)) {
                                            cacheHiddenImgPaths.add(img4);
                                        }
                                        if (img5 != null && !"".equals(img5)) {
                                            cacheHiddenImgPaths.add(img5);
                                        }

                                        // Each path is decoded, timestamped and Base64-encoded; a
                                        // path that cannot be decoded yields "".
                                        List<String> codeList = new ArrayList<>();
                                        // An empty list is still emitted, so the chain always
                                        // reaches TjtoJsonString, which then sets notMeetPics to
                                        // null.
                                        if (cacheHiddenImgPaths.size() > 0) {
                                            for (String path : cacheHiddenImgPaths) {
                                                codeList.add(toBase64Code(path));
                                            }
                                            e.onNext(codeList);
                                        } else {
                                            e.onNext(codeList);
                                        }
                                    } catch (Throwable throwable) {
                                        e.onError(throwable);
                                    }
                                })
                                        .flatMap((Function<List<String>, ObservableSource<String>>) list -> TjtoJsonString
                                                (zttype, jjajTx.getText().toString(),
                                                list))
                                        .map(new Function<String, String>() {
                                            @Override
                                            public String apply(@NonNull String s) throws Exception {
                                                // Splices the form data in as securityTmpl. For s =
                                                // {"id":12}, cutting the last brace gives {"id":12,
                                                // and ,"securityTmpl":DATA} is appended. fastjson
                                                // leaves out null fields by default, so the null
                                                // securityTmpl set in TjtoJsonString is not already
                                                // present in s.
                                                String fujiastring = ",\"securityTmpl\":" + data + "}";
                                                String substring = s.substring(0, s.length() - 1);
                                                s = substring + fujiastring;
                                                return s;
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(AnJianTxActivity.this.bindToLifecycle())
                                        .subscribe(new Observer<String>() {
                                            @Override
                                            public void onSubscribe(@NonNull Disposable d) {
                                                mDisposable.add(d);
                                            }

                                            @Override
                                            public void onNext(@NonNull String s) {

                                                // Same envelope shape that cacheItemJson stores and
                                                // onCreate feeds back to the page, so the local row
                                                // can reload this form later.
                                                String itemsJson = " {\"data\":" + data
                                                        + ",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";
                                                Tjjson2(s, "0", "1", itemsJson);
                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                Toast.makeText(AnJianTxActivity.this, "提交失败2: " + e.getMessage(), Toast
                                                        .LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            } else {
                                Toast.makeText(AnJianTxActivity.this, "没有选择任务状态", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(AnJianTxActivity.this, "请填写必填信息", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Names of missing required photos, appended by checkMustNotNull. The click handler empties it
     * after showing the toast, so it holds the result of one check at a time.
     */
    private StringBuffer validateEmpty = new StringBuffer();

    /**
     * Decides whether the task may be submitted. Without photoConfig it passes if any of these
     * holds: residentType is non-null and not "0"; img101 to img104 and img6 are all non-empty;
     * zttype is not 1. With photoConfig only state 1 is checked: each slot whose required is 1
     * needs a path, img6 is always needed, and each miss appends its name. For example, required 0
     * on entry 4 lets an empty img105 pass.
     */
    private boolean checkMustNotNull() {
        if (photoConfig == null) {
            // && binds tighter than ||, so this reads: the residentType rule, or all five paths
            // present, or zttype != 1.
            return (!"0".equals(residentType) && residentType != null)
                    || ((img101 != null && !"".equals(img101)) && (img102 != null && !"".equals(img102)) && (img103 !=
                    null
                    && !"".equals(
                    img103)) && (img104 != null && !"".equals(img104)) && (img6 != null && !"".equals(img6)) || zttype
                    != 1);
        } else {
            if(zttype==1){
                if (photoConfig == null) {
                    return false;
                } else {
                    boolean flag = true;
                    // The index order must match the slot order of photoConfig: get(0) checks
                    // img101 and so on, up to get(4) for img105.
                    if (photoConfig.get(0).getRequired() == 1) {
                        if (img101 == null || "".equals(img101)) {
                            flag = false;
                            validateEmpty.append(photoConfig.get(0).getName()).append(" ");
                        }
                    }
                    if (photoConfig.get(1).getRequired() == 1) {
                        if (img102 == null || "".equals(img102)) {
                            flag = false;
                            validateEmpty.append(photoConfig.get(1).getName()).append(" ");
                        }
                    }
                    if (photoConfig.get(2).getRequired() == 1) {
                        if (img103 == null || "".equals(img103)) {
                            flag = false;
                            validateEmpty.append(photoConfig.get(2).getName()).append(" ");
                        }
                    }
                    if (photoConfig.get(3).getRequired() == 1) {
                        if (img104 == null || "".equals(img104)) {
                            flag = false;
                            validateEmpty.append(photoConfig.get(3).getName()).append(" ");
                        }
                    }
                    if (photoConfig.get(4).getRequired() == 1) {
                        if (img105 == null || "".equals(img105)) {
                            flag = false;
                            validateEmpty.append(photoConfig.get(4).getName()).append(" ");
                        }
                    }
                    // The drawn image has no photoConfig entry; it is required whenever state 1 is
                    // checked.
                    if (img6 == null || "".equals(img6)) {
                        flag = false;
                        validateEmpty.append("客户签名").append(" ");
                    }
                    return flag;
                }
            }
            return true;
        }
    }

    /**
     * Background submit path. It asks the page for resultData, builds the task JSON with the
     * jjajTx text as reason and no photo list, and reads photos one to five of the current state.
     * It then starts AnjianTaskUploadService with the JSON, form data, every path, and the isPost
     * and zxType flags. The screen closes without waiting for the upload result.
     */
    private void postTask(boolean isPost, boolean isZxType) {
        Log.e(TAG, "开始转换");
        showLoading(true);
        webView.callHandler("resultData", "0", new CallBackFunction() {
            @Override
            public void onCallBack(final String data) {
                if (zttype != 0) {
                    // TjtoJsonString runs on an io thread because it encodes the drawn image when
                    // zttype is 1; its result is consumed on the main thread.
                    TjtoJsonString(zttype, jjajTx.getText().toString(), null).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(json -> {
                                String img1 = ToSharedpreference.getAnjianCache(AnJianTxActivity.this, id11, residentId + id11 + zttype +
                                        "img1");
                                String img2 = ToSharedpreference.getAnjianCache(AnJianTxActivity.this, id11, residentId + id11 + zttype +
                                        "img2");
                                String img3 = ToSharedpreference.getAnjianCache(AnJianTxActivity.this, id11, residentId + id11 + zttype +
                                        "img3");
                                String img4 = ToSharedpreference.getAnjianCache(AnJianTxActivity.this, id11, residentId + id11 + zttype +
                                        "img4");
                                String img5 = ToSharedpreference.getAnjianCache(AnJianTxActivity.this, id11, residentId + id11 + zttype +
                                        "img5");
                                // Only paths are passed for the photos. The drawn image is already
                                // encoded inside json when zttype is 1.
                                Intent intent = new Intent(AnJianTxActivity.this, AnjianTaskUploadService.class);
                                intent.putExtra("json", json);
                                // The form data goes as its own extra instead of being spliced
                                // into json as the direct path does.
                                intent.putExtra("data", data);
                                intent.putExtra("gid", gid);
                                intent.putExtra("buildNo", buildNo);
                                intent.putExtra("name", name);
                                intent.putExtra("type", type);
                                intent.putExtra("zxType", isZxType);
                                intent.putExtra("isPost", isPost);
                                intent.putExtra("mrListString", chaobiaotojson());
                                intent.putExtra("communityName", communityName);
                                intent.putExtra("buildName", buildName);
                                intent.putExtra("img101", img101);
                                intent.putExtra("img102", img102);
                                intent.putExtra("img103", img103);
                                intent.putExtra("img104", img104);
                                intent.putExtra("img105", img105);
                                intent.putExtra("img6", img6);
                                intent.putExtra("img1", img1);
                                intent.putExtra("img2", img2);
                                intent.putExtra("img3", img3);
                                intent.putExtra("img4", img4);
                                intent.putExtra("img5", img5);
                                startService(intent);
                                // The loading indicator is cleared and the screen closed as soon
                                // as the service has been started.
                                showLoading(false);
                                Toast.makeText(AnJianTxActivity.this, "住户: " + residentName + " 已放置后台上传, 稍后会提示成功与否, 上传失败会自动存入任务上传管理", Toast
                                        .LENGTH_LONG).show();
                                finish();
                            }, throwable -> {
                                showLoading(false);
                                Toast.makeText(AnJianTxActivity.this, "提交失败: " + throwable.getMessage(), Toast
                                        .LENGTH_SHORT).show();
                            });
                } else {
                    Toast.makeText(AnJianTxActivity.this, "没有选择任务状态", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * State 3: hides the five task photos, the memo box and the template area, shows the jujiely
     * box, and leaves the single submit button anjiantj. setResidentImg runs after zttype changes,
     * so the photo slots show state 3's set.
     */
    private void lay3() {
        zttype = 3;
        setResidentImg(zttype);
        setRadioFalse();
        radio3.setImageResource(R.drawable.radioy);
        radio4.setChecked(false);
        radio5.setChecked(false);
        radio6.setChecked(false);
        txtAnjiantxYinhuantou.setText("拒绝安检");
        linAnjiantxFivephoto.setVisibility(View.GONE);
        beizhulay.setVisibility(View.GONE);
        jujiely.setVisibility(View.VISIBLE);
        moban.setVisibility(View.GONE);
        photo.setVisibility(View.VISIBLE);
        cbLay.setVisibility(View.VISIBLE);
        lay11.setVisibility(View.GONE);
        anjianZxtj.setVisibility(View.GONE);
        anjiantj.setVisibility(View.VISIBLE);
        anjianTj.setVisibility(View.GONE);
    }

    /**
     * State 2 works like state 3, but it shows the memo box and hides the jujiely box.
     */
    private void lay2() {
        zttype = 2;
        setResidentImg(zttype);
        setRadioFalse();
        radio2.setImageResource(R.drawable.radioy);
        radio4.setChecked(false);
        radio5.setChecked(false);
        radio6.setChecked(false);
        txtAnjiantxYinhuantou.setText("到访不遇");
        linAnjiantxFivephoto.setVisibility(View.GONE);
        beizhulay.setVisibility(View.VISIBLE);
        jujiely.setVisibility(View.GONE);
        moban.setVisibility(View.GONE);
        photo.setVisibility(View.VISIBLE);
        cbLay.setVisibility(View.VISIBLE);
        lay11.setVisibility(View.GONE);
        anjianZxtj.setVisibility(View.GONE);
        anjiantj.setVisibility(View.VISIBLE);
        anjianTj.setVisibility(View.GONE);
    }

    /**
     * State 1 shows the five task photos, the memo, the lay11 drawing area and the template, and
     * swaps in the two submit buttons anjianTj and anjianZxtj.
     */
    private void lay1() {
        zttype = 1;
        setResidentImg(zttype);
        setRadioFalse();
        radio1.setImageResource(R.drawable.radioy);
        radio4.setChecked(false);
        radio5.setChecked(false);
        radio6.setChecked(false);
        txtAnjiantxYinhuantou.setText("隐患或其他");
        linAnjiantxFivephoto.setVisibility(View.VISIBLE);
        beizhulay.setVisibility(View.VISIBLE);
        lay11.setVisibility(View.VISIBLE);
        jujiely.setVisibility(View.GONE);
        photo.setVisibility(View.VISIBLE);
        moban.setVisibility(View.VISIBLE);
        cbLay.setVisibility(View.VISIBLE);
        anjianZxtj.setVisibility(View.VISIBLE);
        anjianTj.setVisibility(View.VISIBLE);
        anjiantj.setVisibility(View.GONE);
    }

    /**
     * Saves the draft before the screen is left or a picker is opened. Memos are written only when
     * non-empty, so clearing a memo keeps its old cached value, which onCreate then brings back.
     * The state is always written. The form is fetched from the page and stored asynchronously
     * under residentId + id11.
     */
    private void cacheItemJson() {
        String memo = beizhu.getText().toString();
        String jjmemo = jjajTx.getText().toString();
        if (!"".equals(memo)) {
            ToSharedpreference.anjianCache(this, id11, residentId + id11 + "memo", memo);
        }
        if (!"".equals(jjmemo)) {
            ToSharedpreference.anjianCache(this, id11, residentId + id11 + "jjmemo", jjmemo);
        }

        // The state is saved even when both memos are empty.
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + "state", "" + zttype);
        try {
            webView.callHandler("resultData", "0", new CallBackFunction() {
                @Override
                public void onCallBack(final String data) {
                    // list and list2 are copied into arrays inside the bridge reply, so the
                    // snapshots show the lists as they are at reply time.
                    listSnapshot = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        listSnapshot[i] = list.get(i);
                    }
                    list2Snapshot = new String[list2.size()];
                    for (int i = 0; i < list2.size(); i++) {
                        list2Snapshot[i] = list2.get(i);
                    }
                    if (zttype != 0) {

                        // An empty photo list is emitted, so no photos are encoded; TjtoJsonString
                        // still encodes the drawn image when zttype is 1.
                        Observable.create((ObservableOnSubscribe<List<String>>) e -> {
                            List<String> list = new ArrayList<>();
                            e.onNext(list);
                        })
                                .flatMap(new Function<List<String>, ObservableSource<String>>() {
                                    @Override
                                    public ObservableSource<String> apply(@NonNull List<String> list) throws Exception {
                                        return TjtoJsonString(zttype, "", list);
                                    }
                                })
                                .map(new Function<String, String>() {
                                    @Override
                                    public String apply(@NonNull String s) throws Exception {
                                        String fujiastring = ",\"securityTmpl\":" + data + "}";
                                        String substring = s.substring(0, s.length() - 1);
                                        s = substring + fujiastring;
                                        return s;
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(AnJianTxActivity.this.bindToLifecycle())
                                .subscribe(new Observer<String>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull String s) {


                                        // Only the form data, wrapped in the envelope, is stored.
                                        // onNext runs only if TjtoJsonString succeeds. An extra
                                        // that fails Integer.valueOf therefore leaves the form
                                        // draft unsaved, because onError does nothing.
                                        String itemsJson = " {\"data\":" + data
                                                + ",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";
                                        ToSharedpreference.anjianCache(AnJianTxActivity.this, id11, residentId + id11,
                                                itemsJson);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    } else {
                        Toast.makeText(AnJianTxActivity.this, "没有选择任务状态", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            Toast.makeText(AnJianTxActivity.this, "请填写必填信息", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * POSTs the resident id to fetch the previous task. With non-null data it copies the meter
     * list into ChaobiaoInfo beans and opens AnJianZCActivity with type "1", passing the old
     * task's fields, its form JSON and the first photo of each list. Null data gives a toast. A
     * network error shows a Snackbar whose action retries; a JSON parse error only closes the
     * progress dialog.
     */
    private void getLastAnjianData(String residentId) {
        OkHttpUtils
                .post()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this)
                        + "/hsms/app/resident/lastsecuritytask.do")
                .addParams("residentId", residentId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Snackbar.make(mLayout, "获取上次安检信息失败!", Snackbar.LENGTH_SHORT)
                                .setAction("", (v) -> getLastAnjianData(residentId))
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // org.json is used only to test data for null; the full body is then
                            // parsed again with fastjson.
                            JSONObject jsonObject = new JSONObject(response);
                            TaskDetailsBean mTaskDetailsBean;
                            // isNull is true both for a missing data key and for a JSON null.
                            if (!jsonObject.isNull("data")) {
                                mTaskDetailsBean = com.alibaba.fastjson.JSON.parseObject(response, TaskDetailsBean
                                        .class);
                                TaskDetailsBean.DataBean dataBean = mTaskDetailsBean.getData();
                                List<TaskDetailsBean.DataBean.MrListBean> mrList = dataBean.getMrList();
                                ArrayList<ChaobiaoInfo.MrListBean> mrList1 = new ArrayList<>();
                                // Each bean is copied into the ChaobiaoInfo type, the same type
                                // this screen expects in its own "data" extra.
                                for (TaskDetailsBean.DataBean.MrListBean mb : mrList) {
                                    ChaobiaoInfo.MrListBean mb1 = new ChaobiaoInfo.MrListBean();
                                    mb1.setCardTime(mb.getCardTime());
                                    mb1.setCardVolum(mb.getCardVolum());
                                    mb1.setId(mb.getId());
                                    mb1.setLastCardTime(mb.getLastCardTime());
                                    mb1.setLastCardVolum(mb.getLastCardVolum());
                                    mb1.setLastLeftVolum(mb.getLastLeftVolum());
                                    mb1.setLeftVolum(mb.getLeftVolum());
                                    mb1.setMeterNo(mb.getMeterNo());
                                    mb1.setPaidTime(mb.getPaidTime());
                                    mb1.setPaidVolum(mb.getPaidVolum());
                                    mb1.setResidentNo(mb.getResidentNo());
                                    mb1.setStatus(mb.getStatus());
                                    mb1.setTaskId(mb.getTaskId());
                                    mrList1.add(mb1);
                                }
                                // itemsJson is passed as text via "" + itemsJson, so a null value
                                // becomes "null".
                                Object itemsJson = dataBean.getItemsJson();
                                Intent in = new Intent(AnJianTxActivity.this, AnJianZCActivity.class);
                                in.putExtra("CardTime", "");
                                in.putExtra("CardVolum", "");
                                in.putExtra("LastCardTime", LastCardTime);
                                in.putExtra("PaidTime", PaidTime);
                                in.putExtra("data", mrList1);
                                in.putExtra("id", dataBean.getId());
                                in.putExtra("planId", dataBean.getPlanId() + "");
                                in.putExtra("planBuildId", dataBean.getPlanBuildId() + "");
                                in.putExtra("residentId", dataBean.getResidentId() + "");
                                in.putExtra("buildId", dataBean.getBuildId() + "");
                                in.putExtra("playUserId", dataBean.getPlayUserId() + "");
                                in.putExtra("downloadStatus", dataBean.getDownloadStatus() + "");
                                in.putExtra("reason", dataBean.getReason());
                                in.putExtra("checkStatus", dataBean.getCheckStatus() + "");
                                in.putExtra("reportTime", dataBean.getReportTime());
                                in.putExtra("templateId", dataBean.getTemplateId() + "");
                                in.putExtra("content", dataBean.getContent());
                                in.putExtra("reserveTime", dataBean.getReserveTime());
                                in.putExtra("reserveStatus", dataBean.getReserveStatus() + "");
                                in.putExtra("correctionStatus", dataBean.getCorrectionStatus() + "");
                                in.putExtra("riskLevel", dataBean.getRiskLevel() + "");
                                in.putExtra("playUserName", dataBean.getPlayUserName());
                                in.putExtra("planName", dataBean.getPlanName());
                                in.putExtra("templateName", dataBean.getTemplateName());
                                in.putExtra("securityName", dataBean.getSecurityName());
                                in.putExtra("planStatus", dataBean.getPlanStatus() + "");
                                in.putExtra("residentNo", dataBean.getResidentNo());
                                in.putExtra("residentName", dataBean.getResidentName());
                                in.putExtra("phoneNumber1", dataBean.getPhoneNumber1());
                                in.putExtra("phoneNumber2", dataBean.getPhoneNumber2());
                                in.putExtra("status", dataBean.getStatus());
                                in.putExtra("address", dataBean.getAddress());
                                in.putExtra("taskMonth", dataBean.getTaskMonth());
                                in.putExtra("gasStatus", dataBean.getGasStatus() + "");
                                in.putExtra("lastCheckDate", dataBean.getLastCheckDate() + "");
                                in.putExtra("troubleDesc", dataBean.getTroubleDesc());
                                in.putExtra("troubleLevel", dataBean.getTroubleLevel() + "");
                                in.putExtra("response", "" + itemsJson);
                                in.putExtra("scratchPic", dataBean.getScratchPic().getFullPath());
                                // Each photo list contributes only its first entry, and an empty
                                // list adds no extra.
                                if (dataBean.getRanqibiaoPics().size() != 0) {
                                    in.putExtra("ranqibiaoPics", dataBean.getRanqibiaoPics().get(0)
                                            .getFullPath());
                                }
                                if (dataBean.getBiaodushuPics().size() != 0) {
                                    in.putExtra("biaodushuPics", dataBean.getBiaodushuPics().get(0)
                                            .getFullPath());
                                }
                                if (dataBean.getZaojuPics().size() != 0) {
                                    in.putExtra("zaojuPics", dataBean.getZaojuPics().get(0)
                                            .getFullPath());
                                }
                                if (dataBean.getKehuphotoPics().size() != 0) {
                                    in.putExtra("kehuphotoPics", dataBean.getKehuphotoPics().get(0)
                                            .getFullPath());
                                }
                                if (dataBean.getOtherPics().size() != 0) {
                                    in.putExtra("otherPics", dataBean.getOtherPics().get(0)
                                            .getFullPath());
                                }
                                if (dataBean.getNotMeetPics().size() != 0) {
                                    in.putExtra("notMeetPics", dataBean.getNotMeetPics().get(0)
                                            .getFullPath());
                                    // The whole data bean goes along as "fivePics" only when
                                    // notMeetPics has entries.
                                    in.putExtra("fivePics", dataBean);
                                }
                                in.putExtra("type", "1");
                                in.putExtra("memo", dataBean.getMemo());
                                startActivity(in);
                                ToSharedpreference.dismissProgressDialog();
                            } else {
                                ToSharedpreference.dismissProgressDialog();
                                Toast.makeText(AnJianTxActivity.this, "该住户没有上一次安检情况", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            ToSharedpreference.dismissProgressDialog();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Clears the three state indicators; each lay method then marks its own one.
     */
    private void setRadioFalse() {
        radio1.setImageResource(R.drawable.radion);
        radio2.setImageResource(R.drawable.radion);
        radio3.setImageResource(R.drawable.radion);
    }

    /**
     * Insert-or-update for Yinhuanxiazai11Data: an insert that throws, such as for a key already
     * present, falls back to update.
     */
    void addData(Yinhuanxiazai11Data data) {

        try {
            yinhuandaonew.insert(data);
        } catch (Exception e) {
            yinhuandaonew.update(data);
        }
    }

    /**
     * Builds, but does not start, an Observable that writes the submit result into this task's
     * XiazaidaoData row. The work happens at subscribe time, on the caller's scheduler, and null
     * names become "". If no row matches id11 and the current user, nothing is emitted, and the
     * observer sees neither onNext nor onComplete.
     */
    Observable<XiazaidaoData> updateData(int status, String reason, String scratchpic, String reportTime, String
            name1, String name2, String name3, String name4, String name5, String mrlist, String ItemsJson) {
        String name11 = name1 == null ? "" : name1;
        String name21 = name2 == null ? "" : name2;
        String name31 = name3 == null ? "" : name3;
        String name41 = name4 == null ? "" : name4;
        String name51 = name5 == null ? "" : name5;
        Observable<XiazaidaoData> observable = Observable.create(e -> {
            try {
                StringBuffer buffer = new StringBuffer();
                StringBuffer stbuffer = buffer.append(name11).append(name21).append(name31).append(name41).append
                        (name51);
                // Each name holds "path," or "", so joining them gives a comma list with one
                // trailing comma, which is cut. With name1 "a.jpg," and name3 "c.jpg", the result
                // is "a.jpg,c.jpg".
                if (stbuffer.length() > 0) {
                    pic = stbuffer.substring(0, stbuffer.length() - 1);
                }
                // unique() returns null when no row matches, and throws when more than one row
                // matches; that exception reaches onError.
                XiazaidaoData findUser = xiazaiDao.queryBuilder().where(XiazaidaoDataDao.Properties.Id.eq(id11),
                        XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this)))
                        .build().unique();
                if (findUser != null) {
                    findUser.setStatus(status);
                    LogUtils.LogShitou("更新库前的reason:   ", reason);
                    findUser.setReason(reason);
                    findUser.setScratchPic(scratchpic);
                    findUser.setReportTime(reportTime);
                    findUser.setNotMeetPics(pic);
                    findUser.setMrList(mrlist);
                    findUser.setItemsJson(ItemsJson);
                    // Memo, phone numbers and address are taken from the views when the update
                    // runs, so the row keeps whatever was edited on screen.
                    findUser.setMemo("" + beizhu.getText());
                    findUser.setPhoneNumber1(dianhua1.getText().toString());
                    findUser.setPhoneNumber2(dianhua2.getText().toString());
                    findUser.setAddress(xxDizhi.getText().toString());
                    xiazaiDao.update(findUser);
                    e.onNext(findUser);
                    e.onComplete();
                }
            } catch (Throwable throwable) {
                e.onError(throwable);
            }

        });
        return observable;
    }

    /**
     * Deferred delete of this task's XiazaidaoData row for the current user. It emits the DAO and
     * completes only when a row was found and deleted.
     */
    Observable<XiazaidaoDataDao> deleData() {
        Observable<XiazaidaoDataDao> observable = Observable.create(e -> {
            try {
                XiazaidaoData findUser = xiazaiDao.queryBuilder().where(XiazaidaoDataDao.Properties.Id.eq(id11),
                        XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this)))
                        .build().unique();
                if (findUser != null) {
                    xiazaiDao.delete(findUser);
                    e.onNext(xiazaiDao);
                    e.onComplete();
                }
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    /**
     * Receives picker and drawing results. A non-zero "result" is a delete request: the slot's
     * cache key is removed and its placeholder shown, and the img1 to img5 keys use the current
     * zttype. Otherwise a non-empty path is routed by request code, with 6 meaning the drawn
     * image. A null data Intent is ignored, and onResume shows the web view again.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            String imagePath = data.getStringExtra(IMAGE_PATH);
            int result = data.getIntExtra("result", 0);
            // A delete request takes priority even when a path is also returned.
            if (result != 0) {
                switch (result) {
                    case 11:
                        ToSharedpreference.remove(this, id11, residentId + id11 + "img101");
                        setImageEmpty(result);
                        break;
                    case 12:
                        ToSharedpreference.remove(this, id11, residentId + id11 + "img102");
                        setImageEmpty(result);
                        break;
                    case 13:
                        ToSharedpreference.remove(this, id11, residentId + id11 + "img103");
                        setImageEmpty(result);
                        break;
                    case 14:
                        ToSharedpreference.remove(this, id11, residentId + id11 + "img104");
                        setImageEmpty(result);
                        break;
                    case 15:
                        ToSharedpreference.remove(this, id11, residentId + id11 + "img105");
                        setImageEmpty(result);
                        break;
                    case 111:
                        ToSharedpreference.remove(this, id11, residentId + id11 + zttype + "img1");
                        setImageEmpty(result);
                        break;
                    case 222:
                        ToSharedpreference.remove(this, id11, residentId + id11 + zttype + "img2");
                        setImageEmpty(result);
                        break;
                    case 333:
                        ToSharedpreference.remove(this, id11, residentId + id11 + zttype + "img3");
                        setImageEmpty(result);
                        break;
                    case 444:
                        ToSharedpreference.remove(this, id11, residentId + id11 + zttype + "img4");
                        setImageEmpty(result);
                        break;
                    case 555:
                        ToSharedpreference.remove(this, id11, residentId + id11 + zttype + "img5");
                        setImageEmpty(result);
                        break;
                }
            } else if (imagePath != null && !"".equals(imagePath)) {
                switch (requestCode) {
                    case 1:
                        setImage1(imagePath, false);
                        break;
                    case 2:
                        setImage2(imagePath);
                        break;
                    case 3:
                        setImage3(imagePath);
                        break;
                    case 4:
                        setImage4(imagePath);
                        break;
                    case 5:
                        setImage5(imagePath);
                        break;
                    case 6:
                        setImage6(imagePath);
                        break;
                    case 101:
                        setImage101(imagePath);
                        break;
                    case 102:
                        setImage102(imagePath);
                        break;
                    case 103:
                        setImage103(imagePath);
                        break;
                    case 104:
                        setImage104(imagePath);
                        break;
                    case 105:
                        setImage105(imagePath);
                        break;
                }
            } else {
                // Neither a delete flag nor a path came back.
                Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each setter first writes the path to its cache key, so it survives the activity being
     * recreated. It then loads the image with Glide and shows the web view that was hidden when
     * the picker opened.
     */
    private void setImage6(String imagePath) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + "img6", imagePath);
        Glide.with(this).load(imagePath).into(xx_q);
        webViewVisbility();

    }

    private void setImage105(String imagePath) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + "img105", imagePath);
        Glide.with(this).load(imagePath).into(imgAnjiantxOther);
        webViewVisbility();

    }

    private void setImage104(String imagePath) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + "img104", imagePath);
        Glide.with(this).load(imagePath).into(imgAnjiantxKehuphoto);
        webViewVisbility();
    }

    private void setImage103(String imagePath) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + "img103", imagePath);
        Glide.with(this).load(imagePath).into(imgAnjiantxZaoju);
        webViewVisbility();

    }

    private void setImage102(String imagePath) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + "img102", imagePath);
        Glide.with(this).load(imagePath).into(imgAnjiantxBiaodushu);
        webViewVisbility();

    }

    private void setImage101(String imagePath) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + "img101", imagePath);
        Glide.with(this).load(imagePath).into(imgAnjiantxRanqibiao);
        webViewVisbility();
    }

    /**
     * Shows the placeholder for a deleted slot. It uses the same flags the pickers were given: 11
     * to 15 for the task photos, 111 to 555 for the state photos. name1 to name5 keep their
     * current values.
     */
    private void setImageEmpty(int flag) {
        switch (flag) {
            case 11:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(imgAnjiantxRanqibiao);
                break;
            case 12:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(imgAnjiantxBiaodushu);
                break;
            case 13:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(imgAnjiantxZaoju);
                break;
            case 14:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(imgAnjiantxKehuphoto);
                break;
            case 15:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(imgAnjiantxOther);
                break;
            case 111:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(singlePicOne);
                break;
            case 222:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(singlePicTwo);
                break;
            case 333:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(singlePicThree);
                break;
            case 444:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(singlePicFour);
                break;
            case 555:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(singlePicFive);
                break;
        }
        webViewVisbility();
    }

    private void webViewVisbility() {
        webView.setVisibility(View.VISIBLE);
    }


    /**
     * name5 keeps the path with a trailing comma, the form that updateData and the queue rows
     * expect.
     */
    private void setImage5(String imagePath) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + zttype + "img5", imagePath);
        name5 = imagePath + ",";
        Glide.with(this).load(imagePath).into(singlePicFive);
        webViewVisbility();

    }

    private void setImage4(String imagePath) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + zttype + "img4", imagePath);
        name4 = imagePath + ",";
        Glide.with(this).load(imagePath).into(singlePicFour);
        webViewVisbility();

    }

    private void setImage3(String imagePath) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + zttype + "img3", imagePath);
        name3 = imagePath + ",";
        Glide.with(this).load(imagePath).into(singlePicThree);
        webViewVisbility();

    }

    private void setImage2(String imagePath) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + zttype + "img2", imagePath);
        name2 = imagePath + ",";
        Glide.with(this).load(imagePath).into(singlePicTwo);
        webViewVisbility();
    }

    /**
     * With isTest true, justForTest copies the same path into every other slot; every caller here
     * passes false.
     */
    private void setImage1(String imagePath, Boolean isTest) {
        ToSharedpreference.anjianCache(this, id11, residentId + id11 + zttype + "img1", imagePath);
        name1 = imagePath + ",";
        Glide.with(this).load(imagePath).into(singlePicOne);
        webViewVisbility();
        if (isTest) {
            justForTest(true, imagePath);
        }
    }

    /**
     * Loads the image, stamps the current time on it, compresses it to JPEG at quality 30 and
     * Base64-encodes it with line breaks. It returns "" for a null or empty path or a file that
     * cannot be decoded. The non-short-circuit & still evaluates "".equals(imagePath), which is
     * false for null, so a null path does not throw. It is called from io-thread chains.
     */
    private String toBase64Code(String imagePath) throws IOException {
        Bitmap image = null;
        if ((imagePath != null) & !"".equals(imagePath)) {
            image = BitmapUtils.getBitmap(imagePath);
        }
        String base64Code = "";
        // 对字节数组Base64编码
        if (image != null) {
            Bitmap bitmap = addTimeFlag(image);
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();


                // Quality 30 of 100 gives a small, lossy JPEG, and encodeLines breaks the Base64
                // text into lines.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                byte[] b = stream.toByteArray();
                base64Code = Base64Coder.encodeLines(b);
                stream.close();
            } else {
                Toast.makeText(this, "照片添加时间戳失败", Toast.LENGTH_SHORT).show();
            }
        }
        return base64Code;
    }

    /**
     * Variant for the drawn image. The bitmap is copied into a mutable ARGB_8888 bitmap, filled
     * white, and the original is drawn on top, so transparent areas are white before encoding to
     * JPEG, which has no alpha. The timestamp is drawn in yellow.
     */
    private String signToBase64Code(String imagePath) throws IOException {
        Bitmap image = null;
        if ((imagePath != null) & !"".equals(imagePath)) {
            image = BitmapUtils.getBitmap(imagePath);
        }
        String base64Code = "";
        // 对字节数组Base64编码
        if (image != null) {
            Bitmap outB = image.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(outB);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(image, 0, 0, null);
            Bitmap bitmap = addTimeFlagColor(outB, Color.YELLOW);
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                byte[] b = stream.toByteArray();
                base64Code = Base64Coder.encodeLines(b);
                stream.close();
            } else {
                Toast.makeText(this, "住户签名添加时间戳失败", Toast.LENGTH_SHORT).show();
            }
        }
        return base64Code;
    }

    /*
     * 添加时间戳
     */
    private Bitmap addTimeFlag(Bitmap src) {
        // Draws src onto a new ARGB_4444 bitmap of the same size, which keeps 4 bits per channel.
        // The current time is written in white at 40 px, with its baseline at one fifteenth of the
        // width and nineteen twentieths of the height; for a 1500 x 2000 image that point is (100,
        // 1900).
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);

        // 同理，拿到画板对象
        Canvas mCanvas = new Canvas(newBitmap);

        // 将源文件内容画到画板上面
        mCanvas.drawBitmap(src, 0, 0, null);

        // 新建一个画笔对象
        Paint textPaint = new Paint();

        // 获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String time = sdf.format(date);

        // 将时间戳画到画板上
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(40);

        // w * 1 is integer math, but dividing by 15.0F makes the result a float; 19 / 20.0F
        // likewise avoids integer division.
        mCanvas.drawText(time, w * 1 / 15.0F, h * 19 / 20.0F, textPaint);

        mCanvas.save(Canvas.ALL_SAVE_FLAG);
        mCanvas.restore();
        return newBitmap;
    }

    /*
     * 添加时间戳
     */
    private Bitmap addTimeFlagColor(Bitmap src, int color) {
        // Same as addTimeFlag, but with an ARGB_8888 target and the given text colour. For w 600
        // and h 400, the text starts at (40, 380).
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // 同理，拿到画板对象
        Canvas mCanvas = new Canvas(newBitmap);

        // 将源文件内容画到画板上面
        mCanvas.drawBitmap(src, 0, 0, null);

        // 新建一个画笔对象
        Paint textPaint = new Paint();

        // 获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String time = sdf.format(date);

        // 将时间戳画到画板上
        textPaint.setColor(color);
        textPaint.setTextSize(40);
        mCanvas.drawText(time, w * 1 / 15.0F, h * 19 / 20.0F, textPaint);

        mCanvas.save(Canvas.ALL_SAVE_FLAG);
        mCanvas.restore();
        return newBitmap;
    }

    //通过路径获取bitmap
    private Bitmap getLoacalBitmap(String pathString) {
        // Returns null when the file is missing, cannot be decoded, or any exception occurs.
        Bitmap bitmap = null;
        try {
            File file = new File(pathString);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(pathString);
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (mDialogBg.getVisibility() == View.VISIBLE) {
            // While the choice overlay is visible, any key only hides it.
            mDialogBg.setVisibility(View.INVISIBLE);
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Back with type 1 saves the draft and finishes; otherwise AnJianLbActivity is started
            // again without saving. The method returns false for every key, including the keys it
            // handled.
            if (type == 1) {
                cacheItemJson();
                finish();
            } else {
                Intent in = new Intent(AnJianTxActivity.this, AnJianLbActivity.class);
                in.putExtra("gid", gid);
                in.putExtra("buildNo", buildNo);
                in.putExtra("name", name);
                startActivity(in);
                finish();
            }
        }
        return false;
    }

    /**
     * Serialises the adapter's current list inside Chaobiaotojson. Callers cut the first eight
     * characters and the last one before storing the result as chaobiao.
     */
    private String chaobiaotojson() {
        Chaobiaotojson aa = new Chaobiaotojson();
        aa.setMrList(cbadapter.getlist());
        return com.alibaba.fastjson.JSON.toJSONString(aa);
    }


    /**
     * Deferred builder of the task JSON. Ids and status codes from the extras go through
     * Integer.valueOf, so a null or non-numeric extra makes the Observable fail with
     * NumberFormatException. reportTime, address, phoneNumber2, floorNo and memo come from the
     * views; reason and the photo list come from the caller. State 1 adds the encoded drawn image
     * as scratchPic. It emits one string and completes.
     */
    private Observable<String> TjtoJsonString(int status, String reason, List<String> daofangtu) {

        return Observable.create(e -> {
            try {
                AnjianTJData myjson = new AnjianTJData();
                myjson.setId(Integer.valueOf(id11));
                myjson.setPlanId(Integer.valueOf(planId));
                myjson.setPlanBuildId(Integer.valueOf(planBuildId));
                myjson.setResidentId(Integer.valueOf(residentId));
                myjson.setBuildId(Integer.valueOf(buildId));
                myjson.setPlayUserId(Integer.valueOf(playUserId));
                myjson.setTaskMonth(taskMonth);
                myjson.setStatus(status);
                myjson.setDownloadStatus(Integer.valueOf(downloadStatus));
                myjson.setReason(reason);
                myjson.setCheckStatus(Integer.valueOf(checkStatus));
                myjson.setReportTime(xxTime.getText().toString());
                myjson.setTemplateId(Integer.valueOf(templateId));
                myjson.setContent(content);
                myjson.setReserveTime(reserveTime);
                myjson.setReserveStatus(Integer.valueOf(reserveStatus));
                myjson.setCorrectionStatus(Integer.valueOf(correctionStatus));
                myjson.setRiskLevel(Integer.valueOf(riskLevel));
                myjson.setPlayUserName(playUserName);
                myjson.setPlanName(planName);
                myjson.setTemplateName(templateName);
                myjson.setSecurityName(securityName);
                myjson.setPlanStatus(Integer.valueOf(planStatus));
                myjson.setResidentNo(residentNo);
                myjson.setResidentName(residentName);
                myjson.setAddress(xxDizhi.getText().toString());
                myjson.setPhoneNumber1(phoneNumber1);
                myjson.setPhoneNumber2(dianhua2.getText().toString());
                myjson.setFloorNo(mFloorNoTx.getText().toString());
                myjson.setGasStatus(Integer.valueOf(gasStatus));
                myjson.setLastCheckDate(lastCheckDate);
                myjson.setTroubleDesc(troubleDesc);
                myjson.setTroubleLevel(Integer.valueOf(troubleLevel));
                // Left null so callers can append the form data as securityTmpl after serialising.
                myjson.setSecurityTmpl(null);
                myjson.setMrList(cbadapter.getlist());
                myjson.setMemo(beizhu.getText().toString());

                myjson.getNotMeetPics();
                List<AnjianTJData.FjListBean> notMeetPics1 = new ArrayList<AnjianTJData.FjListBean>();
                myjson.getRejectPics();
                // A null list leaves notMeetPics as built; an empty list sets it to null, which
                // omits it from the JSON.
                if (daofangtu != null) {
                    for (int i = 0; i < daofangtu.size(); i++) {
                        AnjianTJData.FjListBean fj = new AnjianTJData.FjListBean();
                        fj.setPicName(daofangtu.get(i));
                        notMeetPics1.add(fj);
                    }
                    if (notMeetPics1.size() > 0) {
                        myjson.setNotMeetPics(notMeetPics1);
                    } else {
                        myjson.setNotMeetPics(null);
                    }
                }

                // Uses the field zttype, not the status argument, and reads img6 when the
                // Observable runs.
                if (zttype == 1) {// 住户签名
                    AnjianTJData.FjListBean fj = new AnjianTJData.FjListBean();
                    String base64Code = signToBase64Code(img6);
                    fj.setPicName(base64Code);
                    myjson.setScratchPic(fj);
                }
                e.onNext(com.alibaba.fastjson.JSON.toJSONString(myjson));
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
    }

    /**
     * Wraps one Base64 string for the tasksubmit.do form fields. "abc" becomes
     * [{"picName":"abc"}], and a null or empty value becomes []. A failed put is logged and yields
     * [].
     */
    private String Base64toString(String base64String) {
        JSONArray jsonArray = new JSONArray();
        if (base64String != null && !base64String.equals("")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("picName", base64String);
                jsonArray.put(jsonObject);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Snapshots that cacheItemJson fills from list2 and list.
     */
    String[] list2Snapshot;
    String[] listSnapshot;

    /**
     * Direct post. It refreshes the shared photo paths and requires img101 to img104 and img6 in
     * any state. For state 1 only, it encodes those four, plus img105 when present, on an io
     * thread, then POSTs them with the task JSON. Code "1" records the result locally, "-1"
     * deletes the local row and closes, and other codes show the code. A network error offers a
     * retry or local storage via cache1.
     */
    private void Tjjson2(String json, final String zxtype, String type1, String itemsJson) {
        Log.e(">>>>>>>>url", "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference
                .getDk(this) + "/hsms/app/securitytask/tasksubmit.do");
        ToSharedpreference.showProgressDialog(this);

        img6 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img6");
        img101 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img101");
        img102 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img102");
        img103 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img103");
        img104 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img104");
        img105 = ToSharedpreference.getAnjianCache(this, id11, residentId + id11 + "img105");

        // This check ignores zttype, so any state is stopped here unless these four photos and
        // img6 are all present.
        if ((img101 != null && !"".equals(img101)) && (img102 != null && !"".equals(img102)) && (img103 != null &&
                !"".equals
                        (img103)) && (img104 != null && !"".equals(img104)) && (img6 != null && !"".equals(img6))) {
            mDisposable.add(Observable.create((ObservableOnSubscribe<Map<String, String>>) e -> {
                Map<String, String> map = new HashMap<>();
                // Only state 1 sends photo contents; the encoding runs on the io thread set below.
                if (zttype == 1) {
                    String ranqibiao64String = toBase64Code(img101);
                    String biaodushu64String = toBase64Code(img102);
                    String zaoju64String = toBase64Code(img103);
                    String kehuPhoto64String = toBase64Code(img104);
                    map.put("ranqibiao", ranqibiao64String);
                    map.put("biaodushu", biaodushu64String);
                    map.put("zaoju", zaoju64String);
                    map.put("kehuphoto", kehuPhoto64String);
                    // Without img105, "other" is never put into the map. map.get then returns
                    // null, and Base64toString sends [].
                    if (img105 != null && !"".equals(img105)) {
                        String other64String = toBase64Code(img105);
                        map.put("other", other64String);
                    }
                } else {
                    // States other than 1 send empty strings, which Base64toString turns into [].
                    map.put("ranqibiao", "");
                    map.put("biaodushu", "");
                    map.put("zaoju", "");
                    map.put("kehuphoto", "");
                    map.put("other", "");
                }
                e.onNext(map);
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Map<String, String>>() {
                        @Override
                        public void accept(Map<String, String> map) throws Exception {
                            OkHttpUtils
                                    .post()
                                    .url("http://" + ToSharedpreference.getId(AnJianTxActivity.this) + ":" +
                                            ToSharedpreference.getDk(AnJianTxActivity.this)
                                            + "/hsms/app/securitytask/tasksubmit.do")
                                    .addParams("task", json)
                                    .addParams("autoCreate", type1)
                                    .addParams("ranqibiao", Base64toString(map.get("ranqibiao")))
                                    .addParams("biaodushu", Base64toString(map.get("biaodushu")))
                                    .addParams("zaoju", Base64toString(map.get("zaoju")))
                                    .addParams("kehuphoto", Base64toString(map.get("kehuphoto")))
                                    .addParams("other", Base64toString(map.get("other")))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ToSharedpreference.dismissProgressDialog();
                                            // The task id and JSON go to the crash log before the
                                            // user chooses what to do next.
                                            CrashUtils.uploadCrashLog("任务id: " + id11 + " \n任务数据: " + json);
                                            Log.e("提交安检单失败", e.toString());
                                            // The dialog cannot be cancelled, so the user must
                                            // either retry the post or store the task locally.
                                            runOnUiThread(() -> new AlertDialog.Builder(AnJianTxActivity.this)
                                                    .setTitle("提交失败")
                                                    .setMessage("可以尝试重新提交该任务,也可以将该任务缓存到本地,稍后在上传管理中上传")
                                                    .setPositiveButton("重新提交", (dialogInterface, i) -> Tjjson2(json, zxtype,
                                                            type1, itemsJson))
                                                    .setNegativeButton("缓存本地", (dialogInterface, i) -> cache1(json,
                                                            type1, itemsJson, map.get("ranqibiao"), map.get("biaodushu"), map
                                                                    .get("zaoju"), map.get("kehuphoto"), map.get("other")))
                                                    .setCancelable(false)
                                                    .show());
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e("TAGTAG", "Tjjson2: " + response);
                                            // info is kept because updateTaskStateOfType reads its
                                            // data after the local update completes.
                                            info = com.alibaba.fastjson.JSON.parseObject(response, Info.class);
                                            runOnUiThread(() -> {
                                                switch (info.getCode()) {
                                                    case "1":
                                                        ToSharedpreference.dismissProgressDialog();
                                                        String msg = info.getMsg();
                                                        String chaobiao = chaobiaotojson();
                                                        // The first eight characters and the last one are
                                                        // dropped from the serialised meter list before it
                                                        // is stored as mrList.
                                                        String chaobiao1 = chaobiao.substring(8, chaobiao.length() - 1);
                                                        Toast.makeText(AnJianTxActivity.this, msg, Toast.LENGTH_SHORT)
                                                                .show();
                                                        updateTaskStateOfType(chaobiao1, itemsJson, zxtype);
                                                        break;
                                                    case "-1":
                                                        // Code "-1" deletes this task's local row and closes
                                                        // the screen after a toast.
                                                        ToSharedpreference.dismissProgressDialog();
                                                        deleData()
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .compose(AnJianTxActivity.this.bindToLifecycle())
                                                                .subscribe(new Observer<XiazaidaoDataDao>() {
                                                                    @Override
                                                                    public void onSubscribe(@NonNull Disposable d) {
                                                                        mDisposable.add(d);
                                                                    }

                                                                    @Override
                                                                    public void onNext(@NonNull XiazaidaoDataDao
                                                                                               xiazaidaoDataDao) {

                                                                    }

                                                                    @Override
                                                                    public void onError(@NonNull Throwable e) {
                                                                        Snackbar.make(mLayout, "任务状态更新失败", Snackbar
                                                                                .LENGTH_INDEFINITE)
                                                                                .setAction("再次更新", (v) -> deleData())
                                                                                .show();
                                                                    }

                                                                    @Override
                                                                    public void onComplete() {
                                                                        Toast.makeText(AnJianTxActivity.this, "任务已执行(本地不是最新任务)," +
                                                                                        "自动为你更新这条数据",
                                                                                Toast.LENGTH_SHORT).show();
                                                                        finish();
                                                                    }
                                                                });
                                                        break;
                                                    default:
                                                        ToSharedpreference.dismissProgressDialog();
                                                        Toast.makeText(AnJianTxActivity.this, "提交失败1: " + info.getCode(),
                                                                Toast.LENGTH_SHORT).show();
                                                        break;
                                                }
                                            });

                                        }
                                    });
                        }
                    }, throwable -> {
                        ToSharedpreference.dismissProgressDialog();
                        Toast.makeText(AnJianTxActivity.this, "提交失败: " + throwable.getMessage(), Toast
                                .LENGTH_SHORT).show();
                    }));
        } else {
            // The progress dialog opened at the start is closed on this early exit too.
            ToSharedpreference.dismissProgressDialog();
            Toast.makeText(this, "必须添加燃气表具全景、燃气表读数、灶具全景、客户照片和客户签字", Toast
                    .LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Saves a failed direct post to the upload queue. The ShangchuanData row gets the task JSON,
     * form envelope, meter list, names, encoded photos and current user, with type "0", status
     * zttype and the reason extra. addshangchuanData replaces earlier rows for this task and user.
     * On success the screen is left according to type; on failure a Snackbar can rerun cache1 with
     * the same arguments.
     */
    private void cache1(String json, String type1, String itemsJson, String
            ranqibiao64String, String biaodushu64String, String zaoju64String, String kehuPhoto64String, String
                                other64String) {
        String chaobiao = chaobiaotojson();
        String chaobiao1 = chaobiao.substring(8, chaobiao.length() - 1);
        ShangchuanData data = new ShangchuanData();
        data.setAnjianjson(json);
        data.setTastid(id11);
        data.setResidentName(residentName);
        data.setResidentNo(residentNo);
        data.setAddress(address);
        data.setCommunityName(communityName);
        data.setBuildName(buildName);
        // type "0" and the current user id mark the row; addshangchuanData matches earlier rows by
        // task id and user id.
        data.setType("0");
        data.setStatus("" + zttype);
        data.setReason(reason);
        data.setScratchpic(img6);
        data.setReportTime(xxTime.getText().toString());
        data.setName1(name1);
        data.setName2(name2);
        data.setName3(name3);
        data.setName4(name4);
        data.setName5(name5);
        data.setAutoCreate(type1);
        data.setChaobiao(chaobiao1);
        data.setData1(itemsJson);
        data.setMemo("" + beizhu.getText());
        data.setUserid("" + ToSharedpreference.getidSharedPrefernces(this));
        data.setRanqibiao64String(ranqibiao64String);
        data.setBiaodushu64String(biaodushu64String);
        data.setZaoju64String(zaoju64String);
        data.setKehuPhoto64String(kehuPhoto64String);
        data.setOther64String(other64String);
        // The save runs on an io thread; onComplete is the only path that leaves the screen.
        addshangchuanData(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<ShangchuanData>() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ShangchuanData shangchuanData) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        Snackbar.make(mLayout, "保存任务到本地数据库失败!", Snackbar.LENGTH_INDEFINITE)
                                .setAction("重新保存", (view) -> cache1(json, type1, itemsJson, ranqibiao64String,
                                        biaodushu64String, zaoju64String, kehuPhoto64String, other64String))
                                .show();
                    }

                    @Override
                    public void onComplete() {
                        Toast.makeText(AnJianTxActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast
                                .LENGTH_SHORT).show();
                        if (type == 1) {
                            finish();
                        } else {
                            Intent in = new Intent(AnJianTxActivity.this, AnJianLbActivity.class);
                            in.putExtra("gid", gid);
                            in.putExtra("buildNo", buildNo);
                            in.putExtra("name", name);
                            startActivity(in);
                            finish();
                        }

                    }
                });
    }

    /**
     * Writes the submitted state, the reason extra, img6 and the report time into the local row.
     * When done, zxtype "1" leaves the screen; any other value passes info.getData() to
     * bycornojson. Tjjson2 is reached only from anjian_zxtj with "0", so that path always
     * continues to bycornojson. A failed write offers a retry.
     */
    private void updateTaskStateOfType(String chaobiao1, String itemsJson, String zxtype) {
        updateData(zttype, reason, img6, xxTime.getText().toString(), name1,
                name2, name3, name4, name5, chaobiao1, itemsJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<XiazaidaoData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull XiazaidaoData xiazaidaoData) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Snackbar.make(mLayout, "任务状态更新失败", Snackbar
                                .LENGTH_INDEFINITE)
                                .setAction("再次更新", (v) -> updateTaskStateOfType(chaobiao1, itemsJson, zxtype))
                                .show();
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "提交完成");
                        if (zxtype.equals("1")) {
                            if (type == 1) {
                                finish();
                            } else {
                                Intent in = new Intent(AnJianTxActivity.this, AnJianLbActivity.class);
                                in.putExtra("gid", gid);
                                in.putExtra("buildNo", buildNo);
                                in.putExtra("name", name);
                                startActivity(in);
                                finish();
                            }
                        } else {
                            ToSharedpreference.dismissProgressDialog();
                            // info.getData() is the data field of the tasksubmit.do response,
                            // passed on as corNo.
                            String s = info.getData();
                            bycornojson(s);
                        }

                    }
                });
    }

    /**
     * Post-or-store variant. It encodes photos as Tjjson2 does, but without the presence check.
     * With isPost it POSTs to tasksubmit.do and handles codes like Tjjson2; on a network error it
     * stores the queue row and calls updateTaskState. With isPost false it calls cache directly.
     * The reason here is the jjajTx text.
     */
    private void Tjjson(final String json, final String zxtype, String type1, String itemsJson, boolean isPost) {
        mDisposable.add(Observable.create((ObservableOnSubscribe<Map<String, String>>) e -> {
            Map<String, String> map = new HashMap<>();
            if (zttype == 1) {
                String ranqibiao64String = toBase64Code(img101);
                String biaodushu64String = toBase64Code(img102);
                String zaoju64String = toBase64Code(img103);
                String kehuPhoto64String = toBase64Code(img104);
                map.put("ranqibiao", ranqibiao64String);
                map.put("biaodushu", biaodushu64String);
                map.put("zaoju", zaoju64String);
                map.put("kehuphoto", kehuPhoto64String);
                if (img105 != null && !"".equals(img105)) {
                    String other64String = toBase64Code(img105);
                    map.put("other", other64String);
                }
            } else {
                map.put("ranqibiao", "");
                map.put("biaodushu", "");
                map.put("zaoju", "");
                map.put("kehuphoto", "");
                map.put("other", "");
            }
            e.onNext(map);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Exception {
                        if (isPost) {
                            OkHttpUtils
                                    .post()
                                    .url("http://" + ToSharedpreference.getId(AnJianTxActivity.this) + ":" +
                                            ToSharedpreference.getDk(AnJianTxActivity.this)
                                            + "/hsms/app/securitytask/tasksubmit.do")
                                    .addParams("task", json)
                                    .addParams("autoCreate", type1)
                                    .addParams("ranqibiao", Base64toString(map.get("ranqibiao")))
                                    .addParams("biaodushu", Base64toString(map.get("biaodushu")))
                                    .addParams("zaoju", Base64toString(map.get("zaoju")))
                                    .addParams("kehuphoto", Base64toString(map.get("kehuphoto")))
                                    .addParams("other", Base64toString(map.get("other")))
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ToSharedpreference.dismissProgressDialog();
                                            runOnUiThread(() -> {
                                                String chaobiao = chaobiaotojson();
                                                String chaobiao1 = chaobiao.substring(8, chaobiao.length() - 1);
                                                ShangchuanData data = new ShangchuanData();
                                                data.setAnjianjson(json);
                                                data.setTastid(id11);
                                                data.setResidentName(residentName);
                                                data.setResidentNo(residentNo);
                                                data.setAddress(address);
                                                data.setCommunityName(communityName);
                                                data.setBuildName(buildName);
                                                data.setType("0");
                                                data.setStatus("" + zttype);
                                                // A network error stores the same row cache would,
                                                // then updateTaskState marks the local task with
                                                // status 100.
                                                data.setReason(jjajTx.getText().toString());
                                                data.setScratchpic(img6);
                                                data.setReportTime(xxTime.getText().toString());
                                                data.setName1(name1);
                                                data.setName2(name2);
                                                data.setName3(name3);
                                                data.setName4(name4);
                                                data.setName5(name5);
                                                data.setAutoCreate(type1);
                                                data.setChaobiao(chaobiao1);
                                                data.setData1(itemsJson);
                                                data.setMemo("" + beizhu.getText());
                                                data.setUserid("" + ToSharedpreference.getidSharedPrefernces
                                                        (AnJianTxActivity.this));
                                                data.setRanqibiao64String(map.get("ranqibiao"));
                                                data.setBiaodushu64String(map.get("biaodushu"));
                                                data.setZaoju64String(map.get("zaoju"));
                                                data.setKehuPhoto64String(map.get("kehuphoto"));
                                                data.setOther64String(map.get("other"));
                                                addshangchuanData(data)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .compose(AnJianTxActivity.this.bindToLifecycle())
                                                        .subscribe(new Observer<ShangchuanData>() {


                                                            @Override
                                                            public void onSubscribe(@NonNull Disposable d) {
                                                                mDisposable.add(d);
                                                            }

                                                            @Override
                                                            public void onNext(@NonNull ShangchuanData shangchuanData) {
                                                            }

                                                            @Override
                                                            public void onError(@NonNull Throwable e) {
                                                                Snackbar.make(mLayout, "保存任务到本地数据库失败!", Snackbar.LENGTH_INDEFINITE)
                                                                        .setAction("重新保存", (view) ->
                                                                                AnJianTxActivity.this.addshangchuanData(data)).show();
                                                            }

                                                            @Override
                                                            public void onComplete() {
                                                                Toast.makeText(AnJianTxActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast
                                                                        .LENGTH_SHORT).show();
                                                                updateTaskState(chaobiao1, itemsJson);
                                                            }
                                                        });
                                            });
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e("成功", response);
                                            info = com.alibaba.fastjson.JSON.parseObject(response, Info.class);
                                            LogUtils.LogShitou("转化为info的reponse信息:  ", "" + response);
                                            runOnUiThread(() -> {
                                                switch (info.getCode()) {
                                                    case "1":
                                                        ToSharedpreference.dismissProgressDialog();
                                                        String msg = info.getMsg();
                                                        String chaobiao = chaobiaotojson();
                                                        String chaobiao1 = chaobiao.substring(8, chaobiao.length() - 1);
                                                        Toast.makeText(AnJianTxActivity.this, msg, Toast.LENGTH_SHORT)
                                                                .show();
                                                        LogUtils.LogShitou("进入更新方法前的reason:   ", reason);
                                                        updateTaskStateOfType(chaobiao1, itemsJson, zxtype);
                                                        break;
                                                    case "-1":
                                                        ToSharedpreference.dismissProgressDialog();
                                                        deleData()
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .compose(AnJianTxActivity.this.bindToLifecycle())
                                                                .subscribe(new Observer<XiazaidaoDataDao>() {
                                                                    @Override
                                                                    public void onSubscribe(@NonNull Disposable d) {
                                                                        mDisposable.add(d);
                                                                    }

                                                                    @Override
                                                                    public void onNext(@NonNull XiazaidaoDataDao
                                                                                               xiazaidaoDataDao) {

                                                                    }

                                                                    @Override
                                                                    public void onError(@NonNull Throwable e) {
                                                                        Snackbar.make(mLayout, "任务状态更新失败", Snackbar
                                                                                .LENGTH_INDEFINITE)
                                                                                .setAction("再次更新", (v) -> deleData())
                                                                                .show();
                                                                    }

                                                                    @Override
                                                                    public void onComplete() {
                                                                        Toast.makeText(AnJianTxActivity.this, "任务已执行(本地不是最新任务)," +
                                                                                        "自动为你更新这条数据",
                                                                                Toast.LENGTH_SHORT).show();
                                                                        finish();
                                                                    }
                                                                });
                                                        break;
                                                    default:
                                                        ToSharedpreference.dismissProgressDialog();
                                                        Toast.makeText(AnJianTxActivity.this, "访问失败", Toast.LENGTH_SHORT)
                                                                .show();
                                                        break;
                                                }
                                            });

                                        }
                                    });

                        } else {
                            // Without isPost nothing is sent; the encoded photos go straight into
                            // the queue row.
                            cache(json, type1, itemsJson, map.get("ranqibiao"), map.get("biaodushu"), map.get("zaoju"),
                                    map.get("kehuphoto"), map.get("other"));
                        }
                    }
                }));

    }

    /**
     * Builds the same queue row as cache1, but takes the reason from the jjajTx text. On success,
     * updateTaskState2 marks the local row with status 100.
     */
    private void cache(String json, String type1, String itemsJson, String
            ranqibiao64String, String biaodushu64String, String zaoju64String, String kehuPhoto64String, String
                               other64String) {
        String chaobiao = chaobiaotojson();
        String chaobiao1 = chaobiao.substring(8, chaobiao.length() - 1);
        ShangchuanData data = new ShangchuanData();
        data.setAnjianjson(json);
        data.setTastid(id11);
        data.setResidentName(residentName);
        data.setResidentNo(residentNo);
        data.setAddress(address);
        data.setCommunityName(communityName);
        data.setBuildName(buildName);
        data.setType("0");
        data.setStatus("" + zttype);
        data.setReason(jjajTx.getText().toString());
        data.setScratchpic(img6);
        data.setReportTime(xxTime.getText().toString());
        data.setName1(name1);
        data.setName2(name2);
        data.setName3(name3);
        data.setName4(name4);
        data.setName5(name5);
        data.setAutoCreate(type1);
        data.setChaobiao(chaobiao1);
        data.setData1(itemsJson);
        data.setMemo("" + beizhu.getText());
        data.setUserid("" + ToSharedpreference.getidSharedPrefernces(this));
        data.setRanqibiao64String(ranqibiao64String);
        data.setBiaodushu64String(biaodushu64String);
        data.setZaoju64String(zaoju64String);
        data.setKehuPhoto64String(kehuPhoto64String);
        data.setOther64String(other64String);
        addshangchuanData(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<ShangchuanData>() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ShangchuanData shangchuanData) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        Log.e(TAG, "onError: " + e.toString());
                        Snackbar.make(mLayout, "保存任务到本地数据库失败!", Snackbar.LENGTH_INDEFINITE)
                                .setAction("重新保存", (view) -> {
                                })
                                .show();
                    }

                    @Override
                    public void onComplete() {
                        updateTaskState2(chaobiao1, itemsJson);
                    }
                });
    }

    /**
     * Marks the local task with status 100 and the jjajTx text, then shows a toast and finishes
     * whatever type is.
     */
    private void updateTaskState2(String chaobiao1, String itemsJson) {
        updateData(100, jjajTx.getText().toString(), img6, xxTime.getText().toString(), name1,
                name2, name3, name4, name5, chaobiao1, itemsJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<XiazaidaoData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull XiazaidaoData xiazaidaoData) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Snackbar.make(mLayout, "任务状态更新失败", Snackbar
                                .LENGTH_INDEFINITE)
                                .setAction("再次更新", (v) -> updateTaskState2(chaobiao1, itemsJson))
                                .show();
                    }

                    @Override
                    public void onComplete() {
                        Toast.makeText(AnJianTxActivity.this, "进入缓存", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    /**
     * Makes the same update as updateTaskState2, but leaves according to type, returning to
     * AnJianLbActivity unless type is 1.
     */
    private void updateTaskState(String chaobiao1, String itemsJson) {
        updateData(100, jjajTx.getText().toString(), img6, xxTime.getText().toString(), name1,
                name2, name3, name4, name5, chaobiao1, itemsJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<XiazaidaoData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull XiazaidaoData xiazaidaoData) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Snackbar.make(mLayout, "任务状态更新失败", Snackbar
                                .LENGTH_INDEFINITE)
                                .setAction("再次更新", (v) -> updateTaskState(chaobiao1, itemsJson))
                                .show();
                    }

                    @Override
                    public void onComplete() {
                        if (type == 1) {
                            finish();
                        } else {
                            Intent in = new Intent(AnJianTxActivity.this, AnJianLbActivity.class);
                            in.putExtra("gid", gid);
                            in.putExtra("buildNo", buildNo);
                            in.putExtra("name", name);
                            startActivity(in);
                            finish();
                        }
                    }
                });
    }

    /**
     * GETs the record for num. With code 1 it copies the data into a Yinhuanxiazai11Data row,
     * upserts it on an io thread, then opens YinhuantxActivity with its fields, type "2" and
     * status "1" and finishes. Other codes show a toast and finish. A network error offers a
     * retry.
     */
    public void bycornojson(String num) {
        Log.e("安检人", ToSharedpreference.getidSharedPrefernces(this) + "");
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correction/bycorno.do")
                .addParams("corNo", num)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        runOnUiThread(() -> {
                            Snackbar.make(mLayout, "服务器请求失败!", Snackbar.LENGTH_INDEFINITE)
                                    .setAction("再次请求", (v) -> bycornojson(num))
                                    .show();
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("下载返回值", response);
                        txlistinfo = com.alibaba.fastjson.JSON.parseObject(response, YinhuanbianhaoInfo.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This already runs on the UI thread, so the inner runOnUiThread
                                // runs its body immediately.
                                AnJianTxActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (txlistinfo.getCode() == 1) {
                                            ToSharedpreference.dismissProgressDialog();
                                            // Building the row, writing it and building the Intent
                                            // happen on an io thread; startActivity and finish run
                                            // on the main thread in onNext.
                                            Observable.create((ObservableOnSubscribe<Intent>) e -> {
                                                try {
                                                    YinhuanbianhaoInfo.DataBean dataBean = txlistinfo.getData();
                                                    Yinhuanxiazai11Data yhdata = new Yinhuanxiazai11Data();
                                                    yhdata.setId(dataBean.getId());
                                                    yhdata.setFindUserId(dataBean.getFindUserId());
                                                    // "" + value turns a null into the text "null", so
                                                    // these fields never hold Java null.
                                                    yhdata.setTroubleDesc("" + dataBean.getTroubleDesc());
                                                    yhdata.setUserId(dataBean.getUserId());
                                                    yhdata.setResidentId(dataBean.getResidentId());
                                                    yhdata.setAddress("" + dataBean.getAddress());
                                                    yhdata.setCorrectNo(dataBean.getCorrectNo());
                                                    yhdata.setRiskLevel(dataBean.getRiskLevel());
                                                    yhdata.setMemo(dataBean.getMemo());
                                                    yhdata.setFillDepartId(dataBean.getFillDepartId());
                                                    yhdata.setFillDate("" + dataBean.getFillDate());
                                                    yhdata.setFillUserId(dataBean.getFillUserId());
                                                    yhdata.setStartTime("" + dataBean.getStartTime());
                                                    yhdata.setEndTime("" + dataBean.getEndTime());
                                                    yhdata.setStatus(dataBean.getStatus());
                                                    yhdata.setCheckStatus(dataBean.getCheckStatus());
                                                    yhdata.setFinishStatus("" + dataBean.getFinishStatus());
                                                    yhdata.setRepairItem("" + dataBean.getRepairItem());
                                                    yhdata.setLeakItem("" + dataBean.getLeakItem());
                                                    yhdata.setMemo(dataBean.getMemo());
                                                    yhdata.setReportTime("" + dataBean.getReportTime());
                                                    yhdata.setParentId(dataBean.getParentId());
                                                    yhdata.setTaskId(dataBean.getTaskId());
                                                    yhdata.setRootId(dataBean.getRootId());
                                                    yhdata.setAreaId(dataBean.getAreaId());
                                                    yhdata.setBuildingId(dataBean.getBuildingId());
                                                    yhdata.setResidentNo(dataBean.getResidentNo());
                                                    yhdata.setResidentName(dataBean.getResidentName());
                                                    yhdata.setPhoneNum1(dataBean.getPhoneNum1());
                                                    yhdata.setPhoneNum2(dataBean.getPhoneNum2());
                                                    yhdata.setFindUserName("" + dataBean.getFindUserName());
                                                    yhdata.setUserName("" + dataBean.getUserName());
                                                    // This addData call is the Yinhuanxiazai11Data
                                                    // overload, which inserts or updates.
                                                    AnJianTxActivity.this.addData(yhdata);
                                                    //下载
                                                    Intent in = new Intent(AnJianTxActivity.this, YinhuantxActivity
                                                            .class);
                                                    in.putExtra("id1", dataBean.getId() + "");
                                                    in.putExtra("findUserId", dataBean.getFindUserId() + "");
                                                    in.putExtra("troubleDesc", dataBean.getTroubleDesc() + "");
                                                    in.putExtra("userId", dataBean.getUserId() + "");
                                                    in.putExtra("residentId", dataBean.getResidentId() + "");
                                                    in.putExtra("address", dataBean.getAddress());
                                                    in.putExtra("correctNo", dataBean.getCorrectNo());
                                                    in.putExtra("riskLevel", dataBean.getRiskLevel() + "");
                                                    in.putExtra("fillDepartId", dataBean.getFillDepartId() + "");
                                                    in.putExtra("fillDate", dataBean.getFillDate());
                                                    in.putExtra("fillUserId", dataBean.getFillUserId() + "");
                                                    in.putExtra("startTime", dataBean.getStartTime() + "");
                                                    in.putExtra("endTime", dataBean.getEndTime() + "");
                                                    in.putExtra("status", "1");
                                                    in.putExtra("checkStatus", dataBean.getCheckStatus() + "");
                                                    in.putExtra("finishStatus", dataBean.getFinishStatus() + "");
                                                    in.putExtra("repairItem", dataBean.getRepairItem() + "");
                                                    in.putExtra("parentId", dataBean.getParentId() + "");
                                                    in.putExtra("taskId", dataBean.getTaskId() + "");
                                                    in.putExtra("rootId", dataBean.getRootId() + "");
                                                    in.putExtra("areaId", dataBean.getAreaId() + "");
                                                    in.putExtra("buildingId", dataBean.getBuildingId() + "");
                                                    in.putExtra("residentNo", dataBean.getResidentNo());
                                                    in.putExtra("residentName", dataBean.getResidentName());
                                                    in.putExtra("phoneNum1", dataBean.getPhoneNum1());
                                                    in.putExtra("phoneNum2", dataBean.getPhoneNum2());
                                                    in.putExtra("findUserName", dataBean.getFindUserName() + "");
                                                    in.putExtra("leakItem", dataBean.getLeakItem() + "");
                                                    in.putExtra("FreeStuffList", dataBean.getFreeStuffList());//免费物料
                                                    in.putExtra("nonFreeStuffList", dataBean.getNonFreeStuffList());//自费物料
                                                    in.putExtra("standardPics", dataBean.getStandardPics());
                                                    in.putExtra("relatedPics", dataBean.getRelatedPics());
                                                    // type "2" and status "1" are fixed values for the
                                                    // target screen; status does not come from the
                                                    // record.
                                                    in.putExtra("type", "2");
                                                    e.onNext(in);
                                                    e.onComplete();
                                                } catch (Throwable throwable) {
                                                    e.onError(throwable);
                                                }
                                            })
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .compose(AnJianTxActivity.this.bindToLifecycle())
                                                    .subscribe(new Observer<Intent>() {
                                                        @Override
                                                        public void onSubscribe(@NonNull Disposable d) {
                                                            mDisposable.add(d);
                                                        }

                                                        @Override
                                                        public void onNext(@NonNull Intent intent) {
                                                            startActivity(intent);
                                                            finish();
                                                        }

                                                        @Override
                                                        public void onError(@NonNull Throwable e) {
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                            ToSharedpreference.dismissProgressDialog();
                                                        }
                                                    });
                                        } else {
                                            // Any code other than 1 shows a toast and closes the
                                            // screen.
                                            ToSharedpreference.dismissProgressDialog();
                                            Toast.makeText(AnJianTxActivity.this, "此户无隐患,已提交", Toast.LENGTH_SHORT)
                                                    .show();
                                            finish();
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
    }

    /**
     * GETs the tasks listed by id11 for the current user with downloadStatus 0. Each task is
     * written as a XiazaidaoData row through addData, and then the screen returns to
     * AnJianLbActivity. A network error offers a retry; a parse or dispatch exception shows a
     * toast.
     */
    public void Xiazaijson() {
        Log.e("安检人", ToSharedpreference.getidSharedPrefernces(this) + "");
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/securitytask/listbyids.do")
                .addParams("downloadStatus", "0")
                .addParams("playUserId", ToSharedpreference.getidSharedPrefernces(this) + "")
                .addParams("ids", id11)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // When progress is a fraction of at most 1, this loop logs at most once
                        // per callback: at 0.4, i = 0 passes and i = 1 stops.
                        for (int i = 0; i < progress; i++) {
                            Log.e("进度", progress + "");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        runOnUiThread(() -> {
                            Snackbar.make(mLayout, "服务器请求失败!", Snackbar.LENGTH_INDEFINITE)
                                    .setAction("再次请求", (v) -> Xiazaijson())
                                    .show();
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("下载返回值", response);
                        try {
                            Xiazaizzinfo = com.alibaba.fastjson.JSON.parseObject(response, Xiazaizz.class);
                            runOnUiThread(() -> {
                                // Only code 1 triggers the database writes and the navigation.
                                if (Xiazaizzinfo.getCode() == 1) {
                                    String msg = info.getMsg();
                                    Observable.create((ObservableOnSubscribe<List<Xiazaizz.DataBean>>) e -> {
                                        try {
                                            List<Xiazaizz.DataBean> data = Xiazaizzinfo.getData();
                                            for (int i = 0; i < data.size(); i++) {
                                                int id1 = data.get(i).getId();
                                                int planId1 = data.get(i).getPlanId();
                                                int planBuildId1 = data.get(i).getPlanBuildId();
                                                int residentId1 = data.get(i).getResidentId();
                                                int buildId1 = data.get(i).getBuildId();
                                                int playUserId1 = data.get(i).getPlayUserId();
                                                String taskMonth1 = data.get(i).getTaskMonth();
                                                int status1 = data.get(i).getStatus();
                                                int downloadStatus1 = data.get(i).getDownloadStatus();
                                                Object reason1 = data.get(i).getReason();
                                                int checkStatus1 = data.get(i).getCheckStatus();
                                                Object reportTime1 = data.get(i).getReportTime();
                                                Object memo = data.get(i).getMemo();
                                                int templateId1 = data.get(i).getTemplateId();
                                                Object content1 = data.get(i).getContent();
                                                Object reserveTime1 = data.get(i).getReserveTime();
                                                int reserveStatus1 = data.get(i).getReserveStatus();
                                                int correctionStatus1 = data.get(i).getCorrectionStatus();
                                                int riskLevel1 = data.get(i).getRiskLevel();
                                                Object playUserName1 = data.get(i).getPlayUserName();
                                                Log.e("playUserName", playUserName1 + "");
                                                String planName1 = data.get(i).getPlanName();
                                                String templateName1 = data.get(i).getTemplateName();
                                                String securityName1 = data.get(i).getSecurityName();
                                                int planStatus1 = data.get(i).getPlanStatus();
                                                String residentNo1 = data.get(i).getResidentNo();
                                                String residentName1 = data.get(i).getResidentName();
                                                String address1 = data.get(i).getAddress();
                                                String phoneNumber11 = data.get(i).getPhoneNumber1();
                                                String phoneNumber21 = data.get(i).getPhoneNumber2();
                                                int gasStatus1 = data.get(i).getGasStatus();
                                                Object lastCheckDate1 = data.get(i).getLastCheckDate();
                                                Object troubleDesc1 = data.get(i).getTroubleDesc();
                                                int troubleLevel1 = data.get(i).getTroubleLevel();
                                                data.get(i).getSecurityTmpl();


                                                XiazaiData d = new XiazaiData();
                                                d.setId(id1);
                                                d.setPlanId(planId1);
                                                d.setPlanBuildId(planBuildId1);
                                                d.setResidentId(residentId1);
                                                d.setBuildId(buildId1);
                                                d.setPlayUserId(playUserId1);
                                                d.setTaskMonth(taskMonth1);
                                                d.setStatus(status1);
                                                d.setDownloadStatus(downloadStatus1);
                                                // Object fields become text through + "", so a null
                                                // value is stored as "null".
                                                d.setReason(reason1 + "");
                                                d.setCheckStatus(checkStatus1);
                                                d.setReportTime(reportTime1 + "");
                                                d.setMemo(memo + "");
                                                d.setTemplateId(templateId1);
                                                d.setContent(content1 + "");
                                                d.setReserveTime(reserveTime1 + "");
                                                d.setReserveStatus(reserveStatus1);
                                                d.setCorrectionStatus(correctionStatus1);
                                                d.setRiskLevel(riskLevel1);
                                                d.setPlayUserName(playUserName1 + "");
                                                d.setPlanName(planName1);
                                                d.setTemplateName(templateName1);
                                                d.setSecurityName(securityName1);
                                                d.setPlanStatus(planStatus1);
                                                d.setResidentNo(residentNo1);
                                                d.setResidentName(residentName1);
                                                d.setAddress(address1);
                                                d.setPhoneNumber1(phoneNumber11);
                                                d.setPhoneNumber2(phoneNumber21);
                                                d.setGasStatus(gasStatus1);
                                                d.setLastCheckDate(lastCheckDate1 + "");
                                                d.setTroubleDesc(troubleDesc1 + "");
                                                d.setTroubleLevel(troubleLevel1);

                                                XiazaidaoData c = new XiazaidaoData();
                                                // XiazaidaoData uses a long id, so the int id is
                                                // widened.
                                                c.setId((long) id1);
                                                c.setPlanId(planId1);
                                                c.setPlanBuildId(planBuildId1);
                                                c.setResidentId(residentId1);
                                                c.setBuildId(buildId1);
                                                c.setPlayUserId(playUserId1);
                                                c.setTaskMonth(taskMonth1);
                                                c.setStatus(status1);
                                                c.setDownloadStatus(downloadStatus1);
                                                c.setReason(reason1 + "");
                                                c.setCheckStatus(checkStatus1);
                                                c.setReportTime(reportTime1 + "");
                                                c.setMemo(memo + "");
                                                c.setTemplateId(templateId1);
                                                c.setContent(content1 + "");
                                                c.setReserveTime(reserveTime1 + "");
                                                c.setReserveStatus(reserveStatus1);
                                                c.setCorrectionStatus(correctionStatus1);
                                                c.setRiskLevel(riskLevel1);
                                                c.setPlayUserName(playUserName1 + "");
                                                c.setPlanName(planName1);
                                                c.setTemplateName(templateName1);
                                                c.setSecurityName(securityName1);
                                                c.setPlanStatus(planStatus1);
                                                c.setResidentNo(residentNo1);
                                                c.setResidentName(residentName1);
                                                c.setAddress(address1);
                                                c.setPhoneNumber1(phoneNumber11);
                                                c.setPhoneNumber2(phoneNumber21);
                                                c.setGasStatus(gasStatus1);
                                                c.setLastCheckDate(lastCheckDate1 + "");
                                                c.setTroubleDesc(troubleDesc1 + "");
                                                c.setTroubleLevel(troubleLevel1);

                                                AnJianTxActivity.this.addData(c);
                                            }
                                            e.onNext(data);
                                            e.onComplete();
                                        } catch (Throwable throwable) {
                                            e.onError(throwable);
                                        }
                                    })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .compose(AnJianTxActivity.this.bindToLifecycle())
                                            .subscribe(new Observer<List<Xiazaizz.DataBean>>() {
                                                @Override
                                                public void onSubscribe(@NonNull Disposable d) {
                                                    mDisposable.add(d);
                                                }

                                                @Override
                                                public void onNext(@NonNull List<Xiazaizz.DataBean> dataBeen) {

                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {

                                                }

                                                @Override
                                                public void onComplete() {
                                                    ToSharedpreference.dismissProgressDialog();
                                                    Toast.makeText(AnJianTxActivity.this, "下载完成", Toast.LENGTH_LONG)
                                                            .show();
                                                    Intent in = new Intent(AnJianTxActivity.this, AnJianLbActivity
                                                            .class);
                                                    in.putExtra("gid", gid);
                                                    in.putExtra("buildNo", buildNo);
                                                    in.putExtra("name", name);
                                                    startActivity(in);
                                                    finish();
                                                }
                                            });
                                }
                            });
                        } catch (Exception e) {
                            Toast.makeText(AnJianTxActivity.this, "下载错误，请重新下载", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * The web view is hidden whenever the screen pauses or stops, and shown again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        webViewVisbility();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Besides hiding the web view, this clears mDisposable, disposing the Rx work started from
        // this screen.
        webView.setVisibility(View.INVISIBLE);
        mDisposable.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.setVisibility(View.INVISIBLE);
    }

    /**
     * Inserts a downloaded task row. If the insert throws, for example on a key already present,
     * the row with that key is deleted instead, so a repeated download of the same task leaves no
     * row.
     */
    void addData(XiazaidaoData data) {

        try {
            xiazaiDao.insert(data);
            Toast.makeText(this, "添加完成", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "添加了相同数据", Toast.LENGTH_SHORT).show();
            xiazaiDao.delete(data);
            Toast.makeText(this, "已删除", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Deferred write to the upload queue. It deletes every queued row for this task and user, then
     * inserts data, so each task has one pending entry. If anything throws, onError is signalled
     * and data is deleted as well.
     */
    Observable<ShangchuanData> addshangchuanData(ShangchuanData data) {
        Observable<ShangchuanData> observable = Observable.create(e -> {
            try {
                List<ShangchuanData> list = shangchuanData.queryBuilder()
                        .where(ShangchuanDataDao.Properties.Tastid.eq(id11),
                                ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference
                                        .getidSharedPrefernces(this)))
                        .list();
                if (list != null && list.size() > 0) {
                    list.forEach(bean -> {
                        shangchuanData.delete(bean);
                    });
                }
                shangchuanData.insert(data);
                e.onNext(data);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
                shangchuanData.delete(data);
            }

        });
        return observable;
    }

    @Override
    protected void onDestroy() {
        // Disposes the remaining subscriptions and drops the photo paths and view references.
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.clear();
        }
        img6 = null;
        img101 = null;
        img102 = null;
        img103 = null;
        img104 = null;
        img105 = null;
        imgAnjiantxBiaodushu = null;
        imgAnjiantxKehuphoto = null;
        imgAnjiantxOther = null;
        imgAnjiantxRanqibiao = null;
        imgAnjiantxZaoju = null;
    }


    /**
     * Copies one path into every slot except slot one and the drawn image.
     */
    private void justForTest(Boolean isTest, String imagePath) {
        if (isTest) {
            setImage2(imagePath);
            setImage3(imagePath);
            setImage4(imagePath);
            setImage5(imagePath);
            setImage101(imagePath);
            setImage102(imagePath);
            setImage103(imagePath);
            setImage104(imagePath);
            setImage105(imagePath);
        }
    }

    /**
     * Bridge client for the form page; both overrides only delegate to BridgeWebViewClient.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
