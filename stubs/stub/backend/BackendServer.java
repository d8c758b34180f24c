/*
 * Stand-in for the app's backend (HTTP API + IM WebSocket), which cannot be had: a small working
 * server on loopback that keeps what the app sends in memory (stub.backend.Store) and answers from
 * it, in the app's reply wrapper {"code":"0000","msg":...,"data":...} and with the app's transport
 * crypto (see stub.backend.Crypto): plain bodies on the login and white-listed URLs, AES bodies
 * when the app sends reqEncryptEnable=true, AES replies flagged resEncryptEnable=true.
 * HTTP runs on the JDK's com.sun.net.httpserver, the IM WebSocket on Java-WebSocket
 * (stub.backend.ImServer), both behind one port (stub.backend.FrontDoor). Endpoints are
 * registered one per line (on(path, endpoint)); the groups live in LoginEndpoints,
 * ShellEndpoints, ... and are listed in registerEndpoints().
 *
 * Use: BackendServer server = BackendServer.start(0); then point the app at server.url() and
 * server.publicKey() (system properties oa.server and oa.secretKey, see shared()); server.stop()
 * at the end.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class BackendServer {

    /** Success, as the app's callers test it (code == "0000"). */
    public static final String CODE_OK = "0000";
    /** OaApiErrorCode.tokenExpiredCode. */
    public static final String CODE_TOKEN_EXPIRED = "2007";
    /** OaApiErrorCode.tokenGetInfoCode: the mobile (login account) does not exist. */
    public static final String CODE_NO_ACCOUNT = "9002";
    /** OaApiErrorCode.prohibitLoginCode. */
    public static final String CODE_PROHIBIT_LOGIN = "9010";
    /** OaApiErrorCode.invalidBpCode. */
    public static final String CODE_INVALID_BP = "1029";
    /** A request the server refuses (bad input, wrong password or code). */
    public static final String CODE_BAD_REQUEST = "1001";

    private static final String JSON = "application/json; charset=utf-8";

    private final Store store;
    private final Crypto crypto = new Crypto();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Endpoint> routes = new LinkedHashMap<>();
    private final Map<String, Endpoint> prefixRoutes = new LinkedHashMap<>();
    private final Map<String, ImHandler> imHandlers = new LinkedHashMap<>();
    private final List<ApiCall> received = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private ImServer im;
    private FrontDoor door;

    /** The system property OAApplication takes the server address from. */
    public static final String PROP_SERVER = "oa.server";
    /** The system property OAApplication takes Net's secretKey (the RSA public key) from. */
    public static final String PROP_SECRET_KEY = "oa.secretKey";
    /** The system property OAApplication takes the OSS storage endpoint (JvtdOSS) from. */
    public static final String PROP_OSS = "oa.oss";

    private static BackendServer shared;

    private BackendServer(Store store) {
        this.store = store;
        registerEndpoints();
    }

    /** Every endpoint group; a module's group adds one line here. */
    private void registerEndpoints() {
        LoginEndpoints.register(this);
        AccountEndpoints.register(this);
        ShellEndpoints.register(this);
        FileEndpoints.register(this);
        ImEndpoints.register(this);
        MineEndpoints.register(this);
        ChatEndpoints.register(this);
        ApproveEndpoints.register(this); // approve
        // attendance
        AttendanceEndpoints.register(this);
        OrderMealEndpoints.register(this); // meal ordering
        // jim's chat settings and groups, group announcements, reminders, search
        ChatSetEndpoints.register(this);
        AnnouncementEndpoints.register(this);
        ReminderEndpoints.register(this);
        ImSearchEndpoints.register(this);
        RedEnvelopeEndpoints.register(this); // redenvelope
        // notices, work reports, AI chat, old approvals, meetings
        OfficeEndpoints.register(this);
        PaystubEndpoints.register(this); // paystub
        // contacts (address, business/infinite)
        AddressEndpoints.register(this);
        WorkEndpoints.register(this); // workbench and tasks
        HrEndpoints.register(this); // smart HR
        SignOutsideEndpoints.register(this); // outside sign-in
        ImServiceEndpoints.register(this); // jim feedback and WPS
        OssEndpoints.register(this); // the app's OSS storage (service/ossfile/JvtdOSS)
        MeetEndpoints.register(this); // jim meetings
        ForwardEndpoints.register(this); // jim forward of a chat file (repostFile)
        ExpressionEndpoints.register(this); // jim reactions on chat messages (attachExpression, withdrawExpression)
        AdminEndpoints.register(this); // jim group admin: forbid talking
    }

    /** Starts on 127.0.0.1 with the seeded company; port 0 = any free port. */
    public static BackendServer start(int port) {
        return start(port, Store.seeded());
    }

    /**
     * Starts on 127.0.0.1 with the given data; port 0 = any free port. HTTP and the IM WebSocket
     * share that port (stub.backend.FrontDoor sends upgrades to the WebSocket side).
     */
    public static BackendServer start(int port, Store store) {
        BackendServer server = new BackendServer(store);
        try {
            server.executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-backend-http");
                t.setDaemon(true);
                return t;
            });
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
            server.http.createContext("/", server::serve);
            server.http.setExecutor(server.executor);
            server.http.start();
            server.im = ImServer.open(server);
            server.door = new FrontDoor(port, server.http.getAddress().getPort(), server.im.port());
        } catch (IOException e) {
            server.stop();
            throw new IllegalStateException("stub backend could not start on port " + port, e);
        }
        log("HTTP on " + server.url() + ", IM WebSocket on " + server.wsUrl());
        return server;
    }

    /**
     * The one stand-in of this class loader, started on first use on any free port, with its
     * settings put in the system properties OAApplication reads: oa.server = url(),
     * oa.secretKey = publicKey(), oa.oss = url(). Call it before the Application is created. The properties are
     * set on every call: each Robolectric sandbox (class loader) has its own stand-in, while the
     * system properties are the JVM's.
     */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            shared = start(0);
        }
        System.setProperty(PROP_SERVER, shared.url());
        System.setProperty(PROP_SECRET_KEY, shared.publicKey());
        System.setProperty(PROP_OSS, shared.url());
        return shared;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
        if (door != null) {
            door.close();
            door = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (im != null) {
            im.close();
            im = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    // ---- what the app is given ------------------------------------------------------------

    /** The API root without a trailing "/": Net.INS.init's url (Net appends "/"). */
    public String url() {
        return "http://127.0.0.1:" + door.port();
    }

    /** The API root with a trailing "/", as the DataBusAppInfo base URLs are used ("base + path"). */
    public String baseUrl() {
        return url() + "/";
    }

    /** The IM WebSocket address; any path on the server's port upgrades to it (okhttp also takes an http:// URL). */
    public String wsUrl() {
        return "ws://127.0.0.1:" + door.port() + "/im";
    }

    /** The RSA public key, Base64 of its X.509 encoding: Net.INS.init's secretKey. */
    public String publicKey() {
        return crypto.publicKeyBase64();
    }

    public Crypto crypto() {
        return crypto;
    }

    public Store store() {
        return store;
    }

    public Gson gson() {
        return gson;
    }

    // ---- registration ---------------------------------------------------------------------

    /**
     * Registers an endpoint for a path relative to the API root ("bp2/menu/config/getMenuList"),
     * any method; a path ending in "/*" matches everything under it. A later registration of the
     * same path replaces the earlier one.
     */
    public BackendServer on(String path, Endpoint endpoint) {
        String p = normalize(path);
        if (p.endsWith("/*")) {
            prefixRoutes.put(p.substring(0, p.length() - 1), endpoint);
        } else {
            routes.put(p, endpoint);
        }
        return this;
    }

    /** Registers the server's handling of an IM message action sent by the app ("sendMsg", ...). */
    public BackendServer onIm(String action, ImHandler handler) {
        imHandlers.put(action, handler);
        return this;
    }

    ImHandler imHandler(String action) {
        return imHandlers.get(action);
    }

    // ---- what tests read ------------------------------------------------------------------

    /** Every HTTP request received, oldest first. */
    public List<ApiCall> received() {
        return Collections.unmodifiableList(received);
    }

    /** The last request to a path (relative to the API root), or null. */
    public ApiCall lastCall(String path) {
        String p = normalize(path);
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.equals(p)) {
                return received.get(i);
            }
        }
        return null;
    }

    /** The last SMS code sent to a mobile (any purpose), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            for (int i = store.smsLog.size() - 1; i >= 0; i--) {
                if (store.smsLog.get(i).mobile.equals(mobile)) {
                    return store.smsLog.get(i).code;
                }
            }
        }
        return null;
    }

    /** Every IM message the app sent (text frames), oldest first. */
    public List<JsonObject> imReceived() {
        return im.received();
    }

    /** Sends an IM message {header:{action,...}, body} to every open connection of a user; returns how many got it. */
    public int imSend(long userId, String action, JsonElement body) {
        return im.sendToUser(userId, action, body);
    }

    /** The users with an open, logged-in IM connection. */
    public List<Long> imOnlineUsers() {
        return im.onlineUsers();
    }

    ImServer im() {
        return im;
    }

    // ---- chats (IM) -----------------------------------------------------------------------

    /** The single chat of two users, made when they have none yet. */
    public Store.Chat singleChat(long userA, long userB) {
        synchronized (store) {
            return store.addSingleChat(userA, userB);
        }
    }

    /** A new group chat of a company: its master and members (the master first). */
    public Store.Chat groupChat(String name, long bpId, long masterUserId, List<Long> memberIds) {
        synchronized (store) {
            return store.addGroupChat(name, bpId, masterUserId, memberIds);
        }
    }

    /**
     * Has a user send a text message into a chat as their app would ("sendMsg"): stored with the
     * server's time and order and delivered to the open IM connections of the other members (and
     * of the sender); members offline get it at their next IM login. Null when the user is not a
     * member of the chat.
     */
    public Store.ChatMessage sendChatMessage(long fromUserId, String chatId, String text) {
        synchronized (store) {
            return ChatEndpoints.sendText(this, fromUserId, chatId, text);
        }
    }

    /**
     * Sends a user's open IM connections the list of their chats ("sync3", as after an IM login):
     * how a chat made while the user is online reaches the app before its first message.
     * Returns how many connections got it (0 when the user has no chats).
     */
    public int syncChats(long userId) {
        synchronized (store) {
            return ChatEndpoints.syncChats(this, userId);
        }
    }

    /** The messages the server holds for a chat (sent by the app or by sendChatMessage), oldest first. */
    public List<Store.ChatMessage> chatMessages(String chatId) {
        synchronized (store) {
            return store.messagesOfChat(chatId);
        }
    }

    // ---- HTTP -----------------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = normalize(URLDecoder.decode(rawPath, StandardCharsets.UTF_8));
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue());
            }
            byte[] bodyBytes = exchange.getRequestBody().readAllBytes();
            String bodyText = new String(bodyBytes, StandardCharsets.UTF_8);

            boolean encrypted = "true".equals(first(headers, "reqencryptenable"));
            String aesPassword = null;
            if (encrypted) {
                try {
                    String key = crypto.rsaPublicDecrypt(first(headers, "encryptkey"));
                    aesPassword = Crypto.realKey(key);
                    bodyText = bodyText.trim().isEmpty() ? "" : Crypto.aesDecrypt(bodyText, aesPassword);
                } catch (Exception e) {
                    log("cannot decrypt " + path + ": " + e);
                    send(exchange, 200, JSON, wrapper(CODE_BAD_REQUEST, "报文解密失败", JsonNull.INSTANCE).getBytes(StandardCharsets.UTF_8), false);
                    return;
                }
            }
            JsonElement body;
            try {
                body = bodyText.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(bodyText);
            } catch (RuntimeException e) {
                body = JsonNull.INSTANCE;
            }
            ApiCall call = new ApiCall(this, exchange.getRequestMethod(), path, query, headers, encrypted, aesPassword, bodyText, body, bodyBytes);
            received.add(call);

            Endpoint endpoint = find(path);
            if (endpoint == null) {
                log("no endpoint for " + call.method + " " + path + " " + bodyText);
                call.replyText = wrapper("404", "接口不存在: " + path, JsonNull.INSTANCE);
                send(exchange, 404, JSON, call.replyText.getBytes(StandardCharsets.UTF_8), false);
                return;
            }
            Object result;
            String reply;
            try {
                synchronized (store) {
                    result = endpoint.handle(call);
                }
                if (result instanceof RawResponse) {
                    RawResponse raw = (RawResponse) result;
                    send(exchange, raw.status, raw.contentType, raw.body, false);
                    return;
                }
                reply = wrapper(CODE_OK, "成功", toJson(result));
            } catch (ApiError e) {
                reply = wrapper(e.code, e.getMessage(), JsonNull.INSTANCE);
            }
            call.replyText = reply;
            if (encrypted) {
                JsonObject sealed = new JsonObject();
                sealed.addProperty("encryptData", Crypto.aesEncrypt(reply, aesPassword));
                send(exchange, 200, JSON, sealed.toString().getBytes(StandardCharsets.UTF_8), true);
            } else {
                send(exchange, 200, JSON, reply.getBytes(StandardCharsets.UTF_8), false);
            }
        } catch (Exception e) {
            log("failed on " + exchange.getRequestURI() + ": " + e);
            e.printStackTrace(System.out);
            send(exchange, 500, JSON, wrapper("500", "服务器内部错误", JsonNull.INSTANCE).getBytes(StandardCharsets.UTF_8), false);
        } finally {
            exchange.close();
        }
    }

    private Endpoint find(String path) {
        Endpoint e = routes.get(path);
        if (e != null) {
            return e;
        }
        String best = null;
        for (String prefix : prefixRoutes.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? null : prefixRoutes.get(best);
    }

    /** The app's reply wrapper (RootBean): code, msg, data. */
    public String wrapper(String code, String msg, JsonElement data) {
        JsonObject root = new JsonObject();
        root.addProperty("code", code);
        root.addProperty("msg", msg);
        root.add("data", data == null ? JsonNull.INSTANCE : data);
        return gson.toJson(root);
    }

    public JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return gson.toJsonTree(value);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body, boolean encrypted) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (encrypted) {
            exchange.getResponseHeaders().set("resEncryptEnable", "true");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Path without leading "/" and with runs of "/" collapsed (the app sometimes builds "host//path"). */
    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    /** A query or form body (k=v&...), decoded. */
    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> out = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return out;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String first(Map<String, List<String>> headers, String lowerName) {
        List<String> values = headers.get(lowerName);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    static void log(String text) {
        System.out.println("[stub.backend] " + text);
    }

    /** Runs the server by itself: java stub.backend.BackendServer [port]. Prints what the app needs. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(PROP_SERVER + "    " + server.url());
        System.out.println(PROP_SECRET_KEY + " " + server.publicKey());
        System.out.println("IM socket    " + server.wsUrl());
        List<String> users = new ArrayList<>();
        for (Store.User u : server.store().users.values()) {
            users.add(u.mobile + " / " + u.password + " (" + u.userFullName + (u.disabled ? ", disabled" : "") + ")");
        }
        System.out.println("users        " + String.join("\n             ", users));
        while (true) {
            TimeUnit.HOURS.sleep(1);
        }
    }
}
