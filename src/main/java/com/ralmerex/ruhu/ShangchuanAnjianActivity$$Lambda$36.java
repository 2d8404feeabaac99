/*
 * Supplies the body of an RxJava Observable for one string. It stores the activity and the string,
 * and each subscription calls _lambda$null$7 with them and that subscription's emitter, so no work
 * starts before subscribe.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ShangchuanAnjianActivity$$Lambda$36 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;

    private ShangchuanAnjianActivity$$Lambda$36(ShangchuanAnjianActivity shangchuanAnjianActivity, String str) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity anjianActivity, String str) {
        return new ShangchuanAnjianActivity$$Lambda$36(anjianActivity, str);
    }

    /**
     * Exceptions from the handler leave subscribe, and RxJava's create operator passes them to the
     * observer's onError.
     */
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        ShangchuanAnjianActivity._lambda$null$7(this.arg$1, this.arg$2, observableEmitter);
    }
}
