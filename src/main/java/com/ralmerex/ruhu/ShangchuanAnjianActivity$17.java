/*
 * Handles the reply to an upload of record id1. Only on code "1" does it run updateresidentIda2
 * with the captured values plus the data string the server returned, keeping the subscription in
 * mDisposable.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShangchuanAnjianActivity$17 extends StringCallback {
    final ShangchuanAnjianActivity activity;
    final String id1;
    final String brand;
    final String model;
    final String buyDate;
    final String license;
    final String file1;

    ShangchuanAnjianActivity$17(ShangchuanAnjianActivity shangchuanAnjianActivity, String id1, String brand, String model, String buyDate, String license, String file1) {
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
                // The reply's data field becomes the last argument of updateresidentIda2, so a
                // reply whose data is "57" stores "57" with this record.
                String ID = info.getData();
                this.activity.mDisposable.add(this.activity.updateresidentIda2(this.id1, this.brand, this.model, this.buyDate, this.license, this.file1, ID).subscribe());
                return;
            }
            // Code "-1", any code without a case and a failed request all leave the record
            // unchanged.
            case "-1": {
                return;
            }
        }
    }
}
