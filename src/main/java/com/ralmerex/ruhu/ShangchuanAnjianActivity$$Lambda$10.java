/*
 * Defers ShangchuanAnjianActivity._lambda$queryidByresidentId4$13 until its Observable is
 * subscribed. lambdaFactory$ captures the activity and two strings, and subscribe forwards them in
 * that order with the emitter.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$10 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;
    private final String arg$3;

    private ShangchuanAnjianActivity$$Lambda$10(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2) {
        return new ShangchuanAnjianActivity$$Lambda$10(shangchuanAnjianActivity, str, str2);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Arguments keep capture order, so swapping the two strings at the factory call swaps them
        // here as well.
        ShangchuanAnjianActivity._lambda$queryidByresidentId4$13(this.arg$1, this.arg$2, this.arg$3, observableEmitter);
    }
}
