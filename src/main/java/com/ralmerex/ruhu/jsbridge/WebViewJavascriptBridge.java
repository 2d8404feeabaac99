/*
 * Declares sending a data string, either alone or with a CallBackFunction for the reply.
 */
package com.ralmerex.ruhu.jsbridge;

public interface WebViewJavascriptBridge {

    void send(String data);

    void send(String data, CallBackFunction responseCallback);
}
