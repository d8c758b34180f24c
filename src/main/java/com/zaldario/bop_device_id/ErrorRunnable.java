/*
 * Carries an error reply for a Flutter method-channel result so it can be posted to a Handler.
 * When run later, it calls result.error with the stored code, message and details.
 */
package com.zaldario.bop_device_id;

import io.flutter.plugin.common.MethodChannel;

class ErrorRunnable implements Runnable {
    final MethodChannel.Result result;
    final String errorCode;
    final String message;
    final Object details;

    ErrorRunnable(MethodChannel.Result result, String errorCode, String message, Object details) {
        this.result = result;
        this.errorCode = errorCode;
        this.message = message;
        this.details = details;
    }

    @Override
    public void run() {
        result.error(errorCode, message, details);
    }
}
