package com.gs.android.base.net;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gs.android.base.config.GameModel;
import com.gs.android.base.model.User;
import com.gs.android.base.model.UserModel;
import com.gs.android.base.platform.Global8877;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;

import okhttp3.HttpUrl;

/** Test help for requests to the game-server stand-in on the loopback. */
public final class Loopback {

    /**
     * For one test: the game-server stand-in on a free port, the SDK's app context and platform (8877) set,
     * and a signed-in user (uid 42, mid m7).
     */
    public static class Server extends ExternalResource {
        public GameServer server;
        public String host;

        @Override
        protected void before() {
            server = GameServer.start(0);
            host = "http://127.0.0.1:" + server.port();
            GameModel.setApplicationContext(RuntimeEnvironment.getApplication());
            GameModel.setCurrentPlatform(new Global8877());
            UserModel.getInstance().setUser(new User("42", "m7", "Ann", 1));
        }

        @Override
        protected void after() {
            server.stop();
            UserModel.getInstance().setUser(null);
        }
    }

    /** Runs the main looper (where the answers are heard) until the condition holds; 10 s at most. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A loopback host nothing listens on. */
    public static String deadHost() {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A parameter of a query or a form body ("a=1&b=2"). */
    public static String param(String query, String name) {
        return HttpUrl.get("http://127.0.0.1/?" + query).queryParameter(name);
    }
}
