// Backend stand-in for the app (not the real service), written from the app's contract (shared/API.md):
// HTTP on 127.0.0.1, routing, the four argument pages and the images it hands out. The state and the
// endpoint answers are in StubState; the seed is stubs/server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    // page name -> {title, text}
    private static final Map<String, String[]> PAGES = Map.of(
            "yhxy", new String[]{"用户协议", "欢迎使用本应用。本应用为医生提供在线问诊、患者管理和佣金结算服务。"
                    + "使用本应用即表示您同意遵守相关法律法规，并对您给出的诊疗建议负责。"},
            "privacy", new String[]{"隐私政策", "我们仅收集提供服务所必需的信息，如手机号、执业资料和问诊记录，"
                    + "并采取合理措施保护您的个人信息，未经您同意不会向第三方提供。"},
            "gygs", new String[]{"关于公司", "我们致力于连接医生与患者，提供便捷、可靠的互联网医疗服务。"},
            "tixianguize", new String[]{"提现规则", "1. 可提现金额为账户余额；2. 单次提现金额须大于0元且不超过可提现余额；"
                    + "3. 支持提现到支付宝或微信，申请提交后1-3个工作日内到账。"});
    // segments a-g of each digit, drawn seven-segment style (no fonts needed)
    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc",
            "abcdefg", "abcdfg"};

    private static HttpServer server;
    private static int port = -1;
    private static volatile String base;
    private static volatile StubState state;

    /** Starts the one server of this JVM if it is not running; returns its base URL ending in "/". */
    public static synchronized String ensureStarted() {
        if (server != null) return base;
        try {
            if (state == null) state = new StubState(seedPath());
            if (port < 0) {
                String configured = System.getProperty("api.baseUrl");
                port = configured == null ? 0 : Math.max(0, URI.create(configured).getPort());
            }
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.createContext("/", StubServer::handle);
            s.setExecutor(POOL);
            // started from a daemon thread, so the server's dispatcher thread never keeps the JVM alive
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            port = s.getAddress().getPort();
            base = "http://127.0.0.1:" + port + "/";
            if (System.getProperty("api.baseUrl") == null) System.setProperty("api.baseUrl", base);
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops listening; the state is kept for the next ensureStarted(). */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    /** Reloads the seed: tokens, codes, uploads, edits and withdrawals are forgotten. */
    public static synchronized void reset() {
        try {
            state = new StubState(seedPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last SMS code sent to that phone, or null. */
    public static String smsCode(String phone) {
        StubState s = state;
        return s == null ? null : s.smsCode(phone);
    }

    /** The code shown by the captcha with that key, or null. */
    public static String imageCode(String key) {
        StubState s = state;
        return s == null ? null : s.imageCode(key);
    }

    /** Runs the stand-in alone: port from args[0] (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + p + "/");
        System.out.println("Backend stand-in at " + ensureStarted() + " (codes are logged here)");
        Thread.currentThread().join();
    }

    /** Absolute URL of a path the stand-in serves; "" and absolute URLs stay as they are. */
    static String url(String path) {
        if (path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path;
        return base + path;
    }

    private static String seedPath() {
        return System.getProperty("stub.seed", "stubs/server/seed.json");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String pageName = path.startsWith("api/auto/argument/") ? path.substring(18) : "";
            if (PAGES.containsKey(pageName)) {
                send(ex, 200, "text/html; charset=utf-8", page(PAGES.get(pageName)));
            } else if (path.startsWith("api/auto/")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(api(ex, path.substring(9))).getBytes(UTF_8));
            } else {
                file(ex, path);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> api(HttpExchange ex, String path) {
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            StubState.Upload file = null;
            if (type != null && type.startsWith("multipart/form-data")) {
                file = filePart(body, type);
            } else {
                parseForm(new String(body, UTF_8), params);
            }
            return state.answer(path, params, ex.getRequestHeaders().getFirst("token"), file);
        } catch (Exception e) {
            e.printStackTrace();
            return StubState.fail("500", "服务器错误：" + e);
        }
    }

    /** Captchas, uploads and the seeded img/ paths. */
    private static void file(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        String type = "image/png";
        if (path.startsWith("captcha/") && path.endsWith(".png")) {
            String code = state.imageCode(path.substring(8, path.length() - 4));
            if (code != null) bytes = captcha(code);
        } else if (path.startsWith("uploads/")) {
            bytes = state.upload(path.substring(8));
            String guessed = URLConnection.guessContentTypeFromName(path);
            if (guessed != null && guessed.startsWith("image/")) type = guessed;
        } else if (path.startsWith("img/")) {
            bytes = solid(path);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
        } else {
            send(ex, 200, type, bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] page(String[] titleAndText) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + titleAndText[0] + "</title></head><body><h3>" + titleAndText[0] + "</h3>"
                + "<p>" + titleAndText[1] + "</p></body></html>";
        return html.getBytes(UTF_8);
    }

    /** application/x-www-form-urlencoded (UTF-8) pairs into the map. */
    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
        }
    }

    /** The part named "file" of a multipart/form-data body, or null. */
    private static StubState.Upload filePart(byte[] body, String contentType) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return null;
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(ISO_8859_1);
        // a leading CRLF makes the first delimiter look like the others
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length + 2; // after the CRLF (or the closing "--")
            int contentStart = indexOf(data, headEnd, headStart);
            if (contentStart < 0) return null;
            int next = indexOf(data, delimiter, contentStart + 4);
            if (next < 0) return null;
            String headers = new String(data, headStart, contentStart - headStart, UTF_8);
            if (Pattern.compile(";\\s*name=\"file\"").matcher(headers).find()) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                StubState.Upload upload = new StubState.Upload();
                upload.filename = name.find() ? name.group(1) : "upload";
                upload.bytes = Arrays.copyOfRange(data, contentStart + 4, next);
                return upload;
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** The captcha: the digits in dark seven-segment strokes on a light background with a few noise lines. */
    private static byte[] captcha(String code) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF3F8));
        g.fillRect(0, 0, 100, 40);
        Random random = new Random(code.hashCode());
        g.setColor(new Color(0xB8C6D6));
        for (int i = 0; i < 4; i++) g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        g.setColor(new Color(0x1F3A60));
        for (int i = 0; i < code.length(); i++) {
            int x = 12 + i * 21, y = 6 + random.nextInt(4), w = 14, h = 26, t = 3;
            String s = SEGMENTS[code.charAt(i) - '0'];
            if (s.indexOf('a') >= 0) g.fillRect(x, y, w, t);
            if (s.indexOf('b') >= 0) g.fillRect(x + w - t, y, t, h / 2);
            if (s.indexOf('c') >= 0) g.fillRect(x + w - t, y + h / 2, t, h / 2);
            if (s.indexOf('d') >= 0) g.fillRect(x, y + h - t, w, t);
            if (s.indexOf('e') >= 0) g.fillRect(x, y + h / 2, t, h / 2);
            if (s.indexOf('f') >= 0) g.fillRect(x, y, t, h / 2);
            if (s.indexOf('g') >= 0) g.fillRect(x, y + (h - t) / 2, w, t);
        }
        g.dispose();
        return png(img);
    }

    /** A small solid-colour image, its colour taken from the path. */
    private static byte[] solid(String path) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(Math.floorMod(path.hashCode(), 360) / 360f, 0.35f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
