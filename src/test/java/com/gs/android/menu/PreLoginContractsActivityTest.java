/*
 * Drives the pre-login terms screen, opened through Router, against a local HttpServer. The config
 * answer decides whether the terms are shown, skipped or refused, and which checkboxes appear.
 * Agreeing posts sync_agreement_status and saves a read record. Each outcome reaches the
 * GameCallback given to GSSdkHelper.init and is recorded in callbacks as text. Every test sets
 * config before calling open, which waits until the screen either finishes or shows its terms
 * root.
 */
package com.gs.android.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.base.router.launcher.Router;
import com.gs.android.base.GSCallbackHelper;
import com.gs.android.base.GSSdkHelper;
import com.gs.android.base.constant.RouterTable;
import com.gs.android.base.model.SimpleDataModel;
import com.gs.android.base.model.User;
import com.gs.android.base.net.Host;
import com.gs.android.base.net.Loopback;
import com.gs.android.base.platform.Global8877;
import com.gs.android.pub.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreLoginContractsActivityTest {
    /**
     * Terms version "2" with three agreements: the first required (must_select 1) and two
     * optional. The third carries a night push tip whose %s is later filled with a date.
     */
    private static final String TERMS = "\"item_version\":\"2\",\"agreement_config_list\":["
            + "{\"agreement_type\":3,\"must_select\":1,\"show_content\":\"Terms of use\",\"agreement_detail_url\":\"http://127.0.0.1/use\"},"
            + "{\"agreement_type\":4,\"must_select\":0,\"show_content\":\"Privacy\",\"agreement_detail_url\":\"http://127.0.0.1/privacy\"},"
            + "{\"agreement_type\":6,\"must_select\":0,\"show_content\":\"Night push\",\"night_agreement_tips\":\"Night push on since %s\"}]";

    /**
     * synced is appended from the server's handler threads while the test thread reads it, hence
     * the synchronized lists.
     */
    private final List<String> callbacks = Collections.synchronizedList(new ArrayList<>());
    private final List<String> synced = Collections.synchronizedList(new ArrayList<>());
    /**
     * Written by the test thread before each open and read by the server thread, so it is
     * volatile.
     */
    private volatile String config;
    private HttpServer server;
    private Application app;
    private ActivityController<PreLoginContractsActivity> controller;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.endsWith("sync_agreement_status")) {
                String query = exchange.getRequestURI().getRawQuery();
                // The query and the body are joined and URL-decoded, so the agreement_data JSON
                // can be matched wherever the request put it.
                synced.add(URLDecoder.decode((query == null ? "" : query) + body, StandardCharsets.UTF_8));
            }
            // Only the config path gets the test's answer; every other path, including the sync
            // call, gets an empty code 0 success.
            byte[] answer = (path.endsWith("/gapi/client/config") ? config : "{\"code\":0,\"message\":\"\",\"data\":{}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        GSSdkHelper.init(app, "6011", "1", "1", new Global8877(), new GSCallbackHelper.GameCallback() {
            public void onGameTermsIgnore() {
                callbacks.add("ignore");
            }

            public void onGameTermsRefuse(int code, String message) {
                callbacks.add("refuse " + code);
            }

            public void onGameTermsSuccess(boolean enableNightPush) {
                callbacks.add("success nightPush=" + enableNightPush);
            }

            public void onLoginSuccess(User user) {
            }
        });
        // Set after GSSdkHelper.init, which fills the Host lists and would otherwise overwrite
        // this value.
        Host.contractsConfigHost = new ArrayList<>(List.of("http://127.0.0.1:" + server.getAddress().getPort()));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Wraps the given fields in a code 0 success answer.
     */
    private static String answer(String data) {
        return "{\"code\":0,\"message\":\"\",\"data\":{" + data + "}}";
    }

    /** Opens the screen through the Router, as the game does, and waits until the config is handled. */
    private PreLoginContractsActivity open() {
        // Under Robolectric, navigation only records the started intent. buildActivity then runs
        // that intent through create, start and resume.
        Router.getInstance().build(RouterTable.ROUTER_PRE_LOGIN_CONTRACTS).navigation();
        controller = Robolectric.buildActivity(PreLoginContractsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        PreLoginContractsActivity activity = controller.get();
        // Either outcome ends the wait: finishing (skipped, refused or already agreed) or the
        // terms root shown.
        Loopback.await(() -> activity.isFinishing() || activity.findViewById(R.id.gs_id_terms_root).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static List<CheckBox> boxes(PreLoginContractsActivity activity) {
        LinearLayout container = activity.findViewById(R.id.gs_id_terms_container);
        List<CheckBox> boxes = new ArrayList<>();
        // Each row of the container holds one checkbox, found by id.
        for (int i = 0; i < container.getChildCount(); i++) {
            boxes.add(container.getChildAt(i).findViewById(R.id.gs_id_terms_name_checkbox));
        }
        return boxes;
    }

    private static boolean startEnabled(PreLoginContractsActivity activity) {
        return activity.findViewById(R.id.gs_id_btn_start).isEnabled();
    }

    @Test
    public void listShowsAndStartWaitsForRequiredBoxesAcrossRotation() {
        config = answer("\"show_agreement_state\":0,\"show_item_state\":1," + TERMS);
        PreLoginContractsActivity activity = open();
        List<CheckBox> boxes = boxes(activity);
        assertEquals(3, boxes.size());
        assertEquals("Terms of use", boxes.get(0).getText().toString());
        assertFalse(startEnabled(activity));
        boxes.get(1).setChecked(true);
        boxes.get(2).setChecked(true);
        // Checking both optional boxes does not enable Start; only the required first box does.
        assertFalse(startEnabled(activity));
        boxes.get(0).setChecked(true);
        assertTrue(startEnabled(activity));
        // The optional night push box is unchecked before the rotation, so the restored ticks show
        // a mixed state.
        boxes.get(2).setChecked(false);

        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // controller.get() returns the same instance, so the activity is not recreated by the
        // orientation change, and its ticks and Start state carry over.
        assertSame(activity, controller.get());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gs_id_terms_root).getVisibility());
        List<Boolean> ticks = new ArrayList<>();
        for (CheckBox box : boxes(activity)) {
            ticks.add(box.isChecked());
        }
        assertEquals(List.of(true, true, false), ticks);
        assertTrue(startEnabled(activity));
        // No callback has fired yet, since nothing was confirmed or refused.
        assertTrue(callbacks.isEmpty());
    }

    @Test
    public void beforeAndroidNOnlyAColorStyleColorsABox() {
        // The second item's label is HTML with an inline color style.
        config = answer("\"show_agreement_state\":0,\"show_item_state\":1,\"agreement_config_list\":["
                + "{\"agreement_type\":3,\"must_select\":1,\"show_content\":\"Terms of use\"},"
                + "{\"agreement_type\":4,\"must_select\":0,\"show_content\":\"<font style=\\\"color: #1A2B3C\\\">Privacy</font>\"}]");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to M, below N, and restored in finally so later tests see the real
        // value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            List<CheckBox> boxes = boxes(open());
            assertEquals(2, boxes.size());
            // The optional box's text takes the color from the style.
            assertEquals(Color.parseColor("#1A2B3C"), boxes.get(1).getCurrentTextColor());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void allAgreeSyncsSavesTheReadRecordAndTheSameVersionSkipsNextTime() {
        config = answer("\"show_agreement_state\":0,\"show_item_state\":1," + TERMS);
        PreLoginContractsActivity activity = open();
        // All agree confirms every agreement at once, then the screen finishes.
        activity.findViewById(R.id.gs_id_btn_all_agree).performClick();
        Loopback.await(activity::isFinishing);
        assertEquals(List.of("success nightPush=true"), callbacks);
        assertEquals(1, synced.size());
        // All statuses are 1 except third_agreement_status, which is 0 here. The local fallback in
        // failedConfigFallsBackToLocalSettings sends 1 for it.
        assertTrue(synced.get(0), synced.get(0).contains("agreement_data={\"night_agreement_status\":1,"
                + "\"user_agreement_status\":1,\"privacy_agreement_status\":1,\"third_agreement_status\":0}"));
        // The read record keeps terms version "2" and the night push choice.
        assertEquals("{\"read\":true,\"termsVersion\":\"2\",\"enableNightPush\":true}",
                new SimpleDataModel(app).getAgreeTermsResult());
        // The night push tip's %s is filled with today's date in yyyy-MM-dd form.
        assertEquals("Night push on since " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ShadowToast.getTextOfLatestToast());

        // Opening again with the same version "2" finishes at once and reports ignore instead of
        // showing the terms.
        assertTrue(open().isFinishing());
        assertEquals(List.of("success nightPush=true", "ignore"), callbacks);
    }

    @Test
    public void serverFlagsSkipOrRefuseTheTerms() {
        // show_agreement_state 1 skips the terms with ignore. show_item_state 0 then refuses them
        // with code -100.
        config = answer("\"show_agreement_state\":1,\"show_item_state\":1," + TERMS);
        assertTrue(open().isFinishing());
        config = answer("\"show_agreement_state\":0,\"show_item_state\":0," + TERMS);
        assertTrue(open().isFinishing());
        assertEquals(List.of("ignore", "refuse -100"), callbacks);
    }

    @Test
    public void failedConfigFallsBackToLocalSettings() {
        // A code 500 answer shows its message as a toast and builds no boxes. All agree still
        // works from local settings and sends every status as 1. The saved record then makes the
        // next open report ignore.
        config = "{\"code\":500,\"message\":\"busy\",\"data\":{}}";
        PreLoginContractsActivity activity = open();
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        assertEquals(0, boxes(activity).size());
        activity.findViewById(R.id.gs_id_btn_all_agree).performClick();
        Loopback.await(activity::isFinishing);
        assertTrue(synced.get(0), synced.get(0).contains("agreement_data={\"night_agreement_status\":1,"
                + "\"user_agreement_status\":1,\"privacy_agreement_status\":1,\"third_agreement_status\":1}"));
        assertTrue(open().isFinishing());
        assertEquals(List.of("success nightPush=true", "ignore"), callbacks);
    }

    @Test
    public void closeAndBackRefuse() {
        config = answer("\"show_agreement_state\":0,\"show_item_state\":1," + TERMS);
        PreLoginContractsActivity activity = open();
        ((ViewGroup) activity.findViewById(R.id.gs_id_terms_root)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        open().onBackPressed();
        assertEquals(List.of("refuse -101", "refuse -101"), callbacks);
    }

    @Test
    public void notificationPermissionIsAskedAtMostThreeTimes() {
        config = answer("\"show_agreement_state\":0,\"show_item_state\":1," + TERMS);
        // A saved read record for version "2" skips the terms, so each open reports ignore and
        // only asks for the notification permission.
        new SimpleDataModel(app).saveTermsAgreeResult("{\"read\":true,\"termsVersion\":\"2\"}");
        List<String> asked = new ArrayList<>();
        // Four launches: the permission is asked on the first three and not on the fourth, so the
        // count is kept across launches.
        for (int launch = 0; launch < 4; launch++) {
            ShadowActivity.PermissionsRequest request = shadowOf(open()).getLastRequestedPermission();
            asked.add(request == null ? "-" : request.requestedPermissions[0]);
        }
        String ask = Manifest.permission.POST_NOTIFICATIONS;
        assertEquals(List.of(ask, ask, ask, "-"), asked);
        assertEquals(List.of("ignore", "ignore", "ignore", "ignore"), callbacks);
    }
}
