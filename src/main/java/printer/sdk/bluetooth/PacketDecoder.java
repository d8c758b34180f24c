/*
 * Decodes one packet at a time from a byte buffer for the printer. It returns how many bytes it
 * used, or -1 when the packet is not yet complete. Single-byte codes and escape-prefixed reports
 * update the shared printer.state, header and settings fields, and a status report also posts a
 * message to the printer.
 */
package printer.sdk.bluetooth;

import com.syrovia.common.BytesUtils;
import com.syrovia.common.HexInteger;

import printer.sdk.io.PacketParser;

final class PacketDecoder implements PacketParser.Decoder {
    private BluetoothPrinter2 printer;

    PacketDecoder(BluetoothPrinter2 printer) {
        this.printer = printer;
    }

    @Override
    public final int decode(byte bytes[], int pos, int length) {
        // Each result is the packet size counted from pos, and length is compared with pos plus
        // that size, so -1 means the buffer ends before the packet does.
        switch (bytes[pos]) {
        case -16:
        case 17:
        case 19:
        case -31:
            return 1;
        case -30:
            printer.state = 34;
            return 1;
        // With no return here, -28 sets state 35 and falls into -29, using one byte; -26 does the
        // same into -27.
        case -28:
            printer.state = 35;
            // pass
        case -29:
            return 1;
        case -26:
            printer.state = 35;
            // pass
        case -27:
            return 1;
        case -25:
            printer.state = 35;
            return 1;
        case -24:
            printer.state = 0;
            return 1;
        case -23:
            printer.state = 12;
            return 1;
        case 27:
            // Escape sequence: the second byte selects the report.
            if (pos + 2 > length)
                return -1;

            switch (bytes[pos + 1]) {
            case 6:
                if (pos + 4 > length)
                    return -1;

                // Status flags.
                int status = pos + 3;
                // Flag 0x2 is checked first, so a byte with both 0x2 and 0x1 set gives 0x22.
                if (BytesUtils.hasFlag(bytes[status], 0x2)) {
                    printer.state = 0x22;
                }
                else if (BytesUtils.hasFlag(bytes[status], 0x1) || BytesUtils.hasFlag(bytes[status], 0x10)) {
                    printer.state = 0x23;

                }
                else {
                    printer.state = 0x00;
                }

                printer.sendEmptyMessage(268435456);
                return 4;

            case 23:
                if (pos + 9 > length)
                    return -1;

                // Bytes pos+2 and pos+3 give the length, which is copied into settings too, and
                // pos+5 and pos+6 give the value; the other bytes of the nine are skipped.
                printer.header.length = (short)HexInteger.toShort(bytes[pos + 2], bytes[pos + 3]);
                printer.settings.length = printer.header.length;
                printer.header.value = (short)HexInteger.toShort(bytes[pos + 5], bytes[pos + 6]);
                return 9;

            case 24:
                if (pos + 3 > length)
                    return -1;

                // Byte 2 of the packet holds the payload length.
                int payloadLength = bytes[pos + 2] & 0xFF;
                // With pos 0 and a length byte of 5, length must be at least 8, and 8 is returned.
                if (pos + 3 + payloadLength > length)
                    return -1;

                return payloadLength + 3;

            }
            // For an unknown second byte only the escape byte is used (return 1), so the next call
            // starts on the byte after it.
            break;
        default:
            break;
        }

        return 1;
    }
}
