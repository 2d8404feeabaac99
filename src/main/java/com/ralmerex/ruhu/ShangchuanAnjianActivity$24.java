/*
 * Observes the local query for ShangchuanData rows and shows them in the activity's list. onNext
 * stores the emitted list in zcrhNoSubmit. onComplete copies that list into datalist, builds a new
 * adapter with xiazaiDao and sctype, binds the submit listener and hotcitylist to it, updates the
 * count and closes the progress dialog.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.RuhuAdapter.ZxXi1anjianshangchuangAdaper;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.WrapContentLinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$24 implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity activity;

    ShangchuanAnjianActivity$24(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.activity = shangchuanAnjianActivity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        this.activity.mDisposable.add(disposable);
    }

    @Override
    public void onNext(@NonNull List<ShangchuanData> list) {
        // Each onNext overwrites the field, so if several lists are emitted only the last is kept.
        this.activity.zcrhNoSubmit = list;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // On error, datalist and the adapter stay as they were, and only the dialog closes.
        throwable.printStackTrace();
        ToSharedpreference.dismissProgressDialog();
    }

    @Override
    public void onComplete() {
        this.activity.datalist.clear();
        this.activity.datalist.addAll(this.activity.zcrhNoSubmit);
        this.activity.adaper = new ZxXi1anjianshangchuangAdaper(this.activity, this.activity.datalist, this.activity.xiazaiDao,this.activity.sctype);
        this.activity.setSubmitBtListener(this.activity.adaper);
        this.activity.hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this.activity));
        this.activity.hotcitylist.setAdapter(this.activity.adaper);
        this.activity.showSize();
        ToSharedpreference.dismissProgressDialog();
    }
}
