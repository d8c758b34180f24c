/*
 * Handles found-device and name-changed broadcasts while the printer has a listener. It builds
 * device info from the intent's device and name, then posts a DeviceFoundTask through the printer;
 * it ignores other actions and null info.
 */
package printer.bluetooth.core;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives Bluetooth discovery broadcasts and hands found devices to the printer.
 */
final class DeviceFoundReceiver extends BroadcastReceiver
{
	final BluetoothPrinter2 printer;


	DeviceFoundReceiver(BluetoothPrinter2 printer)
	{
		this.printer = printer;
	}


	@Override
	public final void onReceive(Context context, Intent intent)
	{
		if (printer.listener != null)
		{
			final String string = intent.getAction();
			// The action comparison ignores case, and a null action matches neither constant.
			if (BluetoothDevice.ACTION_FOUND.equalsIgnoreCase(string)
					|| BluetoothDevice.ACTION_NAME_CHANGED.equalsIgnoreCase(string))
			{
				final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				final String name = BluetoothPrinter2.getName(intent);
				BluetoothPrinter2 owner = printer;
				BluetoothPrinterConnector.DeviceInfo deviceInfo = BluetoothPrinter2.getDeviceInfo(device, name);
				BluetoothPrinterConnector.DeviceInfo info;
				if ((info = deviceInfo) != null)
				{
					owner.post(new DeviceFoundTask(this, info));
				}
			}
		}
	}

}
