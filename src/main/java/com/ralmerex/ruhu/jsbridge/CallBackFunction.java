/*
 * Declares a single callback that receives a string result.
 */
package com.ralmerex.ruhu.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);

}
