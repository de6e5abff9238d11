/*
 * Plays a game that ships the SDK, under Robolectric and against GameServer on a fixed loopback
 * port, and prints every step through say. playTheGame runs a fixed order. First it inits on
 * Global0914, then overwrites the saved SDK config and inits on Global8877, waiting for a config
 * log after each init. Then come tracking, routes for outside modules, the terms screen, the
 * welcome screen with its network probes, and payment, and last the list of logs the server
 * received. Later steps rely on earlier ones: routes are registered before any screen navigates to
 * them, and the server is stopped only at the end.
 */
package com.calravik.lsengp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.base.router.launcher.RouteStandInActivity;
import com.base.router.launcher.Router;
import com.base.trackingdata.Track;
import com.base.trackingdata.constants.TrackConstants;
import com.gs.android.base.GSCallbackHelper;
import com.gs.android.base.GSSdkHelper;
import com.gs.android.base.config.GameModel;
import com.gs.android.base.constant.RouterTable;
import com.gs.android.base.model.SimpleDataModel;
import com.gs.android.base.model.User;
import com.gs.android.base.model.UserModel;
import com.gs.android.base.net.Host;
import com.gs.android.base.net.Loopback;
import com.gs.android.base.platform.Global0914;
import com.gs.android.base.platform.Global8877;
import com.gs.android.base.platform.IPlatform;
import com.gs.android.base.trackdata.ParamsDefine;
import com.gs.android.base.trackdata.TrackDataApi;
import com.gs.android.pay.GpPayType;
import com.gs.android.menu.PreLoginContractsActivity;
import com.gs.android.menu.WelcomeActivity;
import com.gs.android.pay.PayHelper;
import com.gs.android.pub.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

/**
 * The host's example: it plays the game that ships the SDK. Run it with
 * {@code mvn -q test -Dtest=GameHost}; it prints what the SDK does for the game.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameHost {

    /** The game's callback: prints what the SDK hands back. */
    static final GSCallbackHelper.GameCallback CALLBACK = new GSCallbackHelper.GameCallback() {
        @Override
        public void onGameTermsIgnore() {
            say("callback: onGameTermsIgnore");
        }

        @Override
        public void onGameTermsRefuse(int code, String message) {
            say("callback: onGameTermsRefuse " + code + " " + message);
        }

        @Override
        public void onGameTermsSuccess(boolean enableNightPush) {
            say("callback: onGameTermsSuccess nightPush=" + enableNightPush);
        }

        @Override
        public void onLoginSuccess(User user) {
            say("callback: onLoginSuccess uid=" + user.getUid() + " name=" + user.getuName());
        }
    };

    /**
     * Every line is prefixed with [game], which sets it apart from the SDK's own output in the
     * console.
     */
    static void say(String line) {
        System.out.println("[game] " + line);
    }

    @Test
    public void playTheGame() throws Exception {
        // The port must match the notify URL that pay passes.
        GameServer server = GameServer.start(18964);
        Application app = RuntimeEnvironment.getApplication();
        startOn(app, new Global0914());
        configArrives(server);
        // Overwrites the config saved during the Global0914 run before init runs again on
        // Global8877.
        new SimpleDataModel(app).saveSDKConfig(""); // a game on another platform is another install
        startOn(app, new Global8877());
        configArrives(server);
        trackEvents(server);
        // Registered before the screens and pay, which open some of these routes.
        registerOutsideRoutes();
        termsScreen(app, server);
        welcomeScreen(app, server);
        pay(app, server);
        logsReceived(server);
    }

    /** Waits for the config init asked the game server for (its "config" log tells), then prints the hosts. */
    private void configArrives(GameServer server) {
        // The count is taken before waiting, so only a config log sent after this point ends the
        // wait. Without it, the second init would pass on the first init's log.
        int before = logs(server, "actionname=config").size();
        Loopback.await(() -> logs(server, "actionname=config").size() > before);
        say("  after the config:  base " + Host.baseHost + ", collection " + Host.collectionHost);
    }

    private static List<GameServer.Received> logs(GameServer server, String part) {
        List<GameServer.Received> logs = new ArrayList<>();
        for (GameServer.Received received : server.received()) {
            // Only /infoc requests count as logs. An empty part matches every one of them.
            if (received.uri.startsWith("/infoc") && received.uri.contains(part)) {
                logs.add(received);
            }
        }
        return logs;
    }

    private void logsReceived(GameServer server) {
        say("logs the game server received:");
        for (GameServer.Received log : logs(server, "")) {
            say("  " + log.uri);
        }
        // Stopped here because this is the last step and nothing after it talks to the server.
        server.stop();
    }

    private void startOn(Application app, IPlatform platform) {
        say("init on " + platform.getClass().getSimpleName());
        // Every init hands the same CALLBACK, whose prints show what the SDK returns.
        GSSdkHelper.init(app, "6011", "1", "1", platform, CALLBACK);
        say("  base hosts:        " + Host.baseHost);
        say("  login hosts:       " + Host.loginHost);
        say("  pay hosts:         " + Host.payHost);
        say("  collection hosts:  " + Host.collectionHost);
        say("  contracts hosts:   " + Host.contractsConfigHost + " page host " + Host.loginContractHost);
        say("  login tip:         " + platform.getLoginTip(app));
    }

    /** The pages of SDK modules outside this program are served by the stand-in page. */
    private void registerOutsideRoutes() {
        for (String route : new String[]{RouterTable.ROUTER_LOGIN_MENU_HOME, RouterTable.ROUTER_WEB_AGREEMENT_FULL,
                RouterTable.ROUTER_WEB_PAY_ACTIVITY, RouterTable.ROUTER_GPAY_ACTIVITY, RouterTable.ROUTER_HPAY_ACTIVITY,
                RouterTable.ROUTER_OPAY_ACTIVITY, RouterTable.ROUTER_MY_CARD_ACTIVITY}) {
            // Each route opens RouteStandInActivity, so navigation to it starts an intent the test
            // can pick up.
            Router.getInstance().register(route, RouteStandInActivity.class);
        }
    }

    /** Opens the terms screen (the game server serves three terms), shows it, taps details and all-agree. */
    private void termsScreen(Application app, GameServer server) throws Exception {
        say("terms screen, opened through the Router");
        // Under Robolectric, navigation only records the started intent. buildActivity with that
        // intent then creates and sets up the screen.
        Router.getInstance().build(RouterTable.ROUTER_PRE_LOGIN_CONTRACTS).navigation();
        Activity screen = Robolectric.buildActivity(PreLoginContractsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = screen.findViewById(R.id.gs_id_terms_root);
        // The root turns visible only after setup returns, so the test polls for it.
        Loopback.await(() -> root.getVisibility() == View.VISIBLE);
        ViewGroup container = screen.findViewById(R.id.gs_id_terms_container);
        // One row per term, each with its own checkbox, printed checked or not.
        for (int i = 0; i < container.getChildCount(); i++) {
            CheckBox box = container.getChildAt(i).findViewById(R.id.gs_id_terms_name_checkbox);
            say("  box [" + (box.isChecked() ? "x" : " ") + "] " + box.getText());
        }
        say("  start enabled: " + screen.findViewById(R.id.gs_id_btn_start).isEnabled());
        screenshot(screen, "terms.png");
        // Tapping the first row's details starts an activity. Its action and url extra are printed
        // next.
        container.getChildAt(0).findViewById(R.id.rl_gs_id_terms_btn_detail).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        say("  tap details -> " + details.getAction() + " url=" + details.getStringExtra("url"));
        say("  tap all-agree");
        screen.findViewById(R.id.gs_id_btn_all_agree).performClick();
        // All-agree finishes the screen. The server's requests are read only after that, so the
        // sync request has been sent.
        Loopback.await(screen::isFinishing);
        for (GameServer.Received received : server.received()) {
            if (received.uri.contains("sync_agreement_status")) {
                // Decoded from URL encoding so the synced statuses are readable.
                say("  the game server got: " + URLDecoder.decode(received.toString(), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Stands in for the login module: signs a player in and opens the welcome screen; three seconds later
     * the SDK logs the player in and probes the network. Then, on a second opening, taps switch account.
     */
    private void welcomeScreen(Application app, GameServer server) throws Exception {
        say("welcome screen, opened through the Router for a signed-in player");
        UserModel.getInstance().setUser(new User("42", "m7", "Ann", 1));
        Router.getInstance().build(RouterTable.ROUTER_LOGIN_WELCOME).navigation();
        // Built from the intent that navigation recorded, as on the terms screen.
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        say("  it shows: " + ((TextView) screen.findViewById(R.id.tv_gs_wel_name)).getText());
        screenshot(screen, "welcome.png");
        say("  three seconds pass");
        // idleFor advances the paused main looper's clock by three seconds and runs what the
        // screen posted with that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        say("  screen closed: " + screen.isFinishing());
        // The welcome log is sent off the main thread, so it is awaited.
        Loopback.await(() -> !logs(server, "actionname=welcome").isEmpty());
        say("  the game server got: " + logs(server, "actionname=welcome").get(0).uri);
        // The probes run one after the other; once the last one's row is stored, a report sends them.
        Loopback.await(() -> String.valueOf(Track.getInstance().queryLatestBean(app, TrackConstants.PROBE_NETWORK_EVENT_ID)).contains("agreement"));
        // Triggers the report once the rows are stored, so they go out under the probe topic.
        Track.resetSwitchState(true, true, false);
        Loopback.await(() -> reports(server).contains(TrackConstants.TOPIC_ID_PROBE_NETWORK));
        for (GameServer.Received report : server.received()) {
            if (report.uri.contains("topic=" + TrackConstants.TOPIC_ID_PROBE_NETWORK)) {
                JSONArray logs = new JSONObject(report.body).getJSONArray("logs");
                for (int i = 0; i < logs.length(); i++) {
                    // Each probe row's extensions text is printed.
                    say("  collector got probe row " + logs.getJSONObject(i).getJSONObject("kvs").getString("extensions"));
                }
            }
        }
        say("welcome screen again: tap switch account");
        Router.getInstance().build(RouterTable.ROUTER_LOGIN_WELCOME).navigation();
        // The same signed-in user is shown again, and this time the test taps switch account.
        screen = Robolectric.buildActivity(WelcomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.tv_gs_wel_switch).performClick();
        // Prints the action the tap started and whether the screen finished.
        say("  went to " + shadowOf(app).getNextStartedActivity().getAction() + ", screen closed: " + screen.isFinishing());
    }

    /** Draws the screen's content into target/screens/NAME. */
    private static void screenshot(Activity activity, String name) throws IOException {
        View content = activity.findViewById(android.R.id.content);
        // The content must already be laid out. A zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        // Creates target/screens, relative to the working directory, on first use.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("  screen written to " + file);
    }

    /** Sends a click and a page view through TrackDataApi; prints what the game server's collector got. */
    private void trackEvents(GameServer server) throws Exception {
        say("tracking: a click and a page view, reported to the collector");
        TrackDataApi.clickEvent(ParamsDefine.LOGIN, ParamsDefine.CHOOSE_ACCOUNT_TYPE);
        TrackDataApi.pageViewEvent(ParamsDefine.LOGIN, ParamsDefine.LOGIN_RESULT);
        // As init does: fetches the remote config (which turns reporting on), then reports.
        Track.resetSwitchState(true, true, false);
        // Waits until LOGIN_RESULT, the second event queued, shows up in a report.
        Loopback.await(() -> reports(server).contains(ParamsDefine.LOGIN_RESULT));
        say("  collector got " + reports(server));
    }

    /** The topic and event ids of each report the collector received. */
    private static String reports(GameServer server) {
        StringBuilder reports = new StringBuilder();
        for (GameServer.Received report : server.received()) {
            if (report.uri.startsWith("/log/collector/api/report")) {
                // Keeps only the topic part: "...report?topic=t1&x=2" gives "topic=t1". The output
                // reads like "topic=t1: e1 e2; ".
                reports.append(report.uri.replaceAll(".*(topic=[^&]*).*", "$1")).append(':');
                try {
                    JSONArray logs = new JSONObject(report.body).getJSONArray("logs");
                    for (int i = 0; i < logs.length(); i++) {
                        reports.append(' ').append(logs.getJSONObject(i).getJSONObject("kvs").getString("event_id"));
                    }
                } catch (JSONException e) {
                    // A body that is not the expected JSON is noted instead of failing the run.
                    reports.append(" unreadable");
                }
                reports.append("; ");
            }
        }
        return reports.toString();
    }

    /** Buys a product on a Google-pay platform, then opens the subscription management page. */
    private void pay(Application app, GameServer server) {
        say("pay: a product on Google pay");
        // Server, role and role name are set on GameModel before pay is called.
        GameModel.setServerId("s1");
        GameModel.setRoleId("r1");
        GameModel.setRoleName("Knight");
        new PayHelper().pay("42", "Ann", "s1", "Server 1", "T-1001", "gem.60", "http://127.0.0.1:18964/notify",
                "ext", GpPayType.INAPP);
        // On this platform pay starts an activity. The test builds it as RouteStandInActivity from
        // that intent and prints its first content view, with newlines shown as bars.
        Intent payPage = shadowOf(app).getNextStartedActivity();
        ViewGroup content = Robolectric.buildActivity(RouteStandInActivity.class, payPage).setup().get()
                .findViewById(android.R.id.content);
        say("  the pay page shows: " + ((TextView) content.getChildAt(0)).getText().toString().replace("\n", " | "));
        // manageSub needs an Activity to start from, so its started intent is read from that
        // activity's shadow.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        new PayHelper().manageSub(game, "vip.month");
        Intent page = shadowOf(game).getNextStartedActivity();
        say("  manageSub started " + page.getAction() + " " + page.getData());
        // The wait makes sure the manage_sub log is in the list that logsReceived prints.
        Loopback.await(() -> !logs(server, "actionname=manage_sub").isEmpty());
    }
}
