/*
 * Answers the "flutter_gps_plugin" channel: registerWith stores the registrar's active context in
 * a static field and installs a handler, and the handler replies to "isOpen" with whether GPS or
 * network location is enabled. registerWith must run before any call, because the location check
 * reads that static context.
 */
package com.zaldario.flutter_gps_plugin;

import android.content.Context;
import android.location.LocationManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/** GpsPlugin */
public class GpsPlugin implements MethodChannel.MethodCallHandler {
  /**
   * Shared by every instance, set only in registerWith and read on each "isOpen" call.
   */
  private static Context appContext;
  /** Plugin registration. */
  public static void registerWith(PluginRegistry.Registrar registrar) {
      appContext = registrar.activeContext();
      final MethodChannel channel = new MethodChannel(registrar.messenger(), "flutter_gps_plugin");
      channel.setMethodCallHandler(new GpsPlugin());
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    //检测GPS是否打开
    if (call.method.equals("isOpen")) {
      boolean isOpen = isGpsEnabled();
      result.success(isOpen);
    } else {
      result.notImplemented();
    }
  }


  // 判断GPS或网络定位是否是开启状态
  private boolean isGpsEnabled() {
    LocationManager lm = (LocationManager)appContext.getSystemService(Context.LOCATION_SERVICE);
    boolean isGpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean isNetEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    // Either provider counts as on, so GPS off with network on still answers true.
    return isGpsEnabled || isNetEnabled;
  }

}
