// Stand-in for the vivo push SDK (com.vivo.push.PushClient), which no Maven registry serves.
// Written from this app's callers; not the SDK's code. There is no vivo push service here: the
// check fails, every operation reports "not supported" and there is no registration id.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.util.VivoPushException;

public class PushClient {

    /** State passed to listeners: this device has no vivo push service. */
    public static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
    }

    /** Fails: the push service this client talks to is not on the device. */
    public void checkManifest() throws VivoPushException {
        throw new VivoPushException(STATE_NOT_SUPPORTED, "vivo push service is not available on this device");
    }

    /** No registration: null. */
    public String getRegId() {
        return null;
    }

    public void turnOnPush(IPushActionListener listener) {
        notSupported(listener);
    }

    public void turnOffPush(IPushActionListener listener) {
        notSupported(listener);
    }

    public void setTopic(String topic, IPushActionListener listener) {
        notSupported(listener);
    }

    public void delTopic(String topic, IPushActionListener listener) {
        notSupported(listener);
    }

    private void notSupported(final IPushActionListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStateChanged(STATE_NOT_SUPPORTED);
            }
        });
    }
}
