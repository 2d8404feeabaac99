/*
 * Forwards a ViewMiddle selection to ShangchuanAnjianActivity: getValue passes the bound activity
 * and the two selected strings, in the order received, to the static handler
 * _lambda$initListener$34.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.view.ViewMiddle;

final class ShangchuanAnjianActivity$$Lambda$31 implements ViewMiddle.OnSelectListener {
    private final ShangchuanAnjianActivity arg$1;

    private ShangchuanAnjianActivity$$Lambda$31(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.arg$1 = shangchuanAnjianActivity;
    }

    public static ViewMiddle.OnSelectListener lambdaFactory$(ShangchuanAnjianActivity anjianActivity) {
        return new ShangchuanAnjianActivity$$Lambda$31(anjianActivity);
    }

    /**
     * Keeps no state of its own, so repeated selections each reach the handler independently.
     */
    public void getValue(String obj, String obj2) {
        ShangchuanAnjianActivity._lambda$initListener$34(this.arg$1, obj, obj2);
    }
}
