/*
 * A second table for connection type ordinals, with its own numbering: SPP 1, BLE 2, DUAL 3, while
 * WiFi and any other type keep 0.
 */
package printer.bluetooth;

/**
 * 连接方式，静态变量定义
 */
class ConnectionTypeMapper2 {

    /**
     * The numbers differ from ConnectionTypeMap for the same types, for example BLE is 2 here but
     * 1 there, so the two tables can't stand in for each other.
     */
    static final int[] $SwitchMap$printer$bluetooth$connect$BluetoothPrinter$ConnectionType = new int[BluetoothPrinter.ConnectionType.values()
            .length];

    static {
        // A NoSuchFieldError is swallowed for each entry on its own.
        try {
            $SwitchMap$printer$bluetooth$connect$BluetoothPrinter$ConnectionType[BluetoothPrinter.ConnectionType.SPP
                    .ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
        }

        try {
            $SwitchMap$printer$bluetooth$connect$BluetoothPrinter$ConnectionType[BluetoothPrinter.ConnectionType.BLE
                    .ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError2) {
        }

        try {
            $SwitchMap$printer$bluetooth$connect$BluetoothPrinter$ConnectionType[BluetoothPrinter.ConnectionType.DUAL
                    .ordinal()] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError3) {
        }
    }
}
