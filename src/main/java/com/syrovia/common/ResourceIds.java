/*
 * Exposes Android string resource IDs from the generated R class as static int fields, so other
 * code can read a resource ID through this class.
 */
package com.syrovia.common;

public final class ResourceIds {
    /**
     * These are plain statics rather than constants: they take their values when the class is
     * initialized and can be reassigned.
     */
    public static int strTitleNotConnected = R.string.str_title_not_connected;
    public static int strTitleConnectedTo = R.string.str_title_connected_to;
    public static int strTitleConnecting = R.string.str_title_connecting;
    public static int strTitleScanning = R.string.str_title_scanning;
    public static int strLabelNameEditTitleTip = R.string.str_labelnameedit_title_tip;
    public static int txtShowViewOk = R.string.txt_showview_ok;
    public static int txtShowViewCancel = R.string.txt_showview_cancel;
    public static int txtAdvancedTip = R.string.txt_advanced_tip;
    public static int txtBluetoothSwitch = R.string.txt_bluetooth_switch;
    public static int appName = R.string.app_name;
    public static int permissionRationale = R.string.permission_rationale;
}
