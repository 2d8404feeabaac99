/*
 * Lists, adds, edits and deletes the water-heater records of one resident, whose id and number
 * arrive as Intent extras, and keeps a local greenDAO table in step with a remote HTTP service.
 * The add form and each list row collect up to five photos through SelectPicPopup.
 * onActivityResult compresses each photo, Base64-encodes it into fjlist and saves a copy on
 * external storage, recording that copy's path in bendiPicPath for the add form or
 * bendiPicPath_xiugai for a row edit. Submitting posts JSON built from the form and fjlist: a
 * reply with code 1 stores the record locally with the server id and type "success", while a
 * failed request stores it as "add", "update" or "delete" for later upload. Local reads and writes
 * run on the io scheduler and deliver to main-thread observers held in mDisposable, which onStop
 * clears. The inner adapter draws each record read-only or editable according to its Lltype and
 * shares currentItem, holder and the photo lists with the activity.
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
import com.ralmerex.ruhu.dao.WaterHeaterData;
import com.ralmerex.ruhu.dao.WaterHeaterDataDao;
import com.ralmerex.ruhu.modle.BigualuData;
import com.ralmerex.ruhu.modle.ChangjiaSpinner;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.FujianInfo;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.ReshuiqiData;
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
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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
 * Screen state lives in plain fields that both the activity and its inner adapter read and clear,
 * so the add form and row editing work on the same photo lists and the same parsed reply.
 */
public class AnjianReshuiqiActivity extends BaseActivity {


    @BindView(R.id.lay1)
    RelativeLayout lay1;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.bg_pinpai)
    EditText bgPinpai;

    @BindView(R.id.bg_xinghao)
    EditText bgXinghao;

    @BindView(R.id.bf_hg)
    Spinner bfHg;

    @BindView(R.id.bg_time)
    TextView bgTime;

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

    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.bg_tj)
    Button bgTj;


    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.bg_gb)
    Button bgGb;
    /**
     * Never assigned in this class, so every photo request sends 0 as the one_level extra.
     */
    private int one_level;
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
    @BindView(R.id.lay3)
    LinearLayout lay3;

    /**
     * Outcome flag of the last update or delete reply: "1" when the server code is 1, "0" for any
     * other code or a network failure. It is written from the HTTP callbacks, after the request
     * method has already returned.
     */
    String res;

    /**
     * Replaced by a new instance each time the list is reloaded from the table; onActivityResult
     * for requests 6 to 10 and the bg_gb button go through whichever instance is current, and it
     * stays null until the first query has delivered.
     */
    AnjianzaojuAdapter adapter;
    /**
     * The two certificate options built by zhuangtaispineer; the same list backs the add-form
     * spinner and every row spinner.
     */
    List<ChangjiaSpinner> changjia;
    /**
     * Id, "0" or "1", of the option picked in the add-form certificate spinner. tjtojson and both
     * addTjjson handlers parse it with Integer.valueOf, so it stays null and fails parsing until
     * the spinner has reported a selection.
     */
    String str;


    List<WaterHeaterData> data;
    /**
     * greenDAO access to the local water-heater table; every query in this class filters on
     * ResidentId or on the local Id.
     */
    WaterHeaterDataDao waterheaterbase;

    /**
     * Last parsed server reply; each HTTP callback overwrites it before reading its code, message
     * and data.
     */
    Info info;
    String ResidentId;
    String residentNo;
    /**
     * Adapter position of the row whose photo slot was tapped last; results for requests 6 to 10
     * draw their thumbnail into that row.
     */
    int mPosition1;
    /**
     * Collects every subscription made here so onStop can dispose them together.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Base64 photo data waiting to be sent. In the add form each photo is preceded by a marker
     * entry such as "_2_" naming its slot; row edits add the data alone. The add form and row
     * editing share this list, and their close buttons and finished submits clear it.
     */
    List<String> fjlist = new ArrayList<>();
    /**
     * Local file paths of add-form photos, one per photo in the order they were chosen. Once
     * tjtojson has stripped the markers from fjlist, index i here belongs to fjlist index i.
     */
    List<String> bendiPicPath = new ArrayList<>();
    /**
     * Local file paths of photos taken while editing a row. Each result for requests 6 to 10 adds
     * one entry here and one to fjlist, so the two lists pair up by index.
     */
    List<String> bendiPicPath_xiugai = new ArrayList<>();
    /**
     * Path last built for each request code 1 to 10; each is only used between building the path
     * and adding it to a path list.
     */
    String name1, name2, name3, name4, name5, name6, name7, name8, name9, name10;

    /**
     * Writes the bitmap as JPEG at quality 30 to RuAnjian/<baseName>.jpg under external storage,
     * creating that folder if it is missing; mkdir makes only that one level. IO errors are
     * printed and swallowed, so a caller that has already recorded the path gets no sign that the
     * file was not written.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout is set and the DAO fetched before ButterKnife.bind, which needs the inflated
        // views to exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjianrsq_main);
        waterheaterbase = BaseApplication.getInstance().getDaoSession().getWaterHeaterDataDao();
        ButterKnife.bind(this);
        titleText.setText("热水器信息");
        titleTv1.setText("新增热水器信息");
        titleTv2.setText("热水器品牌");
        titleTv3.setText("热水器型号");
        titleTv4.setText("热水器购买日期");
        titleTv5.setText("是否有热水器合格证");
        titleTv6.setText("热水器照片");
        Intent in = getIntent();
        // Both extras are needed later: ResidentId goes through Long.valueOf in every save and in
        // each query filter, and String.valueOf turns a missing residentNo into the text "null" in
        // stored records.
        ResidentId = in.getStringExtra("residentId");
        residentNo = in.getStringExtra("residentNo");
        // The query runs on the io scheduler and its result comes back on the main thread, where
        // the spinner and list views can be touched.
        queryidByresidentId(ResidentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<List<WaterHeaterData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull List<WaterHeaterData> waterHeaterDatas) {
                        // Built here so the add-form spinner and the list adapter share one option
                        // list.
                        changjia = zhuangtaispineer();
                        ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<ChangjiaSpinner>(
                                AnjianReshuiqiActivity.this, android.R.layout.simple_spinner_item, changjia);
                        bfHg.setAdapter(Adapter);
                        bfHg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Keeps the option id rather than the label; because
                                // zhuangtaispineer puts each id at its own position, picking
                                // position 1 stores "1".
                                str = ((ChangjiaSpinner) bfHg.getSelectedItem()).getId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                        // The adapter keeps a reference to the queried list rather than a copy
                        // made here, and needs setListView before updateSingle can draw
                        // thumbnails.
                        adapter = new AnjianzaojuAdapter(AnjianReshuiqiActivity.this, waterHeaterDatas, changjia);
                        list.setAdapter(adapter);
                        adapter.setListView(list);
                        // Height is recomputed from the rows through Untilty after every adapter
                        // change, then the scroll view returns to its top so the form is in view.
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

    /**
     * One handler for the activity's own buttons and photo slots; the buttons inside list rows go
     * through the adapter's MyListener instead.
     */
    @OnClick({R.id.tab_topback, R.id.bg_time, R.id.single_pic_one, R.id.single_pic_two
            , R.id.single_pic_three, R.id.single_pic_four, R.id.single_pic_five, R.id.bg_tj, R.id.lay2, R.id.bg_gb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback://返回
                finish();
                break;

            // Opening the add form resets all five slots to their placeholders, photoa for slot
            // one and photob for the rest. The photo lists are not cleared here; bg_gb and a
            // finished submit do that.
            case R.id.lay2:
                singlePicOne.setImageResource(R.drawable.photoa);
                singlePicTwo.setImageResource(R.drawable.photob);
                singlePicThree.setImageResource(R.drawable.photob);
                singlePicFour.setImageResource(R.drawable.photob);
                singlePicFive.setImageResource(R.drawable.photob);
                lay3.setVisibility(View.VISIBLE);

                break;

            case R.id.bg_gb:
                lay3.setVisibility(View.GONE);
                fjlist.clear();//关闭添加：丢下还没提交的照片，再打开时照片位是空的
                bendiPicPath.clear();
                adapter.notifyDataSetChanged();
                break;

            case R.id.bg_tj:
                // The progress dialog opened here is closed by tjtojson's error path or by one of
                // addTjjson's callbacks.
                ToSharedpreference.showProgressDialog(this);
                // tjtojson runs on the io scheduler and removes the slot markers from fjlist
                // itself, so by the time addTjjson reads fjlist it holds only photo data, aligned
                // by index with bendiPicPath.
                tjtojson(str)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.bindToLifecycle())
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

            case R.id.bg_time://选择时间

                // The dialog reports the picked time with a flag; only when that flag isn't 11 is
                // the time written to bgTime, otherwise a toast is shown and the old value stays.
                DateChooseWheelViewDialog startDateChooseDialog = new DateChooseWheelViewDialog(
                        AnjianReshuiqiActivity.this,
                        new DateChooseWheelViewDialog.DateChooseInterface() {
                            @Override
                            public void getDateTime(String time, boolean longTimeChecked, int isToday) {

                                //购买日期不能在今日之后
                                if (isToday == 11) {
                                    Toast.makeText(AnjianReshuiqiActivity.this, "购买日期不应在今日之后", Toast.LENGTH_SHORT).show();
                                } else {
                                    bgTime.setText(time);
                                }

                            }
                        }, 1);

                startDateChooseDialog.setDateDialogTitle("选择时间");
                startDateChooseDialog.showDateChooseDialog();
                break;

            case R.id.single_pic_one://图片


                // Slot n of the add form starts SelectPicPopup with request code n and flag 1000
                // plus n, so slot one uses request 1 and flag 1001. onActivityResult uses the
                // request code to place a new photo and a returned "result" equal to the flag to
                // clear the slot again.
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
        }
    }

    /**
     * Two paths: a non-zero "result" extra means a slot's photo was discarded and goes to
     * setImageEmpty; otherwise the request code says where a new photo goes, 1 to 5 for the add
     * form and 6 to 10 for the row being edited. A missing Intent counts as result 0 and then
     * falls through each case's null check without effect.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int result = data != null ? data.getIntExtra("result", 0) : 0;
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
                case 1:
                    if (data != null) {
                        String imagePath_one = null;
                        try {
                            imagePath_one = data.getStringExtra("ImagePath");

                            // Add-form photo: decoded from the returned path, compressed to JPEG
                            // quality 30 and Base64-encoded for the request, while the full bitmap
                            // fills the slot.
                            Bitmap image = BitmapUtils.getBitmap(imagePath_one);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_one_pictures = new String(Base64Coder.encodeLines(b));//一次图片
                                Log.e("图片", carousel_one_pictures);


                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicOne.setImageBitmap(image);
                                processImageViewSingleOne.setVisibility(View.GONE);
                                // The current time in milliseconds names the file: request 1 at
                                // time 1000 gives base name ruhu_1_1000 and recorded path
                                // /sdcard/RuAnjian/ruhu_1_1000.jpg. setImageEmpty later finds this
                                // photo by the "_1_" at characters 21 to 23 of that path.
                                long random = System.currentTimeMillis();
                                name1 = "/sdcard/RuAnjian/" + "ruhu_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name1);
                                saveImage(image, "ruhu_" + requestCode + "_" + random);


                                // Marker first and data second: setImageEmpty drops the pair by
                                // removing twice at the marker's index, and tjtojson drops every
                                // entry whose first character is an underscore.
                                fjlist.add("_1_");
                                fjlist.add(carousel_one_pictures);
                            }

                        } catch (Exception e) {
                            // Any exception anywhere in this chain shows a toast asking for the
                            // photo to be taken again.
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 2:
                    if (data != null) {
                        String imagePath_two = null;
                        try {

                            // Same steps as request 1 for slot two, except that the marker and
                            // data are added before the path is recorded; requests 3 to 5 follow
                            // this order for slots three to five.
                            imagePath_two = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath_two);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));//二次图片
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicTwo.setImageBitmap(image);
                                processImageViewSingleTwo.setVisibility(View.GONE);
                                fjlist.add("_2_");
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name2 = "/sdcard/RuAnjian/" + "ruhu_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name2);
                                saveImage(image, "ruhu_" + requestCode + "_" + random);
                            }

                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 3:
                    if (data != null) {
                        String imagePath_three = null;
                        try {
                            imagePath_three = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath_three);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));//三次图片
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicThree.setImageBitmap(image);
                                processImageViewSingleThree.setVisibility(View.GONE);
                                fjlist.add("_3_");
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name3 = "/sdcard/RuAnjian/" + "ruhu_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name3);
                                saveImage(image, "ruhu_" + requestCode + "_" + random);
                            }

                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 4:
                    if (data != null) {
                        String imagePath_four = null;
                        try {
                            imagePath_four = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath_four);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));//四次图片
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicFour.setImageBitmap(image);
                                processImageViewSingleFour.setVisibility(View.GONE);
                                fjlist.add("_4_");
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name4 = "/sdcard/RuAnjian/" + "ruhu_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name4);
                                saveImage(image, "ruhu_" + requestCode + "_" + random);
                            }

                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 5:
                    if (data != null) {
                        String imagePath_five = null;
                        try {
                            imagePath_five = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath_five);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));//五次图片
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                singlePicFive.setImageBitmap(image);
                                processImageViewSingleFive.setVisibility(View.GONE);
                                fjlist.add("_5_");
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name5 = "/sdcard/RuAnjian/" + "ruhu_" + requestCode + "_" + random + ".jpg";
                                bendiPicPath.add(name5);
                                saveImage(image, "ruhu_" + requestCode + "_" + random);

                            }

                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 6:
                    if (data != null) {
                        String imagePath_one = null;
                        try {
                            // Row-edit photo for slot one of the row at mPosition1. Only a 60 by
                            // 60 thumbnail is drawn, fjlist gets the data without a marker, and
                            // the file name carries no request code, e.g. ruhu1000.
                            imagePath_one = data.getStringExtra("ImagePath");

                            Bitmap image = BitmapUtils.getBitmap(imagePath_one);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_one_pictures = new String(Base64Coder.encodeLines(b));//一次图片
                                Log.e("图片", carousel_one_pictures);
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                // updateSingle draws only if that row is on screen; the thumbnail
                                // is not stored in the record, so a later rebind shows whatever
                                // loadImg finds in the saved record.
                                adapter.updateSingle(mPosition1, min_img, 1);
                                // This hides the add form's first progress view, not a view in the
                                // row.
                                processImageViewSingleOne.setVisibility(View.GONE);
                                long random = System.currentTimeMillis();
                                name6 = "/sdcard/RuAnjian/" + "ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name6);
                                saveImage(image, "ruhu" + random);
                                fjlist.add(carousel_one_pictures);
                            }

                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 7:
                    if (data != null) {
                        String imagePath_two = null;
                        try {
                            // Slot two of the edited row; requests 8 to 10 repeat these steps for
                            // slots three to five, always one fjlist entry and one
                            // bendiPicPath_xiugai entry per photo.
                            imagePath_two = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath_two);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));//二次图片
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                adapter.updateSingle(mPosition1, min_img, 2);

                                fjlist.add(carousel_two_pictures);

                                long random = System.currentTimeMillis();
                                name7 = "/sdcard/RuAnjian/" + "ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name7);
                                saveImage(image, "ruhu" + random);

                            }

                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 8:
                    if (data != null) {
                        String imagePath_three = null;
                        try {
                            imagePath_three = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath_three);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));//三次图片
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                adapter.updateSingle(mPosition1, min_img, 3);
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name8 = "/sdcard/RuAnjian/" + "ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name8);
                                saveImage(image, "ruhu" + random);
                            }

                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 9:
                    if (data != null) {
                        String imagePath_four = null;
                        try {
                            imagePath_four = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath_four);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));//四次图片
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                adapter.updateSingle(mPosition1, min_img, 4);
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name9 = "/sdcard/RuAnjian/" + "ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name9);
                                saveImage(image, "ruhu" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 10:
                    if (data != null) {
                        String imagePath_five = null;
                        try {
                            imagePath_five = data.getStringExtra("ImagePath");
                            Bitmap image = BitmapUtils.getBitmap(imagePath_five);
                            if (image != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                image.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                byte[] b = stream.toByteArray();
                                String carousel_two_pictures = new String(Base64Coder.encodeLines(b));//五次图片
                                Bitmap min_img = ThumbnailUtils.extractThumbnail(image, 60, 60);
                                adapter.updateSingle(mPosition1, min_img, 5);
                                fjlist.add(carousel_two_pictures);
                                long random = System.currentTimeMillis();
                                name10 = "/sdcard/RuAnjian/" + "ruhu" + random + ".jpg";
                                bendiPicPath_xiugai.add(name10);
                                saveImage(image, "ruhu" + random);
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "图片上传有问题，请重新拍照上传！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    }

    /*新增按钮的提交方法*/
    private Observable<String> tjtojson(final String license) {
        // Builds the add request body from the form fields and the add-form photos, emitting one
        // JSON string or an error. Integer.valueOf(license) and Long.valueOf(ResidentId) throw on
        // null or non-numeric text; the throwable goes to onError, whose observer closes the
        // progress dialog.
        Observable<String> observable =Observable.create(e->{
            try {
                ReshuiqiData info1 = new ReshuiqiData();

                info1.setBrand(bgPinpai.getText().toString());
                info1.setModel(bgXinghao.getText().toString());
                info1.setBuyDate(bgTime.getText().toString());
                info1.setLicense(Integer.valueOf(license));
                info1.setResidentId(Long.valueOf(ResidentId));
                info1.setResidentNo(String.valueOf(residentNo));
                List<FuJian> list =new ArrayList<>();
                for (int i = 0; i < fjlist.size(); i++) {
                    FuJian in = new FuJian();
                    // Markers are removed from fjlist itself and i is stepped back so the entry
                    // that slides into place is checked next. Example: fjlist ["_1_", A, "_3_", C]
                    // sends pictures A and C and is left as [A, C].
                    if ("_".equals(fjlist.get(i).substring(0, 1))) {
                        fjlist.remove(i);
                        i--;
                    } else {
                        in.setPicName(fjlist.get(i));
                        list.add(in);
                    }
                }
                info1.setFjList(list);

                // fastjson turns the ReshuiqiData bean into the text that addTjjson sends as
                // waterheaterStr.
                e.onNext(JSON.toJSONString(info1));
                e.onComplete();
            }
            catch (Throwable throwable){
                e.onError(throwable);
            }

        });
        return observable;
    }

    /*修改字段拼接的方法*/
    private String xiugaitojson(String Brand,String Model,String BuyDate,int license,Long id) {
        // Builds the update request body for a record the server already knows, identified by its
        // server id. Every fjlist entry is sent as a picture, so fjlist should hold only row-edit
        // data, which carries no markers.
        List<FuJian> list = new ArrayList<>();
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
        String json = JSON.toJSONString(info);
        return json;
    }
/*
提交新增数据，网络失败时存入本地数据库*/
   private void addTjjson(String json){
       // Posts the add request to the host and port stored through ToSharedpreference, with the
       // record as the single form parameter waterheaterStr. A reply with code 1 saves the record
       // locally with the server's id and type "success"; a network failure saves it with type
       // "add" for later upload; any other reply only closes the dialog.
       OkHttpUtils.post().url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/waterheater/add.do").addParams("waterheaterStr", json).build().execute(new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            ToSharedpreference.dismissProgressDialog();

            // Offline copy, run on the io scheduler. Each fjlist entry is paired with the
            // bendiPicPath entry at the same index, which holds because tjtojson has already
            // removed the markers.
            Observable.create((ObservableEmitter<List<WaterHeaterData>> e1) -> {
                WaterHeaterData info = new WaterHeaterData();
                try {
                    info.setBrand(bgPinpai.getText().toString());
                    info.setModel(bgXinghao.getText().toString());
                    info.setBuyDate(bgTime.getText().toString());
                    info.setLicense(Integer.valueOf(str));
                    info.setResidentId(Long.valueOf(ResidentId));
                    info.setResidentNo(String.valueOf(residentNo));
                    FujianInfo in = new FujianInfo();
                    List<FuJian> list1 = new ArrayList<>();
                    for (int i = 0; i < fjlist.size(); i++) {
                        FuJian in1 = new FuJian();
                        in1.setPicName(fjlist.get(i));
                        in1.setPicPath(bendiPicPath.get(i));
                        list1.add(in1);
                    }
                    in.setFjList(list1);
                    String file = JSON.toJSONString(in);
                    // Keeps only the array part of the serialized FujianInfo: when the JSON is
                    // {"fjList":[...]}, index 10 is the first character after the ten-character
                    // prefix {"fjList": and the final brace is cut off, leaving [...]. loadImg
                    // puts the same wrapper back before parsing.
                    String file1 = file.substring(10, file.length() - 1);
                    info.setType("add");
                    info.setFjList(file1);
                    // Insert comes before the query so the new record is already in the list
                    // emitted next.
                    waterheaterbase.insert(info);

                    QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
                    List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.ResidentId.eq(ResidentId)).orderDesc(WaterHeaterDataDao.Properties.Id).list();
                    e1.onNext(users);
                    e1.onComplete();
                } catch (Throwable throwable) {
                    // Any failure after the bean is built removes the inserted row again and
                    // passes the error on to the observer.
                    waterheaterbase.delete(info);
                    e1.onError(throwable);
                }


            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(AnjianReshuiqiActivity.this.bindToLifecycle())
                    .subscribe(new Observer<List<WaterHeaterData>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull List<WaterHeaterData> waterHeaterDatas) {
                            Toast.makeText(AnjianReshuiqiActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                            // The query returns a fresh list, so a new adapter is built around it
                            // rather than refreshing the old one.
                            adapter = new AnjianzaojuAdapter(AnjianReshuiqiActivity.this, waterHeaterDatas, changjia);
                            list.setAdapter(adapter);
                            adapter.setListView(list);
                            Untilty.setListViewHeightBasedOnChildren(list);

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // The form and photo lists are cleared only once the local save
                            // finished; on an error the form keeps what was entered.
                            fjlist.clear();
                            bendiPicPath.clear();
                            lay3.setVisibility(View.GONE);
                            bgPinpai.setText("");
                            bgXinghao.setText("");
                            bgTime.setText("");
                            singlePicOne.setImageResource(R.drawable.photoa);
                            singlePicTwo.setImageResource(R.drawable.photob);

                        }
                    });
        }


        @Override
        public void onResponse(String response, int id) {
            Log.e("成功", response);
            // Untilty.parseInfo returns null for a body it cannot use; then only the dialog is
            // closed and nothing is stored.
            info = Untilty.parseInfo(response);
            if (info != null) {
                runOnUiThread(() -> {
                    // Code "1" is success; "-1" only closes the dialog and any other code also
                    // shows a failure toast, and neither of those branches keeps a local copy.
                    if (info.getCode().equals("1")) {
                        ToSharedpreference.dismissProgressDialog();
                        info.getMsg();
                        // The reply's data field is the server id, stored as id1; the adapter
                        // treats an empty id1 as a record the server has never accepted.
                        final String id1 = info.getData();
                        // Same local save as the offline path, but marked "success" and carrying
                        // the server id; the same index pairing of fjlist and bendiPicPath
                        // applies.
                        Observable.create((ObservableEmitter<List<WaterHeaterData>> e) -> {
                            WaterHeaterData info1 = new WaterHeaterData();
                            try {
                                info1.setId1(id1);
                                info1.setBrand(bgPinpai.getText().toString());
                                info1.setModel(bgXinghao.getText().toString());
                                info1.setBuyDate(bgTime.getText().toString());
                                info1.setLicense(Integer.valueOf(str));
                                info1.setType("success");
                                info1.setResidentId(Long.valueOf(ResidentId));
                                info1.setResidentNo(String.valueOf(residentNo));
                                FujianInfo in = new FujianInfo();
                                List<FuJian> list1 = new ArrayList<>();
                                for (int i = 0; i < fjlist.size(); i++) {
                                    FuJian in1 = new FuJian();
                                    in1.setPicName(fjlist.get(i));
                                    in1.setPicPath(bendiPicPath.get(i));

                                    list1.add(in1);
                                }
                                in.setFjList(list1);

                                String file = JSON.toJSONString(in);
                                String file1 = file.substring(10, file.length() - 1);
                                info1.setFjList(file1);
                                waterheaterbase.insert(info1);
                                QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
                                List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.ResidentId.eq(ResidentId)).orderDesc(WaterHeaterDataDao.Properties.Id).list();
                                e.onNext(users);
                                e.onComplete();
                            } catch (Throwable throwable) {
                                // The error is emitted before the inserted row is removed again;
                                // the observer's onError does nothing.
                                e.onError(throwable);
                                waterheaterbase.delete(info1);
                            }
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(AnjianReshuiqiActivity.this.bindToLifecycle())
                                .subscribe(new Observer<List<WaterHeaterData>>() {


                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {

                                        mDisposable.add(d);

                                    }

                                    @Override
                                    public void onNext(@NonNull List<WaterHeaterData> waterHeaterDatas) {

                                        Toast.makeText(AnjianReshuiqiActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                        adapter = new AnjianzaojuAdapter(AnjianReshuiqiActivity.this, waterHeaterDatas, changjia);
                                        list.setAdapter(adapter);
                                        adapter.setListView(list);
                                        Untilty.setListViewHeightBasedOnChildren(list);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        // Unlike the offline path, this completion resets all five
                                        // add-form slots to their placeholders.
                                        fjlist.clear();
                                        bendiPicPath.clear();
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
                    } else if (info.getCode().equals("-1")) {
                        ToSharedpreference.dismissProgressDialog();

                    } else {
                        ToSharedpreference.dismissProgressDialog();
                        Toast.makeText(AnjianReshuiqiActivity.this, "提交失败", Toast.LENGTH_SHORT).show();

                    }
                });

            } else {
                ToSharedpreference.dismissProgressDialog();
            }

        }
    });
}

    /**
     * Certificate options in a fixed order where each id equals its position, "0" for none and "1"
     * for present. getView's setSelection(getLicense()) and the add-form listener both depend on
     * that match.
     */
    public List<ChangjiaSpinner> zhuangtaispineer() {
        List<ChangjiaSpinner> lst = new ArrayList<ChangjiaSpinner>();
        ChangjiaSpinner ct = new ChangjiaSpinner("0", "无");
        lst.add(ct);
        ChangjiaSpinner ct1 = new ChangjiaSpinner("1", "有");
        lst.add(ct1);
        return lst;
    }


    /*修改提交的方法*/
    private String updateTjjson(String json, final String id1, final String brand, final String model, final String buyDate, final String license) {
        // Sends an edit of a server-known record, then updates the local row whose local id is
        // id1. The photo array is built from fjlist and bendiPicPath_xiugai before the request
        // starts, so the lists cleared in the callbacks do not change what gets stored.
        List<FuJian> list1 = new ArrayList<>();
        for (int i = 0; i < fjlist.size(); i++) {
            FuJian in1 = new FuJian();
            in1.setPicName(fjlist.get(i));
            in1.setPicPath(bendiPicPath_xiugai.get(i));
            list1.add(in1);
        }
        FujianInfo in = new FujianInfo();
        in.setFjList(list1);
        String file = JSON.toJSONString(in);
        // Same cut as in addTjjson: the ten-character {"fjList": prefix and the closing brace are
        // removed, leaving only the array.
        final String file1 = file.substring(10, file.length() - 1);
        Log.e("---fjlist---", file1);
        ToSharedpreference.showProgressDialog(this);

        Log.e("---url---", "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/waterheater/update.do ");
        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/waterheater/update.do ").addParams("waterheaterStr", json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the local row takes the new fields, its photo array is
                // replaced by the new photos only, and it is marked "update" for later upload.
                ToSharedpreference.dismissProgressDialog();
                Log.e("失败", "失败");
                res = "0";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AnjianReshuiqiActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                        updateresidentId(id1, brand, model, buyDate, license, file1);
                        fjlist.clear();
                        bendiPicPath_xiugai.clear();
                    }
                });
            }


            @Override
            public void onResponse(String response, int id) {
                Log.e("成功", response);

                // Any reply that parses counts as delivered, whatever its code; only a null parse
                // is routed through onError and stored as a pending update.
                info = Untilty.parseInfo(response);
                if (info == null) {//不是 JSON 的回复（出错页）：按没有回复处理
                    onError(null, new Exception("服务器返回数据异常"), id);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        fjlist.clear();
                        bendiPicPath_xiugai.clear();
                        // Every parsed reply appends the new photos to the local row and marks it
                        // "success"; the code decides only res and whether the success toast
                        // appears.
                        if (info.getCode().equals("1")) {
                            ToSharedpreference.dismissProgressDialog();
                            res = "1";
                            info.getMsg();
                            Toast.makeText(AnjianReshuiqiActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            updateresidentIda(id1, brand, model, buyDate, license, file1);

                        } else if (info.getCode().equals("-1")) {
                            updateresidentIda(id1, brand, model, buyDate, license, file1);
                            res = "0";
                            ToSharedpreference.dismissProgressDialog();

                        } else {
                            updateresidentIda(id1, brand, model, buyDate, license, file1);
                            res = "0";
                            ToSharedpreference.dismissProgressDialog();

                        }
                    }
                });
            }
        });
        // The request completes later on its own callbacks, so this returns whatever res held
        // before it; the calls in the adapter ignore the returned value.
        return res;

    }

    /**
     * Deletes a record on the server by its server id id1, then settles the local row found by its
     * local id id5. A network failure or an unparsable reply marks that row "delete" for later
     * upload; any parsed reply, whatever its code, removes it from the table.
     */
    private String deleteTjjson(String id1, final String id5) {
        ToSharedpreference.showProgressDialog(this);

        OkHttpUtils.post().url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/waterheater/delete.do").addParams("id", id1).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToSharedpreference.dismissProgressDialog();
                Log.e("失败", "失败");
                res = "0";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AnjianReshuiqiActivity.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                        delete1residentId(id5);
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
                            Toast.makeText(AnjianReshuiqiActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            deleteresidentId(id5);

                        } else if (info.getCode().equals("-1")) {
                            deleteresidentId(id5);
                            res = "0";
                            ToSharedpreference.dismissProgressDialog();
                        } else {
                            deleteresidentId(id5);
                            res = "0";
                            ToSharedpreference.dismissProgressDialog();
                        }
                    }
                });


            }
        });
        return res;

    }


    Observable<List<WaterHeaterData>> queryidByresidentId(String ResidentId) {
        // Cold observable: the query runs only when subscribed, on the subscribing scheduler,
        // emits one list ordered by local Id from highest to lowest, and completes. The parameter
        // hides the field of the same name.
        Observable<List<WaterHeaterData>> observable = Observable.create(e -> {

            try {
                QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
                List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.ResidentId.eq(ResidentId)).orderDesc(WaterHeaterDataDao.Properties.Id).list();
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }


    List<WaterHeaterData> updateresidentId(String id, String brand, String model, String buyDate, String license, String fjList) {

        // Overwrites a local row's fields and its whole photo array with a pending edit and marks
        // it "update". A row with this local id must exist, since users.get(0) throws on an empty
        // result, and license must be numeric text.
        QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
        List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
        WaterHeaterData data = users.get(0);
        data.setBrand(brand);
        data.setModel(model);
        data.setBuyDate(buyDate);
        data.setLicense(Integer.valueOf(license));
        data.setFjList(fjList);
        data.setType("update");
        waterheaterbase.update(data);

        Logger.d("--ResidentId", "" + users.size());
        return users;
    }


    List<WaterHeaterData> updateresidentId1(String id, String brand, String model, String buyDate, String license, String fjList) {

        // For a row the server has never accepted: new photos are added to the stored ones through
        // Untilty.appendPics and the type stays "add", so the row is later uploaded as a new
        // record with all its photos.
        QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
        List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
        WaterHeaterData data = users.get(0);

        data.setBrand(brand);
        data.setModel(model);
        data.setBuyDate(buyDate);
        data.setLicense(Integer.valueOf(license));
        data.setFjList(Untilty.appendPics(data.getFjList(), fjList));
        data.setType("add");
        waterheaterbase.update(data);




        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    //合并新旧图片列表并标记为已同步
    List<WaterHeaterData> updateresidentIda(String id, String brand, String model, String buyDate, String license, String fjList) {

        // Appends each new photo object to the stored array with org.json, e.g. stored [{p1}] and
        // new [{p2}] become [{p1},{p2}]. If either text fails to parse, the stored array is left
        // unchanged, but the fields and the "success" type are still written.
        QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
        List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
        WaterHeaterData data = users.get(0);
        String oldPicJson = data.getFjList();
        try {
            JSONArray oldPicarray = new JSONArray(oldPicJson);
            JSONArray newPicJson = new JSONArray(fjList);
            for(int i=0;i<newPicJson.length();i++){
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
        waterheaterbase.update(data);

        Logger.d("--ResidentId", "" + users.size());
        return users;
    }

    //删除
    List<WaterHeaterData> deleteresidentId(String id) {

        // Removes the local row for good; users.get(0) throws when no row has this id.
        QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
        List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
        WaterHeaterData data = users.get(0);
        waterheaterbase.delete(data);


        Logger.d("--ResidentId", "" + users.size());
        return users;
    }


    List<WaterHeaterData> delete1residentId(String id) {

        // Keeps the row but marks it "delete", so it stays in the table until it is uploaded from
        // elsewhere.
        QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
        List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
        WaterHeaterData data = users.get(0);
        data.setType("delete");
        waterheaterbase.update(data);


        Logger.d("--ResidentId", "" + users.size());
        return users;
    }


    /*废弃图片--显示空照片*/
    private void setImageEmpty(int flag) {

        // Clears one add-form slot after SelectPicPopup reports a discard, flags 1001 to 1005 for
        // slots one to five. Paths are matched on characters 21 to 23: in
        // /sdcard/RuAnjian/ruhu_1_1000.jpg the first 21 characters are /sdcard/RuAnjian/ruhu, so
        // substring(21,24) gives "_1_". In fjlist the marker is removed and then the same index
        // again, which by then holds that photo's Base64 data.
        switch (flag) {
            case 1001:
                Glide.with(this)
                        .load(R.drawable.photob).into(singlePicOne);//显示空白图片
                // i is stepped back after a removal so the path that slides into place is checked
                // too.
                for(int i=0;i<bendiPicPath.size();i++){
                    if("_1_".equals(bendiPicPath.get(i).substring(21,24))){
                        bendiPicPath.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < fjlist.size(); i++) {
                    if ("_1_".equals(fjlist.get(i))) {
                        fjlist.remove(i);
                        fjlist.remove(i);
                    }
                }

                break;
            case 1002:
                Glide.with(this)
                        .load(R.drawable.photob).into(singlePicTwo);//显示空白图片
                for(int i=0;i<bendiPicPath.size();i++){
                    if("_2_".equals(bendiPicPath.get(i).substring(21,24))){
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
                        .load(R.drawable.photob).into(singlePicThree);//显示空白图片
                for(int i=0;i<bendiPicPath.size();i++){
                    if("_3_".equals(bendiPicPath.get(i).substring(21,24))){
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
                        .load(R.drawable.photob).into(singlePicFour);//显示空白图片
                for(int i=0;i<bendiPicPath.size();i++){
                    if("_4_".equals(bendiPicPath.get(i).substring(21,24))){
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
                        .load(R.drawable.photob).into(singlePicFive);//显示空白图片
                for(int i=0;i<bendiPicPath.size();i++){
                    if("_5_".equals(bendiPicPath.get(i).substring(21,24))){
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
        }
    }
/*
停止时清除订阅*/
    @Override
    protected void onStop() {
        // clear disposes every held subscription but leaves the container usable, so subscriptions
        // made after the activity returns are tracked again. Database work already running may
        // still finish, but its observer is no longer called.
        super.onStop();
        mDisposable.clear();
    }

    /**
     * Draws each stored record as a row that is read-only (Lltype "1") or editable (Lltype "0").
     * holder and currentItem are single fields rewritten by every getView and every click, so
     * watchers and listeners that read them act on the row bound or clicked last.
     */
    public class AnjianzaojuAdapter extends BaseAdapter {
        LayoutInflater inflater = null;

        mTextWatcher mTextWatcher = null;
        mTextWatcher1 mTextWatcher1 = null;
        mTextWatcher2 mTextWatcher2 = null;
        MySpinner1 mySpinner1 = null;
        MyListener myListener = null;
        private ViewHolder holder;
        private WaterHeaterData currentItem;
        /**
         * Brand text of the row being edited: seeded from the record in getView when the row is
         * editable, updated by the brand watcher, and sent on submit.
         */
        String changzhan;
        /**
         * Model text of the row being edited, kept the same way as changzhan by the model watcher.
         */
        String model;

        private String ttype;
        private int type = 0;

        private Context context;
        private List<WaterHeaterData> list1 = new ArrayList<>();
        /**
         * The list handed in by the caller, kept by reference; removals and clear here change that
         * same list.
         */
        private List<WaterHeaterData> list2;

        Activity activity;
        List<ChangjiaSpinner> changjia;
        private ListView mListView;

        public AnjianzaojuAdapter(Activity atyt,
                                  List<WaterHeaterData> list, List<ChangjiaSpinner> changjia) {
            activity = atyt;
            this.list2 = list;
            this.changjia = changjia;

            inflater = LayoutInflater.from(atyt);

        }

        public void setListView(ListView lisv) {

            mListView = lisv;
        }

        /**
         * Draws a thumbnail straight into an on-screen row without rebinding it. Visible children
         * are counted from the first visible position: with rows 3 to 7 on screen, position 5 is
         * child 2. A row outside that range is left unchanged.
         */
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
            // The null test reads the enclosing activity's ListView field named list; the count
            // itself comes from list2.
            if (list == null) {
                return 0;
            } else {
                return list2.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return list2.get(position);
        }

        /**
         * Swaps the backing list without telling the ListView; notifyDataSetChanged has to follow
         * for the rows to change.
         */
        public void add(List<WaterHeaterData> list) {
            list2 = list;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public List<WaterHeaterData> getlist() {
            return list2;
        }

        /**
         * Empties list2 in place and then asks the ListView to redraw.
         */
        public void clear() {
            if (list != null) {
                list2.clear();
            }
            notifyDataSetChanged();
        }

        /**
         * Row views bound once per inflated row and kept in the row's tag, so a recycled row
         * reuses them.
         */
        class ViewHolder {
            @BindView(R.id.view1)
            View view1;
            @BindView(R.id.bg_pinpai1)
            TextView bgPinpai1;
            @BindView(R.id.bg_pinpai)
            EditText bgPinpai;
            @BindView(R.id.bg_xinghao)
            EditText bgXinghao;
            @BindView(R.id.bg_xinghao1)
            TextView bgXinghao1;
            @BindView(R.id.bf_hg)
            Spinner bfHg;
            @BindView(R.id.bf_hg1)
            TextView bfHg1;
            @BindView(R.id.bg_time)
            TextView bgTime;
            @BindView(R.id.xiugai)
            ImageView xiugai;
            @BindView(R.id.shanchu)
            ImageView shanchu;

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

            @BindView(R.id.processImageView_single_one)
            ProcessImageView processImageViewSingleOne;
            @BindView(R.id.processImageView_single_two)
            ProcessImageView processImageViewSingleTwo;
            @BindView(R.id.bg_tj)
            Button bgTj;
            @BindView(R.id.lay3)
            LinearLayout lay3;
            @BindView(R.id.bg_gb)
            Button bgGb;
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

            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }


        }


        /**
         * Only makes the record at its position the current item on each text change.
         */
        private class mTextWatcher2 implements TextWatcher {
            int mPosition = 0;

            public mTextWatcher2(int position) {
                mPosition = position;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentItem = (WaterHeaterData) getItem(mPosition);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                currentItem = (WaterHeaterData) getItem(mPosition);

            }

            @Override
            public void afterTextChanged(Editable s) {
                currentItem = (WaterHeaterData) getItem(mPosition);

            }
        }

        /**
         * Model field watcher for one row: each change makes that row's record current and copies
         * the text into model, which the row's submit sends.
         */
        private class mTextWatcher1 implements TextWatcher {
            int mPosition = 0;

            public mTextWatcher1(int position) {
                mPosition = position;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentItem = (WaterHeaterData) getItem(mPosition);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                currentItem = (WaterHeaterData) getItem(mPosition);
            }

            @Override
            public void afterTextChanged(Editable s) {
                currentItem = (WaterHeaterData) getItem(mPosition);
                // holder is the adapter's last bound holder, so focus goes to the model field of
                // that row.
                holder.bgXinghao.requestFocus();
                model = s.toString();

            }
        }

        /**
         * Brand field watcher for one row: each change makes that row's record current and copies
         * the text into changzhan.
         */
        private class mTextWatcher implements TextWatcher {
            int mPosition = 0;

            public mTextWatcher(int position) {
                mPosition = position;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentItem = (WaterHeaterData) getItem(mPosition);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                currentItem = (WaterHeaterData) getItem(mPosition);
            }

            @Override
            public void afterTextChanged(Editable s) {
                currentItem = (WaterHeaterData) getItem(mPosition);
                holder.bgPinpai.requestFocus();
                changzhan = s.toString();

            }
        }

        /**
         * Writes the chosen certificate option into the record at its position straight away,
         * before any submit, and puts the option id, e.g. "1", into the read-only text, whereas
         * getView writes the label there.
         */
        private class MySpinner1 implements AdapterView.OnItemSelectedListener {
            int mPosition = 0;

            public MySpinner1(int position) {
                mPosition = position;

            }


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str1 = ((ChangjiaSpinner) holder.bfHg.getSelectedItem()).getId();
                Log.e("------", str1);
                holder.bfHg1.setText(str1);
                list2.get(mPosition).setLicense(Integer.valueOf(((ChangjiaSpinner) parent.getSelectedItem()).getId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }


        /**
         * Click handler for one row's buttons; every click first makes that row's record
         * currentItem, and the branches below act on it.
         */
        private class MyListener implements View.OnClickListener {
            int mPosition;

            public MyListener(int inPosition) {
                mPosition = inPosition;


            }

            @Override
            public void onClick(View v) {
                currentItem = (WaterHeaterData) getItem(mPosition);
                switch (v.getId()) {
                    case R.id.bg_time://选择时间

                        DateChooseWheelViewDialog startDateChooseDialog = new DateChooseWheelViewDialog(
                                activity,
                                new DateChooseWheelViewDialog.DateChooseInterface() {
                                    @Override
                                    public void getDateTime(String time, boolean longTimeChecked, int isToday) {

                                        //购买日期不能在今日之后
                                        if (isToday == 11) {
                                            Toast.makeText(activity, "购买日期不应在今日之后", Toast.LENGTH_SHORT).show();
                                        } else {
                                            holder.bgTime.setText(time);
                                            // The picked date goes into the record at once, so it
                                            // survives a rebind even before submit.
                                            currentItem.setBuyDate(time);
                                        }

                                    }
                                }, 1);

                        startDateChooseDialog.setDateDialogTitle("选择时间");
                        startDateChooseDialog.showDateChooseDialog();
                        break;

                    case R.id.single_pic_one:

                        // Remembers which row asked, so results for requests 6 to 10 land in this
                        // row's thumbnails; slots one to five of a row use requests 6 to 10 in
                        // order.
                        mPosition1=mPosition;

                        Intent intent = new Intent(AnjianReshuiqiActivity.this, SelectPicPopup.class);

                        intent.putExtra("one_level", one_level);
                        intent.putExtra("pic", "carousel_pic");
                        intent.putExtra("no", 1024);

                        startActivityForResult(intent, 6);


                        break;

                    case R.id.single_pic_two:
                        mPosition1=mPosition;
                        Intent intent1 = new Intent(AnjianReshuiqiActivity.this, SelectPicPopup.class);
                        intent1.putExtra("one_level", one_level);
                        intent1.putExtra("pic", "carousel_pic");
                        intent1.putExtra("no", 1024);

                        startActivityForResult(intent1, 7);
                        break;

                    case R.id.single_pic_three:
                        mPosition1=mPosition;
                        Intent intent2 = new Intent(AnjianReshuiqiActivity.this, SelectPicPopup.class);
                        intent2.putExtra("one_level", one_level);
                        intent2.putExtra("pic", "carousel_pic");
                        intent2.putExtra("no", 1024);

                        startActivityForResult(intent2, 8);
                        break;

                    case R.id.single_pic_four:
                        mPosition1=mPosition;
                        Intent intent3 = new Intent(AnjianReshuiqiActivity.this, SelectPicPopup.class);
                        intent3.putExtra("one_level", one_level);
                        intent3.putExtra("pic", "carousel_pic");
                        intent3.putExtra("no", 1024);

                        startActivityForResult(intent3, 9);
                        break;

                    case R.id.single_pic_five:
                          mPosition1=mPosition;
                        Intent intent4 = new Intent(AnjianReshuiqiActivity.this, SelectPicPopup.class);
                        intent4.putExtra("one_level", one_level);
                        intent4.putExtra("pic", "carousel_pic");
                        intent4.putExtra("no", 1024);

                        startActivityForResult(intent4, 10);
                        break;

                    case R.id.bg_tj:

                        // A record with an empty id1 exists only locally, so the edit is written
                        // to the table and keeps type "add"; otherwise it is posted with the
                        // server id and the local row is updated from the reply. Both branches
                        // switch the row back to read-only and redraw it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<FuJian> list1 = new ArrayList<>();
                                for (int i = 0; i < fjlist.size(); i++) {
                                    FuJian in = new FuJian();
                                    in.setPicName(fjlist.get(i));

                                    list1.add(in);
                                }
                                if (TextUtils.isEmpty(currentItem.getId1())) {

                                    List<FuJian> list3 = new ArrayList<>();
                                    for (int i = 0; i < fjlist.size(); i++) {
                                        FuJian in1 = new FuJian();
                                        in1.setPicName(fjlist.get(i));
                                        // Index pairing holds because each row-edit photo added
                                        // one entry to fjlist and one to bendiPicPath_xiugai.
                                        in1.setPicPath(bendiPicPath_xiugai.get(i));
                                        list3.add(in1);
                                    }
                                    FujianInfo in = new FujianInfo();
                                    in.setFjList(list3);
                                    String file = JSON.toJSONString(in);
                                    String file1 = file.substring(10, file.length() - 1);
                                    Log.e("---fjlist---", file1);

                                    updateresidentId1(""+currentItem.getId(), changzhan, model, currentItem.getBuyDate(), ""+currentItem.getLicense(), file1);
                                    fjlist.clear();
                                    bendiPicPath_xiugai.clear();
                                    currentItem.setLltype("1");
                                    notifyDataSetChanged();
                                    Untilty.setListViewHeightBasedOnChildren(list);

                                } else {
                                    // Long.valueOf needs id1 to be numeric text; it is the id the
                                    // server returned when the record was added.
                                    String JSON1 = xiugaitojson(changzhan, model, currentItem.getBuyDate(), currentItem.getLicense(), Long.valueOf(currentItem.getId1()));
                                    // Sends changzhan and model, which getView seeded from this
                                    // record and the watchers kept up to date while typing.
                                    updateTjjson(JSON1, "" + currentItem.getId(), changzhan, model, currentItem.getBuyDate(), ""+currentItem.getLicense());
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

                        // Closing drops the unsent photos, but a certificate or date already
                        // chosen in this row has been written into the record and stays.
                        currentItem.setLltype("1");

                        type = 0;
                        fjlist.clear();//关闭修改：丢下这行还没提交的照片
                        bendiPicPath_xiugai.clear();
                        notifyDataSetChanged();
                        Untilty.setListViewHeightBasedOnChildren(list);
                        break;


                    case R.id.shanchu:

                        // The row leaves the list at once; for a server-known record the local row
                        // is removed or marked "delete" only when the request finishes.
                        if (TextUtils.isEmpty(currentItem.getId1())) {
                            deleteresidentId("" + currentItem.getId());

                            list2.remove(mPosition);
                            notifyDataSetChanged();
                            Untilty.setListViewHeightBasedOnChildren(list);
                        } else {
                            deleteTjjson("" + currentItem.getId1(), "" + currentItem.getId());

                            list2.remove(mPosition);
                            notifyDataSetChanged();
                            Untilty.setListViewHeightBasedOnChildren(list);
                        }
                        break;


                    case R.id.xiugai:

                        // Lltype "0" makes getView draw this row editable and seed changzhan and
                        // model from it.
                        currentItem.setLltype("0");

                        type = 1;
                        notifyDataSetChanged();
                        Untilty.setListViewHeightBasedOnChildren(list);
                        break;
                }

            }


        }

        /**
         * Shows the stored photos of currentItem in the five slots of holder, so getView must set
         * both first. The stored array is wrapped back into {"fjList":...} to parse as FujianInfo.
         * Entries whose picPath starts with /sdcard load the saved local file through Glide;
         * others load getFullPath through Universal Image Loader. Only entries 0 to 4 are drawn,
         * and an entry with an empty picPath is skipped.
         */
        private void loadImg() {
            StringBuilder sb = new StringBuilder();
            sb.append("{\"fjList\":").append(currentItem.getFjList()).append("}");
            FujianInfo fujianInfo = JSON.parseObject(sb.toString(), FujianInfo.class);
            for (int i=0;i<fujianInfo.getFjList().size();i++){


                if (!TextUtils.isEmpty(fujianInfo.getFjList().get(i).getPicPath())) {
                    if (fujianInfo.getFjList().get(i).getPicPath().toString().substring(0,7).equals("/sdcard")){
                        String picpath = fujianInfo.getFjList().get(i).getPicPath().toString();
                        File file = new File(picpath);
                        if (i==0){
                            Glide.with(activity).load(file).into(holder.singlePicOne);
                        }
                        if (i==1){
                            Glide.with(activity).load(file).into(holder.singlePicTwo);
                        }
                        if (i==2){
                            Glide.with(activity).load(file).into(holder.singlePicThree);
                        }
                        if (i==3){
                            Glide.with(activity).load(file).into(holder.singlePicfour);
                        }
                        if (i==4){
                            Glide.with(activity).load(file).into(holder.singlePicfive);
                        }


                    }

                   else {
                        String picpath = fujianInfo.getFjList().get(i).getFullPath().toString();
                        if (i==0){
                            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(picpath,holder.singlePicOne);
                        }
                        if (i==1){
                            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(picpath,holder.singlePicTwo);
                        }
                        if (i==2){
                            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(picpath,holder.singlePicThree);
                        }
                        if (i==3){
                            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(picpath,holder.singlePicfour);
                        }
                        if (i==4){
                            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(picpath,holder.singlePicfive);
                        }
                    }
                }


            }

        }

        /**
         * Recycles the row view, resets its photo slots, then binds the record at position
         * read-only or editable. New watcher and listener objects are made for this position on
         * every call, so a recycled row acts for the record it now shows.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            mTextWatcher = new mTextWatcher(position);
            mTextWatcher1 = new mTextWatcher1(position);
            mTextWatcher2 = new mTextWatcher2(position);
            mySpinner1 = new MySpinner1(position);
            myListener = new MyListener(position);


            if (convertView == null) {

                convertView = inflater.inflate(R.layout.anjianreshuiqi_item, null);
                holder = new AnjianzaojuAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (AnjianzaojuAdapter.ViewHolder) convertView.getTag();
            }
            // Without this reset a recycled row would keep the previous record's photos in slots
            // the current record does not fill.
            RowWatchers.drop(holder.bgPinpai, holder.bgXinghao);
            // 复用的行先放回占位图，照片少的行不显示别的行的照片
            holder.singlePicOne.setImageResource(R.drawable.photoa);
            holder.singlePicTwo.setImageResource(R.drawable.photob);
            holder.singlePicThree.setImageResource(R.drawable.photob);
            holder.singlePicfour.setImageResource(R.drawable.photob);
            holder.singlePicfive.setImageResource(R.drawable.photob);


            currentItem = (WaterHeaterData) getItem(position);
            // Records loaded without an Lltype start read-only.
            if (TextUtils.isEmpty(currentItem.getLltype())) {
                currentItem.setLltype("1");
            }

            // Editable mode shows the input fields and the two action buttons and hides their
            // read-only twins.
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
                // Photo slots get a click listener only in editable mode, so tapping them can
                // start requests 6 to 10.
                holder.singlePicOne.setOnClickListener(myListener);
                holder.singlePicTwo.setOnClickListener(myListener);
                holder.singlePicThree.setOnClickListener(myListener);
                holder.singlePicfour.setOnClickListener(myListener);
                holder.singlePicfive.setOnClickListener(myListener);


            } else {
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


            // setText runs before the watchers are added near the end, so this text does not reach
            // changzhan or model through them.
            holder.bgPinpai.setText(currentItem.getBrand());
            holder.bgXinghao.setText(currentItem.getModel());

            titleTv2.setText("热水器品牌");

            titleTv3.setText("热水器型号");

            titleTv4.setText("热水器购买日期");

            titleTv5.setText("是否有热水器合格证");

            titleTv6.setText("热水器照片");


            // Only the row being edited gives the brand and model that its submit sends.
            if (currentItem.getLltype().equals("0")) {
                changzhan = currentItem.getBrand();
                model = currentItem.getModel();
            }
            // License 0 shows "无" and 1 shows "有"; any other value leaves ttype as the previous
            // row set it.
            switch (currentItem.getLicense()) {

                case 0:
                    ttype = "无";
                    break;
                case 1:
                    ttype = "有";
                    break;


            }
            holder.bgPinpai1.setText(currentItem.getBrand());
            holder.bgXinghao1.setText(currentItem.getModel());
            holder.bgTime.setText(currentItem.getBuyDate());
            holder.bfHg1.setText(ttype);
            // Rows saved with type add, update or delete show a notice that they still wait for
            // upload; other types leave the text view as it was.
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

            // Photos load only when the record has a stored array; otherwise the placeholders set
            // above remain.
            if (!TextUtils.isEmpty(currentItem.getFjList())) {

                loadImg();
            }

            ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<ChangjiaSpinner>(
                    AnjianReshuiqiActivity.this, android.R.layout.simple_spinner_item, changjia);
            holder.bfHg.setAdapter(Adapter);
            // Selecting by license value works because zhuangtaispineer puts id "0" at position 0
            // and "1" at position 1.
            holder.bfHg.setSelection(currentItem.getLicense());
            holder.bfHg.setOnItemSelectedListener(mySpinner1);

            // Watchers for this position are attached only after the fields hold this record's
            // text.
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
         * Decodes a file into a bitmap; a missing file prints the error and returns null.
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
    }
}
