/*
 * Wraps the approve_form_rate_view layout, whose root is itself an ApproveFormRateView, so bind
 * does no child lookups and only casts the root. getRoot and formRateView therefore return the
 * same object.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveFormRateView;

public final class ApproveFormRateViewBinding implements ViewBinding {
  @NonNull
  private final ApproveFormRateView rootView;

  @NonNull
  public final ApproveFormRateView formRateView;

  private ApproveFormRateViewBinding(@NonNull ApproveFormRateView rootView,
      @NonNull ApproveFormRateView formRateView) {
    this.rootView = rootView;
    this.formRateView = formRateView;
  }

  @Override
  @NonNull
  public ApproveFormRateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.approve_form_rate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormRateViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, which would otherwise yield a binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is checked: any ApproveFormRateView root is accepted, and any other view type throws
    // ClassCastException.
    ApproveFormRateView formRateView = (ApproveFormRateView) rootView;

    return new ApproveFormRateViewBinding((ApproveFormRateView) rootView, formRateView);
  }
}
