/*
 * Refreshes the current adapter with the rows held in dfbyNoSubmit. onNext stores the emitted
 * list, and onComplete logs it, copies it into datalist in place, updates the count and notifies
 * adaper, which must already exist.
 */
package com.ralmerex.ruhu;

import android.util.Log;

import com.ralmerex.ruhu.dao.ShangchuanData;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$4 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$4(ShangchuanAnjianActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<ShangchuanData> dfbyNoSubmit) {
        this.this$0.dfbyNoSubmit = dfbyNoSubmit;
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        // toString on dfbyNoSubmit runs before the copy, so the field must be non-null when the
        // stream completes.
        Log.e("TAGTAG", this.this$0.dfbyNoSubmit.toString());
        this.this$0.datalist.clear();
        this.this$0.datalist.addAll(this.this$0.dfbyNoSubmit);
        this.this$0.showSize();
        this.this$0.adaper.notifyDataSetChanged();
    }
}
