// Stand-in for the app's two HTTP back ends (the main API and the calculator API): a small local
// server on the JDK's com.sun.net.httpserver that keeps its state in memory while it runs.
// Paths: main API under /api/ (ApiService), calculator API under /calc/ (CalculatorApi, whose
// paths start with calculator/). Codes that a person would get by SMS are printed to standard
// output as lines "SMS <phone>: <code>" and kept in sentCodes.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class Server {

    /** One request: its path below the API prefix, its parameters (query, form or JSON body) and headers. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject json;
        public String deviceId;
        /** This server's address as the client reached it, e.g. http://127.0.0.1:8080/ */
        public String base;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        public Long getLong(String name) {
            String v = get(name);
            if (v == null) return null;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public Float getFloat(String name) {
            String v = get(name);
            if (v == null) return null;
            try {
                return Float.parseFloat(v.replace(',', '.'));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public Boolean getBool(String name) {
            String v = get(name);
            if (v == null) return null;
            return v.equalsIgnoreCase("true") || v.equals("1");
        }
    }

    /** A reply: a JSON body (or raw bytes) sent with HTTP status 200. */
    public static class Reply {
        final byte[] body;
        final String type;

        Reply(byte[] body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    public static final Gson GSON = new Gson();

    public final State state = new State();
    public final List<String> sentCodes = new ArrayList<>();
    public PrintStream out = System.out;
    private final MainApi mainApi = new MainApi(this);
    private final CalculatorApi calculatorApi = new CalculatorApi(this);
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Server server = new Server();
        server.start(port);
        System.out.println("Listening on http://127.0.0.1:" + server.port() + "/ (main API /api/, calculator /calc/)");
        System.out.println("Demo account: card " + State.DEMO_CARD + ", phone " + State.DEMO_PHONE
                + ", password " + State.DEMO_PASSWORD);
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Records a code "sent by SMS" and prints it. */
    public synchronized void sms(String to, String code) {
        sentCodes.add(code);
        out.println("SMS " + to + ": " + code);
        out.flush();
    }

    public synchronized String lastCode() {
        return sentCodes.isEmpty() ? null : sentCodes.get(sentCodes.size() - 1);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String full = ex.getRequestURI().getPath();
            Request req;
            boolean calc;
            if (full.startsWith("/api/")) {
                req = new Request(ex.getRequestMethod(), full.substring(5));
                calc = false;
            } else if (full.startsWith("/calc/")) {
                req = new Request(ex.getRequestMethod(), full.substring(6));
                calc = true;
            } else {
                send(ex, 404, new Reply("not found".getBytes(StandardCharsets.UTF_8), "text/plain"));
                return;
            }
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && type != null && type.startsWith("application/json")) {
                req.json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            req.base = host != null ? "http://" + host + "/" : baseUrl();
            req.deviceId = ex.getRequestHeaders().getFirst("X-Device-Id");
            if (req.deviceId == null) req.deviceId = req.params.get("deviceid");
            synchronized (state) {
                reply = calc ? calculatorApi.handle(req) : mainApi.handle(req);
            }
            if (reply == null) {
                send(ex, 404, new Reply("not found".getBytes(StandardCharsets.UTF_8), "text/plain"));
                return;
            }
        } catch (RuntimeException e) {
            e.printStackTrace(out);
            reply = json(envelope(500, "Внутренняя ошибка: " + e, null));
        }
        send(ex, 200, reply);
    }

    private static void send(HttpExchange ex, int status, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The envelope both APIs answer with: error_code, error_name and data. */
    public static JsonObject envelope(int code, String name, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        if (name == null) o.add("error_name", JsonNull.INSTANCE);
        else o.addProperty("error_name", name);
        JsonElement d = data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        o.add("data", d);
        return o;
    }

    public static Reply ok(Object data) {
        return json(envelope(0, null, data));
    }

    public static Reply error(int code, String name) {
        return json(envelope(code, name, null));
    }

    public static Reply json(JsonElement e) {
        return new Reply(GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    public static Reply bytes(byte[] b, String type) {
        return new Reply(b, type);
    }
}
