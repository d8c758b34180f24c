/*
 * Opens the "flutter_jvtd_communication" channel and hands every call on it, unchanged, to the
 * CommunicationRouter singleton, so the reply comes from the handler last registered there, or is
 * not implemented if there is none.
 */
package com.zaldario.flutter_jvtd_communication;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/** JvtdCommunicationPlugin */
public class JvtdCommunicationPlugin implements MethodChannel.MethodCallHandler {
  /** Plugin registration. */
  public static void registerWith(PluginRegistry.Registrar registrar) {
    final MethodChannel channel = new MethodChannel(registrar.messenger(), "flutter_jvtd_communication");
    channel.setMethodCallHandler(new JvtdCommunicationPlugin());
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    CommunicationRouter.getInstance().dispatchMethodCall(call, result);
  }

}
