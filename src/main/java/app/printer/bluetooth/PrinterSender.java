/*
 * Wraps one BluetoothPrinter2, writes optional setup commands from a Bundle to it and then
 * connects. Each entry is read with a default of minus one, so absent keys send nothing. Byte
 * settings must lie between 0 and 255. Once the printer is closed, getPrinter gives null, so
 * callers must check for it.
 */
package app.printer.bluetooth;

import android.os.Bundle;

import app.printer.device.connection.BluetoothPrinter2;

public final class PrinterSender {

    private final BluetoothPrinter2 printer = new BluetoothPrinter2();

    public PrinterSender(SettingsProvider settings, Bundle alternatePrintParameters){
        if (alternatePrintParameters != null) {
            int value = alternatePrintParameters.getInt("PRINT_DENSITY", -1);
            if (value >= 0 && value <= 255)
                printer.writeCommand((byte) 'C', (byte) value);
            value = alternatePrintParameters.getInt("PRINT_SPEED", -1);
            if (value >= 0 && value <= 255)
                printer.writeCommand((byte) 'D', (byte) value);
            int gapType = alternatePrintParameters.getInt("GAP_TYPE", -1);
            if (gapType >= 0 && gapType <= 255)
                printer.writeCommand((byte) 'B', (byte) gapType);
            int gap = alternatePrintParameters.getInt("GAP_LENGTH_01MM", -1);
            // Gap lengths up to 0x3FFF go out as a short, and larger lengths are capped at
            // 0x3FFFFF.
            if (gap >= 0) {
                if (gap > 0x3FFF) {
                    // Lengths beyond 14 bits go out as three bytes, marked by the two top bits
                    gap = Math.min(gap, 0x3FFFFF);
                    // For example, a gap of 20000, which is 0x4E20, is sent as the bytes 0xC0,
                    // 0x4E and 0x20.
                    printer.writeCommand((byte) 'E', new byte[]{(byte) (0xC0 | (gap >>> 16)), (byte) (gap >>> 8), (byte) gap});
                } else {
                    printer.writeCommand((byte) 'E', (short) gap, true);
                }
            }
            int motor_mode = alternatePrintParameters.getInt("MOTOR_MODE", -1);
            if (motor_mode >= 0 && motor_mode <= 255)
                printer.writeCommand((byte) 'G', (byte) motor_mode);
        }

        // The connection is made only after all setup commands are written.
        printer.connect(settings.getAddress());
    }

    public final BluetoothPrinter2 getPrinter() {
        if (printer.isClosed())
            return null;
        return printer;
    }

}
