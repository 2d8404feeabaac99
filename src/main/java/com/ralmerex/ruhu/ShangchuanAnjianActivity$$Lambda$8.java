/*
 * Supplies the body of an RxJava Observable that carries seven strings for
 * _lambda$updateresidentIda2$11. The activity and the strings are captured when lambdaFactory$ is
 * called, and each subscription forwards them with that subscription's emitter.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ShangchuanAnjianActivity$$Lambda$8 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;
    private final String arg$5;
    private final String arg$6;
    private final String arg$7;
    private final String arg$8;

    /**
     * The seven strings are stored in parameter order, str into arg$2 through str7 into arg$8.
     * Because they share one type, swapping two arguments at the factory call compiles and
     * silently moves the values into other slots.
     */
    private ShangchuanAnjianActivity$$Lambda$8(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
        this.arg$5 = str4;
        this.arg$6 = str5;
        this.arg$7 = str6;
        this.arg$8 = str7;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity anjianActivity, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        return new ShangchuanAnjianActivity$$Lambda$8(anjianActivity, str, str2, str3, str4, str5, str6, str7);
    }

    /**
     * Forwards arg$2 to arg$8 in the same order as received, so the handler's parameters line up
     * one-to-one with the factory's.
     */
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        ShangchuanAnjianActivity._lambda$updateresidentIda2$11(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, observableEmitter);
    }
}
