/*
 * Loads the rows stored in the activity's jjajNoSubmit field into hotcitylist. onNext keeps the
 * emitted list, and onComplete copies it into datalist, builds a new adapter, hooks up the submit
 * button and updates the shown count. The subscription goes into the activity's mDisposable so it
 * is released together with the other loads.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.RuhuAdapter.ZxXi1anjianshangchuangAdaper;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.WrapContentLinearLayoutManager;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$26 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$26(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<ShangchuanData> jjajNoSubmit) {
        // A later emission replaces an earlier one; without any emission onComplete reuses the
        // previous jjajNoSubmit value.
        this.this$0.jjajNoSubmit = jjajNoSubmit;
    }

    /**
     * On error onComplete never runs, so the progress dialog is dismissed here and the failure
     * shown; the list stays unchanged.
     */
    public void onError(@NonNull Throwable e) {
        ToSharedpreference.dismissProgressDialog();
        Toast.makeText(this.this$0, "访问失败", Toast.LENGTH_SHORT).show();
    }

    public void onComplete() {
        this.this$0.datalist.clear();
        this.this$0.datalist.addAll(this.this$0.jjajNoSubmit);
        this.this$0.adaper = new ZxXi1anjianshangchuangAdaper(this.this$0, this.this$0.datalist, this.this$0.xiazaiDao, this.this$0.sctype);
        this.this$0.setSubmitBtListener(this.this$0.adaper);
        this.this$0.hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this.this$0));
        this.this$0.hotcitylist.setAdapter(this.this$0.adaper);
        this.this$0.showSize();
        // Dismissed only after the adapter is attached and the count shown.
        ToSharedpreference.dismissProgressDialog();
    }
}
