/*
 * Lists one resident's wall-hung boiler records (壁挂炉) from the local greenDAO table. A top form
 * adds a new record with up to five photos, and the nested adapter edits or deletes existing rows
 * in place. Each submit goes to the server first: a reply with code "1" is mirrored locally (a
 * saved row marked "success", or the row removed for a delete), and a network failure keeps the
 * change locally as type "add", "update" or "delete" for later upload. Picked photos come back in
 * onActivityResult; each is JPEG-compressed, encoded with Base64Coder into fjlist and saved to
 * external storage, with its path in bendiPicPath (form) or bendiPicPath_xiugai (row edit). These
 * lists, and the adapter's currentItem, holder, changzhan and model fields, are shared state that
 * clicks, watchers and callbacks read and clear, so the order of pick, submit and close decides
 * what is sent.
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
import com.ralmerex.ruhu.dao.FireplaceData;
import com.ralmerex.ruhu.dao.FireplaceDataDao;
import com.ralmerex.ruhu.modle.BigualuData;
import com.ralmerex.ruhu.modle.ChangjiaSpinner;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.FujianInfo;
import com.ralmerex.ruhu.modle.Info;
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
 * Every Rx chain here composes bindToLifecycle from BaseActivity and also records its subscription
 * in mDisposable through onSubscribe.
 */
public class AnjianBigualuActivity extends BaseActivity{

    /**
     * Sent to SelectPicPopup as the "one_level" extra from every picture slot, in the form and in
     * the rows; nothing in this class assigns it, so it keeps the int default 0.
     */
    private int one_level;

    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.lay1)
    RelativeLayout lay1;

    /**
     * Filled only by the date dialog opened from onClick; its text is read as it stands for
     * buyDate in the payload and in the locally stored row.
     */
    @BindView(R.id.bg_time)
    TextView bgTime;
    /**
     * Tapping any of the five form slots opens SelectPicPopup with its own request code; the
     * chosen bitmap is drawn back into the same ImageView.
     */
    @BindView(R.id.single_pic_one)
    ImageView singlePicOne;
    /**
     * Hidden once a photo lands in slot one; it is not shown again in the code here.
     */
    @BindView(R.id.processImageView_single_one)
    ProcessImageView processImageViewSingleOne;

    @BindView(R.id.single_pic_two)
    ImageView singlePicTwo;
    @BindView(R.id.processImageView_single_two)
    ProcessImageView processImageViewSingleTwo;

    @BindView(R.id.view1)
    View view1;
    /**
     * Tapping lay2 restores the five slot placeholders and shows lay3, the add form.
     */
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.bg_tj)
    Button bgTj;
    @BindView(R.id.title_tv1)
    TextView titleTv1;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.bg_pinpai)
    EditText bgPinpai;
    @BindView(R.id.title_tv3)
    TextView titleTv3;
    @BindView(R.id.bg_xinghao)
    EditText bgXinghao;
    @BindView(R.id.title_tv4)
    TextView titleTv4;
    @BindView(R.id.title_tv5)
    TextView titleTv5;
    @BindView(R.id.title_tv6)
    TextView titleTv6;
    /**
     * License spinner of the add form; its selection is copied into str as the entry id, "0" or
     * "1".
     */
    @BindView(R.id.bf_hg)
    Spinner bfHg;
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
    @BindView(R.id.bg_gb)
    Button bgGb;

    /**
     * The add form. lay2 shows it; bg_gb and the completion of each add hide it.
     */
    @BindView(R.id.lay3)
    LinearLayout lay3;
    /**
     * Scrolled back to the top once the list has been filled and sized in onCreate.
     */
    @BindView(R.id.scroll)
    ScrollView scroll;


    /**
     * Last server reply parsed by Untilty.parseInfo; the add, update and delete callbacks all
     * assign it, and their UI blocks read it afterwards.
     */
    Info info;
    /**
     * greenDAO access to the FireplaceData table, fetched at the start of onCreate before any
     * query; every local read, insert, update and delete in this class goes through it.
     */
    FireplaceDataDao cooktoolbase;


    /**
     * Collects each subscription made here through onSubscribe, so onStop can cancel delivery of
     * pending results in one call.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Writes bmp as a JPEG at quality 30 into the RuAnjian folder under external storage, named
     * imageName plus ".jpg". FileOutputStream overwrites an existing file of that name. Exceptions
     * are only printed, so callers go on to record the path whether or not the file was written.
     */
    public static void saveImage(Bitmap bmp, String imageName) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "RuAnjian");

        if (!appDir.exists()) {//判断文件夹是否存在
            appDir.mkdir();
        }
        String fileName = imageName + ".jpg";//图片名字
        File file = new File(appDir, fileName);//将要保存的图片文件
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 30 matches the copy that onActivityResult compresses for upload.
            bmp.compress(Bitmap.CompressFormat.JPEG, 30, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjianbgl_main);
        cooktoolbase = BaseApplication.getInstance().getDaoSession().getFireplaceDataDao();
        ButterKnife.bind(this);
        Intent in = getIntent();
        // residentId is the key for every local query and must parse with Long.valueOf for the add
        // and edit payloads; residentNo is passed through as text.
        ResidentId = in.getStringExtra("residentId");
        residentNo = in.getStringExtra("residentNo");
        // The query runs on the io scheduler and its result is handled on the main thread. A query
        // error reaches the empty onError and leaves the screen without labels, spinner entries or
        // list.
        queryidByresidentId(ResidentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(new Observer<List<FireplaceData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull List<FireplaceData> fireplaceDatas) {
                titleText.setText("壁挂炉信息");
                titleTv1.setText("新增壁挂炉信息");
                titleTv2.setText("壁挂炉品牌");
                titleTv3.setText("壁挂炉型号");
                titleTv4.setText("壁挂炉购买日期");
                titleTv5.setText("是否有壁挂炉合格证");
                titleTv6.setText("壁挂炉照片");
                // changjia holds ids "0" and "1" in that order, so a spinner position equals the
                // license value; getView relies on this when it calls setSelection with the stored
                // license.
                changjia = zhuangtaispineer();
                ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<ChangjiaSpinner>(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, android.R.layout.simple_spinner_item, changjia);
                bfHg.setAdapter(Adapter);
                bfHg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // str becomes "0" or "1". Until a selection has been delivered it is null,
                        // and the add payload then fails to parse it.
                        str = ((ChangjiaSpinner) bfHg.getSelectedItem()).getId();
                        Log.e("------", str);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // The adapter keeps fireplaceDatas itself as list2, so row edits and removals
                // change this same list.
                adapter = new AnjianzaojuAdapter(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, fireplaceDatas, changjia);
                list.setAdapter(adapter);
                // updateSingle finds rows through this ListView, so setListView has to run before
                // any row photo comes back.
                adapter.setListView(list);
                // Repeated after each change to the rows, here and in the adapter handlers, on the
                // ListView field list.
                Untilty.setListViewHeightBasedOnChildren(list);
                scroll.smoothScrollTo(0, 0);
            }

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
        mDisposable.clear();
    }

    /**
     * Rebuilt whenever the rows are reloaded from the table: in onCreate and after each add,
     * offline or successful.
     */
    AnjianzaojuAdapter adapter;

    @OnClick({R.id.tab_topback, R.id.lay2, R.id.bg_tj, R.id.bg_gb, R.id.bg_time, R.id.single_pic_one, R.id.single_pic_two, R.id.single_pic_three, R.id.single_pic_four, R.id.single_pic_five})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            case R.id.lay2:
                // Opening the form resets only the slot images; fjlist and bendiPicPath are
                // emptied by bg_gb and after an add completes.
                singlePicOne.setImageResource(R.drawable.photoa);
                singlePicTwo.setImageResource(R.drawable.photob);
                singlePicThree.setImageResource(R.drawable.photob);
                singlePicFour.setImageResource(R.drawable.photob);
                singlePicFive.setImageResource(R.drawable.photob);
                lay3.setVisibility(View.VISIBLE);
                break;
            case R.id.bg_time:
                // The dialog returns the chosen text. A value of 11 in isToday gets the toast
                // saying the purchase date should not be after today, and bgTime keeps its old
                // text.
                DateChooseWheelViewDialog startDateChooseDialog = new DateChooseWheelViewDialog(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, new DateChooseWheelViewDialog.DateChooseInterface() {
                    @Override
                    public void getDateTime(String time, boolean longTimeChecked, int isToday) {
                        if (isToday == 11) {
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "购买日期不应在今日之后", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        bgTime.setText(time);
                    }

                }, 1);
                startDateChooseDialog.setDateDialogTitle("选择时间");
                startDateChooseDialog.showDateChooseDialog();
                break;
            case R.id.single_pic_one:
                // Slots one to five use request codes 1 to 5 and flags 1001 to 1005, with the same
                // other extras each time. onActivityResult stores the picked photo by request
                // code, or clears the slot whose flag comes back as a non-zero "result" extra.
                Intent intent = new Intent(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, SelectPicPopup.class);
                intent.putExtra("one_level", one_level);
                intent.putExtra("pic", "carousel_pic");
                intent.putExtra("no", 1024);
                intent.putExtra("flag", 1001);
                startActivityForResult(intent, 1);
                break;
            case R.id.single_pic_two:
                Intent intent1 = new Intent(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, SelectPicPopup.class);
                intent1.putExtra("one_level", one_level);
                intent1.putExtra("pic", "carousel_pic");
                intent1.putExtra("no", 1024);
                intent1.putExtra("flag", 1002);
                startActivityForResult(intent1, 2);
                break;
            case R.id.single_pic_three:
                Intent intent2 = new Intent(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, SelectPicPopup.class);
                intent2.putExtra("one_level", one_level);
                intent2.putExtra("pic", "carousel_pic");
                intent2.putExtra("no", 1024);
                intent2.putExtra("flag", 1003);
                startActivityForResult(intent2, 3);
                break;
            case R.id.single_pic_four:
                Intent intent3 = new Intent(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, SelectPicPopup.class);
                intent3.putExtra("one_level", one_level);
                intent3.putExtra("pic", "carousel_pic");
                intent3.putExtra("no", 1024);
                intent3.putExtra("flag", 1004);
                startActivityForResult(intent3, 4);
                break;

            case R.id.single_pic_five:
                Intent intent4 = new Intent(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, SelectPicPopup.class);
                intent4.putExtra("one_level", one_level);
                intent4.putExtra("pic", "carousel_pic");
                intent4.putExtra("no", 1024);
                intent4.putExtra("flag", 1005);
                startActivityForResult(intent4, 5);
                break;
           case R.id.bg_tj:
               // The progress dialog stays up until a callback in addTjjson, or the onError below,
               // dismisses it.
               ToSharedpreference.showProgressDialog(this);
               // tjtojson reads the form and builds the payload on the io scheduler; addTjjson
               // then posts it from the main thread. Building the payload removes the slot markers
               // from fjlist before the post.
               tjtojson(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                       .compose(this.bindToLifecycle()).subscribe(new Observer<String>() {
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
                       // A failure while building the payload, such as an unparsable str or
                       // residentId, ends here: no message, and the form and pending photos stay
                       // as they are.
                       ToSharedpreference.dismissProgressDialog();
                   }

                   @Override
                   public void onComplete() {

                   }
               });

                break;
            case R.id.bg_gb:
                // Hiding the form keeps the typed brand, model and date; only the pending photos
                // are discarded.
                lay3.setVisibility(View.GONE);
                fjlist.clear();//关闭添加：丢下还没提交的照片，再打开时照片位是空的
                bendiPicPath.clear();
                // fjlist is shared with the row edit path, so this also drops photos picked for a
                // row that is being edited.
                adapter.notifyDataSetChanged();
                break;


            default:
                break;

        }


    }


    /**
     * The two spinner entries from zhuangtaispineer; the same list is handed to every
     * AnjianzaojuAdapter built here.
     */
    List<ChangjiaSpinner> changjia;

    /**
     * Returns a new list on each call: ("0", "无") and then ("1", "有"). The order is what lets
     * getView select an entry by using the license value as a position.
     */
    public List<ChangjiaSpinner> zhuangtaispineer() {
        List<ChangjiaSpinner> lst = new ArrayList<ChangjiaSpinner>();
        ChangjiaSpinner ct = new ChangjiaSpinner("0", "无");
        lst.add(ct);
        ct = new ChangjiaSpinner("1", "有");
        lst.add(ct);
        return lst;

    }
    /**
     * Id of the add form's spinner selection, "0" or "1"; read by the payload and again by both
     * local saves in addTjjson.
     */
    String str;
    /**
     * Outcome of the last update or delete reply: "1" when its code is "1", otherwise "0". Only
     * the callbacks set it.
     */
    String res;
    /**
     * From the "residentId" extra; it is used as text in every local query and as a long in the
     * server payloads.
     */
    String ResidentId;
    String residentNo;

//点击新增时的上传
    private Observable<String> tjtojson(String license) {
        Observable<String> observable = Observable.create(e -> {
            try {
                BigualuData info = new BigualuData();
                info.setBrand(bgPinpai.getText().toString());
                info.setModel(bgXinghao.getText().toString());
                info.setBuyDate(bgTime.getText().toString());
                // Integer.valueOf(null) throws NumberFormatException, which sends an add made
                // before any spinner selection to onError.
                info.setLicense(Integer.valueOf(license));
                info.setResidentId(Long.valueOf(ResidentId));
                info.setResidentNo(String.valueOf(residentNo));
                List<FuJian> list = new ArrayList<FuJian>();
                // Removes each slot marker from fjlist itself, stepping i back so that the element
                // that moves into its place is still checked, and sends the rest as picture names.
                // Afterwards fjlist holds only encoded photos, one for each path in bendiPicPath,
                // which the addTjjson callbacks pair by index. Example: ["_1_", A, "_3_", C]
                // becomes [A, C] and is sent as two FuJian.
                for (int i = 0; i < fjlist.size(); i++) {
                    FuJian in = new FuJian();
                    if("_".equals(fjlist.get(i).substring(0, 1))){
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
     * Builds the edit payload for a row that already has a server id, which is passed in as id.
     * Every entry of fjlist is sent as a picture name, since row-edit picks add encoded photos
     * with no markers. Unlike tjtojson it runs at once and returns the JSON text.
     */
    private String xiugaitojson(String Brand, String Model, String BuyDate, int license,Long id) {
        List<FuJian> list = new ArrayList<FuJian>();
        BigualuData info = new BigualuData();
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
     * Posts the add payload as the "fireplaceStr" form field to the add path on the host and port
     * read from ToSharedpreference. Either outcome saves a FireplaceData built from the current
     * form and pending photos, then reloads this resident's rows newest first. A failed request
     * saves it with type "add"; a reply with code "1" saves it with the server's id in id1 and
     * type "success".
     */
    private void addTjjson(String json) {
        // Host and port are read on each call, so a changed setting applies from the next submit.
        String url = "http://" + ToSharedpreference.getId(com.ralmerex.ruhu.map.AnjianBigualuActivity.this) + ":" + ToSharedpreference.getDk(com.ralmerex.ruhu.map.AnjianBigualuActivity.this) + "/hsms/app/fireplace/add.do";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("fireplaceStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Observable.<List<FireplaceData>>create(e1 -> {
                            FireplaceData info = new FireplaceData();
                            try {
                                info.setBrand(bgPinpai.getText().toString());
                                info.setModel(bgXinghao.getText().toString());
                                info.setBuyDate(bgTime.getText().toString());
                                // str is parsed again here, so the stored license is the same
                                // selection the payload carried.
                                info.setLicense(Integer.valueOf(str));
                                info.setResidentId(ResidentId);
                                info.setResidentNo(residentNo);
                                List<FuJian> list1 = new ArrayList<FuJian>();
                                // Pairs fjlist[i] with bendiPicPath[i]. After tjtojson has removed
                                // the markers both lists have one entry per photo, so photos A and
                                // C with paths p1 and p3 give (A, p1) and (C, p3).
                                for (int i = 0; i < fjlist.size(); i++) {
                                    FuJian in = new FuJian();
                                    in.setPicName(fjlist.get(i));
                                    in.setPicPath(bendiPicPath.get(i));
                                    list1.add(in);
                                }
                                FujianInfo in = new FujianInfo();
                                in.setFjList(list1);
                                String file = JSON.toJSONString(in);
                                // JSON.toJSONString(in) yields text of the form {"fjList":[...]}.
                                // Cutting the first 10 characters, {"fjList":, and the closing
                                // brace leaves only the array. That bare array is what the fjList
                                // column holds, and loadImg wraps it back into an object to parse
                                // it.
                                String file1 = file.substring(10, file.length() - 1);
                                Log.e("---fjlist---", file1);
                                info.setType("add");
                                info.setFjList(file1);
                                // The insert comes before the reload so the new row is in the
                                // emitted list. If anything after it throws, onError is signalled
                                // and then the inserted row is deleted.
                                cooktoolbase.insert(info);
                                QueryBuilder<FireplaceData> qb = cooktoolbase.queryBuilder();
                                // Newest first by local id, as in onCreate, so the new row appears
                                // at the top.
                                List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.ResidentId.eq(ResidentId)).orderDesc(FireplaceDataDao.Properties.Id).list();
                                e1.onNext(users);
                                e1.onComplete();
                            } catch (Throwable throwable) {
                                e1.onError(throwable);
                                cooktoolbase.delete(info);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .compose(com.ralmerex.ruhu.map.AnjianBigualuActivity.this.bindToLifecycle()).subscribe(new Observer<List<FireplaceData>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull List<FireplaceData> fireplaceDatas) {
                                Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                                // A new adapter is built on the reloaded list instead of updating
                                // the old one.
                                adapter = new AnjianzaojuAdapter(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, fireplaceDatas, changjia);
                                list.setAdapter(adapter);
                                adapter.setListView(list);
                                Untilty.setListViewHeightBasedOnChildren(list);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                // onComplete runs after onNext, so the pending photos are dropped
                                // and the form reset only after the list shows the saved row.
                                fjlist.clear();
                                bendiPicPath.clear();
                                Untilty.setListViewHeightBasedOnChildren(list);
                                lay3.setVisibility(View.GONE);
                                bgPinpai.setText("");
                                bgXinghao.setText("");
                                bgTime.setText("");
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
                        // parseInfo gives null for a reply it cannot read, which leads to the
                        // toast about abnormal server data at the end.
                        info = Untilty.parseInfo(response);
                        Log.e("TAGTAG", "response: " + response);
                        if (info != null) {
                            Log.e("TAGTAG", "InfoToString: " + info.toString());
                            runOnUiThread(() -> {
                                // Only "1" saves the record. "-1" just closes the dialog without a
                                // message, and any other code shows the failure toast; in both of
                                // those cases the form and pending photos are kept for another
                                // try.
                                if ("1".equals(info.getCode())) {
                                    ToSharedpreference.dismissProgressDialog();
                                    String msg = info.getMsg();
                                    // data carries the server's id for the new record. Stored as
                                    // id1, it later decides whether a row's edit or delete goes to
                                    // the server.
                                    String id1 = info.getData();
                                    Observable.<List<FireplaceData>>create(e -> {
                                        // Inside this lambda, info is the new local row; it hides
                                        // the activity's info field, which holds the server reply.
                                        FireplaceData info = new FireplaceData();
                                        try {
                                            info.setId1(id1);
                                            info.setBrand(bgPinpai.getText().toString());
                                            info.setModel(bgXinghao.getText().toString());
                                            info.setBuyDate(bgTime.getText().toString());
                                            info.setLicense(Integer.valueOf(str));
                                            info.setType("success");
                                            info.setResidentId(ResidentId);
                                            info.setResidentNo(residentNo);
                                            List<FuJian> list1 = new ArrayList<FuJian>();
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
                                            info.setFjList(file1);
                                            cooktoolbase.insert(info);
                                            QueryBuilder<FireplaceData> qb = cooktoolbase.queryBuilder();
                                            List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.ResidentId.eq(ResidentId)).orderDesc(FireplaceDataDao.Properties.Id).list();
                                            e.onNext(users);
                                            e.onComplete();
                                        } catch (Throwable throwable) {
                                            e.onError(throwable);
                                            cooktoolbase.delete(info);
                                        }
                                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .compose(com.ralmerex.ruhu.map.AnjianBigualuActivity.this.bindToLifecycle()).subscribe(new Observer<List<FireplaceData>>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {
                                            mDisposable.add(d);
                                        }

                                        @Override
                                        public void onNext(@NonNull List<FireplaceData> fireplaceDatas) {
                                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                            // The photos are cleared here in onNext, before
                                            // onComplete resets the form; the offline path clears
                                            // them in onComplete.
                                            fjlist.clear();
                                            bendiPicPath.clear();
                                            adapter = new AnjianzaojuAdapter(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, fireplaceDatas, changjia);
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
                                    ToSharedpreference.dismissProgressDialog();
                                    Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                                }
                            });

                        } else {
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "服务器返回数据异常!", Toast.LENGTH_SHORT).show();

                        }

                    }

                });
    }

    /**
     * Sends an edit of a row that has a server id. Before the request it builds file1, the local
     * attachment array that pairs each fjlist entry with bendiPicPath_xiugai at the same index;
     * the callbacks use file1 to update the local row whose local id is passed as id1. The
     * returned res is the value the field held when the request was queued, because the callbacks
     * set it later; the shown caller does not use it.
     */
    private String updateTjjson(String json, String id1, String brand, String model, String buyDate, String license) {
        List<FuJian> list1 = new ArrayList<FuJian>();
        for (int i = 0; i < fjlist.size(); i++) {
            FuJian in = new FuJian();
            in.setPicName(fjlist.get(i));
            // Needs one path in bendiPicPath_xiugai for each fjlist entry. That holds when only
            // row-edit picks (request codes 6 to 10) added to fjlist; with fewer paths, get throws
            // IndexOutOfBoundsException.
            in.setPicPath(bendiPicPath_xiugai.get(i));
            list1.add(in);
        }
        FujianInfo in = new FujianInfo();
        in.setFjList(list1);
        String file = JSON.toJSONString(in);
        String file1 = file.substring(10, file.length() - 1);
        Log.e("---fjlist---", file1);
        ToSharedpreference.showProgressDialog(com.ralmerex.ruhu.map.AnjianBigualuActivity.this);
        Log.e("---json---",json);
        Log.e("---url---","http://" + ToSharedpreference.getId(com.ralmerex.ruhu.map.AnjianBigualuActivity.this) + ":" + ToSharedpreference.getDk(com.ralmerex.ruhu.map.AnjianBigualuActivity.this) + "/hsms/app/fireplace/update.do ");
        OkHttpUtils
                .post()
                .url("http://" + ToSharedpreference.getId(com.ralmerex.ruhu.map.AnjianBigualuActivity.this) + ":" + ToSharedpreference.getDk(com.ralmerex.ruhu.map.AnjianBigualuActivity.this) + "/hsms/app/fireplace/update.do ")
                .addParams("fireplaceStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        // On a failed request the edit is stored locally as type "update" with
                        // fjList replaced by file1, and both pending lists are cleared.
                        res = "0";
                        com.ralmerex.ruhu.map.AnjianBigualuActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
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
                        com.ralmerex.ruhu.map.AnjianBigualuActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The pending photos are cleared for every readable reply, so
                                // after a rejected edit the photos have to be picked again.
                                fjlist.clear();
                                bendiPicPath_xiugai.clear();
                                if (info.getCode().equals("1")) {
                                    ToSharedpreference.dismissProgressDialog();
                                    res = "1";
                                    String msg = info.getMsg();
                                    Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                    // With code "1", file1 is appended to the stored picture array
                                    // and the row is marked "success".
                                    updateresidentIda(id1, brand, model, buyDate, license, file1);

                                } else if (info.getCode().equals("-1")) {
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();

                                } else {
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();

                                    Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                });
        return res;
    }

    /**
     * Asks the server to delete the record whose server id is id1; id2 is the local row id. A
     * failed request, or a reply parseInfo cannot read, marks the local row "delete" for later
     * upload. Any readable reply, whatever its code, removes the local row. The return value is
     * res as it stood when the request was queued.
     */
    private String deleteTjjson(String id1, String id2) {
        ToSharedpreference.showProgressDialog(AnjianBigualuActivity.this);
        OkHttpUtils
                .post()
                .url("http://" + ToSharedpreference.getId(AnjianBigualuActivity.this) + ":" + ToSharedpreference.getDk(AnjianBigualuActivity.this) + "/hsms/app/fireplace/delete.do")
                .addParams("id", id1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        res = "0";
                        AnjianBigualuActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AnjianBigualuActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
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
                        AnjianBigualuActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (info.getCode().equals("1")) {
                                    res = "1";
                                    ToSharedpreference.dismissProgressDialog();
                                    String msg = info.getMsg();
                                    Toast.makeText(AnjianBigualuActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                    deleteresidentId(id2);

                                } else if (info.getCode().equals("-1")) {
                                    deleteresidentId(id2);
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();

                                } else {
                                    deleteresidentId(id2);
                                    res = "0";
                                    ToSharedpreference.dismissProgressDialog();

                                    Toast.makeText(AnjianBigualuActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                });
        return res;
    }


    /**
     * Runs the query on the subscriber's thread and emits the full list once, then completes. The
     * ResidentId parameter hides the field of the same name.
     */
    Observable<List<FireplaceData>> queryidByresidentId(String ResidentId) {
        Observable<List<FireplaceData>> observable = Observable.create(e -> {
            try {
                QueryBuilder<FireplaceData> qb = cooktoolbase.queryBuilder();
                List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.ResidentId.eq(ResidentId)).orderDesc(FireplaceDataDao.Properties.Id).list();
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    /**
     * Inserts data1 and runs the resident query, whose result is discarded; an exception from
     * either step deletes data1 again.
     */
    private void addresidentId(FireplaceData data1) {
        try {
            cooktoolbase.insert(data1);
            QueryBuilder<FireplaceData> qb = cooktoolbase.queryBuilder();
            qb.where(FireplaceDataDao.Properties.ResidentId.eq(ResidentId)).orderDesc(FireplaceDataDao.Properties.Id).list();
        } catch (Exception e) {
        cooktoolbase.delete(data1);
        }
    }

    
    /**
     * Local edit of a row that never reached the server. The fields are overwritten, the new
     * pictures are joined to the stored ones through Untilty.appendPics, and type stays "add", so
     * the row keeps its not-yet-added notice. users.get(0) throws IndexOutOfBoundsException when
     * no row has this id.
     */
    List<FireplaceData> updateresidentId(String id, String brand, String model, String buyDate, String license, String fjList) {
        QueryBuilder<FireplaceData> qb = cooktoolbase.queryBuilder();
        List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
        FireplaceData data = users.get(0);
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
     * Offline result of an edit to a server row. The fields are overwritten, fjList is replaced by
     * the new pictures alone, and type becomes "update", which getView shows as the
     * not-yet-modified notice. It throws when no row has this id.
     */
    List<FireplaceData> updateresidentId1(String id, String brand, String model, String buyDate, String license, String fjList) {
        QueryBuilder<FireplaceData> qb = cooktoolbase.queryBuilder();
        List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
        FireplaceData data = users.get(0);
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
     * After a successful server edit, appends each object of the new array to the stored array,
     * then overwrites the other fields and marks the row "success". Example: stored [P1] plus new
     * [P2, P3] gives [P1, P2, P3]. If either text is not a JSON array, the JSONException is
     * printed, fjList stays as it was and the other fields are still saved.
     */
    List<FireplaceData> updateresidentIda(String id, String brand, String model, String buyDate, String license, String fjList) {
        QueryBuilder<FireplaceData> qb = cooktoolbase.queryBuilder();
        List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
        FireplaceData data = users.get(0);
        String oldPicJson = data.getFjList();
        JSONArray oldPicarray = null;
        try {
            oldPicarray = new JSONArray(oldPicJson);
            JSONArray newPicJson=new JSONArray(fjList);
            for (int i=0;i<newPicJson.length();i++){
                JSONObject jsonObject= (JSONObject) newPicJson.getJSONObject(i);
                oldPicarray.put(jsonObject);
            }
            data.setFjList(oldPicarray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both log lines run after the merge, so the first already shows the combined array.
        LogUtils.LogShitou("之前存的图片字节: ",data.getFjList());
        LogUtils.LogShitou("最新改动的的图片字节: ",fjList);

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
     * Removes the local row with this local id. It is called once the server has answered a
     * delete, and for rows that never had a server id.
     */
    List<FireplaceData> deleteresidentId(String id) {
        QueryBuilder<FireplaceData> qb = cooktoolbase.queryBuilder();
        List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
        FireplaceData data = users.get(0);
        cooktoolbase.delete(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Keeps the row but marks it "delete", which getView shows as the not-yet-deleted notice.
     */
    List<FireplaceData> delete1residentId(String id) {
        QueryBuilder<FireplaceData> qb = cooktoolbase.queryBuilder();
        List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
        FireplaceData data = users.get(0);
       data. setType("delete");
        cooktoolbase.update(data);
        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    /**
     * Clears one add-form slot: flag 1001 to 1005 stands for slots 1 to 5. It puts the placeholder
     * back, removes that slot's saved path from bendiPicPath, and removes the slot's marker and
     * encoded photo from fjlist.
     */
    private void setImageEmpty(int flag) {
        switch (flag) {
            case 1001:

                Glide.with(com.ralmerex.ruhu.map.AnjianBigualuActivity.this).load(R.drawable.photob).into(singlePicOne);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    // Paths built for request codes 1 to 5 begin with "/sdcard/RuAnjian/ruhu",
                    // which is 21 characters, so characters 21 to 23 hold the slot marker.
                    // Example: "/sdcard/RuAnjian/ruhu_1_123.jpg".substring(21, 24) is "_1_". Paths
                    // that match are removed, stepping i back.
                    if("_1_".equals(bendiPicPath.get(i).substring(21, 24))){
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    // A marker is always followed by its encoded photo, so two removals at the
                    // same index drop the marker and then the photo that moved into its place.
                    if ("_1_".equals(fjlist.get(i))) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }
                break;

            case 1002:
                Glide.with(com.ralmerex.ruhu.map.AnjianBigualuActivity.this).load(R.drawable.photob).into(singlePicTwo);

                for (int i = 0; i < bendiPicPath.size(); i++) {
                    if("_2_".equals(bendiPicPath.get(i).substring(21, 24))){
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
                Glide.with(com.ralmerex.ruhu.map.AnjianBigualuActivity.this).load(R.drawable.photob).into(singlePicThree);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    if("_3_".equals(bendiPicPath.get(i).substring(21, 24))){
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
                Glide.with(com.ralmerex.ruhu.map.AnjianBigualuActivity.this).load(R.drawable.photob).into(singlePicFour);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    if("_4_".equals(bendiPicPath.get(i).substring(21, 24))){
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
                Glide.with(com.ralmerex.ruhu.map.AnjianBigualuActivity.this).load(R.drawable.photob).into(singlePicFive);
                for (int i = 0; i < bendiPicPath.size(); i++) {
                    if("_5_".equals(bendiPicPath.get(i).substring(21, 24))){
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

    /**
     * Position of the row whose picture slot was tapped last; request codes 6 to 10 redraw that
     * row.
     */
    int mPosition1;
    /**
     * Last saved path per slot: name1 to name5 for the add form, name6 to name10 for row edits.
     */
    String name1;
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
     * Pending encoded photos shared by the add form and row edits. A form pick appends a slot
     * marker ("_1_" to "_5_") followed by the photo; a row-edit pick appends the photo alone.
     */
    List<String> fjlist = new ArrayList<String>();
    /**
     * Saved file paths of add-form photos, one per photo, in pick order.
     */
    List<String> bendiPicPath = new ArrayList<String>();
    /**
     * Saved file paths of row-edit photos, added in step with the photos those picks append to
     * fjlist.
     */
    List<String> bendiPicPath_xiugai = new ArrayList<String>();


    /**
     * A non-zero "result" extra comes first and clears the matching add-form slot. Otherwise the
     * request code decides where the picked image goes: 1 to 5 for the form slots, 6 to 10 for
     * slots one to five of the row at mPosition1. resultCode is not checked, null data does
     * nothing, and other codes fall through.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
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
                            // For each pick: load the bitmap from the returned path, compress it
                            // to JPEG quality 30, encode it with Base64Coder.encodeLines, show it,
                            // save a copy and record that copy's path. A null bitmap is skipped
                            // without a message; any exception shows the toast asking the user to
                            // take the photo again.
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
                                long random = System.currentTimeMillis();
                                // The path carries the request code between underscores, for
                                // example "/sdcard/RuAnjian/ruhu_1_" followed by the milliseconds;
                                // setImageEmpty reads that code back at characters 21 to 23.
                                name1 = "/sdcard/RuAnjian/ruhu_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name1);
                                saveImage(image, "ruhu_" + requestCode + "_" + random);
                                // Marker before photo: setImageEmpty and tjtojson both rely on
                                // this order.
                                fjlist.add("_1_");
                                fjlist.add(carousel_one_pictures);
                            }

                        } catch (Exception e) {
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                fjlist.add("_2_");
                                fjlist.add(carousel_two_pictures);
                                long random1 = System.currentTimeMillis();
                                name2 = "/sdcard/RuAnjian/ruhu_" + requestCode + "_" + random1 + ".jpg";
                                bendiPicPath.add(name2);
                                saveImage(image, "ruhu_" + requestCode + "_" + random1);
                            }

                        } catch (Exception e) {
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                long random2 = System.currentTimeMillis();
                                name3 = "/sdcard/RuAnjian/ruhu_" + requestCode + "_" + random2 + ".jpg";
                                bendiPicPath.add(name3);
                                saveImage(image, "ruhu_" + requestCode + "_" + random2);
                            }

                        } catch (Exception e) {
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                long random3 = System.currentTimeMillis();
                                name4 = "/sdcard/RuAnjian/ruhu_" + requestCode + "_" + random3 + ".jpg";
                                bendiPicPath.add(name4);
                                saveImage(image, "ruhu_" + requestCode + "_" + random3);
                            }

                        } catch (Exception e) {
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                long random4 = System.currentTimeMillis();
                                name5 = "/sdcard/RuAnjian/ruhu_" + requestCode + "_" + random4 + ".jpg";
                                bendiPicPath.add(name5);
                                saveImage(image, "ruhu_" + requestCode + "_" + random4);
                            }

                        } catch (Exception e) {
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                //修改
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
                                // Only the visible thumbnail of that row changes; list2 does not,
                                // so a later redraw of the row shows what its data holds.
                                adapter.updateSingle(mPosition1, min_img, 1);
                                processImageViewSingleOne.setVisibility(View.GONE);
                                long random = System.currentTimeMillis();
                                // Row-edit file names carry no slot number, so setImageEmpty's
                                // check never matches them.
                                name6 = "/sdcard/RuAnjian/ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name6);
                                saveImage(image, "ruhu" + random);

                                // No marker for row edits; this photo pairs by index with the path
                                // just added to bendiPicPath_xiugai.
                                fjlist.add(carousel_one_pictures);
                            }

                        } catch (Exception e) {
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                                adapter.updateSingle(mPosition1, min_img, 2);

                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name7 = "/sdcard/RuAnjian/ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name7);
                                saveImage(image, "ruhu" + random);
                            }

                        } catch (Exception e) {
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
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
                            Toast.makeText(com.ralmerex.ruhu.map.AnjianBigualuActivity.this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

            }
        }
    }

            /**
             * Adapter for the resident's saved rows. A row is read-only unless its lltype is "0",
             * which the edit icon sets; in that mode the row shows inputs and its own submit and
             * close buttons. getView makes new watchers and listeners for the position on every
             * call. holder, currentItem, changzhan and model are single fields, overwritten by
             * whichever row was bound, typed in or clicked last.
             */
            public class AnjianzaojuAdapter extends BaseAdapter {
                LayoutInflater inflater = null;
                /**
                 * Holder of the row bound last by getView; loadImg and the row date callback draw
                 * into it.
                 */
                private AnjianzaojuAdapter.ViewHolder holder;
                private Context context;
                /**
                 * Brand text the row submit sends. getView sets it for a row in edit mode, and
                 * mTextWatcher updates it as the user types.
                 */
                private String changzhan;
                private String model;
                /**
                 * License label: "无" for 0 and "有" for 1. It is a field, so any other value keeps
                 * the label of the row bound before.
                 */
                private String ttype;
                AnjianzaojuAdapter.mTextWatcher mTextWatcher = null;
                AnjianzaojuAdapter.mTextWatcher1 mTextWatcher1 = null;
                AnjianzaojuAdapter.mTextWatcher2 mTextWatcher2 = null;
                MySpinner1 mySpinner1 = null;


                /**
                 * Row last bound by getView, or last touched by a watcher or click listener;
                 * loadImg and every click branch read it.
                 */
                private FireplaceData currentItem;
                Activity activity;
                List<ChangjiaSpinner> changjia;
                MyListener myListener = null;
                /**
                 * Set to 1 by the edit icon and back to 0 by close.
                 */
                private int type = 0;
                private List<FireplaceData> list1 = new ArrayList<>();


                /**
                 * Keeps the caller's list object as list2 rather than a copy, so removals in the
                 * delete branch change that list as well.
                 */
                public AnjianzaojuAdapter(Activity activity, List<FireplaceData> list, List<ChangjiaSpinner> changjia) {
                    this.activity = activity;
                    list2 = list;
                    this.changjia = changjia;
                    inflater = LayoutInflater.from(activity);
                }

                private List<FireplaceData> list2;

                public void setListView(ListView lisv) {
                    mListView = lisv;
                }

                /**
                 * Set through setListView; updateSingle reads rows through it.
                 */
                private ListView mListView;

                /**
                 * Puts min_img into slot type (1 to 5) of the row at position, only while that row
                 * is on screen. Example: with rows 3 to 7 visible, position 5 uses child index 2,
                 * and position 9 returns without change.
                 */
                private void updateSingle(int position, Bitmap min_img,int type) {
                    //得到第一个可显示控件的位置，
                    int firstVisiblePosition = mListView.getFirstVisiblePosition();
                    //得到最后一个可显示控件的位置，
                    int lastVisiblePosition = mListView.getLastVisiblePosition();
                    //检测若position见过就显示区域内,否则直接return
                    if( position <firstVisiblePosition || position > lastVisiblePosition) return;
                    //获得position所指的view对象
                    View view = mListView.getChildAt(position - firstVisiblePosition);
                    //更新view中你放控件
                    ImageView single_pic_one =(ImageView)view.findViewById(R.id.single_pic_one);
                    ImageView single_pic_two =(ImageView)view.findViewById(R.id.single_pic_two);
                    ImageView single_pic_three =(ImageView)view.findViewById(R.id.single_pic_three);
                    ImageView single_pic_four =(ImageView)view.findViewById(R.id.single_pic_four);
                    ImageView single_pic_five =(ImageView)view.findViewById(R.id.single_pic_five);
                    switch (type){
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

                @Override
                public int getCount() {
                    return list == null ? 0 : list2.size();
                }

                @Override
                public Object getItem(int position) {
                    return list2.get(position);
                }

                /**
                 * Swaps in a new data list without notifying; the caller has to call
                 * notifyDataSetChanged.
                 */
                public void add(List<FireplaceData> list) {
                    list2 = list;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                public List<FireplaceData> getlist() {
                    return list2;
                }


                public void clear() {
                    if (list != null) {
                        list2.clear();
                    }
                    notifyDataSetChanged();
                }


                /**
                 * Draws up to five stored pictures of currentItem into holder, so getView has to
                 * set both first. The stored bare array is wrapped as {"fjList":...} to parse it
                 * as FujianInfo. A path starting with "/sdcard" is loaded as a file with Glide;
                 * any other entry loads getFullPath through ImageLoader. Entries with an empty
                 * path are skipped, and index 5 and above are ignored.
                 */
                private void loadImg() {
                    StringBuilder sb = new StringBuilder();
                    sb.append("{\"fjList\":");
                    sb.append(currentItem.getFjList());
                    sb.append("}");
                    FujianInfo fujianInfo = JSON.parseObject(sb.toString(), FujianInfo.class);
                    {
                        for (int i = 0; i < fujianInfo.getFjList().size(); i++) {
                            if(!TextUtils.isEmpty(fujianInfo.getFjList().get(i).getPicPath())){
                                if(fujianInfo.getFjList().get(i).getPicPath().toString().substring(0,7).equals("/sdcard")) {
                                    String picpath = fujianInfo.getFjList().get(i).getPicPath().toString();
                                    File file = new File(picpath);

                                    if (i == 0){
                                        Glide.with(activity).load(file).into(holder.singlePicOne);
                                    }

                                    if (i == 1){
                                        Glide.with(activity).load(file).into(holder.singlePicTwo);
                                    }

                                    if (i == 2){
                                        Glide.with(activity).load(file).into(holder.singlePicThree);
                                    }

                                    if (i == 3){
                                        Glide.with(activity).load(file).into(holder.singlePicfour);
                                    }

                                    if (i == 4){
                                        Glide.with(activity).load(file).into(holder.singlePicfive);
                                    }
                                }else{
                                    String picpath = fujianInfo.getFjList().get(i).getFullPath().toString();
                                    if (i == 0){
                                        ImageLoader.getInstance().displayImage(picpath, holder.singlePicOne);
                                    }

                                    if (i == 1){
                                        ImageLoader.getInstance().displayImage(picpath, holder.singlePicTwo);
                                    }

                                    if (i == 2){
                                        ImageLoader.getInstance().displayImage(picpath, holder.singlePicThree);
                                    }

                                    if (i == 3){
                                        ImageLoader.getInstance().displayImage(picpath, holder.singlePicfour);
                                    }

                                    if (i == 4){
                                        ImageLoader.getInstance().displayImage(picpath, holder.singlePicfive);
                                    }
                                }


                            }

                        }
                    }

                }


                /**
                 * Makes new watcher, spinner and click-listener objects bound to this position on
                 * every call, then attaches them to the reused row. Visibility, texts, pictures
                 * and the spinner selection all come from list2 at this position.
                 */
                public View getView(final int position, View child, ViewGroup parent) {
                    mTextWatcher = new AnjianzaojuAdapter.mTextWatcher(position);
                    mTextWatcher1 = new AnjianzaojuAdapter.mTextWatcher1(position);
                    mTextWatcher2 = new AnjianzaojuAdapter.mTextWatcher2(position);
                    mySpinner1 = new MySpinner1(position);
                    myListener = new AnjianzaojuAdapter.MyListener(position);
                    if (child == null) {
                        child = inflater.inflate(R.layout.anjianbigualu_item, null);
                        holder = new AnjianzaojuAdapter.ViewHolder(child);
                        child.setTag(holder);
                    } else {
                        holder = (AnjianzaojuAdapter.ViewHolder) child.getTag();
                    }
                    // RowWatchers.drop runs before the fields are refilled, and RowWatchers.add
                    // only after the setText calls below, so the new watchers are attached once
                    // the row already shows its stored text.
                    RowWatchers.drop(holder.bgPinpai, holder.bgXinghao);
                    // 复用的行先放回占位图，照片少的行不显示别的行的照片
                    holder.singlePicOne.setImageResource(R.drawable.photoa);
                    holder.singlePicTwo.setImageResource(R.drawable.photob);
                    holder.singlePicThree.setImageResource(R.drawable.photob);
                    holder.singlePicfour.setImageResource(R.drawable.photob);
                    holder.singlePicfive.setImageResource(R.drawable.photob);

                    currentItem = (FireplaceData) getItem(position);
                    // A row with no lltype is treated as read-only ("1").
                    if(TextUtils.isEmpty(currentItem.getLltype())){
                        currentItem.setLltype("1");
                    }
                    holder.titleTv2.setText("壁挂炉品牌");
                    holder.titleTv3.setText("壁挂炉型号");
                    holder.titleTv4.setText("壁挂炉购买日期");
                    holder.titleTv5.setText("是否有壁挂炉合格证");
                    holder.titleTv6.setText("壁挂炉照片");

                    // Edit mode: inputs, spinner and the submit and close buttons are shown, and
                    // the five picture slots open the picker with request codes 6 to 10.
                    if (currentItem.getLltype().equals("0")) {
                        holder.bgTime.setEnabled(true);
                        holder.bgPinpai.setVisibility(View.VISIBLE);
                        holder.bgPinpai1.setVisibility(View.GONE);
                        holder.bgXinghao.setVisibility(View.VISIBLE);
                        holder.bgXinghao1.setVisibility(View.GONE);
                        holder.bfHg.setVisibility(View.VISIBLE);
                        holder.bfHg1.setVisibility(View.GONE);
                        holder.bgTj.setVisibility(View.VISIBLE);
                        holder.bgGb.setVisibility(View.VISIBLE);

                        holder.singlePicOne.setOnClickListener(myListener);
                        holder.singlePicTwo.setOnClickListener(myListener);
                        holder.singlePicThree.setOnClickListener(myListener);
                        holder.singlePicfour.setOnClickListener(myListener);
                        holder.singlePicfive.setOnClickListener(myListener);

                    } else {
                        // Read-only mode: TextViews show the same values, and the date cannot be
                        // tapped.
                        holder.bgTime.setEnabled(false);
                        holder.bgPinpai.setVisibility(View.GONE);
                        holder.bgPinpai1.setVisibility(View.VISIBLE);
                        holder.bgXinghao.setVisibility(View.GONE);
                        holder.bgXinghao1.setVisibility(View.VISIBLE);
                        holder.bfHg.setVisibility(View.GONE);
                        holder.bfHg1.setVisibility(View.VISIBLE);
                        holder.bgTj.setVisibility(View.GONE);
                        holder.bgGb.setVisibility(View.GONE);
                    }

                    holder.bgPinpai.setText(currentItem.getBrand());
                    holder.bgPinpai1.setText(currentItem.getBrand());
                    holder.bgXinghao.setText(currentItem.getModel());
                    holder.bgXinghao1.setText(currentItem.getModel());
                    // Only the row being edited gives the brand and model that its submit sends.
                    if (currentItem.getLltype().equals("0")) {
                        changzhan = currentItem.getBrand();
                        model = currentItem.getModel();
                    }
                             switch (currentItem.getLicense()){
                                 case 0:
                                     ttype="无";
                                     break;
                                 case 1:
                                     ttype="有";
                                     break;
                             }
                                  holder.bfHg1.setText(ttype);
                    holder.bgTime.setText(currentItem.getBuyDate());
                          // Pending local changes show a notice for their type; "success" and any
                          // other type set no text here.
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
                    if (!TextUtils.isEmpty(currentItem.getFjList())) {

                        loadImg();
                    }
                    ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<ChangjiaSpinner>(AnjianBigualuActivity.this, android.R.layout.simple_spinner_item, changjia);
                    holder.bfHg.setAdapter(Adapter);
                    // The license is used as the position because changjia lists "0" before "1";
                    // license 1 selects "有".
                    holder.bfHg.setSelection(currentItem.getLicense());
                    holder.bfHg.setOnItemSelectedListener(mySpinner1);

                    RowWatchers.add(holder.bgPinpai, mTextWatcher);
                    RowWatchers.add(holder.bgXinghao, mTextWatcher1);
                    holder.bgTime.setOnClickListener(myListener);
                    holder.xiugai.setOnClickListener(myListener);
                    holder.shanchu.setOnClickListener(myListener);
                    holder.bgTj.setOnClickListener(myListener);
                    holder.bgGb.setOnClickListener(myListener);

                    return child;
                }

                /**
                 * Binds the row layout's views once per inflated row; getView fetches it back
                 * through the view tag.
                 */
                class ViewHolder {
                    @BindView(R.id.bg_time)
                    TextView bgTime;
                    @BindView(R.id.xiugai)
                    ImageView xiugai;
                    @BindView(R.id.shanchu)
                    ImageView shanchu;
                    @BindView(R.id.bg_pinpai)
                    EditText bgPinpai;
                    @BindView(R.id.bg_pinpai1)
                    TextView bgPinpai1;
                    @BindView(R.id.view1)
                    View view1;
                    @BindView(R.id.bg_xinghao)
                    EditText bgXinghao;
                    @BindView(R.id.bg_xinghao1)
                    TextView bgXinghao1;
                    @BindView(R.id.bf_hg)
                    Spinner bfHg;
                    @BindView(R.id.bf_hg1)
                    TextView bfHg1;
                    @BindView(R.id.single_pic_one)
                    ImageView singlePicOne;

                    @BindView(R.id.processImageView_single_one)
                    ProcessImageView processImageViewSingleOne;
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
                    @BindView(R.id.bg_gb)
                    Button bgGb;
                    @BindView(R.id.bg_tj)
                    Button bgTj;
                    @BindView(R.id.lay3)
                    LinearLayout lay3;
                    @BindView(R.id.tv)
                    TextView tv;



                    ViewHolder(View view) {
                        ButterKnife.bind(this, view);
                    }

                }

                /**
                 * Brand watcher for one row: its last text goes into changzhan, which the row
                 * submit sends.
                 */
                private class mTextWatcher implements TextWatcher {
                    int mPosition;

                    public mTextWatcher(int inPosition) {
                        mPosition = inPosition;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        currentItem = (FireplaceData) getItem(mPosition);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        currentItem = (FireplaceData) getItem(mPosition);

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        changzhan = s.toString();
                    }
                }

                /**
                 * Model watcher for one row: its last text goes into model, which the row submit
                 * sends.
                 */
                private class mTextWatcher1 implements TextWatcher {
                    int mPosition;

                    public mTextWatcher1(int inPosition) {
                        mPosition = inPosition;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        currentItem = (FireplaceData) getItem(mPosition);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        currentItem = (FireplaceData) getItem(mPosition);

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        currentItem = (FireplaceData) getItem(mPosition);
                        model = s.toString();
                    }
                }

                /**
                 * Only points currentItem at its row on each callback; it records no text.
                 */
                private class mTextWatcher2 implements TextWatcher {
                    int mPosition;

                    public mTextWatcher2(int inPosition) {
                        mPosition = inPosition;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        currentItem = (FireplaceData) getItem(mPosition);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        currentItem = (FireplaceData) getItem(mPosition);

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        currentItem = (FireplaceData) getItem(mPosition);
                    }
                }




                /**
                 * Writes the chosen id as license into the row at mPosition; the row submit reads
                 * it back through currentItem.getLicense().
                 */
                private class MySpinner1 implements AdapterView.OnItemSelectedListener {
                    int mPosition;

                    public MySpinner1(int inPosition) {
                        mPosition = inPosition;
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        final String str1 = ((ChangjiaSpinner) holder.bfHg.getSelectedItem()).getId();
                        Log.e("------", str1);
                        holder.bfHg1.setText(str1);
                        // Integer.valueOf of "0" or "1", the ids in changjia.
                        list2.get(mPosition).setLicense(Integer.valueOf(((ChangjiaSpinner) adapterView.getSelectedItem()).getId()));

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }



                }



                /**
                 * Click handler for one row. It first points currentItem at that row so that every
                 * branch works on the row that was clicked.
                 */
                private class MyListener implements View.OnClickListener {

                    int mPosition;
                    public MyListener(int inPosition) {
                        mPosition = inPosition;
                    }

                    @Override
                    public void onClick(View v) {
                        currentItem = (FireplaceData) getItem(mPosition);
                        switch (v.getId()) {
                            case R.id.single_pic_one:
                                // mPosition1 tells onActivityResult which row's thumbnail to
                                // redraw; request codes 6 to 10 stand for slots one to five.
                                mPosition1 = mPosition;
                                Intent intent = new Intent(AnjianBigualuActivity.this, SelectPicPopup.class);
                                intent.putExtra("one_level", one_level);
                                intent.putExtra("pic", "carousel_pic");
                                intent.putExtra("no", 1024);
                                startActivityForResult(intent, 6);

                                break;
                            case R.id.single_pic_two:
                                mPosition1 = mPosition;
                                Intent intent1 = new Intent(AnjianBigualuActivity.this, SelectPicPopup.class);
                                intent1.putExtra("one_level", one_level);
                                intent1.putExtra("pic", "carousel_pic");
                                intent1.putExtra("no", 1024);
                                startActivityForResult(intent1, 7);
                                break;
                            case R.id.single_pic_three:
                                mPosition1 = mPosition;
                                Intent intent2 = new Intent(AnjianBigualuActivity.this, SelectPicPopup.class);
                                intent2.putExtra("one_level", one_level);
                                intent2.putExtra("pic", "carousel_pic");
                                intent2.putExtra("no", 1024);
                                startActivityForResult(intent2, 8);
                                break;
                            case R.id.single_pic_four:
                                mPosition1 = mPosition;
                                Intent intent3 = new Intent(AnjianBigualuActivity.this, SelectPicPopup.class);
                                intent3.putExtra("one_level", one_level);
                                intent3.putExtra("pic", "carousel_pic");
                                intent3.putExtra("no", 1024);
                                startActivityForResult(intent3, 9);
                                break;
                            case R.id.single_pic_five:
                                mPosition1 = mPosition;
                                Intent intent4 = new Intent(AnjianBigualuActivity.this, SelectPicPopup.class);
                                intent4.putExtra("one_level", one_level);
                                intent4.putExtra("pic", "carousel_pic");
                                intent4.putExtra("no", 1024);
                                startActivityForResult(intent4, 10);
                                break;

                            case R.id.bg_time:
                                DateChooseWheelViewDialog startDateChooseDialog = new DateChooseWheelViewDialog(activity, new DateChooseWheelViewDialog.DateChooseInterface() {
                                    @Override
                                    public void getDateTime(String time, boolean longTimeChecked, int isToday) {
                                        // As in the add form, a value of 11 is refused with the
                                        // after-today toast. Otherwise the date goes into the
                                        // row's data at once, before any submit.
                                        if (isToday == 11) {
                                            Toast.makeText(activity, "购买日期不应在今日之后", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        holder.bgTime.setText(time);
                                        currentItem.setBuyDate(time);
                                    }

                                }, 1);
                                startDateChooseDialog.setDateDialogTitle("选择时间");
                                startDateChooseDialog.showDateChooseDialog();
                                break;

                            case R.id.bg_tj:
                                // onClick already runs on the main thread, so runOnUiThread runs
                                // this block at once.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        List<FuJian> list1 = new ArrayList<FuJian>();
                                        for (int i = 0; i < fjlist.size(); i++) {
                                            FuJian in = new FuJian();
                                            in.setPicName(fjlist.get(i));
                                            list1.add(in);
                                        }
                                        // A row without a server id stays local through
                                        // updateresidentId and keeps type "add"; a row with one is
                                        // sent through updateTjjson.
                                        if (TextUtils.isEmpty(currentItem.getId1())) {
                                            List<FuJian> list3 = new ArrayList<FuJian>();
                                            for (int i = 0; i < fjlist.size(); i++) {
                                                FuJian in = new FuJian();
                                                in.setPicName(fjlist.get(i));
                                                // Needs one bendiPicPath_xiugai entry for each
                                                // fjlist entry; this holds when only row-edit picks
                                                // are pending.
                                                in.setPicPath(bendiPicPath_xiugai.get(i));
                                                list3.add(in);
                                            }
                                            FujianInfo in = new FujianInfo();
                                            in.setFjList(list3);
                                            String file = JSON.toJSONString(in);
                                            String file1 = file.substring(10, file.length() - 1);
                                            Log.e("---fjlist---", file1);
                                            updateresidentId(
                                                    currentItem.getId() + "",
                                                    changzhan,
                                                    model,
                                                    currentItem.getBuyDate(),
                                                    currentItem.getLicense() + "",
                                                    file1);
                                            fjlist.clear();
                                            bendiPicPath_xiugai.clear();
                                            currentItem.setLltype("1");
                                            notifyDataSetChanged();
                                            Untilty.setListViewHeightBasedOnChildren(list);
                                        } else {
                                            int isHave = currentItem.getLicense();
                                            // Long.valueOf(getId1()) makes the server id the
                                            // payload id. changzhan and model are the texts last
                                            // recorded by the watchers or by getView.
                                            String json = xiugaitojson(changzhan, model, currentItem.getBuyDate(), isHave,Long.valueOf(currentItem.getId1()));

                                            for (int i = 0; i < bendiPicPath_xiugai.size(); i++) {
                                                Log.e(">>>>>>>>>>>", i + "bendiPicPath_xiugai:" + bendiPicPath_xiugai.get(i));
                                            }
                                            // The local id is passed so the callbacks can find the
                                            // local row. The row in list2 is updated below without
                                            // waiting for the reply.
                                            updateTjjson(json, currentItem.getId() + "", changzhan, model, currentItem.getBuyDate(), currentItem.getLicense() + "");

                                            currentItem.setLltype("1");
                                            currentItem.setBrand(changzhan);
                                            currentItem.setModel(model);
                                            currentItem.setBuyDate(currentItem.getBuyDate());
                                            notifyDataSetChanged();
                                            Untilty.setListViewHeightBasedOnChildren(list);
                                        }

                                    }
                                });
                                break;
                            case R.id.bg_gb:
                                // Close leaves edit mode without saving to the table. Changes
                                // already written into the row object, such as a picked date or
                                // license, stay in list2.
                                currentItem.setLltype("1");
                                type = 0;
                                fjlist.clear();//关闭修改：丢下这行还没提交的照片
                                bendiPicPath_xiugai.clear();
                                notifyDataSetChanged();
                                Untilty.setListViewHeightBasedOnChildren(list);
                                break;
                            case R.id.shanchu:
                                // A row without a server id is deleted locally at once. Otherwise
                                // the server is asked, and the callbacks remove or mark the local
                                // row. Either way the row leaves list2 immediately.
                                if(TextUtils.isEmpty(currentItem.getId1())){
                                    deleteresidentId(currentItem.getId()+"");
                                    list2.remove(mPosition);
                                    notifyDataSetChanged();
                                    Untilty.setListViewHeightBasedOnChildren(list);
                                }else {
                                    deleteTjjson(currentItem.getId1() + "", currentItem.getId() + "");
                                    list2.remove(mPosition);

                                    notifyDataSetChanged();
                                    Untilty.setListViewHeightBasedOnChildren(list);
                                }
                                break;
                            case R.id.xiugai:
                                // Edit mode is a per-row flag, so several rows can be open at once
                                // while sharing one set of pending photos.
                                currentItem.setLltype("0");
                                type = 1;
                                notifyDataSetChanged();
                                Untilty.setListViewHeightBasedOnChildren(list);
                                break;


                        }
                    }
                }


                /**
                 * Decodes the file at url into a Bitmap. A missing file prints the error and
                 * returns null, and decodeStream also returns null for data it cannot decode.
                 */
                public Bitmap getLoacalBitmap(String url) {
                    try {
                        FileInputStream fis = new FileInputStream(url);
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        return bitmap; //把流转化为Bitmap图片

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
        }
