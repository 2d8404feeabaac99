/*
 * Stateless RxJava Function that casts each incoming item to List and returns whatever
 * ShangchuanAnjianActivity._lambda$onCreate$1 produces from it.
 */
package com.ralmerex.ruhu;

import io.reactivex.functions.Function;

import java.util.List;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$2 implements Function {
    /**
     * A single shared instance is enough because nothing is captured.
     */
    private static final ShangchuanAnjianActivity$$Lambda$2 instance = new ShangchuanAnjianActivity$$Lambda$2();

    private ShangchuanAnjianActivity$$Lambda$2() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return ShangchuanAnjianActivity._lambda$onCreate$1((List) obj);
    }
}
