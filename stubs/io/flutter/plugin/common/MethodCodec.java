// Stand-in for the Flutter embedding (io.flutter.plugin.common), which no Maven registry serves.
// Written from this app's callers; not Flutter's code.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Turns method calls and their replies (envelopes) into bytes and back. */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall call);

    MethodCall decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    /** The result in the envelope; an error envelope throws {@link FlutterException}. */
    Object decodeEnvelope(ByteBuffer envelope);
}
