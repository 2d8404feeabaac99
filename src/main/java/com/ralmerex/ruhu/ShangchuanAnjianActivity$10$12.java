/*
 * Handles a list of CookToolData records for updates. For each record, onNext parses its stored
 * fjList through a wrapping {"fjList":...} object into FujianInfo, builds a JSON string with
 * tjtojson, and passes it with the record's fields to updatecooktoolTjjson. Errors are ignored and
 * completion is only logged.
 */
package com.ralmerex.ruhu;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.dao.CookToolData;
import com.ralmerex.ruhu.modle.FujianInfo;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$10$12 implements Observer<List<CookToolData>> {
    final ShangchuanAnjianActivity$10 this$1;

    ShangchuanAnjianActivity$10$12(ShangchuanAnjianActivity$10 this$1) {
        this.this$1 = this$1;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$1.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<CookToolData> cookToolData) {
        for (int i = 0; i < cookToolData.size(); i++) {
            CookToolData CookToolData1 = cookToolData.get(i);
            // The wrapper lets fastjson bind the stored list text to FujianInfo's fjList. A null
            // value becomes {"fjList":null}.
            FujianInfo fujianInfo1 = JSON.parseObject("{\"fjList\":" + CookToolData1.getFjList() + "}", FujianInfo.class);
            String json = this.this$1.this$0.tjtojson(CookToolData1.getBrand(), CookToolData1.getModel(), CookToolData1.getBuyDate(), CookToolData1.getLicense(), CookToolData1.getResidentId(), CookToolData1.getResidentNo(), fujianInfo1.getFjList(), Long.valueOf(CookToolData1.getId1()));
            // The arguments are the same as in the add path: id1 identifies the record, and the
            // license is turned into text by concatenation, so null arrives as "null".
            this.this$1.this$0.updatecooktoolTjjson(json, CookToolData1.getId1(), CookToolData1.getBrand(), CookToolData1.getModel(), CookToolData1.getBuyDate(), "" + CookToolData1.getLicense(), CookToolData1.getFjList());
        }
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        Log.e("TAGTAG", "onComplete: 12");
    }
}
