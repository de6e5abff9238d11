// Plain stand-in for the SDK's game servers: a loopback HTTP server (com.sun.net.httpserver) that answers
// each path P with the file answers/P.json beside it ("{port}" in it becomes its own port; a path it has
// no file for gets 404) and records every request it receives.
// Start it with GameServer.start(18964) (the port the res host strings name) or start(0) for a free port.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class GameServer {
    private static final File ANSWERS = new File("stubs/gameserver/answers");

    /** One request as it came: method, path with its raw query, and body (bytes as ISO-8859-1 chars). */
    public static class Received {
        public final String method;
        public final String uri;
        public final String body;

        Received(String method, String uri, String body) {
            this.method = method;
            this.uri = uri;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + uri + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer server;
    private final List<Received> received = new ArrayList<>();

    private GameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static GameServer start(int port) {
        try {
            return new GameServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("game server stand-in cannot listen on " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        synchronized (this) {
            received.add(new Received(exchange.getRequestMethod(), uri.getRawPath()
                    + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()), body.toString(StandardCharsets.ISO_8859_1)));
        }
        String path = uri.getPath().replaceAll("/+$", "");
        File file = new File(ANSWERS, path + ".json");
        String text = file.isFile()
                ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{port}", String.valueOf(port()))
                : "{\"code\":404,\"message\":\"no answer for " + path + "\"}";
        byte[] answer = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
