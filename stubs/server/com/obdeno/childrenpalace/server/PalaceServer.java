// Replaces the app's backend for running and testing the app: a small HTTP server that reads the
// app's {header:{..}, body:{..}} posts, answers {"header":{"retStatus":..,"retMessage":..},"body":{..}}
// from the in-memory Store, takes image uploads, and serves the pictures, web pages, update APK and
// QR cards the replies link to.
package com.obdeno.childrenpalace.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import static com.obdeno.childrenpalace.server.Store.s;

public final class PalaceServer {
    static final String CONTEXT = "/palace_FEP/";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "palace-server");
        t.setDaemon(true);
        return t;
    });
    private final Store store;
    private final Api api;
    private final Gson gson = new Gson();

    private PalaceServer(int port, String seedPath) throws IOException {
        System.setProperty("java.awt.headless", "true");
        store = new Store(seedPath);
        api = new Api(store);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on port (0: a free port) with the seed.json of the class path. */
    public static PalaceServer start(int port) throws IOException {
        return new PalaceServer(port, null);
    }

    /** Starts a server on port (0: a free port) with the seed file at seedPath (null: the class path's). */
    public static PalaceServer start(int port, String seedPath) throws IOException {
        return new PalaceServer(port, seedPath);
    }

    /** Args: [port (default 9007)] [seed file]. Blocks. */
    public static void main(String[] args) throws Exception {
        PalaceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9007, args.length > 1 ? args[1] : null);
        System.out.println("palace server at " + server.baseUrl() + " (set -Dpalace.baseurl=" + server.baseUrl() + ")");
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/palace_FEP/ (what config.Constants.BASEURL should be). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + CONTEXT;
    }

    public Store store() {
        return store;
    }

    /** The last SMS code sent to a phone (null if none). */
    public String lastSmsCode(String mobile) {
        return store.lastSmsCode(mobile);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ================= HTTP =================

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + CONTEXT;
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.endsWith(".action")) {
                String[] seg = path.substring(0, path.length() - ".action".length()).split("/");
                String route = seg.length >= 2 ? seg[seg.length - 2] + "/" + seg[seg.length - 1] : path;
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                String reply = type != null && type.toLowerCase().startsWith("multipart/form-data")
                        ? upload(raw, type) : action(route, raw);
                send(ex, 200, "application/json;charset=UTF-8", reply.replace(Api.BASE, base).getBytes(StandardCharsets.UTF_8));
                return;
            }
            int at = path.indexOf(CONTEXT);
            String rel = at < 0 ? path.substring(1) : path.substring(at + CONTEXT.length());
            byte[] file = file(rel, base);
            if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, contentType(rel, file), file);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
        ex.close();
    }

    private String action(String route, byte[] raw) {
        JsonObject header = new JsonObject(), body = new JsonObject();
        String status = "0", message = "操作成功";
        JsonObject reply = new JsonObject();
        try {
            JsonObject req = request(raw);
            if (req.has("header") && req.get("header").isJsonObject()) header = req.getAsJsonObject("header");
            JsonElement b = req.get("body");
            if (b != null && b.isJsonPrimitive()) throw new Api.Fail("不支持加密的报文");
            if (b != null && b.isJsonObject()) body = b.getAsJsonObject();
            reply = api.call(route, header, body);
        } catch (Api.Fail f) {
            status = "1";
            message = f.getMessage();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            status = "1";
            message = "服务器内部错误";
        }
        System.out.println("[palace] " + route + " user=" + s(header, "userId") + " body=" + body + " -> " + status
                + ("0".equals(status) ? "" : " " + message));
        JsonObject h = new JsonObject();
        h.addProperty("retStatus", Integer.parseInt(status));
        h.addProperty("retMessage", message);
        h.addProperty("configurationVersion", "1.0");
        JsonObject out = new JsonObject();
        out.add("header", h);
        out.add("body", reply);
        return gson.toJson(out);
    }

    // ================= the request body =================

    /** Reads {header:{..}, body:{..}}: unquoted keys, ':' or '=' after a key, either order; a zip with data.json too. */
    static JsonObject request(byte[] raw) throws IOException {
        if (raw.length > 3 && raw[0] == 'P' && raw[1] == 'K' && raw[2] == 3 && raw[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(raw))) {
                while (zip.getNextEntry() != null) {
                    raw = zip.readAllBytes();
                    break;
                }
            }
        }
        try {
            JsonElement e = new Lenient(new String(raw, StandardCharsets.UTF_8).trim()).value();
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException e) {
            System.out.println("[palace] unreadable request: " + e);
        }
        throw new Api.Fail("请求格式错误");
    }

    /** A forgiving reader of JSON-like text: unquoted or quoted keys and values, ':' or '=' separators, empty values. */
    private static final class Lenient {
        private final String s;
        private int i;

        Lenient(String s) {
            this.s = s;
        }

        private char peek() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            return s.charAt(i);
        }

        JsonElement value() {
            char c = peek();
            if (c == '{') {
                JsonObject o = new JsonObject();
                i++;
                while (peek() != '}') {
                    String key = peek() == '"' || peek() == '\'' ? string() : literal(":=").trim();
                    char sep = peek();
                    if (sep != ':' && sep != '=') throw new IllegalArgumentException("':' expected at " + i);
                    i++;
                    o.add(key, value());
                    if (peek() == ',') i++;
                }
                i++;
                return o;
            }
            if (c == '[') {
                JsonArray a = new JsonArray();
                i++;
                while (peek() != ']') {
                    a.add(value());
                    if (peek() == ',') i++;
                }
                i++;
                return a;
            }
            if (c == '"' || c == '\'') return new JsonPrimitive(string());
            String text = literal(",}]").trim();
            return text.equals("null") ? JsonNull.INSTANCE : new JsonPrimitive(text);
        }

        private String literal(String stops) {
            int start = i;
            while (i < s.length() && stops.indexOf(s.charAt(i)) < 0) i++;
            return s.substring(start, i);
        }

        private String string() {
            char q = s.charAt(i++);
            StringBuilder sb = new StringBuilder();
            while (s.charAt(i) != q) {
                char c = s.charAt(i++);
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                c = s.charAt(i++);
                switch (c) {
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    default: sb.append(c);
                }
            }
            i++;
            return sb.toString();
        }
    }

    // ================= uploads =================

    /** Any multipart post: stores the part "image" and answers the keys every uploader reads. */
    private String upload(byte[] raw, String type) {
        Map<String, Object> parts = multipart(raw, type);
        String status = "0", message = "上传成功";
        JsonObject body = new JsonObject();
        Object image = parts.get("image");
        if (!(image instanceof byte[])) {
            status = "1";
            message = "没有收到图片";
        } else {
            byte[] data = (byte[]) image;
            String ext = data.length > 3 && data[1] == 'P' && data[2] == 'N' ? "png" : "jpg";
            String rel;
            synchronized (store) {
                rel = "up/" + store.nextId("p") + "." + ext;
                store.uploads.put(rel, data);
                // The head picture uploader (HttpSubmitForm, with "uploadtype") makes it the user's head.
                JsonObject u = store.find("users", "userId", String.valueOf(parts.getOrDefault("userid", "")));
                if (u != null && parts.containsKey("uploadtype")) {
                    u.addProperty("bigpicPath", Api.BASE + rel);
                    u.addProperty("smallpicPath", Api.BASE + rel);
                }
            }
            String url = Api.BASE + rel;
            body.addProperty("picPath", rel);
            body.addProperty("allPicPath", url);
            body.addProperty("picpath", url);
            body.addProperty("picid", rel.substring(3, rel.indexOf('.')));
            body.addProperty("fkid", String.valueOf(parts.getOrDefault("fkid", "")));
            body.addProperty("bigpicpath", url);
            body.addProperty("smallpicpath", url);
            body.addProperty("qrbigpicpath", "");
            body.addProperty("qrsmallpicpath", "");
        }
        System.out.println("[palace] upload " + parts.keySet() + " -> " + status + " " + body.get("picPath"));
        JsonObject h = new JsonObject();
        h.addProperty("retStatus", Integer.parseInt(status));
        h.addProperty("retMessage", message);
        JsonObject out = new JsonObject();
        out.add("header", h);
        out.add("body", body);
        return gson.toJson(out);
    }

    /** Parts of a multipart/form-data body: files as byte[], text as String. */
    static Map<String, Object> multipart(byte[] data, String type) {
        Map<String, Object> parts = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) return parts;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= data.length || data[start] == '-' && data[start + 1] == '-') break;
            start += 2;
            int next = indexOf(data, delim, start);
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (name.find())
                parts.put(name.group(1), head.contains("filename=") ? content : new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ================= files by URL =================

    /** img/NAME.png (a file in files/img, else a solid colour made from NAME), up/… (uploads),
     *  qr/TEXT.png and qr/TEXT_s.png (a QR code of TEXT, e.g. a user id), page/KIND/ID.html, apk/NAME.apk. */
    private byte[] file(String rel, String base) throws Exception {
        if (rel.contains("..")) return null;
        byte[] given = given(rel);
        if (given != null) return given;
        if (rel.startsWith("up/")) synchronized (store) {
            return store.uploads.get(rel);
        }
        if (rel.startsWith("img/") && rel.endsWith(".png")) return solid(rel.substring(4, rel.length() - 4));
        if (rel.startsWith("qr/") && rel.endsWith(".png")) {
            String text = rel.substring(3, rel.length() - 4);
            boolean small = text.endsWith("_s");
            return qr(small ? text.substring(0, text.length() - 2) : text, small ? 160 : 480);
        }
        if (rel.startsWith("page/") && rel.endsWith(".html")) {
            String[] p = rel.substring(5, rel.length() - 5).split("/");
            return p.length == 2 ? page(p[0], p[1], base) : null;
        }
        if (rel.startsWith("apk/") && rel.endsWith(".apk")) {
            // The update file served here is a plain zip holding only assets/version.txt with the
            // seeded versionName; with no manifest or signature, Android will not install it,
            // unlike a real update APK.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("assets/version.txt"));
                zip.write(String.valueOf(store.appVersion.get("versionName")).getBytes(StandardCharsets.UTF_8));
            }
            return out.toByteArray();
        }
        return null;
    }

    /** A file shipped beside the seed (files/…) or on the class path (/files/…). */
    private byte[] given(String rel) throws IOException {
        if (store.seedDir != null) {
            Path p = Paths.get(store.seedDir, "files", rel);
            if (Files.isRegularFile(p)) return Files.readAllBytes(p);
        }
        try (InputStream in = PalaceServer.class.getResourceAsStream("/files/" + rel)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static byte[] solid(String name) throws IOException {
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 160; y++) for (int x = 0; x < 240; x++) img.setRGB(x, y, rgb);
        return png(img);
    }

    static byte[] qr(String text, int size) throws Exception {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static final Map<String, String[]> PAGES = Map.of("review", new String[]{"reviews", "viewId"},
            "act", new String[]{"activities", "actId"}, "course", new String[]{"courses", "courseId"},
            "feature", new String[]{"features", "featrureId"}, "banner", new String[]{"homeFocus", "focusId"},
            "ad", new String[]{"ads", "adId"});

    /** A simple page for a seeded row: review, act, course, feature, banner or ad. */
    private byte[] page(String kind, String id, String base) {
        String[] where = PAGES.get(kind);
        if (where == null) return null;
        JsonObject row;
        synchronized (store) {
            row = store.find(where[0], where[1], id);
        }
        if (row == null) return null;
        String title = first(row, "theTitle", "actName", "courseName", "featureName", "title");
        String text = first(row, "description", "actContent", "summary", "content");
        String pic = first(row, "picPath", "actBigPicPath", "bigPicPath", "homepicPath", "picUrl").replace(Api.BASE, base);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>"
                + (pic.isEmpty() ? "" : "<img src=\"" + esc(pic) + "\" style=\"width:100%\">")
                + "<p>" + esc(text) + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private static String first(JsonObject row, String... keys) {
        for (String k : keys) if (!s(row, k).isEmpty()) return s(row, k);
        return "";
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String contentType(String rel, byte[] data) {
        if (rel.endsWith(".html")) return "text/html;charset=UTF-8";
        if (rel.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (data.length > 3 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') return "image/png";
        if (data.length > 1 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) return "image/jpeg";
        return "application/octet-stream";
    }
}
