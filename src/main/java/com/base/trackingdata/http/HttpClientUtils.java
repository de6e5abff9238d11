/*
 * Wraps one OkHttpClient, which init builds once with 10-second connect and read timeouts, and
 * sends GET and JSON POST requests whose parameters go into the URL query. Each request is
 * enqueued, so these methods return at once and the callback is answered later on an OkHttp
 * thread: onSuccess with the body text for a 2xx status, onError otherwise. A URL or request that
 * cannot be built is reported to the callback straight away, on the caller's thread.
 */
package com.base.trackingdata.http;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The tracking library's HTTP client. Requests run asynchronously; init must be called first.
 */
public class HttpClientUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final HttpClientUtils INSTANCE = new HttpClientUtils();
    private OkHttpClient client;

    public static HttpClientUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        // The null check makes repeated init calls reuse the first client.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
    }

    /**
     * GET url with params as its query.
     */
    public void get(String url, Map<String, String> params, StringCallback callback) {
        try {
            enqueue(new Request.Builder().url(withQuery(url, params)).build(), callback);
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }

    /**
     * POSTs the JSON body to url with params as its query.
     */
    public void postJson(String url, Map<String, String> params, String body, StringCallback callback) {
        try {
            enqueue(new Request.Builder().url(withQuery(url, params)).post(RequestBody.create(JSON, body)).build(), callback);
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }

    private static HttpUrl withQuery(String url, Map<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // addQueryParameter encodes each key and value, so values containing spaces or & arrive
        // intact.
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    private void enqueue(Request request, final StringCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body whichever branch runs, which releases the
                // connection.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        callback.onSuccess(body.string());
                    } else {
                        callback.onError(new IOException("HTTP " + response.code()));
                    }
                }
            }
        });
    }
}
