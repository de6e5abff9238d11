/*
 * Runs tracking end to end against an in-process HTTP collector on a free loopback port. setUp
 * re-inits the SDK and points Track's config and report URLs at the collector. Each test then
 * serves a remote config, queues events through TrackDataApi or Track, forces a report with
 * Track.resetSwitchState and polls what the collector received. The collector's state (config
 * text, report status, received reports) is static, shared across tests and reset in setUp. The
 * handlers run on the server's threads while tests read, hence the volatile fields and the
 * copy-on-write list.
 */
package com.base.trackingdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.base.trackingdata.common.TrackBaseInfoDelegate;
import com.base.trackingdata.config.TrackConfigHelper;
import com.base.trackingdata.constants.TrackConstants;
import com.gs.android.base.GSSdkHelper;
import com.gs.android.base.config.GameModel;
import com.gs.android.base.net.Host;
import com.gs.android.base.platform.Global8877;
import com.gs.android.base.trackdata.TrackDataApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Tracking as the start joins it, against a loopback collector. Track is one per process, so each
 * test serves the remote config it needs and starts a report itself (Track.resetSwitchState, as the
 * start does); the looper stores the events queued before it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackTest {
    /** One report the collector received: its topic and its logs, by event id. */
    static class Report {
        /**
         * Taken from the query by regex: "a=1&topic=t9&b=2" gives "t9". A query with no topic= is
         * kept whole.
         */
        final String topic;
        /**
         * Keyed by each log's kvs.event_id, so if one report holds two logs of the same event,
         * only the last is kept.
         */
        final JSONObject logs = new JSONObject();

        Report(String query, String body) throws Exception {
            topic = query.replaceAll(".*topic=([^&]*).*", "$1");
            JSONArray array = new JSONObject(body).getJSONArray("logs");
            for (int i = 0; i < array.length(); i++) {
                logs.put(array.getJSONObject(i).getJSONObject("kvs").getString("event_id"), array.getJSONObject(i));
            }
        }

        /**
         * The log_id lets a test match the same stored row across a failed report and its retry.
         */
        String logId(String eventId) throws Exception {
            return logs.getJSONObject(eventId).getString("log_id");
        }
    }

    private static HttpServer collector;
    /**
     * Server threads append while the test thread iterates. CopyOnWriteArrayList lets awaitReports
     * loop without locks or ConcurrentModificationException.
     */
    private static final List<Report> reports = new CopyOnWriteArrayList<>();
    /**
     * What /config answers. Tests swap it between fetches, so it is volatile for the handler
     * thread.
     */
    private static volatile String config;
    /**
     * Status /report answers. The batch test sets 500 so that a report fails and its rows are sent
     * again.
     */
    private static volatile int reportStatus;

    @BeforeClass
    public static void startCollector() throws Exception {
        // Port 0 lets the OS pick a free port, read back later through getAddress. Backlog 0 takes
        // the system default.
        collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        collector.createContext("/config", exchange -> answer(exchange, 200, config));
        // Contexts match by path prefix, so the /early/config URL the first test sets lands here.
        // This fixed config's batchCount of 77 marks a fetch from that URL.
        collector.createContext("/early", exchange -> answer(exchange, 200,
                "{\"data\":{\"logEnable\":\"true\",\"interval\":\"600\",\"logLevel\":\"3\",\"batchCount\":\"77\"}}"));
        // The report is recorded before the answer goes out, so it is listed by the time Track
        // sees the status.
        collector.createContext("/report", exchange -> {
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                reports.add(new Report(exchange.getRequestURI().getQuery(), body));
            } catch (Exception e) {
                // Rethrown unchecked because the handler may only throw IOException. A body
                // without the expected logs array is then never recorded.
                throw new IllegalStateException(e);
            }
            answer(exchange, reportStatus, "{}");
        });
        collector.start();
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count and not the char count, so non-ASCII bodies are
        // framed correctly.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @AfterClass
    public static void stopCollector() {
        // A delay of 0 stops at once, without waiting for open exchanges.
        collector.stop(0);
    }

    @Before
    public void setUp() {
        reports.clear();
        // Each test starts with reports succeeding.
        reportStatus = 200;
        // The config fetch of init changes nothing, so it cannot land over the one a test serves.
        config = "{}";
        // These flags are static and outlive a test, so the sampling changes one test makes are
        // undone here: every level on, whitelist off.
        Track.logLevelDispensable = Track.logLevelNormal = Track.logLevelImportant = Track.logLevelFull = true;
        Track.logWhiteList = false;
        // Init runs before every test with no game callback, so the SDK is set up whichever test
        // runs first.
        GSSdkHelper.init(RuntimeEnvironment.getApplication(), "6011", "1", "1", new Global8877(), null);
        // Track takes its URLs from Host once, at its first init.
        String host = "http://127.0.0.1:" + collector.getAddress().getPort();
        // Assigned after init, so the collector's URLs replace whatever init put there.
        Track.trackConfigUrl = host + "/config";
        Track.reportUrl = host + "/report";
    }

    /** Serves the remote config, has Track fetch it and waits until it is in force. */
    private static void remoteConfig(String logLevel, String batchCount) throws Exception {
        config = "{\"data\":{\"logEnable\":\"true\",\"interval\":\"600\",\"logLevel\":\"" + logLevel
                + "\",\"batchCount\":\"" + batchCount + "\"}}";
        // Waiting on both values at once keeps a config fetched earlier, for example by setUp,
        // from passing for this one.
        Track.resetSwitchState(true, true, false);
        await(() -> logLevel.equals(Track.getTrackConfig().getLog_level())
                && batchCount.equals(Track.getTrackConfig().getBatch_count()));
    }

    private static void reportNow() {
        // This also fetches the config again, which changes nothing because config still holds the
        // same text.
        Track.resetSwitchState(true, true, false);
    }

    /** The first count reports that hold the event. */
    private static List<Report> awaitReports(String eventId, int count) throws Exception {
        List<Report> found = new ArrayList<>();
        await(() -> {
            // found is rebuilt on every poll because reports keeps growing between polls.
            found.clear();
            for (Report report : reports) {
                if (report.logs.has(eventId)) {
                    found.add(report);
                }
            }
            return found.size() >= count;
        });
        // subList keeps arrival order, so get(0) is the first report that holds the event and
        // get(1) the second, for example the retry.
        return found.subList(0, count);
    }

    private static void awaitUploaded(String eventId) throws InterruptedException {
        await(() -> {
            // queryLatestBean gives the event's latest stored row as text, or null before one
            // exists. "Uploaded":1 appears once a report has marked it sent.
            String row = Track.getInstance().queryLatestBean(RuntimeEnvironment.getApplication(), eventId);
            return row != null && row.contains("\"Uploaded\":1");
        });
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for at most 10 s. The deadline is checked before each sleep, so a
        // condition that never holds fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Test
    public void remoteSwitchedOnBeforeInitIsFetchedAtInit() throws Exception {
        // Both are saved because clearing isInit and mDelegate forces a fresh first init, which
        // reads its URLs from Host again.
        TrackBaseInfoDelegate delegate = Track.mDelegate;
        String configUrl = Track.trackConfigUrl;
        ReflectionHelpers.setStaticField(Track.class, "isInit", false);
        Track.mDelegate = null;
        // Only this init asks /early, so a fetch still running from setUp cannot pass for it.
        Host.trackApmConfigHost = configUrl.replace("/config", "/early/config");
        Host.trackApmReportHost = Track.reportUrl;
        // Switched on before init, so the fetch that the await sees has to be made by init itself.
        Track.resetSwitchState(true, true, false);
        Track.getInstance().init(RuntimeEnvironment.getApplication(), delegate);
        // 77 comes only from the /early handler, so this value proves which fetch landed.
        await(() -> "77".equals(Track.getTrackConfig().getBatch_count()));
        // Restored for later tests. reportUrl needs no restore because Host was given the same
        // value.
        Track.trackConfigUrl = configUrl;
    }

    @Test
    public void eventsGoInOneBatchAndStayUnsentUntilAReportSucceeds() throws Exception {
        // A batch count of 100 exceeds the two events queued, so both should leave in one report.
        remoteConfig("2", "100");
        reportStatus = 500;
        TrackDataApi.clickEvent("login", "batch_click");
        TrackDataApi.pageViewEvent("login", "batch_view");
        reportNow();
        Report failed = awaitReports("batch_click", 1).get(0);
        assertEquals(TrackConstants.TOPICID, failed.topic);
        Set<String> logIds = new HashSet<>();
        for (Iterator<String> it = failed.logs.keys(); it.hasNext(); ) {
            logIds.add(failed.logId(it.next()));
        }
        // Every log id in the report is distinct: the set of ids is as large as the number of
        // logs.
        assertEquals(failed.logs.length(), logIds.size());
        assertTrue(failed.logs.has("batch_view"));

        reportStatus = 200;
        reportNow();
        Report sent = awaitReports("batch_click", 2).get(1);
        // After the 500, the successful report carries the same log ids, so the rows were kept and
        // resent and not created again.
        assertEquals(failed.logId("batch_click"), sent.logId("batch_click"));
        assertEquals(failed.logId("batch_view"), sent.logId("batch_view"));
        // Only the report answered with 200 turns the rows to Uploaded.
        awaitUploaded("batch_view");
    }

    @Test
    public void probeRowsGoToTheProbeTopic() throws Exception {
        remoteConfig("2", "100");
        TrackDataApi.customEvent(TrackConstants.PROBE_NETWORK_EVENT_ID, "probe_http");
        TrackDataApi.clickEvent("login", "plain_click");
        reportNow();
        // A probe event and a plain click reported together go out as separate reports under
        // different topics.
        assertEquals(TrackConstants.TOPIC_ID_PROBE_NETWORK, awaitReports("probe_http", 1).get(0).topic);
        Report plain = awaitReports("plain_click", 1).get(0);
        assertEquals(TrackConstants.TOPICID, plain.topic);
        assertFalse(plain.logs.has("probe_http"));
    }

    @Test
    public void fullLogLevelFromTheRemoteConfigSendsTheWholeBacklogAtOnce() throws Exception {
        remoteConfig("4", "1");
        // Checks the config Track keeps, as converted back by TrackConfigHelper, and not only the
        // fields of getTrackConfig.
        assertEquals("4", TrackConfigHelper.toJsonConfig(Track.getRemoteSDKConfig().get()).getLog_level());
        TrackDataApi.clickEvent("login", "full_1");
        TrackDataApi.clickEvent("login", "full_2");
        TrackDataApi.clickEvent("login", "full_3");
        reportNow();
        Report report = awaitReports("full_1", 1).get(0);
        // Despite a batch count of 1, the first report holding full_1 also carries full_2 and
        // full_3.
        assertTrue(report.logs.has("full_2") && report.logs.has("full_3"));
    }

    @Test
    public void levelFlagsAndTheWhitelistDecideWhatIsSampled() throws Exception {
        remoteConfig("4", "100");
        Track track = Track.getInstance();
        // With normal off and important on, the plain click is left out while important_kept, sent
        // through reportClickEvent, reaches the collector.
        track.setLogLevelNormal("0");
        track.setLogLevelImportant("1");
        TrackDataApi.clickEvent("login", "normal_dropped");
        track.reportClickEvent(true, "login", "important_kept", "", "3", null);
        reportNow();
        assertFalse(awaitReports("important_kept", 1).get(0).logs.has("normal_dropped"));
        // A row left out by sampling is marked sent with its batch.
        awaitUploaded("normal_dropped");

        // With both levels off, a whitelist that includes this device's udid still lets
        // normal_white and important_white through, in one report.
        track.setWhiteList("someone," + GameModel.getUdid());
        track.setLogLevelImportant("0");
        TrackDataApi.clickEvent("login", "normal_white");
        track.reportClickEvent(true, "login", "important_white", "", "3", null);
        reportNow();
        assertTrue(awaitReports("normal_white", 1).get(0).logs.has("important_white"));
    }

    @Test
    public void withRemoteOffOnlyTheCrashTheApmCatchesIsSent() throws Exception {
        // Remote reporting off. The test expects only the crash to reach the collector.
        Track.resetSwitchState(true, false, false);
        Track.getInstance().reportEvent("quick_event", null);
        // The thread dies of an uncaught exception, which the test expects back as a java_crash
        // report whose extensions carry the exception text.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("probe_network unreachable");
        });
        thread.start();
        // The uncaught-exception handler runs on the dying thread, so join returns only after it
        // has run. The upload itself is still async, hence the await.
        thread.join();
        Report crash = awaitReports("java_crash", 1).get(0);
        assertEquals(TrackConstants.TOPICID, crash.topic);
        String extensions = crash.logs.getJSONObject("java_crash").getJSONObject("kvs").getString("extensions");
        assertTrue(extensions.contains("IllegalStateException: probe_network unreachable"));
        // Checked after the crash report arrived, so a quick_event report had the same time to
        // show up.
        assertFalse(reports.stream().anyMatch(report -> report.logs.has("quick_event")));
    }
}
