/*
 * Writes each emitted batch straight into datalist, clearing it first, then lets the activity's
 * notifyList refresh the view once the stream completes.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.dao.ShangchuanData;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$6 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$6(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
        // Because each emission clears first, two batches of 3 and 5 rows leave datalist holding
        // only the 5 rows.
        this.this$0.datalist.clear();
        this.this$0.datalist.addAll(shangchuanDatas);
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        this.this$0.notifyList();
    }
}
