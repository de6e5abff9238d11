/*
 * Fetches a list of probe URLs from the first config host that answers with code 0. Then, on one
 * background thread, it requests each URL in turn and reports each outcome as a custom tracking
 * event. requestConfig starts that thread and returns at once; fetchTargets and probe both run on
 * it, one after the other. For each target, probe builds a client from the shared one with its own
 * connection pool and an event listener. The listener writes timestamps into the ProbeResponse, so
 * DNS, connect and total costs are measured on a fresh connection.
 */
package com.calvalio.networkprobe;

import android.content.Context;
import android.util.Log;

import com.base.trackingdata.Track;
import com.base.trackingdata.constants.TrackConstants;
import com.calvalio.networkprobe.request.ProbeRequest;
import com.calvalio.networkprobe.response.ProbeResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network probe after login: fetches the probe targets from the config hosts, probes each over
 * HTTP on a worker thread and tracks each result under page probe_network.
 */
public class GscNetworkProbeHelper {
    private static final String TAG = "GscNetworkProbeHelper";
    /** Answers {"code":0,"message":"","data":{"urls":["http://...", ...]}}. */
    public static final String CONFIG_PATH = "/gapi/client/network.probe.config";

    /**
     * A 5-second connect and read timeout with no retry, so a dead host fails quickly. Clients
     * built with newBuilder in probe keep these settings.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build();

    public static void requestConfig(Context context, List<String> hosts, String appId, String uid, String udid) {
        // All network work runs on this thread, so the caller is not blocked. Probes run one at a
        // time, in the order the config lists them.
        new Thread(() -> {
            for (ProbeRequest request : fetchTargets(hosts, appId, uid, udid)) {
                ProbeResponse response = probe(request);
                // One event per target, sent whether the probe succeeded or failed.
                Track.getInstance().reportCustomEvent(true, TrackConstants.PROBE_NETWORK_EVENT_ID,
                        TrackConstants.PROBE_NETWORK_EVENT_ID, "", "2", response.toMap());
            }
        }, "network-probe").start();
    }

    /** The targets of the first host that answers with code 0; none when no host does. */
    private static List<ProbeRequest> fetchTargets(List<String> hosts, String appId, String uid, String udid) {
        List<ProbeRequest> targets = new ArrayList<>();
        for (String host : hosts) {
            // A host without an http or https scheme parses to null and is skipped.
            HttpUrl url = HttpUrl.parse(host + CONFIG_PATH);
            if (url == null) {
                continue;
            }
            url = url.newBuilder().addQueryParameter("app_id", appId).addQueryParameter("uid", uid)
                    .addQueryParameter("udid", udid).build();
            // Any failure here, such as a network error or malformed JSON, goes to the catch
            // below, and the loop moves on to the next host.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                JSONObject answer = new JSONObject(response.body().string());
                // A missing code reads as -1, so an answer without one is treated as a failure.
                if (answer.optInt("code", -1) != 0) {
                    continue;
                }
                // getJSONObject and getJSONArray throw when data or urls is absent. The catch then
                // logs the error and the next host is tried.
                JSONArray urls = answer.getJSONObject("data").getJSONArray("urls");
                for (int i = 0; i < urls.length(); i++) {
                    targets.add(new ProbeRequest(urls.getString(i)));
                }
                // Returns at the first host that succeeds, so later hosts are not asked.
                return targets;
            } catch (Exception e) {
                Log.w(TAG, "probe config from " + host + " failed: " + e);
            }
        }
        // Empty when every host failed, in which case the worker thread reports nothing.
        return targets;
    }

    /** One GET of the target: DNS lookup, connect and status code, with their costs. */
    private static ProbeResponse probe(ProbeRequest request) {
        ProbeResponse probeResponse = new ProbeResponse(request);
        probeResponse.start = System.currentTimeMillis();
        // A pool of its own, so each probe opens (and times) a new connection.
        ConnectionPool pool = new ConnectionPool();
        OkHttpClient probeClient = client.newBuilder().connectionPool(pool).eventListener(new EventListener() {
            @Override
            public void dnsStart(Call call, String domainName) {
                probeResponse.dnsStart = System.currentTimeMillis();
            }

            @Override
            public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
                probeResponse.dnsCost = (int) (System.currentTimeMillis() - probeResponse.dnsStart);
                probeResponse.inetAddressList = inetAddressList;
            }

            @Override
            public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
                probeResponse.connectStart = System.currentTimeMillis();
                probeResponse.inetAddress = inetSocketAddress.getAddress();
            }

            @Override
            public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
                // Measured from connectStart. For an https URL this span includes the TLS
                // handshake, because OkHttp fires connectEnd after it.
                probeResponse.connectCost = (int) (System.currentTimeMillis() - probeResponse.connectStart);
            }
        }).build();
        // A malformed target URL makes the Request builder throw IllegalArgumentException. It is
        // caught below like an IO failure, so one bad entry does not stop the remaining probes.
        try (Response response = probeClient.newCall(new Request.Builder().url(request.getPath()).build()).execute()) {
            probeResponse.statusCode = response.code();
            // result is true for any HTTP answer, including 4xx and 5xx. It stays false only when
            // no answer arrives.
            probeResponse.result = true;
        } catch (IOException | IllegalArgumentException e) {
            probeResponse.msg = e.toString();
        } finally {
            // Evicts the throwaway pool's connections so no socket stays open after the probe.
            pool.evictAll();
        }
        // Spans the whole probe, so it also includes building the client and evicting the pool.
        probeResponse.totalCost = (int) (System.currentTimeMillis() - probeResponse.start);
        return probeResponse;
    }
}
