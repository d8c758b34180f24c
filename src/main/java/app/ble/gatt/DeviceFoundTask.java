/*
 * Holds a gatt handle and a state value and, when run, passes the state to outer.sendEvent with
 * code 3, only if isGattAlive accepts the handle.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

final class DeviceFoundTask implements Runnable {
   private BluetoothPrinter2.PackageEntry entry;
   private BluetoothGatt gatt;
   private int state;

   DeviceFoundTask(BluetoothPrinter2.PackageEntry entry, BluetoothGatt gatt, int state) {
      this.entry = entry;
      this.gatt = gatt;
      this.state = state;
   }

   @Override
   public final void run() {
      if (this.entry.outer.isGattAlive(this.gatt)) {
         this.entry.outer.sendEvent(3, this.state);
      }

   }
}
