/*
 * Wraps the approve_form_address_view layout, whose root is itself an ApproveFormAddressView, so
 * there are no children to look up. bind only checks for null and casts. Both rootView and
 * formAddressView end up pointing at that one view.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveFormAddressView;

public final class ApproveFormAddressViewBinding implements ViewBinding {
  @NonNull
  private final ApproveFormAddressView rootView;

  @NonNull
  public final ApproveFormAddressView formAddressView;

  private ApproveFormAddressViewBinding(@NonNull ApproveFormAddressView rootView,
      @NonNull ApproveFormAddressView formAddressView) {
    this.rootView = rootView;
    this.formAddressView = formAddressView;
  }

  @Override
  @NonNull
  public ApproveFormAddressView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView; either way
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.approve_form_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormAddressViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ApproveFormAddressView.
    ApproveFormAddressView formAddressView = (ApproveFormAddressView) rootView;
    return new ApproveFormAddressViewBinding((ApproveFormAddressView) rootView, formAddressView);
  }
}
