/*
 * Maps an app name and device category to a device type. parse ignores both arguments and returns
 * DeviceTypes.Type.None.
 */
package app.ble.gatt;

public abstract class BluetoothSwitchMaps {
    private static BluetoothSwitchMaps instance = null;

    public static DeviceTypes.Type parse(String appName, DeviceTypes.Category category) {
        return DeviceTypes.Type.None;
    }
}
