/*
 * Builds direct NIO buffers in native byte order, either filled from an array or empty of a given
 * size. The array-based converters copy the data in and then flip, so the result reads from
 * position 0 up to the array length. The allocators leave position at 0 and limit at capacity,
 * ready for writing. The varargs helpers copy their arguments and hand the copy to the matching
 * array converter.
 */
package app.core.util.nio;

import common.annotations.nullness.ConnectionTypeMap;

import runtime.jvm.internal.NullChecks;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class BuffersKt {
    @ConnectionTypeMap
    public static final FloatBuffer toFloatBuffer(@ConnectionTypeMap float[] array) {
        NullChecks.checkParameterNotNull(array, "$this$toBuffer");
        // Capacity is four bytes per float, so a 3-element array gets 12 bytes; put leaves
        // position at 3 until the flip below.
        FloatBuffer buffer = ByteBuffer.allocateDirect(array.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(array);
        // Called through Buffer so the call also links on runtimes without the covariant overrides
        ((Buffer) buffer).flip();
        NullChecks.checkExpressionNotNull(buffer, "buffer");
        return buffer;
    }

    @ConnectionTypeMap
    public static final FloatBuffer floatBufferOf(@ConnectionTypeMap float... elements) {
        NullChecks.checkParameterNotNull(elements, "elements");
        // Hands the converter a copy of the varargs array rather than the caller's array itself.
        return toFloatBuffer(Arrays.copyOf(elements, elements.length));
    }

    @ConnectionTypeMap
    public static final ByteBuffer byteBufferOf(@ConnectionTypeMap byte... elements) {
        NullChecks.checkParameterNotNull(elements, "elements");
        return toByteBuffer(Arrays.copyOf(elements, elements.length));
    }

    @ConnectionTypeMap
    public static final ByteBuffer allocateByteBuffer(int size) {
        // Size counts bytes; a negative size makes allocateDirect throw IllegalArgumentException.
        ByteBuffer buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        ((Buffer) buffer).limit(buffer.capacity());
        NullChecks.checkExpressionNotNull(buffer, "ByteBuffer\n            .\u2026capacity())\n            }");
        return buffer;
    }

    @ConnectionTypeMap
    public static final FloatBuffer allocateFloatBuffer(int size) {
        // Size counts floats, so 3 reserves 12 bytes; the int product overflows once size exceeds
        // Integer.MAX_VALUE / 4.
        FloatBuffer buffer = ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) buffer).limit(buffer.capacity());
        NullChecks.checkExpressionNotNull(buffer, "ByteBuffer\n            .\u2026capacity())\n            }");
        return buffer;
    }

    @ConnectionTypeMap
    public static final ByteBuffer toByteBuffer(@ConnectionTypeMap byte[] array) {
        NullChecks.checkParameterNotNull(array, "$this$toBuffer");
        // One byte per element: {1, 2, 3} leaves position 3, and the flip then sets limit 3,
        // position 0.
        ByteBuffer buffer = ByteBuffer.allocateDirect(array.length).order(ByteOrder.nativeOrder()).put(array);
        ((Buffer) buffer).flip();
        NullChecks.checkExpressionNotNull(buffer, "buffer");
        return buffer;
    }
}
