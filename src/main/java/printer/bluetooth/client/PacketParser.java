/*
 * Work thread whose messages are handled by the printer's handleMessage. Each send first calls
 * BluetoothPrinter2.clearMessages() and then queues the message through the superclass.
 */
package printer.bluetooth.client;

final class PacketParser extends com.syrovia.common.WorkThread {
    private BluetoothPrinter2 printer;

    PacketParser(BluetoothPrinter2 s, String str) {
        super(str);
        this.printer = s;
    }

    @Override
    public final int sendMessageWithArgAndObject(int i, int i2, Object obj) {
        BluetoothPrinter2.clearMessages();
        return super.sendMessageWithArgAndObject(i, i2, obj);
    }

    @Override
    public final int handleMessage(int i, int i2, int i3, Object obj) {
        return this.printer.handleMessage(i, i2, i3, obj);
    }
}
