/*
 * Declares the printer connection contract along with the value types, enums and callbacks that
 * surround it. PrinterDevices returns the instance from BluetoothPrinterConnector.getInstance().
 * It also builds PrinterAddress targets from the system's bonded Bluetooth devices, optionally
 * filtered by model or device name. PrinterNfcInfo builds a target from a framed NFC tag payload
 * instead. Once connected, callers print bitmaps, text or raw bytes with a Bundle keyed by
 * PrintSettings. Task outcomes arrive through StatusCallback, and adapter, connection and NFC
 * events arrive through PrinterCallback.
 */
package printer.bluetooth.api;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.NdefMessage;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syrovia.common.HexInteger;
import com.syrovia.common.StringUtils;

import printer.bluetooth.utils.BluetoothUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface BluetoothPrinter2 {
    void cancel();
    void disconnect();

    /**
     * The PrinterCallback given here receives adapter events, connection state changes, NFC info
     * and transfer states, as its method signatures show.
     */
    boolean connect(Context context, PrinterCallback printerCallback);
    boolean connectByName(String str);
    boolean connect(String str, StatusCallback statusCallback);
    boolean connect(String str);
    boolean connect(PrinterAddress printerAddress, StatusCallback statusCallback);
    boolean connect(PrinterAddress printerAddress);
    boolean connectTo(PrinterAddress printerAddress);
    boolean connect(BluetoothDevice bluetoothDevice, StatusCallback statusCallback);
    boolean connect(BluetoothDevice bluetoothDevice);
    boolean setStatusCallback(StatusCallback statusCallback);

    /**
     * Immutable target description: every field is final and is either a String or an enum, so the
     * shallow clone below is an independent copy in practice.
     */
    public static class PrinterAddress implements Cloneable {
        public final String macAddress;
        public final ConnectionType addressType;
        /**
         * Null when built through the two-argument constructor; it plays no part in equals.
         */
        public final String shownName;

        public PrinterAddress(String macAddress, ConnectionType addressType) {
            this(null, macAddress, addressType);
        }

        public PrinterAddress(String shownName, String macAddress, ConnectionType addressType) {
            this.macAddress = macAddress;
            this.addressType = addressType;
            this.shownName = shownName;
        }

        /**
         * Keeps the shown name and connection type of the other address and swaps in only the MAC,
         * for example when the same printer is reached under a different address.
         */
        public PrinterAddress(PrinterAddress other, String newMacAddress) {
            this(other.shownName, newMacAddress, other.addressType);
        }

        public PrinterAddress(PrinterAddress other) {
            this(other.shownName, other.macAddress, other.addressType);
        }

        /**
         * Checks only that the MAC is non-null and non-empty; the name and the type may still be
         * null.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(this.macAddress);
        }

        /**
         * Case-insensitive, so "aa:bb:cc:dd:ee:ff" matches a stored "AA:BB:CC:DD:EE:FF". A null or
         * empty argument never matches, and a non-empty argument does not match a null stored MAC.
         */
        public boolean matchesMac(String mac) {
            if (TextUtils.isEmpty(mac)) {
                return false;
            }
            return mac.equalsIgnoreCase(this.macAddress);
        }

        /**
         * Two addresses are equal when their connection types are identical (both null also
         * counts) and their MACs match case-insensitively. The shown name is ignored. A plain
         * String is compared against the MAC alone.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            try {
                if (o instanceof PrinterAddress) {
                    PrinterAddress address = (PrinterAddress) o;
                    if (this.addressType != address.addressType) {
                        return false;
                    }
                    // Because matchesMac rejects empty input, two distinct instances with empty or
                    // null MACs are never equal.
                    return matchesMac(address.macAddress);
                } else if (!(o instanceof String)) {
                    return false;
                } else {
                    return matchesMac((String) o);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        @Override
        public String toString() {
            return "PrinterAddress [shownName=" + this.shownName + ", macAddress=" + this.macAddress + ", addressType=" + this.addressType + "]";
        }

        /**
         * @see java.lang.Object#clone()
         */
        @Override
        public PrinterAddress clone() {
            try {
                // Shallow copy made by Object.clone; the catch branch returns null only if cloning
                // were unsupported, which cannot happen here since the class implements Cloneable.
                return (PrinterAddress) super.clone();
            } catch (CloneNotSupportedException exception) {
                exception.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Static lookups over the set returned by BluetoothUtils.getBondedDevices(); each result is a
     * new PrinterAddress built from the device name, address and name-derived address type.
     */
    public static class PrinterDevices {

        public static BluetoothPrinter2 getPrinter() {
            return BluetoothPrinterConnector.getInstance();
        }

        /**
         * Returns null when the set is null or empty; otherwise returns whatever device the set's
         * iterator yields first, so with several bonded devices the choice depends on the set's
         * ordering.
         */
        public static PrinterAddress getFirstBondedPrinter() {
            Set<BluetoothDevice> bondedDevices = BluetoothUtils.getBondedDevices();
            if (bondedDevices != null && bondedDevices.size() > 0) {
                for (BluetoothDevice name : bondedDevices) {
                    // Returning inside the loop stops after the first element.
                    return new PrinterAddress(name.getName(), BluetoothUtils.getDeviceAddress(name), BluetoothUtils.getAddressType(name.getName()));
                }
            }
            return null;
        }

        public static boolean isBondedPrinter(BluetoothDevice device) {
            // Any bond state other than None counts, not only a completed bond.
            return BluetoothUtils.getBondState(device) != BluetoothUtils.BondState.None;
        }

        public static boolean isBondedPrinter(String deviceName) {
            return BluetoothUtils.getBondStateByName(deviceName) != BluetoothUtils.BondState.None;
        }

        /**
         * A null filter leads to the unfiltered branch below whenever splitTokens yields null or
         * an empty list.
         */
        public static List<PrinterAddress> getBondedPrinters() {
            return getBondedPrinters((String) null);
        }

        public static List<PrinterAddress> getBondedPrinters(String deviceFilter) {
            // The filter string is split into tokens; each token is tried against both the model
            // name and the full device name.
            List<String> addressFilters = StringUtils.splitTokens(deviceFilter);
            Set<BluetoothDevice> bondedDevices = BluetoothUtils.getBondedDevices();
            // Never returns null: with no bonded devices the list is simply empty.
            List arrayList = new ArrayList();
            if (bondedDevices != null) {
                for (BluetoothDevice bluetoothDevice : bondedDevices) {
                    // A missing or empty token list disables filtering, so every bonded device is
                    // added.
                    if (addressFilters == null || addressFilters.size() <= 0) {
                        arrayList.add(new PrinterAddress(bluetoothDevice.getName(), BluetoothUtils.getDeviceAddress(bluetoothDevice), BluetoothUtils.getAddressType(bluetoothDevice.getName())));
                    } else {
                        String modelName = BluetoothUtils.getModelName(bluetoothDevice.getName());
                        for (String str : addressFilters) {
                            // Case-insensitive; for example, the token "abc" selects a device
                            // whose model name is "ABC", even if its full name differs.
                            if (str.equalsIgnoreCase(modelName) || str.equalsIgnoreCase(bluetoothDevice.getName())) {
                                arrayList.add(new PrinterAddress(bluetoothDevice.getName(), BluetoothUtils.getDeviceAddress(bluetoothDevice), BluetoothUtils.getAddressType(bluetoothDevice.getName())));
                                // Stops after the first matching token so that a device matched by
                                // several tokens is added only once.
                                break;
                            }
                        }
                    }
                }
            }
            return arrayList;
        }

        /**
         * Returns a single match. An empty filter falls back to getFirstBondedPrinter, and no
         * match gives null. The outer loop runs over devices, so the first device matching any
         * token wins, regardless of the token order.
         */
        public static PrinterAddress getBondedPrinter(String deviceFilter) {
            List<String> splitTokens = StringUtils.splitTokens(deviceFilter);
            if (splitTokens == null || splitTokens.size() <= 0) {
                return getFirstBondedPrinter();
            }
            Set<BluetoothDevice> bondedDevices = BluetoothUtils.getBondedDevices();
            if (bondedDevices != null && bondedDevices.size() > 0) {
                for (BluetoothDevice bluetoothDevice : bondedDevices) {
                    String modelName = BluetoothUtils.getModelName(bluetoothDevice.getName());

                    for (String str : splitTokens) {
                        if (str.equalsIgnoreCase(modelName) || str.equalsIgnoreCase(bluetoothDevice.getName())) {
                            return new PrinterAddress(bluetoothDevice.getName(), BluetoothUtils.getDeviceAddress(bluetoothDevice), BluetoothUtils.getAddressType(bluetoothDevice.getName()));
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Snapshot of printer data read from an NFC tag; parseFromIntent fills only the type, name,
     * address, address type, DPI and width, and leaves the other fields null or 0.
     */
    public static class PrinterNfcInfo implements Cloneable {
        public final int deviceAddrType;
        public final String deviceAddress;
        public final int deviceDPI;
        public final String deviceName;
        public final int deviceType;
        public final int deviceWidth;
        public final String devIntName;
        public final int hardwareFlags;
        public final String manufacturer;
        public final int peripheralFlags;
        public final String seriesName;
        public final int softwareFlags;
        public final String softwareVersion;
        public final String deviceVersion;

        protected PrinterNfcInfo(int deviceType, String deviceName, String deviceVersion, String softwareVersion, String deviceAddress, int deviceAddrType, int deviceDPI, int deviceWidth, String manufacturer, String seriesName, String devIntName, int peripheralFlags, int hardwareFlags, int softwareFlags) {
            this.deviceType = deviceType;
            this.deviceName = deviceName;
            this.deviceVersion = deviceVersion;
            this.softwareVersion = softwareVersion;
            this.deviceAddress = deviceAddress;
            this.deviceAddrType = deviceAddrType;
            this.deviceDPI = deviceDPI;
            this.deviceWidth = deviceWidth;
            this.manufacturer = manufacturer;
            this.seriesName = seriesName;
            this.devIntName = devIntName;
            this.peripheralFlags = peripheralFlags;
            this.hardwareFlags = hardwareFlags;
            this.softwareFlags = softwareFlags;
        }

        /**
         * Reads the payload of the first record of the first NDEF message. It returns null for a
         * null intent, a missing message array, a bad frame, or a payload too short to hold a
         * name.
         */
        public static PrinterNfcInfo parseFromIntent(Intent intent) {
            if (intent == null) {
                return null;
            }

            // This key is the value of NfcAdapter.EXTRA_NDEF_MESSAGES, the extra that NFC
            // discovery intents carry.
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra("android.nfc.extra.NDEF_MESSAGES");
            if (rawMsgs == null || rawMsgs.length <= 0 || rawMsgs[0] == null) {
                return null;
            }

            NdefMessage message = (NdefMessage) rawMsgs[0];
            byte[] data = message.getRecords()[0].getPayload();
            // Frame: 0xAA, payload length, ..., 0xBB
            if (data == null || data.length < 9 || data[0] != (byte)0xAA || data[data.length - 1] != (byte)0xBB || (data[1] & 0xFF) != data.length - 3) {
                return null;
            }

            // The name starts at offset 24 and the last byte is the 0xBB trailer, so at least 26
            // bytes are needed for the name to have one byte.
            if (data.length <= 25) {
                return null;
            }

            // The end bound is the trailer's index, which keeps the 0xBB byte out of the name.
            String deviceName = StringUtils.readCString(data, 24, data.length - 1);
            // The MAC address is stored in reverse byte order at offsets 2..7
            String deviceAddress = String.format("%02X:%02X:%02X:%02X:%02X:%02X", data[7] & 0xFF, data[6] & 0xFF, data[5] & 0xFF, data[4] & 0xFF, data[3] & 0xFF, data[2] & 0xFF);
            // Fixed offsets: the device type is at byte 10, the DPI at bytes 11-12, the width at
            // bytes 13-14 and the address type at byte 15. Bytes 8-9 and 16-23 are not read, and
            // the versions, manufacturer, series, internal name and flags are left null or 0.
            return new PrinterNfcInfo(data[10] & 0xFF, deviceName, null, null, deviceAddress, data[15] & 0xFF, HexInteger.toShort(data[11], data[12]), HexInteger.toShort(data[13], data[14]), null, null, null, 0, 0, 0);
        }

        public PrinterAddress getPrinterAddress() {
            // The address type byte is mapped to a ConnectionType, so an address built here can be
            // passed straight to connect(PrinterAddress).
            return new PrinterAddress(this.deviceName, this.deviceAddress, PrinterTypes.ConnectionTypeMapper.fromAddressType(this.deviceAddrType));
        }

        public ConnectionType getConnectionType() {
            return PrinterTypes.ConnectionTypeMapper.fromAddressType(this.deviceAddrType);
        }

        @Override
        @SuppressLint("DefaultLocale")
        public String toString() {
            return "PrinterNfcInfo [deviceType=" + this.deviceType + ", deviceName=" + this.deviceName + ", " +
                    "deviceVersion=" + this.deviceVersion + ", " +
                    "softwareVersion=" + this.softwareVersion + ", deviceAddress" +
                    "=" + this.deviceAddress + ", deviceAddrType=" + this.deviceAddrType + ", deviceDPI" +
                    "=" + this.deviceDPI + ", deviceWidth=" + this.deviceWidth + ", manufacturer" +
                    "=" + this.manufacturer + ", seriesName=" + this.seriesName + ", devIntName" +
                    "=" + this.devIntName + ", peripheralFlags=" + this.peripheralFlags + ", hardwareFlags" +
                    "=" + this.hardwareFlags + ", softwareFlags=" + this.softwareFlags + "]";
        }

        /**
         * Compares all fourteen fields, the names and addresses through StringUtils.isEqual and
         * the other strings through the null-safe TextUtils.equals. An object of another class
         * fails the cast, and the catch then returns false.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            try {
                PrinterNfcInfo other = (PrinterNfcInfo) obj;
                if (this.deviceAddrType != other.deviceAddrType) {
                    return false;
                } else if (!StringUtils.isEqual(this.deviceName, other.deviceName)) {
                    return false;
                } else if (!TextUtils.equals(this.deviceVersion, other.deviceVersion)) {
                    return false;
                } else if (!TextUtils.equals(this.softwareVersion, other.softwareVersion)) {
                    return false;
                } else if (!StringUtils.isEqual(this.deviceAddress, other.deviceAddress)) {
                    return false;
                } else if (this.deviceDPI != other.deviceDPI) {
                    return false;
                } else if (this.deviceType != other.deviceType) {
                    return false;
                } else if (this.deviceWidth != other.deviceWidth) {
                    return false;
                } else if (!TextUtils.equals(this.manufacturer, other.manufacturer)) {
                    return false;
                } else if (!TextUtils.equals(this.seriesName, other.seriesName)) {
                    return false;
                } else if (!TextUtils.equals(this.devIntName, other.devIntName)) {
                    return false;
                } else if (this.peripheralFlags != other.peripheralFlags) {
                    return false;
                } else if (this.hardwareFlags != other.hardwareFlags) {
                    return false;
                } else {
                    return this.softwareFlags == other.softwareFlags;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * @see java.lang.Object#clone()
         */
        @Override
        public PrinterNfcInfo clone() {
            try {
                // Shallow copy; all fields are final primitives or Strings, so nothing is shared
                // mutably.
                return (PrinterNfcInfo) super.clone();
            } catch (CloneNotSupportedException exception) {
                exception.printStackTrace();
                return null;
            }
        }
    }

    boolean isConnected();
    ConnectionState getConnectionState();

    void reset();

    enum ConnectionType {
        SPP,
        BLE,
        DUAL,
        WiFi;

        /**
         * SPP, BLE and DUAL count as Bluetooth, while WiFi and null do not.
         */
        public static boolean isBluetooth(ConnectionType connectionType) {
            if (connectionType != null) {
                switch (connectionType) {
                    case SPP:
                    case BLE:
                    case DUAL:
                        return true;
                }
            }

            return false;
        }
    }

    public enum AdapterEvent {
        AdapterEnabling,
        AdapterEnabled,
        AdapterDisabled,
        DeviceBonding,
        DeviceBonded,
        DeviceUnbonded;
    }

    /**
     * The level groups states: 0 is disconnected, 1 is connecting, and 2 covers every connected or
     * busy state. For example, Printing.getLevel() equals Connected.getLevel(), so a check such as
     * getLevel() >= 2 treats them alike.
     */
    public enum ConnectionState {
        Connecting(1),
        Connected(2),
        Connected2(2),
        Printing(2),
        Working(2),
        Disconnected(0);

        private final int level;

        ConnectionState(int level) {
            this.level = level;
        }

        public final int getLevel() {
            return this.level;
        }
    }

    enum PrinterStatus {
        OK,
        IsPrinting,
        IsRotating,
        VolTooLow,
        VolTooHigh,
        TphNotFound,
        TphTooHot,
        TphTooCold,
        TphOpened,
        CoverOpened,
        No_Paper,
        No_Ribbon,
        Unmatched_Ribbon,
        Usedup_Ribbon,
        Usedup_Ribbon2,
        Cancelled,
        Disconnected,
        Timeout,
        Other;
    }

    public enum TransferState {
        Connected,
        StartCopy,
        DataEnded,
        Success,
        Failed;
    }

    public enum TaskStatus {
        Start,
        Success,
        Success2,
        Failed,
        Cancelled,
        Timeout,
        Info;
    }

    /**
     * Keys for the Bundle passed to print. GAP_LENGTH and GAP_LENGTH_01MM hold the same string, as
     * do PRINT_DENSITY and PRINT_DENSITY_LEVEL, so each pair names one Bundle entry and a later
     * put overwrites an earlier one.
     */
    public static interface PrintSettings {
        public static final String BOTTOM_MARGIN_01MM = "BOTTOM_MARGIN_01MM";
        public static final String BOTTOM_MARGIN_PX = "BOTTOM_MARGIN_PX";
        public static final String TOP_MARGIN_01MM = "TOP_MARGIN_01MM";
        public static final String TOP_MARGIN_PX = "TOP_MARGIN_PX";
        public static final String RIGHT_MARGIN_01MM = "RIGHT_MARGIN_01MM";
        public static final String RIGHT_MARGIN_PX = "RIGHT_MARGIN_PX";
        public static final String LEFT_MARGIN_01MM = "LEFT_MARGIN_01MM";
        public static final String LEFT_MARGIN_PX = "LEFT_MARGIN_PX";
        public static final String VERTICAL_OFFSET_01MM = "VERTICAL_OFFSET_01MM";
        public static final String VERTICAL_OFFSET_PX = "VERTICAL_OFFSET_PX";
        public static final String HORIZONTAL_OFFSET_01MM = "HORIZONTAL_OFFSET_01MM";
        public static final String HORIZONTAL_OFFSET_PX = "HORIZONTAL_OFFSET_PX";
        public static final String IMAGE_THRESHOLD = "IMAGE_THRESHOLD";
        public static final String ANTI_COLOR = "ANTI_COLOR";
        public static final String PRINT_ALIGNMENT = "PRINT_ALIGNMENT";
        public static final String GAP_LENGTH = "GAP_LENGTH_01MM";
        public static final String GAP_LENGTH_01MM = "GAP_LENGTH_01MM";
        public static final String GAP_LENGTH_PX = "GAP_LENGTH_PX";
        public static final String GAP_TYPE = "GAP_TYPE";
        public static final String PRINT_COPIES = "PRINT_COPIES";
        public static final String PRINT_DIRECTION = "PRINT_DIRECTION";
        public static final String PRINT_SPEED = "PRINT_SPEED";
        public static final String PRINT_DENSITY = "PRINT_DENSITY";
        public static final String PRINT_DENSITY_LEVEL = "PRINT_DENSITY";
    }

    /**
     * Several constants share a value: the STATE_NONE variants are all 0, and MODE_2 and MODE_3_2
     * are both 2. A received value therefore cannot tell these names apart.
     */
    public static interface PrinterFlags {
        public static final int STATE_NONE = 0;
        public static final int BUFFER_SIZE_512 = 512;
        public static final int BUFFER_SIZE_1024 = 1024;
        public static final int MODE_3 = 3;
        public static final int MODE_2 = 2;
        public static final int MODE_1 = 1;
        public static final int STATE_NONE_2 = 0;
        public static final int MODE_4 = 4;
        public static final int MODE_3_2 = 2;
        public static final int STATE_NONE_3 = 0;
        public static final int DENSITY_14 = 14;
        public static final int MODE_5 = 5;
        public static final int STATE_NONE_4 = 0;
    }

    /**
     * Because it extends StatusCallback, a BytesCallback can be passed to any method that takes a
     * StatusCallback while also receiving raw bytes through onBytes.
     */
    public static interface BytesCallback extends StatusCallback {
        void onBytes(byte[] bytes);
    }

    public static interface StatusCallback {
        void onStatus(TaskStatus taskStatus, Object obj);
    }

    public static interface PrinterCallback {
        void onAdapterEvent(AdapterEvent adapterEvent, Object obj);
        void onConnectionState(PrinterAddress printerAddress, ConnectionState connectionState);
        void onNfcInfo(PrinterAddress printerAddress, PrinterNfcInfo printerNfcInfo);
        void onConnected(PrinterAddress printerAddress, Object obj, TransferState transferState, Object extra);
    }

    /**
     * Each print variant has an overload without a callback; the one with a StatusCallback reports
     * progress through TaskStatus values.
     */
    boolean print(Bitmap bitmap, Bundle bundle, StatusCallback statusCallback);
    boolean print(Bitmap bitmap, Bundle bundle);
    boolean print(BitmapProvider bitmapProvider, Bundle bundle, StatusCallback statusCallback);
    boolean print(BitmapProvider bitmapProvider, Bundle bundle);
    boolean print(SettingsProvider settingsProvider, Bundle bundle, StatusCallback statusCallback);
    boolean print(SettingsProvider settingsProvider, Bundle bundle);
    boolean printText(String textToPrint, StatusCallback statusCallback);
    boolean printText(String textToPrint);
    boolean printBytes(byte[] bytes, StatusCallback statusCallback);
    boolean printBytes(byte[] bytes);

    boolean isPrinting();
    PrinterNfcInfo getPrinterInfo();

    /**
     * Takes a target ConnectionState and a timeout value; the units are not stated in this
     * declaration.
     */
    boolean scheduleTimeout(ConnectionState state, long timeout);

}
