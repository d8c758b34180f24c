/*
 * Callback adapter whose onCallback passes the held BluetoothPrinter's beginPage and payload to
 * BluetoothUtils.access$12800.
 */
package com.sdk.android.common.bluetooth;

class GattCallbackAdapter implements BluetoothUtils.Callback {
    final BluetoothPrinter outer;

    GattCallbackAdapter(BluetoothPrinter outer) {
        this.outer = outer;
    }

    @Override
    public void onCallback() {
        BluetoothUtils.access$12800(outer.beginPage, outer.payload);
    }
}
