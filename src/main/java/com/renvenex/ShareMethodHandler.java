/*
 * Receives each call on the Flutter channel and passes it down a fixed chain: ShareCallHandler,
 * then ShareHandler, then ShareMiscHandler. The first handler that returns true has taken the
 * call, and if none does, the result gets notImplemented. It also hands activity results to
 * UMShareAPI.
 */
package com.renvenex;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.umeng.socialize.UMShareAPI;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class ShareMethodHandler implements MethodChannel.MethodCallHandler, PluginRegistry.ActivityResultListener, PluginRegistry.RequestPermissionsResultListener {

    private final Activity activity;

    /**
     * Static, so each registerWith call replaces the channel held here.
     */
    static MethodChannel channel;

    private PluginRegistry.Registrar registrar;

    public ShareMethodHandler(PluginRegistry.Registrar registrar, Activity activity) {
        this.registrar = registrar;
        this.activity = activity;

    }

    /**
     * Registers under the channel name "renvenex", which must equal the name used on the Dart
     * side.
     */
    public static void registerWith(PluginRegistry.Registrar registrar) {

        channel = new MethodChannel(registrar.messenger(), "renvenex");

        ShareMethodHandler channelHandler = new ShareMethodHandler(registrar, registrar.activity());
        channel.setMethodCallHandler(channelHandler);

    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every activity result goes to UMShareAPI, bound to the application context, and is
        // reported as handled.
        UMShareAPI.get(activity.getApplicationContext()).onActivityResult(requestCode, resultCode, intent);
        return true;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {

        // Order matters: a name recognized by an earlier handler never reaches a later one.
        if (new ShareCallHandler().handleShareCall(registrar, activity, methodCall, result)) {
            return;
        }
        if (new ShareHandler().handleShare(registrar, activity, methodCall, result)) {
            return;
        }
        if (new ShareMiscHandler().handleMiscCall(methodCall, result)) {
            return;
        }

        result.notImplemented();

    }

    @Override
    public boolean onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        // Permission results are not handled here, and returning false leaves them to other
        // listeners.
        return false;
    }
}
