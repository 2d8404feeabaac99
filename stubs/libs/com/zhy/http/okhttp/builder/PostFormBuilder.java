// Stand-in for the okhttputils library (com.zhy.http.okhttp.builder.PostFormBuilder), not served by any
// registry: a POST whose params go as a form-urlencoded body, or as a multipart form once a file is added.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    /**
     * build() checks nothing: the request is made only when the call is executed, so a missing url
     * fails there, whereas okhttputils already rejects a null url in build().
     */
    @Override
    public RequestCall build() {
        final String url = this.url;
        final Object tag = this.tag;
        final Map<String, String> params = this.params;
        final List<Object[]> files = new ArrayList<>(this.files);
        return new RequestCall(new RequestCall.RequestMaker() {
            @Override
            public Request make() {
                RequestBody body;
                if (files.isEmpty()) {
                    FormBody.Builder form = new FormBody.Builder();
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        form.add(e.getKey(), e.getValue());
                    }
                    body = form.build();
                } else {
                    MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        multipart.addFormDataPart(e.getKey(), e.getValue());
                    }
                    for (Object[] f : files) {
                        String filename = (String) f[1];
                        multipart.addFormDataPart((String) f[0], filename,
                                RequestBody.create(MediaType.parse(guessMimeType(filename)), (File) f[2]));
                    }
                    body = multipart.build();
                }
                return new Request.Builder().url(url).tag(tag).post(body).build();
            }
        });
    }

    private static String guessMimeType(String filename) {
        String type = filename == null ? null : URLConnection.getFileNameMap().getContentTypeFor(filename);
        return type != null ? type : "application/octet-stream";
    }
}
