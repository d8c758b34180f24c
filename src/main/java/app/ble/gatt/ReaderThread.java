/*
 * Blocking loop for a BaseStreamReader. It reads the stream one byte at a time and passes each
 * byte to onByte. It stops at end of stream or on an IOException, logs which one occurred, and
 * then calls onEnd.
 */
package app.ble.gatt;

import java.io.IOException;

final class ReaderThread extends Thread {

    private BaseStreamReader owner;

    ReaderThread(BaseStreamReader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            while (true) {
                int byteRead = owner.stream.read();
                if (byteRead < 0) {
                    break;
                } else {
                    // The 0 to 255 value is narrowed to a signed byte, so 200 arrives as -56.
                    owner.onByte((byte) byteRead);
                }
            }
            BaseStreamReader.LOG.warn("read() return -1.");
        } catch (IOException e) {
            BaseStreamReader.LOG.warn("read() exception!");
        }
        owner.onEnd();
    }
}
