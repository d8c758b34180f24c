/*
 * Turns a message whose what is 2 into an empty message sent to the printer; any other message is
 * dropped.
 */
package printer.sdk.bluetooth;

import android.os.Handler;
import android.os.Message;

final class PrinterHandler
        extends Handler {
    private BluetoothPrinter2 printer;

    PrinterHandler(BluetoothPrinter2 printer) {
        this.printer = printer;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 2)
            printer.sendEmptyMessage(805306368);
    }
}
