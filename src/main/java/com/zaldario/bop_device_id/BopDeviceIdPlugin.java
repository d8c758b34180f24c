/*
 * Exposes the calls "oaid", "oaid32" and "deviceId" on the "bop_device_id" method channel. The two
 * OAID calls first try to answer from a stored preference. If nothing is stored, they set the
 * shared requesting flag, start the MDID SDK with a listener, and then act on the SDK's return
 * code. The listener and a timeout timer both reach the requesting flag and timeoutTimer through
 * this plugin, so only whichever runs first replies. "deviceId" is built fresh on every call and
 * is not cached here.
 */
package com.zaldario.bop_device_id;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * BopDeviceIdPlugin FlutterPlugin
 */
public class BopDeviceIdPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    /// The MethodChannel that will the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private MethodChannel channel;
    /**
     * Static so that the static registerWith and the instance methods share one context; every
     * SharePrefs and SDK call reads it.
     */
    private static Context appContext;

    /**
     * The listeners repeat the OAID keys as literals, so renaming a key here means updating those
     * literals too.
     */
    private static final String deviceIdKey = "BOP_DEVICE_ID";
    private static final String oaidKey = "BOP_OAID";
    private static final String oaid32Key = "BOP_OAID32";
    private static final String logTag = "BopDeviceIdPlugin";

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        appContext = flutterPluginBinding.getApplicationContext();
        channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "bop_device_id");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(@NonNull final MethodCall call, @NonNull final MethodChannel.Result result) {
        if (call.method.equals("oaid")) {
            if (replyCachedValue(oaidKey, result)) {
                return;
            }
            // Set before initSdk so a listener or timer that runs afterwards sees a pending
            // request; the first of them to run clears it and replies.
            requesting = true;
            int nres = initSdk(appContext, new OaidListener(this, result));
            // For the codes it handles, this either replies "" at once or arms a timeout that
            // leaves the reply to the listener.
            onInitError(nres, result);
        } else if (call.method.equals("oaid32")) {
            if (replyCachedValue(oaid32Key, result)) {
                return;
            }
            requesting = true;
            int nres = initSdk(appContext, new Oaid32Listener(this, result));
            onInitError(nres, result);
        } else if (call.method.equals("deviceId")) {
            String deviceId = DeviceIdUtil.buildDeviceId(appContext);
            result.success(deviceId);
        } else {
            result.notImplemented();
        }
    }

    private CountDownTimer timeoutTimer;
    /**
     * Package-private so that OaidListener, Oaid32Listener and OaidTimeoutTimer can test and clear
     * it.
     */
    boolean requesting = false;

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        appContext = registrar.activity().getApplicationContext();
        final MethodChannel channel = new MethodChannel(registrar.messenger(), "bop_device_id");
        channel.setMethodCallHandler(new BopDeviceIdPlugin());
    }

    // Replies with the stored value for the key if one exists
    public boolean replyCachedValue(String key, MethodChannel.Result result) {
        // A missing, non-String or empty value counts as not cached, so the caller goes on to
        // query the SDK.
        Object obj = SharePrefs.get(appContext, key, "");
        if (obj instanceof String && !TextUtils.isEmpty((String) obj)) {
            result.success(obj);
            return true;
        }
        return false;
    }

    public void saveValue(String key, String val) {
        SharePrefs.put(appContext, key, val);
    }

    void onInitError(int nres, @NonNull MethodChannel.Result result) {
        if (nres == 1008612) {
            Log.v(logTag, "不支持的设备");
            result.success("");
        } else if (nres == 1008613) {
            Log.v(logTag, "加载配置文件出错");
            result.success("");
        } else if (nres == 1008611) {
            Log.v(logTag, "不支持的设备厂商");
            result.success("");
        } else if (nres == 1008614) {
            Log.v(logTag, "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
            cancelTimeout();
            // Both durations are 2000 ms and onTick is empty, so the only effect is one onFinish
            // after 2 seconds; the earlier cancelTimeout keeps a single live timer.
            timeoutTimer = new OaidTimeoutTimer(this, 2000, 2000, result);
            timeoutTimer.start();
        } else if (nres == 1008615) {
            Log.v(logTag, "反射调用出错");
            result.success("");
        }
    }

    /**
     * Listeners call this before checking requesting, so a timer cannot fire after a listener has
     * handled the callback.
     */
    final void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    private int initSdk(Context context, IIdentifierListener listener) {
        return MdidSdkHelper.InitSdk(context, true, listener);
    }
}
