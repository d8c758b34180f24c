package com.zaldario.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.work.R;

/**
 * Binds R.layout.activity_jwork: the frame (task_home_parent) the tasks home page is put in.
 */
public final class ActivityJworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityJworkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJworkBinding bind(@NonNull View rootView) {
    // The layout binds no child view, so only the root is checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityJworkBinding((FrameLayout) rootView);
  }
}
