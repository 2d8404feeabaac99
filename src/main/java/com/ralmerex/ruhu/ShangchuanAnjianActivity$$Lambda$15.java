/*
 * Holds the activity, fifteen strings and two ints captured by lambdaFactory$. When subscribed, it
 * forwards them all with the emitter to ShangchuanAnjianActivity._lambda$updateresidentId$18 in
 * capture order. The values are fixed at creation, so a later subscription repeats the call with
 * the same inputs.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$15 implements ObservableOnSubscribe {
    /**
     * The fields are declared out of numeric order; only the constructor's assignments decide
     * which argument each one holds.
     */
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$10;
    private final String arg$11;
    private final String arg$12;
    private final String arg$13;
    private final String arg$14;
    private final String arg$15;
    private final String arg$16;
    private final String arg$17;
    private final String arg$18;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;
    private final String arg$5;
    /**
     * arg$6 and arg$8 are the only int slots, holding the fifth and seventh values after the
     * activity.
     */
    private final int arg$6;
    private final String arg$7;
    private final int arg$8;
    private final String arg$9;

    /**
     * Parameter k (counting the activity as 1) is stored in arg$k. For example, str6 is the ninth
     * parameter and goes to arg$9, and str15, the eighteenth, ends in arg$18.
     */
    private ShangchuanAnjianActivity$$Lambda$15(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3, String str4, int i, String str5, int i2, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
        this.arg$5 = str4;
        this.arg$6 = i;
        this.arg$7 = str5;
        this.arg$8 = i2;
        this.arg$9 = str6;
        this.arg$10 = str7;
        this.arg$11 = str8;
        this.arg$12 = str9;
        this.arg$13 = str10;
        this.arg$14 = str11;
        this.arg$15 = str12;
        this.arg$16 = str13;
        this.arg$17 = str14;
        this.arg$18 = str15;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3, String str4, int i, String str5, int i2, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15) {
        return new ShangchuanAnjianActivity$$Lambda$15(shangchuanAnjianActivity, str, str2, str3, str4, i, str5, i2, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Swapping two string slots would still compile, so these positions alone keep each value
        // matched to the right parameter.
        ShangchuanAnjianActivity._lambda$updateresidentId$18(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, this.arg$9, this.arg$10, this.arg$11, this.arg$12, this.arg$13, this.arg$14, this.arg$15, this.arg$16, this.arg$17, this.arg$18, observableEmitter);
    }
}
