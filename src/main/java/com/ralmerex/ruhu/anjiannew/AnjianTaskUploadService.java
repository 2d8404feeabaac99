/*
 * Uploads one inspection task handed over in Intent extras: the task JSON is parsed, its attached
 * images are Base64-encoded on the io scheduler, and the rebuilt JSON is posted to a server whose
 * host and port come from ToSharedpreference. When the post fails, returns an unhandled code, or
 * isPost is false, the payload is stored in the ShangchuanData table and the matching
 * XiazaidaoData row gets status 100. On code "1" or "-1" that row gets the task's own status
 * instead, and zxtype and type then pick a toast, the AnJianLbActivity screen, or a follow-up
 * lookup by the returned number that stores a Yinhuanxiazai11Data row and opens YinhuantxActivity.
 * Each Rx subscription goes into one CompositeDisposable that onDestroy clears.
 */
package com.ralmerex.ruhu.anjiannew;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.ShangchuanDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11Data;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.map.AnJianLbActivity;
import com.ralmerex.ruhu.map.YinhuantxActivity;
import com.ralmerex.ruhu.modle.AnjianTJData;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.YinhuanbianhaoInfo;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述: 安检单任务上传 client
 */
public class AnjianTaskUploadService extends Service {
    private static final String TAG = AnjianTaskUploadService.class.getSimpleName();
    /**
     * The three DAOs are set once in onCreate from the application's DAO session. They are read
     * and written only inside io-scheduler subscribers below.
     */
    ShangchuanDataDao shangchuanData;
    XiazaidaoDataDao xiazaiDao;
    Yinhuanxiazai11DataDao yinhuandaonew;
    /**
     * Collects the subscription of every Rx chain started by this service so that onDestroy can
     * dispose them together. The OkHttp callbacks are not tracked here.
     */
    final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Static, so it outlives each service instance. An id is appended for each start command whose
     * JSON parses, before the upload begins. Nothing in this class removes entries, so the same id
     * can appear more than once.
     */
    public static List<Integer> idList = new ArrayList<>();     // 已提交上传的任务 ID 集合

    @Override
    public void onCreate() {
        super.onCreate();
        xiazaiDao =  BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        shangchuanData = BaseApplication.getInstances().getDaoSession().getShangchuanDataDao();
        yinhuandaonew = BaseApplication.getInstance().getDaoSession().getYinhuanxiazai11DataDao();
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // One-element arrays let the io-thread subscriber record image paths that the later onNext
        // callback reads. Each slot stays null when its image extra is missing or empty.
        String[] name1 = new String[1];
        String[] name2 = new String[1];
        String[] name3 = new String[1];
        String[] name4 = new String[1];
        String[] name5 = new String[1];
        // A null intent carries no task, so the method returns the default start result without
        // uploading anything.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String json = intent.getStringExtra("json");
        String data = intent.getStringExtra("data");
        String gid = intent.getStringExtra("gid");
        String name = intent.getStringExtra("name");
        String buildNo = intent.getStringExtra("buildNo");
        // These extras have defaults: type is 0, zxType is false and isPost is true. Because
        // isPost defaults to true, a caller must pass false explicitly to skip the network and go
        // straight to the cache.
        int type = intent.getIntExtra("type", 0);
        String mrListString = intent.getStringExtra("mrListString");
        String communityName = intent.getStringExtra("communityName");
        String buildName = intent.getStringExtra("buildName");
        boolean zxType = intent.getBooleanExtra("zxType", false);
        boolean isPost = intent.getBooleanExtra("isPost", true);
        // Gson returns null for a null or empty json extra. In that case the whole upload is
        // skipped and only the start result is returned.
        final AnjianTJData anjianTJData = new Gson().fromJson(json, AnjianTJData.class);
        if (anjianTJData != null) {
            int status = anjianTJData.getStatus();
            int id = anjianTJData.getId();
            idList.add(id);
            int residentId = anjianTJData.getResidentId();
            // 图片转 Base64String
            Observable.create(new ObservableOnSubscribe<List<String>>() {
                @Override
                public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                    try {
                        List<String> cacheHiddenImgPaths = new ArrayList<>();
                        String img1 = intent.getStringExtra("img1");
                        String img2 = intent.getStringExtra("img2");
                        String img3 = intent.getStringExtra("img3");
                        String img4 = intent.getStringExtra("img4");
                        String img5 = intent.getStringExtra("img5");
                        // A non-empty path is queued for encoding and also stored with a trailing
                        // comma. For example, img1 "a.jpg" and img3 "c.jpg" give name1 "a.jpg,"
                        // and name3 "c.jpg,". updateData later joins these and drops the final
                        // comma.
                        if (img1 != null && !"".equals(img1)) {
                            cacheHiddenImgPaths.add(img1);
                            name1[0] = img1 + ",";
                        }
                        if (img2 != null && !"".equals(img2)) {
                            cacheHiddenImgPaths.add(img2);
                            name2[0] = img2 + ",";
                        }
                        if (img3 != null && !"".equals(img3)) {
                            cacheHiddenImgPaths.add(img3);
                            name3[0] = img3 + ",";
                        }
                        if (img4 != null && !"".equals(img4)) {
                            cacheHiddenImgPaths.add(img4);
                            name4[0] = img4 + ",";
                        }
                        if (img5 != null && !"".equals(img5)) {
                            cacheHiddenImgPaths.add(img5);
                            name5[0] = img5 + ",";
                        }
                        List<String> codeList = new ArrayList<>();
                        // Both branches emit, so an upload with no images still continues. The
                        // empty list leads the next map to set notMeetPics to null.
                        if (cacheHiddenImgPaths.size() >0){
                            for (String path : cacheHiddenImgPaths) {
                                codeList.add(AnjianTaskUtils.toBase64Code(path));
                            }
                            e.onNext(codeList);
                        }else {
                            e.onNext(codeList); // 没有图片时返回一个空list
                        }
                    } catch (Throwable th) {
                        // Any failure here, such as one image failing to encode, ends the chain in
                        // onError. The task is then neither posted nor cached.
                        Throwable t = th;
                        ThrowableExtension.printStackTrace(t);
                        Log.e(TAG, "onError: " + t.toString());
                        e.onError(t);
                    }
                }
            }).map(new Function<List<String>, String>() {
                @Override
                public String apply(List<String> list) throws Exception {
                    List<AnjianTJData.FjListBean> notMeetPics1 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        AnjianTJData.FjListBean fjBean = new AnjianTJData.FjListBean();
                        fjBean.setPicName(list.get(i));
                        notMeetPics1.add(fjBean);
                    }
                    // null is used instead of an empty list. Gson skips null fields by default, so
                    // the serialized task then has no notMeetPics key at all.
                    if (notMeetPics1.size() > 0) {
                        anjianTJData.setNotMeetPics(notMeetPics1);
                    } else {
                        anjianTJData.setNotMeetPics(null);
                    }
                    String json = new Gson().toJson(anjianTJData);
                    return json;
                }
            }).map(new Function<String, String>() {
                @Override
                public String apply(String json) throws Exception {
                    // Drops the closing brace of the Gson object and appends the raw data extra as
                    // securityTmpl. For example, {"id":5} with data [1] becomes
                    // {"id":5,"securityTmpl":[1]}. data is inserted as text, so it must already be
                    // valid JSON; a null data gives "securityTmpl":null.
                    String res = ",\"securityTmpl\":" + data + "}";
                    String substring = json.substring(0, json.length() - 1);
                    String newJson = substring + res;
                    return newJson;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull String json) {
                            // Wraps the same data extra in a code-1 envelope. This string is later
                            // stored as Data1 in the cache row and as ItemsJson in the task row.
                            String result = " {\"data\":" + data + ",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";
                            // zxType false sends zxtype "1" and autoCreate "0", while zxType true
                            // sends zxtype "0" and autoCreate "1". updateTaskStateOfType uses
                            // zxtype to choose its follow-up.
                            if (!zxType) {
                                Tjjson(json, "1", "0", result, isPost, intent, anjianTJData, mrListString, communityName, 
                                        buildName, name1[0], name2[0], name3[0], name4[0], name5[0], type, buildNo, gid, name);
                            } else {
                                Tjjson(json, "0", "1", result, isPost, intent, anjianTJData, mrListString, communityName,
                                        buildName, name1[0], name2[0], name3[0], name4[0], name5[0], type, buildNo, gid, name);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Reached when image encoding or JSON building fails. The task is lost
                            // from this service in that case, because nothing is cached.
                            Toast.makeText(AnjianTaskUploadService.this, "读取数据出错,请关闭应用后重新打开", Toast.LENGTH_SHORT).show();
                            Throwable t = e;
                            ThrowableExtension.printStackTrace(t);
                            Log.e(TAG, "onError: " + e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }


        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Takes the finished task JSON, Base64-encodes the five meter-photo extras on io, then on the
     * main thread either posts everything or hands it to cache. The subscription is added to
     * mDisposable directly.
     */
    private void Tjjson(final String json, final String zxtype, final String type1, final String result, final boolean isPost, final Intent intent, final AnjianTJData anjianTJData, final String mrListString, final String communtityName, final String bulidName, final String name1, final String name2, final String name3, final String name4, final String name5,
                        final int type, final String buildNo, final String gid, final String name) {
        final int status = anjianTJData.getStatus();
        int id = anjianTJData.getId();
        int residentId = anjianTJData.getResidentId();
        // img101 to img105 are the photos sent with the submit. img6 is only passed through and
        // stored as the scratch picture.
        String img101 = intent.getStringExtra("img101");
        String img102 = intent.getStringExtra("img102");
        String img103 = intent.getStringExtra("img103");
        String img104 = intent.getStringExtra("img104");
        String img105 = intent.getStringExtra("img105");
        final String img6 = intent.getStringExtra("img6");
        mDisposable.add(Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                Map<String, String> map = new HashMap<>();
                // Photos are encoded only when the task status is 1. With status 1, a missing path
                // leaves its key out of the map, so map.get returns null for it. Any other status
                // puts an empty string under all five keys.
                if (anjianTJData.getStatus() == 1) {
                    if (img101 != null && !"".equals(img101)) {
                        String ranqibiao64String = AnjianTaskUtils.toBase64Code(img101);
                        map.put("ranqibiao", ranqibiao64String);
                    }
                    if (img102 != null && !"".equals(img102)) {
                        String biaodushu64String = AnjianTaskUtils.toBase64Code(img102);
                        map.put("biaodushu", biaodushu64String);
                    }
                    if (img103 != null && !"".equals(img103)) {
                        String zaoju64String = AnjianTaskUtils.toBase64Code(img103);
                        map.put("zaoju", zaoju64String);
                    }
                    if (img104 != null && !"".equals(img104)) {
                        String kehuPhoto64String = AnjianTaskUtils.toBase64Code(img104);
                        map.put("kehuphoto", kehuPhoto64String);
                    }
                    if (img105 != null && !"".equals(img105)) {
                        String other64String = AnjianTaskUtils.toBase64Code(img105);
                        map.put("other", other64String);
                    }
                } else {
                    // 安检状态不为通过时, 提交空的图片数据
                    map.put("ranqibiao", "");
                    map.put("biaodushu", "");
                    map.put("zaoju", "");
                    map.put("kehuphoto", "");
                    map.put("other", "");
                }
                e.onNext(map);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Exception {
                        // With isPost false the network call is skipped and the payload is cached
                        // exactly as on a failed post.
                        if (isPost) {
                            OkHttpUtils
                                    .post()
                                    .url("http://" + ToSharedpreference.getId(AnjianTaskUploadService.this) + ":" + ToSharedpreference.getDk((AnjianTaskUploadService.this)) + "/hsms/app/securitytask/tasksubmit.do")
                                    .addParams("task", json)    // 安检TASK main
                                    .addParams("autoCreate", type1)
                                    .addParams("ranqibiao", AnjianTaskUtils.Base64toString(map.get("ranqibiao")))
                                    .addParams("biaodushu", AnjianTaskUtils.Base64toString(map.get("biaodushu")))
                                    .addParams("zaoju", AnjianTaskUtils.Base64toString(map.get("zaoju")))
                                    .addParams("kehuphoto", AnjianTaskUtils.Base64toString(map.get("kehuphoto")))
                                    .addParams("other", AnjianTaskUtils.Base64toString(map.get("other")))
                                    .build()
                                    .execute
                                            (new StringCallback()
                                            {
                                                // A transport failure caches the still-encoded map
                                                // values together with the task JSON, so the upload
                                                // can be retried from the stored row.
                                                @Override
                                                public void onError(Call call, Exception e, int
                                                        paramint) {
                                                    ThrowableExtension.printStackTrace(e);
                                                    Toast.makeText(AnjianTaskUploadService.this, "网络不稳定,数据存入数据库，请在上传管理中上传", Toast.LENGTH_SHORT).show();
                                                    cache(json, type1, result, map.get("ranqibiao"), map.get("biaodushu"), map.get("zaoju"), map.get("kehuphoto"), map.get("other")
                                                            , mrListString, anjianTJData, communtityName, bulidName, img6, name1, name2, name3, name4, name5);
                                                }

                                                @Override
                                                public void onResponse(String paramString, int
                                                        paramint) {
                                                    // The response code is compared as a string here,
                                                    // unlike bycornojson, where the code is compared as
                                                    // an int.
                                                    Info info = JSON.parseObject(paramString, Info.class);
                                                    String msg = info.getMsg();
                                                    String chaobiao = mrListString;
                                                    // Keeps mrListString from index 8 up to, but not
                                                    // including, its last character. For a 20-character
                                                    // string that is indices 8 to 18, which is 11
                                                    // characters. The string needs at least 9
                                                    // characters; a shorter or null value throws inside
                                                    // this callback.
                                                    final String chaobiao1 = chaobiao.substring(8,
                                                            chaobiao.length() - 1);
                                                    // Codes "1" and "-1" both count as handled by the
                                                    // server, so the local task row is updated with the
                                                    // task's real status. Any other code is cached like
                                                    // a network failure.
                                                    switch (info.getCode()) {
                                                        case "1":
                                                            ToSharedpreference.dismissProgressDialog();
                                                            Toast.makeText(AnjianTaskUploadService.this, msg, Toast.LENGTH_SHORT).show();
                                                            updateTaskStateOfType(chaobiao1, result, zxtype, anjianTJData, img6, name1, name2, name3, name4, name5, type, gid, buildNo, name, info);

                                                            break;
                                                        case "-1":
                                                            ToSharedpreference.dismissProgressDialog();
                                                            Toast.makeText(AnjianTaskUploadService.this, msg, Toast.LENGTH_SHORT).show();
                                                            updateTaskStateOfType(chaobiao1, result, zxtype, anjianTJData, img6, name1, name2, name3, name4, name5, type, gid, buildNo, name, info);

                                                            break;
                                                        default:
                                                            ToSharedpreference.dismissProgressDialog();
                                                            Toast.makeText(AnjianTaskUploadService.this, "访问失败", Toast.LENGTH_SHORT).show();
                                                            cache(json, type1, result, map.get("ranqibiao"), map.get("biaodushu"), map.get("zaoju"), map.get("kehuphoto"), map.get("other")
                                                                    , mrListString, anjianTJData, communtityName, bulidName, img6, name1, name2, name3, name4, name5);
                                                            break;
                                                    }
                                                }

                                            });
                        } else {
                            cache(json, type1, result, map.get("ranqibiao"), map.get("biaodushu"), map.get("zaoju"), map.get("kehuphoto"),
                                    map.get("other"), mrListString, anjianTJData, communtityName, bulidName, img6, name1, name2, name3, name4, name5);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached when photo encoding fails. Nothing is posted or cached for this
                        // attempt.
                        Toast.makeText(AnjianTaskUploadService.this, "数据转换错误,请尝试重置安检单", Toast.LENGTH_SHORT).show();
                        ThrowableExtension.printStackTrace(throwable);
                        Log.e(TAG, "onError: " + throwable.toString());
                    }
                }));
    }

    /**
     * Builds one ShangchuanData row holding everything needed to resend the task: the JSON, the
     * autoCreate flag, the five encoded photos, the image names and the envelope. It then stores
     * the row and marks the local task as cached.
     */
    private void cache(String json, String type1, String result, String ranqibiao64String, String biaodushu64String,
                       String zaoju64String, String kehuPhoto64String, String other64String,
                       String mrListString, AnjianTJData anjianTJData, String communtityName,
                       String bulidName, String img6, String name1, String name2, String name3,
                       String name4, String name5) {
        String chaobiao = mrListString;
        // This is the same cut as in onResponse, so mrListString needs at least 9 characters here
        // as well.
        final String chaobiao1 = chaobiao.substring(8, chaobiao.length() - 1);
        final ShangchuanData bean = new ShangchuanData();
        bean.setAnjianjson(json);
        bean.setTastid(String.valueOf(anjianTJData.getId()));
        bean.setResidentName(anjianTJData.getResidentName());
        bean.setResidentNo(anjianTJData.getResidentNo());
        bean.setAddress(anjianTJData.getAddress());
        bean.setCommunityName(communtityName);
        bean.setBuildName(bulidName);
        // Cached rows are always written with type "0", and userid is the current user id from
        // ToSharedpreference as a string.
        bean.setType("0");
        bean.setStatus(String.valueOf(anjianTJData.getStatus()));
        bean.setReason(anjianTJData.getReason());
        bean.setScratchpic(img6);
        bean.setReportTime(anjianTJData.getReportTime());
        bean.setName1(name1);
        bean.setName2(name2);
        bean.setName3(name3);
        bean.setName4(name4);
        bean.setName5(name5);
        bean.setAutoCreate(type1);
        bean.setChaobiao(chaobiao1);
        bean.setData1(result);
        bean.setMemo(anjianTJData.getMemo());
        bean.setUserid("" + ToSharedpreference.getidSharedPrefernces(AnjianTaskUploadService.this));
        bean.setRanqibiao64String(ranqibiao64String);
        bean.setBiaodushu64String(biaodushu64String);
        bean.setZaoju64String(zaoju64String);
        bean.setKehuPhoto64String(kehuPhoto64String);
        bean.setOther64String(other64String);
        // addshangchuanData is deferred: the delete-and-insert only runs when this subscribe call
        // executes it on io.
        Observable<ShangchuanData> shangchuanDataObservable = addshangchuanData(bean, anjianTJData);
        shangchuanDataObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShangchuanData>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull ShangchuanData shangchuanData) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                ThrowableExtension.printStackTrace(e);
                Log.e(TAG, "onError: " + e.toString());
            }

            // Runs only after the insert succeeded, so the task row is never marked cached without
            // a stored payload.
            @Override
            public void onComplete() {
                updateTaskState2(chaobiao1, result, anjianTJData, img6, name1, name2, name3, name4, name5);
            }
        });
    }

    /**
     * Writes the fixed status 100 into the XiazaidaoData row, then notifies with Event(60001) and
     * a toast.
     */
    private void updateTaskState2(String chaobiao1, String result, final AnjianTJData anjianTJData, String img6, String name1, String name2, String name3, String name4, String name5) {
        updateData(100, anjianTJData.getReason(), img6, anjianTJData.getReportTime(), name1, name2, name3, name4, name5, chaobiao1, result, anjianTJData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XiazaidaoData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull XiazaidaoData xiazaidaoData) {

                    }

                    // Database errors here are silent.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    // updateData completes only when the task row exists. For an unknown task id
                    // or user, neither the event nor the toast happens.
                    @Override
                    public void onComplete() {
                        EventBus.getDefault().post(new Event(60001));
                        Toast.makeText(AnjianTaskUploadService.this, anjianTJData.getResidentName() + "进入缓存", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, anjianTJData.getResidentName() + "缓存成功");
                    }
                });


    }

    /**
     * Stores the server-accepted result in the task row using the task's own status, then runs the
     * follow-up chosen by zxtype and type.
     */
    private void updateTaskStateOfType
            (String chaobiao1, String result, String zxtype, final AnjianTJData anjianTJData,
             String img6, String name1, String name2, String name3, String name4, String name5,
             int type, String gid, String buildNo, String name, Info info) {
        updateData(anjianTJData.getStatus(), anjianTJData.getReason(), img6, anjianTJData.getReportTime(), name1, name2, name3, name4, name5, chaobiao1, result, anjianTJData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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

                    }

                    @Override
                    public void onComplete() {
                        EventBus.getDefault().post(new Event(60001));
                        // zxtype "1" comes from zxType false. With type 1 it only toasts; any
                        // other type opens AnJianLbActivity with the gid, buildNo and name extras.
                        if (zxtype.equals("1")) {
                            if (type == 1) {
                                Log.e(TAG, anjianTJData.getResidentName() + "本地任务上传成功");
                                Toast.makeText(AnjianTaskUploadService.this, anjianTJData.getResidentName() + "本地任务更新成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent in = new Intent(AnjianTaskUploadService.this, AnJianLbActivity.class);
                                in.putExtra("gid", gid);
                                in.putExtra("buildNo", buildNo);
                                in.putExtra("name", name);
                                startActivity(in);
                            }
                        } else {
                            // zxtype "0" comes from zxType true. The response's data field is used
                            // as the number for the bycornojson lookup.
                            ToSharedpreference.dismissProgressDialog();
                            String num = info.getData();
                            bycornojson(num, anjianTJData);
                        }
                    }
                });
    }


    /**
     * Fetches one record by corNo from the same configured host. A code of 1 copies it into a
     * Yinhuanxiazai11Data row and opens YinhuantxActivity. Any other code only toasts and posts
     * Event(60001).
     */
    public void bycornojson(String num, final AnjianTJData anjianTJData) {

        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/correction/bycorno.do")
                .addParams("corNo", num)
                .build()
                .execute(new StringCallback() {
                    // Request failures are ignored, so neither the activity nor the event follows.
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        final YinhuanbianhaoInfo txlistinfo = JSON.parseObject(s, YinhuanbianhaoInfo.class);
                        if (txlistinfo.getCode() == 1) {
                            ToSharedpreference.dismissProgressDialog();
                            // Building and storing the row runs on io. The finished Intent is
                            // delivered on the main thread, where the activity is started.
                            Observable.create(new ObservableOnSubscribe<Intent>() {
                                @Override
                                public void subscribe(ObservableEmitter<Intent> e) throws Exception {
                                    try {
                                        YinhuanbianhaoInfo.DataBean dataBean = txlistinfo.getData();
                                        Yinhuanxiazai11Data yhdata = new Yinhuanxiazai11Data();
                                        yhdata.setId(dataBean.getId());
                                        yhdata.setFindUserId(dataBean.getFindUserId());
                                        // Appending "" turns a null field into the text "null"
                                        // rather than leaving it null. The same applies to every
                                        // field written this way below.
                                        yhdata.setTroubleDesc(dataBean.getTroubleDesc() + "");
                                        yhdata.setUserId(dataBean.getUserId());
                                        yhdata.setResidentId(dataBean.getResidentId());
                                        yhdata.setAddress(dataBean.getAddress() + "");
                                        yhdata.setCorrectNo(dataBean.getCorrectNo());

                                        yhdata.setRiskLevel(dataBean.getRiskLevel());
                                        yhdata.setMemo(dataBean.getMemo());
                                        yhdata.setFillDepartId(dataBean.getFillDepartId());
                                        yhdata.setFillDate(dataBean.getFillDate() + "");
                                        yhdata.setFillUserId(dataBean.getFillUserId());
                                        yhdata.setStartTime(dataBean.getStartTime() + "");
                                        yhdata.setEndTime(dataBean.getEndTime() + "");
                                        yhdata.setStatus(dataBean.getStatus());
                                        yhdata.setCheckStatus(dataBean.getCheckStatus());
                                        yhdata.setFinishStatus(dataBean.getFinishStatus() + "");
                                        yhdata.setRepairItem(dataBean.getRepairItem() + "");
                                        yhdata.setLeakItem(dataBean.getLeakItem() + "");
                                        yhdata.setMemo(dataBean.getMemo());
                                        yhdata.setReportTime(dataBean.getReportTime() + "");
                                        yhdata.setParentId(dataBean.getParentId());
                                        yhdata.setTaskId(dataBean.getTaskId());
                                        yhdata.setRootId(dataBean.getRootId());
                                        yhdata.setAreaId(dataBean.getAreaId());
                                        yhdata.setBuildingId(dataBean.getBuildingId());
                                        yhdata.setResidentNo(dataBean.getResidentNo());
                                        yhdata.setResidentName(dataBean.getResidentName());
                                        yhdata.setPhoneNum1(dataBean.getPhoneNum1());
                                        yhdata.setPhoneNum2(dataBean.getPhoneNum2());
                                        yhdata.setFindUserName(dataBean.getFindUserName() + "");
                                        yhdata.setUserName(dataBean.getUserName() + "");
                                        // addData inserts the row, or updates it instead when the
                                        // insert throws, so repeated lookups of the same record do
                                        // not fail.
                                        addData(yhdata);
                                        Intent in = new Intent(AnjianTaskUploadService.this, YinhuantxActivity.class);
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
                                        // The status extra is always "1", whatever status the
                                        // fetched record holds, and the type extra is always "2".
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
                                        in.putExtra("FreeStuffList", dataBean.getFreeStuffList());
                                        in.putExtra("nonFreeStuffList", dataBean.getNonFreeStuffList());
                                        in.putExtra("standardPics", dataBean.getStandardPics());
                                        in.putExtra("relatedPics", dataBean.getRelatedPics());
                                        in.putExtra("type", "2");
                                        e.onNext(in);
                                        e.onComplete();
                                    } catch (Throwable th) {
                                        Throwable t = th;
                                        e.onError(t);
                                    }
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Intent>() {
                                        @Override
                                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                                            mDisposable.add(d);
                                        }

                                        @Override
                                        public void onNext(@io.reactivex.annotations.NonNull Intent in) {
                                            // Event(60001) is posted after the activity is
                                            // started, and only when the copy succeeded.
                                            startActivity(in);
                                            EventBus.getDefault().post(new Event(60001));
                                        }

                                        @Override
                                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {
                                            ToSharedpreference.dismissProgressDialog();
                                        }
                                    });
                        } else {
                            Toast.makeText(AnjianTaskUploadService.this, anjianTJData.getResidentName() + "上传成功", Toast.LENGTH_SHORT).show();
                            Log.e(TAG, anjianTJData.getResidentName() + "安检任务上传成功");
                            EventBus.getDefault().post(new Event(60001));

                        }

                    }
                });

    }

    /**
     * 增加 当前 userId 对应唯一的 缓存数据
     *
     * @param data 要缓存的上传数据
     */
    Observable<ShangchuanData> addshangchuanData(final ShangchuanData data, AnjianTJData anjianTJData) {
        // The query runs at subscribe time. It deletes every cached row with the same task id and
        // the current user id, then inserts the new one, so each pair keeps only the latest
        // payload.
        Observable<ShangchuanData> observable = Observable.create(new ObservableOnSubscribe<ShangchuanData>() {
            @Override
            public void subscribe(ObservableEmitter<ShangchuanData> e) throws Exception {
                try {
                    List<ShangchuanData> list = shangchuanData.queryBuilder().where(ShangchuanDataDao.Properties.Tastid.eq(anjianTJData.getId()), ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(AnjianTaskUploadService.this))).list();
                    if (list != null && list.size() > 0) {
                        list.forEach(new java.util.function.Consumer<ShangchuanData>() {
                            @Override
                            public void accept(ShangchuanData bean) {
                                shangchuanData.delete(bean);
                            }
                        });
                    }
                    // insert is only reached after all older rows are gone, which keeps the task
                    // id and user pair to at most one cached row.
                    shangchuanData.insert(data);

                    e.onNext(data);
                    e.onComplete();
                } catch (Throwable ex) {
                    // The error is emitted first. The method then tries to remove the passed bean,
                    // so a failed write does not leave a partial row behind.
                    e.onError(ex);
                    shangchuanData.delete(data);
                }
            }
        });
        return observable;
    }

    /**
     * Builds a deferred update of the current user's XiazaidaoData row for the task. It emits the
     * row and completes only when that row exists.
     */
    Observable<XiazaidaoData> updateData(final int status, final String reason, final String scratchpic,
                                         final String reportTime, String name1, String name2, String name3,
                                         String name4, String name5, final String mrlist, final String ItemsJson,
                                         final AnjianTJData anjianTJData) {
        // Null names become "" so that the concatenation below never adds the text "null".
        final String finalName1 = (name1 == null) ? "" : name1;

        final String finalName2 = (name2 == null) ? "" : name2;

        final String finalName3 = (name3 == null) ? "" : name3;

        final String finalName4 = (name4 == null) ? "" : name4;

        final String finalName5 = (name5 == null) ? "" : name5;

        final String[] pic = {""};
        Observable<XiazaidaoData> observable = Observable.create(new ObservableOnSubscribe<XiazaidaoData>() {
            @Override
            public void subscribe(ObservableEmitter<XiazaidaoData> e) throws Exception {

                try {
                    StringBuffer buffer = new StringBuffer();
                    // Joins the five comma-ended names and drops the last character. For example,
                    // "a.jpg," plus "c.jpg," gives "a.jpg,c.jpg". When all five are empty, pic
                    // stays "".
                    StringBuffer stbuffer = buffer.append(finalName1).append(finalName2).append(finalName3).append(finalName4).append(finalName5);

                    if (stbuffer.length()>0){
                        pic[0] = stbuffer.substring(0, stbuffer.length() - 1);
                    }

                    XiazaidaoData findUser = xiazaiDao.queryBuilder().where(XiazaidaoDataDao.Properties.Id.eq(anjianTJData.getId()), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(AnjianTaskUploadService.this))).build().unique();
                    // 更新数据库里的任务记录
                    if (findUser != null) {
                        findUser.setStatus(status);
                        // The reason and memo are taken from anjianTJData rather than from the
                        // reason argument.
                        findUser.setReason(anjianTJData.getReason());
                        findUser.setScratchPic(scratchpic);
                        findUser.setReportTime(reportTime);
                        findUser.setNotMeetPics(pic[0]);
                        findUser.setMrList(mrlist);
                        findUser.setItemsJson(ItemsJson);
                        findUser.setMemo(anjianTJData.getMemo());
                        findUser.setPhoneNumber1(anjianTJData.getPhoneNumber1());
                        findUser.setPhoneNumber2(anjianTJData.getPhoneNumber2());
                        findUser.setAddress(anjianTJData.getAddress());
                        // All listed fields are overwritten in one update, including ItemsJson
                        // with the envelope built in onStartCommand.
                        xiazaiDao.update(findUser);
                        e.onNext(findUser);
                        e.onComplete();
                    }
                } catch (Throwable ex) {
                    e.onError(ex);
                }
            }
        });

        return observable;
    }

    /**
     * 增加 当前 数据
     */

    void addData(Yinhuanxiazai11Data data) {

        try {
            yinhuandaonew.insert(data);
        } catch (Exception e) {
            yinhuandaonew.update(data);
        }
    }

    /**
     * Builds a deferred lookup of the current user's XiazaidaoData row for the task. When it
     * succeeds, the row is deleted and the DAO itself is emitted, followed by completion.
     */
    Observable<XiazaidaoDataDao> deleData(final AnjianTJData anjianTJData) {
        Observable<XiazaidaoDataDao> observable = Observable.create(new ObservableOnSubscribe<XiazaidaoDataDao>() {
            @Override
            public void subscribe(ObservableEmitter<XiazaidaoDataDao> e) throws Exception {
                try {
                    XiazaidaoData findUser = xiazaiDao.queryBuilder().where(XiazaidaoDataDao.Properties.Id.eq(anjianTJData.getId()), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(AnjianTaskUploadService.this))).build().unique();
                    findUser.setStatus(Integer.parseInt("1"));
                    if (findUser != null) {
                        xiazaiDao.delete(findUser);
                        e.onNext(xiazaiDao);
                        e.onComplete();
                    }
                } catch (Throwable ex) {
                    e.onError(ex);
                }
            }
        });

        return observable;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every collected Rx subscription, but it leaves the CompositeDisposable
        // usable afterwards. Pending OkHttp callbacks are not cancelled by this.
        mDisposable.clear();
    }
}
