/*
 * Writes debug messages to Logcat at error level under one tag, gated by the public isDebug flag.
 */
package com.ralmerex.ruhu.utils;

import android.util.Log;

/**
 * 日志输出，统一使用一个标签，方便过滤。
 */
public class LogUtils {

    private static final String TAG = "shitou";

    /**
     * 为false时不再输出
     */
    public static boolean isDebug = true;

    private LogUtils() {
    }

    public static void LogShitou(String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text null.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    /**
     * 输出 说明 + 内容
     */
    public static void LogShitou(String desc, String msg) {
        if (isDebug) {
            Log.e(TAG, desc + msg);
        }
    }
}
