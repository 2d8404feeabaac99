/*
 * Handles the reply to a request tied to the local record id2, then removes that record by one of
 * two activity queries, chosen by the reply code. A failed request removes nothing.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShangchuanAnjianActivity$16 extends StringCallback {
    final ShangchuanAnjianActivity activity;
    final String id2;

    ShangchuanAnjianActivity$16(ShangchuanAnjianActivity shangchuanAnjianActivity, String id2) {
        this.activity = shangchuanAnjianActivity;
        this.id2 = id2;
    }

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(String response, int id) {
        Info info = JSON.parseObject(response, Info.class);
        // Codes "1" and "-1" have empty labels at the end of the switch, so they fall out of it to
        // deleteresidentId2 below. Any other code takes default, calls deleteresidentId and
        // returns before that line.
        switch (info.getCode()) {
            default: {
                this.activity.mDisposable.add(this.activity.deleteresidentId(this.id2).subscribe());
                return;
            }
            case "1": 
            case "-1": 
        }
        this.activity.mDisposable.add(this.activity.deleteresidentId2(this.id2).subscribe());
    }
}
