/*
 * Bridges item clicks from a ZxXi1anjianshangchuangAdaper list into ShangchuanAnjianActivity. It
 * holds the activity and the adapter that produced the click, and each onItemClick passes both,
 * with the clicked view and position, to the static handler _lambda$setSubmitBtListener$2.
 */
package com.ralmerex.ruhu;

import android.view.View;

import com.ralmerex.ruhu.RuhuAdapter.ZxXi1anjianshangchuangAdaper;

final class ShangchuanAnjianActivity$$Lambda$3 implements ZxXi1anjianshangchuangAdaper.MyItemClickListener {
    private final ShangchuanAnjianActivity arg$1;
    private final ZxXi1anjianshangchuangAdaper arg$2;

    private ShangchuanAnjianActivity$$Lambda$3(ShangchuanAnjianActivity shangchuanAnjianActivity, ZxXi1anjianshangchuangAdaper zxXi1anjianshangchuangAdaper) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = zxXi1anjianshangchuangAdaper;
    }

    /**
     * Each call makes a new listener bound to the given activity and adapter, and later clicks
     * reach the handler with exactly these two.
     */
    public static ZxXi1anjianshangchuangAdaper.MyItemClickListener lambdaFactory$(ShangchuanAnjianActivity anjianActivity, ZxXi1anjianshangchuangAdaper zxXi1anjianshangchuangAdaper) {
        return new ShangchuanAnjianActivity$$Lambda$3(anjianActivity, zxXi1anjianshangchuangAdaper);
    }

    public void onItemClick(View view, int i) {
        ShangchuanAnjianActivity._lambda$setSubmitBtListener$2(this.arg$1, this.arg$2, view, i);
    }
}
