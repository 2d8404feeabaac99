/*
 * Handles the server reply to one upload for the record id1 and holds the record's values captured
 * when the request was sent. When the reply code is "1", it runs the activity's updateresidentIda
 * with those same values and keeps the subscription in mDisposable. Any other code, and a failed
 * request through the empty onError, leave the local record as it is.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShangchuanAnjianActivity$14 extends StringCallback {
    final ShangchuanAnjianActivity activity;
    final String id1;
    final String brand;
    final String model;
    final String buyDate;
    final String license;
    final String file1;

    ShangchuanAnjianActivity$14(ShangchuanAnjianActivity shangchuanAnjianActivity, String id1, String brand, String model, String buyDate, String license, String file1) {
        this.activity = shangchuanAnjianActivity;
        this.id1 = id1;
        this.brand = brand;
        this.model = model;
        this.buyDate = buyDate;
        this.license = license;
        this.file1 = file1;
    }

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(String response, int id) {
        Info info = JSON.parseObject(response, Info.class);
        switch (info.getCode()) {
            case "1": {
                this.activity.mDisposable.add(this.activity.updateresidentIda(this.id1, this.brand, this.model, this.buyDate, this.license, this.file1).subscribe());
                return;
            }
        }
    }
}
