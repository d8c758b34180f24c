/*
 * Handles the MDID SDK callback for the "oaid" call. It cancels the timeout and replies only while
 * the plugin's requesting flag is still set. A supported, non-empty OAID is stored unchanged under
 * the plugin's cache key and sent back; an unsupported device gets "".
 */
package com.zaldario.bop_device_id;

import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import io.flutter.plugin.common.MethodChannel;

class OaidListener implements IIdentifierListener {

    final BopDeviceIdPlugin plugin;
    final MethodChannel.Result result;

    OaidListener(BopDeviceIdPlugin plugin, MethodChannel.Result result) {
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
            Log.v("BopDeviceIdPlugin", String.valueOf(idSupplier.getOAID()));
            // Empty results are not saved, so an empty OAID is requested again on the next call.
            if (!TextUtils.isEmpty(idSupplier.getOAID())) {
                plugin.saveValue("BOP_OAID", idSupplier.getOAID());
            }
            FlutterResultUtil.replySuccess(result, idSupplier.getOAID());

        } else {
            FlutterResultUtil.replySuccess(result, "");
        }
    }
}
