/*
 * Runnable that, when run, asks the printer to post a connect task built from the stored device's
 * address with the flag true, passing the device along.
 */
package printer.bluetooth.client;

final class BaseStreamReader implements Runnable {
    private BluetoothPrinter2 printer;
    private PrinterDevice.Info device;

    BaseStreamReader(BluetoothPrinter2 s, PrinterDevice.Info info) {
        this.printer = s;
        this.device = info;
    }

    @Override
    public final void run() {
        this.printer.post(BluetoothPrinter2.createConnectTask(this.device.getAddress(), true), this.device);
    }
}
