/*
 * Receives the GATT handle from ConnectTask; when it is present, stores it with its device and a
 * timeout of 20 on the owner, under the owner's lock so code locking the owner sees all three
 * together.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import app.ble.handler.MasterHandler;

final class DisconnectTask implements Runnable {
	private ConnectTask owner;
	private BluetoothGatt gatt;
	
	DisconnectTask(
		final ConnectTask p, final BluetoothGatt r
	) {
		super();
		this.owner = p;
		this.gatt = r;
	}

	@Override
	public final void run() {
		
		if (this.gatt == null) {
			// connecting failed: report the device as disconnected
			this.owner.owner.updateFlags(0x01000000);
			this.owner.owner.updateState(
				this.owner.device, MasterHandler.DeviceState.Disconnected
			);
		} else {
			synchronized (this.owner.owner) {
				this.owner.owner.device = this.owner.device;
				this.owner.owner.gatt = this.gatt;
				this.owner.owner.timeout = 20;
			}
		}
	}
}
