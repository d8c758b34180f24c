package com.zaldario.bop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * 屏幕状态监听。
 */
public class ScreenStateMonitor {

    private Context context;
    private Listener listener;
    private ScreenReceiver receiver;

    /**
     * The context must stay valid until stop() is called, because the receiver is registered on
     * it.
     */
    public ScreenStateMonitor(Context context) {
        this.context = context;
        this.receiver = new ScreenReceiver();
    }

    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, filter);
    }

    private void dispatchScreenState() {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Reports the current state right away, so the listener is correct before any broadcast
        // arrives.
        if (manager.isInteractive()) {
            if (listener != null) {
                listener.onScreenOn();
            }
        } else {
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }

    /**
     * The listener is set before registering, because onReceive calls it without a null check.
     */
    public void start(Listener l) {
        listener = l;
        registerScreenReceiver();
        dispatchScreenState();
    }

    /**
     * Call only after start(). Unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    public void stop() {
        context.unregisterReceiver(receiver);
    }

    public interface Listener {

        void onScreenOn();
        void onScreenOff();
        void onUserPresent();

    }

    private class ScreenReceiver extends BroadcastReceiver {

        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
                listener.onUserPresent();
            }
        }

    }

}
