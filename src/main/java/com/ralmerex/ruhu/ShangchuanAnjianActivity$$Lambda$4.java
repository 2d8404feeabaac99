/*
 * Routes RadioGroup selection changes to ShangchuanAnjianActivity's static handler
 * _lambda$setRadioGroupListener$3, passing the bound activity, the group and the checked id. Under
 * Android's contract that id is -1 when the selection is cleared.
 */
package com.ralmerex.ruhu;

import android.widget.RadioGroup;

final class ShangchuanAnjianActivity$$Lambda$4 implements RadioGroup.OnCheckedChangeListener {
    private final ShangchuanAnjianActivity arg$1;

    private ShangchuanAnjianActivity$$Lambda$4(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.arg$1 = shangchuanAnjianActivity;
    }

    public static RadioGroup.OnCheckedChangeListener lambdaFactory$(ShangchuanAnjianActivity anjianActivity) {
        return new ShangchuanAnjianActivity$$Lambda$4(anjianActivity);
    }

    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        ShangchuanAnjianActivity._lambda$setRadioGroupListener$3(this.arg$1, radioGroup, i);
    }
}
