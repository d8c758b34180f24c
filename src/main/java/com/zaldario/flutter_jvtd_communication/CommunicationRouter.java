/*
 * Process-wide forwarder for channel calls: the handler passed to registrar receives each call
 * given to dispatchMethodCall, and calls made before any registration are answered as not
 * implemented.
 */
package com.zaldario.flutter_jvtd_communication;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class CommunicationRouter {

    public interface CallHandler {
        void onMethodCall(MethodCall call, MethodChannel.Result result);
    }

    private CallHandler delegate;

    /**
     * volatile together with the double check in getInstance means only one instance is created
     * across threads.
     */
    private static volatile CommunicationRouter instance;

    public static CommunicationRouter getInstance() {
        if (instance == null) {
            synchronized (CommunicationRouter.class) {
                if (instance == null) {
                    instance = new CommunicationRouter();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier handler, so only the last one registered receives calls.
     */
    public void registrar(CallHandler handler) {
        delegate = handler;
    }

    public void dispatchMethodCall(MethodCall call, MethodChannel.Result result) {
        if (delegate != null) {
            delegate.onMethodCall(call, result);
        } else {
            result.notImplemented();
        }
    }
}
