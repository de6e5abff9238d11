// Stand-in for the outside HTTP library the SDK calls (com.http.lib), written on okhttp 3: a request is
// sent to each host of its list in order until one answers, and the callback hears it on the main thread.
package com.http.lib;

import com.http.lib.request.Request;

import java.util.List;

import okhttp3.OkHttpClient;

public class HttpClientUtils {

    static final OkHttpClient CLIENT = new OkHttpClient();

    public static Request doPost(List<String> hosts) {
        return new Request(CLIENT, "POST", hosts);
    }

    public static Request doGet(List<String> hosts) {
        return new Request(CLIENT, "GET", hosts);
    }
}
