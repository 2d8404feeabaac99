/*
 * A Runnable that calls ShangchuanAnjianActivity$10._lambda$onError$0 with the bound outer object
 * and the captured Exception. The error handling can therefore be queued and run later on whatever
 * thread executes it.
 */
package com.ralmerex.ruhu;

final class ShangchuanAnjianActivity$10$$Lambda$1 implements Runnable {
    private final ShangchuanAnjianActivity$10 arg$1;
    private final Exception arg$2;

    private ShangchuanAnjianActivity$10$$Lambda$1(ShangchuanAnjianActivity$10 shangchuanAnjianActivity$10, Exception exception) {
        this.arg$1 = shangchuanAnjianActivity$10;
        this.arg$2 = exception;
    }

    public static Runnable lambdaFactory$(ShangchuanAnjianActivity$10 shangchuanAnjianActivity$10, Exception exception) {
        return new ShangchuanAnjianActivity$10$$Lambda$1(shangchuanAnjianActivity$10, exception);
    }

    public void run() {
        ShangchuanAnjianActivity$10._lambda$onError$0(this.arg$1, this.arg$2);
    }
}
