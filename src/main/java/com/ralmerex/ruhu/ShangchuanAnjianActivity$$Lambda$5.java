/*
 * Turns a view click into a call to ShangchuanAnjianActivity._lambda$setSearchListener$8 with the
 * bound activity and the clicked view. It keeps no per-click state, so one instance can serve
 * several views.
 */
package com.ralmerex.ruhu;

import android.view.View;

final class ShangchuanAnjianActivity$$Lambda$5 implements View.OnClickListener {
    private final ShangchuanAnjianActivity arg$1;

    private ShangchuanAnjianActivity$$Lambda$5(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.arg$1 = shangchuanAnjianActivity;
    }

    public static View.OnClickListener lambdaFactory$(ShangchuanAnjianActivity anjianActivity) {
        return new ShangchuanAnjianActivity$$Lambda$5(anjianActivity);
    }

    public void onClick(View view) {
        ShangchuanAnjianActivity._lambda$setSearchListener$8(this.arg$1, view);
    }
}
