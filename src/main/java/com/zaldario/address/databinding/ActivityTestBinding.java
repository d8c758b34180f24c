/*
 * Binds a layout that is a single FrameLayout, which serves as both the root and the flContainer
 * field, so bind does no ID lookup.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.address.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityTestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the casts below accept null, so without it a null root
    // would produce a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so flContainer and getRoot() return the same object; a
    // root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityTestBinding((FrameLayout) rootView, flContainer);
  }
}
