/*
 * Wraps the approve_form_select_view layout, whose root is an ApproveFormSelectView, so bind has
 * no children to find and just casts the root. formSelectView and getRoot refer to one object.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveFormSelectView;

public final class ApproveFormSelectViewBinding implements ViewBinding {
  @NonNull
  private final ApproveFormSelectView rootView;

  @NonNull
  public final ApproveFormSelectView formSelectView;

  private ApproveFormSelectViewBinding(@NonNull ApproveFormSelectView rootView,
      @NonNull ApproveFormSelectView formSelectView) {
    this.rootView = rootView;
    this.formSelectView = formSelectView;
  }

  @Override
  @NonNull
  public ApproveFormSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root inflated without a parent, so no container supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, so a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.approve_form_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormSelectViewBinding bind(@NonNull View rootView) {
    // Guards against null, which the cast below would let through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException; no id lookup is
    // involved.
    ApproveFormSelectView formSelectView = (ApproveFormSelectView) rootView;

    return new ApproveFormSelectViewBinding((ApproveFormSelectView) rootView, formSelectView);
  }
}
