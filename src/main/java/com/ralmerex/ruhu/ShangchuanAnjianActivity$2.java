/*
 * Observes a local query for a list of ShangchuanData and, when the query completes, rebuilds the
 * activity's list screen. The emitted list is ignored. The rows shown come from the activity's
 * zcrhNoSubmit field, which ShangchuanAnjianActivity$24 assigns in its onNext. A query error is
 * ignored and leaves the screen unchanged.
 */
package com.ralmerex.ruhu;

import android.widget.Toast;

import com.ralmerex.ruhu.RuhuAdapter.ZxXi1anjianshangchuangAdaper;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.utils.WrapContentLinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$2
implements Observer<List<ShangchuanData>> {
    final ShangchuanAnjianActivity activity;

    ShangchuanAnjianActivity$2(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.activity = shangchuanAnjianActivity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // Keeping the subscription in mDisposable lets the activity dispose it together with its
        // other work.
        this.activity.mDisposable.add(disposable);
    }

    @Override
    public void onNext(@NonNull List<ShangchuanData> list) {
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
        this.activity.rbShangchuanZcrh.setChecked(true);
        if (this.activity.isUpLoad==0){
            // The count is read before datalist is cleared below, so it reports the rows shown
            // before this refresh. An isUpLoad of 0 picks the not-uploaded wording, and any other
            // value picks the uploaded wording.
            Toast.makeText(this.activity, "当前未上传共有" + this.activity.datalist.size() + "户", Toast.LENGTH_SHORT)
                    .show();
        }else {
            Toast.makeText(this.activity, "当前已上传共有" + this.activity.datalist.size() + "户", Toast.LENGTH_SHORT)
                    .show();
        }

        this.activity.datalist.clear();
        ShangchuanAnjianActivity shangchuanAnjianActivity = this.activity;
        List<ShangchuanData> list = shangchuanAnjianActivity.zcrhNoSubmit;
        shangchuanAnjianActivity.datalist.addAll(list);
        // A new adapter is built on each completion, so the submit listener is bound again, to the
        // new instance.
        this.activity.adaper = new ZxXi1anjianshangchuangAdaper(this.activity, this.activity.datalist, this.activity.xiazaiDao, this.activity.sctype);
        this.activity.hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(this.activity));
        this.activity.hotcitylist.setAdapter(this.activity.adaper);
        this.activity.setSubmitBtListener(this.activity.adaper);
        this.activity.setSearchListener();
        this.activity.setRadioGroupListener();
        this.activity.showSize();
    }
}
