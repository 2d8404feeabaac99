/*
 * Reloads the rows kept in zcrhNoSubmit into the existing adapter instead of creating a new one,
 * so adaper must already be set when this completes.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.dao.ShangchuanData;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$3 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$3(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<ShangchuanData> zcrhNoSubmit) {
        this.this$0.zcrhNoSubmit = zcrhNoSubmit;
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        // Clearing and refilling keeps datalist the same object, so the current adapter is redrawn
        // with notifyDataSetChanged rather than rebuilt.
        this.this$0.datalist.clear();
        this.this$0.datalist.addAll(this.this$0.zcrhNoSubmit);
        this.this$0.showSize();
        this.this$0.adaper.notifyDataSetChanged();
    }
}
