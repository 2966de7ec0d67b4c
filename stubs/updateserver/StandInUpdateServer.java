/*
 * Stand-in for the earbuds' update server (the device-management server that the update client asks; it is not part of
 * this tree). A small HTTP server on this machine, reached by the update client through its server address setting
 * (FotaUpdateJobIntentService.SERVER_SETTING). It keeps its own state: the devices registered with it and, per model,
 * the newest firmware it holds, packed in the earbuds' update file format. A check compares the version the device
 * reports with the newest one held; nothing is answered from a script.
 */
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

public final class StandInUpdateServer {
    /** Magic number that opens an earbuds update file. */
    public static final int PACKAGE_MAGIC = 0xCAFECAFE;

    private final HttpServer server;
    /** Newest firmware per model: its version and its update file. */
    private final Map<String, String> newestVersion = new HashMap<>();
    private final Map<String, byte[]> newestPackage = new HashMap<>();
    private final Set<String> registered = new HashSet<>();

    private StandInUpdateServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of the loopback address. */
    public static StandInUpdateServer start() throws IOException {
        StandInUpdateServer s = new StandInUpdateServer(
                HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
        s.server.createContext("/device/register", s::register);
        s.server.createContext("/device/check", s::check);
        s.server.createContext("/firmware", s::firmware);
        s.server.start();
        return s;
    }

    public void stop() {
        this.server.stop(0);
    }

    /** The address to set in the update client's server address setting. */
    public String address() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort();
    }

    /** Makes this the newest firmware held for the model; its update file is packed from the version. */
    public synchronized void publish(String model, String version) {
        this.newestVersion.put(model, version);
        this.newestPackage.put(model, pack(version.getBytes(StandardCharsets.US_ASCII)));
    }

    public synchronized boolean isRegistered(String deviceId) {
        return this.registered.contains(deviceId);
    }

    private void register(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String deviceId = q.get("deviceId");
        if (deviceId == null || deviceId.isEmpty() || q.get("model") == null) {
            reply(exchange, 400, "missing device".getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (this) {
            this.registered.add(deviceId);
        }
        reply(exchange, 200, "registered".getBytes(StandardCharsets.UTF_8));
    }

    /** Answers "up-to-date", or "update <version> <size>" when a newer firmware is held for the model. */
    private void check(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String model = q.get("model");
        String version = q.getOrDefault("version", "");
        String answer;
        synchronized (this) {
            if (!this.registered.contains(q.get("deviceId"))) {
                reply(exchange, 403, "not registered".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String newest = this.newestVersion.get(model);
            // Versions of one model share their form, so the later one sorts after the earlier.
            answer = newest == null || newest.compareTo(version) <= 0 ? "up-to-date"
                    : "update " + newest + " " + this.newestPackage.get(model).length;
        }
        reply(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
    }

    private void firmware(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        byte[] pkg;
        synchronized (this) {
            String newest = this.newestVersion.get(q.get("model"));
            pkg = newest != null && newest.equals(q.get("version")) ? this.newestPackage.get(q.get("model")) : null;
        }
        if (pkg == null) {
            reply(exchange, 404, new byte[0]);
        } else {
            reply(exchange, 200, pkg);
        }
    }

    /**
     * The earbuds' update file: magic, total size, entry count, per entry id, crc, offset, size (32-bit little endian
     * each), the entries' data, then the CRC-32 of everything before it.
     */
    static byte[] pack(byte[] data) {
        CRC32 entryCrc = new CRC32();
        entryCrc.update(data);
        int header = 12 + 16;
        ByteBuffer b = ByteBuffer.allocate(header + data.length + 4).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(PACKAGE_MAGIC).putInt(header + data.length + 4).putInt(1);
        b.putInt(0).putInt((int) entryCrc.getValue()).putInt(header).putInt(data.length);
        b.put(data);
        CRC32 fileCrc = new CRC32();
        fileCrc.update(b.array(), 0, header + data.length);
        b.putInt((int) fileCrc.getValue());
        return b.array();
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        String all = (raw == null ? "" : raw) + "&" + body.toString(StandardCharsets.UTF_8);
        for (String pair : all.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
