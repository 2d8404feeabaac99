/*
 * Fills datalist in place from the emitted rows and calls the activity's notifyList after
 * completion; the subscription is kept in mDisposable for disposal with the rest.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.dao.ShangchuanData;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$7 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$7(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
        this.this$0.datalist.clear();
        this.this$0.datalist.addAll(shangchuanDatas);
    }

    /**
     * An error skips notifyList, so if an onNext already refilled datalist, the view is not told
     * about that change.
     */
    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        this.this$0.notifyList();
    }
}
