/*
 * Holds the activity, eleven strings and one int captured by lambdaFactory$. When subscribed, it
 * forwards them all in capture order, with the emitter, to
 * ShangchuanAnjianActivity._lambda$updateData$28, which reports to the subscriber through that
 * emitter.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$25 implements ObservableOnSubscribe {
    /**
     * The declaration order is not numeric; the constructor alone fixes which argument each field
     * holds.
     */
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$10;
    private final String arg$11;
    private final String arg$12;
    private final String arg$13;
    private final String arg$14;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;
    private final String arg$5;
    private final String arg$6;
    private final String arg$7;
    /**
     * The only int slot is the seventh value after the activity, sitting between str6 and str7.
     */
    private final int arg$8;
    private final String arg$9;

    /**
     * Parameter k (counting the activity as 1) is stored in arg$k. For example, the int i is
     * parameter 8 and goes to arg$8, and str12, parameter 14, ends in arg$14.
     */
    private ShangchuanAnjianActivity$$Lambda$25(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3, String str4, String str5, String str6, int i, String str7, String str8, String str9, String str10, String str11, String str12) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
        this.arg$5 = str4;
        this.arg$6 = str5;
        this.arg$7 = str6;
        this.arg$8 = i;
        this.arg$9 = str7;
        this.arg$10 = str8;
        this.arg$11 = str9;
        this.arg$12 = str10;
        this.arg$13 = str11;
        this.arg$14 = str12;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3, String str4, String str5, String str6, int i, String str7, String str8, String str9, String str10, String str11, String str12) {
        return new ShangchuanAnjianActivity$$Lambda$25(shangchuanAnjianActivity, str, str2, str3, str4, str5, str6, i, str7, str8, str9, str10, str11, str12);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Swapping any two string slots would still compile, so these positions alone keep each
        // value matched to its parameter.
        ShangchuanAnjianActivity._lambda$updateData$28(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, this.arg$9, this.arg$10, this.arg$11, this.arg$12, this.arg$13, this.arg$14, observableEmitter);
    }
}
