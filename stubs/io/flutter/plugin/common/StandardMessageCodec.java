// Stand-in for the Flutter embedding (io.flutter.plugin.common), which no Maven registry serves.
// Written from this app's callers; not Flutter's code. A self-describing binary format (one type
// byte, then the value, little-endian) for null, Boolean, Integer, Long, BigInteger, Double,
// Float, String, byte[], int[], long[], double[], float[], List and Map.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardMessageCodec implements MessageCodec<Object> {

    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    private static final byte BIGINT = 5;
    private static final byte DOUBLE = 6;
    private static final byte STRING = 7;
    private static final byte BYTE_ARRAY = 8;
    private static final byte INT_ARRAY = 9;
    private static final byte LONG_ARRAY = 10;
    private static final byte DOUBLE_ARRAY = 11;
    private static final byte LIST = 12;
    private static final byte MAP = 13;
    private static final byte FLOAT_ARRAY = 14;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        Writer out = new Writer();
        writeValue(out, message);
        return out.toByteBuffer();
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer in = message.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(in);
        if (in.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted: " + in.remaining() + " bytes left");
        }
        return value;
    }

    void writeValue(Writer out, Object value) {
        if (value == null) {
            out.write(NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(INT);
            out.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            out.write(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            out.write(DOUBLE);
            out.writeLong(Double.doubleToLongBits(((Number) value).doubleValue()));
        } else if (value instanceof BigInteger) {
            out.write(BIGINT);
            out.writeBlob(((BigInteger) value).toString(16).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof CharSequence) {
            out.write(STRING);
            out.writeBlob(value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(BYTE_ARRAY);
            out.writeBlob((byte[]) value);
        } else if (value instanceof int[]) {
            int[] array = (int[]) value;
            out.write(INT_ARRAY);
            out.writeSize(array.length);
            for (int v : array) {
                out.writeInt(v);
            }
        } else if (value instanceof long[]) {
            long[] array = (long[]) value;
            out.write(LONG_ARRAY);
            out.writeSize(array.length);
            for (long v : array) {
                out.writeLong(v);
            }
        } else if (value instanceof double[]) {
            double[] array = (double[]) value;
            out.write(DOUBLE_ARRAY);
            out.writeSize(array.length);
            for (double v : array) {
                out.writeLong(Double.doubleToLongBits(v));
            }
        } else if (value instanceof float[]) {
            float[] array = (float[]) value;
            out.write(FLOAT_ARRAY);
            out.writeSize(array.length);
            for (float v : array) {
                out.writeInt(Float.floatToIntBits(v));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(LIST);
            out.writeSize(list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(MAP);
            out.writeSize(map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value + " (" + value.getClass() + ")");
        }
    }

    Object readValue(ByteBuffer in) {
        if (!in.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted: value expected");
        }
        byte type = in.get();
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return Boolean.TRUE;
            case FALSE:
                return Boolean.FALSE;
            case INT:
                return in.getInt();
            case LONG:
                return in.getLong();
            case BIGINT:
                return new BigInteger(new String(readBytes(in), StandardCharsets.UTF_8), 16);
            case DOUBLE:
                return in.getDouble();
            case STRING:
                return new String(readBytes(in), StandardCharsets.UTF_8);
            case BYTE_ARRAY:
                return readBytes(in);
            case INT_ARRAY: {
                int[] array = new int[readSize(in)];
                for (int i = 0; i < array.length; i++) {
                    array[i] = in.getInt();
                }
                return array;
            }
            case LONG_ARRAY: {
                long[] array = new long[readSize(in)];
                for (int i = 0; i < array.length; i++) {
                    array[i] = in.getLong();
                }
                return array;
            }
            case DOUBLE_ARRAY: {
                double[] array = new double[readSize(in)];
                for (int i = 0; i < array.length; i++) {
                    array[i] = in.getDouble();
                }
                return array;
            }
            case FLOAT_ARRAY: {
                float[] array = new float[readSize(in)];
                for (int i = 0; i < array.length; i++) {
                    array[i] = in.getFloat();
                }
                return array;
            }
            case LIST: {
                int size = readSize(in);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case MAP: {
                int size = readSize(in);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    Object key = readValue(in);
                    map.put(key, readValue(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted: unknown type " + type);
        }
    }

    private static int readSize(ByteBuffer in) {
        int first = in.get() & 0xff;
        if (first < 254) {
            return first;
        } else if (first == 254) {
            return in.getChar();
        } else {
            return in.getInt();
        }
    }

    private static byte[] readBytes(ByteBuffer in) {
        byte[] bytes = new byte[readSize(in)];
        in.get(bytes);
        return bytes;
    }

    /** Little-endian byte sink. */
    static final class Writer extends ByteArrayOutputStream {

        void writeSize(int size) {
            if (size < 254) {
                write(size);
            } else if (size <= 0xffff) {
                write(254);
                write(size & 0xff);
                write((size >>> 8) & 0xff);
            } else {
                write(255);
                writeInt(size);
            }
        }

        void writeInt(int v) {
            for (int i = 0; i < 4; i++) {
                write((v >>> (8 * i)) & 0xff);
            }
        }

        void writeLong(long v) {
            for (int i = 0; i < 8; i++) {
                write((int) ((v >>> (8 * i)) & 0xff));
            }
        }

        void writeBlob(byte[] bytes) {
            writeSize(bytes.length);
            write(bytes, 0, bytes.length);
        }

        ByteBuffer toByteBuffer() {
            ByteBuffer buffer = ByteBuffer.allocateDirect(size()).order(ByteOrder.LITTLE_ENDIAN);
            buffer.put(buf, 0, count);
            buffer.flip();
            return buffer;
        }
    }
}
