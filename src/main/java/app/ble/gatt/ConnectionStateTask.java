/*
 * Carries a gatt handle and two ints, and when run forwards both as event code 5 to
 * outer.sendEvent if isGattAlive accepts the handle.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

final class ConnectionStateTask implements Runnable {
   private BluetoothPrinter2.PackageEntry entry;
   private BluetoothGatt gatt;
   private int first;
   private int second;

   ConnectionStateTask(BluetoothPrinter2.PackageEntry entry, BluetoothGatt gatt, int first, int second) {
      this.entry = entry;
      this.gatt = gatt;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      if (this.entry.outer.isGattAlive(this.gatt)) {
         // The second int is boxed with Integer.valueOf, so it travels as an object argument while
         // the first stays a primitive int.
         this.entry.outer.sendEvent(5, this.first, Integer.valueOf(this.second));
      }

   }
}
