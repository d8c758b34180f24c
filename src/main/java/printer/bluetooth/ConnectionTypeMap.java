/*
 * Table from connection type ordinals to small case numbers, filled once when the class loads: BLE
 * 1, DUAL 2, WiFi 3, SPP 4.
 */
package printer.bluetooth;

/**
 * 连接方式
 */
class ConnectionTypeMap {

    /**
     * Sized to the number of enum constants, so any constant not listed keeps 0.
     */
    static final int[] $SwitchMap$printer$bluetooth$connect$BluetoothPrinter$ConnectionType = new int[BluetoothPrinter.ConnectionType.values()
            .length];

    static {
        // Each entry has its own try, so a missing constant raises NoSuchFieldError for that entry
        // only and the others are still filled.
        try {
            $SwitchMap$printer$bluetooth$connect$BluetoothPrinter$ConnectionType[BluetoothPrinter.ConnectionType.BLE
                    .ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
        }

        try {
            $SwitchMap$printer$bluetooth$connect$BluetoothPrinter$ConnectionType[BluetoothPrinter.ConnectionType.DUAL
                    .ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError2) {
        }

        try {
            $SwitchMap$printer$bluetooth$connect$BluetoothPrinter$ConnectionType[BluetoothPrinter.ConnectionType.WiFi
                    .ordinal()] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError3) {
        }

        try {
            $SwitchMap$printer$bluetooth$connect$BluetoothPrinter$ConnectionType[BluetoothPrinter.ConnectionType.SPP
                    .ordinal()] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError4) {
        }
    }
}
