/*
 * Binds a layout whose root view is itself the ApproveFormCheckView, so getRoot() and
 * formCheckView return that same object. inflate inflates approve_form_check_view and delegates to
 * bind, which does no child lookups at all.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveFormCheckView;

public final class ApproveFormCheckViewBinding implements ViewBinding {
  @NonNull
  private final ApproveFormCheckView rootView;

  @NonNull
  public final ApproveFormCheckView formCheckView;

  private ApproveFormCheckViewBinding(@NonNull ApproveFormCheckView rootView,
      @NonNull ApproveFormCheckView formCheckView) {
    this.rootView = rootView;
    this.formCheckView = formCheckView;
  }

  @Override
  @NonNull
  public ApproveFormCheckView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from it. With
    // attachToParent true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.approve_form_check_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormCheckViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search happens here. The root must be an ApproveFormCheckView or this cast throws
    // ClassCastException.
    ApproveFormCheckView formCheckView = (ApproveFormCheckView) rootView;

    return new ApproveFormCheckViewBinding((ApproveFormCheckView) rootView, formCheckView);
  }
}
