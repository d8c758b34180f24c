/*
 * Receives Bluetooth broadcasts and forwards them to the printer, logging each one first. Adapter
 * state changes go to onAdapterStateChanged, while bond state changes and pairing requests go to
 * onBondStateChanged. Actions are compared case-insensitively, in the order adapter state, bond
 * state, pairing request, and any other action is ignored.
 */
package printer.bluetooth.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BluetoothStateReceiver extends BroadcastReceiver {
    private BluetoothPrinter2 printer;

    BluetoothStateReceiver(BluetoothPrinter2 s) {
        this.printer = s;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // A missing state extra yields -1, which falls to the default branch and is ignored.
            int intExtra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            switch (intExtra) {
                // STATE_OFF is only logged. Unlike the three other adapter states, it is not
                // forwarded to the printer.
                case BluetoothAdapter.STATE_OFF:
                    BluetoothPrinter2.logger.info("BluetoothAdapter.STATE_OFF");
                    return;
                case BluetoothAdapter.STATE_ON:
                    BluetoothPrinter2.logger.info("BluetoothAdapter.STATE_ON");
                    this.printer.onAdapterStateChanged(intExtra);
                    return;
                case BluetoothAdapter.STATE_TURNING_ON:
                    BluetoothPrinter2.logger.info("BluetoothAdapter.STATE_TURNING_ON");
                    this.printer.onAdapterStateChanged(intExtra);
                    return;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    BluetoothPrinter2.logger.info("BluetoothAdapter.STATE_TURNING_OFF");
                    this.printer.onAdapterStateChanged(intExtra);
                    return;
                default:
                    return;
            }
        } else if (intent.getAction().equalsIgnoreCase(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
            // The device and its new bond state come from the extras. A missing bond state yields
            // -1, which the default branch ignores.
            BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int intExtra = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            switch (intExtra) {
                case BluetoothDevice.BOND_NONE:
                    BluetoothPrinter2.logger.info("BluetoothDevice.BOND_NONE " + bluetoothDevice.toString());
                    this.printer.onBondStateChanged(bluetoothDevice, intExtra);
                    return;
                case BluetoothDevice.BOND_BONDING:
                    BluetoothPrinter2.logger.info("BluetoothDevice.BOND_BONDING " + bluetoothDevice.toString());
                    this.printer.onBondStateChanged(bluetoothDevice, intExtra);
                    return;
                case BluetoothDevice.BOND_BONDED:
                    BluetoothPrinter2.logger.info("BluetoothDevice.BOND_BONDED " + bluetoothDevice.toString());
                    this.printer.onBondStateChanged(bluetoothDevice, intExtra);
                    return;
                default:
                    return;
            }
        } else if (intent.getAction().equalsIgnoreCase(BluetoothDevice.ACTION_PAIRING_REQUEST)) {
            BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            BluetoothPrinter2.logger.info("BluetoothDevice.ACTION_PAIRING_REQUEST " + bluetoothDevice.toString());
            // Pairing requests reuse the bond callback with the fixed value 10000, which differs
            // from the three BOND_* values handled above.
            this.printer.onBondStateChanged(bluetoothDevice, 10000);
        }
    }
}
