/*
 * Runs on the connector after a BLE scan result and, if the connector still has a device, forwards
 * the found-device task to it as an Info message, sending an extra message first for dual-mode
 * devices.
 */
package printer.bluetooth;

import printer.bluetooth.util.BleCommandUtils;

final class ConnectionRetryTask implements Runnable
{
    private DeviceScanCallback printer;
    private DeviceFinder.DeviceFoundTask connector;

    ConnectionRetryTask(DeviceScanCallback printer, DeviceFinder.DeviceFoundTask connector) {
        this.printer = printer;
        this.connector = connector;
    }

    @Override
    public final void run() {

        // This local is the printer's connector, while this.connector below is the found-device
        // task.
        BluetoothPrinterConnector connector = this.printer.connector;
        if(connector.device != null) {
            // Both of the two lowest flag bits must be set and the task's mode must be DUAL.
            if((connector.flags & 3) == 3
                    && BleCommandUtils.getMode(this.connector) == BluetoothPrinter.ConnectionType.DUAL) {

                // 双模设备
                this.printer.connector.handler.sendEmptyMessage(1073741824);
            }
            // The Info message goes out twice, by send and then by post, each time with the same
            // task.
            this.printer.connector.sendMessageWithObject(BluetoothPrinter.DeviceMessage.Info, this.connector);
            this.printer.connector.postMessageWithObject(BluetoothPrinter.DeviceMessage.Info, this.connector);
        }
    }
}
