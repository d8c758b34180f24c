/*
 * Reports the closed device as disconnected on the owner, setting the same 0x01000000 flag that
 * DisconnectTask sets when connecting fails.
 */
package app.ble.gatt;

import app.ble.handler.MasterHandler;

final class GattStateTask implements Runnable {
	private CloseGattTask owner;
	
	GattStateTask(
		CloseGattTask p
	) {
		super();
		this.owner = p;
	}
	
	@Override
	public final void run() {
		this.owner.owner.updateFlags(0x01000000);
		this.owner.owner.updateState(
			this.owner.device, MasterHandler.DeviceState.Disconnected
		);
	}
}
