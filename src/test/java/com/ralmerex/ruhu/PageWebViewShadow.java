package com.ralmerex.ruhu;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's ShadowWebView, as a WebView that loads each page it is asked for (its client gets onPageStarted and
 * onPageFinished on the main thread) and keeps every script evaluated in it, in order: the stock shadow keeps only
 * the last one, and a bridge sends what it queued before the page was ready in one go.
 */
@Implements(WebView.class)
public class PageWebViewShadow extends ShadowWebView {
    private final List<String> evaluated = new ArrayList<>();

    public PageWebViewShadow() {
        // Runs the client's page-load callbacks for every load. Without this the stock shadow
        // never reports a page as finished, so a bridge that waits for onPageFinished keeps its
        // queued messages.
        performSuccessfulPageLoadClientCallbacks();
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        // Calling super first keeps the stock shadow's last-script record and callback handling as
        // they were.
        super.evaluateJavascript(script, callback);
        evaluated.add(script);
    }

    /** The scripts evaluated so far, in order. */
    public List<String> evaluated() {
        // A copy: callers can't change the record, and scripts evaluated later don't appear in a
        // list already taken.
        return new ArrayList<>(evaluated);
    }
}
