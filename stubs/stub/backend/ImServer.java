/*
 * Stand-in for the IM server's WebSocket end (the real IM server is not available): accepts the
 * connection jim/Hchat.kt opens (okhttp WebSocket), reads its text frames
 * {header:{action, mid, ...}, body} and runs the ImHandler registered for the action
 * (BackendServer.onIm); the binary "?" heartbeat is taken and not answered, the app's own "ack"
 * frames are recorded. Built on Java-WebSocket's WebSocketServer, on 127.0.0.1.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class ImServer extends WebSocketServer {

    /** One app connection. */
    static final class Client {
        final WebSocket socket;
        final String resource;
        volatile Long userId;
        volatile String sessionId;

        Client(WebSocket socket, String resource) {
            this.socket = socket;
            this.resource = resource;
        }

        void send(String text) {
            if (socket.isOpen()) {
                socket.send(text);
            }
        }

        void close(String reason) {
            socket.close(1000, reason);
        }
    }

    private final BackendServer backend;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final List<JsonObject> received = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    private ImServer(BackendServer backend) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.backend = backend;
        setReuseAddr(true);
        setDaemon(true);
        // No ping-based "connection lost" check: under Robolectric the clock it reads is the fake one.
        setConnectionLostTimeout(0);
    }

    static ImServer open(BackendServer backend) throws IOException {
        ImServer server = new ImServer(backend);
        server.start();
        try {
            if (!server.started.await(10, TimeUnit.SECONDS)) {
                throw new IOException("IM WebSocket did not start");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (server.startError != null) {
            throw new IOException("IM WebSocket did not start", server.startError);
        }
        return server;
    }

    int port() {
        return getPort();
    }

    void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    List<JsonObject> received() {
        return Collections.unmodifiableList(received);
    }

    List<Long> onlineUsers() {
        List<Long> out = new ArrayList<>();
        for (Client c : clients) {
            if (c.userId != null && c.socket.isOpen() && !out.contains(c.userId)) {
                out.add(c.userId);
            }
        }
        return out;
    }

    int sendToUser(long userId, String action, JsonElement body) {
        String text = frame(action, body, null);
        int count = 0;
        for (Client c : clients) {
            if (c.userId != null && c.userId == userId && c.socket.isOpen()) {
                c.send(text);
                count++;
            }
        }
        return count;
    }

    /**
     * Sends a ready frame to every open, logged-in connection of a user but one (except may be
     * null); returns how many got it.
     */
    int sendFrameToUser(long userId, String text, Client except) {
        int count = 0;
        for (Client c : clients) {
            if (c != except && c.userId != null && c.userId == userId && c.socket.isOpen()) {
                c.send(text);
                count++;
            }
        }
        return count;
    }

    /** A server frame {header:{action, mid, time, ...}, body} in the shape of the app's MessageBaseBean. */
    static String frame(String action, JsonElement body, JsonObject extraHeader) {
        JsonObject header = new JsonObject();
        header.addProperty("action", action);
        header.addProperty("mid", UUID.randomUUID().toString().replace("-", ""));
        long now = System.currentTimeMillis();
        header.addProperty("time", now);
        header.addProperty("version", "1.0");
        header.addProperty("deviceType", "Server");
        header.addProperty("order", String.valueOf(now));
        header.addProperty("preMid", "");
        if (extraHeader != null) {
            for (String key : extraHeader.keySet()) {
                header.add(key, extraHeader.get(key));
            }
        }
        JsonObject root = new JsonObject();
        root.add("header", header);
        root.add("body", body == null ? JsonNull.INSTANCE : body);
        return root.toString();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Client client = new Client(conn, handshake.getResourceDescriptor());
        conn.setAttachment(client);
        clients.add(client);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Client client = conn.getAttachment();
        if (client != null) {
            clients.remove(client);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Client client = conn.getAttachment();
        JsonObject root;
        try {
            root = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            BackendServer.log("IM frame is not a JSON object: " + message);
            return;
        }
        received.add(root);
        JsonObject header = root.has("header") && root.get("header").isJsonObject() ? root.getAsJsonObject("header") : new JsonObject();
        ImCall call = new ImCall(backend, client, message, header, root.get("body"));
        if ("ack".equals(call.action)) {
            return;
        }
        ImHandler handler = call.action == null ? null : backend.imHandler(call.action);
        if (handler == null) {
            BackendServer.log("no IM handler for action " + call.action + ": " + message);
            return;
        }
        try {
            synchronized (backend.store()) {
                handler.handle(call);
            }
        } catch (Exception e) {
            BackendServer.log("IM action " + call.action + " failed: " + e);
            e.printStackTrace(System.out);
        }
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer message) {
        // The app's heartbeat: one binary "?" every 20 s. Nothing to answer.
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null && started.getCount() > 0) {
            startError = ex;
            started.countDown();
        } else {
            BackendServer.log("IM socket error: " + ex);
        }
    }
}
