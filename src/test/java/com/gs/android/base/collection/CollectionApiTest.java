/*
 * Checks how collection logs leave the SDK. A login log is sent by GET to the collection host with
 * its fields in the query. When the host cannot be reached, the log goes into a file cache that
 * drops its oldest entries until the new one fits. The Loopback.Server rule starts the local game
 * server and signs in user 42 with mid m7, which is where the uid and mid fields come from.
 */
package com.gs.android.base.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.gs.android.base.net.Host;
import com.gs.android.base.net.Loopback;
import com.gs.android.base.utils.FileUtils;
import com.gs.android.base.utils.JsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CollectionApiTest {
    @Rule
    public final Loopback.Server loopback = new Loopback.Server();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aLogGoesByGetToTheCollectionHostWithItsFields() {
        Host.collectionHost = Collections.singletonList(loopback.host + "/infoc");
        // The arguments are expected to show up as res 0, cache 1, login_type 3, code 0 and
        // message ok in the query checked below.
        CollectionApi.login(true, 3, false, 0, "ok");
        Loopback.await(() -> loopback.server.received().size() == 1);
        GameServer.Received log = loopback.server.received().get(0);
        assertEquals("GET", log.method);
        // The path before the query is the host's /infoc followed by a trailing slash.
        assertEquals("/infoc/", log.uri.substring(0, log.uri.indexOf('?')));
        String query = log.uri.substring(log.uri.indexOf('?') + 1);
        String[][] fields = {{"actionname", "login"}, {"res", "0"}, {"cache", "1"}, {"login_type", "3"},
                {"code", "0"}, {"message", "ok"}, {"uid", "42"}, {"mid", "m7"}};
        for (String[] field : fields) {
            // The field name is passed as the assertion message, so a failure names the field that
            // differs.
            assertEquals(field[0], field[1], Loopback.param(query, field[0]));
        }
        // log_request_time changes on every call, so only its presence is checked.
        assertNotNull(Loopback.param(query, "log_request_time"));
    }

    @Test
    public void onANetworkErrorTheLogIsCachedAndTheOldestDroppedUntilItFits() {
        // Reports a single free block of storage, which leaves room for little more than the three
        // padded entries written below.
        ShadowStatFs.registerStats(app.getFilesDir(), 100, 1, 1);
        List<Map<String, String>> old = new ArrayList<>();
        for (String n : new String[]{"1", "2", "3"}) {
            // Each entry is padded with 1330 characters, so together the three nearly fill the
            // reported space.
            old.add(Map.of("n", n, "pad", "a".repeat(1330)));
        }
        FileUtils.writeFileData(app, ParamDefine.COLLECTION_API_CACHE, JsonUtils.toJson(old));
        // Only a dead host is configured, so the send fails and the log goes to the cache.
        Host.collectionHost = Collections.singletonList(Loopback.deadHost());

        CollectionApi.simpleLogWithAction("probe", false, 5, "down");
        Loopback.await(() -> FileUtils.readFileData(app, ParamDefine.COLLECTION_API_CACHE).contains("probe"));

        List<Map> cached = JsonUtils.fromJson(FileUtils.readFileData(app, ParamDefine.COLLECTION_API_CACHE), List.class);
        assertEquals(3, cached.size());
        // Entry "1", the oldest, is dropped. "2" and "3" stay in order, and the new log is
        // appended last with res 1 and uid 42.
        assertEquals("2", cached.get(0).get("n"));
        assertEquals("3", cached.get(1).get("n"));
        assertEquals("1", cached.get(2).get("res"));
        assertEquals("42", cached.get(2).get("uid"));
    }
}
