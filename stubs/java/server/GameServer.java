/*
 * Stand-in for the game's own server (not in the tree) and for the cloud-storage upload host.
 * A plain in-memory HTTP server on localhost: it answers every endpoint the app calls
 * (app.network.UserApi, api.ApiService, app.store.api.StoreApi, app.network.DressApi,
 * blog.BlogRetrofitService) from a small seed file (stubs/server/seed.json) and from what the app
 * posts. Replies are the app's envelope {retCd, msg, data}; retCd 0 is success.
 * The upload token it issues names this server as the upload host; it keeps the uploaded files and
 * serves them back under files/<key>. The privacy policy and user agreement pages are page/<name>.
 * The seed's image paths are answered as absolute URLs on this server, each serving a plain PNG that
 * it makes: one solid colour per image, nothing drawn or fetched.
 * Start: GameServer.start(port) (0 = any free port), url(), stop(); or run main [port] [seed].
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Serves every request from one handler, handle. It first tries the cloud form upload on POST /,
 * then the pages, the generated images and the stored files. Otherwise it walks the endpoint table
 * in order, matching both the method and the whole path. Signed-in routes are refused without a
 * known token header. Each answer is wrapped in the retCd envelope, and JSON answers are
 * deep-copied and marked with the caller's follow and block flags. State lives in concurrent maps
 * and lists on the running instance, alongside the seed read at start. Calling start stops any
 * server already running first.
 */
public final class GameServer {
    public static final String SEED = "stubs/server/seed.json";
    private static final String API = "/dresstimeline/dto/";
    private static final int PAGE = 20;

    private static GameServer running;

    private final HttpServer http;
    private JsonObject seed;
    private final AtomicLong ids = new AtomicLong(10000);
    /** Accounts by id, and the uid of each issued session token. */
    public final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    public final Map<String, Long> tokens = new ConcurrentHashMap<>();
    /** Ads watched per (uid, buy item), and the buy items each user has unlocked. */
    public final Map<String, Integer> paid = new ConcurrentHashMap<>();
    public final Map<Long, List<Long>> unlocked = new ConcurrentHashMap<>();
    /** The users each user follows. */
    public final Map<Long, List<Long>> follows = new ConcurrentHashMap<>();
    /** The users each user blocks. */
    public final Map<Long, List<Long>> blacks = new ConcurrentHashMap<>();
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    public final List<JsonObject> blogs = new CopyOnWriteArrayList<>();
    public final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    public final Map<String, Boolean> praises = new ConcurrentHashMap<>();
    public final Map<Long, List<JsonObject>> dresses = new ConcurrentHashMap<>();
    /** Upload tokens issued (token to key and deadline), and the uploaded files by key. */
    public final Map<String, Object[]> uploadTokens = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Every request served, as "METHOD path" and " token=..." when it carried one. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The seed's image paths, served as placeholder images. */
    private final Set<String> images = new HashSet<>();

    private GameServer(int port, String seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        absolute(seed);
    }

    /** Makes the seed's image paths ("/fit/a.png") absolute URLs on this server, as a server answers. */
    private void absolute(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::absolute);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                String value = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                if (value.startsWith("/") && value.endsWith(".png")) {
                    images.add(value);
                    e.setValue(new com.google.gson.JsonPrimitive(url() + value.substring(1)));
                } else {
                    absolute(e.getValue());
                }
            }
        }
    }

    /** A 64x64 PNG of one solid colour, taken from the image's path. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        java.util.Arrays.fill(pixels, path.hashCode() & 0xFFFFFF);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static synchronized GameServer start(int port) throws IOException {
        return start(port, SEED);
    }

    public static synchronized GameServer start(int port, String seedFile) throws IOException {
        stop();
        running = new GameServer(port, seedFile);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static GameServer get() {
        return running;
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : SEED);
        System.out.println("Game server stand-in at " + server.url());
    }

    // ---- dispatch ----

    private static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final Long uid;
        final HttpExchange exchange;
        Matcher matcher;

        Request(HttpExchange exchange, Long uid, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.uid = uid;
            this.body = body;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        long id(int group) {
            return Long.parseLong(matcher.group(group));
        }

        int cursor() {
            return Integer.parseInt(query.getOrDefault("cursorId", "0"));
        }
    }

    private interface Route {
        Object answer(Request request) throws IOException;
    }

    private final class Endpoint {
        final String method;
        final Pattern pattern;
        final boolean signedIn;
        final Route route;

        Endpoint(String method, String regex, boolean signedIn, Route route) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.signedIn = signedIn;
            this.route = route;
        }
    }

    private final List<Endpoint> endpoints = List.of(
            // account
            new Endpoint("POST", API + "user/register/", false, this::register),
            new Endpoint("POST", API + "user/login/", false, this::login),
            new Endpoint("GET", API + "user/(detail|summary)/(\\d+)", true, r -> userInfo(r.uid, r.id(2))),
            new Endpoint("GET", API + "user/list/(\\d+)", true, r -> page(new ArrayList<>(users.values()), (int) r.id(1))),
            new Endpoint("GET", API + "user/status/(\\d+)", true, r -> userInfo(r.uid, r.id(1))),
            new Endpoint("POST", API + "user/follow/(\\d+)", true, r -> relate(follows, r)),
            new Endpoint("DELETE", API + "user/follow/(\\d+)", true,
                    r -> follows.getOrDefault(r.uid, new ArrayList<>()).remove(Long.valueOf(r.id(1))) ? null : new Failure(404, "not followed")),
            new Endpoint("POST", API + "user/black/(\\d+)", true, r -> relate(blacks, r)),
            new Endpoint("DELETE", API + "user/black/(\\d+)", true,
                    r -> blacks.getOrDefault(r.uid, new ArrayList<>()).remove(Long.valueOf(r.id(1))) ? null : new Failure(404, "not blocked")),
            new Endpoint("GET", API + "user/fans/(\\d+)", true, r -> page(relations(r, true), r.cursor())),
            new Endpoint("GET", API + "user/production/(\\d+)", true, r -> page(productions(r.id(1)), r.cursor())),
            new Endpoint("GET", API + "user/following/(\\d+)", true, r -> page(relations(r, false), r.cursor())),
            // buy, upload token, feedback
            new Endpoint("POST", API + "buy/(\\d+)", true, this::buy),
            new Endpoint("POST", API + "upload/token/", true, this::uploadToken),
            new Endpoint("POST", API + "feedback/(\\d+)", true, this::feedback),
            // store
            new Endpoint("GET", API + "shop/group/", true, r -> seed.get("storeGroups")),
            new Endpoint("GET", API + "shop/item/cursor/(\\d+)", true, this::storeItems),
            // dress data
            new Endpoint("GET", API + "dress/", true, this::dressData),
            new Endpoint("POST", API + "dress/", true, this::saveDress),
            new Endpoint("GET", API + "dress/group/", true, r -> seed.get("dressGroups")),
            new Endpoint("GET", API + "dress/group/fitting/(\\d+)", true, this::groupFittings),
            new Endpoint("GET", API + "dress/suit/", true, r -> owned(r.uid, seed.getAsJsonArray("suits"))),
            new Endpoint("GET", API + "dress/suit/(\\d+)", true, this::suit),
            // blog
            new Endpoint("POST", API + "blog/", true, this::postBlog),
            new Endpoint("GET", API + "blog/group/", true, r -> seed.get("blogGroups")),
            new Endpoint("DELETE", API + "blog/(\\d+)", true, this::deleteBlog),
            new Endpoint("GET", API + "blog/cursor/(\\d+)", true, r -> praisedPage(r, filter(blogs, b -> author(b) == r.id(1)))),
            new Endpoint("GET", API + "blog/group/cursorBlogFeed/(\\d+)", true,
                    r -> praisedPage(r, r.id(1) == 1 ? popular() : filter(blogs, b -> b.get("groupType").getAsLong() == r.id(1)))),
            new Endpoint("POST", API + "praise/", true, this::praise),
            new Endpoint("GET", API + "praise/cursor/userSend/(\\d+)", true,
                    r -> praisedPage(r, filter(blogs, b -> praises.getOrDefault(r.id(1) + ":" + b.get("id").getAsLong(), false)))),
            new Endpoint("POST", API + "comment/", true, this::comment),
            new Endpoint("GET", API + "comment/cursorBlogComment/(\\d+)", true,
                    r -> page(filter(comments, c -> c.get("blogId").getAsLong() == r.id(1)), r.cursor()))
    );

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String token = exchange.getRequestHeaders().getFirst("token");
            Request request = new Request(exchange, token == null ? null : tokens.get(token), body);
            requests.add(request.method + " " + request.path + (token == null ? "" : " token=" + token));
            if (request.method.equals("POST") && request.path.equals("/")) {
                upload(request);
                return;
            }
            if (request.method.equals("GET") && request.path.startsWith("/page/")) {
                JsonElement page = seed.getAsJsonObject("pages").get(request.path.substring("/page/".length()));
                String html = page == null ? "" : "<html><body><p>" + page.getAsString() + "</p></body></html>";
                send(exchange, page == null ? 404 : 200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            if (request.method.equals("GET") && images.contains(request.path)) {
                send(exchange, 200, placeholder(request.path), "image/png");
                return;
            }
            if (request.method.equals("GET") && request.path.startsWith("/files/")) {
                byte[] file = files.get(request.path.substring("/files/".length()));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            for (Endpoint endpoint : endpoints) {
                Matcher matcher = endpoint.pattern.matcher(request.path);
                if (endpoint.method.equals(request.method) && matcher.matches()) {
                    request.matcher = matcher;
                    if (endpoint.signedIn && request.uid == null) {
                        reply(exchange, 401, envelope(401, "not logged in", null));
                        return;
                    }
                    Object data = endpoint.route.answer(request);
                    if (data instanceof JsonElement) {
                        data = asSeen(request.uid, ((JsonElement) data).deepCopy());
                    }
                    reply(exchange, 200, data instanceof Failure ? envelope(((Failure) data).code, ((Failure) data).msg, null) : envelope(0, "ok", data));
                    return;
                }
            }
            reply(exchange, 404, envelope(404, "no such endpoint", null));
        } catch (RuntimeException e) {
            reply(exchange, 400, envelope(400, String.valueOf(e.getMessage()), null));
        } finally {
            exchange.close();
        }
    }

    /** A refused request: the reply carries this retCd and text. */
    private static final class Failure {
        final int code;
        final String msg;

        Failure(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    private static JsonObject envelope(int retCd, String msg, Object data) {
        JsonObject result = new JsonObject();
        result.addProperty("retCd", retCd);
        result.addProperty("msg", msg);
        if (data != null) {
            result.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        }
        return result;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject json) throws IOException {
        send(exchange, status, json.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- account ----

    private Object register(Request r) {
        JsonObject device = r.json();
        long id = ids.incrementAndGet();
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("nickname", "Player " + id);
        user.addProperty("gender", 0);
        user.addProperty("accountType", 0);
        user.addProperty("unionUid", device.has("deviceId") ? device.get("deviceId").getAsString() : null);
        users.put(id, user);
        return session(id);
    }

    private Object login(Request r) {
        return r.uid == null ? new Failure(401, "unknown token") : session(r.uid);
    }

    private JsonObject session(long uid) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, uid);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", users.get(uid));
        return data;
    }

    /** The user uid as the viewer sees it: counts, and whether the viewer follows the user. */
    private Object userInfo(Long viewer, long uid) {
        JsonObject user = users.get(uid);
        if (user == null) {
            return new Failure(404, "no such user");
        }
        JsonObject info = user.deepCopy();
        info.addProperty("countFollowing", follows.getOrDefault(uid, List.of()).size());
        info.addProperty("countFollowed", follows.values().stream().filter(f -> f.contains(uid)).count());
        seenBy(viewer, uid, info);
        info.addProperty("countDressItem", dresses.getOrDefault(uid, List.of()).size());
        info.addProperty("countPraise", filter(blogs, b -> author(b) == uid).stream().mapToInt(b -> b.get("countPraise").getAsInt()).sum());
        return info;
    }

    /** Follows (or blocks: the relation) the path's user. */
    private Object relate(Map<Long, List<Long>> relation, Request r) {
        long uid = r.id(1);
        if (!users.containsKey(uid) || uid == r.uid) {
            return new Failure(400, "cannot follow or block " + uid);
        }
        List<Long> mine = relation.computeIfAbsent(r.uid, k -> new CopyOnWriteArrayList<>());
        if (!mine.contains(uid)) {
            mine.add(uid);
        }
        return null;
    }

    /** A reply's blog and comment authors (and @-named users) as the viewer sees them: following, blacking. */
    private JsonElement asSeen(Long viewer, JsonElement data) {
        if (data.isJsonArray()) {
            data.getAsJsonArray().forEach(e -> asSeen(viewer, e));
        } else if (data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                if ((e.getKey().equals("author") || e.getKey().equals("atAuthor")) && e.getValue().isJsonObject()) {
                    seenBy(viewer, e.getValue().getAsJsonObject().get("id").getAsLong(), e.getValue().getAsJsonObject());
                } else {
                    asSeen(viewer, e.getValue());
                }
            }
        }
        return data;
    }

    /** The fans (or the followed users) of the path's user, 0 meaning the caller, as the caller sees them. */
    private List<JsonObject> relations(Request r, boolean fans) {
        long uid = r.id(1) == 0 ? r.uid : r.id(1);
        List<JsonObject> result = new ArrayList<>();
        for (long other : users.keySet()) {
            boolean related = fans ? follows.getOrDefault(other, List.of()).contains(uid) : follows.getOrDefault(uid, List.of()).contains(other);
            if (related) {
                result.add((JsonObject) userInfo(r.uid, other));
            }
        }
        return result;
    }

    /** A user's productions: the dresses the user saved, newest first, with their poster and background. */
    private List<JsonObject> productions(long uid) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject dress : dresses.getOrDefault(uid, List.of())) {
            JsonObject production = new JsonObject();
            production.add("productionId", dress.get("id"));
            production.addProperty("productionType", 0);
            production.add("img", dress.get("poster"));
            production.add("bgImg", dress.get("bg"));
            result.add(0, production);
        }
        return result;
    }

    // ---- buy, upload, feedback ----

    /** One ad watched towards a buy item; complete (status 1) once the ads watched reach its price. */
    private Object buy(Request r) {
        long buyItemId = r.id(1);
        JsonObject item = findBuyItem(buyItemId);
        if (item == null) {
            return new Failure(404, "no such buy item");
        }
        int count = paid.merge(r.uid + ":" + buyItemId, 1, Integer::sum);
        boolean complete = count >= item.get("price").getAsInt();
        if (complete) {
            unlocked.computeIfAbsent(r.uid, k -> new CopyOnWriteArrayList<>()).add(buyItemId);
        }
        JsonObject response = new JsonObject();
        response.addProperty("id", ids.incrementAndGet());
        response.addProperty("buyItemId", buyItemId);
        response.addProperty("status", complete ? 1 : 0);
        response.addProperty("lastPaidTime", System.currentTimeMillis());
        response.addProperty("userTargetId", r.uid);
        response.addProperty("targetType", item.has("itemType") ? item.get("itemType").getAsInt() : 0);
        return response;
    }

    private JsonObject findBuyItem(long id) {
        for (String list : new String[]{"actors", "fittings", "suits", "storeItems"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject buyItem = e.getAsJsonObject().getAsJsonObject("buyItem");
                if (buyItem != null && buyItem.get("id").getAsLong() == id) {
                    return buyItem;
                }
            }
        }
        return null;
    }

    /**
     * An upload token in the cloud's form "accessKey:sign:base64url(policy)"; the policy names the
     * key's scope, an hour's deadline and this server as the upload host. A key outside the caller's
     * own folder ("uid/...") is refused.
     */
    private Object uploadToken(Request r) {
        String key = r.json().get("key").getAsString();
        if (!key.startsWith(r.uid + "/")) {
            return new Failure(403, "not your folder");
        }
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "dress:" + key);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        policy.addProperty("upHost", url());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The cloud's own tokens carry, in the middle part, an HMAC-SHA1 signature of the encoded
        // policy made with the secret key. Here that part is an encoded random UUID, so nothing is
        // signed, and the token is accepted later only because it is kept in uploadTokens.
        String token = "local:" + b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) + ":"
                + b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        uploadTokens.put(token, new Object[]{key, policy.get("deadline").getAsLong()});
        JsonObject data = new JsonObject();
        data.addProperty("key", key);
        data.addProperty("cdnToken", token);
        data.addProperty("url", url() + "files/" + key);
        return data;
    }

    /** The cloud's form upload: multipart fields token, key, file. Replies {hash, key} or {error}. */
    private void upload(Request r) throws IOException {
        Map<String, byte[]> parts = multipart(r.exchange.getRequestHeaders().getFirst("Content-Type"), r.body);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        Object[] issued = token == null ? null : uploadTokens.get(token);
        JsonObject json = new JsonObject();
        // The cloud checks a token by its signature and the policy's deadline. Here a token counts
        // only if this server issued it, its deadline in seconds has not passed, and the form's
        // key equals the key it was issued for.
        if (issued == null || (long) issued[1] < System.currentTimeMillis() / 1000 || !issued[0].equals(key)) {
            json.addProperty("error", "bad token");
            reply(r.exchange, 401, json);
        } else if (!parts.containsKey("file")) {
            json.addProperty("error", "file not specified");
            reply(r.exchange, 400, json);
        } else {
            files.put(key, parts.get("file"));
            // The cloud replies with the file's etag, a SHA-1 based digest of the content. This
            // hash is the hex of Arrays.hashCode of the bytes, so it will not equal a hash
            // computed the cloud's way.
            json.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(parts.get("file"))));
            json.addProperty("key", key);
            reply(r.exchange, 200, json);
        }
    }

    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private Object feedback(Request r) {
        JsonObject item = r.json();
        item.addProperty("type", r.id(1));
        item.addProperty("uid", r.uid);
        feedback.add(item);
        return null;
    }

    // ---- store and dress data ----

    /** Copies of the items with "got" set for those whose buy item this user has unlocked. */
    private JsonArray owned(Long uid, JsonArray items) {
        JsonArray result = new JsonArray();
        List<Long> mine = unlocked.getOrDefault(uid, List.of());
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject buyItem = item.getAsJsonObject("buyItem");
            boolean got = buyItem == null || mine.contains(buyItem.get("id").getAsLong());
            item.addProperty("got", got);
            if (buyItem != null) {
                buyItem.addProperty("pricePaid", paid.getOrDefault(uid + ":" + buyItem.get("id").getAsLong(), 0));
                buyItem.addProperty("isGot", got);
            }
            result.add(item);
        }
        return result;
    }

    private Object storeItems(Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : owned(r.uid, seed.getAsJsonArray("storeItems"))) {
            if (e.getAsJsonObject().get("groupId").getAsLong() == r.id(1)) {
                items.add(e.getAsJsonObject());
            }
        }
        return page(items, r.cursor());
    }

    private Object dressData(Request r) {
        JsonArray actors = owned(r.uid, seed.getAsJsonArray("actors"));
        JsonObject data = new JsonObject();
        data.add("defaultActor", actors.get(0));
        JsonArray locked = new JsonArray();
        for (JsonElement actor : actors) {
            if (!actor.getAsJsonObject().get("got").getAsBoolean()) {
                locked.add(actor);
            }
        }
        data.add("lockActors", locked);
        data.add("dressPositions", seed.get("dressPositions"));
        data.add("userActors", new Gson().toJsonTree(dresses.getOrDefault(r.uid, List.of())));
        return data;
    }

    private Object saveDress(Request r) {
        JsonObject dress = r.json();
        if (!dress.has("id") || dress.get("id").getAsLong() == 0) {
            dress.addProperty("id", ids.incrementAndGet());
        }
        List<JsonObject> mine = dresses.computeIfAbsent(r.uid, k -> new CopyOnWriteArrayList<>());
        mine.removeIf(d -> d.get("id").getAsLong() == dress.get("id").getAsLong());
        mine.add(dress);
        return dress;
    }

    private Object groupFittings(Request r) {
        JsonArray result = new JsonArray();
        for (JsonElement e : owned(r.uid, seed.getAsJsonArray("fittings"))) {
            if (e.getAsJsonObject().get("groupId").getAsLong() == r.id(1)) {
                result.add(e);
            }
        }
        return result;
    }

    private Object suit(Request r) {
        for (JsonElement e : owned(r.uid, seed.getAsJsonArray("suits"))) {
            if (e.getAsJsonObject().get("id").getAsLong() == r.id(1)) {
                return e;
            }
        }
        return new Failure(404, "no such suit");
    }

    // ---- blog ----

    private static long author(JsonObject item) {
        return item.getAsJsonObject("author").get("id").getAsLong();
    }

    private JsonObject authorOf(long uid) {
        JsonObject user = users.get(uid);
        JsonObject author = new JsonObject();
        author.addProperty("id", uid);
        author.add("nickname", user.get("nickname"));
        author.add("avatar", user.get("avatar"));
        return author;
    }

    private Object postBlog(Request r) {
        JsonObject blog = r.json();
        blog.addProperty("id", ids.incrementAndGet());
        blog.addProperty("timeCreate", System.currentTimeMillis());
        blog.addProperty("countPraise", 0);
        blog.addProperty("countComment", 0);
        if (!blog.has("groupType")) {
            blog.addProperty("groupType", 0);
        }
        blog.add("author", authorOf(r.uid));
        blogs.add(0, blog);
        return blog;
    }

    private Object deleteBlog(Request r) {
        for (JsonObject blog : blogs) {
            if (blog.get("id").getAsLong() == r.id(1)) {
                if (author(blog) != r.uid) {
                    return new Failure(403, "not the author");
                }
                blogs.remove(blog);
                return null;
            }
        }
        return new Failure(404, "no such blog");
    }

    private JsonObject blog(long id) {
        for (JsonObject blog : blogs) {
            if (blog.get("id").getAsLong() == id) {
                return blog;
            }
        }
        throw new IllegalArgumentException("no such blog " + id);
    }

    /** Whether the viewer follows and blocks the user uid, on the user's copy. */
    private void seenBy(Long viewer, long uid, JsonObject user) {
        user.addProperty("following", follows.getOrDefault(viewer, List.of()).contains(uid));
        user.addProperty("blacking", blacks.getOrDefault(viewer, List.of()).contains(uid));
    }

    /** The popular group (1): the posts with likes, most liked first. */
    private List<JsonObject> popular() {
        List<JsonObject> liked = filter(blogs, b -> b.get("countPraise").getAsInt() > 0);
        liked.sort(Comparator.comparingInt((JsonObject b) -> b.get("countPraise").getAsInt()).reversed());
        return liked;
    }

    private Object praise(Request r) {
        JsonObject request = r.json();
        JsonObject blog = blog(request.get("blogId").getAsLong());
        boolean praise = request.get("praise").getAsBoolean();
        Boolean before = praises.put(r.uid + ":" + blog.get("id").getAsLong(), praise);
        if (praise != Boolean.TRUE.equals(before)) {
            blog.addProperty("countPraise", blog.get("countPraise").getAsInt() + (praise ? 1 : -1));
        }
        return null;
    }

    private Object comment(Request r) {
        JsonObject request = r.json();
        JsonObject blog = blog(request.get("blogId").getAsLong());
        JsonObject comment = new JsonObject();
        comment.addProperty("id", ids.incrementAndGet());
        comment.add("content", request.get("content"));
        comment.add("blogId", request.get("blogId"));
        comment.addProperty("timeCreate", System.currentTimeMillis());
        comment.add("author", authorOf(r.uid));
        if (request.get("targetType").getAsInt() == 2 && users.containsKey(request.get("targetUid").getAsLong())) {
            comment.add("atAuthor", authorOf(request.get("targetUid").getAsLong()));
        }
        comments.add(comment);
        blog.addProperty("countComment", blog.get("countComment").getAsInt() + 1);
        return comment;
    }

    // ---- paging ----

    private interface Test {
        boolean accept(JsonObject item);
    }

    private static List<JsonObject> filter(List<JsonObject> items, Test test) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : items) {
            if (test.accept(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** A page of blogs, each with myPraised: whether the caller likes it. */
    private JsonObject praisedPage(Request r, List<JsonObject> items) {
        JsonObject page = page(items, r.cursor()).deepCopy();
        for (JsonElement blog : page.getAsJsonArray("content")) {
            long id = blog.getAsJsonObject().get("id").getAsLong();
            blog.getAsJsonObject().addProperty("myPraised", praises.getOrDefault(r.uid + ":" + id, false));
        }
        return page;
    }

    /** The page starting at index cursor: {content, cursorId (the next page's), last}. */
    private static JsonObject page(List<JsonObject> items, int cursor) {
        JsonArray content = new JsonArray();
        int end = Math.min(items.size(), cursor + PAGE);
        for (int i = Math.max(0, cursor); i < end; i++) {
            content.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("cursorId", end);
        page.addProperty("last", end >= items.size());
        return page;
    }
}
