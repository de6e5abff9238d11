/*
 * Checks PayHelper under Robolectric. pay must route to the Google Pay page with the order fields
 * bundled under payInfo, and must track the pay-type choice. manageSub must open a view Intent for
 * the subscription and send a log to the loopback server. The first test repeats the pay on three
 * platforms and initialises the SDK again for each one; the second points the collection host at
 * the loopback before calling manageSub.
 */
package com.gs.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.base.router.launcher.RouteStandInActivity;
import com.base.router.launcher.Router;
import com.base.trackingdata.Track;
import com.gs.android.base.GSSdkHelper;
import com.gs.android.base.config.GameModel;
import com.gs.android.base.constant.RouterTable;
import com.gs.android.base.net.Host;
import com.gs.android.base.net.Loopback;
import com.gs.android.base.platform.Global0914;
import com.gs.android.base.platform.Global8877;
import com.gs.android.base.platform.Global9626;
import com.gs.android.base.platform.IPlatform;
import com.gs.android.base.trackdata.ParamsDefine;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {
    @Rule
    public final Loopback.Server loopback = new Loopback.Server();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls until the tracker has stored a row for eventId and returns it as text; the one-element
     * array lets the lambda hand the row out.
     */
    private String latestTrack(String eventId) {
        String[] row = new String[1];
        Loopback.await(() -> (row[0] = Track.getInstance().queryLatestBean(app, eventId)) != null);
        return row[0];
    }

    @Test
    public void payOnEachPlatformTracksGooglePayAndRoutesWithThePayInfo() throws Exception {
        Router.getInstance().register(RouterTable.ROUTER_GPAY_ACTIVITY, RouteStandInActivity.class);
        // Only the first platform pays as a subscription and the other two pay in-app, so isSubs
        // is checked both true and false.
        IPlatform[] platforms = {new Global8877(), new Global9626(), new Global0914()};
        for (IPlatform platform : platforms) {
            GSSdkHelper.init(app, "6011", "1", "1", platform, null);
            // Role fields are set after each init, so every pass's payInfo can carry them.
            GameModel.setRoleId("r1");
            GameModel.setRoleName("Knight");
            new PayHelper().pay("42", "Ann", "s1", "Server 1", "T-" + platform.getApmProductId(), "gem.60",
                    "http://notify", "ext", platform == platforms[0] ? GpPayType.SUBS : GpPayType.INAPP);

            // getNextStartedActivity removes the oldest unread start, so each pass reads the
            // Intent of its own pay call.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(RouterTable.ROUTER_GPAY_ACTIVITY, started.getAction());
            assertEquals(RouteStandInActivity.class.getName(), started.getComponent().getClassName());
            Bundle payInfo = started.getBundleExtra("payInfo");
            String[][] fields = {{"uid", "42"}, {"username", "Ann"}, {"role_id", "r1"}, {"role_name", "Knight"},
                    {"cp_server_id", "s1"}, {"cp_server_name", "Server 1"}, {"out_trade_no", "T-" + platform.getApmProductId()},
                    {"notify_url", "http://notify"}, {"product_id", "gem.60"}, {"extension_info", "ext"}};
            for (String[] field : fields) {
                // The key is the assertion message, so a failure names the field that differs.
                assertEquals(field[0], field[1], payInfo.getString(field[0]));
            }
            assertEquals(platform == platforms[0], payInfo.getBoolean("isSubs"));
        }
        // Read once after the loop, so only the row stored last is checked.
        JSONObject choice = new JSONObject(latestTrack("choose_pay_type"));
        assertEquals("pay", choice.getString("pageName"));
        assertTrue(choice.getString("trackDetail"), choice.getString("trackDetail").contains("101"));
    }

    @Test
    public void manageSubOpensTheSubscriptionPageAndSendsTheLog() {
        GSSdkHelper.init(app, "6011", "1", "1", new Global8877(), null);
        // manageSub's log must reach the loopback for the await on actionname=manage_sub below, so
        // the collection host is set to its infoc path.
        Host.collectionHost = Collections.singletonList(loopback.host + "/infoc");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new PayHelper().manageSub(activity, "vip.month");

        // The start is recorded on the activity passed in, so it is read from that activity's
        // shadow, not the application's.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The sku parameter carries the product passed in, and the package parameter carries this
        // app's package name.
        assertEquals("vip.month", intent.getData().getQueryParameter("sku"));
        assertEquals(app.getPackageName(), intent.getData().getQueryParameter("package"));
        Loopback.await(() -> loopback.server.received().stream().anyMatch(r -> r.uri.contains("actionname=manage_sub")));
        assertTrue(latestTrack(ParamsDefine.PAY_INFOR).contains("manage_sub"));
    }
}
