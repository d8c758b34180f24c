// Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart.DartExecutor), which no
// Maven registry serves. Written from this app's callers; not Flutter's code. No Dart code runs
// here: messages the platform side sends get no handler on the Dart side (reply null), and
// handleMessageFromDart lets a caller play the Dart side towards the platform handlers.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, final BinaryReply callback) {
        if (callback == null) {
            return;
        }
        // No Dart isolate, so no handler on the Dart side: the reply is empty.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.reply(null);
            }
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Delivers a message as the Dart side would: to the platform handler of {@code channel}. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            if (reply != null) {
                reply.reply(null);
            }
            return;
        }
        handler.onMessage(message, reply != null ? reply : new BinaryReply() {
            @Override
            public void reply(ByteBuffer ignored) {
            }
        });
    }

    /** Whether the platform side handles {@code channel}. */
    public boolean hasMessageHandler(String channel) {
        return handlers.containsKey(channel);
    }
}
