/*
 * Handles the reply to a request for record id1, then deletes that record locally through
 * deleteresidentId and keeps the subscription in mDisposable. Every branch makes the same call, so
 * code "1", "-1" or any other code deletes the record. Only a failed request, through the empty
 * onError, leaves the record in place.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShangchuanAnjianActivity$22 extends StringCallback {
    final ShangchuanAnjianActivity activity;
    final String id1;

    ShangchuanAnjianActivity$22(ShangchuanAnjianActivity shangchuanAnjianActivity, String id1) {
        this.activity = shangchuanAnjianActivity;
        this.id1 = id1;
    }

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(String response, int id) {
        Info info = JSON.parseObject(response, Info.class);
        switch (info.getCode()) {
            case "1": {
                this.activity.mDisposable.add(this.activity.deleteresidentId(this.id1).subscribe());
                return;
            }
            case "-1": {
                this.activity.mDisposable.add(this.activity.deleteresidentId(this.id1).subscribe());
                return;
            }
            default: {
                this.activity.mDisposable.add(this.activity.deleteresidentId(this.id1).subscribe());
                return;
            }
        }
    }
}
