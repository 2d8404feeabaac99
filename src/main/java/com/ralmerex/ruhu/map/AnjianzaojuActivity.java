/*
 * Records a resident's cooking stoves. A top form adds a new record, and the list below shows the
 * saved records; each can be edited in place or deleted. Records live in a local greenDAO table
 * keyed by resident. Adds are posted to the server, and so are edits and deletes of rows that
 * carry a server id (Id1). On a network error the row is kept locally as type "add", "update" or
 * "delete" for later upload; on success it becomes "success" or is removed. Photos arrive from
 * SelectPicPopup through onActivityResult into shared lists, which the submit paths read and then
 * clear.
 */
package com.ralmerex.ruhu.map;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.dao.CookToolData;
import com.ralmerex.ruhu.dao.CookToolDataDao;
import com.ralmerex.ruhu.modle.ChangjiaSpinner;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.FujianInfo;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.ZaojuData;
import com.ralmerex.ruhu.utils.Base64Coder;
import com.ralmerex.ruhu.utils.RowWatchers;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.BitmapUtils;
import com.ralmerex.ruhu.utils.DateChooseWheelViewDialog;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ProcessImageView;
import com.ralmerex.ruhu.utils.SelectPicPopup;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.Untilty;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnjianzaojuActivity extends BaseActivity {
    /**
     * Views of the top add form, bound by ButterKnife in onCreate. The list rows bind their own
     * views with the same ids through ViewHolder, so these fields always mean the add form, never
     * a row.
     */
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.bg_pinpai)
    EditText bgPinpai;
    @BindView(R.id.bg_xinghao)
    EditText bgXinghao;
    @BindView(R.id.bf_hg)
    Spinner bfHg;
    @BindView(R.id.bg_tj)
    Button bgTj;
    @BindView(R.id.lay3)
    LinearLayout lay3;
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
    @BindView(R.id.lay1)
    RelativeLayout lay1;
    @BindView(R.id.view1)
    View view1;
    /**
     * Progress overlays for the five add-form photo slots. onActivityResult hides a slot's overlay
     * as soon as that slot receives a picture.
     */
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
    @BindView(R.id.bg_gb)
    Button bgGb;
    /**
     * Recreated with the reloaded rows after each add, in both the success path and the offline
     * path, and set on the ListView again.
     */
    AnjianzaojuAdapter adapter;
    /**
     * Last reply parsed by Untilty.parseInfo. The add, update and delete callbacks all overwrite
     * it, and each reads it back inside its own runOnUiThread block.
     */
    Info info;
    @BindView(R.id.bg_time)
    TextView bgTime;
    /**
     * name1 to name10 keep the file path of the last photo saved for each slot. name1 to name5
     * belong to the add form (requests 1 to 5), and name6 to name10 to a list row being edited
     * (requests 6 to 10).
     */
    String name4;
    String name5;
    String name1;
    String name2;
    String name3;
    /**
     * License id chosen in the add form's bf_hg spinner, "0" or "1". Its listener sets it, and
     * tjtojson and both DB inserts in addTjjson parse it with Integer.valueOf.
     */
    String str;
    String name6;
    String name7;
    String name8;
    String name9;
    String name10;
    /**
     * List position of the row whose photo slot was tapped last in edit mode. For requests 6 to
     * 10, onActivityResult uses it to draw the new thumbnail in that row.
     */
    int mPosition1;
    /**
     * Passed unchanged as the one_level extra to every SelectPicPopup launch, from both the add
     * form and the list rows.
     */
    private int one_level;

    /**
     * DAO for the local CookToolData table. Every read and write in this activity goes through it,
     * matching rows on ResidentId for lists or on the local Id for single rows.
     */
    CookToolDataDao cooktoolbase;
    /**
     * Both come from the launching intent. ResidentId is parsed with Long.valueOf whenever a
     * record is built, so it must be a numeric string or the build throws.
     */
    String ResidentId;
    String residentNo;
    /**
     * In the add form, fjlist holds pairs: a slot marker "_1_" to "_5_" followed by that photo's
     * Base64 JPEG text, so two photos give [_1_, A, _2_, B]. In edit mode it holds only Base64
     * texts, in the same order as bendiPicPath_xiugai.
     */
    List<String> fjlist = new ArrayList<>();  // 图片集合
    /**
     * One local file path per add-form photo, in the order the photos were taken. Once tjtojson
     * has stripped the markers from fjlist, index j here matches index j there.
     */
    List<String> bendiPicPath = new ArrayList<>();//缓存地址集合
    /**
     * Local file paths for photos added while a row is being edited. Index i matches fjlist index
     * i, and both are cleared after each edit submit, edit close or update reply.
     */
    List<String> bendiPicPath_xiugai = new ArrayList<>();//修改时缓存地址集合

    /**
     * The two-option list from zhuangtaispineer. The add form's two spinners and every row's two
     * spinners all share this single list.
     */
    List<ChangjiaSpinner> changjia;
    @BindView(R.id.sp_protect)
    Spinner protectSp;
    /**
     * Protect id from the add form's sp_protect spinner. tjtojson and addTjjson read it and parse
     * it as an integer.
     */
    String protect;
    /**
     * Outcome flag set by the update and delete callbacks: "1" on server code "1" and "0"
     * otherwise. The methods return whatever it held when they were called.
     */
    String res;

    /**
     * Writes bmp as a JPEG at quality 30 to RuAnjian/<name>.jpg under external storage, creating
     * the folder first if it is missing. A file of the same name is overwritten. I/O errors are
     * printed and swallowed, so callers get no sign that the write failed.
     */
    public static void saveImage(Bitmap bmp, String name) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "RuAnjian");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 30, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects every subscription started here. onStop clears it, which disposes them all but
     * still allows later subscriptions to be added.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjianzaoju_main);
        ButterKnife.bind(this);
        // Must be assigned before the query below is subscribed, because queryidByresidentId reads
        // cooktoolbase on the io thread.
        cooktoolbase = BaseApplication.getInstance().getDaoSession().getCookToolDataDao();
        Intent in = getIntent();
        ResidentId = in.getStringExtra("residentId");
        residentNo = in.getStringExtra("residentNo");
        ToSharedpreference.showProgressDialog(AnjianzaojuActivity.this);
        // Loads the resident's rows on the io thread, newest local Id first. On the main thread it
        // then builds both spinners and the list. The progress dialog opened just above is closed
        // by whichever terminal event arrives.
        queryidByresidentId(ResidentId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<List<CookToolData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull List<CookToolData> cookToolDatas) {
                        // The options are kept in changjia because every adapter created later,
                        // after an add, is handed the same list.
                        changjia = zhuangtaispineer();
                        ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<ChangjiaSpinner>(AnjianzaojuActivity.this, android.R.layout.simple_spinner_item, changjia);
                        bfHg.setAdapter(Adapter); //设置显示对象
                        bfHg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Stores the chosen option's id, not its label: "0" for 无, "1" for
                                // 有.
                                str = ((ChangjiaSpinner) bfHg.getSelectedItem()).getId();
                                Log.e("------str", str);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }

                        });

                        ArrayAdapter<ChangjiaSpinner> protectAdapter = new ArrayAdapter<ChangjiaSpinner>
                                (AnjianzaojuActivity.this, android.R.layout.simple_spinner_item, changjia);
                        protectSp.setAdapter(protectAdapter);
                        protectSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                protect = ((ChangjiaSpinner) protectSp.getSelectedItem()).getId();
                                Log.e("------protect", protect);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }

                        });

                        // The adapter keeps the ListView so that updateSingle can find a visible
                        // row's child view by its position.
                        adapter = new AnjianzaojuAdapter(AnjianzaojuActivity.this, cookToolDatas, changjia);
                        list.setAdapter(adapter);
                        adapter.setListView(list);
                        Untilty.setListViewHeightBasedOnChildren(list);
                        scroll.smoothScrollTo(0, 0);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToSharedpreference.dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        ToSharedpreference.dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing here stops pending DB work, so its onNext and onComplete steps, which rebuild
        // the list and reset the form, do not run after the activity stops.
        mDisposable.clear();
    }

    /**
     * Handles the top bar and the add form only; each list row has its own MyListener inside the
     * adapter.
     */
    @OnClick({R.id.tab_topback, R.id.lay2, R.id.bg_time, R.id.single_pic_one, R.id.single_pic_two, R.id.single_pic_three, R.id.single_pic_four, R.id.single_pic_five, R.id.bg_tj, R.id.bg_gb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            // Opening the add form resets all five photo slots to their placeholder images. fjlist
            // and bendiPicPath were cleared when the form was closed (bg_gb) or saved.
            case R.id.lay2:
                lay3.setVisibility(View.VISIBLE);
                singlePicOne.setImageResource(R.drawable.photoa);
                singlePicTwo.setImageResource(R.drawable.photob);
                singlePicThree.setImageResource(R.drawable.photob);
                singlePicFour.setImageResource(R.drawable.photob);
                singlePicFive.setImageResource(R.drawable.photob);
                break;
            case R.id.bg_time:
                // Only a date that is not after today reaches bgTime. The form then sends bgTime's
                // text unchanged as buyDate.
                final DateChooseWheelViewDialog startDateChooseDialog =
                        new DateChooseWheelViewDialog(this,
                                new DateChooseWheelViewDialog.DateChooseInterface() {

                                    @Override
                                    public void getDateTime(String time, boolean longTimeChecked, int isToday) {
                                        // 11: 所选日期在今日之后
                                        if (isToday == 11) {
                                            Toast.makeText(AnjianzaojuActivity.this, "购买日期不应在今日之后",
                                                    Toast.LENGTH_SHORT).show();
                                        } else {
                                            bgTime.setText(time);
                                        }
                                    }

                                }, 1);
                startDateChooseDialog.setDateDialogTitle("选择时间");
                startDateChooseDialog.showDateChooseDialog();
                break;
            // Each slot opens the picker with request code 1 to 5 and flag 1001 to 1005.
            // onActivityResult uses the request code to know which slot a picked image belongs to.
            // A returned result equal to one of these flags clears the matching slot.
            case R.id.single_pic_one:
                Intent intent = new Intent(this, SelectPicPopup.class);
                intent.putExtra("one_level", one_level);
                intent.putExtra("pic", "carousel_pic");
                intent.putExtra("no", 1024);
                intent.putExtra("flag",1001);
                startActivityForResult(intent, 1);
                break;
            case R.id.single_pic_two:
                Intent intent2 = new Intent(this, SelectPicPopup.class);
                intent2.putExtra("one_level", one_level);
                intent2.putExtra("pic", "carousel_pic");
                intent2.putExtra("no", 1024);
                intent2.putExtra("flag",1002);
                startActivityForResult(intent2, 2);
                break;
            case R.id.single_pic_three:
                Intent intent3 = new Intent(this, SelectPicPopup.class);
                intent3.putExtra("one_level", one_level);
                intent3.putExtra("pic", "carousel_pic");
                intent3.putExtra("no", 1024);
                intent3.putExtra("flag",1003);
                startActivityForResult(intent3, 3);
                break;
            case R.id.single_pic_four:
                Intent intent4 = new Intent(this, SelectPicPopup.class);
                intent4.putExtra("one_level", one_level);
                intent4.putExtra("pic", "carousel_pic");
                intent4.putExtra("no", 1024);
                intent4.putExtra("flag",1004);
                startActivityForResult(intent4, 4);
                break;
            case R.id.single_pic_five:
                Intent intent5 = new Intent(this, SelectPicPopup.class);
                intent5.putExtra("one_level", one_level);
                intent5.putExtra("pic", "carousel_pic");
                intent5.putExtra("no", 1024);
                intent5.putExtra("flag",1005);
                startActivityForResult(intent5, 5);
                break;
            case R.id.bg_tj:
                // The dialog opened here is closed in addTjjson's HTTP callbacks.
                ToSharedpreference.showProgressDialog(AnjianzaojuActivity.this);
                // tjtojson builds the JSON on a computation thread and strips the slot markers
                // from fjlist. The JSON is then passed on that same thread to addTjjson, which
                // only starts the asynchronous POST.
                tjtojson(str)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.computation())
                        .compose(this.<String>bindToLifecycle())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull String s) {
                                addTjjson(s);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case R.id.bg_gb:
                // Closing only hides the form: the typed brand, model and date stay in their
                // fields for the next opening.
                lay3.setVisibility(View.GONE);
                fjlist.clear();//关闭添加：丢下还没提交的照片，再打开时照片位是空的
                bendiPicPath.clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Builds the two options shared by the license and protect spinners. Each id equals its
     * position (0 for 无, 1 for 有), which lets the adapter pass a stored license or protect value
     * straight to setSelection.
     */
    public List<ChangjiaSpinner> zhuangtaispineer() {
        List<ChangjiaSpinner> lst = new ArrayList<>();
        ChangjiaSpinner ct = new ChangjiaSpinner("0", "无");
        lst.add(ct);
        ChangjiaSpinner ct1 = new ChangjiaSpinner("1", "有");
        lst.add(ct1);
        return lst;
    }

    /**
     * Builds the add body from the form at subscription time, not when called. Parsing license,
     * protect or ResidentId throws on null or non-numeric text, and that error reaches the
     * observer's onError. The loop removes each marker in place, with i-- keeping the index on the
     * element that slid down, so [_1_, A, _2_, B] leaves fjlist as [A, B]. The request then
     * carries two FuJian entries, and fjlist now lines up with bendiPicPath for addTjjson.
     */
    private Observable<String> tjtojson(String license) {
        Observable<String> observable = Observable.create(e -> {
            try {
                List<FuJian> list = new ArrayList<>();
                ZaojuData info = new ZaojuData();
                info.setBrand(bgPinpai.getText().toString());
                info.setModel(bgXinghao.getText().toString());
                info.setBuyDate(bgTime.getText().toString());
                info.setLicense(Integer.valueOf(license));
                info.setProtect(Integer.valueOf(protect));
                info.setResidentId(Long.valueOf(ResidentId));
                info.setResidentNo(String.valueOf(residentNo));

                for (int i = 0; i < fjlist.size(); i++) {
                    FuJian in = new FuJian();
                    if("_".equals(fjlist.get(i).substring(0,1))){
                        fjlist.remove(i);
                        i--;
                    }else {
                        in.setPicName(fjlist.get(i));
                        list.add(in);
                    }
                }
                info.setFjList(list);
                e.onNext(JSON.toJSONString(info));
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    /**
     * Builds the update body for a row that has a server id; id is that server id (Id1), while
     * ResidentId and residentNo come from the activity. Edit mode adds no markers, so every fjlist
     * entry is sent as a picture. protect must be numeric or parseInt throws.
     */
    private String xiugaitojson(String Brand, String Model, String BuyDate, int license, Long id, String protect) {
        List<FuJian> list = new ArrayList<>();
        ZaojuData info = new ZaojuData();
        info.setId(id);
        info.setBrand(Brand);
        info.setModel(Model);
        info.setBuyDate(BuyDate);
        info.setLicense(license);
        info.setProtect(Integer.parseInt(protect));
        info.setResidentId(Long.valueOf(ResidentId));
        info.setResidentNo(String.valueOf(residentNo));

        for (int i = 0; i < fjlist.size(); i++) {
            FuJian in = new FuJian();
            in.setPicName(fjlist.get(i));
            list.add(in);
        }
        info.setFjList(list);

        return JSON.toJSONString(info);
    }

    /**
     * Posts the add body to add.do on the host and port kept in ToSharedpreference. Both outcomes
     * store a local row built from the form fields, fjlist and bendiPicPath, then reload the
     * resident's rows and rebuild the list. They differ in type: "add" with no Id1 after a network
     * error, "success" with the returned id as Id1.
     */
    private void addTjjson(String json) {
        LogUtils.LogShitou("提交的数据159:  ", json);

        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(AnjianzaojuActivity.this) + ":" + ToSharedpreference.getDk(AnjianzaojuActivity.this) + "/hsms/app/cooktool/add.do")
                .addParams("cooktoolStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToSharedpreference.dismissProgressDialog();
                        e.printStackTrace();
                        Log.e("TAGTAG", "上传失败!");
                        // Network-error path: the record is inserted locally as type "add" so it
                        // can be uploaded later. The DB work runs on the io thread and the list
                        // rebuild on the main thread.
                        Observable.<List<CookToolData>>create(e1 -> {
                            try {

                                CookToolData info = new CookToolData();
                                info.setBrand(bgPinpai.getText().toString());
                                info.setModel(bgXinghao.getText().toString());
                                info.setBuyDate(bgTime.getText().toString());
                                info.setLicense(Integer.valueOf(str));
                                info.setResidentId(Long.valueOf(ResidentId));
                                info.setResidentNo(String.valueOf(residentNo));
                                info.setProtect(Integer.parseInt(protect));
                                List<FuJian> list = new ArrayList<>();
                                // After tjtojson, fjlist holds only Base64 texts, so index j pairs
                                // each text with the same photo's path in bendiPicPath. Two photos
                                // give two entries, each with picName and picPath.
                                for (int j = 0; j < fjlist.size(); j++) {
                                    FuJian in = new FuJian();
                                    in.setPicName(fjlist.get(j));
                                    in.setPicPath(bendiPicPath.get(j));
                                    list.add(in);
                                }
                                FujianInfo in = new FujianInfo();
                                in.setFjList(list);
                                String file = JSON.toJSONString(in);
                                // FujianInfo's JSON begins with the 10 characters {"fjList": and
                                // ends with }, so the substring keeps just the array, e.g.
                                // [{...},{...}]. loadImg wraps it back into that object before
                                // parsing.
                                String file1 = file.substring(10, file.length() - 1);
                                info.setType("add");
                                info.setFjList(file1);
                                cooktoolbase.insert(info);

                                // The reload includes the row just inserted and is ordered newest
                                // local Id first, so the new record appears at the top.
                                QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
                                List<CookToolData> users = qb.where(CookToolDataDao.Properties.ResidentId.eq(ResidentId))
                                        .orderDesc(CookToolDataDao.Properties.Id)
                                        .list();
                                e1.onNext(users);
                                e1.onComplete();
                            } catch (Throwable throwable) {
                                e1.onError(throwable);
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindToLifecycle())
                                .subscribe(new Observer<List<CookToolData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<CookToolData> cookToolDatas) {
                                        adapter = new AnjianzaojuAdapter(AnjianzaojuActivity.this, cookToolDatas, changjia);
                                        list.setAdapter(adapter);
                                        adapter.setListView(list);
                                        Untilty.setListViewHeightBasedOnChildren(list);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        // Runs in onComplete, after onNext has rebuilt the list
                                        // and after the insert has already read fjlist and
                                        // bendiPicPath.
                                        fjlist.clear();
                                        bendiPicPath.clear();
                                        lay3.setVisibility(View.GONE);
                                        bgPinpai.setText("");
                                        bgXinghao.setText("");
                                        bgTime.setText("");
                                        singlePicOne.setImageResource(R.drawable.photoa);
                                        singlePicTwo.setImageResource(R.drawable.photob);
                                        Toast.makeText(AnjianzaojuActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("成功", response);
                        // parseInfo returns null for a reply it cannot parse. That case only
                        // closes the dialog and shows a toast, and nothing is stored locally.
                        info = Untilty.parseInfo(response);
                        if (info != null) {
                            runOnUiThread(() -> {
                                if (info.getCode().equals("1")) {
                                    ToSharedpreference.dismissProgressDialog();
                                    info.getMsg();
                                    // With code "1", the reply's data is the server id of the new
                                    // record. It is stored as Id1, and whether Id1 is set later
                                    // decides if edits and deletes of this row go to the server.
                                    String id = info.getData();
                                    Observable.<List<CookToolData>>create(e -> {
                                        try {

                                            CookToolData info = new CookToolData();
                                            info.setId1(id);
                                            info.setBrand(bgPinpai.getText().toString());
                                            info.setModel(bgXinghao.getText().toString());
                                            info.setBuyDate(bgTime.getText().toString());
                                            // The license chosen in the spinner, as the offline
                                            // path stores it.
                                            info.setLicense(Integer.valueOf(str));
                                            info.setType("success");
                                            info.setResidentId(Long.valueOf(ResidentId));
                                            info.setResidentNo(String.valueOf(residentNo));
                                            info.setProtect(Integer.parseInt(protect));

                                            List<FuJian> list = new ArrayList<>();
                                            for (int j = 0; j < fjlist.size(); j++) {
                                                FuJian in = new FuJian();
                                                in.setPicName(fjlist.get(j));
                                                in.setPicPath(bendiPicPath.get(j));
                                                list.add(in);
                                            }
                                            FujianInfo in = new FujianInfo();
                                            in.setFjList(list);
                                            String file = JSON.toJSONString(in);
                                            String file1 = file.substring(10, file.length() - 1);
                                            info.setFjList(file1);
                                            cooktoolbase.insert(info);

                                            QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
                                            List<CookToolData> users = qb.where(CookToolDataDao.Properties.ResidentId.eq(ResidentId))
                                                    .orderDesc(CookToolDataDao.Properties.Id)
                                                    .list();
                                            e.onNext(users);
                                            e.onComplete();
                                        } catch (Throwable throwable) {
                                            e.onError(throwable);
                                        }
                                    }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .compose(bindToLifecycle())
                                            .subscribe(new Observer<List<CookToolData>>() {
                                                @Override
                                                public void onSubscribe(@NonNull Disposable d) {
                                                    mDisposable.add(d);
                                                }

                                                @Override
                                                public void onNext(@NonNull List<CookToolData> cookToolDatas) {

                                                    Toast.makeText(AnjianzaojuActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                                    adapter = new AnjianzaojuAdapter(AnjianzaojuActivity.this, cookToolDatas, changjia);
                                                    list.setAdapter(adapter);
                                                    adapter.setListView(list);
                                                    Untilty.setListViewHeightBasedOnChildren(list);
                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {

                                                }

                                                @Override
                                                public void onComplete() {
                                                    // Full reset after the success row is stored: the
                                                    // shared photo lists, the text fields, all five slot
                                                    // images, and the form's visibility.
                                                    fjlist.clear();
                                                    bendiPicPath.clear();
                                                    bgPinpai.setText("");
                                                    bgXinghao.setText("");
                                                    bgTime.setText("");
                                                    singlePicOne.setImageResource(R.drawable.photoa);
                                                    singlePicTwo.setImageResource(R.drawable.photob);
                                                    singlePicThree.setImageResource(R.drawable.photob);
                                                    singlePicFour.setImageResource(R.drawable.photob);
                                                    singlePicFive.setImageResource(R.drawable.photob);
                                                    lay3.setVisibility(View.GONE);
                                                }
                                            });
                                } else if (info.getCode().equals("-1")) {
                                    ToSharedpreference.dismissProgressDialog();
                                } else {
                                    ToSharedpreference.dismissProgressDialog();
                                }
                            });
                        } else {
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(AnjianzaojuActivity.this, "服务器返回数据异常!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends an edited record to update.do. On a network error, or a reply that is not JSON, the
     * local row becomes type "update" with the new values. On code "1" the new photos are appended to the row's stored photos and
     * the row becomes "success". The returned res is the value it had before the call, because
     * both callbacks set it later.
     */
    private String updateTjjson(String json, String id, String brand, String model, String buyDate, String license, String protect) {
        // file1 is built before the request so that both callbacks store the same photo array. It
        // pairs fjlist with bendiPicPath_xiugai by index, so the two lists must have equal length
        // or get(j) throws.
        Log.e("=====updateTjjson=====", json);
        LogUtils.LogShitou("修改后提交的数据:   ", json);

        List<FuJian> list = new ArrayList<>();
        for (int j = 0; j < fjlist.size(); j++) {
            FuJian in = new FuJian();
            in.setPicName(fjlist.get(j));
            in.setPicPath(bendiPicPath_xiugai.get(j));
            list.add(in);
        }
        FujianInfo in = new FujianInfo();
        in.setFjList(list);
        String file = JSON.toJSONString(in);
        LogUtils.LogShitou("图片的地址集合: ", file);

        String file1 = file.substring(10, file.length() - 1);
        ToSharedpreference.showProgressDialog(AnjianzaojuActivity.this);
        // The callbacks capture the local row Id and the field values rather than the adapter's
        // row, so the DB step still finds the right row after the list has changed.
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(AnjianzaojuActivity.this) + ":" + ToSharedpreference.getDk(AnjianzaojuActivity.this) + "/hsms/app/cooktool/update.do ")
                .addParams("cooktoolStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        // Both error routes land here: real network errors, and unparseable
                        // replies forwarded from onResponse. updateresidentId then replaces the
                        // row's whole photo list with file1 instead of appending to it.
                        res = "0";
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AnjianzaojuActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                                updateresidentId(id, brand, model, buyDate, license, file1,protect);
                                fjlist.clear();
                                bendiPicPath_xiugai.clear();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("成功", response);
                        info = Untilty.parseInfo(response);
                        if (info == null) {//不是 JSON 的回复（出错页）：按没有回复处理
                            onError(null, new Exception("服务器返回数据异常"), i);
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The edit buffers are cleared on any parsed response, as on a
                                // network error.
                                fjlist.clear();
                                bendiPicPath_xiugai.clear();
                                if (info.getCode().equals("1")) {
                                    ToSharedpreference.dismissProgressDialog();
                                    res = "1";
                                    info.getMsg();
                                    Toast.makeText(AnjianzaojuActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                    updateresidentIda(id, brand, model, buyDate, license, file1,protect);
                                } else if (info.getCode().equals("-1")) {
                                    // Codes other than "1" leave the local row unchanged, although
                                    // the adapter has already shown the edited values.
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();

                                } else {
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();
                                }
                            }
                        });
                    }
                });
        return res;
    }

    /**
     * id1 is the server id sent to delete.do, and id2 is the local row Id used for the DB step.
     * The caller removes the row from the adapter before this returns, so these callbacks only
     * change the table.
     */
    private String deleteTjjson(String id1, String id2) {
        ToSharedpreference.showProgressDialog(AnjianzaojuActivity.this);
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(AnjianzaojuActivity.this) + ":" + ToSharedpreference.getDk(AnjianzaojuActivity.this) + "/hsms/app/cooktool/delete.do")
                .addParams("id", id1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        res = "0";
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AnjianzaojuActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                                // Network error or unparseable reply: the row stays in the table
                                // and is marked "delete" for later upload.
                                delete1residentId(id2);
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("成功", response);
                        info = Untilty.parseInfo(response);
                        if (info == null) {//不是 JSON 的回复（出错页）：按没有回复处理
                            onError(null, new Exception("服务器返回数据异常"), i);
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (info.getCode().equals("1")) {
                                    res = "1";
                                    ToSharedpreference.dismissProgressDialog();
                                    info.getMsg();
                                    Toast.makeText(AnjianzaojuActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                    // Any parsed reply removes the local row, whatever its code.
                                    deleteresidentId(id2);
                                } else if (info.getCode().equals("-1")) {
                                    deleteresidentId(id2);
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();
                                } else {
                                    deleteresidentId(id2);
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();
                                }
                            }
                        });
                    }
                });
        return res;
    }

    /**
     * A cold query: nothing runs until it is subscribed, and the caller chooses the thread. Rows
     * are filtered by the ResidentId parameter, which shadows the field, and ordered by local Id
     * descending.
     */
    Observable<List<CookToolData>> queryidByresidentId(String ResidentId) {
        Observable<List<CookToolData>> observable = Observable.create(e -> {
            try {
                QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
                List<CookToolData> users = qb.where(CookToolDataDao.Properties.ResidentId.eq(ResidentId))
                        .orderDesc(CookToolDataDao.Properties.Id)
                        .list();
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }


    /**
     * Overwrites the matching row with the edited values, replaces its photo list with fjList, and
     * marks it "update" for the upload screen. The Id must match a row, or get(0) throws
     * IndexOutOfBoundsException. license and protect must be numeric strings.
     */
    List<CookToolData> updateresidentId(String id, String brand, String model, String buyDate, String license, String fjList,String protect) {
        QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
        List<CookToolData> users = qb.where(CookToolDataDao.Properties.Id.eq(id))
                .list();
        CookToolData data = users.get(0);
        data.setBrand(brand);
        data.setModel(model);
        data.setBuyDate(buyDate);
        data.setLicense(Integer.valueOf(license));
        data.setFjList(fjList);
        data.setProtect(Integer.valueOf(protect));
        data.setType("update");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Edit of a row that has never reached the server (no Id1). The row stays type "add", so the
     * upload sends it as a new record. The new photos are appended to its fjList, as in
     * updateresidentIda, and protect is left unchanged.
     */
    List<CookToolData> updateresidentId11(String id, String brand, String model, String buyDate, String license, String fjList) {
        // Same lookup rule as updateresidentId: get(0) throws if no row has this local Id, and
        // license must parse as an integer.
        QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
        List<CookToolData> users = qb.where(CookToolDataDao.Properties.Id.eq(id))
                .list();
        CookToolData data = users.get(0);
        data.setBrand(brand);
        data.setModel(model);
        data.setBuyDate(buyDate);
        data.setLicense(Integer.valueOf(license));
        data.setFjList(Untilty.appendPics(data.getFjList(), fjList));
        data.setType("add");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Merges photos by appending each object of the new array to the stored one, so stored [a] and
     * new [b, c] give [a, b, c]. If either string is not a JSON array, the exception is printed
     * and fjList keeps its old value. The other fields are still written and the row still becomes
     * "success".
     */
    List<CookToolData> updateresidentIda(String id, String brand, String model, String buyDate, String license, String fjList,String protect) {
        QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
        List<CookToolData> users = qb.where(CookToolDataDao.Properties.Id.eq(id))
                .list();
        CookToolData data = users.get(0);
        String oldPicJson = data.getFjList();
        try {
            JSONArray oldPicarray = new JSONArray(oldPicJson);
            JSONArray newPicJson = new JSONArray(fjList);
            for (int i = 0; i < newPicJson.length(); i++) {
                JSONObject jsonObject = newPicJson.getJSONObject(i);
                oldPicarray.put(jsonObject);
            }
            data.setFjList(oldPicarray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.LogShitou("之前存的图片字节: ", data.getFjList());
        LogUtils.LogShitou("最新改动的的图片字节: ", fjList);

        data.setBrand(brand);
        data.setModel(model);
        data.setBuyDate(buyDate);
        data.setLicense(Integer.valueOf(license));
        data.setProtect(Integer.valueOf(protect));
        data.setType("success");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Removes the matching row from the table at once. get(0) throws if no row has this Id.
     */
    List<CookToolData> deleteresidentId(String id) {
        QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
        List<CookToolData> users = qb.where(CookToolDataDao.Properties.Id.eq(id))
                .list();
        CookToolData data = users.get(0);
        cooktoolbase.delete(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Keeps the row but marks it "delete", so the upload screen can send the deletion later.
     * getView shows the pending notice whenever the row is loaded.
     */
    List<CookToolData> delete1residentId(String id) {
        QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
        List<CookToolData> users = qb.where(CookToolDataDao.Properties.Id.eq(id))
                .list();
        CookToolData data = users.get(0);
        data.setType("delete");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Clears one add-form slot when the picker returns a result code from 1001 to 1005. The slot
     * shows the placeholder again, and that slot's local path and its fjlist pair are both
     * removed.
     */
    private void setImageEmpty(int flag) {
        switch (flag) {
            case 1001:
                Glide.with(this).load(R.drawable.photob).into(singlePicOne);
                for(int i=0;i<bendiPicPath.size();i++){
                    // Add-form paths look like /sdcard/RuAnjian/ruhu_1_<millis>.jpg. The first 17
                    // characters are the folder and the next 4 are ruhu, so characters 21 to 23
                    // hold the slot marker, here "_1_".
                    if("_1_".equals(bendiPicPath.get(i).substring(21,24))){
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for(int i=0;i<fjlist.size();i++){
                    // A marker is always followed by its Base64 text, so removing at i twice drops
                    // the marker and its picture together: [_1_, A, _2_, B] becomes [_2_, B].
                    if("_1_".equals(fjlist.get(i))){
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1002:
                Glide.with(this).load(R.drawable.photob).into(singlePicTwo);
                for(int i=0;i<bendiPicPath.size();i++){
                    if("_2_".equals(bendiPicPath.get(i).substring(21,24))){
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for(int i=0;i<fjlist.size();i++){
                    if("_2_".equals(fjlist.get(i))){
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1003:
                Glide.with(this).load(R.drawable.photob).into(singlePicThree);
                for(int i=0;i<bendiPicPath.size();i++){
                    if("_3_".equals(bendiPicPath.get(i).substring(21,24))){
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for(int i=0;i<fjlist.size();i++){
                    if("_3_".equals(fjlist.get(i))){
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1004:
                Glide.with(this).load(R.drawable.photob).into(singlePicFour);
                for(int i=0;i<bendiPicPath.size();i++){
                    if("_4_".equals(bendiPicPath.get(i).substring(21,24))){
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for(int i=0;i<fjlist.size();i++){
                    if("_4_".equals(fjlist.get(i))){
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1005:
                Glide.with(this).load(R.drawable.photob).into(singlePicFive);
                for(int i=0;i<bendiPicPath.size();i++){
                    if("_5_".equals(bendiPicPath.get(i).substring(21,24))){
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for(int i=0;i<fjlist.size();i++){
                    if("_5_".equals(fjlist.get(i))){
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
        }
    }

    /**
     * Binds each stored record to a row that is either read-only (Lltype "1") or an inline edit
     * form (Lltype "0"). holder and currentItem are reassigned by every getView and by every
     * listener event, so they refer to the row touched last. changzhuan and model carry the
     * editing row's brand and model into its submit.
     */
    public class AnjianzaojuAdapter extends BaseAdapter {
        LayoutInflater inflater = null;
        mTextWatcher mTextWatcher = null;
        mTextWatcher1 mTextWatcher1 = null;
        mTextWatcher2 mTextWatcher2 = null;
        MySpinner1 mySpinner1 = null;
        MySpinner2 mySpinner2 = null;
        MyListener myListener = null;
        Activity activity;
        private List<CookToolData> list2;
        private int type = 0;
        private CookToolData currentItem;
        private String changzhuan;
        private String protectType;
        private String model, ttype;
        private ViewHolder holder; // UI容器类
        private Context context;
        List<ChangjiaSpinner> changjia;
        private List<CookToolData> list1 = new ArrayList<CookToolData>();
        private ListView mListView;

        public AnjianzaojuAdapter(Activity activity, List<CookToolData> list, List<ChangjiaSpinner> changjia) {
            this.activity = activity;
            this.list2 = list;
            this.changjia = changjia;
            this.inflater = LayoutInflater.from(activity);
        }

        public void setListView(ListView lisv) {
            mListView = lisv;
        }

        public void setntyp() {
            notifyDataSetChanged();
        }

        /**
         * @description:修改listView时,图片加载错乱,更新单条图片问题
         */
        private void updateSingle(int position, Bitmap min_img, int type) {

            // Only on-screen rows have child views. A position's child index is its offset from
            // the first visible row: first visible 3 and position 5 give child 2. type 1 to 5
            // picks the slot and corresponds to request codes 6 to 10.
            int firstVisiblePosition = mListView.getFirstVisiblePosition();
            int lastVisiblePosition = mListView.getLastVisiblePosition();
            // 小于第一个或者大于 最后一个，不需要更新，因为看不到
            if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
                View view = mListView.getChildAt(position - firstVisiblePosition);

                ImageView single_pic_one = (ImageView) view.findViewById(R.id.single_pic_one);
                ImageView single_pic_two = (ImageView) view.findViewById(R.id.single_pic_two);
                ImageView single_pic_three = (ImageView) view.findViewById(R.id.single_pic_three);
                ImageView single_pic_four = (ImageView) view.findViewById(R.id.single_pic_four);
                ImageView single_pic_five = (ImageView) view.findViewById(R.id.single_pic_five);
                switch (type) {
                    case 1:
                        single_pic_one.setImageBitmap(min_img);
                        break;
                    case 2:
                        single_pic_two.setImageBitmap(min_img);
                        break;
                    case 3:
                        single_pic_three.setImageBitmap(min_img);
                        break;
                    case 4:
                        single_pic_four.setImageBitmap(min_img);
                        break;
                    case 5:
                        single_pic_five.setImageBitmap(min_img);
                        break;
                }
            }
        }

        @Override
        public int getCount() {

            // Returns 0 while the activity's ListView field is null; otherwise returns the number
            // of records in list2.
            return AnjianzaojuActivity.this.list == null ? 0 : list2.size();
        }

        @Override
        public Object getItem(int position) {
            return list2.get(position);
        }

        /**
         * Replaces the backing list without notifying, so callers must call notifyDataSetChanged
         * or setntyp for the change to show.
         */
        public void add(List<CookToolData> list) {

            this.list2 = list;

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public List<CookToolData> getlist() {
            return list2;
        }

        /**
         * Empties list2 itself. That is the same list object passed to the constructor, so the
         * caller's list is emptied too.
         */
        public void clear() {
            if (AnjianzaojuActivity.this.list != null) {
                list2.clear();
            }
            notifyDataSetChanged();
        }

        /**
         * Draws currentItem's photos into holder, so it must run inside getView after both have
         * been set. fjList is stored as a bare array, so it is wrapped as {"fjList": ...} to parse
         * into FujianInfo. Entry i goes to slot i, which means only the first five entries show,
         * and entries with an empty picPath are skipped. A picPath under /sdcard is loaded from
         * the file with Glide; any other entry is loaded from its fullPath with ImageLoader.
         */
        private void loadImg() {
            StringBuilder sb = new StringBuilder();

            sb.append("{\"fjList\":").append(currentItem.getFjList()).append("}");

            FujianInfo fujianInfo = JSON.parseObject(sb.toString(), FujianInfo.class);

            for (int i = 0; i < fujianInfo.getFjList().size(); i++) {
                if (!TextUtils.isEmpty(fujianInfo.getFjList().get(i).getPicPath())) {
                    if (fujianInfo.getFjList().get(i).getPicPath().toString().substring(0, 7).equals("/sdcard")) {
                        String picpath = fujianInfo.getFjList().get(i).getPicPath().toString();
                        File file = new File(picpath);
                        if(i==0){Glide.with(activity).load(file).into(holder.singlePicOne);}
                        if(i==1){Glide.with(activity).load(file).into(holder.singlePicTwo);}
                        if(i==2){Glide.with(activity).load(file).into(holder.singlePicThree);}
                        if(i==3){Glide.with(activity).load(file).into(holder.singlePicfour);}
                        if(i==4){Glide.with(activity).load(file).into(holder.singlePicfive);}
                    } else {
                        String picpath = fujianInfo.getFjList().get(i).getFullPath().toString();
                        if(i==0){ImageLoader.getInstance().displayImage(picpath, holder.singlePicOne);}
                        if(i==1){ImageLoader.getInstance().displayImage(picpath, holder.singlePicTwo);}
                        if(i==2){ImageLoader.getInstance().displayImage(picpath, holder.singlePicThree);}
                        if(i==3){ImageLoader.getInstance().displayImage(picpath, holder.singlePicfour);}
                        if(i==4){ImageLoader.getInstance().displayImage(picpath, holder.singlePicfive);}
                    }
                }
            }
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New listeners carrying this position are built on every bind, so a recycled view's
            // listeners point at the record it now shows.
            mTextWatcher = new mTextWatcher(position);
            mTextWatcher1 = new mTextWatcher1(position);
            mTextWatcher2 = new mTextWatcher2(position);
            mySpinner1 = new MySpinner1(position);
            mySpinner2 = new MySpinner2(position);
            myListener = new MyListener(position);
            if (convertView == null) {// 如果不存在UI容器类实例，新建容器
                convertView = inflater.inflate(R.layout.anjianzaoju_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);// 把容器类实例存入Tag保存
            } else {
                holder = (ViewHolder) convertView.getTag(); // 如果存在UI容器类实例，直接取出
            }
            // This position's new watchers are attached through RowWatchers.add only at the end of
            // the bind, after the fields are filled, so the setText calls here do not reach them.
            RowWatchers.drop(holder.bgPinpai, holder.bgXinghao);
            // 复用的行先放回占位图，照片少的行不显示别的行的照片
            holder.singlePicOne.setImageResource(R.drawable.photoa);
            holder.singlePicTwo.setImageResource(R.drawable.photob);
            holder.singlePicThree.setImageResource(R.drawable.photob);
            holder.singlePicfour.setImageResource(R.drawable.photob);
            holder.singlePicfive.setImageResource(R.drawable.photob);
            currentItem = (CookToolData) getItem(position);
            // A record with no Lltype is shown read-only.
            if (TextUtils.isEmpty(currentItem.getLltype())) {
                currentItem.setLltype("1");
            }
            // Edit mode shows the EditTexts and spinners and hides their read-only TextView twins.
            // It also shows submit and close and wires the five photo slots. Read-only mode does
            // the reverse and disables the slots and the date.
            if (currentItem.getLltype().equals("0")) {
                holder.singlePicOne.setEnabled(true);
                holder.singlePicTwo.setEnabled(true);
                holder.singlePicThree.setEnabled(true);
                holder.singlePicfour.setEnabled(true);
                holder.singlePicfive.setEnabled(true);
                holder.bgTime.setEnabled(true);
                holder.bgPinpai.setVisibility(View.VISIBLE);
                holder.bgPinpai1.setVisibility(View.GONE);
                holder.bgXinghao.setVisibility(View.VISIBLE);
                holder.bgXinghao1.setVisibility(View.GONE);
                holder.bfHg.setVisibility(View.VISIBLE);
                holder.bfHg1.setVisibility(View.GONE);
                holder.bgTj.setVisibility(View.VISIBLE);
                holder.bgGb.setVisibility(View.VISIBLE);
                holder.spProtect.setVisibility(View.VISIBLE);
                holder.singlePicOne.setOnClickListener(myListener);
                holder.singlePicTwo.setOnClickListener(myListener);
                holder.singlePicThree.setOnClickListener(myListener);
                holder.singlePicfour.setOnClickListener(myListener);
                holder.singlePicfive.setOnClickListener(myListener);
            } else {
                holder.bgTime.setEnabled(false);
                holder.spProtect.setVisibility(View.GONE);
                holder.bgPinpai.setVisibility(View.GONE);
                holder.bgPinpai1.setVisibility(View.VISIBLE);
                holder.bgXinghao.setVisibility(View.GONE);
                holder.bgXinghao1.setVisibility(View.VISIBLE);
                holder.bfHg.setVisibility(View.GONE);
                holder.bfHg1.setVisibility(View.VISIBLE);
                holder.bgTj.setVisibility(View.GONE);
                holder.bgGb.setVisibility(View.GONE);
                holder.singlePicOne.setEnabled(false);
                holder.singlePicTwo.setEnabled(false);
                holder.singlePicThree.setEnabled(false);
                holder.singlePicfour.setEnabled(false);
                holder.singlePicfive.setEnabled(false);
            }
            holder.titleTv2.setText("灶具品牌");
            holder.titleTv3.setText("灶具型号");
            holder.titleTv4.setText("灶具购买日期");
            holder.titleTv5.setText("是否有灶具合格证");
            holder.titleTv6.setText("灶具照片");

            holder.bgPinpai.setText(currentItem.getBrand());
            holder.bgPinpai1.setText(currentItem.getBrand());
            holder.bgXinghao.setText(currentItem.getModel());
            holder.bgXinghao1.setText(currentItem.getModel());
            // Only the row being edited gives the brand and model that its submit sends.
            if (currentItem.getLltype().equals("0")) {
                changzhuan = currentItem.getBrand();
                model = currentItem.getModel();
            }
            // A stored 0 or 1 maps to 无 or 有 for the read-only license and protect labels.
            switch (currentItem.getLicense()) {
                case 0:
                    ttype = "无";
                    break;
                case 1:
                    ttype = "有";
                    break;
            }

            switch (currentItem.getProtect()) {
                case 0:
                    protectType = "无";
                    break;
                case 1:
                    protectType = "有";
                    break;
            }

            holder.bfHg1.setText(ttype);
            holder.tvProtect.setText(protectType);

            holder.bgTime.setText(currentItem.getBuyDate());
            // Only "add", "update" and "delete" set a notice, each telling the user the change
            // still waits in the upload screen.
            if (!TextUtils.isEmpty(currentItem.getType())) {
                switch (currentItem.getType()) {
                    case "add":
                        holder.tv.setText("该信息还未添加,请到上传管理提交");
                        break;
                    case "update":
                        holder.tv.setText("该信息还未修改,请到上传管理提交");
                        break;
                    case  "delete":
                        holder.tv.setText("该信息还未删除,请到上传管理提交");
                        break;
                }
            }
            // An empty fjList leaves the placeholder images set earlier in this method.
            if (TextUtils.isEmpty(currentItem.getFjList())) {
                LogUtils.LogShitou("进入界面图片集合为空: ", position + "");
            } else {
                loadImg(); //遍历集合加载图片
            }

            ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<ChangjiaSpinner>(AnjianzaojuActivity.this, android.R.layout.simple_spinner_item, changjia);
            ArrayAdapter<ChangjiaSpinner> Adapter2 = new ArrayAdapter<ChangjiaSpinner>(AnjianzaojuActivity.this, android.R.layout.simple_spinner_item, changjia);
            holder.bfHg.setAdapter(Adapter);
            // The stored value is used directly as the index, which works because each option's id
            // equals its position in changjia.
            holder.bfHg.setSelection(currentItem.getLicense());
            holder.spProtect.setAdapter(Adapter2);
            holder.spProtect.setSelection(currentItem.getProtect());
            holder.bfHg.setOnItemSelectedListener(mySpinner1);
            holder.spProtect.setOnItemSelectedListener(mySpinner2);
            RowWatchers.add(holder.bgPinpai, mTextWatcher);
            RowWatchers.add(holder.bgXinghao, mTextWatcher1);
            holder.bgTime.setOnClickListener(myListener);
            holder.xiugai.setOnClickListener(myListener);
            holder.shanchu.setOnClickListener(myListener);
            holder.bgTj.setOnClickListener(myListener);
            holder.bgGb.setOnClickListener(myListener);
            return convertView;
        }

        /**
         * Decodes the file at url. Returns null if the file does not exist, and decodeStream also
         * returns null for data it cannot decode.
         */
        public Bitmap getLoacalBitmap(String url) {
            Bitmap bitmap = null;
            try {
                FileInputStream fis = new FileInputStream(url);
                bitmap = BitmapFactory.decodeStream(fis);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * Disables the activity's five ProcessImageView fields, not any of the row's views.
         */
        private void setPicEnable(){
            processImageViewSingleOne.setEnabled(false);
            processImageViewSingleTwo.setEnabled(false);
            processImageViewSingleThree.setEnabled(false);
            processImageViewSingleFour.setEnabled(false);
            processImageViewSingleFive.setEnabled(false);
        }

        /**
         * Binds one row's views by id, once per inflated row. bg_pinpai1, bg_xinghao1 and bf_hg1
         * are the read-only twins of the editable fields.
         */
        class ViewHolder {
            @BindView(R.id.xiugai)
            ImageView xiugai;

            @BindView(R.id.shanchu)
            ImageView shanchu;

            @BindView(R.id.bg_pinpai)
            EditText bgPinpai;
            @BindView(R.id.bg_xinghao)
            EditText bgXinghao;
            @BindView(R.id.bf_hg)
            Spinner bfHg;
            @BindView(R.id.bg_tj)
            Button bgTj;
            @BindView(R.id.bg_gb)
            Button bgGb;
            @BindView(R.id.lay3)
            LinearLayout lay3;
            @BindView(R.id.single_pic_one)
            ImageView singlePicOne;
            @BindView(R.id.single_pic_two)
            ImageView singlePicTwo;
            @BindView(R.id.single_pic_three)
            ImageView singlePicThree;
            @BindView(R.id.single_pic_four)
            ImageView singlePicfour;
            @BindView(R.id.single_pic_five)
            ImageView singlePicfive;
            @BindView(R.id.view1)
            View view1;
            @BindView(R.id.processImageView_single_one)
            ProcessImageView processImageViewSingleOne;
            @BindView(R.id.processImageView_single_two)
            ProcessImageView processImageViewSingleTwo;
            @BindView(R.id.bg_pinpai1)
            TextView bgPinpai1;
            @BindView(R.id.bg_xinghao1)
            TextView bgXinghao1;
            @BindView(R.id.bf_hg1)
            TextView bfHg1;
            @BindView(R.id.sp_protect)
            Spinner spProtect;

            @BindView(R.id.titleTv2)
            TextView titleTv2;
            @BindView(R.id.titleTv3)
            TextView titleTv3;
            @BindView(R.id.titleTv4)
            TextView titleTv4;
            @BindView(R.id.titleTv5)
            TextView titleTv5;
            @BindView(R.id.titleTv6)
            TextView titleTv6;
            @BindView(R.id.bg_time)
            TextView bgTime;
            @BindView(R.id.tv)
            TextView tv;
            @BindView(R.id.tv_protect)
            TextView tvProtect;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Writes the chosen license into the record at its own position. The value survives
         * rebinding and is what the row's submit reads through getLicense().
         */
        private class MySpinner1 implements AdapterView.OnItemSelectedListener {
            int mPosition;


            public MySpinner1(int inPosition) {
                this.mPosition = inPosition;
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads this spinner and writes the row of this listener.
                String str = ((ChangjiaSpinner) parent.getSelectedItem()).getId();
                String str2 = ((ChangjiaSpinner) parent.getSelectedItem()).getName();
                Log.e("------", str + str2);
                list2.get(mPosition).setLicense(Integer.valueOf(str));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        }

        /**
         * Writes the chosen protect value into the record at its own position. Submit reads it
         * back through getProtect() for both the local and the server path.
         */
        private class MySpinner2 implements AdapterView.OnItemSelectedListener {
            int mPosition;


            public MySpinner2(int inPosition) {
                this.mPosition = inPosition;
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str = ((ChangjiaSpinner) parent.getSelectedItem()).getId();
                String str2 = ((ChangjiaSpinner) parent.getSelectedItem()).getName();
                Log.e("------", str + str2);
                list2.get(mPosition).setProtect(Integer.valueOf(str));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        }

        /**
         * Each callback only points currentItem at the record for mPosition.
         */
        private class mTextWatcher2 implements TextWatcher {
            int mPosition;

            public mTextWatcher2(int inPosition) {
                this.mPosition = inPosition;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentItem = (CookToolData) getItem(mPosition);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                currentItem = (CookToolData) getItem(mPosition);

            }

            @Override
            public void afterTextChanged(Editable s) {

                currentItem = (CookToolData) getItem(mPosition);

            }
        }


        /**
         * Tracks the model field: every change points currentItem at its row, and the text after
         * each change becomes model, which the row's submit sends.
         */
        private class mTextWatcher1 implements TextWatcher {
            int mPosition;

            public mTextWatcher1(int inPosition) {
                this.mPosition = inPosition;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentItem = (CookToolData) getItem(mPosition);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentItem = (CookToolData) getItem(mPosition);

            }

            @Override
            public void afterTextChanged(Editable s) {

                currentItem = (CookToolData) getItem(mPosition);
                model = s.toString();

            }
        }


        /**
         * Tracks the brand field: every change points currentItem at its row, and the text after
         * each change becomes changzhuan, which the row's submit sends as the brand.
         */
        private class mTextWatcher implements TextWatcher {
            int mPosition;

            public mTextWatcher(int inPosition) {
                this.mPosition = inPosition;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentItem = (CookToolData) getItem(mPosition);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentItem = (CookToolData) getItem(mPosition);

            }

            @Override
            public void afterTextChanged(Editable s) {

                currentItem = (CookToolData) getItem(mPosition);
                changzhuan = s.toString();

            }
        }

        /**
         * Handles every clickable view in a row. mPosition is fixed when getView builds the
         * listener, and each click first points currentItem at that record.
         */
        private class MyListener implements View.OnClickListener {
            int mPosition;

            public MyListener(int inPosition) {
                this.mPosition = inPosition;


            }

            @Override
            public void onClick(View v) {
                currentItem = (CookToolData) getItem(mPosition);
                switch (v.getId()) {
                    case R.id.bg_time:
                        final DateChooseWheelViewDialog startDateChooseDialog =
                                new DateChooseWheelViewDialog(activity,
                                        new DateChooseWheelViewDialog.DateChooseInterface() {

                                            @Override
                                            public void getDateTime(String time, boolean longTimeChecked, int isToday) {
                                                // 11: 所选日期在今日之后
                                                if (isToday == 11) {
                                                    Toast.makeText(activity, "购买日期不应在今日之后",
                                                            Toast.LENGTH_SHORT).show();
                                                } else {
                                                    holder.bgTime.setText(time);
                                                    // The date is written into the record, so the row's
                                                    // submit reads it from currentItem.getBuyDate()
                                                    // rather than from the TextView.
                                                    currentItem.setBuyDate(time);
                                                }
                                            }

                                        }, 1);
                        startDateChooseDialog.setDateDialogTitle("选择时间");
                        startDateChooseDialog.showDateChooseDialog();
                        break;

                    case R.id.single_pic_one:
                        // Records the row so onActivityResult can draw the new thumbnail there.
                        // Requests 6 to 10 stand for slots one to five, and no flag extra is sent,
                        // so these slots cannot be cleared through setImageEmpty.
                        mPosition1 = mPosition;
                        Intent intent = new Intent(AnjianzaojuActivity.this, SelectPicPopup.class);
                        intent.putExtra("one_level", one_level);
                        intent.putExtra("pic", "carousel_pic");
                        intent.putExtra("no", 1024);
                        startActivityForResult(intent, 6);
                        break;
                    case R.id.single_pic_two:
                        mPosition1 = mPosition;
                        Intent intent2 = new Intent(AnjianzaojuActivity.this, SelectPicPopup.class);
                        intent2.putExtra("one_level", one_level);
                        intent2.putExtra("pic", "carousel_pic");
                        intent2.putExtra("no", 1024);
                        startActivityForResult(intent2, 7);
                        break;
                    case R.id.single_pic_three:
                        mPosition1 = mPosition;
                        Intent intent3 = new Intent(AnjianzaojuActivity.this, SelectPicPopup.class);
                        intent3.putExtra("one_level", one_level);
                        intent3.putExtra("pic", "carousel_pic");
                        intent3.putExtra("no", 1024);
                        startActivityForResult(intent3, 8);
                        break;
                    case R.id.single_pic_four:
                        mPosition1 = mPosition;
                        Intent intent4 = new Intent(AnjianzaojuActivity.this, SelectPicPopup.class);
                        intent4.putExtra("one_level", one_level);
                        intent4.putExtra("pic", "carousel_pic");
                        intent4.putExtra("no", 1024);
                        startActivityForResult(intent4, 9);
                        break;
                    case R.id.single_pic_five:
                        mPosition1 = mPosition;
                        Intent intent5 = new Intent(AnjianzaojuActivity.this, SelectPicPopup.class);
                        intent5.putExtra("one_level", one_level);
                        intent5.putExtra("pic", "carousel_pic");
                        intent5.putExtra("no", 1024);
                        startActivityForResult(intent5, 10);
                        break;
                    case R.id.bg_tj:
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                List<FuJian> list1 = new ArrayList<>();
                                for (int i = 0; i < fjlist.size(); i++) {
                                    FuJian in = new FuJian();
                                    in.setPicName(fjlist.get(i));
                                    list1.add(in);
                                }
                                // A row with no Id1 has never reached the server, so the edit is
                                // saved locally only. Its new photos become a picName/picPath
                                // array built from fjlist and bendiPicPath_xiugai, then trimmed to
                                // a bare array as in addTjjson.
                                if (TextUtils.isEmpty(currentItem.getId1())) {
                                    List<FuJian> list5 = new ArrayList<>();
                                    for (int i = 0; i < fjlist.size(); i++) {
                                        FuJian in = new FuJian();
                                        in.setPicName(fjlist.get(i));
                                        in.setPicPath(bendiPicPath_xiugai.get(i));
                                        list5.add(in);
                                    }
                                    FujianInfo in = new FujianInfo();
                                    in.setFjList(list5);
                                    String file = JSON.toJSONString(in);
                                    String file1 = file.substring(10, file.length() - 1);
                                    Log.e("---fjlist---", file1);
                                    updateresidentId11(currentItem.getId() + "", changzhuan, model, currentItem.getBuyDate(), currentItem.getLicense() + "", file1);
                                    fjlist.clear();
                                    bendiPicPath_xiugai.clear();
                                    // After the local save the row leaves edit mode, and the
                                    // shared photo buffers are emptied for the next edit.
                                    currentItem.setLltype("1");
                                    notifyDataSetChanged();
                                    Untilty.setListViewHeightBasedOnChildren(list);
                                } else {
                                    // A row with a server id is posted to update.do. The request
                                    // starts asynchronously, so the row below is redrawn with the
                                    // edited values before any reply arrives.
                                    String JSON1 = xiugaitojson(changzhuan, model, currentItem.getBuyDate(), currentItem.getLicense(), Long.valueOf(currentItem.getId1()),String.valueOf(currentItem.getProtect()));
                                    updateTjjson(JSON1, currentItem.getId() + "", changzhuan, model, currentItem.getBuyDate(), currentItem.getLicense() + "",String.valueOf(currentItem.getProtect()));
                                    currentItem.setLltype("1");
                                    currentItem.setBrand(changzhuan);
                                    currentItem.setModel(model);
                                    currentItem.setProtect(currentItem.getProtect());
                                    currentItem.setBuyDate(currentItem.getBuyDate());
                                    notifyDataSetChanged();
                                    Untilty.setListViewHeightBasedOnChildren(list);
                                }
                            }
                        });

                        break;
                    case R.id.bg_gb:
                        // Leaves edit mode without saving. Typed text lived only in changzhuan and
                        // model, but the record's license, protect and date may already hold the
                        // spinner and dialog choices.
                        currentItem.setLltype("1");

                        type = 0;
                        fjlist.clear();//关闭修改：丢下这行还没提交的照片
                        bendiPicPath_xiugai.clear();
                        notifyDataSetChanged();
                        Untilty.setListViewHeightBasedOnChildren(list);
                        break;

                    case R.id.shanchu:
                        // A local-only row is deleted from the table at once. A row with Id1 goes
                        // through deleteTjjson, which removes or marks the DB row once the reply
                        // arrives. In both cases the row leaves list2 immediately.
                        if (TextUtils.isEmpty(currentItem.getId1())) {
                            currentItem.setLltype("1");
                            deleteresidentId(currentItem.getId() + "");
                            list2.remove(mPosition);
                            notifyDataSetChanged();
                            Untilty.setListViewHeightBasedOnChildren(list);

                        } else {
                            currentItem.setLltype("1");
                            deleteTjjson(currentItem.getId1() + "", currentItem.getId() + "");
                            list2.remove(mPosition);
                            notifyDataSetChanged();
                            Untilty.setListViewHeightBasedOnChildren(list);
                        }
                        break;

                    case R.id.xiugai:

                        // Edit mode is a per-record flag, so several rows can be open at once, and
                        // they all share fjlist and bendiPicPath_xiugai.
                        currentItem.setLltype("0");
                        type = 1;
                        notifyDataSetChanged();
                        Untilty.setListViewHeightBasedOnChildren(list);
                        break;
                }
            }
        }
    }

    /**
     * Dispatches picker results. A nonzero "result" extra, one of the flags 1001 to 1005 sent by
     * the add-form slots, clears that slot through setImageEmpty. Otherwise the request code
     * decides where the image goes: 1 to 5 fill the add-form slots, and 6 to 10 fill the slots of
     * the row at mPosition1. A null data does nothing.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int result = data == null ? 0 : data.getIntExtra("result",0);
        if (result!=0) {
            switch (result){
                case 1001:
                    setImageEmpty(result);
                    break;
                case 1002:
                    setImageEmpty(result);
                    break;
                case 1003:
                    setImageEmpty(result);
                    break;
                case 1004:
                    setImageEmpty(result);
                    break;
                case 1005:
                    setImageEmpty(result);
                    break;
            }
        }else {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");
                            // Each image is compressed to a JPEG at quality 30 and Base64-encoded
                            // for the request. It is also shown in its slot and saved to a file
                            // whose path is recorded. Any exception here only shows a toast.
                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_one_pictures = new String(Base64Coder.encodeLines(b));
                                Log.e("图片", carousel_one_pictures);
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicOne.setImageBitmap(image);
                                processImageViewSingleOne.setVisibility(View.GONE);

                                // The time in milliseconds names the file, so a new picture
                                // does not overwrite an earlier record's file.
                                long random = System.currentTimeMillis();
                                // For request 1 this gives /sdcard/RuAnjian/ruhu_1_<millis>.jpg,
                                // matching the name saveImage receives. setImageEmpty finds the
                                // slot by comparing characters 21 to 23 of this string.
                                name1 = "/sdcard/RuAnjian/"+"ruhu_"+ requestCode + "_" + random+".jpg";
                                bendiPicPath.add(name1);
                                saveImage(image, "ruhu_"+ requestCode + "_" + random);
                                // Marker first, then the Base64 text, so tjtojson and
                                // setImageEmpty always find each picture directly after its slot
                                // marker.
                                fjlist.add("_1_");
                                fjlist.add(carousel_one_pictures);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 2:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicTwo.setImageBitmap(image);
                                processImageViewSingleTwo.setVisibility(View.GONE);
                                // Same pattern as slot one, with marker "_2_". The path is added
                                // after the pair instead of before it, which keeps the order of
                                // bendiPicPath unchanged.
                                fjlist.add("_2_");
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name2 = "/sdcard/RuAnjian/"+"ruhu_"+ requestCode + "_" + random+".jpg";
                                bendiPicPath.add(name2);
                                saveImage(image, "ruhu_"+ requestCode + "_" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 3:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_three_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicThree.setImageBitmap(image);
                                processImageViewSingleThree.setVisibility(View.GONE);
                                fjlist.add("_3_");
                                fjlist.add(carousel_three_pictures);
                                long random = System.currentTimeMillis();
                                name3 = "/sdcard/RuAnjian/"+"ruhu_"+ requestCode + "_" + random+".jpg";
                                bendiPicPath.add(name3);
                                saveImage(image, "ruhu_"+ requestCode + "_" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                case 4:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_four_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicFour.setImageBitmap(image);
                                processImageViewSingleFour.setVisibility(View.GONE);
                                fjlist.add("_4_");
                                fjlist.add(carousel_four_pictures);
                                long random = System.currentTimeMillis();
                                name4 = "/sdcard/RuAnjian/"+"ruhu_"+ requestCode + "_" + random+".jpg";
                                bendiPicPath.add(name4);
                                saveImage(image, "ruhu_"+ requestCode + "_" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 5:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_five_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicFive.setImageBitmap(image);
                                processImageViewSingleFive.setVisibility(View.GONE);
                                fjlist.add("_5_");
                                fjlist.add(carousel_five_pictures);
                                long random = System.currentTimeMillis();
                                name5 = "/sdcard/RuAnjian/"+"ruhu_"+ requestCode + "_" + random+".jpg";
                                bendiPicPath.add(name5);
                                saveImage(image, "ruhu_"+ requestCode + "_" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 6:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_one_pictures = new String(Base64Coder.encodeLines(b));
                                Log.e("图片", carousel_one_pictures);
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                // Edit-mode result: only the visible row at mPosition1 gets a
                                // 60x60 thumbnail in slot one. The record itself is not changed
                                // until that row is submitted.
                                adapter.updateSingle(mPosition1, min_img, 1);
                                processImageViewSingleOne.setVisibility(View.GONE);
                                long random = System.currentTimeMillis();
                                // Edit-mode files are named ruhu<millis> with no slot marker, and
                                // fjlist gets no marker either, so fjlist and bendiPicPath_xiugai
                                // stay one-to-one.
                                name6 = "/sdcard/RuAnjian/"+ "ruhu"+random + ".jpg";
                                bendiPicPath_xiugai.add(name6);
                                saveImage(image, "ruhu"+ random);
                                fjlist.add(carousel_one_pictures);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 7:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                // Slot two of the edited row. Slots three to five follow the same
                                // steps, adding the picture and its path in the same order as slot
                                // one.
                                adapter.updateSingle(mPosition1, min_img, 2);
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name7 = "/sdcard/RuAnjian/"+ "ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name7);
                                saveImage(image, "ruhu"+ random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 8:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                adapter.updateSingle(mPosition1, min_img, 3);
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name8 = "/sdcard/RuAnjian/"+"ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name8);
                                saveImage(image, "ruhu"+ random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 9:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                adapter.updateSingle(mPosition1, min_img, 4);
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name9 = "/sdcard/RuAnjian/"+"ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name9);
                                saveImage(image, "ruhu"+ random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 10:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                // Slot five of the edited row. The thumbnail only appears if that
                                // row is still on screen, since updateSingle skips positions that
                                // are out of view.
                                adapter.updateSingle(mPosition1, min_img, 5);
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name10 = "/sdcard/RuAnjian/"+ "ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name10);
                                saveImage(image, "ruhu"+ random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    }
}
