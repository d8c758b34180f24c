/*
 * Opens a GATT connection to the device without auto-connect, with the owner's BleConnectCallback
 * receiving events, then posts a DisconnectTask carrying the returned handle, which may be null.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

final class ConnectTask implements Runnable {
	final BluetoothPrinter2 owner;
	final BluetoothDevice device;
	
	ConnectTask(
		final BluetoothPrinter2 p, final BluetoothDevice d
	) {
		super();
		this.owner = p;
		this.device = d;
	}
	
	@Override
	public final void run() {
		BluetoothGatt gatt = this.device.connectGatt(
			this.owner.context, false, this.owner.new BleConnectCallback()
		);
		this.owner.post(
			new DisconnectTask(this, gatt)
		);
	}

}
