/*
 * Splits a byte stream into binary DataPacket frames and text commands, one byte at a time. feed
 * applies timing windows, then parseByte appends the byte to a 1024-byte buffer. A buffer starting
 * with DataPacket.MARKER goes to DataPacket.decode, while one starting with printable ASCII
 * becomes a command when a NUL, CR or LF arrives. An optional ByteSource set through setSource is
 * read after each appended byte, and count shrinks by what it reports. Results reach subclasses
 * through onPacket and onCommand, and ignoreUntil carries timing state between feed calls.
 */
package app.ble.gatt;

import android.os.SystemClock;
import android.text.TextUtils;

import app.xml.node.DataPacket;

import com.syrovia.common.Logger;
import com.syrovia.common.HexInteger;
import com.syrovia.common.BytesUtils;
import com.syrovia.common.StringUtils;

import java.io.InvalidObjectException;

public abstract class PacketParser {

    public interface ByteSource {

        /**
         * 从数据源读取字节。不保证一次读取完所有缓存中的数据
         *
         * @param buffer    读取字节的保存位置
         * @param offset    读取字节的保存位置的偏移量
         * @param maxLength 读取字节的最大长度
         * @return 返回实际读取到的字节数：
         *          如果是 &gt; 0 的值，代表从数据源读到并有效写入 buffer 的字节长度；
         *          如果是 0 值，代表从数据源读到的字节被忽略了或没有读取到数据；
         *          如果是 &lt; 0 的值，代表数据源已经出错不能再继续读取
         */
        int read(byte[] buffer, int offset, int maxLength);
    }

    private static Logger LOG = Logger.forName("Bluetooth.PackageReader");

    /**
     * Bytes of the frame or command being assembled; only the first count entries are valid.
     */
    private byte[] buffer = new byte[1024];
    private int count = 0;
    private ByteSource source = null;
    /**
     * Zero means no window. A positive value is the uptime deadline for the rest of a partial
     * frame. A negative value is minus the uptime until which incoming bytes are dropped.
     */
    private long ignoreUntil = 0;

    /**
     * 解析并通知一个字节
     *
     * @param b 待解析的字节
     * @return 返回true代表本次传入的字节是有效的，否则无效
     */
    private boolean parseByte(final byte b) {
        // Returning false makes feed clear the buffer and start a one-second ignore window, so an
        // overlong frame is discarded whole.
        if (count >= 1024) {
            LOG.error("Package exceeds max package size!");
            return false;
        }
        buffer[count++] = b;

        // When the source reports an error, or reading it empties the buffer, the byte counts as
        // accepted and nothing is parsed this time.
        if (source != null) {
            // 开始排空对方存储的字节
            if (drainSource()) {
                // 数据源已出错，认为本次传入的数据是有效的
                return true;
            }

            // 从对方读取完所有可读的字节，或没有任何字节可读，继续读一个字节处理
            if (count <= 0) {
                // 缓存区已被清空，认为本次传入的数据是有效的。
                return true;
            }
        }

        // decode returning null means the frame is incomplete, so the bytes are kept and the byte
        // is accepted. A decoded packet resets count. Exceptions from onPacket are printed and
        // swallowed so parsing continues.
        if (buffer[0] == DataPacket.MARKER) {
            try {
                DataPacket packet = DataPacket.decode(buffer, 0, count);
                if (packet != null) {
                    try {
                        onPacket(packet);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    count = 0;
                }
                return true;
            } catch (InvalidObjectException e) {
                LOG.error("Invalid package: " + BytesUtils.toHexString(buffer, 0, count));
                e.printStackTrace();
                return false;
            }
        }
        // byte is signed, so buffer[0] < 0 covers 0x80 to 0xFF. A text command must therefore lead
        // with a value from 0 to 126.
        if (buffer[0] < 0 || buffer[0] >= 127) {
            // 不是ASCII开头，立即清空缓存, 并认为本次传入的数据是无效的
            LOG.error("Invalid leading byte: " + BytesUtils.toHexString(buffer, 0, count));
            return false;
        }
        // Example: "AT\r" gives count 3, and readCString plus trim yields "AT" for onCommand. A
        // lone terminator (count 1) or a whitespace-only command just clears the buffer.
        switch (b) {
            case 0:
            case '\r':
            case '\n':
                // 以上3个字符作为命令的结束
                // 尝试按ASCII串解码
                if (count > 1) {
                    String cmd = StringUtils.readCString(buffer, 0, count);
                    if (cmd == null) {
                        LOG.error("Invalid command: " + BytesUtils.toHexString(buffer, 0, count));
                        return false;
                    }

                    if (!TextUtils.isEmpty(cmd = cmd.trim())) {
                        if (LOG.isDebugEnabled()) {
                            LOG.debug("onReadCommand: " + cmd);
                        }
                        try {
                            onCommand(cmd);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                count = 0;
                break;
            default:
                break;
        }

        // 认为本次传入字节是有效的
        return true;
    }

    /**
     * 设置对方字节存储，本类每收到一个字节时会读取对方存储的字节<br/>
     * 如果传入null表示不再从对方读取字节
     *
     * @param source 对方存储
     */
    public final void setSource(ByteSource source) {
        // An error reported by the source here is ignored.
        this.source = source;
        if (this.source != null) {
            // 立即读取对方存储中已有的字节
            drainSource();
        }
    }

    /**
     * 传入一个需要解析的字节
     *
     * @param b 数据流中的一个字节
     */
    public final void feed(byte b) {
        // Example: with a deadline of 5000 and a byte at 5400, the partial data is dropped, the
        // byte is dropped too, and ignoreUntil becomes -6400. Every further dropped byte pushes
        // the window one second past itself, so a stream with gaps under a second keeps being
        // ignored.
        long timestamp = SystemClock.uptimeMillis();
        if (ignoreUntil != 0) {
            // 存在接收时限或忽略时限
            if (ignoreUntil > 0) {
                // 正数表示接收数据包剩余部分的最晚时间
                if (timestamp >= ignoreUntil) {
                    // 已超时，丢弃未完成的数据
                    if (count != 0) {
                        LOG.error("Ignored data: " + BytesUtils.toHexString(buffer, 0, count));
                        count = 0;
                    }
                    // 超时后1秒内收到的字节被忽略，并延长忽略时间
                    if (timestamp < ignoreUntil + 1000) {
                        LOG.error("Ignored data: 0x" + HexInteger.toHex(b, false));
                        ignoreUntil = -timestamp - 1000;
                        return;
                    }
                }
            } else {
                // 负数表示忽略数据直到其绝对值所代表的时间
                if (timestamp < -ignoreUntil) {
                    // 仍在忽略时间内，忽略本字节并延长忽略时间
                    LOG.error("Ignored data: 0x" + HexInteger.toHex(b, false));
                    ignoreUntil = -timestamp - 1000;
                    return;
                }
            }
        }

        // A partial frame left in the buffer gets 10 seconds to complete. An empty buffer clears
        // any window.
        if (parseByte(b)) {
            if (count > 0) {
                // 收到了数据包的一部分，设置接收剩余部分的最晚时间
                ignoreUntil = timestamp + 10000;
            } else {
                ignoreUntil = 0;
            }
        } else {
            // 不能识别的数据包，丢弃所有的已收到数据
            ignoreUntil = -timestamp - 1000;
            count = 0;
        }
    }

    /**
     * 传入一组需要解析的字节
     *
     * @param data 数据流中的一段连续字节
     */
    public final void feedAll(byte[] data) {
        // A null or empty array is ignored.
        if (data != null && data.length > 0) {
            for (byte b : data) {
                feed(b);
            }
        }
    }

    /**
     * 从对方尽可能多的读取字节，直到无法读取或已读到缓存中的数据量
     *
     * @return 如果返回true，说明数据源已经出错
     */
    private boolean drainSource() {
        int readCount = 0;
        int result = 0;
        // Stops once readCount reaches count, the source is null, or read returns 0 or less. A
        // null source counts as result 0.
        while (readCount < count) {
            ByteSource source = this.source;
            if (source == null) {
                result = 0;
                break;
            }
            // The third argument is the space left after readCount.
            result = source.read(buffer, readCount, count - readCount);
            if (result <= 0) {
                break;
            }
            readCount += result;
        }

        // Example: with count 5, reads totalling 3 leave count 2, and reads totalling 5 or more
        // set count to 0.
        if (readCount > 0) {
            if (readCount < count) {
                BytesUtils.writeBytes(buffer, 0, buffer, readCount, count);
                count -= readCount;
            } else {
                count = 0;
            }
        }
        // Only the result of the last read decides the return value.
        return result < 0;
    }

    /**
     * 读取到一个数据包
     *
     * @param packet 数据包
     */
    protected abstract void onPacket(DataPacket packet);

    /**
     * 读取到一条命令
     *
     * @param command 命令
     */
    protected abstract void onCommand(String command);
}
