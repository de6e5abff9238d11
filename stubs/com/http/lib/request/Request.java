// Stand-in for the outside HTTP library's request (com.http.lib), on okhttp 3: GET sends the params as the
// query, POST as a form unless a body is set. Hosts are tried in order; the first that answers is heard.
package com.http.lib.request;

import android.os.Handler;
import android.os.Looper;

import com.http.lib.callback.StringCallback;
import com.http.lib.exception.HttpException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each execute walks the host list through send, which builds one okhttp request per host and
 * moves on only when the call fails or its body cannot be read; a host that answers with a non-2xx
 * status ends the walk with an error. deliver posts the outcome to the main looper, where onFinish
 * always follows onSuccess or onError, and an empty list gives an error without any request.
 */
public class Request {
    private final OkHttpClient client;
    private final String method;
    private final List<String> hosts;
    private final Map<String, String> params = new LinkedHashMap<>();
    private boolean alreadyEncoded;
    private String requestPath = "";
    private String probePath = "";
    private RequestBody requestBody;

    public Request(OkHttpClient client, String method, List<String> hosts) {
        this.client = client;
        this.method = method;
        this.hosts = hosts;
    }

    /** true: the param values are sent as given; false: they are URL-encoded here. */
    public Request setAlreadyEncoded(boolean alreadyEncoded) {
        this.alreadyEncoded = alreadyEncoded;
        return this;
    }

    public Request setRequestPath(String requestPath) {
        this.requestPath = requestPath;
        return this;
    }

    /** Goes after the request path: host + request path + probe path (a lone "?" adds nothing). */
    public Request setProbePath(String probePath) {
        this.probePath = probePath;
        return this;
    }

    public Request setParams(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public Request setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public void execute(StringCallback callback) {
        if (hosts.isEmpty()) {
            deliver(callback, null, null, new HttpException("no host", null));
        } else {
            send(0, callback);
        }
    }

    private void send(final int index, final StringCallback callback) {
        final okhttp3.Request request = build(hosts.get(index));
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (index + 1 < hosts.size()) {
                    send(index + 1, callback);
                } else {
                    deliver(callback, request, null, new HttpException("no host answered: " + hosts, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    if (response.isSuccessful()) {
                        deliver(callback, request, text, null);
                    } else {
                        deliver(callback, request, null, new HttpException("HTTP " + response.code() + " " + request.url(), null));
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private okhttp3.Request build(String host) {
        HttpUrl url = HttpUrl.get(host + requestPath + probePath);
        HttpUrl.Builder urlBuilder = url.newBuilder();
        if ("".equals(url.encodedQuery())) {
            urlBuilder.encodedQuery(null);
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if ("GET".equals(method)) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (alreadyEncoded) {
                    urlBuilder.addEncodedQueryParameter(param.getKey(), param.getValue());
                } else {
                    urlBuilder.addQueryParameter(param.getKey(), param.getValue());
                }
            }
        } else if (requestBody != null) {
            builder.post(requestBody);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (alreadyEncoded) {
                    form.addEncoded(param.getKey(), param.getValue());
                } else {
                    form.add(param.getKey(), param.getValue());
                }
            }
            builder.post(form.build());
        }
        return builder.url(urlBuilder.build()).build();
    }

    private static void deliver(final StringCallback callback, final okhttp3.Request request, final String response,
                                final HttpException error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(request, error);
                }
                callback.onFinish();
            }
        });
    }
}
