/*
 * Holds typed references to the web-view screen: a toolbar, a WebView, a progress bar, a fragment
 * container and eight LinearLayout panels, plus the text view for download progress. Callers reach
 * it through inflate or bind. bind requires all thirteen children to be present under the root,
 * and the private constructor only stores them. getRoot returns the LinearLayout root, which is
 * what a caller attaches to a window or parent.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityWpsWebviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llDownloadProgress;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llOnlineEditing;

  @NonNull
  public final LinearLayout llOpenFile;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llWpsBottom;

  /**
   * Holds the container view itself. Which fragment it shows is not decided by this binding.
   */
  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final WebView webView;

  private ActivityWpsWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llDownloadProgress,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llOnlineEditing,
      @NonNull LinearLayout llOpenFile, @NonNull LinearLayout llSend, @NonNull LinearLayout llStop,
      @NonNull LinearLayout llWpsBottom, @NonNull FragmentContainerView navEmpty,
      @NonNull ProgressBar progress, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvDownloadProgress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llDownloadProgress = llDownloadProgress;
    this.llEmpty = llEmpty;
    this.llOnlineEditing = llOnlineEditing;
    this.llOpenFile = llOpenFile;
    this.llSend = llSend;
    this.llStop = llStop;
    this.llWpsBottom = llWpsBottom;
    this.navEmpty = navEmpty;
    this.progress = progress;
    this.titleBar = titleBar;
    this.tvDownloadProgress = tvDownloadProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityWpsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWpsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params shape the root, while attaching waits for the explicit addView
    // below. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_wps_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWpsWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order and stop at the first one that fails. If ll_empty and
    // webView are both absent, only ll_empty is reported.
    missingId: {
      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_download_progress;
      LinearLayout llDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadProgress == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_onlineEditing;
      LinearLayout llOnlineEditing = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineEditing == null) {
        break missingId;
      }

      id = R.id.ll_openFile;
      LinearLayout llOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (llOpenFile == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.ll_wps_bottom;
      LinearLayout llWpsBottom = ViewBindings.findChildViewById(rootView, id);
      if (llWpsBottom == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      // findChildViewById searches only below rootView, so this container must be a descendant of
      // the root for binding to succeed.
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after every child has been found. A root of another type
      // therefore throws ClassCastException instead of the missing-view exception.
      return new ActivityWpsWebviewBinding((LinearLayout) rootView, llDownload, llDownloadProgress,
          llEmpty, llOnlineEditing, llOpenFile, llSend, llStop, llWpsBottom, navEmpty, progress,
          titleBar, tvDownloadProgress, webView);
    }
    // id still holds the last id tried, which is the one that came back null, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
