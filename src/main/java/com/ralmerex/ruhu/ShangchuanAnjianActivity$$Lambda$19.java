/*
 * Binds the activity and one string for ShangchuanAnjianActivity._lambda$queryidByid$22, which
 * runs with the RxJava emitter each time the resulting Observable is subscribed.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$19 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;

    private ShangchuanAnjianActivity$$Lambda$19(ShangchuanAnjianActivity shangchuanAnjianActivity, String str) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str) {
        return new ShangchuanAnjianActivity$$Lambda$19(shangchuanAnjianActivity, str);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // When used through Observable.create, an exception thrown here reaches the subscriber's
        // onError.
        ShangchuanAnjianActivity._lambda$queryidByid$22(this.arg$1, this.arg$2, observableEmitter);
    }
}
