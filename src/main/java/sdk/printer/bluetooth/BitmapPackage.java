/*
 * Turns an Android bitmap into a stream of printer command packets: printBitmap reads layout,
 * density and gap options from a Bundle and emits setup commands, then bitmapToBits thresholds
 * each pixel row into packed 1-bit bytes. Consecutive blank rows are merged into one blank-run
 * count, and identical printed rows into one cached row with a repeat count. flushLine then sends
 * the cached row either raw or with one of three run encodings, picked by estimated byte cost.
 * setBits gathers dot statistics along the way, which printBitmap writes back into a placeholder
 * size command at the end of the job. Call the constructor, then printBitmap, then getPackets,
 * since the line state, cached rows and counters are all instance fields reset by printBitmap.
 */
package sdk.printer.bluetooth;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.syrovia.common.BitUtils;
import com.syrovia.common.BytesUtils;
import com.syrovia.common.HexInteger;
import com.syrovia.common.Logger;
import com.syrovia.common.PrintDirection;

import sdk.printer.device.PrinterParams;
import app.xml.node.DataPacket;
import sdk.printer.protocol.PacketStream;
import sdk.printer.util.common.PrintUtils;

/**
 * 蓝牙打印机内部打印包。这里实现了位图解析规则。蓝牙打印机可使用压缩或非压缩方式传输图像数据。
 */
public final class BitmapPackage {
    private static Logger LOG = Logger.forName("Bluetooth.BitmapPackage");
    /**
     * Read once when the class loads; together with compressed it sets the starting value of
     * useRle in the field initializers, which run before the constructor body.
     */
    private static boolean debugEnabled = PrintUtils.getBoolean(BluetoothConfig.KEY_COMPRESS, true);
    // 游程编码使用的长度表，下标即为编码值
    private static short[] retryDelays = {};

    /**
     * 初始化蓝牙打印包。
     *
     * @param settings    指定蓝牙打印包的设置。
     * @param printerInfo 打印机信息。
     */
    public BitmapPackage(PrinterParams.Settings settings, PrinterDevice.Info printerInfo) {
        // 保存设置和打印机信息
        this.settings = settings;
        this.printerInfo = printerInfo;
        // 从设置取相关变量
        protocolType = settings.protocolType;
        printerFlags = printerInfo.flags;
        printerDpi = printerInfo.dpi;
        printerWidth = printerInfo.printWidth;
        // Printers without feature bit 0x10 never use the compressed row encodings, whatever the
        // global settings say.
        if ((printerInfo.features & 0x10) == 0) {
            useRle = false;
        }

        // None makes bitmapToBits ignore rows until printBitmap switches the state to Line.
        state = LineState.None;
    }

    // 将缓存的行（连同重复次数）输出到打印数据包
    private void flushLine() {
        // lineLength is how many times the cached row repeats; zero or less means nothing is
        // cached, so nothing is sent.
        int lineLength = this.lineLength;
        if (lineLength <= 0) return;

        byte[] lineBuffer = this.lineBuffer;
        int lineStart;

        // 跳过行首为 0 的字节
        for (lineStart = 0; lineStart < bytesInBuffer && lineBuffer[lineStart] == 0; lineStart++) {
        }

        int dataBytes = bytesInBuffer - lineStart;
        int totalBits = 0;
        // Set bits in the trimmed row are the printed dots; setBits records them once per repeat
        // for the statistics sent at the end.
        for (int i = lineStart; i < bytesInBuffer; i++) {
            totalBits += BitUtils.countBits(lineBuffer[i]);
        }
        // 记录打印点数
        setBits(totalBits, lineLength);

        // sumPrints grows only in the raw branches, so after each printBitmap reset the first
        // printed row always goes out raw and compression is tried only from then on.
        if (useRle && sumPrints > 0) {
            byte[] bytesRle = null, bytesG3 = null, bytesG4 = null;
            int bytesRleCount = 0, bytesG3Count = 0, bytesG4Count = 0;

            // 按字节的行程编码（RLE）
            if ((printerFlags & 0x80) != 0) {
                // appendRle stops at lineBytes, so an encoding longer than a full row is dropped
                // and bytesRleCount stays 0.
                bytesRle = new byte[lineBytes + 0x04];
                int n = bytesInBuffer;
                if (n > 0) {
                    HexInteger counter = new HexInteger();
                    byte b = lineBuffer[0];
                    int k = 1;
                    boolean ok = true;
                    // Collects runs of equal bytes; {5, 5, 5, 7} leads to appendRle(5, 3) and then
                    // appendRle(7, 1) after the loop.
                    for (int i = 1; i < n; i++) {
                        if (lineBuffer[i] == b) {
                            k++;
                        }
                        else {
                            if (!appendRle(bytesRle, counter, b, k)) {
                                ok = false;
                                break;
                            }
                            b = lineBuffer[i];
                            k = 1;
                        }
                    }
                    if (ok && appendRle(bytesRle, counter, b, k)) {
                        bytesRleCount = counter.value;
                    }
                }
            }
            // 按位的游程编码
            if ((0x10 & printerFlags) != 0) {
                // Walks the bits from the MSB of byte 0 and alternates runs: clear-bit runs go to
                // appendRun with isZero false, set-bit runs with isZero true. For the byte 0x0F
                // this appends a clear run of 4, then a set run of 4 after the last byte.
                bytesG3 = new byte[lineBytes + 0x04];
                int n = bytesInBuffer;
                if (n > 0) {
                    HexInteger counter = new HexInteger();
                    int k = 0;
                    int x = 0;
                    int m = 0x80;
                    boolean flag = false;
                    while (true) {
                        if ((lineBuffer[x] & m) != 0) {
                            if (!flag) {
                                // k starts at 0, so when the row begins with a set bit this call
                                // appends nothing and returns true.
                                if (!appendRun(bytesG3, counter, false, k)) {
                                    break;
                                }
                                k = 1;
                                flag = true;
                            }
                            else {
                                k++;
                            }
                        }
                        else if (flag) {
                            if (!appendRun(bytesG3, counter, true, k)) {
                                break;
                            }
                            k = 1;
                            flag = false;
                        }
                        else {
                            k++;
                        }
                        if (m == 0x01) {
                            if (++x < n) {
                                m = 0x80;
                                continue;
                            }
                            // A trailing clear run is never appended; only a pending set run is
                            // closed off before the count is kept.
                            if (flag && !appendRun(bytesG3, counter, true, k)) {
                                break;
                            }
                            // The count is stored only when every run fits; a failed appendRun
                            // breaks out early with bytesG3Count still 0.
                            bytesG3Count = counter.value;
                            break;
                        }
                        m >>>= 1;
                    }
                }
            }
            // 与前一行比较后的游程编码
            if ((printerFlags & 0x40) != 0) {
                // Same run scheme as above, but over bits where this row differs from the
                // previously flushed row, with differing bits counted as set.
                bytesG4 = new byte[lineBytes + 0x04];
                byte[] buffer = this.prevLine;
                int bufferLength = this.prevLength;
                int length = this.bytesInBuffer;
                HexInteger counter = new HexInteger();
                // n bytes are compared bit by bit. When prevLine was cleared by writeLengthPrefix,
                // prevLength is 0, so n is 0 and the loop is skipped.
                int n = Math.min(bufferLength, length);
                encode:
                {
                    int x = 0, k = 0, m;
                    boolean flag = false;
                    if (n > 0) {
                        m = 0x80;
                        while (true) {
                            byte b1 = lineBuffer[x];
                            byte b2 = buffer[x];
                            if ((b1 & m) != (b2 & m)) {
                                if (!flag) {
                                    if (!appendRun(bytesG4, counter, false, k)) {
                                        break encode;
                                    }
                                    k = 1;
                                    flag = true;
                                }
                                else {
                                    k++;
                                }
                            }
                            else if (flag) {
                                if (!appendRun(bytesG4, counter, true, k)) {
                                    break encode;
                                }
                                k = 1;
                                flag = false;
                            }
                            else {
                                k++;
                            }
                            if (m == 0x01) {
                                if (++x < n) {
                                    m = 0x80;
                                    continue;
                                }
                                break;
                            }
                            m >>>= 1;
                        }
                    }
                    // Past the shorter row the other row counts as zero there, so the longer
                    // buffer's own bits are the differences; x and the current run carry on from
                    // where the common part stopped.
                    if (bufferLength != length) {
                        // 较长一行多出的部分与 0 比较
                        if (bufferLength < length) {
                            bufferLength = length;
                            // When prevLine is null its length is 0, so this branch always
                            // replaces it with lineBuffer before any bit is read.
                            buffer = lineBuffer;
                        }
                        rest:
                        while (true) {
                            m = 0x80;
                            while (true) {
                                if ((buffer[x] & m) != 0) {
                                    if (!flag) {
                                        if (!appendRun(bytesG4, counter, false, k)) {
                                            break encode;
                                        }
                                        k = 1;
                                        flag = true;
                                    }
                                    else {
                                        k++;
                                    }
                                }
                                else if (flag) {
                                    if (!appendRun(bytesG4, counter, true, k)) {
                                        break encode;
                                    }
                                    k = 1;
                                    flag = false;
                                }
                                else {
                                    k++;
                                }
                                if (m == 0x01) {
                                    if (++x < bufferLength) {
                                        break;
                                    }
                                    break rest;
                                }
                                m >>>= 1;
                            }
                        }
                    }
                    // A trailing run of equal bits is dropped; only a pending run of differences
                    // is closed off.
                    if (!flag || appendRun(bytesG4, counter, true, k)) {
                        bytesG4Count = counter.value;
                    }
                }
            }
            // 计算各种方式输出的字节数
            int lineCount = (lineStart >= 0xC0 ? 4 : 3) + (dataBytes >= 0xC0 ? 2 : 1) + dataBytes;
            // A failed encoder costs lineBytes + 100. The raw estimate is at most lineBytes + 6,
            // since lineStart + dataBytes equals bytesInBuffer, so a failed encoder can never win.
            // Five-bit codes are rounded up to bytes: 13 codes cost (65 + 7) / 8 = 9 bytes plus a
            // header of 3.
            int rleCost = (bytesRleCount <= 0) ? lineBytes + 100 : bytesRleCount + (bytesRleCount >= 0xC0 ? 4 : 3);
            int g3Cost = (bytesG3Count <= 0) ? lineBytes + 100 : (bytesG3Count * 5 + 8 - 1) / 8 + (bytesG3Count >= 0xC0 ? 4 : 3);
            int g4Cost = (bytesG4Count <= 0) ? lineBytes + 100 : (bytesG4Count * 5 + 8 - 1) / 8 + (bytesG4Count >= 0xC0 ? 4 : 3);

            // An encoding must be strictly smaller than raw. On equal cost, byte RLE wins over
            // both bit forms, and the per-row runs win over the diff runs.
            if (rleCost < lineCount && rleCost <= g3Cost && rleCost <= g4Cost) {
                // 使用 RLE 编码
                this.rleLines += lineLength;
                this.rleSaved += lineCount - rleCost;
                if (bytesRleCount > 0) {
                    // Packet layout: prefix, command 0x29, a variable-length byte count from
                    // putVarInt, then the encoded bytes. The buffer leaves room for the largest
                    // header.
                    byte[] buffer = new byte[bytesRleCount + 4 + 4];
                    buffer[0] = DataPacket.PREFIX;
                    buffer[1] = 0x29;
                    int dataOffset = DataPacket.putVarInt(buffer, 0x02, bytesRleCount);
                    BytesUtils.copy(buffer, dataOffset, bytesRle, 0, bytesRleCount);
                    writeCommand(DataPacket.fromBytes(buffer, dataOffset + bytesRleCount));
                }
            }
            else if (g3Cost < lineCount && g3Cost <= g4Cost) {
                // 使用按位游程编码
                this.g3Lines += lineLength;
                this.g3Saved += lineCount - g3Cost;
                writeBytes2((byte) 0x2C, bytesG3, bytesG3Count);
            }
            else if (g4Cost < lineCount) {
                // 使用与前一行比较的游程编码
                this.g4Lines += lineLength;
                this.g4Saved += lineCount - g4Cost;
                writeBytes2((byte) 0x2D, bytesG4, bytesG4Count);
            }
            else {
                // 拷贝直接图像数据
                this.sumPrints += lineLength;
                byte[] buffer = new byte[dataBytes + 6];
                buffer[0] = DataPacket.PREFIX;
                buffer[1] = 0x2B;
                // The offset of the first non-zero byte and the number of data bytes are written
                // back to back as variable-length integers, and the copy starts at lineStart.
                int dataOffset = DataPacket.putVarInt(buffer, DataPacket.putVarInt(buffer, 0x02, lineStart), dataBytes);
                BytesUtils.copy(buffer, dataOffset, lineBuffer, lineStart, bytesInBuffer);
                writeCommand(DataPacket.fromBytes(buffer, dataOffset + dataBytes));
            }
            // 输出剩余的重复行
            writeFeed(lineLength - 1);
        }
        else {
            // 拷贝直接图像数据
            this.sumPrints += lineLength;
            // Here the repeat count goes in the 0x21 header as count minus one, so the short 16383
            // covers 16384 rows. For lineLength 20000 this sends one packet for 16384 rows and a
            // second with 3615 for the last 3616; no feed commands are needed.
            if (protocolType != 16) {
                byte[] buffer = new byte[4];
                int dataOffset = DataPacket.putShort(buffer, 0x00, (short) 16383);
                short chunkStart = (short) lineStart;
                int headOffset = DataPacket.putShort(buffer, dataOffset, chunkStart);
                while (lineLength > 16383) {
                    writeCommand(new DataPacket((byte) 0x21, buffer, 0, headOffset, lineBuffer, lineStart, bytesInBuffer));
                    lineLength -= 16384;
                }
                if (lineLength > 0) {
                    int endOffset = DataPacket.putShort(buffer, DataPacket.putShort(buffer, 0x00, (short) (lineLength - 1)), chunkStart);
                    writeCommand(new DataPacket((byte) 0x21, buffer, 0, endOffset, lineBuffer, lineStart, bytesInBuffer));
                }
            }
            else {
                // Protocol 16 always uses the raw 0x2B form and sends the repeats as feeds.
                byte[] buffer = new byte[dataBytes + 6];
                buffer[0] = DataPacket.PREFIX;
                buffer[1] = 0x2B;
                int dataOffset = DataPacket.putVarInt(buffer, DataPacket.putVarInt(buffer, 0x02, lineStart), dataBytes);
                BytesUtils.copy(buffer, dataOffset, lineBuffer, lineStart, bytesInBuffer);
                writeCommand(DataPacket.fromBytes(buffer, dataOffset + dataBytes));
                writeFeed(lineLength - 1);
            }
        }
        // 保存前一行数据和长度
        prevLine = this.lineBuffer;
        prevLength = bytesInBuffer;
    }

    // 输出位图到蓝牙打印机。
    public final boolean printBitmap(Bitmap bitmap, Bundle style) {
        // A missing style means every option falls back to its default.
        if (style == null) style = new Bundle();

        LOG.info("Start BitmapPackage");
        if (LOG.isDebugEnabled()) {
            LOG.debug(style.toString());
            LOG.debug("PrinterDPI   : " + printerDpi);
            LOG.debug("PrinterWidth : " + printerWidth);
        }

        // Each call starts a new stream, replacing packets from any earlier call.
        this.packets = new PacketStream.Output();

        // 反色打印
        this.antiColor = style.getBoolean("ANTI_COLOR", false);
        // 页边距设置
        int leftMargin = style.getInt("LEFT_MARGIN_01MM", -1);
        // Values in 0.01 mm take priority over pixel values and are converted as mm × dpi / 25.4.
        // For example, 500 (5 mm) at 203 dpi gives 5 × 7.992 ≈ 39.96, rounded to 40 dots. A
        // missing or negative result is clamped to 0.
        this.leftMargin = Math.max(0, (leftMargin < 0 ? style.getInt("LEFT_MARGIN_PX", -1) : Math.round(leftMargin / 100.0F * (printerDpi / 25.4F))));
        int rightMargin = style.getInt("RIGHT_MARGIN_01MM", -1);
        this.rightMargin = Math.max(0, (rightMargin < 0 ? style.getInt("RIGHT_MARGIN_PX", -1) : Math.round(rightMargin / 100.0F * (printerDpi / 25.4F))));
        int topMargin = style.getInt("TOP_MARGIN_01MM", -1);
        this.topMargin = Math.max(0, topMargin < 0 ? style.getInt("TOP_MARGIN_PX", -1) : Math.round(topMargin / 100.0F * (printerDpi / 25.4F)));
        int bottomMargin = style.getInt("BOTTOM_MARGIN_01MM", -1);
        this.bottomMargin = Math.max(0, bottomMargin < 0 ? style.getInt("BOTTOM_MARGIN_PX", -1) : Math.round(bottomMargin / 100.0F * (printerDpi / 25.4F)));


        int iValue;
        // 输出打印浓度设置
        if ((iValue = style.getInt("PRINT_DENSITY", -1)) >= 0 && iValue < 0xFF && printerInfo.maxDensity > iValue) {
            writeByteCommand((byte) 0x43, (byte) iValue);
        }

        // 输出打印速度设置
        if ((iValue = style.getInt("PRINT_SPEED", -1)) >= 0 && iValue < 0xFF && printerInfo.maxSpeed > iValue) {
            writeByteCommand((byte) 0x44, (byte) iValue);
        }

        // 输出标签间隙类型
        if ((iValue = style.getInt("GAP_TYPE", -1)) >= 0 && iValue < 0xFF) {
            writeByteCommand((byte) 0x42, (byte) iValue);
            // 输出标签间隙长度
            if (iValue != 0 && settings.protocolType != 16) {
                // Unlike the margins, the gap length is sent in 0.01 mm, so pixel values are
                // converted the other way: 24 px at 203 dpi gives 24 × 2540 / 203 = 300 (3 mm).
                if ((iValue = style.getInt("GAP_LENGTH_01MM", -1)) < 0) {
                    if ((iValue = style.getInt("GAP_LENGTH_PX", -1)) >= 0) {
                        // 转换：像素 -> 0.01毫米
                        iValue = (iValue * 2540) / printerDpi;
                    }
                }
                if (iValue >= 0) {
                    // Lengths that fit in 14 bits use the short 0x45 form; larger ones take the
                    // separate branch.
                    if (iValue > 16383) {
                        // 标签间隙长度超过 0x3FFF（16383）
                        int dots = Math.min(iValue, 4194303);
                        byte[] bytes = new byte[] {
                        };
                        writeCommand(new DataPacket((byte) 0x45, bytes));
                    }
                    else {
                        writeShortCommand((byte) 0x45, (short) iValue, true);
                    }
                }
            }
        }
        // 输出步进电机方式
        if (settings.protocolType != 16) {
            if ((iValue = style.getInt("MOTOR_MODE", -1)) >= 0 && iValue < 0xFF) {
                writeByteCommand((byte) 0x47, (byte) iValue);
            }
        }

        // 输出位图对齐类型
        this.alignOffset = style.getInt("PRINT_ALIGNMENT", printerFlags & 0x600);

        // 输出位图打印方向
        iValue = style.getInt("PRINT_DIRECTION", -1);
        this.direction = (iValue >= 0 ? PrintDirection.fromValue(iValue) : PrintDirection.Normal);
        LOG.debug("Direction    : " + this.direction.toString());
        // 输出位图横向偏移量
        iValue = style.getInt("HORIZONTAL_OFFSET_01MM", Integer.MIN_VALUE);
        // Integer.MIN_VALUE marks an absent key, so 0 and negative offsets in 0.01 mm are still
        // honoured.
        this.horizontalOffset = (iValue == Integer.MIN_VALUE ? style.getInt("HORIZONTAL_OFFSET_PX", 0) : Math.round(iValue / 100.0F * (printerDpi / 25.4F)));
        LOG.debug("HorOffset    : " + this.horizontalOffset);
        // 输出位图纵向偏移量
        iValue = style.getInt("VERTICAL_OFFSET_01MM", Integer.MIN_VALUE);
        this.verticalOffset = (iValue == Integer.MIN_VALUE ? style.getInt("VERTICAL_OFFSET_PX", 0) : Math.round(iValue / 100.0F * (printerDpi / 25.4F)));
        LOG.debug("VerOffset    : " + this.verticalOffset);

        // Only thresholds 1..254 are accepted; anything else uses 0xC0. The threshold is compared
        // with the gray level of each pixel.
        this.threshold = (((iValue = style.getInt("IMAGE_THRESHOLD", -1)) > 0 && iValue < 0xFF) ? iValue : 0xC0);
        LOG.debug("Threshold    : " + this.threshold);

        // 正的纵向偏移量并入上边距
        if (this.verticalOffset > 0) {
            this.topMargin += this.verticalOffset;
            this.verticalOffset = 0;
        }
        this.state = LineState.Line;
        // The top margin starts as a pending blank run, so any blank bitmap rows that follow merge
        // into the same blank-line command.
        this.lineLength = this.topMargin + 0x00;
        this.prevLine = null;
        this.lineBuffer = null;
        this.prevLength = 0;
        this.bytesInBuffer = 0;
        // The window covers about 3 mm of rows: at 203 dpi, 609 / 25.4 + 0.5 ≈ 24.48, truncated to
        // 24 rows.
        this.dots = new int[(int) ((this.printerDpi * 3) / 25.4 + 0.5)];
        this.windowDots = 0;
        this.dotsPos = 0;
        this.maxSfDots = 0;
        this.maxLeDots = 0;
        this.minSfDots = 0;
        this.totalDots = 0;
        this.sumLines = 0;
        this.sumPrints = 0;
        this.rleLines = 0;
        this.g3Lines = 0;
        this.g4Lines = 0;
        this.sumRepeats = 0;
        this.rleSaved = 0;
        this.g3Saved = 0;
        this.g4Saved = 0;

        // 开始打印
        if (this.protocolType != 16) {
            // The 0x20 command opens the job. The position right after it is where the following
            // 0x25 size packet starts, so it can be overwritten once the real dot counts are
            // known.
            writeShortCommand((byte) 0x20, (short) 0, false);
            // 记下占位命令的位置，打印结束后回填
            this.sizeBuffer = packets.currentBuffer().data;
            this.sizeOffset = packets.currentBuffer().length();

            byte[] buffer = new byte[4];
            // Placeholder values only; they are replaced at the end by maxSfDots + 16384 and
            // maxLeDots + 16384.
            DataPacket.putShort(buffer, 0x00, (short) 16384);
            DataPacket.putShort(buffer, 0x02, (short) 16384);
            writeCommand(new DataPacket((byte) 0x25, buffer));
        }
        if (!bitmapToBits(bitmap)) return false;

        int lineCount;
        // In Line state a trailing blank run is pending and is merged with the bottom margin. In
        // Print state the cached row must be flushed first, and only the bottom margin is left as
        // blank rows.
        switch (this.state) {
            case Line:
                lineCount = this.lineLength + this.bottomMargin;
                break;
            case Print:
                flushLine();
                lineCount = this.bottomMargin;
                break;
            default:
                return false;
        }
        // 输出尾部空行
        writeLengthPrefix(lineCount);
        this.state = LineState.None;

        DataPacket endCommand;
        if (this.protocolType != 16) {
            // 回填开始时输出的占位命令
            byte[] cmdBytes = new byte[4];
            // The replacement has the same command and a 4-byte payload like the placeholder, so
            // overwriting in place keeps the stream length the same.
            DataPacket.putShort(cmdBytes, 0x00, (short) (this.maxSfDots + 16384));
            DataPacket.putShort(cmdBytes, 0x02, (short) (this.maxLeDots + 16384));

            byte[] contentBytes = new DataPacket((byte) 0x25, cmdBytes).toBytes();
            BytesUtils.overwrite(sizeBuffer, sizeOffset, contentBytes);
            endCommand = new DataPacket((byte) 0x28);
        }
        else {
            // Protocol 16 has no size placeholder and ends with a different command.
            endCommand = DataPacket.ofCommand((byte) 0x0C);
        }
        writeCommand(endCommand);

        // Every category adds the full repeat count of its rows, so this totals all output rows,
        // margins included.
        lineCount = sumLines + (sumPrints + rleLines + g3Lines + g4Lines);
        if (LOG.isDebugEnabled()) {
            if (antiColor) LOG.debug("Anti  Color  : YES");
            LOG.debug("Line  Bytes  : " + lineBytes);
            LOG.debug("Image Lines  : " + lineCount);

            LOG.debug("Buffer Count : " + packets.getBufferCount());
            LOG.debug(" MaxSfDots   : " + maxSfDots);
            LOG.debug(" MaxLEDots   : " + maxLeDots);
            LOG.debug(" MinSfDots   : " + minSfDots);
            LOG.debug(" TotalDots   : " + totalDots);
            LOG.debug(" =============");
            LOG.debug(" SumLines    : " + sumLines);
            LOG.debug(" SumPrints   : " + sumPrints);

            if (compressed) {
                LOG.debug("" + rleLines);
                LOG.debug("" + g3Lines);
                LOG.debug("" + g4Lines);
                LOG.debug(" SumRepeats  : " + sumRepeats);
                LOG.debug(" =============");
                LOG.debug("" + rleSaved);
                LOG.debug("" + g3Saved);
                LOG.debug("" + g4Saved);
            }
        }
        LOG.info(" Total Bytes : " + packets.getTotalBytes());

        // Raw size for comparison: one full row of lineBytes per output row, so the percentage
        // shows how much the packets saved.
        int imageBytes = lineBytes * lineCount;
        LOG.info(" Image Bytes : " + imageBytes);
        LOG.info(String.format("    Percent  : %.2f%%", packets.getTotalBytes() * 100.0 / imageBytes));
        LOG.info("End   BitmapPackage");
        return true;
    }

    @Override
    public final String toString() {
        // Summarises the stream of the last printBitmap call; an empty or missing stream is
        // reported as empty.
        PacketStream.Output packets = this.packets;
        if (packets != null && !packets.isEmpty()) return "Bitmap Buffer Count : " + this.packets.getBufferCount() + ", Total Bytes : " + this.packets.getTotalBytes();
        return "Empty Bitmap Package";
    }

    private boolean bitmapToBits(Bitmap bitmap) {
        if (bitmap == null) return false;

        // 根据打印方向旋转位图，并转换为 ARGB_8888 格式
        PrintDirection direction = this.direction;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The rotated bitmap is recycled only when it is an intermediate, neither the caller's
        // bitmap nor the converted result still in use.
        Bitmap rotated = PrintUtils.rotateBitmap(bitmap, direction);
        Bitmap converted = PrintUtils.convertBitmap(rotated, config);
        if (rotated != null && rotated != bitmap && rotated != converted) {
            rotated.recycle();
        }
        if (converted == null) return false;

        int bitmapWidth = converted.getWidth();
        int bitmapHeight = converted.getHeight();

        // 开始处理图像数据
        int[] rawPixels = new int[bitmapWidth * bitmapHeight];
        converted.getPixels(rawPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        // The pixels are already copied into rawPixels, so the converted copy can be freed, unless
        // it is the caller's own bitmap.
        if (converted != bitmap) {
            converted.recycle();
        }

        // 计算位图在打印行中的起始位置和可拷贝宽度
        int bufferStart = leftMargin;
        int bufferWidth = bitmapWidth + bufferStart + rightMargin;
        int overflow = bufferWidth - printerWidth;
        int bitmapOffset;
        int copyWidth;
        if (overflow > 0) {
            int thisOffset = alignOffset;
            if ((thisOffset & 0x200) != 0) {
                thisOffset = overflow / 2;
            }
            else if ((thisOffset & 0x400) != 0) {
                thisOffset = 0;
            }
            else {
                thisOffset = overflow;
            }

            bufferStart = this.horizontalOffset + (leftMargin - thisOffset);
            if (bufferStart >= 0) {
                bitmapOffset = 0;
            }
            else {
                bitmapOffset = -bufferStart;
                bufferStart = 0;
            }
            copyWidth = Math.min(printerWidth - bufferStart, bitmapWidth - bitmapOffset);
            bufferWidth = printerWidth;
        }
        else {
            // Without overflow, a positive offset shifts the image right and trims the same number
            // of columns from its right edge. A negative offset drops columns from the left while
            // bufferStart stays at leftMargin.
            int offset = this.horizontalOffset;
            if (offset >= 0) {
                bufferStart += offset;
                copyWidth = bitmapWidth - offset;
                bitmapOffset = 0;
            }
            else {
                bitmapOffset = -offset;
                copyWidth = offset + bitmapWidth;
            }
        }
        // Adding 7 before the divide by 8 rounds up to whole bytes: 385 dots give 392 / 8 = 49
        // bytes.
        bufferWidth += 0x07;

        // 本行一共有多少字节
        lineBytes = bufferWidth / 8;
        writeShortCommand((byte) 0x27, (short) lineBytes, true);
        // 输出总行数
        int pageBottom = Math.min(this.verticalOffset, 0) + bitmapHeight + this.topMargin + this.bottomMargin;
        if (protocolType != 16) {
            writeShortCommand((byte) 0x26, (short) pageBottom, true);
        }
        else {
            // Protocol 16 sends the row count as 0xC0 followed by its high and low byte.
            writeCommand(new DataPacket((byte) 0x26, (byte) 0xC0, (byte) (pageBottom >>> 8), (byte) pageBottom));
        }
        for (int i = Math.max(-this.verticalOffset, 0); i < bitmapHeight; i++) {
            int theIndex;
            int theMask;
            // A new array for every row is needed because lineBuffer and prevLine keep references
            // to earlier rows.
            byte[] theData = new byte[lineBytes];
            int theOffset = i * bitmapWidth + bitmapOffset;
            // In inverted mode light pixels print, gray above the threshold; normally pixels at or
            // below the threshold print. The bits are packed MSB-first: column 10 goes to byte 1
            // with mask 0x80 >>> 2 = 0x20.
            if (antiColor) {
                for (theIndex = 0; theIndex < copyWidth; theIndex++) {
                    if (PrintUtils.getGrayLevel(rawPixels[theOffset + theIndex]) > threshold) {
                        theMask = bufferStart + theIndex;
                        theData[theMask / 8] |= (0x80 >>> (theMask % 8));
                    }
                }
            }
            else {
                for (theIndex = 0; theIndex < copyWidth; theIndex++) {
                    if (PrintUtils.getGrayLevel(rawPixels[theOffset + theIndex]) <= threshold) {
                        theMask = bufferStart + theIndex;
                        theData[theMask / 8] |= (0x80 >>> (theMask % 8));
                    }
                }
            }
            if (state == LineState.None) continue;
            {
                // 去掉行尾为 0 的字节
                int thisLength = Math.min(theData.length, lineBytes) - 1;
                while (thisLength >= 0 && theData[thisLength] == 0) {
                    thisLength--;
                }
                if (thisLength >= 0) {
                    thisLength += 1;
                    boolean isSame = false;
                    switch (state) {
                        case Line:
                            // 先输出前面的空白行
                            writeLengthPrefix(lineLength);
                            break;
                        case Print:
                            // Both rows are trimmed the same way and are zero beyond that point,
                            // so equal lengths plus equal leading bytes mean the whole rows match.
                            if (bytesInBuffer == thisLength) {
                                // 与缓存行长度相同，判断内容是否相同
                                byte[] theLine = lineBuffer;
                                if (thisLength > 0 && thisLength <= theLine.length && thisLength <= theData.length) {
                                    isSame = true;
                                    for (theIndex = 0; theIndex < thisLength; theIndex++) {
                                        if (theLine[theIndex] != theData[theIndex]) {
                                            isSame = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (isSame) {
                                // 要打印的行重复了
                                lineLength += 1;
                                continue;
                            }
                            else
                                // 内容不同，先把缓存行输出
                                flushLine();
                            break;
                        default:
                            continue;
                    }
                    // The new row becomes the cached row with a repeat count of 1.
                    lineBuffer = theData;
                    bytesInBuffer = thisLength;
                    lineLength = 1;
                    state = LineState.Print;
                }
                else {
                    // A blank row either extends the blank run or, after printed rows, flushes the
                    // cached row and starts a new blank run that counts this row.
                    switch (state) {
                        case Line:
                            lineLength += 1;
                            continue;
                        case Print:
                            flushLine();
                            lineBuffer = null;
                            bytesInBuffer = 0;
                            lineLength = 1;
                            state = LineState.Line;
                            break;
                        default:
                            continue;
                    }
                }
            }
        }
        return true;
    }

    // 返回生成的打印数据包，没有数据时返回 null。
    public final PacketStream.Output getPackets() {
        // Returns null rather than an empty stream, so callers can tell that nothing was produced.
        PacketStream.Output packets = this.packets;
        if (packets != null && !packets.isEmpty()) return this.packets;
        return null;
    }

    // 输出指定数量的空白行。
    private void writeLengthPrefix(int length) {
        if (length <= 0) return;
        // Blank rows add zero dots to the statistics and the density window.
        setBits(0, length);

        sumLines += length;
        if (protocolType != 16) {
            // Each full chunk is sent as 16383, meaning count minus one, so it covers 16384 rows.
            // Compressed mode uses the short packet form for a remainder of 255 rows or fewer.
            while (length > 16383) {
                writeShortCommand((byte) 0x22, (short) 16383, true);
                length -= 16384;
            }
            if (length > 0) {
                if (compressed && length <= 0xFF) {
                    writeCommand(DataPacket.wrap(new byte[] {
                    }));
                }
                else {
                    writeShortCommand((byte) 0x22, (short) (length - 1), true);
                }
            }
        }
        else {
            // Protocol 16 sends blank rows in chunks of 255, then one packet for the rest.
            while (length >= 0xFF) {
                writeCommand(DataPacket.wrap(new byte[] {
                }));
                length -= 0xFF;
            }
            if (length > 0) {
                writeCommand(DataPacket.wrap(new byte[] {
                }));
            }
        }
        // After blank rows the next diff encoding compares against zeros instead of a stale
        // printed row.
        this.prevLine = null;
        this.prevLength = 0;
    }

    // 按字节的行程编码：追加 caseCount 个相同字节 thisByte，超出行字节数时返回 false。
    private boolean appendRle(byte[] content, HexInteger bytesState, byte thisByte, int caseCount) {
        // Counts are written as 0xC0 | n with n from 1 to 63, so a full 63-byte run is 0xFF
        // followed by the byte. 130 zero bytes give two 0xFF 0x00 pairs (126 bytes) and then 0xC4
        // 0x00, 6 bytes in all.
        while (caseCount >= 0x3F) {
            if (bytesState.value + 2 > lineBytes) return false;
            content[bytesState.value++] = (byte) 0xFF;
            content[bytesState.value++] = thisByte;
            caseCount -= 0x3F;
        }

        switch (caseCount) {
            case 1:
                // A single byte above 0xC0 would be read as a count marker, so it is written as a
                // count of 1 (0xC1) followed by the byte; smaller values are written as they are.
                if ((thisByte & 0xFF) > 0xC0) {
                    if (bytesState.value + 2 > lineBytes) return false;
                    content[bytesState.value++] = (byte) 0xC1;
                    content[bytesState.value++] = thisByte;
                }
                else {
                    if (bytesState.value + 1 > lineBytes) return false;
                    content[bytesState.value++] = thisByte;
                }
                break;
            // Two copies of a value up to 0xC0 cost 2 bytes written literally, the same as a count
            // pair.
            case 2:
                if (bytesState.value + 2 > lineBytes) return false;
                if ((thisByte & 0xFF) > 0xC0) {
                    content[bytesState.value++] = (byte) 0xC2;
                    content[bytesState.value++] = thisByte;
                }
                else {
                    content[bytesState.value++] = thisByte;
                    content[bytesState.value++] = thisByte;
                }
                break;
            default:
                // A count of 0 left after the loop, for example a run of exactly 63, writes
                // nothing.
                if (caseCount > 0) {
                    if (bytesState.value + 2 > lineBytes) return false;
                    content[bytesState.value++] = (byte) (0xC0 | caseCount);
                    content[bytesState.value++] = thisByte;
                }
                break;
        }
        return true;
    }

    // 输出重复上一行的命令
    private void writeFeed(int feedLength) {
        if (feedLength <= 0) return;
        sumRepeats += feedLength;

        byte[] content = new byte[] {
        };
        // Each feed packet carries its count minus one. Protocol 16 limits chunks to 192 rows, so
        // a feed of 400 goes out as 192, 192 and then 15 for the last 16.
        int chunkSplitter = 16383;
        if (protocolType == 16) {
            chunkSplitter = 191;
        }
        while (feedLength > chunkSplitter) {
            DataPacket.putShort(content, 2, (short) chunkSplitter);
            writeCommand(DataPacket.wrap(content));
            feedLength -= (chunkSplitter + 1);
        }
        if (feedLength > 0) {
            writeCommand(DataPacket.fromBytes(content, DataPacket.putShort(content, 2, (short) (feedLength - 1))));
        }
    }

    // 输出游程编码后的图像数据（每个编码 5 位）
    private void writeBytes2(byte command, byte[] buffer, int bufferCount) {
        if (bufferCount <= 0) return;

        // Five bits per code, rounded up to whole bytes: 13 codes give 9 bytes. The header is
        // prefix, command and the code count as a variable-length integer.
        int needCount = (bufferCount * 5 + (8 - 1)) / 8;
        byte[] tempBuffer = new byte[needCount + 4 + 4];
        tempBuffer[0] = DataPacket.PREFIX;
        tempBuffer[1] = command;
        int tempOffset = DataPacket.putVarInt(tempBuffer, 0x02, bufferCount);
        BytesUtils.copy(tempBuffer, tempOffset, buffer, 0, needCount);
        writeCommand(DataPacket.fromBytes(tempBuffer, tempOffset + needCount));
    }

    // 将长度为 caseCount 的游程按长度表拆分，以 5 位编码追加到 content，超出行字节数时返回 false。
    private boolean appendRun(byte[] content, HexInteger contentState, boolean isZero, int caseCount) {
        if (caseCount <= 0) {
            return true;
        }
        // Index of the byte where the next 5-bit code starts, taken from the number of codes
        // already written.
        int chunkOffset = contentState.value * 5 / 8;

        // Walks the length table from its highest index downward. Each time the remaining count
        // reaches an entry, it emits that entry's index with 0x10 added for isZero runs, then
        // subtracts the entry.
        for (int i = retryDelays.length - 1; caseCount > 0; ) {
            if (caseCount >= retryDelays[i]) {
                int deltaCase = caseCount - retryDelays[i];
                int thisCase = (isZero ? 0x10 : 0) | i;
                contentState.value++;
                // Rejects a run once the codes would take more bits than a raw row (lineBytes ×
                // 8), so a bit encoding never grows past the raw size.
                if (contentState.value * 5 > (lineBytes << 3)) return false;
                // Packs the codes MSB-first, eight codes to every 5 bytes. Code 1 fills bits 7..3
                // of byte 0. Code 2 puts its top 3 bits in the low bits of byte 0 and its low 2
                // bits at the top of byte 1. The writes use OR, so the buffer must start zeroed,
                // which holds because flushLine allocates it fresh.
                switch (contentState.value % 8) {
                    case 0:
                        content[chunkOffset++] |= (thisCase);
                        break;
                    case 1:
                        content[chunkOffset] |= (thisCase << 3);
                        break;
                    case 2:
                        content[chunkOffset++] |= (thisCase >>> 2);
                        content[chunkOffset] |= ((thisCase & 0x03) << 6);
                        break;
                    case 3:
                        content[chunkOffset] |= (thisCase << 1);
                        break;
                    case 4:
                        content[chunkOffset++] |= (thisCase >>> 4);
                        content[chunkOffset] |= ((thisCase & 0x0F) << 4);
                        break;
                    case 5:
                        content[chunkOffset++] |= (thisCase >>> 1);
                        content[chunkOffset] |= ((thisCase & 0x01) << 7);
                        break;
                    case 6:
                        content[chunkOffset] |= (thisCase << 2);
                        break;
                    case 7:
                        content[chunkOffset++] |= (thisCase >>> 3);
                        content[chunkOffset] |= ((thisCase & 0x07) << 5);
                        break;
                    default:
                        break;
                }

                caseCount = deltaCase;
            }
            else {
                i--;
            }
        }
        return true;
    }

    // 统计打印点数：lineDots 为单行点数，sameCount 为行数。
    private void setBits(int lineDots, int sameCount) {
        // 单行的最大、最小点数
        if (maxSfDots < lineDots) {
            maxSfDots = lineDots;
        }
        else if (lineDots > 0 && (minSfDots == 0 || minSfDots > lineDots)) minSfDots = lineDots;

        totalDots += lineDots * sameCount;
        // 最近若干行（约 3 毫米）的点数
        if (sameCount >= dots.length) {
            for (int i = 0; i < dots.length; i++) {
                dots[i] = lineDots;
            }
            windowDots = (dots.length * lineDots);
            if (maxLeDots < lineDots) maxLeDots = lineDots;
            return;
        }
        // Ring buffer of per-row dot counts: each new row replaces the oldest slot in windowDots,
        // so maxLeDots tracks the highest average over about 3 mm of paper.
        windowDots += (lineDots * sameCount);
        for (int i = 0; i < sameCount; i++) {
            windowDots -= dots[dotsPos];
            dots[dotsPos] = lineDots;
            if (++dotsPos >= dots.length) dotsPos = 0;
        }

        int average = windowDots / dots.length;
        if (maxLeDots < average) maxLeDots = average;
    }

    private void writeCommand(DataPacket response) {
        packets.append(response);
    }

    private void writeByteCommand(byte command, byte options) {
        writeCommand(new DataPacket(command, options));
    }

    private void writeShortCommand(byte command, short options, boolean hibyte) {
        writeCommand(new DataPacket(command, options, hibyte));
    }

    /**
     * Line means lineLength counts a pending run of blank rows; Print means lineBuffer holds a row
     * repeated lineLength times.
     */
    public enum LineState {None, Line, Print}

    private PrinterParams.Settings settings;
    private PrinterDevice.Info printerInfo;
    private PacketStream.Output packets;

    private LineState state;
    private short protocolType;
    private int printerFlags;
    private int printerDpi;
    private int printerWidth;
    /**
     * Taken from DataPacket when the object is created. It selects the short blank-line form and
     * the extra compression statistics.
     */
    private boolean compressed = DataPacket.isExtendedMode();
    private boolean useRle = debugEnabled && compressed;
    private boolean antiColor;
    /**
     * Replaced by bitmapToBits with the real row width in bytes before any row is encoded.
     */
    private int lineBytes = 48;
    private int alignOffset = 0;

    // 页边距设置
    private int leftMargin = 0, rightMargin = 0, topMargin = 0, bottomMargin = 0;

    // 打印方向
    private PrintDirection direction = PrintDirection.Normal;

    // 图片偏移量
    private int horizontalOffset = 0, verticalOffset = 0;

    // 当前缓存行的重复次数
    private int lineLength;
    /**
     * lineBuffer is the row waiting to be flushed; prevLine is the last flushed row, used by the
     * diff encoding.
     */
    private byte[] lineBuffer, prevLine;
    private int prevLength;
    /**
     * Trimmed length of lineBuffer, up to and including its last non-zero byte.
     */
    private int bytesInBuffer;
    // 开始时占位命令所在的缓冲区，及其在该缓冲区中的位置
    private byte[] sizeBuffer;
    private int sizeOffset;
    private int dotsPos, threshold = 0xC0;

    /**
     * Ring of the last dots.length rows' dot counts; dotsPos is the next slot to overwrite and
     * windowDots their sum.
     */
    private int[] dots;
    private int windowDots;
    // 统计信息，打印完成后输出到日志
    private int maxSfDots = 0, maxLeDots = 0, minSfDots = 0, totalDots = 0;
    private int sumLines = 0, sumPrints = 0, sumRepeats = 0;
    private int rleLines = 0, g3Lines = 0, g4Lines = 0;
    private int rleSaved = 0, g3Saved = 0, g4Saved = 0;
}
