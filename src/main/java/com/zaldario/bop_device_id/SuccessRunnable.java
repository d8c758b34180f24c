/*
 * Holds a method-channel result and value so that result.success runs when the main-thread Handler
 * executes it.
 */
package com.zaldario.bop_device_id;

import io.flutter.plugin.common.MethodChannel;

class SuccessRunnable implements Runnable {
    final MethodChannel.Result result;
    final Object value;

    SuccessRunnable(MethodChannel.Result result, Object value) {
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        result.success(value);
    }
}
