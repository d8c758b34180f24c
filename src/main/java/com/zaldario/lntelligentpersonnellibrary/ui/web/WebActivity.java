/*
 * Shows a document in a WebView by loading a page bundled in the app assets and passing it the
 * given URL as its query string.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.ui.home.SmartPersonnelPresenter;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

public class WebActivity extends MvpActivity<SmartPersonnelPresenter> {
    private  WebView webview;
    @Override
    protected SmartPersonnelPresenter createPresenter() {
        return null;
    }


    /**
     * The target URL travels in the "url" extra, which onCreate reads back.
     */
    public static void start(Activity activity, String url) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url",url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_web);

        webview = (WebView) this.findViewById(R.id.webview);
        // JavaScript and file-URL access are enabled so the bundled asset page can run its script
        // and load resources from file URLs. The extra is appended after "?" exactly as given.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
      webview.getSettings().setAllowFileAccessFromFileURLs(true);
       webview.getSettings().setAllowUniversalAccessFromFileURLs(true);
       webview.loadUrl("file:///android_asset/show_pdf.html?"+getIntent().getStringExtra("url"));
    }
}
