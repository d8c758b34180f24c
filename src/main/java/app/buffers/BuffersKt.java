/*
 * Builds direct NIO buffers in native byte order, either empty with a given capacity or filled
 * from arrays. The vararg builders copy their arguments and pass the copy to the array converters,
 * which write the data and flip the buffer so it is ready for reading. The allocators instead
 * leave position at 0 and limit at capacity, ready for writing. Kotlin intrinsic checks reject
 * null parameters and null results.
 */
package app.buffers;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class BuffersKt {

    @NotNull
    public static final FloatBuffer floatBufferOf(@NotNull float... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return toFloatBuffer(Arrays.copyOf(elements, elements.length));
    }

    @NotNull
    public static final ByteBuffer byteBufferOf(@NotNull byte... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return toByteBuffer(Arrays.copyOf(elements, elements.length));
    }

    @NotNull
    public static final ByteBuffer allocateByteBuffer(int capacity) {
        // A negative capacity makes allocateDirect throw IllegalArgumentException.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
        byteBuffer.limit(byteBuffer.capacity());
        Intrinsics.checkNotNullExpressionValue(byteBuffer, "ByteBuffer\n            .…capacity())\n            }");
        return byteBuffer;
    }

    @NotNull
    public static final FloatBuffer allocateFloatBuffer(int capacity) {
        // capacity is counted in floats, four bytes each
        FloatBuffer floatBuffer = ByteBuffer.allocateDirect(capacity * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        floatBuffer.limit(floatBuffer.capacity());
        Intrinsics.checkNotNullExpressionValue(floatBuffer, "ByteBuffer\n            .…capacity())\n            }");
        return floatBuffer;
    }

    // Copies the array into a direct native-order buffer, flipped for reading.
    @NotNull
    public static final FloatBuffer toFloatBuffer(@NotNull float[] $this$toBuffer) {
        Intrinsics.checkNotNullParameter($this$toBuffer, "$this$toBuffer");
        // The byte order must be set before asFloatBuffer, because the view keeps the order in
        // force when it is created.
        FloatBuffer put = ByteBuffer.allocateDirect($this$toBuffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put($this$toBuffer);
        // Flip sets limit to the number of floats written and position to 0, so three floats give
        // position 0 and limit 3; without it, position would equal limit and a read would find
        // nothing.
        put.flip();
        FloatBuffer floatBuffer = put;
        Intrinsics.checkNotNullExpressionValue(floatBuffer, "buffer");
        return floatBuffer;
    }

    // Copies the array into a direct native-order buffer, flipped for reading.
    @NotNull
    public static final ByteBuffer toByteBuffer(@NotNull byte[] $this$toBuffer) {
        Intrinsics.checkNotNullParameter($this$toBuffer, "$this$toBuffer");
        // An empty array yields a zero-capacity buffer whose limit is 0 after the flip.
        ByteBuffer put = ByteBuffer.allocateDirect($this$toBuffer.length).order(ByteOrder.nativeOrder()).put($this$toBuffer);
        put.flip();
        ByteBuffer byteBuffer = put;
        Intrinsics.checkNotNullExpressionValue(byteBuffer, "buffer");
        return byteBuffer;
    }
}
