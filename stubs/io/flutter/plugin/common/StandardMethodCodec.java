// Stand-in for the Flutter embedding (io.flutter.plugin.common), which no Maven registry serves.
// Written from this app's callers; not Flutter's code. Calls are [name, arguments]; envelopes
// are [0, result] or [1, code, message, details], each value in StandardMessageCodec's format.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StandardMethodCodec implements MethodCodec {

    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(StandardMessageCodec.INSTANCE);

    private final StandardMessageCodec codec;

    public StandardMethodCodec(StandardMessageCodec codec) {
        this.codec = codec;
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        StandardMessageCodec.Writer out = new StandardMessageCodec.Writer();
        codec.writeValue(out, call.method);
        codec.writeValue(out, call.arguments);
        return out.toByteBuffer();
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        ByteBuffer in = message.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        Object method = codec.readValue(in);
        Object arguments = codec.readValue(in);
        if (!(method instanceof String) || in.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, arguments);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        StandardMessageCodec.Writer out = new StandardMessageCodec.Writer();
        out.write(0);
        codec.writeValue(out, result);
        return out.toByteBuffer();
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        StandardMessageCodec.Writer out = new StandardMessageCodec.Writer();
        out.write(1);
        codec.writeValue(out, code);
        codec.writeValue(out, message);
        codec.writeValue(out, details);
        return out.toByteBuffer();
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        ByteBuffer in = envelope.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        byte flag = in.get();
        if (flag == 0) {
            Object result = codec.readValue(in);
            if (!in.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = codec.readValue(in);
            Object message = codec.readValue(in);
            Object details = codec.readValue(in);
            if (code instanceof String && (message == null || message instanceof String) && !in.hasRemaining()) {
                throw new FlutterException((String) code, (String) message, details);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }
}
