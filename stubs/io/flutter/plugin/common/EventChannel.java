// Stand-in for the Flutter embedding (io.flutter.plugin.common), which no Maven registry serves.
// Written from this app's callers; not Flutter's code.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * A named channel for a stream of events from the platform side to the Dart side. The Dart side
 * starts and stops listening with the method calls "listen" and "cancel".
 */
public final class EventChannel {

    private final BinaryMessenger messenger;
    private final String name;
    private final MethodCodec codec = StandardMethodCodec.INSTANCE;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(final StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new BinaryMessenger.BinaryMessageHandler() {
            private EventSink activeSink;

            @Override
            public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
                MethodCall call = codec.decodeMethodCall(message);
                if ("listen".equals(call.method)) {
                    if (activeSink != null) {
                        handler.onCancel(null);
                    }
                    activeSink = new Sink();
                    handler.onListen(call.arguments, activeSink);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } else if ("cancel".equals(call.method)) {
                    if (activeSink == null) {
                        reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                        return;
                    }
                    ((Sink) activeSink).closed = true;
                    activeSink = null;
                    handler.onCancel(call.arguments);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } else {
                    reply.reply(null);
                }
            }
        });
    }

    private final class Sink implements EventSink {
        volatile boolean closed;

        @Override
        public void success(Object event) {
            if (!closed) {
                messenger.send(name, codec.encodeSuccessEnvelope(event));
            }
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            if (!closed) {
                messenger.send(name, codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
            }
        }

        @Override
        public void endOfStream() {
            if (!closed) {
                closed = true;
                messenger.send(name, null);
            }
        }
    }

    /** Starts and stops the stream when the Dart side listens or cancels. */
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    /** Where the platform side puts events. */
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
