/*
 * Handles the MDID SDK callback for the "oaid32" call. It cancels the pending timeout and replies
 * only while the plugin still marks the request as pending, clearing that flag first.
 */
package com.zaldario.bop_device_id;

import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import io.flutter.plugin.common.MethodChannel;

class Oaid32Listener implements IIdentifierListener {

    final BopDeviceIdPlugin plugin;

    final MethodChannel.Result result;

    Oaid32Listener(BopDeviceIdPlugin plugin, MethodChannel.Result result) {
        super();
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void OnSupport(boolean supported, IdSupplier idSupplier) {
        plugin.cancelTimeout();
        if (!plugin.requesting) return;
        plugin.requesting = false;
        if (supported) {
            String oaid_32 = idSupplier.getOAID();
            Log.v("BopDeviceIdPlugin", String.valueOf(oaid_32));
            if (!TextUtils.isEmpty(oaid_32)) {
                // Only a non-empty OAID is reformatted and saved, so a later call finds it through
                // replyCachedValue under the same key.
                oaid_32 = DeviceIdUtil.toUuidString(oaid_32);
                plugin.saveValue("BOP_OAID32", oaid_32);
            }
            // When supported, the raw value is sent unchanged if it was empty or null.
            FlutterResultUtil.replySuccess(result, oaid_32);

        } else {
            FlutterResultUtil.replySuccess(result, "");
        }
    }
}
