/*
 * Binds the activity and one string for ShangchuanAnjianActivity._lambda$deleteresidentId2$15,
 * which runs with the RxJava emitter whenever the resulting Observable is subscribed.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$12 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;

    private ShangchuanAnjianActivity$$Lambda$12(ShangchuanAnjianActivity shangchuanAnjianActivity, String str) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str) {
        return new ShangchuanAnjianActivity$$Lambda$12(shangchuanAnjianActivity, str);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // When used through Observable.create, an exception thrown here is routed to the
        // subscriber's onError.
        ShangchuanAnjianActivity._lambda$deleteresidentId2$15(this.arg$1, this.arg$2, observableEmitter);
    }
}
