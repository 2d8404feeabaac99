/*
 * Handles the server reply to an upload for the record id1 and holds the record's values captured
 * at send time. Each branch of the switch makes the same call, so code "1", "-1" or any other code
 * runs the activity's updateresidentIda with the captured values. The subscription is added to
 * mDisposable so the activity can dispose it with its other work. A failed request reaches the
 * empty onError and updates nothing.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShangchuanAnjianActivity$15 extends StringCallback {
    final ShangchuanAnjianActivity activity;
    final String id1;
    final String brand;
    final String model;
    final String buyDate;
    final String license;
    final String file;

    /**
     * Values are stored unchanged and passed back in the same order, with file in the last
     * position.
     */
    ShangchuanAnjianActivity$15(ShangchuanAnjianActivity shangchuanAnjianActivity, String id1, String brand, String model, String buyDate, String license, String file) {
        this.activity = shangchuanAnjianActivity;
        this.id1 = id1;
        this.brand = brand;
        this.model = model;
        this.buyDate = buyDate;
        this.license = license;
        this.file = file;
    }

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(String response, int id) {
        Info info = JSON.parseObject(response, Info.class);
        switch (info.getCode()) {
            case "1": {
                this.activity.mDisposable.add(this.activity.updateresidentIda(this.id1, this.brand, this.model, this.buyDate, this.license, this.file).subscribe());
                return;
            }
            case "-1": {
                this.activity.mDisposable.add(this.activity.updateresidentIda(this.id1, this.brand, this.model, this.buyDate, this.license, this.file).subscribe());
                return;
            }
            default: {
                this.activity.mDisposable.add(this.activity.updateresidentIda(this.id1, this.brand, this.model, this.buyDate, this.license, this.file).subscribe());
                return;
            }
        }
    }
}
