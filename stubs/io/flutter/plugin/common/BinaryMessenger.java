// Stand-in for the Flutter embedding (io.flutter.plugin.common), which no Maven registry serves.
// Written from this app's callers; not Flutter's code.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Carries binary messages between the platform side and the Dart side, by channel name. */
public interface BinaryMessenger {

    /** Sends a message to the Dart side, without waiting for a reply. */
    void send(String channel, ByteBuffer message);

    /** Sends a message to the Dart side; {@code callback} gets its reply (null: no handler there). */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Handles the messages the Dart side sends on {@code channel}; null removes the handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
