/*
 * Holds a gatt handle and a state value and, when run, passes the state to outer.sendEvent with
 * code 257, only if isGattAlive accepts the handle.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

final class NotifyStateTask implements Runnable {
   private BluetoothPrinter2.PackageEntry entry;
   private BluetoothGatt gatt;
   private int state;

   NotifyStateTask(BluetoothPrinter2.PackageEntry entry, BluetoothGatt gatt, int state) {
      this.entry = entry;
      this.gatt = gatt;
      this.state = state;
   }

   @Override
   public final void run() {
      if (this.entry.outer.isGattAlive(this.gatt)) {
         this.entry.outer.sendEvent(257, this.state);
      }

   }
}
