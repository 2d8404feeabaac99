/*
 * Loads emitted rows into datalist in place. On completion it builds a new adapter, attaches it to
 * allcitylist rather than hotcitylist, and wires the submit button to it. The subscription joins
 * mDisposable so it is disposed with the activity's other loads.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.RuhuAdapter.ZxXi1anjianshangchuangAdaper;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.utils.WrapContentLinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$9 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$9(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<ShangchuanData> shangchuanDatas) {
        // Only the last batch remains when several are emitted, since each one clears datalist
        // first.
        this.this$0.datalist.clear();
        this.this$0.datalist.addAll(shangchuanDatas);
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        this.this$0.adaper = new ZxXi1anjianshangchuangAdaper(this.this$0, this.this$0.datalist, this.this$0.xiazaiDao, this.this$0.sctype);
        this.this$0.setSubmitBtListener(this.this$0.adaper);
        this.this$0.allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this.this$0));
        this.this$0.allcitylist.setAdapter(this.this$0.adaper);
        this.this$0.adaper.notifyDataSetChanged();
    }
}
