package com.gs.android.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.base.router.launcher.RouteStandInActivity;
import com.base.router.launcher.Router;
import com.base.trackingdata.Track;
import com.calvalio.networkprobe.GscNetworkProbeHelper;
import com.gs.android.base.GSCallbackHelper;
import com.gs.android.base.GSSdkHelper;
import com.gs.android.base.constant.RouterTable;
import com.gs.android.base.model.SimpleDataModel;
import com.gs.android.base.model.User;
import com.gs.android.base.model.UserModel;
import com.gs.android.base.net.Host;
import com.gs.android.base.net.Loopback;
import com.gs.android.base.platform.Global8877;
import com.gs.android.pub.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Rule
    public final Loopback.Server loopback = new Loopback.Server();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Users handed to onLoginSuccess, in call order; the tests expect it empty before the timer
     * ends, without a user, and after switching account.
     */
    private final List<User> loggedIn = new ArrayList<>();

    @Before
    public void setUp() {
        // The SDK config cached by an earlier start points at the game server on the loopback.
        new SimpleDataModel(app).saveSDKConfig("{\"configHttps\":true,\"httpsList\":\"" + loopback.host
                + "\",\"configGameinfocAndroidHttpsSwitch\":true,\"configGameinfocHttpsUrl\":\"" + loopback.host + "/infoc\"}");
        GSSdkHelper.init(app, "6011", "1", "1", new Global8877(), new GSCallbackHelper.GameCallback() {
            @Override
            public void onGameTermsIgnore() {
            }

            @Override
            public void onGameTermsRefuse(int code, String message) {
            }

            @Override
            public void onGameTermsSuccess(boolean enableNightPush) {
            }

            @Override
            public void onLoginSuccess(User user) {
                loggedIn.add(user);
            }
        });
        // The config it sends moves the log hosts there too; its "config" log tells it has come.
        Loopback.await(() -> !received("/infoc/?", "actionname=config").isEmpty());
        // Assigned only after the config has arrived, so this single-host list is the last value
        // set before a test runs.
        Host.contractsConfigHost = Collections.singletonList(loopback.host);
        // The login module's menu lies outside this program: its route goes to the stand-in page.
        Router.getInstance().register(RouterTable.ROUTER_LOGIN_MENU_HOME, RouteStandInActivity.class);
    }

    /** Opens the screen as the login module does, through the route init registered. */
    private WelcomeActivity open() {
        // Navigation here only records the start on the shadow application; open takes that Intent
        // and builds the activity from it, so the screen gets exactly the action and extras the
        // route produced.
        Router.getInstance().build(RouterTable.ROUTER_LOGIN_WELCOME).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup() runs create, start, resume and first layout, so the greeting is already shown
        // when open returns.
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    private static String text(WelcomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_gs_wel_name)).getText().toString();
    }

    private static void pass(long millis) {
        // Moves the paused main looper clock on by millis and runs everything due by then; delayed
        // posts such as the welcome timer fire only through this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the query part of each received request whose URI starts with prefix and contains
     * part, in arrival order; an empty part matches every URI with the prefix, and a URI without
     * '?' comes back whole because indexOf gives -1 and substring(0) keeps all of it.
     */
    private List<String> received(String prefix, String part) {
        List<String> uris = new ArrayList<>();
        for (GameServer.Received received : loopback.server.received()) {
            if (received.uri.startsWith(prefix) && received.uri.contains(part)) {
                uris.add(received.uri.substring(received.uri.indexOf('?') + 1));
            }
        }
        return uris;
    }

    /** The tracked event's page name and params, once the tracking looper has stored it. */
    private JSONObject tracked(String eventId) throws Exception {
        // One-element array so the lambda, which may only capture effectively final locals, can
        // hand back the row it finds.
        String[] row = new String[1];
        Loopback.await(() -> (row[0] = Track.getInstance().queryLatestBean(app, eventId)) != null);
        return new JSONObject(row[0]);
    }

    @Test
    public void greetsTheUserAndAfterThreeSecondsLogsInProbesAndCloses() throws Exception {
        WelcomeActivity activity = open();
        // The name before the comma comes from the user UserModel holds at start; the second test
        // clears that user to get the bare text.
        assertEquals("Ann,Welcome back", text(activity));
        JSONObject greet = tracked("greet");
        assertEquals("greet", greet.getString("pageName"));
        assertEquals("7", new JSONObject(greet.getString("trackDetail")).getString("type"));

        // Pressed before the wait; the checks that follow show it neither closes the screen nor
        // cancels the timed login.
        activity.onBackPressed();
        // At 2900 ms the screen is still open and no login has been reported; the next 100 ms
        // reach the 3000 ms mark, where both happen.
        pass(2900);
        assertFalse(activity.isFinishing());
        assertTrue(loggedIn.isEmpty());
        pass(100);
        // Exactly one login is reported, with a user equal to the one UserModel holds.
        assertEquals(Collections.singletonList(UserModel.getInstance().getUser()), loggedIn);
        assertTrue(activity.isFinishing());

        // Both requests arrive asynchronously, so the test polls until the welcome log and the
        // probe config request have each come exactly once.
        Loopback.await(() -> received("/infoc/?", "actionname=welcome").size() == 1 && received(GscNetworkProbeHelper.CONFIG_PATH, "").size() == 1);
        String log = received("/infoc/?", "actionname=welcome").get(0);
        assertEquals("0", Loopback.param(log, "res"));
        assertEquals("7020", Loopback.param(log, "code"));
        assertEquals("QW5u", Loopback.param(log, "message"));
        String probe = received(GscNetworkProbeHelper.CONFIG_PATH, "").get(0);
        // The probe carries the user's uid and the app id passed to init in setUp.
        assertEquals("42", Loopback.param(probe, "uid"));
        assertEquals("6011", Loopback.param(probe, "app_id"));
    }

    @Test
    public void withoutAUserTheBareGreetingAndTheFailureLog() {
        // Cleared before open, so the screen shows the text alone and logs a failure instead of
        // logging in.
        UserModel.getInstance().setUser(null);
        WelcomeActivity activity = open();
        assertEquals("Welcome back", text(activity));
        // The full 3000 ms still closes the screen, but no user reaches onLoginSuccess and no
        // probe request is sent.
        pass(3000);
        assertTrue(activity.isFinishing());
        assertTrue(loggedIn.isEmpty());
        Loopback.await(() -> received("/infoc/?", "actionname=welcome").size() == 1);
        String log = received("/infoc/?", "actionname=welcome").get(0);
        assertEquals("1", Loopback.param(log, "res"));
        assertEquals("7021", Loopback.param(log, "code"));
        assertTrue(received(GscNetworkProbeHelper.CONFIG_PATH, "").isEmpty());
    }

    @Test
    public void switchAccountStopsTheLoginTracksAndGoesToTheLoginMenu() throws Exception {
        WelcomeActivity activity = open();
        activity.findViewById(R.id.tv_gs_wel_switch).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(RouterTable.ROUTER_LOGIN_MENU_HOME, shadowOf(app).getNextStartedActivity().getAction());
        // The switch event is stored under the same page name as the greeting.
        assertEquals("greet", tracked("switch").getString("pageName"));
        // Waiting past the timer shows the switch stopped it: no login callback and no welcome
        // log.
        pass(3000);
        assertTrue(loggedIn.isEmpty());
        assertTrue(received("/infoc/?", "actionname=welcome").isEmpty());
    }
}
