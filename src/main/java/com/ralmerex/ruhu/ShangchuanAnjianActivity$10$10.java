/*
 * Handles a list of CookToolData records. For each record, onNext parses its stored fjList through
 * a wrapping {"fjList":...} object into FujianInfo, builds a JSON string with tjtojson, and passes
 * that string and the record's fields to addcooktoolTjjson. Errors are ignored and completion is
 * only logged.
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

class ShangchuanAnjianActivity$10$10 implements Observer<List<CookToolData>> {
    final ShangchuanAnjianActivity$10 this$1;

    ShangchuanAnjianActivity$10$10(ShangchuanAnjianActivity$10 this$1) {
        this.this$1 = this$1;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$1.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<CookToolData> cookToolData) {
        for (int i = 0; i < cookToolData.size(); i++) {
            CookToolData responsible = cookToolData.get(i);
            // The stored list text is wrapped so fastjson can bind it to FujianInfo's fjList
            // field. A null value becomes {"fjList":null}.
            FujianInfo fujianInfo1 = JSON.parseObject("{\"fjList\":" + responsible.getFjList() + "}", FujianInfo.class);
            String json = this.this$1.this$0.tjtojson(responsible.getBrand(), responsible.getModel(), responsible.getBuyDate(), responsible.getLicense(), responsible.getResidentId(), responsible.getResidentNo(), fujianInfo1.getFjList(), Long.valueOf(responsible.getId1()));
            // id1 is passed as the identifier here, not getId. The license is prefixed with an
            // empty string to make it text, so a null license arrives as the string "null".
            this.this$1.this$0.addcooktoolTjjson(json, responsible.getId1(), responsible.getBrand(), responsible.getModel(), responsible.getBuyDate(), "" + responsible.getLicense(), responsible.getFjList());
        }
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        Log.e("TAGTAG", "onComplete: 10");
    }
}
