/*
 * Answers one Flutter method-channel call, "check", with the kind of network the device is on now.
 * The plugin can be set up through onAttachedToEngine or through the static registerWith. Both
 * store an application context and make a plugin the handler on the same channel name.
 * onMethodCall reads that stored context, so it must be set before any call arrives.
 */
package com.example.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * ConnectivityPlugin
 */
public class ConnectivityPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    private static final String CHANNEL = "plugins.flutter.io/connectivity";

    private Context context;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        context = flutterPluginBinding.getApplicationContext();
        new MethodChannel(flutterPluginBinding.getBinaryMessenger(), CHANNEL).setMethodCallHandler(this);
    }

    /** "check": the network the device is on now, "wifi", "mobile" or "none". */
    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Any other method name is answered with notImplemented, and no system service is queried.
        if (!call.method.equals("check")) {
            result.notImplemented();
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the capabilities come back null, and the call is answered
        // "none".
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            result.success("none");
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            result.success("wifi");
        } else {
            // Every transport other than Wi-Fi, such as ethernet or cellular, is reported as
            // "mobile".
            result.success("mobile");
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        ConnectivityPlugin plugin = new ConnectivityPlugin();
        // The application context is taken rather than the activity itself.
        plugin.context = registrar.activeContext().getApplicationContext();
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler(plugin);
    }
}
