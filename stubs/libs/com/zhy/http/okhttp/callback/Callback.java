// Stand-in for the okhttputils library (com.zhy.http.okhttp.callback.Callback), not served by any registry:
// the base of the callbacks; parseNetworkResponse runs on okhttp's thread, the others on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * okhttputils also calls onBefore and onAfter around a request; this stub has neither.
 */
public abstract class Callback<T> {

    /** Progress of the transfer, 0..1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
