/*
 * Handles the server's reply to an item deletion. Every code leads to deleteresidentId1(id2) on
 * the local side, while a request error does nothing.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.disposables.Disposable;

import okhttp3.Call;

class ShangchuanAnjianActivity$13 extends StringCallback {

    ShangchuanAnjianActivity$13(ShangchuanAnjianActivity activity, String id2) {
        this.activity = activity;
        this.id2 = id2;
    }

    final ShangchuanAnjianActivity activity;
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
            default:
                // Because default shares this branch, the code value never changes the outcome;
                // only reaching onResponse matters.
                Disposable d1 = activity.deleteresidentId1(id2).subscribe();
                activity.mDisposable.add(d1);
                break;
        }
    }
}
