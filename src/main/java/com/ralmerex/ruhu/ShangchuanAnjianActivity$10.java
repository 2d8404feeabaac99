/*
 * Handles the server's reply to a task submission from ShangchuanAnjianActivity. The constructor
 * captures the submitted values, and once the reply's code is read they are handed back through
 * activity.updateData and activity.updateDatashangcuan. On code "1" it also starts twelve
 * background queries keyed by residentNo: three each for FireplaceData, WaterHeaterData,
 * MeterInfoData and AjzcxcData, tagged "add", "delete" and "update". Each result is passed on to a
 * matching add, delete or update call on the activity. The parsed reply is kept in the shared
 * activity.ainfo field, and the progress dialog is dismissed at the end of each callback.
 */
package com.ralmerex.ruhu;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.ralmerex.ruhu.dao.AjzcxcData;
import com.ralmerex.ruhu.dao.FireplaceData;
import com.ralmerex.ruhu.dao.MeterInfoData;
import com.ralmerex.ruhu.dao.WaterHeaterData;
import com.ralmerex.ruhu.modle.FujianInfo;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Call;

class ShangchuanAnjianActivity$10 extends StringCallback {

    /**
     * Only stores its arguments. zttype through memo are later passed unchanged to
     * activity.updateData in this same order, taskid also goes to updateDatashangcuan, and
     * residentNo keys every follow-up query.
     */
    ShangchuanAnjianActivity$10(ShangchuanAnjianActivity activity, int zttype, String reason, String filename, String xxTime, String name1, String name2, String name3, String name4, String name5, String taskid, String mrlist, String ItemsJson, String memo, String residentNo) {
        this.activity = activity;
        this.zttype = zttype;
        this.reason = reason;
        this.filename = filename;
        this.xxTime = xxTime;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.name5 = name5;
        this.taskid = taskid;
        this.mrlist = mrlist;
        this.ItemsJson = ItemsJson;
        this.memo = memo;
        this.residentNo = residentNo;
    }

    /**
     * All fields are final and read in the callbacks. activity is used both for local updates and
     * as the context for toasts.
     */
    final ShangchuanAnjianActivity activity;
    final int zttype;
    final String reason;
    final String filename;
    final String xxTime;
    final String name1;
    final String name2;
    final String name3;
    final String name4;
    final String name5;
    final String taskid;
    final String mrlist;
    final String ItemsJson;
    final String memo;
    final String residentNo;


    /**
     * Dismisses the progress dialog first, then posts a toast with e.toString() through
     * runOnUiThread, so the message shows whichever thread this runs on. No local data is written
     * on this path.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAGTAG", "onError: ");

        ToSharedpreference.dismissProgressDialog();
        activity.runOnUiThread(() -> Toast.makeText(activity, "任务提交失败: " + e.toString(), Toast.LENGTH_SHORT).show());
    }

    /**
     * Branches on the reply's code. "1" runs the two local updates and starts the twelve follow-up
     * queries. "0" only shows a failure toast. "-1" runs the local updates without the queries.
     * Any other code does nothing extra. refreshAll follows for every non-null code.
     */
    @Override
    public void onResponse(String response, int id) {
        // A reply fastjson cannot parse sets activity.ainfo to null instead of throwing, which
        // sends it to the failure toast in the else branch. Any earlier value held in that shared
        // field is replaced on every reply.
        try {
            activity.ainfo = JSON.parseObject(response, Info.class);
        } catch (JSONException e) {
            activity.ainfo = null;
        }
        Log.e("TAGTAG", "onResponse: " + response);
        // Both checks are needed. A parseable reply without a code can give a non-null Info whose
        // getCode() is null, and switching on a null String throws NullPointerException.
        if (activity.ainfo != null && activity.ainfo.getCode() != null) {
            switch (activity.ainfo.getCode()) {
                case "1":
                    Log.e("TAGTAG", "onResponse: 1");
                    Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                    // The submitted values go back in the order the constructor received them;
                    // afterwards taskid alone is passed to updateDatashangcuan.
                    activity.updateData(zttype, reason, filename, xxTime, name1, name2, name3, name4, name5, taskid, mrlist, ItemsJson, memo);
                    activity.updateDatashangcuan(taskid);
                    // First of twelve independent queries. subscribeOn(Schedulers.io()) runs the
                    // query on the IO pool and observeOn(Schedulers.newThread()) delivers results
                    // on a new thread, so subscribe returns at once and the queries finish in no
                    // fixed order.
                    activity.queryidByresidentId2(residentNo, "add").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<FireplaceData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    // Each subscription's Disposable is added to
                                    // activity.mDisposable, kept alongside the activity's other
                                    // disposables.
                                    activity.mDisposable.add(d);
                                }

                                @Override
                                public void onNext(@NonNull List<FireplaceData> fireplaceDatas) {
                                    // For each fireplace record tagged "add", the stored fjList
                                    // string is wrapped so fastjson can bind it to FujianInfo. For
                                    // example, a stored "[]" becomes {"fjList":[]}, and a null
                                    // becomes {"fjList":null} through string concatenation.
                                    for (int i = 0; i < fireplaceDatas.size(); i++) {
                                        FireplaceData data = fireplaceDatas.get(i);
                                        FujianInfo fujianInfo = JSON.parseObject("{\"fjList\":" + data.getFjList() + "}", FujianInfo.class);
                                        // tjtojson receives the record's fields, the parsed list
                                        // and getId1(); getResidentNo() is turned into a String
                                        // with String.valueOf first.
                                        String fireplaceTjJson = activity.tjtojson(data.getBrand(), data.getModel(), data.getBuyDate(), data.getLicense(), data.getResidentId(), String.valueOf(data.getResidentNo()), fujianInfo.getFjList(), data.getId1());
                                        // The JSON from tjtojson goes to addfireplaceTjjson
                                        // together with the raw fjList string. getLicense() + ""
                                        // sends the license as text, so a value of 2 becomes "2".
                                        activity.addfireplaceTjjson(fireplaceTjJson, data.getId1(), data.getBrand(), data.getModel(), data.getBuyDate(), data.getLicense() + "", data.getFjList());
                                    }
                                }

                                // An error ends only this query's stream; the other eleven
                                // subscriptions continue independently.
                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    Log.e("TAGTAG", "onComplete: 1");
                                }
                            });
                    // Records tagged "delete" need no JSON body. Only getId1() and getId(), each
                    // turned into a String, are passed to deletefireplaceTjjson.
                    activity.queryidByresidentId2(residentNo, "delete").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<FireplaceData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);

                                }

                                @Override
                                public void onNext(@NonNull List<FireplaceData> fireplaceDatas) {
                                    for (int i = 0; i < fireplaceDatas.size(); i++) {
                                        FireplaceData data = fireplaceDatas.get(i);
                                        activity.deletefireplaceTjjson(data.getId1() + "", data.getId() + "");
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    Log.e("TAGTAG", "onComplete: 2");
                                }
                            });
                    // Same conversion as the fireplace "add" pass. updatefireplaceTjjson receives
                    // getId1() both as its second argument and again as its last one.
                    activity.queryidByresidentId2(residentNo, "update").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<FireplaceData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);
                                }

                                @Override
                                public void onNext(@NonNull List<FireplaceData> fireplaceDatas) {
                                    for (int i = 0; i < fireplaceDatas.size(); i++) {
                                        FireplaceData data = fireplaceDatas.get(i);
                                        FujianInfo fujianInfo = JSON.parseObject("{\"fjList\":" + data.getFjList() + "}", FujianInfo.class);
                                        String fireplaceTjJson = activity.tjtojson(data.getBrand(), data.getModel(), data.getBuyDate(), data.getLicense(), data.getResidentId(), String.valueOf(data.getResidentNo()), fujianInfo.getFjList(), data.getId1());
                                        activity.updatefireplaceTjjson(fireplaceTjJson, data.getId1(), data.getBrand(), data.getModel(), data.getBuyDate(), data.getLicense() + "", data.getFjList(), data.getId1());
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    Log.e("TAGTAG", "onComplete: 3");

                                }
                            });
                    // The three WaterHeaterData passes mirror the fireplace ones but use
                    // queryidByresidentId and the waterheater calls. Here getResidentNo() is
                    // passed to tjtojson as is, without String.valueOf.
                    activity.queryidByresidentId(residentNo, "add").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<WaterHeaterData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);

                                }

                                @Override
                                public void onNext(@NonNull List<WaterHeaterData> waterHeaterData) {
                                    for (int i = 0; i < waterHeaterData.size(); i++) {
                                        WaterHeaterData data = waterHeaterData.get(i);
                                        FujianInfo fujianInfo = JSON.parseObject("{\"fjList\":" + data.getFjList() + "}", FujianInfo.class);
                                        String waterheaderTjJson = activity.tjtojson(data.getBrand(), data.getModel(), data.getBuyDate(), data.getLicense(), data.getResidentId(), data.getResidentNo(), fujianInfo.getFjList(), data.getId1());
                                        activity.addwaterheaterTjjson(waterheaderTjJson, data.getId1(), data.getBrand(), data.getModel(), data.getBuyDate(), data.getLicense() + "", data.getFjList());
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    Log.e("TAGTAG", "onComplete: 4");
                                }
                            });
                    // Deleted water heater records are identified by getId1() and getId() as text,
                    // as in the fireplace delete pass.
                    activity.queryidByresidentId(residentNo, "delete").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<WaterHeaterData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);

                                }

                                @Override
                                public void onNext(@NonNull List<WaterHeaterData> waterHeaterData) {
                                    for (int i = 0; i < waterHeaterData.size(); i++) {
                                        WaterHeaterData data = waterHeaterData.get(i);
                                        activity.deletewaterheaterTjjson(data.getId1() + "", data.getId() + "");
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    Log.e("TAGTAG", "onComplete: 5");
                                }
                            });
                    // updatewaterheaterTjjson repeats getId1() as its second and last argument,
                    // matching the fireplace update pass.
                    activity.queryidByresidentId(residentNo, "update").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<WaterHeaterData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);

                                }

                                @Override
                                public void onNext(@NonNull List<WaterHeaterData> waterHeaterData) {
                                    for (int i = 0; i < waterHeaterData.size(); i++) {
                                        WaterHeaterData data = waterHeaterData.get(i);
                                        FujianInfo fujianInfo = JSON.parseObject("{\"fjList\":" + data.getFjList() + "}", FujianInfo.class);
                                        String waterheaderTjJson = activity.tjtojson(data.getBrand(), data.getModel(), data.getBuyDate(), data.getLicense(), data.getResidentId(), data.getResidentNo(), fujianInfo.getFjList(), data.getId1());
                                        activity.updatewaterheaterTjjson(waterheaderTjJson, data.getId1(), data.getBrand(), data.getModel(), data.getBuyDate(), data.getLicense() + "", data.getFjList(), data.getId1());
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    Log.e("TAGTAG", "onComplete: 6");
                                }
                            });
                    // The three MeterInfoData passes build no FujianInfo. tjyibiaotojson takes
                    // sixteen values, with numeric ones turned into Strings by appending "", and
                    // ends with getResidentId() and getId1().
                    activity.queryidByresidentId3(residentNo, "add").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<MeterInfoData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);

                                }

                                @Override
                                public void onNext(@NonNull List<MeterInfoData> meterInfoData) {

                                    for (int i = 0; i < meterInfoData.size(); i++) {
                                        MeterInfoData data = meterInfoData.get(i);
                                        String meterinfoTjJson = activity.tjyibiaotojson(data.getMeterNo(), data.getMeterModel(), data.getMeterType() + "", data.getCorpId(), data.getMeterDirection() + "", data.getChangeDate(), data.getChangeUser(), data.getInitVolum() + "", data.getLastVolum() + "", data.getStatus() + "", data.getLeftVolum() + "", data.getMemo(), data.getCorpName(), data.getResidentNo() + "", data.getResidentId() + "", data.getId1());
                                        // addTjjson receives getId() as its second argument, while
                                        // the JSON above was built with getId1(). The fourteen
                                        // field values that follow keep the tjyibiaotojson order,
                                        // minus residentId and id1.
                                        activity.addTjjson(meterinfoTjJson, data.getId() + "", data.getMeterNo(), data.getMeterModel(), data.getMeterType() + "", data.getCorpId(), data.getMeterDirection() + "", data.getChangeDate(), data.getChangeUser(), data.getInitVolum() + "", data.getLastVolum() + "", data.getStatus() + "", data.getLeftVolum() + "", data.getMemo(), data.getCorpName(), data.getResidentNo() + "");

                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    Log.e("TAGTAG", "onComplete: 7");
                                }
                            });
                    // Deleted meter records are identified by getId1() and getId() as text.
                    activity.queryidByresidentId3(residentNo, "delete").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<MeterInfoData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);
                                }

                                @Override
                                public void onNext(@NonNull List<MeterInfoData> meterInfoData) {
                                    for (int i = 0; i < meterInfoData.size(); i++) {
                                        MeterInfoData data = meterInfoData.get(i);
                                        activity.deletemeterinfoTjjson(data.getId1() + "", data.getId() + "");
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    Log.e("TAGTAG", "onComplete: 8");
                                }
                            });
                    activity.queryidByresidentId3(residentNo, "update").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<MeterInfoData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);
                                }

                                @Override
                                public void onNext(@NonNull List<MeterInfoData> meterInfoData) {
                                    for (int i = 0; i < meterInfoData.size(); i++) {
                                        MeterInfoData data = meterInfoData.get(i);
                                        String meterinfoTjJson = activity.tjyibiaotojson(data.getMeterNo(), data.getMeterModel(), data.getMeterType() + "", data.getCorpId(), data.getMeterDirection() + "", data.getChangeDate(), data.getChangeUser(), data.getInitVolum() + "", data.getLastVolum() + "", data.getStatus() + "", data.getLeftVolum() + "", data.getMemo(), data.getCorpName(), data.getResidentNo() + "", data.getResidentId() + "", data.getId1());
                                        // Argument order differs from addTjjson: getId() comes
                                        // first and the JSON second. getMeterType() is passed
                                        // without conversion, and the literal "success" sits just
                                        // before residentNo and getId1().
                                        activity.updatemeterinfoTjjson(data.getId() + "", meterinfoTjJson, data.getMeterNo(), data.getMeterModel(), data.getMeterType(), data.getCorpId(), data.getMeterDirection() + "", data.getChangeDate(), data.getChangeUser(), data.getInitVolum() + "", data.getLastVolum() + "", data.getStatus() + "", data.getLeftVolum() + "", data.getMemo(), data.getCorpName(), "success", data.getResidentNo() + "", data.getId1());
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    Log.e("TAGTAG", "onComplete: 9");
                                }
                            });
                    // The three AjzcxcData passes use tjxctojson with six fields only. zctype and
                    // zc1 to zc5 stay out of the JSON and go straight to the add or update call.
                    // Their onComplete handlers log nothing.
                    activity.queryidByresidentId4(residentNo, "add").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<AjzcxcData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);
                                }

                                @Override
                                public void onNext(@NonNull List<AjzcxcData> ajzcxcData) {
                                    for (int i = 0; i < ajzcxcData.size(); i++) {
                                        AjzcxcData data = ajzcxcData.get(i);
                                        String ajzcxcJson = activity.tjxctojson(data.getTaskno(), data.getUserno(), data.getXctime(), data.getXclat(), data.getXccode(), data.getXcmemo());
                                        // addAjzcxcTjjson takes getId1() first, ahead of the JSON
                                        // and the individual fields.
                                        activity.addAjzcxcTjjson(data.getId1(), ajzcxcJson, data.getTaskno(), data.getUserno(), data.getXctime(), data.getXclat(), data.getXccode(), data.getXcmemo(), data.getZctype(), data.getZc1(), data.getZc2(), data.getZc3(), data.getZc4(), data.getZc5());
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                    // Deleted records are identified by getId1() and getId() as text, as in the
                    // other delete passes.
                    activity.queryidByresidentId4(residentNo, "delete").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<AjzcxcData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);
                                }

                                @Override
                                public void onNext(@NonNull List<AjzcxcData> ajzcxcData) {
                                    for (int i = 0; i < ajzcxcData.size(); i++) {
                                        AjzcxcData data = ajzcxcData.get(i);
                                        activity.deleteAjzcxcTjjson(data.getId1() + "", data.getId() + "");
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                    activity.queryidByresidentId4(residentNo, "update").subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer<List<AjzcxcData>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    activity.mDisposable.add(d);
                                }

                                @Override
                                public void onNext(@NonNull List<AjzcxcData> ajzcxcData) {
                                    for (int i = 0; i < ajzcxcData.size(); i++) {
                                        AjzcxcData data = ajzcxcData.get(i);
                                        String ajzcxcJson = activity.tjxctojson(data.getTaskno(), data.getUserno(), data.getXctime(), data.getXclat(), data.getXccode(), data.getXcmemo());
                                        // updateAjzcxcTjjson takes getId() first and ends with the
                                        // literal "success" followed by getId1(), mirroring the
                                        // meter update call.
                                        activity.updateAjzcxcTjjson(data.getId() + "", ajzcxcJson, data.getTaskno(), data.getUserno(), data.getXctime(), data.getXclat(), data.getXccode(), data.getXcmemo(), data.getZctype(), data.getZc1(), data.getZc2(), data.getZc3(), data.getZc4(), data.getZc5(), "success", data.getId1());
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                    // Leaving case "1" does not wait for the twelve subscriptions, so the code
                    // after the switch runs while they may still be working.
                    break;
                // Only a failure toast; no local data is touched for this code.
                case "0":
                    Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
                    break;
                // Runs the same two local updates as "1", but with no toast and no follow-up
                // queries.
                case "-1":
                    Log.e("TAGTAG", "onResponse: -1");
                    activity.updateData(zttype, reason, filename, xxTime, name1, name2, name3, name4, name5, taskid, mrlist, ItemsJson, memo);
                    activity.updateDatashangcuan(taskid);
                    break;
                default:
                    break;
            }
            // Runs for every reply with a non-null code, including "0" and unknown codes, and may
            // run before the queries started in case "1" finish.
            activity.refreshAll();
        } else {
            // Reached when the reply was not valid JSON or had no code; local data and refreshAll
            // are both skipped.
            Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
        }
        // Reached on every branch above, so the dialog stays up until the toasts and local updates
        // have been issued.
        ToSharedpreference.dismissProgressDialog();
    }
}
