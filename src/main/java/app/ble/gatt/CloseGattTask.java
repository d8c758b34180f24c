/*
 * Closes the GATT connection, printing the stack trace of any failure instead of throwing, then
 * posts a GattStateTask to the owner so the device is reported disconnected even if closing
 * failed.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

final class CloseGattTask implements Runnable {
	final BluetoothPrinter2 owner;
	final BluetoothDevice device;

	private BluetoothGatt gatt;

	CloseGattTask(
		final BluetoothPrinter2 p, final BluetoothGatt g, final BluetoothDevice d
	) {
		super();
		this.owner = p;
		this.gatt = g;
		this.device = d;
	}

	@Override
	public final void run() {
		try {
			this.gatt.close();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		this.owner.post(
			new GattStateTask(this)
		);
	}
}
