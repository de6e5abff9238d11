/*
 * Checks doGetConfig against the local game server. A cached config that points at the server is
 * applied first, so the request reaches it; the server's answer then replaces the hosts and is
 * saved. With no cache, the request goes to a dead default host and a config failure log is sent
 * to the collection host. setUp clears GameModel.sdkConfig and resets the hosts, so each test
 * starts from defaults.
 */
package com.gs.android.base.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gs.android.base.model.SimpleDataModel;
import com.gs.android.base.net.Host;
import com.gs.android.base.net.Loopback;
import com.gs.android.base.net.NetPath;
import com.gs.android.pub.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SDKConfigTaskTest {
    @Rule
    public final Loopback.Server loopback = new Loopback.Server();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GameModel.sdkConfig = null;
        Host.init(app);
        // The only default base host is dead, so without a cached config the config request must
        // fail.
        Host.setDefaultBaseHttpsHost(new String[]{Loopback.deadHost()});
        Host.collectionHost = Collections.singletonList(loopback.host + "/infoc");
    }

    @Test
    public void aCachedConfigIsAppliedFirstThenTheServerConfigReplacesTheHostsAndIsCached() {
        // The cached config selects the https list and names the server in it.
        new SimpleDataModel(app).saveSDKConfig("{\"configHttps\":true,\"httpsList\":\"" + loopback.host + "\"}");
        new SDKConfigTask().doGetConfig(app);

        // The server answers with hosts on localhost rather than 127.0.0.1. baseHost therefore
        // only becomes this value once the server's answer, not the cached one, has been applied.
        String served = "http://localhost:" + loopback.server.port();
        Loopback.await(() -> Collections.singletonList(served).equals(Host.baseHost));
        GameServer.Received request = loopback.server.received().get(0);
        // The config is fetched by POST to NetPath.CONFIG.
        assertEquals("POST " + NetPath.CONFIG, request.method + " " + request.uri);
        assertEquals(Collections.singletonList(served + "/infoc"), Host.collectionHost);
        assertEquals(served + "/web/privacy", Host.defaultUserPrivacyUrl);
        // The saved config now contains the server's /cs url, so the answer was cached too.
        assertTrue(new SimpleDataModel(app).getSDKConfig().contains(served + "/cs"));
    }

    @Test
    public void aFailedConfigRequestSendsTheConfigFailureLog() {
        new SDKConfigTask().doGetConfig(app);

        Loopback.await(() -> loopback.server.received().size() == 1);
        // Strips the "/infoc/?" prefix, leaving only the query string for param.
        String query = loopback.server.received().get(0).uri.replaceFirst("^/infoc/\\?", "");
        assertEquals("config", Loopback.param(query, "actionname"));
        assertEquals("1", Loopback.param(query, "res"));
        // The failure log carries code -9999 and the app's network error string as its message.
        assertEquals("-9999", Loopback.param(query, "code"));
        assertEquals(app.getString(R.string.gs_string_network_error), Loopback.param(query, "message"));
    }
}
