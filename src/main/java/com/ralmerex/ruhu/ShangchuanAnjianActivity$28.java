/*
 * Shows a filtered list in hotcitylist the same way as the other filter observer: the emitted list
 * becomes the activity's datalist by reference, and onComplete attaches a new adapter built over
 * it with xiazaiDao and sctype. A failure leaves the list and adapter as they were.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.RuhuAdapter.ZxXi1anjianshangchuangAdaper;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.utils.WrapContentLinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$28 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$28(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<ShangchuanData> filterData2) {
        // With several emissions only the last one survives to onComplete.
        this.this$0.datalist = filterData2;
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        this.this$0.adaper = new ZxXi1anjianshangchuangAdaper(this.this$0, this.this$0.datalist, this.this$0.xiazaiDao, this.this$0.sctype);
        this.this$0.hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this.this$0));
        this.this$0.hotcitylist.setAdapter(this.this$0.adaper);
    }
}
