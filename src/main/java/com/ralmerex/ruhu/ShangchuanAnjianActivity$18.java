/*
 * Handles the reply to an upload for record id1 whose server ID is already known and captured as
 * ID, along with the record's other values. The three branches make the same call, so any reply
 * code leads to updateresidentIda2 with the captured values and ID passed last. The subscription
 * is kept in mDisposable. Only a failed request, through the empty onError, skips the update.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShangchuanAnjianActivity$18 extends StringCallback {
    final ShangchuanAnjianActivity activity;
    final String id1;
    final String brand;
    final String model;
    final String buyDate;
    final String license;
    final String flie;
    final String ID;

    /**
     * flie goes into the sixth argument of updateresidentIda2, the position where
     * ShangchuanAnjianActivity$17 passes file1.
     */
    ShangchuanAnjianActivity$18(ShangchuanAnjianActivity shangchuanAnjianActivity, String id1, String brand, String model, String buyDate, String license, String flie, String ID) {
        this.activity = shangchuanAnjianActivity;
        this.id1 = id1;
        this.brand = brand;
        this.model = model;
        this.buyDate = buyDate;
        this.license = license;
        this.flie = flie;
        this.ID = ID;
    }

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(String response, int id) {
        Info info = JSON.parseObject(response, Info.class);
        switch (info.getCode()) {
            case "1": {
                this.activity.mDisposable.add(this.activity.updateresidentIda2(this.id1, this.brand, this.model, this.buyDate, this.license, this.flie, this.ID).subscribe());
                return;
            }
            case "-1": {
                this.activity.mDisposable.add(this.activity.updateresidentIda2(this.id1, this.brand, this.model, this.buyDate, this.license, this.flie, this.ID).subscribe());
                return;
            }
            default: {
                this.activity.mDisposable.add(this.activity.updateresidentIda2(this.id1, this.brand, this.model, this.buyDate, this.license, this.flie, this.ID).subscribe());
                return;
            }
        }
    }
}
