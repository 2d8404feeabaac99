/*
 * Thin wrappers over Android's Base64 with DEFAULT flags; null input yields an empty string or
 * empty array instead of reaching the library.
 */
package com.ralmerex.ruhu.utils;

import android.util.Base64;

/**
 * 图片等二进制数据与Base64文本互转。
 * encodeLines 按 MIME 习惯每 76 个字符换行（以 "\n" 结尾）；decodeLines 忽略换行和空白。
 */
public class Base64Coder {

    private Base64Coder() {
    }

    /**
     * 编码为带换行的Base64文本
     */
    public static String encodeLines(byte[] in) {
        if (in == null) {
            return "";
        }
        return Base64.encodeToString(in, Base64.DEFAULT);
    }

    /**
     * 解码带换行的Base64文本
     */
    public static byte[] decodeLines(String s) {
        if (s == null) {
            return new byte[0];
        }
        // Malformed input makes the library throw IllegalArgumentException, which is not caught
        // here.
        return Base64.decode(s, Base64.DEFAULT);
    }
}
