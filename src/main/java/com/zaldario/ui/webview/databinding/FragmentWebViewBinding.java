package com.zaldario.ui.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.webview.R;
import com.zaldario.ui.webview.ZWebView;

/**
 * Holds the views of fragment_web_view: the status bar spacer, the toolbar with back, title, close and more, the web view, and the loading and empty states.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ConstraintLayout toolbarWebview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ZWebView webview;

  @NonNull
  public final FragmentContainerView includedLoadEmpty;

  @NonNull
  public final FragmentContainerView includedEmpty;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView, @NonNull View vStatus, @NonNull ConstraintLayout toolbarWebview, @NonNull ImageView ivBack, @NonNull TextView webTitle, @NonNull ImageView ivClose, @NonNull ImageView ivMore, @NonNull ZWebView webview, @NonNull FragmentContainerView includedLoadEmpty, @NonNull FragmentContainerView includedEmpty) {
    this.rootView = rootView;
    this.vStatus = vStatus;
    this.toolbarWebview = toolbarWebview;
    this.ivBack = ivBack;
    this.webTitle = webTitle;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.webview = webview;
    this.includedLoadEmpty = includedLoadEmpty;
    this.includedEmpty = includedEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.toolbar_webview;
      ConstraintLayout toolbarWebview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.webview;
      ZWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.included_load_empty;
      FragmentContainerView includedLoadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedLoadEmpty == null) {
        break missingId;
      }

      id = R.id.included_empty;
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((LinearLayout) rootView, vStatus, toolbarWebview, ivBack, webTitle, ivClose, ivMore, webview, includedLoadEmpty, includedEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
