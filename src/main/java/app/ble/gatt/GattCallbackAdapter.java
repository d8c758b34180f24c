/*
 * Adapts AbstractBleCallback to BluetoothPrinter2 by forwarding its connect and log hooks,
 * arguments unchanged, to the BluetoothPrinter2 instance given at construction.
 */
package app.ble.gatt;

import app.ble.gatt.BleConnectCallback;

final class GattCallbackAdapter extends AbstractBleCallback {
   private BluetoothPrinter2 callback;

   GattCallbackAdapter(BluetoothPrinter2 callback) {
      this.callback = callback;
   }

   @Override
   protected final void handleConnect(BleConnectCallback connectCallback) {
      this.callback.handleConnect(connectCallback);
   }

   @Override
   protected final void handleLog(String message) {
      this.callback.handleLog(message);
   }
}
