/*
 * Drives an authorization WebView: each page start shows a cancelable loading dialog and schedules
 * a 30-second timeout that hides it, and each page finish hides it and clears pending callbacks.
 * Load errors are remembered for hasReceivedError, and URL navigation is delegated to UrlHandler.
 * SSL errors are logged, then either passed once or handed to SslErrorPrompt on the UI thread.
 * release drops the handler and activity, so later page callbacks skip their UI work.
 */
package com.alipay.sdk.app;

import internal.core.common.util.UrlHandler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.statistic.StatisticLogger;
import com.alipay.sdk.widget.LoadingDialog;

import java.lang.ref.WeakReference;

public class AuthWebViewClient extends WebViewClient {

    // Hides the loading dialog when a page takes too long to finish.
    private static final class TimeoutTask implements Runnable {
        private final WeakReference<AuthWebViewClient> ref;

        TimeoutTask(AuthWebViewClient client) {
            // A weak reference keeps a pending timeout from holding the client alive; if the
            // client has been collected, the task does nothing.
            ref = new WeakReference<>(client);
        }

        @Override
        public void run() {
            AuthWebViewClient h = ref.get();
            if (h != null) {
                h.dismissLoading();
            }
        }
    }

    // Set when the user chose to continue despite an SSL error; the next SSL error is then passed once.
    boolean ignoreSslErrors;
    private Handler handler;
    private Activity activity;
    private LoadingDialog loadingDialog;
    private boolean hasError;

    public AuthWebViewClient(Activity act) {
        activity = act;
        handler = new Handler(act.getMainLooper());
    }

    private void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // Clearing the field makes the next showLoading build a fresh dialog.
        loadingDialog = null;
    }

    private void showLoading() {
        if (activity == null)
            return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, "正在加载");
            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
    }

    public boolean hasReceivedError() {
        return hasError;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        if (handler != null && activity != null && !activity.isFinishing()) {
            dismissLoading();
            // Passing null removes every pending TimeoutTask posted by onPageStarted, so a
            // finished page's dialog is not dismissed again later.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        if (handler != null && activity != null && !activity.isFinishing()) {
            showLoading();
            // 30000 ms is 30 seconds; if onPageFinished does not arrive first, TimeoutTask hides
            // the dialog.
            handler.postDelayed(new TimeoutTask(this), 30000);
        }
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        hasError = true;
        super.onReceivedError(webView, i, s, s1);
    }

    @Override
    public void onReceivedSslError(final WebView webView, final SslErrorHandler handler, SslError sslError) {
        if (activity == null)
            return;
        StatisticLogger.record("net", "SSLError", "1" + sslError);
        if (ignoreSslErrors) {
            handler.proceed();
            ignoreSslErrors = false;
            return;
        }
        // The handler goes to SslErrorPrompt, whose SslProceedListener calls proceed on it and
        // sets ignoreSslErrors on this client.
        activity.runOnUiThread(new SslErrorPrompt(this, activity, handler));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        return UrlHandler.handleUrl(webView, s, activity);
    }

    public void release() {
        handler = null;
        activity = null;
    }
}
