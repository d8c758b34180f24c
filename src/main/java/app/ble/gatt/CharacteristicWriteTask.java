/*
 * Holds a gatt handle and a byte array so that, when later run, the array is passed to
 * outer.sendEvent with code 258 and a zero argument.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

final class CharacteristicWriteTask implements Runnable {
   private BluetoothPrinter2.PackageEntry entry;
   private BluetoothGatt gatt;
   private byte[] data;

   CharacteristicWriteTask(BluetoothPrinter2.PackageEntry entry, BluetoothGatt gatt, byte[] data) {
      this.entry = entry;
      this.gatt = gatt;
      this.data = data;
   }

   @Override
   public final void run() {
      // Nothing is sent if isGattAlive rejects the captured handle.
      if (this.entry.outer.isGattAlive(this.gatt)) {
         this.entry.outer.sendEvent(258, 0, this.data);
      }

   }
}
