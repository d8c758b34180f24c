/*
 * Connects an RFCOMM socket to the printer's requested address and hands the result back. The
 * printer's connectThread field decides ownership: while it still equals this thread, the socket
 * is delivered through sendMessageWithObject, or null if no device was found or every attempt
 * failed. Otherwise, any socket that was opened is closed.
 */
package printer.bluetooth.client;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

import printer.bluetooth.BluetoothPrinterConnector;

final class ConnectRunnable implements Runnable {
    private BluetoothPrinter2 printer;

    ConnectRunnable(BluetoothPrinter2 s) {
        this.printer = s;
    }

    @Override
    public final void run() {
        String s = null;
        // Only the address is copied under the lock, so the device lookup and connect attempts run
        // without holding it.
        synchronized (this.printer.lock) {
            if (this.printer.connectParams != null) {
                s = this.printer.connectParams.address;
            }
        }
        BluetoothDevice bluetoothDevice = s != null ? BluetoothPrinterConnector.getDevice(s) : null;
        BluetoothSocket bluetoothSocket = null;
        if (bluetoothDevice != null) {
            // Up to 10 attempts, stopping early once this thread is no longer the active connect thread
            for (int i = 0; i < 10; i++) {
                // The first attempt waits 10 ms and later ones wait 200 ms, so ten failed attempts
                // sleep 10 + 9 × 200 = 1810 ms in total.
                long j = i == 0 ? 10 : 200;
                try {
                    Thread.sleep(j);
                } catch (InterruptedException ignored) {
                }
                synchronized (this.printer.lock) {
                    if (this.printer.connectThread != Thread.currentThread()) {
                        break;
                    }
                }
                try {
                    bluetoothSocket = bluetoothDevice.createRfcommSocketToServiceRecord(BluetoothPrinterConnector.PRINTER_TAG);
                    bluetoothSocket.connect();
                    break;
                } catch (IOException e) {
                    // A socket that failed to connect is closed and cleared, so a later break
                    // never hands out a dead socket.
                    if (bluetoothSocket != null) {
                        BluetoothPrinterConnector.closeSocket(bluetoothSocket);
                        bluetoothSocket = null;
                    }
                }
            }
        }
        synchronized (this.printer.lock) {
            if (this.printer.connectThread == Thread.currentThread()) {
                this.printer.sendMessageWithObject(8388608, bluetoothSocket);
            } else if (bluetoothSocket != null) {
                BluetoothPrinterConnector.closeSocket(bluetoothSocket);
            }
        }
    }
}
