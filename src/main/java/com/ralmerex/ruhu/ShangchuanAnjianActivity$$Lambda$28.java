/*
 * RxJava Action that carries only the activity and passes it to
 * ShangchuanAnjianActivity._lambda$onClick$31 each time it runs.
 */
package com.ralmerex.ruhu;

import io.reactivex.functions.Action;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$28 implements Action {
    private final ShangchuanAnjianActivity arg$1;

    private ShangchuanAnjianActivity$$Lambda$28(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.arg$1 = shangchuanAnjianActivity;
    }

    public static Action lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        return new ShangchuanAnjianActivity$$Lambda$28(shangchuanAnjianActivity);
    }

    public void run() throws Exception {
        // Nothing besides the activity is captured, so every run performs the same call.
        ShangchuanAnjianActivity._lambda$onClick$31(this.arg$1);
    }
}
