/*
 * Feeds an input stream to the reader base class and hands each callback (end of stream, each
 * received line, errors) to the printer, passing itself so the printer can tell which reader the
 * event came from.
 */
package printer.sdk.bluetooth;

import java.io.InputStream;

import app.xml.node.DataPacket;
import printer.sdk.io.BluetoothPrinterReader;

final class PrinterInputReader
        extends BluetoothPrinterReader {
    private BluetoothPrinter2 printer;

    PrinterInputReader(BluetoothPrinter2 printer, InputStream in) {
        super(in);
        this.printer = printer;
    }

    @Override
    protected final void onEnd() {
        printer.onEnd(this);
    }

    @Override
    protected final void onLine(DataPacket line) {
        printer.onLine(this, line);
    }

    @Override
    protected final void onError(String message) {
        printer.onError(this, message);
    }
}
