/*
 * Forwards a ViewRight selection to ShangchuanAnjianActivity: getValue passes the bound activity
 * and the two selected strings, in the order received, to the static handler
 * _lambda$initListener$35.
 */
package com.ralmerex.ruhu;

import com.ralmerex.ruhu.view.ViewRight;

final class ShangchuanAnjianActivity$$Lambda$32 implements ViewRight.OnSelectListener {
    private final ShangchuanAnjianActivity arg$1;

    private ShangchuanAnjianActivity$$Lambda$32(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.arg$1 = shangchuanAnjianActivity;
    }

    public static ViewRight.OnSelectListener lambdaFactory$(ShangchuanAnjianActivity anjianActivity) {
        return new ShangchuanAnjianActivity$$Lambda$32(anjianActivity);
    }

    /**
     * Keeps no state of its own, so repeated selections each reach the handler independently.
     */
    public void getValue(String obj, String obj2) {
        ShangchuanAnjianActivity._lambda$initListener$35(this.arg$1, obj, obj2);
    }
}
