/*
 * Collects and lists device records for one resident: brand, model, buy date, maker name and date,
 * a 0/1 certificate flag and up to five photos, with residentId and residentNo taken from the
 * starting Intent. Rows come from the local greenDAO table, are queried on an io thread and are
 * shown through the inner AnjianzaojuAdapter. The top form adds a record, and each row can switch
 * into an edit look or be deleted. New records, and edits or deletes of rows that already have a
 * server id (id1), are posted to the host and port from ToSharedpreference; rows without id1 are
 * changed only locally. A transport failure keeps the change locally with type "add", "update" or
 * "delete", and a success stores or updates the row with type "success". Photos pass through the
 * shared list fjlist (Base64 JPEG data) and the path lists bendiPicPath or bendiPicPath_xiugai,
 * which must stay index-aligned and are emptied after each submit or close.
 */
package com.ralmerex.ruhu;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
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
import com.ralmerex.ruhu.dao.WarnerData;
import com.ralmerex.ruhu.dao.WarnerDataDao;
import com.ralmerex.ruhu.modle.BjqList;
import com.ralmerex.ruhu.modle.ChangjiaSpinner;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.FujianInfo;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.WarnerEntity;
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

/**
 * Activity state is split between the top add form (the bound views, str, fjlist, bendiPicPath)
 * and the row editor inside AnjianzaojuAdapter (changzhan, model, mPosition1,
 * bendiPicPath_xiugai). Both photo flows append to the same fjlist, so it has to be emptied
 * between uses, as the close buttons and submit callbacks do. Request codes 1–5 belong to the
 * form's photo slots and 6–10 to a row's slots, and onActivityResult dispatches on them.
 */
public class AnjianbaojingqiActivity extends BaseActivity {

    private static final String TAG = AnjianbaojingqiActivity.class.getSimpleName();

    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.bg_pinpai)
    EditText bgPinpai;
    @BindView(R.id.bg_xinghao)
    EditText bgXinghao;
    @BindView(R.id.bg_time)
    TextView bgTime;
    @BindView(R.id.bg_tj)
    Button bgTj;
    @BindView(R.id.bf_hg)
    Spinner bfHg;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.lay1)
    RelativeLayout lay1;
    @BindView(R.id.list)
    ListView list;
    /**
     * Id string of the item selected in the form spinner, "0" or "1", written by the listener set
     * in onCreate. tjtojson and both save branches of addTjjson parse it with Integer.valueOf.
     * While it is still null that call throws NumberFormatException, which tjtojson reports
     * through onError.
     */
    String str;
    @BindView(R.id.scroll)
    ScrollView scroll;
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
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.lay3)
    LinearLayout lay3;
    @BindView(R.id.bg_shengchanchangjia)
    EditText mBgShengchanchangjia;
    @BindView(R.id.bg_shengchanriqi)
    TextView mBgShengchanriqi;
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

    @BindView(R.id.bg_gb)
    Button bgGb;
    /**
     * Forwarded to SelectPicPopup under the extra "one_level". Nothing in this class assigns it,
     * so the picker always receives 0.
     */
    private int one_level;
    /**
     * Written "1" or "0" by the callbacks of updateTjjson and deleteTjjson, depending on the code
     * in the server reply.
     */
    String res;
    /**
     * Last server reply parsed by changeBrand, addTjjson, updateTjjson or deleteTjjson. Each
     * callback overwrites it before reading code, msg or data from it.
     */
    Info info;
    /**
     * Row adapter. A new instance replaces it each time the resident's rows are reloaded after an
     * add, and it is null until the first query in onCreate delivers its rows.
     */
    AnjianzaojuAdapter adapter;
    /**
     * Resident key from the starting Intent. Every query compares it as a string against
     * WarnerDataDao.Properties.ResidentId, and it is parsed with Long.valueOf when written into
     * server JSON, where a non-numeric value throws NumberFormatException.
     */
    String ResidentId;
    /**
     * greenDAO DAO for the local WarnerData table, taken from the application's DaoSession in
     * onCreate. Every local insert, update, delete and query in this class goes through it.
     */
    WarnerDataDao cooktoolbase;
    /**
     * The two certificate options from zhuangtaispineer. The same list backs the form spinner and
     * every row spinner, which is why a row spinner's position equals the license value.
     */
    List<ChangjiaSpinner> changjia;
    /**
     * Index of the row whose photo slot was tapped. MyListener sets it before starting the picker
     * with codes 6–10, and onActivityResult passes it to updateSingle when the picture comes back.
     */
    int mPosition1;
    String residentNo;
    /**
     * Holds the Disposable of every Rx subscription started in the activity and in the adapter, so
     * onStop can dispose them all at once.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Compresses bmp as JPEG at quality 30 into <external storage>/RuAnjian/<baseName>.jpg,
     * creating the folder on first use and overwriting any file of the same name. A failure only
     * prints a stack trace, so callers have already recorded the path whether or not the file was
     * written. Example: baseName "ruhu_2_123" gives RuAnjian/ruhu_2_123.jpg.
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
     * Binds the views, gets the DAO, reads residentId and residentNo, then loads this resident's
     * rows off the main thread. The form spinner and the adapter are set up only when those rows
     * arrive, so until then adapter stays null and the spinner has no items.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anjianbaojingqi);
        ButterKnife.bind(this);
        // Must be set before the query below is subscribed, because queryidByresidentId's lambda
        // reads cooktoolbase when it runs on the io thread.
        cooktoolbase = BaseApplication.getInstance().getDaoSession().getWarnerDataDao();
        ButterKnife.bind(this);
        Intent in = getIntent();
        ResidentId = in.getStringExtra("residentId");
        residentNo = in.getStringExtra("residentNo");
        // The query runs on Schedulers.io and its result comes back on the main thread. The
        // subscription is bound through bindToLifecycle from BaseActivity and is also kept in
        // mDisposable.
        queryidByresidentId(ResidentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //绑定生命周期
                .compose(bindToLifecycle())
                .subscribe(new Observer<List<WarnerData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull List<WarnerData> warnerDatas) {
                        // The form spinner is filled only here, after the rows load. Its listener
                        // stores the selected id in str, which the add submit later parses as the
                        // license.
                        changjia = zhuangtaispineer();
                        ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<>(AnjianbaojingqiActivity.this, android.R.layout.simple_spinner_item, changjia);
                        bfHg.setAdapter(Adapter);
                        bfHg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                           @Override
                                                           public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                               str = ((ChangjiaSpinner) bfHg.getSelectedItem()).getId();
                                                               Log.e("------", str);
                                                           }

                                                           @Override
                                                           public void onNothingSelected(AdapterView<?> parent) {

                                                           }
                                                       }
                        );
                        // setListView must follow construction, because updateSingle reads
                        // mListView to find a visible row. The height call and the scroll back to
                        // the top run only after the adapter is attached.
                        adapter = new AnjianzaojuAdapter(AnjianbaojingqiActivity.this, warnerDatas, changjia);
                        list.setAdapter(adapter);
                        adapter.setListView(list);
                        Untilty.setListViewHeightBasedOnChildren(list);
                        scroll.smoothScrollTo(0, 0);
                    }

                    // Empty handler: if the query fails, adapter stays null and the form spinner
                    // gets no items.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * CompositeDisposable.clear disposes every subscription collected so far but keeps the
     * container usable, so subscriptions started after the activity returns are still tracked. A
     * result still pending when the activity stops is dropped without touching the screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mDisposable.clear();
    }

    /**
     * GETs the brand list from /hsms/app/warnerbrand/list on the configured host and port and
     * shows it as a pick list. Choosing an entry writes it into the form's brand field. Each tap
     * on that field starts a new request; nothing is cached.
     */
    private void changeBrand() {
        OkHttpUtils.get().url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/warnerbrand/list").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("e>>>", e.getMessage() + "");
                Log.e("url>>>", "http://" + ToSharedpreference.getId(AnjianbaojingqiActivity.this) + ":" + ToSharedpreference.getDk(AnjianbaojingqiActivity.this) + "/hsms/app/warnerbrand/list");
                // On a transport error the message and the URL are logged and a short toast is
                // shown, and the brand field keeps its text.
                Toast.makeText(AnjianbaojingqiActivity.this, "没有获取到品牌信息。", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is parsed into Info, and its data string is then parsed a second time
                // as a JSON array of BjqList.
                info = JSON.parseObject(response, Info.class);
                List<BjqList> mList = (List<BjqList>) JSON.parseArray(info.getData(), BjqList.class);
                List<String> tempItems = new ArrayList<>();
                // A null array leaves the screen unchanged. An empty array still opens a dialog,
                // but with no entries.
                if (mList != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        tempItems.add(mList.get(i).getBrand());
                    }
                    runOnUiThread(() -> {
                        String[] items = tempItems.toArray(new String[tempItems.size()]);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(AnjianbaojingqiActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                        // which is the tapped index into items, so the brand text is copied
                        // exactly as the server returned it.
                        builder.setItems(items, (dialog, which) -> {
                            bgPinpai.setText(items[which]);
                            dialog.dismiss();
                        });
                        builder.create().show();
                    });
                }
            }
        });
    }

    /**
     * Handles the activity-level controls: back, opening and closing the add form, the two date
     * pickers, the five form photo slots and submit. Each form photo slot starts SelectPicPopup
     * with its own request code 1–5 and flag 1001–1005. A non-zero result extra of 1001–1005 that
     * comes back later means that slot was cleared rather than filled.
     */
    @OnClick({R.id.tab_topback, R.id.lay2, R.id.bg_pinpai, R.id.bg_time, R.id.bg_shengchanriqi, R.id.single_pic_one, R.id.single_pic_two, R.id.single_pic_three, R.id.single_pic_four, R.id.single_pic_five, R.id.bg_tj, R.id.bg_gb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            case R.id.bg_pinpai:
                changeBrand();
                break;
            // Opening the form resets the five thumbnails to placeholders (photoa for the first
            // slot, photob for the rest). It leaves fjlist and bendiPicPath as they are; those
            // lists are emptied by the close button or after a submit.
            case R.id.lay2:
                singlePicOne.setImageResource(R.drawable.photoa);
                singlePicTwo.setImageResource(R.drawable.photob);
                singlePicThree.setImageResource(R.drawable.photob);
                singlePicFour.setImageResource(R.drawable.photob);
                singlePicFive.setImageResource(R.drawable.photob);
                lay3.setVisibility(View.VISIBLE);
                break;
            // The dialog reports through getDateTime. When its isToday argument equals 11, the
            // field keeps its text and a toast is shown; any other value puts time into the
            // purchase-date field.
            case R.id.bg_time:
                DateChooseWheelViewDialog startDateChooseDialog = new DateChooseWheelViewDialog(this,
                        new DateChooseWheelViewDialog.DateChooseInterface() {
                            @Override
                            public void getDateTime(String time, boolean longTimeChecked, int isToday) {
                                //首先判断购买日期是否在今日之后，在今日之后则不进行编辑
                                if (isToday == 11) {
                                    Toast.makeText(AnjianbaojingqiActivity.this, "购买日期不应在今日之后", Toast.LENGTH_SHORT).show();
                                } else {
                                    bgTime.setText(time);
                                }
                            }

                        }, 1);
                startDateChooseDialog.setDateDialogTitle("选择时间");
                startDateChooseDialog.showDateChooseDialog();

                break;
            // Same dialog and same isToday check as the purchase date, but the chosen time goes
            // into the manufacture-date field.
            case R.id.bg_shengchanriqi:
                DateChooseWheelViewDialog startDateChooseDialog1 = new DateChooseWheelViewDialog(this,
                        new DateChooseWheelViewDialog.DateChooseInterface() {
                            @Override
                            public void getDateTime(String time, boolean longTimeChecked, int isToday) {
                                //首先判断购买日期是否在今日之后，在今日之后则不进行编辑
                                if (isToday == 11) {
                                    Toast.makeText(AnjianbaojingqiActivity.this, "购买日期不应在今日之后", Toast.LENGTH_SHORT).show();
                                } else {
                                    mBgShengchanriqi.setText(time);
                                }
                            }

                        }, 1);
                startDateChooseDialog1.setDateDialogTitle("选择时间");
                startDateChooseDialog1.showDateChooseDialog();
                break;
            // Request code 1 and flag 1001 both identify slot one. onActivityResult uses the code
            // to file a new picture and the returned flag to clear the slot. Slots two to five
            // repeat this with codes 2–5 and flags 1002–1005.
            case R.id.single_pic_one:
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


            //      添加记录
            case R.id.bg_tj:
                // The progress dialog shown here is dismissed by whichever branch of addTjjson's
                // callback runs. If building the JSON fails, for example while str is still null,
                // onError below dismisses it instead.
                ToSharedpreference.showProgressDialog(this);
                // str is passed as the license. tjtojson reads the form fields and fjlist on the
                // io thread, and only a JSON string that was built without error reaches
                // addTjjson.
                tjtojson(str)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        //绑定生命周期
                        .compose(bindToLifecycle())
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
                                ToSharedpreference.dismissProgressDialog();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case R.id.bg_gb:
                lay3.setVisibility(View.GONE);
                fjlist.clear();//关闭添加：丢下还没提交的照片，再打开时照片位是空的
                bendiPicPath.clear();
                adapter.notifyDataSetChanged();
                break;

        }
    }


    /**
     * Builds the two certificate options in fixed order, id "0" then id "1", so a spinner position
     * equals the id it carries. getView relies on this when it calls setSelection(license), and
     * MySpinner1 when it parses the id back. Each call returns a new list.
     */
    public List<ChangjiaSpinner> zhuangtaispineer() {

        List<ChangjiaSpinner> lst = new ArrayList<ChangjiaSpinner>();
        ChangjiaSpinner ct = new ChangjiaSpinner("0", "无");
        lst.add(ct);
        ChangjiaSpinner ct1 = new ChangjiaSpinner("1", "有");
        lst.add(ct1);
        return lst;


    }


    /**
     * Wraps the form contents in a WarnerEntity and emits its JSON once. The work runs when the
     * Observable is subscribed, and the caller schedules that on Schedulers.io. Any exception,
     * such as a null or non-numeric license or ResidentId, goes to onError instead of escaping.
     */
    private Observable<String> tjtojson(String license) {
        Observable<String> observable = Observable.create(e -> {
            try {
                WarnerEntity info = new WarnerEntity();
                info.setBrand(bgPinpai.getText().toString());
                info.setModel(bgXinghao.getText().toString());
                info.setBuyDate(bgTime.getText().toString());
                info.setManufacturerName(mBgShengchanchangjia.getText().toString());
                info.setManufacturerDate(mBgShengchanriqi.getText().toString());
                info.setLicense(Integer.valueOf(license));
                info.setResidentId(Long.valueOf(ResidentId));
                // String.valueOf turns a null residentNo into the text "null" instead of failing.
                info.setResidentNo(String.valueOf(residentNo));

                List<FuJian> list = new ArrayList<>();
                // Strips the slot markers out of fjlist itself, not only out of the JSON, and
                // steps i back after each removal so the next entry is not skipped. Example:
                // ["_1_", A, "_3_", C] becomes [A, C], and the request carries picNames A and C.
                // fjlist keeps this stripped form, so its indexes then line up with bendiPicPath
                // for the local save in addTjjson.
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
     * Builds the edit request for a row that already has a server id; id is that server id (id1).
     * Every fjlist entry is sent as a picName with no marker filtering, because row edits add
     * Base64 data without markers.
     */
    private String xiugaitojson(String Brand, String Model, String BuyDate, int license, Long id) {
        List<FuJian> list = new ArrayList<>();
        WarnerEntity info = new WarnerEntity();
        info.setId(id);
        info.setBrand(Brand);
        info.setModel(Model);
        info.setBuyDate(BuyDate);
        info.setLicense(license);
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
     * POSTs the add JSON as the form field warnerStr to /hsms/app/warner/add.do, then saves the
     * same form contents locally. A transport failure saves them with type "add"; a reply with
     * code "1" saves them with type "success" and the server id. Both saves pair fjlist[i] with
     * bendiPicPath[i], so tjtojson must already have stripped the markers. After a save the
     * resident's rows are reloaded newest first and the form is emptied.
     */
    private void addTjjson(String json) {
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/warner/add.do")
                .addParams("warnerStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failure: the record is kept in the local table as a pending add so it
                // can be uploaded later, and the toast below tells the user so.
                ToSharedpreference.dismissProgressDialog();
                Observable.<List<WarnerData>>create(e1 -> {
                    WarnerData info = new WarnerData();
                    try {
                        info.setBrand(bgPinpai.getText().toString());
                        info.setModel(bgXinghao.getText().toString());
                        info.setBuyDate(bgTime.getText().toString());
                        info.setManufacturerName(mBgShengchanchangjia.getText().toString());
                        info.setManufacturerDate(mBgShengchanriqi.getText().toString());
                        // Same license parse as in tjtojson. A failure here ends in the catch,
                        // which reports onError and then calls delete on the row object.
                        info.setLicense(Integer.valueOf(str));
                        info.setResidentId(ResidentId);
                        info.setResidentNo(residentNo);
                        List<FuJian> list = new ArrayList<>();
                        for (int i = 0; i < fjlist.size(); i++) {
                            FuJian in = new FuJian();
                            in.setPicName(fjlist.get(i));
                            // Index pairing: after tjtojson, fjlist [A, C] and bendiPicPath
                            // [pathA, pathC] give FuJian {A, pathA} and {C, pathC}. If there are
                            // fewer paths than entries, bendiPicPath.get throws and the catch
                            // below takes over.
                            in.setPicPath(bendiPicPath.get(i));
                            list.add(in);
                        }
                        FujianInfo in = new FujianInfo();
                        in.setFjList(list);
                        String file = JSON.toJSONString(in);
                        // Cuts the wrapper off to keep only the array. The serialized FujianInfo
                        // starts with the 10-character prefix {"fjList": and ends with }, so
                        // {"fjList":[{...}]} becomes [{...}]. getView rebuilds that same wrapper
                        // before parsing, so the two places must stay in step.
                        String file1 = file.substring(10, file.length() - 1);
                        Log.e("---fjlist---", file1);
                        info.setType("add");
                        info.setFjList(file1);
                        // Inserts first, then re-queries all rows of this resident by Id
                        // descending, so the list shown next has the new row at the top.
                        cooktoolbase.insert(info);
                        QueryBuilder<WarnerData> qb = cooktoolbase.queryBuilder();

                        List<WarnerData> users = qb.where(WarnerDataDao.Properties.ResidentId.eq(ResidentId))
                                .orderDesc(WarnerDataDao.Properties.Id)
                                .list();
                        e1.onNext(users);
                        e1.onComplete();
                    } catch (Throwable throwable) {
                        e1.onError(throwable);
                        cooktoolbase.delete(info);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        //绑定生命周期
                        .compose(bindToLifecycle())
                        .subscribe(new Observer<List<WarnerData>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull List<WarnerData> warnerDatas) {
                                // The toast says the record went to the local table for later
                                // upload, and the adapter is rebuilt from the reloaded rows.
                                Toast.makeText(AnjianbaojingqiActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                                adapter = new AnjianzaojuAdapter(AnjianbaojingqiActivity.this, warnerDatas, changjia);
                                list.setAdapter(adapter);
                                adapter.setListView(list);
                                Untilty.setListViewHeightBasedOnChildren(list);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                // onComplete follows onNext, so the form is reset only after the
                                // new list is shown. Clearing both photo lists here stops the next
                                // add from pairing old entries.
                                fjlist.clear();
                                bendiPicPath.clear();
                                Untilty.setListViewHeightBasedOnChildren(list);
                                lay3.setVisibility(View.GONE);
                                bgPinpai.setText("");
                                bgXinghao.setText("");
                                bgTime.setText("");
                                mBgShengchanriqi.setText("");
                                mBgShengchanchangjia.setText("");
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
                // When Untilty.parseInfo gives null, the else branch below only dismisses the
                // dialog and shows a toast. Nothing is stored locally in that case, unlike after a
                // transport failure.
                info = Untilty.parseInfo(response);

                Log.e("TAGTAG", "response: " + response);

                if (info != null) {
                    Log.e("TAGTAG", "InfoToString: " + info.toString());

                    runOnUiThread(() -> {
                        // Code "1" means the server accepted the record. data carries the server
                        // id, which is saved as id1 so later edits and deletes of this row go to
                        // the server instead of staying local.
                        if ("1".equals(info.getCode())) {
                            ToSharedpreference.dismissProgressDialog();
                            info.getMsg();
                            String id1 = info.getData();
                            Observable.<List<WarnerData>>create(e -> {
                                WarnerData info1 = new WarnerData();
                                try {
                                    info1.setId1(id1);
                                    info1.setBrand(bgPinpai.getText().toString());
                                    info1.setModel(bgXinghao.getText().toString());
                                    info1.setBuyDate(bgTime.getText().toString());
                                    info1.setManufacturerName(mBgShengchanchangjia.getText().toString());
                                    info1.setManufacturerDate(mBgShengchanriqi.getText().toString());
                                    info1.setLicense(Integer.valueOf(str));
                                    // Type "success" marks the row as already on the server, so
                                    // getView shows no pending-upload message for it.
                                    info1.setType("success");
                                    info1.setResidentId(ResidentId);
                                    info1.setResidentNo(residentNo);
                                    List<FuJian> list = new ArrayList<>();
                                    for (int i = 0; i < fjlist.size(); i++) {
                                        FuJian in = new FuJian();
                                        in.setPicName(fjlist.get(i));
                                        in.setPicPath(bendiPicPath.get(i));
                                        list.add(in);
                                    }
                                    FujianInfo in = new FujianInfo();
                                    in.setFjList(list);
                                    String file = JSON.toJSONString(in);
                                    String file1 = file.substring(10, file.length() - 1);
                                    info1.setFjList(file1);
                                    cooktoolbase.insert(info1);
                                    QueryBuilder<WarnerData> qb = cooktoolbase.queryBuilder();
                                    List<WarnerData> users = qb.where(WarnerDataDao.Properties.ResidentId.eq(ResidentId))
                                            .orderDesc(WarnerDataDao.Properties.Id)
                                            .list();
                                    e.onNext(users);
                                    e.onComplete();
                                } catch (Throwable throwable) {
                                    e.onError(throwable);
                                    cooktoolbase.delete(info1);
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindToLifecycle())
                                    .subscribe(new Observer<List<WarnerData>>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {
                                            mDisposable.add(d);
                                        }

                                        @Override
                                        public void onNext(@NonNull List<WarnerData> warnerDatas) {
                                            Toast.makeText(AnjianbaojingqiActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                            // On success the photo lists are cleared in onNext,
                                            // before the rebuilt adapter is attached; the failure
                                            // path clears them in onComplete instead.
                                            fjlist.clear();
                                            bendiPicPath.clear();
                                            adapter = new AnjianzaojuAdapter(AnjianbaojingqiActivity.this, warnerDatas, changjia);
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
                                            bgPinpai.setText("");
                                            bgXinghao.setText("");
                                            bgTime.setText("");

                                            mBgShengchanchangjia.setText("");
                                            mBgShengchanriqi.setText("");
                                            singlePicOne.setImageResource(R.drawable.photoa);
                                            singlePicTwo.setImageResource(R.drawable.photob);
                                            singlePicThree.setImageResource(R.drawable.photob);
                                            singlePicFour.setImageResource(R.drawable.photob);
                                            singlePicFive.setImageResource(R.drawable.photob);
                                        }
                                    });
                        } else {
                            // Code "-1" only closes the dialog, with no message; any other code
                            // closes it and shows a failure toast. In both cases the form keeps
                            // its contents and nothing is stored.
                            if ("-1".equals(info.getCode())) {
                                ToSharedpreference.dismissProgressDialog();
                            } else {
                                ToSharedpreference.dismissProgressDialog();
                                Toast.makeText(AnjianbaojingqiActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                    });
                } else {
                    ToSharedpreference.dismissProgressDialog();
                    Toast.makeText(AnjianbaojingqiActivity.this, "服务器返回数据异常!", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Sends an edit of a row that has a server id to /hsms/app/warner/update.do and mirrors it
     * locally. The picture JSON file1 is built from fjlist and bendiPicPath_xiugai before the
     * request starts, because both callbacks clear those lists. A transport failure stores the row
     * as a pending "update" holding only the new pictures. Code "1" appends the new pictures to
     * the stored ones and marks the row "success"; other codes leave the local row unchanged.
     */
    private String updateTjjson(String json, String id1, String brand, String model, String buyDate, String license) {

        List<FuJian> list1 = new ArrayList<>();
        for (int i = 0; i < fjlist.size(); i++) {
            FuJian in = new FuJian();
            in.setPicName(fjlist.get(i));
            // fjlist and bendiPicPath_xiugai are paired by index. Each row-edit photo adds one
            // entry to both lists, so their sizes match when only that flow has filled them.
            in.setPicPath(bendiPicPath_xiugai.get(i));
            list1.add(in);
        }
        FujianInfo in = new FujianInfo();
        in.setFjList(list1);
        String file = JSON.toJSONString(in);
        String file1 = file.substring(10, file.length() - 1);
        Log.e("---fjlist---", file1);
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/warner/update.do ")
                .addParams("warnerStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failure: updateresidentId1 switches the local row to a pending
                // "update", and the photo lists are cleared on the main thread.
                ToSharedpreference.dismissProgressDialog();
                Log.e("失败", "失败");
                res = "0";

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AnjianbaojingqiActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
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
                        // The lists are cleared for every reply that parses, so a rejected edit
                        // also drops the new photos.
                        fjlist.clear();
                        bendiPicPath_xiugai.clear();
                        if (info.getCode().equals("1")) {
                            ToSharedpreference.dismissProgressDialog();
                            res = "1";
                            info.getMsg();
                            Toast.makeText(AnjianbaojingqiActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            // Only this branch writes the edited values into the table, with the
                            // new pictures merged after the old ones.
                            updateresidentIda(id1, brand, model, buyDate, license, file1);
                        } else {
                            if (info.getCode().equals("-1")) {
                                res = "0";
                                ToSharedpreference.dismissProgressDialog();
                            } else {
                                res = "0";
                                ToSharedpreference.dismissProgressDialog();
                                Toast.makeText(AnjianbaojingqiActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
            }
        });
        return res;
    }

    /**
     * Deletes a row by its server id id1, then handles the local row whose local key is id2. A
     * transport failure, or a reply that Untilty.parseInfo cannot read, keeps the local row and
     * marks it "delete" for later upload. Any reply that parses, whatever its code, removes the
     * local row. The progress dialog is shown here and dismissed in each branch.
     */
    private String deleteTjjson(String id1, String id2) {
        ToSharedpreference.showProgressDialog(this);
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/warner/delete.do")
                .addParams("id", id1).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToSharedpreference.dismissProgressDialog();
                Log.e("失败", "失败");
                res = "0";

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AnjianbaojingqiActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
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
                            info.getMsg();
                            Toast.makeText(AnjianbaojingqiActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            deleteresidentId(id2);
                        } else {
                            if (info.getCode().equals("-1")) {
                                deleteresidentId(id2);
                                res = "0";
                                ToSharedpreference.dismissProgressDialog();
                            } else {
                                deleteresidentId(id2);
                                res = "0";
                                ToSharedpreference.dismissProgressDialog();
                                Toast.makeText(AnjianbaojingqiActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

            }
        });
        return res;
    }

    /**
     * 数据库操作
     */

    Observable<List<WarnerData>> queryidByresidentId(String ResidentId) {
        // Emits, once per subscription, all local rows whose ResidentId equals the argument,
        // highest Id first, so the newest insert is row 0. An unknown resident gives an empty
        // list, and a DAO exception goes to onError.
        Observable<List<WarnerData>> observable = Observable.create(e -> {
            try {
                QueryBuilder<WarnerData> qb = cooktoolbase.queryBuilder();
                List<WarnerData> users = qb.where(WarnerDataDao.Properties.ResidentId.eq(ResidentId))
                        .orderDesc(WarnerDataDao.Properties.Id)
                        .list();
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    //添加到数据库
    private void addresidentId(WarnerData data1) {
        // Inserts a row and re-reads the resident's rows, throwing that result away. If the insert
        // or the query throws, the same object is passed to delete.
        try {
            cooktoolbase.insert(data1);
            QueryBuilder<WarnerData> qb1 = cooktoolbase.queryBuilder();
            List<WarnerData> users = qb1.where(WarnerDataDao.Properties.ResidentId.eq(ResidentId))
                    .orderDesc(WarnerDataDao.Properties.Id)
                    .list();
        } catch (Exception e) {
            cooktoolbase.delete(data1);
        }
    }

    //更新本地报警器信息
    List<WarnerData> updateresidentId(String id, String brand, String model, String buyDate, String license, String fjList) {
        // Edits a row that exists only locally (no id1). id is the local key as text, and license
        // must parse as an int. Untilty.appendPics combines the stored picture JSON with fjList.
        // Type is set to "add" so the row is still uploaded as new. If no row matches,
        // users.get(0) throws IndexOutOfBoundsException.
        QueryBuilder<WarnerData> qb = cooktoolbase.queryBuilder();
        List<WarnerData> users = qb.where(WarnerDataDao.Properties.Id.eq(id))
                .list();
        WarnerData data = users.get(0);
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

    List<WarnerData> updateresidentId1(String id, String brand, String model, String buyDate, String license, String fjList) {
        // Keeps a failed server edit for later upload. The fields and type "update" are stored,
        // and fjList replaces the stored picture JSON instead of being appended to it, so the row
        // then lists only the pictures added in this edit.
        QueryBuilder<WarnerData> qb = cooktoolbase.queryBuilder();
        List<WarnerData> users = qb.where(WarnerDataDao.Properties.Id.eq(id))
                .list();

        WarnerData data = users.get(0);
        data.setBrand(brand);
        data.setModel(model);
        data.setBuyDate(buyDate);
        data.setLicense(Integer.valueOf(license));
        data.setFjList(fjList);
        data.setType("update");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Applies an edit the server accepted. The picture JSON is merged by appending each object of
     * the new array to the old one: old [{a}] and new [{b},{c}] give [{a},{b},{c}]. Type becomes
     * "success".
     */
    List<WarnerData> updateresidentIda(String id, String brand, String model, String buyDate, String license, String fjList) {
        QueryBuilder<WarnerData> qb = cooktoolbase.queryBuilder();
        List<WarnerData> users = qb.where(WarnerDataDao.Properties.Id.eq(id))
                .list();

        WarnerData data = users.get(0);
        //将之前存的图片数据和新改动的图片数据进行拼接
        String oldPicJson = data.getFjList();
        // If either string does not parse as a JSON array, the exception is only printed and the
        // stored pictures stay as they were, while the fields below are still updated.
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
        data.setType("success");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Removes the local row whose key is id. users.get(0) throws IndexOutOfBoundsException if no
     * row matches, so callers must pass a key that exists.
     */
    List<WarnerData> deleteresidentId(String id) {
        QueryBuilder<WarnerData> qb = cooktoolbase.queryBuilder();
        List<WarnerData> users = qb.where(WarnerDataDao.Properties.Id.eq(id))
                .list();
        WarnerData data = users.get(0);
        cooktoolbase.delete(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Keeps the row but sets its type to "delete", so getView shows it as a pending delete until
     * it is uploaded.
     */
    List<WarnerData> delete1residentId(String id) {
        QueryBuilder<WarnerData> qb = cooktoolbase.queryBuilder();
        List<WarnerData> users = qb.where(WarnerDataDao.Properties.Id.eq(id))
                .list();
        WarnerData data = users.get(0);
        data.setType("delete");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }


    /**
     * Clears one form photo slot after the picker returns flag 1001–1005. The thumbnail goes back
     * to photob, and that slot's path and data entries are removed. The slot of a path is read
     * from its file name: in "/sdcard/RuAnjian/ruhu_1_<millis>.jpg" the prefix
     * "/sdcard/RuAnjian/ruhu" is 21 characters long, so substring(21, 24) is "_1_". Every path
     * that onActivityResult puts into bendiPicPath is longer than 24 characters.
     */
    private void setImageEmpty(int flag) {
        switch (flag) {
            case 1001:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(singlePicOne);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    if ("_1_".equals(bendiPicPath.get(i).substring(21, 24))) {
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                // Each marker is followed by its Base64 data, so the two removals at the same
                // index delete the whole pair: ["_1_", A, "_2_", B] becomes ["_2_", B].
                for (int i = 0; i < fjlist.size(); i++) {
                    if ("_1_".equals(fjlist.get(i))) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1002:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(singlePicTwo);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    if ("_2_".equals(bendiPicPath.get(i).substring(21, 24))) {
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    if ("_2_".equals(fjlist.get(i))) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1003:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(singlePicThree);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    if ("_3_".equals(bendiPicPath.get(i).substring(21, 24))) {
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    if ("_3_".equals(fjlist.get(i))) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1004:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(singlePicFour);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    if ("_4_".equals(bendiPicPath.get(i).substring(21, 24))) {
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    if ("_4_".equals(fjlist.get(i))) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            case 1005:
                Glide.with(this)
                        .load(R.drawable.photob)
                        .into(singlePicFive);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    if ("_5_".equals(bendiPicPath.get(i).substring(21, 24))) {
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    if ("_5_".equals(fjlist.get(i))) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;
            default:
                break;
        }
    }

      //手机本地图片的路径
      String name1;
      /**
       * Most recent saved path for each slot. name1–name5 belong to the form, whose file names
       * carry the slot (ruhu_3_<millis>); name6–name10 belong to row edits, whose file names have
       * no slot (ruhu<millis>). The same values are also appended to bendiPicPath or
       * bendiPicPath_xiugai.
       */
      String name2;
      String name3;
      String name4;
      String name5;
      String name6;
      String name7;
      String name8;
      String name9;
      String name10;
      /**
       * Pending picture data shared by the form and the row editor. Form pictures are added as a
       * marker followed by Base64 data, for example "_2_" then the data, and tjtojson later
       * removes the markers. Row-edit pictures are added as Base64 only. The list is cleared by
       * each close button and after each submit.
       */
      List<String> fjlist = new ArrayList<>();
      /**
       * File paths of form pictures, in the order the pictures were taken. Once tjtojson has
       * stripped the markers, entry i belongs to fjlist entry i.
       */
      List<String> bendiPicPath = new ArrayList<>();
      /**
       * File paths of row-edit pictures, index-aligned with the Base64 entries that row edits add
       * to fjlist. They are read when an edit is submitted and cleared together with fjlist.
       */
      List<String> bendiPicPath_xiugai = new ArrayList<>();

    /**
     * Routes picker results. A non-zero "result" extra (1001–1005) clears that form slot whatever
     * the request code. Otherwise the request code picks the slot: 1–5 fill the form, and 6–10
     * fill slots 1–5 of row mPosition1. A null data Intent counts as result 0, and every per-code
     * branch then skips it, so a cancelled pick changes nothing.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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


                default:
                    break;

            }
        } else {

            switch (requestCode) {
                case 1:

                    if (data != null) {

                        try {
                            // The picked image is loaded, compressed to JPEG at quality 30 and
                            // Base64-encoded for the request. The same bitmap is shown in the slot
                            // and saved to a file whose path goes into bendiPicPath. If
                            // BitmapUtils.getBitmap returns null nothing is recorded; an exception
                            // shows a toast asking for a new photo.
                            String imagePath = data.getStringExtra("ImagePath");

                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                //字节编码形式
                                byte[] bytes = stream.toByteArray();

                                String carousel_one_pictures = new String(Base64Coder.encodeLines(bytes));

                                Log.e("图片", carousel_one_pictures);

                                ThumbnailUtils.extractThumbnail(image, 60, 60);

                                singlePicOne.setImageBitmap(image);
                                //设置不显示进度条
                                processImageViewSingleOne.setVisibility(View.GONE);
                                long pictureId = System.currentTimeMillis();
                                // The path embeds the request code so setImageEmpty can find it
                                // later. Request 1 with pictureId 123 gives
                                // /sdcard/RuAnjian/ruhu_1_123.jpg, and saveImage receives the base
                                // name ruhu_1_123.
                                name1 = "/sdcard/RuAnjian/ruhu_" + requestCode + "_" + pictureId + ".jpg";
                                bendiPicPath.add(name1);
                                saveImage(image, "ruhu_" + requestCode + "_" + pictureId);
                                // The marker goes in before the data, the order that tjtojson and
                                // setImageEmpty both expect.
                                fjlist.add("_1_");
                                fjlist.add(carousel_one_pictures);
                            }


                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Cases 2–5 repeat case 1 for form slots two to five, with markers "_2_" to "_5_".
                // They add the fjlist pair before recording the path, but each picture still adds
                // one pair and one path.
                case 2:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");

                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                //字节编码形式
                                byte[] bytes = stream.toByteArray();

                                String carousel_two_pictures = new String(Base64Coder.encodeLines(bytes));

                                ThumbnailUtils.extractThumbnail(image, 60, 60);

                                singlePicTwo.setImageBitmap(image);
                                //设置不显示进度条
                                processImageViewSingleTwo.setVisibility(View.GONE);
                                fjlist.add("_2_");
                                fjlist.add(carousel_two_pictures);
                                long pictureId = System.currentTimeMillis();
                                name2 = "/sdcard/RuAnjian/ruhu_" + requestCode + "_" + pictureId + ".jpg";
                                bendiPicPath.add(name2);
                                saveImage(image, "ruhu_" + requestCode + "_" + pictureId);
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
                                //字节编码形式
                                byte[] bytes = stream.toByteArray();

                                String carousel_two_pictures = new String(Base64Coder.encodeLines(bytes));

                                ThumbnailUtils.extractThumbnail(image, 60, 60);

                                singlePicThree.setImageBitmap(image);
                                //设置不显示进度条
                                processImageViewSingleThree.setVisibility(View.GONE);
                                fjlist.add("_3_");
                                fjlist.add(carousel_two_pictures);
                                long pictureId = System.currentTimeMillis();
                                name3 = "/sdcard/RuAnjian/ruhu_" + requestCode + "_" + pictureId + ".jpg";
                                bendiPicPath.add(name3);
                                saveImage(image, "ruhu_" + requestCode + "_" + pictureId);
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
                                //字节编码形式
                                byte[] bytes = stream.toByteArray();

                                String carousel_two_pictures = new String(Base64Coder.encodeLines(bytes));

                                ThumbnailUtils.extractThumbnail(image, 60, 60);

                                singlePicFour.setImageBitmap(image);
                                //设置不显示进度条
                                processImageViewSingleFour.setVisibility(View.GONE);
                                fjlist.add("_4_");
                                fjlist.add(carousel_two_pictures);
                                long pictureId = System.currentTimeMillis();
                                name4 = "/sdcard/RuAnjian/ruhu_" + requestCode + "_" + pictureId + ".jpg";
                                bendiPicPath.add(name4);
                                saveImage(image, "ruhu_" + requestCode + "_" + pictureId);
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
                                //字节编码形式
                                byte[] bytes = stream.toByteArray();

                                String carousel_two_pictures = new String(Base64Coder.encodeLines(bytes));

                                ThumbnailUtils.extractThumbnail(image, 60, 60);

                                singlePicFive.setImageBitmap(image);
                                //设置不显示进度条
                                processImageViewSingleFive.setVisibility(View.GONE);
                                fjlist.add("_5_");
                                fjlist.add(carousel_two_pictures);
                                long pictureId = System.currentTimeMillis();
                                name5 = "/sdcard/RuAnjian/ruhu_" + requestCode + "_" + pictureId + ".jpg";
                                bendiPicPath.add(name5);
                                saveImage(image, "ruhu_" + requestCode + "_" + pictureId);

                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Codes 6–10 come from row photo taps in MyListener and feed the row editor
                // instead of the form.
                case 6:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");

                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                //字节编码形式
                                byte[] bytes = stream.toByteArray();

                                String carousel_one_pictures = new String(Base64Coder.encodeLines(bytes));
                                Log.e("图片", carousel_one_pictures);
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                // Only the 60×60 thumbnail goes to updateSingle, which draws it
                                // into slot 1 of row mPosition1 if that row is on screen. The full
                                // Base64 data goes into fjlist with no marker.
                                adapter.updateSingle(mPosition1, min_img, 1);
                                //设置不显示进度条
                                processImageViewSingleOne.setVisibility(View.GONE);
                                long pictureId = System.currentTimeMillis();
                                // Row-edit files have no slot in their name (ruhu<millis>.jpg), so
                                // they are matched to their fjlist entries by order only.
                                name6 = "/sdcard/RuAnjian/ruhu" + pictureId + ".jpg";
                                bendiPicPath_xiugai.add(name6);
                                saveImage(image, "ruhu" + pictureId);
                                fjlist.add(carousel_one_pictures);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Codes 7–10 repeat code 6 for slots 2–5 of the same row.
                case 7:
                    if (data != null) {
                        try {
                            String imagePath = data.getStringExtra("ImagePath");

                            Bitmap image = BitmapUtils.getBitmap(imagePath);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                //字节编码形式
                                byte[] bytes = stream.toByteArray();

                                String carousel_two_pictures = new String(Base64Coder.encodeLines(bytes));

                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                adapter.updateSingle(mPosition1, min_img, 2);
                                fjlist.add(carousel_two_pictures);
                                long pictureId = System.currentTimeMillis();
                                name7 = "/sdcard/RuAnjian/ruhu" + pictureId + ".jpg";
                                bendiPicPath_xiugai.add(name7);
                                saveImage(image, "ruhu" + pictureId);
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
                                //字节编码形式
                                byte[] bytes = stream.toByteArray();

                                String carousel_two_pictures = new String(Base64Coder.encodeLines(bytes));

                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                adapter.updateSingle(mPosition1, min_img, 3);
                                fjlist.add(carousel_two_pictures);
                                long pictureId = System.currentTimeMillis();
                                name8 = "/sdcard/RuAnjian/ruhu" + pictureId + ".jpg";
                                bendiPicPath_xiugai.add(name8);
                                saveImage(image, "ruhu" + pictureId);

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
                                //字节编码形式
                                byte[] bytes = stream.toByteArray();

                                String carousel_two_pictures = new String(Base64Coder.encodeLines(bytes));

                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                adapter.updateSingle(mPosition1, min_img, 4);
                                fjlist.add(carousel_two_pictures);
                                long pictureId = System.currentTimeMillis();
                                name9 = "/sdcard/RuAnjian/ruhu" + pictureId + ".jpg";
                                bendiPicPath_xiugai.add(name9);
                                saveImage(image, "ruhu" + pictureId);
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
                                //字节编码形式
                                byte[] bytes = stream.toByteArray();

                                String carousel_two_pictures = new String(Base64Coder.encodeLines(bytes));

                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                adapter.updateSingle(mPosition1, min_img, 5);
                                fjlist.add(carousel_two_pictures);
                                long pictureId = System.currentTimeMillis();
                                name10 = "/sdcard/RuAnjian/ruhu" + pictureId + ".jpg";
                                bendiPicPath_xiugai.add(name10);
                                saveImage(image, "ruhu" + pictureId);
                            }


                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;


                default:
                    break;
            }
        }
    }


    /**
     * Binds each WarnerData row to an item view, showing a read-only look when lltype is not "0"
     * and an edit look when it is. Row clicks are turned into local or server edits and deletes.
     * Edits share adapter-wide state: changzhan and model hold the brand and model typed in the
     * edited row, currentWarner the row last touched, and the activity's fjlist and
     * bendiPicPath_xiugai the new pictures.
     */
    public class AnjianzaojuAdapter extends BaseAdapter {

        private List<WarnerData> list1 = new ArrayList<WarnerData>();

        LayoutInflater inflater = null;
        private AnjianzaojuAdapter.ViewHolder holder;
        private Context context;
        AnjianzaojuAdapter.mTextWatcher mTextWatcher = null;
        AnjianzaojuAdapter.mTextWatcher1 mTextWatcher1 = null;
        AnjianzaojuAdapter.mTextWatcher2 mTextWatcher2 = null;
        AnjianzaojuAdapter.MySpinner1 mySpinner1 = null;
        AnjianzaojuAdapter.MyListener myListener = null;
        Activity activity;
        private List<WarnerData> list2;
        List<ChangjiaSpinner> changjia;
        /**
         * Must be set through setListView before updateSingle runs, because updateSingle reads it.
         */
        private ListView mListView;
        private String changzhan;
        private String model;
        private String ttype;
        private WarnerData currentWarner;
        private int type = 0;

        public AnjianzaojuAdapter(Activity activity, List<WarnerData> list, List<ChangjiaSpinner> changjia) {
            this.activity = activity;
            this.list2 = list;
            this.changjia = changjia;
            inflater = LayoutInflater.from(activity);
        }


        public void setListView(ListView lisv) {
            this.mListView = lisv;
        }

        /**
         * Draws a new thumbnail straight into a visible row's ImageView without rebinding the
         * list. Visible rows map to children by offset: with first visible position 3, position 5
         * is child 2. Positions off screen are ignored, and type 1–5 picks the slot; any other
         * type draws nothing.
         */
        private void updateSingle(int position, Bitmap min_img, int type) {
            //得到第一个可显示控件的位置，
            int visibleFirstPosi = mListView.getFirstVisiblePosition();
            //得到最后一个可显示控件的位置，
            int visibleLastPosi = mListView.getLastVisiblePosition();
            //判断所需更新item是否在可视区
            if (position >= visibleFirstPosi && position <= visibleLastPosi) {
                //得到要更新的item的view
                View view = mListView.getChildAt(position - visibleFirstPosi);
                ImageView single_pic_one = view.findViewById(R.id.single_pic_one);
                ImageView single_pic_two = view.findViewById(R.id.single_pic_two);
                ImageView single_pic_three = view.findViewById(R.id.single_pic_three);
                ImageView single_pic_four = view.findViewById(R.id.single_pic_four);
                ImageView single_pic_five = view.findViewById(R.id.single_pic_five);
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
         * Replaces the row list reference without notifying the ListView; the caller has to call
         * notifyDataSetChanged.
         */
        public void add(List<WarnerData> list) {
            this.list2 = list;
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        public List<WarnerData> getlist() {
            return list2;
        }

        public void clear() {
            if (list != null) {
                list2.clear();
            }
            notifyDataSetChanged();
        }


        /**
         * Binds one row. It resets the reused view, picks the edit or read-only look from lltype,
         * fills the texts, shows the pending-upload message from type, loads pictures
         * asynchronously from the stored JSON, and attaches listeners that remember this position.
         * New listener objects are created on every call, so a view recycled for another row gets
         * listeners bound to its new position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            mTextWatcher = new AnjianzaojuAdapter.mTextWatcher(position);
            mTextWatcher1 = new AnjianzaojuAdapter.mTextWatcher1(position);
            mTextWatcher2 = new AnjianzaojuAdapter.mTextWatcher2(position);
            mySpinner1 = new AnjianzaojuAdapter.MySpinner1(position);
            myListener = new AnjianzaojuAdapter.MyListener(position);

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.anjianqieduanfa_item, null);
                holder = new AnjianzaojuAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (AnjianzaojuAdapter.ViewHolder) convertView.getTag();
            }
            // Called on the reused EditTexts before any setText. This row's own watchers are
            // attached through RowWatchers.add only after the texts are set, so the setText calls
            // run before they are attached.
            RowWatchers.drop(holder.bgPinpai, holder.bgXinghao);
            // 复用的行先放回占位图，照片少的行不显示别的行的照片
            holder.singlePicOne.setImageResource(R.drawable.photoa);
            holder.singlePicTwo.setImageResource(R.drawable.photob);
            holder.singlePicThree.setImageResource(R.drawable.photob);
            holder.singlePicfour.setImageResource(R.drawable.photob);
            holder.singlePicfive.setImageResource(R.drawable.photob);
            currentWarner = (WarnerData) getItem(position);
            // Rows loaded with no lltype default to "1", the read-only look; only the edit icon
            // sets "0".
            if (TextUtils.isEmpty(currentWarner.getLltype())) {
                currentWarner.setLltype("1");
            }

            holder.titleTv2.setText("报警器品牌");
            holder.titleTv3.setText("报警器型号");
            holder.titleTv4.setText("报警器购买日期");
            holder.titleTv5.setText("是否有报警器合格证");
            holder.titleTv6.setText("报警器照片");
            // Edit look: editable brand, model, maker and certificate spinner, the submit and
            // close buttons, and click listeners on the five photo slots.
            if (currentWarner.getLltype().equals("0")) {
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
            // Each editable field and its read-only twin get the same text, so switching the look
            // needs no other data.
            holder.bgPinpai.setText(currentWarner.getBrand());
            holder.bgPinpai1.setText(currentWarner.getBrand());
            holder.bgXinghao.setText(currentWarner.getModel());
            holder.bgXinghao1.setText(currentWarner.getModel());
            holder.mBgShengchanchangjia.setText(currentWarner.getManufacturerName());
            holder.mBgShengchanchangjia1.setText(currentWarner.getManufacturerName());
            holder.mBgShengchanriqi.setText(currentWarner.getManufacturerDate());
            // Only the row being edited gives the brand and model that its submit sends.
            if (currentWarner.getLltype().equals("0")) {
                changzhan = currentWarner.getBrand();
                model = currentWarner.getModel();
            }
            // Maps license 0 to 无 and 1 to 有. Any other value leaves ttype as it was set for the
            // row bound before.
            switch (currentWarner.getLicense()) {
                case 0:
                    ttype = "无";
                    break;
                case 1:
                    ttype = "有";
                    break;
            }
            holder.bfHg1.setText(ttype);
            holder.bgTime.setText(currentWarner.getBuyDate());
            // Types "add", "update" and "delete" mark rows waiting in the upload manager;
            // "success" and an empty type set no message.
            if (!TextUtils.isEmpty(currentWarner.getType())) {
                switch (currentWarner.getType()) {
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

            // The stored picture JSON is a bare array, so it is wrapped as {"fjList":...} before
            // parsing as FujianInfo; this is the inverse of the substring(10, ...) cut used when
            // saving. Parsing runs on the io thread and the result is applied on the main thread.
            if (!TextUtils.isEmpty(currentWarner.getFjList())) {
                Observable.<FujianInfo>create(e -> {
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("{");
                        sb.append("\"fjList\":");
                        sb.append(currentWarner.getFjList());
                        sb.append("}");
                        FujianInfo fujian = JSON.parseObject(sb.toString(), FujianInfo.class);
                        e.onNext(fujian);
                        e.onComplete();
                    } catch (Throwable throwable) {
                        e.onError(throwable);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        //绑定生命周期
                        .compose(bindToLifecycle())
                        .subscribe(new Observer<FujianInfo>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull FujianInfo fujianInfo) {
                                // Only the first five entries are drawn, entry i into slot i+1. A
                                // picPath starting with "/sdcard" is a file saved on this device
                                // and is decoded directly; any other non-empty picPath is treated
                                // as a server picture and loaded from getFullPath through
                                // Universal Image Loader. Entries with an empty picPath are
                                // skipped.
                                if (fujianInfo.getFjList().size() > 0) {
                                    for (int i = 0; i < fujianInfo.getFjList().size(); i++) {
                                        if (!TextUtils.isEmpty(((FuJian) fujianInfo.getFjList().get(i)).getPicPath())) {
                                            if (((FuJian) fujianInfo.getFjList().get(i)).getPicPath().toString().substring(0, 7).equals("/sdcard")) {
                                                String picpath = ((FuJian) fujianInfo.getFjList().get(i)).getPicPath().toString();
                                                if (i == 0) {
                                                    Bitmap ime1 = BitmapUtils.getBitmap(picpath);
                                                    holder.singlePicOne.setImageBitmap(ime1);
                                                }
                                                if (i == 1) {
                                                    Bitmap ime1 = BitmapUtils.getBitmap(picpath);
                                                    holder.singlePicTwo.setImageBitmap(ime1);
                                                }
                                                if (i == 2) {
                                                    Bitmap ime1 = BitmapUtils.getBitmap(picpath);
                                                    holder.singlePicThree.setImageBitmap(ime1);
                                                }
                                                if (i == 3) {
                                                    Bitmap ime1 = BitmapUtils.getBitmap(picpath);
                                                    holder.singlePicfour.setImageBitmap(ime1);
                                                }
                                                if (i == 4) {
                                                    Bitmap ime1 = BitmapUtils.getBitmap(picpath);
                                                    holder.singlePicfive.setImageBitmap(ime1);
                                                }
                                            } else {
                                                String picpath = ((FuJian) fujianInfo.getFjList().get(i)).getFullPath().toString();

                                                if (i == 0) {
                                                    ImageLoader.getInstance().displayImage(picpath, holder.singlePicOne);
                                                }
                                                if (i == 1) {
                                                    ImageLoader.getInstance().displayImage(picpath, holder.singlePicTwo);
                                                }
                                                if (i == 2) {
                                                    ImageLoader.getInstance().displayImage(picpath, holder.singlePicThree);
                                                }
                                                if (i == 3) {
                                                    ImageLoader.getInstance().displayImage(picpath, holder.singlePicfour);
                                                }
                                                if (i == 4) {
                                                    ImageLoader.getInstance().displayImage(picpath, holder.singlePicfive);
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

            // Each bind gives the row spinner a new ArrayAdapter over the shared options.
            // setSelection(license, true) works because position equals id: license 1 selects "有".
            ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<>(AnjianbaojingqiActivity.this, android.R.layout.simple_spinner_item, changjia);
            holder.bfHg.setAdapter(Adapter);
            holder.bfHg.setSelection(currentWarner.getLicense(), true);
            holder.bfHg.setOnItemSelectedListener(mySpinner1);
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
         * Decodes the file at a path into a Bitmap. A file that cannot be found returns null after
         * its stack trace is printed, and BitmapFactory.decodeStream also returns null for data it
         * cannot decode.
         */
        public Bitmap getLoacalBitmap(String url) {

            try {

                FileInputStream fis = new FileInputStream(url);

                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片


            } catch (FileNotFoundException e) {

                e.printStackTrace();

                return null;

            }


        }


        /**
         * View lookups for one item layout, bound once by ButterKnife when the view is inflated
         * and then stored as the view's tag for reuse. The fields ending in 1 are the read-only
         * twins of the editable fields.
         */
        class ViewHolder {


            @BindView(R.id.bg_pinpai1)
            TextView bgPinpai1;
            @BindView(R.id.bg_xinghao1)
            TextView bgXinghao1;
            @BindView(R.id.bf_hg1)
            TextView bfHg1;
            @BindView(R.id.bg_shengchanchangjia1)
            TextView mBgShengchanchangjia1;
            @BindView(R.id.bg_pinpai)
            EditText bgPinpai;
            @BindView(R.id.bg_xinghao)
            EditText bgXinghao;
            @BindView(R.id.bf_hg)
            Spinner bfHg;
            @BindView(R.id.bg_time)
            TextView bgTime;
            @BindView(R.id.bg_shengchanchangjia)
            EditText mBgShengchanchangjia;
            @BindView(R.id.bg_shengchanriqi)
            TextView mBgShengchanriqi;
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
            @BindView(R.id.lay3)
            LinearLayout lay3;
            @BindView(R.id.bg_tj)
            Button bgTj;
            @BindView(R.id.bg_gb)
            Button bgGb;
            @BindView(R.id.xiugai)
            ImageView xiugai;
            @BindView(R.id.shanchu)
            ImageView shanchu;
            @BindView(R.id.tv)
            TextView tv;
            @BindView(R.id.view1)
            View view1;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);

            }
        }


        /**
         * Only points currentWarner at its row on each text event and stores nothing else.
         */
        private class mTextWatcher2 implements TextWatcher {
            int mPosition;

            public mTextWatcher2(int inPosition) {
                mPosition = inPosition;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                currentWarner = (WarnerData) getItem(mPosition);


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentWarner = (WarnerData) getItem(mPosition);

            }

            @Override
            public void afterTextChanged(Editable s) {
                currentWarner = (WarnerData) getItem(mPosition);


            }
        }

        /**
         * Watches the row's model field. afterTextChanged copies the whole text into the
         * adapter-wide model, which the row submit sends.
         */
        private class mTextWatcher1 implements TextWatcher {
            int mPosition;

            public mTextWatcher1(int inPosition) {
                mPosition = inPosition;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentWarner = (WarnerData) getItem(mPosition);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentWarner = (WarnerData) getItem(mPosition);

            }

            @Override
            public void afterTextChanged(Editable s) {
                currentWarner = (WarnerData) getItem(mPosition);

                model = s.toString();
            }
        }

        /**
         * Watches the brand field, and afterTextChanged copies its text into changzhan. Because it
         * is attached after setText in getView, changzhan starts from the brand that getView
         * assigned for the edited row and then follows typing.
         */
        private class mTextWatcher implements TextWatcher {
            int mPosition;

            public mTextWatcher(int inPosition) {
                mPosition = inPosition;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentWarner = (WarnerData) getItem(mPosition);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentWarner = (WarnerData) getItem(mPosition);

            }

            @Override
            public void afterTextChanged(Editable s) {
                changzhan = s.toString();

            }
        }

        /**
         * Per-row click handler. mPosition is the row index at bind time, and each click first
         * makes that row currentWarner so the branches below act on it.
         */
        private class MyListener implements View.OnClickListener {

            int mPosition;

            public MyListener(int inPosition) {
                mPosition = inPosition;
            }

            @Override
            public void onClick(View v) {
                currentWarner = (WarnerData) getItem(mPosition);
                switch (v.getId()) {
                    case R.id.bg_time:
                        DateChooseWheelViewDialog startDateChooseDialog = new DateChooseWheelViewDialog(AnjianbaojingqiActivity.this, new DateChooseWheelViewDialog.DateChooseInterface() {
                            @Override
                            public void getDateTime(String time, boolean longTimeChecked, int isToday) {
                                //首先判断购买日期是否在今日之后，在今日之后则不进行编辑
                                if (isToday == 11) {
                                    Toast.makeText(AnjianbaojingqiActivity.this, "购买日期不应在今日之后", Toast.LENGTH_SHORT).show();
                                } else {
                                    bgTime.setText(time);
                                }
                            }

                        }, 1);
                        startDateChooseDialog.setDateDialogTitle("选择时间");
                        startDateChooseDialog.showDateChooseDialog();

                        break;
                    //获取当前item的右边照片并向其更新
                    case R.id.single_pic_one:
                        // Row photos: mPosition1 records the row, and request codes 6–10 select
                        // slots 1–5. Unlike the form slots, no flag extra is sent.
                        mPosition1 = mPosition;
                        Intent intent = new Intent(AnjianbaojingqiActivity.this, SelectPicPopup.class);
                        intent.putExtra("one_level", one_level);
                        intent.putExtra("pic", "carousel_pic");
                        intent.putExtra("no", 1024);
                        startActivityForResult(intent, 6);
                        break;

                    case R.id.single_pic_two:
                        mPosition1 = mPosition;
                        Intent intent1 = new Intent(AnjianbaojingqiActivity.this, SelectPicPopup.class);
                        intent1.putExtra("one_level", one_level);
                        intent1.putExtra("pic", "carousel_pic");
                        intent1.putExtra("no", 1024);
                        startActivityForResult(intent1, 7);
                        break;
                    case R.id.single_pic_three:
                        mPosition1 = mPosition;
                        Intent intent2 = new Intent(AnjianbaojingqiActivity.this, SelectPicPopup.class);
                        intent2.putExtra("one_level", one_level);
                        intent2.putExtra("pic", "carousel_pic");
                        intent2.putExtra("no", 1024);
                        startActivityForResult(intent2, 8);
                        break;


                    case R.id.single_pic_four:
                        mPosition1 = mPosition;
                        Intent intent3 = new Intent(AnjianbaojingqiActivity.this, SelectPicPopup.class);
                        intent3.putExtra("one_level", one_level);
                        intent3.putExtra("pic", "carousel_pic");
                        intent3.putExtra("no", 1024);
                        startActivityForResult(intent3, 9);
                        break;

                    //获取当前item的右边照片并向其更新

                    case R.id.single_pic_five:
                        mPosition1 = mPosition;
                        Intent intent4 = new Intent(AnjianbaojingqiActivity.this, SelectPicPopup.class);
                        intent4.putExtra("one_level", one_level);
                        intent4.putExtra("pic", "carousel_pic");
                        intent4.putExtra("no", 1024);
                        startActivityForResult(intent4, 10);
                        break;
                    // Submits the edited row. Without id1 the row exists only locally, so it is
                    // updated in the table and its new pictures appended. With id1 the edit goes
                    // to the server through updateTjjson. Either way the row returns to the
                    // read-only look at once, before any server reply.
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

                                if (TextUtils.isEmpty(currentWarner.getId1())) {

                                    List<FuJian> list3 = new ArrayList<>();
                                    for (int i = 0; i < fjlist.size(); i++) {
                                        FuJian in = new FuJian();
                                        in.setPicName(fjlist.get(i));
                                        // bendiPicPath_xiugai.get(i) pairs each new Base64 entry
                                        // with its saved file; fewer paths than entries throws
                                        // IndexOutOfBoundsException here.
                                        in.setPicPath(bendiPicPath_xiugai.get(i));
                                        list3.add(in);
                                    }
                                    FujianInfo in = new FujianInfo();
                                    in.setFjList(list3);
                                    String file = JSON.toJSONString(in);
                                    String file1 = file.substring(10, file.length() - 1);
                                    Log.e("---fjlist---", file1);

                                    // Brand and model come from changzhan and model, the values
                                    // typed into the edited row.
                                    updateresidentId(currentWarner.getId() + "", changzhan, model, currentWarner.getBuyDate(), currentWarner.getLicense() + "", file1);
                                    fjlist.clear();
                                    bendiPicPath_xiugai.clear();
                                    currentWarner.setLltype("1");
                                    notifyDataSetChanged();
                                    Untilty.setListViewHeightBasedOnChildren(list);
                                } else {
                                    // The local variable JSON shadows the fastjson class for the
                                    // rest of this branch. id1 must parse as a long, and getId()
                                    // is the local key that updateTjjson's callbacks use to find
                                    // the row.
                                    String JSON = xiugaitojson(changzhan, model, currentWarner.getBuyDate(), currentWarner.getLicense(), Long.valueOf(currentWarner.getId1()));
                                    updateTjjson(JSON, currentWarner.getId() + "", changzhan, model, currentWarner.getBuyDate(), currentWarner.getLicense() + "");
                                    currentWarner.setLltype("1");
                                    // The in-memory row gets the new brand and model right away,
                                    // so the redraw shows them even though the table changes only
                                    // later in updateTjjson's callback.
                                    currentWarner.setBrand(changzhan);
                                    currentWarner.setModel(model);
                                    currentWarner.setBuyDate(currentWarner.getBuyDate());
                                    notifyDataSetChanged();
                                    Untilty.setListViewHeightBasedOnChildren(list);
                                }
                            }
                        });
                        break;
                    // Closing an edit returns the row to the read-only look and drops its unsent
                    // pictures. The row's stored brand and model are untouched, because the
                    // watchers write only to changzhan and model.
                    case R.id.bg_gb:
                        currentWarner.setLltype("1");
                        type = 0;
                        fjlist.clear();//关闭修改：丢下这行还没提交的照片
                        bendiPicPath_xiugai.clear();
                        notifyDataSetChanged();
                        Untilty.setListViewHeightBasedOnChildren(list);
                        break;
                    case R.id.shanchu: {
                        // A row without id1 never reached the server and is deleted locally at
                        // once; otherwise deleteTjjson asks the server first. In both cases the
                        // item leaves list2 immediately, before any reply.
                        if (TextUtils.isEmpty(currentWarner.getId1())) {
                            deleteresidentId(currentWarner.getId() + "");
                            list2.remove(mPosition);
                            notifyDataSetChanged();
                            Untilty.setListViewHeightBasedOnChildren(list);
                            break;
                        } else {
                            deleteTjjson(currentWarner.getId1() + "", currentWarner.getId() + "");
                            list2.remove(mPosition);
                            notifyDataSetChanged();
                            Untilty.setListViewHeightBasedOnChildren(list);
                            break;
                        }
                    }
                    // Switches this row to the edit look; the next getView then copies its brand
                    // and model into changzhan and model.
                    case R.id.xiugai:
                        currentWarner.setLltype("0");
                        type = 1;
                        notifyDataSetChanged();
                        Untilty.setListViewHeightBasedOnChildren(list);
                        break;
                }
            }
        }


        /**
         * Handles a row spinner: shows 有 or 无 in the read-only twin and writes the chosen id into
         * the row's license, so a later submit sends it.
         */
        private class MySpinner1 implements AdapterView.OnItemSelectedListener {
            int mPosition;

            public MySpinner1(int inPosition) {
                mPosition = inPosition;
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str1 = ((ChangjiaSpinner) holder.bfHg.getSelectedItem()).getId();
                switch (Integer.valueOf(str1)) {
                    case 0:

                        holder.bfHg1.setText("无");

                        break;

                    case 1:

                        holder.bfHg1.setText("有");
                        break;

                }

                // The license is read from parent, the spinner that fired, and stored only on the
                // in-memory list2 row; the table changes when the row is submitted.
                list2.get(mPosition).setLicense(Integer.valueOf(((ChangjiaSpinner) parent.getSelectedItem()).getId()));


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }
    }
}
