/*
 * Declares the settings source whose getAddress result PrinterSender passes to connect.
 */
package app.printer.bluetooth;

import app.printer.device.connection.BluetoothPrinter2;

public interface SettingsProvider{
    BluetoothPrinter2 getAddress();
}
