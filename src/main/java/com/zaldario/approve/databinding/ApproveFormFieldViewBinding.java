/*
 * Binds a layout whose root is the ApproveFormFieldView itself, so getRoot() and formFieldView
 * refer to one object. inflate inflates approve_form_field_view and delegates to bind, which
 * performs no lookups beyond checking and casting the root.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveFormFieldView;

public final class ApproveFormFieldViewBinding implements ViewBinding {
  @NonNull
  private final ApproveFormFieldView rootView;

  @NonNull
  public final ApproveFormFieldView formFieldView;

  private ApproveFormFieldViewBinding(@NonNull ApproveFormFieldView rootView,
      @NonNull ApproveFormFieldView formFieldView) {
    this.rootView = rootView;
    this.formFieldView = formFieldView;
  }

  @Override
  @NonNull
  public ApproveFormFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while inflation leaves the root detached. addView then
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.approve_form_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormFieldViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ApproveFormFieldView, or ClassCastException is thrown. Both fields then
    // share this instance.
    ApproveFormFieldView formFieldView = (ApproveFormFieldView) rootView;

    return new ApproveFormFieldViewBinding((ApproveFormFieldView) rootView, formFieldView);
  }
}
