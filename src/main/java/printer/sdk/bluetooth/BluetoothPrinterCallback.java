package printer.sdk.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.xml.node.DataPacket;
import printer.sdk.io.BleCommandUtils;
import printer.bluetooth.BluetoothPrinterConnector;

/**
 * Each callback checks that it is still printer.connector, so events from a replaced connection
 * are ignored.
 */
final class BluetoothPrinterCallback
        extends BluetoothPrinterConnector {
    private BluetoothPrinter2 printer;

    BluetoothPrinterCallback(BluetoothPrinter2 printer, Context context) {
        super(context);
        this.printer = printer;
    }

    @Override
    protected final void onStatusChanged(int status) {
        if (this != printer.connector) {
            /*
             * If there is a new connection, do not do anything for the old one.
             */
            return;
        }

        // Nothing is logged when no message is found for this status.
        PrinterInfo.LogMessage message = printer.getMessage(BleCommandUtils.toKey(LOG_TAG), Integer.valueOf(status));
        if (message != null) {
            printer.log(PrinterTypes.LogLevel.Info, message);
        }
    }

    @Override
    protected final void onConnecting(boolean connecting) {
        if (this != printer.connector) {
            /*
             * If there is a new connection, do not do anything for the old one.
             */
            return;
        }

        // The boolean is passed as arg 1 or 0 because the message carries only int arguments.
        printer.messageHandler.sendMessageWithArgAndObject(10485760, connecting ? 1 : 0, null);
    }

    @Override
    protected final void onDataReceived(DataPacket packet) {
        if (this == printer.connector) {
            /*
             * If there is a new connection, do not do anything for the old one.
             */
            printer.onDataReceived(packet);
        }
    }

    @Override
    protected final void onError(String message) {
        // Errors from a replaced connection are ignored, so they cannot clear messages meant for
        // the new one.
        if (this == printer.connector) {
            /*
             * If there is a new connection, do not do anything for the old one.
             */
            BluetoothPrinter2.clearMessages();
        }
    }

    @Override
    protected final void onConnectionStateChange(BluetoothDevice bleDevice, final PrinterTypes.State newState) {
        if (this != printer.connector)
            return;
        // Only Connected and Disconnected are reported; other states produce no message.
        switch (newState) {
        case Connected:
            printer.messageHandler.sendMessageWithArgAndObject(8388608, 0, printer.getBleDevice(BleCommandUtils.toDevice(bleDevice)));
            break;
        case Disconnected:
            printer.messageHandler.sendMessageWithArgAndObject(9437184, 0, printer.getBleDevice(BleCommandUtils.toDevice(bleDevice)));
            break;
        default:
            // No callback.
            break;
        }
    }

}
