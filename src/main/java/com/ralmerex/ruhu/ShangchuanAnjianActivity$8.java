/*
 * Replaces datalist's contents with the emitted rows and, on completion, hands the refresh to
 * notifyList; nothing happens on error.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.dao.ShangchuanData;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$8 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$8(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    /**
     * Refilling in place keeps datalist the same object, so references to it held elsewhere see
     * the new rows.
     */
    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
        this.this$0.datalist.clear();
        this.this$0.datalist.addAll(shangchuanDatas);
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        this.this$0.notifyList();
    }
}
