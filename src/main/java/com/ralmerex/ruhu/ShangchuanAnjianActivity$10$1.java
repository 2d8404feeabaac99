/*
 * Handles a list of FireplaceData records. For each record, onNext wraps the stored fjList text
 * into a one-field JSON object, parses it as FujianInfo, builds a JSON string with tjtojson, and
 * passes that string and the record's fields to addfireplaceTjjson. Errors are ignored and
 * completion is only logged.
 */
package com.ralmerex.ruhu;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.dao.FireplaceData;
import com.ralmerex.ruhu.modle.FujianInfo;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$10$1 implements Observer<List<FireplaceData>> {
    final ShangchuanAnjianActivity$10 this$1;

    ShangchuanAnjianActivity$10$1(ShangchuanAnjianActivity$10 this$1) {
        this.this$1 = this$1;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$1.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<FireplaceData> fireplaceDatas) {
        for (int i = 0; i < fireplaceDatas.size(); i++) {
            FireplaceData floor = fireplaceDatas.get(i);
            // The stored text "[...]" becomes {"fjList":[...]} so fastjson maps it onto
            // FujianInfo. A null fjList concatenates as the text null, which gives
            // {"fjList":null}.
            FujianInfo fujianInfo1 = JSON.parseObject("{\"fjList\":" + floor.getFjList() + "}", FujianInfo.class);
            // residentId and id1 are boxed to Long and residentNo is converted with String.valueOf
            // to fit tjtojson's parameters.
            String json = this.this$1.this$0.tjtojson(floor.getBrand(), floor.getModel(), floor.getBuyDate(), floor.getLicense(), Long.valueOf(floor.getResidentId()), String.valueOf(floor.getResidentNo()), fujianInfo1.getFjList(), Long.valueOf(floor.getId1()));
            this.this$1.this$0.addfireplaceTjjson(json, "" + floor.getId(), floor.getBrand(), floor.getModel(), floor.getBuyDate(), floor.getLicense(), Long.valueOf(floor.getResidentId()), floor.getResidentNo(), floor.getFjList());
        }
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        Log.e("TAGTAG", "onComplete: 1");
    }
}
