package com.calravik.lsengp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.router.launcher.RouteStandInActivity;
import com.base.router.launcher.Router;
import com.base.trackingdata.Track;
import com.gs.android.base.GSCallbackHelper;
import com.gs.android.base.GSSdkHelper;
import com.gs.android.base.config.GameModel;
import com.gs.android.base.constant.RouterTable;
import com.gs.android.base.model.SimpleDataModel;
import com.gs.android.base.model.User;
import com.gs.android.base.net.Host;
import com.gs.android.base.net.Loopback;
import com.gs.android.base.platform.Global0914;
import com.gs.android.base.platform.Global8877;
import com.gs.android.base.platform.IPlatform;
import com.gs.android.base.trackdata.ParamsDefine;
import com.gs.android.base.trackdata.TrackDataApi;
import com.gs.android.pay.GpPayType;
import com.gs.android.pay.PayHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

/**
 * The host's example: it plays the game that ships the SDK. Run it with
 * {@code mvn -q test -Dtest=GameHost}; it prints what the SDK does for the game.
 */
@RunWith(RobolectricTestRunner.class)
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

    static void say(String line) {
        System.out.println("[game] " + line);
    }

    @Test
    public void playTheGame() throws Exception {
        GameServer server = GameServer.start(18964);
        Application app = RuntimeEnvironment.getApplication();
        startOn(app, new Global0914());
        configArrives(server);
        new SimpleDataModel(app).saveSDKConfig(""); // a game on another platform is another install
        startOn(app, new Global8877());
        configArrives(server);
        trackEvents(server);
        pay(app);
        logsReceived(server);
    }

    /** Waits for the config init asked the game server for (its "config" log tells), then prints the hosts. */
    private void configArrives(GameServer server) {
        int before = logs(server, "actionname=config").size();
        Loopback.await(() -> logs(server, "actionname=config").size() > before);
        say("  after the config:  base " + Host.baseHost + ", collection " + Host.collectionHost);
    }

    private static List<GameServer.Received> logs(GameServer server, String part) {
        List<GameServer.Received> logs = new ArrayList<>();
        for (GameServer.Received received : server.received()) {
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
        server.stop();
    }

    private void startOn(Application app, IPlatform platform) {
        say("init on " + platform.getClass().getSimpleName());
        GSSdkHelper.init(app, "6011", "1", "1", platform, CALLBACK);
        say("  base hosts:        " + Host.baseHost);
        say("  login hosts:       " + Host.loginHost);
        say("  pay hosts:         " + Host.payHost);
        say("  collection hosts:  " + Host.collectionHost);
        say("  contracts hosts:   " + Host.contractsConfigHost + " page host " + Host.loginContractHost);
        say("  login tip:         " + platform.getLoginTip(app));
    }

    /** Sends a click and a page view through TrackDataApi; prints what the game server's collector got. */
    private void trackEvents(GameServer server) throws Exception {
        say("tracking: a click and a page view, reported to the collector");
        TrackDataApi.clickEvent(ParamsDefine.LOGIN, ParamsDefine.CHOOSE_ACCOUNT_TYPE);
        TrackDataApi.pageViewEvent(ParamsDefine.LOGIN, ParamsDefine.LOGIN_RESULT);
        // As init does: fetches the remote config (which turns reporting on), then reports.
        Track.resetSwitchState(true, true, false);
        Loopback.await(() -> reports(server).contains(ParamsDefine.LOGIN_RESULT));
        say("  collector got " + reports(server));
    }

    /** The topic and event ids of each report the collector received. */
    private static String reports(GameServer server) {
        StringBuilder reports = new StringBuilder();
        for (GameServer.Received report : server.received()) {
            if (report.uri.startsWith("/log/collector/api/report")) {
                reports.append(report.uri.replaceAll(".*(topic=[^&]*).*", "$1")).append(':');
                try {
                    JSONArray logs = new JSONObject(report.body).getJSONArray("logs");
                    for (int i = 0; i < logs.length(); i++) {
                        reports.append(' ').append(logs.getJSONObject(i).getJSONObject("kvs").getString("event_id"));
                    }
                } catch (JSONException e) {
                    reports.append(" unreadable");
                }
                reports.append("; ");
            }
        }
        return reports.toString();
    }

    /** Buys a product on a Google-pay platform, then opens the subscription management page. */
    private void pay(Application app) {
        say("pay: a product on Google pay");
        Router.getInstance().register(RouterTable.ROUTER_GPAY_ACTIVITY, RouteStandInActivity.class);
        GameModel.setRoleId("r1");
        GameModel.setRoleName("Knight");
        new PayHelper().pay("42", "Ann", "s1", "Server 1", "T-1001", "gem.60", "http://127.0.0.1:18964/notify",
                "ext", GpPayType.INAPP);
        Intent payPage = shadowOf(app).getNextStartedActivity();
        ViewGroup content = Robolectric.buildActivity(RouteStandInActivity.class, payPage).setup().get()
                .findViewById(android.R.id.content);
        say("  the pay page shows: " + ((TextView) content.getChildAt(0)).getText().toString().replace("\n", " | "));
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        new PayHelper().manageSub(game, "vip.month");
        Intent page = shadowOf(game).getNextStartedActivity();
        say("  manageSub started " + page.getAction() + " " + page.getData());
    }
}
