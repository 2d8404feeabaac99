/*
 * For each CookToolData record, onNext calls deletecooktoolTjjson with its id1 and id as strings.
 * Errors are swallowed and completion is only logged.
 */
package com.ralmerex.ruhu;

import android.util.Log;

import com.ralmerex.ruhu.dao.CookToolData;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ShangchuanAnjianActivity$10$11 implements Observer<List<CookToolData>> {
    final ShangchuanAnjianActivity$10 this$1;

    ShangchuanAnjianActivity$10$11(ShangchuanAnjianActivity$10 this$1) {
        this.this$1 = this$1;
    }

    public void onSubscribe(@NonNull Disposable d) {
        this.this$1.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull List<CookToolData> cookToolData) {
        for (int i = 0; i < cookToolData.size(); i++) {
            CookToolData CookToolData1 = cookToolData.get(i);
            // Argument order is id1 first, then id. Appending an empty string makes text of each,
            // so an id of 42 arrives as "42".
            this.this$1.this$0.deletecooktoolTjjson(CookToolData1.getId1() + "", CookToolData1.getId() + "");
        }
    }

    public void onError(@NonNull Throwable e) {
    }

    public void onComplete() {
        Log.e("TAGTAG", "onComplete: 11");
    }
}
