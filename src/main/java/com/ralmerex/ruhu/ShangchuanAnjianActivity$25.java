/*
 * Receives one batch of rows from an Rx stream, keeps it in the activity's dfbyNoSubmit field, and
 * on completion rebuilds the hotcitylist adapter over it. onSubscribe puts the subscription into
 * the activity's mDisposable so it is disposed with the others. onNext only stores the list, and
 * onComplete does all the list and view work afterwards.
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

class ShangchuanAnjianActivity$25 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$25(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<ShangchuanData> dfbyNoSubmit) {
        // Only the last emitted list is kept; if none is emitted, onComplete copies whatever
        // dfbyNoSubmit held from an earlier load.
        this.this$0.dfbyNoSubmit = dfbyNoSubmit;
    }

    /**
     * On error onComplete never runs, so the progress dialog is dismissed here and the failure shown.
     */
    public void onError(@NonNull Throwable e) {
        ToSharedpreference.dismissProgressDialog();
        Toast.makeText(this.this$0, "访问失败", Toast.LENGTH_SHORT).show();
    }

    public void onComplete() {
        // datalist is refilled in place, then a fresh adapter is built over it with the activity's
        // xiazaiDao and sctype and wired to the submit button.
        this.this$0.datalist.clear();
        this.this$0.datalist.addAll(this.this$0.dfbyNoSubmit);
        this.this$0.adaper = new ZxXi1anjianshangchuangAdaper(this.this$0, this.this$0.datalist, this.this$0.xiazaiDao, this.this$0.sctype);
        this.this$0.setSubmitBtListener(this.this$0.adaper);
        this.this$0.hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this.this$0));
        this.this$0.hotcitylist.setAdapter(this.this$0.adaper);
        this.this$0.showSize();
        // The progress dialog is dismissed on completion, or in onError on failure.
        ToSharedpreference.dismissProgressDialog();
    }
}
