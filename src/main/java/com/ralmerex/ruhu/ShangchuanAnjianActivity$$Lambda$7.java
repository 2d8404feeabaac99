/*
 * Supplies the body of an RxJava Observable bound to the activity and two strings. Each
 * subscription calls _lambda$queryidByresidentId$10 with them and the subscription's emitter.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ShangchuanAnjianActivity$$Lambda$7 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;
    private final String arg$3;

    private ShangchuanAnjianActivity$$Lambda$7(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity anjianActivity, String str, String str2) {
        return new ShangchuanAnjianActivity$$Lambda$7(anjianActivity, str, str2);
    }

    /**
     * Order matters: arg$2, the factory's first string, goes first, and arg$3 goes second. Both
     * are String, so a swap at the call site would still compile.
     */
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        ShangchuanAnjianActivity._lambda$queryidByresidentId$10(this.arg$1, this.arg$2, this.arg$3, observableEmitter);
    }
}
