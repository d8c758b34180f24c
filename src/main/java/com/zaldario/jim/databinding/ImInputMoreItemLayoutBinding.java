/*
 * Wraps the im_input_more_item_layout layout, whose root view is the MoreViewButton itself.
 * getRoot() and morePic therefore return the same object, and bind only checks for null and casts.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;
import com.zaldario.jim.base.widget.MoreViewButton;

public final class ImInputMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MoreViewButton rootView;

  @NonNull
  public final MoreViewButton morePic;

  private ImInputMoreItemLayoutBinding(@NonNull MoreViewButton rootView,
      @NonNull MoreViewButton morePic) {
    this.rootView = rootView;
    this.morePic = morePic;
  }

  @Override
  @NonNull
  public MoreViewButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ImInputMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImInputMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated MoreViewButton is returned because attachToRoot is false. Adding it to parent
    // by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.im_input_more_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImInputMoreItemLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView". Any root of a different type fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MoreViewButton morePic = (MoreViewButton) rootView;

    return new ImInputMoreItemLayoutBinding((MoreViewButton) rootView, morePic);
  }
}
