/*
 * Supplies the body of an RxJava Observable that binds only the activity. Each subscription calls
 * _lambda$queryidByid$9 with the activity and that subscription's emitter, so the query runs once
 * per subscriber and never before subscribe.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ShangchuanAnjianActivity$$Lambda$6 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;

    private ShangchuanAnjianActivity$$Lambda$6(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.arg$1 = shangchuanAnjianActivity;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity anjianActivity) {
        return new ShangchuanAnjianActivity$$Lambda$6(anjianActivity);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        ShangchuanAnjianActivity._lambda$queryidByid$9(this.arg$1, observableEmitter);
    }
}
