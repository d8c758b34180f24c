/*
 * Inflates or wraps the fragment_video_meet_h5 layout and exposes its root LinearLayout plus five
 * child views as typed fields. Both inflate overloads end in bind. bind finds each child by id in
 * a fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find, so a caller never holds an instance with a null field.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class FragmentVideoMeetH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final FragmentContainerView includedLoadEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final ProgressBar progress;

  private FragmentVideoMeetH5Binding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView includedEmpty,
      @NonNull FragmentContainerView includedLoadEmpty, @NonNull LinearLayout llContent,
      @NonNull WebView mWebView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.includedEmpty = includedEmpty;
    this.includedLoadEmpty = includedLoadEmpty;
    this.llContent = llContent;
    this.mWebView = mWebView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoMeetH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoMeetH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent. parent still supplies LayoutParams for that root, and with attachToParent true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_meet_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoMeetH5Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view. With
    // included_empty present and included_load_empty absent, id exits as R.id.included_load_empty
    // and the later lookups never run.
    missingId: {
      id = R.id.included_empty;
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      id = R.id.included_load_empty;
      FragmentContainerView includedLoadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedLoadEmpty == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; anything else throws
      // ClassCastException.
      return new FragmentVideoMeetH5Binding((LinearLayout) rootView, includedEmpty,
          includedLoadEmpty, llContent, mWebView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
