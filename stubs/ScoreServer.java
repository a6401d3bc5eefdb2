/*
 * Stand-in for the game's online score server (ShowScore.asp and SubmitScore.asp), so that the
 * Hall of Fame and the score submit can be tried and tested on this machine. It keeps the
 * submitted scores in memory while it runs. Start: java stubs/ScoreServer.java [port], default
 * port 8080, on 127.0.0.1.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {

    private final List<String> names = new ArrayList<>();
    private final List<Integer> scores = new ArrayList<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        ScoreServer s = new ScoreServer();
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("score server at http://127.0.0.1:" + port + "/wapsite/");
    }

    /** Starts serving on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/wapsite/SubmitScore.asp", this::submit);
        server.createContext("/wapsite/ShowScore.asp", this::show);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    // Stores the name as sent (the game turns spaces into '_') with its score.
    private void submit(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        try {
            int score = Integer.parseInt(q.get("score"));
            synchronized (this) {
                names.add(q.get("name"));
                scores.add(score);
            }
            reply(ex, 200, "OK");
        } catch (RuntimeException e) {
            reply(ex, 400, "bad score");
        }
    }

    // The best scores first, equal scores in the order they came, as name~~score~~name~~score.
    private void show(HttpExchange ex) throws IOException {
        String top = query(ex).get("top");
        int count = top == null ? 10 : Integer.parseInt(top);
        StringBuilder body = new StringBuilder();
        synchronized (this) {
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < scores.size(); i++) {
                order.add(i);
            }
            order.sort((a, b) -> scores.get(b) - scores.get(a));
            for (int i = 0; i < order.size() && i < count; i++) {
                if (i > 0) {
                    body.append("~~");
                }
                body.append(names.get(order.get(i))).append("~~").append(scores.get(order.get(i)));
            }
        }
        reply(ex, 200, body.toString());
    }

    // The game reads each byte as one character, so the answer is sent in ISO-8859-1.
    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.ISO_8859_1);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=ISO-8859-1");
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
