package app.ble.gatt;

import app.xml.node.DataPacket;

import java.io.InputStream;

/**
 * 用于从一个数据流中不断读取数据包或命令<br/>
 * 封装一个PacketParser，调用者可以设置一个ByteSource来读取PacketParser缓存中的数据
 */
public abstract class PacketReader extends BaseStreamReader {

    private PacketParser parser;

    /**
     * The reader thread is already running after super returns, so the parser is created by
     * whichever thread reaches parser() first.
     */
    public PacketReader(InputStream stream) {
        super(stream);
        parser();
    }

    private synchronized PacketParser parser() {
        if (parser == null) {
            parser = new ParserAdapter(this);
        }
        return parser;
    }

    /**
     * Delegates to PacketParser.setSource, which drains the source at once.
     */
    public final void setSource(PacketParser.ByteSource source) {
        parser().setSource(source);
    }

    /**
     * Called on the reader thread; all parsing therefore happens on that thread.
     */
    @Override
    protected final void onByte(byte b) {
        parser().feed(b);
    }

    /**
     * 读取到一个数据包
     *
     * @param packet 数据包
     */
    protected abstract void onPacket(DataPacket packet);

    /**
     * 读取到一条命令
     *
     * @param command 命令
     */
    protected abstract void onCommand(String command);
}
