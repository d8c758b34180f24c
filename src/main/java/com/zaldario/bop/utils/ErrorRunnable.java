/*
 * Holds an error reply's code, message and details, so the reply can be posted as a task and later
 * delivered through the stored result's error method.
 */
package com.zaldario.bop.utils;

import io.flutter.plugin.common.MethodChannel;

class ErrorRunnable implements Runnable {
    final MethodChannel.Result result;
    final String code;
    final String message;
    final Object details;

    ErrorRunnable(final MethodChannel.Result result, final String code, final String message, final Object details) {
        this.result = result;
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Override
    public void run() {
        result.error(code, message, details);
    }
}
