/*
 * RxJava Action that, when run, calls ShangchuanAnjianActivity._lambda$onClick$30 with the
 * activity and an int fixed by lambdaFactory$.
 */
package com.ralmerex.ruhu;

import io.reactivex.functions.Action;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$27 implements Action {
    private final ShangchuanAnjianActivity arg$1;
    private final int arg$2;

    private ShangchuanAnjianActivity$$Lambda$27(ShangchuanAnjianActivity shangchuanAnjianActivity, int i) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = i;
    }

    public static Action lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, int i) {
        return new ShangchuanAnjianActivity$$Lambda$27(shangchuanAnjianActivity, i);
    }

    public void run() throws Exception {
        // Action.run takes no input, so the int must be captured up front; each run reuses the
        // same value.
        ShangchuanAnjianActivity._lambda$onClick$30(this.arg$1, this.arg$2);
    }
}
