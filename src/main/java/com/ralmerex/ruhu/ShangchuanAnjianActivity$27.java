/*
 * Swaps in a filtered list and shows it in hotcitylist: onNext makes the emitted list the
 * activity's datalist itself rather than copying into it, and onComplete builds a new adapter over
 * it. Errors are ignored, so the previous list and adapter stay in place.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.RuhuAdapter.ZxXi1anjianshangchuangAdaper;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.utils.WrapContentLinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$27 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$27(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<ShangchuanData> filterData1) {
        this.this$0.datalist = filterData1;
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        // No submit-button listener is attached for this adapter, unlike the reloads that call
        // setSubmitBtListener.
        this.this$0.adaper = new ZxXi1anjianshangchuangAdaper(this.this$0, this.this$0.datalist, this.this$0.xiazaiDao, this.this$0.sctype);
        this.this$0.hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this.this$0));
        this.this$0.hotcitylist.setAdapter(this.this$0.adaper);
    }
}
