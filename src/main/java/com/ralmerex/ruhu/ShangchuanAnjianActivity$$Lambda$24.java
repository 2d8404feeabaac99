/*
 * Captures the activity and three strings through lambdaFactory$. On subscription it forwards them
 * in the same order, with the emitter, to ShangchuanAnjianActivity._lambda$queryidBylou$27.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$24 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;

    /**
     * Stores by position: str, str2 and str3 go to arg$2, arg$3 and arg$4. Reordering the factory
     * arguments silently reorders the call.
     */
    private ShangchuanAnjianActivity$$Lambda$24(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3) {
        return new ShangchuanAnjianActivity$$Lambda$24(shangchuanAnjianActivity, str, str2, str3);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Repeated subscriptions repeat this call with identical inputs, because nothing captured
        // can change.
        ShangchuanAnjianActivity._lambda$queryidBylou$27(this.arg$1, this.arg$2, this.arg$3, this.arg$4, observableEmitter);
    }
}
