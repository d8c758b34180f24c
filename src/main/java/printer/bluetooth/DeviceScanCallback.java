/*
 * Takes BLE scan results and, while the connector has a device set, builds a found-device task
 * from each result and posts a ConnectionRetryTask for it to the connector.
 */
package printer.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

final class DeviceScanCallback implements BluetoothAdapter.LeScanCallback {

    final BluetoothPrinterConnector connector;

    DeviceScanCallback(BluetoothPrinterConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Scan results are dropped while no device is set.
        if (connector.device == null) return;
        DeviceFinder.DeviceFoundTask task = BluetoothPrinterConnector.foundTask(device, Integer.valueOf(rssi));
        // A null task posts nothing.
        if(task != null) {
            connector.post(new ConnectionRetryTask(this, task));
        }
    }
}
