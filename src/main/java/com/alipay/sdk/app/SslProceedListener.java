/*
 * Handles the proceed choice of an SSL error prompt: it marks the client to pass the next SSL
 * error, logs the choice, proceeds the current load and closes the dialog.
 */
package com.alipay.sdk.app;

import android.content.DialogInterface;

import com.alipay.sdk.app.statistic.StatisticLogger;

class SslProceedListener implements DialogInterface.OnClickListener {
    final SslErrorPrompt owner;

    SslProceedListener(SslErrorPrompt prompt) {
        owner = prompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.client.ignoreSslErrors = true;
        StatisticLogger.record("net", "SSLProceed", "1");
        owner.sslHandler.proceed();
        dialog.dismiss();
    }
}
