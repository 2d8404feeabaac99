/*
 * Carries JSON messages between Java and page JavaScript inside one WebView. Outgoing calls are
 * built in doSend, get a numbered callback id when a reply is wanted, and wait in startupMessages
 * until the page-finished hook injects the bridge script; after that they go straight to
 * dispatchMessage. Text from the injected native object is parsed in handlePageMessage and either
 * completes a stored callback or goes to a named or default handler. Both dispatchMessage and
 * handlePageMessage move to the main thread before touching the WebView or handlers, and the
 * callback map and queue are only touched under this object's lock.
 */
package com.ralmerex.ruhu.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 能与页面 JS 互相调用的 WebView。
 *
 * 协议（消息都是 JSON 文本，data / responseData 都是字符串）：
 * <ul>
 * <li>Java 用 addJavascriptInterface 注入 window.WebViewJavascriptBridgeNative，它只有一个方法
 *     postMessage(json)：页面发给 Java 的消息都经它交给 {@link #handlePageMessage(String)}。</li>
 * <li>页面加载完（{@link BridgeWebViewClient#onPageFinished}）时 Java 在页面里执行 {@link #BRIDGE_JS}，
 *     定义 window.WebViewJavascriptBridge = { registerHandler(name, fn(data, responseCallback)),
 *     callHandler(name, data, fn(responseData)), send(data, fn(responseData)), init(fn(data, responseCallback)) }，
 *     再在 document 上派发事件 "WebViewJavascriptBridgeReady"。此前 Java 发出的消息先排队，之后按顺序送出。</li>
 * <li>Java 发给页面：执行 WebViewJavascriptBridge._handleMessageFromNative(消息)。
 *     页面的 JS 函数还没注册时，消息在页面里等到 registerHandler 该名字后再交给它。</li>
 * <li>调用消息：{"handlerName":"functionInJs","data":"...","callbackId":"java_cb_1"}，
 *     没有 handlerName 的交给对方的默认处理（页面 init(fn) / Java {@link #setDefaultHandler}）；
 *     要回复时才带 callbackId（Java 发出的为 java_cb_序号，页面发出的为 js_cb_序号）。</li>
 * <li>回复消息：{"responseId":"java_cb_1","responseData":"..."}。</li>
 * </ul>
 * 页面写法：
 * <pre>
 * function setup(bridge) {
 *     bridge.registerHandler('functionInJs', function (data, responseCallback) { responseCallback('收到'); });
 *     bridge.callHandler('submitFromWeb', '页面数据', function (responseData) { });
 * }
 * if (window.WebViewJavascriptBridge &amp;&amp; WebViewJavascriptBridge.registerHandler) setup(WebViewJavascriptBridge);
 * else document.addEventListener('WebViewJavascriptBridgeReady', function () { setup(WebViewJavascriptBridge); }, false);
 * </pre>
 */
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {

    /** 页面里 Java 对象的名字 */
    public static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    /** 页面加载完后注入的 JS */
    public static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._native)return;"
            + "var handlers={},callbacks={},pending=[],defaultHandler=null,uid=1;"
            + "function str(v){return v===undefined||v===null?'':(typeof v==='string'?v:JSON.stringify(v));}"
            + "function post(m){window." + NATIVE_NAME + ".postMessage(JSON.stringify(m));}"
            + "function doSend(m,cb){if(cb){var id='js_cb_'+(uid++);callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "function dispatch(m){"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){delete callbacks[m.responseId];c(m.responseData);}return;}"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;"
            + "if(!h){pending.push(m);return;}"
            + "h(m.data,function(d){if(m.callbackId)post({responseId:m.callbackId,responseData:str(d)});});}"
            + "function flush(){var p=pending;pending=[];for(var i=0;i<p.length;i++)dispatch(p[i]);}"
            + "window.WebViewJavascriptBridge={_native:true,"
            + "registerHandler:function(n,f){handlers[n]=f;flush();},"
            + "callHandler:function(n,d,cb){doSend({handlerName:n,data:str(d)},cb);},"
            + "send:function(d,cb){doSend({data:str(d)},cb);},"
            + "init:function(f){defaultHandler=f;flush();},"
            + "_handleMessageFromNative:function(m){dispatch(typeof m==='string'?JSON.parse(m):m);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady',false,false);"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    /**
     * Java handlers the page reaches by handlerName; they are looked up on the main thread in
     * handlePageMessage.
     */
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Replies still awaited from the page, keyed by the java_cb_ id sent with the call; an entry
     * is removed when its reply arrives.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /** 页面就绪前排队的消息；为 null 表示页面已就绪 */
    private List<String> startupMessages = new ArrayList<>();
    /**
     * Receives page messages that carry no handlerName; setDefaultHandler can replace it.
     */
    private BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * Counter behind the java_cb_ ids; it is pre-incremented, so the first id is java_cb_1.
     */
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * All three constructors end here, so JavaScript, the native object and the bridge client are
     * set up whichever one the inflater uses.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // The injected object shows up in pages loaded after this call, so it is registered during
        // construction, before any page loads.
        addJavascriptInterface(new NativeInterface(), NATIVE_NAME);
        // This client drives onBridgePageStarted and onBridgePageFinished; a client that does not
        // extend BridgeWebViewClient leaves outgoing messages queued.
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * 页面没有指明 handler 的消息（页面的 send）交给它
     */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * 注册页面可调用的 Java 处理
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored rather than removing an existing one, and a repeated name
        // replaces the earlier handler.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * 调用页面注册的 JS 函数，页面的回复交给 callBack
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    private synchronized void doSend(String handlerName, String data, CallBackFunction callBack) {
        // The ordered flag keeps keys in insertion order, e.g.
        // {"handlerName":"a","data":"x","callbackId":"java_cb_3"}.
        JSONObject message = new JSONObject(true);
        // A null or empty name leaves out the key, so the page routes the message to its init
        // handler.
        if (!TextUtils.isEmpty(handlerName)) {
            message.put("handlerName", handlerName);
        }
        // Null data is sent as "", so the page always receives a string.
        message.put("data", data == null ? "" : data);
        if (callBack != null) {
            // The callback is stored before the message is queued, so its entry already exists
            // when any reply comes back.
            String callbackId = "java_cb_" + (++uniqueId);
            responseCallbacks.put(callbackId, callBack);
            message.put("callbackId", callbackId);
        }
        queueMessage(message.toJSONString());
    }

    private synchronized void queueMessage(String json) {
        // Non-null means the current page has not finished loading, so the message waits for
        // onBridgePageFinished.
        if (startupMessages != null) {
            startupMessages.add(json);
        } else {
            dispatchMessage(json);
        }
    }

    private void dispatchMessage(final String json) {
        // A call from another thread re-posts itself to the UI thread, because script evaluation
        // on the WebView has to happen there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    dispatchMessage(json);
                }
            });
            return;
        }
        // U+2028 and U+2029 are valid inside JSON strings but end a line in older JavaScript, so
        // they are escaped before the JSON is pasted into script source.
        String safe = json.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        evaluate("WebViewJavascriptBridge._handleMessageFromNative(" + safe + ");");
    }

    private void evaluate(String script) {
        // evaluateJavascript exists from KitKat; older releases run the script through a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(script, null);
        } else {
            loadUrl("javascript:" + script);
        }
    }

    /** 新页面开始加载：之后的消息排队，等桥注入 */
    synchronized void onBridgePageStarted() {
        // Reopens the queue for a new page; a queue that already exists is kept, so messages still
        // waiting are not dropped.
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /** 页面加载完：注入桥的 JS，送出排队的消息 */
    synchronized void onBridgePageFinished() {
        // The script is injected before the queue is replayed, so _handleMessageFromNative exists
        // when the queued messages run.
        evaluate(BRIDGE_JS);
        List<String> queued = startupMessages;
        // Clearing the field before replaying means any message sent from now on skips the queue.
        startupMessages = null;
        if (queued != null) {
            for (String json : queued) {
                dispatchMessage(json);
            }
        }
    }

    /**
     * 处理页面发来的一条消息（回复或调用），格式见类注释。页面的 JS 经 postMessage 调用它；
     * 非主线程调用时转到主线程处理。
     */
    private void handlePageMessage(final String json) {
        // JavascriptInterface calls arrive on a background thread, so the message is re-posted to
        // the main thread before callbacks or handlers run.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    handlePageMessage(json);
                }
            });
            return;
        }
        JSONObject message = JSON.parseObject(json);
        // A null parse result is dropped without a reply.
        if (message == null) {
            return;
        }
        String responseId = message.getString("responseId");
        // A responseId marks a reply to an earlier Java call; removing the callback under the lock
        // makes it fire at most once, and an unknown id is ignored.
        if (!TextUtils.isEmpty(responseId)) {
            CallBackFunction function;
            synchronized (this) {
                function = responseCallbacks.remove(responseId);
            }
            if (function != null) {
                String responseData = message.getString("responseData");
                function.onCallBack(responseData == null ? "" : responseData);
            }
            return;
        }
        final String callbackId = message.getString("callbackId");
        // The handler always gets a reply function; when the page sent no callbackId, calling it
        // sends nothing.
        CallBackFunction responseFunction = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (TextUtils.isEmpty(callbackId)) {
                    return;
                }
                JSONObject response = new JSONObject(true);
                response.put("responseId", callbackId);
                response.put("responseData", data == null ? "" : data);
                // Replies go through queueMessage, so a reply made while a new page is loading
                // waits for that page to finish.
                queueMessage(response.toJSONString());
            }
        };
        String handlerName = message.getString("handlerName");
        // A missing name selects defaultHandler; an unregistered name finds no handler, and the
        // message is dropped with no reply.
        BridgeHandler handler = TextUtils.isEmpty(handlerName) ? defaultHandler : messageHandlers.get(handlerName);
        if (handler != null) {
            String data = message.getString("data");
            // Missing data reaches the handler as "".
            handler.handler(data == null ? "" : data, responseFunction);
        }
    }

    /** 注入页面的 Java 对象 */
    private class NativeInterface {
        /**
         * Only methods with this annotation can be called from page script.
         */
        @JavascriptInterface
        public void postMessage(String json) {
            handlePageMessage(json);
        }
    }
}
