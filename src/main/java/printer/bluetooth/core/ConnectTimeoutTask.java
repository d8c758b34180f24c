/*
 * A Runnable that, when run, calls setConnecting(true) on the printer it was built with.
 */
package printer.bluetooth.core;

final class ConnectTimeoutTask implements Runnable
{
	private BluetoothPrinter2 printer;

	ConnectTimeoutTask(BluetoothPrinter2 printer)
	{
		this.printer = printer;
	}


	@Override
	public final void run()
	{
		printer.setConnecting(true);
	}

}
