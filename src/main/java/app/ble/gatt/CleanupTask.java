/*
 * When run, chooses between reporting the flag as event 1 and calling outer.onDone, based on the
 * captured status and flag, provided isGattAlive accepts the captured handle.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

final class CleanupTask implements Runnable {
   private BluetoothPrinter2.PackageEntry entry;
   private BluetoothGatt gatt;
   private int status;
   private int flag;

   CleanupTask(BluetoothPrinter2.PackageEntry entry, BluetoothGatt gatt, int status, int flag) {
      this.entry = entry;
      this.gatt = gatt;
      this.status = status;
      this.flag = flag;
   }

   @Override
   public final void run() {
      if (this.entry.outer.isGattAlive(this.gatt)) {
         // Status 0 with a nonzero flag only sends the event; status 0 with flag 0 sends it and
         // then calls onDone; any other status calls onDone alone.
         if (this.status == 0) {
            this.entry.outer.sendEvent(1, this.flag);
            if (this.flag != 0) {
               return;
            }
         }

         this.entry.outer.onDone();
      }

   }
}
