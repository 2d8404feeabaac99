/*
 * Captures the activity and two strings so that
 * ShangchuanAnjianActivity._lambda$queryidByresidentId3$16 runs only at subscription time,
 * receiving the emitter through which it reports back.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$13 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;
    private final String arg$3;

    private ShangchuanAnjianActivity$$Lambda$13(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2) {
        return new ShangchuanAnjianActivity$$Lambda$13(shangchuanAnjianActivity, str, str2);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // The captured strings are passed unchanged and in capture order. Repeated subscriptions
        // therefore repeat the same call with the same inputs.
        ShangchuanAnjianActivity._lambda$queryidByresidentId3$16(this.arg$1, this.arg$2, this.arg$3, observableEmitter);
    }
}
