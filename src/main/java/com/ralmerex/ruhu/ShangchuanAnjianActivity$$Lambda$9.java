/*
 * Supplies the body of an RxJava Observable bound to the activity and one string. Each
 * subscription calls _lambda$deleteresidentId5$12 with them and that subscription's emitter, so
 * the handler's work is repeated for every subscriber.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ShangchuanAnjianActivity$$Lambda$9 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;

    private ShangchuanAnjianActivity$$Lambda$9(ShangchuanAnjianActivity shangchuanAnjianActivity, String str) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity anjianActivity, String str) {
        return new ShangchuanAnjianActivity$$Lambda$9(anjianActivity, str);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        ShangchuanAnjianActivity._lambda$deleteresidentId5$12(this.arg$1, this.arg$2, observableEmitter);
    }
}
