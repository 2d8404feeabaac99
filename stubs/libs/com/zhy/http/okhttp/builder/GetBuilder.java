// Stand-in for the okhttputils library (com.zhy.http.okhttp.builder.GetBuilder), not served by any registry:
// a GET whose params go in the query string.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        final String url = this.url;
        final Object tag = this.tag;
        final Map<String, String> params = this.params;
        return new RequestCall(new RequestCall.RequestMaker() {
            @Override
            public Request make() {
                HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    urlBuilder.addQueryParameter(e.getKey(), e.getValue());
                }
                return new Request.Builder().url(urlBuilder.build()).tag(tag).get().build();
            }
        });
    }
}
