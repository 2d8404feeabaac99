// Stand-in for the okhttputils library (com.zhy.http.okhttp.request.RequestCall), not served by any registry:
// sends the built request with okhttp's enqueue and hands the outcome to the callback on the main thread.
// A non-2xx status, a failed parse or a request that cannot be built goes to onError.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    /** Builds the okhttp request when the call is executed. */
    public interface RequestMaker {
        Request make();
    }

    private final RequestMaker maker;
    /**
     * Always 0 in this stub; okhttputils hands every callback the id set on the builder.
     */
    private final int id = 0;

    public RequestCall(RequestMaker maker) {
        this.maker = maker;
    }

    public <T> void execute(final Callback<T> callback) {
        final Request request;
        try {
            request = maker.make();
        } catch (final RuntimeException e) {
            sendError(callback, null, e);
            return;
        }
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendError(callback, call, new IOException("request failed, response's code is: " + response.code()));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    OkHttpUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    sendError(callback, call, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendError(final Callback<?> callback, final Call call, final Exception e) {
        OkHttpUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }
}
