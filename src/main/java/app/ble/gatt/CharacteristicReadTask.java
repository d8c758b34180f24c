/*
 * Holds a gatt handle and a state value so that, when later run, the state is passed to
 * outer.sendEvent with event code 2.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

final class CharacteristicReadTask implements Runnable {
   private BluetoothPrinter2.PackageEntry entry;
   private BluetoothGatt gatt;
   private int state;

   CharacteristicReadTask(BluetoothPrinter2.PackageEntry entry, BluetoothGatt gatt, int state) {
      this.entry = entry;
      this.gatt = gatt;
      this.state = state;
   }

   @Override
   public final void run() {
      // Nothing is sent if isGattAlive rejects the handle captured at construction.
      if (this.entry.outer.isGattAlive(this.gatt)) {
         this.entry.outer.sendEvent(2, this.state);
      }

   }
}
