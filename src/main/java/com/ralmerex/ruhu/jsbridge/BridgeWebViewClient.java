/*
 * Links page load events to the bridge: each page start reopens its message queue, and each page
 * finish injects the bridge script and flushes that queue.
 */
package com.ralmerex.ruhu.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * BridgeWebView 的 WebViewClient：页面开始加载时让桥排队消息，加载完时注入桥的 JS 并送出排队的消息。
 * 子类重写 onPageStarted/onPageFinished 时要调用 super。
 */
public class BridgeWebViewClient extends WebViewClient {

    /**
     * The bridge view this client drives; the view passed to the callbacks is not used.
     */
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.onBridgePageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onBridgePageFinished();
    }
}
