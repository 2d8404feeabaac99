/*
 * Shows and edits the StopValveData records of one resident, which are kept in a local greenDAO
 * table and mirrored to a server over HTTP. onCreate loads the resident's rows, newest first, into
 * a list. The list's inner adapter lets each row switch into an edit mode, have its pictures
 * replaced, be sent again or be deleted. A separate form adds a new record with up to five
 * pictures: each picture is compressed and Base64-encoded into fjlist, and saved as a JPEG file
 * whose path goes into bendiPicPath. Sending posts the record as JSON, then saves a local row
 * typed success with the server's id or, when the request fails, typed add so it can be uploaded
 * later.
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
import com.ralmerex.ruhu.dao.StopValveData;
import com.ralmerex.ruhu.dao.StopValveDataDao;
import com.ralmerex.ruhu.modle.ChangjiaSpinner;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.FujianInfo;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.StopValveEntity;
import com.ralmerex.ruhu.utils.Base64Coder;
import com.ralmerex.ruhu.utils.RowWatchers;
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
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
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

/**
 * Holds the add form's state in fields shared by onClick, onActivityResult and the request
 * callbacks, so the order of steps matters. Pictures are collected first, bg_tj then turns them
 * and the form into JSON and sends them, and each successful outcome clears the lists and resets
 * the form for the next record.
 */
public class AnjianqieduanfaActivity extends RxAppCompatActivity {
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_tv1)
    TextView titleTv1;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.title_tv3)
    TextView titleTv3;
    @BindView(R.id.title_tv4)
    TextView titleTv4;
    @BindView(R.id.title_tv5)
    TextView titleTv5;
    @BindView(R.id.title_tv6)
    TextView titleTv6;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.lay1)
    RelativeLayout lay1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.single_pic_one)
    ImageView singlePicOne;
    @BindView(R.id.processImageView_single_one)
    ProcessImageView processImageViewSingleOne;
    @BindView(R.id.single_pic_two)
    ImageView singlePicTwo;
    @BindView(R.id.processImageView_single_two)
    ProcessImageView processImageViewSingleTwo;
    @BindView(R.id.single_pic_three)
    ImageView singlePicThree;
    @BindView(R.id.processImageView_single_three)
    ProcessImageView processImageViewSingleThree;
    @BindView(R.id.single_pic_four)
    ImageView singlePicFour;
    @BindView(R.id.processImageView_single_four)
    ProcessImageView processImageViewSingleFour;
    @BindView(R.id.single_pic_five)
    ImageView singlePicFive;
    @BindView(R.id.processImageView_single_five)
    ProcessImageView processImageViewSingleFive;
    @BindView(R.id.bg_pinpai)
    EditText bgPinpai;
    @BindView(R.id.bg_xinghao)
    EditText bgXinghao;
    @BindView(R.id.bg_time)
    TextView bgTime;
    @BindView(R.id.bf_hg)
    Spinner bfHg;
    @BindView(R.id.bg_tj)
    Button bgTj;
    @BindView(R.id.lay3)
    LinearLayout lay3;
    @BindView(R.id.bg_gb)
    Button bgGb;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Collects every subscription made by the activity and by the adapter. onStop clears it, which
     * disposes each one, so database work or picture parsing still running when the screen stops
     * delivers nothing afterwards.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    @BindView(R.id.bg_shengchanchangjia)
    EditText mBgShengchanchangjia;
    @BindView(R.id.bg_shengchanriqi)
    TextView mBgShengchanriqi;
    /**
     * The last file path recorded per picker request. name1 to name5 belong to the add form's
     * request codes 1 to 5, and name6 to name10 to the edited row's request codes 6 to 10.
     */
    String name1, name2, name3, name4, name5, name6, name7, name8, name9, name10;
    /**
     * Pictures waiting to be sent. From the add form, each picture adds two neighbouring entries:
     * a marker such as _3_ for slot three, then its Base64 text. From a row edit, only the Base64
     * text is added. tjtojson strips the markers in place before the add request is built.
     */
    List<String> fjlist = new ArrayList<>();
    /**
     * Local file paths of the add form's pictures, one per picture in the order they were taken.
     * Once tjtojson has removed the markers from fjlist, index i here belongs with fjlist index i.
     */
    List<String> bendiPicPath = new ArrayList<>();
    /**
     * Local file paths of pictures taken for an edited row. These run parallel to fjlist entry by
     * entry, because that path adds no markers. Both lists are cleared when the edit is sent or
     * closed.
     */
    List<String> bendiPicPath_xiugai = new ArrayList<>();

    private static final String TAG = AnjianqieduanfaActivity.class.getSimpleName();
    /**
     * Passed to the picker with every request. Nothing here assigns it, so it holds the int
     * default 0.
     */
    private int one_level;
    AnjianzaojuAdapter adapter;
    String ResidentId;
    /**
     * Index of the row whose picture slot was tapped. It is set just before the picker starts, so
     * that onActivityResult can draw the new thumbnail into that same row.
     */
    int mPosition1;

    /**
     * Set to 1 or 0 by the update and delete callbacks, according to the server's reply code;
     * updateTjjson and deleteTjjson return it.
     */
    String res;
    StopValveDataDao cooktoolbase;
    /**
     * The last parsed server reply. Each response callback writes it, and the runOnUiThread blocks
     * that follow read it.
     */
    Info info;
    String residentNo;
    /**
     * The two license choices built by zhuangtaispineer, shared by the form's spinner and by every
     * row's spinner in the adapter.
     */
    List<ChangjiaSpinner> changjia;
    /**
     * Id of the license chosen in the form spinner, 0 or 1. It is null until the spinner reports
     * its first selection; in that case Integer.valueOf(str) in the send path throws, and the
     * error is handled there.
     */
    String str;

    /**
     * Writes bmp as a JPEG at quality 30 to RuAnjian/<baseName>.jpg under the external storage
     * directory, creating the folder with a single mkdir if it is missing. I/O errors are printed
     * and swallowed, so callers record the path whether or not a file was written. Example:
     * baseName ruhu_2_1700 gives the file RuAnjian/ruhu_2_1700.jpg.
     */
    public static void saveImage(Bitmap bmp, String baseName) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "RuAnjian");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = baseName + ".jpg";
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
     * Setup order matters here. The DAO must be fetched before queryidByresidentId runs, and
     * ButterKnife.bind needs the layout to be set first. The resident id and number come from the
     * launching intent. The id filters every local query, and it is parsed as a long when a record
     * is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anjianqieduanfa);
        cooktoolbase = BaseApplication.getInstance().getDaoSession().getStopValveDataDao();
        ButterKnife.bind(this);
        Intent in = getIntent();
        ResidentId = in.getStringExtra("residentId");
        residentNo = in.getStringExtra("residentNo");
        // Reads the rows on the io thread and binds them on the main thread. bindToLifecycle ends
        // the stream together with the activity's lifecycle, and mDisposable also lets onStop
        // cancel it.
        queryidByresidentId(ResidentId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Observer<List<StopValveData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull List<StopValveData> fireplaceDatas) {
                        /**
                         * 设置证书的状态下拉框
                         */
                        changjia = zhuangtaispineer();
                        // The form spinner and the list adapter are set up only here, once the
                        // rows have arrived. Until then, str stays null and adapter is unset.
                        ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<>(AnjianqieduanfaActivity.this, android.R.layout.simple_spinner_item, changjia);
                        bfHg.setAdapter(Adapter);
                        bfHg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                // Stores the chosen entry's id, 0 or 1. tjtojson and the offline
                                // save in addTjjson later read this as the license.
                                str = ((ChangjiaSpinner) bfHg.getSelectedItem()).getId();
                                Log.e("------", str);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                        // A new adapter is built for each fresh list. setListView must follow it,
                        // because updateSingle reads the ListView to find the visible rows.
                        adapter = new AnjianzaojuAdapter(AnjianqieduanfaActivity.this, fireplaceDatas, changjia);
                        list.setAdapter(adapter);
                        adapter.setListView(list);
                        // After Untilty sizes the list from its rows, the scroll view is moved
                        // back to the top.
                        Untilty.setListViewHeightBasedOnChildren(list);
                        scroll.smoothScrollTo(0, 0);
                    }

                    // A failed read leaves both the list and the spinner unset.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear, unlike dispose, keeps the container usable, so subscriptions made after the
        // screen comes back are still tracked.
        mDisposable.clear();
    }

    @OnClick({R.id.tab_topback,
            R.id.bg_time,
            R.id.bg_shengchanriqi,
            R.id.single_pic_one,
            R.id.single_pic_two,
            R.id.single_pic_three,
            R.id.single_pic_four,
            R.id.single_pic_five,
            R.id.bg_tj,
            R.id.bg_gb,
            R.id.lay2})
    public void onClick(View view) {
        // Routes taps on the title bar and the add form. The five picture slots start the picker
        // with request codes 1 to 5 and flags 1001 to 1005. When the picker returns one of those
        // flags as its result, that slot is emptied instead of getting a new picture.
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            case R.id.lay2://添加按键
                // Only the slot images are reset to placeholders before the form is shown. The
                // text fields keep what they held, and fjlist and bendiPicPath are not touched
                // here.
                singlePicOne.setImageResource(R.drawable.photoa);
                singlePicTwo.setImageResource(R.drawable.photob);
                singlePicThree.setImageResource(R.drawable.photob);
                singlePicFour.setImageResource(R.drawable.photob);
                singlePicFive.setImageResource(R.drawable.photob);
                lay3.setVisibility(View.VISIBLE);
                break;
            case R.id.bg_time:
                // When the dialog reports the value 11, a toast is shown and bgTime keeps its old
                // text. Any other value writes the chosen time into bgTime.
                DateChooseWheelViewDialog startDateChooseDialog = new DateChooseWheelViewDialog(this, new DateChooseWheelViewDialog.DateChooseInterface() {
                    @Override
                    public void getDateTime(String time, boolean longTimeChecked, int isToday) {
                        if (isToday == 11) {
                            Toast.makeText(getApplicationContext(), "购买日期不应在今日之后", Toast.LENGTH_SHORT).show();
                        } else {
                            bgTime.setText(time);
                        }
                    }
                }, 1);
                startDateChooseDialog.setDateDialogTitle("选择时间");
                startDateChooseDialog.showDateChooseDialog();
                break;
            case R.id.bg_shengchanriqi:
                // Same rule as for bg_time, but the chosen time is written into mBgShengchanriqi.
                DateChooseWheelViewDialog startDateChooseDialog1 = new DateChooseWheelViewDialog(this, new DateChooseWheelViewDialog.DateChooseInterface() {
                    @Override
                    public void getDateTime(String time, boolean longTimeChecked, int isToday) {
                        if (isToday == 11) {
                            Toast.makeText(getApplicationContext(), "购买日期不应在今日之后", Toast.LENGTH_SHORT).show();
                        } else {
                            mBgShengchanriqi.setText(time);
                        }
                    }
                }, 1);
                startDateChooseDialog1.setDateDialogTitle("选择时间");
                startDateChooseDialog1.showDateChooseDialog();
                break;
            case R.id.single_pic_one://点击图片
                // Request code 1 and flag 1001 go together. onActivityResult treats code 1 as a
                // new picture for slot one, and a returned result of 1001 as a request to empty
                // that slot.
                Intent intent = new Intent(this, SelectPicPopup.class);
                intent.putExtra("one_level", one_level);
                intent.putExtra("pic", "carousel_pic");
                intent.putExtra("no", 1024);
                intent.putExtra("flag", 1001);
                startActivityForResult(intent, 1);
                break;
            case R.id.single_pic_two:
                Intent intent1 = new Intent(this, SelectPicPopup.class);
                intent1.putExtra("one_level", one_level);
                intent1.putExtra("pic", "carousel_pic");
                intent1.putExtra("no", 1024);
                intent1.putExtra("flag", 1002);
                startActivityForResult(intent1, 2);
                break;
            case R.id.single_pic_three:
                Intent intent2 = new Intent(this, SelectPicPopup.class);
                intent2.putExtra("one_level", one_level);
                intent2.putExtra("pic", "carousel_pic");
                intent2.putExtra("no", 1024);
                intent2.putExtra("flag", 1003);
                startActivityForResult(intent2, 3);
                break;
            case R.id.single_pic_four:
                Intent intent3 = new Intent(this, SelectPicPopup.class);
                intent3.putExtra("one_level", one_level);
                intent3.putExtra("pic", "carousel_pic");
                intent3.putExtra("no", 1024);
                intent3.putExtra("flag", 1004);
                startActivityForResult(intent3, 4);
                break;
            case R.id.single_pic_five:
                Intent intent4 = new Intent(this, SelectPicPopup.class);
                intent4.putExtra("one_level", one_level);
                intent4.putExtra("pic", "carousel_pic");
                intent4.putExtra("no", 1024);
                intent4.putExtra("flag", 1005);
                startActivityForResult(intent4, 5);
                break;
            case R.id.bg_tj: //添加保存按键
                // The progress dialog shown here is dismissed either by addTjjson's callbacks or
                // by onError below. tjtojson builds the JSON off the main thread, and onNext then
                // sends it from the main thread.
                ToSharedpreference.showProgressDialog(this);
                tjtojson(str)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull String s) {
                                // Reached only when the JSON was built. Failures, such as a null
                                // or non-numeric license or resident id, end in onError instead,
                                // which only closes the dialog.
                                addTjjson(s);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                ToSharedpreference.dismissProgressDialog();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            // Hides the form but keeps its fields. The collected pictures are dropped, as the
            // reopened form shows none.
            case R.id.bg_gb: //添加关闭按键
                lay3.setVisibility(View.GONE);
                fjlist.clear();//关闭添加：丢下还没提交的照片，再打开时照片位是空的
                bendiPicPath.clear();
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 设置证书的状态
     */
    public List<ChangjiaSpinner> zhuangtaispineer() {
        // Position and id coincide here: 0 for 无 and 1 for 有. getView relies on this when it
        // selects an entry by the stored license, and the listeners rely on it when they read the
        // license back as the id.
        List<ChangjiaSpinner> lst = new ArrayList<>();
        ChangjiaSpinner ct = new ChangjiaSpinner("0", "无");
        lst.add(ct);
        ChangjiaSpinner ct1 = new ChangjiaSpinner("1", "有");
        lst.add(ct1);
        return lst;
    }

    /**
     * 添加json
     */
    private Observable<String> tjtojson(String license) {
        // Builds the new record's JSON from the form fields at subscription time, so it sees the
        // fields as they are when bg_tj is tapped. The license string and ResidentId are parsed
        // here. A null or non-numeric value throws, and the catch turns that into onError.
        Observable<String> observable = Observable.create(e -> {
            try {
                StopValveEntity info = new StopValveEntity();
                info.setBrand(bgPinpai.getText().toString());
                info.setModel(bgXinghao.getText().toString());
                info.setBuyDate(bgTime.getText().toString());
                info.setManufacturerName(mBgShengchanchangjia.getText().toString());
                info.setManufacturerDate(mBgShengchanriqi.getText().toString());
                info.setLicense(Integer.valueOf(license));
                info.setResidentId(Long.valueOf(ResidentId));
                info.setResidentNo(String.valueOf(residentNo));
                List<FuJian> list = new ArrayList<>();
                // Removes each marker from fjlist itself, stepping i back so the next entry is not
                // skipped, and sends the remaining entries as picture names. A marker is
                // recognised by its leading underscore; the Base64 text is taken not to start with
                // one. Example: [_1_, A, _3_, C] leaves fjlist as [A, C] and sends A and C, which
                // now line up with bendiPicPath's two paths.
                for (int i = 0; i < fjlist.size(); i++) {
                    FuJian in = new FuJian();
                    if ("_".equals(fjlist.get(i).substring(0, 1))) {
                        fjlist.remove(i);
                        i--;
                    } else {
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
     * 修改json
     */
    private String xiugaitojson(String Brand, String Model, String BuyDate, int license, Long id) {
        // Builds the update JSON for a row that is already on the server. id carries the server
        // id. Brand, model, buy date and license come from the edited row, while the maker name
        // and date are read from the activity's form fields. Every fjlist entry is sent as a
        // picture name; on this path, fjlist holds only Base64 text.
        List<FuJian> list = new ArrayList<>();
        StopValveEntity info = new StopValveEntity();
        info.setId(id);
        info.setBrand(Brand);
        info.setModel(Model);
        info.setBuyDate(BuyDate);
        info.setLicense(license);
        info.setManufacturerName(mBgShengchanchangjia.getText().toString());
        info.setManufacturerDate(mBgShengchanriqi.getText().toString());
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
     * 添加接口
     */
    private void addTjjson(String json) {
        // Posts the record to add.do on the host and port kept by ToSharedpreference, then saves a
        // local copy typed for the upload screen. A failed request stores the row as add. A reply
        // with code 1 stores it as success with the server's id. Code -1, any other code, or an
        // unparsable reply stores nothing.
        OkHttpUtils
                .post()//
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/shutoffvalves/add.do")//
                .addParams("shutoffValvesStr", json)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failure path: the record is kept locally so nothing entered is
                        // lost. It reads the same form fields, and the marker-free fjlist that
                        // tjtojson left behind.
                        ToSharedpreference.dismissProgressDialog();
                        Observable.<List<StopValveData>>create(e1 -> {
                            StopValveData info = new StopValveData();
                            try {
                                info.setBrand(bgPinpai.getText().toString());
                                info.setModel(bgXinghao.getText().toString());
                                info.setBuyDate(bgTime.getText().toString());
                                info.setManufacturerName(mBgShengchanchangjia.getText().toString());
                                info.setManufacturerDate(mBgShengchanriqi.getText().toString());
                                info.setLicense(Integer.valueOf(str));
                                info.setResidentId(ResidentId);
                                info.setResidentNo(residentNo);
                                List<FuJian> list1 = new ArrayList<>();
                                // Pairs picture i's Base64 text with its file path. Each index
                                // needs an entry in both lists; after tjtojson removed the
                                // markers, both hold one entry per picture in the same order.
                                for (int i = 0; i < fjlist.size(); i++) {
                                    FuJian in = new FuJian();
                                    in.setPicName(fjlist.get(i));
                                    in.setPicPath(bendiPicPath.get(i));
                                    list1.add(in);
                                }
                                FujianInfo in = new FujianInfo();
                                in.setFjList(list1);
                                String file = JSON.toJSONString(in);
                                // When fjList is the only serialized field, file reads
                                // {"fjList":[...]}. Its first 10 characters are {"fjList": and its
                                // last is the closing brace, so file1 is the bare array. getView
                                // undoes this by wrapping the stored text again before parsing.
                                String file1 = file.substring(10, file.length() - 1);
                                Log.e("---fjlist---", file1);
                                info.setType("add");
                                info.setFjList(file1);
                                // The insert gives the row its local id. The reread then returns
                                // all of the resident's rows, highest id first, and these replace
                                // the adapter's list.
                                cooktoolbase.insert(info);
                                QueryBuilder<StopValveData> qb = cooktoolbase.queryBuilder();
                                List<StopValveData> users = qb.where(StopValveDataDao.Properties.ResidentId.eq(ResidentId))
                                        .orderDesc(StopValveDataDao.Properties.Id).list();
                                e1.onNext(users);
                                e1.onComplete();
                            } catch (Throwable throwable) {
                                e1.onError(throwable);
                                // The observer hears of the failure first. Then the row is
                                // deleted, in case the insert had already gone through.
                                cooktoolbase.delete(info);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .compose(bindToLifecycle()).subscribe(new Observer<List<StopValveData>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mDisposable.add(d);
                            }
                            @Override
                            public void onNext(@NonNull List<StopValveData> shutoffvalvesDatas) {
                                Toast.makeText(AnjianqieduanfaActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                                //刷新界面数据
                                adapter = new AnjianzaojuAdapter(AnjianqieduanfaActivity.this, shutoffvalvesDatas, changjia);
                                list.setAdapter(adapter);
                                adapter.setListView(list);
                                Untilty.setListViewHeightBasedOnChildren(list);
                            }
                            @Override
                            public void onError(@NonNull Throwable e) {
                            }
                            @Override
                            public void onComplete() {
                                // Runs only after the save succeeded. It clears both picture
                                // lists, then empties and hides the form so the next add starts
                                // blank.
                                fjlist.clear();
                                bendiPicPath.clear();
                                Untilty.setListViewHeightBasedOnChildren(list);
                                lay3.setVisibility(View.GONE);
                                bgPinpai.setText("");//清除字符串
                                bgXinghao.setText("");//清除字符串
                                bgTime.setText("");//清除字符串
                                mBgShengchanchangjia.setText("");
                                mBgShengchanriqi.setText("");
                                singlePicOne.setImageResource(R.drawable.photoa);
                                singlePicTwo.setImageResource(R.drawable.photob);
                                singlePicThree.setImageResource(R.drawable.photob);
                                singlePicFour.setImageResource(R.drawable.photob);
                                singlePicFive.setImageResource(R.drawable.photob);
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply that is not JSON (an empty body, an error page) gives null, which
                        // is handled in the else branch below.
                        info = Untilty.parseInfo(response);
                        Log.e("TAGTAG", "response: " + response);
                        if (info != null) {
                            Log.e("TAGTAG", "InfoToString: " + info.toString());
                            runOnUiThread(
                                    () -> {
                                        // Code 1 means the server accepted the record. data holds
                                        // the server's id, which is stored as id1 so that later
                                        // edits and deletes of this row go to the server.
                                        if ("1".equals(info.getCode())) {
                                            ToSharedpreference.dismissProgressDialog();
                                            String s1 = info.getMsg();
                                            String id1 = info.getData();
                                            // Same local save as the failure path, but typed
                                            // success and carrying the server's id1.
                                            Observable.<List<StopValveData>>create(e -> {
                                                StopValveData info1 = new StopValveData();
                                                try {
                                                    info1.setId1(id1);
                                                    info1.setBrand(bgPinpai.getText().toString());
                                                    info1.setModel(bgXinghao.getText().toString());
                                                    info1.setBuyDate(bgTime.getText().toString());
                                                    info1.setManufacturerName(mBgShengchanchangjia.getText().toString());
                                                    info1.setManufacturerDate(mBgShengchanriqi.getText().toString());
                                                    // The license chosen in the spinner, as sent.
                                                    info1.setLicense(Integer.valueOf(str));
                                                    info1.setType("success");
                                                    info1.setResidentId(ResidentId);
                                                    info1.setResidentNo(residentNo);
                                                    List<FuJian> list1 = new ArrayList<>();
                                                    for (int i = 0; i < fjlist.size(); i++) {
                                                        FuJian in = new FuJian();
                                                        in.setPicName(fjlist.get(i));
                                                        in.setPicPath(bendiPicPath.get(i));
                                                        list1.add(in);
                                                    }
                                                    FujianInfo in = new FujianInfo();
                                                    in.setFjList(list1);
                                                    String file = JSON.toJSONString(in);
                                                    String file1 = file.substring(10, file.length() - 1);
                                                    info1.setFjList(file1);
                                                    cooktoolbase.insert(info1);
                                                    QueryBuilder<StopValveData> qb = cooktoolbase.queryBuilder();
                                                    List<StopValveData> users = qb.where(StopValveDataDao.Properties.ResidentId.eq(ResidentId))
                                                            .orderDesc(StopValveDataDao.Properties.Id).list();
                                                    e.onNext(users);
                                                    e.onComplete();
                                                } catch (Throwable throwable) {
                                                    e.onError(throwable);
                                                    cooktoolbase.delete(info1);
                                                }
                                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                    .compose(bindToLifecycle()).subscribe(new Observer<List<StopValveData>>() {
                                                @Override
                                                public void onSubscribe(@NonNull Disposable d) {
                                                    mDisposable.add(d);
                                                }
                                                @Override
                                                public void onNext(@NonNull List<StopValveData> shutoffvalvesDatas) {
                                                    Toast.makeText(AnjianqieduanfaActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                                    // Here the lists are cleared in onNext, and
                                                    // onComplete then resets the form.
                                                    fjlist.clear();
                                                    bendiPicPath.clear();
                                                    //刷新界面数据
                                                    adapter = new AnjianzaojuAdapter(AnjianqieduanfaActivity.this, shutoffvalvesDatas, changjia);
                                                    list.setAdapter(adapter);
                                                    adapter.setListView(list);
                                                    adapter.notifyDataSetChanged();
                                                    Untilty.setListViewHeightBasedOnChildren(list);
                                                }
                                                @Override
                                                public void onError(@NonNull Throwable e) {
                                                }
                                                @Override
                                                public void onComplete() {
                                                    lay3.setVisibility(View.GONE);
                                                    bgPinpai.setText("");//清除字符串
                                                    bgXinghao.setText("");//清除字符串
                                                    bgTime.setText("");//清除字符串
                                                    mBgShengchanriqi.setText("");
                                                    mBgShengchanchangjia.setText("");
                                                    singlePicOne.setImageResource(R.drawable.photoa);
                                                    singlePicTwo.setImageResource(R.drawable.photob);
                                                    singlePicThree.setImageResource(R.drawable.photob);
                                                    singlePicFour.setImageResource(R.drawable.photob);
                                                    singlePicFive.setImageResource(R.drawable.photob);
                                                }
                                            });
                                        } else if ("-1".equals(info.getCode())) {
                                            ToSharedpreference.dismissProgressDialog();
                                        } else {
                                            // Any other code: nothing is saved, and the form keeps
                                            // its fields and pictures. A retry still works,
                                            // because tjtojson finds no markers left and sends the
                                            // same pictures, which still line up with
                                            // bendiPicPath.
                                            ToSharedpreference.dismissProgressDialog();
                                            Toast.makeText(AnjianqieduanfaActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                            );
                        } else {
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(AnjianqieduanfaActivity.this, "服务器返回数据异常!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 修改接口
     */
    private String updateTjjson(String json, String id1, String brand, String model, String buyDate, String license) {
        // Sends an edited, server-backed row to update.do, then mirrors the outcome in the local
        // row. id1 here receives the local id from the caller. file1 is built first from fjlist
        // and bendiPicPath_xiugai, which must be the same length, so that the local row can keep
        // the new pictures' file paths.
        List<FuJian> list1 = new ArrayList<>();
        for (int i = 0; i < fjlist.size(); i++) {
            FuJian in = new FuJian();
            in.setPicName(fjlist.get(i));
            in.setPicPath(bendiPicPath_xiugai.get(i));
            list1.add(in);
        }
        FujianInfo in = new FujianInfo();
        in.setFjList(list1);
        String file = JSON.toJSONString(in);
        String file1 = file.substring(10, file.length() - 1);
        Log.e("---fjlist---", file1);
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils
                .post()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/shutoffvalves/update.do ")
                .addParams("shutoffValvesStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failure: the local row gets the new fields and type update, and
                        // its picture list is replaced by file1 so the edit can be uploaded later.
                        // The picture lists are then cleared.
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        res = "0";
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AnjianqieduanfaActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                                updateresidentId1(id1, brand, model, buyDate, license, file1);
                                fjlist.clear();
                                bendiPicPath_xiugai.clear();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = Untilty.parseInfo(response);
                        if (info == null) {//不是 JSON 的回复（出错页）：按没有回复处理
                            onError(null, new Exception("服务器返回数据异常"), id);
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Both lists are cleared whatever the code, since file1 already
                                // holds the pictures that were taken.
                                fjlist.clear();
                                bendiPicPath_xiugai.clear();
                                // Code 1: the new pictures are appended to the row's stored list
                                // and its type is set to success. -1 and any other code leave the
                                // local row as it was.
                                if (info.getCode().equals("1")) {
                                    ToSharedpreference.dismissProgressDialog();
                                    res = "1";
                                    String s1 = info.getMsg();
                                    Toast.makeText(AnjianqieduanfaActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                    updateresidentIda(id1, brand, model, buyDate, license, file1);
                                } else if (info.getCode().equals("-1")) {
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();
                                } else {
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();
                                    Toast.makeText(AnjianqieduanfaActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
        return res;
    }

    /**
     * 删除接口
     */
    private String deleteTjjson(String id1, String id2) {
        // Deletes the row on the server by id1, the server id, then locally by id2, the local id.
        // Any reply that parses removes the local row, whatever its code. A failed request, or a
        // reply that does not parse, instead marks the row delete so it can be uploaded later.
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils
                .post()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/shutoffvalves/delete.do")
                .addParams("id", id1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        res = "0";
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AnjianqieduanfaActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                                delete1residentId(id2);
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        info = Untilty.parseInfo(response);
                        if (info == null) {//不是 JSON 的回复（出错页）：按没有回复处理
                            onError(null, new Exception("服务器返回数据异常"), id);
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (info.getCode().equals("1")) {
                                    res = "1";
                                    ToSharedpreference.dismissProgressDialog();
                                    String s1 = info.getMsg();
                                    Toast.makeText(AnjianqieduanfaActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                    deleteresidentId(id2);
                                } else if (info.getCode().equals("-1")) {
                                    deleteresidentId(id2);
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();
                                } else {
                                    deleteresidentId(id2);
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();
                                    Toast.makeText(AnjianqieduanfaActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
        return res;
    }

    // 根据用户ResidentId获取所有的编号,按照id排列
    Observable<List<StopValveData>> queryidByresidentId(String ResidentId) {
        // Reads the resident's rows lazily, only when subscribed, highest local id first. Any
        // database error goes to onError.
        Observable<List<StopValveData>> observable = Observable.create(e -> {
            try {
                QueryBuilder<StopValveData> qb = cooktoolbase.queryBuilder();
                List<StopValveData> users = qb.where(StopValveDataDao.Properties.ResidentId.eq(ResidentId))
                        .orderDesc(StopValveDataDao.Properties.Id).list();
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    /**
     * 数据库插入用户
     */
    private void addresidentId(StopValveData data1) {
        // Inserts the row and rereads the resident's rows without using them. On an exception, the
        // row is deleted again.
        try {
            cooktoolbase.insert(data1);
            QueryBuilder<StopValveData> qb = cooktoolbase.queryBuilder();
            List<StopValveData> users = qb.where(StopValveDataDao.Properties.ResidentId.eq(ResidentId)).
                    orderDesc(StopValveDataDao.Properties.Id).list();
        } catch (Exception e) {
            cooktoolbase.delete(data1);
        }
    }

    /**
     * 数据库更新用户信息
     */
    List<StopValveData> updateresidentId(String id, String brand, String model, String buyDate, String license, String fjList) {
        // Used for rows that were never sent. It updates the fields and appends the new pictures
        // through Untilty.appendPics, keeping type add so the row is still uploaded as a new
        // record. It expects a row with this local id; with none, get(0) throws
        // IndexOutOfBoundsException.
        QueryBuilder<StopValveData> qb = cooktoolbase.queryBuilder();
        List<StopValveData> users = qb.where(StopValveDataDao.Properties.Id.eq(id)).list();
        StopValveData data = users.get(0);
        data.setBrand(brand);
        data.setModel(model);
        data.setBuyDate(buyDate);
        data.setLicense(Integer.valueOf(license));
        data.setFjList(Untilty.appendPics(data.getFjList(), fjList));
        data.setType("add");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", users.size() + "");
        return users;
    }

    /**
     * 数据库更新用户信息
     */
    List<StopValveData> updateresidentId1(String id, String brand, String model, String buyDate, String license, String fjList) {
        // Used after a failed server update. Unlike updateresidentId, it replaces the stored
        // picture list with fjList rather than adding to it, and it marks the row update. It needs
        // a row with this id, as get(0) throws on an empty result.
        QueryBuilder<StopValveData> qb = cooktoolbase.queryBuilder();
        List<StopValveData> users = qb.where(StopValveDataDao.Properties.Id.eq(id)).list();
        StopValveData data = users.get(0);
        data.setBrand(brand);
        data.setModel(model);
        data.setBuyDate(buyDate);
        data.setLicense(Integer.valueOf(license));
        data.setFjList(fjList);
        data.setType("update");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", users.size() + "");
        return users;
    }

    /**
     * 修改关系数据库更新用户信息
     */
    List<StopValveData> updateresidentIda(String id, String brand, String model, String buyDate, String license, String fjList) {
        // Used after a successful server update. It parses both picture lists as JSON arrays and
        // appends each new object to the stored array, then marks the row success. Example: stored
        // [a] and new [b, c] give [a, b, c]. If either text is not a JSON array, the exception is
        // printed, the stored list stays as it was, and the other fields are still written.
        QueryBuilder<StopValveData> qb = cooktoolbase.queryBuilder();
        List<StopValveData> users = qb.where(StopValveDataDao.Properties.Id.eq(id)).list();
        StopValveData data = users.get(0);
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
        LogUtils.LogShitou("之前存的图片字节: " , data.getFjList());
        LogUtils.LogShitou("最新改动的的图片字节: " , fjList);
        data.setBrand(brand);
        data.setModel(model);
        data.setBuyDate(buyDate);
        data.setLicense(Integer.valueOf(license));
        data.setType("success");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", users.size() + "");
        return users;
    }

    /**
     * 数据库删除用户信息
     */
    List<StopValveData> deleteresidentId(String id) {
        // Removes the row with this local id from the table. With no such row, get(0) throws.
        QueryBuilder<StopValveData> qb = cooktoolbase.queryBuilder();
        List<StopValveData> users = qb.where(StopValveDataDao.Properties.Id.eq(id)).list();
        StopValveData data = users.get(0);
        cooktoolbase.delete(data);
        Logger.d("--ResidentId", users.size() + "");
        return users;
    }

    //删除用户
    List<StopValveData> delete1residentId(String id) {
        // Keeps the row but marks it delete, for a server delete that could not be sent at this
        // point.
        QueryBuilder<StopValveData> qb = cooktoolbase.queryBuilder();
        List<StopValveData> users = qb.where(StopValveDataDao.Properties.Id.eq(id)).list();
        StopValveData data = users.get(0);
        data.setType("delete");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", users.size() + "");
        return users;
    }

    //如果删除，清除对应位置的图片记录
    private void setImageEmpty(int flag) {
        // Empties one of the add form's slots, given its flag 1001 to 1005. It puts the
        // placeholder back, then drops that slot's file path along with its marker and Base64
        // text. Paths are matched on characters 21 to 23: /sdcard/RuAnjian/ruhu is 21 characters
        // long, so in /sdcard/RuAnjian/ruhu_1_<millis>.jpg those characters read _1_.
        switch (flag) {
            case 1001:
                Glide.with(this).load(R.drawable.photob).into(singlePicOne);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    String picName = bendiPicPath.get(i).substring(21, 24);
                    if ("_1_".equals(picName)) {
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    String picName = fjlist.get(i);
                    if ("_1_".equals(picName)) {
                        // Each picture sits in fjlist as two neighbours, the marker and then its
                        // Base64 text, so two removals at index i drop both.
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            // Cases 1002 to 1005 repeat the same steps for slots two to five, using the markers
            // _2_ to _5_.
            case 1002:
                Glide.with(this).load(R.drawable.photob).into(singlePicTwo);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    String picName = bendiPicPath.get(i).substring(21, 24);
                    if ("_2_".equals(picName)) {
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    String picName = fjlist.get(i);
                    if ("_2_".equals(picName)) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1003:
                Glide.with(this).load(R.drawable.photob).into(singlePicThree);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    String picName = bendiPicPath.get(i).substring(21, 24);
                    if ("_3_".equals(picName)) {
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    String picName = fjlist.get(i);
                    if ("_3_".equals(picName)) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1004:
                Glide.with(this).load(R.drawable.photob).into(singlePicFour);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    String picName = bendiPicPath.get(i).substring(21, 24);
                    if ("_4_".equals(picName)) {
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    String picName = fjlist.get(i);
                    if ("_4_".equals(picName)) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1005:
                Glide.with(this).load(R.drawable.photob).into(singlePicFive);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    String picName = bendiPicPath.get(i).substring(21, 24);
                    if ("_5_".equals(picName)) {
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    String picName = fjlist.get(i);
                    if ("_5_".equals(picName)) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
        }
    }

    /**
     * 接收图片所选图片
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-zero result extra means the picker asked to empty a slot, and that flag picks
        // which one. Otherwise requestCode says where a new picture goes: 1 to 5 are the add
        // form's slots, and 6 to 10 are slots one to five of the row at mPosition1. A null data
        // gives result 0, and each case then skips it.
        int result = data == null ? 0 : data.getIntExtra("result", 0);
        if (result != 0) {
            switch (result) {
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
        } else {
            switch (requestCode) {
                case 1://接收所选图片，编码后保存到本地
                    if (data != null) {
                        try {
                            // Each new picture is kept three ways: compressed to JPEG at quality
                            // 30 and Base64-encoded for fjlist, shown full size in its slot, and
                            // written to a file whose path goes into bendiPicPath.
                            String imagePath = data.getStringExtra("ImagePath");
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
                                // The path names the file that saveImage writes below, from the
                                // same base name. Its characters 21 to 23 read _1_, which is what
                                // setImageEmpty matches.
                                name1 = "/sdcard/RuAnjian/ruhu" + "_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name1);
                                saveImage(image, "ruhu" + "_" + requestCode + "_" + random);
                                // The marker goes first and then the text; setImageEmpty and
                                // tjtojson both rely on this pairing.
                                fjlist.add("_1_");
                                fjlist.add(carousel_one_pictures);
                            }
                        } catch (Exception e) {
                            // Any exception while reading, encoding or saving the picture ends
                            // here with a toast asking for a new photo.
                            Toast.makeText(AnjianqieduanfaActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Cases 2 to 5 do the same for slots two to five, adding the marker and text
                // before the path. The order between the two lists does not matter, because they
                // are matched only index by index after the markers are stripped.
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
                                fjlist.add("_2_");
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name2 = "/sdcard/RuAnjian/ruhu" + "_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name2);
                                saveImage(image, "ruhu" + "_" + requestCode + "_" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(AnjianqieduanfaActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicThree.setImageBitmap(image);
                                processImageViewSingleThree.setVisibility(View.GONE);
                                fjlist.add("_3_");
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name3 = "/sdcard/RuAnjian/ruhu" + "_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name3);
                                saveImage(image, "ruhu" + "_" + requestCode + "_" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(AnjianqieduanfaActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicFour.setImageBitmap(image);
                                processImageViewSingleFour.setVisibility(View.GONE);
                                fjlist.add("_4_");
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name4 = "/sdcard/RuAnjian/ruhu" + "_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name4);
                                saveImage(image, "ruhu" + "_" + requestCode + "_" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(AnjianqieduanfaActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicFive.setImageBitmap(image);
                                processImageViewSingleFive.setVisibility(View.GONE);
                                fjlist.add("_5_");
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name5 = "/sdcard/RuAnjian/ruhu" + "_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name5);
                                saveImage(image, "ruhu" + "_" + requestCode + "_" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(AnjianqieduanfaActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Row edits: the 60 by 60 thumbnail goes into the row's slot through updateSingle.
                // Only the Base64 text is added to fjlist, with no marker, next to its path in
                // bendiPicPath_xiugai. The file name carries no slot number, so setImageEmpty does
                // not match these paths.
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
                                adapter.updateSingle(mPosition1, min_img, 1);
                                processImageViewSingleOne.setVisibility(View.GONE);
                                long random = System.currentTimeMillis();
                                name6 = "/sdcard/RuAnjian/ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name6);
                                saveImage(image, "ruhu" + random);
                                fjlist.add(carousel_one_pictures);
                            }
                        } catch (Exception e) {
                            Toast.makeText(AnjianqieduanfaActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Cases 7 to 10 repeat this for slots two to five of the same row.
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
                                adapter.updateSingle(mPosition1, min_img, 2);
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name7 = "/sdcard/RuAnjian/ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name7);
                                saveImage(image, "ruhu" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(AnjianqieduanfaActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                name8 = "/sdcard/RuAnjian/ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name8);
                                saveImage(image, "ruhu" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(AnjianqieduanfaActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                name9 = "/sdcard/RuAnjian/ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name9);
                                saveImage(image, "ruhu" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(AnjianqieduanfaActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                adapter.updateSingle(mPosition1, min_img, 5);
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name10 = "/sdcard/RuAnjian/ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name10);
                                saveImage(image, "ruhu" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(AnjianqieduanfaActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

            }
        }
    }

    /**
     * adapter
     */
    public class AnjianzaojuAdapter extends BaseAdapter {
        Activity activity;
        LayoutInflater inflater = null;
        mTextWatcher mTextWatcher = null;
        mTextWatcher1 mTextWatcher1 = null;
        mTextWatcher2 mTextWatcher2 = null;
        MySpinner1 mySpinner1 = null;
        MyListener myListener = null;
        private List<StopValveData> list2;
        /**
         * The item last bound by getView, or last touched by a watcher or listener. MyListener and
         * its send code read it right after pointing it at the tapped row.
         */
        private StopValveData currentItem;
        private ListView mListView;
        private int type=0;
        private List<StopValveData> list1 = new ArrayList<>();
        /**
         * The holder of the row bound most recently. Code that runs later and reads this field
         * gets that row's views.
         */
        private ViewHolder holder;
        /**
         * Brand text to send for the edited row. It is taken from the item when an edit-mode row
         * is bound, and then from each brand edit.
         */
        private String changzhan;
        /**
         * model is the model text to send, kept the same way as changzhan. ttype is the license
         * label of the row last bound.
         */
        private String model, ttype;
        private Context context;
        List<ChangjiaSpinner> changjia;

        /**
         * Keeps the given lists as they are. The list passed in is the same list that shanchu
         * removes rows from.
         */
        public AnjianzaojuAdapter(Activity activity, List<StopValveData> list, List<ChangjiaSpinner> changjia) {
            this.activity = activity;
            this.list2 = list;
            this.changjia = changjia;
            inflater = LayoutInflater.from(activity);
        }

        /**
         * Must be called before updateSingle, which reads mListView.
         */
        public void setListView(ListView lisv) {
            mListView = lisv;
        }

        //动态更新adapter数据
        private void updateSingle(int position, Bitmap min_img, int type) {
            int firstVisiblePosition = mListView.getFirstVisiblePosition();
            int lastVisiblePosition = mListView.getLastVisiblePosition();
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
            return list == null ? 0 : list2.size();
        }

        @Override
        public Object getItem(int position) {
            return list2.get(position);
        }

        /**
         * Replaces the list reference without notifying, so the rows change on screen only after
         * notifyDataSetChanged.
         */
        public void add(List<StopValveData> list) {
            this.list2 = list;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        public List<StopValveData> getlist() {
            return list2;
        }

        public void clear() {
            if (list != null) {
                list2.clear();
            }
            notifyDataSetChanged();
        }

        /**
         * New watchers and listeners are made for each call, so every handler keeps the position
         * it was built for. The watchers from an earlier bind of a recycled view are removed before
         * its text is set.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Built anew for every bind, so each handler is tied to this position.
            mTextWatcher = new mTextWatcher(position);
            mTextWatcher1 = new mTextWatcher1(position);
            mTextWatcher2 = new mTextWatcher2(position);
            mySpinner1 = new MySpinner1(position);
            myListener = new MyListener(position);
            // Views are inflated once and then recycled; the holder is carried in the view's tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.anjianqieduanfa_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Dropping first matters: otherwise the setText calls below would run the old row's
            // watchers and overwrite changzhan and model with this row's text.
            RowWatchers.drop(holder.bgPinpai, holder.bgXinghao);
            // 复用的行先放回占位图，照片少的行不显示别的行的照片
            holder.singlePicOne.setImageResource(R.drawable.photoa);
            holder.singlePicTwo.setImageResource(R.drawable.photob);
            holder.singlePicThree.setImageResource(R.drawable.photob);
            holder.singlePicfour.setImageResource(R.drawable.photob);
            holder.singlePicfive.setImageResource(R.drawable.photob);
            currentItem = (StopValveData) getItem(position);
            // Rows without an lltype start in read-only mode.
            if (TextUtils.isEmpty(currentItem.getLltype())) {
                currentItem.setLltype("1");
            }
            holder.titleTv2.setText("切断阀品牌");
            holder.titleTv3.setText("切断阀型号");
            holder.titleTv4.setText("切断阀购买日期");
            holder.titleTv5.setText("是否有切断阀合格证");
            holder.titleTv6.setText("切断阀照片");
            // lltype 0 is set by the edit button. Only in that mode do the picture slots get click
            // listeners.
            if (currentItem.getLltype().equals("0")) {
                holder.bgPinpai.setVisibility(View.VISIBLE);
                holder.bgPinpai1.setVisibility(View.GONE);
                holder.bgXinghao.setVisibility(View.VISIBLE);
                holder.bgXinghao1.setVisibility(View.GONE);
                holder.bfHg.setVisibility(View.VISIBLE);
                holder.bfHg1.setVisibility(View.GONE);
                holder.bgTj.setVisibility(View.VISIBLE);
                holder.bgGb.setVisibility(View.VISIBLE);
                holder.mBgShengchanchangjia1.setVisibility(View.GONE);
                holder.mBgShengchanchangjia.setVisibility(View.VISIBLE);
                holder.singlePicOne.setOnClickListener(myListener);
                holder.singlePicTwo.setOnClickListener(myListener);
                holder.singlePicThree.setOnClickListener(myListener);
                holder.singlePicfour.setOnClickListener(myListener);
                holder.singlePicfive.setOnClickListener(myListener);
            } else {
                holder.bgPinpai.setVisibility(View.GONE);
                holder.bgPinpai1.setVisibility(View.VISIBLE);
                holder.bgXinghao.setVisibility(View.GONE);
                holder.bgXinghao1.setVisibility(View.VISIBLE);
                holder.bfHg.setVisibility(View.GONE);
                holder.bfHg1.setVisibility(View.VISIBLE);
                holder.bgTj.setVisibility(View.GONE);
                holder.bgGb.setVisibility(View.GONE);
                holder.mBgShengchanchangjia1.setVisibility(View.VISIBLE);
                holder.mBgShengchanchangjia.setVisibility(View.GONE);
            }
            holder.bgPinpai.setText(currentItem.getBrand());
            holder.bgPinpai1.setText(currentItem.getBrand());

            holder.bgXinghao.setText(currentItem.getModel());
            holder.bgXinghao1.setText(currentItem.getModel());

            holder.mBgShengchanchangjia.setText(currentItem.getManufacturerName());
            holder.mBgShengchanchangjia1.setText(currentItem.getManufacturerName());

            holder.mBgShengchanriqi.setText(currentItem.getManufacturerDate());

            // Only the row being edited gives the brand and model that its submit sends.
            if (currentItem.getLltype().equals("0")) {
                changzhan = currentItem.getBrand();
                model = currentItem.getModel();
            }
            // Only 0 and 1 are handled; any other license leaves bfHg1 and ttype as they were.
            switch (currentItem.getLicense()) {
                case 0:
                    ttype = "无";
                    holder.bfHg1.setText("无");
                    break;
                case 1:
                    ttype = "有";
                    holder.bfHg1.setText("有");
                    break;
            }
            holder.bgTime.setText(currentItem.getBuyDate());
            // add, update and delete mark rows still waiting to be uploaded. success or any other
            // value leaves tv untouched.
            if (!TextUtils.isEmpty(currentItem.getType())) {
                switch (currentItem.getType()) {
                    case "add":
                        holder.tv.setText("该信息还未添加,请到上传管理提交");
                        break;
                    case "update":
                        holder.tv.setText("该信息还未修改,请到上传管理提交");
                        break;
                    case "delete":
                        holder.tv.setText("该信息还未删除,请到上传管理提交");
                        break;
                }
            }
            // The stored fjList is a bare JSON array, so it is wrapped as {"fjList":...} to parse
            // into FujianInfo, off the main thread.
            if (!TextUtils.isEmpty(currentItem.getFjList())) {
                Observable.<FujianInfo>create(e -> {
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("{\"fjList\":").append(currentItem.getFjList()).append("}");
                        FujianInfo fujian = JSON.parseObject(sb.toString(), FujianInfo.class);
                        e.onNext(fujian);
                        e.onComplete();
                    } catch (Throwable throwable) {
                        e.onError(throwable);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                        .subscribe(new Observer<FujianInfo>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mDisposable.add(d);
                            }
                            @Override
                            public void onNext(@NonNull FujianInfo fujianInfo) {
                                // Entry i, from 0 to 4, goes to slot i+1, and entries after the
                                // fifth are ignored. An entry whose picPath starts with /sdcard is
                                // decoded from that file; other entries load through ImageLoader
                                // from getFullPath. Entries with no picPath are skipped.
                                if(fujianInfo.getFjList().size() > 0){
                                    for (int i = 0; i < fujianInfo.getFjList().size(); i++) {
                                        if( !TextUtils.isEmpty(fujianInfo.getFjList().get(i).getPicPath())){
                                            if(fujianInfo.getFjList().get(i).getPicPath().toString().substring(0,7).equals("/sdcard")){
                                                String picpath = fujianInfo.getFjList().get(i).getPicPath().toString();
                                                if(i == 0){
                                                    Bitmap ime1 = BitmapUtils.getBitmap(picpath);
                                                    holder.singlePicOne.setImageBitmap(ime1);
                                                }if(i == 1){
                                                    Bitmap ime1 = BitmapUtils.getBitmap(picpath);
                                                    holder.singlePicTwo.setImageBitmap(ime1);
                                                }
                                                if(i == 2){
                                                    Bitmap ime1 = BitmapUtils.getBitmap(picpath);
                                                    holder.singlePicThree.setImageBitmap(ime1);
                                                }
                                                if(i == 3){
                                                    Bitmap ime1 = BitmapUtils.getBitmap(picpath);
                                                    holder.singlePicfour.setImageBitmap(ime1);
                                                }
                                                if(i == 4){
                                                    Bitmap ime1 = BitmapUtils.getBitmap(picpath);
                                                    holder.singlePicfive.setImageBitmap(ime1);
                                                }
                                            }else {
                                                String picpath = fujianInfo.getFjList().get(i).getFullPath().toString();
                                                if(i == 0){
                                                    ImageLoader.getInstance().displayImage(picpath,holder.singlePicOne);
                                                }if(i == 1){
                                                    ImageLoader.getInstance().displayImage(picpath,holder.singlePicTwo);
                                                }
                                                if(i == 2){
                                                    ImageLoader.getInstance().displayImage(picpath,holder.singlePicThree);
                                                }
                                                if(i == 3){
                                                    ImageLoader.getInstance().displayImage(picpath,holder.singlePicfour);
                                                }
                                                if(i == 4){
                                                    ImageLoader.getInstance().displayImage(picpath,holder.singlePicfive);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            @Override
                            public void onError(@NonNull Throwable e) {
                            }
                            @Override
                            public void onComplete() {
                            }
                        });
            }
            /*************
             * 设置证书的状态下拉框
             */
            ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<>(AnjianqieduanfaActivity.this, android.R.layout.simple_spinner_item, changjia);
            holder.bfHg.setAdapter(Adapter);
            holder.bfHg.setSelection(currentItem.getLicense(), true);
            holder.bfHg.setOnItemSelectedListener(mySpinner1);

            // The watchers are added only after the texts are set, so binding itself does not
            // change changzhan or model.
            RowWatchers.add(holder.bgPinpai, mTextWatcher);
            RowWatchers.add(holder.bgXinghao, mTextWatcher1);
            holder.bgTime.setOnClickListener(myListener);
            holder.mBgShengchanriqi.setOnClickListener(myListener);
            holder.xiugai.setOnClickListener(myListener);
            holder.shanchu.setOnClickListener(myListener);
            holder.bgTj.setOnClickListener(myListener);
            holder.bgGb.setOnClickListener(myListener);
            return convertView;
        }

        /**
         * Decodes the file at url. It returns null when the file is missing or BitmapFactory
         * cannot decode it.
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
         * 控件名集合
         */
        class ViewHolder {
            @BindView(R.id.shanchu)
            ImageView shanchu;
            @BindView(R.id.xiugai)
            ImageView xiugai;
            @BindView(R.id.tv)
            TextView tv;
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
            @BindView(R.id.view1)
            View view1;
            @BindView(R.id.single_pic_one)
            ImageView singlePicOne;
            @BindView(R.id.processImageView_single_one)
            ProcessImageView processImageViewSingleOne;
            @BindView(R.id.single_pic_two)
            ImageView singlePicTwo;
            @BindView(R.id.processImageView_single_two)
            ProcessImageView processImageViewSingleTwo;
            @BindView(R.id.single_pic_three)
            ImageView singlePicThree;
            @BindView(R.id.single_pic_four)
            ImageView singlePicfour;
            @BindView(R.id.single_pic_five)
            ImageView singlePicfive;
            @BindView(R.id.bg_pinpai)
            EditText bgPinpai;
            @BindView(R.id.bg_pinpai1)
            TextView bgPinpai1;
            @BindView(R.id.bg_xinghao)
            EditText bgXinghao;
            @BindView(R.id.bg_xinghao1)
            TextView bgXinghao1;
            @BindView(R.id.bg_shengchanchangjia)
            EditText mBgShengchanchangjia;
            @BindView(R.id.bg_shengchanchangjia1)
            TextView mBgShengchanchangjia1;
            @BindView(R.id.bg_time)
            TextView bgTime;
            @BindView(R.id.bg_shengchanriqi)
            TextView mBgShengchanriqi;
            @BindView(R.id.bf_hg)
            Spinner bfHg;
            @BindView(R.id.bf_hg1)
            TextView bfHg1;
            @BindView(R.id.bg_tj)
            Button bgTj;
            @BindView(R.id.lay3)
            LinearLayout lay3;
            @BindView(R.id.bg_gb)
            Button bgGb;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Only points currentItem at its row on each text event; it records no text.
         */
        private class mTextWatcher2 implements TextWatcher {

            int mPosition;

            public mTextWatcher2(int inPosition) {
                mPosition = inPosition;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentItem = (StopValveData) getItem(mPosition);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentItem = (StopValveData) getItem(mPosition);
            }

            @Override
            public void afterTextChanged(Editable s) {
                currentItem = (StopValveData) getItem(mPosition);
            }
        }

        /**
         * Watches the row's model field. Each edit points currentItem at its row, and
         * afterTextChanged stores the full text in model.
         */
        private class mTextWatcher1 implements TextWatcher {

            int mPosition;

            public mTextWatcher1(int inPosition) {
                mPosition = inPosition;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentItem = (StopValveData) getItem(mPosition);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentItem = (StopValveData) getItem(mPosition);
            }

            @Override
            public void afterTextChanged(Editable s) {
                currentItem = (StopValveData) getItem(mPosition);
                model = s.toString();
            }
        }


        /**
         * Watches the brand field. After each edit, changzhan holds the whole text, which bg_tj
         * then sends.
         */
        private class mTextWatcher implements TextWatcher {

            int mPosition;

            public mTextWatcher(int inPosition) {
                mPosition = inPosition;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentItem = (StopValveData) getItem(mPosition);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentItem = (StopValveData) getItem(mPosition);
            }

            @Override
            public void afterTextChanged(Editable s) {
                changzhan = s.toString();
            }
        }

        /**
         * One per bound row. mPosition is the row's index at bind time, so every tap acts on that
         * row's item.
         */
        private class MyListener implements View.OnClickListener {

            int mPosition;

            public MyListener(int inPosition) {
                mPosition = inPosition;
            }

            @Override
            public void onClick(View v) {
                // Set first, so that every branch below works on the tapped row.
                currentItem = (StopValveData) getItem(mPosition);
                switch (v.getId()) {
                    case R.id.bg_time:
                        // Same rule for the value 11 as the form's date fields; the chosen time is
                        // written into the bgTime of holder.
                        DateChooseWheelViewDialog startDateChooseDialog = new DateChooseWheelViewDialog(AnjianqieduanfaActivity.this, new DateChooseWheelViewDialog.DateChooseInterface() {
                            @Override
                            public void getDateTime(String time, boolean longTimeChecked, int isToday) {
                                if (isToday == 11) {
                                    Toast.makeText(activity, "购买日期不应在今日之后", Toast.LENGTH_SHORT).show();
                                } else {
                                    holder.bgTime.setText(time);
                                }
                            }
                        }, 1);
                        startDateChooseDialog.setDateDialogTitle("选择时间");
                        startDateChooseDialog.showDateChooseDialog();
                        break;
                    case R.id.shanchu:
                        // A row without id1 never reached the server, so it is deleted only
                        // locally. Otherwise deleteTjjson deletes it on the server and then
                        // locally. Either way, it leaves list2 at once, before any reply arrives.
                        if (TextUtils.isEmpty(currentItem.getId1())) {
                            deleteresidentId(currentItem.getId() + "");
                            list2.remove(mPosition);
                            AnjianzaojuAdapter.this.notifyDataSetChanged();
                            Untilty.setListViewHeightBasedOnChildren(list);
                        } else {
                            deleteTjjson(currentItem.getId1() + "", currentItem.getId() + "");
                            list2.remove(mPosition);
                            AnjianzaojuAdapter.this.notifyDataSetChanged();
                            Untilty.setListViewHeightBasedOnChildren(list);
                        }
                        break;
                    case R.id.xiugai:
                        // Puts the row into edit mode. Rebinding shows the edit widgets and sets
                        // changzhan and model from the item.
                        currentItem.setLltype("0");
                        type=1;
                        notifyDataSetChanged();
                        Untilty.setListViewHeightBasedOnChildren(list);
                        break;

                    case R.id.single_pic_one://添加图片
                        // Remembered so that updateSingle in onActivityResult can find the row.
                        // Request codes 7 to 10 below do the same for slots two to five.
                        mPosition1 = mPosition;
                        Intent intent = new Intent(AnjianqieduanfaActivity.this, SelectPicPopup.class);
                        intent.putExtra("one_level", one_level);
                        intent.putExtra("pic", "carousel_pic");
                        intent.putExtra("no", 1024);
                        startActivityForResult(intent, 6);
                        break;
                    case R.id.single_pic_two:
                        mPosition1 = mPosition;
                        Intent intent1 = new Intent(AnjianqieduanfaActivity.this, SelectPicPopup.class);
                        intent1.putExtra("one_level", one_level);
                        intent1.putExtra("pic", "carousel_pic");
                        intent1.putExtra("no", 1024);
                        startActivityForResult(intent1, 7);
                        break;
                    case R.id.single_pic_three:
                        mPosition1 = mPosition;
                        Intent intent2 = new Intent(AnjianqieduanfaActivity.this, SelectPicPopup.class);
                        intent2.putExtra("one_level", one_level);
                        intent2.putExtra("pic", "carousel_pic");
                        intent2.putExtra("no", 1024);
                        startActivityForResult(intent2, 8);
                        break;
                    case R.id.single_pic_four:
                        mPosition1 = mPosition;
                        Intent intent3 = new Intent(AnjianqieduanfaActivity.this, SelectPicPopup.class);
                        intent3.putExtra("one_level", one_level);
                        intent3.putExtra("pic", "carousel_pic");
                        intent3.putExtra("no", 1024);
                        startActivityForResult(intent3, 9);
                        break;
                    case R.id.single_pic_five:
                        mPosition1 = mPosition;
                        Intent intent4 = new Intent(AnjianqieduanfaActivity.this, SelectPicPopup.class);
                        intent4.putExtra("one_level", one_level);
                        intent4.putExtra("pic", "carousel_pic");
                        intent4.putExtra("no", 1024);
                        startActivityForResult(intent4, 10);
                        break;
                    case R.id.bg_tj:
                        // Clicks arrive on the UI thread, where runOnUiThread runs the action at
                        // once, so currentItem is still the tapped row's item.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                List<FuJian> list1 = new ArrayList<>();
                                for (int i = 0; i < fjlist.size(); i++) {
                                    FuJian in = new FuJian();
                                    in.setPicName(fjlist.get(i));
                                    list1.add(in);
                                }
                                //获取id,如果没有,为本地保存
                                if (TextUtils.isEmpty(currentItem.getId1())) {
                                    // Names are the Base64 texts, and paths come from
                                    // bendiPicPath_xiugai at the same index. The bare array is
                                    // then cut out as in addTjjson, with the same 10-character
                                    // prefix.
                                    List<FuJian> list3 = new ArrayList<>();
                                    for (int i = 0; i < fjlist.size(); i++) {
                                        FuJian in = new FuJian();
                                        in.setPicName(fjlist.get(i));
                                        in.setPicPath(bendiPicPath_xiugai.get(i));
                                        list3.add(in);
                                    }
                                    FujianInfo in = new FujianInfo();
                                    in.setFjList(list3);
                                    String file = JSON.toJSONString(in);
                                    String file1 = file.substring(10, file.length() - 1);
                                    Log.e("---fjlist---", file1);
                                    updateresidentId(currentItem.getId() + "", changzhan, model, currentItem.getBuyDate(), currentItem.getLicense() + "", file1);//(在更新)
                                    // Cleared after the local update, and the row goes back to
                                    // read-only.
                                    fjlist.clear();
                                    bendiPicPath_xiugai.clear();
                                    currentItem.setLltype("1");
                                    notifyDataSetChanged();
                                    Untilty.setListViewHeightBasedOnChildren(list);
                                } else {
                                    // getId1 is the server id and must parse as a long. The local
                                    // id goes to updateTjjson, which clears the picture lists once
                                    // its reply or failure arrives.
                                    String JSON1 = xiugaitojson(changzhan, model, currentItem.getBuyDate(), currentItem.getLicense(), Long.valueOf(currentItem.getId1()));
                                    updateTjjson(JSON1, currentItem.getId() + "", changzhan, model, currentItem.getBuyDate(), currentItem.getLicense() + "");
                                    // The row leaves edit mode at once, before the server has
                                    // replied.
                                    currentItem.setLltype("1");
                                    notifyDataSetChanged();
                                    Untilty.setListViewHeightBasedOnChildren(list);
                                }
                            }
                        });
                        break;
                    case R.id.bg_gb:
                            // Closes the editor and drops its unsent pictures. Text typed in is
                            // still held in changzhan and model.
                            currentItem.setLltype("1");
                            type=0;
                            fjlist.clear();//关闭修改：丢下这行还没提交的照片
                            bendiPicPath_xiugai.clear();
                            notifyDataSetChanged();
                            Untilty.setListViewHeightBasedOnChildren(list);
                        break;
                }
            }
        }

        /**
         * Row spinner listener. It writes the chosen id, 0 or 1, as the license of the row at
         * mPosition; the row's send later reads that value through currentItem.
         */
        private class MySpinner1 implements AdapterView.OnItemSelectedListener {

            int mPosition;

            public MySpinner1(int inPosition) {
                mPosition = inPosition;
            }

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                String str1 = ((ChangjiaSpinner) holder.bfHg.getSelectedItem()).getId();
                // Only ids 0 and 1 set a label. A non-numeric id would make Integer.valueOf throw
                // here.
                switch (Integer.valueOf(str1)) {
                    case 0:
                        holder.bfHg1.setText("无");
                        break;
                    case 1:
                        holder.bfHg1.setText("有");
                        break;
                }
                // The label is the last bound row's; the value goes to this spinner's row.
                list2.get(mPosition).setLicense(Integer.valueOf(((ChangjiaSpinner) arg0.getSelectedItem()).getId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }
    }
}
