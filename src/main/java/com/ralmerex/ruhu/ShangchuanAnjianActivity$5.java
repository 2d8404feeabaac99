/*
 * Does the same in-place refresh for the jjajNoSubmit rows: the stored list replaces datalist's
 * contents, showSize updates the count, and the existing adaper is told to redraw; nothing is
 * rebuilt.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.dao.ShangchuanData;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$5 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$5(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<ShangchuanData> jjajNoSubmit) {
        this.this$0.jjajNoSubmit = jjajNoSubmit;
    }

    /**
     * On failure datalist and the adapter keep their previous contents.
     */
    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        this.this$0.datalist.clear();
        this.this$0.datalist.addAll(this.this$0.jjajNoSubmit);
        this.this$0.showSize();
        this.this$0.adaper.notifyDataSetChanged();
    }
}
