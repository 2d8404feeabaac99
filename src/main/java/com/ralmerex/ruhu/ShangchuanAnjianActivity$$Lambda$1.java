/*
 * Adapts ShangchuanAnjianActivity._lambda$onCreate$0 to RxJava's ObservableOnSubscribe:
 * lambdaFactory$ captures the activity, and subscribe hands it and the emitter to that static
 * method.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$1 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;

    private ShangchuanAnjianActivity$$Lambda$1(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.arg$1 = shangchuanAnjianActivity;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        return new ShangchuanAnjianActivity$$Lambda$1(shangchuanAnjianActivity);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Runs again for every subscriber, so the static method's work repeats per subscription
        // rather than being shared.
        ShangchuanAnjianActivity._lambda$onCreate$0(this.arg$1, observableEmitter);
    }
}
