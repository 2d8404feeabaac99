/*
 * Holds one byte array, stored and returned as the same reference with no copy.
 */
package com.ralmerex.ruhu.utils;

import java.io.Serializable;

/**
 * 在 Intent/Bundle 中传递图片字节的容器
 */
public class Db implements Serializable {

    /**
     * Kept constant so the serialized form stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private byte[] b;

    public byte[] getB() {
        return b;
    }

    public void setB(byte[] b) {
        this.b = b;
    }
}
