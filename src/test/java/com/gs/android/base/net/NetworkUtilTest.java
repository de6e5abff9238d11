/*
 * Checks NetworkUtil's request helpers against the local game server from Loopback.Server. execute
 * tries the hosts in order past a dead one and posts a form, adding the signed-in user's uid and
 * mid unless the caller gave a uid. executeForUpload sends a file as a multipart body. Answers
 * arrive through callback, which asserts that it runs on the main looper; Loopback.await idles
 * that looper so answers get delivered.
 */
package com.gs.android.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.http.lib.callback.StringCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {
    @Rule
    public final Loopback.Server loopback = new Loopback.Server();
    /**
     * Only touched on the main looper, which await drives from the test thread, so a plain list is
     * used.
     */
    private final List<String> answers = new ArrayList<>();
    private final StringCallback callback = new StringCallback() {
        @Override
        public void onSuccess(String response) {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            answers.add(response);
        }
    };

    @Test
    public void executePassesOverADeadHostAndAddsUidAndMidUnlessTheCallerGaveUid() {
        // With null params, the form gets uid 42 and mid m7 from the user that the rule signed in.
        NetworkUtil.execute(Arrays.asList(Loopback.deadHost(), loopback.host), NetPath.CONFIG, null, callback);
        Loopback.await(() -> answers.size() == 1);
        GameServer.Received first = loopback.server.received().get(0);
        assertEquals("POST " + NetPath.CONFIG, first.method + " " + first.uri);
        assertEquals("42", Loopback.param(first.body, "uid"));
        assertEquals("m7", Loopback.param(first.body, "mid"));

        // A uid given by the caller replaces the user's uid, and mid is then left out altogether.
        Map<String, String> own = new HashMap<>();
        own.put("uid", "7");
        NetworkUtil.execute(Collections.singletonList(loopback.host), NetPath.CONFIG, own, callback);
        Loopback.await(() -> answers.size() == 2);
        String second = loopback.server.received().get(1).body;
        assertEquals("7", Loopback.param(second, "uid"));
        assertNull(Loopback.param(second, "mid"));
    }

    @Test
    public void executeForUploadSendsTheFileItsSizeAndTheParamsAsMultipart() throws Exception {
        // The file holds the 9 UTF-8 bytes of "PNG-BYTES", so the expected size field is 9.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("PNG-BYTES".getBytes("UTF-8"));
        }
        NetworkUtil.executeForUpload(Collections.singletonList(loopback.host), NetPath.UPLOAD, file.getPath(),
                Collections.singletonMap("uid", "42"), callback);
        Loopback.await(() -> answers.size() == 1);
        String body = loopback.server.received().get(0).body;
        // (?s) lets . match line breaks, and .*? skips the part's remaining header lines up to the
        // blank line before its content.
        assertTrue(body, body.matches("(?s).*name=\"file\"; filename=\"shot.png\"\r\n.*?\r\n\r\nPNG-BYTES\r\n.*"));
        assertTrue(body, body.matches("(?s).*name=\"size\"\r\n.*?\r\n\r\n9\r\n.*"));
        assertTrue(body, body.matches("(?s).*name=\"uid\"\r\n.*?\r\n\r\n42\r\n.*"));
    }
}
