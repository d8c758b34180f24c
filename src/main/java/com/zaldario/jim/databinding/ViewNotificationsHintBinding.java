/*
 * Binds view_notifications_hint, a layout whose root is itself a NoticeCloseTextView, with no
 * children to look up. The root and noticeTitleTv fields both reference that same view object, so
 * getRoot and noticeTitleTv are interchangeable.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;
import com.zaldario.ui.noticebar.NoticeCloseTextView;

public final class ViewNotificationsHintBinding implements ViewBinding {
  @NonNull
  private final NoticeCloseTextView rootView;

  @NonNull
  public final NoticeCloseTextView noticeTitleTv;

  private ViewNotificationsHintBinding(@NonNull NoticeCloseTextView rootView,
      @NonNull NoticeCloseTextView noticeTitleTv) {
    this.rootView = rootView;
    this.noticeTitleTv = noticeTitleTv;
  }

  @Override
  @NonNull
  public NoticeCloseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationsHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notifications_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationsHintBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a message naming the parameter, rather than
    // failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is made: the root view is cast and reused as noticeTitleTv. A root of any
    // other type throws ClassCastException here.
    NoticeCloseTextView noticeTitleTv = (NoticeCloseTextView) rootView;

    return new ViewNotificationsHintBinding((NoticeCloseTextView) rootView, noticeTitleTv);
  }
}
