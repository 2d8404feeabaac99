/*
 * Handles the reply to a request for record id5 and then deletes that record locally, keeping each
 * subscription in mDisposable. Codes "1" and "-1" use deleteresidentId5 and any other code uses
 * deleteresidentId. A failed request deletes nothing.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShangchuanAnjianActivity$19 extends StringCallback {
    final ShangchuanAnjianActivity activity;
    final String id5;

    ShangchuanAnjianActivity$19(ShangchuanAnjianActivity shangchuanAnjianActivity, String id5) {
        this.activity = shangchuanAnjianActivity;
        this.id5 = id5;
    }

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(String response, int id) {
        Info info = JSON.parseObject(response, Info.class);
        switch (info.getCode()) {
            case "1": {
                this.activity.mDisposable.add(this.activity.deleteresidentId5(this.id5).subscribe());
                return;
            }
            case "-1": {
                this.activity.mDisposable.add(this.activity.deleteresidentId5(this.id5).subscribe());
                return;
            }
            // An unlisted code, for example "0", takes the deleteresidentId query instead.
            default: {
                this.activity.mDisposable.add(this.activity.deleteresidentId(this.id5).subscribe());
                return;
            }
        }
    }
}
