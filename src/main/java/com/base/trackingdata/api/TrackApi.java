/*
 * Builds the query parameters for the library's two server calls and hands them to the shared HTTP
 * client, which enqueues each request and answers later through the given StringCallback. The
 * config call is a GET whose parameters describe the SDK, app, game, user and device. The report
 * call POSTs a JSON body of logs, with its app id, topic and sign in the query.
 */
package com.base.trackingdata.api;

import com.base.trackingdata.Track;
import com.base.trackingdata.http.HttpClientUtils;
import com.base.trackingdata.http.StringCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The collector's two calls: the remote config (Track.trackConfigUrl) and the log report
 * (Track.reportUrl).
 */
public class TrackApi {

    public static void getConfig(String sdkType, String sdkVer, String appid, String gameid, String userId, String udid,
                                 String platform, String timestamp, StringCallback callback) {
        // LinkedHashMap keeps the query parameters in the order they are put here.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("sdk_type", sdkType);
        params.put("sdk_ver", sdkVer);
        params.put("appid", appid);
        params.put("game_id", gameid);
        params.put("user_id", userId);
        params.put("udid", udid);
        params.put("platform", platform);
        params.put("timestamp", timestamp);
        HttpClientUtils.getInstance().get(Track.trackConfigUrl, params, callback);
    }

    /**
     * POSTs body ({"logs":[...]}) under the log app id and topic, with the body's sign.
     */
    public static void reportInfo(String appId, String topicId, String sign, String body, StringCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", appId);
        params.put("topic", topicId);
        params.put("sign", sign);
        HttpClientUtils.getInstance().postJson(Track.reportUrl, params, body, callback);
    }
}
