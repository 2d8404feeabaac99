/*
 * Forwards a ViewLeft selection to ShangchuanAnjianActivity: getValue passes the bound activity
 * and the two selected strings, in the order received, to the static handler
 * _lambda$initListener$33.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.view.ViewLeft;

final class ShangchuanAnjianActivity$$Lambda$30 implements ViewLeft.OnSelectListener {
    private final ShangchuanAnjianActivity arg$1;

    private ShangchuanAnjianActivity$$Lambda$30(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.arg$1 = shangchuanAnjianActivity;
    }

    public static ViewLeft.OnSelectListener lambdaFactory$(ShangchuanAnjianActivity anjianActivity) {
        return new ShangchuanAnjianActivity$$Lambda$30(anjianActivity);
    }

    /**
     * Keeps no state of its own, so repeated selections each reach the handler independently.
     */
    public void getValue(String obj, String obj2) {
        ShangchuanAnjianActivity._lambda$initListener$33(this.arg$1, obj, obj2);
    }
}
