/*
 * Drives one Bluetooth Low Energy link to a printer through a message-driven state machine, from
 * connecting through service discovery, notification setup and MTU negotiation to a connected idle
 * state that can write data and poll signal strength. connect() closes any previous link and
 * enters the waiting-for-connection state, while the GattCallback methods forward stack callbacks
 * into the machine and drop any that come from a GATT object other than mBluetoothGatt. Timeouts
 * or failures while connecting, discovering services or enabling notifications send the
 * not-connected event, whose entry calls close(). writeBytes() sends a buffer in MTU-sized chunks,
 * paced by timers after each write callback, with room for one queued buffer, and reports the
 * outcome through onWriteFinished(). Bytes delivered with message 258 go to a parser that exists
 * only while the connected state is active.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.syrovia.common.App;
import com.syrovia.common.BytesUtils;
import com.syrovia.common.HexInteger;
import com.syrovia.common.Logger;
import com.syrovia.common.MiniStateMachine;
import com.syrovia.common.StringUtils;
import com.syrovia.view.MainThreadHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ble.model.DeviceState;
import app.xml.node.DataPacket;

/**
 * Bluetooth Low Energy printer.
 * <p/>
 */
public abstract class BluetoothPrinter2 extends MiniStateMachine {
    public static final Logger LOG = Logger.forName("Printer.BluetoothBLE");

    /**
     * Client Characteristic Configuration Descriptor UUID (0x2902 on the Bluetooth base UUID);
     * these descriptors are queued ahead of all others when notifications are enabled.
     */
    private static UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

    /**
     * MTU values requested in turn, largest first, until one is granted; a granted size N lets
     * each write carry N - 3 bytes, so 153, 63 and 23 give chunks of 150, 60 and 20 bytes. If
     * every request fails, mtu keeps its previous value, which is 20 unless an earlier connection
     * changed it.
     */
    private static int[] MTU_SIZES = new int[]{153, 63, 23};

    // 等待写入的数据
    private int pendingLength;
    private int pendingOffset;
    /**
     * One queued write, taken by writeBytes() while another is in progress; handleWriteData()
     * moves it into the active fields once the active buffer is used up, and leaving the writing
     * state discards it.
     */
    private byte[] pendingData;

    // 正在写入的数据
    private int remaining;
    private int offset;
    /**
     * Active write cursor: offset is the next index in writeData and remaining the bytes still to
     * send; writeBytes() checks writeData for null to decide between starting a write and queueing
     * one.
     */
    private byte[] writeData;

    /**
     * Index into MTU_SIZES of the size being requested; advanced after each refused or timed-out
     * request.
     */
    private int mMtuIndex;

    /**
     * Created on entering the connected state and set to null on leaving it, under the object
     * lock; writes and write-result notices are refused while it is null.
     */
    private PacketParser mParser;
    /**
     * Descriptors still to be written during notification setup, CCCDs first; null outside that
     * state.
     */
    private List<BluetoothGattDescriptor> mDescriptorQueue;
    /**
     * Notifiable characteristics chosen by enableNotifications(), whose descriptors are queued for
     * enabling.
     */
    private List<BluetoothGattCharacteristic> mCharacteristics;
    private BluetoothGattCharacteristic mCharacteristic; // 用于写数据的特征值

    /**
     * Current GATT client; callbacks carrying any other instance are ignored through
     * isCurrentGatt(), and close() sets it to null before the old one is closed.
     */
    protected BluetoothGatt mBluetoothGatt;
    /**
     * Device reported with each onDeviceStateChanged() call; cleared together with the GATT in
     * close().
     */
    protected BluetoothDevice mPendingDevice;

    /**
     * Maximum Transmission Unit (MTU).
     * <p/>
     */
    protected int mtu = 20;

    protected final Context context;

    /**
     * A null context falls back to the application context; the machine starts in the
     * not-connected state, whose entry calls close(), which does nothing while no GATT exists.
     */
    public BluetoothPrinter2(Context context) {
        super("DzPrinter.BluetoothBLE");
        this.context = (context == null) ? App.getContext() : context;
        sendEvent(16777216);
    }

    protected abstract void onDeviceStateChanged(BluetoothDevice device, DataPacket.BluetoothState state);
    protected abstract void onWriteFinished(boolean bSucc);

    protected abstract void onMessage(String message);

    /**
     * 读取到信号强度时回调。
     * <p/>
     *
     * @param error 小于0的 RSSI 值。
     */
    protected abstract void onError(int error);

    protected abstract void onStateChanged(DeviceState bleState);

    /**
     * Read under the same lock close() clears the fields under, so callbacks from a closed GATT
     * are rejected from that point on.
     */
    protected final boolean isCurrentGatt(BluetoothGatt gatt) {
        synchronized (this) {
            return (gatt == mBluetoothGatt);
        }
    }

    public final void close() {
        // Snapshotting the GATT and device first lets the fields be cleared before the close task
        // runs, so callbacks from the old GATT are already rejected.
        BluetoothGatt gatt = mBluetoothGatt;
        if (gatt != null) {
            BluetoothDevice device = mPendingDevice;
            synchronized (this) {
                mPendingDevice = null;
                mBluetoothGatt = null;
                mCharacteristic = null;
                mCharacteristics = null;
            }
            // Closing is deferred to the main thread; the task is handed the old GATT and device
            // because the fields no longer hold them.
            MainThreadHandler.getMainHandler().post(new CloseGattTask(this, gatt, device));
        }
    }

    /**
     * Returns false for an empty address, with Bluetooth off, or when the address is rejected;
     * true only means the connect task was posted, and progress is reported later through
     * onDeviceStateChanged().
     */
    public final boolean connect(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        if (!App.isBluetoothEnabled()) {
            return false;
        }
        cancelAll();

        // 断开原先的连接
        close();

        try {
            // getRemoteDevice() throws IllegalArgumentException for a malformed address, which the
            // catch below turns into a false return.
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            if (device == null) {
                // 无效的蓝牙地址
                return false;
            }
            // Enters the state handled by handleConnect(), which allows the link 10 seconds to
            // come up.
            sendEvent(269484032);

            MainThreadHandler.getMainHandler().post(new ConnectTask(this, device));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Checked by writeBytes() and notifyWriteResult() so both are refused unless the connected
     * state has created a parser.
     */
    private boolean isParserReady() {
        synchronized (this) {
            return (mParser != null);
        }
    }

    /**
     * Precondition: call only while a parser exists, that is after the connected state is entered;
     * otherwise the call throws NullPointerException.
     */
    public final void setListener(PacketParser.Listener listener) {
        mParser.setListener(listener);
    }

    /**
     * Dispatches on the state code in what; arg1 carries either a lifecycle code described below
     * or a message such as 513 (start write from writeBytes) or 514 (result from
     * notifyWriteResult), and arg2 carries its status or flag.
     */
    @Override
    public final int handleMessage(int what, int arg1, int arg2, Object obj) {
        // arg1：2130706673 进入状态，2130706674 退出状态；
        // 2130706675、2130706676、2130706678 分别为 startTimer、startDelay、startTimeout 到期
        switch (what) {
            case 16777216: { // 未连接
                // Entering this state tears down any GATT, so every timeout or failure path that
                // sends 16777216 ends with close().
                if (arg1 == 2130706673) {
                    close();
                }
                return 0;
            }
            case 268435456: { // 连接中
                switch (arg1) {
                    case 2130706673:
                        onDeviceStateChanged(mPendingDevice, DataPacket.BluetoothState.Connecting);

                        // Gives the connecting phase 10 seconds before the timeout below returns
                        // to not connected.
                        startTimeout(10000L);
                        break;

                    case 2130706674:
                        stopTimeout();
                        break;

                    case 2130706678:
                        // 连接设备超时
                        sendEvent(16777216);
                        return 1;
                }
                return 0;
            }
            case 269484032:
                return handleConnect(arg1, arg2);
            case 270532608:
                return handleDiscoverServices(arg1, arg2);
            case 271581184:
                return handleEnableNotifications(arg1);
            case 272629760:
                return handleChangeMtu(arg1, arg2);
            case 536870912:
                return handleConnected(arg1, obj);
            case 537919488: { // 已连接，空闲
                // 513 comes from writeBytes() after it has loaded writeData, offset and remaining.
                if (arg1 == 513) {
                    // 开始写数据
                    sendEvent(538968320);
                    return 1;
                }
                if (arg1 == 514) {
                    // 514 comes from notifyWriteResult(); a success flag (arg2 1) starts
                    // signal-strength polling, and a failure flag leaves the idle state as it is.
                    if (arg2 != 0) {
                        // 开始读取信号强度
                        sendEvent(537920512);
                    }
                    return 1;
                }
                return 0;
            }
            case 537920512:
                return handleReadRssi(arg1, arg2, obj);
            case 538968064: { // 写数据
                switch (arg1) {
                    case 257: { // 写特征值的回调
                        // A failing status in the write callback aborts the whole buffer; a zero
                        // status instead re-arms the short pacing timer in the waiting state
                        // below.
                        if (writeData != null && arg2 != 0) {
                            finishWrite(false);
                        }
                        return 1;
                    }
                    case 2130706673: {
                        // Logs the byte after the current offset as the command code, but only
                        // when at least two bytes remain so the index stays inside the data.
                        if (LOG.isDebugEnabled()) {
                            LOG.debug(new StringBuilder("mBluetoothGatt.writeCharacteristic() start ")
                                    .append(remaining)
                                    .append((remaining >= 2) ? (", command " + HexInteger.toHex(writeData[(offset + 1)], false)) : "")
                                    .toString());
                        }

                        // The overall write deadline grows with size, 3 ms per byte plus 3
                        // seconds: 1000 bytes give 6000 ms, and on expiry the write fails as a
                        // whole.
                        startTimeout((long) (remaining * 3 + 3000));
                        break;
                    }
                    case 2130706674: {
                        if (LOG.isDebugEnabled()) {
                            LOG.debug("mBluetoothGatt.writeCharacteristic() finished.");
                        }

                        // Leaving the writing state, by success, failure or timeout, drops both
                        // the active and any queued buffer and stops the deadline.
                        pendingData = null;
                        writeData = null;
                        stopTimeout();
                        break;
                    }
                    case 2130706678: { // 写数据超时
                        finishWrite(false);
                        return 1;
                    }
                }
                return 0;
            }
            case 538968320:
                return handleWriteData(arg1);
            case 538968576: { // 等待写特征值的回调
                if (arg1 == 257) {
                    if (writeData != null && arg2 == 0) {
                        // After a successful chunk callback the next chunk goes out after a short
                        // pause, 4 ms at mtu 20 or below and 2 ms when a larger MTU was granted,
                        // replacing the long wait armed on entry.
                        startTimer(mtu <= 20 ? 4L : 2L);
                    }
                    return 0;
                }
                switch (arg1) {
                    case 2130706673:
                        // Upper bound on waiting for a chunk's write callback, mtu * 3 + 2000 ms:
                        // 2060 ms for mtu 20, 2450 ms for 150; its expiry also moves on to the
                        // next chunk.
                        startTimer((long) (mtu * 3 + 2000));
                        break;
                    case 2130706674:
                        stopTimer();
                        break;
                    case 2130706675:
                        // 写入下一段数据
                        sendEvent(538968320);
                        return 1;
                }
                return 0;
            }
        }
        return 0;
    }

    /**
     * 等待 GATT 连接建立。
     */
    private int handleConnect(int msg, int arg) {
        // Message 1 carries a connection state in arg; any other state value is consumed without
        // action, so the 10-second timer armed on entry is what ends a link that never reports
        // connected.
        if (msg != 1) {
            switch (msg) {
                case 2130706673:
                    startTimer(10000L);
                    break;
                case 2130706674:
                    stopTimer();
                    break;
                case 2130706675:
                    // 连接设备超时
                    sendEvent(16777216);
                    return 1;
            }
            return 0;
        }
        // arg 为 2 时表示已连接
        if (arg == 2) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    // Asks for a high-priority connection where the API exists (21+); a failure
                    // here is only logged and setup continues.
                    mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            try {
                // The discovery result is expected as message 2 in the next state; if the request
                // cannot be started the link is dropped.
                if (mBluetoothGatt.discoverServices()) {
                    sendEvent(270532608);
                    return 1;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // 连接处理异常，终止这个连接
            sendEvent(16777216);
        }
        return 1;
    }

    /**
     * 等待服务发现完成。
     */
    private int handleDiscoverServices(int msg, int gattStatus) {
        // Message 2 carries the discovery status; only status 0 with a usable write characteristic
        // moves on to enabling notifications, anything else drops the link. On entry the device is
        // reported as Connected2 and given 10 seconds to finish discovery.
        if (msg != 2) {
            switch (msg) {
                case 2130706673:
                    onDeviceStateChanged(mPendingDevice, DataPacket.BluetoothState.Connected2);
                    startTimer(10000L);
                    break;
                case 2130706674:
                    stopTimer();
                    break;
                case 2130706675:
                    // 服务发现超时，则直接终止这个连接
                    sendEvent(16777216);
                    return 1;
            }
            return 0;
        }
        try {
            if ((gattStatus == 0)
                    && enableNotifications(mBluetoothGatt.getServices())) {
                sendEvent(271581184);
                return 1;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // 连接处理异常，终止这个连接
        sendEvent(16777216);
        return 1;
    }

    /**
     * 依次写入描述符以激活通知。
     */
    private int handleEnableNotifications(int msg) {
        // Message 3, a descriptor write result, and the short delay both fall through to send the
        // next descriptor; the result status is not passed in, so each result simply advances the
        // queue.
        if (msg != 3) {
            switch (msg) {
                case 2130706673: {
                    // Queue layout is every CCCD in characteristic order, then all remaining
                    // descriptors: characteristics A (cccdA, dA) and B (cccdB) give cccdA, cccdB,
                    // dA.
                    mDescriptorQueue = new ArrayList<>();

                    List<BluetoothGattDescriptor> lst = new ArrayList<>();
                    for (BluetoothGattCharacteristic characteristic : mCharacteristics) {
                        List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();

                        BluetoothGattDescriptor cccd = characteristic.getDescriptor(CCCD_UUID);
                        if (cccd != null) {
                            mDescriptorQueue.add(cccd);
                            lst.addAll(descriptors);
                            lst.remove(cccd);
                        } else {
                            lst.addAll(descriptors);
                        }
                    }
                    mDescriptorQueue.addAll(lst);

                    // A 3-second timer guards the step, and a 10 ms delay sends the first
                    // descriptor.
                    startTimer(3000L);
                    startDelay(10L);
                    return 0;
                }
                case 2130706674: {
                    mDescriptorQueue = null;
                    stopTimer();
                    stopDelay();
                    return 0;
                }
                case 2130706675: {
                    // 设置数据接收超时，则直接终止这个连接
                    sendEvent(16777216);
                    return 1;
                }
                case 2130706676:
                    break;
                default:
                    return 0;
            }
        }
        // With the queue drained, API 21+ moves on to MTU negotiation, since requestMtu() exists
        // only from that level; older devices send 537919744 right away.
        if ((mDescriptorQueue == null) || mDescriptorQueue.isEmpty()) {
            sendEvent(Build.VERSION.SDK_INT >= 21 ? 272629760 : 537919744);
            return 1;
        }
        BluetoothGattDescriptor descriptor = mDescriptorQueue.get(0);
        mDescriptorQueue.remove(0);

        try {
            // Every queued descriptor, CCCD or not, is written with the enable-notification value;
            // a successful request re-arms the 3-second timer to wait for its result.
            if (descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                    && mBluetoothGatt.writeDescriptor(descriptor)) {
                // 最长等待3秒
                startTimer(3000L);
                return 1;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // 延迟10MS后，尝试激活下一个通知
        startDelay(10L);
        return 1;
    }

    /**
     * 依次尝试设置 MTU。
     */
    private int handleChangeMtu(int msg, int gattStatus) {
        if (msg != 4) {
            switch (msg) {
                case 2130706673: {
                    // Devices below API 23, and one manufacturer matched by name, start at index 1
                    // so 153 is never requested; the first request goes out after a 1 ms delay.
                    mMtuIndex = (Build.VERSION.SDK_INT < 23
                            || StringUtils.isEqual(Build.MANUFACTURER, "LeMobile")) ? 1 : 0;
                    startDelay(1L);
                    return 0;
                }
                case 2130706674: {
                    stopTimer();
                    stopDelay();
                    return 0;
                }
                // Timer expiry without an MTU callback falls through and counts as a refusal,
                // moving on to the next size.
                case 2130706675:
                    break;
                case 2130706676: {
                    try {
                        // A successful request waits up to 3 seconds for message 4 from
                        // onMtuChanged(); if the request cannot be made, negotiation is skipped
                        // and mtu is left unchanged.
                        if (mBluetoothGatt.requestMtu(MTU_SIZES[mMtuIndex])) {
                            startTimer(3000L);
                            return 1;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // 无需设置MTU，直接激活发送数据通道
                    sendEvent(537919744);
                    return 1;
                }
                default:
                    return 0;
            }
        }
        // Trace: index 0 requests 153, and status 0 ends negotiation with mtu 150. A failure
        // raises the index to 1 (63), then 2 (23); a failure at 2 makes it 3, equal to the array
        // length, and the machine moves on with mtu unchanged.
        boolean bSucc = (msg == 4) && (gattStatus == 0);
        if (bSucc || ++mMtuIndex >= MTU_SIZES.length) {
            sendEvent(537919744);
        } else {
            startDelay(1L);
        }
        return 1;
    }

    /**
     * 已连接：创建数据解析器并接收数据。
     */
    private int handleConnected(int msg, Object obj) {
        // Message 258 hands received bytes to the parser; it is valid only while the connected
        // state has created one.
        if (msg == 258) {
            mParser.receive((byte[]) obj);
            return 1;
        }
        switch (msg) {
            case 2130706673: {
                // Published under the lock so isParserReady() calls from other threads see the new
                // parser.
                synchronized (this) {
                    mParser = new BlePacketParser(this);
                }
                onDeviceStateChanged(mPendingDevice, DataPacket.BluetoothState.Connected);
                break;
            }
            case 2130706674: {
                synchronized (this) {
                    mParser = null;
                }
                break;
            }
        }
        return 0;
    }

    /**
     * 定时读取信号强度。
     */
    private int handleReadRssi(int msg, int gattStatus, Object obj) {
        // Message 5 carries a read result: status 0 with a negative Integer reading is passed to
        // onError(), and polling resumes 300 ms after every result, good or bad.
        if (msg == 5) {
            if (gattStatus == 0 && obj instanceof Integer) {
                int rssi = (Integer) obj;
                if (rssi < 0) {
                    onError(rssi);
                }
            }
            startTimer(300L);
            return 1;
        }
        // A failure flag (arg 0) ends polling by sending 537919744; a success flag leaves polling
        // running.
        if (msg == 514) {
            if (gattStatus == 0) {
                sendEvent(537919744);
            }
            return 0;
        }
        switch (msg) {
            // The first read comes 10 ms after entry; a read that cannot be started is retried 3
            // seconds later, while a started one waits for message 5.
            case 2130706673:
                startTimer(10L);
                break;
            case 2130706674:
                stopTimer();
                break;
            case 2130706675: {
                try {
                    if (mBluetoothGatt.readRemoteRssi()) {
                        return 1;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // 读取失败，重试
                startTimer(3000L);
                return 1;
            }
        }
        return 0;
    }

    /**
     * 分段写入数据。
     */
    private int handleWriteData(int msg) {
        // Writes one chunk per timer expiry: entry fires at once (0 ms), and each later chunk is
        // triggered from the waiting state after the previous write callback.
        switch (msg) {
            case 2130706673:
                startTimer(0L);
                break;
            case 2130706674:
                stopTimer();
                break;
            case 2130706675: {
                if (remaining > 0) {
                    try {
                        // Chunk size is capped by mtu: with mtu 20, 45 bytes go out as 20, 20 and
                        // 5.
                        int count = Math.min(remaining, mtu);

                        // 写数据
                        byte[] data = writeData;
                        int iOffset = offset;
                        int iLength = offset + count;

                        byte[] buffer = null;
                        // The copy is clamped to the end of the array, so a run past the end is
                        // shortened to the bytes that exist.
                        if ((data != null) && (iOffset >= 0) && (iLength >= 0) && (iOffset < iLength) && (iOffset < data.length)) {
                            if (iLength > data.length) {
                                iLength = data.length;
                            }
                            buffer = new byte[iLength - iOffset];
                            BytesUtils.writeBytes(buffer, 0, data, iOffset, iLength);
                        }

                        // 状态更新
                        if (LOG.isDebugEnabled()) {
                            LOG.debug("mBluetoothGatt.writeCharacteristic() count = " + count);
                        }
                        // Each chunk is a write without response; the cursor advances only when
                        // the stack accepts the request, and any refusal or exception fails the
                        // whole buffer.
                        mCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        if (mCharacteristic.setValue(buffer) && mBluetoothGatt.writeCharacteristic(mCharacteristic)) {
                            offset += count;
                            remaining -= count;
                            sendEvent(538968576);
                            return 1;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    finishWrite(false);
                } else {
                    // Once the active buffer is used up, a queued buffer becomes the active one
                    // and starts 1 ms later; with nothing queued the write completes successfully.
                    byte[] data = pendingData;
                    if (data != null) {
                        // 继续写入等待中的数据
                        writeData = data;
                        offset = pendingOffset;
                        remaining = pendingLength;
                        pendingData = null;
                        if (LOG.isInfoEnabled()) {
                            LOG.info("BluetoothBLE.write(" + remaining + ") for pending data");
                        }
                        startTimer(1L);
                    } else {
                        finishWrite(true);
                    }
                }
                return 1;
            }
        }
        return 0;
    }

    /**
     * Reports the outcome to the subclass, then sends 537919744; leaving the writing state also
     * discards any queued buffer.
     */
    private void finishWrite(boolean bSucc) {
        byte[] data = writeData;
        writeData = null;
        if (bSucc) {
            LOG.info("BluetoothBLE.writeFinished() success.");
        } else {
            LOG.warn("BluetoothBLE.writeFinished() failed.");
        }
        onWriteFinished(bSucc);
        sendEvent(537919744);
    }

    /**
     * Returns a service's characteristics, or null when the service is skipped or has none.
     * UUID.toString() yields lowercase hex, hence the upper-casing before the comparisons.
     */
    private static List<BluetoothGattCharacteristic> filterCharacteristics(BluetoothGattService service) {
        String uuid = StringUtils.toUpper(service.getUuid().toString());
        // These services are known and no need to enable notifications
        if (uuid.startsWith("0000") && uuid.endsWith("-0000-1000-8000-00805F9B34FB")) {
            return null;
        }
        // Also skips any service whose characters 4 to 8, the 16-bit part in the base-UUID layout,
        // are FFC0.
        if ("FFC0".equals(StringUtils.substring(uuid, 4, 8))) {
            return null;
        }
        if (uuid.length() <= 4) {
            // 1800 - 2AFF
            if (uuid.compareTo("1800") >= 0 && uuid.compareTo("2AFF") <= 0) {
                return null;
            }
            if ("FFC0".equals(uuid)) {
                return null;
            }
        }

        List<BluetoothGattCharacteristic> lst = service.getCharacteristics();
        if (lst != null && lst.size() > 0) {
            return lst;
        }
        return null;
    }

    /**
     * 选定写数据的特征值，并收集所有可通知的特征值。
     */
    private boolean enableNotifications(List<BluetoothGattService> services) {
        // Needs services and a GATT; the write characteristic is chosen in two passes, then every
        // notifiable characteristic across the usable services is collected, and the method
        // succeeds only if that list is non-empty.
        if (services == null || services.size() <= 0) {
            return false;
        }
        if (mBluetoothGatt == null) {
            return false;
        }

        // 优先选择同时支持通知和无响应写入的特征值
        for (BluetoothGattService service : services) {
            // Stops once a characteristic is picked; the inner break only leaves the current
            // service.
            if (mCharacteristic != null) {
                break;
            }
            List<BluetoothGattCharacteristic> lst = filterCharacteristics(service);
            if (lst != null) {
                for (BluetoothGattCharacteristic characteristic : lst) {
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                            && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                        try {
                            if (mBluetoothGatt.setCharacteristicNotification(characteristic, true)) {
                                mCharacteristic = characteristic;
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // 否则在同一服务中分别选择写入和通知的特征值
        for (BluetoothGattService service : services) {
            if (mCharacteristic != null) {
                break;
            }
            List<BluetoothGattCharacteristic> lst = filterCharacteristics(service);
            if (lst != null) {
                // Fallback: the first write-without-response characteristic of a service is used
                // if any characteristic in that same service accepts notification enabling.
                BluetoothGattCharacteristic writable = null;
                for (BluetoothGattCharacteristic characteristic : lst) {
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                        writable = characteristic;
                        break;
                    }
                }
                if (writable != null) {
                    for (BluetoothGattCharacteristic characteristic : lst) {
                        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            try {
                                if (mBluetoothGatt.setCharacteristicNotification(characteristic, true)) {
                                    mCharacteristic = writable;
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        if (mCharacteristic == null) {
            return false;
        }
        // The write characteristic comes first when it can notify; handleEnableNotifications()
        // writes the descriptors of every characteristic gathered here.
        mCharacteristics = new ArrayList<>();
        if ((mCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            mCharacteristics.add(mCharacteristic);
        }
        for (BluetoothGattService service : services) {
            List<BluetoothGattCharacteristic> lst = filterCharacteristics(service);
            if (lst != null) {
                for (BluetoothGattCharacteristic characteristic : lst) {
                    if (characteristic != mCharacteristic
                            && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        mCharacteristics.add(characteristic);
                    }
                }
            }
        }
        return !mCharacteristics.isEmpty();
    }

    /**
     * Works only while a parser exists; sends 514 with arg2 1 or 0 and returns whether it was
     * handled. In the idle state a true result starts signal-strength polling; in the polling
     * state a false result stops it.
     */
    public final boolean notifyWriteResult(boolean bSucc) {
        if (!isParserReady()) {
            return false;
        }
        return (sendMessage(514, (bSucc ? 1 : 0), null) != 0);
    }

    /**
     * Validates only data, a positive iLength and iLength within the array; the array is kept by
     * reference, not copied, so it must stay unchanged until onWriteFinished(). Only one buffer
     * can wait behind an active write; a further call returns false.
     */
    public final boolean writeBytes(byte[] data, int iOffset, int iLength) {
        if ((data == null) || (iLength <= 0) || (iLength > data.length)) {
            return false;
        }
        if (!isParserReady()) {
            return false;
        }
        if (writeData != null) {
            if (pendingData != null) {
                return false;
            }
            // The pending copy starts at iOffset. The active write path also starts at iOffset.
            pendingData = data;
            pendingOffset = iOffset;
            pendingLength = iLength;
            if (LOG.isInfoEnabled()) {
                LOG.info("BluetoothBLE.write(" + iLength + ") is pending successfully");
            }
            return true;
        }
        writeData = data;
        offset = iOffset;
        remaining = iLength;
        // When 513 is not handled, writeData is reset so that a later call can start a write.
        if (sendMessage(513, 0, null) == 0) {
            writeData = null;
            return false;
        }
        if (LOG.isInfoEnabled()) {
            LOG.info("BluetoothBLE.write(" + iLength + ") is submitted successfully");
        }
        return true;
    }

    /**
     * Each override discards callbacks for a stale GATT and forwards the rest as posted tasks,
     * except onMtuChanged(), which updates mtu and sends message 4 directly.
     */
    public final class GattCallback extends BluetoothGattCallback {
        protected GattCallback() {
        }

        @Override
        public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            if (!isCurrentGatt(gatt)) {
                return;
            }

            if (LOG.isDebugEnabled()) {
                LOG.debug("MyBluetoothGattCallback.onConnectionStateChange(" + gatt.getDevice() + ", " + status + ", " + newState + ")");
            }

            post(new ConnectionStateTask(this, gatt, status, newState));
        }

        @Override
        public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            if (!isCurrentGatt(gatt)) {
                return;
            }

            if (LOG.isDebugEnabled()) {
                LOG.debug("MyBluetoothGattCallback.onServicesDiscovered(" + gatt.getDevice() + ", " + status + ")");
            }
            post(new ServicesDiscoveredTask(this, gatt, status));
        }

        @Override
        public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            if (!isCurrentGatt(gatt)) {
                return;
            }

            if (LOG.isDebugEnabled()) {
                LOG.debug("MyBluetoothGattCallback.onReadRemoteRssi(" + gatt.getDevice() + ", " + rssi + ", " + status + ")");
            }
            post(new RssiTask(this, gatt, status, rssi));
        }

        @Override
        public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (!isCurrentGatt(gatt)) {
                return;
            }

            if (LOG.isDebugEnabled()) {
                LOG.debug("MyBluetoothGattCallback.onDescriptorWrite(" + gatt.getDevice() + ", " + status + ")");
            }
            post(new DescriptorWriteTask(this, gatt, status));
        }

        @Override
        public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (!isCurrentGatt(gatt)) {
                return;
            }

            if (LOG.isVerboseEnabled()) {
                LOG.verbose("MyBluetoothGattCallback.onCharacteristicWrite(" + gatt.getDevice() + ", " + status + ")");
            }
            post(new CharacteristicWriteTask(this, gatt, status));
        }

        @Override
        public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            if (!isCurrentGatt(gatt)) {
                return;
            }

            if (LOG.isDebugEnabled()) {
                LOG.debug("MyBluetoothGattCallback.onMtuChanged(" + gatt.getDevice() + ", " + mtu + ", " + status + ")");
            }
            // A granted MTU carries its size less the 3-byte ATT header in each write.
            if (status == 0) {
                // A granted 153 leaves 150 bytes per chunk; a failed request keeps the current
                // mtu.
                BluetoothPrinter2.this.mtu = mtu - 3;
            }
            // Sent whatever the status; handleChangeMtu() treats a non-zero status as a refusal
            // and tries the next size.
            sendMessage(4, status, null);
        }

        @Override
        public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            if (!isCurrentGatt(gatt)) {
                return;
            }

            byte[] data = characteristic.getValue();
            // Null or empty values are dropped here and never reach the parser.
            if (data != null && data.length > 0) {
                if (LOG.isVerboseEnabled()) {
                    LOG.verbose("MyBluetoothGattCallback.onCharacteristicChanged(" + gatt.getDevice() + ", " + data.length + ")");
                }

                post(new CharacteristicChangedTask(this, gatt, data));
            }
        }
    }
}
