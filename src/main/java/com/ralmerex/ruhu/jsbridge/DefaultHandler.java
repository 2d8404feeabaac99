/*
 * Answers every message it receives with the fixed RESPONSE text and ignores the data; a null
 * callback is skipped.
 */
package com.ralmerex.ruhu.jsbridge;

/**
 * 默认处理：页面 send 来的、没有指明 handler 的消息，固定回复 {@link #RESPONSE}。
 */
public class DefaultHandler implements BridgeHandler {

    public static final String RESPONSE = "DefaultHandler response data";

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(RESPONSE);
        }
    }
}
