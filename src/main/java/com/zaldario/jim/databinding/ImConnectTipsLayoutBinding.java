/*
 * Wraps the im_connect_tips_layout layout, whose root is itself the single NoticeTextView. As a
 * result, rootView and jimConnectStateBar always refer to the same object, and bind does no child
 * lookup.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;
import com.zaldario.ui.noticebar.NoticeTextView;

public final class ImConnectTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final NoticeTextView rootView;

  @NonNull
  public final NoticeTextView jimConnectStateBar;

  private ImConnectTipsLayoutBinding(@NonNull NoticeTextView rootView,
      @NonNull NoticeTextView jimConnectStateBar) {
    this.rootView = rootView;
    this.jimConnectStateBar = jimConnectStateBar;
  }

  @Override
  @NonNull
  public NoticeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImConnectTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImConnectTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated NoticeTextView is returned instead of parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_connect_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImConnectTipsLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView". A root of any other view type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NoticeTextView jimConnectStateBar = (NoticeTextView) rootView;

    return new ImConnectTipsLayoutBinding((NoticeTextView) rootView, jimConnectStateBar);
  }
}
