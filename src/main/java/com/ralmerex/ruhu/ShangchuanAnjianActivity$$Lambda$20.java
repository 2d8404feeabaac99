/*
 * Captures the activity and one string so that ShangchuanAnjianActivity._lambda$queryidBylist$23
 * runs only at subscription time, with the emitter it reports through.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$20 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;

    private ShangchuanAnjianActivity$$Lambda$20(ShangchuanAnjianActivity shangchuanAnjianActivity, String str) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str) {
        return new ShangchuanAnjianActivity$$Lambda$20(shangchuanAnjianActivity, str);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Every new subscriber triggers this call again, with the same captured string.
        ShangchuanAnjianActivity._lambda$queryidBylist$23(this.arg$1, this.arg$2, observableEmitter);
    }
}
