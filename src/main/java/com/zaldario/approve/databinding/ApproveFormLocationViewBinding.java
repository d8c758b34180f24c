/*
 * Wraps the approve_form_location_view layout, whose root is an ApproveFormLocationView. The
 * binding exposes that single view as both getRoot and formLocationView, with no child lookups.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveFormLocationView;

public final class ApproveFormLocationViewBinding implements ViewBinding {
  @NonNull
  private final ApproveFormLocationView rootView;

  @NonNull
  public final ApproveFormLocationView formLocationView;

  private ApproveFormLocationViewBinding(@NonNull ApproveFormLocationView rootView,
      @NonNull ApproveFormLocationView formLocationView) {
    this.rootView = rootView;
    this.formLocationView = formLocationView;
  }

  @Override
  @NonNull
  public ApproveFormLocationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach makes the call return the new view for bind. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.approve_form_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormLocationViewBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ApproveFormLocationView; otherwise both
    // fields reference the same object.
    ApproveFormLocationView formLocationView = (ApproveFormLocationView) rootView;

    return new ApproveFormLocationViewBinding((ApproveFormLocationView) rootView, formLocationView);
  }
}
