/*
 * Captures the activity and two strings, then, once subscribed, runs
 * ShangchuanAnjianActivity._lambda$queryidByresidentId2$19 with them and the emitter it uses to
 * report results.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$16 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;
    private final String arg$3;

    private ShangchuanAnjianActivity$$Lambda$16(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2) {
        return new ShangchuanAnjianActivity$$Lambda$16(shangchuanAnjianActivity, str, str2);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // The order matches the factory call: its first string becomes arg$2 and its second
        // becomes arg$3.
        ShangchuanAnjianActivity._lambda$queryidByresidentId2$19(this.arg$1, this.arg$2, this.arg$3, observableEmitter);
    }
}
