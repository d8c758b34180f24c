/*
 * Runnable that, when run, hands a stored device and the connector's config option to
 * BleCommandUtils.onConnectionState.
 */
package printer.bluetooth;

import android.bluetooth.BluetoothDevice;

import printer.bluetooth.util.BleCommandUtils;

final class GattCallbackAdapter implements Runnable {

    private BluetoothPrinterConnector connector;
    private BluetoothDevice device;

    GattCallbackAdapter(BluetoothPrinterConnector connector, BluetoothDevice device) {
        this.connector = connector;
        this.device = device;
    }

    @Override
    public final void run() {

        // The option is read when run() executes, not at construction, so later changes to it are
        // picked up.
        BleCommandUtils.onConnectionState(this.device, this.connector.config.option);
    }
}
