/*
 * Stateless RxJava Consumer, shared as one instance, that casts each item to Throwable and passes
 * it to ShangchuanAnjianActivity._lambda$onClick$32.
 */
package com.ralmerex.ruhu;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$29 implements Consumer {
    private static final ShangchuanAnjianActivity$$Lambda$29 instance = new ShangchuanAnjianActivity$$Lambda$29();

    private ShangchuanAnjianActivity$$Lambda$29() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        // A non-Throwable item would fail this cast with ClassCastException.
        ShangchuanAnjianActivity._lambda$onClick$32((Throwable) obj);
    }
}
