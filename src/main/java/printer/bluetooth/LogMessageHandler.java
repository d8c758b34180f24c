/*
 * Runnable that logs a Success device message through the connector's handler.
 */
package printer.bluetooth;

final class LogMessageHandler implements Runnable {

    private BluetoothPrinterConnector connector;

    LogMessageHandler(BluetoothPrinterConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void run() {
        // The handler is looked up when run() executes, not when the runnable is built.
        this.connector.handler.logMessage(16777216, 1, BluetoothPrinter.DeviceMessage.Success);
    }
}
