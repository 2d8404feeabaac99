/*
 * Captures the activity and six strings through lambdaFactory$. On each subscription it passes
 * them, with the emitter, to ShangchuanAnjianActivity._lambda$updateresidentIda$14, which can push
 * items, completion or an error to the subscriber.
 */
package com.ralmerex.ruhu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class ShangchuanAnjianActivity$$Lambda$11 implements ObservableOnSubscribe {
    private final ShangchuanAnjianActivity arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;
    private final String arg$5;
    private final String arg$6;
    private final String arg$7;

    /**
     * The constructor is private, so lambdaFactory$ is the only entry point, and every field is
     * final, so each subscription sees the values given at creation.
     */
    private ShangchuanAnjianActivity$$Lambda$11(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3, String str4, String str5, String str6) {
        this.arg$1 = shangchuanAnjianActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
        this.arg$5 = str4;
        this.arg$6 = str5;
        this.arg$7 = str6;
    }

    public static ObservableOnSubscribe lambdaFactory$(ShangchuanAnjianActivity shangchuanAnjianActivity, String str, String str2, String str3, String str4, String str5, String str6) {
        return new ShangchuanAnjianActivity$$Lambda$11(shangchuanAnjianActivity, str, str2, str3, str4, str5, str6);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Forwarding is positional: the factory's first string lands in arg$2 and becomes the
        // second argument here, after the activity.
        ShangchuanAnjianActivity._lambda$updateresidentIda$14(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, observableEmitter);
    }
}
