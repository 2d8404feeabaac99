/*
 * Captures the activity and eight strings through lambdaFactory$. Each subscription passes them,
 * with the emitter, to ShangchuanAnjianActivity._lambda$updateresidentId1$21, which decides what
 * the subscriber receives.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$18 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;
    private final String arg$5;
    private final String arg$6;
    private final String arg$7;
    private final String arg$8;
    private final String arg$9;

    /**
     * Assigns strictly by position: str goes to arg$2, and str8, the ninth parameter, goes to
     * arg$9. The fields are final, so the captured inputs cannot change between subscriptions.
     */
    private ShangchuanAnjianActivity$$Lambda$18(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
        this.arg$5 = str4;
        this.arg$6 = str5;
        this.arg$7 = str6;
        this.arg$8 = str7;
        this.arg$9 = str8;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        return new ShangchuanAnjianActivity$$Lambda$18(shangchuanAnjianActivity, str, str2, str3, str4, str5, str6, str7, str8);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // All eight strings have the same type, so the order here is the only thing keeping each
        // value in its intended parameter.
        ShangchuanAnjianActivity._lambda$updateresidentId1$21(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, this.arg$9, observableEmitter);
    }
}
