/*
 * Work thread that passes each received message to the connector's handleMessage, and tells the
 * connector about each outgoing arg-and-object message.
 */
package printer.bluetooth;

import com.syrovia.common.WorkThread;

final class ConnectionTypeHandler extends WorkThread {

    private BluetoothPrinterConnector connector;

    ConnectionTypeHandler(BluetoothPrinterConnector connector, String name) {
        super(name);
        this.connector = connector;
    }

    @Override
    public final int sendMessageWithArgAndObject(int sdkVer, int what, Object obj) {

        // The connector is told before the superclass handles the message.
        connector.onSendMessage(sdkVer, what, obj);
        return super.sendMessageWithArgAndObject(sdkVer, what, obj);
    }

    @Override
    public final int onMessage(int what, int arg1, int arg2, Object obj) {

        return connector.handleMessage(what, arg1, arg2, obj);
    }
}
