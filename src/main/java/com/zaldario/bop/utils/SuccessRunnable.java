/*
 * Holds a result and a value and, when run, sends the value as the success reply; ChannelUtils
 * posts it onto the main thread.
 */
package com.zaldario.bop.utils;

import io.flutter.plugin.common.MethodChannel;

class SuccessRunnable implements Runnable {
    final MethodChannel.Result result;
    final Object value;

    SuccessRunnable(final MethodChannel.Result result, final Object value) {
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        result.success(value);
    }
}
