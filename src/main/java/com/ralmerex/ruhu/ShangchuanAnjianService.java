/*
 * Runs as an Android service that uploads locally queued inspection tasks to the server and then
 * pushes each resident's device changes. onStartCommand first reads the DAOs and the server ip and
 * port from the starting intent. It then streams every QbSCanjianData row through a Flowable whose
 * subscriber starts one upload, sleeps six seconds and asks for the next. On a code "1" reply,
 * upload refreshes local task rows and starts add, delete and update syncs for fireplaces, water
 * heaters, meters and cook tools; each sync queries rows by resident number and Type, posts them,
 * and rewrites or deletes the local row from the reply. After the last task it posts ALL_UPLOAD_OK
 * on EventBus and stops itself.
 */
package com.ralmerex.ruhu;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.crash.CrashUtils;
import com.ralmerex.ruhu.dao.CookToolData;
import com.ralmerex.ruhu.dao.CookToolDataDao;
import com.ralmerex.ruhu.dao.FireplaceData;
import com.ralmerex.ruhu.dao.FireplaceDataDao;
import com.ralmerex.ruhu.dao.MeterInfoData;
import com.ralmerex.ruhu.dao.MeterInfoDataDao;
import com.ralmerex.ruhu.dao.QbSCanjianData;
import com.ralmerex.ruhu.dao.QbSCanjianDataDao;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.ShangchuanDataDao;
import com.ralmerex.ruhu.dao.WaterHeaterData;
import com.ralmerex.ruhu.dao.WaterHeaterDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.event.EventJa;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.FujianInfo;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.ZaojuData;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Binding returns only MyBinder; the uploads are driven by onStartCommand. Every DAO field and
 * ip/dk stay null until initDao runs there, and the upload and sync methods below all read them.
 */
public class ShangchuanAnjianService extends Service {
    /**
     * Read in updateData, where the row matching the task id and the current user id receives the
     * submitted results.
     */
    private XiazaidaoDataDao xiazaiDao;
    /**
     * Used by updateDatashangcuan to set the matching record's type to "1" after the server
     * accepts a task.
     */
    private ShangchuanDataDao shangchuanData;
    /**
     * Source of the task queue: onStartCommand lists all of its rows and feeds them to the
     * subscriber one at a time.
     */
    private QbSCanjianDataDao qbscanjianDataDao;
    private String ip, dk;
    /**
     * Queried by ResidentNo and Type in queryidByresidentId2, and rewritten or deleted by
     * updateresidentId1 and deleteresidentId1 after server replies.
     */
    private FireplaceDataDao fireplacebase;//灶具
    /**
     * Queried in queryidByresidentId4 and changed by updateresidentIda and deleteresidentId2.
     */
    private CookToolDataDao cooktoolbase;//炊事用具
    /**
     * Queried in queryidByresidentId3 and changed by updateresidentId and deleteresidentId.
     */
    private MeterInfoDataDao meterinfobase;//表具
    /**
     * Queried in queryidByresidentId and changed by updateresidentIda2 and deleteresidentId5.
     */
    private WaterHeaterDataDao waterheaterbase;//热水器
    /**
     * Upstream handle of the task Flowable: onNext requests the next task through it after the
     * pause, and onDestroy cancels it so no more tasks are delivered.
     */
    private Subscription mSubscription;

    /**
     * One binder instance, returned for every bind.
     */
    private MyBinder mBinder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        // Binding does not start any upload; only a start command does.
        return mBinder;
    }

    /**
     * Its single method writes a debug log line and has no other effect.
     */
    class MyBinder extends Binder {
        public void startDownload() {
            Log.d("TAG", "startDownload() executed");
        }
    }

    /**
     * Log tag for the task-count and completion messages below.
     */
    public final static String TAG = "TAGTAG";
    int qbt = 0;
    /**
     * Collects the subscriptions of every device-sync query and of the updateData and
     * updateDatashangcuan jobs so onDestroy can dispose them together.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // initDao must run before the Flowable is built: it fills the DAO fields and ip/dk read by
        // every later step, and it reads extras from intent, so a null intent throws here.
        initDao(intent);
        // The emitter runs on an io thread (subscribeOn) and the subscriber on a new thread
        // (observeOn). BackpressureStrategy.ERROR adds no buffering of its own, which is why the
        // lambda only emits while the requested count is above zero.
        Flowable.create((FlowableOnSubscribe<QbSCanjianData>) e -> {
            try {
                // All queued task rows are loaded in one query, so the set of tasks for this run
                // is fixed here; rows added later are only seen by a later start command.
                QueryBuilder<QbSCanjianData> qd = qbscanjianDataDao.queryBuilder();
                List<QbSCanjianData> list = qd.list();
                if (list != null) {
                    Log.e(TAG, "onStartCommand: 所有上传任务" + list.size());
                    // With zero rows nothing is emitted and control goes straight to onComplete,
                    // which still waits six seconds, posts ALL_UPLOAD_OK and stops the service.
                    if (list.size() > 0) {
                        // 这里加了个判断，防止在上游onComplete或onError之后继续发送事件
                        if (!e.isCancelled()) {
                            // The spin below waits while no request is outstanding. Because
                            // observeOn sits between emitter and subscriber, the count read here
                            // is observeOn's prefetch (128 by default in RxJava 2), so many rows
                            // can be emitted at once into its queue; one-at-a-time delivery comes
                            // from the subscriber's own request(1) calls against that queue.
                            for (QbSCanjianData qb : list) {
                                // 当前是否请求了数据
                                while (e.requested() == 0) {
                                    // 这里加了个判断，防止在上游onComplete或onError之后以及下游
                                    // 取消订阅之后依然continue的问题
                                    if (e.isCancelled()) {
                                        // Once the subscription is cancelled, for example by
                                        // onDestroy, the emitter returns without calling
                                        // onComplete or onError.
                                        return;
                                    }
                                }
                                e.onNext(qb);
                            }
                        }
                    }
                }
                // Reached after every row has been emitted, or immediately for an empty table.
                e.onComplete();
            } catch (Throwable t) {
                // A DAO or emission failure ends the stream through onError; that handler does
                // nothing, so in this case no ALL_UPLOAD_OK is posted and stopSelf is not called.
                e.onError(t);
            }
        }, BackpressureStrategy.ERROR).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<QbSCanjianData>() {
            @Override
            public void onSubscribe(Subscription s) {
                // Kept so onNext can ask for the next task and onDestroy can cancel the stream.
                mSubscription = s;
                // Requesting one item delivers only the first task; the rest wait in observeOn's
                // queue until onNext requests again.
                s.request(1);
            }

            @Override
            public void onNext(QbSCanjianData s) {
                // upload only starts an asynchronous HTTP request and returns; the server reply is
                // handled later in its callback, not on this thread.
                upload(s);
                try {
                    // Blocks this subscriber thread for six seconds per task, so submissions start
                    // at least six seconds apart. For three tasks, requests start near 0 s, 6 s
                    // and 12 s; the last onNext returns near 18 s and onComplete's own wait puts
                    // ALL_UPLOAD_OK near 24 s.
                    Thread.sleep(6000);
                    // The next task is requested only after the pause, so deliveries never
                    // overlap; if the sleep is interrupted this request is skipped and no further
                    // task is delivered.
                    mSubscription.request(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {
                Log.e(TAG, "全部完成");
                try {
                    // Completion is delayed six seconds after the last task's request was started;
                    // nothing here checks whether that request's callback or its device syncs have
                    // finished.
                    Thread.sleep(6000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Posted once the whole queue has been walked, however many individual uploads
                // succeeded or failed.
                EventBus.getDefault().post(new EventJa(EventJa.State.ALL_UPLOAD_OK));
                // stopSelf leads to onDestroy, which clears mDisposable and cancels mSubscription.
                ShangchuanAnjianService.this.stopSelf();
            }
        });
        // Returns the platform's default start mode for this service.
        return super.onStartCommand(intent, flags, startId);
    }


    private void initDao(Intent intent) {
        // Every DAO comes from the DaoSession held by BaseApplication.getInstances().
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        shangchuanData = BaseApplication.getInstances().getDaoSession().getShangchuanDataDao();
        qbscanjianDataDao = BaseApplication.getInstances().getDaoSession().getQbSCanjianDataDao();
        // If either extra is missing the value is null, and string concatenation then puts the
        // text "null" into every URL built from it.
        ip = intent.getStringExtra("ip");//全局变量 公司服务器 ip
        dk = intent.getStringExtra("dk");//全局变量 公司服务器 端口
        fireplacebase = BaseApplication.getInstances().getDaoSession().getFireplaceDataDao();//数据库表传参
        cooktoolbase = BaseApplication.getInstances().getDaoSession().getCookToolDataDao();//数据库表传参
        meterinfobase = BaseApplication.getInstances().getDaoSession().getMeterInfoDataDao();//数据库表传参
        waterheaterbase = BaseApplication.getInstances().getDaoSession().getWaterHeaterDataDao();//热水器
    }

    //灶具
    private void addfireplaceTjjson(String json, final String ID, String brand, String model, String BuyDate, int License,
                                    Long ResidentId, Long ResidentNo, String fujian, final String ID2) {
        // Posts one new fireplace as the fireplaceStr form field. Only reply code "1" rewrites the
        // local row found by ID with the same fields and type "success"; any other code or a
        // network error leaves the row's type as "add", so queryidByresidentId2 returns it again
        // after the next accepted task for that resident. ID2 is parsed with Long.valueOf and
        // written into the row's Id.
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/fireplace/add.do")
                .addParams("fireplaceStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            //上传完成后重置type为success
                            updateresidentId1(ID, brand, model, BuyDate, License + "", fujian, "success", Long.valueOf(ID2)).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });
    }

    //灶具
    private void updatefireplaceTjjson(String json, final String id1, String brand, String model, String buyDate, String license, String file1, final String ID2) {
        // Sends an edited fireplace to the update endpoint. Codes "1" and "-1" both mark the local
        // row "success" so the update query no longer returns it; any other code or a network
        // error leaves its type as "update". id1 selects the row in updateresidentId1 and ID2 is
        // written into its Id.
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/fireplace/update.do ")
                .addParams("fireplaceStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);

                        if (info.getCode().equals("1")) {
                            updateresidentId1(id1, brand, model, buyDate, license, file1, "success", Long.valueOf(ID2)).subscribeOn(Schedulers.io()).subscribe();
                        } else if (info.getCode().equals("-1")) {
                            updateresidentId1(id1, brand, model, buyDate, license, file1, "success", Long.valueOf(ID2)).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });
    }


    //灶具
    private void deletefireplaceTjjson(String id1, final String id2) {
        // Asks the server to delete the fireplace whose server id is id1, then deletes local row
        // id2 on every parsed reply whatever its code; only a network error keeps the local row,
        // still typed "delete".
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/fireplace/delete.do")
                .addParams("id", id1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            deleteresidentId1(id2).subscribeOn(Schedulers.io()).subscribe();
                        } else if (info.getCode().equals("-1")) {
                            deleteresidentId1(id2).subscribeOn(Schedulers.io()).subscribe();
                        } else {
                            deleteresidentId1(id2).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });
    }

    //灶具结束


    //炊事用具
    private void addcooktoolTjjson(String json, final String id1, String brand, String model, String buyDate, String license, String file1) {
        // Posts a new cook tool as cooktoolStr. On code "1" updateresidentIda rewrites the row
        // found by id1 and sets type "success"; unlike the water-heater and meter adds, the
        // reply's data field is not stored, so the row's Id1 is left as it was.
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/cooktool/add.do")
                .addParams("cooktoolStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            //上传完成后重置type为success
                            updateresidentIda(id1, brand, model, buyDate, license, file1).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });
    }


    /**
     * Sends an edited cook tool. Every parsed reply, whatever its code, marks the local row
     * "success" through updateresidentIda, which finds the row whose Id equals id1; only a network
     * error leaves it typed "update".
     */
    private void updatecooktoolTjjson(String json, final String id1, String brand, String model, String buyDate, String license, String file) {
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/cooktool/update.do ")
                .addParams("cooktoolStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);

                        if (info.getCode().equals("1")) {
                            updateresidentIda(id1, brand, model, buyDate, license, file).subscribeOn(Schedulers.io()).subscribe();
                        } else if (info.getCode().equals("-1")) {
                            updateresidentIda(id1, brand, model, buyDate, license, file).subscribeOn(Schedulers.io()).subscribe();
                        } else {
                            updateresidentIda(id1, brand, model, buyDate, license, file).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });
    }

    /**
     * Asks the server to delete the cook tool whose server id is id1; codes "1" and "-1" then
     * remove the local cook-tool row whose Id is id2 through deleteresidentId2.
     */
    private void deletecooktoolTjjson(String id1, final String id2) {
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/cooktool/delete.do")
                .addParams("id", id1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            deleteresidentId2(id2).subscribeOn(Schedulers.io()).subscribe();
                        } else if (info.getCode().equals("-1")) {
                            deleteresidentId2(id2).subscribeOn(Schedulers.io()).subscribe();
                        } else {
                            deleteresidentId(id2).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });
    }
    //炊事用具结束


    //热水器开始
    private void addwaterheaterTjjson(String json, final String id1, String brand, String model, String buyDate, String license, String file1) {
        // Posts a new water heater. On code "1" the reply's data field is taken as the server id
        // and stored as Id1 by updateresidentIda2 together with type "success"; later update and
        // delete requests send that Id1 to the server.
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/waterheater/add.do")
                .addParams("waterheaterStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            //上传完成后重置type为success
                            String ID = info.getData();
                            updateresidentIda2(id1, brand, model, buyDate, license, file1, ID).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });
    }


    /**
     * Every parsed reply marks the water heater "success" through updateresidentIda2, which also
     * writes ID into Id1; the caller passes the row's current Id1 as ID, so the stored server id
     * keeps its value.
     */
    private void updatewaterheaterTjjson(String json, final String id1, final String brand, final String model, final String buyDate, String license, final String flie, final String ID) {
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/waterheater/update.do ")
                .addParams("waterheaterStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);

                        if (info.getCode().equals("1")) {
                            updateresidentIda2(id1, brand, model, buyDate, license, flie, ID).subscribeOn(Schedulers.io()).subscribe();

                        } else if (info.getCode().equals("-1")) {

                            updateresidentIda2(id1, brand, model, buyDate, license, flie, ID).subscribeOn(Schedulers.io()).subscribe();
                        } else {
                            updateresidentIda2(id1, brand, model, buyDate, license, flie, ID).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }

                });
    }

    /**
     * Asks the server to delete the water heater whose server id is id1; codes "1" and "-1" then
     * remove the local row whose Id is id5 through deleteresidentId5.
     */
    private void deletewaterheaterTjjson(String id1, final String id5) {
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/waterheater/delete.do")
                .addParams("id", id1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);

                        if (info.getCode().equals("1")) {
                            deleteresidentId5(id5).subscribeOn(Schedulers.io()).subscribe();

                        } else if (info.getCode().equals("-1")) {
                            deleteresidentId5(id5).subscribeOn(Schedulers.io()).subscribe();

                        } else {
                            deleteresidentId(id5).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });

    }

    //热水器结束


    //表具开始
//上传新增表
    private void addTjjson(String json, final String ID, String MeterNo, String MeterModel,
                           String MeterType, String CorpId, String MeterDirection, String ChangeDate,
                           String ChangeUser, String InitVolum, String LastVolum, String Status,
                           String LeftVolum, String Memo, String CorpName, String ResidentNo) {
        // Posts a new meter as meterinfoStr. The string arguments mirror the row's fields; on code
        // "1" MeterType and MeterDirection are parsed back to int, the reply's data becomes the
        // server id ID2, and updateresidentId rewrites row ID with type "success". Integer.valueOf
        // needs plain digits: "2" parses, "2.0" throws.
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/meterinfo/add.do")
                .addParams("meterinfoStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            //上传完成后重置type为success
                            String ID2 = info.getData();
                            updateresidentId(ID, MeterNo, MeterModel, Integer.valueOf(MeterType), CorpId, Integer.valueOf(MeterDirection), ChangeDate, ChangeUser, InitVolum, LastVolum, Status, LeftVolum, Memo, CorpName, "success", ResidentNo, ID2).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });
    }

    //上传修改表
    private void updatemeterinfoTjjson(final String id1, String json, final String MeterNo, final String MeterModel, final int MeterType, final String corpId
            , String meterDirectionStr, final String date, final String ChangeUser, final String InitVolum, final String LastVolum, final String Status
            , final String LeftVolum, final String Memo, final String CorpName, final String Type, final String residentNo, final String ID2) {
        // Only code "1" rewrites the meter row found by id1 with type "success"; other codes and
        // network errors leave it typed "update". ID2 carries the row's existing server id and is
        // written back to Id1 unchanged.
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/meterinfo/update.do")
                .addParams("meterinfoStr", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            updateresidentId(id1, MeterNo, MeterModel, MeterType, corpId, Integer.valueOf(meterDirectionStr), date, ChangeUser, InitVolum, LastVolum, Status, LeftVolum, Memo, CorpName, "success", residentNo, ID2).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });
    }

    //上传删除操作
    private void deletemeterinfoTjjson(String id, final String id1) {
        // Asks the server to delete meter id, then removes the local meter row whose Id is id1 on
        // every parsed reply; only a network error keeps it.
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/meterinfo/delete.do")
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Info info = JSON.parseObject(response, Info.class);
                        if (info.getCode().equals("1")) {
                            deleteresidentId(id1).subscribeOn(Schedulers.io()).subscribe();
                        } else if (info.getCode().equals("-1")) {
                            deleteresidentId(id1).subscribeOn(Schedulers.io()).subscribe();
                        } else {
                            deleteresidentId(id1).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                });
    }
    //表具结束


    private void upload(QbSCanjianData qbSCanjianData) {
        // Every field needed later is copied into a final local because the HTTP callback runs
        // after this method has returned.
        final String json = qbSCanjianData.getAnjianjson();
        final String taskid = qbSCanjianData.getId11();
        final String ItemsJson = qbSCanjianData.getItemsJson();
        final String mrlist = qbSCanjianData.getMrlist();
        qbSCanjianData.getId();
        final String name1 = qbSCanjianData.getName1();
        final String name2 = qbSCanjianData.getName2();
        final String name3 = qbSCanjianData.getName3();
        final String name4 = qbSCanjianData.getName4();
        final String name5 = qbSCanjianData.getName5();
        final String reason = qbSCanjianData.getReason();
        final String reportTime = qbSCanjianData.getReportTime();
        final String scratchpic = qbSCanjianData.getScratchpic();
        // status, reason, the pictures, names, mrlist, ItemsJson and memo are written back to the
        // downloaded task row by updateData once the server replies "1" or "-1".
        final int zttype = qbSCanjianData.getStatus();
        final String memo = qbSCanjianData.getMemo();
        final String residentNo = qbSCanjianData.getResidentNo();

        // The five picture strings are passed unchanged into Base64toString, which wraps each
        // non-empty one in a one-element JSON array.
        final String biaodushu64String = qbSCanjianData.getBiaodushu64String();
        final String other64String = qbSCanjianData.getOther64String();
        final String ranqibiao64String = qbSCanjianData.getRanqibiao64String();
        final String zaoju64String = qbSCanjianData.getZaoju64String();
        final String kehuPhoto64String = qbSCanjianData.getKehuPhoto64String();

        // Form fields are the task JSON, autoCreate fixed to "0", and one JSON-array string per
        // picture group. The request runs asynchronously, so upload returns before the server
        // answers.
        OkHttpUtils.post().url("http://" + ip + ":" + dk + "/hsms/app/securitytask/tasksubmit.do")
                .addParams("task", json).addParams("autoCreate", "0")
                .addParams("ranqibiao", Base64toString(ranqibiao64String))
                .addParams("biaodushu", Base64toString(biaodushu64String))
                .addParams("zaoju", Base64toString(zaoju64String))
                .addParams("kehuphoto", Base64toString(kehuPhoto64String))
                .addParams("other", Base64toString(other64String))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure reports this task as failed to EventBus listeners and
                        // sends the task id and JSON through CrashUtils; no local row is changed
                        // here.
                        EventBus.getDefault().post(new EventJa(EventJa.State.UPLOAD_FAIL));
                        CrashUtils.uploadCrashLog("任务id: " + taskid + " \n任务数据: " + json);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // fastjson returns null for an empty body, and that case is handled as a
                        // failure in the else branch below.
                        Info ainfo = JSON.parseObject(response, Info.class);
                        if (ainfo != null) {
                            // Code "1" is the only path that clears the task's cached preferences
                            // and pushes the resident's device changes; code "-1" only updates the
                            // local task rows.
                            if ("1".equals(ainfo.getCode())) {
                                //上传成功后清除缓存数据

                                ToSharedpreference.clearAnjianTaskCache(ShangchuanAnjianService.this, taskid);
                                //更新local数据
                                updateData(zttype, reason, scratchpic, reportTime, name1, name2, name3, name4, name5, taskid, mrlist, ItemsJson, memo);

                                //标记本地上传记录为已上传
                                updateDatashangcuan(taskid);


                                //灶具 新增
                                queryidByresidentId2(residentNo, "add").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<FireplaceData>>() {
                                    // The nine sync streams (add, delete and update for four
                                    // device types) all start now without waiting for each other;
                                    // each queries on an io thread and handles its list on a new
                                    // thread, so their HTTP requests can go out in any order.
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        // Registering the query lets onDestroy dispose it if it
                                        // has not yet delivered its list.
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<FireplaceData> fireplaceDatas) {
                                        // Each row becomes its own HTTP request; an empty list
                                        // sends nothing.
                                        for (int i = 0; i < fireplaceDatas.size(); i++) {
                                            FireplaceData ta = fireplaceDatas.get(i);
                                            // FjList is stored as a JSON array string; wrapping it
                                            // as the value of an fjList key lets fastjson fill
                                            // FujianInfo, so a stored "[]" becomes {"fjList":[]}
                                            // and an empty attachment list.
                                            String s = "{\"fjList\":" + ta.getFjList() + "}";
                                            FujianInfo fujianInfo = JSON.parseObject(s, FujianInfo.class);
                                            // The id argument is null for an add, and fastjson
                                            // leaves null properties out by default, so the posted
                                            // JSON has no id field.
                                            String tstr = tjtojson(ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense(), Long.valueOf(ta.getResidentId()), String.valueOf(ta.getResidentNo()), fujianInfo.getFjList(), null);
                                            // The local Id is passed twice: once to find the row
                                            // after the reply, and once as the value written back
                                            // into that row's Id.
                                            addfireplaceTjjson(tstr, ta.getId() + "", ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense(), Long.valueOf(ta.getResidentId()), Long.valueOf(ta.getResidentNo()), ta.getFjList(), ta.getId() + "");
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                //删除
                                queryidByresidentId2(residentNo, "delete").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<FireplaceData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<FireplaceData> fireplaceDatas) {
                                        for (int i = 0; i < fireplaceDatas.size(); i++) {
                                            FireplaceData ta = fireplaceDatas.get(i);
                                            // Id1 is the server id sent in the delete request; Id
                                            // is the local key used to remove the row after the
                                            // reply.
                                            deletefireplaceTjjson(ta.getId1() + "", ta.getId() + "");
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                //修改
                                queryidByresidentId2(residentNo, "update").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<FireplaceData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<FireplaceData> fireplaceDatas) {
                                        for (int i = 0; i < fireplaceDatas.size(); i++) {
                                            FireplaceData ta = fireplaceDatas.get(i);
                                            String s = "{\"fjList\":" + ta.getFjList() + "}";
                                            FujianInfo fujianInfo = JSON.parseObject(s, FujianInfo.class);
                                            // For an update the server id Id1 is parsed into the
                                            // JSON id field so the server can match its existing
                                            // record; for example Id1 "42" is sent as id 42.
                                            String tstr = tjtojson(ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense(), Long.valueOf(ta.getResidentId()), String.valueOf(ta.getResidentNo()), fujianInfo.getFjList(), Long.valueOf(ta.getId1()));
                                            updatefireplaceTjjson(tstr, ta.getId1(), ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense() + "", ta.getFjList(), ta.getId1());
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                //热水器 新增
                                queryidByresidentId(residentNo, "add").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<WaterHeaterData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<WaterHeaterData> waterHeaterDatas) {
                                        for (int i = 0; i < waterHeaterDatas.size(); i++) {
                                            WaterHeaterData ta = waterHeaterDatas.get(i);
                                            String s = "{\"fjList\":" + ta.getFjList() + "}";
                                            FujianInfo fujianInfo = JSON.parseObject(s, FujianInfo.class);

                                            String tstr = tjtojson(ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense(), ta.getResidentId(), ta.getResidentNo(), fujianInfo.getFjList(), null);
                                            // License is sent here as a string and turned back
                                            // into an int by updateresidentIda2 once the server
                                            // replies.
                                            addwaterheaterTjjson(tstr, ta.getId() + "", ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense() + "", ta.getFjList());
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                //删除
                                queryidByresidentId(residentNo, "delete").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<WaterHeaterData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<WaterHeaterData> waterHeaterDatas) {
                                        for (int i = 0; i < waterHeaterDatas.size(); i++) {
                                            WaterHeaterData ta = waterHeaterDatas.get(i);
                                            // Id1 goes to the server as the record to delete; Id
                                            // is the local key removed afterwards.
                                            deletewaterheaterTjjson(ta.getId1() + "", ta.getId() + "");
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                // 修改
                                queryidByresidentId(residentNo, "update").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<WaterHeaterData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<WaterHeaterData> waterHeaterDatas) {
                                        for (int i = 0; i < waterHeaterDatas.size(); i++) {
                                            WaterHeaterData ta = waterHeaterDatas.get(i);
                                            String s = "{\"fjList\":" + ta.getFjList() + "}";
                                            FujianInfo fujianInfo = JSON.parseObject(s, FujianInfo.class);
                                            // Id1 must be a numeric string for Long.valueOf; its
                                            // value becomes the JSON id field.
                                            String tstr = tjtojson(ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense(), ta.getResidentId(), ta.getResidentNo(), fujianInfo.getFjList(), Long.valueOf(ta.getId1()));
                                            updatewaterheaterTjjson(tstr, ta.getId1(), ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense() + "", ta.getFjList(), ta.getId1());
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                //updatewaterheater结束

                                //表开始   新增
                                queryidByresidentId3(residentNo, "add").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<MeterInfoData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<MeterInfoData> meterInfoDatas) {
                                        // Numeric getters are turned into strings with + "" and
                                        // parsed back inside tjyibiaotojson; for example an
                                        // InitVolum of 12.5 travels as "12.5" and comes back as
                                        // 12.5.
                                        for (int i = 0; i < meterInfoDatas.size(); i++) {
                                            MeterInfoData bi = meterInfoDatas.get(i);
                                            String tstr = tjyibiaotojson(bi.getMeterNo(), bi.getMeterModel(), bi.getMeterType() + "", bi.getCorpId(),
                                                    bi.getMeterDirection() + "", bi.getChangeDate(), bi.getChangeUser(), bi.getInitVolum() + "",
                                                    bi.getLastVolum() + "", bi.getStatus() + "", bi.getLeftVolum() + "", bi.getMemo(),
                                                    bi.getCorpName(), bi.getResidentNo() + "", bi.getResidentId() + "", null);
                                            // The same values go to addTjjson as well, so the row
                                            // can be rewritten from them once the server answers.
                                            addTjjson(tstr, bi.getId() + "", bi.getMeterNo(), bi.getMeterModel(), bi.getMeterType() + "", bi.getCorpId(),
                                                    bi.getMeterDirection() + "", bi.getChangeDate(), bi.getChangeUser(), bi.getInitVolum() + "",
                                                    bi.getLastVolum() + "", bi.getStatus() + "", bi.getLeftVolum() + "", bi.getMemo(),
                                                    bi.getCorpName(), bi.getResidentNo() + "");
                                        }

                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                //删除
                                queryidByresidentId3(residentNo, "delete").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<MeterInfoData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<MeterInfoData> meterInfoDatas) {
                                        for (int i = 0; i < meterInfoDatas.size(); i++) {
                                            MeterInfoData bi = meterInfoDatas.get(i);
                                            // Id1 is sent as the server id; Id is the local key of
                                            // the meter row removed after the reply.
                                            deletemeterinfoTjjson(bi.getId1() + "", bi.getId() + "");
                                        }

                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                //修改
                                queryidByresidentId3(residentNo, "update").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<MeterInfoData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<MeterInfoData> meterInfoDatas) {
                                        for (int i = 0; i < meterInfoDatas.size(); i++) {
                                            MeterInfoData bi = meterInfoDatas.get(i);
                                            // Long.valueOf(Id1) puts the server id into the meter
                                            // JSON, so Id1 must be a numeric string.
                                            String tstr = tjyibiaotojson(bi.getMeterNo(), bi.getMeterModel(), bi.getMeterType() + "", bi.getCorpId(),
                                                    bi.getMeterDirection() + "", bi.getChangeDate(), bi.getChangeUser(), bi.getInitVolum() + "",
                                                    bi.getLastVolum() + "", bi.getStatus() + "", bi.getLeftVolum() + "", bi.getMemo(),
                                                    bi.getCorpName(), bi.getResidentNo() + "", bi.getResidentId() + "", Long.valueOf(bi.getId1()));
                                            // The local Id selects the row to rewrite, and Id1 is
                                            // passed as ID2 so the stored server id is written
                                            // back with the same value.
                                            updatemeterinfoTjjson(bi.getId() + "", tstr, bi.getMeterNo(), bi.getMeterModel(), bi.getMeterType(),
                                                    bi.getCorpId(), bi.getMeterDirection() + "", bi.getChangeDate(), bi.getChangeUser(),
                                                    bi.getInitVolum() + "", bi.getLastVolum() + "", bi.getStatus() + "", bi.getLeftVolum() + "",
                                                    bi.getMemo(), bi.getCorpName(), "success", bi.getResidentNo() + "", bi.getId1());
                                        }


                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                //表的结束


                                //tools
                                //新增
                                queryidByresidentId4(residentNo, "add").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<CookToolData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<CookToolData> cookToolDatas) {
                                        for (int i = 0; i < cookToolDatas.size(); i++) {
                                            CookToolData ta = cookToolDatas.get(i);
                                            String s = "{\"fjList\":" + ta.getFjList() + "}";
                                            FujianInfo fujianInfo = JSON.parseObject(s, FujianInfo.class);
                                            String tstr = tjtojson(ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense(), ta.getResidentId(), ta.getResidentNo(), fujianInfo.getFjList(), null);

                                            // License is sent as a string; updateresidentIda
                                            // parses it back with Integer.valueOf after the reply.
                                            addcooktoolTjjson(tstr, ta.getId() + "", ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense() + "", ta.getFjList());
                                        }

                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                //删除
                                queryidByresidentId4(residentNo, "delete").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<CookToolData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<CookToolData> cookToolDatas) {
                                        for (int i = 0; i < cookToolDatas.size(); i++) {
                                            CookToolData ta = cookToolDatas.get(i);
                                            // Id1 is the server id sent for deletion; Id is the
                                            // local cook-tool key removed on a "1" or "-1" reply.
                                            deletecooktoolTjjson(ta.getId1() + "", ta.getId() + "");
                                        }

                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                                //修改
                                queryidByresidentId4(residentNo, "update").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<CookToolData>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<CookToolData> cookToolDatas) {
                                        for (int i = 0; i < cookToolDatas.size(); i++) {
                                            CookToolData ta = cookToolDatas.get(i);
                                            String s = "{\"fjList\":" + ta.getFjList() + "}";
                                            FujianInfo fujianInfo = JSON.parseObject(s, FujianInfo.class);
                                            // Id1 must be a numeric string for Long.valueOf; it
                                            // fills the JSON id field so the server updates its
                                            // existing record.
                                            String tstr = tjtojson(ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense(), ta.getResidentId(), ta.getResidentNo(), fujianInfo.getFjList(), Long.valueOf(ta.getId1()));
                                            updatecooktoolTjjson(tstr, ta.getId1(), ta.getBrand(), ta.getModel(), ta.getBuyDate(), ta.getLicense() + "", ta.getFjList());
                                        }

                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });


                            } else if ("-1".equals(ainfo.getCode())) {
                                //更新local数据
                                updateData(zttype, reason, scratchpic, reportTime, name1, name2, name3, name4, name5, taskid, mrlist, ItemsJson, memo);
                                //标记本地上传记录为已上传
                                updateDatashangcuan(taskid);
                            }
                            // Reached for every non-null reply, including codes other than "1" and
                            // "-1": the static counter on AnjianUpLoadActivity is incremented and
                            // UPLOAD_OK is posted. This runs on the HTTP callback thread.
                            AnjianUpLoadActivity.i++;
                            EventBus.getDefault().post(new EventJa(EventJa.State.UPLOAD_OK));
                        } else {
                            // An empty or unparseable reply counts as a failure and leaves the
                            // counter unchanged.
                            EventBus.getDefault().post(new EventJa(EventJa.State.UPLOAD_FAIL));
                        }
                    }
                });
    }

    //设备信息转json
    private String tjtojson(String brand, String model, String BuyDate, int License,
                            Long ResidentId, String ResidentNo, List<FuJian> list, Long id3) {

        // Builds the ZaojuData JSON sent for a fireplace, water heater or cook tool. id3 is null
        // for adds and the server id for updates; fastjson omits null properties by default, so
        // only updates carry an id.
        ZaojuData ta = new ZaojuData();
        ta.setId(id3);
        ta.setBrand(brand);
        ta.setModel(model);
        ta.setBuyDate(BuyDate);
        ta.setLicense(License);
        ta.setResidentId(ResidentId);
        ta.setResidentNo(ResidentNo);
        ta.setFjList(list);
        String json = JSON.toJSONString(ta);
        return json;
    }


    /**
     * Builds the meter JSON from string inputs, parsing MeterType, MeterDirection and Status with
     * Integer.valueOf, the three volumes with Double.valueOf and ResidentId with Long.valueOf; a
     * non-numeric string such as "null" throws NumberFormatException. id2 is null for adds and the
     * server id for updates.
     */
    private String tjyibiaotojson(String MeterNo, String MeterModel, String MeterType, String CorpId,
                                  String MeterDirection, String ChangeDate, String ChangeUser, String InitVolum,
                                  String LastVolum, String Status, String LeftVolum, String Memo, String CorpName,
                                  String ResidentNo, String ResidentId, Long id2) {

        MeterInfoData ta = new MeterInfoData();
        ta.setId(id2);
        ta.setMeterNo(MeterNo);
        ta.setMeterModel(MeterModel);
        ta.setMeterType(Integer.valueOf(MeterType));
        ta.setCorpId(CorpId);
        ta.setMeterDirection(Integer.valueOf(MeterDirection));
        ta.setChangeDate(ChangeDate);
        ta.setChangeUser(ChangeUser);
        ta.setInitVolum(Double.valueOf(InitVolum));
        ta.setLastVolum(Double.valueOf(LastVolum));
        ta.setStatus(Integer.valueOf(Status));
        ta.setLeftVolum(Double.valueOf(LeftVolum));
        ta.setMemo(Memo);
        ta.setCorpName(CorpName);
        ta.setResidentNo(ResidentNo);
        ta.setResidentId(Long.valueOf(ResidentId));
        String json = JSON.toJSONString(ta);
        return json;
    }

    //热水器
    Observable<List<WaterHeaterData>> queryidByresidentId(final String Residenton, final String type1) {
        // Cold Observable: the query runs only when subscribed, on the thread chosen by
        // subscribeOn. It emits one list, possibly empty, of the resident's water heaters whose
        // Type equals type1 ("add", "delete" or "update" at the call sites) and then completes.
        Observable<List<WaterHeaterData>> observable = Observable.create(e -> {
            List<WaterHeaterData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
                List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.ResidentNo.eq(Residenton), WaterHeaterDataDao.
                        Properties.Type.eq(type1)).list();
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    /**
     * Finds the water heater by local Id, stores ID as its server id Id1, overwrites the editable
     * fields and sets type "success", which keeps it out of later add and update queries. license
     * must be numeric for Integer.valueOf; a failed parse or an empty result from get(0) is passed
     * on as onError.
     */
    Observable<List<WaterHeaterData>> updateresidentIda2(final String id, final String brand, final String model, final String buyDate, final String license, final String fjList, final String ID) {
        Observable<List<WaterHeaterData>> observable = Observable.create(e -> {
            List<WaterHeaterData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
                List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
                WaterHeaterData data = users.get(0);
                data.setId1(ID);
                data.setBrand(brand);
                data.setModel(model);
                data.setBuyDate(buyDate);
                data.setLicense(Integer.valueOf(license));
                data.setFjList(fjList);
                data.setType("success");
                // greenDAO writes the changed entity back by its primary key.
                waterheaterbase.update(data);
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    /**
     * Deletes the water-heater row whose Id equals id and emits the matched list; with no match
     * get(0) throws and the catch turns that into onError.
     */
    Observable<List<WaterHeaterData>> deleteresidentId5(final String id) {
        Observable<List<WaterHeaterData>> observable = Observable.create(e -> {
            List<WaterHeaterData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<WaterHeaterData> qb = waterheaterbase.queryBuilder();
                List<WaterHeaterData> users = qb.where(WaterHeaterDataDao.Properties.Id.eq(id)).list();
                WaterHeaterData data = users.get(0);
                waterheaterbase.delete(data);
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;


    }

    //工具
    Observable<List<CookToolData>> queryidByresidentId4(final String ResidentNo, final String type1) {
        // Emits one list, possibly empty, of the resident's cook tools whose Type equals type1,
        // then completes; nothing runs until it is subscribed.
        Observable<List<CookToolData>> observable = Observable.create(e -> {
            List<CookToolData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<CookToolData> qb2 = cooktoolbase.queryBuilder();
                List<CookToolData> users = qb2.where(CookToolDataDao.Properties.ResidentNo.eq(ResidentNo), CookToolDataDao.
                        Properties.Type.eq(type1)).list();
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    /**
     * Cook-tool counterpart of updateresidentIda2: finds the row by local Id, overwrites the
     * editable fields and sets type "success", but leaves Id1 untouched.
     */
    Observable<List<CookToolData>> updateresidentIda(final String id, final String brand, final String model, final String buyDate, final String license, final String fjList) {
        Observable<List<CookToolData>> observable = Observable.create(e -> {
            List<CookToolData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
                List<CookToolData> users = qb.where(CookToolDataDao.Properties.Id.eq(id)).list();
                CookToolData data = users.get(0);
                data.setBrand(brand);
                data.setModel(model);
                data.setBuyDate(buyDate);
                data.setLicense(Integer.valueOf(license));
                data.setFjList(fjList);
                data.setType("success");
                cooktoolbase.update(data);
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    /**
     * Removes the cook-tool row whose Id equals id; an empty match makes get(0) throw, which is
     * reported through onError.
     */
    Observable<List<CookToolData>> deleteresidentId2(final String id) {
        Observable<List<CookToolData>> observable = Observable.create(e -> {
            List<CookToolData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<CookToolData> qb = cooktoolbase.queryBuilder();
                List<CookToolData> users = qb.where(CookToolDataDao.Properties.Id.eq(id)).list();
                CookToolData data = users.get(0);
                cooktoolbase.delete(data);
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;

    }

    //表
    Observable<List<MeterInfoData>> queryidByresidentId3(final String ResidentNo, final String Type1) {
        // Emits one list, possibly empty, of the resident's meters whose Type equals Type1, then
        // completes; nothing runs until it is subscribed.
        Observable<List<MeterInfoData>> observable = Observable.create(e -> {
            List<MeterInfoData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
                List<MeterInfoData> users = qb.where(MeterInfoDataDao.Properties.ResidentNo.eq(ResidentNo), MeterInfoDataDao.
                        Properties.Type.eq(Type1)).list();
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    /**
     * Removes the meter row whose Id equals id; an empty match makes get(0) throw, which is
     * reported through onError.
     */
    Observable<List<MeterInfoData>> deleteresidentId(final String id) {
        Observable<List<MeterInfoData>> observable = Observable.create(e -> {
            List<MeterInfoData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
                List<MeterInfoData> users = qb.where(MeterInfoDataDao.Properties.Id.eq(id)).list();
                MeterInfoData data = users.get(0);
                meterinfobase.delete(data);
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;

    }

    /**
     * Rewrites every field of the meter row found by local Id, stores ID2 as its server id Id1 and
     * sets Type from the argument ("success" at both call sites). Volumes and status are parsed
     * from strings, so "3" gives Status 3 and "0.0" gives InitVolum 0.0; a non-numeric string ends
     * the Observable with onError.
     */
    Observable<List<MeterInfoData>> updateresidentId(final String id, final String MeterNo, final String MeterModel, final int MeterType, final String CorpId,
                                                     final int MeterDirection, final String date, final String ChangeUser, final String InitVolum, final String LastVolum, final String Status
            , final String LeftVolum, final String Memo, final String CorpName, final String Type, final String residentNo, final String ID2) {

        Observable<List<MeterInfoData>> observable = Observable.create(e -> {
            List<MeterInfoData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
                List<MeterInfoData> users = qb.where(MeterInfoDataDao.Properties.Id.eq(id)).list();
                MeterInfoData info = users.get(0);
                info.setId1(ID2);
                info.setMeterNo(MeterNo);
                info.setMeterModel(MeterModel);
                info.setMeterType(MeterType);
                info.setCorpId(CorpId);
                info.setMeterDirection(MeterDirection);
                info.setChangeDate(date);
                info.setChangeUser(ChangeUser);
                info.setInitVolum(Double.valueOf(InitVolum));
                info.setLastVolum(Double.valueOf(LastVolum));
                info.setStatus(Integer.valueOf(Status));
                info.setLeftVolum(Double.valueOf(LeftVolum));
                info.setMemo(Memo);
                info.setCorpName(CorpName);
                info.setResidentNo(residentNo);
                info.setType(Type);
                meterinfobase.update(info);
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }


    Observable<List<FireplaceData>> queryidByresidentId2(final String ResidentNo, final String type1) {
        // Emits one list, possibly empty, of the resident's fireplaces whose Type equals type1,
        // then completes; nothing runs until it is subscribed.
        Observable<List<FireplaceData>> observable = Observable.create(e -> {

            try {
                List<FireplaceData> ddbeanList = new ArrayList<>();
                QueryBuilder<FireplaceData> qb2 = fireplacebase.queryBuilder();
                List<FireplaceData> users = qb2.where(FireplaceDataDao.Properties.ResidentNo.eq(ResidentNo), FireplaceDataDao.
                        Properties.Type.eq(type1)).list();
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }

    /**
     * Removes the fireplace row whose Id equals id; an empty match makes get(0) throw, which is
     * reported through onError.
     */
    Observable<List<FireplaceData>> deleteresidentId1(final String id) {
        Observable<List<FireplaceData>> observable = Observable.create(e -> {
            List<FireplaceData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<FireplaceData> qb = fireplacebase.queryBuilder();
                List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
                FireplaceData data = users.get(0);
                fireplacebase.delete(data);
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;

    }

    /**
     * Unlike the other update helpers it writes ID2 into the primary key Id before updating; both
     * callers pass the same value for id and ID2, so the row keeps its key. Type comes from the
     * argument, and license must be numeric.
     */
    Observable<List<FireplaceData>> updateresidentId1(final String id, final String brand, final String model, final String buyDate, final String license, final String fjList, final String type, final Long ID2) {
        Observable<List<FireplaceData>> observable = Observable.create(e -> {
            List<FireplaceData> ddbeanList = new ArrayList<>();
            try {
                QueryBuilder<FireplaceData> qb = fireplacebase.queryBuilder();
                List<FireplaceData> users = qb.where(FireplaceDataDao.Properties.Id.eq(id)).list();
                FireplaceData data = users.get(0);
                data.setId(ID2);
                data.setBrand(brand);
                data.setModel(model);
                data.setBuyDate(buyDate);
                data.setLicense(Integer.valueOf(license));
                data.setFjList(fjList);
                data.setType(type);
                fireplacebase.update(data);
                e.onNext(users);
                e.onComplete();
            } catch (Throwable throwable) {
                e.onError(throwable);
            }
        });
        return observable;
    }


    /**
     * Writes the submitted inspection results back to the downloaded task row whose Id equals id11
     * and whose PlayUserId is the user id held in shared preferences; if no row matches, nothing
     * is changed.
     */
    void updateData(final int status, final String reason, final String scratchpic, final String reportTime, final String name1, final String name2,
                    final String name3, final String name4, final String name5, final String id11, final String mrlist, final String ItemsJson, final String memo) {

        // Null names become empty strings, so the concatenation below never inserts the text
        // "null".
        final String finalName1 = name1 == null ? "" : name1;
        final String finalName2 = name2 == null ? "" : name2;
        final String finalName3 = name3 == null ? "" : name3;
        final String finalName4 = name4 == null ? "" : name4;
        final String finalName5 = name5 == null ? "" : name5;
        // Runs on an io thread; adding it to mDisposable lets onDestroy dispose it.
        mDisposable.add(Observable.create(e -> {
            StringBuilder buffer = new StringBuilder();
            StringBuilder stbuffer = buffer.append(finalName1).append(finalName2).append(finalName3).append(finalName4).append(finalName5);

            String pic = "";
            if (stbuffer.length() > 0) {
                // Drops the last character of the joined names: "a.jpg," and "b.jpg," join to
                // "a.jpg,b.jpg," and are stored as "a.jpg,b.jpg". An all-empty join stays empty,
                // so substring never receives an end index of -1.
                pic = stbuffer.substring(0, stbuffer.length() - 1);
            }

            // greenDAO unique() returns null when no row matches and throws when more than one
            // does; a throw ends this job through the Observable's error path.
            XiazaidaoData findUser = xiazaiDao.queryBuilder().where(XiazaidaoDataDao.Properties.Id.eq(id11), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces())).build().unique();
            if (findUser != null) {
                findUser.setStatus(status);
                findUser.setReason(reason);
                findUser.setScratchPic(scratchpic);
                findUser.setReportTime(reportTime);
                findUser.setNotMeetPics(pic);
                findUser.setMrList(mrlist);
                findUser.setItemsJson(ItemsJson);
                findUser.setMemo(memo);
                xiazaiDao.update(findUser);
            }

        }).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Sets type "1" on the first upload record whose Tastid equals tastid; with no match get(0)
     * throws and the Observable ends in error.
     */
    void updateDatashangcuan(final String tastid) {

        mDisposable.add(Observable.create(e -> {
            List<ShangchuanData> data1 = shangchuanData.queryBuilder().where(ShangchuanDataDao.Properties.Tastid.eq(tastid)).list();
            ShangchuanData data = data1.get(0);
            if (data != null) {
                data.setType("1");//是否上传 1已上传 0未上传
                shangchuanData.update(data);
            }

        }).subscribeOn(Schedulers.io()).subscribe());
    }


    /**
     * Returns "[]" for a null or empty input and otherwise a one-element array holding the string
     * unchanged under picName, so "p" becomes [{"picName":"p"}]; no decoding is done.
     */
    private String Base64toString(String base64String) {
        JSONArray jsonArray = new JSONArray();
        if (base64String != null && !base64String.equals("")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("picName", base64String);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    @Override
    public void onDestroy() {
        // clear() disposes every tracked query and local update job, including device syncs that
        // have not yet delivered their lists; HTTP requests already sent are not tracked here, and
        // their callbacks can still run.
        mDisposable.clear();
        if (mSubscription != null) {
            // Cancelling makes the emitter loop return at its next isCancelled check and stops
            // observeOn from delivering queued tasks.
            mSubscription.cancel();
        }
        super.onDestroy();
    }
}
