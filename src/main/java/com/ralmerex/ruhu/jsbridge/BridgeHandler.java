/*
 * Declares a handler that takes a data string and a CallBackFunction it can use to reply.
 */
package com.ralmerex.ruhu.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);

}
