/*
 * Holds one mutable static int flag, shared across the process and starting at zero.
 */
package com.ralmerex.ruhu.live;

public class StateConstant {
    public static  int flag = 0;  //标识符
}
