/*
 * Binds a layout whose root is the ApproveFormDateRangeView itself. Its getRoot() and
 * formDateRangeView are therefore the same object. inflate inflates approve_form_date_range_view
 * and delegates to bind, which checks the root and casts it without searching for children.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveFormDateRangeView;

public final class ApproveFormDateRangeViewBinding implements ViewBinding {
  @NonNull
  private final ApproveFormDateRangeView rootView;

  @NonNull
  public final ApproveFormDateRangeView formDateRangeView;

  private ApproveFormDateRangeViewBinding(@NonNull ApproveFormDateRangeView rootView,
      @NonNull ApproveFormDateRangeView formDateRangeView) {
    this.rootView = rootView;
    this.formDateRangeView = formDateRangeView;
  }

  @Override
  @NonNull
  public ApproveFormDateRangeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormDateRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormDateRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation still lets the parent supply layout params. Attaching is done
    // by addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.approve_form_date_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormDateRangeViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ApproveFormDateRangeView or this cast throws ClassCastException. The
    // same reference fills both fields.
    ApproveFormDateRangeView formDateRangeView = (ApproveFormDateRangeView) rootView;

    return new ApproveFormDateRangeViewBinding((ApproveFormDateRangeView) rootView, formDateRangeView);
  }
}
