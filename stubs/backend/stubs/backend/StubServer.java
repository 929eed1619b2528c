// Stand-in for the app's REST backend and the payment gateway, for runs and tests on this machine.
// It is not the real service: it listens on 127.0.0.1 only and keeps its state in memory,
// starting from data.json beside this file.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final Api api;
    private final Gateway gateway;
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Set<String> failNext = ConcurrentHashMap.newKeySet();

    private StubServer(int port) throws IOException {
        JsonObject data;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/backend/data.json")) {
            if (in == null) throw new IOException("data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        gateway = new Gateway(base);
        api = new Api(data, base, gateway);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Like "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** For tests only: the payment gateway takes the payment for this token as done. */
    public void markPaid(String token) {
        synchronized (this) {
            gateway.markPaid(token);
        }
    }

    /** For tests only: the next request to this path (like "/notification") fails with HTTP 500. */
    public void failNext(String path) {
        failNext.add(path);
    }

    /** The access token the phone sign-in stand-in hands out for a verified phone. */
    public static String phoneToken(String phone) {
        return "phone:" + phone;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend and payment gateway at " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    /** One request as the handlers see it: query and form fields in one map, a JSON body, file parts. */
    static final class Req {
        String method;
        String path;
        String token;
        final Map<String, String> fields = new HashMap<>();
        JsonObject json = new JsonObject();
        final Map<String, Part> parts = new HashMap<>();

        String get(String name) {
            if (fields.containsKey(name)) return fields.get(name);
            Part p = parts.get(name);
            if (p != null && p.filename == null) return new String(p.data, StandardCharsets.UTF_8);
            return null;
        }
    }

    static final class Part {
        String filename;
        String type = "";
        byte[] data;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = read(ex);
            if (failNext.remove(r.path)) {
                send(ex, 500, "application/json; charset=utf-8",
                        GSON.toJson(Api.fail(500, "Lỗi máy chủ")).getBytes(StandardCharsets.UTF_8));
            } else if (r.path.equals("/mobile_checkout_api_post.php")) {
                JsonObject reply;
                synchronized (this) {
                    reply = gateway.call(r.fields);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (r.path.equals("/checkout")) {
                String page;
                synchronized (this) {
                    page = gateway.page(r.get("token"));
                }
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "Không tìm thấy giao dịch" : page).getBytes(StandardCharsets.UTF_8));
            } else if (r.method.equals("GET") && r.path.startsWith("/media/")) {
                media(ex, r.path);
            } else {
                JsonObject reply;
                synchronized (this) {
                    reply = api.call(r);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (JsonParseException e) {
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(Api.fail(400, "Dữ liệu gửi lên không phải JSON hợp lệ")).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(Api.fail(500, "Lỗi máy chủ: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        r.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        r.token = ex.getRequestHeaders().getFirst("token");
        decodeForm(ex.getRequestURI().getRawQuery(), r.fields);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.fields);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.json = e.getAsJsonObject();
        } else if (type.startsWith("multipart/form-data")) {
            int at = type.indexOf("boundary=");
            if (at >= 0) multipart(body, type.substring(at + 9).replace("\"", "").trim(), r.parts);
        }
        return r;
    }

    private static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, Part> into) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = indexOf(body, delim, 0); i >= 0; i = indexOf(body, delim, i + delim.length)) marks.add(i);
        for (int m = 0; m + 1 < marks.size(); m++) {
            int from = marks.get(m) + delim.length + 2;
            int to = marks.get(m + 1) - 2;
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (split < 0 || split > to) continue;
            Part p = new Part();
            String name = null;
            for (String line : new String(body, from, split - from, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-type:")) p.type = line.substring(13).trim();
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    p.filename = param(line, "filename");
                }
            }
            p.data = java.util.Arrays.copyOfRange(body, split + 4, Math.max(split + 4, to));
            if (name != null) into.put(name, p);
        }
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** /media/img/NAME.png is a small picture drawn here; /media/u/ID is an uploaded file. */
    private void media(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/media/img/") && path.endsWith(".png")) {
            String name = path.substring(11, path.length() - 4);
            byte[] png;
            synchronized (pictures) {
                png = pictures.computeIfAbsent(name, StubServer::picture);
            }
            send(ex, 200, "image/png", png);
            return;
        }
        Api.Media m;
        synchronized (this) {
            m = path.startsWith("/media/u/") ? api.media(path.substring(9)) : null;
        }
        if (m == null) send(ex, 404, "text/plain; charset=utf-8", "Không tìm thấy tệp".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, m.type.isEmpty() ? "application/octet-stream" : m.type, m.data);
    }

    /** A 48x32 picture in a colour taken from the name, with a lighter band, so images differ. */
    private static byte[] picture(String name) {
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        BufferedImage img = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++)
            for (int x = 0; x < 48; x++) img.setRGB(x, y, y > 10 && y < 20 ? rgb | 0x808080 : rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }
}
