/*
 * Binds the check-notify-message layout, whose root is a FrameLayout with no bound children, so
 * the binding exposes only that root.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.oa.android.orderingmanagement.R;

public final class ActivityCheckNotifyMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCheckNotifyMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the returned root is the
    // inflated layout rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_notify_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckNotifyMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new ActivityCheckNotifyMessageBinding((FrameLayout) rootView);
  }
}
