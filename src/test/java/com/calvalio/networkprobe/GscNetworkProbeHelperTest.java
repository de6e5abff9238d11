/*
 * Checks that the network probe fetches its target list from the first config host that answers,
 * then probes each target and stores one tracking row per target. A local HttpServer serves the
 * config JSON at CONFIG_PATH, answers 404 for /missing and "{}" for any other path, and records
 * every request URI in received. An unused loopback port serves as the unreachable host and
 * target. awaitProbeRows reads the stored rows back from the tracking database and polls until all
 * three are there. tearDown stops server, so the test must create it.
 */
package com.calvalio.networkprobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.base.trackingdata.constants.TrackConstants;
import com.base.trackingdata.storage.database.BaseBean;
import com.base.trackingdata.storage.database.DbDataHelper;
import com.calvalio.networkprobe.request.ProbeRequest;
import com.calvalio.networkprobe.response.ProbeResponse;
import com.gs.android.base.GSSdkHelper;
import com.gs.android.base.net.Loopback;
import com.gs.android.base.platform.Global8877;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class GscNetworkProbeHelperTest {
    /**
     * The server's handler thread appends while the test thread reads, so a copy-on-write list is
     * used.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** The probe rows stored by Track, by url, once count of them are there. */
    private static Map<String, JSONObject> awaitProbeRows(Application app, int count) throws Exception {
        Map<String, JSONObject> rows = new HashMap<>();
        // Polling stops after 15 s with a failed assertion, so the wait cannot run forever.
        long end = System.currentTimeMillis() + 15000;
        while (rows.size() < count) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            // Rows are keyed by url, so reading the same beans again on a later pass replaces
            // entries instead of adding them. At most 1000 beans are read per pass.
            for (BaseBean bean : DbDataHelper.getInstance().queryCountBean(app, 1000)) {
                if (TrackConstants.PROBE_NETWORK_EVENT_ID.equals(bean.pageName)) {
                    JSONObject detail = new JSONObject(bean.trackDetail);
                    rows.put(detail.getString("url"), detail);
                }
            }
        }
        return rows;
    }

    @Test
    public void targetsFromTheFirstAnsweringHostAreEachProbedAndTracked() throws Exception {
        // The dead host comes first in the host list given to requestConfig, so the config only
        // arrives if the probe moves past it to live.
        String dead = Loopback.deadHost();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String live = "http://127.0.0.1:" + server.getAddress().getPort();
        // The same server is named through localhost, so this target needs a real name lookup. Its
        // dns_result is later checked with contains rather than equals.
        String named = "http://localhost:" + server.getAddress().getPort();
        String config = "{\"code\":0,\"message\":\"\",\"data\":{\"urls\":[\"" + live + "/ok\",\""
                + named + "/missing\",\"" + dead + "/gone\"]}}";
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().toString());
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.equals(GscNetworkProbeHelper.CONFIG_PATH) ? config : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // App id 6011 here is the app_id the config query is expected to carry.
        GSSdkHelper.init(app, "6011", "1", "1", new Global8877(), null);

        GscNetworkProbeHelper.requestConfig(app, Arrays.asList(dead, live), "6011", "u1", "udid-1");

        Map<String, JSONObject> rows = awaitProbeRows(app, 3);
        // The first request the server saw is the config query, with app id, uid and udid in that
        // order.
        assertEquals(GscNetworkProbeHelper.CONFIG_PATH + "?app_id=6011&uid=u1&udid=udid-1", received.get(0));
        JSONObject ok = rows.get(live + "/ok");
        assertEquals("1", ok.getString("result"));
        assertEquals("200", ok.getString("status_code"));
        assertEquals("127.0.0.1", ok.getString("ip"));
        assertEquals("127.0.0.1", ok.getString("dns_result"));
        // Total cost must be at least the connect cost.
        assertTrue(Integer.parseInt(ok.getString("total_cost")) >= Integer.parseInt(ok.getString("connect_cost")));
        assertTrue(ok.isNull("error_msg"));
        JSONObject missing = rows.get(named + "/missing");
        assertEquals("1", missing.getString("result"));
        assertEquals("404", missing.getString("status_code"));
        assertTrue(missing.getString("dns_result").contains("127.0.0.1"));
        JSONObject gone = rows.get(dead + "/gone");
        // The unreachable target gives result "0" and status_code "0", and its error message names
        // ConnectException. The 404 target above still counts as result "1".
        assertEquals("0", gone.getString("result"));
        assertEquals("0", gone.getString("status_code"));
        assertTrue(gone.getString("error_msg").contains("ConnectException"));

        // A lookup that resolved nothing still makes a row.
        ProbeResponse resolvedNothing = new ProbeResponse(new ProbeRequest(live + "/ok"));
        // With an empty address list, dns_result becomes an empty string rather than an error.
        resolvedNothing.inetAddressList = Collections.emptyList();
        assertEquals("", resolvedNothing.toMap().get("dns_result"));
    }
}
