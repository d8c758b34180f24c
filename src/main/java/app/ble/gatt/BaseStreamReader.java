/*
 * Base for readers that consume an InputStream byte by byte on a background thread. Constructing
 * one starts a ReaderThread, which passes each byte to onByte and then calls onEnd once when the
 * stream ends or fails.
 */
package app.ble.gatt;

import com.syrovia.common.Logger;

import java.io.InputStream;

/**
 * 基础流读取。<br/>
 * 启动后台线程读取数据流的每个字节。
 */
public abstract class BaseStreamReader {
    public static final Logger LOG = Logger.forName("Bluetooth.SocketReader");

    protected final InputStream stream;

    public BaseStreamReader(InputStream stream) {
        this(stream, 8);
    }

    private BaseStreamReader(InputStream stream, final int priority) {
        this.stream = stream;
        // The thread starts inside the constructor, so onByte may run before a subclass
        // constructor has finished.
        Thread thread = new ReaderThread(this);
        thread.setPriority(8);
        thread.start();
    }

    /**
     * 读取到流数据的末尾，或数据流发生错误，停止读取
     */
    protected abstract void onEnd();

    /**
     * 从数据流中读取到一个字节时回调
     *
     * @param b 读取到的字节
     */
    protected abstract void onByte(byte b);
}
