/*
 * A fixed-capacity byte buffer fills from index 0 through `count` and rejects any write that would
 * overflow by returning false rather than throwing. Typed writes build a `DataPacket` and copy its
 * encoded bytes in. `ChainedBuilder` adds a `next` link to that buffer. `BufferChain` keeps a
 * singly linked list of these nodes. It always appends at the tail and links a new node whenever
 * the tail lacks room.
 */
package app.xml.node;

import com.syrovia.common.BytesUtils;

public class ByteBuilder {
    /**
     * Number of bytes filled from index 0 and the offset where the next write lands; `remaining()`
     * is `buffer.length` minus this.
     */
    protected int count = 0;
    /**
     * Capacity is set once by the constructor and never replaced, so a builder that fills up stays
     * full.
     */
    public final byte[] buffer;

    public final int remaining() {
        return buffer.length - count;
    }

    public final int size() {
        return count;
    }

    public final int length() {
        return count;
    }

    @Override
    public String toString() {
        // Renders only the filled prefix, not the spare capacity.
        return BytesUtils.toHexString(buffer, 0, count, BytesUtils.HexStyle.WithOx);
    }

    private ByteBuilder(int size) {
        buffer = new byte[size];
    }

    public ByteBuilder() {
        this(1000);
    }

    /**
     * Copies `min(data.length, count)` bytes, and a negative count copies nothing yet returns
     * true. The write is all or nothing: with 995 of 1000 bytes used, writing 10 bytes returns
     * false and `count` stays 995.
     */
    public final boolean write(byte[] data, int count) {
        if (data == null) return false;
        int length = Math.min(data.length, count);
        if (length < 0) length = 0;
        if (this.count + length > buffer.length) return false;
        BytesUtils.writeBytes(buffer, this.count, data, 0, length);
        this.count += length;
        return true;
    }

    public ByteBuilder(byte[] data, int count) {
        // 如果count不超过1000，那就申请1000个字节；否则按count的实际大小申请
        this(count > 1000 ? count : 1000);
        if (data != null && count > 0) {
            // Clamps to the source length after capacity was already sized from the requested
            // count: count 1500 with 1200 bytes of data gives a 1500-byte buffer holding 1200
            // bytes.
            if (count > data.length)
                count = data.length;
            BytesUtils.writeBytes(buffer, 0, data, 0, count);
            this.count = count;
        }
    }

    public final boolean write(byte[] data) {
        if (data == null) return false;
        return write(data, data.length);
    }

    /**
     * The space check and the advance of `count` both use `payloadLength()`, while the bytes
     * copied come from `encode()`.
     */
    private boolean append(DataPacket vd) {
        if (vd == null) return false;
        int dataLength = vd.payloadLength();
        if (count + dataLength > buffer.length) return false;
        BytesUtils.writeBytes(buffer, count, vd.encode());
        count += dataLength;
        return true;
    }

    public final boolean write(byte type) {
        DataPacket item = new DataPacket(type);
        return append(item);
    }

    public final boolean write(byte type, byte[] data) {
        // type参数不使用，类型固定为69
        DataPacket item = new DataPacket((byte) 69, data);
        return append(item);
    }

    public final boolean write(byte type, byte value) {
        DataPacket item = new DataPacket(type, value);
        return append(item);
    }

    public final boolean write(byte type, short value, boolean isBigEndian) {
        // isBigEndian参数不使用，固定传入true
        DataPacket item = new DataPacket(type, value, true);
        return append(item);
    }

    /**
     * The `next` link is set only by `BufferChain` when it grows the list.
     */
    public final static class ChainedBuilder extends ByteBuilder {
        protected ChainedBuilder next = null;

        public ChainedBuilder() {}

        public final ChainedBuilder getNext() {
            return next;
        }

        private ChainedBuilder(byte[] data, int length, ChainedBuilder next) {
            super(data, length);
            this.next = null;
        }

        public ChainedBuilder(byte[] data, int length) {
            // Passes null data, so the node starts empty with capacity `max(length, 1000)` and the
            // chain then writes into it.
            this(null, length, null);
        }
    }

    /**
     * `first` stays the head once set, and new nodes are linked only after `last`.
     */
    public static class BufferChain {
        private ChainedBuilder last;
        private ChainedBuilder first;

        public final boolean isEmpty() {
            ByteBuilder builder = first;
            // Looks only at the head node, so a chain is reported empty whenever its first node
            // holds no bytes.
            return builder == null || builder.count <= 0;
        }

        public final int byteCount() {
            int result = 0;
            for (ChainedBuilder c = first; c != null; c = c.getNext()) {
                result += c.size();
            }
            return result;
        }

        public final int blockCount() {
            int result = 0;
            for (ChainedBuilder c = first; c != null; c = c.getNext()) {
                result++;
            }
            return result;
        }

        public final ChainedBuilder getFirst() {
            return first;
        }

        public final boolean write(byte[] data1, byte[] data2, byte[] data3) {
            // Null arrays count as zero length.
            int len = (data1 != null ? data1.length : 0)
                    + (data2 != null ? data2.length : 0)
                    + (data3 != null ? data3.length : 0);
            // If the tail can't take all three arrays together, a new node sized for their sum is
            // linked first, so they land contiguously in one node. With 20 bytes left and arrays
            // of 10 and 15, 25 exceeds 20, and a fresh 1000-byte node is used.
            if (last == null || len > last.remaining()) {
                ChainedBuilder newNode = new ChainedBuilder(null, len);
                if (last == null) {
                    last = first = newNode;
                } else {
                    last.next = newNode;
                    last = newNode;
                }
            }
            if (data1 != null)
                if (!last.write(data1)) return false;
            if (data2 != null)
                if (!last.write(data2)) return false;
            if (data3 != null)
                if (!last.write(data3)) return false;
            return true;
        }

        private boolean write(byte[] data, int count) {
            // Null or empty data returns false without allocating a node.
            if (data != null && data.length > 0) {
                if (count > data.length)
                    count = data.length;
                // 此时应该加入到last中，但是如果last为空，或者数据空间不够
                if (last == null || count > last.remaining()) {
                    ChainedBuilder next = new ChainedBuilder(null, count);
                    if (last == null) {
                        last = first = next;
                    } else {
                        last.next = next;
                        last = next;
                    }
                }
                // 确定上一步是为last申请空间了的，这里直接使用之
                return last.write(data, count);
            }
            return false;
        }

        public final boolean write(byte[] data) {
            if (data == null) return false;
            return write(data, data.length);
        }

        public final boolean write(DataPacket vd) {
            if (vd == null) return false;
            byte[] data = vd.encode();
            return write(data, data.length);
        }

        public final boolean write(byte type, byte[] data) {
            // type参数不使用，类型固定为69
            DataPacket item = new DataPacket((byte) 69, data);
            return write(item);
        }

        public final boolean write(byte type, byte value) {
            DataPacket item = new DataPacket(type, value);
            return write(item);
        }

        public final boolean write(byte type, short value, boolean isBigEndian) {
            // type和isBigEndian参数不使用，固定为69和true
            DataPacket item = new DataPacket((byte) 69, value, true);
            return write(item);
        }

        public final boolean write(BufferChain data) {
            if (data == null) return false;
            for (ChainedBuilder c = data.first; c != null; c = c.getNext()) {
                if (c == null) {
                    return false;
                }
                // Copies only each node's filled bytes, in chain order. Each copy may pack into
                // this chain's current tail. On the first failure it stops, and bytes already
                // copied remain written.
                if (!write(c.buffer, c.length()))
                    return false;
            }
            return true;
        }
    }
}
