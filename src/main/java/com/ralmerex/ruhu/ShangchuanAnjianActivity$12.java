/*
 * Handles the server's reply to an item update. Codes "1" and "-1" both lead to updateresidentId1
 * with status "success" and the id2 captured at construction, not a value taken from the reply.
 * Other codes and request errors change nothing.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.disposables.Disposable;

import okhttp3.Call;

class ShangchuanAnjianActivity$12 extends StringCallback {

    ShangchuanAnjianActivity$12(ShangchuanAnjianActivity activity, String id1, String brand, String model, String buyDate, String license, String file1, String id2) {
        this.activity = activity;
        this.id1 = id1;
        this.brand = brand;
        this.model = model;
        this.buyDate = buyDate;
        this.license = license;
        this.file1 = file1;
        this.id2 = id2;
    }

    final ShangchuanAnjianActivity activity;
    final String id1;
    final String brand;
    final String model;
    final String buyDate;
    final String license;
    final String file1;
    final String id2;

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response, int id) {
        Info ainfo = JSON.parseObject(response, Info.class);
        switch (ainfo.getCode()) {
            case "1":
            case "-1":
                // Here license is already a String and goes through unchanged. The update is
                // started with a bare subscribe(), and its Disposable joins activity.mDisposable.
                Disposable d1 = activity.updateresidentId1(id1, brand, model, buyDate, license, file1, "success", id2)
                        .subscribe();
                activity.mDisposable.add(d1);
                break;
        }
    }
}
