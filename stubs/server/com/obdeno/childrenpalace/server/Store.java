// Replaces the app's backend for running and testing the app: the in-memory data of the server
// (tables read from the seed JSON, plus users, SMS codes, children, orders... made at run time).
package com.obdeno.childrenpalace.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {
    static final long CODE_LIFE = 10 * 60 * 1000L;

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final JsonObject appVersion;
    final String seedDir;
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Object[]> codes = new HashMap<>();   // mobile -> {code, sentAt}
    private final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, Long> verified = new HashMap<>();            // mobile -> time of a good code check
    private final SecureRandom random = new SecureRandom();
    private int seq = 100;
    private long lastStamp;

    /** seedPath null: the seed.json on the class path. Dates in the seed may be written {today}, {today+7}, {today-30}. */
    Store(String seedPath) throws IOException {
        String text;
        if (seedPath == null) {
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IOException("seed.json not on the class path");
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            seedDir = null;
        } else {
            text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
            seedDir = Paths.get(seedPath).toAbsolutePath().getParent().toString();
        }
        Matcher m = Pattern.compile("\\{today([+-]\\d+)?\\}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
            m.appendReplacement(sb, fmt("yyyy-MM-dd", System.currentTimeMillis() + days * 86400000L));
        }
        m.appendTail(sb);
        JsonObject seed = JsonParser.parseString(sb.toString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
                tables.put(e.getKey(), rows);
            }
        appVersion = seed.has("appVersion") ? seed.getAsJsonObject("appVersion") : new JsonObject();
    }

    /** A table by name (created empty when the seed has none). */
    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The app version the update check answers; a test may change it while holding the store's lock. */
    public JsonObject appVersion() {
        return appVersion;
    }

    /** A field of the row of table whose key holds value ("" if none): for tests to read what the server stored. */
    public synchronized String field(String table, String key, String value, String field) {
        return s(find(table, key, value), field);
    }

    /** The first row of a table whose key holds the value, or null; a test may change it while holding the store's lock. */
    public JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : t(table)) if (value.equals(s(o, key))) return o;
        return null;
    }

    List<JsonObject> all(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (value.equals(s(o, key))) out.add(o);
        return out;
    }

    synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    /** A unique, sortable time stamp (yyyy-MM-dd HH:mm:ss.SSS) for order cursors. */
    synchronized long stamp() {
        long now = Math.max(System.currentTimeMillis(), lastStamp + 1);
        lastStamp = now;
        return now;
    }

    // ---- the SMS gateway ----

    /** Makes a random 6-digit code for the phone, writes it to the log and keeps it for checking. */
    synchronized String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, new Object[]{code, System.currentTimeMillis()});
        lastCodes.put(mobile, code);
        System.out.println("[SMS] " + mobile + " 验证码 " + code);
        return code;
    }

    /** True when code is the valid code last sent to mobile; consume uses it up. */
    synchronized boolean checkCode(String mobile, String code, boolean consume) {
        Object[] c = codes.get(mobile);
        if (c == null || code == null || !code.equals(c[0])) return false;
        if (System.currentTimeMillis() - (Long) c[1] > CODE_LIFE) return false;
        if (consume) codes.remove(mobile);
        return true;
    }

    /** The last SMS code sent to a phone, used or not (null if none): for tests. */
    public synchronized String lastSmsCode(String mobile) {
        return lastCodes.get(mobile);
    }

    // ---- helpers ----

    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static String fmt(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static String today() {
        return fmt("yyyy-MM-dd", System.currentTimeMillis());
    }

    static BigDecimal money(String v) {
        try {
            return v == null || v.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
