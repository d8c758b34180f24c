/*
 * Stand-in for the real backend's single public address (the real backend is not available): one
 * loopback port in front of stub.backend's HTTP server and IM WebSocket server. Each connection's
 * first request head is read; a WebSocket upgrade ("Upgrade: websocket") is passed to the IM
 * server, anything else to the HTTP server, and bytes are then copied both ways until either side
 * closes. So the app reaches the API and the IM socket under the one server address it is given.
 */
package stub.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class FrontDoor {

    /** Longest request head read before choosing a side. */
    private static final int MAX_HEAD = 64 * 1024;

    private final ServerSocket server;
    private final int httpPort;
    private final int wsPort;
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-backend-door");
        t.setDaemon(true);
        return t;
    });
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private volatile boolean closed;

    FrontDoor(int port, int httpPort, int wsPort) throws IOException {
        this.httpPort = httpPort;
        this.wsPort = wsPort;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        threads.execute(this::acceptLoop);
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        closed = true;
        closeQuietly(server);
        for (Socket s : open) {
            closeQuietly(s);
        }
        threads.shutdownNow();
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket client = server.accept();
                open.add(client);
                threads.execute(() -> route(client));
            } catch (IOException e) {
                if (!closed) {
                    BackendServer.log("front door accept failed: " + e);
                }
            }
        }
    }

    private void route(Socket client) {
        Socket back = null;
        try {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            if (head.length == 0) {
                return;
            }
            String text = new String(head, StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            boolean upgrade = text.contains("\nupgrade: websocket") || text.contains("\nupgrade:websocket");
            back = new Socket(InetAddress.getLoopbackAddress(), upgrade ? wsPort : httpPort);
            back.setTcpNoDelay(true);
            client.setTcpNoDelay(true);
            open.add(back);
            OutputStream toBack = back.getOutputStream();
            toBack.write(head);
            toBack.flush();
            Socket b = back;
            threads.execute(() -> copy(b, client));
            copy(client, back);
        } catch (IOException e) {
            // The other side went away: nothing to do but close.
        } finally {
            closeQuietly(client);
            closeQuietly(back);
        }
    }

    /** Reads up to the end of the request head (CR LF CR LF), or what came before EOF. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int matched = 0;
        byte[] end = {'\r', '\n', '\r', '\n'};
        while (out.size() < MAX_HEAD) {
            int b = in.read();
            if (b < 0) {
                break;
            }
            out.write(b);
            matched = b == end[matched] ? matched + 1 : (b == '\r' ? 1 : 0);
            if (matched == end.length) {
                break;
            }
        }
        return out.toByteArray();
    }

    /** Copies from one socket to the other until EOF or an error, then closes both. */
    private void copy(Socket from, Socket to) {
        byte[] buffer = new byte[16 * 1024];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // closed by the other direction or by the peer
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private void closeQuietly(Socket s) {
        if (s != null) {
            open.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static void closeQuietly(ServerSocket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
