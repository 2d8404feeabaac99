/*
 * Handles the server's reply to a single item upload. On code "1" it stores the id returned in the
 * reply's data field against local row ID through updateresidentId1, with status "success". Any
 * other code, and any request error, leaves local data unchanged.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.disposables.Disposable;

import okhttp3.Call;

class ShangchuanAnjianActivity$11 extends StringCallback {

    ShangchuanAnjianActivity$11(
            ShangchuanAnjianActivity activity, String ID, String brand, String model, String BuyDate,
            int License, String fujian) {
        this.activity = activity;
        this.ID = ID;
        this.brand = brand;
        this.model = model;
        this.BuyDate = BuyDate;
        this.License = License;
        this.fujian = fujian;
    }

    final ShangchuanAnjianActivity activity;
    final String ID;
    final String brand;
    final String model;
    final String BuyDate;
    final int License;
    final String fujian;

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        Info ainfo = JSON.parseObject(response, Info.class);
        switch (ainfo.getCode()) {
            case "1":
                String ID1 = ainfo.getData();
                // License is an int and is passed as text, so 3 becomes "3". The update is started
                // with a bare subscribe(), and its Disposable is kept in activity.mDisposable.
                Disposable d1 = activity.updateresidentId1(ID, brand, model, BuyDate, License + "", fujian, "success", ID1)
                        .subscribe();
                activity.mDisposable.add(d1);
                break;
            case "-1":
            default:
                break;
        }
    }
}
