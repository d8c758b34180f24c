package printer.bluetooth.core;

/**
 * Reports a discovered device to the printer as status info.
 */
final class DeviceFoundTask implements Runnable
{
	private DeviceFoundReceiver handler;
	private BluetoothPrinterConnector.DeviceInfo deviceInfo;

	DeviceFoundTask(DeviceFoundReceiver handler, BluetoothPrinterConnector.DeviceInfo deviceInfo)
	{
		this.handler = handler;
		this.deviceInfo = deviceInfo;
	}


	@Override
	public final void run()
	{
		// Re-checked on the posted thread because the listener may be cleared between broadcast
		// and run.
		if (handler.printer.listener != null)
		{
			// a BLE device sets the shared flag once
			if (!BluetoothPrinter2.connecting && deviceInfo.mode == BluetoothPrinter.Mode.BLE)
			{
				BluetoothPrinter2.connecting = true;
			}
			// Info is both sent and reported to the listener.
			handler.printer.sendStatus(BluetoothPrinter.Status.Info, deviceInfo);
			handler.printer.reportStatus(BluetoothPrinter.Status.Info, deviceInfo);
		}
	}
}
