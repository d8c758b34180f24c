/*
 * Frames and unframes packets for a byte-oriented link: a packet holds a one-byte type and a
 * payload, and encode lays it out as marker, type, a one- or two-byte length, the payload and a
 * one-byte checksum. decode does the reverse on a receive buffer, returning null until enough
 * bytes have arrived and throwing on a bad header or checksum. Lengths of 192 and above use a
 * two-byte form whose first byte has its top two bits set, and the same rule appears in the length
 * constructor, writeLengthPrefix and the reader's readCompactShort. The header bytes and the
 * fixed-checksum switch are mutable statics, so changing them affects every packet encoded or
 * decoded afterwards. Type 0 marks a raw packet whose encoding is just its payload, and
 * PacketReader walks a payload field by field with a moving position.
 */
package app.xml.node;

import com.syrovia.common.BytesUtils;
import com.syrovia.common.HexInteger;
import com.syrovia.common.StringUtils;

import java.io.InvalidObjectException;
import java.util.Arrays;

/**
 * 类描述：通讯数据包
 */
public final class DataPacket
{
    //=========================数据包头定义======================
    public static byte headerByte = (byte) 0x1F;
    /**
     * encode writes marker as the first byte, while decode checks incoming data against
     * headerByte; both start as 0x1F.
     */
    public static byte marker = (byte) 0x1F;

    /**
     * Only marker is compared, so a state where headerByte alone was changed still counts as
     * default.
     */
    public static boolean isDefaultHeader()
    {
        return marker == (byte) 0x1F;
    }

    /**
     * These setters change static state shared by all packets: after this call encode writes 0xAA
     * as the marker and decode expects 0xBB as the header.
     */
    public static void useAltHeaders()
    {
        marker = (byte) 0xAA;
        headerByte = (byte) 0xBB;
    }

    public static void resetHeaders()
    {
        marker = (byte) 0x1F;
        headerByte = (byte) 0x1F;
    }

    //=========================构造函数数据包===================
    /**
     * 构造函数：构造一个空的数据包,主要用来作为无参的命令数据包使用
     *
     * @param type
     */
    public DataPacket(byte type) {
        this.type = type;
        // All empty packets share one zero-length static array.
        this.payload = emptyPayload;
    }

    /**
     * 构造函数：构造整型数据包
     *
     * @param type
     * @param value
     */
    public DataPacket(byte type, byte value) {
        this.type = type;
        this.payload = new byte[1];
        payload[0] = value;
    }

    public DataPacket(byte type, byte value1, byte value2, byte value3) {
        this.type = type;
        this.payload = new byte[3];
        payload[0] = value1;
        payload[1] = value2;
        payload[2] = value3;
    }


    /**
     * 构造函数：构造一个数据包
     *
     * @param type
     * @param payload
     */
    public DataPacket(byte type, byte[] payload) {
        this.type = type;
        // A null payload becomes the shared empty array; a non-null array is stored as given, so
        // later changes by the caller show up in encode.
        this.payload = (payload == null) ? emptyPayload : payload;
    }

    /**
     * 构造函数：构造一个包含两个长度的数据包
     *
     * @param type
     * @param first
     * @param offset1
     * @param length1
     * @param second
     * @param offset2
     * @param lenght2
     */
    public DataPacket(byte type, byte[] first, int offset1, int length1, byte[] second, int offset2, int lenght2) {
        // writeBytes takes an end index, so lenght2 - offset2 bytes are copied from second: the
        // payload is length1 + (lenght2 - offset2) long.
        this.type = type;
        this.payload = new byte[length1 + (lenght2 - offset2)];
        BytesUtils.writeBytes(payload, 0, first, 0, length1);
        BytesUtils.writeBytes(payload, length1, second, offset2, lenght2);
    }

    /**
     * 构造函数：构造一个可变长度的数据包
     *
     * @param type            - 指令类型
     * @param lenthOrLenType- 长度或长度类型
     * @param isCompact        - 使用紧凑模式编码
     */
    public DataPacket(byte type, short lenthOrLenType, boolean isCompact) {
        this.type = type;
        // 若为紧凑模式，则长度大于191时，编码两个字节，否则编码一个字节
        if (isCompact) {
            // Compact mode: 192 and above need two bytes, e.g. 300 (0x012C) becomes 0xC1 0x2C,
            // while 100 stays the single byte 0x64.
            if (lenthOrLenType >= 192) {
                this.payload = new byte[2];
                payload[0] = (byte) (0xC0 | (lenthOrLenType >>> 8));
                payload[1] = (byte) (lenthOrLenType);
                return;
            }
            this.payload = new byte[1];
            payload[0] = (byte) lenthOrLenType;
            return;
        }

        // Non-compact mode always writes two bytes, high byte first, with no flag bits: 300
        // becomes 0x01 0x2C.
        this.payload = new byte[2];
        this.payload[0] = (byte) (lenthOrLenType >>> 8);
        this.payload[1] = (byte) (lenthOrLenType);
    }


    /**
     * 方法描述：编码数据包
     * 返   回：编码后得到的数据
     */
    public final byte[] encode() {
        // A raw (type 0) packet, such as one made by wrap, is sent without framing, and its
        // payload array itself is returned.
        if (type == 0) {
            return payload;
        }
        int encodedLength = encodedLength();
        byte[] result = new byte[encodedLength];
        int index = 0;
        // Layout is [marker][type][length, 1 or 2 bytes][payload][checksum]; the checksum goes in
        // the last slot, which encodedLength sized for.
        result[index++] = marker;
        result[index++] = type;
        int length = payload.length;
        // The 192 threshold matches decode, which treats a first length byte of 0xC0 or more as
        // the start of a two-byte length.
        if (length >= 192) {
            //编码数据对长度
            result[index++] = (byte) (0xC0 | (length >>> 8));
            result[index++] = (byte) (length);
            //编码数据对数据段
            BytesUtils.writeBytes(result, index, payload, 0, length);
            index += length;
            // With fixedCrc set, 0x88 is written instead of the real checksum; decode skips the
            // check whenever that byte is 0x88.
            if (fixedCrc) {
                result[index] = (byte) 0x88;
            } else {
                // Covers type, length bytes and payload but not the marker; e.g. type 0x01 with
                // payload {0x05} sums 0x01+0x01+0x05 = 7, so the checksum is ~7 = 0xF8 and the
                // frame is 1F 01 01 05 F8.
                result[index] = checksum(result, 1, index);
            }
        } else {
            result[index++] = (byte) (length);
            //编码数据包数据段
            BytesUtils.writeBytes(result, index, payload, 0, length);
            index += length;
            if (fixedCrc) {
                result[index] = (byte) 0x88;
            } else {
                result[index] = checksum(result, 1, index);
            }
        }
        return result;
    }

    /**
     * 方法描述：获取数据包的总长度
     */
    public final int encodedLength() {
        int length = this.payload.length;
        if (type == 0) {
            return length;
        }
        // Four bytes of framing (marker, type, one length byte, checksum), plus one more for the
        // two-byte length form; type 0 adds none.
        if (length >= 192) {
            return length + 5;
        }
        return length + 4;
    }

    /**
     * 方法描述：获取完全包类型中的有效负载长度
     */
    public final int payloadLength() {
        return this.payload.length;
    }

    /**
     * 方法描述：返回逐个阅读该数据包有效负载的读卡器
     */
    public final PacketReader reader() {
        // Each call gives a fresh reader starting at position 0; readers share the payload but
        // keep their own positions.
        return new PacketReader();
    }

    @Override
    public final String toString() {
        return BytesUtils.toHexString(encode(), BytesUtils.HexStyle.WithOx);
    }


    /**
     * 静态方法：解码数据包
     *
     * @param data       要解码的缓存
     * @param pos        该缓存的偏移量（解码时未使用，始终从缓存开头解析）
     * @param readLength 缓存中的有效长度
     * @return 如果完成，则返回 DataPacket，如果不可用，则返回 null 尚未
     * @throws InvalidObjectException 数据包无效
     */
    public static DataPacket decode(byte[] data, int pos, int readLength) throws InvalidObjectException {
        // data[0] is read before readLength is checked, so the buffer must hold at least one byte;
        // a null return means the frame is incomplete and the same buffer can be decoded again
        // once more bytes are in it.
        int type, dataLen = 0;
        // 数据包头不对，直接返回异常
        if (data[0] != headerByte) {
            throw new InvalidObjectException("Package should start with 0x" + HexInteger.toHex(headerByte, false));
        }
        // 长度不够4个字节，尚无法解析包数据，直接返回空
        if (readLength < 4) {
            return null;
        }

        // A first length byte of 0xC0 or more marks the two-byte form, so the frame is at least 5
        // bytes: marker, type, two length bytes and checksum.
        if ((data[2] & 0xff) >= 0xc0) {
            // 数据包以紧凑模式编码
            if (readLength < 5) {// 长度不够5个字节，尚无法解析包数据，直接返回空
                return null;
            }
            type = data[1];
            // Masking with ~0xC0 strips the two flag bits from the first length byte before it is
            // combined with data[3].
            dataLen = HexInteger.toShort(data[3], (byte) (data[2] & ~0xc0));
            if (readLength < 5 + dataLen) { // 长度不够，尚无法解析包数据，直接返回空
                return null;
            }
            // Summing from the type byte through the checksum byte itself gives 0x00 for an intact
            // frame, since a byte sum plus its complement is 0xFF, whose complement is 0x00; the
            // check is skipped when this byte is 0x88, whatever fixedCrc holds.
            int p = 4 + dataLen; //CRC校验值放在数据包最后一个字节
            //进行CRC校验
            if (data[p] != (byte) 0x88 && checksum(data, 1, 5 + dataLen) != 0x00) {
                throw new InvalidObjectException("Package CRC error!");
            } else if (dataLen <= 0) {
                return new DataPacket((byte) type);
            } else {
                // The payload is copied out, so the packet does not share the caller's buffer.
                return new DataPacket((byte) type, Arrays.copyOfRange(data, 4, p));
            }
        }

        type = data[1];
        // Single-byte form: the length is 0 to 191 and the frame is 4 + length bytes; for 1F 01 01
        // 05 F8 the length is 1, the payload is {0x05} and the checksum sits at index 4.
        dataLen = data[2] & 0xff;
        if (readLength < 4 + dataLen) {// 长度不够，尚无法解析包数据，直接返回空
            return null;
        }

        int checksumPosition = 3 + dataLen;
        //进行CRC校验,如果CRC校验失败,则抛异常
        if (data[checksumPosition] != (byte)0x88 && checksum(data, 1, 4 + dataLen) != 0x00) {
            throw new InvalidObjectException("Package CRC error!");
        }else if (dataLen <= 0) {
            return new DataPacket((byte) type);
        } else {
            return new DataPacket((byte) type, Arrays.copyOfRange(data, 3, checksumPosition));
        }
    }

    /**
     * 静态方法：计算效验和
     *
     * @param data
     * @param pos
     * @param posEnd
     * @return
     */
    private static byte checksum(byte[] data, int pos, int posEnd) {
        // The sum is kept as an int and only the final cast keeps the low 8 bits, so sums past 255
        // need no special handling.
        int checksumResult = 0x00;
        for (int i = pos; i < posEnd; i++) {
            checksumResult += (data[i] & 0xff);
        }
        return (byte) (~checksumResult);
    }


    /**
     * 静态方法:写入数据包数据的长度
     *
     * @param data
     * @param pos
     * @param length
     * @return
     */
    public static int writeLength(byte[] data, int pos, int length) {
        // Narrows the length to short before encoding and returns the index after the written
        // bytes, as writeLengthPrefix does.
        return writeLengthPrefix(data, pos, (short) length);
    }

    /**
     * 静态方法：包装一个字节数组到数据包中.
     *
     * @param data 字节数组
     * @return 新的 DataPacket
     */
    public static DataPacket wrap(byte... data) {
        return new DataPacket((byte) 0, data);
    }

    /**
     * 静态方法：包装一个字节数组到数据包中.
     *
     * @param data
     * @param pos
     * @return 新的 DataPacket
     */
    public static DataPacket wrapPrefix(byte[] data, int pos) {
        // When the prefix is the whole array it is wrapped without copying; otherwise the first
        // pos bytes are copied into a new array.
        if (pos == data.length) {
            return wrap(data);
        }
        //放入一个新的数组中
        byte[] prefix = new byte[pos];
        //将源数组中的特定位置的数据放入新数组
        BytesUtils.writeBytes(prefix, 0, data, 0, pos);
        return wrap(prefix);
    }

    /**
     * 静态方法：写入长度数据<br>
     *
     * @param data
     * @param pos
     * @param len
     * @return
     */
    public static int writeLengthPrefix(byte[] data, int pos, short len) {
        // Same two-byte form as encode: 0xC0 or more writes two bytes and returns pos + 2, e.g.
        // 200 becomes 0xC0 0xC8; smaller values write one byte and return pos + 1.
        if (len >= 0xC0) {
            data[pos] = (byte) (0xC0 | (len >>> 8));
            data[pos + 1] = (byte) (len);
            return pos + 2;
        }

        data[pos] = (byte) (len);
        return pos + 1;
    }

    /**
     * 数据包的类型
     */
    public final byte type;
    /**
     * 数据包的数据
     */
    public final byte[] payload;
    private static byte[] emptyPayload = new byte[0];

    /**
     * Static and shared by every packet; it only changes what encode writes, since decode accepts
     * 0x88 in the checksum slot either way.
     */
    public static boolean fixedCrc = false; //当为true时，校验码固定为88，不作修改；为false时，根据正常的校验

    /**
     * 类描述： 用来按命令格式解析数据
     */
    public final class PacketReader
    {
        /**
         * position is the index of the next unread payload byte; every read advances it by the
         * bytes it consumed.
         */
        private DataPacket packet;
        private int position;

        public PacketReader() {
            packet = DataPacket.this;
            position = 0;
        }

        /**
         * 方法描述：以无符号数读取剩余的全部字节
         *
         * @return
         */
        public final int[] readUnsignedBytes() {
            // Copies every remaining byte widened to the range 0 to 255 and leaves the reader at
            // the end.
            int length = remaining();
            if (length > remaining()) {
                return null;
            }

            int[] result = new int[length];
            for (int i = 0; i < length; i++) {
                result[i] = (packet.payload[position + i] & 0xff);
            }
            position += length;
            return result;
        }

        /**
         * 方法描述：读取一个字符串
         */
        public final String readString() {
            return readStringAs(null);
        }

        /**
         * 方法描述：读取一个整型数
         */
        public final int readInt() {
            // A read that would run past the payload returns 0 without moving the position, so a
            // short payload looks the same as a stored zero.
            if (position + 4 > packet.payloadLength()) {
                return 0;
            }

            int result = 0;
            // Big-endian: bytes 00 00 01 02 give 258.
            result |= ((packet.payload[position] & 0xff) << 24);
            result |= ((packet.payload[position + 1] & 0xff) << 16);
            result |= ((packet.payload[position + 2] & 0xff) << 8);
            result |= ((packet.payload[position + 3] & 0xff));
            position += 4;
            return result;
        }

        /**
         * 方法描述：读取一个紧凑的短型数据
         */
        public final short readCompactShort() {
            if (position >= packet.payloadLength()) {
                return 0;
            }

            short result = (short) (packet.payload[position] & 0xff);
            // A first byte of 0xC0 or more starts the two-byte form written by writeLengthPrefix;
            // below that the byte is the whole value.
            if (result >= 0xC0) {
                // 读取两个字节
                if (position + 2 <= packet.payloadLength()) {
                    result = (short) HexInteger.toShort(packet.payload[position + 1], (byte) (result & ~0xC0));
                    position += 2;
                } else {
                    // With only the flag byte left, that raw byte (192 to 255) is returned and one
                    // byte is consumed.
                    position += 1;
                    return result;
                }
            } else {
                position++;
            }
            return result;
        }

        /**
         * 方法描述：读取一个短型数据
         *
         * @return
         */
        public final short readShort() {
            if (position + 2 <= packet.payloadLength()) {
                // With two bytes left they are combined, passing the later byte first as decode
                // does for the compact length; with one byte left it is returned unsigned, and
                // with none the result is 0.
                short result = (short) HexInteger.toShort(packet.payload[position + 1], packet.payload[position]);
                position += 2;
                return result;
            }
            if (position >= packet.payloadLength()) {
                return 0;
            }
            short result = (short) (packet.payload[position] & 0xff);
            position += 1;
            return result;
        }

        /**
         * 方法描述：读取一个字节数据
         *
         * @return
         */
        public final byte readByte() {
            // Past the end it returns 0 and leaves the position unchanged.
            byte result = (byte) 0;
            if (position < packet.payloadLength()) {
                result = packet.payload[position];
                position++;
            }
            return result;
        }

        /**
         * 方法描述：返回剩余可读取的数据
         *
         * @return
         */
        public final int remaining() {
            return packet.payloadLength() - position;
        }

        /**
         * 方法描述：读取一个字符串
         *
         * @param str
         * @return
         */
        public final String readStringAs(String str) {
            if (remaining() <= 0) {
                return "";
            }
            // The position is wrapped in a HexInteger so decodeString can advance it, and the
            // reader then resumes from that offset's value; a null result becomes an empty string.
            HexInteger offset = new HexInteger(position);
            String result = StringUtils.decodeString(packet.payload, offset, packet.payloadLength(), str);
            position = offset.value;
            return result == null ? "" : result;
        }

        /**
         * 方法描述：读取一个6字节数据
         *
         * @param offset
         * @return
         */
        public final byte[] readSixBytes(int offset) {
            // Returns null without advancing when fewer than 6 bytes remain; otherwise the next 6
            // bytes are copied and consumed.
            if (6 > remaining()) {
                return null;
            }
            byte[] bytes = new byte[6];
            for (int i = 0; i < 6; i++) {
                bytes[i] = packet.payload[position + i];
            }
            position += 6;
            return bytes;
        }

    }

}
